package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * A system, device or other resource that the server manages. A managed object has a name, a
 * state, an access flag, an image set and attributes, and it belongs to the managed object
 * factory of its class. Registered listeners hear when managed objects are created, changed,
 * destroyed or change state.
 *
 * Change reasons passed to managedObjectChanged: 1 name, 4 access, 6 attributes or members,
 * 8 client services.
 *
 * To the kernel's services a managed object is a manageable element: its object ID, its class
 * name as element type and its attributes as properties; the extended discovery (inventory) runs
 * on it.
 */
public class TWGManagedObject extends TWGPersistentObject implements IManageableElement, IManageableEndpoint
{
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGManagedObject";

    private static final int BLOCK_VERSION = 2;

    private static final String[] attrib_ids = { "MO.name", "MO.state", "MO.accessdenied" };

    private static final int[] attrib_types = { DataValue.STRING_TYPE, DataValue.INTEGER_TYPE, DataValue.BOOLEAN_TYPE };

    private static final String[] os_attrib_ids = { "MO.OpSys", "MO.OpSysMajVer", "MO.OpSysMinVer" };

    private static Vector lifeCycleListeners = new Vector();

    private static Vector stateListeners = new Vector();

    private static Vector osListeners = new Vector();

    /** Client service name to the Vector of its TWGClientServiceListeners. */
    private static Map clientServiceSubscribers = new LinkedHashMap();

    /** Operating system versions already reported to the OS listeners, as "os maj.min". */
    private static Set reportedOSVersions = new HashSet();

    private String name = "";

    private int state = 0;

    private boolean accessDenied = false;

    private boolean accessRequestSupported = false;

    private boolean consoleDeletable = false;

    private boolean consoleRenamable = false;

    private int imageSetID = -1;

    /** Attributes set through setAttributeValue, by ID. */
    private Map attributes = new LinkedHashMap();

    /** IDs of the tasks bound to the object (addTask). */
    private Set tasks = new HashSet();

    public TWGManagedObject()
    {
    }

    /**
     * @return the object ID, 0 while the object has none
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

    public String getElementType()
    {
        return getClass().getName();
    }

    /**
     * @return "System": a managed object is a system the server reaches
     */
    public String getResourceType()
    {
        return "System";
    }

    public String getGUID()
    {
        return Long.toString(getObjectID());
    }

    /**
     * @return no components: a managed object keeps no relationships to components
     */
    public List<IManageableComponent> getRelatedComponents(List<String> relationshipTypes, List<String> resourceTypes)
    {
        return new ArrayList<IManageableComponent>();
    }

    /**
     * @return the attribute of that ID as a property, or null if the object has no such attribute
     */
    public Property getProperty(String name, Locale locale)
    {
        String value = getAttributeValueString(name, locale);
        return (value == null) ? null : new Property(name, value);
    }

    public List<Property> getProperties(List<String> names, Locale locale)
    {
        List<Property> list = new ArrayList<Property>(names.size());
        for (String name : names)
            list.add(getProperty(name, locale));
        return list;
    }

    // ------------------------------------------------------------------ lookup

    /**
     * @return the managed object with the persist ID, or null
     */
    public static TWGManagedObject getManagedObjectByID(int pid)
    {
        TWGObject obj = FindObject(fromPersistID(pid));
        return (obj instanceof TWGManagedObject) ? (TWGManagedObject) obj : null;
    }

    /**
     * @return the persist IDs of all managed objects
     */
    public static int[] getAllManagedObjectIDs()
    {
        TWGManagedObject[] mos = getAllManagedObjects();
        IntValueSet ids = new IntValueSet();
        for (int i = 0; i < mos.length; i++)
        {
            try
            {
                ids.InsertValue(mos[i].PersistID());
            }
            catch (InvalidObjectIDException e)
            {
                // deleted meanwhile
            }
        }
        return ids.GetValues();
    }

    public static TWGManagedObject[] getAllManagedObjects()
    {
        Vector v = new Vector();
        for (Enumeration e = AllObjects(TWGManagedObject.class); e.hasMoreElements();)
            v.addElement(e.nextElement());
        TWGManagedObject[] mos = new TWGManagedObject[v.size()];
        v.copyInto(mos);
        return mos;
    }

