package com.syrerio.twg.engine;

import com.syrerio.twg.libs.DataValue;

import java.util.Vector;

/**
 * The console's copy of an event that the server asks the consoles to show in a window
 * (TWGPopupEvent): its title and text (attributes Popup.title and Popup.text), its parameters
 * (Popup.parm.0, Popup.parm.1, ...), whether a scrolling marquee is suggested instead of a window
 * (Popup.marquee) and the class of the panel that shows it (Popup.handler).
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

    /**
     * @return the parameters, or null when there are none
     */
    public DataValue[] getPopupParameters()
    {
        Vector v = new Vector();
        for (DataValue p; (p = getAttributeValue("Popup.parm." + v.size())) != null;)
            v.addElement(p);
        if (v.isEmpty())
            return null;
        DataValue[] parms = new DataValue[v.size()];
        v.copyInto(parms);
        return parms;
    }

    /**
     * @return the class of the panel that shows the event, a TWGPopupEventHandler, or null
     */
    public String getHandlerClassName()
    {
        return getAttributeString("Popup.handler");
    }

    public boolean isMarqueSuggested()
    {
        return getAttributeFlag("Popup.marquee");
    }
}
