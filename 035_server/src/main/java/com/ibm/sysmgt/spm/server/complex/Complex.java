/*
 * Holds one complex's own UUID, its complex ID, its expected chassis count and three sets of
 * object IDs: nodes, partitions and systems. Each add or remove that changes a set also updates
 * ComplexFactory under the complex's object ID, then marks the object for saving and sends a
 * change notification. SetObjectID moves all of those factory entries from the old ID to the new
 * one. saveData and restoreData keep the six fields as one compressed array under the class name.
 * Three attributes are added after the inherited ones.
 */
package com.ibm.sysmgt.spm.server.complex;

import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsException;
import com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsObject;
import com.ibm.sysmgt.spm.server.partition.Partition;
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
 * A scalable system (complex): the scalable nodes (physical platforms) that are cabled together,
 * the partitions defined on them and the systems (operating systems) that run in the partitions.
 * It keeps ComplexFactory's caches current as its ID and members change.
 */
public class Complex extends TWGManagedObject
{
	/**
	 * Key under which saveData stores the compressed fields and restoreData reads them; changing
	 * it leaves restoreData finding no data for complexes already stored, so it throws.
	 */
	private static final String CLASSNAME = "com.ibm.sysmgt.spm.server.complex.Complex";

	/**
	 * getAttributeValue and getAttributeType pick an attribute by its index in this array, so the
	 * order of these IDs must stay in step with those methods.
	 */
	private static final String[] attrib_ids = { "Complex.ID", "Complex.expectedChassis", "Complex.nodeOIDs" };

	private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle(ComplexFactory.NLSCLASS);

	/**
	 * Both byte arrays come from UUID.toArray() in the full constructor; after the no-argument
	 * constructor they stay null until restoreData fills them.
	 */
	private byte[] uuid = null;
	private byte[] complexID = null;
	private int expectedChassis = 0;
	/**
	 * InsertValue and RemoveValue report whether the set changed, and the add and remove methods
	 * below update the factory and notify only then.
	 */
	private LongValueSet nodes = new LongValueSet();
	private LongValueSet partitions = new LongValueSet();
	private LongValueSet systems = new LongValueSet();

	/**
	 * Used before a restore.
	 */
	public Complex()
	{
	}

	/**
	 * @param uuid the complex's own UUID
	 * @param complexID the complex ID its partition descriptors carry
	 * @param expectedChassis the number of nodes the complex is made of
	 */
	public Complex(String name, UUID uuid, LongValueSet nodes, LongValueSet partitions, LongValueSet systems,
			UUID complexID, int expectedChassis)
	{
		setName(name);
		this.uuid = uuid.toArray();
		this.complexID = complexID.toArray();
		this.expectedChassis = expectedChassis;
		this.nodes = new LongValueSet(nodes);
		this.partitions = new LongValueSet(partitions);
		this.systems = new LongValueSet(systems);
		setConsoleDeletable(true);
		// No ComplexFactory entries are made here; SetObjectID adds them when the object is given
		// its ID.
		setSaveRequired();
	}

	/**
	 * @return the complex with the object ID, or null
	 */
	public static Complex findComplexByOID(long oid)
	{
		TWGObject obj = TWGObject.FindObject(oid);
		return (obj instanceof Complex) ? (Complex) obj : null;
	}

	public byte[] getUUID()
	{
		// Returns a clone, so a caller cannot change the stored UUID through the returned array.
		return (uuid == null) ? null : uuid.clone();
	}

