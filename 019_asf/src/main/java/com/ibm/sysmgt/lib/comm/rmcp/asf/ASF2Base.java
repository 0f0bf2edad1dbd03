package com.ibm.sysmgt.lib.comm.rmcp.asf;

import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.comm.rmcp.DataLayer;
import com.ibm.sysmgt.lib.exception.CmdFailedException;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.CommAccessException;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.CommTimeoutException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.asf.PowerRequest;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * ASF requests to a managed system's network adapter over UDP. One datagram each way:
 * <pre>
 *  open     [1, client nonce (16)]                       -&gt; [0x81, status, session (4), device nonce (16)]
 *  auth     [2, session (4), role, n, user (n), mac (20)] -&gt; [0x82, status]
 *           mac = HMAC-SHA1 under Kg of client nonce, device nonce, role, user
 *  request  [3, session (4), sequence (4), function, mac (20)] -&gt; [0x83, status]
 *           mac = HMAC-SHA1 under Ko of session, sequence, function
 *  close    [4, session (4)]                             -&gt; [0x84, status]
 * </pre>
 * Status 0 is success, 1 an unsupported request, 4 refused keys, 5 an unknown session.
 */
public class ASF2Base implements ASFCmdBase, DataLayer
{
    protected static final SecureRandom random = new SecureRandom();

    /** the connection whose session the requests go to: the one used last */
    protected ASF2Connection current = null;

    public void openConnection(ASF2Connection c) throws SPException
    {
        try
        {
            c.socket = new DatagramSocket();
            c.socket.setSoTimeout(SPCommSettings.getInt(SPCommSettings.TIMEOUT, 10000));
        }
        catch (IOException ioe)
        {
            throw new CommConnectionException(ioe.toString());
        }
        byte[] clientNonce = new byte[16];
        random.nextBytes(clientNonce);
        ByteBuffer open = ByteBuffer.allocate(17).put((byte) 1).put(clientNonce);
        ByteBuffer reply;
        try
        {
            reply = exchange(c, open.array(), 22);
        }
        catch (SPException spe)
        {
            c.socket.close();
            c.socket = null;
            throw spe;
        }
        c.sessionId = reply.getInt(2);
        byte[] deviceNonce = new byte[16];
        reply.position(6);
        reply.get(deviceNonce);

        byte[] user = c.user.getBytes(StandardCharsets.UTF_8);
        byte[] mac = hmac(c.kg, ByteBuffer.allocate(34 + user.length).put(clientNonce).put(deviceNonce)
                              .put((byte) c.role).put((byte) user.length).put(user).array());
        ByteBuffer auth = ByteBuffer.allocate(27 + user.length).put((byte) 2).putInt(c.sessionId)
            .put((byte) c.role).put((byte) user.length).put(user).put(mac);
        try
        {
            exchange(c, auth.array(), 2);
        }
        catch (SPException spe)
        {
            c.socket.close();
            c.socket = null;
            throw spe;
        }
        c.sequence = 0;
    }

    public void closeConnection(ASF2Connection c) throws SPException
    {
        if (c.socket == null)
            return;
        try
        {
            exchange(c, ByteBuffer.allocate(5).put((byte) 4).putInt(c.sessionId).array(), 2);
        }
        finally
        {
            c.socket.close();
            c.socket = null;
        }
    }

    /**
     * Sends the request over the session the connection opened last; it is only valid with one
     * connection open on this base.
     */
    public void sendCommand(PowerRequest request) throws SPException
    {
        if (current == null || current.socket == null)
            throw new CommConnectionException("no open ASF session");
        ASF2Connection c = current;
        int seq = ++c.sequence;
        byte function = (byte) request.getFunction();
        byte[] mac = hmac(c.ko, ByteBuffer.allocate(9).putInt(c.sessionId).putInt(seq).put(function).array());
        exchange(c, ByteBuffer.allocate(30).put((byte) 3).putInt(c.sessionId).putInt(seq).put(function).put(mac).array(), 2);
    }

    /**
     * Sends a datagram and waits for the answer of the same kind; a status other than 0 becomes
     * an exception.
     */
    protected ByteBuffer exchange(ASF2Connection c, byte[] request, int replyLength) throws SPException
    {
        current = c;
        byte[] buf = new byte[64];
        DatagramPacket in = new DatagramPacket(buf, buf.length);
        try
        {
            c.socket.send(new DatagramPacket(request, request.length, c.address, c.port));
            do
            {
                c.socket.receive(in);
            }
            while (buf[0] != (byte) (request[0] | 0x80));
        }
        catch (SocketTimeoutException ste)
        {
            throw new CommTimeoutException("no ASF answer from " + c.address.getHostAddress() + ":" + c.port);
        }
        catch (IOException ioe)
        {
            throw new CommConnectionException(ioe.toString());
        }
        if (in.getLength() < replyLength)
            throw new CmdFailedException("short ASF answer");
        switch (buf[1])
        {
            case 0:
                return ByteBuffer.wrap(buf, 0, in.getLength());
            case 1:
                throw new CmdUnsupportedException("ASF request not supported");
            case 4:
                throw new CommAccessException("the ASF keys were refused");
            default:
                throw new SPCommException("ASF status " + buf[1]);
        }
    }

    protected static byte[] hmac(byte[] key, byte[] data) throws SPException
    {
        try
        {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((key == null || key.length == 0) ? new byte[20] : key, "HmacSHA1"));
            return mac.doFinal(data);
        }
        catch (GeneralSecurityException gse)
        {
            throw new CmdFailedException(gse.toString());
        }
    }
}
