package com.syrerio.tic;

import java.io.Serializable;

/**
 * One attribute (column) of a row of a TIC table: its name and its value.
 */
public class TicTableAttrib implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private tic_data_type_value value;

	/**
	 * @param value the value, or null when the agent has none
	 */
	public TicTableAttrib(String name, tic_data_type_value value)
	{
		this.name = name;
		this.value = value;
	}

	/**
	 * @return the tic_data_type_value, or null
	 */
	public Object getValue()
	{
		return value;
	}
}
