package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * Supports an array of <tt>String</tt> values.
 */
public class TWGStringArray implements DataValue, Serializable
{
    public static final long serialVersionUID = 2218131637830273776L;

    // Array to hold the elements of this object.
    private String val[];

    // Current number of elements in this object.
    private int len = 0;

    // internal value to cause realloc to requested len + LEN_STEP
    private final static int LEN_STEP = 16;

	  /**
		 * Creates an empty TWGStringArray.
		 */
	  public TWGStringArray()
		{
			val = new String[LEN_STEP];
			len = 0;
		}

		/**
		 * Creates a TWGStringArray initialized with values from the
		 * specified source array.  If the size of the source array
		 * is less than the size of the subarray specified by the
		 * other parameters, an exception will occur.
		 *
		 * @param source
		 *   Source array of values.
		 *
		 * @param offset
		 *   Starting point in the array of a subarray that will initialize
		 *   this object.
		 *
		 * @param length
		 *   The length of a subarray in the source array.
		 */
		public TWGStringArray(String source[], int offset, int length)
		{
			// make len + LEN_STEP for constructor rather than set_len(len)...
			val = new String[length + LEN_STEP];
			len = length;
			System.arraycopy (source, offset, val, 0, len);
		}

		/**
		 * Creates a TWGStringArray initialized with values from the
		 * specified source array.
		 *
		 * @param source
		 *   Source array of values.
		 */
		public TWGStringArray(String[] source)
		{
			this(source, 0, source.length);
		}

    /**
	  * Creates a TWGStringArray initialized with values from the
    * specified StringValueSet object.
    *
    * @param set
    *   Source StringValueSet object.
    */
    public TWGStringArray(StringValueSet set)
    {
        this(set.AccessValues(), 0, set.Length());
    }

	public String toString()
	{
			StringBuffer buf = new StringBuffer();
			buf.append("{ ");
			for (int i = 0; i < this.len; i++)
			{
					 buf.append("'");
					 buf.append(this.val[i]);
					 buf.append("' ");
			}
			buf.append("}");
			return buf.toString();
	}

		/**
		 * Returns an array containing a copy of the values stored in
		 * this object.
		 *
		 * @return
		 *   An array containing a copy of the values stored in this object.
		 */
		public String[] getValue()
		{
			String ret[] = new String[len];
			System.arraycopy(this.val, 0, ret, 0, len);
			return ret;
		}


		/**
		 * Initializes the contents of this object with the specified
		 * values from the given source array.
		 *
		 * @param source
		 *   Source array of values.
		 */
		public void setValue(String[] source)
		{
			this.setValue(source,0,source.length);
		}

		/**
		 * Initializes the contents of this object with the specified
		 * subset of array values.
		 *
		 * @param source
		 *   Source array of values.
		 *
		 * @param offset
		 *   Starting point in the array of a subarray that will initialize
		 *   this object.
		 *
		 * @param length
		 *   The length of a subarray in the source array.
		 */
		public void setValue(String[] source, int offset, int length)
		{
			this.len = length;
			if (this.val.length < length)
			{
				 this.val = new String[length+LEN_STEP];
			}
			System.arraycopy(source, offset, this.val, 0, length);
		}

		/**
		 * Returns the value stored at the specified array index.
		 *
		 * @param index
		 *   Index into the array.
		 *
		 * @return
		 *   The value at the specified index.
		 */
		public String getValueAt(int index)
		{
			return val[index];
		}


		/**
		 * Removes an entry at the specified index in the array.
		 *
		 *
		 * @param index
		 *   Element position to be removed
		 *
		 */
		public void removeValueAt(int index)
		{
						if ( index < len )
						{
							System.arraycopy(this.val, index+1, this.val, index, len-index-1);
							len-- ;
						}
		}

		/**
		 * Sets the value at the specified index to the specified value.
		 * This method is useful when wanting to apply an update to a
		 * subset of a larger array.
		 *
		 * @param index
		 *   Index into the array.
		 *
		 * @param value
		 *   New value to place into the array at the specified index.
		 *
		 */
		public void setValueAt(int index, String value)
		{
						val[index] = value;
		}


		/**
		 * Appends the specified value to the array.
		 *
		 *
		 * @param value
		 *   New value to be appended at the end of the current array
		 *
		 */

		public void appendValue(String value)
		{
					if ( len >= val.length )
					{
						 String xtemp[] = new String[len+LEN_STEP];
						 System.arraycopy(this.val, 0, xtemp, 0, len);
						 this.val = xtemp;

					}
					val[len] = value;
					len++ ;
		}

		/**
		 * Returns the length of the array currently represented by
		 * this object.
		 *
		 * @return
		 *   The length of the array value of this object.
		 */

		public int getLength()
		{
			return len;
		}

		/**
		 * set the length of the array currently represented by
		 * this object.
		 *
		 * @param len
		 *   The length of the array value of this object.
		 */

		public void setLength(int len)
		{
		if ( len > val.length )
				{
			 String tmpval[] = new String[len+LEN_STEP];
						System.arraycopy(this.val, 0, tmpval, 0, this.len);
						this.val = tmpval;
				}
				for (int i=this.len; i<len; i++)
		{
			 val[i] = "";
			}
				this.len = len;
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
				int loc = IntelByteBuffer.WriteLONG(buf, len, offset);
				for(int i = 0; i < len; i++)
				{
					loc = IntelByteBuffer.WriteCompUnicode(buf, val[i], loc);
				}
				return loc;
		}

		/**
		 * Returns the number of bytes needed to marshall this object.
		 *
		 * @return
		 *   The number of bytes needed to marshall this object.
		 */
		public int writeDataValueLength()
		{
			int offset = 4;
		 for (int i = 0; i < len; i++)
			{
	 		   offset += IntelByteBuffer.GetCompUnicodeLength(val[i]);
		}
		return offset;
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
				int loc = 0;

		// update len with the array length as read from the buffer
				len = IntelByteBuffer.ReadLONG(buf,offset);

		// now read len string values
		loc = offset+4;
					val = new String[len];
					for(int i = 0; i < len; i++) {
							val[i] = IntelByteBuffer.ReadCompUnicode(buf, loc);
							loc = loc + IntelByteBuffer.GetCompUnicodeLength(val[i]);
					}
					return (loc);
		}

		/**
		 * Returns the DVT identifier of data type supported by this object.
		 *
		 * @return
		 *   The DVT identifier.
		 */
		public int getDataValueType()
		{
			return 1;
		}
}
