package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalRadioButtonUI;

/**
 * The console look and feel's radio button delegate. The icon (field icon) is the look and
 * feel's "RadioButton.icon", or for the check box subclass "CheckBox.icon", read through
 * getPropertyPrefix when the defaults are installed.
 */
public class UIDirectorRadioButtonUI extends MetalRadioButtonUI
{
    /** One shared instance; it keeps no per-button state. */
    private static final UIDirectorRadioButtonUI radioButtonUI = new UIDirectorRadioButtonUI();

    private static final String propertyPrefix = "RadioButton" + ".";

    public static ComponentUI createUI(JComponent c)
    {
        return radioButtonUI;
    }

    public String getPropertyPrefix()
    {
        return propertyPrefix;
    }
}
