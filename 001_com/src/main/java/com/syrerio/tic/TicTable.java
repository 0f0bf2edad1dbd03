package com.syrerio.tic;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The table of one TIC group, as an agent's TicAgentBroker gives it: the group id, its version
 * and rows of attributes. A table is sent to the server serialized (Command.CompressObject).
 */
public class TicTable implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** Group names by group id, as the tables made in this VM name them. */
	private static Hashtable groupNames = new Hashtable();

	private int groupId;
	private int version;
	private Vector rows = new Vector();

	public TicTable(int groupId, int version, String groupName)
	{
		this.groupId = groupId;
		this.version = version;
		if (groupName != null)
			groupNames.put(Integer.valueOf(groupId), groupName);
	}

	/**
	 * @return the name that a table of the group gave it, else the id in hex ("0x10001")
	 */
	public static String getGroupNameFromId(int groupId)
	{
		String name = (String)groupNames.get(Integer.valueOf(groupId));
		return (name != null) ? name : "0x" + Integer.toHexString(groupId);
	}

	public int getGroupId()
	{
		return groupId;
	}

	public int getVersion()
	{
		return version;
	}

	public void addRow(TicTableRow row)
	{
		rows.addElement(row);
	}

	public int getNumRows()
	{
		return rows.size();
	}

	/**
	 * @return the row, from 0, or null when the table has no such row
	 */
	public TicTableRow getRow(int row)
	{
		if (row < 0 || row >= rows.size())
			return null;
		return (TicTableRow)rows.elementAt(row);
	}
}
