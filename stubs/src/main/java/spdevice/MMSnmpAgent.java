package spdevice;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Stand-in for the SNMP agent of a chassis management module (see SPDevice; it replaces the
 * hardware, not any code): on 127.0.0.1 it answers gets and sets of the firmware-update objects
 * and of the restart object, and gets of sysUpTime.0, from the SPDevice's state.
 * <br>
 * An update is set as target (0 the management module, else the number of a blade or I/O
 * module), TFTP server and file name, then the start object (1). The management module fetches
 * the file from the file server root (SwitchConsole.tftpRoot) when the server is this machine,
 * records its name as the target's firmware level (item "firmware", index the target) and then
 * reports the update's end in the status object, a text that says "successful" or why it failed.
 * The agent's port is kept as item "snmp.port", which the module reports in its SLP attributes.
 */
public class MMSnmpAgent implements CommandResponder
{
    static final String UPDATE = "1.3.6.1.4.1.2.3.51.2.22.9.", RESTART = "1.3.6.1.4.1.2.3.51.2.7.4.0",
        UPTIME = "1.3.6.1.2.1.1.3.0";

    /** the items of the update objects 1 to 5 */
    static final String[] ITEMS = { "fwupdate.target", "fwupdate.server", "fwupdate.file", "fwupdate.start", "fwupdate.status" };

    final SPDevice mm;
    final Snmp snmp;
    long bootTime = System.currentTimeMillis();

    public MMSnmpAgent(SPDevice _mm, int port) throws IOException
    {
        mm = _mm;
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName("127.0.0.1"), port));
        snmp = new Snmp(transport);
        snmp.addCommandResponder(this);
        snmp.listen();
        mm.set("snmp.port", 0, Integer.toString(transport.getListenAddress().getPort()));
        mm.set(ITEMS[4], 0, "");
    }

    public int getPort()
    {
        return Integer.parseInt(mm.get("snmp.port", 0));
    }

    public void close()
    {
        try
        {
            snmp.close();
        }
        catch (IOException ioe)
        {
            // closing anyway
        }
    }

    public <A extends Address> void processPdu(CommandResponderEvent<A> event)
    {
        PDU pdu = event.getPDU();
        if (pdu == null || (pdu.getType() != PDU.GET && pdu.getType() != PDU.SET))
            return;
        event.setProcessed(true);
        PDU rsp = (PDU) pdu.clone();
        rsp.setType(PDU.RESPONSE);
        boolean start = false;
        for (int i = 0; i < rsp.size() && rsp.getErrorStatus() == 0; i++)
        {
            VariableBinding vb = rsp.get(i);
            int object = object(vb.getOid());
            if (pdu.getType() == PDU.GET && object >= 0)
                vb.setVariable(object == 0 || object == 3 ? new Integer32(number(mm.get(ITEMS[object], 0)))
                               : new OctetString(String.valueOf(mm.get(ITEMS[object], 0))));
            else if (pdu.getType() == PDU.GET && vb.getOid().toString().equals(UPTIME))
                vb.setVariable(new TimeTicks((System.currentTimeMillis() - bootTime) / 10));
            else if (pdu.getType() == PDU.SET && object >= 0 && object < 4 && (object == 1 || object == 2) == (vb.getVariable() instanceof OctetString))
            {
                mm.set(ITEMS[object], 0, vb.getVariable().toString());
                start |= (object == 3 && vb.getVariable().toInt() == 1);
            }
            else if (pdu.getType() == PDU.SET && vb.getOid().toString().equals(RESTART) && vb.getVariable() instanceof Integer32)
            {
                mm.log(0, "Management module restarted");
                bootTime = System.currentTimeMillis();
            }
            else
            {
                rsp.setErrorStatus(object < 0 ? PDU.noSuchName : PDU.badValue);
                rsp.setErrorIndex(i + 1);
            }
        }
        if (start && rsp.getErrorStatus() == 0)
            mm.set(ITEMS[4], 0, update(number(mm.get(ITEMS[0], 0)), mm.get(ITEMS[1], 0), String.valueOf(mm.get(ITEMS[2], 0))));
        try
        {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                event.getSecurityName(), event.getSecurityLevel(), rsp, event.getMaxSizeResponsePDU(),
                event.getStateReference(), new StatusInformation());
        }
        catch (Exception e)
        {
            System.err.println("SP stand-in: no SNMP response: " + e);
        }
    }

    /**
     * Fetches the file and loads it on the target.
     *
     * @return the update's status text
     */
    String update(int target, String server, String name)
    {
        try
        {
            if (server == null || !InetAddress.getByName(server).isLoopbackAddress())
                return "Update failed: TFTP server " + server + " not reachable";
        }
        catch (IOException ioe)
        {
            return "Update failed: TFTP server " + server + " not reachable";
        }
        File file = new File(SwitchConsole.tftpRoot, name);
        if (!file.isFile() || file.length() == 0)
            return "Update failed: file " + name + " not found or empty";
        mm.set("firmware", target, file.getName());
        mm.log(0, "Firmware " + file.getName() + " loaded on target " + target);
        return "Update successful: " + file.getName();
    }

    /** @return the update object (0 to 4) of the OID, -1 for another */
    static int object(OID oid)
    {
        String s = oid.toString();
        for (int i = 0; i < ITEMS.length; i++)
            if (s.equals(UPDATE + (i + 1) + ".0"))
                return i;
        return -1;
    }

    static int number(String s)
    {
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch (RuntimeException e)
        {
            return 0;
        }
    }
}
