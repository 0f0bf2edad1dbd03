package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * Supports short values.
 */
public class TWGShort implements DataValue, Serializable
{

 static final long serialVersionUID = -5173151840849573229L;
   // Short value.
   private short val;

   /**
    * Creates a TWGShort with a default value of 0.
    */
   public TWGShort()
   {
       this((short)0);
   }

   /**
    * Creates a TWGShort with a default initial value.
    * @param value The initial value.
    */
   public TWGShort(short value)
   {
       this.val = value;
   }

	public String toString()
	{
		return Short.toString(this.val);
	}

   /**
    * Sets the value stored by this object.
    *
    * @param value
    *   The new value.
    */
   public void setValue(short value)
   {
      this.val = value;
   }

   /**
    * Returns the value stored by this object.
    *
    * @return
    *   The value stored by this object.
    */
   public short getValue()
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
      return IntelByteBuffer.WriteSHORT(buf, this.val, offset);
   }

   /**
    * Returns the number of bytes needed to marshall this object.
    *
    * @return
    *   The number of bytes needed to marshall this object.
    */
   public int writeDataValueLength()
   {
      return 2;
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
       this.val = IntelByteBuffer.ReadSHORT(buf, offset);
       return (offset + 2);
   }

   /**
    * Returns the DVT identifier of data type supported by this object.
    *
    * @return
    *   The DVT identifier.
    */
   public int getDataValueType()
   {
       return 6;
   }
}
