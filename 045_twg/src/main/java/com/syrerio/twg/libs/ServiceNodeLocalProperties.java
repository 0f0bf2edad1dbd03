/*
 * Holds the settings of local IPC that runs without the native library (unique id, system name,
 * feature flags, MAC address and global timeout) in a Properties table loaded once from a file
 * when the object is built. Each setter puts the new value and writes the whole table back; a
 * write error is printed and then dropped, so the value still holds in memory. Byte arrays are
 * stored as upper-case hex strings and integers as decimal strings, and both are converted back on
 * every read. initializeDefaults, which the factory calls right after construction, fills in a
 * missing unique id and system name.
 */
package com.syrerio.twg.libs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

/**
 *<p>
 *ServiceNodeLocalProperties is an internal class to ServiceNodeLocalImplFactory
 * for static properties of local IPC</p>
 * 
 */
class ServiceNodeLocalProperties {
	static final String KEY_TIMEOUT = "ipc.timeout";
	static final String KEY_SYSNAME = "ipc.systemname";
	static final String KEY_FLAGS = "ipc.flags";
	static final String KEY_MACADDR = "ipc.macaddr";
	static final String KEY_UID = "ipc.uid";
	/**
	 * The path is relative, so which file is read and written depends on the VM's working
	 * directory.
	 */
	private static String filename = ".." + File.separator + "data" + File.separator + "ServiceNodeLocal.properties";
	private Properties props;
	
	ServiceNodeLocalProperties() {
		// Loading must come first because every getter reads props; a missing or unreadable file
		// leaves an empty table, so getters fall back to their defaults or to null.
		load();
	}
	void initializeDefaults() {
		boolean shouldsave = false;
		
		// A missing unique id becomes the current time in milliseconds, written into 8 bytes by
		// IntelByteBuffer.WriteLong64 and stored as 16 hex characters.
		if(((String)props.get(KEY_UID)) == null) {
			long l = System.currentTimeMillis();
			byte[] b = new byte[8];
			IntelByteBuffer.WriteLong64(b, l, 0);
			String s = getStringFromByteArray(b);
			props.put(KEY_UID, s);
			shouldsave = true;
		}
		if(((String)props.get(KEY_SYSNAME)) == null) {
			String sysname = "UNKNOWN";
			try {
				InetAddress addr = InetAddress.getLocalHost();
				sysname = addr.toString();
				int index = sysname.indexOf("/");
				if(index > 0)
					sysname = sysname.substring(0, index);
			} catch(UnknownHostException e) {
				;
			}
			props.put(KEY_SYSNAME, sysname);
			shouldsave = true;
		}
		// The file is written only when a default was added, so a complete file is not rewritten
		// on every start.
		if(shouldsave)
			try {save();} catch(IOException e) {;}
	}
	public byte[] getUniqueID() {
		String s = (String)props.get(KEY_UID);
		if(s != null)
			return getByteArrayFromString(s);
		// This is null only when no id is stored, which initializeDefaults normally prevents.
		return null;
	}
	public byte[] getMACAddress() {
		String s = (String)props.get(KEY_MACADDR);
		if(s == null)
			s = "000000000000";
		return getByteArrayFromString(s);
	}
	public String getSystemName() {
		return (String)props.get(KEY_SYSNAME);
	}
	public int getGlobalTimeout() {
		return getIntProperty(KEY_TIMEOUT, 15000); // Note 15 Seconds default
	}
	public int getFeatureFlags() {
		return getIntProperty(KEY_FLAGS, 0x10);
	}
	public void setSystemName(String hostname) {
		props.put(KEY_SYSNAME, hostname);
		try {save();} catch(IOException e) {;}
	}
	public void setUniqueID(byte[] uid) {
		setByteArrayProperty(KEY_UID, uid);
		try {save();} catch(IOException e) {;}
	}
	public void setMACAddress(byte[] mac) {
		setByteArrayProperty(KEY_MACADDR, mac);
		try {save();} catch(IOException e) {;}
	}
	public void setGlobalTimeout(int secs10) {
		setIntProperty(KEY_TIMEOUT, secs10);
	}
	public void setFeatureFlags(int f) {
		setIntProperty(KEY_FLAGS, f);
	}
	/**
	 * Each call replaces the table; an IOException, including a missing file, is swallowed and
	 * leaves the table empty.
	 */
	private void load() {
		props = new Properties();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(filename);
			if(fis != null) {
				props.load(fis);
				fis.close();
				fis = null;
			}
		} catch(IOException e) {
		}
	}
	
	/**
	 * Overwrites the file with the full current table; errors are printed and rethrown, and every
	 * caller in this class discards them.
	 */
	private void save() throws IOException {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(filename);
			if(fos != null) {
				props.save(fos, "ServiceNodeLocal properties");
				fos.close();
				fos = null;
			}
			else {
				System.out.println("Open error saving file " + filename);
				throw new IOException(filename + " open error");
			}
		}
		catch (IOException e) {
			System.out.println("Error saving file " + filename + ": " + e);
			throw e;
		}
	}
		
	private void setIntProperty(String key, int ival) {
		props.put(key, new String(Integer.toString(ival)));
		try {save();} catch(IOException e) {;}
	}
	private void setByteArrayProperty(String key, byte[] arr) {
		String sval = getStringFromByteArray(arr);
		props.put(key, sval);
		try {save();} catch(IOException e) {;}
	}
	private int getIntProperty(String key) {
		return getIntProperty(key, 0);
	}
	/**
	 * defval is returned only when the key is absent; a stored value is parsed as a decimal
	 * integer.
	 */
	private int getIntProperty(String key, int defval) {
		int ret = defval;
		String val = (String)props.get(key);
		if(val != null)
			ret = Integer.valueOf(val);
		return ret;
	}
	private static final char[] hexChars = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
	/**
	 * Each byte becomes two hex digits, high nibble first; the & 0xF after the shift drops sign
	 * extension, so byte -1 gives (-1 >> 4) & 0xF = 15 and 15, which is "FF".
	 */
	private static String getStringFromByteArray(byte[] bval) {
		StringBuffer sb = new StringBuffer();
		int iEnd = bval.length;
		for(int i = 0; i < iEnd; i++) {
			sb.append(hexChars[(bval[i] >> 4) & 0xF]);
			sb.append(hexChars[bval[i] & 0xF]);
		}
		return sb.toString();
	}
	/**
	 * Two characters make one byte, so a string of length n gives n / 2 bytes and an odd last
	 * character is ignored; for example "0A" gives (0 << 4) + 10 = 10.
	 */
	private static byte[] getByteArrayFromString(String sval) {
		int iEnd = sval.length();
		String s = sval + "  "; // Prevent boundary overlap
		String shex = new String(hexChars);
		byte[] ret = new byte[iEnd / 2];
		for(int i = 0; i < iEnd-1; i+= 2) {
			ret[i / 2] = (byte)(shex.indexOf(s.substring(i, i+1)) << 4);
			ret[i / 2] += shex.indexOf(s.substring(i+1, i+2));
		}
		return ret;
	}
}
