package com.ibm.sysmgt.platform;

import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.engine.TWGDbStoreRowsCmd;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Base of the platform factories. It keeps, for all platforms, which platform holds which
 * platform ID and which platforms a managed object is a member of, and copies inventory between
 * a member and its platform.
 */
public class PlatformFactory extends TWGManagedObjectFactory
{
	/** platform ID as hex digits to the object ID of its platform, or RESERVED */
	private static Hashtable platformIDs = new Hashtable();
	private static final Long RESERVED = Long.valueOf(-1);
	/** member object ID to the LongValueSet of the platforms it is a member of */
	private static LongKeyTable platformMembers = new LongKeyTable();

	public PlatformFactory(String managedObjectClassName) throws ClassNotFoundException
	{
		super(managedObjectClassName);
	}

	/**
	 * Reserves a platform ID for a platform about to be made.
	 *
	 * @return true if the ID was free and is now reserved, false if a platform holds it
	 */
	public static boolean reservePlatformId(byte[] id)
	{
		String key = IntelByteBuffer.BytesToString(id);
		synchronized (platformIDs) {
			Long oid = (Long) platformIDs.get(key);
			if (oid != null && (oid == RESERVED || TWGObject.FindObject(oid.longValue()) instanceof Platform))
				return false;
			platformIDs.put(key, RESERVED);
			return true;
		}
	}

	/**
	 * @return the platform that holds the platform ID, or null
	 */
	public static Platform getPlatformByID(byte[] id)
	{
		if (id == null)
			return null;
		Long oid = (Long) platformIDs.get(IntelByteBuffer.BytesToString(id));
		if (oid == null || oid == RESERVED)
			return null;
		TWGObject obj = TWGObject.FindObject(oid.longValue());
		return (obj instanceof Platform) ? (Platform) obj : null;
	}

	/**
	 * @return the platforms the managed object is a member of, or null if there are none
	 */
	public static LongValueSet getPlatformsForMember(long moid)
	{
		LongValueSet v = (LongValueSet) platformMembers.FindObject(moid);
		return (v == null || v.Length() == 0) ? null : new LongValueSet(v);
	}

	static void addPlatform(long oid, byte[] id)
	{
		if (id != null)
			platformIDs.put(IntelByteBuffer.BytesToString(id), Long.valueOf(oid));
	}

	static void removePlatform(long oid, byte[] id)
	{
		if (id == null)
			return;
		synchronized (platformIDs) {
			String key = IntelByteBuffer.BytesToString(id);
			Long held = (Long) platformIDs.get(key);
			if (held != null && held.longValue() == oid)
				platformIDs.remove(key);
		}
	}

	static void addPlatformMember(long member, long platform)
	{
		synchronized (platformMembers) {
			LongValueSet v = (LongValueSet) platformMembers.FindObject(member);
			if (v == null) {
				v = new LongValueSet();
				platformMembers.InsertObject(member, v);
			}
			v.InsertValue(platform);
		}
	}

	static void removePlatformMember(long member, long platform)
	{
		synchronized (platformMembers) {
			LongValueSet v = (LongValueSet) platformMembers.FindObject(member);
			if (v != null) {
				v.RemoveValue(platform);
				if (v.Length() == 0)
					platformMembers.RemoveObject(member);
			}
		}
	}

	/**
	 * Stores inventory rows for the platform. The keys are TABLE.COLUMN.ROW (rows counted from 1),
	 * the values the column values; each row also gets the platform as its MANAGED_OBJ_ID.
	 */
	public static void updatePlatformInventory(long moid, Properties inventory)
	{
		if (!TWGDatabase.isActive())
			return;
		TreeMap rows = new TreeMap();
		for (Enumeration e = inventory.propertyNames(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			int col = key.indexOf('.'), row = key.lastIndexOf('.');
			if (col <= 0 || row <= col)
				continue;
			String rowKey = key.substring(0, col) + key.substring(row);
			TWGDbStoreRow r = (TWGDbStoreRow) rows.get(rowKey);
			if (r == null) {
				r = new TWGDbStoreRow(key.substring(0, col));
				r.addColumnValue("MANAGED_OBJ_ID", TWGPersistentObject.toPersistID(moid));
				rows.put(rowKey, r);
			}
			r.addColumnValue(key.substring(col + 1, row), inventory.getProperty(key));
		}
		TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd(TWGPersistentObject.toPersistID(moid));
		for (java.util.Iterator i = rows.values().iterator(); i.hasNext();)
			cmd.addRow((TWGDbStoreRow) i.next());
		try {
			TWGDatabase.execute(cmd);
		} catch (TWGDbException e) {
			TWGRas.error(1099511627776L, "PlatformFactory.updatePlatformInventory(" + moid + ")", e);
		}
	}

	/**
	 * Copies the rows of every table of PlatformInvCollector from one managed object to another.
	 */
	public static void copyInventory(long fromMoid, long toMoid)
	{
		String[] tables = PlatformInvCollector.getDatabaseTableNames();
		copyInventory(fromMoid, toMoid, new StringValueSet(tables, 0, tables.length));
	}

	/**
	 * Replaces the rows that toMoid has in each of the tables with copies of fromMoid's rows.
	 */
	public static void copyInventory(long fromMoid, long toMoid, StringValueSet tables)
	{
		if (!TWGDatabase.isActive())
			return;
		for (int i = 0; i < tables.Length(); i++) {
			try {
				TWGDatabase.copyRows(tables.GetValue(i), TWGPersistentObject.toPersistID(fromMoid),
						TWGPersistentObject.toPersistID(toMoid));
			} catch (TWGDbException e) {
				if (TWGRas.isTracePLATFORM)
					TWGRas.debug(1099511627776L, "PlatformFactory.copyInventory() " + tables.GetValue(i) + ": " + e);
			}
		}
	}
}
