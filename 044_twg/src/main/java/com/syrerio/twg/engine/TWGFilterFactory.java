package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A filter factory, saved in the object store: the tables whose columns the console offers as
 * criteria of filter constraints, under the factory's name. Constraints name their factory by
 * its id string, e.g. "com.syrerio.twg.inventory".
 */
public class TWGFilterFactory extends TWGPersistentObject
{
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGFilterFactory";

    /** Factories by id string. */
    private static Hashtable factories = new Hashtable();

    private String idString = null;
    private String nameKey = null;
    private String bundleName = null;
    private Vector tableClassNames = new Vector();

    /** For restoring a saved factory. */
    public TWGFilterFactory()
    {
        super();
    }

    /**
     * @param idString e.g. the package of the tables, "com.syrerio.twg.inventory"
     * @param nameKey key of the factory's name in the bundle
     * @param bundleName resource bundle of the name
     */
    public TWGFilterFactory(String idString, String nameKey, String bundleName)
    {
        super();
        this.idString   = idString;
        this.nameKey    = nameKey;
        this.bundleName = bundleName;
        factories.put(idString, this);
        setSaveRequired();
    }

    /**
     * @return the factory of that id string, or null
     */
    public static TWGFilterFactory findByIdString(String idString)
    {
        return (TWGFilterFactory)factories.get(idString);
    }

    /**
     * Offers the table of a table class, made when it does not exist yet.
     *
     * @throws TWGDbException when the class has no table
     */
    public void addTable(String tableClassName)
        throws TWGDbException
    {
        TWGDatabaseTable.findTableByClassName(tableClassName);
        if (!tableClassNames.contains(tableClassName))
        {
            tableClassNames.addElement(tableClassName);
            setSaveRequired();
        }
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary)
        throws TWGPersistentObjectSaveException
    {
        Object[] data = { idString, nameKey, bundleName, tableClassNames };
        try
        {
            dictionary.put(CLASS_NAME, Command.CompressObject(data));
        }
        catch (java.io.NotSerializableException nsx)
        {
            throw new TWGPersistentObjectSaveException("TWGFilterFactory: " + nsx);
        }
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (!resolveObjectReferences)
        {
            byte[] buf = dictionary.get(CLASS_NAME);
            if (buf == null)
                throw new TWGPersistentObjectRestoreException("no data");
            try
            {
                Object[] data = (Object[])Command.DecompressObject(buf);
                idString        = (String)data[0];
                nameKey         = (String)data[1];
                bundleName      = (String)data[2];
                tableClassNames = (Vector)data[3];
            }
            catch (Exception x)
            {
                TWGRas.error(16L, "TWGFilterFactory.restoreData()", x);
                throw new TWGPersistentObjectRestoreException("bad data");
            }
        }
        else
        {
            factories.put(idString, this);
        }
    }
}
