package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.snmputils.VariableBinding;

import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Sends gets and sets to the SNMP device of a managed object, with the device's address,
 * community and version, and hands each response to the caller's SNMPRemoteResponse. Another
 * managed object (a chassis, through its management module) is reached as SNMPv1 agent with
 * community "public" at its first address (MO.IPaddrs) and its SNMP port (MO.SNMPPort, 161 when
 * it has none).
 */
public class SNMPRemoteRequest
{
    private static long lastID = 0;

    private int retries = 1;

    private boolean closed = false;

    public SNMPRemoteRequest() throws ServiceNodeException
    {
    }

    /**
     * @param retries how often a request without response is sent again
     */
    public void setRetries(int retries)
    {
        this.retries = retries;
    }

    /**
     * @return the request's ID, or 0 if it could not be sent
     */
    public long sendGetRequest(long moid, String oid, SNMPRemoteResponse receiver)
    {
        return send(moid, 0, new VariableBinding[] { new VariableBinding(oid, 5, null) }, receiver);
    }

    /**
     * @return the request's ID, or 0 if it could not be sent
     */
    public long sendSetRequest(long moid, VariableBinding[] vbl, SNMPRemoteResponse receiver)
    {
        return send(moid, 1, vbl, receiver);
    }

    /**
     * Responses that come after this are dropped.
     */
    public void close()
    {
        closed = true;
    }

    private long send(final long moid, final int requestType, VariableBinding[] vbl, final SNMPRemoteResponse receiver)
    {
        TWGSNMPDevice device = TWGSNMPDevice.GetDeviceFromID(TWGPersistentObject.toPersistID(moid));
        SNMPEntity dest = null;
        if (device != null)
        {
            dest = new SNMPEntity(device.GetAddressList());
            dest.SetPort(device.getPort());
        }
        else
        {
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
            DataValue addresses = (mo == null) ? null : mo.getAttributeValue("MO.IPaddrs", Locale.getDefault());
            if (addresses instanceof TWGStringArray && ((TWGStringArray) addresses).getValue().length > 0)
            {
                DataValue port = mo.getAttributeValue("MO.SNMPPort", Locale.getDefault());
                dest = new SNMPEntity(((TWGStringArray) addresses).getValue()[0]);
                dest.SetPort(port == null ? 161 : Integer.parseInt(port.toString()));
            }
        }
        SNMP stack = TWGSNMPDevice.GetSNMPStack();
        if (dest == null || stack == null || closed)
            return 0;
        final long id;
        synchronized (SNMPRemoteRequest.class)
        {
            id = ++lastID;
        }
        SNMPPDU pdu = new SNMPPDU(requestType == 0 ? 160 : 163, new Observer()
        {
            public void update(Observable o, Object arg)
            {
                SNMPPDU rsp = ((SNMPPDU) o).GetResponsePDU();
                if (closed)
                    return;
                if (rsp == null)
                {
                    receiver.response(SNMPRemoteRequest.this, moid, requestType, id, new VariableBinding[0], -100);
                    return;
                }
                VariableBinding[] result = new VariableBinding[rsp.GetVblCount()];
                for (int i = 1; i <= result.length; i++)
                {
                    int type = rsp.GetVblItemType(i);
                    Object value = (type == 2) ? Integer.valueOf(rsp.GetVblInt(i))
                        : (type == 4 || type == 6 || type == 64) ? rsp.GetVblString(i)
                        : (type == 65 || type == 66 || type == 67 || type == 70 || type == 71) ? Long.valueOf(rsp.GetVblInt64(i)) : null;
                    result[i - 1] = new VariableBinding(rsp.GetVblItemName(i), type, value);
                }
                receiver.response(SNMPRemoteRequest.this, moid, requestType, id, result, -rsp.GetError());
            }
        });
        pdu.setVersion(device == null ? 1 : device.getVersion());
        for (int i = 0; i < vbl.length; i++)
        {
            if (requestType == 0)
                pdu.AddVblItem(0, vbl[i].getOid());
            else
                pdu.AddVblItem(vbl[i].getType(), vbl[i].getOid(), vbl[i].getValueAsObject());
        }
        return (stack.SubmitPDU(null, dest, new SNMPContext(device == null ? "public" : device.getContext()), pdu) == 1) ? id : 0;
    }
}
