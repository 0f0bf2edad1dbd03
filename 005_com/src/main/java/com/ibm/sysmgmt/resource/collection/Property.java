package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * A named value of a resource or manageable element, with the type code of its value (1 string,
 * 3 date, 7 integer, 15 boolean, 20 string array).
 */
public class Property implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;

	private final Object value;

	private final int type;

	private boolean hidden = false;

	public Property(String name, Object value)
	{
		this(name, value, 1);
	}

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

	/**
	 * The value as text: null for no value, the elements separated by ", " for an array.
	 */
	public String getValue()
	{
		if (value == null)
			return null;
		if (value instanceof Object[])
			return String.join(", ", java.util.Arrays.stream((Object[]) value).map(String::valueOf).toArray(String[]::new));
		return value.toString();
	}

	/**
	 * The value as it is shown: the same text as getValue().
	 */
	public String getDisplayValue()
	{
		return getValue();
	}

	public Object getValueObject()
	{
		return value;
	}

	/**
	 * A hidden property is kept for the program and not offered to users as a default column.
	 */
	public boolean isHidden()
	{
		return hidden;
	}

	public void setHidden(boolean hidden)
	{
		this.hidden = hidden;
	}

	public String toString()
	{
		return name + "=" + getValue();
	}
}
