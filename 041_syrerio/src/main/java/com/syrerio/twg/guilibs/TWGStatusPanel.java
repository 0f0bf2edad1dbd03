package com.syrerio.twg.guilibs;

import com.syrerio.uif.controls.UFStatusPanel;

/**
 * The console's status panel: the status panel of the window framework, under the console's
 * name.
 */
public class TWGStatusPanel extends UFStatusPanel
{
    private static final long serialVersionUID = -2296338624962373917L;

    public TWGStatusPanel()
    {
        super();
    }
}
