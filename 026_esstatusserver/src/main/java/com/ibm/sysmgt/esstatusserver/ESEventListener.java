package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;

/**
 * Hears status changes of the components it listens to (ESEventProvider.addListener).
 */
public interface ESEventListener
{
   /**
    * @param statusSource the provider of the change (a status node, or a status provider)
    * @param statusUpdated whether the status of the source changed
    * @return whether the listener's own status changed
    */
   public boolean statusChange(Object statusSource, ESEvent event, boolean statusUpdated);
}
