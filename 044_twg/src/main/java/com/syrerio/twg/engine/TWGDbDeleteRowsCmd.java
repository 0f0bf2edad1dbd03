package com.syrerio.twg.engine;

import java.io.Serializable;
import java.util.Vector;

/**
 * Deletes the rows of a table that match its conditions, sent as input parameter of command
 * 65542 to the database update service ("TWGDbUpdate").
 */
public class TWGDbDeleteRowsCmd implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String version;
    private String database;
    private Vector filters = new Vector();
    private Vector joins   = new Vector();

    /**
     * @param version version of the command's format, as its senders give it ("1.2")
     * @param database name of the database, e.g. "TWGSERVER"
     * @param filter the first condition; it names the table
     */
    public TWGDbDeleteRowsCmd(String version, String database, TWGDbColumnFilter filter)
    {
        this.version  = version;
        this.database = database;
        filters.addElement(filter);
        joins.addElement("");
    }

    /**
     * @param join " AND " or " OR ", joining the condition to those before it
     * @throws TWGDbException when the condition is on another table or the join is neither
     */
    public void addCondition(TWGDbColumnFilter filter, String join)
        throws TWGDbException
    {
        String j = join == null ? "" : join.trim().toUpperCase();
        if (!j.equals("AND") && !j.equals("OR"))
            throw new TWGDbException("Unknown condition join " + join);
        if (!filter.getTableName().equalsIgnoreCase(((TWGDbColumnFilter)filters.elementAt(0)).getTableName()))
            throw new TWGDbException("Condition on another table: " + filter.getTableName());
        filters.addElement(filter);
        joins.addElement(" " + j + " ");
    }

    void execute()
        throws TWGDbException
    {
        TWGDatabase db = TWGDatabase.getDatabase(database);
        String table = ((TWGDbColumnFilter)filters.elementAt(0)).getTableName();
        Vector params = new Vector();
        StringBuffer sql = new StringBuffer("DELETE FROM ").append(TWGDatabase.quote(db.getRealTableName(table)));
        sql.append(" WHERE ");
        for (int i = 0; i < filters.size(); i++)
            sql.append((String)joins.elementAt(i)).append(((TWGDbColumnFilter)filters.elementAt(i)).toSql(params));
        Vector statements = new Vector();
        Vector parameters = new Vector();
        statements.addElement(sql.toString());
        parameters.addElement(params);
        db.update(statements, parameters);
    }
}
