package com.ibm.usmi.services.events;

import java.util.List;

/**
 * A type of events that a component sends: its component category and type, and the conditions
 * (with their values) that its events report.
 */
public interface IEventType
{
	public String[] getComponentCategory();

	public String getComponentType();

	public List<IEventConditionType> getConditionTypes();
}
