/*
 * Keeps a process-wide, in-memory registry that links chassis managed objects to the subsystem
 * objects they hold, and answers six named server commands against that registry and against
 * chassis objects. Construction stores the instance in a static field, sets the factory's images,
 * registers the command names, and fills the subsystem label table and the per-slot sets of
 * variant subsystem types. The static add and remove methods keep two mirrored structures in step:
 * chassis_hashtable, keyed by class name, and subsystem_longKeyTable, keyed by subsystem moid.
 * Each change they report rebuilds a saved static group of chassis and subsystem moids.
 */
package com.ibm.sysmgt.chassis;

import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.util.Hashtable;

public class ChassisManagedObjectFactory extends TWGManagedObjectFactory implements TWGServerCommandHandler {

	/**
	 * Class name that the no-argument constructor passes to the superclass.
	 */
	public static final String MO_CLASS = "com.ibm.sysmgt.chassis.ChassisManagedObject";
	public static final String NLSCLASS = "com.ibm.sysmgt.chassis.ChassisResources";	
	/**
	 * Resource key for the factory's display name, looked up in the NLSCLASS bundle through
	 * setName.
	 */
	private static final String MONAME = "chassismo.name";
	/**
	 * Obtained once, at class load, from the shared-bundle lookup for NLSCLASS, so every instance
	 * sees the same bundle.
	 */
	private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle( NLSCLASS );
	/**
	 * Every constructor call sets this to the instance being built, so it names the most recently
	 * constructed factory. GetFactory returns it, and it stays null until the first construction
	 * finishes its superclass call.
	 */
	private static ChassisManagedObjectFactory factory = null;
	/* Hashtable Chassis_hashtable - Definition: hashtable containing all chassis of particular class and a 
	 * LongKeyTable containing all of the moids of that class of chassis and a LongValueList of all associated 
	 * subsystem moids 
	 */
	private static Hashtable chassis_hashtable = new Hashtable();
	/* LongKeyTable subsystem_longKeyTable - Definition: LongKeyTable containing all available subsystems and
	 * a LongKeyTable of chassis moids associated with the subsystem - NOTE: the chassis moids stored in the
	 * LongKeyTable are an absolute ID, the chassis class name is not stored
	 */
	private static LongKeyTable subsystem_longKeyTable = new LongKeyTable();
	/**
	 * Twelve image paths: six at 32 pixels, then six at 16 pixels, each run in the same state
	 * order. The constructor passes the whole array to TWGImageSet.FindImageSet and stores the
	 * resulting persist ID as this factory's image set.
	 */
	private static final String[] CHASSIS_IMAGE_SET = { "/com/ibm/sysmgt/chassis/images/Chassis32ind.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis32on.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis32of.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis32one.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis32ofe.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis32unldev.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis16ind.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis16on.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis16of.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis16one.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis16ofe.gif",
														"/com/ibm/sysmgt/chassis/images/Chassis16unldev.gif"};

	/**
	 * Two group images, 16 then 32 pixels, whose image set the constructor installs as the filter
	 * image set. Unlike the other image array it is package-private.
	 */
	static final String[] CHASSIS_FILTER_SET = { "/com/ibm/sysmgt/chassis/images/chassisGroup16on.gif",
												"/com/ibm/sysmgt/chassis/images/chassisGroup32on.gif" };
	/**
	 * Cached handle to the saved chassis-members group. updateChassisMembersGroup fills it lazily,
	 * and only once the lookup finds the group, so a group that does not exist yet is looked up
	 * again on every registry change.
	 */
	private static TWGFilter chassisMembersGroup = null;
	/* IntValueSet [] subsystem_filter_type_id - Definition: array of IntValueSets.
	 * Index of the array is the base filter type minus one - i.e. processorBlade filter = 1
	 * IntValueSet contains all the valid types associated with that filter.  
	 * The base filter type is the lower 8 bits of a subsystem type.
	 */
	private static IntValueSet []subsystem_filter_type_id = new IntValueSet[255];

	/**
	 * Delegates with MO_CLASS, so both constructors run exactly the same setup below.
	 */
	public ChassisManagedObjectFactory() throws ClassNotFoundException
	{
		this( MO_CLASS );
	}

