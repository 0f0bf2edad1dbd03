package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImpl;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.libs.TWGLinkNotSupportedException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * The console's service node on the server it logged on to over the TCP/IP link (TWGTCPIPLink,
 * port twg.server.port, default 2033). Logon makes the link's factory the console's service node
 * factory, so every ServiceNode that the console's task windows open reaches the server too.
 * <p>
 * The node keeps the console's objects (TWGConObject) current: every twg.console.refresh
 * milliseconds (default 2000) it lists the server's objects of each class it shows
 * (TWGObjectEnumCommand) and reads their attributes (TWGGetAllAttributesCommand), and delivers the
 * objects created, deleted and changed since the last pass to its TWGConObjectListeners as one
 * notification set. The first set also holds the objects that stand only on the console: the user
 * (TWGConUser), the session (TWGConActiveConsole) and the set of managed objects shown
 * (TWGConManagedObjectSet), which is reported changed when managed objects come or go.
 */
public class TWGConsoleServiceNode extends ServiceNode
{
    /** The server classes whose objects the console shows, each with its console class. */
    private static final String[][] CLASSES =
    {
        { "com.syrerio.twg.engine.TWGManagedObject", "com.syrerio.twg.engine.TWGConManagedObject" },
        { "com.syrerio.twg.engine.TWGFilter", "com.syrerio.twg.engine.TWGConFilter" },
        { "com.syrerio.twg.engine.TWGTask", "com.syrerio.twg.engine.TWGConTask" },
        { "com.syrerio.twg.engine.TWGManagedObjectFactory", "com.syrerio.twg.engine.TWGConManagedObjectFactory" },
        { "com.syrerio.twg.engine.TWGConfigPanelBeans", "com.syrerio.twg.engine.TWGConConfigPanelBeans" },
        { "com.syrerio.twg.engine.TWGContentInfoBeans", "com.syrerio.twg.engine.TWGConContentInfoBeans" },
        { "com.syrerio.twg.engine.TWGContentInfoObject", "com.syrerio.twg.engine.TWGConContentInfoObject" },
        { "com.syrerio.twg.engine.TWGPopupEvent", "com.syrerio.twg.engine.TWGConPopupEvent" }
    };

    private static final int TIMEOUT = 30000;

    private static TWGConsoleServiceNode consoleNode = null;

    private final ServiceNodeRemoteImplFactory factory;

    private final String server;

    private final String user;

    private final Vector listeners = new Vector();

    /** The last shadow record of each server object shown, by object ID. */
    private Hashtable records = new Hashtable();

    private TWGConManagedObjectSet moSet = null;

    private volatile Thread refresher = null;

    /** Held while the objects are read and delivered; the node's own monitor is its thread's. */
    private final Object refreshLock = new Object();

    private TWGConsoleServiceNode(ServiceNodeImpl impl, ServiceNodeRemoteImplFactory factory, String server, String user)
        throws ServiceNodeClosedException
    {
        super(impl);
        this.factory = factory;
        this.server = server;
        this.user = user;
    }

    /**
     * Logs on to the server.
     *
     * @param server the name or address of the server
     * @return the console's node
     * @exception TWGBadUserIDException the server does not know the user ID
     * @exception TWGBadPasswordException the password is wrong
     * @exception IOException the server cannot be reached
     */
    public static synchronized TWGConsoleServiceNode Logon(String server, String user, String password)
        throws IOException, TWGBadUserIDException, TWGBadPasswordException, TWGInitParmException,
               TWGLinkNotSupportedException, ServiceNodeException
    {
        String port = Integer.getInteger("twg.server.port", 2033).toString();
        ServiceNodeRemoteImplFactory f = new ServiceNodeRemoteImplFactory("com.syrerio.twg.libs.TWGTCPIPLink", port,
            server, user, password);
        try
        {
            consoleNode = new TWGConsoleServiceNode(f.CreateServiceNode(null), f, server, user);
        }
        catch (ServiceNodeException e)
        {
            f.Shutdown();
            throw e;
        }
        ServiceNode.SetServiceNodeFactory(f);
        TWGRas.debug(1L, "TWGConsoleServiceNode: " + user + " logged on to " + server);
        return consoleNode;
    }

