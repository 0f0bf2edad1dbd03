/*
 * Holds a double as a DataValue with type code 13, written to 8 bytes through IntelByteBuffer and
 * rebuilt by TWGDataValue from that code.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

public class TWGDouble implements DataValue, Serializable {
    static final long serialVersionUID = -8310437313706690279L; // change serial version if read/write format changes
    private double val;
    public TWGDouble() {
        this(0);
    }

    public TWGDouble(double i) {
        val = i;
    }

    public String toString() {
        return Double.toString(val);
    }

    public void setValue(double i) {
        val = i;
    }

    public double getValue(){
        return val;
    }

  /* DataValue implementation */
  public int writeDataValue(byte[] b, int offset){
    // Returns the position that WriteDouble reports after the written value, which is where the
    // next value starts.
    return IntelByteBuffer.WriteDouble(b, val, offset);
  }
  public int writeDataValueLength(){
    return 8;
  }
  public int readDataValue(byte[] b, int offset){
    val = IntelByteBuffer.ReadDouble(b, offset);
    // The new position is not taken from IntelByteBuffer; the reader moves on by a fixed 8 bytes.
    return offset+8;
  }
  public int getDataValueType(){
    return 13;
  }
/* end DataValue implementation */
}
