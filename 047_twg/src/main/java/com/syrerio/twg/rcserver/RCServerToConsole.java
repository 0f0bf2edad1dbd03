package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The server's transport to the remote-control consoles: its node NODE ("RCServer") takes each
 * console's messages (command CONSOLE_MSG, input parameter 0 the message) into the queue "Master",
 * from where RCServer hands them to the queue of the console's target (clientQueues, by target);
 * notifications go to a console as command SERVER_MSG, input parameter 0 the notification.
 */
class RCServerToConsole implements CommandReceivedListener
{
    static final String NODE = "RCServer";

    static final long CONSOLE_MSG = 1L;

    static final long SERVER_MSG = 2L;

    private static RCServerToConsole serverToConsole = null;

    /** The queue (ObjectQueue) of each target's consoles' messages, by target. */
    final Hashtable clientQueues = new Hashtable();

    private final ObjectQueue master = new ObjectQueue();

    private final Vector consoles = new Vector();

    private ServiceNode sn;

    private boolean closed;

    static synchronized RCServerToConsole getServerToConsole()
    {
        if (serverToConsole == null)
            serverToConsole = new RCServerToConsole();
        return serverToConsole;
    }

    void ConsoleTransportInitialize()
    {
        try {
            sn = new ServiceNode(NODE, true);
            sn.RegisterDefaultCommandListener(this);
        } catch (ServiceNodeException e) {
            TWGRas.error(1024L, "RCServerToConsole: node " + NODE + " not created", e);
            closed = true;
        }
    }

    public boolean CommandReceived(ServiceNode node, Command cmd)
    {
        if (cmd.CommandCode() == CONSOLE_MSG && cmd.NumInputParms() > 0 && cmd.InputParm(0).length >= 4) {
            master.enqueue(new RCConsoleData(0, cmd.ReturnAddress(), cmd.InputParm(0)));
            cmd.SetReturnCode(0L);
        } else
            cmd.SetReturnCode(1L);
        return true;
    }

    void ConsoleTransportOpen(String console)
    {
        if (!consoles.contains(console))
            consoles.addElement(console);
    }

    void ConsoleTransportClose(String console)
    {
        consoles.removeElement(console);
    }

    /**
     * Sends the first len bytes of b to the console.
     *
     * @return 0, or 1 when it could not be sent
     */
    long ConsoleTransportSend(String console, byte[] b, int len)
    {
        ServiceNode node = sn;
        if (node == null)
            return 1;
        Command cmd = new Command(SERVER_MSG);
        cmd.SetDestinationAddress(console);
        cmd.AddInputParm(b, 0, len);
        try {
            node.SendAsynchCommand(cmd);
            return 0;
        } catch (ServiceNodeException | InterruptedException e) {
            TWGRas.error(1024L, "RCServerToConsole: not sent to " + console + ": " + e);
            return 1;
        }
    }

    /**
     * @param queue "Master", or the target whose consoles' messages to take
     * @return the next message, null when none came within timeout milliseconds, or one with rc 1
     *         once the transport has closed
     */
    RCConsoleData ConsoleTransportReceive(String queue, int timeout)
    {
        ObjectQueue q;
        synchronized (clientQueues) {
            q = "Master".equals(queue) ? master : (ObjectQueue) clientQueues.get(queue);
        }
        if (closed || q == null)
            return new RCConsoleData(1, null, null);
        try {
            return (RCConsoleData) q.dequeue(timeout);
        } catch (InterruptedException e) {
            return null;
        }
    }

    /**
     * Closes the node; the threads waiting on the queues get rc 1.
     */
    void ConsoleTransportTerminate()
    {
        closed = true;
        synchronized (RCServerToConsole.class) {
            if (serverToConsole == this)
                serverToConsole = null;
        }
        try {
            if (sn != null)
                sn.Close();
        } catch (ServiceNodeException e) {
            // closed already
        }
        sn = null;
        synchronized (clientQueues) {
            for (Enumeration e = clientQueues.elements(); e.hasMoreElements();)
                ((ObjectQueue) e.nextElement()).enqueue(new RCConsoleData(1, null, null));
        }
    }
}
