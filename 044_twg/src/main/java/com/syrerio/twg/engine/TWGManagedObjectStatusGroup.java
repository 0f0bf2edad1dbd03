/*
 * Defines a persistent group of status definitions, known by an ID string and held in the object
 * store. The creating constructor rejects an ID string already in use, using findStatusGroup,
 * which scans every stored group. addStatusDefinition keeps at most one definition per status ID
 * by replacing the old one. saveData writes one versioned block under CLASSNAME, and restoreData
 * reads the fields back in the same order. Image sets are kept as persist IDs, with -1 when none
 * is given or its ID is invalid.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGNLSString;

import java.io.UTFDataFormatException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A group of statuses that managed objects can show, such as the health statuses, under one ID
 * string. Each status definition has an ID, a label, a hover text, a severity, the task and
 * subtask that open it and an image set. Status groups are kept in the object store.
 */
public class TWGManagedObjectStatusGroup extends TWGPersistentObject
{
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGManagedObjectStatusGroup";

    private static final int BLOCK_VERSION = 1;

    private String groupID;

    private TWGNLSString label;

    private TWGNLSString hover;

    /**
     * Persist ID of the group's own image set; -1 when none was given or its ID could not be read.
     */
    private int imageSetID = -1;

    /** The status definitions, each a StatusDefinition. */
    private Vector definitions = new Vector();

    /**
     * One status of the group, as addStatusDefinition builds it and saveData writes it field by
     * field.
     */
    private static class StatusDefinition
    {
        String id;
        TWGNLSString label;
        TWGNLSString hover;
        int severity;
        String taskID;
        String subtaskID;
        int imageSetID;
    }

    /**
     * Its fields stay at their defaults until restoreData fills them from the object store.
     */
    public TWGManagedObjectStatusGroup()
    {
    }

    /**
     * A new group; the caller saves it.
     *
     * @param imageSet the group's image set, or null
     * @exception DuplicateObjectIDException a group with this ID string exists
     */
    public TWGManagedObjectStatusGroup(String groupID, TWGNLSString label, TWGNLSString hover, TWGImageSet imageSet)
        throws DuplicateObjectIDException
    {
        // The check covers only groups that findStatusGroup can enumerate, so the ID string must
        // already be set on each stored group.
        if (findStatusGroup(groupID) != null)
            throw new DuplicateObjectIDException("status group " + groupID + " exists");
        this.groupID = groupID;
        this.label = label;
        this.hover = hover;
        // A null or invalid image set becomes -1, so the field is never left unset.
        this.imageSetID = persistID(imageSet);
        setSaveRequired();
    }

    /**
     * @return the group with this ID string, or null
     */
    public static TWGManagedObjectStatusGroup findStatusGroup(String groupID)
    {
        for (Enumeration e = AllObjects(TWGManagedObjectStatusGroup.class); e.hasMoreElements();)
        {
            TWGManagedObjectStatusGroup g = (TWGManagedObjectStatusGroup) e.nextElement();
            if (g.groupID.equals(groupID))
                return g;
        }
        return null;
    }

    /**
     * Adds a status definition, or replaces the one with the same ID; the caller saves the group.
     */
    public void addStatusDefinition(String statusID, TWGNLSString label, TWGNLSString hover, int severity,
                                    String taskID, String subtaskID, TWGImageSet imageSet)
    {
        StatusDefinition d = new StatusDefinition();
        d.id = statusID;
        d.label = label;
        d.hover = hover;
        d.severity = severity;
        d.taskID = taskID;
        d.subtaskID = subtaskID;
        d.imageSetID = persistID(imageSet);
        // The search and the append are done under one lock, so two calls with the same status ID
        // cannot both leave a definition behind.
        synchronized (definitions)
        {
            for (int i = 0; i < definitions.size(); i++)
            {
                // Only the first definition with a matching ID is removed. Since the new one is
                // appended, a replaced status moves to the end: with definitions A, B, C,
                // replacing A gives B, C, A.
                if (((StatusDefinition) definitions.elementAt(i)).id.equals(statusID))
                {
                    definitions.removeElementAt(i);
                    break;
                }
            }
            definitions.addElement(d);
        }
        setSaveRequired();
    }

    /**
     * Maps an image set to the int stored for it: null gives -1, and an InvalidObjectIDException
     * also gives -1.
     */
    private static int persistID(TWGImageSet imageSet)
    {
        try
        {
            return (imageSet == null) ? -1 : imageSet.PersistID();
        }
        catch (InvalidObjectIDException e)
        {
            return -1;
        }
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        TWGByteArrayOutputStream out = new TWGByteArrayOutputStream();
        // restoreData rejects any block whose leading version differs from this one.
        out.writeInt(BLOCK_VERSION);
        out.writeUTF(groupID);
        TWGPersistentObjectDictionary.writeValue(out, label);
        TWGPersistentObjectDictionary.writeValue(out, hover);
        out.writeInt(imageSetID);
        // Holding the lock makes the written count match the number of definitions that follow.
        synchronized (definitions)
        {
            out.writeInt(definitions.size());
            for (int i = 0; i < definitions.size(); i++)
            {
                StatusDefinition d = (StatusDefinition) definitions.elementAt(i);
                out.writeUTF(d.id);
                TWGPersistentObjectDictionary.writeValue(out, d.label);
                TWGPersistentObjectDictionary.writeValue(out, d.hover);
                out.writeInt(d.severity);
                // writeUTF needs a string, so a null task or subtask ID is written as an empty
                // string. It reads back as an empty string, not as null.
                out.writeUTF(d.taskID == null ? "" : d.taskID);
                out.writeUTF(d.subtaskID == null ? "" : d.subtaskID);
                out.writeInt(d.imageSetID);
            }
        }
        dictionary.put(CLASSNAME, out.toByteArray());
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        // The superclass restores its own part first. The pass that resolves object references
        // reads nothing more here, because this block holds only IDs.
        super.restoreData(dictionary, resolveObjectReferences);
        if (resolveObjectReferences)
            return;
        byte[] buf = dictionary.get(CLASSNAME);
        if (buf == null)
            throw new TWGPersistentObjectRestoreException("no status group data");
        try
        {
            TWGByteArrayInputStream in = new TWGByteArrayInputStream(buf);
            if (in.readInt() != BLOCK_VERSION)
                throw new TWGPersistentObjectRestoreException("unknown status group data version");
            groupID = in.readUTF();
            // The label and hover are read back as TWGNLSString, the type saveData wrote them
            // with.
            label = (TWGNLSString) TWGPersistentObjectDictionary.readValue(in);
            hover = (TWGNLSString) TWGPersistentObjectDictionary.readValue(in);
            imageSetID = in.readInt();
            int count = in.readInt();
            for (int i = 0; i < count; i++)
            {
                StatusDefinition d = new StatusDefinition();
                d.id = in.readUTF();
                d.label = (TWGNLSString) TWGPersistentObjectDictionary.readValue(in);
                d.hover = (TWGNLSString) TWGPersistentObjectDictionary.readValue(in);
                d.severity = in.readInt();
                d.taskID = in.readUTF();
                d.subtaskID = in.readUTF();
                d.imageSetID = in.readInt();
                // Definitions are appended in saved order, keeping the order that
                // addStatusDefinition produced.
                definitions.addElement(d);
            }
        }
        catch (UTFDataFormatException e)
        {
            // A malformed UTF string in the block ends the restore as a restore failure.
            throw new TWGPersistentObjectRestoreException(e.toString());
        }
    }
}
