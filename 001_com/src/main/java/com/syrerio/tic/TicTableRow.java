package com.syrerio.tic;

import java.io.Serializable;
import java.util.Vector;

/**
 * One row of a TIC table: its attributes, by column number from 0.
 */
public class TicTableRow implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Vector attribs = new Vector();

	public void addAttrib(TicTableAttrib attrib)
	{
		attribs.addElement(attrib);
	}

	/**
	 * @return the attribute of that column, or null when the row has no such column
	 */
	public TicTableAttrib getAttrib(int column)
	{
		if (column < 0 || column >= attribs.size())
			return null;
		return (TicTableAttrib)attribs.elementAt(column);
	}
}
