package com.ibm.sysmgt.platform;

import com.ibm.sysmgt.adapters.ObjectAttributes;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.Vector;

/**
 * A platform: the hardware (or a part of it) that one or more managed objects run on. It is known
 * by its platform ID (a UUID), holds the managed objects it hosts (attribute Platform.members),
 * the address of its management processor and the client services it offers. The attributes that
 * the registered ObjectAttributes adapters hold for it (PhysicalPlatformFactory.addAttributes)
 * are its attributes too; attributes that no adapter holds are kept with the object.
 */
public class Platform extends TWGManagedObject
{
	private static final String CLASSNAME = "com.ibm.sysmgt.platform.Platform";

	private static final String[] attrib_ids = { "Platform.members" };

	private byte[] platformID = null;
	private byte[] macAddr = null;
	private String manufacturer = null;
	private String machineTypeModel = null;
	private String serialNumber = null;
	private String lparId = null;
	private String cimIp = null;
	private String cimObjPath = null;
	private String mpaIpAddress = null;
	/** the managed objects this platform hosts */
	private LongValueSet nativeMOList = new LongValueSet();
	private Vector clientServices = new Vector();

	/**
	 * Used before a restore.
	 */
	public Platform()
	{
	}

	/**
	 * @param name	the platform's name
	 * @param uuid	the platform ID
	 * @param macAddr	the MAC address it was made from, or null
	 * @throws IllegalArgumentException	if the name is null or the ID is not 16 bytes
	 */
	public Platform(String name, byte[] uuid, byte[] macAddr) throws IllegalArgumentException
	{
		if (name == null || uuid == null || uuid.length != 16)
			throw new IllegalArgumentException("Platform(" + name + "): a name and a 16 byte platform ID are needed");
		setName(name);
		platformID = uuid.clone();
		this.macAddr = (macAddr == null) ? null : macAddr.clone();
	}

	public Platform(String name, String manufacturer, String mtm, String serial, byte[] uuid, String lparId, String cimIp,
			String cimObjPath)
	{
		this(name, uuid, null);
		this.manufacturer = manufacturer;
		machineTypeModel = mtm;
		serialNumber = serial;
		this.lparId = lparId;
		this.cimIp = cimIp;
		this.cimObjPath = cimObjPath;
	}

	/**
	 * @return the platform ID
	 */
	public byte[] getUUID()
	{
		return (platformID == null) ? null : platformID.clone();
	}

	public byte[] getMACAddress()
	{
		return macAddr;
	}

	public String getManufacturer()
	{
		return manufacturer;
	}

	public String getMachineTypeModel()
	{
		return machineTypeModel;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}

	/**
	 * @return the IP address of the platform's management processor, or null
	 */
	public String getMpaIpAddress()
	{
		return mpaIpAddress;
	}

	public void setMpaIpAddress(String ipaddr)
	{
		if (TWGRas.isTracePLATFORM) TWGRas.entryExit(1099511627776L, "Platform.setMpaIpAddress(" + ipaddr + ") for " + getName());
		mpaIpAddress = ipaddr;
		setSaveRequired();
		try {
			if (isValid()) save();
		} catch (TWGPersistentObjectSaveException e) {
			TWGRas.error(1099511627776L, "Platform.setMpaIpAddress()", e);
		}
	}

	/**
	 * Registers the platform ID under the new object ID, after the old one is released.
	 */
	public void SetObjectID(long oid) throws DuplicateObjectIDException
	{
		if (isValid()) {
			try {
				long old = ObjectID();
				PlatformFactory.removePlatform(old, platformID);
				for (int i = 0; i < nativeMOList.Length(); i++)
					PlatformFactory.removePlatformMember(nativeMOList.GetValue(i), old);
			} catch (InvalidObjectIDException e) { }
		}
		super.SetObjectID(oid);
		if (isValid()) {
			PlatformFactory.addPlatform(oid, platformID);
			for (int i = 0; i < nativeMOList.Length(); i++)
				PlatformFactory.addPlatformMember(nativeMOList.GetValue(i), oid);
		}
	}

	/**
	 * Adds a managed object that runs on this platform.
	 */
	public void addMember(TWGManagedObject mo) throws InvalidObjectIDException, TWGPersistentObjectSaveException
	{
		long member = mo.ObjectID();
		if (TWGRas.isTracePLATFORM) TWGRas.entryExit(1099511627776L, "Platform.addMember(" + member + ") for " + getName());
		if (nativeMOList.InsertValue(member)) {
			PlatformFactory.addPlatformMember(member, ObjectID());
			ObjectChangedNotify(6);
			setSaveRequired();
			save();
		}
	}

	/**
	 * @return whether the managed object was a member
	 */
	public boolean removeMember(long member) throws InvalidObjectIDException, TWGPersistentObjectSaveException
	{
		boolean was = nativeMOList.RemoveValue(member);
		if (was) {
			PlatformFactory.removePlatformMember(member, ObjectID());
			ObjectChangedNotify(6);
			setSaveRequired();
			save();
		}
		return was;
	}

