package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * Growable byte buffer where only the first len bytes of val are data; val usually has spare
 * capacity past len.
 */
public class TWGByteArray implements DataValue, Serializable {
    
    /**
     * Required serial version id.
     */
    static final long serialVersionUID = 2201027693757590226L;
    
    
    /**
     * The internal byte array that contains the data that is stored in
     * this object.
     */
    private byte[] val;
    /**
     * The length of the data that is contained in this object.
     */
    private int len;
    
    /**
     * A static value that contains the number of bytes to add onto
     * a dynamically expanding byte array
     */
    private static final int LEN_STEP = 16;
    
    /**
     * Constructor for a zero length array.
     */
    public TWGByteArray() {
	this.val = new byte[LEN_STEP];
	this.len = 0;
    }
    
    /**
     * Constructor for an array that is <b>length</b> bytes long and contains
     * the contents of the byte array <b>arr</b> starting at position
     * <b>offset</b>.
     *
     * @param arr The array that contains the data to be encapsulated in
     *            the resulting object.
     * @param offset The start of the data to be copied into the object.
     * @param length The length of the data to be copied into the object.
     */
    public TWGByteArray(byte[] arr, int offset, int length) {
	// Sizing to length plus LEN_STEP leaves room for appends without copying at once; arr must
	// hold offset+length bytes.
	this.val = new byte[length + LEN_STEP];
	this.len = length;
	System.arraycopy(arr, offset, this.val, 0, this.len);
    }
    
    /**
     * Constructor that accepts a byte array to use as the data to be
     * encapsulated by this object.
     *
     * @param arr The array that contains the data to be encapsulated in
     *            the resulting object.
     */
    public TWGByteArray(byte[] arr) {
	this(arr, 0, arr.length);
    }
    
    /**
     * Returns a string representation of this object.  Since the object may
     * contain raw binary data, we return this value as a delimited list of
     * byte values.
     */
    public String toString() {
	// Bytes print signed, so the bytes 1 and 0xFE give "{ 1 -2 }".
	StringBuffer sBuf = new StringBuffer();
	sBuf.append("{ ");
	for(int i = 0; i < len; i++) {
	    sBuf.append(Byte.toString(val[i]));
	    sBuf.append(" ");
	}
	sBuf.append("}");
	return sBuf.toString();
    }
    
    /**
     * Returns a byte array representation of this object.
     *
     * @return A byte array containing the value represented by this object.
     */
    public byte[] getValue() {
	// Copies only the used len bytes, so the caller never sees spare capacity and changes to the
	// result do not reach this object.
	byte[] ret = new byte[len];
	System.arraycopy(val, 0, ret, 0, len);
	return ret;
    }
    
    /**
     * Sets the value encapsulated in this object to the byte array passed as
     * a parameter.
     *
     * @param val The byte array that contains the value to be encapsulated
     *            in the resulting object.
     */
    public void setValue(byte[] val) {
	this.setValue(val, 0, val.length);
    }
    
    /**
     * Sets the value encapsulated in this object to a part of the byte array
     * passed as a parameter.
     *
     * @param val The byte array that contains the value to be encapsulated
     *            in the resulting object.
     * @param offset The start of the data to be copied into the object.
     * @param length The length of the data to be copied into the object.
     */
    public void setValue(byte[] val, int offset, int length) {
	// len is set before the capacity check so the check and the copy both use the new length; the
	// old buffer is reused when it is large enough.
	this.len = length;
	if(this.val.length < this.len) {
	    this.val = new byte[length + LEN_STEP];
	}
	System.arraycopy(val, offset, this.val, 0, this.len);
    }
    
    /**
     * Gets a particular byte contained in this byte array.
     *
     * @param offset The index of the byte of interest.
     * @return The byte at that offset into the byte array.
     */
    public byte getValueAt(int offset) {
	return val[offset];
    }
    
