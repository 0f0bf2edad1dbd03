package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * The link-like buttons of the MPA task's button panels: left-aligned text without border or
 * background, a hand cursor.
 */
public class CustomJButton extends JButton
{
    public CustomJButton(String text)
    {
        super(text);
        setHorizontalAlignment(SwingConstants.LEFT);
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setForeground(Color.blue);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}
