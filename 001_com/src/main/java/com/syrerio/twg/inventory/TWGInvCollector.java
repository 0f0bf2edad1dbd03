package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbDeleteRowsCmd;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumnFilter;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * Base of the inventory collectors. The inventory extensions register each collector class for a
 * client service of a class of managed objects (registerCollectorForService); TWGInv then runs the
 * collectors of an object, each on a thread of its own name, through startInventory. A collector
 * gathers the object's data (usually from its agent), stores rows with sendToDb and reports the
 * end with inventoryComplete.
 */
public abstract class TWGInvCollector
{
    /** Status of a collection that stored its rows. */
    public static final int INV_COMPLETE = 8;
    /** Status of a collection that failed. */
    public static final int INV_FAILED = 3;

    /** Command codes of the database update service ("TWGDbUpdate"). */
    static final int DB_REPLACE_MO_ROWS = 65554;
    static final int DB_DELETE_ROWS = 65542;

    private static final String DB_UPDATE_SERVICE = "TWGDbUpdate";
    private static final int DB_TIMEOUT = 60000;

    /** Registrations: { collector, managed object class name, service name, extension class name }. */
    private static Vector registrations = new Vector();

    private static ServiceNode dbNode = null;

    /** The service the collector was first registered for, e.g. "NativeMO.Gatherer3.0". */
    private String serviceName = null;

