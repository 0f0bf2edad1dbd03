package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * An event that the server asks its consoles to show in a window; the console's copy is
 * TWGConPopupEvent. It holds a title, a text, the parameters of the panel that shows it, whether
 * a scrolling marquee is suggested instead of a window, and the class of that panel (a
 * TWGPopupEventHandler). Its attributes are Popup.title, Popup.text, Popup.marquee,
 * Popup.handler and Popup.parm.0, Popup.parm.1, ... It is kept in the object store, so a console
 * that logs on later shows it too.
 */
public class TWGPopupEvent extends TWGPersistentObject
{
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGPopupEvent";

    private String title;
    private String text;
    private DataValue[] parms;
    private boolean marquee;
    private String handler;

    /**
     * For restore by the object store.
     */
    public TWGPopupEvent()
    {
    }

    /**
     * @param parms the values the panel reads, each a serializable DataValue, or null
     * @param handlerClassName the console's panel class, a TWGPopupEventHandler
     */
    public TWGPopupEvent(String title, String text, DataValue[] parms, boolean marquee, String handlerClassName)
    {
        this.title = title;
        this.text = text;
        this.parms = (parms == null) ? new DataValue[0] : parms;
        this.marquee = marquee;
        this.handler = handlerClassName;
    }

    public String[] getAttributeIDList()
    {
        String[] ids = new String[4 + parms.length];
        ids[0] = "Popup.title";
        ids[1] = "Popup.text";
        ids[2] = "Popup.marquee";
        ids[3] = "Popup.handler";
        for (int i = 0; i < parms.length; i++)
            ids[4 + i] = "Popup.parm." + i;
        return ids;
    }

    public DataValue getAttributeValue(String id, Locale loc)
    {
        if (id.equals("Popup.title"))
            return (title == null) ? null : new TWGString(title);
        if (id.equals("Popup.text"))
            return (text == null) ? null : new TWGString(text);
        if (id.equals("Popup.marquee"))
            return new TWGBoolean(marquee);
        if (id.equals("Popup.handler"))
            return (handler == null) ? null : new TWGString(handler);
        if (id.startsWith("Popup.parm."))
        {
            try
            {
                return parms[Integer.parseInt(id.substring("Popup.parm.".length()))];
            }
            catch (RuntimeException e)
            {
                return null;
            }
        }
        return null;
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        Object[] data = { title, text, parms, Boolean.valueOf(marquee), handler };
        try
        {
            dictionary.put(CLASS_NAME, Command.CompressObject(data));
        }
        catch (java.io.NotSerializableException nsx)
        {
            throw new TWGPersistentObjectSaveException("TWGPopupEvent: " + nsx);
        }
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (resolveObjectReferences)
            return;
        byte[] buf = dictionary.get(CLASS_NAME);
        try
        {
            Object[] data = (Object[])Command.DecompressObject(buf);
            title = (String)data[0];
            text = (String)data[1];
            parms = (DataValue[])data[2];
            marquee = ((Boolean)data[3]).booleanValue();
            handler = (String)data[4];
        }
        catch (Exception x)
        {
            TWGRas.error(ENGINE, "TWGPopupEvent.restoreData()", x);
            throw new TWGPersistentObjectRestoreException("bad data");
        }
    }
}
