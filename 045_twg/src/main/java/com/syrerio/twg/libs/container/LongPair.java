package com.syrerio.twg.libs.container;

import com.syrerio.twg.libs.GpUtil;

/**
 * LongPair class contains a key and an object
 * represented by iElement.
 */

public class LongPair {
  private Object iKey; // key

  private Object iElement; // Element reference

  public LongPair(Object key, Object element) {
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
                              " Object=" + iElement);
  }

  /**
   * This overloads rather than overrides equals, so Object.equals and hashCode keep identity
   * semantics. The argument must be a Pair, not a LongPair, and a null key or element here throws
   * NullPointerException.
   */
  public boolean equals(Pair obj) {
    if(iKey.equals(obj.getKey()) && iElement.equals(obj.getElement())) {
      return true;
    } else
      return false;
  }

} // End class LongPair
