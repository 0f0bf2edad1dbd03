package com.syrerio.tic;

import java.io.Serializable;
import java.util.Date;

/**
 * One value of a TIC table: a number (Short, Integer, Long, Double), a text or a date, with the
 * conversions the inventory collectors use. A date given as a number counts seconds since
 * 1970-01-01 GMT, as the agents send it.
 */
public class tic_data_type_value implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Object value;

	/**
	 * @param value a Number, String or Date
	 */
	public tic_data_type_value(Object value)
	{
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}

	/**
	 * @throws NumberFormatException for a text that is no number
	 */
	public long longValue()
	{
		if (value instanceof Number)
			return ((Number)value).longValue();
		if (value instanceof Date)
			return ((Date)value).getTime() / 1000;
		return Long.parseLong(String.valueOf(value).trim());
	}

	public int intValue()
	{
		return (int)longValue();
	}

	public short shortValue()
	{
		return (short)longValue();
	}

	/**
	 * @throws NumberFormatException for a text that is no number
	 */
	public double doubleValue()
	{
		if (value instanceof Number)
			return ((Number)value).doubleValue();
		return Double.parseDouble(String.valueOf(value).trim());
	}

	public Date dateValue()
	{
		if (value instanceof Date)
			return (Date)value;
		return new Date(longValue() * 1000);
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
