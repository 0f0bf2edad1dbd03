package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A saved query of the database: fields of one or more tables, whose rows are joined on the
 * managed object they belong to (MANAGED_OBJ_ID). A query is saved when it is made and found
 * again by its id string, also after a restart.
 */
public class TWGDatabaseQuery extends TWGPersistentObject
{
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGDatabaseQuery";

    /** Queries by id string. */
    private static Hashtable queries = new Hashtable();

    private TWGDbQueryParms parms = null;

    /** For restoring a saved query. */
    public TWGDatabaseQuery()
    {
        super();
    }

    /**
     * Makes and saves the query.
     *
     * @throws TWGDbException when the parameters hold no field or the query cannot be saved
     */
    public TWGDatabaseQuery(TWGDbQueryParms parms)
        throws TWGDbException
    {
        super();
        if (parms.getFields() == null || parms.getFields().isEmpty())
            throw new TWGDbException("Query " + parms.getIdString() + " selects no field");
        this.parms = parms;
        setSaveRequired();
        try
        {
            save();
        }
        catch (TWGPersistentObjectSaveException posx)
        {
            throw new TWGDbException("Cannot save query " + parms.getIdString() + ": " + posx);
        }
        register();
    }

    /**
     * @return the query of that id string, or null
     */
    public static TWGDatabaseQuery findQueryByIdString(String id)
    {
        return (TWGDatabaseQuery)queries.get(id);
    }

    private void register()
    {
        if (parms.getIdString() != null)
            queries.put(parms.getIdString(), this);
    }

    /**
     * Reads the rows of one managed object.
     *
     * @return Vector of Object[], each a row of the selected columns in field order, a "*" field
     *         giving all the columns of its table
     */
    public Vector execute(int managedObjId)
        throws TWGDbException
    {
        return execute(managedObjId, null);
    }

    /**
     * @param columnNames when not null, gets the names of the columns of the rows
     */
    public Vector execute(int managedObjId, Vector columnNames)
        throws TWGDbException
    {
        TWGDatabase db = TWGDatabase.getDatabase(parms.getDatabaseName());
        Vector fields = parms.getFields();
        Vector tables = new Vector();
        StringBuffer select = new StringBuffer(parms.isRowDistinct() ? "SELECT DISTINCT " : "SELECT ");
        for (int i = 0; i < fields.size(); i++)
        {
            TWGDbQueryField field = (TWGDbQueryField)fields.elementAt(i);
            String table = TWGDatabase.quote(db.getRealTableName(field.getTableName()));
            if (!tables.contains(table))
                tables.addElement(table);
            select.append(i > 0 ? ", " : "").append(table).append('.');
            select.append(field.getColumnName().equals("*") ? "*" : TWGDatabase.quote(field.getColumnName()));
        }
        String moid = TWGDatabase.quote(TWGDatabase.MANAGED_OBJ_ID);
        String first = (String)tables.elementAt(0);
        select.append(" FROM ").append(first);
        for (int i = 1; i < tables.size(); i++)
        {
            String table = (String)tables.elementAt(i);
            select.append(" JOIN ").append(table).append(" ON ").append(table).append('.').append(moid);
            select.append(" = ").append(first).append('.').append(moid);
        }
        select.append(" WHERE ").append(first).append('.').append(moid).append(" = ?");
        Vector params = new Vector();
        params.addElement(Integer.valueOf(managedObjId));
        try
        {
            return db.query(select.toString(), params, columnNames);
        }
        catch (SQLException sqlx)
        {
            throw TWGDatabase.dbException("Query " + parms.getIdString() + " failed", sqlx);
        }
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary)
        throws TWGPersistentObjectSaveException
    {
        try
        {
            dictionary.put(CLASS_NAME, Command.CompressObject(parms));
        }
        catch (java.io.NotSerializableException nsx)
        {
            throw new TWGPersistentObjectSaveException("TWGDatabaseQuery: " + nsx);
        }
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (!resolveObjectReferences)
        {
            byte[] data = dictionary.get(CLASS_NAME);
            if (data == null)
                throw new TWGPersistentObjectRestoreException("no data");
            try
            {
                parms = (TWGDbQueryParms)Command.DecompressObject(data);
            }
            catch (Exception x)
            {
                TWGRas.error(16L, "TWGDatabaseQuery.restoreData()", x);
                throw new TWGPersistentObjectRestoreException("bad data");
            }
        }
        else
        {
            register();
        }
    }
}
