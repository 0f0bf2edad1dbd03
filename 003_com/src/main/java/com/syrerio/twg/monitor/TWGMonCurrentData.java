package com.syrerio.twg.monitor;

import java.io.Serializable;

/**
 * The current value of a monitor: its return code (0 when the value could be read), its data
 * type (TWGMonConstants.DATA_TYPE_NUMBER or DATA_TYPE_STRING), the value and the time it was
 * read (milliseconds since 1970).
 */
public class TWGMonCurrentData implements Serializable, TWGMonConstants
{
	private static final long serialVersionUID = 1L;

	private int rc;
	private int dataType = DATA_TYPE_NONE;
	private double numberData;
	private String stringData;
	private long timeStamp;

	/**
	 * @param rc the return code of a value not (yet) read
	 */
	public TWGMonCurrentData(int rc)
	{
		this.rc = rc;
	}

	/**
	 * A value read now: a Number is numeric data, anything else its text.
	 */
	public TWGMonCurrentData(Object value)
	{
		timeStamp = System.currentTimeMillis();
		if (value instanceof Number)
		{
			dataType = DATA_TYPE_NUMBER;
			numberData = ((Number) value).doubleValue();
		}
		else if (value != null)
		{
			dataType = DATA_TYPE_STRING;
			stringData = value.toString();
		}
		else
			rc = RC_DATA_INVALID;
	}

	public int getRC()
	{
		return rc;
	}

	public int getDataType()
	{
		return dataType;
	}

	public double getNumberData()
	{
		return numberData;
	}

	public String getStringData()
	{
		return stringData;
	}

	public long getTimeStamp()
	{
		return timeStamp;
	}

	public String toString()
	{
		return "rc=" + rc + (dataType == DATA_TYPE_NUMBER ? " " + numberData : dataType == DATA_TYPE_STRING ? " \"" + stringData + "\"" : "");
	}
}
