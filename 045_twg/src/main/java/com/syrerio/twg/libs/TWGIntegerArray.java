/*
 * Keeps a growable int array whose capacity runs LEN_STEP slots ahead of its length, and writes it
 * as a DataValue of type 5: a 4-byte count followed by that many 4-byte values. getValue hands out
 * a copy, while getValueAt and setValueAt work on the backing array directly.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

public class TWGIntegerArray implements DataValue, Serializable
{
   public static final long serialVersionUID = -2691417734882150254L;
   private int		val[];
   /**
    * Number of slots in use; slots from len up to val.length are spare capacity.
    */
   private int		len;

   private static final int	LEN_STEP = 16;

   public TWGIntegerArray()
   {
      val = new int[LEN_STEP];
      len = 0;
   }

   public TWGIntegerArray(int[] v, int off, int l)
   {
      val = new int[l + LEN_STEP];
      len = l;
      System.arraycopy(v, off, val, 0, len);
   }

   public TWGIntegerArray(int[] v)
   {
      this(v, 0, v.length);
   }

   public TWGIntegerArray(IntValueSet ivs)
   {
      this(ivs.AccessValues(), 0, ivs.Length());
   }

   public String toString()
   {
      StringBuffer buf = new StringBuffer();

      buf.append("{ ");
      for (int i = 0; i < len; i++)
      {
	 buf.append(Integer.toString(val[i]));
	 buf.append(" ");
      }
      buf.append("}");

      return buf.toString();
   }

   public int[] getValue()
   {
      int	retval[] = new int[len];
      System.arraycopy(val, 0, retval, 0, len);
      return retval;
   }

   public void setValue(int[] v)
   {
      setValue(v, 0, v.length);
   }

   /**
    * The backing array is kept if it is big enough and replaced with len + 16 slots only when too
    * small; values are copied in, so later changes to v are not seen here.
    */
   public void setValue(int[] v, int off, int l)
   {
      len = l;
      if (val.length < len)
	 val = new int[len + LEN_STEP];
      System.arraycopy(v, off, val, 0, len);
   }

   public int getValueAt(int offset)
   {
      return val[offset];
   }

   /**
    * Moves later values one slot left; offsets at or past len are ignored.
    */
   public void removeValueAt(int offset)
   {
      if (offset < len)
      {
	 System.arraycopy(val, offset + 1, val, offset, len - offset - 1);
	 len--;
      }
   }

   public void setValueAt(int offset, int value)
   {
      val[offset] = value;
   }

   public void appendValue(int v)
   {
      if (len >= val.length)
      {
	 int[]	new_val = new int[len + LEN_STEP];
	 System.arraycopy(val, 0, new_val, 0, len);
	 val = new_val;
      }
      val[len++] = v;
   }

   public int getLength()
   {
      return len;
   }

   /**
    * Growing past capacity reallocates to l + 16 slots and zero-fills the new ones: with len 3,
    * setLength(20) gives a 36-slot array with slots 3 to 19 set to 0. Shrinking only lowers len.
    */
   public void setLength(int l)
   {
      if (l > val.length)
      {
	 int[]	new_val = new int[l + LEN_STEP];
	 System.arraycopy(val, 0, new_val, 0, len);
	 val = new_val;
      }
      for (int i = len; i < l; i++)
	 val[i] = 0;
      this.len = l;
   }

   public int writeDataValue(byte[] buf, int off)
   {
      off = IntelByteBuffer.WriteLONG(buf, len, off);
      off = IntelByteBuffer.WriteLONGArray(buf, val, 0, len, off);
      return off;
   }

   public int writeDataValueLength()
   {
      // For example, three values take 4 + 3 × 4 = 16 bytes.
      return 4 + (len * 4);
   }

   public int readDataValue(byte[] buf, int off)
   {
      len = IntelByteBuffer.ReadLONG(buf, off);
      off += 4;
      val = IntelByteBuffer.ReadLONGArray(buf, off, len);
      return off + (len * 4);
   }

   public int getDataValueType()
   {
      return 5;
   }
}