	public ChassisManagedObjectFactory(String managedObjectClassName) throws ClassNotFoundException
	{
		// Runs before any setup here; if it throws, the command registrations, label entries and
		// filter sets below are never made.
		super( managedObjectClassName );
		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.ChassisManagedObjectFactroy()");
		// Each construction overwrites this static field, and the tables filled below are static
		// too. A second construction therefore inserts the same labels again and replaces each
		// assigned filter slot with a fresh set, discarding any variants RegisterSubsystemType had
		// added to those slots.
		factory = this;
		setName( MONAME, NLSCLASS);
		// A failure in either image-set lookup is only printed, and construction continues. If the
		// first lookup fails, the second is not attempted, so the factory can end up with neither
		// image set or with only the main one.
		try {			
            TWGImageSet temp = TWGImageSet.FindImageSet(CHASSIS_IMAGE_SET);
            setImageSet(temp.PersistID());
            TWGImageSet temp2 = TWGImageSet.FindImageSet(CHASSIS_FILTER_SET);
            setFilterImageSet(temp2.PersistID());
            
        } catch (InvalidObjectIDException ioide) {
            ioide.printStackTrace();
        } catch (TWGPersistentObjectSaveException tpose) {
            tpose.printStackTrace();
        }//end try/catch
        
        // Each of these six names is routed back to ServerCommandReceived, which matches them by
        // exact string, and Delete unregisters the same six strings. A name changed here must be
        // changed in all three places, or commands stop arriving or stay registered after Delete.
        TWGServerServiceNode.RegisterServerCommandHandler("getChassisMOIDs.Chassis.IBM", this);
        TWGServerServiceNode.RegisterServerCommandHandler("getChassisMOIDsForClass.Chassis.IBM", this);
        TWGServerServiceNode.RegisterServerCommandHandler("getChassisMOIDsForSubsystem.Chassis.IBM", this);
        TWGServerServiceNode.RegisterServerCommandHandler("getSubsystemInfo.Chassis.IBM", this);
        TWGServerServiceNode.RegisterServerCommandHandler("getSubsystemInfoByType.Chassis.IBM", this);
        TWGServerServiceNode.RegisterServerCommandHandler("getSubsystemInfoByLocation.Chassis.IBM", this);
        
        // subsystem type ids: lower 8 bits are the base type, upper bits the variant
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_GENERIC, "subsys.lbl.generic");
        // Each entry pairs a subsystem type constant with its label resource key in the shared
        // ChassisConstants.subsystemList. Base types, such as the generic and processor entries,
        // are listed alongside their variants, while the filter sets built further down hold only
        // variants.
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR, "subsys.lbl.processor");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_POWER_1WAY, "subsys.lbl.processor.power_1way");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_POWER_2WAY, "subsys.lbl.processor.power_2way");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_POWER_4WAY, "subsys.lbl.processor.power_4way");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_POWER_8WAY, "subsys.lbl.processor.power_8way");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_X86_1WAY, "subsys.lbl.processor.x86_1way");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_X86_2WAY, "subsys.lbl.processor.x86_2way");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_X86_4WAY, "subsys.lbl.processor.x86_4way");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_X86_8WAY, "subsys.lbl.processor.x86_8way");
        /* Intel Based Client Interposer */
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_1MEZZANINE, "subsys.lbl.processor.client_interposer_1mezzanine");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_2MEZZANINE, "subsys.lbl.processor.client_interposer_2mezzanine");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_3MEZZANINE, "subsys.lbl.processor.client_interposer_3mezzanine");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_4MEZZANINE, "subsys.lbl.processor.client_interposer_4mezzanine");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_5MEZZANINE, "subsys.lbl.processor.client_interposer_5mezzanine");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_6MEZZANINE, "subsys.lbl.processor.client_interposer_6mezzanine");
        
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_X86_1WAY, "subsys.lbl.processor.client_x86_1way");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_X86_2WAY, "subsys.lbl.processor.client_x86_2way");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_X86_4WAY, "subsys.lbl.processor.client_x86_4way");
        
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_NETWORK, "subsys.lbl.processor.network");
        
        /* Tucson NAS Subsystem items */
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_DRIVETRAY, "subsys.lbl.processor.tucson_deb_drivetray");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_INTERPOSER, "subsys.lbl.processor.tucson_deb_interposer");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_RATTLER, "subsys.lbl.processor.tucson_deb_rattler");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_RCB, "subsys.lbl.processor.tucson_rcb");
                
        // Switch entries start with the bare switch base type, followed by its variants, including
        // the bridge and HSSM kinds.
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH, "subsys.lbl.switch");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_ENET, "subsys.lbl.switch.enet");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_FIBER, "subsys.lbl.switch.fiber");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_INFINIBAND, "subsys.lbl.switch.infiniband");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_SCALABILITYPORT, "subsys.lbl.switch.scalabilityport");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_MIXEDPROTOCOL, "subsys.lbl.switch.mixedprotocol");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_OPTICALPASSTHRU, "subsys.lbl.switch.opticalpassthru");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_SERIALPORT, "subsys.lbl.switch.serialport");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_COPPERPASSTHRU, "subsys.lbl.switch.copperpassthru");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_CIRPACK, "subsys.lbl.switch.cirpack");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_SERVER_SWITCH, "subsys.lbl.switch.server_switch");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_BRIDGE_ETHERNET, "subsys.lbl.switch.bridge_ethernet");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_BRIDGE_FIBER, "subsys.lbl.switch.bridge_fiber");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_BRIDGE_INFINIBAND, "subsys.lbl.switch.bridge_infiniband");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_BRIDGE_SAS, "subsys.lbl.switch.bridge_sas");
        
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_HSSM_ETHERNET, "subsys.lbl.switch.hssm_ethernet");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_HSSM_FIBER, "subsys.lbl.switch.hssm_fiber");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_HSSM_INFINIBAND, "subsys.lbl.switch.hssm_infiniband");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_SWITCH_HSSM_SAS, "subsys.lbl.switch.hssm_sas");

        // Power has only its base entry here, and no variant set is built for it below; network
        // and generic are likewise label-only.
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_MANAGEMENT, "subsys.lbl.management");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_MANAGEMENT_MM1, "subsys.lbl.management.mm1");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_MANAGEMENT_MM2_ENTERPRISE, "subsys.lbl.management.mm2_enterprise");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_MANAGEMENT_MM2_TELCO, "subsys.lbl.management.mm2_telco");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_POWER, "subsys.lbl.power");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_FAN, "subsys.lbl.fan");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_FAN_EMB_BLOWER, "subsys.lbl.fan.emb_blower");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_FAN_PACK, "subsys.lbl.fan.pack");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_FAN_TORRINGTON_BLOWER, "subsys.lbl.fan.torrington_blower");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_STORAGE, "subsys.lbl.storage");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_STORAGE_CDROM, "subsys.lbl.storage.cdrom");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_STORAGE_FLOPPY, "subsys.lbl.storage.floppy");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_STORAGE_HARDDRIVE, "subsys.lbl.storage.harddrive");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_IO, "subsys.lbl.io");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_IO_KVM, "subsys.lbl.io.kvm");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_IO_USB, "subsys.lbl.io.usb");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_NETWORK, "subsys.lbl.network");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD, "subsys.lbl.daughtercard");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_ETHERNET, "subsys.lbl.daughtercard.ethernet");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_FIBER, "subsys.lbl.daughtercard.fiber");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_MYRINET, "subsys.lbl.daughtercard.myrinet");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_INFINIBAND, "subsys.lbl.daughtercard.infiniband");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_SCALABILITYPORT, "subsys.lbl.daughtercard.scalabilityport");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_MIXEDPROTOCOL, "subsys.lbl.daughtercard.mixedprotocol");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_MYRINET_SERIAL, "subsys.lbl.daughtercard.myrinetSerial");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_ISCSI, "subsys.lbl.daughtercard.iscsi");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_ETHERNET, "subsys.lbl.daughtercard.hssm_ethernet");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_FIBER, "subsys.lbl.daughtercard.hssm_fiber");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_INFINIBAND, "subsys.lbl.daughtercard.hssm_infiniband");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_ISCSI, "subsys.lbl.daughtercard.hssm_iscsi");
        
        /* Custom Tucson HSSM types */
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_RCB_SAS1, "subsys.lbl.daughtercard.hssm_rcb_sas1");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_RCB_SAS2, "subsys.lbl.daughtercard.hssm_rcb_sas2");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_FIBER, "subsys.lbl.daughtercard.hssm_tucson_fiber");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_ISCSI1, "subsys.lbl.daughtercard.hssm_tucson_iscsi1");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_ISCSI2, "subsys.lbl.daughtercard.hssm_tucson_iscsi2");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_RSS_NVRAM, "subsys.lbl.daughtercard.rss_nvram");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_CKVM, "subsys.lbl.daughtercard.ckvm");
                
        
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_MM_OPTION_100MB_SWITCH, "subsys.lbl.daughtercard.mm_option_100mb_switch");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_MM_OPTION_1000MB_SWITCH, "subsys.lbl.daughtercard.mm_option_1000mb_switch");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD, "subsys.lbl.expansioncard");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_SCSI, "subsys.lbl.expansioncard.scsi");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_PCIIO, "subsys.lbl.expansioncard.pciio");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_SCSI_II, "subsys.lbl.expansioncard.scsi2");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_PCIIO_2, "subsys.lbl.expansioncard.pciio2");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_STORAGE_III, "subsys.lbl.expansioncard.storage3");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_IO_SALINGER, "subsys.lbl.expansioncard.io_salinger");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_CPU_MATRIX, "subsys.lbl.expansioncard.cpu_matrix");
        
        
        // Chassis kinds are registered as subsystem types in the same way, and their four variants
        // are gathered into slot 11 further down.
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_CHASSIS, "subsys.lbl.chassis");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_CHASSIS_ENTERPRISE, "subsys.lbl.chassis.enterprise");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_CHASSIS_TELCO, "subsys.lbl.chassis.telco");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_CHASSIS_ENTERPRISE_II, "subsys.lbl.chassis.enterprise2");
        ChassisConstants.subsystemList.InsertObject(ChassisConstants.SUBSYS_TYPE_CHASSIS_TELCO_II, "subsys.lbl.chassis.telco2");
                
        // for filter
        IntValueSet processorBladeList = new IntValueSet();
        // Collects every processor variant into one set, which becomes the content of slot 1; the
        // bare processor base type is left out, as in every set built here.
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_POWER_1WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_POWER_2WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_POWER_4WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_POWER_8WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_X86_1WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_X86_2WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_X86_4WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_X86_8WAY);
        /* Intel Based Client Interposer */
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_1MEZZANINE);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_2MEZZANINE);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_3MEZZANINE);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_4MEZZANINE);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_5MEZZANINE);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_6MEZZANINE);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_X86_1WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_X86_2WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_X86_4WAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_NETWORK);
        /* Tucson Blade types */
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_DRIVETRAY);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_INTERPOSER);
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_RATTLER);
        
        processorBladeList.InsertValue(ChassisConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_RCB);
        
        // Slots not assigned by this constructor (0, 4, 8 and 12 upward) stay null until
        // RegisterSubsystemType creates them, and getSubsystemHighType returns null for any base
        // type that reads such a slot.
        subsystem_filter_type_id[1] = processorBladeList;
        
        // Switch variants, the HSSM and bridge kinds included, for slot 2.
        IntValueSet switchList = new IntValueSet();
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_ENET);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_FIBER);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_INFINIBAND);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_MIXEDPROTOCOL);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_OPTICALPASSTHRU);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_SCALABILITYPORT);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_SERIALPORT);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_COPPERPASSTHRU);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_CIRPACK);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_SERVER_SWITCH);        
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_HSSM_ETHERNET);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_HSSM_FIBER);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_HSSM_INFINIBAND);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_HSSM_SAS);
        
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_BRIDGE_ETHERNET);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_BRIDGE_FIBER);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_BRIDGE_INFINIBAND);
        switchList.InsertValue(ChassisConstants.SUBSYS_TYPE_SWITCH_BRIDGE_SAS);
        
        // Replaces whatever set slot 2 held before, including anything registered at run time.
        subsystem_filter_type_id[2] = switchList;
        
        // Daughter-card variants, including the management-option switch cards, which carry
        // daughtercard labels above, for slot 9.
        IntValueSet daughterCardList = new IntValueSet();
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_ETHERNET);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_FIBER);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_INFINIBAND);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_MIXEDPROTOCOL);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_MYRINET);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_SCALABILITYPORT);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_ISCSI);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_ETHERNET);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_FIBER);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_INFINIBAND);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_ISCSI);
        
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_RCB_SAS1);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_RCB_SAS2);
        
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_FIBER);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_ISCSI1);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_ISCSI2);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_CKVM);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_RSS_NVRAM);
        
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_MM_OPTION_100MB_SWITCH);
        daughterCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_DAUGHTERCARD_MM_OPTION_1000MB_SWITCH);
        
        // Slot 9 holds the daughter-card set; getSubsystemHighType reaches it for base type 10,
        // because it reads slot type minus one.
        subsystem_filter_type_id[9] = daughterCardList;
        
        IntValueSet expansionCardList = new IntValueSet();
        expansionCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_PCIIO);
        expansionCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_SCSI);
        expansionCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_SCSI_II);
        expansionCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_PCIIO_2);
        expansionCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_STORAGE_III);
        expansionCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_IO_SALINGER);
        expansionCardList.InsertValue(ChassisConstants.SUBSYS_TYPE_EXPANSIONCARD_CPU_MATRIX);
        // Expansion-card variants go into slot 10.
        subsystem_filter_type_id[10] = expansionCardList;
        
        IntValueSet storageList = new IntValueSet();
        storageList.InsertValue(ChassisConstants.SUBSYS_TYPE_STORAGE_CDROM);
        storageList.InsertValue(ChassisConstants.SUBSYS_TYPE_STORAGE_FLOPPY);
        storageList.InsertValue(ChassisConstants.SUBSYS_TYPE_STORAGE_HARDDRIVE);
        // Storage variants (CD-ROM, floppy, hard drive) go into slot 6.
        subsystem_filter_type_id[6] = storageList;
        
        IntValueSet ioList = new IntValueSet();
        ioList.InsertValue(ChassisConstants.SUBSYS_TYPE_IO_KVM);
        ioList.InsertValue(ChassisConstants.SUBSYS_TYPE_IO_USB);
        // KVM and USB I/O variants go into slot 7.
        subsystem_filter_type_id[7] = ioList; 
        
        IntValueSet chassisList = new IntValueSet();
        chassisList.InsertValue(ChassisConstants.SUBSYS_TYPE_CHASSIS_ENTERPRISE);
        chassisList.InsertValue(ChassisConstants.SUBSYS_TYPE_CHASSIS_TELCO);
        chassisList.InsertValue(ChassisConstants.SUBSYS_TYPE_CHASSIS_ENTERPRISE_II);
        chassisList.InsertValue(ChassisConstants.SUBSYS_TYPE_CHASSIS_TELCO_II);
        // The four chassis variants go into slot 11.
        subsystem_filter_type_id[11] = chassisList;
        
        IntValueSet mmList = new IntValueSet();
        mmList.InsertValue(ChassisConstants.SUBSYS_TYPE_MANAGEMENT_MM1);
        mmList.InsertValue(ChassisConstants.SUBSYS_TYPE_MANAGEMENT_MM2_ENTERPRISE);
        mmList.InsertValue(ChassisConstants.SUBSYS_TYPE_MANAGEMENT_MM2_TELCO);
        // Management-module variants go into slot 3.
        subsystem_filter_type_id[3] = mmList;
        
        IntValueSet fanList = new IntValueSet();
        fanList.InsertValue(ChassisConstants.SUBSYS_TYPE_FAN_EMB_BLOWER);
        fanList.InsertValue(ChassisConstants.SUBSYS_TYPE_FAN_PACK);
        fanList.InsertValue(ChassisConstants.SUBSYS_TYPE_FAN_TORRINGTON_BLOWER);
        // Fan variants go into slot 5; this is the last slot the constructor fills.
        subsystem_filter_type_id[5] = fanList;
		if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.ChassisManagedObjectFactory()");
	}

    /**
     * Adds a subsystem to a chassis
     * @param mo_cname managed object class name
     * @param chassis_moid chassis moid
     * @param subsys_moid subsystem moid
     * @return boolean
     */
    protected final static boolean addSubsystemToChassis(String mo_cname, long chassis_moid, long subsys_moid) {
    	// No input is checked: negative moids are accepted, and an unknown class name simply gets
    	// a new empty table through the lookups below.
    	if (TWGRas.isTraceCHASSIS) {
    		TWGRas.entry(2199023255552L,"ChassisManagedObjectFactory.addSubsystemToChassis() - mo_cname = "+mo_cname+" - Chassis moid = "+chassis_moid+" - Subsystem moid = "+subsys_moid);
    	}
    	boolean rc = false;
    	// Get-or-create: an unknown class or chassis is registered here with an empty subsystem
    	// set. The result is never null, and adding a subsystem implicitly registers its chassis.
    	LongValueSet chassis_subsystems = getSubsystemListFromChassis(mo_cname, chassis_moid);
    	// A subsystem already linked to this chassis leaves both tables untouched, and the method
    	// returns false without rebuilding the group.
    	if (!chassis_subsystems.containsValue(subsys_moid)) {
	    	// The reverse entry, which maps chassis moid to class name, is written only after the
	    	// forward insertion succeeds. That pairing is what lets getChassisForSubsystem report
	    	// each chassis together with its class.
	    	if(chassis_subsystems.InsertValue(subsys_moid)) {
	    		/* Add chassis moid to subsytem table */
	    		getLongKeyTableForSubsystem(subsys_moid).InsertObject(chassis_moid, mo_cname);	 
	    		rc = true;
	    	} else {
	    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Subsystem moid was not inserted in Chassis_subsystems");	    		
	    	}//end if(chassis_subsystems.InsertValue(subsys_moid))
	    } else {
	    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Chassis_subsytems contains Subsystem moid = "+subsys_moid);
	    }//end if (!chassis_subsystems.containsValue(subsys_moid))
	    // The group is rebuilt only after a real insertion, because each rebuild rewrites and
	    // saves the whole member list.
	    if (rc) {
	    	//subsystem added properly
	    	updateChassisMembersGroup();	    
	    }//end if(rc)
    	
    	/* TEST CODE */
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Check: Hashtable size = "+chassis_hashtable.size());
    	// These debug lines run on every call, whatever the trace flag, and walk both tables. The
    	// casts rely on the class table and chassis entry that getSubsystemListFromChassis created
    	// above.
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Check: Number of chassis = "+((LongKeyTable)chassis_hashtable.get(mo_cname)).Count());
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Check: Number of subsytems = "+((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject(chassis_moid)).Length());
    	for(int i = 0; i < ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject(chassis_moid)).Length(); i++) {
    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Check: Subsytems moid = "+((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject(chassis_moid)).GetValue(i));
    	}//end for(int i = 0; i < ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject(chassis_moid)).Length(); i++)
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Check: Subsystem_LongKeyTable size = "+subsystem_longKeyTable.Count());
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Check: Number of chassis associated with subsytem = "+((LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid)).Count());
    	// Keys and objects are read in two separate calls and paired by index, so the loop assumes
    	// GetAllKeys and GetAllObjects list the entries in the same order.
    	long [] chassis_keys = (((LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid)).GetAllKeys());
    	Object [] chassis_classnames	 = (((LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid)).GetAllObjects());
    	for(int i = 0; i < chassis_keys.length; i++) {
    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Check: Subsystem associated with Chassis moid = "+chassis_keys[i]);
    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addSubsystemToChassis() - Check: Subsystem associated with Chassis classname = "+chassis_classnames[i]);
    	}
    	/* END TEST CODE */

    	if (TWGRas.isTraceCHASSIS) { 
    		TWGRas.exit(2199023255552L, "<-ChassisManagedObjectFactory.addSubsystemToChassis()");
    	}
    	// True only when the subsystem was newly linked in both directions and the group was
    	// rebuilt.
    	return rc;
    }//end addSubsystemToChassis
    

    /**
     * Removes the subsystem from a chassis
     * @param mo_cname managed object class name
     * @param chassis_moid chassis moid
     * @param subsys_moid subsystem moid
     * @return boolean
     */
    protected final static boolean removeSubsystemFromChassis(String mo_cname, long chassis_moid, long subsys_moid) {
    	if (TWGRas.isTraceCHASSIS) { 
    		TWGRas.entry(2199023255552L,"ChassisManagedObjectFactory.removeSubsystemFromChassis() - mo_cname = "+mo_cname+" - Chassis moid = "+chassis_moid+" - Subsystem moid = "+subsys_moid);
    	}//end if(isTraceCHASSIS)
    	boolean rc = false;
    	// Get-or-create again: for an unknown chassis this registers an empty set, whose
    	// RemoveValue then reports false, so nothing else changes.
    	if (getSubsystemListFromChassis(mo_cname, chassis_moid).RemoveValue(subsys_moid)) {
    		// The reverse table is also fetched with get-or-create. A null from RemoveObject means
    		// this chassis was absent from the subsystem's reverse table; the forward removal
    		// above is not undone, and false is returned.
    		if(null != getLongKeyTableForSubsystem(subsys_moid).RemoveObject(chassis_moid)) {
    			rc = true;
    		} else {
    			TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Could not remove Chassis moid from Subsystem table");
    		}//end if(null != getLongKeyTableForSubsystem(subsys_moid).RemoveObject(chassis_moid)) 
    	} else {
    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Could not remove Subsystem moid from Chassis list");
    	}//end if (getSubsystemListFromChassis(mo_cname, chassis_moid).RemoveValue(subsys_moid))
    	// The subsystem's reverse entry is kept even when it becomes empty. Its moid therefore
    	// stays a key of subsystem_longKeyTable and is still added to the group by
    	// updateChassisMembersGroup.
    	if (rc) {
    		//subsystem was removed properly, update the static group
    		updateChassisMembersGroup();
    	}//end if (rc)	
    	
    	/* TEST CODE */
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Check: Hashtable size = "+chassis_hashtable.size());
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Check: Number of chassis = "+((LongKeyTable)chassis_hashtable.get(mo_cname)).Count());
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Check: Number of subsytems = "+((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject(chassis_moid)).Length());
    	for(int i = 0; i < ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject(chassis_moid)).Length(); i++) {
    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Check: Subsytems moid = "+((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject(chassis_moid)).GetValue(i));
    	}//end for(int i = 0; i < ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject(chassis_moid)).Length(); i++)
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Check: Subsystem_LongKeyTable size = "+subsystem_longKeyTable.Count());
    	// FindObject returns null when the subsystem has no reverse entry, so an empty table is
    	// used instead and the loop below logs nothing.
    	LongKeyTable subsys_chassis = (LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid);
    	if (null == subsys_chassis) subsys_chassis = new LongKeyTable();
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Check: Number of chassis associated with subsytem = "+subsys_chassis.Count());
    	long [] chassis_keys = (subsys_chassis.GetAllKeys());
    	Object [] chassis_classnames	 = (subsys_chassis.GetAllObjects());
    	for(int i = 0; i < chassis_keys.length; i++) {
    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Check: Subsystem associated with Chassis moid = "+chassis_keys[i]);
    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeSubsystemFromChassis() - Check: Subsystem associated with Chassis classname = "+chassis_classnames[i]);
    	}
    	/* END TEST CODE */	
   		if (TWGRas.isTraceCHASSIS) { TWGRas.exit(2199023255552L, "<-ChassisManagedObjectFactory.removeSubsytemFromChassis()"); }

    	return rc;
    }//end removeSubsystemFromChassis

    /**
     * Adds a Chassis to a ChassisClassName LongKeyTable
     * 
     * @param mo_cname managed object class name
     * @param chassis_moid chassis moid
     * 
     * @return boolean
     */
    protected final static boolean addChassisIdToChassisClass(String mo_cname, long chassis_moid) {
    	if (TWGRas.isTraceCHASSIS) { 
    		TWGRas.entry(2199023255552L,"ChassisManagedObjectFactory.addChassisIdToChassisClass() - mo_cname = "+mo_cname+" - Chassis moid = "+chassis_moid);
    	}//end if(isTraceCHASSIS)
    	boolean rc = false;
    	// getSubsystemListFromChassis never returns null, so rc is always true. The call registers
    	// a new chassis with an empty subsystem set, keeps an existing set unchanged, and the
    	// group is rebuilt either way.
    	if (null != getSubsystemListFromChassis(mo_cname, chassis_moid)) {
    		rc = true;
    	}//end if(null != getSubsystemListFromChassis(mo_cname, chassis_moid))
    	if (rc) {
    		//chassis was added properly, update the static group
    		updateChassisMembersGroup();
    	}//end if (rc)	

    	/* TEST CODE */
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addChassisIdToChassisClass() - Check: Hashtable size = "+chassis_hashtable.size());
    	// Debug output that runs whatever the trace flag; the class table it casts was just
    	// created or found above.
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.addChassisIdToChassisClass() - Check: Number of chassis = "+((LongKeyTable)chassis_hashtable.get(mo_cname)).Count());    	
    	/* END TEST CODE */	
    	if (TWGRas.isTraceCHASSIS) { 
    		TWGRas.exit(2199023255552L, "<-ChassisManagedObjectFactory.addChassisIdToChassisClass()"); 
    	}    	
    	return rc;
    }//end addChassisIdToChassisClass
    

    /**
     * Remove a chassis from a chassis class
     * @param mo_cname managed object class name
     * @param chassis_moid chassis moid
     * @return boolean
     */
    protected final static boolean removeChassisIdFromChassisClass(String mo_cname, long chassis_moid) {
    	if (TWGRas.isTraceCHASSIS) { 
    		TWGRas.entry(2199023255552L,"ChassisManagedObjectFactory.removeChassisIdFromChassisClass() - mo_cname = "+mo_cname+" - Chassis moid = "+chassis_moid);
    	}//end if(isTraceCHASSIS)
    	boolean rc = false;

    	/* Remove all the subsystem first */
    	LongValueSet list = new LongValueSet(getSubsystemListFromChassis(mo_cname, chassis_moid));
    	for (int i = 0; i < list.Length(); i++) {
    		// Each successful removal also clears the reverse link and rebuilds the group. A
    		// chassis with n subsystems can therefore cause up to n + 1 group saves in this
    		// method.
    		ChassisManagedObjectFactory.removeSubsystemFromChassis(mo_cname, chassis_moid, list.GetValue(i));
    	}//end for (int i = 0; i < list.Length(); i++) {
    	
    	// Drops the chassis entry, with its now-empty subsystem set, from its class table. The
    	// class name itself stays a key of chassis_hashtable even when its table becomes empty.
    	if (null != getLongKeyTableForChassisClass(mo_cname).RemoveObject(chassis_moid)) {
    		rc = true;
    	}//end if (null != getLongKeyTableForChassisClass(mo_cname).RemoveObject(chassis_moid))
    	if (rc) {
    		//chassis was removed properly, update the static group
    		updateChassisMembersGroup();
    	}//end if (rc)	
    	
    	/* TEST CODE */
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeChassisIdFromChassisClass() - Check: Hashtable size = "+chassis_hashtable.size());
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeChassisIdFromChassisClass() - Check: Number of chassis = "+((LongKeyTable)chassis_hashtable.get(mo_cname)).Count());
    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.removeChassisIdFromChassisClass() - Check: Subsystem_LongKeyTable size = "+subsystem_longKeyTable.Count());
    	/* END TEST CODE */	
   		if (TWGRas.isTraceCHASSIS) { TWGRas.exit(2199023255552L, "<-ChassisManagedObjectFactory.removeChassisIdFromChassisClass()"); }

    	// True when the chassis entry was present in its class table and removed.
    	return rc;
    	
    }//end removeChassisIdFromChassisClass
    
    /**
     * Returns the Chassis that the subsystem is associated
     * @param subsys_moid
     * @return LongKeyTable containing all chassis
     */
    public final static LongKeyTable getChassisForSubsystem(long subsys_moid) {
    	if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.getChassisForSubsystem() - Subsystem MOID = "+subsys_moid);
    	// Null means the subsystem moid was never linked. A subsystem whose links were all removed
    	// has an empty reverse table and yields an empty table instead of null.
    	LongKeyTable tdf = (LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid);
    	if (null == tdf) return null;
    	// Builds a new table holding the same chassis-moid-to-class-name pairs, so a caller that
    	// adds or removes entries does not change the registry.
    	LongKeyTable table = new LongKeyTable();
    	long[] chassis_moid = tdf.GetAllKeys();
    	for(int i = 0; i < chassis_moid.length; i++) {
    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.getChassisForSubsystem() - Chassis MOID = "+chassis_moid[i]);
	    	/* Add the chassis moid and classname to the table */
	    	table.InsertObject(chassis_moid[i], tdf.FindObject(chassis_moid[i]));
    	}
    	if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "<--ChassisManagedObjectFactory.getChassisForSubsystem()");
    	return table;
    }//end getChassisForSubsystem
    
    /**
     * Returns a list of Chassis moids
     * @return LongValueSet
     */
    public final static LongValueSet getChassisMOIDs() {
    	if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "-->ChassisManagedObjectFactory.getChassisMOIDs()");
    	LongValueSet list = new LongValueSet();
    	// Class names are taken as an array snapshot, so the loop does not iterate the Hashtable
    	// itself; every key was put there by getLongKeyTableForChassisClass.
    	Object[] classname_array = chassis_hashtable.keySet().toArray();
    	for (int i = 0; i < classname_array.length; i++) {
	    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.getChassisMOIDs() - Hashtable key = "+(String)classname_array [i]);
    		// Each key already has a table, so this per-class lookup creates nothing new.
    		LongValueSet l1 = getChassisMOIDForClass((String)classname_array[i]);
	    	TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.getChassisMOIDs() - Number of Chassis = "+ l1.Length());
			for( int j = 0; j < l1.Length(); j++){
	    		TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.getChassisMOIDs() - Chassis moid = "+ l1.GetValue(j));
	    		// Moids from all classes are merged into one set, which is newly built on each
	    		// call.
	    		list.InsertValue(l1.GetValue(j));
	    	}//end for(int j = 0; j < l1.Length(); j++)
    	}//end for (int i = 0; i < classname_array.length; i++)
    	if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "<--ChassisManagedObjectFactory.getChassisMOIDs()");
    	return list;
    }//end public final static LongValueSet getChassisMOIDs()
    
    /**
     * Returns chassis of a particular chassis class
     * @param mo_cname 
     * @return LongValueSet
     */
    public final static LongValueSet getChassisMOIDForClass(String mo_cname) {
    	if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "-->ChassisManagedObjectFactory.getChassisMOIDForClass() - Class name = "+mo_cname);
    	// Get-or-create: asking for an unknown class name adds an empty table under that name to
    	// chassis_hashtable and returns an empty set.
    	LongKeyTable tdf = getLongKeyTableForChassisClass(mo_cname);
    	// Copies the first Count() keys into a new set, so the result is independent of the class
    	// table.
    	LongValueSet list = new LongValueSet(tdf.GetAllKeys(), 0, tdf.Count());    
    	if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "<--ChassisManagedObjectFactory.getChassisMOIDForClass()"); 
    	return list;
    }//end getChassisMOIDForClass
    
    /**
     * Returns a list of all subsystems in a chassis 
     * 
     * @param mo_cname
     * 
     * @return LongValueSets
     */
    private static LongValueSet getSubsystemListFromChassis(String mo_cname, long chassis_oid) {
    	// Both levels are created on demand, so every caller gets a usable set, and the chassis
    	// becomes registered as a side effect. addChassisIdToChassisClass relies on exactly that.
    	LongKeyTable table = getLongKeyTableForChassisClass(mo_cname);
    	LongValueSet list = (LongValueSet)table.FindObject(chassis_oid);
    	if(null == list) { 
    		list = new LongValueSet();
    		table.InsertObject(chassis_oid, list);
    	}//end if(null == list)

        return list;    	
    }//end private static LongValueSet getSubsystemListFromChassis(String mo_cname, long chassis_oid)
    
	/**
	 * Returns a LongKeyTable for a particular chassis class.  If table does not exist one will be created
	 * for that particular chassis class
	 * 
	 * @param mo_cname
	 */
    private static LongKeyTable getLongKeyTableForChassisClass(String mo_cname) {
		if (TWGRas.isTraceCHASSIS) { 
			TWGRas.entry(2199023255552L,"-->ChassisManagedObject.getLongKeyTableForChassisClass() - class name = "+mo_cname); 
		}//end if(isTraceCHASSIS)

		// Hashtable synchronizes each get and put on its own, but this get followed by put is not
		// one atomic step.
		LongKeyTable table = (LongKeyTable)chassis_hashtable.get(mo_cname);
		if( null == table) {
			TWGRas.debugH(2199023255552L, "ChassisManagedObjectFactory.getLongKeyTableForChassisClass() - Table was null");
			//initialize the table 
			table = new LongKeyTable();
			chassis_hashtable.put(mo_cname,table);
		}//end if( null == table)
		if (TWGRas.isTraceCHASSIS) { TWGRas.exit(2199023255552L, "<--ChassisManagedObject.getLongKeyTableForChassisClass()"); }
		return table;
    }//end private static LongKeyTable getLongKeyTableForChassisClass(String mo_cname)

	/**
	 * Returns a LongKeyTable for a particular subsystem.  If table does not exist one will be created
	 * for that particular subsystem
	 * 
	 * @param subsys_oid
	 */
    private static LongKeyTable getLongKeyTableForSubsystem(long subsys_oid) {
		// Same get-or-create pattern as the class lookup, keyed by subsystem moid. No code here
		// ever removes an entry from subsystem_longKeyTable once it has been created.
		LongKeyTable table = (LongKeyTable)subsystem_longKeyTable.FindObject(subsys_oid);
		if( null == table) {
			//initialize the table 
			table = new LongKeyTable();
			subsystem_longKeyTable.InsertObject(subsys_oid, table);
		}//end if( null == table)
		
		return table;

    }//end private static LongKeyTable getLongKeyTableForSubsystem(long subsys_oid)

    /**
     * Unregisters the six names the constructor registered, then calls the superclass Delete. The
     * static registry, filter sets and factory field are left as they are, so GetFactory still
     * returns this instance afterwards if it was the last one constructed.
     */
    public void Delete() {
        if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.Delete()");

        TWGServerServiceNode.UnregisterServerCommandHandler("getChassisMOIDs.Chassis.IBM");
        TWGServerServiceNode.UnregisterServerCommandHandler("getChassisMOIDsForClass.Chassis.IBM");
        TWGServerServiceNode.UnregisterServerCommandHandler("getChassisMOIDsForSubsystem.Chassis.IBM");
        TWGServerServiceNode.UnregisterServerCommandHandler("getSubsystemInfo.Chassis.IBM");
        TWGServerServiceNode.UnregisterServerCommandHandler("getSubsystemInfoByType.Chassis.IBM");
        TWGServerServiceNode.UnregisterServerCommandHandler("getSubsystemInfoByLocation.Chassis.IBM");      
        
        super.Delete();
        if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.Delete()");
    } // end Delete()
	
	
	public static ChassisManagedObjectFactory GetFactory() {

		if (TWGRas.isTraceCHASSIS) TWGRas.entryExit(2199023255552L, "ChassisManagedObjectFactory.GetFactory()");

		// Returns whatever the most recent constructor stored, or null if none has run; no
		// instance is created here.
		return factory;
	}//end GetFactory


	public byte instanceOf(TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject) {

		if (TWGRas.isTraceCHASSIS) TWGRas.entryExit(2199023255552L, "ChassisManagedObjectFactory.instanceOf()");
        // Returns 2 for a ChassisManagedObject or any subclass of it, and 3 for everything else,
        // without consulting mofInstanceOf.
        if (managedObject instanceof ChassisManagedObject) return 2;
    	
		return 3;
	}//end instanceOf


	public void Activate() throws ManagedObjectFactoryActivateException {

		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.Activate()");
		// Only delegates to the superclass; the registry and filter sets are not rebuilt on
		// activation.
		super.Activate();

		if (TWGRas.isTraceCHASSIS)  TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.Activate()");
	}//end Activate


	public void Deactivate() {

		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.Deactivate()");
		
		
		// Logs entry and exit only. Unlike Activate and Delete, it calls no superclass method and
		// leaves the command registrations in place.
		if (TWGRas.isTraceCHASSIS)  TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.Deactivate()");
	}//end Deactivate
	
	
	///////////////////////////////////////////////////////////////////////////////
	//TWGServerCommandHandler interface
	///////////////////////////////////////////////////////////////////////////////
	public void ServerCommandReceived(String cmdname, Command cmd) {
		// The trace line reads the input count before any dispatch, so it reports the count each
		// handler will be checked against.
		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L,"ChassisManagedObjectFactory.ServerCommandReceived() - Command Name = "+cmdname+" - Number of Parameters = "+cmd.NumInputParms());

		// Each command needs an exact input count, and handlers read from index 1, so counts 1, 2,
		// 2, 2, 3 and 4 carry zero, one, one, one, two and three arguments after parameter 0. A
		// wrong count sets code 2 with no output; an unknown name sets no return code.
		if (cmdname.equals("getChassisMOIDs.Chassis.IBM")) {
				if( cmd.NumInputParms() ==  1) {
					handleGetChassisMOIDs(cmd);
				} else {
					cmd.SetReturnCode(2);
				}
		} else if (cmdname.equals("getChassisMOIDsForClass.Chassis.IBM")) {
			if( cmd.NumInputParms() ==  2) {
				handleGetChassisMOIDsForClass(cmd);
			} else {
				cmd.SetReturnCode(2);
			}
		}  else if (cmdname.equals("getChassisMOIDsForSubsystem.Chassis.IBM")) {
			if( cmd.NumInputParms() ==  2) {
				handleGetChassisForSubsystem(cmd);
			} else {
				cmd.SetReturnCode(2);
			}	
		}  else if (cmdname.equals("getSubsystemInfo.Chassis.IBM")) {
			if( cmd.NumInputParms() ==  2) {
				handleGetSubsystemInfo(cmd);
			} else {
				cmd.SetReturnCode(2);
			}	
		}  else if (cmdname.equals("getSubsystemInfoByType.Chassis.IBM")) {
			if( cmd.NumInputParms() ==  3) {
				handleGetSubsystemInfoByType(cmd);
			} else {
				cmd.SetReturnCode(2);
			}	
		} else if (cmdname.equals("getSubsystemInfoByLocation.Chassis.IBM")) {
			if( cmd.NumInputParms() ==  4) {
				handleGetSubsystemInfoByLocation(cmd);
			} else {
				cmd.SetReturnCode(2);
			}	
		}
	
		if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.ServerCommandReceived()");
	}
	
	/**
	 * Processes getChassisMOIDs command
	 * @param cmd
	 */
	private void handleGetChassisMOIDs(Command cmd) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.handleGetChassisMOIDs()");
		LongValueSet list = getChassisMOIDs();
		// The buffer is sized from the set with GetLongValueSetLength before writing, so its
		// length matches the encoded set exactly.
		IntelByteBuffer buffer = new IntelByteBuffer( IntelByteBuffer.GetLongValueSetLength( list ));
		buffer.WriteLongValueSet( list );
		// The encoded set is the single output parameter. An empty registry still yields an
		// encoded empty set with code 0.
		cmd.AttachOutputParm(buffer.GetBuffer());
		cmd.SetReturnCode(0); //this command should always pass
		if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.handleGetChassisMOIDs()");
	}//end handleGetChassisMOIDs
	
	/**
	 * Processes getChassisForSubsystem command
	 * @param cmd
	 */
	
	private void handleGetChassisForSubsystem(Command cmd) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.handleGetChassisForSubsystem()");
		// Parameter 1 holds the subsystem moid, read as a 64-bit value from offset 0.
		long subsys_oid = IntelByteBuffer.ReadLong64( cmd.InputParm(1), 0 );
		
		// Negative moids are rejected with code 3 before the registry is touched, and no output is
		// attached.
		if (subsys_oid < 0) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Negetive subsystem moid");
			return;
		}//end if(subsys_oid < 0)
		
		// Starts empty, so an unknown subsystem and one with no remaining chassis both produce an
		// encoded empty set with code 0; the caller cannot tell the two apart.
		LongValueSet list = new LongValueSet();
		LongKeyTable table =ChassisManagedObjectFactory.getChassisForSubsystem(subsys_oid);
		if(table!=null) {
			int numChassis =table.Count();
			if(numChassis >0) {
				// Only the chassis moids are sent; the class names stored with them in the reverse
				// table are dropped.
				list = new LongValueSet(table.GetAllKeys(), 0, table.Count());
			}//end if(numChassis >0)
		}//end if(table!=null)
		IntelByteBuffer buffer = new IntelByteBuffer( IntelByteBuffer.GetLongValueSetLength( list ));
		buffer.WriteLongValueSet( list );
		cmd.AttachOutputParm(buffer.GetBuffer());
		cmd.SetReturnCode(0);
		if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.handleGetChassisForSubsystem()");
	}//end handleGetChassisForSubsystem()

	/**
	 * Processes getChassisMOIDsForClass command
	 * @param cmd
	 */
	private void handleGetChassisMOIDsForClass(Command cmd) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.handleGetChassisMOIDsForClass()");
		String classname ="";
		try{
			// Parameter 1 is a serialized object, deserialized and cast to String. A stream or
			// class-loading failure prints the trace, sets code 3 and returns with no output.
			classname = (String)cmd.GetObjectFromInputParm( 1 );
			TWGRas.debug(2199023255552L," - Classname = "+classname);
		}catch(ObjectStreamException ose){
			ose.printStackTrace();
			cmd.SetReturnCode(3);
			return;
		}catch(ClassNotFoundException cnfe){
			cnfe.printStackTrace();
			cmd.SetReturnCode(3);
			return;
		}		
		// Goes through the get-or-create lookup, so querying a class name with no chassis adds an
		// empty entry for it and returns an encoded empty set with code 0.
		LongValueSet list = getChassisMOIDForClass(classname);
		TWGRas.debug(2199023255552L," - Length of list received = "+ list.Length());
		IntelByteBuffer buffer = new IntelByteBuffer( IntelByteBuffer.GetLongValueSetLength( list ));
		buffer.WriteLongValueSet( list );
		cmd.AttachOutputParm(buffer.GetBuffer());
		cmd.SetReturnCode(0);
		if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.handleGetChassisMOIDsForClass()");
	}//end handleGetChassisMOIDsForClass
	
	/**
	 * Processes getSubsystemInfo command
	 * @param cmd
	 */
	private void handleGetSubsystemInfo(Command cmd) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.handleGetSubsystemInfo()");
		// Parameter 1 holds the chassis moid as a 64-bit value from offset 0; negative values are
		// rejected just below.
		long chassisMoid = IntelByteBuffer.ReadLong64( cmd.InputParm(1), 0 );
		ChassisManagedObject chassis_obj;
		
		if (chassisMoid < 0) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Negetive chassis moid");
			return;
		}//end if(chassisMoid < 0)
		
		//get the correct instance of the chassis MO
		Object mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassisMoid));
		if (!(mo instanceof ChassisManagedObject)) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Chassis moid does not name a chassis");
			return;
		}//end if(!(mo instanceof ChassisManagedObject))
		chassis_obj = (ChassisManagedObject)mo;
			
		ChassisSubsystemInfo[] all_subsys;
		// The chassis object builds the array. Null is reported as code 1 with no outputs, while
		// an empty array gives code 0 with no outputs.
		all_subsys = chassis_obj.getSubsystemInfo();
		int num;
		
		if (all_subsys == null) {
			// return code of 1 indicates that all subsystems could not be processed
			cmd.SetReturnCode(1);
			TWGRas.error(2199023255552L, "ERROR - Subsystem Array was NULL");
			return;
		}
		
		num = all_subsys.length;
		// Each subsystem becomes its own serialized output parameter, in array order. One that
		// cannot be serialized is logged and skipped while the code still ends as 0, so the output
		// count can be smaller than the array and later entries shift forward.
		for (int i = 0; i < num; i++) {
			try {
				cmd.AddObjectAsOutputParm(all_subsys[i]);		
			}	catch (NotSerializableException nse) {
				TWGRas.error(2199023255552L, " Subsystem Index = " + i + nse);
			}
		}//end for (int i = 0; i < num; i++)
		cmd.SetReturnCode(0);
		if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.handleGetSubsystemInfo()");
	}//end handleGetSubsystemInfo
	
	/**
	 * Processes getSubsystemInfoByType command
	 * @param cmd
	 */
	private void handleGetSubsystemInfoByType(Command cmd) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.handleGetSubsystemInfoByType()");
		ChassisSubsystemInfo[] all_subsys;
		ChassisManagedObject chassis_obj;
		
		// Same moid decoding and negative check as handleGetSubsystemInfo, done before the type is
		// read.
		long chassisMoid = IntelByteBuffer.ReadLong64( cmd.InputParm(1), 0 );
		
		if (chassisMoid < 0) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Negetive chassis moid");
			return;
		}//end if(chassisMoid < 0)
		
		// Parameter 2 carries the subsystem type as a 32-bit value from offset 0. It is passed
		// unchanged to the chassis object's getSubsystemInfoByType.
		int type = IntelByteBuffer.ReadLONG( cmd.InputParm(2), 0 );
		
		// Only negative types are rejected here; type 0 passes this check.
		if (type < 0) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Negetive Subsystem Type");
			return;
		}//end if(type < 0)
		
		//get the correct instance of the chassis MO
		Object mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassisMoid));
		if (!(mo instanceof ChassisManagedObject)) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Chassis moid does not name a chassis");
			return;
		}//end if(!(mo instanceof ChassisManagedObject))
		chassis_obj = (ChassisManagedObject)mo;
		
		// A null array from the chassis object gives code 1; otherwise the same skip-on-failure
		// output loop as handleGetSubsystemInfo follows.
		all_subsys = chassis_obj.getSubsystemInfoByType(type);
		
		int num;
		
		if (all_subsys == null) {
			// return code of 1 indicates that all subsystems could not be processed
			cmd.SetReturnCode(1);
			TWGRas.error(2199023255552L, "ERROR - Subsystem Array was NULL");
			return;
		}
		
		num = all_subsys.length;
		// A non-serializable entry is logged and omitted, and the return code stays 0.
		for (int i = 0; i < num; i++) {
			try {
				cmd.AddObjectAsOutputParm(all_subsys[i]);		
			}	catch (NotSerializableException nse) {
				TWGRas.error(2199023255552L, " Subsystem Index = " + i + nse);
			}
		}//end for (int i = 0; i < num; i++)
		cmd.SetReturnCode(0);
		if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.handleGetSubsystemInfoByType()");
	}//end handleGetSubsystemInfoByType
	
	/**
	 * Processes getSubsystemInfoByLocation command
	 * @param cmd
	 */
	private void handleGetSubsystemInfoByLocation(Command cmd) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry(2199023255552L, "ChassisManagedObjectFactory.handleGetSubsystemInfoByLocation()");
		ChassisSubsystemInfo[] all_subsys;
		ChassisManagedObject chassis_obj;
		
		long chassisMoid = IntelByteBuffer.ReadLong64( cmd.InputParm(1), 0 );
		
		if (chassisMoid < 0) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Negetive chassis moid");
			return;
		}//end if(chassisMoid < 0)
		
		// Type and location are each read as 32-bit values from offset 0 of parameters 2 and 3 and
		// checked in that order, so a bad type is reported before the location is read.
		int type = IntelByteBuffer.ReadLONG( cmd.InputParm(2), 0 );
		
		if (type < 0) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Negetive Subsystem Type");
			return;
		}//end if(type < 0)
				
		int location = IntelByteBuffer.ReadLONG( cmd.InputParm(3), 0 );
		
		if (location < 0) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Negetive Subsystem Location");
			return;
		}//end if(location < 0)
		
		//get the correct instance of the chassis MO
		Object mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassisMoid));
		if (!(mo instanceof ChassisManagedObject)) {
			cmd.SetReturnCode(3); // handler could not process command due to invalid param value
			TWGRas.error(2199023255552L, "ERROR - Chassis moid does not name a chassis");
			return;
		}//end if(!(mo instanceof ChassisManagedObject))
		chassis_obj = (ChassisManagedObject)mo;
		
		// The reply carries the one subsystem at that type and location; none gives return code 1.
		all_subsys = new ChassisSubsystemInfo[1];
		// Wrapped in a one-element array so the same output loop as the other handlers can be
		// reused; that loop therefore runs exactly once.
		all_subsys[0] = chassis_obj.getSubsystemInfoByLocation(type, location);
		int num;
		
		// Here null means no subsystem at that type and location. The check is on the element
		// because the array itself is never null in this handler.
		if (all_subsys[0] == null) {
			// return code of 1 indicates that all subsystems could not be processed
			cmd.SetReturnCode(1);
			TWGRas.error(2199023255552L, "ERROR - Subsystem Array was NULL");
			return;
		}
		
		num = all_subsys.length;
		for (int i = 0; i < num; i++) {
			try {
				cmd.AddObjectAsOutputParm(all_subsys[i]);		
			}	catch (NotSerializableException nse) {
				TWGRas.error(2199023255552L, " Subsystem Index = " + i + nse);
			}
		}//end for (int i = 0; i < num; i++)
		cmd.SetReturnCode(0);
		if (TWGRas.isTraceCHASSIS) TWGRas.exit(2199023255552L, "ChassisManagedObjectFactory.handleGetSubsystemInfoByLocation()");
	}//end handleGetSubsystemInfoByLocation
	
	/**
	 * Method to add subsystem types to the filter arrays
	 * @param subsys_type_id subsystem type
	 */
	public void RegisterSubsystemType(int subsys_type_id) {
		/* NOTE: this method is used when adding custom subsystems */
		 
		/* mask the lower 8 bits to retrieve the base subsystem filter type */
		int first = 0xFF;
		// Worked example: 0x0203 & 0xFF gives base 0x03, which differs from the input, so the
		// variant goes into slot 2 (base minus one).
		int base = (subsys_type_id & first);
		// A type with no bits above the low 8 equals its own base and is not stored, so no base
		// type enters a filter set through this method.
		if (base == subsys_type_id) return;
		
		IntValueSet set = subsystem_filter_type_id[base -1]; //array index is base type minus one
		// Slots the constructor never filled are created here on first use, and later
		// registrations for the same base add to that same set.
		if(null == set) {
			set = new IntValueSet();
			subsystem_filter_type_id[base -1] = set;
		}//end if(null == set)
		subsystem_filter_type_id[base -1].InsertValue(subsys_type_id);
		
	}//end RegisterSubsystemType
	
	/**
	 * Method to unregister the subsystem from subsystem type array
	 * @param subsys_type_id subsystem type
	 */	
	public void UnregisterSubsystemType(int subsys_type_id){
		/* NOTE: this method is used when removing custom subsystems */
		 
		/* mask the lower 8 bits to retrieve the base subsystem filter type */
		int first = 0xFF;
		// Same masking as RegisterSubsystemType: 0x0203 maps to base 0x03 and therefore slot 2.
		int base = (subsys_type_id & first);
		if ( base == subsys_type_id) {
			//base filter types are not registered
			return;
		}//end if(base == subsys_type_id)
				
		IntValueSet set = new IntValueSet();
		set.RemoveValue(subsys_type_id);
		// A slot that was never created has nothing to remove, so unregistering there is a no-op;
		// an emptied set stays in its slot rather than becoming null.
		if (subsystem_filter_type_id[base - 1] != null) {
			subsystem_filter_type_id[base - 1].RemoveValue(subsys_type_id);
		}//end if(subsystem_filter_type_id[base - 1] != null) 
  }//end UnregisterSubsystemType
  
	/**
	 * Method to get the filter type of the associated subsystem type
	 */
  static int getSubsystemLowType(int type) {
  		/* Return the number corresponding to the filter type */
		
  		/* mask the lower 8 bits to retrieve the base subsystem filter type */
		int first = 0xFF;
		// Keeps only the low 8 bits: 0x0203 gives 0x03, and any type below 0x100 is returned
		// unchanged.
		return (type & first);
  }//end getSubsystemLowType()
  
	/**
	 * Method to get the valid types that make up this filter type
	 */
	static IntValueSet getSubsystemHighType(int type) {
		/* NOTE: This returns the full subsystem types registered for the given filter type */
		/* mask the lower 8 bites to retrieve the base subsystem filter type */
		int first = 0xFF;
		int like = (type & first);
		IntValueSet set = null;
		// Only a pure base type is accepted: 0x03 reads slot 2, while 0x0203 returns null because
		// it carries variant bits.
		if (like != type) {
			//type does not represent a filter type - return null
			return set;	
		}//end if(like != type) 
		// Returns the stored set itself, not a copy, so a caller that inserts or removes values
		// changes what later lookups see. A slot that was never filled yields null.
		set = subsystem_filter_type_id[type - 1];

		if(set!=null) {
			for(int i =0; i<set.Length(); i++) {
				// Debug output for each registered variant, written whatever the trace flag.
				TWGRas.debug(2199023255552L, "ChassisManagedObjectFactory.getSubsystemHighType() High Type = "+set.GetValue(i));
			}//end for(int i =0; i<set.Length(); i++)
		}//end if(set!=null)
		return set;
	}
	
	/**
	 * Method to determine if typeA and typeB are of the same type
	 * NOTE: typeB matches if it equals typeA or is the filter type of typeA
	 */
	
	public static boolean compareSubsystemTypes(int typeA, int typeB) {
		boolean rc = false;
		// The test is one-sided. compareSubsystemTypes(0x0203, 0x03) is true because 0x03 is the
		// base of 0x0203, but compareSubsystemTypes(0x03, 0x0203) is false, so the concrete type
		// must come first and the wanted type second.
		if (typeA == typeB) {
			//the both types are the same 
			rc = true;
		} else {
			//get the filter type of typeA
			int lowTypeA = getSubsystemLowType(typeA);
			if (lowTypeA == typeB) {
				rc = true;
			}//end if(lowTypeA == typeB)
		}//end if (typeA == typeB)
		return rc;
	}//end compareSubsystemTypes
			
	/**
	 * Adds all the chassis and subsystem moids to the static chassis members group
	 */
	private static void updateChassisMembersGroup() {
		if( TWGRas.isTraceCHASSIS ) TWGRas.entry( 2199023255552L, "ChassisManagedObjectFactory.updateChassisMemberGroup()" );
		// The group is looked up by its ID string only while the cache is empty; once found, it is
		// reused for every later rebuild.
		if(chassisMembersGroup == null) {
			chassisMembersGroup = TWGFilter.findByIDString( "com.ibm.sysmgt.chassis.ChassisMembers" );
		}
			 		
		// Only a static group is rewritten. A missing or non-static group is logged as an error on
		// every registry change, and its contents stay as they were.
		if(chassisMembersGroup != null && chassisMembersGroup.isStatic() ) {
			// Members are every chassis moid across all classes plus every key of
			// subsystem_longKeyTable, including subsystems whose reverse tables have become empty.
			LongValueSet members = new LongValueSet( ChassisManagedObjectFactory.getChassisMOIDs() );
			long[] memberKeys = subsystem_longKeyTable.GetAllKeys();
			members.InsertArray( memberKeys, 0, memberKeys.length );
			// The combined set of long moids is converted into an IntValueSet, because that is the
			// form the filter parameters are built from.
			IntValueSet group = new IntValueSet(members);
	        
	        try {
	        	TWGFilterParms filterParms = new TWGFilterParms("filter.chassisAndMembers", group, 1 );
	        	// The same ID string and NLSCLASS bundle go into the new parameters, so the saved
	        	// group keeps the identity that findByIDString uses above.
	        	filterParms.setIDString("com.ibm.sysmgt.chassis.ChassisMembers");
	        	filterParms.setBundleName(NLSCLASS);
	        	chassisMembersGroup.changeParms( filterParms );
	        	// Persists the changed parameters. Any exception from building, changing or saving
	        	// is logged and swallowed, so the registry change that triggered this rebuild
	        	// stands even when the group is not updated.
	        	chassisMembersGroup.save();
			} catch (Exception e) {
	        	TWGRas.error(2199023255552L,"ChassisManagedObjectFactory.updateChassisMemberGroup() caught Exception: ", e);
	        }	
		} else {
			TWGRas.error(2199023255552L,"ChassisManagedObjectFactory.updateChassisMemberGroup() Chassis Members Group is null or not static");
		}
		
		if( TWGRas.isTraceCHASSIS ) TWGRas.exit( 2199023255552L, "ChassisManagedObjectFactory.updateChassisMemberGroup()" );	
	}
}//end ChassisManagedObjectFactory
