package com.syrerio.twg.guilibs;

import com.syrerio.uif.controls.UFStatusField;

/**
 * A field of a {@link TWGStatusPanel}: the status field of the window framework, under the
 * console's name.
 */
public class TWGStatusField extends UFStatusField
{
    private static final long serialVersionUID = 6236946052637395914L;

    /**
     * @param width width of this field in pixels; 0 enforces none.
     */
    public TWGStatusField(int width)
    {
        super(width);
    }
}
