/*
 * Checks that the console reads its menu colour from the look and feel's "Menu.background" key
 * when it is asked for it.
 */
package com.syrerio.twg.console;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

/** 042: the console colours follow the look and feel's keys. */
class TWGConsoleColorTest
{
    @Test
    void menuColorFollowsTheLookAndFeel()
    {
        Object old = UIManager.get("Menu.background");
        UIManager.put("Menu.background", new Color(1, 2, 3));
        try
        {
            assertEquals(new Color(1, 2, 3), TWGConsoleColor.getMenuColor());
        }
        finally
        {
            // Puts the old value back even when the check fails, because UIManager settings are
            // shared by every later test in the JVM.
            UIManager.put("Menu.background", old);
        }
    }
}
