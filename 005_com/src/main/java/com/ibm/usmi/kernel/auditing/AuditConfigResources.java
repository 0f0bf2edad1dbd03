package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * Base bundle of the audit records' texts: one key for each action of AuditCategories.properties;
 * {0}, {1}, ... are the parameters the caller of audit() gives.
 */
public class AuditConfigResources extends ListResourceBundle
{
	protected Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
		{ "UserLogon", "User {0} logged on." },
		{ "UserLogonFailed", "Logon of user {0} failed." },
		{ "UserLogoff", "User {0} logged off." },
		{ "SettingChanged", "Setting {0} changed to {1}." },
	};
}
