/*
 * Combines the two stores into one view of a target's MPA data and answers the ObjectAttributes
 * queries from the hardware record. The constructor initializes both stores, so getInstance()
 * returns a manager whose stores hold what was on disk, and close() writes them and drops the
 * instance. Reads go through findHardware() and findLogin(), which turn a missing record or store
 * error into null. Writes go through hardware() and putHardware(), which create a record when
 * needed and log failures instead of throwing. The attribute layer maps each MH_ATTR_* name to a
 * getter in get() and a setter in set(), converting between plain Java values and the TWG
 * DataValue types.
 */
package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.adapters.ObjectAttributes;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGString;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The MPA data of the targets: the management hardware record (ManagementHardwareStore) with what
 * discovery found, and the login record (LoginMethodStore) with the user ID, password and ways of
 * connecting. As an ObjectAttributes it shows the hardware record as the MH_ATTR_* attributes of
 * the target's managed object; the user ID and password are read by name only and are not
 * listed.
 */
public class StorageManager implements ObjectAttributes
{
    /**
     * Created lazily by getInstance() and set back to null by close().
     */
    private static StorageManager instance = null;

    /** the attributes listed, and their types */
    protected static final String[] ATTRIBUTE_IDS = {
        "MH_ATTR_IP_ADDRESS", "MH_ATTR_HOSTNAME", "MH_ATTR_TEXT_ID", "MH_ATTR_ASSET_TAG", "MH_ATTR_UUID",
        "MH_ATTR_HW_FAMILY", "MH_ATTR_HW_SUBTYPE", "MH_ATTR_HAWK_BOX_TYPE", "MH_ATTR_SNMP_CONTACT",
        "MH_ATTR_SNMP_LOCATION", "MH_ATTR_CONNECT_STATUS", "MH_ATTR_COMPREHENSIVE_EVENTS",
        "MH_ATTR_PROMPT_FOR_ACCESS", "MH_ATTR_DUMP_SUPPORT" };

    /**
     * Parallel to ATTRIBUTE_IDS: the type at each index belongs to the name at the same index,
     * which getAttributeType() relies on.
     */
    protected static final int[] ATTRIBUTE_TYPES = {
        DataValue.STRING_TYPE, DataValue.STRING_TYPE, DataValue.STRING_TYPE, DataValue.STRING_TYPE,
        DataValue.BYTE_ARRAY_TYPE, DataValue.BYTE_TYPE, DataValue.BYTE_TYPE, DataValue.BYTE_TYPE,
        DataValue.STRING_TYPE, DataValue.STRING_TYPE, DataValue.BYTE_TYPE, DataValue.BOOLEAN_TYPE,
        DataValue.BOOLEAN_TYPE, DataValue.BOOLEAN_TYPE };

    /**
     * Both fields hold the process-wide store singletons, so any other user of those stores sees
     * the same records.
     */
    protected LoginMethodStore lmStore = LoginMethodStore.getInstance();

    protected ManagementHardwareStore mhStore = ManagementHardwareStore.getInstance();

    protected StorageManager()
    {
        try
        {
            // The login store is read first; if it throws, the hardware store is not read at all.
            // Failures are only logged, so the manager still comes up, possibly with incomplete
            // data.
            lmStore.init();
            mhStore.init();
        }
        catch (MPAStorageException mse)
        {
            ASMLog.error.println("SRV - STRG -- StorageManager: " + mse);
        }
    }

    public static synchronized StorageManager getInstance()
    {
        if (instance == null)
            instance = new StorageManager();
        return instance;
    }