	public void SetObjectID(long oid) throws DuplicateObjectIDException
	{
		// When the object already has an ID, its entries are removed under that old ID first. If
		// ObjectID() throws InvalidObjectIDException, the removal is skipped.
		if (isValid()) {
			try {
				long old = ObjectID();
				ComplexFactory.removeComplex(old);
				for (int i = 0; i < nodes.Length(); i++)
					ComplexFactory.removeComplexNode(old, nodes.GetValue(i));
				for (int i = 0; i < partitions.Length(); i++)
					ComplexFactory.removeComplexPartition(old, partitions.GetValue(i));
				for (int i = 0; i < systems.Length(); i++)
					ComplexFactory.removeComplexSystem(old, systems.GetValue(i));
			} catch (InvalidObjectIDException e) { }
		}
		super.SetObjectID(oid);
		// Re-adds every entry under the new ID. For example, moving from ID 10 to 42 with nodes
		// {5, 7} calls removeComplexNode(10,5) and (10,7), then addComplexNode(42,5) and (42,7).
		if (isValid()) {
			ComplexFactory.addComplex(oid);
			for (int i = 0; i < nodes.Length(); i++)
				ComplexFactory.addComplexNode(oid, nodes.GetValue(i));
			for (int i = 0; i < partitions.Length(); i++)
				ComplexFactory.addComplexPartition(oid, partitions.GetValue(i));
			for (int i = 0; i < systems.Length(); i++)
				ComplexFactory.addComplexSystem(oid, systems.GetValue(i));
		}
	}

	/**
	 * Adds a scalable node; the node's NodeExts.complex_oid names this complex from now on.
	 */
	public void addNode(long nodeOID) throws InvalidObjectIDException
	{
		if (TWGRas.isTraceSPM) TWGRas.entryExit(68719476736L, "Complex.addNode(" + nodeOID + ") to " + getName());
		// A node that is already present makes InsertValue return false, so adding it again does
		// nothing.
		if (nodes.InsertValue(nodeOID)) {
			ComplexFactory.addComplexNode(ObjectID(), nodeOID);
			if (SPMNodeExtsObject.isNodeObject(nodeOID))
				SPMNodeExtsObject.getInstance().setComplexOID(nodeOID, (int) ObjectID());
			changed();
		}
	}

	public void removeNode(long nodeOID) throws InvalidObjectIDException
	{
		if (nodes.RemoveValue(nodeOID)) {
			ComplexFactory.removeComplexNode(ObjectID(), nodeOID);
			if (SPMNodeExtsObject.isNodeObject(nodeOID))
				SPMNodeExtsObject.getInstance().setComplexOID(nodeOID, 0);
			changed();
		}
	}

	public boolean containsNode(long nodeOID)
	{
		return nodes.containsValue(nodeOID);
	}

	public void addPartition(long partitionOID) throws InvalidObjectIDException
	{
		if (partitions.InsertValue(partitionOID)) {
			ComplexFactory.addComplexPartition(ObjectID(), partitionOID);
			changed();
		}
	}

	public void removePartition(long partitionOID) throws InvalidObjectIDException
	{
		if (partitions.RemoveValue(partitionOID)) {
			ComplexFactory.removeComplexPartition(ObjectID(), partitionOID);
			changed();
		}
	}

	/**
	 * @return the object IDs of the complex's partitions
	 */
	public long[] getPartitions()
	{
		return partitions.GetValues();
	}

	/**
	 * Adds a system that runs in one of the complex's partitions.
	 */
	public void addSystem(long systemOID, Partition partition) throws InvalidObjectIDException
	{
		if (systems.InsertValue(systemOID)) {
			ComplexFactory.addComplexSystem(ObjectID(), systemOID);
			changed();
		}
	}

	public void removeSystem(long systemOID, Partition partition) throws InvalidObjectIDException
	{
		if (systems.RemoveValue(systemOID)) {
			ComplexFactory.removeComplexSystem(ObjectID(), systemOID);
			changed();
		}
	}

	private void changed()
	{
		// The save flag comes before the notification, so listeners see the object already marked
		// as needing a save.
		setSaveRequired();
		ObjectChangedNotify(6);
	}

