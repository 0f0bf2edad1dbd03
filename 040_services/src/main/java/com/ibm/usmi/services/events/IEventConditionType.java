package com.ibm.usmi.services.events;

import java.util.List;

/**
 * A condition that events of a type report, with the values it takes.
 */
public interface IEventConditionType
{
	public String getConditionType();

	public List<IEventConditionValue> getValues();
}
