package com.ibm.sysmgt.spm.server.partition;

import com.ibm.sysmgt.platform.LogicalPlatform;
import com.ibm.sysmgt.platform.Platform;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.sysmgt.spm.server.taskserver.SPMEventSender;
import com.ibm.util.UUID;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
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
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * A partition of a scalable system: a logical platform whose members are the scalable nodes it
 * runs on, one of them its primary node. It has a partition ID (from its partition descriptor),
 * a power state and a status, and keeps PartitionFactory's caches current as its ID and nodes
 * change.
 */
public class Partition extends LogicalPlatform implements PartitionConstants
{
	private static final String CLASSNAME = "com.ibm.sysmgt.spm.server.partition.Partition";

	private static final String[] attrib_ids = { "Partition.complex_oid", "Partition.id", "Partition.state",
			"Partition.boot_flags", "Partition.boot_path", "Partition.expectedChassis", "Partition.primary_onde_oid" };

	private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle(PartitionFactory.NLSCLASS);

	private long complexOID = 0;
	private short bootFlags = 0;
	private String bootPath = "";
	private byte[] partitionID = null;
	private int expectedChassis = 0;
	private long primaryNodeOID = 0;
	private int partitionState = 0;
	private String status = "OK";
	private long statusCode = 0;

	/**
	 * Used before a restore.
	 */
	public Partition()
	{
	}

	/**
	 * @param uuid the partition's platform ID
	 * @param nodes its scalable nodes
	 * @param partitionID the partition ID of its partition descriptor
	 * @param expectedChassis the number of nodes it is made of
	 */
	public Partition(long complexOID, UUID uuid, String name, short bootFlags, String bootPath, byte[] macAddr,
			LongValueSet nodes, UUID partitionID, int expectedChassis)
	{
		super(name, uuid.toArray(), macAddr);
		this.complexOID = complexOID;
		this.bootFlags = bootFlags;
		this.bootPath = bootPath;
		this.partitionID = partitionID.toArray();
		this.expectedChassis = expectedChassis;
		for (int i = 0; i < nodes.Length(); i++) {
			try {
				addMember(nodes.GetValue(i));
			} catch (Exception e) {
				TWGRas.error(68719476736L, "Partition() node " + nodes.GetValue(i), e);
			}
		}
	}

	/**
	 * @return the partition with the object ID, or null
	 */
	public static Partition findPartitionByOID(long oid)
	{
		TWGObject obj = TWGObject.FindObject(oid);
		return (obj instanceof Partition) ? (Partition) obj : null;
	}

	/**
	 * @return the partition whose platform ID this is, or null
	 */
	public static Partition findPartitionByUUID(byte[] uuid)
	{
		Platform p = PlatformFactory.getPlatformByID(uuid);
		return (p instanceof Partition) ? (Partition) p : null;
	}

	/**
	 * @return the object IDs of all partitions
	 */
	public static long[] getPartitions()
	{
		return PartitionFactory.getAllPartitions();
	}

	public void SetObjectID(long oid) throws DuplicateObjectIDException
	{
		if (isValid()) {
			try {
				long old = ObjectID();
				PartitionFactory.removePartition(old);
				long[] nodes = getPhysicalPlatformList();
				for (int i = 0; i < nodes.length; i++)
					PartitionFactory.removeNode(old, nodes[i]);
			} catch (InvalidObjectIDException e) { }
		}
		super.SetObjectID(oid);
		if (isValid()) {
			PartitionFactory.addPartition(oid);
			long[] nodes = getPhysicalPlatformList();
			for (int i = 0; i < nodes.length; i++)
				PartitionFactory.addNode(oid, nodes[i]);
		}
	}

	public long getComplexOID()
	{
		return complexOID;
	}

	public byte[] getPartitionId()
	{
		return (partitionID == null) ? null : partitionID.clone();
	}

	public long getPrimaryNodeOID()
	{
		return primaryNodeOID;
	}

	public void setPrimaryNode(long nodeOID)
	{
		primaryNodeOID = nodeOID;
		changed();
	}

	/**
	 * Adds a scalable node of the partition.
	 *
	 * @param save whether the partition is saved at once
	 */
	public void addNode(long nodeOID, boolean save) throws InvalidObjectIDException, TWGPersistentObjectSaveException
	{
		if (!isMember(nodeOID)) {
			addMember(nodeOID);
			PartitionFactory.addNode(ObjectID(), nodeOID);
			if (save)
				save();
		}
	}

	public void removeNode(long nodeOID) throws InvalidObjectIDException, TWGPersistentObjectSaveException
	{
		if (removeMember(nodeOID)) {
			PartitionFactory.removeNode(ObjectID(), nodeOID);
			if (nodeOID == primaryNodeOID)
				setPrimaryNode(0);
		}
	}

