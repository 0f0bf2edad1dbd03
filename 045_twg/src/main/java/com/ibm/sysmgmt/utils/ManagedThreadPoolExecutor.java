package com.ibm.sysmgmt.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool of at most poolSize threads, whose idle threads end after the keep-alive time.
 * Every such pool is registered with the {@link MasterThreadPool}, which reports on them.
 */
public class ManagedThreadPoolExecutor extends ThreadPoolExecutor
{
    public ManagedThreadPoolExecutor(int poolSize, long keepAliveTime, TimeUnit unit)
    {
        super(poolSize, poolSize, keepAliveTime, unit, new LinkedBlockingQueue<Runnable>());
        allowCoreThreadTimeOut(true);
        MasterThreadPool.register(this);
    }
}
