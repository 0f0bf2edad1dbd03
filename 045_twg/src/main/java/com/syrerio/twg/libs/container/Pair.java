package com.syrerio.twg.libs.container;

import com.syrerio.twg.libs.GpUtil;

/**
 * Pair class contains a key and an object
 * represented by iElement.
 */

public class Pair {
  private Object iKey; // key

  private Object iElement; // Element reference

  public Pair(Object key, Object element) {
    iKey = key;
    iElement = element;
  }

  public Object getKey() { return iKey; }

  public Object getElement() { return iElement; }

  /************ M u t a t o r   M e t h o d **************/
  /**
   * Sets the key for this pair
   */
  public void setKey(Object key) { iKey = key; }

  /**
   * Sets the element for this pair
   */
  public void setElement(Object obj) { iElement = obj; }

  /**
   * Return the object's object.
   *
   * @return  The String representing this element.
   */
  public String toString() {
    return GpUtil.forToString(this, "Key=" + iKey +
                              " Element=" + iElement);
  }

  /**
   * This overloads equals(Object), so hash-based collections still use identity. A null key or
   * element on this side throws NullPointerException.
   */
  public boolean equals(Pair obj) {
    if(iKey.equals(obj.getKey()) && iElement.equals(obj.getElement())) {
      return true;
    } else
      return false;
  }

} // End class Pair
