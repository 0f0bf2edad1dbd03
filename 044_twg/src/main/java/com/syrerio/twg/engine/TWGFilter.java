package com.syrerio.twg.engine;

import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupBatchMembershipListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * A group of managed objects, saved in the object store. A dynamic filter selects the managed
 * objects whose rows in the server database match its constraints; a static group holds its
 * members. Members are persist ids of managed objects, as the tables' MANAGED_OBJ_ID columns
 * hold them. The kernel's group service (USMSGroupService) serves the filters as groups (IGroup).
 */
public class TWGFilter extends TWGPersistentObject implements IGroup
{
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGFilter";

    /** Every filter, and the filters by id string. */
    private static Vector    filters     = new Vector();
    private static Hashtable filtersById = new Hashtable();

    static
    {
        // Event actions add and remove the members of static groups through this command.
        TWGServerServiceNode.RegisterServerCommandHandler(AddRemoveMOIDsFromStaticGroupCmd.CMD_NAME,
            new TWGServerCommandHandler()
            {
                public void ServerCommandReceived(String cmdname, Command cmd)
                {
                    AddRemoveMOIDsFromStaticGroupCmd.process(cmd);
                }
            });
    }

    private TWGFilterParms parms = null;
    private String         idString = null;
    private String         nameKey = null;
    private String         bundleName = null;
    private boolean        consoleDeletable = true;
    private boolean        readOnly = false;
    private int            imageSet = 0;

    /** For restoring a saved filter. */
    public TWGFilter()
    {
        super();
    }

    /**
     * @throws TWGFilterException when the constraints of a dynamic filter do not form one tree
     *         under a node "0"
     */
    public TWGFilter(TWGFilterParms parms)
        throws TWGFilterException
    {
        super();
        changeParms(parms);
        synchronized (filters)
        {
            filters.addElement(this);
        }
    }

    /**
     * @return the filter of that id string, or null
     */
    public static TWGFilter findByIDString(String id)
    {
        return (TWGFilter)filtersById.get(id);
    }

    /**
     * @return the static group of that name or id string, or null
     */
    static TWGFilter findStaticGroup(String name)
    {
        synchronized (filters)
        {
            for (int i = 0; i < filters.size(); i++)
            {
                TWGFilter f = (TWGFilter)filters.elementAt(i);
                if (f.isStatic() && (name.equals(f.getName()) || name.equals(f.idString)))
                    return f;
            }
        }
        return null;
    }

    public void setIDString(String id)
    {
        synchronized (filters)
        {
            if (idString != null && filtersById.get(idString) == this)
                filtersById.remove(idString);
            idString = id;
            if (id != null)
                filtersById.put(id, this);
        }
        setSaveRequired();
    }

    /**
     * @param key the name, or its key in the bundle
     * @param bundle resource bundle of the name, or null
     */
    public void setName(String key, String bundle)
    {
        nameKey    = key;
        bundleName = bundle;
        setSaveRequired();
    }

    /**
     * @return the name in the default locale
     */
    public String getName()
    {
        if (bundleName == null)
            return nameKey;
        try
        {
            return MultiLocaleBundle.getSharedBundle(bundleName).getString(Locale.getDefault(), nameKey, nameKey);
        }
        catch (MissingResourceException mrx)
        {
            return nameKey;
        }
    }

    /**
     * @return the attributes the console reads: Filter.name, and Filter.members (the object IDs
     *         of the members, getMembers), by which a console sees the members change
     */
    public String[] getAttributeIDList()
    {
        return new String[] { "Filter.name", "Filter.members" };
    }

    public DataValue getAttributeValue(String id, Locale loc)
    {
        if (id.equals("Filter.members"))
            return new TWGLongArray(getMembers());
        String name = id.equals("Filter.name") ? getName() : null;
        return (name == null) ? null : new TWGString(name);
    }

    /** Whether the console may delete the filter. */
    public void setConsoleDeletable(boolean deletable)
    {
        consoleDeletable = deletable;
        setSaveRequired();
    }

