package com.ibm.sysmgt.configmgr.server.director;

import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.ibm.sysmgt.configmgr.common.utility.ConfigMgrUtil;
import com.ibm.sysmgt.configmgrplugin.server.ServerPluginException;
import com.sun.wbem.cim.CIMException;
import com.syrerio.twg.engine.LegacyCIMSessionContext;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;

/**
 * Wraps the managed object's LegacyCIMSessionContext and keeps one CIMOMHandle per adapter,
 * created on first request.
 */
public class CIMFacCIMOMHandleAdapter implements com.ibm.sysmgt.configmgrplugin.server.CIMFacCIMOMHandleAdapter
{
   protected final long                  moid;
   protected CIMOMHandle                 handle  = null;
   protected final LegacyCIMSessionContext  context;

   
   CIMFacCIMOMHandleAdapter(long moid,String protocol)throws ServerPluginException
   {
      this(moid,protocol,true);
   }
   /**
    * Passing false for doProtocolCheck skips the protocol check; otherwise only the three PGSS
    * protocol names are accepted. Once construction succeeds, context is never null.
    */
   protected CIMFacCIMOMHandleAdapter(long moid,String protocol,boolean doProtocolCheck)throws ServerPluginException
   {
      this.moid=moid;
      final StringBuffer tmpBuf = new StringBuffer("CFGMGR.DIR -- ");
      tmpBuf.append(this.moid);
      tmpBuf.append(" CIMFacCIMOMHandleAdapter.CIMFacCIMOMHandleAdapter() ");
      // dbgInfo holds the prefix without the protocol text, so failure messages restart from it
      // instead of extending the entry message.
      final String dbgInfo=tmpBuf.toString();
      tmpBuf.append("entered for protocol \"");
      tmpBuf.append(protocol);
      tmpBuf.append("\"");
      ConfigMgrUtil.logDbgLn(tmpBuf.toString());
      
      // The match is exact and case-sensitive. A null protocol fails the check because equals is
      // called on the literal.
      if(doProtocolCheck && !"AGENT_CIM_PGSS".equals(protocol) && !"CIM_PGSS".equals(protocol) && !"PROXY_CIM_PGSS".equals(protocol))
      {
         tmpBuf.replace(0,tmpBuf.length(),dbgInfo);
         tmpBuf.append("unsupported protocol, throwing exception.");
         ConfigMgrUtil.logDbgLn(tmpBuf.toString());
         throw new ServerPluginException(106,"Unsupported Protocol");
      }
      final TWGManagedObject target=TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(this.moid));

      // instanceof is false for a null result, so an unresolved moid also fails here with code
      // 109.
      if(target instanceof LegacyCIMSessionContext)
      {
         context=(LegacyCIMSessionContext)target;
      }
      else
      {
         tmpBuf.replace(0,tmpBuf.length(),dbgInfo);
         tmpBuf.append("target is not an instance of LegacyCIMSessionContext, failing! btw target is ");
         tmpBuf.append(target);
         ConfigMgrUtil.logDbgLn(tmpBuf.toString());
         throw new ServerPluginException(109,"not a LegacyCIMSessionContext");
      }

   } //end CIMFacCIMOMHandleAdapter(long,String,boolean)




   /**
    * Returns a CIMOMHandle for the managed object, creating one from the session
    * context if none is held yet.
    *
    * @param releaseExisting  whether to release the currently held CIMOMHandle first
    * @return the CIMOMHandle
    * @throws ServerPluginException  if no CIMOMHandle could be created
    */
   public CIMOMHandle getCIMOMHandle(boolean releaseExisting)throws ServerPluginException
   {
      final Object retVal=null;
      final StringBuffer tmpBuf = new StringBuffer("CFGMGR.DIR -- ");
      tmpBuf.append(this.moid);
      tmpBuf.append(" CIMFacCIMOMHandleAdapter.getCIMOMHandle(");
      tmpBuf.append(releaseExisting);
      tmpBuf.append(") entered.");
      ConfigMgrUtil.logDbgLn(tmpBuf.toString());
      if(releaseExisting)
      {
         releaseCIMOMHandle(handle);
         handle=null;
      }

      try
      {
         // A handle is created only while the field is null. The field is cleared above when
         // releaseExisting is true, so a fresh handle is created in that case.
         if(null==handle)
         {
            handle=context.newLegacyCIMClient(null);
         }
      }
      catch(CIMException ex)
      {
         tmpBuf.replace(0,tmpBuf.length(),"CFGMGR.DIR -- ");
         tmpBuf.append(this.moid);
         tmpBuf.append(" CIMFacCIMOMHandleAdapter.getCIMOMHandle() still have null handle, throwing exception");
         ConfigMgrUtil.logDbgLn(tmpBuf.toString());
         throw new ServerPluginException(106,"handle is null");
      } //end try/catch
      return(handle);

   } //end getCIMOMHandle(boolean)





   /**
    * <b>NO-OP!</b> Only logs the call; the given CIMOMHandle is not released.
    * @param releaseMe  the CIMOMHandle to be released
    */
   public void releaseCIMOMHandle(CIMOMHandle releaseMe)
   {
      final StringBuffer tmpBuf = new StringBuffer("CFGMGR.DIR -- ");
      tmpBuf.append(this.moid);
      tmpBuf.append(" CIMFacCIMOMHandleAdapter.releaseCIMOMHandle() is a no-op");
      ConfigMgrUtil.logDbgLn(tmpBuf.toString());
   } //end releaseCIMOMHandle()

}
