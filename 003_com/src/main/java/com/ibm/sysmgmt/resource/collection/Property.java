package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * A named value of a resource, such as a parameter handed to a task with its activation (for
 * example the inventory profile, a String array). It is serialized with what carries it.
 */
public class Property implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private Object value;
	private int type;

	public Property(String name, Object value)
	{
		this(name, value, 0);
	}

	/**
	 * @param type the kind of the value, as the resource's protocol numbers it
	 */
	public Property(String name, Object value, int type)
	{
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public Object getValueObject()
	{
		return value;
	}

	/**
	 * @return the value as text: an array gives its first element; null when there is none
	 */
	public String getValue()
	{
		Object v = value;
		if (v instanceof Object[])
			v = ((Object[]) v).length > 0 ? ((Object[]) v)[0] : null;
		return (v == null) ? null : String.valueOf(v);
	}
}
