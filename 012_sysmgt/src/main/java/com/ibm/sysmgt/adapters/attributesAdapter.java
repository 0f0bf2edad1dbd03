/*
 * Keeps one process-wide list of ObjectAttributes adapters, filled by addAttributes, and answers
 * every call by delegating to them. createAttributes fans out to all of them. getAttributeIDList
 * merges their ID lists. Each single-attribute call goes through find, so registration order
 * decides which adapter owns an ID that two adapters both list.
 */
package com.ibm.sysmgt.adapters;

import com.syrerio.twg.libs.DataValue;

import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * The attributes of the registered ObjectAttributes as one: attributes are created by every
 * one of them, and each attribute is read and written through the first one that lists it.
 */
public class attributesAdapter implements ObjectAttributes
{
  /**
   * Static and shared by all instances. The readers copy it with toArray, so they loop over a
   * snapshot while other threads add adapters.
   */
  private static Vector adapters = new Vector();

  /**
   * Adds the attributes of oattr; an adapter is added once.
   */
  public static void addAttributes(ObjectAttributes oattr)
  {
    // Holding the lock makes the contains check and the add one step, so two threads cannot
    // register the same adapter twice.
    synchronized (adapters)
    {
      if (!adapters.contains(oattr))
        adapters.addElement(oattr);
    }
  }

  public void createAttributes(long moid, Map attrs)
  {
    Object[] a = adapters.toArray();
    for (int i = 0; i < a.length; i++)
      ((ObjectAttributes)a[i]).createAttributes(moid, attrs);
  }

  public String[] getAttributeIDList()
  {
    Vector ids = new Vector();
    Object[] a = adapters.toArray();
    for (int i = 0; i < a.length; i++)
    {
      String[] s = ((ObjectAttributes)a[i]).getAttributeIDList();
      // A null list from an adapter is skipped. IDs keep first-seen order, and duplicates are
      // dropped.
      for (int j = 0; s != null && j < s.length; j++)
        if (!ids.contains(s[j]))
          ids.addElement(s[j]);
    }
    String[] all = new String[ids.size()];
    ids.copyInto(all);
    return all;
  }

  public int getAttributeType(String id)
  {
    ObjectAttributes oa = find(id);
    // An ID that no adapter lists gets NONE_TYPE. The matching fallbacks are the ID itself as its
    // description, a null value and false from setAttributeValue.
    return (oa == null) ? DataValue.NONE_TYPE : oa.getAttributeType(id);
  }

  public String getAttributeDescription(String id, Locale locale)
  {
    ObjectAttributes oa = find(id);
    return (oa == null) ? id : oa.getAttributeDescription(id, locale);
  }

  public DataValue getAttributeValue(long moid, String id, Locale locale)
  {
    ObjectAttributes oa = find(id);
    return (oa == null) ? null : oa.getAttributeValue(moid, id, locale);
  }

  public boolean setAttributeValue(long moid, String id, DataValue dv)
  {
    ObjectAttributes oa = find(id);
    return (oa != null) && oa.setAttributeValue(moid, id, dv);
  }

  public String getAttributeValueString(long moid, String id, Locale locale)
  {
    ObjectAttributes oa = find(id);
    return (oa == null) ? null : oa.getAttributeValueString(moid, id, locale);
  }

  private static ObjectAttributes find(String id)
  {
    Object[] a = adapters.toArray();
    for (int i = 0; i < a.length; i++)
    {
      String[] s = ((ObjectAttributes)a[i]).getAttributeIDList();
      // Re-reads every adapter's ID list on each lookup. With adapters A listing [x, y] and B
      // listing [y], find("y") returns A.
      for (int j = 0; s != null && j < s.length; j++)
        if (s[j].equals(id))
          return (ObjectAttributes)a[i];
    }
    return null;
  }
}