    /**
     * Writes both stores; the next getInstance() reads them again.
     */
    public void close()
    {
        synchronized (StorageManager.class)
        {
            // Dropping the instance first means the next getInstance() builds a new manager whose
            // constructor calls init() on both stores again, rereading the files.
            instance = null;
        }
        try
        {
            // Each store is written in its own try, so a failure writing the login store still
            // lets the hardware store be written.
            lmStore.close();
        }
        catch (MPAStorageException mse)
        {
            ASMLog.error.println("SRV - STRG -- StorageManager.close(): " + mse);
        }
        try
        {
            mhStore.close();
        }
        catch (MPAStorageException mse)
        {
            ASMLog.error.println("SRV - STRG -- StorageManager.close(): " + mse);
        }
    }

    public boolean exists(long moid)
    {
        // A moid counts as present when either store has a record for it.
        return mhStore.exists(moid) || lmStore.exists(moid);
    }

    /**
     * @return    the moids that have a record
     */
    public LongValueSet getMembers()
    {
        LongValueSet members = new LongValueSet();
        try
        {
            // Hardware moids come first and login moids are added only when missing; for example
            // hardware {1, 2} and login {2, 3} give {1, 2, 3}.
            members.InsertSet(mhStore.getKeySet());
            long[] lm = lmStore.getKeySet().GetValues();
            for (int i = 0; i < lm.length; i++)
                if (!members.containsValue(lm[i]))
                    members.InsertValue(lm[i]);
        }
        catch (MPAStorageException mse)
        {
            ASMLog.error.println("SRV - STRG -- StorageManager.getMembers(): " + mse);
        }
        return members;
    }

    /**
     * Drops both records of the moid.
     */
    public void remove(long moid)
    {
        try
        {
            // The hardware record is removed first; if that store throws, the login record is left
            // in place.
            mhStore.remove(moid);
            lmStore.remove(moid);
        }
        catch (MPAStorageException mse)
        {
            ASMLog.error.println("SRV - STRG -- " + moid + " StorageManager.remove(): " + mse);
        }
    }

    /**
     * Marks both records of the moid as in use by a connection, so they are kept.
     */
    public void lock(long moid)
    {
        // A missing record is skipped, so a moid with only one of the two records still has that
        // one locked.
        ManagementHardware mh = findHardware(moid);
        if (mh != null)
            mh.lock();
        LoginMethod lm = findLogin(moid);
        if (lm != null)
            lm.lock();
    }

    /**
     * Copies the hardware record of one moid to another, with its user ID and password.
     *
     * @param replace    whether an existing record of the target is replaced
     */
    public void copy(long fromMoid, long toMoid, boolean replace)
    {
        ManagementHardware from = findHardware(fromMoid);
        // With no source record nothing happens, and without replace an existing target record is
        // left as it is.
        if (from == null || (!replace && mhStore.exists(toMoid)))
            return;
        // The fresh record gets every saved field of the source except version and connect status,
        // which stay at the new record's defaults.
        ManagementHardware to = new ManagementHardware(toMoid);
        to.setUserID(from.getUserID());
        to.setPassword(from.getPassword());
        to.setIPAddress(from.getIPAddress());
        to.setHostname(from.getHostname());
        to.setTextID(from.getTextID(), false);
        if (from.getChassisUUID() != null)
            to.setChassisUUID(from.getChassisUUID());
        to.setHawkBoxType(from.getHawkBoxType());
        to.setHwFamily(from.getHwFamily());
        to.setHwSubtype(from.getHwSubtype());
        to.setSNMPContact(from.getSNMPContact());
        to.setSNMPLocation(from.getSNMPLocation());
        to.setAssetTag(from.getAssetTag());
        to.setComprehensiveEvents(from.getComprehensiveEvents());
        to.promptForAccess = from.getPromptForAccess();
        to.setDumpSupported(from.getDumpSupported());
        // Written through putHardware(), so a failed write is logged and not reported to the
        // caller.
        putHardware(to);
    }

    public byte getHwFamily(long moid)
    {
        ManagementHardware mh = findHardware(moid);
        // 0 stands both for "no record" and for a stored family of 0.
        return (mh == null) ? 0 : mh.getHwFamily();
    }

