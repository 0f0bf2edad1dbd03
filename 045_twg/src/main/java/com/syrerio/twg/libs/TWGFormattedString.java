/*
 * Holds a format string and an indexed list of parameters, all DataValues, and toString renders
 * them with TWGMessageFormat. Serialized, it is a 4-byte parameter count, then the format, then
 * each parameter, each written as a one-byte type code, a 4-byte length and the value's own bytes.
 * readDataValue rebuilds each item from its type code through TWGDataValue's factory and uses the
 * stored length to move on; writeDataValueLength returns the number of bytes writeDataValue will
 * use.
 */
package com.syrerio.twg.libs;

public class TWGFormattedString implements DataValue {

    private DataValue format_str;
    private Vect parm_objs;

    public TWGFormattedString() {
        this("");
    }

    public TWGFormattedString(String format) {
        format_str = new TWGString(format);
        parm_objs = new Vect();
    }

    public String toString() {
        String f_str = format_str.toString();
        // Builds the argument array in parameter order. A null slot becomes an empty string, the
        // number and date wrappers are unwrapped into boxed Java numbers or a Date for the
        // formatter, and any other DataValue is passed as its toString text.
        Object[] p_objs = new Object[parm_objs.size()];
        for (int idx=0; idx<p_objs.length; idx++) {
            DataValue dv = (DataValue)parm_objs.elementAt(idx);
            if (dv == null) {
                dv = new TWGString("");
            }
            if (dv instanceof TWGShort) {
                p_objs[idx] = new Short(((TWGShort)dv).getValue());
            } else if (dv instanceof TWGInteger) {
                p_objs[idx] = new Integer(((TWGInteger)dv).getValue());
            } else if (dv instanceof TWGLong) {
                p_objs[idx] = new Long(((TWGLong)dv).getValue());
            } else if (dv instanceof TWGDouble) {
                p_objs[idx] = new Double(((TWGDouble)dv).getValue());
            } else if (dv instanceof TWGFloat) {
                p_objs[idx] = new Float(((TWGFloat)dv).getValue());
            } else if (dv instanceof TWGDate) {
                p_objs[idx] = ((TWGDate)dv).getValue();
            } else {
                p_objs[idx] = dv.toString();
            }
        }
        return TWGMessageFormat.format(f_str, p_objs);
    }

    public void setFormatStringValue(DataValue data_val) {
        format_str = data_val;
    }

    public DataValue getFormatStringValue() {
        return format_str;
    }

    public void setFormatParameterValue(int index, DataValue data_val) {
        if (parm_objs.size()>index) {
            parm_objs.setElementAt(data_val, index);
        } else {
            // Setting past the end fills each gap with an empty TWGString. For example, with 1
            // parameter and index 3, positions 1 and 2 get empty strings and data_val goes at 3.
            for (int idx=parm_objs.size(); idx<index; idx++) {
                parm_objs.addElement(new TWGString(""));  // fill in with empty strings until the index
            }
            parm_objs.addElement(data_val);
        }
    }

    public DataValue getFormatParameterValue(int index) {
        DataValue rval = null;
        // An index at or past the end returns null instead of throwing.
        if (parm_objs.size()>index) {
            rval = (DataValue)parm_objs.elementAt(index);
        }
        return rval;
    }

  /* DataValue implementation */
  public int writeDataValue(byte[] business_data, int offset){
    int pos = IntelByteBuffer.WriteLONG(business_data, parm_objs.size(), offset);

    short dtype = (short)format_str.getDataValueType();
    pos = IntelByteBuffer.WriteUCHAR(business_data, dtype, pos);
    // Remembers where the 4-byte length goes and skips over it, writes the value, then fills in
    // the length as the bytes actually written: pos minus the end of the length slot.
    int len_pos = pos;
    pos += 4;
    pos = format_str.writeDataValue(business_data, pos);
    IntelByteBuffer.WriteLONG(business_data, pos-(len_pos+4), len_pos);

    for (int idx=0; idx<parm_objs.size(); idx++) {
        DataValue dval = (DataValue)parm_objs.elementAt(idx);
        dtype = (short)dval.getDataValueType();
        pos = IntelByteBuffer.WriteUCHAR(business_data, dtype, pos);
        len_pos = pos;
        pos += 4;
        pos = dval.writeDataValue(business_data, pos);
        IntelByteBuffer.WriteLONG(business_data, pos-(len_pos+4), len_pos);
    }
    return pos;
  }
  public int writeDataValueLength(){
    // Adds the count field, plus a type byte and a length for the format and for each parameter. A
    // TWGDate format with one TWGDouble parameter gives 4 + 5 + 8 + 5 + 8 = 30 bytes.
    int rval = 4 + 5 + format_str.writeDataValueLength();
    for (int idx=0; idx<parm_objs.size(); idx++) {
        rval += 5 + ((DataValue)parm_objs.elementAt(idx)).writeDataValueLength();
    }
    return rval;
  }
  public int readDataValue(byte[] business_data, int offset){
    int parms = IntelByteBuffer.ReadLONG(business_data, offset);
    int pos = offset+4;

    short dtype = IntelByteBuffer.ReadUCHAR(business_data, pos);
    pos++;
    int len = IntelByteBuffer.ReadLONG(business_data, pos);
    pos += 4;
    format_str = TWGDataValue.makeInstanceByType(dtype);
    // An unknown type code gives null, so an empty string stands in and that value's bytes are
    // skipped without being read.
    if (format_str == null) {
        format_str = new TWGString("");  // default to empty string if not recognized type
    } else {
        format_str.readDataValue(business_data, pos);
    }
    // Moving on by the stored length, not by readDataValue's return, keeps the following items
    // aligned even when a value was skipped.
    pos += len;  // now at the first parameter object

    // Clears earlier parameters so that the read replaces the list instead of adding to it.
    parm_objs.setSize(0);
    for (int idx=0; idx<parms; idx++) {
        dtype = IntelByteBuffer.ReadUCHAR(business_data, pos);
        pos++;
        len = IntelByteBuffer.ReadLONG(business_data, pos);
        pos += 4;
        DataValue dval = TWGDataValue.makeInstanceByType(dtype);
        if (dval == null) {
            dval = new TWGString("");
        } else {
            dval.readDataValue(business_data, pos);
        }
        pos += len;
        parm_objs.addElement(dval);
    }
    return pos;
  }
  public int getDataValueType() {
      return 19;
  }
/* end DataValue implementation */
}
