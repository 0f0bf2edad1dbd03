package com.syrerio.twg.engine;

import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGStringArray;

import java.io.UTFDataFormatException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;

/**
 * A named set of images, for example the icons of one class of managed objects in their sizes
 * and states, with the resource bundle that goes with them. Image sets are kept in the object
 * store, and others refer to them by persist ID.
 */
public class TWGImageSet extends TWGPersistentObject
{
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGImageSet";

    private static final int BLOCK_VERSION = 1;

    private String[] imageNames = new String[0];

    private String resourceBundle;

    public TWGImageSet()
    {
    }

    /**
     * @return the image set of these image names, saved as a new one if there is none yet
     */
    public static TWGImageSet FindImageSet(String[] names) throws TWGPersistentObjectSaveException
    {
        return FindImageSet(names, null);
    }

    /**
     * @param bundle the resource bundle of a new image set; an existing set keeps its own
     * @return the image set of these image names, saved as a new one if there is none yet
     */
    public static synchronized TWGImageSet FindImageSet(String[] names, String bundle) throws TWGPersistentObjectSaveException
    {
        for (Enumeration e = AllObjects(TWGImageSet.class); e.hasMoreElements();)
        {
            TWGImageSet set = (TWGImageSet) e.nextElement();
            if (Arrays.equals(set.imageNames, names))
                return set;
        }
        TWGImageSet set = new TWGImageSet();
        set.imageNames = names.clone();
        set.resourceBundle = bundle;
        set.save();
        return set;
    }

    public int ImageNameCount()
    {
        return imageNames.length;
    }

    public String getImageName(int i)
    {
        return imageNames[i];
    }

    /**
     * @return the resource bundle name, or null
     */
    public String getResourceBundle()
    {
        return resourceBundle;
    }

    public void setResourceBundle(String bundle)
    {
        resourceBundle = bundle;
        setSaveRequired();
    }

    public String[] getAttributeIDList()
    {
        return new String[] { "IMGSET.imagenames" };
    }

    /**
     * IMGSET.imagenames is the image names as a string array.
     */
    public DataValue getAttributeValue(String id, Locale loc)
    {
        return "IMGSET.imagenames".equals(id) ? new TWGStringArray(imageNames) : null;
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        TWGByteArrayOutputStream out = new TWGByteArrayOutputStream();
        out.writeInt(BLOCK_VERSION);
        out.writeInt(imageNames.length);
        for (int i = 0; i < imageNames.length; i++)
            out.writeUTF(imageNames[i]);
        out.writeInt(resourceBundle == null ? 0 : 1);
        if (resourceBundle != null)
            out.writeUTF(resourceBundle);
        dictionary.put(CLASSNAME, out.toByteArray());
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (resolveObjectReferences)
            return;
        byte[] buf = dictionary.get(CLASSNAME);
        if (buf == null)
            throw new TWGPersistentObjectRestoreException("no image set data");
        try
        {
            TWGByteArrayInputStream in = new TWGByteArrayInputStream(buf);
            if (in.readInt() != BLOCK_VERSION)
                throw new TWGPersistentObjectRestoreException("unknown image set data version");
            String[] names = new String[in.readInt()];
            for (int i = 0; i < names.length; i++)
                names[i] = in.readUTF();
            imageNames = names;
            resourceBundle = (in.readInt() == 0) ? null : in.readUTF();
        }
        catch (UTFDataFormatException e)
        {
            throw new TWGPersistentObjectRestoreException(e.toString());
        }
    }
}
