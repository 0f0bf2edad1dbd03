/*
 * Describes one system attribute as an ID, a data type code and a user-specified flag. Static
 * helpers test whether a type code is an array type and find an attribute by ID in a list. The
 * type code starts at 255, and toString turns it into display text through the utilities class.
 */
package com.syrerio.twg.lightIntegration;

import java.util.ArrayList;

/**
 * Utility class used to hold system attribute IDs dynamically retrieved
 * from the system or resources managed object instances.
 *
 */
class SysAttrInfo
{
  public String  attributeID      = null;
  public int     attributeType    = 255;
  public boolean unknownAttribute = false;

  public SysAttrInfo()
  {
  }

  public SysAttrInfo(String attrib)
  {
    this(attrib, 255);
  }

  public SysAttrInfo(String attrib,
                     int type)
  {
    this(attrib, type, false);
  }

  /**
   * A null attrib leaves all three fields at their defaults, so new SysAttrInfo(null, 3, true)
   * still has type 255 and flag false.
   */
  public SysAttrInfo(String attrib,
                     int type,
                     boolean bv)
  {
    if (attrib != null)
    {
      this.attributeID      = attrib;
      this.attributeType    = type;
      this.unknownAttribute = bv;
    }
  }

  /**
   * Copies field by field, and a null source yields the defaults.
   */
  public SysAttrInfo(SysAttrInfo sysattrs)
  {
    if (sysattrs != null)
    {
      this.attributeID      = sysattrs.attributeID;
      this.attributeType    = sysattrs.attributeType;
      this.unknownAttribute = sysattrs.unknownAttribute;
    }
  }

  /**
   * The type is read straight from attr, so attr must not be null.
   */
  public static boolean isArray(SysAttrInfo attr)
  {
    return isArray(attr.attributeType);
  }

  public static boolean isArray(int type)
  {
    boolean bv = false;

    // Attribute data type codes that denote array values.
    if (type == 1 ||
        type == 3 ||
        type == 7 ||
        type == 9 ||
        type == 11 ||
        type == 14 ||
        type == 16 ||
        type == 5)
      bv = true;

    return bv;
  }

  /**
   * Skips entries that are not SysAttrInfo or have a null ID, and compares each against the
   * trimmed attributeID. It keeps scanning after a hit, so the last matching index is returned; -1
   * means no match or an empty or null list.
   */
  public static int listContainsSystemAttribute(ArrayList availableList,
                                                String attributeID)
  {
    int index = -1;

    if (availableList != null && availableList.size() > 0)
    {
      Object obj = null;

      SysAttrInfo attr = null;

      for (int i=0; i<availableList.size(); i++)
      {
        obj = availableList.get(i);

        if (obj instanceof SysAttrInfo)
        {
          attr = (SysAttrInfo)obj;

          if (attr.attributeID != null &&
              attr.attributeID.equals(attributeID.trim()))
            index = i;
        }
      }
    }

    return index;
  }

  public String toString()
  {
    return new String("  Attribute ID:     "+this.attributeID+"\n" +
                                  "  Attribute Type:   "+
                                  TWGLightIntegrationUtilities.getSystemAttributeDataTypeString(this.attributeType, this.unknownAttribute)+"\n" +
                                  "  User-specified:   "+this.unknownAttribute+"\n");
  }
}