    /**
     * @param className only managed objects of this class or its subclasses are searched
     * @return a Vector of the managed objects whose attribute has the value; it is empty for an
     *         unknown class
     */
    public static List FindByAttributeValue(String className, String attribID, DataValue value)
    {
        Vector found = new Vector();
        Class c;
        try
        {
            c = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            return found;
        }
        TWGManagedObject[] mos = getAllManagedObjects();
        for (int i = 0; i < mos.length; i++)
        {
            if (c.isInstance(mos[i]) && sameValue(mos[i].getAttributeValue(attribID, Locale.getDefault()), value))
                found.addElement(mos[i]);
        }
        return found;
    }

    public static List FindByAttributeValue(String className, String attribID, String value)
    {
        return FindByAttributeValue(className, attribID, new TWGString(value));
    }

    /**
     * Values of one type match when their bytes do; values of different types when their text does.
     */
    private static boolean sameValue(DataValue a, DataValue b)
    {
        if (a == null || b == null)
            return a == b;
        if (a.getDataValueType() != b.getDataValueType())
            return a.toString().equals(b.toString());
        byte[] ba = new byte[a.writeDataValueLength()];
        byte[] bb = new byte[b.writeDataValueLength()];
        a.writeDataValue(ba, 0);
        b.writeDataValue(bb, 0);
        return Arrays.equals(ba, bb);
    }

    // ------------------------------------------------------------------ listeners

    public static void RegisterLifeCycleListener(TWGManagedObjectLifeCycleListener listener)
    {
        addListener(lifeCycleListeners, listener);
    }

    public static void UnregisterLifeCycleListener(TWGManagedObjectLifeCycleListener listener)
    {
        lifeCycleListeners.removeElement(listener);
    }

    public static void RegisterStateListener(TWGManagedObjectStateListener listener)
    {
        addListener(stateListeners, listener);
    }

    public static void UnregisterStateListener(TWGManagedObjectStateListener listener)
    {
        stateListeners.removeElement(listener);
    }

    public static void registerNewOSListener(TWGManagedObjectOSListener listener)
    {
        addListener(osListeners, listener);
    }

    public static void deregisterNewOSListener(TWGManagedObjectOSListener listener)
    {
        osListeners.removeElement(listener);
    }

    /**
     * The listener hears when the named client service is added to or removed from a managed object.
     */
    public static void registerClientServiceSubscriber(String serviceName, TWGClientServiceListener listener)
    {
        synchronized (clientServiceSubscribers)
        {
            Vector v = (Vector) clientServiceSubscribers.get(serviceName);
            if (v == null)
            {
                v = new Vector();
                clientServiceSubscribers.put(serviceName, v);
            }
            addListener(v, listener);
        }
    }

    public static void unregisterClientServiceSubscriber(String serviceName, TWGClientServiceListener listener)
    {
        synchronized (clientServiceSubscribers)
        {
            Vector v = (Vector) clientServiceSubscribers.get(serviceName);
            if (v != null)
                v.removeElement(listener);
        }
    }

    private static void addListener(Vector v, Object listener)
    {
        synchronized (v)
        {
            if (!v.contains(listener))
                v.addElement(listener);
        }
    }

    /**
     * Tells the life cycle listeners that the managed object's addresses changed.
     */
    public static void ipAddressChangeNotify(TWGManagedObject mo, String[] oldAddresses, String[] newAddresses)
    {
        if (TWGRas.isDebugEnabled(ENGINE))
            TWGRas.debug(ENGINE, "TWGManagedObject.ipAddressChangeNotify() " + mo.getName() + " "
                         + Arrays.asList(oldAddresses) + " -> " + Arrays.asList(newAddresses));
        mo.ObjectChangedNotify(6);
    }

    /**
     * Tells the life cycle listeners that this object changed for the given reason. Nothing is
     * sent for an object that has no ID yet.
     */
    public void ObjectChangedNotify(int reason)
    {
        if (!isValid())
            return;
        Object[] l = lifeCycleListeners.toArray();
        for (int i = 0; i < l.length; i++)
        {
            try
            {
                ((TWGManagedObjectLifeCycleListener) l[i]).managedObjectChanged(this, reason);
            }
            catch (RuntimeException e)
            {
                TWGRas.error(ENGINE, "TWGManagedObject.ObjectChangedNotify() " + l[i].getClass().getName(), e);
            }
        }
    }

