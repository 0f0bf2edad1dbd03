package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.spm.server.complex.ComplexFactory;
import com.ibm.util.debug.ASMLog;

/**
 * Which of the parts that the MPA server works with run in this server: the chassis factory
 * (blade chassis and their members) and the partition manager (complexes, partitions, expansion
 * devices). A part that has not started its factory yet is seen once it has.
 */
public class MPARuntimeStatus
{
    private static boolean chassisRunning = false;

    private static boolean spmRunning = false;

    /**
     * Looks at the factories as the MPA server starts.
     */
    public static synchronized void initialize()
    {
        chassisRunning = ChassisManagedObjectFactory.GetFactory() != null;
        spmRunning = ComplexFactory.GetFactory() != null;
        ASMLog.info.println("SRV - TASK -- MPARuntimeStatus: chassis " + chassisRunning + ", SPM " + spmRunning);
    }

    public static synchronized boolean isChassisRunning()
    {
        if (!chassisRunning)
            chassisRunning = ChassisManagedObjectFactory.GetFactory() != null;
        return chassisRunning;
    }

    public static synchronized boolean isSPMRunning()
    {
        if (!spmRunning)
            spmRunning = ComplexFactory.GetFactory() != null;
        return spmRunning;
    }
}
