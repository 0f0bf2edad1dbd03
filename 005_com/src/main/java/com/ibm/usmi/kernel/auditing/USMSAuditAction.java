/*
 * Holds an audited action's name, severity and bundle name, unchanged after construction;
 * USMSAuditCategoryFactory builds each one from AuditCategories.properties.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.usmi.services.auditing.IAuditAction;

/**
 * An audited action of a category.
 */
public class USMSAuditAction implements IAuditAction
{
	private final String name;

	private final String severity;

	private final String resourceBundle;

	/**
	 * Package-private, so only code of this package creates actions.
	 */
	USMSAuditAction(String name, String severity, String resourceBundle)
	{
		this.name = name;
		this.severity = severity;
		this.resourceBundle = resourceBundle;
	}

	public String getName()
	{
		return name;
	}

	public String getSeverity()
	{
		return severity;
	}

	public String getResourceBundle()
	{
		return resourceBundle;
	}
}
