package com.syrerio.twg.util;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The Registry class provides a mechanism by which the application can maintain
 * persistent information. To save or restore a value, the caller need only
 * supply the key name and a value name.
 * <p>
 * A native registry library is used when it can be loaded; otherwise the
 * values of each key are kept in a properties file.
 */
public class Registry {
	
	/**
	 * Set once by initialize(). Every public call then goes either to the native methods or to the
	 * properties files.
	 */
	private static boolean useNative = false;
	
	private static boolean initialized = false;
	
	/**
	 * Directory prefix for the key files, ending in a separator. It is set only in non-native
	 * mode.
	 */
	private static String registry_path;
	
	/**
	 * This constant defines the library name that should contain the native
	 * methods that are included in this class.
	 */
	private static final String LIBRARY_NAME = "TWGRegistry";
	
	/**
	 * This static initializer loads and initializes the registry. A failure
	 * during initialization is ignored here.
	 */
	static {
		// A RegistryException here is swallowed. Because initialized stays false, a later explicit
		// initialize() call tries again.
		try {
			initialize();
		} catch (RegistryException e) {
		}
	}
	
	/**
	 * Returns true if the native registry is loaded or false if the non-native
	 * is loaded.
	 * 
	 * @return true for native vs false for non-native
	 */
	public static boolean isNative() {
		return useNative;
	}
	
	/**
	 * This method attempts to load the specified library and initialize it so
	 * that the methods may be properly used within the current session.
	 * 
	 * @exception RegistryException thrown if any problem occurs during the
	 * initialization process.
	 */
	public static void initialize() throws RegistryException {
		if (initialized) {
			return;
		}

		try {
			// A false return and an UnsatisfiedLinkError both lead to properties-file mode; only a
			// SecurityException aborts initialization.
			useNative = TWGEnvironment.loadLibrary(LIBRARY_NAME);
		} catch (SecurityException securityException) {
			throw new RegistryException(
					"Not authorized to load library \"" + LIBRARY_NAME + "\"");
		} catch (UnsatisfiedLinkError unsatisfiedLinkError) {
			System.out.println("Using non-native Registry");
			useNative = false;
		}
		
		if (useNative)
			nativeInitialize();
		else
			nonNativeInitialize();
		
		// Reached only if the chosen initializer did not throw, so a failed attempt is never
		// marked done.
		initialized = true;
	}
	
	/**
	 * The path is relative to the working directory. For example, key "Prefs" is kept in the file
	 * ../data/Prefs on Unix.
	 */
	private static void nonNativeInitialize() 
		throws RegistryException 
	{
		    // registry files are kept in ../data/
		    registry_path = new StringBuffer("..").append(File.separator).append("data").append(File.separator).toString();
	}
	
	private static native void nativeInitialize()
		throws RegistryException;
	
	/**
	 * Creates a new key/subkey association in the registry. If the key/subkey
	 * already exists, the results returned reflect this condition. If the
	 * key name is null, an empty key name is used.
	 * 
	 * @param keyName the name of the key to create the subkey under.
	 * @param subkeyName the name of the new subkey to create
	 * @return true if the key did not exist before, but was created
	 *  successfully; false otherwise, including the case when the subkey 
	 *  already existed
	 * 
	 * @exception NullPointerException thrown if the subkey name is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  creation process.
	 */
	public static synchronized boolean createKey(String keyName, String subkeyName)
		throws NullPointerException, RegistryException
	{
		if (subkeyName == null)
			throw new NullPointerException("subkeyName");
		// A null key name becomes the empty string here. The value methods reject a null key name
		// instead.
		if (keyName != null)
			return internalCreateKey(keyName, subkeyName);
		else
			return internalCreateKey("", subkeyName);
	}
	
	private static boolean internalCreateKey(String keyName, String subkeyName)
		throws RegistryException
	{
		if (useNative)
			return nativeCreateKey(keyName, subkeyName);
		
		String fileName = new StringBuffer(String.valueOf(registry_path)).append(keyName).append(".").append(subkeyName).toString();
		if (new File(fileName).exists()) {
			return false;
		}
		try {
			return new File(fileName).createNewFile();
		} catch (IOException e) {
			throw new RegistryException("Exception creating properties file for registry key " + keyName);
		}
	}
	
	private static native boolean nativeCreateKey(String keyName, String subkeyName)
		throws RegistryException;
	