    /** Whether the console may change the filter. */
    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
        setSaveRequired();
    }

    /**
     * @param persistID persist id of the filter's TWGImageSet
     */
    public void setImageSet(int persistID)
    {
        imageSet = persistID;
        setSaveRequired();
    }

    public boolean isStatic()
    {
        return parms.getType() == TWGFilterParms.STATIC_GROUP;
    }

    /**
     * Gives the filter new parameters, with their name and bundle; their id string, when they
     * have one, replaces the filter's.
     *
     * @throws TWGFilterException when the constraints of a dynamic filter do not form one tree
     *         under a node "0"
     */
    public void changeParms(TWGFilterParms parms)
        throws TWGFilterException
    {
        if (parms.getType() != TWGFilterParms.STATIC_GROUP)
        {
            Vector constraints = parms.getConstraints();
            if (parms.findConstraint("0") == null || parms.findConstraint("0").getColumnFilter() != null)
                throw new TWGFilterException("Filter " + parms.getName() + " has no node 0");
            for (int i = 0; i < constraints.size(); i++)
            {
                TWGFilterConstraint c = (TWGFilterConstraint)constraints.elementAt(i);
                TWGFilterConstraint parent = c.getParentId() == null ? null : parms.findConstraint(c.getParentId());
                if (c != parms.findConstraint("0") && (parent == null || parent.getColumnFilter() != null))
                    throw new TWGFilterException("Constraint " + c.getId() + " is below no node");
                if (c.getColumnFilter() == null && c.getOperator() != TWGFilterConstraint.ALL
                    && c.getOperator() != TWGFilterConstraint.ANY)
                    throw new TWGFilterException("Constraint " + c.getId() + " has no operator " + c.getOperator());
            }
        }
        this.parms = parms;
        setName(parms.getName(), parms.getBundleName());
        if (parms.getIDString() != null)
            setIDString(parms.getIDString());
    }

    /**
     * @return the members of a static group; null for a dynamic filter, whose members are
     *         resolved by processNewChangedManagedObjects
     */
    public TWGManagedObjectSet getManagedObjectSet()
    {
        return isStatic() ? new TWGManagedObjectSet(parms.getMembers()) : null;
    }

    /**
     * Adds to passed the managed objects of moids that the filter selects.
     */
    public void processNewChangedManagedObjects(IntValueSet moids, IntValueSet passed)
    {
        IntValueSet selected;
        if (isStatic())
        {
            selected = parms.getMembers();
        }
        else
        {
            try
            {
                selected = select(parms.findConstraint("0"));
            }
            catch (TWGDbException dbx)
            {
                TWGRas.error(16L, "TWGFilter.processNewChangedManagedObjects() - " + getName(), dbx);
                return;
            }
        }
        passed.InsertSet(IntValueSet.Intersect(moids, selected));
    }

    /**
     * @return the object ids of the managed objects that the filter selects
     */
    public LongValueSet getMembers()
    {
        int[] all = TWGManagedObject.getAllManagedObjectIDs();
        IntValueSet members = new IntValueSet();
        processNewChangedManagedObjects(new IntValueSet(all, 0, all.length), members);
        LongValueSet ids = new LongValueSet();
        for (int i = 0; i < members.Length(); i++)
            ids.InsertValue(TWGPersistentObject.fromPersistID(members.GetValue(i)));
        return ids;
    }

    /**
     * @return the object ID, 0 while the filter has none
     */
    public long getObjectID()
    {
        try
        {
            return ObjectID();
        }
        catch (InvalidObjectIDException e)
        {
            return 0;
        }
    }

    /**
     * @return the object IDs of the managed objects that the filter selects (getMembers)
     */
    public List<Long> getGroupMemberIdentifiers()
    {
        long[] ids = getMembers().GetValues();
        List<Long> list = new ArrayList<Long>(ids.length);
        for (int i = 0; i < ids.length; i++)
            list.add(Long.valueOf(ids[i]));
        return list;
    }

    /**
     * The engine tells no one when a filter's members change, so the listener hears nothing; it
     * reads the members with getGroupMemberIdentifiers.
     */
    public void registerChangeListener(IGroupBatchMembershipListener listener, boolean batch)
    {
    }

    public void unregisterChangeListener(IGroupBatchMembershipListener listener)
    {
    }

    /**
     * Adds members to a static group or removes them; null removes all.
     */
    void changeMembers(IntValueSet moids, boolean insert)
        throws TWGFilterException
    {
        IntValueSet members = new IntValueSet(parms.getMembers());
        if (insert)
            members.InsertSet(moids);
        else if (moids != null)
            members.DifferenceSet(moids);
        else
            members = new IntValueSet();
        TWGFilterParms changed = new TWGFilterParms(parms.getName(), members, parms.getType());
        changed.setBundleName(parms.getBundleName());
        changeParms(changed);
    }

    /**
     * @return the managed objects that a constraint and those below it select
     */
    private IntValueSet select(TWGFilterConstraint constraint)
        throws TWGDbException
    {
        if (constraint.getColumnFilter() != null)
            return selectRows(constraint.getColumnFilter());
        IntValueSet result = null;
        Vector constraints = parms.getConstraints();
        for (int i = 0; i < constraints.size(); i++)
        {
            TWGFilterConstraint c = (TWGFilterConstraint)constraints.elementAt(i);
            if (!constraint.getId().equals(c.getParentId()))
                continue;
            IntValueSet s = select(c);
            if (result == null)
                result = s;
            else if (constraint.getOperator() == TWGFilterConstraint.ANY)
                result = IntValueSet.Union(result, s);
            else
                result.IntersectSet(s);
        }
        return result == null ? new IntValueSet() : result;
    }

    /**
     * @return the managed objects with rows that match the column filter; none when the server
     *         database holds no such table
     */
    private static IntValueSet selectRows(TWGDbColumnFilter filter)
        throws TWGDbException
    {
        IntValueSet ids = new IntValueSet();
        TWGDatabase db = TWGDatabase.getDatabase(TWGDatabase.SERVER_DATABASE);
        String table = db.getRealTableName(filter.getTableName());
        Vector params = new Vector();
        String moid = TWGDatabase.quote(TWGDatabase.MANAGED_OBJ_ID);
        String sql = "SELECT DISTINCT " + moid + " FROM " + TWGDatabase.quote(table) + " WHERE " + filter.toSql(params);
        try
        {
            if (!db.tableExists(table))
                return ids;
            Vector rows = db.query(sql, params);
            for (int i = 0; i < rows.size(); i++)
            {
                Object id = ((Object[])rows.elementAt(i))[0];
                if (id instanceof Number)
                    ids.InsertValue(((Number)id).intValue());
            }
        }
        catch (SQLException sqlx)
        {
            throw TWGDatabase.dbException("Filter on " + table + " failed", sqlx);
        }
        return ids;
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary)
        throws TWGPersistentObjectSaveException
    {
        Object[] data = { parms, idString, nameKey, bundleName,
                          Boolean.valueOf(consoleDeletable), Boolean.valueOf(readOnly), Integer.valueOf(imageSet) };
        try
        {
            dictionary.put(CLASS_NAME, Command.CompressObject(data));
        }
        catch (java.io.NotSerializableException nsx)
        {
            throw new TWGPersistentObjectSaveException("TWGFilter: " + nsx);
        }
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (!resolveObjectReferences)
        {
            byte[] buf = dictionary.get(CLASS_NAME);
            if (buf == null)
                throw new TWGPersistentObjectRestoreException("no data");
            try
            {
                Object[] data = (Object[])Command.DecompressObject(buf);
                parms            = (TWGFilterParms)data[0];
                idString         = (String)data[1];
                nameKey          = (String)data[2];
                bundleName       = (String)data[3];
                consoleDeletable = ((Boolean)data[4]).booleanValue();
                readOnly         = ((Boolean)data[5]).booleanValue();
                imageSet         = ((Integer)data[6]).intValue();
            }
            catch (Exception x)
            {
                TWGRas.error(16L, "TWGFilter.restoreData()", x);
                throw new TWGPersistentObjectRestoreException("bad data");
            }
        }
        else
        {
            synchronized (filters)
            {
                if (!filters.contains(this))
                    filters.addElement(this);
                if (idString != null)
                    filtersById.put(idString, this);
            }
        }
    }
}
