package com.ibm.sysmgt.powerapiserver;

import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.log.TWGRas;

import java.io.InvalidClassException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** persistent storage for registered PowerProviders, one instance per provIDStr. */
public class PowerProviderPO extends TWGPersistentObject
{

	/**
	 * weight and provIDStr joined by "|".  The weight value determines the processing order.
	 */
	private String persistentString;

	/**
	 * One PowerProviderPO per provIDStr. getProviderPO relies on this map to reuse an instance
	 * instead of creating a second one.
	 */
	private static Map providerMap = new HashMap();

	/**
	 * Same instances keyed by ObjectID(), for getPowerProvider(long).
	 */
	private static LongKeyTable providers = new LongKeyTable();

	/**
	 * Every taskID seen, from new instances and from restored ones.
	 */
	private static Set allTasks = new HashSet();

	private static final String CLASS_NAME = "com.ibm.sysmgt.powerapiserver.PowerProviderPO";

	private transient String weight = null;

	private transient String provIDStr = null;

	private transient String taskID = null;

	private transient PowerProvider powerProvider = null;

	public PowerProviderPO()
	{

	}

	/**
	 * Constructor 
	 * 
	 * @param persistentString
	 */
	public PowerProviderPO( String persistentString )
	{
		// Order matters: setData must fill provIDStr and taskID before the static tables are keyed
		// on them. The tables are filled after saveIt(). powerProvider starts null until
		// registerProvider sets it.
		this.persistentString = persistentString;
		setData();
		this.powerProvider = null;
		saveIt();
		providerMap.put( provIDStr, this );
		providers.InsertObject( ObjectID(), this );
		allTasks.add( getTaskID() );

	}

	/**
	 * sets data fields weight, provIDStr, taskID based on persistentString contents
	 */
	void setData()
	{
		// Weight is split off at the first "|", and taskID ends at the last "|" of the rest. For
		// example, "10|reboot|a.B" gives weight "10", provIDStr "reboot|a.B" and taskID "reboot".
		// Without a "|" the fields keep their previous values.
		int idx = persistentString.indexOf( "|" ); //$NON-NLS-1$
		if (idx != -1) {
			this.weight = persistentString.substring( 0, idx );
			this.provIDStr = persistentString.substring( idx + 1 );
			idx = provIDStr.lastIndexOf( "|" ); //$NON-NLS-1$
			if (idx != -1) {
				this.taskID = provIDStr.substring( 0, idx );
			}
		}
	}

	/**
	 * returns provIDStr
	 * 
	 * @return String
	 */
	String getProvIDStr()
	{
		return this.provIDStr;
	}

	/**
	 * returns the taskID
	 * 
	 * @return String
	 */
	String getTaskID()
	{
		return this.taskID;
	}

	/**
	 * returns the weight
	 * 
	 * @return String
	 */
	String getWeight()
	{
		return this.weight;
	}

