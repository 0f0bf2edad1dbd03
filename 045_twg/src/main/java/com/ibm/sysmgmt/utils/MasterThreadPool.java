package com.ibm.sysmgmt.utils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The registry of the program's managed thread pools. It exists once the first
 * {@link ManagedThreadPoolExecutor} has been created.
 */
public class MasterThreadPool
{
    private static MasterThreadPool master;

    private final List<ManagedThreadPoolExecutor> pools = new ArrayList<ManagedThreadPoolExecutor>();

    private MasterThreadPool()
    {
    }

    static synchronized void register(ManagedThreadPoolExecutor pool)
    {
        if (master == null)
            master = new MasterThreadPool();
        master.pools.add(pool);
    }

    /**
     * Returns the master pool, or null when no managed pool has been created.
     */
    public static synchronized MasterThreadPool getMasterThreadPool()
    {
        return master;
    }

    /**
     * Writes one line of counters for every managed pool.
     */
    public static synchronized void dump(Writer w) throws IOException
    {
        if (master == null)
            return;
        for (int i = 0; i < master.pools.size(); i++)
        {
            ManagedThreadPoolExecutor p = master.pools.get(i);
            w.write("pool " + (i + 1) + ": threads=" + p.getPoolSize() + " max=" + p.getMaximumPoolSize()
                + " active=" + p.getActiveCount() + " queued=" + p.getQueue().size()
                + " completed=" + p.getCompletedTaskCount() + (p.isShutdown() ? " shut down" : "")
                + System.lineSeparator());
        }
        w.flush();
    }
}
