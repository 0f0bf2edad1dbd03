package com.ibm.sysmgt.configmgrplugin.server;

import org.sblim.wbem.client.CIMClient;

/**
 * Gives a configuration plugin the CIM client (WBEM client) of a managed object.
 */
public interface WbemCIMOMHandleAdapter
{
   /**
    * @param releaseExisting whether to release the client held so far first
    */
   CIMClient getCIMOMHandle(boolean releaseExisting) throws ServerPluginException;

   void releaseCIMOMHandle(CIMClient releaseMe);
}
