/*
 * Keeps a growable long array whose capacity runs LEN_STEP slots ahead of its length, and writes
 * it as a DataValue of type 3: a 4-byte count followed by that many 8-byte values. getValue hands
 * out a copy, while getValueAt and setValueAt work on the backing array directly.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

public class TWGLongArray implements DataValue, Serializable
{

   public static final long serialVersionUID = 1150791843916799756L;
   
   private long		val[];
   /**
    * Number of slots in use; slots from len up to val.length are spare capacity.
    */
   private int		len;

   private static final int	LEN_STEP = 16;

   public TWGLongArray()
   {
      val = new long[LEN_STEP];
      len = 0;
   }

   public TWGLongArray(long[] v, int off, int l)
   {
      val = new long[l + LEN_STEP];
      len = l;
      System.arraycopy(v, off, val, 0, len);
   }

   public TWGLongArray(long[] v)
   {
      this(v, 0, v.length);
   }

   public TWGLongArray(LongValueSet lvs)
   {
      this(lvs.AccessValues(), 0, lvs.Length());
   }

   public String toString()
   {
      StringBuffer buf = new StringBuffer();

      buf.append("{ ");
      for (int i = 0; i < len; i++)
      {
	 buf.append(Long.toString(val[i]));
	 buf.append(" ");
      }
      buf.append("}");

      return buf.toString();
   }

   public long[] getValue()
   {
      long	retval[] = new long[len];
      System.arraycopy(val, 0, retval, 0, len);
      return retval;
   }

   public void setValue(long[] v)
   {
      setValue(v, 0, v.length);
   }

   /**
    * The backing array is kept if it is big enough and replaced with len + 16 slots only when too
    * small; values are copied in, so later changes to v are not seen here.
    */
   public void setValue(long[] v, int off, int l)
   {
      len = l;
      if (val.length < len)
	 val = new long[len + LEN_STEP];
      System.arraycopy(v, off, val, 0, len);
   }

   public long getValueAt(int offset)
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

   public void setValueAt(int offset, long value)
   {
      val[offset] = value;
   }

   public void appendValue(long v)
   {
      if (len >= val.length)
      {
	 long[]	new_val = new long[len + LEN_STEP];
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
	 long[]	new_val = new long[l + LEN_STEP];
	 System.arraycopy(val, 0, new_val, 0, len);
	 val = new_val;
      }
      for (int i = len; i < l; i++)
	 val[i] = 0l;
      this.len = l;
   }

   public int writeDataValue(byte[] buf, int off)
   {
      off = IntelByteBuffer.WriteLONG(buf, len, off);
      off = IntelByteBuffer.WriteLong64Array(buf, val, 0, len, off);
      return off;
   }

   public int writeDataValueLength()
   {
      // The count takes 4 bytes and each value 8, so three values take 28 bytes.
      return 4 + (len * 8);
   }

   public int readDataValue(byte[] buf, int off)
   {
      len = IntelByteBuffer.ReadLONG(buf, off);
      off += 4;
      val = IntelByteBuffer.ReadLong64Array(buf, off, len);
      return off + (len * 8);
   }

   public int getDataValueType()
   {
      return 3;
   }
}
