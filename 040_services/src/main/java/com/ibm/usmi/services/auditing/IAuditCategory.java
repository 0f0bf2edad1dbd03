package com.ibm.usmi.services.auditing;

/**
 * A category of audited actions, which can be turned on and off.
 */
public interface IAuditCategory
{
	public String getName();

	public boolean isEnabled();
}