	/**
	 * @return 0 when a node of the complex can be partitioned, 36 when the complex can only be
	 *		monitored
	 * @throws ComplexServiceException if a node's extensions cannot be read
	 */
	public long isManageable() throws ComplexServiceException
	{
		try {
			// Returns 0 at the first node that is a PhysicalPlatform, has node extensions and is
			// partitionable. A complex with no nodes, or none that qualify, gets 36.
			for (int i = 0; i < nodes.Length(); i++) {
				TWGObject node = TWGObject.FindObject(nodes.GetValue(i));
				if (node instanceof PhysicalPlatform && SPMNodeExtsObject.isNodeObject(nodes.GetValue(i))
						&& SPMNodeExtsObject.isPartitionable(nodes.GetValue(i), (PhysicalPlatform) node))
					return 0;
			}
		} catch (SPMNodeExtsException e) {
			// Turns the node-extension failure into the complex's exception type, keeping its
			// message.
			throw new ComplexServiceException(e.getMessage(), 1000);
		}
		return 36;
	}

	public String[] getAttributeIDList()
	{
		String[] s = super.getAttributeIDList();
		// The result lists the inherited IDs first, then the three complex attributes in their
		// array order.
		String[] all = new String[s.length + attrib_ids.length];
		System.arraycopy(s, 0, all, 0, s.length);
		System.arraycopy(attrib_ids, 0, all, s.length, attrib_ids.length);
		return all;
	}

	public DataValue getAttributeValue(String id, Locale loc)
	{
		if (id.equals(attrib_ids[0]))
			return new TWGString(IntelByteBuffer.BytesToString(complexID));
		if (id.equals(attrib_ids[1]))
			return new TWGInteger(expectedChassis);
		if (id.equals(attrib_ids[2]))
			return new TWGLongArray(nodes);
		return super.getAttributeValue(id, loc);
	}

	public int getAttributeType(String id)
	{
		if (id.equals(attrib_ids[0]))
			return DataValue.STRING_TYPE;
		if (id.equals(attrib_ids[1]))
			return DataValue.INTEGER_TYPE;
		if (id.equals(attrib_ids[2]))
			return DataValue.LONG_ARRAY_TYPE;
		return super.getAttributeType(id);
	}

	public String getAttributeDescription(String id, Locale loc)
	{
		for (int i = 0; i < attrib_ids.length; i++)
			if (id.equals(attrib_ids[i]))
				return nls_bundle.getString(loc, id, id);
		return super.getAttributeDescription(id, loc);
	}

	protected void saveData(TWGPersistentObjectDictionary po) throws TWGPersistentObjectSaveException
	{
		try {
			// The order of the array elements is what restoreData relies on when it reads d[0] to
			// d[5]; both must change together.
			po.put(CLASSNAME, Command.CompressObject(new Object[] { uuid, complexID, Integer.valueOf(expectedChassis), nodes,
					partitions, systems }));
		} catch (Exception e) {
			throw new TWGPersistentObjectSaveException("Complex " + getName() + ": " + e);
		}
		super.saveData(po);
	}

	protected void restoreData(TWGPersistentObjectDictionary po, boolean resolveObjectReferences)
			throws TWGPersistentObjectRestoreException
	{
		super.restoreData(po, resolveObjectReferences);
		// The restore runs in two passes; the fields are read only on the first one, when
		// resolveObjectReferences is false.
		if (resolveObjectReferences)
			return;
		byte[] buf = po.get(CLASSNAME);
		// With no stored data, restoreData throws instead of leaving a complex with null IDs and
		// empty sets.
		if (buf == null)
			throw new TWGPersistentObjectRestoreException("no complex data");
		try {
			Object[] d = (Object[]) Command.DecompressObject(buf);
			uuid = (byte[]) d[0];
			complexID = (byte[]) d[1];
			expectedChassis = ((Integer) d[2]).intValue();
			nodes = (LongValueSet) d[3];
			partitions = (LongValueSet) d[4];
			systems = (LongValueSet) d[5];
		} catch (Exception e) {
			throw new TWGPersistentObjectRestoreException("Complex: " + e);
		}
	}
}
