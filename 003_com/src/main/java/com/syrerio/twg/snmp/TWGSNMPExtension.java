package com.syrerio.twg.snmp;

import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

/**
 * The server extension of SNMP devices: it registers the device and factory classes, makes the
 * factory and the SNMP browser task (TWGSNMPBrowserTask.properties) once, adds the factory to the
 * kernel's discovery service as its module, opens the SNMP task's node and starts the trap observer.
 */
public class TWGSNMPExtension extends TWGExtension
{
    private static final String TASK_FILE = "/com/syrerio/twg/snmp/TWGSNMPBrowserTask.properties";

    private static final String TASK_ID = "SNMP|Browser";

    private TWGSnmpTrapObserver trapObserver;

    public void InitClassRegistration() throws TWGExtensionInitException
    {
        String c = "";
        try
        {
            c = "com.syrerio.twg.snmp.TWGSNMPDevice";
            RegisterClass(c);
            c = "com.syrerio.twg.snmp.TWGSNMPDeviceObjectFactory";
            RegisterClass(c);
        }
        catch (ClassNotFoundException cnfx)
        {
            throw new TWGExtensionInitException("Class '" + c + "' not found: " + cnfx);
        }
    }

    public void InitClassInstances() throws TWGExtensionInitException
    {
        USMSDiscoveryService.getInstance().addDiscoveryModule(TWGSNMPDeviceObjectFactory.DISCOVERY_MODULE,
            TWGSNMPDeviceObjectFactory.GetFactory());
        try
        {
            if (!TWGTask.isTaskID(TASK_ID))
                new TWGDefaultTask(TASK_FILE);
            TWGSNMPTask.start();
        }
        catch (Exception e)
        {
            throw new TWGExtensionInitException("SNMP task: " + e);
        }
    }

    public void StartupCompletion()
    {
        try
        {
            trapObserver = new TWGSnmpTrapObserver();
        }
        catch (Exception e)
        {
            TWGRas.error(4096L, "TWGSNMPExtension: trap observer not started", e);
        }
    }

    public void TermBegin() throws TWGExtensionTermException
    {
        if (trapObserver != null)
            trapObserver.TermITDStack();
        TWGSNMPTask.stop();
    }
}
