package com.ibm.usmi.services.auditing;

/**
 * An audited action: its name (the key of its text), the severity of its records (FATAL,
 * CRITICAL, MINOR, WARNING, HARMLESS, UNKNOWN) and the bundle of its text, when not that of its
 * category.
 */
public interface IAuditAction
{
	public String getName();

	public String getSeverity();

	/**
	 * @return the bundle name, or null for the category's bundle
	 */
	public String getResourceBundle();
}
