package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbStringColumnFilter;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterConstraint;
import com.syrerio.twg.engine.TWGFilterException;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;

/**
 * Makes the filter of an operating system the first time a managed object reports it: the
 * managed objects whose TWG_OPERATING_SYSTEM rows name that system. The filters are saved and
 * found again by their id strings, "com.syrerio.twg.inventory.filter.&lt;system&gt;"; their names
 * are the keys "Filter.&lt;system&gt;" of TWGInvTableResources.
 */
public class TWGInvFilterGenerator
{
    private static final String ID_PREFIX = "com.syrerio.twg.inventory.filter.";

    public static void makeOS2FilterIfNeeded()
    {
        makeFilterIfNeeded("OS2", "OP_SYS_TYPE", "OS2");
    }

    public static void makeWin9xFilterIfNeeded()
    {
        makeFilterIfNeeded("Win9x", "OP_SYS_TYPE", "WINDOWS_9X");
    }

    public static void makeWinNTFilterIfNeeded()
    {
        makeFilterIfNeeded("WinNT", "OP_SYS_NAME", "WINNT");
    }

    public static void makeWin2KFilterIfNeeded()
    {
        makeFilterIfNeeded("Win2K", "OP_SYS_NAME", "WIN2000");
    }

    public static void makeWinXPFilterIfNeeded()
    {
        makeFilterIfNeeded("WinXP", "OP_SYS_NAME", "WINXP");
    }

    public static void makeAIXFilterIfNeeded()
    {
        makeFilterIfNeeded("AIX", "OP_SYS_TYPE", "AIX");
    }

    public static void makeHPUXFilterIfNeeded()
    {
        makeFilterIfNeeded("HPUX", "OP_SYS_TYPE", "HPUX");
    }

    public static void makeSOLARISFilterIfNeeded()
    {
        makeFilterIfNeeded("SOLARIS", "OP_SYS_TYPE", "SOLARIS");
    }

    public static void makeLINUXFilterIfNeeded()
    {
        makeFilterIfNeeded("LINUX", "OP_SYS_TYPE", "LINUX");
    }

    public static void makeUNIXWAREFilterIfNeeded()
    {
        makeFilterIfNeeded("UNIXWARE", "OP_SYS_TYPE", "UNIXWARE");
    }

    public static void makeNETWAREFilterIfNeeded()
    {
        makeFilterIfNeeded("NETWARE", "OP_SYS_TYPE", "NETWARE");
    }

    /**
     * Makes and saves the filter of the system unless it exists: the objects with a row whose
     * column holds the value.
     */
    private static synchronized void makeFilterIfNeeded(String system, String column, String value)
    {
        String id = ID_PREFIX + system;
        if (TWGFilter.findByIDString(id) != null)
            return;
        try
        {
            TWGFilterParms parms = new TWGFilterParms("Filter." + system);
            parms.setBundleName(TWGInvCollectorConfig.BASE_BUNDLE);
            parms.setIDString(id);
            parms.addConstraint(new TWGFilterConstraint("0", 0));
            parms.addConstraint(new TWGFilterConstraint("0.1", TWGInvCollectorConfig.BASE_FACTORY_ID,
                new TWGDbStringColumnFilter(TWGOperatingSystemTable.TABLE_NAME, column, "=", new String[] { value })));
            TWGFilter filter = new TWGFilter(parms);
            filter.setConsoleDeletable(false);
            filter.save();
            if (TWGRas.isTraceINVENTORY)
                TWGRas.debug(16L, "TWGInvFilterGenerator - filter " + id);
        }
        catch (TWGDbException | TWGFilterException | TWGPersistentObjectSaveException e)
        {
            TWGRas.error(16L, "TWGInvFilterGenerator - filter " + id + " not made", e);
        }
    }
}
