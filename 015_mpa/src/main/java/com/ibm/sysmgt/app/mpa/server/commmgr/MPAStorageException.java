package com.ibm.sysmgt.app.mpa.server.commmgr;

/**
 * A record of the MPA stores is missing, or a store file cannot be read or written. It is
 * unchecked: some callers of the stores catch it, others let it pass.
 */
public class MPAStorageException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public MPAStorageException(String message)
    {
        super(message);
    }
}
