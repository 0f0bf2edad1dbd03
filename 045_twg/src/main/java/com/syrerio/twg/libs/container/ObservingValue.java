package com.syrerio.twg.libs.container;

import java.util.Observable;

/**
 * ObservingValue observe another Observable and when the Observable
 * notifies it updates it's state non-contingient on what it is observing.
 * It will have the same iValue as the Observable and can be safely cast to
 * it's original type to get all of the data members.
 */
public class ObservingValue extends Value implements ValueObserver {

  public ObservingValue() {}

  /**
   * Registers itself at construction; no initial value is copied.
   */
  public ObservingValue(Observable obs) { obs.addObserver(this); }

  public ObservingValue(Observable obs, Object value) {
    super(value);
    obs.addObserver(this);
  }

  /**
   * obs must be an ObservableValue, otherwise ClassCastException. The arg is ignored.
   */
  public void update(Observable obs, Object arg) {
    setValue(((ObservableValue)obs).getValue());
  }

}
