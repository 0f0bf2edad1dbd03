/*
 * Pairs one name with one string value as a detail attached to an event.
 */
package com.ibm.usmi.kernel.events;

import com.ibm.usmi.services.events.IEventDetail;

import java.io.Serializable;

/**
 * A named value of an event.
 */
public class USMSEventDetail implements IEventDetail, Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;

	private final String value;

	public USMSEventDetail(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	/**
	 * Null parts print as "null", for example "name=null".
	 */
	public String toString()
	{
		return name + "=" + value;
	}
}
