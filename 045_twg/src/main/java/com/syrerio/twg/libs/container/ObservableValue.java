package com.syrerio.twg.libs.container;

import com.syrerio.twg.libs.GpUtil;

import java.util.Observable;

/**
 * ObservableValue is used to maintain an Object. It is both Observable and
 * can hold a ValueInterface or primitive Object in it's iValue data
 * member.  In this manner, no other object needs to implement the Observer
 * interface when monitoring changes in objects that are Observable.
 */
public class ObservableValue extends Observable implements ValueInterface {
    
  private Object iValue;  // Value to return
  
  public ObservableValue() {}

  /**
   * Notifies at construction, but no observer can be registered yet.
   */
  public ObservableValue(Object value) { setValue(value); }

  public void setValue(Object obj) {
    setValue(obj, null);
  }

  /**
   * setChanged forces notification on every set, even when the value is unchanged. Observers run
   * on the caller's thread before this returns.
   */
  public void setValue(Object obj, Object arg) {
    iValue = obj;
    forceNotify(arg);
  }
  
// ---------------------------------------------------------------------------
//
//         Protected Methods - for allowing others to force changed.
// 
// ---------------------------------------------------------------------------
  protected void forceNotify(Object arg) {
    setChanged();
    notifyObservers(arg);
  }

  public Object getValue() { return iValue; }

  public String toString() { return GpUtil.forToString(this, "Value=" + iValue); }

  /**
   * This overloads equals(Object); ObservableValue is not a Value. A null value in iface throws
   * NullPointerException.
   */
  public boolean equals(Value iface) {
    return iface.getValue().equals(iValue);
  }

}