    public void setHwFamily(long moid, byte hwFamily)
    {
        // hardware() supplies a new record when none exists, so setting the family also creates
        // the moid's hardware record.
        ManagementHardware mh = hardware(moid);
        if (mh == null)
            return;
        mh.setHwFamily(hwFamily);
        putHardware(mh);
    }

    public byte getHwSubtype(long moid)
    {
        ManagementHardware mh = findHardware(moid);
        return (mh == null) ? 0 : mh.getHwSubtype();
    }

    public String getIPAddress(long moid) throws MPAStorageException
    {
        // Unlike the family and subtype getters, these throw MPAStorageException when the moid has
        // no hardware record.
        return ((ManagementHardware) mhStore.get(moid)).getIPAddress();
    }

    public String getHostname(long moid) throws MPAStorageException
    {
        return ((ManagementHardware) mhStore.get(moid)).getHostname();
    }

    /**
     * @return    true if a user ID and password are stored for the moid
     */
    public boolean defaultLoginSaved(long moid)
    {
        LoginMethod lm = findLogin(moid);
        // Only the login record is checked, not the user ID and password kept in the hardware
        // record.
        return lm != null && lm.getUserID() != null && lm.getPassword() != null;
    }

    /**
     * @return    the stored ways of connecting to the moid
     */
    public ConnectionDetailRequest[] getCommRequests(long moid) throws MPAStorageException
    {
        return ((LoginMethod) lmStore.get(moid)).getRequests();
    }

    /**
     * @return    the stored request of the moid: its login, hardware family and subtype, and the
     *            ways of connecting
     */
    public ConnectionRequest getSavedRequest(long moid) throws MPAStorageException
    {
        LoginMethod lm = (LoginMethod) lmStore.get(moid);
        ConnectionRequest request = new ConnectionRequest(moid);
        request.setUserID(lm.getUserID());
        request.setPassword(lm.getPassword());
        // The family and subtype come from the hardware record and are 0 when it is missing.
        request.setHwFamily(getHwFamily(moid));
        request.setHwSubtype(getHwSubtype(moid));
        ConnectionDetailRequest[] stored = lm.getRequests();
        // The details are cloned so a caller changing the returned array does not change the
        // stored one; a null list becomes an empty array.
        request.setDetails((stored == null) ? new ConnectionDetailRequest[0] : stored.clone());
        return request;
    }

    /**
     * Stores a request for its moid: the user ID, the password while the request says to store
     * it, the hardware family and subtype when given, and the details as the request's flags say
     * (see ConnectionRequest).
     *
     * @return    false if the stores cannot be written
     */
    public boolean persistComm(ConnectionRequest request)
    {
        long moid = request.getMoid();
        String logPrefix = "SRV - STRG -- " + moid + " StorageManager.persistComm()";
        ConnectionDetailRequest[] details = request.getDetails();
        try
        {
            // A new login record is made when none exists, with an empty detail list when the
            // request carries none.
            LoginMethod lm = lmStore.exists(moid) ? (LoginMethod) lmStore.get(moid) : null;
            if (lm == null)
            {
                lm = new LoginMethod(moid, (details == null) ? new ConnectionDetailRequest[0] : details);
            }
            else if (details != null)
            {
                // Replace-all, or a record with no list yet, takes the request's details whole;
                // otherwise each detail is merged by updateRequest(), and with add-new set those
                // whose method and hardware index already have an entry are skipped.
                if (request.getReplaceAllDetails() || lm.getRequests() == null)
                {
                    lm.setRequests(details);
                }
                else
                {
                    for (int i = 0; i < details.length; i++)
                        if (!request.getAddNewDetails() || lm.getRequest(details[i].getMethod(), details[i].getHwIndex()) == null)
                            lm.updateRequest(details[i]);
                }
            }
            if (request.getUserID() != null)
                lm.setUserID(request.getUserID());
            // The password is stored only when the request asks for it; a null user ID or password
            // leaves the stored one unchanged.
            if (request.getPassword() != null && request.getStorePassword())
                lm.setPassword(request.getPassword());
            // The version is a byte, so after 127 the next increment wraps to -128.
            lm.setVersion((byte) (lm.getVersion() + 1));
            // The login record is written before the hardware record; if the later write fails,
            // the login change stays stored and the method still returns false.
            lmStore.put(lm);

            ManagementHardware mh = mhStore.exists(moid) ? (ManagementHardware) mhStore.get(moid) : new ManagementHardware(moid);
            // A family or subtype of 0 is taken as not given and keeps the stored value.
            if (request.getHwFamily() != 0)
                mh.setHwFamily(request.getHwFamily());
            if (request.getHwSubtype() != 0)
                mh.setHwSubtype(request.getHwSubtype());
            if (request.getUserID() != null)
                mh.setUserID(request.getUserID());
            if (request.getPassword() != null && request.getStorePassword())
                mh.setPassword(request.getPassword());
            mhStore.put(mh);
            ASMLog.verbose.println(logPrefix + " stored.");
            return true;
        }
        catch (MPAStorageException mse)
        {
            ASMLog.error.println(logPrefix + " " + mse);
            return false;
        }
    }

