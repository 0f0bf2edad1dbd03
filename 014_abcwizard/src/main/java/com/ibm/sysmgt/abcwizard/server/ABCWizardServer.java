package com.ibm.sysmgt.abcwizard.server;

import com.ibm.sysmgt.abcwizard.hardware.ManagementModule;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.syrerio.twg.alertmgr.SendEvent;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;

import java.io.NotSerializableException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The server side of the switch configuration wizard: the server command
 * Command.ABCWizard.ibm (input: the wizard command's name, the session or null, its arguments as
 * a HashMap; output: the result and the results HashMap) runs the wizard commands of its table.
 * A session (OpenSession, args "moid": the chassis) holds a connection to the chassis's
 * management module (ITDCommManager) and the settings the wizard's pages send; CloseSession ends
 * it.
 */
public class ABCWizardServer implements TWGServerCommandHandler
{
    public static final String COMMAND = "Command.ABCWizard.ibm";

    private final Map<String, ABCWizardCommandReceivedListener> commands = new Hashtable<String, ABCWizardCommandReceivedListener>();

    private final Map<Long, Session> sessions = new Hashtable<Long, Session>();

    private long nextSession = 1;

    /** a session: the chassis's management module, its connection and the pages' settings */
    static class Session
    {
        ServerConnection connection;
        Set<ManagementModule> mgmtModules = new HashSet<ManagementModule>();
        HashMap settings = new HashMap();
    }

    ABCWizardServer()
    {
        commands.put("OpenSession", (session, args, res) -> open(args, res));
        commands.put("CloseSession", (session, args, res) -> close(session));
        commands.put("GetModuleProtocols", new GetModuleProtocolsHandler());
        commands.put("ConfigureSwitch", new ConfigureSwitchHandler());
        commands.put("AssignAddresses", new AssignAddressesHandler());
        commands.put("SetUsernamePassword", new SetUsernamePasswordHandler());
        commands.put("SetModuleConfig", new SetModuleConfigHandler());
    }

    /** Makes the server command known to the server's service node. */
    public void register()
    {
        TWGServerServiceNode.RegisterServerCommandHandler(COMMAND, this);
    }

    public void unregister()
    {
        TWGServerServiceNode.UnregisterServerCommandHandler(COMMAND);
        for (Long session : sessions.keySet().toArray(new Long[0]))
            close(session);
    }

    /**
     * Return code 0 with the wizard command's result; 1 for an unknown command or session, 2 for
     * unreadable input.
     */
    public void ServerCommandReceived(String name, Command cmd)
    {
        String command;
        Long session;
        HashMap args;
        try
        {
            command = (String) cmd.GetObjectFromInputParm(1);
            session = (Long) cmd.GetObjectFromInputParm(2);
            args = (cmd.NumInputParms() > 3) ? (HashMap) cmd.GetObjectFromInputParm(3) : new HashMap();
        }
        catch (Exception e)
        {
            ABCUtil.log(e);
            cmd.SetReturnCode(2L);
            return;
        }
        ABCWizardCommandReceivedListener listener = commands.get(command);
        if (listener == null || (session != null && !sessions.containsKey(session))
            || (session == null && !command.equals("OpenSession")))
        {
            cmd.SetReturnCode(1L);
            return;
        }
        HashMap res = new HashMap();
        String result = listener.commandReceived(session, args == null ? new HashMap() : args, res);
        ABCUtil.logD(command + " of session " + session + ": " + result);
        try
        {
            cmd.AddObjectAsOutputParm(result);
            cmd.AddObjectAsOutputParm(res);
            cmd.SetReturnCode(0L);
        }
        catch (NotSerializableException e)
        {
            ABCUtil.log(e);
            cmd.SetReturnCode(2L);
        }
    }

    private String open(HashMap args, HashMap res)
    {
        Session s = new Session();
        try
        {
            long moid = ((Long) args.get("moid")).longValue();
            s.connection = ITDCommManager.getInstance().getDefaultServerConnection(moid);
            s.mgmtModules.add(new ManagementModule(moid, s.connection.getProvider()));
        }
        catch (Exception e)
        {
            ABCUtil.log(e);
            if (s.connection != null)
                disconnect(s);
            return "UNKNOWN_FAILURE";
        }
        Long session;
        synchronized (this)
        {
            session = Long.valueOf(nextSession++);
        }
        sessions.put(session, s);
        res.put("session", session);
        return "SUCCESS";
    }

    private String close(Long session)
    {
        Session s = sessions.remove(session);
        if (s != null)
            disconnect(s);
        return "SUCCESS";
    }

    private void disconnect(Session s)
    {
        try
        {
            ITDCommManager.getInstance().disconnect(s.connection);
        }
        catch (Exception e)
        {
            ABCUtil.log(e);
        }
    }

    /**
     * @param type "Management" for the management modules
     * @return the session's modules of the type
     */
    public Set getModules(Long session, String type)
    {
        Session s = sessions.get(session);
        if (s == null || !"Management".equals(type))
            return Collections.EMPTY_SET;
        return s.mgmtModules;
    }

    /**
     * @return the settings the session's pages sent, by the wizard commands that keep them
     */
    HashMap getSettings(Long session)
    {
        Session s = sessions.get(session);
        return (s == null) ? new HashMap() : s.settings;
    }

    /**
     * Sends an event of the type (warning) about the session's chassis to the event server.
     */
    public void sendEvent(String type, Long session, String text)
    {
        TWGBaseEvent event = new TWGBaseEvent(type, null, TWGPartialEvent.EVENT_SEVERITY_WARNING, null, null,
            "Session " + session + ": " + text, Locale.getDefault(), (String[]) null, null, 0);
        Session s = sessions.get(session);
        if (s != null && !s.mgmtModules.isEmpty())
            event.setManagedObjectId(s.mgmtModules.iterator().next().getMOID());
        if (!SendEvent.asynch(TWGServerServiceNode.GetServiceNode(), event))
            ABCUtil.log("event " + type + " not sent");
    }
}
