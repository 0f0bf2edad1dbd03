package com.ibm.sysmgt.adapters;

import com.syrerio.twg.libs.DataValue;

import java.util.Locale;
import java.util.Map;

/**
 * Additional attribute data for a management object.
 *
 */
public interface ObjectAttributes
{
  /**
   * Update the attrs with values obtained for the moid.
   *
   * @param moid The moid of the management object.
   * @param attrs The map of attributes
   */
  public void createAttributes(long moid, Map attrs);


  /**
   * Return attribute list.
   *
   * @return array of attribute id's
   */
  public String[] getAttributeIDList();

  /**
   * Return the type of this attribute
   *
   * @return attribute type
   */
  public int getAttributeType(String id);

  /**
   * Return the NLS description of this attribute
   *
   * @return attribute description
   */
  public String getAttributeDescription(String id, Locale locale);

  /**
   *
   * @param moid The moid of the management object.
   * @param id The id of the attribute to get the value for.
   * @return the attribute value.
   */
  public DataValue getAttributeValue(long moid, String id, Locale locale);

  /**
   * Writes one attribute, named by an id such as those from getAttributeIDList, for the object
   * with the given moid.
   */
  public boolean setAttributeValue(long moid, String id, DataValue dv);

  /**
   * String form of one attribute value, built for the given locale in the same way as
   * getAttributeValue.
   */
  public String getAttributeValueString(long moid, String id, Locale locale);

}