	/**
	 * This method retrieves a value that is expressed as a sequence of bytes.
	 * 
	 * @param keyName the name of the key relative to which the value being
	 *  queried might be found.
	 * @param valueName the name of the value being retrieved
	 * 
	 * @return the array of bytes found during the registry query
	 * 
	 * @exception NullPointerException thrown if any of the specified parameters
	 *  is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  retrieval process.
	 */
	public static synchronized byte[] getBytes(String keyName, String valueName)
		throws NullPointerException, RegistryException 
	{
		byte abReturn[] = null;
		
		if (keyName != null) {
			if (valueName != null)
				return internalGetBytes(keyName, valueName);
			else
				throw new NullPointerException("valueName");
		} else
			throw new NullPointerException("keyName");
		
	}
	
	private static byte[] internalGetBytes(String keyName, String valueName)
		throws RegistryException 
	{	
		if (useNative)
			return nativeGetBytes(keyName, valueName);
	
		Properties prop = restoreKeyValues(keyName);
	    // Every read, write and delete passes the value name through asPropertyKey, so lookups
	    // match the keys as stored.
	    String hex = (String)prop.get(asPropertyKey(valueName));
	    if (hex == null)
	    	throw new RegistryException("Value name " + valueName + " not found");
	   	return getByteArrayFromString(hex);
	}

private static native byte[] nativeGetBytes(String keyName, String valueName)
	throws RegistryException;

	/**
	 * This is the method used to store a value expressed as a sequence of bytes.
	 * 
	 * @param keyName  the name of the key relative to which the value being
	 *  stored might be found.
	 * @param valueName the name of the value being stored
	 * 
	 * @return true if the key did not exist before, but was created
	 *  successfully; false otherwise, including the case when the subkey 
	 *  already existed.
	 * 
	 * @exception NullPointerException thrown if any of the specified parameters
	 * is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  store process.
	 */
	public static synchronized boolean setBytes(String keyName, String valueName, byte abValue[])
		throws NullPointerException, RegistryException 
	{
		boolean bReturn = false;
		
		if (keyName != null) {
			if (valueName != null) {
				if (abValue != null) {
					bReturn = internalSetBytes(keyName, valueName, abValue);
					abValue = null;
				} else
					throw new NullPointerException("value");
			} else
				throw new NullPointerException("valueName");
		} else
			throw new NullPointerException("keyName");
		
		return bReturn;
	}
	
	/**
	 * This method is the same as the other setBytes method except that in this
	 * case, only a portion of the byte value is used to store the value.
	 * 
	 * @param keyName  the name of the key relative to which the value being
	 *  stored might be found.
	 * @param valueName the name of the value being stored
	 * @param value the entire array of bytes from which part of the value is 
	 *  being stored.
	 * @param offset the offset within the specified value array where the data 
	 *  should be extracted
	 * @param length the length of the segment from the value array that needs to 
	 *  be stored.
	 * 
	 * @return true if the key did not exist before, but was created
	 *  successfully; false otherwise, including the case when the subkey 
	 *  already existed.
	 * 
	 * @exception NullPointerException thrown if any of the specified parameters
	 * is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  store process.
	 */
	public static synchronized boolean setBytes(String keyName, String valueName, byte value[],
			                               int offset, int length)
		throws NullPointerException, IllegalArgumentException, RegistryException 
	{
		boolean bReturn = false;
		byte abMod[] = null;
		
		if (keyName != null) {
			if (valueName != null) {
				if (value != null) {
					if (offset >= 0) {
						// Zero or negative length is rejected, so an empty segment is never stored
						// through this overload.
						if (length > 0) {
							abMod = new byte[ length ];
							// This copies value[offset] to value[offset+length-1]. For example,
							// offset 2 and length 3 on a 10-byte array store bytes 2, 3 and 4. If
							// offset+length exceeds the array, arraycopy throws
							// IndexOutOfBoundsException.
							System.arraycopy( value, offset, abMod, 0, length );
							bReturn = internalSetBytes(keyName, valueName, abMod);

							abMod = null; // just to make sure
						} else
							throw new IllegalArgumentException("length");
					} else
						throw new IllegalArgumentException("offset");
				} else
					throw new NullPointerException("value");
			} else
				throw new NullPointerException("valueName");
		} else
			throw new NullPointerException("keyName");
		
		return bReturn;
	}
	
	private static boolean internalSetBytes(String keyName, String valueName, byte abValue[])
		throws RegistryException 
	{	
		if (useNative)
			return nativeSetBytes(keyName, valueName, abValue);
		
		// In file mode, bytes are kept as uppercase hex text, two characters per byte.
		return setValue(keyName, valueName, getStringFromByteArray(abValue));
	}

