package com.syrerio.twg.libs.container;

import com.syrerio.twg.libs.GpUtil;

/**
 * Value is used to return a Object. It is used for return values to
 * functions, and for placing into containers when notification when the
 * Object contained has changed is required.
 */
public class Value implements Cloneable, ValueInterface{
  /**
   * clone() returns a plain Value sharing this same object reference, even when called on a
   * subclass.
   */
  private Object iValue;  // Value to return

  /**
   * Constructor
   */
  public Value() {}

  /**
   * Constructor
   */
  public Value(Object value) { setValue(value); }

  /**
   * Sets the value in this data member.
   *
   * @param  obj   Value to place into this object.
   */
  public void setValue(Object obj) { iValue = obj; }

  /**
   * Returns the iValue for this object.
   *
   * @return the Value iValue for this object is returned.
   */
  public Object getValue() { return iValue;}

  /**
   * The String representation of the iValue used.
   *
   * @return  String representing this element.
   */
  public String toString() {
    return GpUtil.forToString(this, "Value=" + iValue);
  }

  /**
   * The value of the iValue used to decide equality.
   *
   * @param   iface  Value to compare to.
   *
   * @return  <code>true</code> if iface has the same
   *          underlying iValue as this one.
   */
  public boolean equals(Value iface) {
    // This overloads rather than overrides equals(Object). The argument's value must be non-null.
    return iface.getValue().equals(iValue);
  }

  /**
   * Returns a new instance of this class with the same value.
   *
   * @return  A new instance with the same value.
   */
  public Object clone() { return new Value(iValue); }

}