	public boolean containsNode(long nodeOID)
	{
		return isMember(nodeOID);
	}

	private boolean isMember(long nodeOID)
	{
		long[] nodes = getPhysicalPlatformList();
		for (int i = 0; i < nodes.length; i++)
			if (nodes[i] == nodeOID)
				return true;
		return false;
	}

	public int getPartitionState()
	{
		return partitionState;
	}

	/**
	 * Records the power state (see PartitionConstants); the power tasks follow it.
	 *
	 * @throws PartitionServiceException if the partition cannot be saved
	 */
	public void setPartitionState(int state) throws PartitionServiceException
	{
		if (TWGRas.isTraceSPM) TWGRas.entryExit(68719476736L, "Partition.setPartitionState(" + state + ") for " + getName());
		if (state == partitionState)
			return;
		partitionState = state;
		changed();
		try {
			if (isValid())
				save();
		} catch (TWGPersistentObjectSaveException e) {
			throw new PartitionServiceException("Partition " + getName() + " not saved: " + e.getMessage(), 2);
		}
		PartitionPowerProviders.updatePowerTasks(this, state);
	}

	public void setStatus(String status) throws InvalidObjectIDException, TWGPersistentObjectSaveException
	{
		setStatus(status, 0);
	}

	/**
	 * Records the partition's status ("OK" or "Error") with its error code, saves it and reports it.
	 */
	public void setStatus(String status, long code) throws InvalidObjectIDException, TWGPersistentObjectSaveException
	{
		ObjectID();
		this.status = status;
		statusCode = code;
		changed();
		save();
		updatePartitionStatusGroup();
	}

	/**
	 * Reports the partition's status as a scalable partition event (SPMEventSender).
	 */
	public void updatePartitionStatusGroup()
	{
		SPMEventSender.sendPartitionStatus(this, status, statusCode);
	}

	/**
	 * A node of the partition's complex came back on the network: the partition's data is to be
	 * read again.
	 */
	public void notifyComplexUpdated()
	{
		ObjectChangedNotify(6);
	}

	private void changed()
	{
		setSaveRequired();
		ObjectChangedNotify(6);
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
		switch (java.util.Arrays.asList(attrib_ids).indexOf(id)) {
		case 0: return new TWGLong(complexOID);
		case 1: return new TWGString(IntelByteBuffer.BytesToString(partitionID));
		case 2: return new TWGInteger(partitionState);
		case 3: return new TWGShort(bootFlags);
		case 4: return new TWGString(bootPath);
		case 5: return new TWGInteger(expectedChassis);
		case 6: return new TWGLong(primaryNodeOID);
		default: return super.getAttributeValue(id, loc);
		}
	}

	public int getAttributeType(String id)
	{
		DataValue v = java.util.Arrays.asList(attrib_ids).contains(id) ? getAttributeValue(id, Locale.getDefault()) : null;
		return (v == null) ? super.getAttributeType(id) : v.getDataValueType();
	}

	public String getAttributeDescription(String id, Locale loc)
	{
		if (java.util.Arrays.asList(attrib_ids).contains(id))
			return nls_bundle.getString(loc, id, id);
		return super.getAttributeDescription(id, loc);
	}

	protected void saveData(TWGPersistentObjectDictionary po) throws TWGPersistentObjectSaveException
	{
		try {
			po.put(CLASSNAME, Command.CompressObject(new Object[] { Long.valueOf(complexOID), Short.valueOf(bootFlags), bootPath,
					partitionID, Integer.valueOf(expectedChassis), Long.valueOf(primaryNodeOID), Integer.valueOf(partitionState),
					status, Long.valueOf(statusCode) }));
		} catch (Exception e) {
			throw new TWGPersistentObjectSaveException("Partition " + getName() + ": " + e);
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
			throw new TWGPersistentObjectRestoreException("no partition data");
		try {
			Object[] d = (Object[]) Command.DecompressObject(buf);
			complexOID = ((Long) d[0]).longValue();
			bootFlags = ((Short) d[1]).shortValue();
			bootPath = (String) d[2];
			partitionID = (byte[]) d[3];
			expectedChassis = ((Integer) d[4]).intValue();
			primaryNodeOID = ((Long) d[5]).longValue();
			partitionState = ((Integer) d[6]).intValue();
			status = (String) d[7];
			statusCode = ((Long) d[8]).longValue();
		} catch (Exception e) {
			throw new TWGPersistentObjectRestoreException("Partition: " + e);
		}
	}
}
