package com.syrerio.twg.guilibs;

/**
 * The busy indicator of a {@link TWGStatusPanel}: the status indicator, under the console's
 * name.
 */
public class TWGStatusIndicator extends StatusIndicator
{
    private static final long serialVersionUID = -1418458930812012646L;

    public TWGStatusIndicator()
    {
        super();
    }
}
