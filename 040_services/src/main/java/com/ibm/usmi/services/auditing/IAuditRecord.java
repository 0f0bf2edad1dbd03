package com.ibm.usmi.services.auditing;

/**
 * A logged audit record.
 */
public interface IAuditRecord
{
	public String getText();

	public String getCategory();
}
