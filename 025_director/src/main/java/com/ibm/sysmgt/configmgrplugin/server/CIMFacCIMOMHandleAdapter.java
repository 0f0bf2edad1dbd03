package com.ibm.sysmgt.configmgrplugin.server;

import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;

/**
 * Gives a configuration plugin the CIM client (CIM factory handle) of a managed object.
 */
public interface CIMFacCIMOMHandleAdapter
{
   /**
    * @param releaseExisting whether to release the handle held so far first
    */
   CIMOMHandle getCIMOMHandle(boolean releaseExisting) throws ServerPluginException;

   void releaseCIMOMHandle(CIMOMHandle releaseMe);
}
