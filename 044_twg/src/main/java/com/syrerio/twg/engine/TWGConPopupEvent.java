package com.syrerio.twg.engine;

import com.syrerio.twg.libs.DataValue;

import java.util.Vector;

/**
 * An event that the server asks the consoles to show in a window: its title and text (attributes
 * Popup.title and Popup.text), its parameters (Popup.parm.0, Popup.parm.1, ...) and whether a
 * scrolling marquee is suggested instead of a window (Popup.marquee).
 */
public class TWGConPopupEvent extends TWGConObject
{
    public TWGConPopupEvent(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    public String getTitle()
    {
        return getAttributeString("Popup.title");
    }

    public String getText()
    {
        return getAttributeString("Popup.text");
    }

    public DataValue[] getPopupParameters()
    {
        Vector v = new Vector();
        for (DataValue p; (p = getAttributeValue("Popup.parm." + v.size())) != null;)
            v.addElement(p);
        DataValue[] parms = new DataValue[v.size()];
        v.copyInto(parms);
        return parms;
    }

    public boolean isMarqueSuggested()
    {
        return getAttributeFlag("Popup.marquee");
    }
}
