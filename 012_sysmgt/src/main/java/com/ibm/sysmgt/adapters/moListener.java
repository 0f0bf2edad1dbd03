package com.ibm.sysmgt.adapters;

import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;

/**
 * Hears the life cycle of managed objects from its construction until terminateListeners.
 */
public abstract class moListener implements TWGManagedObjectLifeCycleListener
{
  public moListener()
  {
    TWGManagedObject.RegisterLifeCycleListener(this);
  }

  public void terminateListeners()
  {
    TWGManagedObject.UnregisterLifeCycleListener(this);
  }
}
