package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A database of the server, reached through the provider that
 * TWGEnvironment.getDbProviderClassName() names. The server database is "TWGSERVER".
 * <p>
 * Each database keeps a catalog of its tables (TWG_DB_TABLES): the real name, the token name,
 * the table class that holds the name and its version. TWGDatabaseTable.TWGInitTable checks new
 * names against it, and rows, filters and queries name tables by their token or real names.
 */
public class TWGDatabase
{
    static final String SERVER_DATABASE = "TWGSERVER";

    /** The column of every table that holds the id of the managed object a row belongs to. */
    static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";

    private static TWGDbDefaultProvider provider = null;
    private static boolean              providerLoaded = false;
    private static Hashtable            databases = new Hashtable();

    private String     databaseName;
    private Connection connection = null;

    private TWGDatabase(String databaseName)
    {
        this.databaseName = databaseName;
    }

    /**
     * @return true when the database provider of this system can be loaded
     */
    public static synchronized boolean isEnabled()
    {
        if (!providerLoaded)
        {
            providerLoaded = true;
            String className = TWGEnvironment.getDbProviderClassName();
            try
            {
                provider = (TWGDbDefaultProvider)Class.forName(className).getDeclaredConstructor().newInstance();
            }
            catch (Exception | LinkageError e)
            {
                TWGRas.error(16L, "TWGDatabase.isEnabled() - no database provider " + className, e);
            }
        }
        return provider != null;
    }

    /**
     * @return true when the server database is open, opening it when needed
     */
    public static boolean isActive()
    {
        try
        {
            getDatabase(SERVER_DATABASE);
            return true;
        }
        catch (TWGDbException dbx)
        {
            TWGRas.debug(16L, "TWGDatabase.isActive() - " + dbx.getMessage());
            return false;
        }
    }

