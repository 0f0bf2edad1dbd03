package com.ibm.sysmgt.configmgr.server.director;

import com.ibm.sysmgt.configmgr.common.utility.ConfigMgrUtil;
import com.ibm.sysmgt.configmgrplugin.server.ServerPluginException;
import com.syrerio.twg.engine.IBMCIMSessionContext;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;

import org.sblim.wbem.cim.CIMException;
import org.sblim.wbem.client.CIMClient;

/**
 * Wraps the managed object's IBMCIMSessionContext and keeps one CIMClient per adapter, created on
 * first request.
 */
public class WbemCIMOMHandleAdapter implements com.ibm.sysmgt.configmgrplugin.server.WbemCIMOMHandleAdapter
{
    protected final long moid;

    protected CIMClient handle = null;

    protected final IBMCIMSessionContext context;

    WbemCIMOMHandleAdapter(long moid, String protocol) throws ServerPluginException
    {
        this(moid, protocol, true);
    }

    /**
     * Passing false for doProtocolCheck skips the protocol check; otherwise only the three ALM
     * protocol names are accepted. Once construction succeeds, context is never null.
     */
    WbemCIMOMHandleAdapter(long moid, String protocol, boolean doProtocolCheck) throws ServerPluginException
    {
        this.moid = moid;
        final StringBuffer tmpBuf = new StringBuffer("CFGMGR.DIR -- ");
        tmpBuf.append(this.moid);
        tmpBuf.append(" WbemCIMOMHandleAdapter.WbemCIMOMHandleAdapter() ");
        // dbgInfo holds the prefix without the protocol text, so failure messages restart from it
        // instead of extending the entry message.
        final String dbgInfo = tmpBuf.toString();
        tmpBuf.append("entered for protocol \"");
        tmpBuf.append(protocol);
        tmpBuf.append("\"");
        ConfigMgrUtil.logDbgLn(tmpBuf.toString());
        // The match is exact and case-sensitive. A null protocol is rejected because equals is
        // called on the literal.
        if (doProtocolCheck
                && !("AGENT_CIM_ALM".equals(protocol) || "CIM_ALM".equals(protocol) || "PROXY_CIM_ALM".equals(protocol)))
        {
            tmpBuf.replace(0, tmpBuf.length(), dbgInfo);
            tmpBuf.append("unsupported protocol, throwing exception.");
            ConfigMgrUtil.logDbgLn(tmpBuf.toString());
            throw new ServerPluginException(106, "Unsupported Protocol");
        }
        final TWGManagedObject target = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(this.moid));

        // instanceof is false for a null result, so an unresolved moid also fails here with code
        // 109.
        if (target instanceof IBMCIMSessionContext)
        {
            context = (IBMCIMSessionContext) target;
        }
        else
        {
            tmpBuf.replace(0, tmpBuf.length(), dbgInfo);
            tmpBuf.append("target is not an instance of IBMCIMSessionContext, failing! btw target is ");
            tmpBuf.append(target);
            ConfigMgrUtil.logDbgLn(tmpBuf.toString());
            throw new ServerPluginException(109, "not a IBMCIMSessionContext");
        } // end if/else not an IBMCIMSessionContext

    }

    // end WbemCIMOMHandleAdapter(long,String,boolean)

    /**
     * Returns a CIMClient for the managed object, creating one from the session
     * context if none is held yet.
     * 
     * @param releaseExisting
     *            whether to release the currently held CIMClient first
     * @return the CIMClient
     * @throws ServerPluginException
     *             if no CIMClient could be created
     */
    public CIMClient getCIMOMHandle(boolean releaseExisting) throws ServerPluginException
    {
        final CIMClient retVal = null;
        final StringBuffer tmpBuf = new StringBuffer("CFGMGR.DIR -- ");
        tmpBuf.append(this.moid);
        tmpBuf.append(" WbemCIMOMHandleAdapter.getCIMOMHandle(");
        tmpBuf.append(releaseExisting);
        tmpBuf.append(") entered.");
        ConfigMgrUtil.logDbgLn(tmpBuf.toString());
        if (releaseExisting)
        {
            releaseCIMOMHandle(handle);
            handle = null;
        }

        try
        {
            // A client is created only while the field is null. The field is cleared above when
            // releaseExisting is true, so a fresh client is created in that case.
            if (handle == null)
            {
                handle = context.newIBMCIMClient(null);
            }
        }
        catch (CIMException ex)
        {
            // handle is assigned only when newIBMCIMClient returns normally, so it is still null
            // here and the exception is always thrown.
            if (handle == null)
            {
                tmpBuf.replace(0, tmpBuf.length(), "CFGMGR.DIR -- ");
                tmpBuf.append(this.moid);
                tmpBuf.append(" WbemCIMOMHandleAdapter.getCIMOMHandle() caught ");
                // The caught exception goes only into the log text; the thrown
                // ServerPluginException carries code 106 and a fixed message.
                tmpBuf.append(ex);
                tmpBuf.append("throwing exception");
                ConfigMgrUtil.logDbgLn(tmpBuf.toString());
                throw new ServerPluginException(106, "handle is null");
            }
        } // end try/catch
        return (handle);

    }

    // end getCIMOMHandle(boolean)

    /**
     * <b>NO-OP!</b> Only logs the call; the given CIMClient is not released.
     * 
     * @param releaseMe
     *            the CIMClient to be released
     */
    public void releaseCIMOMHandle(CIMClient releaseMe)
    {
        final StringBuffer tmpBuf = new StringBuffer("CFGMGR.DIR -- ");
        tmpBuf.append(this.moid);
        tmpBuf.append(" WbemCIMOMHandleAdapter.releaseCIMOMHandle() is a no-op");
        ConfigMgrUtil.logDbgLn(tmpBuf.toString());
    }
}
