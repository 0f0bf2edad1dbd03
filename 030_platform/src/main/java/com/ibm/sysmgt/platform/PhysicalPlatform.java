package com.ibm.sysmgt.platform;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.UserAgent;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.util.List;
import java.util.Locale;

/**
 * A physical platform: one system enclosure, known by its UUID. It hosts the managed objects that
 * run on it and is a member of logical platforms (attribute PhysicalPlatform.members). A platform
 * discovered through the SLP advertisement of its remote supervisor adapter keeps those SLP
 * attributes; its state then follows whether the adapter still answers (startPing).
 */
public class PhysicalPlatform extends Platform
{
	public static final String CLASSNAME = PhysicalPlatform.class.getName();

	private static final String SLP_SERVICE_TYPE = "service:management-hardware.IBM:remote-supervisor-adapter";

	private static final String[] attrib_ids = { "PhysicalPlatform.members", "PhysicalPlatform.enclosure_fru" };
	private static final String[] attrib_labels = { "attrib.lbl.host_members", "attrib.lbl.enclosure_fru" };

	private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle("com.ibm.sysmgt.platformcommon.PlatformNLS");

	/** the logical platforms this platform is a member of */
	private LongValueSet logicalPlatformList = new LongValueSet();
	/** the SLP attributes it was discovered with, or null */
	private PhysicalPlatformSLPAttributes slpAttributes = null;

	/**
	 * Used before a restore.
	 */
	public PhysicalPlatform()
	{
	}

	/**
	 * @param name	the platform's name
	 * @param id	the platform ID (see UUID.uuidMaker)
	 * @param macAddr	the MAC address the ID may be made from, or null
	 */
	public PhysicalPlatform(String name, byte[] id, byte[] macAddr)
	{
		super(name, id, macAddr);
		if (TWGRas.isTracePLATFORM) TWGRas.entryExit(1099511627776L, "PhysicalPlatform(" + name + ")");
		setConsoleDeletable(true);
		setSaveRequired();
	}

	/**
	 * Registers the platform and its memberships with PhysicalPlatformFactory under its new ID.
	 */
	public void SetObjectID(long oid) throws DuplicateObjectIDException
	{
		if (isValid()) {
			try {
				PhysicalPlatformFactory.removePhysicalPlatform(ObjectID());
			} catch (InvalidObjectIDException e) { }
		}
		super.SetObjectID(oid);
		if (isValid()) {
			PhysicalPlatformFactory.addPhysicalPlatform(oid);
			for (int i = 0; i < logicalPlatformList.Length(); i++)
				PhysicalPlatformFactory.addPhysicalPlatformMember(logicalPlatformList.GetValue(i), oid);
		}
	}

	/**
	 * A logical platform joins the platform's logical platforms; any other managed object becomes
	 * one that the platform hosts.
	 */
	public void addMember(TWGManagedObject mo) throws InvalidObjectIDException, TWGPersistentObjectSaveException
	{
		if (!(mo instanceof LogicalPlatform)) {
			super.addMember(mo);
			return;
		}
		long lp = mo.ObjectID();
		if (logicalPlatformList.InsertValue(lp)) {
			PhysicalPlatformFactory.addPhysicalPlatformMember(lp, ObjectID());
			ObjectChangedNotify(6);
			setSaveRequired();
			save();
		}
	}

	/**
	 * Removes a logical platform, or a hosted managed object.
	 */
	public boolean removeMember(long member) throws InvalidObjectIDException, TWGPersistentObjectSaveException
	{
		if (!logicalPlatformList.RemoveValue(member))
			return super.removeMember(member);
		PhysicalPlatformFactory.removePhysicalPlatformMember(member, ObjectID());
		ObjectChangedNotify(6);
		setSaveRequired();
		save();
		return true;
	}

	/**
	 * @return the object IDs of the logical platforms this platform is a member of
	 */
	public long[] getLogicalPlatformList()
	{
		return logicalPlatformList.GetValues();
	}

	/**
	 * @return whether the platform was discovered through SLP
	 */
	public boolean isSlpAvailable()
	{
		return slpAttributes != null;
	}

	/**
	 * @return whether the attributes differ from those the platform holds
	 */
	public boolean validateSLPAttributes(PhysicalPlatformSLPAttributes slp)
	{
		return !slp.equals(slpAttributes);
	}

	/**
	 * Takes the SLP attributes; the adapter's address becomes the platform's management processor
	 * address.
	 */
	public void updateSLPAttributes(PhysicalPlatformSLPAttributes slp)
	{
		if (TWGRas.isTracePLATFORM) TWGRas.entryExit(1099511627776L, "PhysicalPlatform.updateSLPAttributes(" + slp + ") for " + getName());
		slpAttributes = slp;
		if (slp.getIPAddress().length() > 0)
			setMpaIpAddress(slp.getIPAddress());
		setSaveRequired();
		ObjectChangedNotify(6);
	}

