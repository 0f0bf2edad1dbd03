package com.ibm.sysmgt.lib.comm.rmcp.asf;

import com.ibm.sysmgt.lib.comm.SPCommSettings;

import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * A connection to the ASF function of a managed system's network adapter, at its address on
 * the UDP port of the setting asf.port (spcomm.properties), with the user name, role and the
 * two 20-byte keys: Kg authenticates the session, Ko each request in it.
 */
public class ASF2Connection
{
    protected InetAddress address;
    protected int port;
    protected String user;
    protected int role;
    protected byte[] ko;
    protected byte[] kg;

    /** the session's socket and state, while it is open */
    protected DatagramSocket socket = null;
    protected int sessionId = 0;
    protected int sequence = 0;

    public ASF2Connection(InetAddress _address, String _user, int _role, byte[] _ko, byte[] _kg)
    {
        address = _address;
        port = SPCommSettings.getInt(SPCommSettings.ASF_PORT, 6991);
        user = (_user == null) ? "" : _user;
        role = _role;
        ko = _ko;
        kg = _kg;
    }
}
