package com.ibm.sysmgt.spm.server.rioe;

import com.ibm.util.UUID;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * A remote I/O enclosure: one or two sixpacks (side A and side B), each attached to the scalable
 * node it is cabled to. It keeps RIOEnclosureFactory's list of enclosures current.
 */
public class RIOEnclosure extends TWGManagedObject implements RIOEnclosureConstants
{
	private static final String CLASSNAME = "com.ibm.sysmgt.spm.server.rioe.RIOEnclosure";

	private static final String[] attrib_ids = { "RIOE.uuid", "RIOE.slots", "RIOE.attached_ppmos" };
	private static final String[] attrib_labels = { "attrib.lbl.rioe_uuid", "attrib.lbl.rioe_slots", "attrib.lbl.rioe_attached_ppmos" };

	private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle("com.ibm.sysmgt.spm.server.rioe.RIOEnclosureNLS");

	private byte[] uuid = null;
	private String type = "";
	/** the object IDs of the sixpacks */
	private LongValueSet sixpacks = new LongValueSet();

	/**
	 * Used before a restore.
	 */
	public RIOEnclosure()
	{
	}

	/**
	 * @param type the enclosure's type
	 * @param sixpacks the object IDs of its sixpacks
	 */
	public RIOEnclosure(String name, UUID uuid, String type, LongValueSet sixpacks)
	{
		setName(name);
		this.uuid = uuid.toArray();
		this.type = (type == null) ? "" : type;
		this.sixpacks = new LongValueSet(sixpacks);
		setSaveRequired();
	}

	/**
	 * @return the enclosure with the object ID, or null
	 */
	public static RIOEnclosure findRIOEnclosureByOID(long oid)
	{
		TWGObject obj = TWGObject.FindObject(oid);
		return (obj instanceof RIOEnclosure) ? (RIOEnclosure) obj : null;
	}

	public byte[] getUUID()
	{
		return (uuid == null) ? null : uuid.clone();
	}

	public void SetObjectID(long oid) throws DuplicateObjectIDException
	{
		if (isValid()) {
			try {
				RIOEnclosureFactory.removeRioE(ObjectID());
			} catch (InvalidObjectIDException e) { }
		}
		super.SetObjectID(oid);
		if (isValid())
			RIOEnclosureFactory.addRioE(oid);
	}

	/**
	 * Makes and saves a sixpack of the enclosure.
	 *
	 * @param side 1 side A, 2 side B
	 * @param flags 1 when the node reaches it over its RS-485 connection
	 * @return the sixpack's object ID
	 */
	public long createRioESixpack(int slots, int side, short flags) throws InvalidObjectIDException, TWGPersistentObjectSaveException
	{
		RIOESixpack sixpack = new RIOESixpack(ObjectID(), slots, side, flags);
		sixpack.save();
		sixpacks.InsertValue(sixpack.ObjectID());
		changed();
		return sixpack.ObjectID();
	}

	/**
	 * Deletes a sixpack of the enclosure.
	 */
	public void deleteRioESixpack(long sixpackOID, int slots)
	{
		RIOESixpack sixpack = RIOESixpack.findRIOESixpackByOID(sixpackOID);
		if (sixpack != null)
			sixpack.Delete();
		if (sixpacks.RemoveValue(sixpackOID))
			changed();
	}

	public long[] getSixpacks()
	{
		return sixpacks.GetValues();
	}

	/**
	 * @param side 1 side A, 2 side B
	 * @return the sixpack on that side, or null
	 */
	public RIOESixpack getSixpack(int side)
	{
		for (int i = 0; i < sixpacks.Length(); i++) {
			RIOESixpack s = RIOESixpack.findRIOESixpackByOID(sixpacks.GetValue(i));
			if (s != null && s.getSide() == side)
				return s;
		}
		return null;
	}

	/**
	 * @return the nodes the enclosure's sixpacks are attached to
	 */
	public LongValueSet getAttachedNodes()
	{
		LongValueSet nodes = new LongValueSet();
		for (int i = 0; i < sixpacks.Length(); i++) {
			RIOESixpack s = RIOESixpack.findRIOESixpackByOID(sixpacks.GetValue(i));
			if (s != null && s.getChassisOID() != 0)
				nodes.InsertValue(s.getChassisOID());
		}
		return nodes;
	}

	/**
	 * @return the sides attached to the node: 1 side A, 2 side B, 3 both, 0 none
	 */
	public int getAttachmentForNode(long nodeOID)
	{
		return sides(nodeOID);
	}

	/**
	 * @return the sides attached to any node: 1 side A, 2 side B, 3 both, 0 none
	 */
	public int getSidesAttached()
	{
		return sides(-1);
	}

	private int sides(long nodeOID)
	{
		int sides = 0;
		for (int i = 0; i < sixpacks.Length(); i++) {
			RIOESixpack s = RIOESixpack.findRIOESixpackByOID(sixpacks.GetValue(i));
			if (s != null && s.getChassisOID() != 0 && (nodeOID == -1 || s.getChassisOID() == nodeOID))
				sides |= s.getSide();
		}
		return sides;
	}

	private void changed()
	{
		setSaveRequired();
		ObjectChangedNotify(6);
		try {
			if (isValid())
				save();
		} catch (TWGPersistentObjectSaveException e) {
			TWGRas.error(68719476736L, "RIOEnclosure.save()", e);
		}
	}

	public String[] getAttributeIDList()
	{
		String[] s = super.getAttributeIDList();
		String[] all = new String[s.length + attrib_ids.length];
		System.arraycopy(s, 0, all, 0, s.length);
		System.arraycopy(attrib_ids, 0, all, s.length, attrib_ids.length);
		return all;
	}

	public DataValue getAttributeValue(String id, Locale loc)
	{
		if (id.equals(attrib_ids[0]))
			return new TWGString(IntelByteBuffer.BytesToString(uuid));
		if (id.equals(attrib_ids[1])) {
			int slots = 0;
			for (int i = 0; i < sixpacks.Length(); i++) {
				RIOESixpack s = RIOESixpack.findRIOESixpackByOID(sixpacks.GetValue(i));
				if (s != null)
					slots += s.getSlots();
			}
			return new TWGInteger(slots);
		}
		if (id.equals(attrib_ids[2]))
			return new TWGLongArray(getAttachedNodes());
		return super.getAttributeValue(id, loc);
	}

	public String getAttributeDescription(String id, Locale loc)
	{
		for (int i = 0; i < attrib_ids.length; i++)
			if (id.equals(attrib_ids[i]))
				return nls_bundle.getString(loc, attrib_labels[i], attrib_labels[i]);
		return super.getAttributeDescription(id, loc);
	}

	protected void saveData(TWGPersistentObjectDictionary po) throws TWGPersistentObjectSaveException
	{
		try {
			po.put(CLASSNAME, Command.CompressObject(new Object[] { uuid, type, sixpacks }));
		} catch (Exception e) {
			throw new TWGPersistentObjectSaveException("RIOEnclosure " + getName() + ": " + e);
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
			throw new TWGPersistentObjectRestoreException("no remote I/O enclosure data");
		try {
			Object[] d = (Object[]) Command.DecompressObject(buf);
			uuid = (byte[]) d[0];
			type = (String) d[1];
			sixpacks = (LongValueSet) d[2];
		} catch (Exception e) {
			throw new TWGPersistentObjectRestoreException("RIOEnclosure: " + e);
		}
	}
}