    /**
     * Registers the collector class for a client service of a class of managed objects. One
     * instance of each collector class serves all its registrations.
     *
     * @param ext the extension that registers it
     * @param collectorClassName a subclass of TWGInvCollector
     * @param moClassName the class of the managed objects it collects
     * @param serviceName the client service it collects through, e.g. "NativeMO.Gatherer3.0"
     * @throws ClassNotFoundException when the collector class cannot be loaded
     * @throws InstantiationException when it cannot be made or is no collector
     * @throws IllegalAccessException when its constructor is not accessible
     */
    public static void registerCollectorForService(TWGExtension ext, String collectorClassName,
                                                   String moClassName, String serviceName)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        synchronized (registrations)
        {
            TWGInvCollector collector = getCollector(collectorClassName);
            if (collector == null)
            {
                Object o;
                try
                {
                    o = Class.forName(collectorClassName).getDeclaredConstructor().newInstance();
                }
                catch (NoSuchMethodException | java.lang.reflect.InvocationTargetException e)
                {
                    throw new InstantiationException(collectorClassName + ": " + e);
                }
                if (!(o instanceof TWGInvCollector))
                    throw new InstantiationException(collectorClassName + " is no inventory collector");
                collector = (TWGInvCollector)o;
                collector.serviceName = serviceName;
            }
            registrations.addElement(new Object[] { collector, moClassName, serviceName, ext.getClass().getName() });
        }
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "TWGInvCollector - " + collectorClassName + " collects " + serviceName + " of " + moClassName);
    }

    /**
     * @return the registered collector of that class, or null
     */
    static TWGInvCollector getCollector(String collectorClassName)
    {
        synchronized (registrations)
        {
            for (int i = 0; i < registrations.size(); i++)
            {
                TWGInvCollector c = (TWGInvCollector)((Object[])registrations.elementAt(i))[0];
                if (c.getClass().getName().equals(collectorClassName))
                    return c;
            }
        }
        return null;
    }

    /**
     * @return the registrations, each { collector, managed object class, service, extension }
     */
    static Object[][] getRegistrations()
    {
        synchronized (registrations)
        {
            return (Object[][])registrations.toArray(new Object[registrations.size()][]);
        }
    }

    /**
     * @return the collectors registered for a client service that the managed object offers and
     *         for its class or a class above it, each once
     */
    static Vector getCollectorsFor(TWGManagedObject mo)
    {
        Vector collectors = new Vector();
        Object[][] regs = getRegistrations();
        for (int i = 0; i < regs.length; i++)
        {
            try
            {
                if (Class.forName((String)regs[i][1]).isInstance(mo) && mo.IsClientServiceSupported((String)regs[i][2])
                    && !collectors.contains(regs[i][0]))
                    collectors.addElement(regs[i][0]);
            }
            catch (ClassNotFoundException e)
            {
                // the managed objects of a part that is not installed
            }
        }
        return collectors;
    }

    /**
     * @return the token names of the collector's tables that are installed
     */
    Vector getTableNames()
    {
        Vector names = new Vector();
        String[] classes = getDatabaseTableClassNames();
        for (int i = 0; classes != null && i < classes.length; i++)
        {
            try
            {
                names.addElement(TWGDatabaseTable.findTableByClassName(classes[i]).getTokenName());
            }
            catch (TWGDbException dbx)
            {
                TWGRas.debug(16L, "TWGInvCollector - no table " + classes[i] + ": " + dbx.getMessage());
            }
        }
        return names;
    }

    /**
     * @return "&lt;agent path&gt;::&lt;service&gt;", the service node of the collector's client
     *         service on the object's agent: the path from the address entry record (a LONG, then
     *         the path as ASCIIZ), the service without its "NativeMO." prefix; null without a path
     */
    protected String getAgentNode(byte[] addrInfo)
    {
        if (addrInfo == null || addrInfo.length <= 4 || serviceName == null)
            return null;
        return IntelByteBuffer.ReadASCIIZ(addrInfo, 4) + "::" + serviceName.substring(serviceName.indexOf('.') + 1);
    }

    /**
     * @return the table classes whose rows the collector writes
     */
    public abstract String[] getDatabaseTableClassNames();

    /**
     * @return the name of the thread the collector runs on
     */
    public abstract String getCollectorThreadName();

    /**
     * Collects the inventory of a managed object and calls inventoryComplete when done.
     *
     * @param moid the object ID of the managed object
     * @param className its class
     * @param addrInfo its address entry record (TWGManagedObject.getAddressEntryRecord), or null
     */
    public abstract void startInventory(long moid, String className, byte[] addrInfo);

    /**
     * Reports the end of a collection to TWGInv.
     *
     * @param status INV_COMPLETE when the rows are stored, else INV_FAILED
     */
    protected void inventoryComplete(long moid, int status, long time)
    {
        TWGInv.getInstance().collectorComplete(this, moid, status, time);
    }

    /**
     * Sends a database command (a TWGDbReplaceManagedObjCmd for 65554, a TWGDbDeleteRowsCmd for
     * 65542) to the database update service and waits for it.
     *
     * @return whether the database took it
     */
    public boolean sendToDb(int cmdCode, Object dbCmd)
    {
        try
        {
            Command cmd = new Command(cmdCode);
            cmd.SetDestinationAddress(DB_UPDATE_SERVICE);
            cmd.SetTimeOut(DB_TIMEOUT);
            cmd.AddObjectAsInputParm(dbCmd);
            boolean sent;
            synchronized (TWGInvCollector.class)
            {
                if (dbNode == null)
                    dbNode = new ServiceNode();
            }
            sent = dbNode.SendCommand(cmd);
            if (sent && cmd.ReturnCode() == 0)
                return true;
            TWGRas.error(16L, "TWGInvCollector.sendToDb() - command " + cmdCode + " refused, rc " + cmd.ReturnCode());
        }
        catch (Exception e)
        {
            TWGRas.error(16L, "TWGInvCollector.sendToDb() - command " + cmdCode, e);
        }
        return false;
    }

    /**
     * Deletes the rows of a managed object from a table.
     *
     * @param objId the persist ID of the managed object
     */
    public void AddTableDelete(int objId, String tableName)
    {
        try
        {
            TWGDbDeleteRowsCmd cmd = new TWGDbDeleteRowsCmd("1.2", "TWGSERVER",
                new TWGDbIntegerColumnFilter(tableName, "MANAGED_OBJ_ID", "=", new int[] { objId }));
            sendToDb(DB_DELETE_ROWS, cmd);
        }
        catch (TWGDbException dbx)
        {
            TWGRas.error(16L, "TWGInvCollector.AddTableDelete() - " + tableName, dbx);
        }
    }
}
