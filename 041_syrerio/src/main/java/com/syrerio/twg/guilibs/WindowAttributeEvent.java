/*
 * Carries the window attributes from a source to WindowAttributeListeners; the event keeps the
 * reference it is given and getWindowAttributes returns that same object.
 */
package com.syrerio.twg.guilibs;

import java.util.EventObject;

/***********************************************************************
 * A change of the console's window attributes; it carries the new ones.
 ***********************************************************************
 */
public class WindowAttributeEvent extends EventObject
{
    private static final long serialVersionUID = -8347051003577395232L;

    private WindowAttributes ivAttributes;

    public WindowAttributeEvent(Object source, WindowAttributes attributes)
    {
        // EventObject throws IllegalArgumentException on a null source, so every event must name
        // its sender.
        super(source);
        ivAttributes = attributes;
    }

    public WindowAttributes getWindowAttributes()
    {
        return ivAttributes;
    }
}
