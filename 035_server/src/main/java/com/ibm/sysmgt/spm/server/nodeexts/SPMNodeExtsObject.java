package com.ibm.sysmgt.spm.server.nodeexts;

import com.ibm.sysmgt.adapters.DataValueObject;
import com.ibm.sysmgt.adapters.ObjectAttributes;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.PhysicalPlatformFactory;
import com.ibm.sysmgt.spm.server.accmeth.SPARAccMeth;
import com.ibm.sysmgt.spm.server.rioe.RIOESixpack;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosure;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosureFactory;
import com.ibm.util.UUID;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

/**
 * The node extensions of the scalable nodes: for each physical platform whose service processor
 * reports RIO ports, its RIO-G and RIO port counts, the complex it belongs to, its mode and state
 * and the remote I/O enclosures attached to it. They are the attributes NodeExts.* of the
 * platform (and the attribute named after this class, which holds this object) through
 * PhysicalPlatformFactory.addAttributes. A node's record is made, or read again, from its service
 * processor when access to the platform is granted. One instance is kept in the object store.
 */
public class SPMNodeExtsObject extends TWGPersistentObject implements ObjectAttributes, TWGManagedObjectLifeCycleListener
{
	private static final String CLASSNAME = "com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsObject";

	private static final String[] attrib_ids = { CLASSNAME, "NodeExts.complex_oid", "NodeExts.riog_port_count",
			"NodeExts.rio_port_count", "NodeExts.node_mode", "NodeExts.node_state" };

	private static SPMNodeExtsObject instance = null;

	/** node object ID to its NodeRecord */
	private LongKeyTable nodes = new LongKeyTable();

	private static class NodeRecord implements Serializable
	{
		private static final long serialVersionUID = 1L;
		long complexOID = 0;
		int riogPorts = 0;
		int rioPorts = 0;
		short mode = 0;
		int state = 0;
		LongValueSet rioes = new LongValueSet();
	}

	/**
	 * Used by the object store and getInstance.
	 */
	public SPMNodeExtsObject()
	{
	}

	/**
	 * @return the node extensions; made (and saved) on first use, and joined to the platforms'
	 *		attributes and life cycle
	 */
	public static synchronized SPMNodeExtsObject getInstance()
	{
		if (instance == null) {
			Enumeration e = TWGObject.AllObjects(SPMNodeExtsObject.class);
			instance = e.hasMoreElements() ? (SPMNodeExtsObject) e.nextElement() : new SPMNodeExtsObject();
			instance.saveIt();
			PhysicalPlatformFactory.addAttributes(instance);
			TWGManagedObject.RegisterLifeCycleListener(instance);
		}
		return instance;
	}

	private NodeRecord record(long nodeOID)
	{
		return (NodeRecord) nodes.FindObject(nodeOID);
	}

	/**
	 * @return whether the platform is a scalable node with node extensions
	 */
	public static boolean isNodeObject(long nodeOID)
	{
		return getInstance().record(nodeOID) != null;
	}

	/**
	 * @return whether the node can be partitioned: it has RIO ports
	 * @throws SPMNodeExtsException if the platform is no scalable node
	 */
	public static boolean isPartitionable(long nodeOID, PhysicalPlatform node) throws SPMNodeExtsException
	{
		NodeRecord r = getInstance().record(nodeOID);
		if (r == null)
			throw new SPMNodeExtsException("no node extensions for " + ((node == null) ? "" + nodeOID : node.getName()));
		return r.rioPorts > 0;
	}

	public void setComplexOID(long nodeOID, int complexOID)
	{
		setAttributeValue(nodeOID, attrib_ids[1], new TWGLong(complexOID));
	}

	/**
	 * Attaches a side of the enclosure to the node.
	 *
	 * @param side 1 side A, 2 side B
	 */
	public void attachRioE(long nodeOID, long rioeOID, int side)
	{
		NodeRecord r = record(nodeOID);
		RIOEnclosure rioe = RIOEnclosure.findRIOEnclosureByOID(rioeOID);
		RIOESixpack sixpack = (rioe == null) ? null : rioe.getSixpack(side);
		if (r == null || sixpack == null)
			return;
		sixpack.setChassisOID(nodeOID);
		r.rioes.InsertValue(rioeOID);
		saveIt();
	}

	/**
	 * Detaches a side of the enclosure from the node; the enclosure stays attached while another
	 * of its sides is.
	 */
	public void detachRioE(long nodeOID, long rioeOID, int side)
	{
		RIOEnclosure rioe = RIOEnclosure.findRIOEnclosureByOID(rioeOID);
		RIOESixpack sixpack = (rioe == null) ? null : rioe.getSixpack(side);
		if (sixpack != null && sixpack.getChassisOID() == nodeOID)
			sixpack.setChassisOID(0);
		if (rioe == null || rioe.getAttachmentForNode(nodeOID) == 0)
			rioeDeleted(nodeOID, rioeOID);
	}

	/**
	 * Detaches every side of the enclosure from the node.
	 */
	public void detachRioE(long nodeOID, long rioeOID)
	{
		detachRioE(nodeOID, rioeOID, 1);
		detachRioE(nodeOID, rioeOID, 2);
	}

	/**
	 * @return the enclosures attached to the node, or null if it is no node
	 */
	public LongValueSet getAttachedRioEs(long nodeOID)
	{
		NodeRecord r = record(nodeOID);
		return (r == null) ? null : new LongValueSet(r.rioes);
	}

