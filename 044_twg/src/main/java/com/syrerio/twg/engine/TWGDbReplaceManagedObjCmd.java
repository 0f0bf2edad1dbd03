package com.syrerio.twg.engine;

import java.util.Vector;

/**
 * The rows of one managed object in the server database, replacing the rows that the object had
 * in each of their tables. Collectors send it as input parameter of command 65554 to the
 * database update service ("TWGDbUpdate").
 */
public class TWGDbReplaceManagedObjCmd extends TWGDbStoreRowsCmd
{
    private static final long serialVersionUID = 1L;

    private int managedObjId;

    public TWGDbReplaceManagedObjCmd(int managedObjId)
    {
        super(managedObjId);
        this.managedObjId = managedObjId;
    }

    public int getManagedObjId()
    {
        return managedObjId;
    }

    void addStatements(TWGDatabase db, Vector statements, Vector parameters)
        throws TWGDbException
    {
        Vector tables = new Vector();
        Vector rows = getRows();
        for (int i = 0; i < rows.size(); i++)
        {
            String table = db.getRealTableName(((TWGDbStoreRow)rows.elementAt(i)).getTableName()).toUpperCase();
            if (!tables.contains(table))
            {
                tables.addElement(table);
                Vector params = new Vector();
                params.addElement(Integer.valueOf(managedObjId));
                statements.addElement("DELETE FROM " + TWGDatabase.quote(table) + " WHERE "
                                      + TWGDatabase.quote(TWGDatabase.MANAGED_OBJ_ID) + " = ?");
                parameters.addElement(params);
            }
        }
        super.addStatements(db, statements, parameters);
    }
}
