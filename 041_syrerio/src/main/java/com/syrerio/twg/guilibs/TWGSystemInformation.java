package com.syrerio.twg.guilibs;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

/**
 * Information about the desktop that windows are placed on.
 */
public class TWGSystemInformation
{
    /**
     * @return the work area of the desktop: the screen less task bars and docks, in screen
     *         coordinates (its origin is not 0,0 when a task bar is at the left or top).
     */
    public static Rectangle getWorkAreaRect()
    {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    }
}
