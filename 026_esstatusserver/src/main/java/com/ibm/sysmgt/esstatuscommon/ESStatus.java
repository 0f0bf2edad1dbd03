package com.ibm.sysmgt.esstatuscommon;

import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPI;

import java.util.Vector;

/**
 * The hardware status API of a managed object ("com.ibm.sysmgt.esstatuscommon.ESStatus"): the
 * server fills it with the status of the object's components (ESStatusInitializer) before it is
 * sent to the client.
 */
public class ESStatus extends NFObjectAPI
{
   private String name;
   private Vector statusData = new Vector();

   /**
    * @param name the name of the status service
    */
   public ESStatus(long moid, String name)
   {
      super(moid);
      this.name = name;
   }

   /**
    * @return the ESStatusEvents of the status nodes: the root first, then its components
    */
   public Vector getStatusData()
   {
      return statusData;
   }

   public void setStatusData(Vector statusData)
   {
      this.statusData = statusData;
   }
}
