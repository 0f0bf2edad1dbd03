package com.syrerio.twg.inventory;

/**
 * Turns the TIC tables of an agent into the rows of one database table, as a TIC mapping file
 * (TWGInvTicCollectorProperties) describes them. TWGInvTicCollector calls, for each mapping file,
 * initInvCollectorHandler, processGatheredData and termInvCollectorHandler; each returns 0 on
 * success.
 */
public abstract class TWGInvTicCollectorHandler
{
    public abstract int initInvCollectorHandler(TWGInvTicCollectorProperties invpfile, TWGInvTicTableHandler tictables,
                                                int objId, TWGInvTicCollector collector)
        throws TWGInvTicCollectorException;

    public abstract int processGatheredData(TWGInvTicCollectorProperties invpfile, TWGInvTicTableHandler tictables,
                                            int objId, TWGInvTicCollector collector)
        throws TWGInvTicCollectorException;

    public abstract int termInvCollectorHandler()
        throws TWGInvTicCollectorException;
}
