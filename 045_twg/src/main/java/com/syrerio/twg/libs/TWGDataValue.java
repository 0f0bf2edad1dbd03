/*
 * Maps the numeric type codes carried in serialized data, 0 through 19, to new DataValue
 * instances, and can fill one from a byte buffer. Readers such as TWGFormattedString use it to
 * rebuild a value from the one-byte type code written before that value.
 */
package com.syrerio.twg.libs;

public class TWGDataValue {

  public static DataValue makeInstanceByType(int data_type) {
    DataValue rval = null;
    // A code outside 0 to 19 reaches default and leaves rval null, so callers must check for null;
    // TWGFormattedString puts an empty TWGString in its place.
    switch (data_type) {
      case 0:
        rval = new TWGString();
        break;
      case 1:
        rval = new TWGStringArray();
        break;
      case 2:
        rval = new TWGLong();
        break;
      case 3:
        rval = new TWGLongArray();
        break;
      case 4:
        rval = new TWGInteger();
        break;
      case 5:
        rval = new TWGIntegerArray();
        break;
      case 6:
        rval = new TWGShort();
        break;
      case 7:
        rval = new TWGShortArray();
        break;
      case 8:
        rval = new TWGByte();
        break;
      case 9:
        rval = new TWGByteArray();
        break;
      case 10:
        rval = new TWGBoolean();
        break;
      case 11:
        rval = new TWGBooleanArray();
        break;
      case 12:
        rval = new TWGDate();
        break;
      case 13:
        rval = new TWGDouble();
        break;
      case 14:
        rval = new TWGDoubleArray();
        break;
      case 15:
        rval = new TWGFloat();
        break;
      case 16:
        rval = new TWGFloatArray();
        break;
      case 17:
        rval = new TWGNLSString();
        break;
      case 18:
        rval = new TWGLocaleSpecificString();
        break;
      case 19:
        rval = new TWGFormattedString();
        break;
      default:
        break;
    }
    return rval;
  }

  public static DataValue makeAndInitInstanceByType(int data_type, byte[] b, int offset) {
    DataValue rval = makeInstanceByType(data_type);
    // For an unknown code the null is returned without reading anything, and the end offset from
    // readDataValue is dropped, so the caller gets only the object.
    if (rval != null) rval.readDataValue(b, offset);
    return rval;
  }

}
