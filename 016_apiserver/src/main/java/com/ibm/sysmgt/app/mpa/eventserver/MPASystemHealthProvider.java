package com.ibm.sysmgt.app.mpa.eventserver;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.events.TWGBaseEventListener;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.SPCommClient;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Turns the events of the service processors into the server's events. A status query on a
 * managed object holds a connection to its service processor and receives the events the
 * processor sends (an entry of its event log); each becomes an event of the family "MPA" routed to
 * the server's event listeners, of type MPA.component.&lt;component&gt;: the component is the text
 * before a colon, in lower case with blanks as '_' ("Temperature CPU 1: over threshold" gives
 * temperature_cpu_1), else management_processor. The processor's severities 2 (critical),
 * 1 (warning) and 0 become 1 (critical), 3 (warning) and 4 (harmless).
 */
public class MPASystemHealthProvider implements SPCommClient
{
    public static final String EVENT_FAMILY = "MPA";

    protected static final MPASystemHealthProvider instance = new MPASystemHealthProvider();

    protected static boolean running = false;

    protected static Vector<TWGBaseEventListener> listeners = new Vector<TWGBaseEventListener>();

    /** the connections held by the status queries, by moid */
    protected static Hashtable<Long, ServerConnection> queries = new Hashtable<Long, ServerConnection>();

    public static synchronized void startup()
    {
        running = true;
        ASMLog.info.println("SRV - ESS -- MPASystemHealthProvider.startup()");
    }

    /**
     * Ends every status query.
     */
    public static synchronized void shutdown()
    {
        running = false;
        for (ServerConnection sc : queries.values())
        {
            sc.getProvider().removeClient(instance);
            try
            {
                ITDCommManager.getInstance().disconnect(sc);
            }
            catch (MPACommException mce)
            {
                // gone already
            }
        }
        queries.clear();
        listeners.clear();
    }

    public static void addListener(TWGBaseEventListener listener)
    {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     * Starts receiving the events of the moid's service processor, and tells the listeners that
     * the connection to it changed.
     */
    public static void startStatusQuery(long moid)
    {
        String logPrefix = "SRV - ESS -- " + moid + " MPASystemHealthProvider.startStatusQuery()";
        synchronized (MPASystemHealthProvider.class)
        {
            if (!running || queries.containsKey(Long.valueOf(moid)))
                return;
            try
            {
                ServerConnection sc = ITDCommManager.getInstance().getDefaultServerConnection(moid);
                sc.getProvider().addClient(instance);
                queries.put(Long.valueOf(moid), sc);
            }
            catch (MPACommException mce)
            {
                ASMLog.warning.println(logPrefix + " " + mce.getMessage());
                return;
            }
        }
        ASMLog.info.println(logPrefix + " receiving events");
        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
        if (mo != null)
            for (TWGBaseEventListener l : listeners.toArray(new TWGBaseEventListener[0]))
                l.commChanged(mo);
    }

    /**
     * Reads whether the power supply (0 the first) of a chassis is installed and routes it as an
     * event of the component power_supply_&lt;index + 1&gt;.
     */
    public static void queryPwrSupplyStatus(long moid, int index)
    {
        ServerConnection sc = queries.get(Long.valueOf(moid));
        if (sc == null)
            return;
        try
        {
            boolean[] installed = BladeCenterFactory.getFactoryForCommProvider(sc.getProvider()).getTopologyProvider()
                .getPowerModuleInstalled();
            if (index >= 0 && index < installed.length)
                route(moid, installed[index] ? 0 : 1,
                      "Power supply " + (index + 1) + ": " + (installed[index] ? "installed" : "not installed"));
        }
        catch (SPException spe)
        {
            ASMLog.warning.println("SRV - ESS -- " + moid + " MPASystemHealthProvider.queryPwrSupplyStatus(): " + spe);
        }
    }

    public void eventReceived(CommProvider source, int severity, String text)
    {
        for (java.util.Map.Entry<Long, ServerConnection> e : new java.util.ArrayList<java.util.Map.Entry<Long, ServerConnection>>(queries.entrySet()))
            if (e.getValue().getProvider() == source)
                route(e.getKey().longValue(), severity, text);
    }

    protected static void route(long moid, int spSeverity, String text)
    {
        int colon = text.indexOf(':');
        String component = (colon > 0) ? text.substring(0, colon).trim().toLowerCase().replace(' ', '_') : "management_processor";
        short severity = (short) ((spSeverity >= 2) ? 1 : (spSeverity == 1) ? 3 : 4);
        TWGBaseEvent event = new TWGBaseEvent(EVENT_FAMILY, new String[] { "component", component }, severity,
                                              System.currentTimeMillis(), (byte[]) null, text, Locale.getDefault(),
                                              (String[]) null, null, 0);
        event.setManagedObjectId(moid);
        ASMLog.verbose.println("SRV - ESS -- " + moid + " MPASystemHealthProvider: " + event.getType() + " " + text);
        TWGEventRouter.enqueueEvent(TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid)), event);
    }
}