    /**
     * @return    the moids whose attribute has the value
     */
    public LongValueSet findByAttribute(String id, DataValue value)
    {
        LongValueSet found = new LongValueSet();
        try
        {
            // Only moids with a hardware record are searched, and values match when their
            // toString() texts are equal; a null value finds nothing.
            long[] moids = mhStore.getKeySet().GetValues();
            for (int i = 0; i < moids.length; i++)
            {
                DataValue v = getAttributeValue(moids[i], id, Locale.getDefault());
                if (v != null && value != null && v.toString().equals(value.toString()))
                    found.InsertValue(moids[i]);
            }
        }
        catch (MPAStorageException mse)
        {
            ASMLog.error.println("SRV - STRG -- StorageManager.findByAttribute(): " + mse);
        }
        return found;
    }

    // ObjectAttributes

    /**
     * Stores the values (Byte, Boolean, String, byte[]) in the moid's hardware record, which is
     * made when there is none.
     */
    public void createAttributes(long moid, Map attrs)
    {
        // hardware() may return a new, unsaved record; it is stored only by putHardware() once all
        // entries are set.
        ManagementHardware mh = hardware(moid);
        if (mh == null)
            return;
        for (Iterator it = attrs.entrySet().iterator(); it.hasNext();)
        {
            // An entry with an unknown name or a wrong value type makes set() return false and is
            // skipped; the other entries are still applied.
            Map.Entry e = (Map.Entry) it.next();
            set(mh, (String) e.getKey(), e.getValue());
        }
        putHardware(mh);
    }

    public String[] getAttributeIDList()
    {
        // A copy, so callers cannot change the list that getAttributeType() searches.
        return ATTRIBUTE_IDS.clone();
    }

    public int getAttributeType(String id)
    {
        for (int i = 0; i < ATTRIBUTE_IDS.length; i++)
            if (ATTRIBUTE_IDS[i].equals(id))
                return ATTRIBUTE_TYPES[i];
        // MH_ATTR_USERID and MH_ATTR_PASSWORD can be read through get() but are not listed, so
        // they get NONE_TYPE here.
        return DataValue.NONE_TYPE;
    }

    public String getAttributeDescription(String id, Locale locale)
    {
        return id;
    }

    /**
     * @return    the value, or null if the moid has no record or the attribute is not set
     */
    public DataValue getAttributeValue(long moid, String id, Locale locale)
    {
        ManagementHardware mh = findHardware(moid);
        if (mh == null)
            return null;
        // An unset String attribute or an unknown name gives null, which falls through every test
        // below and returns null.
        Object v = get(mh, id);
        if (v instanceof String)
            return new TWGString((String) v);
        if (v instanceof Byte)
            return new TWGByte(((Byte) v).byteValue());
        if (v instanceof Boolean)
            return new TWGBoolean(((Boolean) v).booleanValue());
        if (v instanceof byte[])
            return new TWGByteArray((byte[]) v);
        return null;
    }