    /**
     * @return the node of the console's logon
     * @exception ServiceNodeClosedException the console is not logged on
     */
    public static TWGConsoleServiceNode getConsoleServiceNode() throws ServiceNodeException
    {
        TWGConsoleServiceNode node = consoleNode;
        if (node == null)
            throw new ServiceNodeClosedException("the console is not logged on");
        return node;
    }

    public ServiceNodeRemoteImplFactory getFactory()
    {
        return factory;
    }

    public String getServerName()
    {
        return server;
    }

    public String getUserName()
    {
        return user;
    }

    public void addObjectListener(TWGConObjectListener l)
    {
        listeners.addElement(l);
    }

    public void removeObjectListener(TWGConObjectListener l)
    {
        listeners.removeElement(l);
    }

    /**
     * Delivers the first notification set and goes on refreshing on a thread of its own.
     */
    public void startNotifications()
    {
        if (refresher != null)
            return;
        refresher = new Thread(this::refreshLoop, "TWGConsoleServiceNode refresh");
        refresher.setDaemon(true);
        refresher.start();
    }

    private void refreshLoop()
    {
        int interval = Integer.getInteger("twg.console.refresh", 2000).intValue();
        try
        {
            while (true)
            {
                synchronized (refreshLock)
                {
                    if (refresher != Thread.currentThread())
                        break;
                    refresh();
                }
                Thread.sleep(interval);
            }
        }
        catch (InterruptedException e)
        {
            // closed
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(1L, "TWGConsoleServiceNode: the server is no longer reachable", e);
        }
    }

    /**
     * Reads the server's objects once and delivers what changed since the last pass.
     */
    public void refresh() throws ServiceNodeException, InterruptedException
    {
        synchronized (refreshLock)
        {
            refreshObjects();
        }
    }

    private void refreshObjects() throws ServiceNodeException, InterruptedException
    {
        Vector created = new Vector(), modified = new Vector();
        LongValueSet deleted = new LongValueSet(), moids = null;
        Hashtable seen = new Hashtable();
        boolean complete = true;
        for (int c = 0; c < CLASSES.length; c++)
        {
            TWGObjectEnumCommand list = new TWGObjectEnumCommand(CLASSES[c][0]);
            if (send(list) != 0L)
            {
                complete = false;
                continue;
            }
            LongValueSet ids = list.getObjectIDs();
            if (c == 0)
                moids = ids;
            for (int i = 0; i < ids.Length(); i++)
            {
                long oid = ids.GetValue(i);
                byte[] record = seen.containsKey(Long.valueOf(oid)) ? null : readShadowRecord(oid);
                if (record == null)
                    continue;
                seen.put(Long.valueOf(oid), record);
                TWGConObject obj = TWGConObject.FindObject(oid);
                if (obj == null)
                {
                    obj = newObject(CLASSES[c], oid);
                    if (obj == null)
                        continue;
                    obj.UpdateUsingShadowRecord(record, 0, record.length);
                    if (obj.getAttributeValue(TWGGetAllAttributesCommand.CLASS_NAME) != null)
                        obj.setBaseClassName(obj.getAttributeValue(TWGGetAllAttributesCommand.CLASS_NAME).toString());
                    created.addElement(obj);
                }
                else if (!Arrays.equals(record, (byte[])records.get(Long.valueOf(oid))))
                {
                    obj.UpdateUsingShadowRecord(record, 0, record.length);
                    modified.addElement(obj);
                }
            }
        }
        for (Enumeration e = records.keys(); e.hasMoreElements();)
        {
            Long oid = (Long)e.nextElement();
            if (!seen.containsKey(oid))
            {
                if (!complete)
                {
                    seen.put(oid, records.get(oid));
                    continue;
                }
                TWGConObject obj = TWGConObject.FindObject(oid.longValue());
                if (obj != null)
                    obj.Delete();
                deleted.InsertValue(oid.longValue());
            }
        }
        records = seen;
        if (moids == null)
            moids = moSet != null ? moSet.getManagedObjectIDs() : new LongValueSet();
        try
        {
            if (moSet == null)
            {
                created.addElement(new TWGConUser(TWGConObject.newLocalObjectID(), user));
                created.addElement(new TWGConActiveConsole(TWGConObject.newLocalObjectID(), user));
                moSet = new TWGConManagedObjectSet(TWGConObject.newLocalObjectID());
                moSet.setManagedObjectIDs(moids);
                created.addElement(moSet);
            }
            else if (!moids.equals(moSet.getManagedObjectIDs()))
            {
                moSet.setManagedObjectIDs(moids);
                modified.addElement(moSet);
            }
        }
        catch (DuplicateObjectIDException e)
        {
            // the console's own IDs are above the server's
        }
        if (created.size() + modified.size() + deleted.Length() > 0)
            notifyListeners(created, deleted, modified);
    }