	/**
	 * @return the object IDs of the managed objects this platform hosts
	 */
	public long[] getNativeMOList()
	{
		return nativeMOList.GetValues();
	}

	/**
	 * The platform offers the named client service from now on.
	 */
	public void AddClientService(String serviceName)
	{
		if (!clientServices.contains(serviceName)) {
			clientServices.addElement(serviceName);
			setSaveRequired();
			ObjectChangedNotify(8);
		}
	}

	public boolean IsClientServiceSupported(String serviceName)
	{
		return clientServices.contains(serviceName) || super.IsClientServiceSupported(serviceName);
	}

	protected void copyTo(TWGManagedObject o)
	{
		super.copyTo(o);
		if (o instanceof Platform) {
			Platform p = (Platform) o;
			p.platformID = platformID;
			p.macAddr = macAddr;
			p.manufacturer = manufacturer;
			p.machineTypeModel = machineTypeModel;
			p.serialNumber = serialNumber;
			p.lparId = lparId;
			p.cimIp = cimIp;
			p.cimObjPath = cimObjPath;
			p.mpaIpAddress = mpaIpAddress;
			p.nativeMOList = new LongValueSet(nativeMOList);
			p.clientServices = new Vector(clientServices);
		}
	}

	protected void saveData(TWGPersistentObjectDictionary po) throws TWGPersistentObjectSaveException
	{
		Object[] data = { platformID, macAddr, manufacturer, machineTypeModel, serialNumber, lparId, cimIp, cimObjPath,
				mpaIpAddress, nativeMOList, clientServices };
		try {
			po.put(CLASSNAME, Command.CompressObject(data));
		} catch (Exception e) {
			throw new TWGPersistentObjectSaveException("Platform " + getName() + ": " + e);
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
			throw new TWGPersistentObjectRestoreException("no platform data");
		try {
			Object[] data = (Object[]) Command.DecompressObject(buf);
			platformID = (byte[]) data[0];
			macAddr = (byte[]) data[1];
			manufacturer = (String) data[2];
			machineTypeModel = (String) data[3];
			serialNumber = (String) data[4];
			lparId = (String) data[5];
			cimIp = (String) data[6];
			cimObjPath = (String) data[7];
			mpaIpAddress = (String) data[8];
			nativeMOList = (LongValueSet) data[9];
			clientServices = (Vector) data[10];
		} catch (Exception e) {
			throw new TWGPersistentObjectRestoreException("Platform: " + e);
		}
	}

	// ------------------------------------------------------------------ attributes

	public String[] getAttributeIDList()
	{
		String[] s = super.getAttributeIDList();
		String[] a = PhysicalPlatformFactory.getAttributes().getAttributeIDList();
		String[] all = new String[s.length + attrib_ids.length + a.length];
		System.arraycopy(s, 0, all, 0, s.length);
		System.arraycopy(attrib_ids, 0, all, s.length, attrib_ids.length);
		System.arraycopy(a, 0, all, s.length + attrib_ids.length, a.length);
		return all;
	}

	public DataValue getAttributeValue(String id, Locale loc)
	{
		if (id.equals(attrib_ids[0]))
			return new TWGLongArray(nativeMOList);
		ObjectAttributes attrs = PhysicalPlatformFactory.getAttributes();
		if (isAdapterAttribute(id)) {
			try {
				return attrs.getAttributeValue(ObjectID(), id, loc);
			} catch (InvalidObjectIDException e) {
				return null;
			}
		}
		return super.getAttributeValue(id, loc);
	}

	/**
	 * An attribute that an adapter holds is set there; any other is kept with the object.
	 */
	public boolean setAttributeValue(String id, DataValue val)
	{
		if (id.equals(attrib_ids[0]))
			return false;
		if (isAdapterAttribute(id)) {
			try {
				boolean done = PhysicalPlatformFactory.getAttributes().setAttributeValue(ObjectID(), id, val);
				if (done) ObjectChangedNotify(6);
				return done;
			} catch (InvalidObjectIDException e) {
				return false;
			}
		}
		return super.setAttributeValue(id, val);
	}

	public int getAttributeType(String id)
	{
		if (id.equals(attrib_ids[0]))
			return DataValue.LONG_ARRAY_TYPE;
		if (isAdapterAttribute(id))
			return PhysicalPlatformFactory.getAttributes().getAttributeType(id);
		return super.getAttributeType(id);
	}

	public String getAttributeDescription(String id, Locale loc)
	{
		if (isAdapterAttribute(id))
			return PhysicalPlatformFactory.getAttributes().getAttributeDescription(id, loc);
		return super.getAttributeDescription(id, loc);
	}

	private static boolean isAdapterAttribute(String id)
	{
		String[] ids = PhysicalPlatformFactory.getAttributes().getAttributeIDList();
		for (int i = 0; i < ids.length; i++)
			if (ids[i].equals(id))
				return true;
		return false;
	}
}
