package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalTextFieldUI;

/**
 * The console look and feel's text field delegate. Composite fields (IPAddressField) remove the
 * listeners it installs, through uninstallListeners, to handle the keys themselves.
 */
public class UIDirectorTextFieldUI extends MetalTextFieldUI
{
    public static ComponentUI createUI(JComponent c)
    {
        return new UIDirectorTextFieldUI();
    }

    public void uninstallListeners()
    {
        super.uninstallListeners();
    }
}