    private void notifyListeners(Vector created, LongValueSet deleted, Vector modified)
    {
        Object[] ls = listeners.toArray();
        for (int i = 0; i < ls.length; i++)
        {
            TWGConObjectListener l = (TWGConObjectListener)ls[i];
            try
            {
                l.BeginNotificationSet();
                for (int j = 0; j < deleted.Length(); j++)
                    l.DeleteObjectNotify(deleted.GetValue(j));
                for (int j = 0; j < created.size(); j++)
                    l.CreateObjectNotify((TWGConObject)created.elementAt(j));
                for (int j = 0; j < modified.size(); j++)
                    l.ModifiedObjectNotify((TWGConObject)modified.elementAt(j));
                l.EndNotificationSet();
            }
            catch (RuntimeException e)
            {
                TWGRas.error(1L, "TWGConsoleServiceNode: listener " + l + " failed", e);
            }
        }
    }

    /**
     * @return the object's attributes in a shadow record, or null when the server no longer knows it
     */
    private byte[] readShadowRecord(long oid) throws ServiceNodeException, InterruptedException
    {
        TWGGetAllAttributesCommand cmd = new TWGGetAllAttributesCommand(oid, Locale.getDefault());
        if (send(cmd) != 0L)
            return null;
        int len = 0;
        for (int i = 0; i < cmd.NumOutputParms(); i++)
            len += 4 + cmd.OutputParm(i).length;
        byte[] record = new byte[len];
        int off = 0;
        for (int i = 0; i < cmd.NumOutputParms(); i++)
        {
            byte[] parm = cmd.OutputParm(i);
            off = IntelByteBuffer.WriteLONG(record, parm.length, off);
            System.arraycopy(parm, 0, record, off, parm.length);
            off += parm.length;
        }
        return record;
    }

    private static TWGConObject newObject(String[] classes, long oid)
    {
        try
        {
            TWGConObject obj = (TWGConObject)Class.forName(classes[1]).getConstructor(long.class).newInstance(Long.valueOf(oid));
            obj.setBaseClassName(classes[0]);
            return obj;
        }
        catch (Exception e)
        {
            TWGRas.error(1L, "TWGConsoleServiceNode: no console object for " + classes[0] + " " + oid, e);
            return null;
        }
    }

    private long send(Command cmd) throws ServiceNodeException, InterruptedException
    {
        cmd.SetTimeOut(TIMEOUT);
        SendCommand(cmd);
        return cmd.ReturnCode();
    }

    /**
     * Logs off: the refreshing ends, the console's objects are dropped and the link to the server
     * is closed.
     */
    public boolean Close() throws ServiceNodeException
    {
        Thread t = refresher;
        refresher = null;
        if (t != null)
            t.interrupt();
        synchronized (TWGConsoleServiceNode.class)
        {
            if (consoleNode == this)
                consoleNode = null;
        }
        synchronized (refreshLock)
        {
            for (Enumeration e = TWGConObject.AllObjects(); e.hasMoreElements();)
                ((TWGConObject)e.nextElement()).Delete();
            records = new Hashtable();
        }
        try
        {
            return super.Close();
        }
        finally
        {
            factory.Shutdown();
        }
    }
}
