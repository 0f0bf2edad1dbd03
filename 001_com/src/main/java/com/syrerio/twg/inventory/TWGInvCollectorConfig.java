package com.syrerio.twg.inventory;

import com.ibm.usmi.kernel.discovery.USMSExtendedDiscoveryService;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDatabaseQuery;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbDeleteRowsCmd;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumnFilter;
import com.syrerio.twg.engine.TWGDbQueryField;
import com.syrerio.twg.engine.TWGDbQueryParms;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGFilterFactory;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

/**
 * The configuration that the inventory extensions set up from their collectors: the filter
 * factories that offer the collectors' tables to filters, the default queries of the tables, the
 * saved list of collectors, and the rows of TWG_MANAGED_OBJECT that the queries join.
 */
public class TWGInvCollectorConfig
{
    /** The base filter factory of the inventory tables. */
    public static final String BASE_FACTORY_ID = "com.syrerio.twg.inventory";
    public static final String BASE_BUNDLE = "com.syrerio.twg.inventory.TWGInvTableResources";
    public static final String BASE_FACTORY_NAME_KEY = "FactoryName.Inventory";

    /** The file of the data directory that lists the collectors of each client service. */
    public static final String COLLECTOR_CONFIG_FILE = "TWGInvCollectors.properties";

    private static TWGManagedObjectLifeCycleListener moListener = null;

    /**
     * Writes the collectors registered so far to the data directory: for each client service, the
     * collector classes, separated by blanks.
     */
    public static void saveCollectorConfig()
    {
        Properties config = new Properties();
        Object[][] regs = TWGInvCollector.getRegistrations();
        for (int i = 0; i < regs.length; i++)
        {
            String service = regs[i][1] + "|" + regs[i][2];
            String cls = regs[i][0].getClass().getName();
            String old = config.getProperty(service);
            if (old == null)
                config.setProperty(service, cls);
            else if (!(" " + old + " ").contains(" " + cls + " "))
                config.setProperty(service, old + " " + cls);
        }
        File f = new File(TWGEnvironment.getDataDirectory(), COLLECTOR_CONFIG_FILE);
        try (FileOutputStream out = new FileOutputStream(f))
        {
            config.store(out, "Inventory collectors: <managed object class>|<client service>=<collector classes>");
        }
        catch (IOException iox)
        {
            TWGRas.error(16L, "TWGInvCollectorConfig.saveCollectorConfig() - " + f, iox);
        }
    }

