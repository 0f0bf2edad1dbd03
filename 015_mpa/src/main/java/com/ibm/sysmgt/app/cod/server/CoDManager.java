package com.ibm.sysmgt.app.cod.server;

import com.ibm.util.debug.ASMLog;

import java.util.Hashtable;

/**
 * Keeps the capacity-on-demand status of the blades, as the chassis code reads it from the
 * management module. The MPA server makes the manager when it starts.
 */
public class CoDManager
{
    protected static Hashtable<Long, Byte> bladeStatus = new Hashtable<Long, Byte>();

    public CoDManager()
    {
        ASMLog.info.println("SRV - COD -- CoDManager started, " + bladeStatus.size() + " blade(s) known");
    }

    /**
     * Records the capacity-on-demand status of the blade.
     */
    public static void setBladeCoDStatus(long bladeMoid, byte status)
    {
        Byte old = bladeStatus.put(Long.valueOf(bladeMoid), Byte.valueOf(status));
        if (old == null || old.byteValue() != status)
            ASMLog.verbose.println("SRV - COD -- " + bladeMoid + " CoD status = " + status);
    }
}
