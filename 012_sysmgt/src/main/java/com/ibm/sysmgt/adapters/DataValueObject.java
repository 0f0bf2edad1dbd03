package com.ibm.sysmgt.adapters;

import com.syrerio.twg.libs.DataValue;

import java.util.Locale;

/**
 * Wraps an arbitrary object as a DataValue that carries no data of its own.
 *
 */
public class DataValueObject implements DataValue
{
  /**
   * The wrapped object is kept only in memory. The DataValue read and write methods below neither
   * store nor restore it.
   */
  private Object object;

  public DataValueObject()
  {
    // Defaults to an empty string rather than null, so getObject on a default instance does not
    // return null.
    this("");
  }

  public DataValueObject(Object object)
  {
    this.object = object;
  }

  public Object getObject()
  {
    return object;
  }

  //implements DV interface
  public String toNLSString(Locale loc) {
    return "";
  }

  /**
   * Writes nothing and returns the offset unchanged, which matches the zero length reported by
   * writeDataValueLength.
   */
  public int writeDataValue(byte buf[], int offset) {
    return offset;
  }

  public int writeDataValueLength() {
    return 0;
  }

  public int readDataValue(byte bbuf[], int offset) {
    return offset;
  }

  public int getDataValueType() {
    return 255;
  }


}
