package com.ibm.sysmgt.app.mpa.common;

import com.ibm.sysmgt.lib.comm.dotcommand.SPBase;
import com.ibm.sysmgt.lib.exception.SPCommException;

/**
 * Return codes of the commands that the server sends to the agent's base node: the agent answers
 * with the communication status its service processor link gave (SPBase.COMM_*).
 */
public class MPAIPCConstants
{
    /**
     * @param returnCode    the return code of an agent command
     *
     * @exception SPCommException    for any code other than 0
     */
    public static void resultsToException(long returnCode) throws SPCommException
    {
        byte status = (returnCode > 0 && returnCode <= SPBase.COMM_CONNECTION) ? (byte) returnCode : SPBase.COMM_FAILED;
        if (returnCode != 0)
            SPBase.resultsToException(status);
    }
}
