package com.syrerio.tic;

import java.util.Vector;

public class TicGroup
{
	protected int id;
	protected int version;

	public TicGroup(int id, int version)
	{
		this.id = id;
		this.version = version;
	}

	public TicGroup()
	{
		// Use for java subclasses of TicGroup.
	}

	public int getId()
	{
		return id;
	}

	public Vector getIds()
	{
		Vector ids = new Vector();

		int myid = this.getId();
		// The id is boxed as Long because the broker keys javaGroups by Long; an Integer key would
		// never match its lookups.
		ids.addElement(new Long(myid));

		return ids;
	}

	public int getVersion()
	{
		return version;
	}

	public int setVersion(int ver)
	{
		int tmp = version;
		version = ver;
		return tmp;
	}

	public String getGroupName()
	{
		return TicTable.getGroupNameFromId(id);
	}

	public TicTable getTable()
	{
		// This returns null unless overridden, so the broker uses the native table, if any, for
		// this id.
		return null;
	}

    /**
     * Retrieve the table of information for this group.
     * @param id unused.
     * @return Object of TicTable
     */
	public TicTable getTable(Long id)
	{
		return this.getTable();
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("\nTicGroup " + getGroupName() + " (" + Integer.toHexString(id) + ") ver=" + version);

		return sb.toString();
	}

}