    /**
     * Tells the subscribers of each client service named that the object offers it now, then the
     * life cycle listeners (reason 8); nothing for no names.
     */
    public void ClientServicesAddedNotify(String[] serviceNames)
    {
        for (int i = 0; i < serviceNames.length; i++)
        {
            Vector v;
            synchronized (clientServiceSubscribers)
            {
                v = (Vector) clientServiceSubscribers.get(serviceNames[i]);
            }
            Object[] l = (v == null) ? new Object[0] : v.toArray();
            for (int j = 0; j < l.length; j++)
                ((TWGClientServiceListener) l[j]).clientServiceAdded(serviceNames[i], this);
        }
        if (serviceNames.length > 0)
            ObjectChangedNotify(8);
    }

    private void notifyCreatedOrDestroyed(boolean created)
    {
        Object[] l = lifeCycleListeners.toArray();
        for (int i = 0; i < l.length; i++)
        {
            try
            {
                if (created)
                    ((TWGManagedObjectLifeCycleListener) l[i]).managedObjectCreated(this);
                else
                    ((TWGManagedObjectLifeCycleListener) l[i]).managedObjectDestroyed(this);
            }
            catch (RuntimeException e)
            {
                TWGRas.error(ENGINE, "TWGManagedObject life cycle listener " + l[i].getClass().getName(), e);
            }
        }
    }

    // ------------------------------------------------------------------ life cycle

    /**
     * Saves the object. The first save gives the object its ID; then the factories sort it into
     * their sets and the life cycle listeners hear that it was created.
     */
    public void save() throws TWGPersistentObjectSaveException
    {
        boolean created = !isValid();
        super.save();
        if (created)
        {
            TWGManagedObjectFactory.classify(this);
            notifyCreatedOrDestroyed(true);
        }
    }

    /**
     * The life cycle listeners hear that the object is destroyed while it still has its ID; then
     * it is deleted.
     */
    public void Destroy() throws TWGObjectDestroyException
    {
        if (!isValid())
            throw new TWGObjectDestroyException("managed object " + name + " has no valid ID");
        notifyCreatedOrDestroyed(false);
        Delete();
    }

    public void Delete()
    {
        TWGManagedObjectFactory.unclassify(this);
        super.Delete();
    }

    /**
     * Copies the managed object's own data into mo. Subclasses copy theirs after calling this.
     */
    protected void copyTo(TWGManagedObject mo)
    {
        mo.name = name;
        mo.state = state;
        mo.accessDenied = accessDenied;
        mo.accessRequestSupported = accessRequestSupported;
        mo.consoleDeletable = consoleDeletable;
        mo.consoleRenamable = consoleRenamable;
        mo.imageSetID = imageSetID;
        synchronized (attributes)
        {
            mo.attributes = new LinkedHashMap(attributes);
        }
        synchronized (tasks)
        {
            mo.tasks = new HashSet(tasks);
        }
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        TWGByteArrayOutputStream out = new TWGByteArrayOutputStream();
        out.writeInt(BLOCK_VERSION);
        out.writeUTF(name);
        out.writeInt(accessDenied ? 1 : 0);
        out.writeInt(imageSetID);
        synchronized (attributes)
        {
            out.writeInt(attributes.size());
            for (Iterator i = attributes.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry e = (Map.Entry) i.next();
                out.writeUTF((String) e.getKey());
                TWGPersistentObjectDictionary.writeValue(out, (DataValue) e.getValue());
            }
        }
        synchronized (tasks)
        {
            out.writeInt(tasks.size());
            for (Iterator i = tasks.iterator(); i.hasNext();)
                out.writeUTF((String) i.next());
        }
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
            throw new TWGPersistentObjectRestoreException("no managed object data");
        try
        {
            TWGByteArrayInputStream in = new TWGByteArrayInputStream(buf);
            int version = in.readInt();
            if (version != 1 && version != BLOCK_VERSION)
                throw new TWGPersistentObjectRestoreException("unknown managed object data version");
            name = in.readUTF();
            accessDenied = in.readInt() != 0;
            imageSetID = in.readInt();
            int count = in.readInt();
            Map restored = new LinkedHashMap();
            for (int i = 0; i < count; i++)
            {
                String id = in.readUTF();
                restored.put(id, TWGPersistentObjectDictionary.readValue(in));
            }
            attributes = restored;
            Set restoredTasks = new HashSet();
            for (int i = (version == 1) ? 0 : in.readInt(); i > 0; i--)
                restoredTasks.add(in.readUTF());
            tasks = restoredTasks;
        }
        catch (UTFDataFormatException e)
        {
            throw new TWGPersistentObjectRestoreException(e.toString());
        }
        catch (IllegalStateException e)
        {
            throw new TWGPersistentObjectRestoreException(e.toString());
        }
    }

    // ------------------------------------------------------------------ properties

