/*
 * Groups a category's actions by name and carries its on/off switch, which
 * USMSAuditCategoryFactory changes and saves.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.usmi.services.auditing.IAuditCategory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A category of audited actions, with the bundle of their texts and its switch.
 */
public class USMSAuditCategory implements IAuditCategory
{
	private final String name;

	private final String resourceBundleLocation;

	/**
	 * Keeps the actions in the order they were added; an action added again under the same name
	 * replaces the earlier one.
	 */
	private final Map<String, USMSAuditAction> actions = new LinkedHashMap<String, USMSAuditAction>();

	/**
	 * Volatile, so isEnabled sees a switch set by another thread without taking a lock.
	 */
	private volatile boolean enabled;

	USMSAuditCategory(String name, String resourceBundleLocation, boolean enabled)
	{
		this.name = name;
		this.resourceBundleLocation = resourceBundleLocation;
		this.enabled = enabled;
	}

	public String getName()
	{
		return name;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * Changes only this object; USMSAuditCategoryFactory.setCategory calls save so that the change
	 * lasts.
	 */
	void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public String getResourceBundleLocation()
	{
		return resourceBundleLocation;
	}

	public boolean containsAction(String action)
	{
		return actions.containsKey(action);
	}

	void addAction(USMSAuditAction action)
	{
		actions.put(action.getName(), action);
	}

	USMSAuditAction getAction(String action)
	{
		return actions.get(action);
	}

	public String toString()
	{
		return name + (enabled ? " (on)" : " (off)") + actions.keySet();
	}
}
