package com.syrerio.twg.monlet;

import java.util.Enumeration;

/**
 * Base of the probes that give a table: one row for each instance (interface, disk, file) and
 * one value for each attribute in a row. The monitor subsystem refreshes the probe, then reads
 * attribute A of a row through the probe's public method get_A(String row).
 */
public abstract class TabularDataProbe
{
	/**
	 * @return the names of the rows, or null when the rows are not listed (any name, such as a
	 *         file name, may be asked for)
	 */
	public abstract Enumeration rowNames() throws MonletProviderException;

	/**
	 * Takes a new sample of the data that the get_ methods read; this class keeps no data.
	 */
	public void refresh() throws MonletProviderException
	{
	}

	/**
	 * Reads one attribute of one row through its get_ method.
	 *
	 * @exception MonletProviderException the probe has no such attribute, or its method failed
	 */
	public Object getAttributeValue(String attribute, String row) throws MonletProviderException
	{
		return ScalarDataProbe.invoke(this, "get_" + attribute, new Class[] { String.class }, new Object[] { row });
	}
}