    public boolean setAttributeValue(long moid, String id, DataValue dv)
    {
        // Any other DataValue passes through unchanged and then fails set()'s casts, giving false.
        // A null dv reaches set() as null: String attributes are cleared, while Byte and Boolean
        // ones throw NullPointerException there and give false.
        Object v = dv;
        if (dv instanceof TWGString)
            v = ((TWGString) dv).getValue();
        else if (dv instanceof TWGByte)
            v = Byte.valueOf(((TWGByte) dv).getValue());
        else if (dv instanceof TWGBoolean)
            v = Boolean.valueOf(((TWGBoolean) dv).getValue());
        else if (dv instanceof TWGByteArray)
            v = ((TWGByteArray) dv).getValue();
        return setAttributeValue(moid, id, v);
    }

    /**
     * @param value    a Byte, Boolean, String or byte[]
     */
    public boolean setAttributeValue(long moid, String id, Object value)
    {
        ManagementHardware mh = hardware(moid);
        // Nothing is written when the name is unknown or the value has the wrong type.
        if (mh == null || !set(mh, id, value))
            return false;
        return putHardware(mh);
    }

    /**
     * @return    the value as text (the user ID and password too), or null
     */
    public String getAttributeValueString(long moid, String id, Locale locale)
    {
        ManagementHardware mh = findHardware(moid);
        if (mh == null)
            return null;
        Object v = get(mh, id);
        // A byte array goes through TWGByteArray because an array's own toString() gives only its
        // type and identity, not its contents.
        if (v instanceof byte[])
            return new TWGByteArray((byte[]) v).toString();
        return (v == null) ? null : v.toString();
    }

    // records

    protected ManagementHardware findHardware(long moid)
    {
        try
        {
            // exists() is checked first so a missing record gives null instead of an exception; an
            // exception from get() is also turned into null.
            return mhStore.exists(moid) ? (ManagementHardware) mhStore.get(moid) : null;
        }
        catch (MPAStorageException mse)
        {
            return null;
        }
    }

    protected LoginMethod findLogin(long moid)
    {
        try
        {
            return lmStore.exists(moid) ? (LoginMethod) lmStore.get(moid) : null;
        }
        catch (MPAStorageException mse)
        {
            return null;
        }
    }

    /**
     * @return    the moid's hardware record, a new one if there is none, or null if it cannot be read
     */
    protected ManagementHardware hardware(long moid)
    {
        try
        {
            // The new record is not stored here; the caller must pass it to putHardware() for it
            // to reach the store.
            return mhStore.exists(moid) ? (ManagementHardware) mhStore.get(moid) : new ManagementHardware(moid);
        }
        catch (MPAStorageException mse)
        {
            ASMLog.error.println("SRV - STRG -- " + moid + " StorageManager: " + mse);
            return null;
        }
    }

    protected boolean putHardware(ManagementHardware mh)
    {
        try
        {
            mhStore.put(mh);
            return true;
        }
        catch (MPAStorageException mse)
        {
            // mhStore.put() puts the record into the map before writing, so after a failed write
            // the change is kept in memory but not in the file.
            ASMLog.error.println("SRV - STRG -- " + mh.getMoid() + " StorageManager: " + mse);
            return false;
        }
    }

