package com.ibm.usmi.snmp.client;

import com.syrerio.snmp.SnmpTrap;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Observable;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The program's SNMP stack, one per process. It sends requests (SubmitPDU) and tells each
 * request's observers of its response; while traps are registered it listens for traps and
 * informs and hands each, as an SNMPPDU, to its own observers. The protocol is SNMP4J's.
 * <p>
 * Settings: twg.snmp.timeout (ms, default 5000) and twg.snmp.retries (default 1) of a request;
 * twg.snmp.trap.address (default 127.0.0.1) and twg.snmp.trap.port (default 162) of the trap
 * listener; twg.snmp.publish.details (default true) whether event details are published.
 */
public class SNMP extends Observable implements CommandResponder
{
    /** Whether the trap observer publishes the details of each trap type. */
    public static boolean publishEventDetails = !"false".equalsIgnoreCase(TWGConfigProperties.get("twg.snmp.publish.details"));

    private static SNMP instance;

    private final Snmp session;

    private Snmp trapSession;

    private int trapRegistrations;

    private SNMP() throws IOException
    {
        session = new Snmp(new DefaultUdpTransportMapping());
        session.listen();
    }

    /**
     * @return the stack of this process
     * @exception TWGSNMPException its socket cannot be opened
     */
    public static synchronized SNMP getInstance() throws TWGSNMPException
    {
        if (instance == null)
        {
            try
            {
                instance = new SNMP();
            }
            catch (IOException e)
            {
                throw new TWGSNMPException("SNMP stack: " + e);
            }
        }
        return instance;
    }

    private static int setting(String key, int def)
    {
        try
        {
            return Integer.parseInt(TWGConfigProperties.get(key).trim());
        }
        catch (NumberFormatException e)
        {
            return def;
        }
    }

    /**
     * Sends a request; its observers are told once its response has come or it has timed out.
     *
     * @param source the local entity (unused: the stack sends from its own socket)
     * @param dest the agent
     * @param context the community
     * @return 1 when the request was sent, 0 when it could not be
     */
    public int SubmitPDU(SNMPEntity source, final SNMPEntity dest, final SNMPContext context, final SNMPPDU pdu)
    {
        try
        {
            CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
                new UdpAddress(InetAddress.getByName(dest.GetAddress()), dest.GetPort()), new OctetString(context.getContext()));
            target.setVersion(pdu.getVersion() == 1 ? SnmpConstants.version1 : SnmpConstants.version2c);
            target.setTimeout(setting("twg.snmp.timeout", 5000));
            target.setRetries(setting("twg.snmp.retries", 1));
            session.send(pdu.toPDU(), target, null, new ResponseListener()
            {
                public <A extends Address> void onResponse(ResponseEvent<A> event)
                {
                    ((Snmp) event.getSource()).cancel(event.getRequest(), this);
                    PDU rsp = event.getResponse();
                    if (TWGRas.isTraceSNMP)
                        TWGRas.debug(4096L, "SNMP response from " + dest.GetAddress() + ": " + rsp);
                    pdu.complete(dest, (rsp == null) ? null : new SNMPPDU(rsp, pdu.getVersion(), dest, context));
                }
            });
            return 1;
        }
        catch (IOException | RuntimeException e)
        {
            TWGRas.error(4096L, "SNMP.SubmitPDU " + dest.GetAddress(), e);
            return 0;
        }
    }

    /**
     * Starts the trap listener on its first registration.
     *
     * @exception TWGSNMPException the trap port cannot be bound
     */
    public synchronized void TrapRegister(String address, String community, String enterprise, String trapOID)
        throws TWGSNMPException
    {
        if (trapRegistrations++ > 0)
            return;
        String listen = TWGConfigProperties.get("twg.snmp.trap.address");
        try
        {
            trapSession = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(
                InetAddress.getByName(listen.length() == 0 ? "127.0.0.1" : listen), setting("twg.snmp.trap.port", 162))));
            trapSession.addCommandResponder(this);
            trapSession.listen();
            TWGRas.debug(4096L, "SNMP trap listener on " + trapSession.getMessageDispatcher().getTransportMappings());
        }
        catch (IOException e)
        {
            trapRegistrations = 0;
            throw new TWGSNMPException("SNMP trap listener: " + e);
        }
    }

    /**
     * Stops the trap listener with its last registration.
     */
    public synchronized void TrapUnregister(String address, String community, String enterprise, String trapOID)
    {
        if (trapRegistrations == 0 || --trapRegistrations > 0)
            return;
        try
        {
            trapSession.close();
        }
        catch (IOException e)
        {
            TWGRas.error(4096L, "SNMP trap listener close", e);
        }
        trapSession = null;
    }

    /**
     * A trap or inform has come: an inform is acknowledged, and the observers get it.
     */
    public <A extends Address> void processPdu(CommandResponderEvent<A> event)
    {
        PDU pdu = event.getPDU();
        if (pdu == null || (pdu.getType() != PDU.TRAP && pdu.getType() != PDU.V1TRAP && pdu.getType() != PDU.INFORM))
            return;
        event.setProcessed(true);
        if (pdu.getType() == PDU.INFORM)
        {
            PDU ack = (PDU) pdu.clone();
            ack.setType(PDU.RESPONSE);
            ack.setErrorStatus(0);
            ack.setErrorIndex(0);
            try
            {
                event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                    event.getSecurityName(), event.getSecurityLevel(), ack, event.getMaxSizeResponsePDU(),
                    event.getStateReference(), new StatusInformation());
            }
            catch (Exception e)
            {
                TWGRas.error(4096L, "SNMP inform acknowledge", e);
            }
        }
        UdpAddress peer = (UdpAddress) event.getPeerAddress();
        int version = event.getMessageProcessingModel() == 0 ? 1 : event.getMessageProcessingModel() == 1 ? 2 : 3;
        SNMPPDU trap = new SNMPPDU(new SnmpTrap(peer.getInetAddress().getHostAddress(), peer.getPort(),
            new String(event.getSecurityName()), version, pdu));
        setChanged();
        notifyObservers(trap);
    }
}
