/*
 * Keeps, for each managed object ID, a map from task ID to an array of PowerProviderPO object IDs,
 * and persists the whole table as one compressed object. getTaskProviders turns one task's IDs
 * into live PowerProvider instances through PowerProviderPO.getPowerProvider, creating an empty
 * map for a managed object seen for the first time. Every method that changes the table calls
 * saveIt. On restore, the first pass decompresses the table and registers this instance with
 * PowerMgmtService.
 */
package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.powerapi.PowerException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** collection of PowerProviders and their verbs for a ManagedObject */
public class PowerTaskProviders extends TWGPersistentObject 
{

    private LongKeyTable moTaskProviders;
    
    private static final String CLASS_NAME = "com.ibm.sysmgt.powerapiserver.PowerTaskProviders";
   
    /** Constructor */
    public PowerTaskProviders() {
    	if(TWGRas.isTracePOWER_API) 
			TWGRas.entryExit(274877906944L, "PowerTaskProviders()");
     	// Unlike the String constructor, this one does not trigger a save.
     	moTaskProviders = new LongKeyTable();   
    }

    /** Constructor
     * @param arg
     */
    public PowerTaskProviders(String arg) {
    	if(TWGRas.isTracePOWER_API) 
			TWGRas.entryExit(274877906944L, "PowerTaskProviders("+ arg +")");
        moTaskProviders = new LongKeyTable();
        // Saving here writes the new, empty table at once.
        saveIt();
    }


    /**
     * removes the TaskProvider map for the specified ManagedObjectID 
     * @param objectID
     */
    public void clearTaskProviderMap(long objectID){
        // The removal is persisted right away, and a later getTaskProviders call for this ID
        // starts again from an empty map.
        moTaskProviders.RemoveObject(objectID);
        saveIt();
    }
    
    /** create a TaskProvider map for the specified ManagedObjectID 
     * @param objectID
     * @return map for specified ManagedObjectID
     */
    public Map initTaskProviderMap(long objectID) {
        Map taskProviderMap = new HashMap();
        // The map is stored before it is returned, so tasks the caller adds to it are part of the
        // table, but those additions are written only when a later save runs.
        moTaskProviders.InsertObject(objectID, taskProviderMap);
        saveIt();
        return taskProviderMap;
    }

    /**
	 * fetch taskProviderMap Map for the specified ManagedObjectID
	 * 
	 * @param objectID
	 * @return Map
	 */
    public Map getTaskProviderMap(long objectID) {
        // Returns null when no map exists for this ID, the case that getTaskProviders checks for.
        return  (Map)moTaskProviders.FindObject(objectID);
    }
    
    /** get all of the PowerProviders for a task to be executed  
	 * 
	 * @param managedObject
	 * @param task
	 * @return Collection of PowerProvider objects
	 * @throws PowerException
	 */
    public Collection getTaskProviders(TWGManagedObject managedObject, String task) throws PowerException, InvalidObjectIDException {
        // The managed object must be a TWGObject for the ID lookup. The first request for a
        // managed object creates and saves an empty map for it.
        Map taskProviderMap = (Map)moTaskProviders.FindObject(((TWGObject)managedObject).ObjectID());
        if(taskProviderMap == null){
            taskProviderMap = initTaskProviderMap(((TWGObject)managedObject).ObjectID());
        }
        Collection taskProviders = new ArrayList();
        // A task with no entry gives an empty collection, never null.
        long provIDs[] = (long[])taskProviderMap.get(task);
        if(provIDs != null){
            for(int i = 0; i < provIDs.length; i++){
                long provID = provIDs[i];
                // The provider object is held only by a PowerProviderPO that registerProvider has
                // filled; a restored PowerProviderPO holds none. An ID whose provider is absent
                // ends the whole lookup with a PowerException, even when other IDs for the task
                // are valid.
                PowerProvider powerProvider = PowerProviderPO.getPowerProvider(provID);
                if(powerProvider ==  null){
                    throw new PowerException("invalid provID for task "+task+" provID: " +provID+"");
                } 
                taskProviders.add(powerProvider);
            }
            return taskProviders;
        }
        return taskProviders;
    }
    
	/**
	 * overrides TWGPersistiveObject saveData(TWGPersitentObjectDictionary) for moTaskProviders persistent objects
	 *
	 * @param dictionary TWGPersistentObjectDictionary
	 * @exception TWGPersistentObjectSaveException
	 */
	protected void saveData(TWGPersistentObjectDictionary dictionary)
		throws TWGPersistentObjectSaveException
	{
		if(TWGRas.isTracePOWER_API) 
			TWGRas.entry(274877906944L, "PowerTaskProviders.saveData()");
		byte[] objbuff;

		try
		{
			// The whole table, including every map it holds, is compressed into one byte array. A
			// failure is logged and not rethrown, so the caller gets no error.
			objbuff = Command.CompressObject(moTaskProviders);

			dictionary.put(CLASS_NAME, objbuff);
			super.saveData(dictionary);
		} catch(Exception e) {
			TWGRas.error(274877906944L, "PowerTaskProviders.saveData()",  e);
		}
	}
	
	/**
	 * overrides TWGPersitentObject restoreData(TWGPersitentObjectDictionary, boolean) for moTaskProviders persistent objects
	 * 
	 * @param dictionary TWGPersistentObjectDictionary
	 * @param resolveObjectReferences boolean
	 * @exception TWGPersistentObjectRestoreException
	 */
	protected void restoreData(
		TWGPersistentObjectDictionary dictionary,
		boolean resolveObjectReferences)
		throws TWGPersistentObjectRestoreException
	{
		if(TWGRas.isTracePOWER_API) 
			TWGRas.entry(274877906944L, "PowerTaskProviders.restoreData()");
		try {
			super.restoreData(dictionary, resolveObjectReferences);

			// Data is read only in the pass without reference resolution; the other pass does
			// nothing beyond the superclass call.
			if (!resolveObjectReferences)
			{
				byte[] buff = dictionary.get(CLASS_NAME);
				if (buff == null)
				{
					throw new TWGPersistentObjectRestoreException("no moTaskProviders data");
				}
				// ==== decompress the data
				LongKeyTable moTaskProviders;
				try
				{
					moTaskProviders = (LongKeyTable) Command.DecompressObject(buff);
			        if (moTaskProviders == null) {
					throw new TWGPersistentObjectRestoreException("moTaskProviders is null");
			        }
				} catch (InvalidClassException e) {
					// Data of an unknown class gives an empty table instead of a failed restore.
					moTaskProviders = new LongKeyTable();
				}
				this.moTaskProviders = moTaskProviders;
				// Registers the restored instance with PowerMgmtService.
				PowerMgmtService.setTaskProviders(this);
			}
		} catch(TWGPersistentObjectRestoreException e) {
			TWGRas.error(274877906944L, "PowerTaskProviders.restoreData()",  e);
			throw e;
		} catch(Exception e) {
			// Other failures are logged and swallowed, and the instance keeps the table it already
			// had.
			TWGRas.error(274877906944L, "PowerTaskProviders.restoreData()",  e);
		}
	}

	/** save current PersistentObject settings */
	private void saveIt() {
		try {
            // The save-required flag is set before save so that save writes the current table.
            this.setSaveRequired();
			this.save();
		} catch (TWGPersistentObjectSaveException e) {
			TWGRas.error(274877906944L, "PowerTaskProviders.saveIt()", e);
		}    
	}
}