	/**
	 * The enclosure is gone: the node forgets it.
	 */
	public void rioeDeleted(long nodeOID, long rioeOID)
	{
		NodeRecord r = record(nodeOID);
		if (r != null && r.rioes.RemoveValue(rioeOID))
			saveIt();
	}

	// ------------------------------------------------------------------ ObjectAttributes

	/**
	 * Node records come from the node's service processor, not from the attributes a platform
	 * is made with.
	 */
	public void createAttributes(long moid, Map attrs)
	{
	}

	public String[] getAttributeIDList()
	{
		return attrib_ids.clone();
	}

	public int getAttributeType(String id)
	{
		DataValue v = value(new NodeRecord(), id);
		return (v == null) ? DataValue.NONE_TYPE : v.getDataValueType();
	}

	public String getAttributeDescription(String id, Locale locale)
	{
		return id;
	}

	/**
	 * @return the attribute of a scalable node, or null for another platform
	 */
	public DataValue getAttributeValue(long moid, String id, Locale locale)
	{
		NodeRecord r = record(moid);
		return (r == null) ? null : value(r, id);
	}

	private DataValue value(NodeRecord r, String id)
	{
		if (id.equals(attrib_ids[0]))
			return new DataValueObject(this);
		if (id.equals(attrib_ids[1]))
			return new TWGLong(r.complexOID);
		if (id.equals(attrib_ids[2]))
			return new TWGInteger(r.riogPorts);
		if (id.equals(attrib_ids[3]))
			return new TWGInteger(r.rioPorts);
		if (id.equals(attrib_ids[4]))
			return new TWGShort(r.mode);
		if (id.equals(attrib_ids[5]))
			return new TWGInteger(r.state);
		return null;
	}

	/**
	 * Sets an attribute of a scalable node.
	 *
	 * @return false for another platform, or an attribute that cannot be set
	 */
	public boolean setAttributeValue(long moid, String id, DataValue dv)
	{
		NodeRecord r = record(moid);
		if (r == null || dv == null)
			return false;
		long v;
		try {
			v = Long.parseLong(dv.toString().trim());
		} catch (NumberFormatException e) {
			return false;
		}
		if (id.equals(attrib_ids[1]))
			r.complexOID = v;
		else if (id.equals(attrib_ids[4]))
			r.mode = (short) v;
		else if (id.equals(attrib_ids[5]))
			r.state = (int) v;
		else
			return false;
		saveIt();
		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
		if (mo != null)
			mo.ObjectChangedNotify(6);
		return true;
	}

	public String getAttributeValueString(long moid, String id, Locale locale)
	{
		DataValue v = getAttributeValue(moid, id, locale);
		return (v == null) ? null : v.toString();
	}

	// ------------------------------------------------------------------ life cycle

	public void managedObjectCreated(TWGManagedObject mo)
	{
	}

	public void managedObjectDestroyed(TWGManagedObject mo)
	{
		try {
			if (mo instanceof PhysicalPlatform && nodes.RemoveObject(mo.ObjectID()) != null)
				saveIt();
		} catch (InvalidObjectIDException e) {
		}
	}

	/**
	 * Access granted to a platform (reason 4): its service processor is asked for its RIO ports,
	 * on the discovery queue, ahead of the complex and enclosure discovery that follows.
	 */
	public void managedObjectChanged(TWGManagedObject mo, int reason)
	{
		if (reason == 4 && mo instanceof PhysicalPlatform && !mo.isAccessDenied()) {
			final PhysicalPlatform node = (PhysicalPlatform) mo;
			RIOEnclosureFactory.getDiscoveryQueue().enqueue(new QueueElement() {
				public void process(int qType)
				{
					readNode(node);
				}
			});
		}
	}

	private void readNode(PhysicalPlatform node)
	{
		try {
			long oid = node.ObjectID();
			SPARAccMeth sp = new SPARAccMeth(oid, new UUID(node.getUUID()));
			if (sp.connect() != 0)
				return;
			int[] ports = sp.getRIOPortCounts();
			sp.disconnect();
			if (TWGRas.isTraceSPM)
				TWGRas.debug(68719476736L, "SPMNodeExtsObject.readNode() " + node.getName() + " RIO ports "
						+ ((ports == null) ? "none" : ports[0] + "/" + ports[1]));
			if (ports == null || (ports[0] == 0 && ports[1] == 0))
				return;
			NodeRecord r = record(oid);
			if (r == null) {
				r = new NodeRecord();
				nodes.InsertObject(oid, r);
			}
			r.riogPorts = ports[0];
			r.rioPorts = ports[1];
			saveIt();
		} catch (InvalidObjectIDException e) {
		}
	}

	// ------------------------------------------------------------------ persistence

	private void saveIt()
	{
		setSaveRequired();
		try {
			save();
		} catch (TWGPersistentObjectSaveException e) {
			TWGRas.error(68719476736L, "SPMNodeExtsObject.save()", e);
		}
	}

	protected void saveData(TWGPersistentObjectDictionary po) throws TWGPersistentObjectSaveException
	{
		try {
			po.put(CLASSNAME, Command.CompressObject(nodes));
		} catch (Exception e) {
			throw new TWGPersistentObjectSaveException("SPMNodeExtsObject: " + e);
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
			throw new TWGPersistentObjectRestoreException("no node extensions");
		try {
			nodes = (LongKeyTable) Command.DecompressObject(buf);
		} catch (Exception e) {
			throw new TWGPersistentObjectRestoreException("SPMNodeExtsObject: " + e);
		}
	}
}