	private static native boolean nativeSetBytes(String keyName, String valueName, byte abValue[])
		throws RegistryException;
	
	/**
	 * Retrieves an integer value from the registry data store.
	 * 
	 * @param keyName  the name of the key relative to which the value being
	 *  queried might be found.
	 * @param valueName the name of the value being retrieved 
	 * 
	 * @return the integer found during the registry query
	 * 
	 * @exception NullPointerException thrown if any of the specified parameters
	 * is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  retrieval process.
	 */
	public static synchronized int getInt(String keyName, String valueName)
		throws NullPointerException, RegistryException 
	{
		int iReturn = 0;
		
		if (keyName != null) {
			if (valueName != null) {
				iReturn = internalGetInt(keyName, valueName);
			} else
				throw new NullPointerException("valueName");
		} else
			throw new NullPointerException("keyName");
		
		return iReturn;
	}
	
	private static int internalGetInt(String keyName, String valueName)
		throws RegistryException 
	{	
		if (useNative)
			return nativeGetInt(keyName, valueName);

		Properties prop = restoreKeyValues(keyName);
	    String intStr = (String)prop.get(asPropertyKey(valueName));
	    if (intStr == null)
	    	throw new RegistryException("Value name " + valueName + " not found");
	   	try { 
	   		// The value is stored as decimal text by setInt. Text that is not a valid int,
	   		// including a number outside the int range, becomes a RegistryException.
	   		return Integer.valueOf(intStr).intValue();
	    } catch (NumberFormatException e) {
	    	throw new RegistryException("Invalid integer format for value name " + valueName);
	    }	
	}
	
	private static native int nativeGetInt(String keyName, String valueName)
		throws RegistryException;
	
	/**
	 * This is the method used to store an integer value.
	 * 
	 * @param keyName  the name of the key relative to which the value being
	 *  stored might be found.
	 * @param valueName the name of the value being stored
	 * @param iValue the integer being stored
	 * 
	 * @return true if the key did not exist before, but was created
	 *  successfully; false otherwise, including the case when the subkey 
	 *  already existed.
	 * 
	 * @exception NullPointerException thrown if any of the specified parameters
	 * is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  store process.
	 */
	public static synchronized boolean setInt(String keyName, String valueName, int iValue)
		throws NullPointerException, RegistryException 
	{
		boolean bReturn = false;
		
		if (keyName != null) {
			if (valueName != null) {
				bReturn = internalSetInt(keyName, valueName, iValue);
			} else
				throw new NullPointerException("valueName");
		} else
			throw new NullPointerException("keyName");
		
		return bReturn;
	}

	private static boolean internalSetInt(String keyName, String valueName, int value)
		throws RegistryException 
	{	
		if (useNative)
			return nativeSetInt(keyName, valueName, value);

		// Properties files can only hold strings
		return setValue(keyName, valueName, String.valueOf(value));
	}

	private static native boolean nativeSetInt(String keyName, String valueName, int value)
		throws RegistryException;

	/**
	 * This method allows the retrieval of a string from the registry store.
	 * 
	 * @param keyName  the name of the key relative to which the value being
	 *  queried might be found.
	 * @param valueName the name of the value being retrieved
	 * 
	 * @return the string found during the registry query
	 * 
	 * @exception NullPointerException thrown if any of the specified parameters
	 * is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  retrieval process.
	 */
	public static synchronized String getString(String keyName, String valueName) 
		throws NullPointerException, RegistryException 
	{
		String strReturn = null;
		
		if (keyName != null) {
			if (valueName != null) {
				strReturn = internalGetString(keyName, valueName);
			} else
				throw new NullPointerException("valueName");
		} else
			throw new NullPointerException("keyName");
		
		return strReturn;
	}
	
	private static String internalGetString(String keyName, String valueName) 
	throws RegistryException 
	{			
		if (useNative)
			return nativeGetString(keyName, valueName);
		
		Properties prop = restoreKeyValues(keyName);
		String value = (String)prop.get(asPropertyKey(valueName));
		if (value == null)
			throw new RegistryException("Value name " + valueName + " not found");
		return value;

	}
	
	private static native String nativeGetString(String keyName, String valueName) 
		throws RegistryException;

