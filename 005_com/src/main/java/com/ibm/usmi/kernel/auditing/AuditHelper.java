package com.ibm.usmi.kernel.auditing;

/**
 * Constants of the audit records.
 */
public class AuditHelper
{
	/**
	 * The component categories of every audit event; the audit log selects events by "Audit".
	 */
	public static final String[] AUDIT_COMPONENT_CATEGORY = { "Audit" };
}
