/*
 * Keeps a user's name and filter flag as a persistent object. Saving packs both fields into one
 * compressed array under the class name key, then hands on to the superclass. Restoring runs the
 * superclass first and then unpacks the array.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;

/**
 * A user of the server's consoles. A filter-limited user sees only the managed objects of the
 * groups allowed to it (GetAllAllowedMOIDCommand asks the server for them).
 */
public class TWGUser extends TWGPersistentObject
{
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGUser";

    private String name;

    private boolean filterLimited;

    /**
     * For restore by the object store.
     */
    public TWGUser()
    {
    }

    public TWGUser(String name, boolean filterLimited)
    {
        this.name = name;
        this.filterLimited = filterLimited;
        // A new user is marked for saving; the restore constructor is not, since the object store
        // fills its fields.
        setSaveRequired();
    }

    public String getName()
    {
        return name;
    }

    public boolean isFilterLimited()
    {
        return filterLimited;
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        try {
            // Element 0 is the name and element 1 the flag; restoreData reads them back by these
            // positions, so the order must match.
            dictionary.put(CLASS_NAME, Command.CompressObject(new Object[] { name, Boolean.valueOf(filterLimited) }));
        } catch (Exception e) {
            throw new TWGPersistentObjectSaveException("TWGUser " + name + ": " + e);
        }
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        // The fields are read only on the pass that does not resolve object references; the other
        // pass only calls the superclass.
        if (!resolveObjectReferences) {
            try {
                Object[] data = (Object[]) Command.DecompressObject(dictionary.get(CLASS_NAME));
                name = (String) data[0];
                filterLimited = ((Boolean) data[1]).booleanValue();
            } catch (Exception e) {
                throw new TWGPersistentObjectRestoreException("TWGUser: " + e);
            }
        }
    }
}
