package com.ibm.sysmgt.adapters;

import com.syrerio.twg.engine.TWGClientServiceListener;
import com.syrerio.twg.engine.TWGManagedObject;

/**
 * Hears when managed objects gain or lose one client service, from its construction until
 * terminateListener.
 */
public abstract class clientServiceListener implements TWGClientServiceListener
{
  protected String serviceName;

  public clientServiceListener(String serviceName)
  {
    this.serviceName = serviceName;
    TWGManagedObject.registerClientServiceSubscriber(serviceName, this);
  }

  public void terminateListener()
  {
    TWGManagedObject.unregisterClientServiceSubscriber(serviceName, this);
  }

  public abstract void clientServiceAdded(String serviceName, TWGManagedObject mo);

  public void clientServiceRemoved(String serviceName, TWGManagedObject mo)
  {
  }
}
