package com.ibm.sysmgt.esstatuscommon;

/**
 * A hardware status request that cannot be done: an unknown or duplicate component, or a node
 * that does not allow the change.
 */
public class ESStatusException extends Exception
{
   public ESStatusException(String message)
   {
      super(message);
   }
}
