package com.syrerio.twg.engine;

import java.io.Serializable;
import java.util.Vector;

/**
 * Rows to store in the tables of a database, sent as input parameter of command 65537 to the
 * database update service ("TWGDbUpdate"). The rows are stored together or not at all.
 */
public class TWGDbStoreRowsCmd implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String version;
    private String database;
    private Vector rows = new Vector();

    /**
     * @param version version of the command's format, as its senders give it ("1.2")
     * @param database name of the database, e.g. "TWGSERVER"
     */
    public TWGDbStoreRowsCmd(String version, String database)
    {
        this.version  = version;
        this.database = database;
    }

    /**
     * Rows of one managed object for the server database.
     */
    public TWGDbStoreRowsCmd(int managedObjId)
    {
        this("1.2", TWGDatabase.SERVER_DATABASE);
    }

    public void addRow(TWGDbStoreRow row)
    {
        rows.addElement(row);
    }

    public int getNumRows()
    {
        return rows.size();
    }

    Vector getRows()
    {
        return rows;
    }

    String getDatabaseName()
    {
        return database;
    }

    void execute()
        throws TWGDbException
    {
        TWGDatabase db = TWGDatabase.getDatabase(database);
        Vector statements = new Vector();
        Vector parameters = new Vector();
        addStatements(db, statements, parameters);
        db.update(statements, parameters);
    }

    void addStatements(TWGDatabase db, Vector statements, Vector parameters)
        throws TWGDbException
    {
        for (int i = 0; i < rows.size(); i++)
            ((TWGDbStoreRow)rows.elementAt(i)).addStoreStatement(db, statements, parameters);
    }
}