    protected static Object get(ManagementHardware mh, String id)
    {
        // Names are matched exactly, and an unknown name gives null; the user ID and password
        // cases read credentials that getAttributeIDList() does not list.
        switch (id)
        {
            case "MH_ATTR_IP_ADDRESS":           return mh.getIPAddress();
            case "MH_ATTR_HOSTNAME":             return mh.getHostname();
            case "MH_ATTR_TEXT_ID":              return mh.getTextID();
            case "MH_ATTR_ASSET_TAG":            return mh.getAssetTag();
            case "MH_ATTR_UUID":                 return mh.getChassisUUID();
            case "MH_ATTR_HW_FAMILY":            return Byte.valueOf(mh.getHwFamily());
            case "MH_ATTR_HW_SUBTYPE":           return Byte.valueOf(mh.getHwSubtype());
            case "MH_ATTR_HAWK_BOX_TYPE":        return Byte.valueOf(mh.getHawkBoxType());
            case "MH_ATTR_SNMP_CONTACT":         return mh.getSNMPContact();
            case "MH_ATTR_SNMP_LOCATION":        return mh.getSNMPLocation();
            case "MH_ATTR_CONNECT_STATUS":       return Byte.valueOf(mh.getConnectStatus());
            case "MH_ATTR_COMPREHENSIVE_EVENTS": return Boolean.valueOf(mh.getComprehensiveEvents());
            case "MH_ATTR_PROMPT_FOR_ACCESS":    return Boolean.valueOf(mh.getPromptForAccess());
            case "MH_ATTR_DUMP_SUPPORT":         return Boolean.valueOf(mh.getDumpSupported());
            case "MH_ATTR_USERID":               return mh.getUserID();
            case "MH_ATTR_PASSWORD":             return mh.getPassword();
            default:                             return null;
        }
    }

    /**
     * @return    false for an unknown attribute or a value of the wrong type
     */
    protected static boolean set(ManagementHardware mh, String id, Object v)
    {
        try
        {
            // Each case casts the value to the type its setter needs; a wrong type, or null for a
            // Byte or Boolean attribute, raises an exception caught below.
            switch (id)
            {
                case "MH_ATTR_IP_ADDRESS":           mh.setIPAddress((String) v); break;
                case "MH_ATTR_HOSTNAME":             mh.setHostname((String) v); break;
                case "MH_ATTR_TEXT_ID":              mh.setTextID((String) v); break;
                case "MH_ATTR_ASSET_TAG":            mh.setAssetTag((String) v); break;
                case "MH_ATTR_UUID":                 mh.setChassisUUID((byte[]) v); break;
                case "MH_ATTR_HW_FAMILY":            mh.setHwFamily(((Byte) v).byteValue()); break;
                case "MH_ATTR_HW_SUBTYPE":           mh.setHwSubtype(((Byte) v).byteValue()); break;
                case "MH_ATTR_HAWK_BOX_TYPE":        mh.setHawkBoxType(((Byte) v).byteValue()); break;
                case "MH_ATTR_SNMP_CONTACT":         mh.setSNMPContact((String) v); break;
                case "MH_ATTR_SNMP_LOCATION":        mh.setSNMPLocation((String) v); break;
                case "MH_ATTR_CONNECT_STATUS":       mh.setConnectStatus(((Byte) v).byteValue()); break;
                case "MH_ATTR_COMPREHENSIVE_EVENTS": mh.setComprehensiveEvents(((Boolean) v).booleanValue()); break;
                case "MH_ATTR_PROMPT_FOR_ACCESS":    mh.setPromptForAccess(((Boolean) v).booleanValue()); break;
                case "MH_ATTR_DUMP_SUPPORT":         mh.setDumpSupported(((Boolean) v).booleanValue()); break;
                case "MH_ATTR_USERID":               mh.setUserID((String) v); break;
                case "MH_ATTR_PASSWORD":             mh.setPassword((String) v); break;
                // An unknown name returns false without a log entry, unlike a bad value.
                default:                             return false;
            }
            return true;
        }
        catch (ClassCastException | NullPointerException x)
        {
            // The cast fails before the setter is called, so the record is left as it was.
            ASMLog.warning.println("SRV - STRG -- " + mh.getMoid() + " StorageManager: bad value for " + id + ": " + v);
            return false;
        }
    }
}
