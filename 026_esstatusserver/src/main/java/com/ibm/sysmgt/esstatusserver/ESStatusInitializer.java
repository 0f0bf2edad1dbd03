package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESStatus;
import com.ibm.sysmgt.esstatuscommon.ESStatusConst;

import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInitializer;

/**
 * Collects the status of a status node and its components for one managed object, in the
 * client's locale and time zone: for the ESStatus API, and as the answer of the status commands.
 */
public class ESStatusInitializer implements NFObjectAPIInitializer, ESStatusConst
{
   private ESStatusNode statusNode;
   private Locale locale;
   private TimeZone timeZone;
   private long moid;
   private boolean allLevels;

   /**
    * @param allLevels true for every node below statusNode, false for its children only
    */
   public ESStatusInitializer(ESStatusNode statusNode, Locale locale, TimeZone timeZone, long moid, boolean allLevels)
   {
      this.statusNode = statusNode;
      this.locale = locale;
      this.timeZone = timeZone;
      this.moid = moid;
      this.allLevels = allLevels;
   }

   /**
    * @return the ESStatusEvents (status) of the node and of the nodes below it, the node's first
    */
   public Vector getStatusData()
   {
      Vector data = new Vector();
      if (statusNode != null)
         collect(statusNode, data, true);
      return data;
   }

   private void collect(ESStatusNode node, Vector data, boolean top)
   {
      data.addElement(node.getStatus(moid, locale, timeZone));
      if ((top || allLevels) && node instanceof ESStatusCategory)
         for (Enumeration e = ((ESStatusCategory)node).getChildren(); e.hasMoreElements();)
            collect((ESStatusNode)e.nextElement(), data, false);
   }

   /**
    * @param data the ESStatus API to fill
    */
   public void initialize(Object data)
   {
      ((ESStatus)data).setStatusData(getStatusData());
   }
}
