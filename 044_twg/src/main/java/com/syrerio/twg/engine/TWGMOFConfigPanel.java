package com.syrerio.twg.engine;

import com.syrerio.twg.guilibs.TWGPanel;

/**
 * Base of the console panels that configure the managed objects of one class (the panel that a
 * managed-object factory names).
 */
public class TWGMOFConfigPanel extends TWGPanel
{
    /**
     * @param moClassName the class of the managed objects the panel configures
     */
    public TWGMOFConfigPanel(String moClassName)
    {
        super();
    }
}
