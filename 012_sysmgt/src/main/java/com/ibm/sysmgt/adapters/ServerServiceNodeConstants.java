package com.ibm.sysmgt.adapters;

/**
 * Constants for server service node
 *
 */
public interface ServerServiceNodeConstants
{
    /** 
     * Extension command ID
     */
    static final long TWGSERVER_EXT_CMD = 0xf001;

    /** 
     * Name of this Service Extension
     */
    static final String TWGSERVERNAME = "TWGServer";


    /**
     * Default return codes used when executing
     * subagent commands.
     */
    static final long INVALID_PARAMETER_RC = 2;
    /**
     * Return code for a command the extension does not handle. It is separate from the parameter
     * error code 2.
     */
    static final long UNSUPPORTED_CMD = 1;

}
