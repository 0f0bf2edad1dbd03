package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * Supports string values.
 */
public class TWGString implements DataValue, Serializable
{

 static final long serialVersionUID = -6976756521191979006L;
	// String value.
	private String val;


	/**
	 * Creates a TWGString with an empty string value.
	 */
	public TWGString()
	{
		this("");
	}

	/**
	 * Creates a TWGString with a default initial value.
	 *
	 * @param value
	 *   An initial value.
	 */
	public TWGString(String value)
	{
		this.val = value;
	}

	public String toString()
	{
		return this.val;
	}

	/**
	 * Sets the value stored by this object.
	 *
	 * @param value
	 *   The new value.
	 */
	public void setValue(String value)
	{
		this.val = value;
	}

	/**
	 * Returns the value stored by this object.
	 *
	 * @return
	 *   The value stored by this object.
	 */
	public String getValue()
	{
		return this.val;
	}

	/**
	 * Writes the data value into the specified location in a byte array.
	 *
	 * @param buf
	 *   Destination buffer.
	 *
	 * @param offset
	 *   Position where the data value will be placed.
	 *
	 * @return
	 *   The position of the next byte, based on the
	 *   number of bytes written.
	 */
	public int writeDataValue(byte[] buf, int offset)
	{
		return IntelByteBuffer.WriteCompUnicode(buf,this.val,offset);
	}

	/**
	 * Returns the number of bytes needed to marshall this object.
	 *
	 * @return
	 *   The number of bytes needed to marshall this object.
	 */
	public int writeDataValueLength()
	{
		return IntelByteBuffer.GetCompUnicodeLength(val);
	}

	/**
	 * Reads the data from the specified location in a byte array.
	 *
	 * @param buf
	 *   Source buffer.
	 *
	 * @param offset
	 *   Position where the data value begins.
	 *
	 * @return
	 *   The position of the next byte, based on the
	 *   number of bytes read.
	 */
	public int readDataValue(byte[] buf, int offset)
	{
		this.val = IntelByteBuffer.ReadCompUnicode(buf,offset);
		return offset + IntelByteBuffer.GetCompUnicodeLength(this.val);
	}

	/**
	 * Returns the DVT identifier of data type supported by this object.
	 *
	 * @return
	 *   The DVT identifier.
	 */
	public int getDataValueType()
	{
		return 0;
	}
}
