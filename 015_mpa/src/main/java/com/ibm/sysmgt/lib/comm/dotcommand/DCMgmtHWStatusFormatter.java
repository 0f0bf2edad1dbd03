package com.ibm.sysmgt.lib.comm.dotcommand;

import com.ibm.sysmgt.lib.comm.MgmtHWStatusFormatter;

/**
 * The dot-command section (family 1) of a management hardware status.
 */
public class DCMgmtHWStatusFormatter extends MgmtHWStatusFormatter
{
    public DCMgmtHWStatusFormatter(byte[] status)
    {
        super(status, (byte) 1);
    }

    /**
     * @param overallStatus    1 when the service processors answer, 0 when none is present
     * @param spStatuses       one status per service processor
     *
     * @return    a management hardware status with the dot-command section alone
     */
    public static byte[] getDCMgmtHWStatus(byte overallStatus, byte[] spStatuses)
    {
        return getStatus((byte) 1, overallStatus, spStatuses);
    }
}
