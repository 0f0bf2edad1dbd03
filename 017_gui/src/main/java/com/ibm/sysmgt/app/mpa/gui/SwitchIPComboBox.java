package com.ibm.sysmgt.app.mpa.gui;

import javax.swing.JComboBox;

/**
 * The choice of a switch module's IP configuration method in its panel (SwitchIPConfigPanel):
 * index 1 static, 2 DHCP, 3 BOOTP, as SetSwitchIPConfigData writes them; index 0, no choice. A
 * choice marks the panel changed.
 */
public class SwitchIPComboBox extends JComboBox
{
    /**
     * @param isStatic, isDhcp, isBootp    the method chosen first (the first that is true)
     * @param enabled                      whether a method can be chosen
     * @param panel                        the panel the choice changes
     */
    public SwitchIPComboBox(boolean isStatic, boolean isDhcp, boolean isBootp, boolean enabled, final SwitchIPConfigPanel panel)
    {
        super(new String[] { "", MainPanelTask.getStringForKey("Static"), MainPanelTask.getStringForKey("DHCP"),
                             MainPanelTask.getStringForKey("BOOTP") });
        setSelectedIndex(isStatic ? 1 : isDhcp ? 2 : isBootp ? 3 : 0);
        setEnabled(enabled);
        addActionListener(e -> panel.somethingChanged = true);
    }
}
