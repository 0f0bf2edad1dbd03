package com.ibm.sysmgt.lib.comm.hawk;

import com.ibm.sysmgt.lib.comm.MgmtHWStatusFormatter;

/**
 * The Hawk section (family 2) of a management hardware status.
 */
public class HawkMgmtHWStatusFormatter extends MgmtHWStatusFormatter
{
    public HawkMgmtHWStatusFormatter(byte[] status)
    {
        super(status, (byte) 2);
    }
}
