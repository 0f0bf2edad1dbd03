package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;

import java.util.Hashtable;

/**
 * The tabs that a component adds to the console's server configuration panel: the tab IDs (keys
 * in the resource bundle) and the bean class of each tab. Persistent, found by component name.
 */
public class TWGConfigPanelBeans extends TWGPersistentObject
{
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGConfigPanelBeans";

    private static Hashtable beans = new Hashtable();

    private String componentName;

    private int componentOID;

    private String resourceBundle;

    private String[] tabIDs;

    private String[] beanClasses;

    /**
     * For restore by the object store.
     */
    public TWGConfigPanelBeans()
    {
    }

    /**
     * Creates and saves the tabs of the component.
     */
    public TWGConfigPanelBeans(String componentName, int componentOID, String resourceBundle, String[] tabIDs,
                               String[] beanClasses) throws TWGPersistentObjectSaveException
    {
        this.componentName = componentName;
        this.componentOID = componentOID;
        this.resourceBundle = resourceBundle;
        this.tabIDs = tabIDs;
        this.beanClasses = beanClasses;
        setSaveRequired();
        save();
        beans.put(componentName, this);
    }

    /**
     * @return the tabs of the component, or null
     */
    public static TWGConfigPanelBeans getConfigPanelBeans(String componentName)
    {
        return (TWGConfigPanelBeans) beans.get(componentName);
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        Object[] data = { componentName, Integer.valueOf(componentOID), resourceBundle, tabIDs, beanClasses };
        try {
            dictionary.put(CLASS_NAME, Command.CompressObject(data));
        } catch (Exception e) {
            throw new TWGPersistentObjectSaveException("TWGConfigPanelBeans " + componentName + ": " + e);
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
                componentName = (String) data[0];
                componentOID = ((Integer) data[1]).intValue();
                resourceBundle = (String) data[2];
                tabIDs = (String[]) data[3];
                beanClasses = (String[]) data[4];
            } catch (Exception e) {
                throw new TWGPersistentObjectRestoreException("TWGConfigPanelBeans: " + e);
            }
        } else {
            beans.put(componentName, this);
        }
    }
}
