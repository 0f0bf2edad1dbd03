package com.ibm.usmi.services.events;

/**
 * A value of an event condition, with the severity of the events that report it.
 */
public interface IEventConditionValue
{
	public String getConditionValue();

	public int getSeverity();
}
