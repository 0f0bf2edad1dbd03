package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;

/**
 * The server's IPC sessions with the targets' remote-control agents, one node a target: messages
 * go to the agent (the target's IPC path) as command CLIENT_MSG, input parameter 0 the message,
 * and the agent's messages come back the same way; STOP_SERVICE asks the agent to end its
 * service.
 */
class RCServerToClient
{
    static final long CLIENT_MSG = 1L;

    static final long STOP_SERVICE = 2L;

    /** Return code of a session that is not open or has closed. */
    static final long RC_CLOSED = 1L;

    private static RCServerToClient serverToClient = null;

    private final Hashtable sessions = new Hashtable();

    static synchronized RCServerToClient getServerToClient()
    {
        if (serverToClient == null)
            serverToClient = new RCServerToClient();
        return serverToClient;
    }

    /** A target's session: its node, the messages received and the commands not yet answered. */
    private static class Session implements CommandReceivedListener
    {
        final ObjectQueue received = new ObjectQueue();
        ServiceNode sn;
        int pending;

        public boolean CommandReceived(ServiceNode node, Command cmd)
        {
            if (cmd.CommandCode() == CLIENT_MSG && cmd.NumInputParms() > 0) {
                received.enqueue(cmd.InputParm(0));
                cmd.SetReturnCode(0L);
            } else
                cmd.SetReturnCode(1L);
            return true;
        }

        synchronized void done(Command cmd)
        {
            pending--;
            notifyAll();
        }
    }

    private Session session(String target)
    {
        synchronized (sessions) {
            Session s = (Session) sessions.get(target);
            if (s == null) {
                s = new Session();
                sessions.put(target, s);
            }
            return s;
        }
    }

    /**
     * Opens the session with the target's agent.
     *
     * @return 0, or RC_CLOSED when the agent cannot be reached
     */
    long Open(String target)
    {
        Session s = session(target);
        try {
            if (!ServiceNode.ConnectionActive(target))
                throw new ServiceNodeException("no remote-control agent " + target);
            s.sn = new ServiceNode((String) null, true);
            s.sn.RegisterDefaultCommandListener(s);
            return 0;
        } catch (ServiceNodeException e) {
            TWGRas.error(1024L, "RCServerToClient.Open: " + e.getMessage());
            s.received.enqueue(Long.valueOf(RC_CLOSED));
            return RC_CLOSED;
        }
    }

    /**
     * Sends the first len bytes of data to the target's agent.
     *
     * @return 0, or RC_CLOSED when the session is not open
     */
    long Send(String target, byte[] data, int len)
    {
        Session s = session(target);
        if (s.sn == null)
            return RC_CLOSED;
        Command cmd = new Command(CLIENT_MSG);
        cmd.SetDestinationAddress(target);
        cmd.AddInputParm(data, 0, len);
        return send(s, cmd);
    }

    private long send(Session s, Command cmd)
    {
        cmd.setCommandCompleteListener(s::done);
        synchronized (s) {
            s.pending++;
        }
        try {
            s.sn.SendAsynchCommand(cmd);
            return 0;
        } catch (ServiceNodeException | InterruptedException e) {
            TWGRas.error(1024L, "RCServerToClient: not sent to " + cmd.DestinationAddress() + ": " + e);
            return RC_CLOSED;
        }
    }

    /**
     * Waits for the target's next message.
     *
     * @return the message: rc 0, or -100 when more messages wait; rc RC_CLOSED once the session
     *         has closed
     */
    RCClientData Receive(String target)
    {
        Session s = session(target);
        Object o;
        try {
            o = s.received.dequeue();
        } catch (InterruptedException e) {
            o = Long.valueOf(RC_CLOSED);
        }
        if (o instanceof Long) {
            s.received.enqueueHead(o);
            return new RCClientData(((Long) o).longValue(), null);
        }
        return new RCClientData(s.received.getQueueLength() > 0 ? -100 : 0, (byte[]) o);
    }

    /**
     * Waits, ten seconds at most, until the agent has answered the commands sent.
     */
    void WaitForCommands(String target)
    {
        Session s = session(target);
        long end = System.currentTimeMillis() + 10000;
        synchronized (s) {
            while (s.pending > 0 && System.currentTimeMillis() < end) {
                try {
                    s.wait(500);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * Asks the target's agent to end its remote-control service.
     */
    void StopService(String target)
    {
        Session s = session(target);
        if (s.sn == null)
            return;
        Command cmd = new Command(STOP_SERVICE);
        cmd.SetDestinationAddress(target);
        send(s, cmd);
    }

    /**
     * Closes the session; its reader gets RC_CLOSED.
     */
    long Close(String target)
    {
        Session s;
        synchronized (sessions) {
            s = (Session) sessions.remove(target);
        }
        if (s == null)
            return 0;
        s.received.enqueue(Long.valueOf(RC_CLOSED));
        try {
            if (s.sn != null)
                s.sn.Close();
        } catch (ServiceNodeException e) {
            return RC_CLOSED;
        }
        return 0;
    }
}
