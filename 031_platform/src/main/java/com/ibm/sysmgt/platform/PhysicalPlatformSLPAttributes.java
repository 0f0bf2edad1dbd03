package com.ibm.sysmgt.platform;

import com.ibm.sysmgt.ibmhwsvcs.ByteArray;
import com.syrerio.twg.engine.slp.Attribute;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The SLP attributes that a remote supervisor adapter advertises for the system (enclosure) it
 * sits in: the enclosure's UUID, machine type and model, serial number and FRU number, and the
 * adapter's IP address.
 */
public class PhysicalPlatformSLPAttributes implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final String ENCLOSURE_UUID = "enclosure-uuid";
	public static final String ENCLOSURE_MTM = "enclosure-machinetype-model";
	public static final String ENCLOSURE_SERIAL = "enclosure-serial-number";
	public static final String ENCLOSURE_FRU = "enclosure-fru-number";
	public static final String IP_ADDRESS = "ipaddress";

	private int level;
	/** attribute tag to its value */
	private TreeMap attributes = new TreeMap();

	/**
	 * @param level	the level of the attribute set (0 for a remote supervisor adapter)
	 * @param attrs	the located SLP attributes (com.syrerio.twg.engine.slp.Attribute)
	 * @throws InstantiationException	if the list names no enclosure UUID of 16 bytes
	 */
	public PhysicalPlatformSLPAttributes(int level, List attrs) throws InstantiationException
	{
		this.level = level;
		if (attrs == null)
			throw new InstantiationException("no SLP attributes");
		for (Iterator i = attrs.iterator(); i.hasNext();) {
			Attribute a = (Attribute) i.next();
			Object v = a.getValue();
			if (v instanceof String[])
				v = ((String[]) v)[0];
			attributes.put(a.getTag().toLowerCase(), (v == null) ? "" : v.toString());
		}
		try {
			if (getEnclosureUuid().length != 16)
				throw new InstantiationException("enclosure UUID is not 16 bytes");
		} catch (RuntimeException e) {
			throw new InstantiationException("no valid enclosure UUID: " + e);
		}
	}

	public int getLevel()
	{
		return level;
	}

	private String get(String tag)
	{
		String v = (String) attributes.get(tag);
		return (v == null) ? "" : v;
	}

	/**
	 * @return the enclosure UUID as 32 hex digits
	 */
	public String getEnclosureUuidString()
	{
		return get(ENCLOSURE_UUID).replaceAll("-", "").toUpperCase();
	}

	public byte[] getEnclosureUuid()
	{
		String s = getEnclosureUuidString();
		return ByteArray.parse(s, s.length() / 2);
	}

	public String getEnclosureMachineTypeModel()
	{
		return get(ENCLOSURE_MTM);
	}

	public String getEnclosureSerialNumber()
	{
		return get(ENCLOSURE_SERIAL);
	}

	public String getEnclosureFru()
	{
		return get(ENCLOSURE_FRU);
	}

	/**
	 * @return the adapter's IP address, or "" if it advertised none
	 */
	public String getIPAddress()
	{
		return get(IP_ADDRESS);
	}

	/**
	 * @return the management hardware attributes for the attribute adapters
	 *         (ObjectAttributes.createAttributes): the adapter's address and hardware family, and
	 *         that access to it must be asked for
	 */
	public Map getMap()
	{
		HashMap map = new HashMap();
		if (getIPAddress().length() > 0)
			map.put("MH_ATTR_IP_ADDRESS", getIPAddress());
		map.put("MH_ATTR_HW_FAMILY", Byte.valueOf((byte) 1));
		map.put("MH_ATTR_PROMPT_FOR_ACCESS", Boolean.TRUE);
		return map;
	}

	public boolean equals(Object o)
	{
		return (o instanceof PhysicalPlatformSLPAttributes) && attributes.equals(((PhysicalPlatformSLPAttributes) o).attributes);
	}

	public int hashCode()
	{
		return attributes.hashCode();
	}

	public String toString()
	{
		return attributes.toString();
	}
}
