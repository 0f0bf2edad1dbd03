package com.syrerio.twg.snmp;

import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The SNMP task: the server's node "com.syrerio.twg.snmp.TWGSNMPTask", which the console's SNMP
 * panels and the server's parts address, and the server of the SNMP browser task, whose console
 * side is TWGBrowserGUI. Commands (objects in the parameters):
 * <ul>
 * <li>4: device ID (Long) - the device's TWGSnmpDeviceData
 * <li>5: TWGSnmpDeviceData - sets the device's version and community; the data as now kept
 * <li>6: MIB file name (String) [, its text (char[])] - compiles the MIB (its text is read from
 * the server's file system when not sent); the progress goes to the sender as commands 6 of a
 * message key, its argument and whether compiling is finished
 * <li>14: TWGSNMPNewDevice - keeps the agent as an SNMP device; whether it answered (Boolean)
 * and the device ID (Long, 0 if none)
 * <li>34: the number of SNMPv3 profiles (Integer) and their names (String[]); no profiles are kept
 * <li>35: the available and the loaded MIBs (String[], String[])
 * <li>36: the MIBs to have loaded (String[]) - loads those not loaded and unloads the others;
 * the names that failed (String[])
 * </ul>
 */
public class TWGSNMPTask implements TWGTaskServer, CommandReceivedListener
{
    public static final String NODE = "com.syrerio.twg.snmp.TWGSNMPTask";

    private static ServiceNode node;

    public TWGSNMPTask()
    {
    }

    /**
     * Opens the task's node.
     */
    static synchronized void start() throws ServiceNodeException
    {
        if (node == null)
        {
            node = new ServiceNode(NODE);
            node.RegisterDefaultCommandListener(new TWGSNMPTask());
        }
    }

    static synchronized void stop()
    {
        try
        {
            if (node != null)
                node.Close();
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(4096L, "TWGSNMPTask.stop", e);
        }
        node = null;
    }

    public boolean CommandReceived(ServiceNode sn, Command cmd)
    {
        try
        {
            switch ((int) cmd.CommandCode())
            {
                case 4:
                    cmd.AddObjectAsOutputParm(deviceData(TWGSNMPDevice.GetDeviceFromID(
                        com.syrerio.twg.engine.TWGPersistentObject.toPersistID(((Long) cmd.GetObjectFromInputParm(0)).longValue()))));
                    break;
                case 5:
                {
                    TWGSnmpDeviceData data = (TWGSnmpDeviceData) cmd.GetObjectFromInputParm(0);
                    TWGSNMPDevice device = TWGSNMPDevice.GetDeviceFromID(
                        com.syrerio.twg.engine.TWGPersistentObject.toPersistID(data.moid));
                    device.setVersion(data.version);
                    device.setContext(data.communityName);
                    device.save();
                    device.startPing();
                    cmd.AddObjectAsOutputParm(deviceData(device));
                    break;
                }
                case 6:
                    compile(sn, cmd);
                    break;
                case 14:
                {
                    long moid = TWGSNMPDeviceObjectFactory.GetFactory().addDevice((TWGSNMPNewDevice) cmd.GetObjectFromInputParm(0));
                    cmd.AddObjectAsOutputParm(Boolean.valueOf(moid != 0));
                    cmd.AddObjectAsOutputParm(Long.valueOf(moid));
                    break;
                }
                case 34:
                    cmd.AddObjectAsOutputParm(Integer.valueOf(0));
                    cmd.AddObjectAsOutputParm(new String[0]);
                    break;
                case 35:
                    cmd.AddObjectAsOutputParm(TWGMIBRepository.getAvailableMIBs());
                    cmd.AddObjectAsOutputParm(TWGMIBRepository.getLoadedMIBs());
                    break;
                case 36:
                {
                    List<String> wanted = Arrays.asList((String[]) cmd.GetObjectFromInputParm(0));
                    List<String> failed = new ArrayList<String>();
                    for (String m : TWGMIBRepository.getLoadedMIBs())
                        if (!wanted.contains(m))
                            TWGMIBRepository.unload(m);
                    List<String> loaded = Arrays.asList(TWGMIBRepository.getLoadedMIBs());
                    for (String m : wanted)
                        if (!loaded.contains(m) && TWGMIBRepository.loadKept(m, new ArrayList<String>()) == null)
                            failed.add(m);
                    cmd.AddObjectAsOutputParm(failed.toArray(new String[0]));
                    break;
                }
                default:
                    cmd.SetReturnCode(1L);
            }
        }
        catch (Exception e)
        {
            TWGRas.error(4096L, "TWGSNMPTask command " + cmd.CommandCode(), e);
            cmd.SetReturnCode(2L);
        }
        return true;
    }

    private static TWGSnmpDeviceData deviceData(TWGSNMPDevice device)
    {
        TWGSnmpDeviceData data = new TWGSnmpDeviceData();
        data.moid = com.syrerio.twg.engine.TWGPersistentObject.fromPersistID(device.GetDeviceID());
        data.version = device.getVersion();
        data.communityName = device.getContext();
        return data;
    }

    private static void compile(ServiceNode sn, Command cmd) throws Exception
    {
        String file = (String) cmd.GetObjectFromInputParm(0);
        String text = (cmd.NumInputParms() > 1) ? new String((char[]) cmd.GetObjectFromInputParm(1))
            : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.ISO_8859_1);
        String console = cmd.ReturnAddress();
        progress(sn, console, "CP_Start", file, false);
        List<String> missing = new ArrayList<String>();
        String module;
        try
        {
            module = TWGMIBRepository.compile(text, missing);
        }
        catch (IOException e)
        {
            TWGRas.error(4096L, "TWGSNMPTask.compile " + file, e);
            module = null;
        }
        for (String m : missing)
            progress(sn, console, "CP_ImportNotFound", m, false);
        if (module != null)
            progress(sn, console, "CP_Done", module, true);
        else
            progress(sn, console, "CP_Failed", file, true);
    }

    /**
     * Tells the console of the compile's progress.
     */
    private static void progress(ServiceNode sn, String console, String key, String arg, boolean finished) throws Exception
    {
        TWGRas.debug(4096L, "TWGSNMPTask: " + key + " " + arg);
        Command msg = new Command(6L);
        msg.SetDestinationAddress(console);
        msg.AddObjectAsInputParm(key);
        msg.AddObjectAsInputParm(arg);
        msg.AddObjectAsInputParm(Boolean.valueOf(finished));
        sn.SendAsynchCommand(msg);
    }

    // ------------------------------------------------------------------ the browser task

    public boolean serverActivate(TWGTask task)
    {
        return true;
    }

    public void serverDeactivate()
    {
    }

    /**
     * The console side does the work; the activation stays until the console ends it.
     */
    public int subtaskActivate(TWGTaskActivation activation)
    {
        return 1;
    }

    public void subtaskDeactivate(TWGTaskActivation activation)
    {
    }

    public boolean serverTaskThread()
    {
        return false;
    }

    public void run()
    {
    }
}
