/*
 * Wraps a java.util.Date as a DataValue that serializes its millisecond time into a fixed 8 bytes,
 * with type code 12.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Date;

public class TWGDate implements DataValue, Serializable {
    static final long serialVersionUID = 112654681732230433L; // change serial version if read/write format changes
    private Date val;
    public TWGDate() {
        // A value made by TWGDataValue's factory starts at the moment of construction until
        // readDataValue replaces it.
        val = new Date(); // set to current date
    }

    public TWGDate(Date dt) {
        // Copies the time into a new Date so that later changes to the caller's Date do not alter
        // this value; setValue does the same.
        val = new Date(dt.getTime());
    }

    public String toString() {
        return val.toString();
    }

    public void setValue(Date dt) {
        val = new Date(dt.getTime());
    }

    public Date getValue(){
        return val;
    }

  /* DataValue implementation */
  public int writeDataValue(byte[] b, int offset){
    return IntelByteBuffer.WriteLong64(b, val.getTime(), offset);
  }
  public int writeDataValueLength(){
    return 8;
  }
  public int readDataValue(byte[] b, int offset){
    long lval = IntelByteBuffer.ReadLong64(b, offset);
    val = new Date(lval);
    // Always moves on by exactly 8 bytes, the same size that writeDataValueLength reports.
    return offset+8;
  }
  public int getDataValueType(){
    return 12;
  }
/* end DataValue implementation */
}