    /**
     * Removes the byte at that index.
     *
     * @param offset The index of the byte to be removed.
     */
    public void removeValueAt(int offset) {
	// Offsets at or past len are ignored; the tail shifts left by one, e.g. len 5 and offset 1
	// move bytes 2..4 to 1..3.
	if(offset < len) {
	    System.arraycopy(val, offset + 1, val, offset, len-offset-1);
	    len--;
	}
    }
    
    /**
     * Sets a particular byte in this byte array.
     *
     * @param offset The index of the byte of interest.
     * @param b The new value at that index.
     */
    public void setValueAt(int offset, byte b) {
	val[offset] = b;
    }
    
    /**
     * Appends a value to the end of the byte array.
     *
     * @param b The new value to be added to the end of the byte array.
     */
    public void appendValue(byte b) {
	// Grows only when full, adding LEN_STEP: a full 16-byte buffer becomes 32 bytes before the new
	// byte is stored.
	if(len+1 > val.length) {
	    byte[] arr = new byte[len + LEN_STEP];
	    System.arraycopy(val, 0, arr, 0, len);
	    val = arr;
	}
	val[len] = b;
	len++;
    }
    
    
    /**
     * Returns the number of values in this byte array.
     *
     * @return the number of bytes in this byte array.
     */
    public int getLength() {
	return len;
    }
    
    /**
     * Sets the number of values in this byte array.  If the new size is 
     * larger than the old size, the value added to the array will be 0.
     *
     * @param len The new length of the byte array.
     */
    public void setLength(int len) {
	// Capacity is compared with the requested length, not len, so shrinking never reallocates and
	// bytes past the new len stay in val.
	if(len > this.val.length) {
	    byte[] arr = new byte[len + LEN_STEP];
	    System.arraycopy(val, 0, arr, 0, this.len);
	    val = arr;
	}
	// Zero-fills from the old len, because a reused buffer may still hold bytes left by
	// removeValueAt, setValue or an earlier shrink.
	for(int i = this.len; i < len; i++) {
	    this.val[i] = 0;
	}
	
	this.len = len;
    }
    
    /**
     * This method is used by the marshalling subsystem to write the value
     * of the data value to a byte array.  It writes the
     * long value, and then the byte array.
     * @param data The buffer wherein the value is to be written.
     * @param pos The position in the buffer where writing starts.
     * @return The buffer position after writing the value.
     */
    public int writeDataValue(byte[] data, int pos) {
	// Layout is a 4-byte length from WriteLONG followed by len data bytes, matching
	// writeDataValueLength.
	int ret = IntelByteBuffer.WriteLONG(data, len, pos);
	return IntelByteBuffer.WriteCHARArray(data, val, 0, len, ret);
    }
    
    /**
     * This method returns the amount of data required to write its value
     * to a byte array.
     * @return The amount of data that will be written for this data value.
     */
    public int writeDataValueLength() {
	// Must stay in step with writeDataValue: 3 data bytes take 4 + 3 = 7 buffer bytes.
	return 4 + len;
    }
    
    
    /**
     * This method is used by the marshalling subsystem to parse the value of
     * the data value from a byte array.
     * @param data The buffer from which the value will be read.
     * @param pos The position in the buffer where reading starts.
     * @return The buffer position after reading the value.
     */
    public int readDataValue(byte[] data, int pos) {
	// Reads the same layout writeDataValue writes; val is replaced by the array that ReadCHARArray
	// returns, so capacity afterwards comes from that array.
	len = IntelByteBuffer.ReadLONG(data, pos);
	pos += 4;
	val = IntelByteBuffer.ReadCHARArray(data, pos, len);
	// pos has already moved past the 4-byte length, so this is the start plus 4 plus len.
	return pos + len;
    }
    
    /**
     * This method is used by the marshalling subsystem to retrieve the
     * class type of the data value.
     * @return The class ID of this value.
     */
    public int getDataValueType() {
	return 9;
    }
    
}
