package com.syrerio.twg.inventory;

import com.syrerio.tic.TicTable;

import java.util.Vector;

/**
 * The TIC tables that an agent sent for one collection.
 */
public class TWGInvTicTableHandler
{
    private Vector tables = new Vector();

    public void AddTicTable(TicTable table)
    {
        tables.addElement(table);
    }

    /**
     * @param version the group version asked for; 0 or less for any
     * @return the table of that group and version, or null
     */
    public TicTable GetTicTable(Long groupId, int version)
    {
        if (groupId == null)
            return null;
        for (int i = 0; i < tables.size(); i++)
        {
            TicTable t = (TicTable)tables.elementAt(i);
            if (t.getGroupId() == groupId.longValue() && (version <= 0 || t.getVersion() == version))
                return t;
        }
        return null;
    }
}
