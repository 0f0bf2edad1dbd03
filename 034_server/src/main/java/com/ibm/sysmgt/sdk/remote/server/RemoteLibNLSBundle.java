package com.ibm.sysmgt.sdk.remote.server;

import java.util.ListResourceBundle;

/**
 * The labels of the remote SDK's objects and attributes (base, English).
 */
public class RemoteLibNLSBundle extends ListResourceBundle {

	private static final Object[][] contents = {
		{"OperatingSystem", "Operating system"},
		{"OSContainer", "Operating system container"},
		{"moid.label", "Managed object ID"},
		{"OSVersion.label", "Operating system version"},
	};

	public Object[][] getContents() {
		return contents;
	}
}
