package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.app.cod.server.CoDManager;
import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.chassis.ChassisConstants;
import com.ibm.sysmgt.chassis.ChassisManagedObject;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.chassis.ChassisVPDAttributes;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.PhysicalPlatformFactory;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDbDeleteRowsCmd;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumnFilter;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.engine.TWGDbStoreRowsCmd;
import com.syrerio.twg.engine.TWGDbStringColumnFilter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.engine.slp.Attribute;
import com.syrerio.twg.engine.slp.AttributeFormatException;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.MessageFormatException;
import com.syrerio.twg.engine.slp.Service;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.UserAgent;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * The BCChassisManagedObject class represents a BladeCenter Chassis managed
 * object. It identifies properties of that BladeCenter and provides methods to
 * manipulate that object based on MPA commands issued to the Chassis through
 * this MO.
 * 
 */
public class BCChassisManagedObject extends ChassisManagedObject 
        implements LocateServicesListener {
    // The classname.
    public static final String CLASSNAME =
        "com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject";

    // NLS variables
    private static MultiLocaleBundle nls_bundle = MultiLocaleBundle
            .getSharedBundle("com.ibm.sysmgt.chassis.bcchassis.BCChassisResources");

    // Persistence Attributes Representation
    // The version1 header is represented as follows:
    // BCC_HDRLEN = the length of the header
    // BCC_CHASSIS_UUID = the chassis UUID
    // BCC_MM_IPOFF = the offset of the MM's IP address
    // BCC_SLP_MAX = the size of the SLP Attributes
    // BCC_SLPOFF = the offset of the SLP Attributes
    // BCC_TOPO_MAX = the size of the TOPO Attributes
    // BCC_TOPOOFF = the offset of the TOPO Attributes
    // BCC_MM_IP2OFF = offset of the 2nd MM IP address
    // Below offsets are specific to the version1 header structure.
    // They are NOT valid with any other header version.
    private static final int BCC_HDRLEN_OFF = 0;
    /**
     * Layout of the version1 header. Every field is a four-byte value except the UUID: 0 header
     * length, 4..19 the 16-byte chassis UUID, 20 MM address offset, 24 SLP size, 28 SLP offset, 32
     * topology size, 36 topology offset, 40 second MM address offset. 4 + 16 + 6 × 4 = 44, which
     * gives BCC_HDRLEN_V1.
     */
    private static final int BCC_CHASSIS_UUID_OFF = 4;
    private static final int BCC_MM_IPOFF_OFF = 20;
    private static final int BCC_SLP_MAX_OFF = 24;
    private static final int BCC_SLPOFF_OFF = 28;
    private static final int BCC_TOPO_MAX_OFF = 32;
    private static final int BCC_TOPOOFF_OFF = 36;
    private static final int BCC_MM_IP2OFF_OFF = 40;
    private static final int BCC_HDRLEN_V1 = 44;
    /**
     * saveData reserves BCC_HDRLEN bytes but stores BCC_HDRLEN_V1 as the header length, and
     * restoreData reads with the v1 offsets. These three must stay in step, or buffers written
     * earlier no longer restore.
     */
    private static final int BCC_HDRLEN = BCC_HDRLEN_V1;

    // Managed Object attribute data.
    private static final String[] attrib_ids = { "MO.EnclosureUUID",
            "MO.IPaddrs", "MO.SerialNumber", "MO.FRU", "MO.ComputerName",
            "MO.UUID", "MO.URL", "MO.SNMPPort", "MO.SLIMPort",
            "MO.EnclosureSerialNumber", "MO.EnclosureFRU",
            "MO.EnclosureMachineTypeModel", "MO.IPhosts",
            "MO.activeSlotNumber"};

    /**
     * attrib_types and attrib_labels are parallel to attrib_ids: the same index describes the same
     * attribute. getAttributeType and getAttributeDescription loop over attrib_types.length, so
     * all three arrays must keep the same length and order. Example: index 7, "MO.SNMPPort", has
     * type 4 and label attrib.lbl.mm_snmp_port.
     */
    private static final int[] attrib_types = { 9, 1, 0, 0, 0, 9, 0, 4, 4,
            0, 0, 0, 1, 4};

    /**
     * Labels are looked up in the shared bundle, and the label key itself is the fallback when the
     * bundle has no entry.
     */
    private static final String[] attrib_labels = { "attrib.lbl.chassis_uuid",
            "attrib.lbl.mm_ipaddress", "attrib.lbl.mm_serial_number",
            "attrib.lbl.mm_fru", "attrib.lbl.mm_name", "attrib.lbl.mm_uuid",
            "attrib.lbl.mm_url", "attrib.lbl.mm_snmp_port",
            "attrib.lbl.mm_slim_port", "attrib.lbl.chassis_serial_number",
            "attrib.lbl.chassis_fru", "attrib.lbl.chassis_machine_type_model",
            "attrib.lbl.chassis_ip_hosts", "attrib.lbl.mm_active_slot_number"};

    // Associated inventory attributes
    private byte[] chassis_uuid;
    /**
     * Null until setMMIPAddress first runs with a non-null value.
     */
    private String mm_ipaddress;
    
    // The 2nd MM ip address
    private String mm_ipaddress_2 = "";

    // The MMs local host names
    private String mm_hostname = "";
    /**
     * Both host names are "" when reverse lookup gave only the numeric address. A failed lookup
     * leaves the previous value unchanged.
     */
    private String mm_hostname_2 = "";
    
    // Chassis SLP Attributes
    BCChassisTopologyAttributes chassis_topo;
    /**
     * Created only by the UUID constructor or by restoreData. Most attribute getters use it
     * without a null check.
     */
    private BCChassisSLPAttributes chassis_slp_attrib;

    // The active Mgmt Mod
    private int mm_active_slot = 0;

    // Additional flags
    private boolean is_restored; 

    // MPA management
    private ITDCommManager commMgr = BCChassisManagedObjectFactory.commMgr;
    
    // Ping handling
    private boolean stopPing = true;         // indicates Managed Object is not usable
    private String[] sm_ip_str = null;       // Switch Module IP addresses

    // MPA Access Queue
    private static QueueBatch mpaQueue =
        new QueueBatch("BCChassis-Access", 1, true);
    /**
     * mpaQueue is static, so every chassis object feeds the same QueueBatch. This flag decides,
     * per object, whether it may add to it. It is set by the constructor and cleared by Delete,
     * always under the mpaQueue lock.
     */
    private boolean mpaQueueActive = false;

    // MPA Interaction
    private BCChassisMPAInteraction _mpa = null;
    /**
     * Read and written only in the synchronized getMPAInteractionObject and unlockMPAObject.
     */
    private boolean isMPAinUse = false;
    
    // Get the SLP UserAgent
    private UserAgent userAgent = ServiceLocation.getUserAgent();

    /**
     * Constructs a BCChassisManagedObject for Persistance purposes only.
     */
    public BCChassisManagedObject() {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.BCChassisManagedObject()");
        }

        // This form leaves chassis_uuid, mm_ipaddress and chassis_slp_attrib null. restoreData or
        // the UUID constructor fills them in, and saveData, setMMIPAddress and most attribute
        // getters need chassis_slp_attrib.
        chassis_uuid = null;
        mm_ipaddress = null;
        // chassis_topo is the only attribute object created here, so restoreData can restore into
        // it directly.
        chassis_topo = new BCChassisTopologyAttributes();
        is_restored = false;
        setAccessRequestSupported(true);
        setConsoleDeletable(true);
        setConsoleRenamable(true);
        // Pinging stays off until restoreData, registerMOIDwMPA(boolean) or setToRockAndRoll turns
        // it on.
        stopPing = true;

        // mpaQueueActive is always read and written under the shared mpaQueue lock, as in
        // queueMPARequest and Delete.
        synchronized(mpaQueue) {
            mpaQueueActive = true;
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.BCChassisManagedObject()");
        }
    }

    /**
     * Constructs a BCChassisManagedObject with the given chassis_uuid to aid in
     * future identification.
     * 
     * @param new_uuid
     *            The unique ID that identifies the Chassis.
     * 
     * @param name
     *            The name which is set as the initial MO name.
     * 
     * @throws TWGPersistentObjectSaveException
     * @throws InstantiationException
     */
    BCChassisManagedObject(byte[] new_uuid, String name)
            throws TWGPersistentObjectSaveException, InstantiationException {
        this();
        // An invalid UUID is only logged. The object is still constructed, but without a UUID, a
        // name or SLP attributes, and it is not saved.
        if (ChassisVPDAttributes.isValidUUID(new_uuid)) {
            setChassisUUID(new_uuid, true);
            setName(name);
            // The SLP attributes take the stored copy in chassis_uuid rather than new_uuid, so
            // they must be built after setChassisUUID.
            chassis_slp_attrib = new BCChassisSLPAttributes(3 /* String SLP */,
                    chassis_uuid);
            // stopPing is cleared only for the length of save() and set back afterwards, so the
            // new object leaves the constructor with pinging off. If save() throws, stopPing stays
            // false.
            stopPing = false;
            
            save();
            
            stopPing = true;
        } else {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.BCChassisManagedObject() INVALID UUID "
                            + ChassisVPDAttributes.toUUIDString(new_uuid));
        }
    }

    /**
     * Override the copyTo method so we can properly copy the MO during a
     * persistence restore.
     */
    protected void copyTo(TWGManagedObject managedObject) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.copyTo()");
        }

        super.copyTo(managedObject);

        // Only a BCChassisManagedObject target receives the chassis fields. Any other target gets
        // only what super.copyTo copies.
        if (managedObject instanceof BCChassisManagedObject) {
            BCChassisManagedObject bccMO = (BCChassisManagedObject) managedObject;

            // The UUID is copied into a fresh 16-byte array, so the two objects do not share it.
            // The SLP and topology attribute objects below are shared by reference, so a change
            // made through either object shows in both.
            if (this.chassis_uuid != null) {
                bccMO.chassis_uuid = new byte[16];
                System.arraycopy(this.chassis_uuid, 0, bccMO.chassis_uuid, 0,
                        16);
            } else {
                bccMO.chassis_uuid = null;
            }

            bccMO.mm_ipaddress = this.mm_ipaddress;
            bccMO.mm_hostname = this.mm_hostname;
            bccMO.chassis_slp_attrib = this.chassis_slp_attrib;
            bccMO.chassis_topo = this.chassis_topo;
            bccMO.mm_ipaddress_2 = this.mm_ipaddress_2;
            bccMO.mm_hostname_2 = this.mm_hostname_2;
            bccMO.mm_active_slot = this.mm_active_slot;
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.copyTo()");
        }
    }

    /**
     * The data associated with this class is saved as a version1 header
     * followed by the MM IP address, the SLP attributes, the topology
     * attributes and the 2nd MM IP address. A chassis UUID is required.
     */
    protected synchronized void saveData(TWGPersistentObjectDictionary dictionary)
            throws TWGPersistentObjectSaveException {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.saveData()");
        }

        // Both attribute objects are serialized before the UUID check below, so chassis_slp_attrib
        // must be set even on the path that ends in the exception. An object from the no-argument
        // constructor has none until restoreData or the UUID constructor provides it.
        byte[] slpBytes = chassis_slp_attrib.saveData();
        int slpMax = slpBytes.length;
        byte[] topoBytes = chassis_topo.saveData();
        int topoMax = topoBytes.length;

        // Size example: with 100 bytes of SLP data and 50 bytes of topology data, the buffer is 44
        // + 150 bytes plus whatever IntelByteBuffer.GetUTF8Length reports for the two MM
        // addresses. The lengths must come from the same helper family that writes the strings, or
        // the writes run past the end of buf.
        int len = BCC_HDRLEN + IntelByteBuffer.GetUTF8Length(mm_ipaddress) + 
                slpMax + topoMax + IntelByteBuffer.GetUTF8Length(mm_ipaddress_2);
        byte[] buf = new byte[len];

        // The header length goes in first, at offset 0; restoreData reads it back and rejects any
        // buffer whose stored length is below 44. The other header fields sit at fixed v1 offsets.
        // The data sections follow the header in write order: MM address, SLP bytes, topology
        // bytes, second MM address.
        int off = BCC_HDRLEN;

        // Add the header
        IntelByteBuffer.WriteLONG(buf, BCC_HDRLEN_V1, 0);

        // Without a UUID nothing is put into the dictionary and super.saveData is not called, so
        // the parent's data is not saved either. The caller only sees the exception.
        if (chassis_uuid != null) {
            System.arraycopy(chassis_uuid, 0, buf, BCC_CHASSIS_UUID_OFF,
                    16);

            // Each offset field records where its section starts before that section is written,
            // and off then advances by the value WriteUTF8 or WriteCHARArray returns. Example: the
            // MM address section always starts at 44, the first byte after the header.
            IntelByteBuffer.WriteLONG(buf, off, BCC_MM_IPOFF_OFF);
            off = IntelByteBuffer.WriteUTF8(buf, mm_ipaddress, off);

            // The SLP and topology sections store both a size and an offset, because restoreData
            // reads them back as raw byte runs of exactly that size. The two address strings store
            // only an offset.
            IntelByteBuffer.WriteLONG(buf, slpMax, BCC_SLP_MAX_OFF);
            IntelByteBuffer.WriteLONG(buf, off, BCC_SLPOFF_OFF);
            off = IntelByteBuffer.WriteCHARArray(buf, slpBytes, 0, slpMax, off);

            IntelByteBuffer.WriteLONG(buf, topoMax, BCC_TOPO_MAX_OFF);
            IntelByteBuffer.WriteLONG(buf, off, BCC_TOPOOFF_OFF);
            off = IntelByteBuffer.WriteCHARArray(buf, topoBytes, 0, topoMax, off);

            // The second MM address goes last, so its offset is the only one that depends on the
            // sizes of all earlier sections.
            IntelByteBuffer.WriteLONG(buf, off, BCC_MM_IP2OFF_OFF);
            off = IntelByteBuffer.WriteUTF8(buf, mm_ipaddress_2, off);

            // The key is CLASSNAME, the same key restoreData looks up. Changing that string makes
            // data saved under the old value unreadable.
            dictionary.put(BCChassisManagedObject.CLASSNAME, buf);

            super.saveData(dictionary);

            if (TWGRas.isTraceCHASSIS) {
                TWGRas.exit(2199023255552L,
                        "BCChassisManagedObject.saveData()");
            }

            return;
        } else {
            String errMsg = "BCChassisManagedObject.saveData() - ERROR: Chassis"
                    + " UUID is NULL";
            throw new TWGPersistentObjectSaveException(errMsg);
        }
    }

    /**
     * Restore method that gets the saved serialized data associated with this
     * managed object.
     */
    protected void restoreData(TWGPersistentObjectDictionary dictionary,
            boolean resolveObjectReferences)
            throws TWGPersistentObjectRestoreException {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.restoreData()");
        }

        super.restoreData(dictionary, resolveObjectReferences);

        // is_restored is set on both passes, and also when the restore below ends in an exception.
        // On the pass with resolveObjectReferences true, only super.restoreData does any work.
        is_restored = true;

        // The data is only read on the first pass.
        if (!resolveObjectReferences) {
            // First pass, gets all the real data.
            TWGRas.debug(2199023255552L,
                    " - First pass at restoring data for BCChassisManagedObject");
            byte[] buf = dictionary.get(BCChassisManagedObject.CLASSNAME);

            // A missing entry under CLASSNAME ends the restore with "no data". saveData writes
            // that entry only when a chassis UUID is set.
            if (buf != null) {
                int hdrlen = IntelByteBuffer.ReadLONG(buf, 0);

                // A stored header length of 44 or more is accepted and read with the v1 offsets.
                // Any smaller value ends the restore with "too short".
                if (hdrlen >= BCC_HDRLEN_V1) {
                	// Read in all the attributes.
                	setChassisUUID(IntelByteBuffer.ReadCHARArray(buf,
                			BCC_CHASSIS_UUID_OFF, 16), true);

					int off = IntelByteBuffer.ReadLONG(buf,
							BCC_MM_IPOFF_OFF);
					String temp_ext_ip = IntelByteBuffer.ReadUTF8(buf, off);

					int slpMax = IntelByteBuffer.ReadLONG(buf, BCC_SLP_MAX_OFF);
					off = IntelByteBuffer.ReadLONG(buf, BCC_SLPOFF_OFF);
					byte[] slpBytes = new byte[slpMax];
					slpBytes = IntelByteBuffer.ReadCHARArray(buf, off, slpMax);
					// The SLP attributes are built from this.chassis_uuid, which is why the UUID
					// is restored first. If building them fails, the error is logged and the
					// restore ends with an exception, because setMMIPAddress further down
					// calls into them.
					try {
						chassis_slp_attrib = new BCChassisSLPAttributes(
								3 /* String slp */, this.chassis_uuid);
						chassis_slp_attrib.restoreData(slpBytes);
					} catch (InstantiationException ie) {
						TWGRas.error(2199023255552L,
								"BCChassisManagedObject.restoreData()" + ie);
						throw new TWGPersistentObjectRestoreException(
								"BCChassisManagedObject.restoreData()" + ie);
					}
					
					int topoMax = IntelByteBuffer.ReadLONG(buf, BCC_TOPO_MAX_OFF);
					off = IntelByteBuffer.ReadLONG(buf, BCC_TOPOOFF_OFF);
					byte[] topoBytes = new byte[topoMax];
					topoBytes = IntelByteBuffer.ReadCHARArray(buf, off, topoMax);
					// chassis_topo is created by the no-argument constructor, so it can be
					// restored into directly. Its restored active MM later becomes mm_active_slot.
					chassis_topo.restoreData(topoBytes);

					// Both address setters resolve host names through InetAddress, so a restore
					// can block on name lookups. setMMIP2Address also marks the object for saving.
					off = IntelByteBuffer.ReadLONG(buf, BCC_MM_IP2OFF_OFF);
					String temp_int_ip = IntelByteBuffer.ReadUTF8(buf, off);
					setMMIP2Address(temp_int_ip);
					
					// notify is false, so restoring sends no ipAddressChangeNotify. This call
					// still writes the MM VPD row and the network adapter and IP address rows,
					// which needs the SLP attributes restored above.
					setMMIPAddress(temp_ext_ip, false);
					mm_active_slot = chassis_topo.getActiveMM();

					// Only a complete first-pass restore turns pinging on. An object whose restore
					// throws keeps stopPing true from the constructor.
					stopPing = false;
                } else {
                	throw new TWGPersistentObjectRestoreException("too short");
                }
            } else {
                throw new TWGPersistentObjectRestoreException("no data");
            }
        } else {
            TWGRas.debug(2199023255552L,
                    " - Not the first pass at restoring data");
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "ChassisManagedObject.restoreData()");
        }

    }

    /*
     * Delete the Blade Center Chassis object. The MPA queue is deactivated
     * and the chassis records are removed from the database before the
     * ChassisManagedObject class deletes the object.
     */
    public void Delete() {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entryExit(2199023255552L,
                    "BCChassisManagedObject.Delete()");
        }

        // The steps run in order. The UUID is dropped, the shared queue stops accepting requests
        // for this object, and the VPD and customer table rows keyed by PersistID are removed.
        // Only then does super.Delete() run. Requests already in mpaQueue are left there.
        chassis_uuid = null;
        synchronized(mpaQueue) {
            mpaQueueActive = false;
        }
        deleteBCChassisVPDDatabaseRecordForChassis();
        deleteBCChassisFromCustomerTables();

        super.Delete();
    }
    
    public void Destroy()
        throws TWGObjectDestroyException {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entryExit(2199023255552L,
                    "BCChassisManagedObject.Destroy()");
        }

        super.Destroy();
    }

    /**
     * Configures the object ID to the desired value. There cannot be two
     * objects with the same Object ID value.
     * 
     * @exception DuplicateObjectIDException
     *                   Indicates that the specified Object ID is already used
     *                   by another object.
     */
    public void SetObjectID(long oid)
        throws DuplicateObjectIDException {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.SetObjectID()");
        }

        // The exception is rethrown unchanged, so the exit trace below is written only when the ID
        // is accepted.
        try {
            super.SetObjectID(oid);
        } catch (DuplicateObjectIDException doidx) {
            
            throw doidx;
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.SetObjectID()");
        }
    }

    /**
     * Sets a chassis UUID value for this object.
     * 
     * @param new_val
     *            The UUID to assign to this object
     * @param save
     *            Flag to indicate whether this is a temporary UUID assignment
     *            or not.
     */
    private void setChassisUUID(byte[] new_val, boolean save) {
        // an all-zero UUID is treated as no UUID
        if (new_val != null) {
            // Only the first 16 bytes are examined and copied, so new_val must hold at least 16
            // bytes. Any bytes after that are ignored.
            byte[] v = null;

            for (int i = 0; (i < 16) && (v == null); i++) {
                if (new_val[i] != 0) {
                    v = new_val;
                }
            }

            new_val = v;
        }

        // check to see if we should change anything at all
        if ((new_val == null) && (chassis_uuid != null)) {
            // Three cases change the stored value: clearing it, a first assignment into a fresh
            // 16-byte copy, and an in-place overwrite. When both values are null nothing changes,
            // but a save request is still honored.
            chassis_uuid = null;
        } else if ((new_val != null) && (chassis_uuid == null)) {
            chassis_uuid = new byte[16];
            System.arraycopy(new_val, 0, chassis_uuid, 0, 16);
        } else if ((new_val != null) && (chassis_uuid != null)) {
            boolean match = true;

            for (int i = 0; (i < 16) && match; i++) {
                if (new_val[i] != chassis_uuid[i]) {
                    match = false;
                }
            }

            // An identical UUID cancels the save request, so setting the same value again does not
            // mark the object dirty.
            if (match) {
                save = false;
            } else {
                // The existing array is overwritten in place, so a caller still holding the array
                // from getChassisUUID sees the new bytes.
                System.arraycopy(new_val, 0, chassis_uuid, 0, 16);
            }
        }

        // are we a permanent change ?
        if (save) {
            setSaveRequired();
        }
    }

    /**
     * This method returns the Chassis UUID value,
     * 
     * @return The Chassis UUID.
     */
    public byte[] getChassisUUID() {
        // The internal array itself is returned. Changes a caller makes to it change this object's
        // UUID.
        return chassis_uuid;
    }

    /**
     * This method will set the MM IP Address for this chassis. It will also set
     * the SLP attributes IP Address and mark the object for saving. An
     * ipAddressChange Notification is sent if requested.
     * 
     * @param ipAddress
     *            The MM IP Address to assign this BladeCenter.
     * @param notify
     *            indicates whether notification of MM IP address change should
     *            be given
     */
    void setMMIPAddress(String ipAddress, boolean notify) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.setMMIPAddress()");
        }

        // A null address is ignored: no field, notification or database row changes.
        if (ipAddress != null) {
            // Both arrays hold the primary MM address at index 0 and the second MM address at
            // index 1. A primary address that was never set is reported as "".
            String[] old_address = { "", "" };
            String[] new_address = { "", "" };

            if (mm_ipaddress != null) {
                old_address[0] = mm_ipaddress;
            }

            old_address[1] = mm_ipaddress_2;

            mm_ipaddress = ipAddress;
            // chassis_slp_attrib must exist at this point. This setter therefore cannot be used on
            // an object from the no-argument constructor before a restore.
            chassis_slp_attrib.setMMIPAddress(ipAddress);
            setSaveRequired();

            new_address[0] = ipAddress;
            new_address[1] = mm_ipaddress_2;

            // notify controls only whether listeners hear of the change. The field, the SLP copy
            // and the save flag are updated either way.
            if (notify) {
                TWGManagedObject.ipAddressChangeNotify(this, old_address,
                        new_address);
            }
            
            // Try to get the server hostname
            try {
                // InetAddress.getByName and getHostName may query the name service, so this call
                // can block. When the reverse lookup gives back only the numeric address, the host
                // name is stored as "". An UnknownHostException leaves the previous host name in
                // place.
                InetAddress temp = InetAddress.getByName(mm_ipaddress);
                String hostname = temp.getHostName();

                if (!hostname.equals(temp.getHostAddress())) {
                    mm_hostname = hostname;
                } else {
                    mm_hostname = "";
                }
            } catch (UnknownHostException uhe) {
                // Do nothing
            }

            // Update the management module VPD record if the MM slot is known
            if (chassis_slp_attrib.getMMSlot() > 0) {
                // The MM's VPD row is written only once its slot is known; a slot of 0 or below
                // skips it.
                addBCChassisVPDDatabaseRecord(ChassisConstants.SUBSYS_TYPE_MANAGEMENT,
                        chassis_slp_attrib.getMMSlot(),
						chassis_slp_attrib.getMMAttributes());
            }
            
            // Update the network adapter and IP address tables.
			int tableMask = 24;
            // 24 is 8 + 16: the network adapter and IP address tables. Unlike
            // addBCChassisToCustomerTables(), no rows are deleted first.
            addBCChassisToCustomerTables(tableMask);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.setMMIPAddress()");
        }
    }

    /**
     * This method will set the MM IP Address for the 2nd MM in this chassis. It does
     * not propogate this information to the SLP attributes.
     * 
     * @param ipAddress2
     *            The MM IP Address to assign this BladeCenter.
     */
    void setMMIP2Address(String ipAddress2) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.setMMIP2Address()");
        }

        // Null is ignored. Unlike setMMIPAddress, there is no notification, no SLP update and no
        // VPD or customer table write. Only the field, the second host name and the save flag
        // change.
        if (ipAddress2 != null) {
            mm_ipaddress_2 = ipAddress2;

            // Try to get the server hostname
            try {
                InetAddress temp = InetAddress.getByName(ipAddress2);
                String hostname = temp.getHostName();

                if (!hostname.equals(temp.getHostAddress())) {
                    mm_hostname_2 = hostname;
                } else {
                    mm_hostname_2 = "";
                }
            } catch (UnknownHostException uhe) {
                // Do nothing
            }

            setSaveRequired();
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.setMMIP2Address()");
        }
    }

    /**
     * This method will set the active Management Module in this chassis.
     * 
     * @param slot
     *            the active (controlling/primary) Management Module for this
     *            blade center
     */
    boolean setActiveMMSlot(int slot) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.setActiveMMSlot()");
        }

        boolean state = false;

        // Slots are numbered from 1. Example: with two MM slots known, 1 and 2 are accepted and 3
        // is rejected. While the MM slot array is still null, any positive number passes.
        if (slot <= 0) {
            return state;
        }
        if ((chassis_topo.getMM_slots() != null) &&
                (slot > chassis_topo.getMM_slots().length)) {
            return state;
        }

        // mm_active_slot and the topology are updated before the SLP attributes, so they change
        // even when setMMSlot returns false. The return value reports only the SLP result.
        mm_active_slot = slot;
        chassis_topo.setActiveMM(slot);
        state = chassis_slp_attrib.setMMSlot(slot);

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.setActiveMMSlot()");
        }
        return state;
    }

    /**
     * This method gets the active Management Module id for this chassis.
     * 
     * @return The slot number
     */
    int getActiveMMSlot() {
        // 0 until an active slot is set or restored.
        return mm_active_slot;
    }

    /**
     * This method releases the lock on the MPA Interaction object obtained
     * through getMPAInteractionObject().
     */
    synchronized void unlockMPAObject() {
        // Releasing does not check who holds the object. setAttributeValue also releases it when
        // it sees an authentication status.
        isMPAinUse = false;
    }

    /**
     * This method will allow others to know that a manipulation of this MO
     * Impl. is happening, related to the use of the MPA. It will allow a
     * system-wide lock method on the MO and provide access to the one MPA
     * Interaction object that should be used for this MO.
     * 
     * @return the BCChassisMPAInteraction object
     */
    synchronized BCChassisMPAInteraction getMPAInteractionObject()
        throws InstantiationException {
        // Only one holder at a time: a second caller gets InstantiationException until
        // unlockMPAObject runs. There is no timeout, so every successful call must be paired with
        // unlockMPAObject.
        if (isMPAinUse) {
            // Already being used. Can't get another.
            String errmsg =
                    "BCChassisManagedObject.getMPAInteractionObject() " +
                            "MPA Object in use";
            throw new InstantiationException(errmsg);
        }

        // The same instance is handed out on every call; it is created on first use.
        if (_mpa == null) {
            _mpa = new BCChassisMPAInteraction(this);
        }

        isMPAinUse = true;

        return _mpa;
    }

    /**
     * This method determines if ping is to be stopped or not.
     * 
     * @return true/false
     */
    boolean isPingStopped() {
        return stopPing;
    }

    /**
     * This method will stop the ping for this particular chassis.
     */
    void stopMyPing() {
        // After this call startPing returns false until registerMOIDwMPA(boolean),
        // setToRockAndRoll or a restore clears the flag again.
        stopPing = true;
    }

    /**
     * This method will validate that the SLP Attributes passed in are identical
     * to this MO's current SLP Attributes
     * 
     * @param attrib
     *            The attributes to be validated
     * 
     * @return
     * 		the change code field consisting of the fields changed, if any.
     */
    public synchronized int validateSLPAttributes(BCChassisSLPAttributes attrib) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.validateSLPAttributes()");
        }

        int rc = 0;

        // The result is the change mask that updateSLPAttributes expects; 0 means nothing to
        // apply.
        rc = chassis_slp_attrib.compare(attrib);

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.validateSLPAttributes()");
        }

        return rc;
    }

    /**
     * This method updates the SLP Attributes for this MO.
     * 
     * @param attrib
     *            the new attributes.
     * @param change
     *            the change field
     * 
     * @return whether an object was changed or not.
     */
    public synchronized boolean updateSLPAttributes(BCChassisSLPAttributes attrib,
            int change) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.updateSLPAttributes()");
        }

        // used to return whether we made some attribute change
        boolean didChange = false;

        // An empty mask returns at once, without the "not successful" error below.
        if (change == 0) {
            return false;
        }

        // Chassis UUID change
        if ((change & 0x1000) != 0) {
            /*
             * A changed chassis UUID is not accepted. Leave the MO alone and
             * give an error.
             */
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.updateSLPAttributes()" +
                    "Chassis UUID has changed - NOT ACCEPTABLE");
            // The chassis UUID bit is checked before any other bit and returns at once. A mask
            // carrying 0x1000 therefore applies nothing, even when other bits are set too.
            setState(4);

            return false;
        }

        // MM UUID
        if ((change & 8) != 0) {
            // Each setter's result is OR-ed in, so a field that reports no change does not hide
            // changes to the others.
            didChange |= chassis_slp_attrib.setMMUuid(attrib.getMMUuid());
        }

        // Chassis FRU
        if ((change & 0x200) != 0) {
            didChange |= chassis_slp_attrib.setChassisFru(attrib
                    .getChassisFru());
        }

        // Chassis machine type model
        if ((change & 0x400) != 0) {
            didChange |= chassis_slp_attrib
                    .setChassisMachineTypeModel(attrib
                            .getChassisMachineTypeModel());
        }

        // Chassis serial number
        if ((change & 0x100) != 0) {
            didChange |= chassis_slp_attrib
                    .setChassisSerialNumber(attrib
                            .getChassisSerialNumber());
        }

        // MM FRU
        if ((change & 2) != 0) {
            didChange |= chassis_slp_attrib.setMMFru(attrib.getMMFru());
        }

        // MM name
        if ((change & 4) != 0) {
            didChange |= chassis_slp_attrib.setMMName(attrib.getMMName());
        }

        // MM serial number
        if ((change & 1) != 0) {
            didChange |= chassis_slp_attrib
                    .setMMSerialNumber(attrib.getMMSerialNumber());
        }

        // MM SLIM port
        if ((change & 0x40) != 0) {
            didChange |= chassis_slp_attrib.setMMSlimPort(attrib
                    .getMMSlimPort());
        }

        // MM slot
        if ((change & 0x80) != 0) {
            // The MM slot goes through setActiveMMSlot, so mm_active_slot and the topology change
            // along with the SLP copy.
            didChange |= setActiveMMSlot(attrib.getMMSlot());
        }

        // MM SNMP port
        if ((change & 0x20) != 0) {
            didChange |= chassis_slp_attrib.setMMSnmpPort(attrib
                    .getMMSnmpPort());
        }

        // MM web URL
        if ((change & 0x10) != 0) {
            didChange |= chassis_slp_attrib.setMMWebURL(attrib.getMMWebUrl());
        }

        // Level
        if ((change & 0x2000) != 0) {
            didChange |= chassis_slp_attrib.setLevel(attrib.getLevel());
        }

        /*
         * A changed MM IP address is not accepted. Leave the MO alone and give
         * an error.
         */
        if ((change & 0x800) != 0) {
            // Unlike the UUID check, this check runs after all the fields above have been applied
            // to chassis_slp_attrib. Those changes stay in memory, but the VPD, database and save
            // steps below are skipped.
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.updateSLPAttributes()" +
                    "MM IP Address has changed - NOT ACCEPTABLE");
            setState(4);

            return false;
        }

        // Part number, manufacturer ID and version number are copied whenever any field changed,
        // not only when a chassis bit was set.
        if (didChange) {
        	// Update the VPD
            chassis_slp_attrib.getChassisVPDAttributes().setPartNumber(
                    attrib.getChassisVPDAttributes().getPartNumber());
            chassis_slp_attrib.getChassisVPDAttributes().setMfgId(
                    attrib.getChassisVPDAttributes().getMfgId());
            chassis_slp_attrib.getChassisVPDAttributes()
                    .setMfgVersionNumber(
                            attrib.getChassisVPDAttributes()
                                    .getMfgVersionNumber());
            addBCChassisVPDDatabaseRecordForChassis(attrib);

            // Update the management module
            chassis_slp_attrib.getMMAttributes().setMacAddress(
                    attrib.getMMAttributes().getMACAddress());
            // The MM row uses the incoming attrib's slot. This can differ from mm_active_slot when
            // the slot bit was not set or setActiveMMSlot rejected the number.
            addBCChassisVPDDatabaseRecord(
                    ChassisConstants.SUBSYS_TYPE_MANAGEMENT,
                    attrib.getMMSlot(),
                    attrib.getMMAttributes());

            // Update the internal ip address
            if (attrib.getMMAttributes() != null) {
                // The incoming MM's internal address becomes the second MM address;
                // setMMIP2Address also marks the object for saving.
                setMMIP2Address(attrib.getMMAttributes().getInternalIPAddressString());
            }
            
            // The no-argument form deletes this chassis from all four customer tables and then
            // adds it back to all four.
            addBCChassisToCustomerTables();

            setSaveRequired();
        } else {
            // This error is also logged when bits were set but every setter reported no change.
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.updateSLPAttributes() ERROR: "
                            + "Update was not successfull");
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.updateSLPAttributes()");
        }

        return didChange;
    }

    /**
     * This method will validate that the Topology Attributes passed in are
     * identical to this MO's current Topology Attributes
     * 
     * @param attrib
     *            The attributes to be validated
     * @param blade_moids
     *            the blade moid flag array
     * @param switch_moids
     *            the switch moid flag array
     * 
     * @return the integer change flag field
     */
    public synchronized int validateTopologyAttributes(
            BCChassisTopologyAttributes attrib, boolean[] blade_moids,
            boolean[] switch_moids) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entryExit(2199023255552L,
                    "BCChassisManagedObject.validateTopologyAttributes()");
        }

        // blade_moids and switch_moids are passed straight to compare. The returned mask uses the
        // bits tested in updateTopologyAttributes.
        return chassis_topo.compare(attrib, blade_moids, switch_moids);
    }

    /**
     * This method will update the Topology attributes for the given Chassis MO.
     * 
     * @param attrib
     *            The new topology attributes
     * @param change
     *            The change flag field delineating which elements have changed
     * @param m_modules
     *            An array of managent module attributes to add
     * @param blades
     *            An array of processor blade attributes to add
     * @param switches
     *            An array of switch module attributes to add
     * 
     * @return true/false, a change was made.
     */
    public synchronized boolean updateTopologyAttributes(
            BCChassisTopologyAttributes attrib, int change,
            BCChassisMMAttributes[] m_modules, BCChassisBladeAttributes[] blades,
            BCChassisSwitchAttributes[] switches) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.updateTopologyAttributes()");
        }

        // Each bit is handled on its own. A missing blade or switch array only skips that part;
        // the other parts still run.
        if (change == 0) {
            return false;
        }

        TWGRas.debug(2199023255552L, " - Change code = " + change);

        boolean didChange = false;

        // Management module presence
        if ((change & 1) != 0) {
            // Presence is handled before the active MM, so setActiveMMSlot checks the slot number
            // against the MM slot array as this call leaves it.
            didChange |= updateManagementAttributes(attrib.getMM_slots(),
                    m_modules);
        }

        // Active management module
        if ((change & 2) != 0) {
            didChange |= setActiveMMSlot(attrib.getActiveMM());
        }

        // Processor blade presence
        if ((change & 4) != 0) {
            if (blades != null) {
                didChange |= updateBladeAttributes(attrib.getPB_slots(), blades);
            } else {
                TWGRas.error(2199023255552L,
                        "BCChassisManagedObject.updateTopologyAttributes() " +
                        "ERROR: BCChassisBladeAttributes array was NULL");
            }
        }

        // Switch module presence
        if ((change & 8) != 0) {
            if (switches != null) {
                didChange |= updateSwitchAttributes(attrib.getSM_slots(),
                        switches);
            } else {
                TWGRas.error(2199023255552L,
                        "BCChassisManagedObject.updateTopologyAttributes() " +
                        "ERROR: BCChassisSwitchAttributes array was NULL");
            }
        }

        // Power module presence
        if ((change & 0x10) != 0) {
            didChange |= updatePowerAttributes(attrib.getPM_slots());
        }

        // Fan module presence
        if ((change & 0x20) != 0) {
            didChange |= updateFanAttributes(attrib.getFM_slots());
        }

        // Listeners are notified once per call, and only when some part reported a change.
        if (didChange) {
            setSaveRequired();
            ObjectChangedNotify(11);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.updateTopologyAttributes()");
        }

        return didChange;
    }

    /**
     * This method will update the Management Attributes for the given Chassis
     * MO.
     * 
     * @param slots
     *            The relevant slot information
     * @param m_modules
     *            The specific Management Module vpd
     * @return true/false, a change was made.
     */
    private synchronized boolean updateManagementAttributes(boolean[] slots,
            BCChassisMMAttributes[] m_modules) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.updateManagementAttributes()");
        }

        // used to return whether we made some attribute change
        boolean rc = false;

        // Initialize the existing management module array if this is the first
        // time it is called.
        if (chassis_topo.getMM_slots() == null) {
            // On the first call the stored array starts all false, and every slot gets a
            // placeholder subsystem with the incoming occupancy and MOID 0. Because the stored
            // flags are still false, each occupied slot then takes the "added" path in the loop
            // below. Example: slots {true, false} registers two placeholders and then adds the
            // module for slot 1.
            int i = 0;
            chassis_topo.setMM_slots(new boolean[slots.length]);
            try {
                while (i < slots.length) {
                    ChassisSubsystemInfo info =
                            new ChassisSubsystemInfo(ObjectID(),
                                    ChassisConstants.SUBSYS_TYPE_MANAGEMENT, i + 1, 0,
                                    slots[i], 0L);
                    rc |= addSubsystem(info);

                    i++;
                }
            } catch (InvalidObjectIDException ie) {
                // The stored array was already created before this failure, so the next call skips
                // the initialization even though not every placeholder was registered.
                TWGRas.error(2199023255552L,
                        "BCChassisManagedObject.updateManagementAttributues()" +
                        ie);

                return false;
            }
        }

        // The slot count is fixed by the first call. A report with a different count is rejected,
        // and nothing is changed.
        if (chassis_topo.getMM_slots().length != slots.length) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.updateManagementAttributes()" +
                    "Maximum Slots possible do not match");

            return false;
        }

        boolean[] mm_slots = chassis_topo.getMM_slots();

        // i is the 0-based array index, while subsystem locations, VPD rows and log messages use i
        // + 1.
        for (int i = 0; i < mm_slots.length; i++) {
            if (mm_slots[i] == slots[i]) {
                // Same state. Either existing module or empty. No change.
                TWGRas.debug(
                        2199023255552L,
                        " - No change necessary in slot = "
                                + (i + 1));
            } else if (mm_slots[i] && !slots[i]) {
                // Module was removed.
                TWGRas.debug(
                        2199023255552L,
                        " - Remove Management Module in slot = "
                                + (i + 1));
                rc |= removeManagementModule(i);
            } else if (!mm_slots[i] && slots[i]){
                // Module was added.
                TWGRas.debug(
                        2199023255552L,
                        " - Add Management Module in slot = "
                                + (i + 1));
                // m_modules is indexed like slots. A null entry for a newly occupied slot adds
                // nothing and leaves the stored flag false, so the slot is seen as new again on
                // the next report.
                rc |= m_modules[i] != null && addManagementModule(i, m_modules[i]);
            }
        }

        TWGRas.debug(2199023255552L, " - Return Code = " + rc);

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.updateManagementAttributes()");
        }

        return rc;
    }

    /**
     * This method will update the Blade Attributes for the given Chassis MO.
     * 
     * @param slots
     *            The relevant blade slot information
     * @param blades
     *            The blade module attributes
     * @return true/false, a change was made.
     */
    synchronized boolean updateBladeAttributes(boolean[] slots,
            BCChassisBladeAttributes[] blades) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.updateBladeAttributes()");
        }

        // used to return whether we made some attribute change
        boolean rc = false;

        // Initialize the existing blade module array if this is the first
        // time it is called.
        if (chassis_topo.getPB_slots() == null) {
            // Same first-call initialization as for management modules, here with the blade
            // subsystem type 2.
            int i = 0;
            chassis_topo.setPB_slots(new boolean[slots.length]);
            try {
                while (i < slots.length) {
                    ChassisSubsystemInfo info =
                            new ChassisSubsystemInfo(ObjectID(),
                                    ChassisConstants.SUBSYS_TYPE_PROCESSOR, i + 1, 0,
                                    slots[i], 0L);
                    rc |= addSubsystem(info);

                    i++;
                }
            } catch (InvalidObjectIDException ie) {
                TWGRas.error(2199023255552L,
                        "BCChassisManagedObject.updateBladeAttributues()" +
                        ie);

                return false;
            }
        }

        if (chassis_topo.getPB_slots().length != slots.length) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.updateBladeAttributes()" +
                    "Maximum Slots possible do not match");

            return false;
        }

        boolean[] pb_slots = chassis_topo.getPB_slots();

        for (int i = 0; i < pb_slots.length; i++) {
            if (pb_slots[i] == slots[i]) {
                // Same state. Either existing module or empty. No change.
                if (slots[i]) {
                    // A blade reported without attributes or a UUID is logged and left as stored.
                    if (blades[i] != null && blades[i].getUUID() != null) {
                        // With the same UUID in the same slot, either the blade object is still
                        // missing and is created now, or it exists and only its VPD is refreshed.
                        // A different UUID means a replacement and goes through swapBlades.
                        if (ChassisVPDAttributes.compareUUIDs(
                                chassis_topo.getPB_UUID(i),
                                blades[i].getUUID())) {
                            // addBlade accepts an occupied slot as long as the blade has no MOID,
                            // and this branch relies on that.
                            if (!blades[i].isMOIDPresent()) {
                                TWGRas.debug(2199023255552L, 
                                        " - New Blade Object being created");
                                rc |= addBlade(i, blades[i].getUUID(), blades[i]);
                            } else {
                                TWGRas.debug(2199023255552L, 
                                        " - No change necessary in slot = "
                                        + (i + 1));
                                if (blades[i].getVPDFlag()) {
                                    TWGRas.debug(2199023255552L, 
                                            " Processor Blade VPD available");
                                    // A VPD refresh needs the stored subsystem entry. Without one,
                                    // the whole update returns false here and later slots are not
                                    // processed.
                                    ChassisSubsystemInfo old_info =
                                            getSubsystemInfoByLocation(ChassisConstants.SUBSYS_TYPE_PROCESSOR, i + 1);

                                    if (old_info == null) {
                                        TWGRas.error(2199023255552L,
                                                "BCChassisManagedObject.updateBladeAttributes()" +
                                                " Subsystem Info object was NULL");
                                        return false;
                                    }

                                    TWGRas.debug(2199023255552L, " -- Current stored VPD = ");
                                    // The cast requires the stored subsystem info to be a
                                    // ChassisVPDAttributes; otherwise a ClassCastException is
                                    // thrown.
                                    String temp = ((ChassisVPDAttributes)old_info).getVPDString().toString();
                                    TWGRas.debug(2199023255552L, temp);

                                    // Update existing info with new stuff
                                    ChassisSubsystemInfo info = 
                                            new ChassisSubsystemInfo(old_info.getChassisMoid(),
                                                    old_info.getType(), 
                                                    old_info.getLocationID(),
                                                    old_info.getSizeID(),
                                                    old_info.isOccupied(),
                                                    old_info.getMoid(),
                                                    blades[i].childrenPresent(),
                                                    blades[i]);
                                    // The entry built above keeps the stored chassis MOID, type,
                                    // location, size, occupancy and blade MOID, and takes only the
                                    // child flag and the attributes from the report. A VPD refresh
                                    // never sets rc, so it does not count as a change.
                                    try {
                                        addSubsystem(info);  
                                    } catch (InvalidObjectIDException ie) {
                                        TWGRas.error(2199023255552L,
                                                "BCChassisManagedObject.updateBladeAttributues()"
                                                + ie);
                                        return false;
                                    }

                                    temp = ((ChassisVPDAttributes)getSubsystemInfoByLocation(
                                            ChassisConstants.SUBSYS_TYPE_PROCESSOR, i + 1)).getVPDString().toString();
                                    TWGRas.debug(2199023255552L, 
                                            " -- Updated VPD = ");
                                    TWGRas.debug(2199023255552L, temp);

                                    // Update the VPD as well.
                                    long blade_moid = info.getMoid();
                                    addBCChassisVPDDatabaseRecord(info.getType(),
                                            i + 1, blades[i]);     

                                    // Component keys carry the suffix .1 for the single component.
                                    // MAC addresses are numbered from 1: with two addresses the
                                    // properties are ADAPTER_INDEX.1 = "1", MAC_ADDRESS.1,
                                    // ADAPTER_INDEX.2 = "2" and MAC_ADDRESS.2.
                                    Properties invProp = new Properties();
                                    invProp.setProperty("TWG_COMPONENT_ID.MANUFACTURER.1", 
                                            ((ChassisVPDAttributes) blades[i]).getMfgId());
                                    invProp.setProperty("TWG_COMPONENT_ID.PRODUCT.1", 
                                            ((ChassisVPDAttributes) blades[i]).getMachineTypeModel());
                                    String verNum = (new Integer(
                                            ((ChassisVPDAttributes) blades[i]).getMfgVersionNumber())).toString();
                                    invProp.setProperty("TWG_COMPONENT_ID.VERSION.1", 
                                            verNum);
                                    invProp.setProperty("TWG_COMPONENT_ID.SERIAL_NUMBER.1", 
                                            ((ChassisVPDAttributes) blades[i]).getSerialNumber());
                                    invProp.setProperty("TWG_COMPONENT_ID.UUID.1", 
                                            ((ChassisVPDAttributes) blades[i]).getUUIDString());

                                    // getMACAddresses must return a non-null Vector whose elements
                                    // are byte arrays.
                                    Vector macVector = blades[i].getMACAddresses();

                                    for (int j = 0; j < macVector.size(); j++) {
                                        String macString = ChassisVPDAttributes.toMACString( (byte[]) macVector.get(j));

                                        String index = String.valueOf(j+1);
                                        invProp.setProperty("TWG_NETWORK_ADAPTER.ADAPTER_INDEX." + index, index);
                                        invProp.setProperty("TWG_NETWORK_ADAPTER.MAC_ADDRESS." + index, macString);
                                    }

                                    PlatformFactory.updatePlatformInventory(blade_moid, invProp);
                                    // The CoD status is pushed on every VPD refresh, not only when
                                    // it changed.
                                    CoDManager.setBladeCoDStatus(blade_moid, blades[i].getCoDState());
                                }
                            }
                        } else {
                            TWGRas.debug(2199023255552L, 
                                    " - The UUID for this Processor Blade does not match");
                            rc |= swapBlades(i, chassis_topo.getPB_UUID(i),
                                    blades[i].getUUID(), blades[i]);
                        }
                    } else {
                        TWGRas.error(2199023255552L, 
                        		"BCChassisManagedObject.updateBladeAttributes() " +
                                "NULL UUID for Blade in slot = " + (i+1));
                    }
                } else {
                    TWGRas.debug(2199023255552L, 
                            " - No blade, No change necessary in slot = "
                                    + (i + 1));
                }
            } else if (pb_slots[i] && !slots[i]) {
                // Module was removed.
                TWGRas.debug(2199023255552L, 
                        " - Remove Processor Blade in slot = " + (i + 1));
                // Removal needs a stored UUID. Without one, nothing is removed and the slot stays
                // marked occupied.
                rc |= chassis_topo.getPB_UUID(i) != null && removeBlade(i, chassis_topo.getPB_UUID(i));
            } else if (!pb_slots[i] && slots[i]) {
                // Module was added.
                TWGRas.debug(2199023255552L, 
                        " - Add Processor Blade in slot = " + (i + 1));
                // A null attribute entry for a newly occupied slot is skipped. The slot stays
                // unmarked and is seen as new again next time.
                rc |= blades[i] != null &&  addBlade(i, blades[i].getUUID(), blades[i]);
            }
        }

        TWGRas.debug(2199023255552L, " - Return Code = " + rc);

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.updateBladeAttributes()");
        }

        return rc;
    }

    /**
     * This method will update the Switch Attributes for the given Chassis MO.
     * 
     * @param slots
     *            The relevant switch slot information
     * @param switches
     *            The switch module attributes
     * @return true/false, a change was made.
     */
    synchronized boolean updateSwitchAttributes(boolean[] slots,
            BCChassisSwitchAttributes[] switches) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.updateSwitchAttributes()");
        }

        // used to return whether we made some attribute change
        boolean rc = false;

        // Initialize the existing switch module array if this is the first
        // time it is called.
        if (chassis_topo.getSM_slots() == null) {
            int i = 0;
            chassis_topo.setSM_slots(new boolean[slots.length]);
            try {
                while (i < slots.length) {
                    ChassisSubsystemInfo info =
                            new ChassisSubsystemInfo(ObjectID(),
                                    ChassisConstants.SUBSYS_TYPE_SWITCH, i + 1, 0,
                                    slots[i], 0L);
                    rc |= addSubsystem(info);

                    i++;
                }
            } catch (InvalidObjectIDException ie) {
                TWGRas.error(2199023255552L,
                        "BCChassisManagedObject.updateSwitchAttributues()" +
                        ie);

                return false;
            }
        }

        if (chassis_topo.getSM_slots().length != slots.length) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.updateSwitchAttributes()" +
                    "Maximum Slots possible do not match");

            return false;
        }

        boolean[] sm_slots = chassis_topo.getSM_slots();

        for (int i = 0; i < sm_slots.length; i++) {
            if (sm_slots[i] == slots[i]) {
                // Same state. Either existing module or empty. No change.
                if (slots[i]) {
                    if (switches[i] != null && switches[i].getUUID() != null) {
                        if (ChassisVPDAttributes.compareUUIDs(
                                chassis_topo.getSM_UUID(i),
                                switches[i].getUUID())) {
                            if (!switches[i].isMOIDPresent()) {
                                TWGRas.debug(2199023255552L, 
                                        " - Switch MOID not present");
                                // The result of addSwitch is not used. A change is counted only
                                // when a subsystem MOID greater than 0 can then be found by the
                                // switch's own type and slot number.
                                addSwitch(i, switches[i].getUUID(), switches[i]);
                                long tempMOID = getSubsystemMOIDByLocation(switches[i].getSwitchType(),
                                        switches[i].getSlotNumber());
                                TWGRas.debug(2199023255552L,
                                        " - Switch MOID = " + tempMOID);
                                
                                if (tempMOID > 0) {
                                    rc |= true;
                        		}
                            } else {
                                TWGRas.debug(2199023255552L, 
                                        " - No change necessary in slot = "
                                        + (i + 1));
                                TWGRas.debug(2199023255552L, 
                                        " switch vpd set to = " +
                                        switches[i].getVPDFlag());
                                // The stored entry is updated in place through updateVPD and then
                                // registered again through addSubsystem. As with blades, a VPD
                                // refresh does not set rc.
                                if (switches[i].getVPDFlag()) {
                                    TWGRas.debug(2199023255552L, 
           							 	" Switch Module VPD available");
						            // A missing entry returns false for the whole call, and later
						            // slots are not processed.
						            ChassisSubsystemInfo info = 
						                getSubsystemInfoByLocation(ChassisConstants.SUBSYS_TYPE_SWITCH, i + 1);
						            if (info == null) {
						                TWGRas.error(2199023255552L,
    	       			                    "BCChassisManagedObject.updateSwitchAttributes()" +
	    			                        " Subsystem Info object was NULL");
									    return false;
								    }
                                
						            TWGRas.debug(2199023255552L, " -- Current stored VPD = ");
			               			String temp = ((ChassisVPDAttributes)info).getVPDString().toString();
			               			TWGRas.debug(2199023255552L, temp);
                                
						            // Update existing info with new VPD stuff
		   			                ((ChassisVPDAttributes)info).updateVPD(switches[i]);
		   				            try {
             			                addSubsystem(info);  
                       			    } catch (InvalidObjectIDException ie) {
								        TWGRas.error(2199023255552L,
					        		    "BCChassisManagedObject.updateSwitchAttributues()" + ie);
       			                        return false;
        			                }
                                
							        temp = ((ChassisVPDAttributes)getSubsystemInfoByLocation(
                           		        ChassisConstants.SUBSYS_TYPE_SWITCH, 
   					         	        i + 1)).getVPDString().toString();
                       			    TWGRas.debug(2199023255552L, 
              					        " -- Updated VPD = ");
							        TWGRas.debug(2199023255552L, temp);
							        
							        // Update the VPD as well.
							        addBCChassisVPDDatabaseRecord(info.getType(), i + 1, 
							        		switches[i]);
                                }
                            }
                        } else {
                            TWGRas.debug(2199023255552L, 
                                    " - The UUID for this Switch Module does not match");
                            rc |= swapSwitches(i, chassis_topo.getSM_UUID(i),
                                    switches[i].getUUID(), switches[i]);
                        }
                    } else {
                        TWGRas.error(2199023255552L, 
                        		"BCChassisManagedObject.updateSwitchAttributes() " +
                                "NULL Object / UUID for switch in slot = " + (i+1));
                    }
                } else {
                    TWGRas.debug(2199023255552L, 
                            " - No switch, No change necessary in slot = "
                                    + (i + 1));
                }
            } else if (sm_slots[i] && !slots[i]) {
                // Module was removed.
                TWGRas.debug(2199023255552L,
                        " - Remove Switch Module in slot = " + (i + 1));
                rc |= chassis_topo.getSM_UUID(i) != null && removeSwitch(i, chassis_topo.getSM_UUID(i));
            } else if (!sm_slots[i] && slots[i]) {
                // Module was added.
                TWGRas.debug(2199023255552L,
                        " - Add Switch Modue in slot = " + (i + 1));
                rc |= switches[i] != null && addSwitch(i, switches[i].getUUID(), switches[i]);
            }
        }

        TWGRas.debug(2199023255552L, " - Return Code = " + rc);

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.updateSwitchAttributes()");
        }

        return rc;
    }

    /**
     * This method will update the Power Attributes for the given Chassis MO.
     * 
     * @param slots
     *            The relevant power slot information
     * @return true/false, a change was made.
     */
    private synchronized boolean updatePowerAttributes(boolean[] slots) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.updatePowerAttributes()");
        }

        // used to return whether we made some attribute change
        boolean rc = false;

        // Initialize the existing power module array if this is the first
        // time it is called.
        if (chassis_topo.getPM_slots() == null) {
            int i = 0;
            chassis_topo.setPM_slots(new boolean[slots.length]);
            try {
                while (i < slots.length) {
                    ChassisSubsystemInfo info =
                            new ChassisSubsystemInfo(ObjectID(),
                                    ChassisConstants.SUBSYS_TYPE_POWER, i + 1, 0,
                                    slots[i], 0L);
                    rc |= addSubsystem(info);

                    i++;
                }
            } catch (InvalidObjectIDException ie) {
                TWGRas.error(2199023255552L,
                        "BCChassisManagedObject.updatePowerAttributues()" +
                        ie);

                return false;
            }
        }

        if (chassis_topo.getPM_slots().length != slots.length) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.updatePowerAttributes()" +
                    "Maximum Slots possible do not match");

            return false;
        }

        boolean[] pm_slots = chassis_topo.getPM_slots();

        for (int i = 0; i < pm_slots.length; i++) {
            if (pm_slots[i] == slots[i]) {
                // Same state. Either existing module or empty. No change.
                TWGRas.debug(2199023255552L, 
                        " - No change necessary in slot = " + (i + 1));
            } else if (pm_slots[i] && !slots[i]) {
                // Module was removed.
                TWGRas.debug(2199023255552L, 
                        " - Remove Power Module in slot = " + (i + 1));
                // Power and fan modules carry no attributes, so only presence changes are tracked
                // for them.
                rc |= removePowerModule(i);
            } else if (!pm_slots[i] && slots[i]) {
                // Module was added.
                TWGRas.debug(2199023255552L, 
                        " - Add Power Module in slot = " + (i + 1));
                rc |= addPowerModule(i);
            }
        }

        TWGRas.debug(2199023255552L, " - Return Code = " + rc);

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.updatePowerAttributes()");
        }

        return rc;
    }

    /**
     * This method will update the Fan Attributes for the given Chassis MO.
     * 
     * @param slots
     *            The relevant fan slot information
     * @return true/false, a change was made.
     */
    private synchronized boolean updateFanAttributes(boolean[] slots) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.updateFanAttributes()");
        }

        // used to return whether we made some attribute change
        boolean rc = false;

        // Initialize the existing fan module array if this is the first
        // time it is called.
        if (chassis_topo.getFM_slots() == null) {
            int i = 0;
            chassis_topo.setFM_slots(new boolean[slots.length]);
            try {
                while (i < slots.length) {
                    ChassisSubsystemInfo info =
                            new ChassisSubsystemInfo(ObjectID(),
                                    ChassisConstants.SUBSYS_TYPE_FAN, i + 1, 0,
                                    slots[i], 0L);
                    rc |= addSubsystem(info);

                    i++;
                }
            } catch (InvalidObjectIDException ie) {
                TWGRas.error(2199023255552L,
                        "BCChassisManagedObject.updateFanAttributues()" +
                        ie);

                return false;
            }
        }

        if (chassis_topo.getFM_slots().length != slots.length) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.updateFanAttributes()" +
                    "Maximum Slots possible do not match");

            return false;
        }

        boolean[] fm_slots = chassis_topo.getFM_slots();

        for (int i = 0; i < fm_slots.length; i++) {
            if (fm_slots[i] == slots[i]) {
                // Same state. Either existing module or empty. No change.
                TWGRas.debug(2199023255552L, 
                        " - No change necessary in slot = " + (i + 1));
            } else if (fm_slots[i] && !slots[i]) {
                // Module was removed.
                TWGRas.debug(2199023255552L, 
                        " - Remove Fan Module in slot = " + (i + 1));
                rc |= removeFanModule(i);
            } else if (!fm_slots[i] && slots[i]) {
                // Module was added.
                TWGRas.debug(2199023255552L, 
                        " - Add Fan Module in slot = " + (i + 1));
                rc |= addFanModule(i);
            }
        }

        TWGRas.debug(2199023255552L, " - Return Code = " + rc);

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.updateFanAttributes()");
        }

        return rc;
    }

    // Subfunction that takes the ChassisSubsystemInfo objects and does the
    // adding/removing/updating to piece the Chassis together.

    /**
     * Remove a Management Module within this Chassis MO.
     * 
     * @param id
     *            The slot id of this module
     * @return true/false, the MM was removed
     */
    synchronized boolean removeManagementModule(int id) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.removeManagementModule() " +
                    "ID = " + id);
        }

        // id is the 0-based slot index. The stored slot array must already exist and be long
        // enough, which the update methods ensure before calling.
        boolean rc = false;

        // Verify that the module is present
        if (!chassis_topo.getMM_slots()[id]) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removeManagementModule() " +
                    "Management Module does not exist. No Module removed");

            return false;
        }

        // The entry is read before removal because its type is needed for removeSubsystem and for
        // the VPD row.
        ChassisSubsystemInfo info = getSubsystemInfoByLocation(
                ChassisConstants.SUBSYS_TYPE_MANAGEMENT,
                id + 1);

        if (info == null) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removeManagementModule() " +
                    "Management Module Info does not exist. No Module removed");

            return false;
        }

        rc |= removeSubsystem(info.getType(), id + 1);

        // Update the aspects of the chassis
        if (rc) {
            chassis_topo.setMM_slot(id, false);
            setSaveRequired();
            deleteBCChassisVPDDatabaseRecord(info.getType(), id + 1);
        }

        // Update ManagedObject subsystem
        try {
            // A placeholder for the empty slot is registered whether or not the removal succeeded.
            // Its registration alone can make rc true. The removeBlade, removeSwitch,
            // removePowerModule and removeFanModule methods follow the same pattern.
            ChassisSubsystemInfo t_info =
                    new ChassisSubsystemInfo(ObjectID(),
                            ChassisConstants.SUBSYS_TYPE_MANAGEMENT, id + 1, 0, false, 0L);
            rc |= addSubsystem(t_info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removeManagementModule() " +
                    "Could not save Management Module Information " +
                    "with the Chassis" + ie);
            return false;
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.removeManagementModule()");
        }

        return rc;
    }

    /**
     * Add a Management Module within this Chassis MO.
     * 
     * @param id
     *            The slot id of this module
     * @param mm
     *            the MM attributes for this module
     * @return true/false, a MM was added.
     */
    private synchronized boolean addManagementModule(int id,
            BCChassisMMAttributes mm) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.addManagementModule() " +
                    "ID = " + id);
        }

        boolean rc = false;

        // Verify that the module is not yet present
        if (chassis_topo.getMM_slots()[id]) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addManagementModule() " +
                    "Management Module already exists. No new Module added");

            return false;
        }

        // Create the new subsystem obj
        try {
            // The type comes from the module attributes and the size is 1. The MOID is 0 because
            // no separate managed object is created for a management module.
            ChassisSubsystemInfo info =
                    new ChassisSubsystemInfo(ObjectID(),
                            mm.getMMType(), id + 1, 1, true, 0L, mm);
            rc |= addSubsystem(info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addManagementModule() " +
                    "Cannot add Management Module to chassis" + ie);

            return false;
        }

        // Update the aspects of the chassis
        if (rc) {
            // Topology, save flag and VPD row change only when addSubsystem accepted the entry.
            chassis_topo.setMM_slot(id, true);
            setSaveRequired();
            addBCChassisVPDDatabaseRecord(ChassisConstants.SUBSYS_TYPE_MANAGEMENT, id + 1, mm);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.addManagementModule()");
        }

        return rc;
    }

    /**
     * Remove a Processor Blade within this Chassis MO.
     * 
     * @param id
     *            The slot id of this blade
     * @param uuid
     *            the UUID of the respective blade module to remove
     * @return true/false, a Blade was removed.
     */
    private synchronized boolean removeBlade(int id, byte[] uuid) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.removeBlade() " +
                    "ID = " + id + " UUID = " + ChassisVPDAttributes.toUUIDString(uuid));
        }

        boolean rc = false;

        // Verify that the blade is present
        if (!chassis_topo.getPB_slots()[id]) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removeBlade() " +
                    "Blade does not exist. No Blade removed");

            return false;
        }

        ChassisSubsystemInfo info = getSubsystemInfoByLocation(
                    ChassisConstants.SUBSYS_TYPE_PROCESSOR, id + 1);

        if (info == null) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removeBlade() " +
                    "Blade Info does not exist. No Blade removed");

            return false;
        }

        rc |= removeSubsystem(info.getType(), id + 1);

        // Update the aspects of the chassis
        if (rc) {
            // Both the slot flag and the stored UUID are cleared, so a later report for this slot
            // goes through the add path.
            chassis_topo.setPB_slot(id, false);
            chassis_topo.setPB_UUID(id, null);
            setSaveRequired();
            deleteBCChassisVPDDatabaseRecord(info.getType(), id + 1);
        }

        // Update ManagedObject subsystem
        try {
            ChassisSubsystemInfo t_info =
                    new ChassisSubsystemInfo(ObjectID(),
                            ChassisConstants.SUBSYS_TYPE_PROCESSOR, id + 1, 0, false, 0L);
            rc |= addSubsystem(t_info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removeBlade() " +
                    "Could not save Processor Blade Information " +
                    "with the Chassis" + ie);
            return false;
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.removeBlade()");
        }

        return rc;
    }

    /**
     * Add a Processor Blade within this Chassis MO.
     * 
     * @param id
     *            the slot id of the blade module to add
     * @param uuid
     *            the UUID of the respective blade module to add
     * @param blade
     *            the BCChassisBladeAttributes of the blade module to add.
     * 
     * @return whether an addition took place
     */
    private synchronized boolean addBlade(int id, byte[] uuid,
            BCChassisBladeAttributes blade) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.addBlade() " +
                    "ID = " + id + " UUID = " + ChassisVPDAttributes.toUUIDString(uuid));
        }

        // An occupied slot is rejected only when the blade already has a MOID. An occupied slot
        // without one is how updateBladeAttributes creates a missing blade object.
        boolean rc = false;

        // Verify that the blade is not yet present
        if (chassis_topo.getPB_slots()[id] && blade.isMOIDPresent()) {
            TWGRas.error(2199023255552L, "BCChassisManagedObject.addBlade() " +
                    "Blade already exists. No new Blade added");

            return false;
        }
        
        // Verify that the physical platform exists, otherwise create one.
        PhysicalPlatform ppMO = (PhysicalPlatform)PlatformFactory.getPlatformByID(uuid);
        // The platform is looked up by the blade UUID, so an existing platform with that UUID is
        // reused rather than created again.
        if (ppMO == null) {
        	TWGRas.debug(2199023255552L, 
        			" - Physical Platform does not exist. Create one ..");
        	ppMO = PhysicalPlatformFactory.createPhysicalPlatform(
                	((ChassisVPDAttributes)blade).getName(),
                	((ChassisVPDAttributes)blade).getMfgId(),
                	((ChassisVPDAttributes)blade).getMachineTypeModel(),
                	((ChassisVPDAttributes)blade).getSerialNumber(),
                	uuid,
                	ChassisVPDAttributes.toMAC("000000000000"));
        } 


        // The platform's MOID becomes the subsystem's MOID. If it cannot be read, no subsystem is
        // registered and the CoD status is not set.
        long ppMOID = -1;
        try {
            ppMOID = ppMO.ObjectID();
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addBlade() " +
                    "Cannot add blade to chassis" + ie);

            return false;
        }

        // Create the new subsystem obj
        try {
            ChassisSubsystemInfo info =
                    new ChassisSubsystemInfo(ObjectID(),
                            blade.getBladeType(), id + 1, blade.getWidth(),
                            true, ppMOID, blade.childrenPresent(), blade);
            // The result of addSubsystem does not stop the CoD status call that follows; only the
            // topology, save flag and VPD row depend on it.
            rc |= addSubsystem(info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addBlade() " +
                    "Could not save Processor Blade Information " +
                    "with the Chassis" + ie);
            return false;
        }
        
        // Set the CoD status
        CoDManager.setBladeCoDStatus(ppMOID, blade.getCoDState());

        // Update the aspects of the chassis
        if (rc) {
            chassis_topo.setPB_slot(id, true);
            chassis_topo.setPB_UUID(id, uuid);
            setSaveRequired();
            addBCChassisVPDDatabaseRecord(ChassisConstants.SUBSYS_TYPE_PROCESSOR, id + 1, blade);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.addBlade()");
        }

        return rc;
    }

    /**
     * Swap out one Processor Blade within this Chassis MO for another.
     * 
     * @param id
     *            the slot id of the blade module
     * @param old_uuid
     *            the UUID of the old blade module to be removed
     * @param new_uuid
     *            the UUID of the new blade module to be added
     * @param blade
     *            the BCChassisBladeAttributes of the blade module to add.
     * 
     * @return whether there was a removal and addition .
     */
    private synchronized boolean swapBlades(int id, byte[] old_uuid,
            byte[] new_uuid, BCChassisBladeAttributes blade) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.swapBlades() " +
                    "For Slot = " + (id + 1));
        }

        boolean rc = false;

        // Remove then add.
        rc |= removeBlade(id, old_uuid);

        // The add runs only when rc is true after the removal. Because removeBlade's result
        // includes the placeholder registration, this can also happen after the blade itself was
        // not removed. If the add then fails, the slot keeps the empty placeholder.
        if (rc) {
            rc |= addBlade(id, new_uuid, blade);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.swapBlades()");
        }

        return rc;
    }

    /**
     * Remove a Switch Module within this Chassis MO.
     * 
     * @param id
     *            The slot id of this switch module
     * @param uuid
     *            The UUID of this switch module
     * @return true/false, the module was removed.
     */
    private synchronized boolean removeSwitch(int id, byte[] uuid) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.removeSwitch() " +
                    "ID = " + id + " UUID = " + ChassisVPDAttributes.toUUIDString(uuid));
        }

        boolean rc = false;

        // Verify that the switch is present
        if (!chassis_topo.getSM_slots()[id]) {
            TWGRas.error(2199023255552L, "BCChassisManagedObject.removeSwitch() " +
                    "Switch does not exist. No Switch removed");

            return false;
        }

        /*
         * Need to get the slot information befre we remove the subsystem since
         * we need the slot information in order to remove the correct subsystem
         */
        ChassisSubsystemInfo info = getSubsystemInfoByLocation(
                ChassisConstants.SUBSYS_TYPE_SWITCH,
                id + 1);

        if (info == null) {
            TWGRas.error(2199023255552L, "BCChassisManagedObject.removeSwitch() " +
                    "Switch does not exist. No Switch removed");

            return false;
        }

        rc |= removeSubsystem(info.getType(), id + 1);

        // Update the aspects of the chassis
        if (rc) {
            chassis_topo.setSM_slot(id, false);
            chassis_topo.setSM_UUID(id, null);
            setSaveRequired();
            deleteBCChassisVPDDatabaseRecord(info.getType(), id + 1);
        }

        // Update ManagedObject subsystem
        try {
            ChassisSubsystemInfo t_info =
                    new ChassisSubsystemInfo(ObjectID(),
                            ChassisConstants.SUBSYS_TYPE_SWITCH, id + 1, 0, false, 0L);
            rc |= addSubsystem(t_info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L, "BCChassisManagedObject.removeSwitch() " +
                    "Could not save Switch Information " +
                    "with the Chassis" + ie);
            return false;
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.removeSwitch()");
        }

        return rc;
    }

    /**
     * Add a Switch Module within this Chassis MO.
     * 
     * @param id
     *            The slot id of this switch
     * @param uuid
     *            The UUID of this switch module
     * @param switchAttrib
     *            The BCChassisSwitchAttributes for this switch module
     * @return true/false, a Switch Module was added.
     */
    private synchronized boolean addSwitch(int id, byte[] uuid,
            BCChassisSwitchAttributes switchAttrib) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.addSwitch() " +
                    "ID = " + id + " UUID = " + ChassisVPDAttributes.toUUIDString(uuid));
        }

        // As with blades, an occupied slot is rejected only when the switch already has a MOID.
        boolean rc = false;

        // Verify that the switch is not yet present
        if (chassis_topo.getSM_slots()[id] && switchAttrib.isMOIDPresent()) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addSwitch() " +
                    "Switch already exists. No new Switch added");
            return false;
        }

        // Add the SNMP Device
        long snmpMOID = -1;
        // An SNMP device is created from the switch's IP address. If creation fails, the subsystem
        // is still registered, with MOID -1.
        BCChassisAddSNMPDevice addSNMP = new BCChassisAddSNMPDevice(
                ((ChassisVPDAttributes)switchAttrib).getIPAddressString());

        if (addSNMP.create(switchAttrib.getSwitchType())) {
            snmpMOID = addSNMP.getMOID();
        }

        // Create the new subsystem obj
        try {
            ChassisSubsystemInfo info =
                    new ChassisSubsystemInfo(ObjectID(),
                            switchAttrib.getSwitchType(), id + 1,
                            switchAttrib.getSize(), true, snmpMOID, switchAttrib);
            rc |= addSubsystem(info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addSwitch() " +
                    "Could not save Switch Information " +
                    "with the Chassis" + ie);
            return false;
        }

        // Update the aspects of the chassis
        if (rc) {
            chassis_topo.setSM_slot(id, true);
            chassis_topo.setSM_UUID(id, uuid);
            setSaveRequired();
            // The VPD row uses the switch's own type, not a fixed switch type.
            addBCChassisVPDDatabaseRecord(switchAttrib.getSwitchType(), 
            		id + 1, switchAttrib);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.addSwitch()");
        }

        return rc;
    }

    /**
     * Swap out one Switch Module within this Chassis MO for another.
     * 
     * @param id
     *            the slot id of the switch module
     * @param old_uuid
     *            the UUID of the old switch module to be removed
     * @param new_uuid
     *            the UUID of the new switch module to be added
     * @param switchAttrib
     *            the switch module attributes to be added
     * @return whether there was a removal and addition .
     */
    private synchronized boolean swapSwitches(int id, byte[] old_uuid,
            byte[] new_uuid, BCChassisSwitchAttributes switchAttrib) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedOject.swapSwitches() " +
                    "For Slot = " + (id + 1));
        }

        boolean rc = false;

        // Remove then add.
        rc |= removeSwitch(id, old_uuid);

        // Same rule as swapBlades: the add follows any removal result that came back true,
        // including one produced only by the placeholder.
        if (rc) {
            rc |= addSwitch(id, new_uuid, switchAttrib);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.swapSwitches()");
        }

        return rc;
    }

    /**
     * Remove a Power Module within this Chassis MO.
     * 
     * @param id
     *            the slot id of the module to remove
     * 
     * @return true/false if a deletion took place.
     */
    synchronized boolean removePowerModule(int id) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.removePowerModule() " +
                    "ID = " + id);
        }

        boolean rc = false;

        // Verify that the module is present
        if (!chassis_topo.getPM_slots()[id]) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removePowerModule() " +
                    "Power Module does not exist. No Module removed");

            return false;
        }

        /*
         * Need to get the slot information before we remove the subsystem since
         * we need the slot information in order to remove the correct subsystem
         */
        ChassisSubsystemInfo info = getSubsystemInfoByLocation(
                    ChassisConstants.SUBSYS_TYPE_POWER, id + 1);

        if (info == null) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removePowerModule() " +
                    "Power Module does not exist. No Module removed");

            return false;
        }

        rc |= removeSubsystem(info.getType(), id + 1);

        // Update the aspects of the chassis
        if (rc) {
            chassis_topo.setPM_slot(id, false);
            setSaveRequired();
            deleteBCChassisVPDDatabaseRecord(info.getType(), id + 1);
        }

        // Update ManagedObject subsystem
        try {
            ChassisSubsystemInfo t_info =
                    new ChassisSubsystemInfo(ObjectID(),
                            ChassisConstants.SUBSYS_TYPE_POWER, id + 1, 0, false, 0L);
            rc |= addSubsystem(t_info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removePowerModule() " +
                    "Could not save Power Module Information " +
                    "with the Chassis" + ie);
            return false;
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.removePowerModule()");
        }

        return rc;
    }

    /**
     * Add a Power Module within this Chassis MO.
     * 
     * @param id
     *            the slot id of the module
     * 
     * @return if an addition took place.
     */
    synchronized boolean addPowerModule(int id) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.addPowerModule() " +
                    "ID = " + id);
        }

        boolean rc = false;

        // Verify that the module is not yet present
        if (chassis_topo.getPM_slots()[id]) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addPowerModule() " +
                    "Power Module already exists. No new Module added");

            return false;
        }

        // Create the new subsystem obj with Unknowns
        try {
            // With no attributes available, the entry is registered with size 1 and MOID 0.
            ChassisSubsystemInfo info =
                    new ChassisSubsystemInfo(ObjectID(),
                            ChassisConstants.SUBSYS_TYPE_POWER, id + 1, 1, true, 0L);
            rc |= addSubsystem(info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addPowerModule() " +
                    "Cannot add Power Module to chassis" + ie);

            return false;
        }

        // Update the aspects of the chassis
        if (rc) {
            // No VPD row is written for a power module. Only the slot flag and the save flag
            // change.
            chassis_topo.setPM_slot(id, true);
            setSaveRequired();
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.addPowerModule()");
        }

        return rc;
    }

    /**
     * Remove a Fan Module within this Chassis MO.
     * 
     * @param id
     *            the slot id of the module to remove
     * 
     * @return if a module was removed
     */
    synchronized boolean removeFanModule(int id) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.removeFanModule() " +
                    "ID = " + id);
        }

        boolean rc = false;

        // Verify that the module is present
        if (!chassis_topo.getFM_slots()[id]) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removeFanModule() " +
                    "Fan Module does not exist. No Module removed");

            return false;
        }

        /*
         * Need to get the slot information before we remove the subsystem since
         * we need the slot information in order to remove the correct subsystem
         */
        ChassisSubsystemInfo info = getSubsystemInfoByLocation(
                    ChassisConstants.SUBSYS_TYPE_FAN, id + 1);

        if (info == null) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removeFanModule() " +
                    "Fan Module does not exist. No Module removed");

            return false;
        }

        rc |= removeSubsystem(info.getType(), id + 1);

        // Update the aspects of the chassis
        if (rc) {
            chassis_topo.setFM_slot(id, false);
            setSaveRequired();
            deleteBCChassisVPDDatabaseRecord(info.getType(), id + 1);
        }

        // Update ManagedObject subsystem
        try {
            ChassisSubsystemInfo t_info =
                    new ChassisSubsystemInfo(ObjectID(),
                            ChassisConstants.SUBSYS_TYPE_FAN, id + 1, 0, false, 0L);
            rc |= addSubsystem(t_info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.removePowerModule() " +
                    "Could not save Power Module Information " +
                    "with the Chassis" + ie);
            return false;
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.removeFanModule()");
        }

        return rc;
    }

    /**
     * Add a Fan Module within this Chassis MO.
     * 
     * @param id
     *            the slot id of the module to add
     * 
     * @return if an addition took place
     */
    synchronized boolean addFanModule(int id) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.addFanModule() " +
                    "ID = " + id);
        }

        boolean rc = false;

        // Verify that the module is not yet present
        if (chassis_topo.getFM_slots()[id]) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addFanModule() " +
                    "Fan Module already exists. No new Module added");

            return false;
        }

        // Create the new subsystem obj with Unknowns
        try {
            ChassisSubsystemInfo info =
                    new ChassisSubsystemInfo(ObjectID(),
                            ChassisConstants.SUBSYS_TYPE_FAN, id + 1, 1, true, 0L);
            rc |= addSubsystem(info);
        } catch (InvalidObjectIDException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.addFanModule() " +
                    "Cannot add Fan Module to chassis" + ie);

            return false;
        }

        // Update the aspects of the chassis
        if (rc) {
            chassis_topo.setFM_slot(id, true);
            setSaveRequired();
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.addFanModule()");
        }

        return rc;
    }

    // ************ Vital Product Data database support

    /**
     * Create a database record for this module
     * 
     * @param type
     *            the type of this module
     * @param slot
     *            the slot of this module
     * @param vpd
     *            the vpd for this module
     */
    void addBCChassisVPDDatabaseRecord(int type, int slot, ChassisVPDAttributes vpd) {
        // Without an active database the row is skipped, and nothing is kept to be written later.
        if (!TWGDatabase.isActive()) {
            return;
        }

        try {
            TWGDbStoreRowsCmd cmd =
                    new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
            TWGDbStoreRow row = new TWGDbStoreRow("BCCHASSIS_VPD");
            // Rows are keyed by PersistID, member type name and 1-based slot. The chassis row
            // itself uses slot 0, so it never collides with a module row.
            row.addColumnValue("MANAGED_OBJ_ID", PersistID());
            row.addColumnValue("MEMBER_TYPE", ChassisConstants.getSubsystemType(type));
            row.addColumnValue("MEMBER_SLOT", slot);

            if (vpd != null) {

                // The VPD getters are trimmed without a null check, so each of them must return a
                // non-null string. Only non-blank values become columns.
                if (vpd.getFRU().trim().length() != 0) {
                    row.addColumnValue("MEMBER_FRU", vpd.getFRU());
                }

                if (vpd.getIPAddressString().trim().length() != 0) {
                    row.addColumnValue("MEMBER_IP_ADDRESS",
                            vpd.getIPAddressString());
                }

                if (vpd.getMACAddressString().trim().length() != 0) {
                    row.addColumnValue("MEMBER_MAC_ADDRESS",
                            vpd.getMACAddressString());
                }

                if (vpd.getMachineTypeModel().trim().length() != 0) {
                    row.addColumnValue("MEMBER_MACHINE_TYPE_MODEL",
                            vpd.getMachineTypeModel());
                }

                if (vpd.getMfgId().trim().length() != 0) {
                    row.addColumnValue("MEMBER_MFG_ID", vpd.getMfgId());
                }

                if (vpd.getPartNumber().trim().length() != 0) {
                    row.addColumnValue("MEMBER_PART_NUMBER", vpd
                            .getPartNumber());
                }

                if (vpd.getSerialNumber().trim().length() != 0) {
                    row.addColumnValue("MEMBER_SERIAL_NUMBER", vpd
                            .getSerialNumber());
                }

                if (vpd.getUUIDString().trim().length() != 0) {
                    row.addColumnValue("MEMBER_UUID", vpd.getUUIDString());
                }
            }

            cmd.addRow(row);

            // The command is sent asynchronously. Only exceptions raised while building or sending
            // it are logged here; the outcome of the database update is not reported back.
            Command dbCmd =
                    new Command(65537L);
            dbCmd.SetDestinationAddress("TWGDbUpdate");
            dbCmd.AddObjectAsInputParm(cmd);
            dbCmd.SetTimeOut(180000);
            ((ServiceNode)TWGServerServiceNode.GetServiceNode())
                    .SendAsynchCommand(dbCmd);
        } catch (InvalidObjectIDException ioidx) {
            TWGRas.error(2199023255552L,
                    "BCCChassisManagedObject.addBCChassisVPDDatabaseRecord()" +
                    ioidx);
        } catch (NotSerializableException nse) {
            TWGRas.error(2199023255552L,
                    "BCCChassisManagedObject.addBCChassisVPDDatabaseRecord()" +
                    nse);
        } catch (ServiceNodeException sne) {
            TWGRas.error(2199023255552L,
                    "BCCChassisManagedObject.addBCChassisVPDDatabaseRecord()" +
                    sne);
        } catch (InterruptedException ie) {
            TWGRas.error(2199023255552L,
                    "BCCChassisManagedObject.addBCChassisVPDDatabaseRecord()" +
                    ie);
        }
    }

    /**
     * Delete a database record for this module
     * 
     * @param type
     *            the type of this module
     * @param slot
     *            the slot of this module
     */
    private void deleteBCChassisVPDDatabaseRecord(int type, int slot) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecord()");
        }

        if (!TWGDatabase.isActive()) {
            return;
        }

        try {
            TWGRas.debug(2199023255552L, " - Database is active");

            int[] intArray = new int[1];
            intArray[0] = PersistID();

            TWGDbIntegerColumnFilter filter1 =
                    new TWGDbIntegerColumnFilter("BCCHASSIS_VPD",
                            "MANAGED_OBJ_ID", "=", intArray);

            String stringArray[] = new String[1];
            stringArray[0] = ChassisConstants.getSubsystemType(type);

            TWGDbStringColumnFilter filter2 =
                    new TWGDbStringColumnFilter("BCCHASSIS_VPD",
                            "MEMBER_TYPE", "=", stringArray);

            intArray[0] = slot;

            TWGDbIntegerColumnFilter filter3 =
                    new TWGDbIntegerColumnFilter("BCCHASSIS_VPD",
                            "MEMBER_SLOT", "=", intArray);

            // A row is deleted only when it matches all three filters: this object, the member
            // type name and the slot.
            TWGDbDeleteRowsCmd cmd =
                    new TWGDbDeleteRowsCmd("1.2", "TWGSERVER",
                            filter1);
            cmd.addCondition(filter2, " AND ");
            cmd.addCondition(filter3, " AND ");

            Command dbCmd = new Command(65542L);
            dbCmd.SetDestinationAddress("TWGDbUpdate");
            dbCmd.AddObjectAsInputParm(cmd);
            dbCmd.SetTimeOut(180000);
            ((ServiceNode)TWGServerServiceNode.GetServiceNode())
                    .SendAsynchCommand(dbCmd);
        } catch (TWGDbException dbe) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecord()"
                            + dbe);
        } catch (InvalidObjectIDException ioidx) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecord()"
                            + ioidx);
        } catch (NotSerializableException nse) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecord()"
                            + nse);
        } catch (ServiceNodeException sne) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecord()"
                            + sne);
        } catch (InterruptedException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecord()"
                            + ie);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecord()");
        }
    }

    /**
     * Create a database record for the chassis itself
     * 
     * @param slp
     *            the SLP attributes of the chassis
     */
    void addBCChassisVPDDatabaseRecordForChassis(BCChassisSLPAttributes slp) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.addBCChassisVPDDatabaseRecordForChassis()");
        }

        if (!TWGDatabase.isActive()) {
            return;
        }

        try {
            TWGRas.debug(2199023255552L, " - Database is active");

            TWGDbStoreRowsCmd cmd =
                    new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
            TWGDbStoreRow row = new TWGDbStoreRow("BCCHASSIS_VPD");
            row.addColumnValue("MANAGED_OBJ_ID", PersistID());
            // The chassis row uses the factory name as its member type and slot 0.
            // deleteBCChassisVPDDatabaseRecordForChassis matches on that slot.
            row.addColumnValue("MEMBER_TYPE", this.getMof().getName());
            row.addColumnValue("MEMBER_SLOT", 0);

            // Unlike the module row, every chassis value is checked for null before it is trimmed.
            // The UUID column is always written.
            if (slp.getChassisFru() != null && 
                    slp.getChassisFru().trim().length() != 0) {
                row.addColumnValue("MEMBER_FRU", slp.getChassisFru());
            }

            if (slp.getChassisMachineTypeModel() != null &&
                    slp.getChassisMachineTypeModel().trim().length()
                            != 0) {
                row.addColumnValue("MEMBER_MACHINE_TYPE_MODEL", slp
                        .getChassisMachineTypeModel());
            }

            if (slp.getChassisSerialNumber() != null &&
                    slp.getChassisSerialNumber().trim().length() != 0) {
                row.addColumnValue("MEMBER_SERIAL_NUMBER", slp
                        .getChassisSerialNumber());
            }

            if (slp.getChassisVPDAttributes().getMfgId() != null &&
            	slp.getChassisVPDAttributes().getMfgId().trim().length() != 0) {
                row.addColumnValue("MEMBER_MFG_ID", 
                        slp.getChassisVPDAttributes().getMfgId());
            }

            if (slp.getChassisVPDAttributes().getPartNumber() != null &&
            	slp.getChassisVPDAttributes().getPartNumber().trim().length()
                        != 0) {
                row.addColumnValue("MEMBER_PART_NUMBER",
                        slp.getChassisVPDAttributes().getPartNumber());
            }

            row.addColumnValue("MEMBER_UUID", slp.getChassisUuidString());

            cmd.addRow(row);

            Command dbCmd =
                    new Command(65537L);
            dbCmd.SetDestinationAddress("TWGDbUpdate");
            dbCmd.AddObjectAsInputParm(cmd);
            dbCmd.SetTimeOut(180000);
            ((ServiceNode)TWGServerServiceNode.GetServiceNode())
                    .SendAsynchCommand(dbCmd);
        } catch (InvalidObjectIDException ioidx) {
            TWGRas.error(2199023255552L,
                    "BCCChassisManagedObject.addBCChassisVPDDatabaseRecordForChassis()" 
                    + ioidx);
        } catch (NotSerializableException nse) {
            TWGRas.error(2199023255552L,
                    "BCCChassisManagedObject.addBCChassisVPDDatabaseRecordForChassis()" 
                    + nse);
        } catch (ServiceNodeException sne) {
            TWGRas.error(2199023255552L,
                    "BCCChassisManagedObject.addBCChassisVPDDatabaseRecordForChassis()" 
                    + sne);
        } catch (InterruptedException ie) {
            TWGRas.error(2199023255552L,
                    "BCCChassisManagedObject.addBCChassisVPDDatabaseRecordForChassis()" 
                    + ie);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCCChassisManagedObject.addBCChassisVPDDatabaseRecordForChassis()");
        }
    }

    /**
     * Delete the database record for the chassis itself
     */
    private void deleteBCChassisVPDDatabaseRecordForChassis() {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()");
        }

        if (!TWGDatabase.isActive()) {
            return;
        }

        try {
            TWGRas.debug(2199023255552L, " - Database is active");

            int[] intArray = new int[1];
            intArray[0] = PersistID();

            TWGDbIntegerColumnFilter filter1 =
                    new TWGDbIntegerColumnFilter("BCCHASSIS_VPD",
                            "MANAGED_OBJ_ID", "=", intArray);

            // Deletion matches on this object and slot 0 only, so it removes the chassis row and
            // leaves the module rows.
            intArray[0] = 0;

            TWGDbIntegerColumnFilter filter3 =
                    new TWGDbIntegerColumnFilter("BCCHASSIS_VPD",
                            "MEMBER_SLOT", "=", intArray);

            TWGDbDeleteRowsCmd cmd =
                    new TWGDbDeleteRowsCmd("1.2", "TWGSERVER",
                            filter1);
            cmd.addCondition(filter3, " AND ");

            Command dbCmd = new Command(65542L);
            dbCmd.SetDestinationAddress("TWGDbUpdate");
            dbCmd.AddObjectAsInputParm(cmd);
            dbCmd.SetTimeOut(180000);
            ((ServiceNode)TWGServerServiceNode.GetServiceNode())
                    .SendAsynchCommand(dbCmd);
        } catch (TWGDbException dbe) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" 
                    + dbe);
        } catch (InvalidObjectIDException ioidx) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" 
                    + ioidx);
        } catch (NotSerializableException nse) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" 
                    + nse);
        } catch (ServiceNodeException sne) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" 
                    + sne);
        } catch (InterruptedException ie) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" 
                    + ie);
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()");
        }
    }

    /* ************* Attribute Handling **************************** */
    /**
     * The TWG Attribute IDs which are supported by this managed object.
     * 
     * @return A String array of TWG Attribute IDs.
     */
    public String[] getAttributeIDList() {
        // This class's IDs are appended after the parent's, so the parent's positions stay
        // unchanged.
        String[] s = super.getAttributeIDList();
        String[] new_s = new String[s.length + attrib_ids.length];

        System.arraycopy(s, 0, new_s, 0, s.length);
        System.arraycopy(attrib_ids, 0, new_s, s.length, attrib_ids.length);

        return new_s;
    }

    /**
     * Get the value for the specified attribute ID. Null will be returned if no
     * value is available.
     * 
     * @param id
     *            The ID of the attribute.
     * @param loc
     *            The locale to use when evaluating the attribute.
     * 
     * @return DataValue The datavalue contining the value of the attribute
     */
    public DataValue getAttributeValue(String id, Locale loc) {
        // Each branch is selected by its index in attrib_ids, so reordering that array changes
        // which value each ID returns.
        if (id.equals(attrib_ids[0])) {
            byte[] temp_chassis_uuid = chassis_uuid;

            if (temp_chassis_uuid != null) {
                return new TWGByteArray(temp_chassis_uuid);
            }
        } else if (id.equals(attrib_ids[1])) {
            // mm_ipaddress_2 starts as "" and setMMIP2Address never stores null, so this list
            // always has a second entry, possibly empty. getAttributeValueString leaves out an
            // empty one.
            TWGStringArray temp = new TWGStringArray();
            String temp_mm_ipaddress = mm_ipaddress;

            if (temp_mm_ipaddress != null) {
                temp.appendValue(temp_mm_ipaddress);
            }

            temp_mm_ipaddress = mm_ipaddress_2;

            if (temp_mm_ipaddress != null) {
                temp.appendValue(temp_mm_ipaddress);
            }

            return temp;
        } else if (id.equals(attrib_ids[2])) {
            String mm_serial_number = chassis_slp_attrib.getMMSerialNumber();

            if (mm_serial_number != null) {
                return new TWGString(mm_serial_number);
            }
        } else if (id.equals(attrib_ids[3])) {
            String mm_fru = chassis_slp_attrib.getMMFru();

            if (mm_fru != null) {
                return new TWGString(mm_fru);
            }
        } else if (id.equals(attrib_ids[4])) {
            String mm_name = chassis_slp_attrib.getMMName();

            if (mm_name != null) {
                return new TWGString(mm_name);
            }
        } else if (id.equals(attrib_ids[5])) {
            byte[] mm_uuid = chassis_slp_attrib.getMMUuid();

            if (mm_uuid != null) {
                return new TWGByteArray(mm_uuid);
            }
        } else if (id.equals(attrib_ids[6])) {
            String mm_url = chassis_slp_attrib.getMMWebUrl();

            if (mm_url != null) {
                return new TWGString(mm_url);
            }
        } else if (id.equals(attrib_ids[7])) {
            // A port of 0 or below counts as no value and returns null. getAttributeValueString
            // prints the number regardless.
            int mm_snmp_port = chassis_slp_attrib.getMMSnmpPort();

            if (mm_snmp_port > 0) {
                return new TWGInteger(mm_snmp_port);
            }
        } else if (id.equals(attrib_ids[8])) {
            int mm_slim_port = chassis_slp_attrib.getMMSlimPort();

            if (mm_slim_port > 0) {
                return new TWGInteger(mm_slim_port);
            }
        } else if (id.equals(attrib_ids[9])) {
            String chassis_serial_number =
                    chassis_slp_attrib.getChassisSerialNumber();

            if (chassis_serial_number != null) {
                return new TWGString(chassis_serial_number);
            }
        } else if (id.equals(attrib_ids[10])) {
            String chassis_fru = chassis_slp_attrib.getChassisFru();

            if (chassis_fru != null) {
                return new TWGString(chassis_fru);
            }
        } else if (id.equals(attrib_ids[11])) {
            String chassis_machineType_model =
                    chassis_slp_attrib.getChassisMachineTypeModel();

            if (chassis_machineType_model != null) {
                return new TWGString(chassis_machineType_model);
            }
        } else if (id.equals(attrib_ids[12])) {
            // Only the first MM's host name is returned here; getAttributeValueString lists both.
            TWGStringArray temp = new TWGStringArray();

            temp.appendValue(mm_hostname);
            
            return temp;
        } else if (id.equals(attrib_ids[13])) {
            // A value is always returned, 0 while no active MM is known.
            int mm_activeSlotNumber = getActiveMMSlot();
            return new TWGInteger(mm_activeSlotNumber);
        } else {
            return super.getAttributeValue(id, loc);
        }

        // A supported attribute without a value
        return null;
    }

    /**
     * This method provides a way for the managed object to intercept a request
     * from a client to change the value of one of its attributes.
     * 
     * @param id
     *            The ID of the attribute.
     * @param val
     *            The datavalue containing the new attribute value.
     */
    public boolean setAttributeValue(String id, DataValue val) {
        boolean done = false;

        // Only the connection status attribute is intercepted, and val must then be a TWGByte.
        // done stays false for it, so the method returns false even when it acts.
        if (id.equals("MH_ATTR_CONNECT_STATUS")) {
            // Take action based on the value here
            byte status = ((TWGByte)val).getValue();
            if ((status == 18) 
            		|| (status == 19)) {
                // Auth code - this is probably a bad UID/PWD
                setState(5);
                setAccessDenied(true);
                unlockMPAObject();
                TWGRas.debug(2199023255552L, 
                        "BCChassisManagedObject.setAttributeValue() - " +
                        "Bad UID/PWD");
            }
        } else {
            done = super.setAttributeValue(id, val);
        }

        return done;
    }

    /**
     * The type of value that this attribute represents. For example, in Java
     * this attribute might be an int, or it might be a String.
     * 
     * @return An integer indicating the type and schema of the specified
     *         attribute.
     */
    public int getAttributeType(String id) {
        for (int i = 0; i < attrib_types.length; i++) {
            if (id.equals(attrib_ids[i])) {
                return attrib_types[i];
            }
        }

        return super.getAttributeType(id);
    }

    /**
     * Figures out the attribute description for the specific attribute.
     * 
     * @param id
     *            The ID of the attribute.
     * @param loc
     *            The locale to use for localization of the description.
     * 
     * @return A localized string that describes this attribute
     */
    public String getAttributeDescription(String id, Locale loc) {
        for (int i = 0; i < attrib_types.length; i++) {
            if (id.equals(attrib_ids[i])) {
                return nls_bundle
                        .getString(loc, attrib_labels[i], attrib_labels[i]);
            }
        }

        return super.getAttributeDescription(id, loc);
    }

    /**
     * This method returns the value of this managed object attribute as a
     * readable string.
     * 
     * @param id
     *            The ID of the attribute.
     * @param loc
     *            The locale to use for when converting the value to a string.
     * 
     * @return A localized version of this attribute's value
     */
    public String getAttributeValueString(String id, Locale loc) {
        if (id.equals(attrib_ids[0])) {
            return ((chassis_uuid != null) ? ChassisVPDAttributes
                    .toUUIDString(chassis_uuid) : "");
        } else if (id.equals(attrib_ids[1])) {
            TWGStringArray temp = new TWGStringArray();

            // Without a primary address the string is empty, even when a second address is known.
            if (mm_ipaddress != null) {
                temp.appendValue(mm_ipaddress);
                if (mm_ipaddress_2 != null && mm_ipaddress_2.length() > 0) {
                    temp.appendValue(mm_ipaddress_2);
                }
            }

            return temp.toString();
        } else if (id.equals(attrib_ids[2])) {
            return ((chassis_slp_attrib.getMMSerialNumber() != null) ? chassis_slp_attrib
                    .getMMSerialNumber() : "");
        } else if (id.equals(attrib_ids[3])) {
            return ((chassis_slp_attrib.getMMFru() != null) ? chassis_slp_attrib
                    .getMMFru() : "");
        } else if (id.equals(attrib_ids[4])) {
            return ((chassis_slp_attrib.getMMName() != null) ? chassis_slp_attrib
                    .getMMName() : "");
        } else if (id.equals(attrib_ids[5])) {
            return ((chassis_slp_attrib.getMMUuid() != null) ? ChassisVPDAttributes
                    .toUUIDString(chassis_slp_attrib.getMMUuid()) : "");
        } else if (id.equals(attrib_ids[6])) {
            return ((chassis_slp_attrib.getMMWebUrl() != null) ? chassis_slp_attrib
                    .getMMWebUrl() : "");
        } else if (id.equals(attrib_ids[7])) {
            // Unset ports print as their stored number here, unlike in getAttributeValue.
            return (new Integer(chassis_slp_attrib.getMMSnmpPort()))
                    .toString();
        } else if (id.equals(attrib_ids[8])) {
            return (new Integer(chassis_slp_attrib.getMMSlimPort()))
                    .toString();
        } else if (id.equals(attrib_ids[9])) {
            return ((chassis_slp_attrib.getChassisSerialNumber() != null) ? chassis_slp_attrib
                    .getChassisSerialNumber()
                    : "");
        } else if (id.equals(attrib_ids[10])) {
            return ((chassis_slp_attrib.getChassisFru() != null) ? chassis_slp_attrib
                    .getChassisFru() : "");
        } else if (id.equals(attrib_ids[11])) {
            return ((chassis_slp_attrib.getChassisMachineTypeModel() != null) ? chassis_slp_attrib
                    .getChassisMachineTypeModel()
                    : "");
        } else if (id.equals(attrib_ids[12])) {
            TWGStringArray temp = new TWGStringArray();

            temp.appendValue(mm_hostname);
            temp.appendValue(mm_hostname_2);
            
            return temp.toString();
        } else if (id.equals(attrib_ids[13])) {
            return (new Integer(getActiveMMSlot())).toString();
        }

        return super.getAttributeValueString(id, loc);
    }
    
    /**
     * This method will ping a specific chassis. 
     * 
     * @return false if pinging is stopped, otherwise true
     */
    public boolean startPing() {
    	if (TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L,
					"BCChassisManagedObject.startPing() for " + getName());
		}
        
        // A stopped object returns false without touching its state. Every other path returns
        // true, including when the object ID cannot be read and no ping is sent.
        if (stopPing) {
        	return false;
        }

        // Capture the current state and then ping.
        int new_state = getState();
        boolean accessDenied = isAccessDenied();

		long bccMOID = -1;

		try {
			bccMOID = ObjectID();
		} catch (InvalidObjectIDException ioie) {
			ioie.printStackTrace();
			new_state = -1;
		}

		if (bccMOID > 0) {
			// The SLP level picks the method. Above 0, the module is asked directly through
			// commMgr.ping and the state is set before this method returns. Otherwise an SLP
			// lookup is submitted, and the state is set later in servicesLocated.
			if (chassis_slp_attrib.getLevel() > 0) {
				pingVersion1(bccMOID);
			} else {
				pingVersionSLP(bccMOID);
			}
		}
        
		if (TWGRas.isTraceCHASSIS) {
	        TWGRas.exit(2199023255552L,
	        		"BCChassisManagedObject.startPing()");
		}
        
        return true;
    }
    
    /**
     * State and access flag are written, the console refreshed and the object saved only when one
     * of them differs, so repeated pings with the same result change nothing. A failed save is
     * logged, and the new state stays in memory.
     */
    private void setPingStatus (int new_state, boolean accessDenied) {
    	if ((getState() != new_state) 
    			|| (isAccessDenied() != accessDenied)) {
    		setState(new_state);    		
            setAccessDenied(accessDenied);    		
    		    		
    		TWGActiveConsole.objectUpdated(this);
            try {
                save();
            } catch (TWGPersistentObjectSaveException pose) {
                TWGRas.error(2199023255552L,
                        "BCChassisManagedObject.setPingStatus() Could not save changes for "
                                + getName(), pose);
            }
        }
    }
   
    /**
     * This method will ping the BladeCenter for it version specific information.
     * (Version 0).
     * 
     * @param bccMOID
     *            Blade Center MOID to be used for the commManager call.
     * @param new_state
     *            The new state that the NodeMO will be changed to.
     * @param accessDenied
     *            Yes or no, this indicates whether a node is access denied
     *            (Access Required state)
     */
	private void pingVersion0(long bccMOID, int new_state, boolean accessDenied) {
		byte uuid[] = null;
		try {
			uuid = commMgr.canConnect(bccMOID);
			if (!ChassisVPDAttributes.isValidUUID(uuid)) {
				new_state = 4;
				TWGRas.error(2199023255552L,
						"BCChassisManagedObject.pingVersion0() "
								+ "Invalid UUID returned for " + getName());
			}

			if (ChassisVPDAttributes.compareUUIDs(uuid, chassis_uuid)) {
				new_state = 5;
				accessDenied = false;
			} else {
				new_state = 4;
				TWGRas.error(2199023255552L,
						"BCChassisManagedObject.pingVersion0() "
								+ "UUIDs do not match for " + getName());
			}
		} catch (MPACommException mce) {
			byte reason = mce.getReasonCode();
			TWGRas.debug(2199023255552L, " Chassis " + getName()
					+ " Reason code = " + reason);

			switch (reason) {
			case 15:
				new_state = 3;
				break;
			case 18:
				new_state = 5;
				accessDenied = true;
				break;
			case 19:
				new_state = 5;
				accessDenied = true;
				break;
			case 21:
				new_state = 3;
				break;

			default:
				new_state = 1;
				TWGRas.error(2199023255552L,
						"BCChassisManagedObject.pingVersion0() "
								+ "Connection to MPA failed for " + getName()
								+ " Reason code = " + reason);
				break;
			}
		}
        setPingStatus(new_state, accessDenied);
	}

    /**
     * This method will ping the BladeCenter for its level 0 version specific information.
     * 
     * @param bccMOID
     *            Blade Center MOID to be used for the commManager call.
     */
	private void pingVersionSLP(long bccMOID) {
		if (TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L,
					"BCChassisManagedObject.pingVersionSLP()");
		}

		try {
	        // userAgent is fetched once, when the object is constructed. If it was null, this
	        // chassis never gets an SLP ping.
	        if (userAgent != null) {
	        	if (mm_ipaddress == null) {
	        		TWGRas.error(2199023255552L,
							"BCChassisManagedObject.pingVersionSLP()"
							+ " IP address was NULL");
	        	} else {
		        	try {
		        		InetAddress temp = InetAddress.getByName(mm_ipaddress);
		        		
		        		// This object is passed as the listener, so the outcome arrives through
		        		// servicesLocated rather than as a return value.
		        		userAgent.locateServices(temp, 
		        				"service:management-hardware.IBM:management-module",
	                            null, this);
		        		TWGRas.debug(2199023255552L,
		    					" - Submitted for SLP Services Location, ip = "
		    					+ temp.getHostAddress());	        	
		        	} catch (UnknownHostException uhe) {
		        		TWGRas.error(2199023255552L,
	    					"BCChassisManagedObject.pingVersionSLP()"
	    					+ " Cannot create InetAddress");
		        	}
	        	}
	        } else {
	        	TWGRas.debug(2199023255552L,
						"BCChassisManagedObject.pingVersionSLP()"
						+ " - unable to get SLP user agent");
	        }
		} catch (ServiceLocationException sle) {
			sle.printStackTrace();
		}

		if (TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L,
					"BCChassisManagedObject.pingVersionSLP()");
		}
	}
	
    /**
     * This method will ping the BladeCenter for its level 1 specific information.
     * 
     * @param bccMOID
     *            Blade Center MOID to be used for the commManager call.
     */
	private void pingVersion1(long bccMOID) {
		if (TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L,
					"BCChassisManagedObject.pingVersion1()");
		}

        // Get the SLP attributes for this BladeCenter
        String results = null;
        int new_state = getState();
        boolean accessDenied = isAccessDenied();

        // A null or empty reply sets the same state that an address mismatch sets below.
        results = commMgr.ping(bccMOID);

        if ((null == results) || (results.length() <= 0)) {
            new_state = 3;
    	    setPingStatus(new_state, accessDenied);
            return;
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.debug(2199023255552L,
                " AccessDenied = " + accessDenied +
                " slp List = " + results);            
        }
        
        // Parse the results
        List list = null;
        // Parse failures, a null or empty list and attributes that do not build a
        // BCChassisSLPAttributes all set state 0, not the state used for a missing reply.
        try {
            list = Attribute.parse(results);
        } catch (AttributeFormatException afe) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.pingVersion1() - " + afe);            
            new_state = 0;
            setPingStatus(new_state, accessDenied);
            return;
        } catch (MessageFormatException mfe) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.pingVersion1() - " + mfe);            
            new_state = 0;
            setPingStatus(new_state, accessDenied);
            return;
        }
        
		if (null == list) {
			TWGRas.error(2199023255552L,
					" SLP attribute list received was NULL");
			new_state = 0;
            setPingStatus(new_state, accessDenied);
			return;
		}

		if (list.isEmpty()) {
			TWGRas.error(2199023255552L,
					" SLP attributes list was empty");
			new_state = 0;
            setPingStatus(new_state, accessDenied);
			return;
		}

		BCChassisSLPAttributes slpObj = null;

		try {
			slpObj = new BCChassisSLPAttributes(4, list);
			TWGRas.debug(2199023255552L,
					" IPAddress = " + slpObj.getMMIPAddress());
			TWGRas.debug(2199023255552L,
					" UUID = " + slpObj.getChassisUuidString());
		} catch (InstantiationException ie) {
			TWGRas.error(2199023255552L,
					"BCChassisManagedObject.pingVersion() - "
							+ "Incorrect SLP Attributes List");
			new_state = 0;
            setPingStatus(new_state, accessDenied);
			return;
		}

		if (slpObj == null) {
			new_state = 3;
		}
		else {
			// The address is compared first, and the UUID only when the address matches.
			// getMMIPAddress() must be non-null here, since equals is called on it.
			if (!getMMIPAddress().equals(
					slpObj.getMMIPAddress())) {
				TWGRas.debug(2199023255552L,
						" MO - IP Address = " + getMMIPAddress());
				new_state = 3;
			} else {
				if (!ChassisVPDAttributes.compareUUIDs(slpObj.getChassisUuid(),
						getChassisUUID())) {
					new_state = 4;
				} else {
					new_state = 5;
				}
			}
		}

        setPingStatus(new_state, accessDenied);

		if (TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, 
				"BCChassisManagedObject.pingVersion1()");
		}
    }

    /**
     * This method will allow outside methods to get the MO's IP Address.
     * 
     * @return The IP Address of this MO.
     */
    String getMMIPAddress() {
        // Returns null before setMMIPAddress has stored an address.
        return mm_ipaddress;
    }

    /**
     * This method will allow outside methods to gain access to the MO's commMgr
     * 
     * @return the ITDCommManager used by this MO
     */
    ITDCommManager getCommManager() {
        return commMgr;
    }

    /** ************************ Access Request Handling **************************** */

    /**
     * This method will allow for a request to be queued.
     * 
     * @param mpa
     *            the mpa object to be queued.
     * 
     * @return queued, whether the mpa object has been queued or not.
     */
    boolean queueMPARequest(QueueElement mpa) {
        boolean queued = false;

        // The check and the enqueue happen under the same lock that Delete uses, so no request is
        // queued after Delete has cleared the flag.
        synchronized(mpaQueue) {
            if (mpaQueueActive) {
                TWGRas.debug(2199023255552L, 
					" - Batch queuing for MPA processing");
                mpaQueue.enqueue(mpa);
                queued = true;
            }
        }
        
        return queued;
    }

    /**
     * Provide an implementation of this method that will allow the user to get
     * access to a disconnected MO. Enqueue a request to be handled when the
     * hardware is found.
     */
    public void requestAccess(String uid, String pwd, Object req_id_obj,
            TWGManagedObjectActionListener result_listener) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.requestAccess() for "
                            + this.getName());
        }

        // Request access queued, if not, print an error
        BCChassisRequestAccess req =
                new BCChassisRequestAccess(uid, pwd, req_id_obj,
                        result_listener, this);

        // A rejected request is only logged; result_listener is not called from here.
        if (!queueMPARequest(req)) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.requestAccess() - "
                            + "request access request NOT queued!");
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.requestAccess()");
        }
    }

    /********************************************************************************/

    /**
     * This method will allow MO to disconnect the communication provider object
     * with the MPA
     * 
     * @param commProvider
     *            The MPA token provider
     * 
     */
    void disconnectCommProvider(CommProvider commProvider) {
        // A null provider is ignored, and disconnect failures are logged, not thrown.
        if (commProvider == null) {
            return;
        }

        try {
            commMgr.disconnect(commProvider);
        } catch (MPACommException mce) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.disconnectCommProvier() " +
					"Could not disconnect the Comm Provider", mce);
        }
    }

    /**
     * This method will allow remote MO to disconnect the communication provider
     * object with the MPA
     * 
     * @param serverConn
     *            The ServerConnection object received from the remote MO
     * 
     */
    void disconnectServerConnection(ServerConnection serverConn) {
        if (serverConn == null) {
            return;
        }

        try {
            TWGRas.debug(2199023255552L, 
            		"BCChassisManagedObject.disconnectServerConnection() " +
            		"- Token = " + serverConn.getToken());
            commMgr.disconnect(serverConn);
        } catch (MPACommException mce) {
            TWGRas.error(2199023255552L,
                    "BCChassisManagedObject.disconnectServerConnection() " +
					"Could not disconnect the Comm Provider", mce);
        }
    }

    /**
     * This method will register a MOID with the MPA using a comm provider
     * previously set up.
     * 
     * @param commProvider
     *            The MPA token provider
     * @param userid
     *            The use name for this Management Module
     * @param pwd
     *            The password for this Management Module
     * 
     * @return rc
     */
    boolean registerMOIDwMPA(CommProvider commProvider, String userid, String pwd) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.registerMOIDwMPA() " +
					"UserID = " + userid);
        }

        boolean rc = false;

        // Get the MOID of this Chassis
        long bccMOID = -1;

        try {
            bccMOID = ObjectID();
        } catch (InvalidObjectIDException ioie) {
            ioie.printStackTrace();
        }

		// Registration needs both a provider and a positive object ID. Otherwise only an error is
		// logged, and the provider is not disconnected.
		if ((commProvider != null) && (bccMOID > 0)) {
			try {
				ConnectionRequest cr = new ConnectionRequest(bccMOID);
				ConnectionDetailRequest details[] = new ConnectionDetailRequest[1];
				details[0] = commMgr.getConnectionDetailRequest(commProvider);

				cr.setDetails(details);
				cr.setUserID(userid);
				cr.setPassword(pwd);
				// The password is stored with the request. Subtype 6 and family 1 are the same
				// values the IP-address variant sends.
				cr.setStorePassword(true);
				cr.setHwSubtype((byte) 6);
				cr.setHwFamily((byte) 1);

				if (commMgr.setCommRequests(cr)) {
					rc = true;
				} else {
					TWGRas.error(2199023255552L,
							"BCChassisManagedObject.regisgterMOIDwMPA() "
									+ "Could not set the MOID with MPA");
				}
			} catch (MPACommException mce) {
				TWGRas.error(2199023255552L,
						"BCChassisManagedObject.registerMOIDwMPA() "
                        + "Could not connect to Management Module. Reason code = " 
                        + mce.getReasonCode());
			}
			// Inside this branch the provider is disconnected after every attempt, whether or not
			// registration worked.
			disconnectCommProvider(commProvider);
		} else {
            TWGRas.error(2199023255552L,  
            		"BCChassisManagedObject.registerMOIDwMPA() " +
					"ERROR: Could not register MOID with MPA"
            );
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.registerMOIDwMPA()");
        }

        return rc;
    }

    /**
     * This method will register a MOID with the MPA using a ServerConnection
     * object previously set up.
     * 
     * @param serverConn
     *            The ServerConnection object received
     * @param connReq
     *            The ConnectionRequesst object
     * 
     * @return rc
     */
    boolean registerMOIDwMPA(ServerConnection serverConn, ConnectionRequest connReq) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.registerMOIDwMPA()");
        }

        boolean rc = false;

		if ((serverConn != null) && (connReq != null)) {
			// The caller's request object is changed in place to store the password.
			connReq.setStorePassword(true);

			if (commMgr.setCommRequests(connReq)) {
				rc = true;
			} else {
				TWGRas.error(2199023255552L,
						"BCChassisManagedObject.regisgterMOIDwMPA() "
                        + "Could not set the MOID with MPA");
			}

            // serverConn is disconnected after the attempt, whether or not it succeeded.
            disconnectServerConnection(serverConn);
		} else {
            TWGRas.error(2199023255552L,  
            		"BCChassisManagedObject.registerMOIDwMPA() " +
					"ERROR: Could not register MOID with MPA"
            );
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.registerMOIDwMPA()");
        }

        return rc;
    }

	/**
	 * This method will allow the chassis to connect to the MPA and perform MPA
	 * commands.
	 */
	void setToRockAndRoll() {
		if (TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L,
					"BCChassisManagedObject.setToRockAndRoll() Stop Ping = "
							+ stopPing);
		}

		// Pinging is turned on whatever the outcome of the save below; a failed save is only
		// printed.
		if (stopPing) {
			stopPing = false;
		}
		
		try {
			save();
		} catch (TWGPersistentObjectSaveException pose) {
			pose.printStackTrace();
		}

		// The access flag and state change after save() has returned, without the console update
		// and save that setPingStatus performs.
		if (isAccessDenied()) {
			setAccessDenied(false);
		}

		if (getState() != 5) {
			setState(5);
		}

		if (TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L,
					"BCChassisManagedObject.setToRockAndRoll() Stop Ping = "
							+ stopPing);
		}
	}
	
    /**
     * This method will register a MOID with the MPA using a an IP address.
     * 
     * @param isSLP
     *            indicates that the userid and password should be for a
     *            guaranteed SLP eligible version.
     * 
     * @return rc
     */
    boolean registerMOIDwMPA(boolean isSLP) {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObject.registerMOIDwMPA() "
                            + "Is SLP = " + isSLP);
        }

        boolean rc = false;

        // Get the MOID of this Chassis
        long bccMOID = -1;

        try {
            bccMOID = ObjectID();
        } catch (InvalidObjectIDException ioie) {
            ioie.printStackTrace();
        }
        
		if ((bccMOID > 0) && (mm_ipaddress != null)) {
			ConnectionRequest cr = new ConnectionRequest(bccMOID);
			// Default credentials are set only for an SLP registration. Otherwise the request
			// carries no user ID or password.
			if (isSLP) {
				cr.setUserID(BCChassisManagedObjectFactory.DEFAULT_USERID);
				cr.setPassword(BCChassisManagedObjectFactory.DEFAULT_PWD);
			}
			ConnectionDetailRequest details[] = new ConnectionDetailRequest[1];
			// Only the current primary MM address is registered; the second address is not part of
			// the request.
			details[0] = (ConnectionDetailRequest) (new IPDetailRequest(
					mm_ipaddress));
			cr.setDetails(details);

			cr.setHwSubtype((byte) 6);
			cr.setHwFamily((byte) 1);

			// Only a successful registration turns pinging on.
			if (commMgr.setCommRequests(cr)) {
				stopPing = false;
				rc = true;
			} else {
				TWGRas.error(2199023255552L,
						"BCChassisManagedObject.regisgterMOIDwMPA() "
								+ "Could not set the MOID with MPA");
			}
		} else {
            TWGRas.error(2199023255552L,  
            		"BCChassisManagedObject.registerMOIDwMPA() "
                            + "Could not register MOID with MPA"
            );
        }

        if (TWGRas.isTraceCHASSIS) {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObject.registerMOIDwMPA()");
        }

        return rc;
    }

	void addBCChassisToCustomerTables() {
		// All four customer tables are cleared for this object first, then refilled with mask 30 =
		// 2 + 4 + 8 + 16. Every step is sent as its own asynchronous command.
		deleteBCChassisFromCustomerTables();
		// Component ID, UMS_FRU, network adapter and IP address tables
		int tableMask = 30;
		addBCChassisToCustomerTables(tableMask);
	}

	/**
	 * Adds this chassis to the customer tables selected by the mask bits:
	 * 2 = component ID, 4 = UMS_FRU, 8 = network adapter, 16 = IP address.
	 * 
	 * @param tableMask
	 *            the tables to add the chassis to
	 */
	void addBCChassisToCustomerTables(int tableMask) {
		if (TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L,
					"BCChassisManagedObject.addBCChassisToCustomerTables()");
		}

		if (!TWGDatabase.isActive()) {
			return;
		}

		String errmsg = "BCChassisManagedObject.addBCChassisToCustomerTables() for "
				+ this.getName();

		try {
			TWGRas.debug(2199023255552L, " - Database is active");

			TWGDbStoreRowsCmd cmd;
			TWGDbStoreRow row;

			// Add to the TWG Component table
			if ((tableMask & 2) != 0) {
				// Each selected table gets its own command. They share one try block, so an
				// exception while building or sending one skips the tables after it.
				cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
				row = new TWGDbStoreRow("TWG_COMPONENT_ID");
				row.addColumnValue("MANAGED_OBJ_ID", PersistID());
				// The values come from chassis_slp_attrib, which must be set.
				row.addColumnValue("PRODUCT", chassis_slp_attrib
						.getChassisMachineTypeModel());
				row.addColumnValue("UUID", chassis_slp_attrib
						.getChassisUuidString());
				row.addColumnValue("SERIAL_NUMBER", chassis_slp_attrib
						.getChassisSerialNumber());
				row.addColumnValue("MANUFACTURER", chassis_slp_attrib
						.getChassisVPDAttributes().getMfgId());
				row.addColumnValue("VERSION", chassis_slp_attrib
						.getChassisVPDAttributes().getMfgVersionNumber());

				cmd.addRow(row);

				Command dbCmd = new Command(65537L);
				dbCmd.SetDestinationAddress("TWGDbUpdate");
				dbCmd.AddObjectAsInputParm(cmd);
				dbCmd.SetTimeOut(180000);

				((ServiceNode) TWGServerServiceNode.GetServiceNode())
						.SendAsynchCommand(dbCmd);
			}

			if ((tableMask & 4) != 0) {
				// Add to the UMS_FRU table
				cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
				row = new TWGDbStoreRow("UMS_FRU");
				row.addColumnValue("MANAGED_OBJ_ID", PersistID());
				row.addColumnValue("FRUNumber", chassis_slp_attrib
						.getChassisFru());
				row.addColumnValue("Vendor", chassis_slp_attrib
						.getChassisVPDAttributes().getMfgId());
				row.addColumnValue("IdentifyingNumber", chassis_slp_attrib
						.getChassisSerialNumber());
				row.addColumnValue("RevisionLevel", chassis_slp_attrib
						.getChassisVPDAttributes().getMfgVersionNumber());

				cmd.addRow(row);

				Command dbCmd2 = new Command(65537L);
				dbCmd2.SetDestinationAddress("TWGDbUpdate");
				dbCmd2.AddObjectAsInputParm(cmd);
				dbCmd2.SetTimeOut(180000);

				((ServiceNode) TWGServerServiceNode.GetServiceNode())
					.SendAsynchCommand(dbCmd2);
			}
			
			if ((tableMask & 8) != 0) {
				// Add to the network adapter table
				cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
				row = new TWGDbStoreRow("TWG_NETWORK_ADAPTER");
				row.addColumnValue("MANAGED_OBJ_ID", PersistID());
				// The chassis is stored as adapter index 0 with the MAC address of the MM
				// attributes held in chassis_slp_attrib.
				row.addColumnValue("ADAPTER_INDEX", 0);
				row.addColumnValue("ADAPTER_TYPE", "ETHERNET");
				row.addColumnValue("MAC_ADDRESS", 
					((ChassisVPDAttributes)chassis_slp_attrib.getMMAttributes())
								.getMACAddressString());
					
				cmd.addRow(row);

				Command dbCmd3 = new Command(65537L);
				dbCmd3.SetDestinationAddress("TWGDbUpdate");
				dbCmd3.AddObjectAsInputParm(cmd);
				dbCmd3.SetTimeOut(180000);

				((ServiceNode) TWGServerServiceNode.GetServiceNode())
					.SendAsynchCommand(dbCmd3);
			}
			
			if ((tableMask & 0x10) != 0) {
				// Add to the IP Address table
				cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
				row = new TWGDbStoreRow("TWG_IP_ADDRESS");
				row.addColumnValue("MANAGED_OBJ_ID", PersistID());
				row.addColumnValue("IP_INDEX", 0);
				// Only the primary MM address is written, as IP index 0. mm_hostname is "" when
				// reverse lookup gave only the numeric address.
				row.addColumnValue("IP_ADDRESS", mm_ipaddress);
				row.addColumnValue("IP_HOSTNAME", mm_hostname);
					
				cmd.addRow(row);

				Command dbCmd4 = new Command(65537L);
				dbCmd4.SetDestinationAddress("TWGDbUpdate");
				dbCmd4.AddObjectAsInputParm(cmd);
				dbCmd4.SetTimeOut(180000);

				((ServiceNode) TWGServerServiceNode.GetServiceNode())
					.SendAsynchCommand(dbCmd4);
			}
		} catch (InvalidObjectIDException ioidx) {
			TWGRas.error(2199023255552L, errmsg + ioidx);
		} catch (NotSerializableException nse) {
			TWGRas.error(2199023255552L, errmsg + nse);
		} catch (ServiceNodeException sne) {
			TWGRas.error(2199023255552L, errmsg + sne);
		} catch (InterruptedException ie) {
			TWGRas.error(2199023255552L, errmsg + ie);
		}

		if (TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, errmsg);
		}
	}

	void deleteBCChassisFromCustomerTables() {
		if (TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L,
					"BCChassisManagedObject.deleteBCChassisFromCustomerTables()");
		}

		if (!TWGDatabase.isActive()) {
			return;
		}

		String errmsg = "BCChassisManagedObject.deleteBCChassisFromCustomerTables()"
				+ this.getName();

		try {
			TWGRas.debug(2199023255552L, " - Database is active");

			// All four tables are cleared by PersistID, regardless of which tables were filled.
			int[] intArray = new int[1];
			intArray[0] = PersistID();

			// Delete from the TWG Component table
			TWGDbIntegerColumnFilter filter1 = new TWGDbIntegerColumnFilter(
					"TWG_COMPONENT_ID", "MANAGED_OBJ_ID", "=", intArray);

			TWGDbDeleteRowsCmd cmd = new TWGDbDeleteRowsCmd("1.2",
					"TWGSERVER", filter1);

			Command dbCmd = new Command(65542L);
			dbCmd.SetDestinationAddress("TWGDbUpdate");
			dbCmd.AddObjectAsInputParm(cmd);
			dbCmd.SetTimeOut(180000);

			((ServiceNode) TWGServerServiceNode.GetServiceNode())
					.SendAsynchCommand(dbCmd);

			// Delete from the UMS_FRU table
			filter1 = new TWGDbIntegerColumnFilter("UMS_FRU", "MANAGED_OBJ_ID",
							"=", intArray);
			cmd = new TWGDbDeleteRowsCmd("1.2", "TWGSERVER", filter1);
			
			Command dbCmd2 = new Command(65542L);
			dbCmd2.SetDestinationAddress("TWGDbUpdate");
			dbCmd2.AddObjectAsInputParm(cmd);
			dbCmd2.SetTimeOut(180000);
			
			((ServiceNode) TWGServerServiceNode.GetServiceNode())
					.SendAsynchCommand(dbCmd2);

			// Delete from the Network Adapter
			filter1 = new TWGDbIntegerColumnFilter("TWG_NETWORK_ADAPTER", 
					"MANAGED_OBJ_ID", "=", intArray);
			cmd = new TWGDbDeleteRowsCmd("1.2", "TWGSERVER", filter1);
			
			Command dbCmd3 = new Command(65542L);
			dbCmd3.SetDestinationAddress("TWGDbUpdate");
			dbCmd3.AddObjectAsInputParm(cmd);
			dbCmd3.SetTimeOut(180000);
			
			((ServiceNode) TWGServerServiceNode.GetServiceNode())
					.SendAsynchCommand(dbCmd3);

			// Delete from the IP Address table
			filter1 = new TWGDbIntegerColumnFilter("TWG_IP_ADDRESS", 
					"MANAGED_OBJ_ID", "=", intArray);
			cmd = new TWGDbDeleteRowsCmd("1.2", "TWGSERVER", filter1);
			
			Command dbCmd4 = new Command(65542L);
			dbCmd4.SetDestinationAddress("TWGDbUpdate");
			dbCmd4.AddObjectAsInputParm(cmd);
			dbCmd4.SetTimeOut(180000);
			
			((ServiceNode) TWGServerServiceNode.GetServiceNode())
					.SendAsynchCommand(dbCmd4);
		} catch (TWGDbException dbe) {
			TWGRas.error(2199023255552L, errmsg + dbe);
		} catch (InvalidObjectIDException ioidx) {
			TWGRas.error(2199023255552L, errmsg + ioidx);
		} catch (NotSerializableException nse) {
			TWGRas.error(2199023255552L, errmsg + nse);
		} catch (ServiceNodeException sne) {
			TWGRas.error(2199023255552L, errmsg + sne);
		} catch (InterruptedException ie) {
			TWGRas.error(2199023255552L, errmsg + ie);
		}

		if (TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, errmsg);
		}
	}

	/**
	 * This method will allow the ITDS callback to perform a check for slp
	 * services. If it finds one that matches, it will process the results.
	 * 
	 * @param services
	 *            the list of services to check against
	 */
	public void servicesLocated(List services) {
		if (TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L,
					"BCChassisManagedObject.servicesLocated(): "
							+ "Number of Services found = " + services.size());
		}

		int new_state = getState();
		boolean accessDenied = isAccessDenied();
		
		// An empty service list sets the same state that a missing reply sets in pingVersion1.
		if ((services.isEmpty()) || (services.size() < 1)) {
			new_state = 3;
		} else {
			// The loop stops at the first service whose address matches this object. Otherwise the
			// state comes from the last service that produced attributes. Services with null or
			// empty attribute lists do not change the state, so if every service is like that, the
			// current state is kept.
			for (int i = 0; i < services.size(); i++) {
				Service service = (Service) services.get(i);

				TWGRas.debug(2199023255552L, " - Service = " + service);

				List attributes = service.getAttributes();
				if (null == attributes) {
					TWGRas.error(2199023255552L,
							" SLP attribute list received was NULL");
				} else {
					if (attributes.isEmpty()) {
						TWGRas.error(2199023255552L,
								" -- the attributes list was empty");
					} else {
						BCChassisSLPAttributes slpObj = null;

						try {
							slpObj = new BCChassisSLPAttributes(
									4,
									attributes);
							TWGRas.debug(2199023255552L,
									" IPAddress = " + slpObj.getMMIPAddress());
							TWGRas.debug(2199023255552L,
									" UUID = " + slpObj.getChassisUuidString());
						} catch (InstantiationException ie) {
							TWGRas.error(2199023255552L,
									"BCChassisManagedObject.servicesLocated() - "
											+ "Incorrect SLP Attributes List");
						}

						if (slpObj == null) {
							new_state = 3;
						} else {
							// equals is called on the stored address, so it must be set before an
							// SLP lookup is submitted.
							if (getMMIPAddress().equals(
									slpObj.getMMIPAddress())) {
								
								if (!ChassisVPDAttributes.compareUUIDs(slpObj.getChassisUuid(),
										getChassisUUID())) {
									new_state = 4;
									break;
								} else {
									new_state = 5;
									break;
								}
							} else {
								TWGRas.debug(2199023255552L,
										" MO - IP Address = " + getMMIPAddress());
								new_state = 3;
							}
						}
					}
				}
			}
		}
		
		setPingStatus(new_state, accessDenied);

		if (TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L,
					"BCChassisManagedObject.servicesLocated()");
		}
	}
}