    public String getName()
    {
        return name;
    }

    public void setName(String newName)
    {
        if (newName == null || newName.equals(name))
            return;
        name = newName;
        setSaveRequired();
        ObjectChangedNotify(1);
    }

    public int getState()
    {
        return state;
    }

    /**
     * Sets the state; the state listeners hear of a change.
     */
    public void setState(int newState)
    {
        int oldState = state;
        if (oldState == newState)
            return;
        state = newState;
        if (!isValid())
            return;
        Object[] l = stateListeners.toArray();
        for (int i = 0; i < l.length; i++)
        {
            try
            {
                ((TWGManagedObjectStateListener) l[i]).managedObjectStateChange(this, oldState, newState);
            }
            catch (RuntimeException e)
            {
                TWGRas.error(ENGINE, "TWGManagedObject.setState() " + l[i].getClass().getName(), e);
            }
        }
    }

    public boolean isAccessDenied()
    {
        return accessDenied;
    }

    public void setAccessDenied(boolean denied)
    {
        if (denied == accessDenied)
            return;
        accessDenied = denied;
        setSaveRequired();
        ObjectChangedNotify(4);
    }

    public void setAccessRequestSupported(boolean supported)
    {
        accessRequestSupported = supported;
    }

    public void setConsoleDeletable(boolean deletable)
    {
        consoleDeletable = deletable;
    }

    public void setConsoleRenamable(boolean renamable)
    {
        consoleRenamable = renamable;
    }

    /**
     * @param pid the persist ID of the object's TWGImageSet
     */
    public void setImageSet(int pid)
    {
        if (pid == imageSetID)
            return;
        imageSetID = pid;
        setSaveRequired();
    }

    /**
     * @return the factory of the object (the one of its nearest class), or null
     */
    public TWGManagedObjectFactory getMof()
    {
        return TWGManagedObjectFactory.factoryOf(this);
    }

    /**
     * @return the ping interval of the object's factory, 0 when it has none
     */
    public long getPingInterval()
    {
        TWGManagedObjectFactory f = TWGManagedObjectFactory.factoryOf(this);
        return (f == null) ? 0 : f.pingInterval;
    }

    /**
     * A managed object of this class has nothing to ping.
     *
     * @return false
     */
    public boolean startPing()
    {
        return false;
    }

    /**
     * @return the UUID, if set, as hex digits, else the object ID as text
     */
    public String getFingerprint()
    {
        DataValue uuid = getAttributeValue("MO.UUID", Locale.getDefault());
        if (uuid instanceof TWGByteArray)
            return IntelByteBuffer.BytesToString(((TWGByteArray) uuid).getValue());
        try
        {
            return String.valueOf(ObjectID());
        }
        catch (InvalidObjectIDException e)
        {
            return null;
        }
    }

    /**
     * @return the record that tells how to reach the object's agent; null, as this object has none
     */
    public byte[] getAddressEntryRecord()
    {
        return null;
    }

    // ------------------------------------------------------------------ attributes

    public String[] getAttributeIDList()
    {
        synchronized (attributes)
        {
            Vector v = new Vector(Arrays.asList(attrib_ids));
            for (Iterator i = attributes.keySet().iterator(); i.hasNext();)
            {
                Object id = i.next();
                if (!v.contains(id))
                    v.addElement(id);
            }
            String[] ids = new String[v.size()];
            v.copyInto(ids);
            return ids;
        }
    }

    /**
     * @return the DataValue type of the attribute, or DataValue.NONE_TYPE
     */
    public int getAttributeType(String id)
    {
        for (int i = 0; i < attrib_ids.length; i++)
        {
            if (attrib_ids[i].equals(id))
                return attrib_types[i];
        }
        DataValue v = getStoredAttribute(id);
        return (v == null) ? DataValue.NONE_TYPE : v.getDataValueType();
    }

    /**
     * @return the attribute's value, or null if the object has no such attribute
     */
    public DataValue getAttributeValue(String id, Locale loc)
    {
        if (attrib_ids[0].equals(id))
            return new TWGString(name);
        if (attrib_ids[1].equals(id))
            return new TWGInteger(state);
        if (attrib_ids[2].equals(id))
            return new TWGBoolean(accessDenied);
        return getStoredAttribute(id);
    }

    public String getAttributeValueString(String id, Locale loc)
    {
        DataValue v = getAttributeValue(id, loc);
        return (v == null) ? null : v.toString();
    }

