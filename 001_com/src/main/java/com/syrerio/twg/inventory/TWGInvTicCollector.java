package com.syrerio.twg.inventory;

import com.syrerio.tic.TicTable;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The collector of the TIC tables of a UNIX agent (client service NativeMO.TicUnixAgent). It asks
 * the agent's service node, "&lt;agent path&gt;::TicUnixAgent", for the TIC groups that the
 * mapping files (*.TWGInventory in &lt;prodData&gt;/inventory/twginv, see
 * TWGInvTicCollectorProperties) name: command CMD_GET_TIC_TABLES with the group ids (a long[],
 * serialized) in its input parameter; the agent answers one serialized TicTable in each output
 * parameter, for the groups it has. Each mapping file's handler then turns the tables into the
 * rows of its database table.
 */
public class TWGInvTicCollector extends TWGInvCollector
{
    /** The command that asks an agent's TIC service for the tables of groups. */
    public static final long CMD_GET_TIC_TABLES = 0x0001L;

    public static final String MAPPING_SUFFIX = ".TWGInventory";

    private static final int AGENT_TIMEOUT = 120000;

    /**
     * @return the mapping files that can be read, in the order of their names
     */
    static Vector loadMappings()
    {
        Vector mappings = new Vector();
        String dir = TWGInvTicBasicCollectorHandler.DATADIR;
        String[] files = SuffixFilenameFilter.findFilenamesWithSuffix(dir, MAPPING_SUFFIX);
        if (files == null)
            return mappings;
        Arrays.sort(files);
        for (int i = 0; i < files.length; i++)
        {
            try
            {
                mappings.addElement(new TWGInvTicCollectorProperties(new File(dir, files[i])));
            }
            catch (TWGInvTicCollectorException tx)
            {
                TWGRas.error(16L, "TWGInvTicCollector - mapping file skipped: " + tx.getMessage());
            }
        }
        return mappings;
    }

    /**
     * @return the table classes of the mapping files, each once
     */
    public static String[] getQueryDatabaseTableClassNames()
    {
        Vector classes = new Vector();
        Vector mappings = loadMappings();
        for (int i = 0; i < mappings.size(); i++)
        {
            String cls = ((TWGInvTicCollectorProperties)mappings.elementAt(i)).GetTableClass();
            if (cls != null && !classes.contains(cls))
                classes.addElement(cls);
        }
        return (String[])classes.toArray(new String[classes.size()]);
    }

    public String[] getDatabaseTableClassNames()
    {
        return getQueryDatabaseTableClassNames();
    }

    public String getCollectorThreadName()
    {
        return "TicInventory";
    }

    public void startInventory(long moid, String className, byte[] addrInfo)
    {
        int status = INV_FAILED;
        String node = getAgentNode(addrInfo);
        Vector mappings = loadMappings();
        try
        {
            if (node == null)
                throw new TWGInvTicCollectorException("no agent path of " + moid);
            TWGInvTicTableHandler tables = getTables(node, mappings);
            int objId = TWGPersistentObject.toPersistID(moid);
            status = INV_COMPLETE;
            for (int i = 0; i < mappings.size(); i++)
            {
                if (!process((TWGInvTicCollectorProperties)mappings.elementAt(i), tables, objId))
                    status = INV_FAILED;
            }
        }
        catch (Exception e)
        {
            TWGRas.error(16L, "TWGInvTicCollector - inventory of " + moid + " failed", e);
        }
        inventoryComplete(moid, status, System.currentTimeMillis());
    }

    /**
     * Asks the agent for the groups of the mapping files.
     */
    private TWGInvTicTableHandler getTables(String node, Vector mappings)
        throws Exception
    {
        Vector ids = new Vector();
        for (int i = 0; i < mappings.size(); i++)
        {
            TWGInvTicCollectorProperties p = (TWGInvTicCollectorProperties)mappings.elementAt(i);
            for (Enumeration e = p.GetTableElements(); e.hasMoreElements();)
            {
                Long id = p.GetTableID((String)e.nextElement());
                if (!ids.contains(id))
                    ids.addElement(id);
            }
        }
        long[] groups = new long[ids.size()];
        for (int i = 0; i < groups.length; i++)
            groups[i] = ((Long)ids.elementAt(i)).longValue();

        Command cmd = new Command(CMD_GET_TIC_TABLES);
        cmd.SetDestinationAddress(node);
        cmd.SetTimeOut(AGENT_TIMEOUT);
        cmd.AddObjectAsInputParm(groups);
        ServiceNode sn = new ServiceNode();
        try
        {
            if (!sn.SendCommand(cmd) || cmd.ReturnCode() != 0)
                throw new TWGInvTicCollectorException(node + " did not answer, rc " + cmd.ReturnCode());
        }
        finally
        {
            sn.Close();
        }
        TWGInvTicTableHandler tables = new TWGInvTicTableHandler();
        for (int i = 0; i < cmd.NumOutputParms(); i++)
            tables.AddTicTable((TicTable)cmd.GetObjectFromOutputParm(i));
        return tables;
    }

    /**
     * Runs the handler of a mapping file, once its table is made.
     *
     * @return whether the handler did its work
     */
    private boolean process(TWGInvTicCollectorProperties mapping, TWGInvTicTableHandler tables, int objId)
    {
        try
        {
            // the table is made on its first use
            if (mapping.GetTableClass() != null)
                TWGDatabaseTable.findTableByClassName(mapping.GetTableClass());
            TWGInvTicCollectorHandler handler = (TWGInvTicCollectorHandler)Class.forName(mapping.GetHandlerClass())
                .getDeclaredConstructor().newInstance();
            int rc = handler.initInvCollectorHandler(mapping, tables, objId, this);
            if (rc == 0)
                rc = handler.processGatheredData(mapping, tables, objId, this);
            handler.termInvCollectorHandler();
            if (rc != 0)
                TWGRas.error(16L, "TWGInvTicCollector - " + mapping.getFileName() + ": handler rc " + rc);
            return rc == 0;
        }
        catch (Exception e)
        {
            TWGRas.error(16L, "TWGInvTicCollector - " + mapping.getFileName(), e);
            return false;
        }
    }
}
