package com.syrerio.twg.guilibs;

import java.util.EventObject;

/***********************************************************************
 * A press of a TWGAddRemovePanel's Add or Remove button.
 ***********************************************************************
 */
public class TWGAddRemoveEvent extends EventObject
{
    private static final long serialVersionUID = 2217843916218960167L;

    /** The Add button was pressed. */
    public static final int ADD = 1;

    /** The Remove button was pressed. */
    public static final int REMOVE = 2;

    private int ivType;

    public TWGAddRemoveEvent(Object source, int type)
    {
        super(source);
        ivType = type;
    }

    /***********************************************************************
     * @return ADD or REMOVE.
     ***********************************************************************
     */
    public int getTypeName()
    {
        return ivType;
    }
}
