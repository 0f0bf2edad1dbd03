package com.ibm.usmi.client.cim;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.libs.TWGStringArray;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.osgi.util.tracker.ServiceTracker;

import standin.cim.CimServer;

/**
 * The CIM client factory, registered the way the
 * kernel plugin registers it, is found by a tracker on its interface name (as 003's CimAdapter
 * finds it); the client it gives for a managed object lists the namespaces, classes and
 * instances of the object's CIM server (the stand-in on 127.0.0.1) and reads a property value.
 * CimAdapter and 059's CimProbe come in with the kernel plugin, which registers the
 * factory, and the monitor probe bases.
 */
class UsmiCimClientFactoryTest
{
    @Test
    void clientOfAManagedObjectBrowsesItsCimServer(@TempDir Path dir) throws Exception
    {
        CimServer server = new CimServer(0, null);
        System.setProperty("cim.port", "" + server.getPort());
        Framework osgi = ServiceLoader.load(FrameworkFactory.class).iterator().next()
            .newFramework(Map.of(Constants.FRAMEWORK_STORAGE, dir.toString()));
        TWGNativeManagedObject mo = new TWGNativeManagedObject();
        TWGManagedObject noAgent = new TWGManagedObject();
        try
        {
            osgi.start();
            osgi.getBundleContext().registerService(IUsmiCimClientFactory.class.getName(), new UsmiCimClientFactory(), null);
            ServiceTracker tracker = new ServiceTracker(osgi.getBundleContext(), IUsmiCimClientFactory.class.getName(), null);
            tracker.open();
            IUsmiCimClientFactory factory = (IUsmiCimClientFactory) tracker.getService();
            mo.setName("cimhost");
            mo.setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { "127.0.0.1" }));
            mo.save();
            IUsmiCimClient client = factory.getClientByEndpoint("" + mo.ObjectID());

            List<String> namespaces = new ArrayList<String>();
            for (Object p : list(client.enumerateInstanceNames(new CIMObjectPath("__NAMESPACE", "root"))))
                namespaces.add("" + ((CIMObjectPath) p).getKey("Name").getValue());
            assertEquals(List.of("cimv2", "ibmsd", "interop"), namespaces);
            List<String> classes = new ArrayList<String>();
            for (Object p : list(client.enumerateClassNames(new CIMObjectPath("CIM_LogicalElement", "root/cimv2"), false)))
                classes.add(((CIMObjectPath) p).getObjectName());
            assertEquals(List.of("CIM_System", "CIM_OperatingSystem", "CIM_Processor"), classes);
            CIMObjectPath cpu = (CIMObjectPath) list(client.enumerateInstanceNames(new CIMObjectPath("CIM_Processor", "root/cimv2"))).get(0);
            assertEquals("CPU0", cpu.getKey("DeviceID").getValue());
            assertEquals(12L, client.getInstance(cpu, false, false, null).getPropertyValue("LoadPercentage"));

            // an object without an agent has no CIM server: CimAdapter then reports "Unable to get client"
            noAgent.save();
            assertNull(factory.getClientByEndpoint("" + noAgent.ObjectID()));
        }
        finally
        {
            mo.Delete();
            noAgent.Delete();
            osgi.stop();
            osgi.waitForStop(10000);
            server.stop();
        }
    }

    private static List<Object> list(CloseableIterator i)
    {
        List<Object> list = new ArrayList<Object>();
        while (i.hasNext())
            list.add(i.next());
        i.close();
        return list;
    }
}