	/**
	 * This is the method used to store a string value.
	 * 
	 * @param keyName  the name of the key relative to which the value being
	 *  stored might be found.
	 * @param valueName the name of the value being stored
	 * @param strValue the string being stored
	 * 
	 * @return true if the key did not exist before, but was created
	 *  successfully; false otherwise, including the case when the subkey 
	 *  already existed.
	 * 
	 * @exception NullPointerException thrown if any of the specified parameters
	 * is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  store process.
	 */
	public static synchronized boolean setString(String keyName, String valueName, String strValue)
		throws NullPointerException, RegistryException 
	{
		boolean bReturn = false;
		
		if (keyName != null) {
			if (valueName != null) {
				if (strValue != null) {
					bReturn = internalSetString(keyName, valueName, strValue);
				} else
					throw new NullPointerException("value");
			} else
				throw new NullPointerException("valueName");
		} else
			throw new NullPointerException("keyName");
		
		return bReturn;
	}
	
	private static boolean internalSetString(String keyName, String valueName, String strValue)
	throws RegistryException 
	{	
		if (useNative)
			return nativeSetString(keyName, valueName, strValue);

		return setValue(keyName, valueName, strValue);
	}

	private static native boolean nativeSetString(String keyName, String valueName, String strValue)
		throws RegistryException;
	
	/**
	 * Deletes a value from the registry data store if the value identifier exists.
	 * 
	 * @param keyName  the name of the key relative to which the value being
	 *  deleted might be found.
	 * @param valueName the name of the value being retrieved
	 * 
	 * @exception NullPointerException thrown if any of the specified parameters
	 * is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  deletion process.
	 */
	public static synchronized void deleteValue(String keyName, String valueName) 
		throws NullPointerException, RegistryException 
	{	
		if (keyName != null) {
			if (valueName != null)
				internalDeleteValue(keyName, valueName);
			else
				throw new NullPointerException("valueName");
		} else
			throw new NullPointerException("keyName");
	}

	private static void internalDeleteValue(String keyName, String valueName) 
	throws RegistryException 
	{	
		if (useNative) {
			nativeDeleteValue(keyName, valueName);
			return;
		}

	    Properties prop = restoreKeyValues(keyName);
	    // The file is written back only when the value was present, so deleting an absent value
	    // leaves it untouched. A missing key file still throws from restoreKeyValues.
	    if (prop.get(asPropertyKey(valueName)) != null) {
	    	prop.remove(asPropertyKey(valueName));
	    	saveKeyValues(keyName, prop);
	    }
	}
	
	
	private static native void nativeDeleteValue(String keyName, String stringValue)
		throws RegistryException;
	
	/**
	 * Deletes a key/subkey association from the registry, if it currently
	 * exists. If the key name is null, an empty key name is used.
	 * 
	 * @param keyName the key where the subkey should be deleted
	 * @param subkeyName the name of the subkey to be deleted
	 * 
	 * @exception NullPointerException thrown if the subkey name is null.
	 * @exception RegistryException thrown if any other problem occurs during the
	 *  deletion process.
	 */
	public static synchronized void deleteKey(String keyName, String subkeyName) 
		throws NullPointerException, RegistryException 
	{
		if (subkeyName == null)
			throw new NullPointerException("subkeyName");
		// A null key name is mapped to the empty string, as in createKey.
		if (keyName != null)
			internalDeleteKey(keyName, subkeyName);
		else
			internalDeleteKey("", subkeyName);
	}

	private static void internalDeleteKey(String keyName, String subkeyName) 
	throws RegistryException 
	{	
		if (useNative) {
			nativeDeleteKey(keyName, subkeyName);
			return;
		}
		
		// In file mode this removes the file named keyName.subkeyName. A file that does not exist
		// raises no exception.
		String fileName = new StringBuffer(String.valueOf(registry_path)).append(keyName).append(".").append(subkeyName).toString();
		File f = new File(fileName);
		f.delete();
	}
	
	private static native void nativeDeleteKey(String keyName, String subkeyName)
		throws RegistryException;
	
	/**
	 * Deletes all task preference information associated with the specified
	 * module name. Only the native registry supports this; otherwise nothing
	 * is done.
	 * 
	 * @param moduleName the module name where the task preference information is
	 *  to be deleted.
	 * 
	 * @exception RegistryException thrown if any problem occurs during the 
	 *  deletion process.
	 */
	public static synchronized void deleteTaskPreferences(String moduleName) throws RegistryException {
		
		if (useNative)
			nativeDeleteTaskPreferences(moduleName);
	}
	
	private static native void nativeDeleteTaskPreferences(String moduleName)
		throws RegistryException;

