/*
 * Configures an animation panel as a small looping indicator: menu-colored background, lowered
 * bevel border, default delay of 100 and a longer 700 delay on frame 0.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.TWGConsoleColor;

import javax.swing.border.BevelBorder;

public class StatusIndicator extends AnimationPanel {
    public StatusIndicator() {
        // small panel with images that are looping
        setDefaultDelay(100);
        setBackground(TWGConsoleColor.getMenuColor());
        setBorder(new BevelBorder(BevelBorder.LOWERED));
        setClearFrame(true);
        setFrameDelay(0, 700);
    }
}
