/*
 * Holds a growable list of doubles: val is a backing array with spare room and len counts the live
 * entries, so only val[0..len) is meaningful. The constructors and setValue copy caller data in,
 * getValue copies it out, and appendValue and setLength enlarge the buffer on demand.
 * writeDataValue and readDataValue move the list to and from a byte array as a 4-byte count
 * followed by 8 bytes per value; writeDataValueLength gives that size up front.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

public class TWGDoubleArray implements DataValue, Serializable {

	/** @serial */
	private double[] val;
	private int len;
	public static final long serialVersionUID = -9047646940150736594L;
	private static final int LEN_STEP = 16;
	
	public TWGDoubleArray() {
		val = new double[LEN_STEP];
		len = 0;
	}
	
	public TWGDoubleArray(double[] v, int start, int length) {
		// The LEN_STEP spare slots let the first appends proceed without reallocating.
		val = new double[length + LEN_STEP];
		len = length;
		System.arraycopy(v, start, val, 0, len);
	}
	
	public TWGDoubleArray(double[] v) {
		this(v, 0, v.length);
	}
	
	public TWGDoubleArray(DoubleValueSet src) {
		this(src.AccessValues(), 0, src.Length());
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{ ");
		for (int i=0;i<len;i++) {
			sb.append(Double.toString(val[i]));
			sb.append(" ");
		}
		sb.append("}");
		return sb.toString();
	}
	
	public String toNLSString(java.util.Locale l) {
		return toString();
	}

	public double[] getValue() {
		double[] v = new double[len];
		System.arraycopy(val, 0, v, 0, len);
		return v;
	}

	public void setValue(double[] v) {
		setValue(v, 0, v.length);
	}
	
	public void setValue(double[] v, int start, int length) {
		len = length;
		// The existing buffer is reused whenever it is large enough.
		if (val.length < len) {
			val = new double[len + LEN_STEP];
		}
		System.arraycopy(v, start, val, 0, len);
	}
	
	public double getValueAt(int i) {
		return val[i];
	}

	public void removeValueAt(int i) {
		if (i < len) {
			// Shifts the tail left over slot i: with len 5 and i 1, val[2..4] move to val[1..3],
			// copying 5-1-1 = 3 entries.
			System.arraycopy(val, i + 1, val, i, len - i - 1);
			len--;
		}
	}

	public void setValueAt(int i, double v) {
		val[i] = v;
	}

	public void appendValue(double v) {
		if (len + 1 > val.length) {
			double[] tmp;
			// Grows by half plus LEN_STEP, so a full 16-slot buffer becomes 16*3/2+16 = 40 slots.
			tmp = new double[(len * 3 / 2) + LEN_STEP];
			System.arraycopy(val, 0, tmp, 0, len);
			val = tmp;
		}
		val[len++] = v;
	}
	
	public int getLength() {
		return len;
	}
	
	public void setLength(int l) {
		if (l > val.length) {
			double[] tmp = new double[l + LEN_STEP];
			System.arraycopy(val, 0, tmp, 0, len);
			val = tmp;
		}
		// Newly exposed slots may hold leftovers from earlier removals, so they are zeroed;
		// shrinking only lowers len.
		for (int i = len;i < l;i++) {
			val[i] = 0.0;
		}
		len = l;
	}

	public int writeDataValue(byte[] b, int start) {
		int pos;
		pos = IntelByteBuffer.WriteLONG(b, len, start);
		pos = IntelByteBuffer.WriteDoubleArray(b, val, 0, len, pos);
		return pos;
	}
	
	/**
	 * 4 bytes for the count plus 8 per double, matching how far writeDataValue advances.
	 */
	public int writeDataValueLength() {
		return 4 + len * 8;
	}
	
	public int readDataValue(byte[] b, int start) {
		len = IntelByteBuffer.ReadLONG(b, start);
		start += 4;
		// The decoded array replaces the buffer outright, so its capacity is whatever
		// ReadDoubleArray returns.
		val = IntelByteBuffer.ReadDoubleArray(b, start, len);
		start += len * 8;
		return start;
	}

	public int getDataValueType() {
		return 14;
	}
		
}
