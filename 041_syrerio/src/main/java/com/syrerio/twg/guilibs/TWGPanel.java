/*
 * Adds nothing to TWGImitatorPanel: each constructor passes its arguments on unchanged. A TWGPanel
 * therefore takes imitated colors and font, and reinstalls them on UI updates, once
 * setClassToImitate has been called.
 */
package com.syrerio.twg.guilibs;

import java.awt.LayoutManager;

/***********************************************************************
 * The base panel of the console's dialogs and views.
 ***********************************************************************
 */
public class TWGPanel extends TWGImitatorPanel
{
    private static final long serialVersionUID = -7213016442932465040L;

    public TWGPanel()
    {
        super();
    }

    public TWGPanel(boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
    }

    public TWGPanel(LayoutManager layout)
    {
        super(layout);
    }

    public TWGPanel(LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
    }
}
