package com.ibm.sysmgt.platform;

/**
 * Makes the platform ID by which a platform is known: the system's UUID, or, for a system whose
 * UUID is unknown, one made from its MAC address.
 */
class UUID
{
	/**
	 * @param uuid	the system UUID (16 bytes), or null or empty if unknown
	 * @param mac	the MAC address (6 bytes), or null or empty if unknown
	 * @return the 16 byte platform ID: the UUID when it is set (not all zero and not all ones),
	 *		else ten zero bytes followed by the MAC address when that is set; null when neither is
	 */
	static byte[] uuidMaker(byte[] uuid, byte[] mac)
	{
		if (uuid != null && uuid.length == 16 && !allSame(uuid, (byte) 0) && !allSame(uuid, (byte) 0xFF))
			return uuid.clone();
		if (mac != null && mac.length == 6 && !allSame(mac, (byte) 0)) {
			byte[] id = new byte[16];
			System.arraycopy(mac, 0, id, 10, 6);
			return id;
		}
		return null;
	}

	private static boolean allSame(byte[] b, byte v)
	{
		for (int i = 0; i < b.length; i++)
			if (b[i] != v)
				return false;
		return true;
	}
}