	/**
	 * sets a new value for weight
	 * 
	 * @param string
	 */
	void setWeight( String string )
	{
		// Only the field changes here. saveData rebuilds persistentString from weight and
		// provIDStr.
		this.weight = string;
		saveIt();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.syrerio.twg.engine.TWGObject#ObjectID()
	 */
	public long ObjectID()
	{
		// Returns 0 if the superclass throws.
		long objectID = 0;
		try {
			objectID = super.ObjectID();
		} catch (Exception e) {

		}
		return objectID;
	}

	/**
	 * @return Returns the powerProvider.
	 */
	PowerProvider getPowerProvider()
	{
		return powerProvider;
	}

	/**
	 * @param powerProvider
	 *            The powerProvider to set.
	 */
	void setPowerProvider( PowerProvider powerProvider )
	{
		this.powerProvider = powerProvider;
	}

	/**
	 * returns the PowerProviderPO for specified provIDStr and weight. Ensures that only one instance of a PowerProviderPO exists for a provIDStr
	 * 
	 * @param provIDStr
	 * @param weight
	 * @return PowerProviderPO
	 */
	static PowerProviderPO getProviderPO( String provIDStr, String weight )
	{
		PowerProviderPO providerPO;
		if (providerMap.containsKey( provIDStr )) {
			providerPO = (PowerProviderPO) providerMap.get( provIDStr );
			// Saves only when the weight actually changed.
			if (!providerPO.getWeight().equals( weight )) {
				providerPO.setWeight( weight );
			}
		} else {
			providerPO = new PowerProviderPO( weight + "|" + provIDStr ); //$NON-NLS-1$
		}
		return providerPO;
	}

	/**
	 * stores provIDStr provider and weight for the specified task
	 * 
	 * @param taskID
	 * @param powerProvider
	 * @param weight
	 */
	public static void registerProvider( String taskID, PowerProvider powerProvider, int weight )
	{
		// One persistent entry per task and provider class. Registering the same class again
		// reuses it and replaces the provider and weight.
		String provIDStr = taskID + "|" + powerProvider.getClass().getName(); //$NON-NLS-1$
		String weightStr = weight + ""; //$NON-NLS-1$
		PowerProviderPO providerPO = getProviderPO( provIDStr, weightStr );
		// powerProvider is transient, so a restored entry stays null here until registerProvider
		// runs again.
		providerPO.setPowerProvider( powerProvider );
	}

	/**
	 * @return Set with names of provIDStr taskIDs
	 */
	public static Set getAllTasks()
	{
		return allTasks;
	}

	/**
	 * returns the object IDs of the providers registered for a specified task, sorted by weight
	 * 
	 * @param taskID
	 * @return long[] object IDs
	 */
	public static long[] getRegisteredTaskProviders( String taskID )
	{
		StringSortSet providers = new StringSortSet();
		Set provIDSet = providerMap.keySet();

		Iterator iter = provIDSet.iterator();

		while (iter.hasNext()) {
			String provIDStr = (String) iter.next();
			// Matching is by exact taskID. Entries without a live provider are left out of
			// the result.
			if (taskID.equals( ((PowerProviderPO) providerMap.get( provIDStr )).getTaskID() )) {
				PowerProviderPO providerPO = (PowerProviderPO) providerMap.get( provIDStr );
				if (providerPO.getPowerProvider() != null) {
					// Weights are zero-padded so string order agrees with numeric order: "9"
					// becomes "0000000000000009", which sorts before "0000000000000010".
					providers.InsertValue( padValue( providerPO.getWeight() ), providerPO );
				}
			}
		}
		Object[] sorted = providers.GetObjects();
		long[] taskIDs = new long[sorted.length];
		for (int i = 0; i < sorted.length; i++) {
			PowerProviderPO providerPO = (PowerProviderPO) sorted[i];
			taskIDs[i] = providerPO.ObjectID();
		}

		return taskIDs;
	}

	/**
	 * creates a padded String of specified input string in to a sixteen byte value (assumes max input value is less than 16bytes)
	 * 
	 * @param in
	 * @return zero-padded string
	 */
	private static String padValue( String in )
	{
		String out = "0000000000000000"; //$NON-NLS-1$
		// Input longer than 16 characters makes idx negative, and substring then throws
		// StringIndexOutOfBoundsException. For example, "42" gives fourteen zeros followed by
		// "42".
		int idx = out.length() - in.length();
		return out.substring( 0, idx ) + in;
	}

	/**
	 * returns a PowerProvider for the specified object ID
	 * 
	 * @param objectID
	 * @return PowerProvider
	 */
	public static PowerProvider getPowerProvider( long objectID )
	{
		PowerProvider powerProvider = null;
		PowerProviderPO providerPO = (PowerProviderPO) providers.FindObject( objectID );
		// Returns null both for an unknown objectID and for an entry with no provider registered.
		if (providerPO != null) {
			powerProvider = providerPO.getPowerProvider();
		}
		return powerProvider;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.syrerio.twg.engine.TWGPersistentObject#saveData(com.syrerio.twg.engine.TWGPersistentObjectDictionary)
	 */
	protected void saveData( TWGPersistentObjectDictionary dictionary ) throws TWGPersistentObjectSaveException
	{
		if (TWGRas.isTracePOWER_API) {
			TWGRas.entryExit( 274877906944L, "PowerProviderPO.saveData()" ); //$NON-NLS-1$
		}
		// Rebuilt from the current fields so that a weight changed by setWeight is what gets
		// stored.
		this.persistentString = this.weight + "|" + this.provIDStr; //$NON-NLS-1$
		byte[] objbuff;

		try {
			objbuff = Command.CompressObject( persistentString );

			dictionary.put( CLASS_NAME, objbuff );
			super.saveData( dictionary );
		} catch (Exception e) {
			// Save failures are logged only, never thrown to the caller.
			TWGRas.error( 274877906944L, "PowerProviderPO.saveData()", e ); //$NON-NLS-1$
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.syrerio.twg.engine.TWGPersistentObject#restoreData(com.syrerio.twg.engine.TWGPersistentObjectDictionary, boolean)
	 */
	protected void restoreData( TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences )
		throws TWGPersistentObjectRestoreException
	{
		if (TWGRas.isTracePOWER_API) {
			TWGRas.entryExit( 274877906944L, "PowerProviderPO.restoreData()" ); //$NON-NLS-1$
		}
		try {
			super.restoreData( dictionary, resolveObjectReferences );

			// Restore runs in two passes. The first parses the stored string, and the second, with
			// resolveObjectReferences true, registers the already parsed instance in the static
			// tables.
			if (!resolveObjectReferences) {
				byte[] buff = dictionary.get( CLASS_NAME );
				if (buff == null) {
					throw new TWGPersistentObjectRestoreException( "no persistentString data" ); //$NON-NLS-1$
				}
				String persistentString = null;
				try {
					persistentString = (String) Command.DecompressObject( buff );
					if (persistentString == null) {
						throw new TWGPersistentObjectRestoreException( "persistentString is null" ); //$NON-NLS-1$
					}
				} catch (InvalidClassException e) {
					//can't find the Class for this persistentString
					throw new TWGPersistentObjectRestoreException( "persistentString class not found" ); //$NON-NLS-1$
				}
				this.persistentString = persistentString;
				setData();
			} else {
				providerMap.put( getProvIDStr(), this );
				providers.InsertObject( ObjectID(), this );
				allTasks.add( getTaskID() );
			}
		} catch (TWGPersistentObjectRestoreException e) {
			TWGRas.error( 274877906944L, "PowerProviderPO.restoreData()", e ); //$NON-NLS-1$
			throw e;
		} catch (Exception e) {
			// Other restore failures, such as unreadable data, are logged and end the restore too.
			TWGRas.error( 274877906944L, "PowerProviderPO.restoreData()", e ); //$NON-NLS-1$
			throw new TWGPersistentObjectRestoreException( e.toString() );
		}
	}

	/**
	 * triggers autosave to persistent object
	 */
	private void saveIt()
	{
		// Marks the object dirty before save() so the save is not skipped.
		this.setSaveRequired();
		try {
			save();
		} catch (TWGPersistentObjectSaveException e) {
			TWGRas.error( 274877906944L, "PowerProviderPO.saveIt()", e ); //$NON-NLS-1$
		}
	}

}