    /**
     * @return the attribute's label; the ID itself, as this class has no labels
     */
    public String getAttributeDescription(String id, Locale loc)
    {
        return id;
    }

    /**
     * Sets an attribute: MO.name renames the object; any other ID is stored with the object.
     * Setting the operating system attributes reports an operating system version not seen
     * before to the OS listeners.
     *
     * @return false for a null value or a read-only attribute
     */
    public boolean setAttributeValue(String id, DataValue value)
    {
        if (value == null || attrib_ids[1].equals(id) || attrib_ids[2].equals(id))
            return false;
        if (attrib_ids[0].equals(id))
        {
            setName(value.toString());
            return true;
        }
        synchronized (attributes)
        {
            attributes.put(id, value);
        }
        setSaveRequired();
        ObjectChangedNotify(6);
        if (Arrays.asList(os_attrib_ids).contains(id))
            reportOSVersion();
        return true;
    }

    private DataValue getStoredAttribute(String id)
    {
        synchronized (attributes)
        {
            return (DataValue) attributes.get(id);
        }
    }

    private void reportOSVersion()
    {
        DataValue os = getStoredAttribute(os_attrib_ids[0]);
        if (os == null)
            return;
        int maj = intValue(getStoredAttribute(os_attrib_ids[1]));
        int min = intValue(getStoredAttribute(os_attrib_ids[2]));
        synchronized (reportedOSVersions)
        {
            if (!reportedOSVersions.add(os + " " + maj + "." + min))
                return;
        }
        Object[] l = osListeners.toArray();
        for (int i = 0; i < l.length; i++)
            ((TWGManagedObjectOSListener) l[i]).reportNewOSVersion(os.toString(), maj, min);
    }

    private static int intValue(DataValue v)
    {
        if (v instanceof TWGInteger)
            return ((TWGInteger) v).getValue();
        try
        {
            return (v == null) ? 0 : Integer.parseInt(v.toString().trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    // ------------------------------------------------------------------ tasks

    /**
     * Binds a task to the object, so that consoles offer it for the object; null is ignored.
     */
    public void addTask(TWGTask task)
    {
        if (task == null)
            return;
        synchronized (tasks)
        {
            if (!tasks.add(task.getID()))
                return;
        }
        setSaveRequired();
        ObjectChangedNotify(6);
    }

    public void removeTask(TWGTask task)
    {
        if (task == null)
            return;
        synchronized (tasks)
        {
            if (!tasks.remove(task.getID()))
                return;
        }
        setSaveRequired();
        ObjectChangedNotify(6);
    }

    /**
     * @return whether the task is bound to the object; false for null
     */
    public boolean containsTask(TWGTask task)
    {
        synchronized (tasks)
        {
            return task != null && tasks.contains(task.getID());
        }
    }

    // ------------------------------------------------------------------ client services

    /**
     * @return whether the object offers the named client service; this class offers none
     */
    public boolean IsClientServiceSupported(String serviceName)
    {
        return false;
    }

    /**
     * Starts the named client service and tells the listener the result: 0 started, 2 not supported.
     */
    public void ClientServiceStart(String serviceName, ClientServiceListener listener)
    {
        listener.ClientServiceStartCompleted(this, IsClientServiceSupported(serviceName) ? 0 : 2);
    }

    /**
     * Stops the named client service and tells the listener the result: 0 stopped, 2 not supported.
     */
    public void ClientServiceStop(String serviceName, ClientServiceListener listener)
    {
        listener.ClientServiceStopCompleted(this, IsClientServiceSupported(serviceName) ? 0 : 2);
    }

    // ------------------------------------------------------------------ power actions

    public boolean isPowerdownSupported()
    {
        return false;
    }

    public boolean isRestartSupported()
    {
        return false;
    }

    public boolean isShutdownSupported()
    {
        return false;
    }

    public boolean isWakeOnLANSupported()
    {
        return false;
    }

    /**
     * The listener is told the result 1, not supported, with the token it passed.
     */
    public void requestPowerdown(Object token, TWGManagedObjectActionListener listener)
    {
        listener.actionResultNofication(this, token, 1);
    }

    public void requestRestart(Object token, TWGManagedObjectActionListener listener)
    {
        listener.actionResultNofication(this, token, 1);
    }

    public void requestShutdown(Object token, TWGManagedObjectActionListener listener)
    {
        listener.actionResultNofication(this, token, 1);
    }

    public void requestWakeOnLAN(Object token, TWGManagedObjectActionListener listener)
    {
        listener.actionResultNofication(this, token, 1);
    }
}
