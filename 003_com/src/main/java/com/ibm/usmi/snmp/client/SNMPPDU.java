package com.ibm.usmi.snmp.client;

import com.syrerio.snmp.SnmpTrap;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.ScopedPDU;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

/**
 * An SNMP message: a request that the stack sends (its observers are told once its response has
 * come or it has timed out), its response, or a received trap. Variable bindings are numbered
 * from 1. Types are the BER tags, as signed bytes for the exception values: 2 INTEGER, 4 OCTET
 * STRING, 5 NULL, 6 OBJECT IDENTIFIER, 64 IpAddress, 65 Counter32, 66 Gauge32, 67 TimeTicks,
 * 68 Opaque, 70 Counter64, 71 Unsigned32, -128 noSuchObject, -127 noSuchInstance, -126
 * endOfMibView. PDU types: 160 get, 161 get-next, 162 response, 163 set, 164 SNMPv1 trap, 166
 * inform, 167 SNMPv2 trap. Versions: 1 SNMPv1, 2 SNMPv2c, 3 SNMPv3. An SNMPv1 trap is held in the
 * SNMPv2 form: sysUpTime.0, snmpTrapOID.0, its bindings and snmpTrapEnterprise.0.
 */
public class SNMPPDU extends Observable
{
    private static final String TRAP_OID = "1.3.6.1.6.3.1.1.4.1.0";

    private int type;

    private int version = 1;

    private final List<VariableBinding> vbls = new ArrayList<VariableBinding>();

    private int error;

    private SNMPPDU response;

    private boolean timedOut;

    private SNMPEntity responseSrc;

    private SNMPEntity responseDest;

    private SNMPContext context;

    private byte[] engineID;

    /**
     * @param type the PDU type
     * @param observer told when the response has come or the request has timed out
     */
    public SNMPPDU(int type, Observer observer)
    {
        this.type = type;
        if (observer != null)
            addObserver(observer);
    }

