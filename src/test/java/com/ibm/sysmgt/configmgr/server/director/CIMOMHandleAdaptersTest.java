/*
 * Checks both CIM adapter classes against one managed object. A CimServer is started, its port is
 * published through the cim.port system property, and a native managed object carrying the
 * loopback address is saved so that its ObjectID can be handed to each adapter. Three PGSS
 * protocol names go through CIMFacCIMOMHandleAdapter and three ALM names go through
 * WbemCIMOMHandleAdapter. The families are then crossed, and a second object saved without an
 * address is tried, each expecting a ServerPluginException code. The finally block deletes both
 * objects and stops the server even when an assertion fails.
 */
package com.ibm.sysmgt.configmgr.server.director;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.ibm.sysmgt.configmgrplugin.server.ServerPluginException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.libs.TWGStringArray;

import org.junit.jupiter.api.Test;
import org.sblim.wbem.client.CIMClient;

import standin.cim.CimServer;

/**
 * For a managed object with a CIM server (the stand-in on 127.0.0.1) the adapters
 * give a configuration plugin a working CIM client for each protocol they handle; another
 * protocol, or an object without a CIM session, is refused with the plugin's error code.
 */
class CIMOMHandleAdaptersTest
{
    @Test
    void adaptersGiveAWorkingClientForEachProtocolTheyHandle() throws Exception
    {
        // The server is given port 0, and the port it actually uses is read back with getPort and
        // set in cim.port before any adapter is constructed.
        CimServer server = new CimServer(0, null);
        System.setProperty("cim.port", "" + server.getPort());
        // Both objects are created before the try so the finally block can delete them; noAgent is
        // saved only after the protocol checks.
        TWGNativeManagedObject mo = new TWGNativeManagedObject();
        TWGManagedObject noAgent = new TWGManagedObject();
        try
        {
            // The loopback address in MO.IPaddrs points the object at the local CimServer, and
            // save assigns the ObjectID that is read next.
            mo.setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { "127.0.0.1" }));
            mo.save();
            long moid = mo.ObjectID();
            for (String protocol : new String[] { "AGENT_CIM_PGSS", "CIM_PGSS", "PROXY_CIM_PGSS" })
            {
                // Each PGSS name yields a CIMOMHandle, and the first CIM_ComputerSystem instance
                // it returns must have Name cimhost, which shows the handle reached the local
                // server.
                CIMOMHandle handle = new CIMFacCIMOMHandleAdapter(moid, protocol).getCIMOMHandle(false);
                CIMInstance system = (CIMInstance) handle
                    .enumerateInstances(new CIMObjectPath("CIM_ComputerSystem"), true, false, false, false, null).nextElement();
                assertEquals("cimhost", system.getProperty("Name").getValue().getValue());
            }
            for (String protocol : new String[] { "AGENT_CIM_ALM", "CIM_ALM", "PROXY_CIM_ALM" })
            {
                // The ALM names return an sblim CIMClient instead, and the string form of the
                // first instance name fixes namespace root/cimv2 and both key properties.
                CIMClient client = new WbemCIMOMHandleAdapter(moid, protocol).getCIMOMHandle(false);
                assertEquals("root/cimv2:CIM_ComputerSystem.Name=\"cimhost\",CreationClassName=\"CIM_ComputerSystem\"",
                    client.enumerateInstanceNames(new org.sblim.wbem.cim.CIMObjectPath("CIM_ComputerSystem", null)).nextElement().toString());
            }

            // Crossing the families makes the constructor itself throw code 106, whether an ALM
            // name goes to the CIMFac adapter or a PGSS name goes to the Wbem adapter.
            assertEquals(106, assertThrows(ServerPluginException.class, () -> new CIMFacCIMOMHandleAdapter(moid, "CIM_ALM")).getErrorCode());
            assertEquals(106, assertThrows(ServerPluginException.class, () -> new WbemCIMOMHandleAdapter(moid, "CIM_PGSS")).getErrorCode());
            noAgent.save();
            long other = noAgent.ObjectID();
            // The second object never got an MO.IPaddrs value, and both adapters refuse it in the
            // constructor with code 109.
            assertEquals(109, assertThrows(ServerPluginException.class, () -> new CIMFacCIMOMHandleAdapter(other, "CIM_PGSS")).getErrorCode());
            assertEquals(109, assertThrows(ServerPluginException.class, () -> new WbemCIMOMHandleAdapter(other, "CIM_ALM")).getErrorCode());
        }
        finally
        {
            mo.Delete();
            noAgent.Delete();
            server.stop();
        }
    }
}