    /**
     * @return the open database of that name, opened on its first use and again after terminate
     */
    static synchronized TWGDatabase getDatabase(String name)
        throws TWGDbException
    {
        quote(name);
        String key = name.toUpperCase();
        TWGDatabase db = (TWGDatabase)databases.get(key);
        if (db == null || db.connection == null)
        {
            if (!isEnabled())
                throw new TWGDbException("No database provider " + TWGEnvironment.getDbProviderClassName());
            try
            {
                if (db == null)
                    db = new TWGDatabase(key);
                db.connection = provider.openDatabase(key);
                db.update("CREATE TABLE IF NOT EXISTS TWG_DB_TABLES (REAL_NAME VARCHAR(128) PRIMARY KEY, "
                          + "TOKEN_NAME VARCHAR(128), CLASS_NAME VARCHAR(255), TABLE_VERSION VARCHAR(32))",
                          new Vector());
            }
            catch (SQLException sqlx)
            {
                if (db.connection != null)
                {
                    try
                    {
                        db.connection.close();
                    }
                    catch (SQLException closex)
                    {
                        TWGRas.debug(16L, "TWGDatabase.getDatabase() - " + name + ": " + closex.getMessage());
                    }
                    db.connection = null;
                }
                throw dbException("Cannot open database " + name, sqlx);
            }
            databases.put(key, db);
            if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "TWGDatabase - opened database " + name);
        }
        return db;
    }

    public String getDatabaseName()
    {
        return databaseName;
    }

    /**
     * Opens the server database at the start of the server.
     */
    public static void initialize()
    {
        isActive();
    }

    /**
     * Closes the databases when the server stops.
     */
    public static synchronized void terminate()
    {
        Enumeration e = databases.elements();
        while (e.hasMoreElements())
        {
            TWGDatabase db = (TWGDatabase)e.nextElement();
            synchronized (db)
            {
                try
                {
                    if (db.connection != null)
                        db.connection.close();
                }
                catch (SQLException sqlx)
                {
                    TWGRas.error(16L, "TWGDatabase.terminate() - " + db.databaseName, sqlx);
                }
                db.connection = null;
            }
        }
    }

    /**
     * Runs a command that the database update service ("TWGDbUpdate") receives in its input
     * parameter 0: a TWGDbStoreRowsCmd (command 65537), a TWGDbReplaceManagedObjCmd (65554) or a
     * TWGDbDeleteRowsCmd (65542).
     *
     * @throws TWGDbException when the database refuses it or it is no database command
     */
    public static void execute(Object update)
        throws TWGDbException
    {
        if (update instanceof TWGDbStoreRowsCmd)
            ((TWGDbStoreRowsCmd)update).execute();
        else if (update instanceof TWGDbDeleteRowsCmd)
            ((TWGDbDeleteRowsCmd)update).execute();
        else
            throw new TWGDbException("Not a database command: " + update);
    }

    /**
     * Replaces the rows that one managed object has in a table of the server database with
     * copies of another's (a platform takes its member's inventory this way).
     *
     * @param table token or real name of the table
     * @throws TWGDbException when the table does not exist or the database refuses the copy
     */
    public static void copyRows(String table, int fromManagedObjId, int toManagedObjId)
        throws TWGDbException
    {
        TWGDatabase db = getDatabase(SERVER_DATABASE);
        String realName = db.getRealTableName(table).toUpperCase();
        Vector columns;
        try
        {
            Vector params = new Vector();
            params.addElement("PUBLIC");
            params.addElement(realName);
            columns = db.query("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?"
                               + " ORDER BY ORDINAL_POSITION", params);
        }
        catch (SQLException sqlx)
        {
            throw dbException("Cannot read the columns of " + realName, sqlx);
        }
        if (columns.isEmpty())
            throw new TWGDbException("No table " + realName);
        StringBuffer names = new StringBuffer(), values = new StringBuffer();
        for (int i = 0; i < columns.size(); i++)
        {
            String column = (String)((Object[])columns.elementAt(i))[0];
            names.append(i > 0 ? ", " : "").append(quote(column));
            values.append(i > 0 ? ", " : "").append(column.equals(MANAGED_OBJ_ID) ? "?" : quote(column));
        }
        String quoted = quote(realName), moid = quote(MANAGED_OBJ_ID);
        Vector statements = new Vector(), parameters = new Vector();
        Vector params = new Vector();
        params.addElement(Integer.valueOf(toManagedObjId));
        statements.addElement("DELETE FROM " + quoted + " WHERE " + moid + " = ?");
        parameters.addElement(params);
        params = new Vector();
        params.addElement(Integer.valueOf(toManagedObjId));
        params.addElement(Integer.valueOf(fromManagedObjId));
        statements.addElement("INSERT INTO " + quoted + " (" + names + ") SELECT " + values + " FROM " + quoted
                              + " WHERE " + moid + " = ?");
        parameters.addElement(params);
        db.update(statements, parameters);
    }

    /**
     * The name as an SQL identifier: names are letters, digits and underscores, and the database
     * takes them in upper case, so that "MPNode" and "MPNODE" name one column.
     */
    static String quote(String name)
        throws TWGDbException
    {
        if (name == null || !name.matches("[A-Za-z_][A-Za-z0-9_]*"))
            throw new TWGDbException("Not a table or column name: " + name);
        return "\"" + name.toUpperCase() + "\"";
    }

    static TWGDbException dbException(String msg, SQLException sqlx)
    {
        TWGDbException dbx = new TWGDbException(msg + ": " + sqlx.getMessage());
        dbx.initCause(sqlx);
        return dbx;
    }

    /**
     * @return the class of the table that holds the name in the catalog, or null
     */
    String getTableOwner(String column, String name)
        throws SQLException
    {
        Vector params = new Vector();
        params.addElement(name.toUpperCase());
        Vector rows = query("SELECT CLASS_NAME FROM TWG_DB_TABLES WHERE " + column + " = ?", params);
        return rows.isEmpty() ? null : (String)((Object[])rows.elementAt(0))[0];
    }

    /**
     * @return whether the database holds a table of that real name
     */
    boolean tableExists(String realName)
        throws SQLException
    {
        Vector params = new Vector();
        params.addElement("PUBLIC");
        params.addElement(realName.toUpperCase());
        return !query("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?",
                      params).isEmpty();
    }

    /**
     * @return the table class instance of a token or real table name, or null when no table
     *         class holds the name
     */
    TWGDatabaseTable findTable(String name)
        throws TWGDbException
    {
        quote(name);
        TWGDatabaseTable table = TWGDatabaseTable.findLoadedTable(this, name);
        if (table != null)
            return table;
        String className;
        try
        {
            className = getTableOwner("TOKEN_NAME", name);
            if (className == null)
                className = getTableOwner("REAL_NAME", name);
        }
        catch (SQLException sqlx)
        {
            throw dbException("Cannot read the table catalog", sqlx);
        }
        if (className == null)
            return null;
        try
        {
            return TWGDatabaseTable.findTableByClassName(className);
        }
        catch (TWGDbException dbx)
        {
            TWGRas.debug(16L, "TWGDatabase.findTable() - " + name + ": " + dbx.getMessage());
            return null;
        }
    }

    /**
     * @return the real name of a token or real table name
     */
    String getRealTableName(String name)
        throws TWGDbException
    {
        TWGDatabaseTable table = findTable(name);
        return (table != null && table.getDatabase() == this) ? table.getTableName() : name;
    }

    /**
     * Runs statements with their parameters (a Vector each) in one transaction.
     */
    synchronized void update(Vector statements, Vector parameters)
        throws TWGDbException
    {
        try
        {
            connection.setAutoCommit(false);
            try
            {
                for (int i = 0; i < statements.size(); i++)
                    update((String)statements.elementAt(i), (Vector)parameters.elementAt(i));
                connection.commit();
            }
            catch (SQLException sqlx)
            {
                connection.rollback();
                throw sqlx;
            }
            finally
            {
                connection.setAutoCommit(true);
            }
        }
        catch (SQLException sqlx)
        {
            throw dbException("Database " + databaseName + " refused the update", sqlx);
        }
    }

    private synchronized void update(String sql, Vector params)
        throws SQLException
    {
        if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "TWGDatabase - " + sql + " " + params);
        PreparedStatement ps = prepare(sql, params);
        try
        {
            ps.executeUpdate();
        }
        finally
        {
            ps.close();
        }
    }

    /**
     * @return the rows of a query, each an Object[] of its columns
     */
    synchronized Vector query(String sql, Vector params)
        throws SQLException
    {
        return query(sql, params, null);
    }

    /**
     * @param columnNames when not null, gets the names of the columns
     */
    synchronized Vector query(String sql, Vector params, Vector columnNames)
        throws SQLException
    {
        if (TWGRas.isTraceINVENTORY) TWGRas.debug(16L, "TWGDatabase - " + sql + " " + params);
        Vector rows = new Vector();
        PreparedStatement ps = prepare(sql, params);
        try
        {
            ResultSet rs = ps.executeQuery();
            int n = rs.getMetaData().getColumnCount();
            for (int i = 0; columnNames != null && i < n; i++)
                columnNames.addElement(rs.getMetaData().getColumnLabel(i + 1));
            while (rs.next())
            {
                Object[] row = new Object[n];
                for (int i = 0; i < n; i++)
                    row[i] = rs.getObject(i + 1);
                rows.addElement(row);
            }
        }
        finally
        {
            ps.close();
        }
        return rows;
    }

    private PreparedStatement prepare(String sql, Vector params)
        throws SQLException
    {
        PreparedStatement ps = connection.prepareStatement(sql);
        for (int i = 0; i < params.size(); i++)
            ps.setObject(i + 1, params.elementAt(i));
        return ps;
    }
}
