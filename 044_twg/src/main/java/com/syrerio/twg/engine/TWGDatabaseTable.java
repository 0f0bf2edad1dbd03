package com.syrerio.twg.engine;

import com.syrerio.twg.log.TWGRas;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base of the table classes. A table class defines its columns in create(), which hands them to
 * TWGInitTable; one instance of each class stands for its table, found by
 * findTableByClassName(). A table keeps its rows across restarts, and its class keeps the
 * name it got: TWGInitTable refuses a real or token name that another table class holds, and the
 * table classes then retry with another name (e.g. CHASSIS_MEMBERS1).
 */
public abstract class TWGDatabaseTable
{
    /** Table instances by class name, and by database and real name. */
    private static Hashtable tablesByClass = new Hashtable();
    private static Hashtable tablesByName  = new Hashtable();

    private TWGDatabase     database   = null;
    private String          tokenName  = null;
    private String          tableName  = null;
    private String          shortTableName = null;
    private TWGDbColumnData columnData = null;
    private TWGDbTableParms parms      = null;
    private String          bundleName = null;

    protected TWGDatabaseTable()
    {
    }

    /**
     * Defines the table's columns and parameters and calls TWGInitTable.
     */
    public abstract void create()
        throws TWGDbException;

    public abstract String getTableVersion();

    /** Name of the table for databases that allow only short names. */
    public void setShortTableName(String name)
    {
        shortTableName = name;
    }

    /**
     * Makes the table in the database, unless this table class made it before, and records the
     * names in the database's catalog.
     *
     * @param db database name, e.g. "TWGSERVER"
     * @param tokenName name of the table in queries and in the resource bundle
     * @param tableName real name of the table in the database
     * @param bundleName resource bundle of the table's names and values
     * @throws TWGDbRealTableNameNotUniqueException when another table class, or a table that no
     *         table class made, holds the real name
     * @throws TWGDbTokenTableNameNotUniqueException when another table class holds the token name
     */
    protected void TWGInitTable(String db, String tokenName, String tableName,
                                TWGDbColumnData columnData, TWGDbTableParms parms, String bundleName)
        throws TWGDbException
    {
        TWGDatabase database = TWGDatabase.getDatabase(db);
        String className = getClass().getName();
        String quotedName = TWGDatabase.quote(tableName);
        TWGDatabase.quote(tokenName);

        synchronized (database)
        {
            Vector statements = new Vector();
            Vector parameters = new Vector();
            try
            {
                String owner = database.getTableOwner("REAL_NAME", tableName);
                if (owner == null ? database.tableExists(tableName) : !owner.equals(className))
                    throw new TWGDbRealTableNameNotUniqueException("Table name " + tableName + " is held by "
                        + (owner == null ? "a table of database " + db : owner));
                owner = database.getTableOwner("TOKEN_NAME", tokenName);
                if (owner != null && !owner.equals(className))
                    throw new TWGDbTokenTableNameNotUniqueException("Table token " + tokenName + " is held by " + owner);

                if (!database.tableExists(tableName))
                {
                    statements.addElement(createStatement(quotedName, columnData, parms));
                    parameters.addElement(new Vector());
                }
            }
            catch (SQLException sqlx)
            {
                throw TWGDatabase.dbException("Cannot read the table catalog", sqlx);
            }
            Vector catalogRow = new Vector();
            catalogRow.addElement(tableName.toUpperCase());
            catalogRow.addElement(tokenName.toUpperCase());
            catalogRow.addElement(className);
            catalogRow.addElement(getTableVersion());
            statements.addElement("MERGE INTO TWG_DB_TABLES (REAL_NAME, TOKEN_NAME, CLASS_NAME, TABLE_VERSION) "
                                  + "KEY (REAL_NAME) VALUES (?, ?, ?, ?)");
            parameters.addElement(catalogRow);
            database.update(statements, parameters);
        }

        this.database   = database;
        this.tokenName  = tokenName;
        this.tableName  = tableName;
        this.columnData = columnData;
        this.parms      = parms;
        this.bundleName = bundleName;
        tablesByClass.put(className, this);
        tablesByName.put(database.getDatabaseName() + "." + tableName.toUpperCase(), this);
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "TWGDatabaseTable - " + className + " holds table " + tableName);
    }

    private static String createStatement(String quotedName, TWGDbColumnData columnData, TWGDbTableParms parms)
        throws TWGDbException
    {
        StringBuffer sql = new StringBuffer("CREATE TABLE ").append(quotedName).append(" (");
        Vector columns = columnData.getColumns();
        for (int i = 0; i < columns.size(); i++)
        {
            TWGDbColumn column = (TWGDbColumn)columns.elementAt(i);
            if (i > 0)
                sql.append(", ");
            sql.append(TWGDatabase.quote(column.getColumnName())).append(' ').append(column.getSqlType());
        }
        String[] key = parms.getKeyColumns();
        if (parms.isKeyUnique() && key.length > 0)
        {
            sql.append(", UNIQUE (");
            for (int i = 0; i < key.length; i++)
                sql.append(i > 0 ? ", " : "").append(TWGDatabase.quote(key[i]));
            sql.append(')');
        }
        return sql.append(')').toString();
    }

    /**
     * @return the table of this table class, made through its create() on first use
     * @throws TWGDbException when the class is no table class or its table cannot be made
     */
    public static TWGDatabaseTable findTableByClassName(String className)
        throws TWGDbException
    {
        synchronized (tablesByClass)
        {
            TWGDatabaseTable table = (TWGDatabaseTable)tablesByClass.get(className);
            if (table == null)
            {
                try
                {
                    table = (TWGDatabaseTable)Class.forName(className).getDeclaredConstructor().newInstance();
                }
                catch (Exception | LinkageError e)
                {
                    throw new TWGDbException("Not a table class: " + className + " (" + e + ")");
                }
                table.create();
                if (table.database == null)
                    throw new TWGDbException("Table class " + className + " made no table");
            }
            return table;
        }
    }

    /**
     * @return the loaded table of a database by its real name, or null
     */
    static TWGDatabaseTable findLoadedTable(TWGDatabase database, String tableName)
    {
        return (TWGDatabaseTable)tablesByName.get(database.getDatabaseName() + "." + tableName.toUpperCase());
    }

    public String getTokenName()
    {
        return tokenName;
    }

    public TWGDatabase getDatabase()
    {
        return database;
    }

    String getTableName()
    {
        return tableName;
    }

    TWGDbColumnData getColumnData()
    {
        return columnData;
    }

    TWGDbTableParms getParms()
    {
        return parms;
    }
}
