package com.syrerio.twg.inventory;

/**
 * A TIC mapping file or handler that cannot be used.
 */
public class TWGInvTicCollectorException extends Exception
{
    private static final long serialVersionUID = 1L;

    public TWGInvTicCollectorException(String msg)
    {
        super(msg);
    }
}