    /**
     * A received trap or inform.
     */
    public SNMPPDU(SnmpTrap trap)
    {
        PDU pdu = trap.getPDU();
        type = pdu.getType() & 0xFF;
        version = trap.getVersion();
        responseSrc = new SNMPEntity(trap.getSource(), trap.getPort());
        context = new SNMPContext(trap.getCommunity());
        if (pdu instanceof ScopedPDU && ((ScopedPDU) pdu).getContextEngineID().length() > 0)
            engineID = ((ScopedPDU) pdu).getContextEngineID().getValue();
        if (pdu instanceof PDUv1)
        {
            PDUv1 v1 = (PDUv1) pdu;
            String trapOID = (v1.getGenericTrap() < 6) ? SnmpConstants.snmpTraps + "." + (v1.getGenericTrap() + 1)
                : v1.getEnterprise() + ".0." + v1.getSpecificTrap();
            vbls.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(v1.getTimestamp())));
            vbls.add(new VariableBinding(new OID(TRAP_OID), new OID(trapOID)));
            vbls.addAll(pdu.getVariableBindings());
            vbls.add(new VariableBinding(SnmpConstants.snmpTrapEnterprise, v1.getEnterprise()));
        }
        else
            vbls.addAll(pdu.getVariableBindings());
    }

    /**
     * A response to the request sent to dest.
     */
    SNMPPDU(PDU pdu, int version, SNMPEntity src, SNMPContext context)
    {
        type = pdu.getType() & 0xFF;
        this.version = version;
        this.error = pdu.getErrorStatus();
        this.responseSrc = src;
        this.context = context;
        vbls.addAll(pdu.getVariableBindings());
    }

    public int GetType()
    {
        return type;
    }

    public int getVersion()
    {
        return version;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    /**
     * Adds a binding whose value is NULL, as a get or get-next asks.
     *
     * @param type ignored: the value is NULL
     */
    public void AddVblItem(int type, String oid)
    {
        vbls.add(new VariableBinding(new OID(oid)));
    }

    /**
     * Adds a binding with a value, as a set asks: 2 an Integer, 4 a String or byte[], 64 an
     * address as text, 66 a Long, 67 a Long of hundredths of a second, 70 a Long; any other type a
     * NULL.
     */
    public void AddVblItem(int type, String oid, Object value)
    {
        Variable v;
        switch (type)
        {
            case 2: v = new Integer32(((Number) value).intValue()); break;
            case 4: v = (value instanceof byte[]) ? new OctetString((byte[]) value) : new OctetString(String.valueOf(value)); break;
            case 64: v = new IpAddress(String.valueOf(value)); break;
            case 66: v = new Gauge32(((Number) value).longValue()); break;
            case 67: v = new TimeTicks(((Number) value).longValue()); break;
            case 70: v = new Counter64(((Number) value).longValue()); break;
            default: v = Null.instance;
        }
        vbls.add(new VariableBinding(new OID(oid), v));
    }

    public int GetVblCount()
    {
        return vbls.size();
    }

    private Variable value(int i)
    {
        return vbls.get(i - 1).getVariable();
    }

    public String GetVblItemName(int i)
    {
        return vbls.get(i - 1).getOid().toDottedString();
    }

    public int GetVblItemType(int i)
    {
        return (byte) value(i).getSyntax();
    }

    /**
     * @return the value as text: an OBJECT IDENTIFIER dotted, an OCTET STRING as its characters
     *         (as hex bytes when it is not printable)
     */
    public String GetVblString(int i)
    {
        Variable v = value(i);
        if (v instanceof OID)
            return ((OID) v).toDottedString();
        return v.toString();
    }

    public byte[] GetVblOctet(int i)
    {
        Variable v = value(i);
        return (v instanceof OctetString) ? ((OctetString) v).getValue() : v.toString().getBytes();
    }

    public int GetVblInt(int i)
    {
        return value(i).toInt();
    }

    public long GetVblInt64(int i)
    {
        return value(i).toLong();
    }

    public long GetVblint64(int i)
    {
        return GetVblInt64(i);
    }

    public String GetVblOID(int i)
    {
        Variable v = value(i);
        return (v instanceof OID) ? ((OID) v).toDottedString() : v.toString();
    }

    /**
     * @return the error status of a response: 0 none, 2 noSuchName, ...
     */
    public int GetError()
    {
        return error;
    }

    public boolean IsTimedOut()
    {
        return timedOut;
    }

    /**
     * @return the response to this request; null while none has come or if it timed out
     */
    public SNMPPDU GetResponsePDU()
    {
        return response;
    }

    /**
     * @return the sender of a trap or response
     */
    public SNMPEntity GetResponseSrc()
    {
        return responseSrc;
    }

    /**
     * @return the agent that a request was sent to
     */
    public SNMPEntity GetResponseDest()
    {
        return responseDest;
    }

    public SNMPContext GetResponseContext()
    {
        return context;
    }

    /**
     * @return the context engine ID of an SNMPv3 trap, else null
     */
    public byte[] getEngineID()
    {
        return engineID;
    }

    /**
     * Traces the trap's sender, community and bindings.
     */
    public void printTrap()
    {
        StringBuilder b = new StringBuilder("SNMP trap type " + type + " from " + responseSrc.GetAddress() + " community "
            + context.getContext());
        for (int i = 0; i < vbls.size(); i++)
            b.append("\n  ").append(vbls.get(i));
        TWGRas.debug(4096L, b.toString());
    }

    /**
     * @return the request as the stack sends it
     */
    PDU toPDU()
    {
        PDU pdu = (version == 1) ? new PDUv1() : new PDU();
        pdu.setType(type == 161 ? PDU.GETNEXT : type == 163 ? PDU.SET : type == 165 ? PDU.GETBULK : PDU.GET);
        for (VariableBinding vb : vbls)
            pdu.add(vb);
        return pdu;
    }

    /**
     * Records the response (null: timed out) and tells the observers.
     */
    void complete(SNMPEntity dest, SNMPPDU response)
    {
        responseDest = dest;
        this.response = response;
        timedOut = (response == null);
        setChanged();
        notifyObservers();
    }
}