	public String getMachineTypeModel()
	{
		return (slpAttributes != null) ? slpAttributes.getEnclosureMachineTypeModel() : super.getMachineTypeModel();
	}

	public String getSerialNumber()
	{
		return (slpAttributes != null) ? slpAttributes.getEnclosureSerialNumber() : super.getSerialNumber();
	}

	/**
	 * @return the enclosure's FRU number, or "" if it is unknown
	 */
	public String getEnclosureFru()
	{
		return (slpAttributes != null) ? slpAttributes.getEnclosureFru() : "";
	}

	/**
	 * Asks the platform's remote supervisor adapter, by SLP, whether it still advertises this
	 * enclosure: the platform is then online (5), else offline (4).
	 *
	 * @return whether the question could be asked
	 */
	public boolean startPing()
	{
		UserAgent ua = ServiceLocation.getUserAgent();
		if (ua == null || slpAttributes == null || getMpaIpAddress() == null)
			return false;
		try {
			ua.locateServices(InetAddress.getByName(getMpaIpAddress()), SLP_SERVICE_TYPE,
					"(" + PhysicalPlatformSLPAttributes.ENCLOSURE_UUID + "=" + slpAttributes.getEnclosureUuidString() + ")",
					new LocateServicesListener() {
						public void servicesLocated(List services)
						{
							setState(services.isEmpty() ? 4 : 5);
						}
					});
			return true;
		} catch (Exception e) {
			TWGRas.error(1099511627776L, "PhysicalPlatform.startPing() for " + getName(), e);
			return false;
		}
	}

	/**
	 * A platform that gets its first management processor address (found by SLP, or added with
	 * it) has no login for it yet: its connection status is 18, so its access is denied until the
	 * management processor connects, as a new chassis's is.
	 */
	public void setMpaIpAddress(String ipaddr)
	{
		boolean first = getMpaIpAddress() == null && ipaddr != null && ipaddr.length() > 0;
		super.setMpaIpAddress(ipaddr);
		if (first && isValid())
			setAttributeValue("MH_ATTR_CONNECT_STATUS", new TWGByte((byte) 18));
	}

	/**
	 * A connection status of 1 (connected) from the management processor grants access to the
	 * platform, 18 (no user ID or password known) or 19 (refused) denies it; the status is kept
	 * either way.
	 */
	public boolean setAttributeValue(String id, DataValue val)
	{
		if (id.equals("MH_ATTR_CONNECT_STATUS") && val instanceof TWGByte) {
			byte status = ((TWGByte) val).getValue();
			if (status == 18 || status == 19)
				setAccessDenied(true);
			else if (status == 1)
				setAccessDenied(false);
		}
		if (id.equals(attrib_ids[0]) || id.equals(attrib_ids[1]))
			return false;
		return super.setAttributeValue(id, val);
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
			return new TWGLongArray(logicalPlatformList);
		if (id.equals(attrib_ids[1]))
			return new TWGString(getEnclosureFru());
		return super.getAttributeValue(id, loc);
	}

	public int getAttributeType(String id)
	{
		if (id.equals(attrib_ids[0]))
			return DataValue.LONG_ARRAY_TYPE;
		if (id.equals(attrib_ids[1]))
			return DataValue.STRING_TYPE;
		return super.getAttributeType(id);
	}

	public String getAttributeDescription(String id, Locale loc)
	{
		for (int i = 0; i < attrib_ids.length; i++)
			if (id.equals(attrib_ids[i]))
				return nls_bundle.getString(loc, attrib_labels[i], attrib_labels[i]);
		return super.getAttributeDescription(id, loc);
	}

	protected void copyTo(TWGManagedObject o)
	{
		super.copyTo(o);
		if (o instanceof PhysicalPlatform) {
			((PhysicalPlatform) o).logicalPlatformList = new LongValueSet(logicalPlatformList);
			((PhysicalPlatform) o).slpAttributes = slpAttributes;
		}
	}

	protected void saveData(TWGPersistentObjectDictionary po) throws TWGPersistentObjectSaveException
	{
		try {
			po.put(CLASSNAME, Command.CompressObject(new Object[] { logicalPlatformList, slpAttributes }));
		} catch (Exception e) {
			throw new TWGPersistentObjectSaveException("PhysicalPlatform " + getName() + ": " + e);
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
			throw new TWGPersistentObjectRestoreException("no physical platform data");
		try {
			Object[] data = (Object[]) Command.DecompressObject(buf);
			logicalPlatformList = (LongValueSet) data[0];
			slpAttributes = (PhysicalPlatformSLPAttributes) data[1];
		} catch (Exception e) {
			throw new TWGPersistentObjectRestoreException("PhysicalPlatform: " + e);
		}
	}
}
