package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;

/**
 * Sends status changes of components to the listeners registered for each component ID.
 */
public interface ESEventProvider
{
   public void addListener(String compID, ESEventListener l);

   public void removeListener(String compID, ESEventListener l);

   public boolean isListener(String compID, ESEventListener l);

   /**
    * Tells the listeners of the component ID.
    */
   public void fireStatusChange(String compID, ESEvent event, boolean statusUpdated);
}