    /**
     * Returns the default query of a table, made on first use: the name (LABEL) of the managed
     * object, then all the table's columns. Its id string is the simple name of the table class.
     *
     * @param bundleName bundle of the query's name (key "TableName.&lt;id&gt;"), or null for the
     *        base bundle
     */
    public static TWGDatabaseQuery GetCreateDefaultQuery(TWGDatabaseTable table, String bundleName)
        throws TWGDbException
    {
        String id = table.getClass().getName();
        id = id.substring(id.lastIndexOf('.') + 1);
        TWGDatabaseQuery query = TWGDatabaseQuery.findQueryByIdString(id);
        if (query != null)
            return query;

        Vector fields = new Vector();
        if (!(table instanceof TWGManagedObjectTable))
            fields.addElement(new TWGDbQueryField(TWGManagedObjectTable.TABLE_NAME, TWGManagedObjectTable.LABEL));
        fields.addElement(new TWGDbQueryField(table.getTokenName(), "*"));
        TWGDbQueryParms parms = new TWGDbQueryParms(fields, table.getDatabase().getDatabaseName());
        parms.setResourceBundleName(bundleName != null ? bundleName : BASE_BUNDLE);
        parms.setResourceBundleKey("TableName." + id);
        parms.setIdString(id);
        parms.setGraphic("/com/syrerio/twg/inventory/images/database_group_s.gif");
        parms.setDefault(true);
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "TWGInvCollectorConfig - default query " + id);
        return new TWGDatabaseQuery(parms);
    }

    /**
     * The default query of a table class; none, and null, when the class is not installed.
     */
    public static TWGDatabaseQuery GetCreateDefaultQuery(String tableClassName, String bundleName)
        throws TWGDbException
    {
        try
        {
            Class.forName(tableClassName);
        }
        catch (ClassNotFoundException cnfx)
        {
            TWGRas.debug(16L, "TWGInvCollectorConfig.GetCreateDefaultQuery() - " + tableClassName + " not installed");
            return null;
        }
        return GetCreateDefaultQuery(TWGDatabaseTable.findTableByClassName(tableClassName), bundleName);
    }

    /**
     * Offers the tables of a registered collector in the base filter factory.
     */
    public static void UpdateBaseFilterFactory(String collectorClassName)
        throws TWGDbException
    {
        UpdateFilterFactory(collectorClassName, BASE_FACTORY_ID, BASE_BUNDLE, BASE_FACTORY_NAME_KEY);
    }

    /**
     * Offers the tables of a registered collector in a filter factory, made when it does not exist.
     * A collector that is not registered (no database at registration) adds nothing.
     *
     * @param factoryId id string of the factory
     * @param bundleName bundle of the factory's name
     * @param nameKey key of the factory's name in the bundle
     */
    public static void UpdateFilterFactory(String collectorClassName, String factoryId, String bundleName, String nameKey)
        throws TWGDbException
    {
        TWGInvCollector collector = TWGInvCollector.getCollector(collectorClassName);
        if (collector == null)
            return;
        TWGFilterFactory factory = TWGFilterFactory.findByIdString(factoryId);
        if (factory == null)
            factory = new TWGFilterFactory(factoryId, nameKey, bundleName);
        String[] tables = collector.getDatabaseTableClassNames();
        for (int i = 0; tables != null && i < tables.length; i++)
            factory.addTable(tables[i]);
        try
        {
            factory.save();
        }
        catch (TWGPersistentObjectSaveException posx)
        {
            throw new TWGDbException("Filter factory " + factoryId + " not saved: " + posx);
        }
    }

    /**
     * Makes the default queries of the tables of a registered collector.
     */
    public static void CreateBaseDefaultQueries(String collectorClassName)
        throws TWGDbException
    {
        TWGInvCollector collector = TWGInvCollector.getCollector(collectorClassName);
        if (collector == null)
            return;
        String[] tables = collector.getDatabaseTableClassNames();
        for (int i = 0; tables != null && i < tables.length; i++)
            GetCreateDefaultQuery(tables[i], BASE_BUNDLE);
    }

    /**
     * Keeps a row of TWG_MANAGED_OBJECT for each managed object, from now on as objects are made,
     * renamed and destroyed, and hands each object that is online (state 5) now or comes online
     * later (a system added too), with a collector of a client service it offers, to the extended
     * discovery, which collects its inventory; while the inventory task is not disabled.
     *
     * @param task the inventory task, or null
     */
    public static synchronized void registerForMONotifications(final TWGDefaultTask task)
    {
        if (moListener != null)
            return;
        moListener = new TWGManagedObjectLifeCycleListener()
        {
            public void managedObjectCreated(TWGManagedObject mo)
            {
                storeRow(mo, task);
            }

            public void managedObjectChanged(TWGManagedObject mo, int reason)
            {
                if (reason == 1)
                    storeRow(mo, task);
            }

            public void managedObjectDestroyed(TWGManagedObject mo)
            {
                try
                {
                    TWGDatabase.execute(new TWGDbDeleteRowsCmd("1.2", "TWGSERVER",
                        new TWGDbIntegerColumnFilter(TWGManagedObjectTable.TABLE_NAME, TWGManagedObjectTable.MANAGED_OBJ_ID,
                                                     "=", new int[] { TWGManagedObject.toPersistID(mo.getObjectID()) })));
                }
                catch (TWGDbException dbx)
                {
                    TWGRas.error(16L, "TWGInvCollectorConfig - row of " + mo.getName() + " not deleted", dbx);
                }
            }
        };
        TWGManagedObject.RegisterLifeCycleListener(moListener);
        TWGManagedObject.RegisterStateListener((mo, oldState, newState) -> collect(mo, newState, task));
        TWGManagedObject[] mos = TWGManagedObject.getAllManagedObjects();
        for (int i = 0; i < mos.length; i++)
        {
            storeRow(mos[i], task);
            collect(mos[i], mos[i].getState(), task);
        }
    }

    /**
     * Hands an online object (state 5) with a collector of a client service it offers to the
     * extended discovery.
     */
    private static void collect(TWGManagedObject mo, int state, TWGDefaultTask task)
    {
        if (state == 5 && (task == null || !task.isTempDisabled()) && !TWGInvCollector.getCollectorsFor(mo).isEmpty())
            USMSExtendedDiscoveryService.getInstance().discover(mo, null, null);
    }

    private static void storeRow(TWGManagedObject mo, TWGDefaultTask task)
    {
        if (task != null && task.isTempDisabled())
            return;
        try
        {
            TWGDatabaseTable.findTableByClassName(TWGManagedObjectTable.class.getName());
            TWGDbStoreRow row = new TWGDbStoreRow(TWGManagedObjectTable.TABLE_NAME);
            row.addColumnValue(TWGManagedObjectTable.MANAGED_OBJ_ID, TWGManagedObject.toPersistID(mo.getObjectID()));
            row.addColumnValue(TWGManagedObjectTable.LABEL, mo.getName());
            TWGDbReplaceManagedObjCmd cmd = new TWGDbReplaceManagedObjCmd(TWGManagedObject.toPersistID(mo.getObjectID()));
            cmd.addRow(row);
            TWGDatabase.execute(cmd);
        }
        catch (TWGDbException dbx)
        {
            TWGRas.error(16L, "TWGInvCollectorConfig - row of " + mo.getName() + " not stored", dbx);
        }
    }
}
