package com.syrerio.twg.guilibs;

import com.syrerio.uif.controls.UFButton;

import java.awt.Component;

/***********************************************************************
 * A help button whose topic follows a panel: it answers the help topic
 * of the panel it was given when that panel is a TWGDynamicHelp, and
 * null otherwise.
 ***********************************************************************
 */
public class TWGDynamicHelpButton extends UFButton implements TWGDynamicHelp
{
    private static final long serialVersionUID = -8512372969962394812L;

    private Component ivHelpComponent;

    /***********************************************************************
     * @param caption       the button text.
     * @param useMinimum    as for UFButton.
     * @param helpComponent the panel whose help topic the button shows.
     ***********************************************************************
     */
    public TWGDynamicHelpButton(String caption, boolean useMinimum, Component helpComponent)
    {
        super(caption, useMinimum);
        ivHelpComponent = helpComponent;
    }

    public String getHelpTopicsMapping()
    {
        return (ivHelpComponent instanceof TWGDynamicHelp)
                   ? ((TWGDynamicHelp)ivHelpComponent).getHelpTopicsMapping() : null;
    }

    public String getHelpTopicID()
    {
        return (ivHelpComponent instanceof TWGDynamicHelp)
                   ? ((TWGDynamicHelp)ivHelpComponent).getHelpTopicID() : null;
    }
}
