package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;

import java.util.Vector;

/**
 * Decides the status of a component from its events.
 */
public interface ESStatusRules
{
   /**
    * @param events the component's events
    * @return the event that stands for the component's status, or null if none does
    */
   public ESEvent getStatus(Vector events);
}
