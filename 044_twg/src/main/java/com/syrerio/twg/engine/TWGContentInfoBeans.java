package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;

import java.util.Hashtable;

/**
 * Describes a view of content info objects that a component shows on the console: its page
 * size, resource bundle, context menu key, the adapter class that reads the objects and the event
 * handler (a TWGContentInfoEventHandler) that gives their actions. Persistent, found by content ID.
 */
public class TWGContentInfoBeans extends TWGPersistentObject
{
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGContentInfoBeans";

    private static Hashtable beans = new Hashtable();

    private String contentID;

    private int pageSize;

    private String resourceBundle;

    private String contextMenu;

    private String adapterClass;

    private String eventHandlerClass;

    /**
     * For restore by the object store.
     */
    public TWGContentInfoBeans()
    {
    }

    /**
     * Creates and saves the view description.
     */
    public TWGContentInfoBeans(String contentID, int pageSize, String resourceBundle, String contextMenu,
                               String adapterClass, String eventHandlerClass) throws TWGPersistentObjectSaveException
    {
        this.contentID = contentID;
        this.pageSize = pageSize;
        this.resourceBundle = resourceBundle;
        this.contextMenu = contextMenu;
        this.adapterClass = adapterClass;
        this.eventHandlerClass = eventHandlerClass;
        setSaveRequired();
        save();
        beans.put(contentID, this);
    }

    /**
     * @return the view description of the content ID, or null
     */
    public static TWGContentInfoBeans getContentInfoBeans(String contentID)
    {
        return (TWGContentInfoBeans) beans.get(contentID);
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        Object[] data = { contentID, Integer.valueOf(pageSize), resourceBundle, contextMenu, adapterClass, eventHandlerClass };
        try {
            dictionary.put(CLASS_NAME, Command.CompressObject(data));
        } catch (Exception e) {
            throw new TWGPersistentObjectSaveException("TWGContentInfoBeans " + contentID + ": " + e);
        }
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (!resolveObjectReferences) {
            try {
                Object[] data = (Object[]) Command.DecompressObject(dictionary.get(CLASS_NAME));
                contentID = (String) data[0];
                pageSize = ((Integer) data[1]).intValue();
                resourceBundle = (String) data[2];
                contextMenu = (String) data[3];
                adapterClass = (String) data[4];
                eventHandlerClass = (String) data[5];
            } catch (Exception e) {
                throw new TWGPersistentObjectRestoreException("TWGContentInfoBeans: " + e);
            }
        } else {
            beans.put(contentID, this);
        }
    }
}
