package com.ibm.sysmgt.spm.server.rioe;

import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

/**
 * One side (sixpack) of a remote I/O enclosure: its slots and the node (chassis) it is attached
 * to.
 */
public class RIOESixpack extends TWGPersistentObject implements RIOEnclosureConstants
{
	private static final String CLASSNAME = "com.ibm.sysmgt.spm.server.rioe.RIOESixpack";

	private long rioeOID = 0;
	private int side = 0;
	private int slots = 0;
	private short flags = 0;
	private long chassisOID = 0;

	/**
	 * Used before a restore.
	 */
	public RIOESixpack()
	{
	}

	RIOESixpack(long rioeOID, int slots, int side, short flags)
	{
		this.rioeOID = rioeOID;
		this.slots = slots;
		this.side = side;
		this.flags = flags;
	}

	/**
	 * @return the sixpack with the object ID, or null
	 */
	public static RIOESixpack findRIOESixpackByOID(long oid)
	{
		TWGObject obj = TWGObject.FindObject(oid);
		return (obj instanceof RIOESixpack) ? (RIOESixpack) obj : null;
	}

	public long getRIOEnclosureOID()
	{
		return rioeOID;
	}

	/**
	 * @return 1 side A, 2 side B
	 */
	public int getSide()
	{
		return side;
	}

	public int getSlots()
	{
		return slots;
	}

	/**
	 * @param flags 1 when the node reaches the sixpack over its RS-485 connection
	 */
	public void setFlags(short flags)
	{
		this.flags = flags;
		saveIt();
	}

	/**
	 * @return the node the sixpack is attached to, 0 for none
	 */
	public long getChassisOID()
	{
		return chassisOID;
	}

	public void setChassisOID(long chassisOID)
	{
		this.chassisOID = chassisOID;
		saveIt();
	}

	private void saveIt()
	{
		setSaveRequired();
		try {
			if (isValid())
				save();
		} catch (TWGPersistentObjectSaveException e) {
			TWGRas.error(68719476736L, "RIOESixpack.save()", e);
		}
	}

	protected void saveData(TWGPersistentObjectDictionary po) throws TWGPersistentObjectSaveException
	{
		try {
			po.put(CLASSNAME, Command.CompressObject(new long[] { rioeOID, side, slots, flags, chassisOID }));
		} catch (Exception e) {
			throw new TWGPersistentObjectSaveException("RIOESixpack: " + e);
		}
		super.saveData(po);
	}

	protected void restoreData(TWGPersistentObjectDictionary po, boolean resolveObjectReferences)
			throws TWGPersistentObjectRestoreException
	{
		super.restoreData(po, resolveObjectReferences);
		if (resolveObjectReferences)
			return;
		byte[] buf = po.get(CLASSNAME);
		if (buf == null)
			throw new TWGPersistentObjectRestoreException("no sixpack data");
		try {
			long[] d = (long[]) Command.DecompressObject(buf);
			rioeOID = d[0];
			side = (int) d[1];
			slots = (int) d[2];
			flags = (short) d[3];
			chassisOID = d[4];
		} catch (Exception e) {
			throw new TWGPersistentObjectRestoreException("RIOESixpack: " + e);
		}
	}
}
