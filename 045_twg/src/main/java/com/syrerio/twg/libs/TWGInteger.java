/*
 * Wraps one changeable int as a DataValue of type 4, written and read as a 4-byte value through
 * IntelByteBuffer.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

public class TWGInteger implements DataValue, Serializable
{
   static final long serialVersionUID = -7553562286354699014L;

   private int		val;

   public TWGInteger()
   {
      this(0);
   }

   public TWGInteger(int v)
   {
      val = v;
   }

   public String toString()
   {
      return Integer.toString(val);
   }

   public void setValue(int v)
   {
      val = v;
   }

   public int getValue()
   {
      return val;
   }

   public int writeDataValue(byte[] buf, int off)
   {
      return IntelByteBuffer.WriteLONG(buf, val, off);
   }

   public int writeDataValueLength()
   {
      return 4;
   }

   /**
    * Always takes exactly four bytes, matching writeDataValueLength, and returns the offset just
    * past them.
    */
   public int readDataValue(byte[] buf, int off)
   {
      val = IntelByteBuffer.ReadLONG(buf, off);
      return (off + 4);
   }

   public int getDataValueType()
   {
      return 4;
   }
}
