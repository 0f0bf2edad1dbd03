package com.syrerio.twg.libs.container;

/**
 * An object that holds one value, which can be read and replaced.
 */
public interface ValueInterface {

  public void setValue(Object obj);

  public Object getValue();

}
