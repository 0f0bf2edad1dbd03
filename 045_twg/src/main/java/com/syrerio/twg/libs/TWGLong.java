/*
 * Wraps one changeable long as a DataValue of type 2, written and read as an 8-byte value through
 * IntelByteBuffer.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

public class TWGLong implements DataValue, Serializable
{   
   static final long serialVersionUID = -2397734139256940133L;
   
   private long		val;

   public TWGLong()
   {
      this(0);
   }

   public TWGLong(long v)
   {
      val = v;
   }

   public String toString()
   {
      return Long.toString(val);
   }

   public void setValue(long v)
   {
      val = v;
   }

   public long getValue()
   {
      return val;
   }

   public int writeDataValue(byte[] buf, int off)
   {
      return IntelByteBuffer.WriteLong64(buf, val, off);
   }

   public int writeDataValueLength()
   {
      return 8;
   }

   /**
    * Always takes exactly eight bytes, matching writeDataValueLength, and returns the offset just
    * past them.
    */
   public int readDataValue(byte[] buf, int off)
   {
      val = IntelByteBuffer.ReadLong64(buf, off);
      return (off + 8);
   }

   public int getDataValueType()
   {
      return 2;
   }
}
