package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;

import java.util.Hashtable;

/**
 * The definition of a configuration record that the server distributes to managed systems (e.g.
 * the software-distribution preferences "SwDistPref"): its ID string, resource bundle, flags and
 * the managed-object classes it applies to. Persistent, found by ID string; the caller saves it.
 */
public class TWGDistConfigRecordDef extends TWGPersistentObject
{
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGDistConfigRecordDef";

    private static Hashtable defs = new Hashtable();

    private String idString;

    private String resourceBundle;

    private boolean[] flags;

    private String[] targetClasses;

    /**
     * For restore by the object store.
     */
    public TWGDistConfigRecordDef()
    {
    }

    /**
     * @throws DuplicateObjectIDException if a definition of the ID string exists
     */
    public TWGDistConfigRecordDef(String idString, String resourceBundle, boolean distribute, boolean persistent,
                                  boolean replace, String[] targetClasses, boolean readOnly)
        throws DuplicateObjectIDException
    {
        synchronized (defs) {
            if (defs.containsKey(idString))
                throw new DuplicateObjectIDException("TWGDistConfigRecordDef " + idString);
            this.idString = idString;
            this.resourceBundle = resourceBundle;
            this.flags = new boolean[] { distribute, persistent, replace, readOnly };
            this.targetClasses = targetClasses;
            setSaveRequired();
            defs.put(idString, this);
        }
    }

    /**
     * @return the definition of the ID string, or null
     */
    public static TWGDistConfigRecordDef findByIDString(String idString)
    {
        return (TWGDistConfigRecordDef) defs.get(idString);
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        Object[] data = { idString, resourceBundle, flags, targetClasses };
        try {
            dictionary.put(CLASS_NAME, Command.CompressObject(data));
        } catch (Exception e) {
            throw new TWGPersistentObjectSaveException("TWGDistConfigRecordDef " + idString + ": " + e);
        }
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (!resolveObjectReferences) {
            try {
                Object[] data = (Object[]) Command.DecompressObject(dictionary.get(CLASS_NAME));
                idString = (String) data[0];
                resourceBundle = (String) data[1];
                flags = (boolean[]) data[2];
                targetClasses = (String[]) data[3];
            } catch (Exception e) {
                throw new TWGPersistentObjectRestoreException("TWGDistConfigRecordDef: " + e);
            }
        } else {
            defs.put(idString, this);
        }
    }
}