	private static void saveKeyValues(String keyName, Properties prop) 
	throws RegistryException 
	{
		try {
			// Opening the stream truncates any existing file. The whole key is then rewritten from
			// prop, not just the changed value.
			FileOutputStream fos = new FileOutputStream(new StringBuffer(String.valueOf(registry_path)).append(keyName).toString());
			if (fos != null) {
				prop.store(fos, "TWG registry properties file");
				fos.close();
				fos = null;
			} else 
				throw new RegistryException("Exception opening properties file for registry key " + keyName);
		}
		catch (IOException e) {
			throw new RegistryException("Exception writing properties file for registry key " + keyName);
		}
	}

	private static Properties restoreKeyValues(String keyName) throws RegistryException 
	{
		Properties prop = new Properties();
		try {
			// There is one file per key under registry_path. A missing file raises
			// FileNotFoundException, which is an IOException and so becomes a RegistryException.
			FileInputStream fis = new FileInputStream(new StringBuffer(String.valueOf(registry_path)).append(keyName).toString());
			if (fis == null)
				throw new RegistryException("Exception opening  properties file for registry key " + keyName);
			prop.load(fis);
			fis.close();
			fis = null;
		} catch (IOException e) {
			throw new RegistryException("Exception reading properties file for registry key " + keyName);
		}
		return prop;
	}
	
	/**
	 * Index i holds the hex digit for the value i. Both conversions below depend on this order.
	 */
	private static final char hexChars[] = 
	{ '0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	/**
	 * This reads, modifies and writes the whole key file. An absent or unreadable file starts from
	 * empty Properties, so the first set creates it. It always returns true; only a save failure
	 * throws. The synchronized public callers keep this sequence serialized within one JVM.
	 */
	private static boolean setValue(String keyName, String value, Object object) 
	  throws RegistryException
	{
		Properties prop;
		try	{
			prop = restoreKeyValues(keyName);
		} catch(RegistryException e)	{
			prop = new Properties();
		}
	    prop.put(asPropertyKey(value), object);
	    saveKeyValues(keyName, prop);

	    return true;
	}
	
	private static String getStringFromByteArray(byte byteArray[])
	{
		int iLength = byteArray.length;
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < iLength; i++)
		{
			// Masking with 0xf drops the sign bits that >> copies in. For example, (byte)0xA5
			// gives 'A' then '5', and {0x1F, (byte)0xA5} becomes "1FA5". An empty array gives an
			// empty string.
			buf.append(hexChars[(byteArray[i] >> 4) & 0xf]);
			buf.append(hexChars[byteArray[i] & 0xf]);
		}
		return buf.toString();
	}

	private static byte[] getByteArrayFromString(String strValue)
	{
		// two hex characters make up one byte
		int iSize = strValue.length();
		String strTemp = new StringBuffer(strValue).append("  ").toString();
		String strHex = new String(hexChars);
		byte abTemp[] = new byte[iSize / 2];
		// An odd-length string loses its last character; "ABC" gives the single byte 0xAB. For
		// "A5", (byte)0xA0 plus 5 gives 0xA5, because the addition wraps within the byte.
		for (int i = 0; i < iSize - 1; i += 2)
		{
			abTemp[i / 2] = (byte)(strHex.indexOf(strTemp.substring(i, i + 1)) << 4);
			abTemp[i / 2] += strHex.indexOf(strTemp.substring(i + 1, i + 2));
		}

		return abTemp;
	}

	/**
	 * Prepares the specified name for insertion in to a properties list by
	 * replacing any space, equal sign or colon with '_', since Properties
	 * treats these characters in keys as separators.
	 * 
	 * @param name the name being converted
	 * @return reformatted version of the name converted to a property key
	 */
	private static String asPropertyKey(String name) {
		if (name == null) {
			return null;
		}
		
		// Different names can collide on one key. For example, "a b", "a=b" and "a_b" all become
		// the property key "a_b".
		return replaceChars(name, " =:");
	}
	
	/**
	 * Replaces every occurrence of each character of the given sequence in
	 * the string with '_'.
	 * 
	 * @param str the original string to be processed
	 * @param charSeq the character sequence being replaced (with '_')
	 * @return reformatted string
	 */
	private static String replaceChars(String str, String charSeq) {
		String strRet = str;
		for (int ii = 0; ii < charSeq.length(); ii++) {
			strRet = (strRet).replace(charSeq.charAt(ii), '_');
		}
		
		return strRet;
	}
}
