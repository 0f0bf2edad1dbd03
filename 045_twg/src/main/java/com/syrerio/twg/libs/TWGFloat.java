/*
 * Holds a float as a DataValue, written and read through IntelByteBuffer's float routines;
 * TWGFormattedString.toString turns it into a boxed Float.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

public class TWGFloat implements DataValue, Serializable {
    static final long serialVersionUID = -4199291275650752681L; // change serial version if read/write format changes
    private float val;
    public TWGFloat() {
        this(0);
    }

    public TWGFloat(float i) {
        val = i;
    }

    public String toString() {
        return Float.toString(val);
    }

    public void setValue(float i) {
        val = i;
    }

    public float getValue(){
        return val;
    }

  /* DataValue implementation */
  public int writeDataValue(byte[] b, int offset){
    // Returns the position that WriteFloat reports after the written value, which is where the
    // next value begins.
    return IntelByteBuffer.WriteFloat(b, val, offset);
  }
  public int writeDataValueLength(){
    return 8;
  }
  public int readDataValue(byte[] b, int offset){
    val = IntelByteBuffer.ReadFloat(b, offset);
    // The read position moves on by a fixed 8 bytes instead of a value returned from
    // IntelByteBuffer.
    return offset+8;
  }
  public int getDataValueType(){
    return 13;
  }
/* end DataValue implementation */
}
