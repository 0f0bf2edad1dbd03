package com.ibm.sysmgt.lib.comm.dotcommand;

import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.CommTimeoutException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.util.debug.ASMLog;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Dot commands to a service processor over a TCP session at its IP address, on the port of the
 * setting dotcommand.port (spcomm.properties). logon() opens the session; the service processor
 * takes no other command before. A reader thread takes the replies, and hands the events the
 * service processor sends on its own to the clients.
 */
public class DCSocketBase extends SPBase
{
    protected InetAddress address;
    protected int port;
    protected int timeout;

    protected Socket socket = null;
    protected OutputStream out = null;

    /** replies read by the reader thread of the open session; an IOException when it ended */
    protected LinkedBlockingQueue<Object> replies = null;

    /**
     * @param _address    the service processor's IP address
     */
    public DCSocketBase(InetAddress _address)
    {
        address = _address;
        port = SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 6990);
        timeout = SPCommSettings.getInt(SPCommSettings.TIMEOUT, 10000);
    }

    public byte getManagementHardwareFamily()
    {
        return 1;
    }

    /**
     * Opens the session and logs on.
     *
     * @exception CommConnectionException    the service processor cannot be reached
     * @exception com.ibm.sysmgt.lib.exception.CommAccessException    it refused the user ID and
     *                                                                  password
     */
    public synchronized void logon() throws SPException
    {
        if (socket == null)
            open();
        try
        {
            super.logon();
        }
        catch (SPException spe)
        {
            close();
            throw spe;
        }
    }

    public synchronized void logoff() throws SPException
    {
        try
        {
            if (socket != null)
                super.logoff();
        }
        finally
        {
            close();
        }
    }

    /**
     * @return    the address of this end of the session, the address the service processor
     *            sees the server at; null before logon
     */
    public InetAddress getLocalAddress()
    {
        return (socket == null) ? null : socket.getLocalAddress();
    }

    protected void open() throws SPCommException
    {
        try
        {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(address, port), timeout);
            socket = s;
            out = s.getOutputStream();
        }
        catch (IOException ioe)
        {
            ASMLog.warning.println("LIB -- DCSocketBase.open(): " + address + ":" + port + " " + ioe);
            throw new CommConnectionException("cannot reach " + address.getHostAddress() + ":" + port + ": " + ioe.getMessage());
        }
        final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();
        replies = queue;
        final InputStream in;
        try
        {
            in = socket.getInputStream();
        }
        catch (IOException ioe)
        {
            close();
            throw new CommConnectionException(ioe.toString());
        }
        Thread reader = new Thread("DCSocketBase-" + address.getHostAddress() + ":" + port)
        {
            public void run()
            {
                readReplies(new DataInputStream(in), queue);
            }
        };
        reader.setDaemon(true);
        reader.start();
    }

    protected void readReplies(DataInputStream in, LinkedBlockingQueue<Object> queue)
    {
        try
        {
            while (true)
            {
                byte[] header = new byte[HEADER];
                in.readFully(header);
                byte[] blob = new byte[getLength(header)];
                System.arraycopy(header, 0, blob, 0, HEADER);
                in.readFully(blob, HEADER, blob.length - HEADER);
                if (blob[0] == OP_EVENT)
                    dispatchEvent(this, blob);
                else
                    queue.add(blob);
            }
        }
        catch (IOException ioe)
        {
            queue.add(ioe);
        }
    }

    protected synchronized void close()
    {
        loggedOn = false;
        if (socket != null)
        {
            try
            {
                socket.close();
            }
            catch (IOException ioe)
            {
                // closing anyway
            }
            socket = null;
            out = null;
        }
    }

    protected synchronized byte[] transmit(byte[] cmd) throws SPCommException
    {
        if (socket == null)
            throw new CommConnectionException("no session with " + address.getHostAddress() + ": not logged on");
        // a reply that came after its command timed out is dropped, so it answers no other
        while (replies.peek() instanceof byte[])
            replies.poll();
        Object reply;
        try
        {
            out.write(cmd);
            out.flush();
            // a reply that comes late, after the drain above, to another command is dropped too
            long end = System.currentTimeMillis() + timeout;
            do
                reply = replies.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            while (reply instanceof byte[] && !answers(cmd, (byte[]) reply));
        }
        catch (IOException ioe)
        {
            close();
            throw new CommConnectionException(ioe.toString());
        }
        catch (InterruptedException ie)
        {
            throw new CommTimeoutException("interrupted while waiting for the service processor");
        }
        if (reply == null)
            throw new CommTimeoutException("no reply from " + address.getHostAddress() + " in " + timeout + " ms");
        if (reply instanceof IOException)
        {
            close();
            throw new CommConnectionException("session with " + address.getHostAddress() + " ended: " + reply);
        }
        return (byte[]) reply;
    }

    /**
     * @return    whether the reply has the operation, index and item name of the command
     */
    protected static boolean answers(byte[] cmd, byte[] reply)
    {
        int end = (cmd.length < HEADER) ? cmd.length : Math.min(cmd.length, HEADER + (cmd[4] & 0xff));
        if (reply.length < end)
            return false;
        for (int i = 0; i < end; i++)
            if ((i == 0 || (i >= 2 && i <= 4) || i >= HEADER) && cmd[i] != reply[i])
                return false;
        return true;
    }
}
