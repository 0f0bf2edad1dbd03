package com.ibm.sysmgt.spm.server.accmeth;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.comm.SPRecord;
import com.ibm.sysmgt.lib.comm.dotcommand.DCSocketBase;
import com.ibm.sysmgt.lib.comm.localrs485.ExpansionDevice;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;
import com.ibm.sysmgt.lib.protocol.dotcommand.partition.CECDescriptor;
import com.ibm.sysmgt.lib.protocol.dotcommand.partition.PartitionDescriptor;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.util.UUID;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;

/**
 * Access to the service processor of a scalable node: its partition descriptor, RIO ports and
 * remote I/O enclosures. connect() logs on to the service processor at the node's management
 * processor address (MH_ATTR_IP_ADDRESS, else the platform's) with the node's user ID and password
 * (MH_ATTR_USERID, MH_ATTR_PASSWORD, else the login stored with the comm manager) and checks that it
 * is the node's.
 */
public class SPARAccMeth
{
	/** connect(): connected; the node has no address or login; logon or session failed; another node's SP */
	public static final long RC_OK = 0, RC_NO_ADDRESS = 1, RC_LOGON_FAILED = 2, RC_WRONG_NODE = 3;

	private long nodeOID;
	private UUID uuid;
	private DCSocketBase base = null;
	private SPInterfaceFactory factory = null;
	private DCCommSession session = null;

	/**
	 * @param nodeOID the node's physical platform
	 * @param uuid the node's UUID
	 */
	public SPARAccMeth(long nodeOID, UUID uuid)
	{
		this.nodeOID = nodeOID;
		this.uuid = uuid;
	}

	/**
	 * @return RC_OK, or why the service processor could not be reached
	 */
	public long connect()
	{
		TWGObject obj = TWGObject.FindObject(nodeOID);
		if (!(obj instanceof PhysicalPlatform))
			return RC_NO_ADDRESS;
		PhysicalPlatform node = (PhysicalPlatform) obj;
		String address = attribute(node, "MH_ATTR_IP_ADDRESS");
		if (address == null)
			address = node.getMpaIpAddress();
		String userid = attribute(node, "MH_ATTR_USERID"), password = attribute(node, "MH_ATTR_PASSWORD");
		if (userid == null) {
			// the node's login stored with the management processor's comm manager
			try {
				ConnectionRequest stored = ITDCommManager.getInstance().getDefaultConnectionRequest(nodeOID);
				userid = stored.getUserID();
				password = stored.getPassword();
			} catch (MPACommException e) {
			}
		}
		if (address == null || userid == null || password == null)
			return RC_NO_ADDRESS;
		try {
			base = new DCSocketBase(InetAddress.getByName(address));
			base.setUserid(userid);
			base.setPassword(password);
			base.logon();
			factory = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(base);
			CommSession s = factory.getSession();
			if (!(s instanceof DCCommSession)) {
				disconnect();
				return RC_LOGON_FAILED;
			}
			session = (DCCommSession) s;
			if (!Arrays.equals(session.getUUID(), uuid.toArray())) {
				TWGRas.error(68719476736L, "SPARAccMeth.connect() - the SP at " + address + " is not the node's");
				disconnect();
				return RC_WRONG_NODE;
			}
			return RC_OK;
		} catch (Exception e) {
			TWGRas.error(68719476736L, "SPARAccMeth.connect() - " + address, e);
			disconnect();
			return RC_LOGON_FAILED;
		}
	}

	/**
	 * @return the functions of the connected service processor
	 */
	public SPInterfaceFactory getInterfaceFactory()
	{
		return factory;
	}

	public void disconnect()
	{
		if (factory != null)
			factory.shutdown();
		if (base != null) {
			try {
				base.logoff();
			} catch (SPException e) {
				TWGRas.debug(68719476736L, "SPARAccMeth.disconnect() - " + e);
			}
		}
		base = null;
		factory = null;
		session = null;
	}

	private static String attribute(PhysicalPlatform node, String id)
	{
		DataValue v = node.getAttributeValue(id, Locale.getDefault());
		return (v == null) ? null : v.toString();
	}

	private SPRecord read(String item)
	{
		try {
			return new SPRecord(session.sendRequest(CommSession.OP_READ, item, 0, null));
		} catch (Exception e) {
			TWGRas.debug(68719476736L, "SPARAccMeth - " + item + ": " + e);
			return null;
		}
	}

	/**
	 * @return the partition descriptor the service processor holds, or null if it holds none
	 */
	public PartitionDescriptor getCurrentPartitionDescriptor()
	{
		SPRecord r = read("partition.descriptor");
		if (r == null)
			return null;
		String[] cecs = r.get("cecs").split(",");
		CECDescriptor[] cd = new CECDescriptor[cecs[0].length() == 0 ? 0 : cecs.length];
		for (int i = 0; i < cd.length; i++) {
			int colon = cecs[i].indexOf(':');
			cd[i] = new CECDescriptor(cecs[i].substring(0, colon), Integer.parseInt(cecs[i].substring(colon + 1)));
		}
		return new PartitionDescriptor(r.getInt("attributes", 0), r.get("complex"), r.get("partition"), r.get("name"),
				r.getInt("complex.chassis", 0), r.getInt("partition.chassis", 0), cd);
	}

	/**
	 * @return the node's RIO-G and RIO port counts, or null
	 */
	public int[] getRIOPortCounts()
	{
		SPRecord r = read("node.ports");
		return (r == null) ? null : new int[] { r.getInt("riog", 0), r.getInt("rio", 0) };
	}

	/**
	 * @return the expansion devices on the node's local RS-485 ports, or null
	 */
	public ExpansionDevice[] getRXEDeviceInfo()
	{
		try {
			return session.getRXEDeviceInfo();
		} catch (Exception e) {
			TWGRas.debug(68719476736L, "SPARAccMeth.getRXEDeviceInfo() - " + e);
			return null;
		}
	}

	/**
	 * @return one byte, the RS-485 side the node is connected on (0 none, 1 A, 2 B), or null
	 */
	public byte[] getRs485SidesConnected()
	{
		SPRecord r = read("rs485.sides");
		return (r == null) ? null : new byte[] { (byte) r.getInt("side", 0) };
	}

	/**
	 * @return the extra expansion information: the number of RS-485 connections, then the number
	 *		of sixpacks; null if the service processor has none
	 */
	public byte[] getExtraRXEInfo()
	{
		SPRecord r = read("rxe.extra");
		return (r == null) ? null : new byte[] { (byte) r.getInt("connections", 0), (byte) r.getInt("sixpacks", 0) };
	}

	public static int getRs485ConnectionsFromExtraRXEInfo(byte[] extraRXEInfo)
	{
		return (extraRXEInfo == null || extraRXEInfo.length < 1) ? 0 : extraRXEInfo[0];
	}

	public static int getSixpackCountFromExtraRXEInfo(byte[] extraRXEInfo)
	{
		return (extraRXEInfo == null || extraRXEInfo.length < 2) ? 0 : extraRXEInfo[1];
	}
}
