package com.syrerio.twg.libs;

import java.util.Locale;
import java.util.MissingResourceException;

/** 
 * 
 * The TWGNLSString class is a container for a string object that should be localized using the specified resource bundle file.
 * 
 * If there is no applicable resource bundle identifier, then the no-argument constructor or the setValue() method should be called with a null value for the bundle identifier.
 * 
 * @see MultiLocaleBundle
 */

public class TWGNLSString implements DataValue
{
	private String val;
	private String nls_bundle;

	/** Create a TWGNLSString with an empty String value and null bundle identifier.  */
	public TWGNLSString()
	{
	    this("", null);
	}
	
	/* Create a TWGNLSString with the given string and the specified bundle identifier.
	 * @param val A String whose value is not dependent on the TWGNLSString's
	 *				locale.  When toString or toNLSString is called on this
	 *				TWGNLSString, it will either return this value or the value
	 *				in the resource bundle (depending on whether bundle is null)
	 * @param bundle The name of the shared resource bundle which contains
	 *				locale-specific values for this TWGNLSString corresponding to val.
	 */
	public TWGNLSString(String val, String bundle)
	{
		this.val = val;
		nls_bundle = bundle;
	}

	/** Returns the locale-specific
	 *value of this TWGNLSString based on the system's default Locale
	 * and the nls bundle for this object.  If there is no value for this
	 * object in the resource bundle associated with this object, then the
	 * non-locale-specific fallback value is returned.
	 *@return The locale-specific (or fallback) representation of this object, using the
	 * system's default
	 * Locale and nls bundle.
	 */
	public String toString()
	{
	    return toString(Locale.getDefault());
	}
	
	/** Returns the locale-specific representation of this TWGNLSString for the 
	 * given Locale and bundle identifier.  If there is no value for this
	 * object in the resource bundle associated with this object, then the
	 * non-locale-specific fallback value is returned.
	 * @param l The Locale to return the locale-specific value for
	 * @return The locale-specific (or fallback) representation of this object, using the specified
	 * Locale and nls bundle.
	 */
	public String toString(Locale l)
	{
		String str_val = val;
		if (nls_bundle != null)
		{
			try
			{
				MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(nls_bundle);

				str_val = bundle.getString(l, val, val);
			}
			catch (MissingResourceException mre)
			{
				// it is safe to ignore this exception, we simply use the default value instead
			}
		}

		return str_val;
	}

	/** Returns the locale-specific representation of this TWGNLSString for the 
	 * given Locale and bundle identifier.  If there is no value for this
	 * object in the resource bundle associated with this object, then the
	 * non-locale-specific fallback value is returned.
	 * @param l The Locale to return the locale-specific value for
	 * @return The locale-specific (or fallback) representation of this object, using the specified
	 * Locale and nls bundle.
	 */
	public String toNLSString(Locale l)
	{
	    return toString(l);
	}
	
	/** Sets the string value and bundle identifier to the specified values.  */
	public void setValue(String val, String nls_bundle)
	{
		this.val = val;
		this.nls_bundle = nls_bundle;
	}

	/** returns the string ID for this string.  Note that it may not
	be the non-locale-specific representation as returned by toString, but is rather a unique value associated with this object in the resource file.  */
	public String getStringID()
	{
		return val;
	}

	/** Returns the resource bundle identifier for this string.  */
	public String getNLSBundle()
	{
		return nls_bundle;
	}

	/* DataValue Interface Functions */
	/** Writes the TWGNLSString value to the specified byte buffer
	*@param buffer     The byte buffer the DataValue is to be written to
	*@param offset     The offset to begin writing from
	*@return           Final offset
	*/
	public int writeDataValue(byte[] buffer,int offset)
	{
		offset = IntelByteBuffer.WriteCompUnicode(buffer,val,offset);
		
		String bundle = nls_bundle;
		if (bundle == null)
			bundle = "";
		
		offset = IntelByteBuffer.WriteCompUnicode(buffer,bundle,offset);
		
		return offset;
	}

	/** Returns the length in octets of this DataValue
	*@return   The length of this DataValue in octets
	*/
	public int writeDataValueLength()
	{
		int tmp_len = IntelByteBuffer.GetCompUnicodeLength(val);
		
		if (nls_bundle == null)
			tmp_len += IntelByteBuffer.GetCompUnicodeLength("");
		else
			tmp_len += IntelByteBuffer.GetCompUnicodeLength(nls_bundle);
		
		return tmp_len;
	}

	/** Read from the buffer in Intel byte ordering (little endian UCS-2 16 bit char
	* unicode) the value for the DataValue.
	*@param buffer     The byte buffer the DataValue is to be read from
	*@param offset     The offset to begin reading from
	*@return           Final offset
	*/
	public int readDataValue(byte[] buffer,int offset)
	{
		val = IntelByteBuffer.ReadCompUnicode(buffer,offset);
		offset += IntelByteBuffer.GetCompUnicodeLength(val);
		
		nls_bundle = IntelByteBuffer.ReadCompUnicode(buffer,offset);
		offset += IntelByteBuffer.GetCompUnicodeLength(nls_bundle);
		if (nls_bundle.length() == 0)
			nls_bundle = null;
		
		return offset;
	}

	/** returns the type ID for this DataValue
	*@return   The type ID of this DataValue
	*/
	public int getDataValueType()
	{
		return 17;
	}

}
