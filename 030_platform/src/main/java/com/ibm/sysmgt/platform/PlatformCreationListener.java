/*
 * Registers one lifecycle listener that turns certain managed-object change events into queued
 * work, and builds a physical platform object for each qualifying system. When a change with
 * reason 8 arrives, managedObjectChanged creates a ProcessingElem, which enqueues itself on the
 * shared static queue. The queue later calls process, which calls createPPMO. createPPMO reads six
 * system values over CIM through getSysInfo, then either builds the platform locally with
 * manuallyCreatePPMO or sends an AddMpaPlatformCmd to the server service node. initialize must run
 * before any event reaches this class.
 */
package com.ibm.sysmgt.platform;

import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.ibm.sysmgt.platformcommon.AddMpaPlatformCmd;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.LegacyCIMSessionContext;
import com.syrerio.twg.engine.TWGAgent;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.tier.TieredManagedObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;

/**
 * Listens for managed object changes and, if the UMSClient or a
 * tier 1 CIM manager service appears, queues the creation of
 * the PPMO.
 */
public class PlatformCreationListener implements TWGManagedObjectLifeCycleListener {
	
   	private static final String INB_CIM_AGENT = "::UMSClient";

   	public static final String DEFAULT_NAMESPACE = "root/cimv2";
   
   	/**
   	 * Alternate name space
   	 */
   	public static final String IBMSD_NAMESPACE = "root/ibmsd";

    /**
     * Singleton reference 
     */
   	private static PlatformCreationListener instance = null;
	
	/**
	 * Execution queue
	 */
	private static QueueBatch queue = new QueueBatch("PlatformCreationListener-Queue");
	
	/**
	 * private constructor for a singleton creation
	 */	
	private PlatformCreationListener() {}
	
	/**
	 * Initialize the PhysicalPlatform saver instance.
	 * This is a singleton so no need to worry about two separate
	 * instance's being created and consuming resources.
	 */
	public static final void initialize() {
		TWGRas.debugH(134217728L,"PlatformCreationListener.initialize() Enter");
		// Registration happens only while instance is still null, so repeated initialize calls
		// after the first only log and never register a second listener.
		if (instance == null) {
			instance = new PlatformCreationListener();
			TWGManagedObject.RegisterLifeCycleListener(instance);
		}
	}
	
	/**
	 * Create the PhysicalPlatform.  
	 * This object will handle all contacts with the cim agent
	 * @param mo
	 */
	static void createPPMO(TWGManagedObject mo) {
		
		// The check avoids building the name string when high-level debug is off.
		if (TWGRas.isDebugEnabledH(134217728L))
			TWGRas.debugH(134217728L,"PlatformCreationListener.createPPMO() enter -->"+mo.getName());
		
		long moid;
		// Without an object ID the platform lookup below cannot run, so the event is dropped after
		// logging.
		try {
			moid = mo.ObjectID();
		}
		catch (InvalidObjectIDException e) {
			TWGRas.debugH(134217728L,"PlatformCreationListener.createPPMO() "+e);
			return;
		}
		// An object that already belongs to any platform is skipped, so repeated change events for
		// it do not build a second platform.
		LongValueSet members = PlatformFactory.getPlatformsForMember(moid);
		if (members != null && members.Length() > 0) {
			TWGRas.debugH(134217728L,"PlatformCreationListener.createPPMO() MO already associated");
			return;
		}
		
		try {
			// The cast requires mo to implement LegacyCIMSessionContext; if it does not, the
			// ClassCastException falls to the catch at the end and is logged.
			CIMOMHandle client = ((LegacyCIMSessionContext)mo).newLegacyCIMClient(IBMSD_NAMESPACE);
			if (client == null) {
				TWGRas.error(134217728L,"PlatformCreationListener.createPPMO() Error CIMClient is null");
				return;
			}
			TWGRas.debugH(134217728L,"PlatformCreationListener.createPPMO() connected "+client);
			String [] systemInfo;
			// The finally block closes the client even when getSysInfo throws a CIMException; that
			// exception then reaches the outer catch.
			try {
				systemInfo = getSysInfo(client);
			}
			finally {
				client.close();
			}
			if (systemInfo == null) {
				TWGRas.debugH(134217728L,"PlatformCreationListener.createPPMO() System information retrival failed.");
				return;	
			}
			
			// create a unique name
			String manufacturer = systemInfo[4];
			String machineTypeModel = systemInfo[2];	
			String serialNumber = systemInfo[3];
			String name = manufacturer+" "+machineTypeModel+" "+serialNumber;
			String mhmtHwIp = systemInfo[0];
			String UUID = systemInfo[1];
	
			String asmDetected = systemInfo[5];		
			// Only this exact phrase, compared without regard to case, selects local creation; any
			// other ASMDetected value falls through to the IPC command.
			if (asmDetected.equalsIgnoreCase("Advanced Systems Management PCI Adapter")) {
				// MPA server
				TWGRas.debugH(134217728L,"PlatformCreationListener.createPPMO() running manual creation logic");
				manuallyCreatePPMO(mo,name,manufacturer,machineTypeModel,serialNumber,UUID,mhmtHwIp);
				return;
			}
				
			TWGRas.debugH(134217728L,"PlatformCreationListener.createPPMO() to run IPC command");
			// Only the first address in the MAC list is used.
			TWGStringArray sa = (TWGStringArray) mo.getAttributeValue("MO.MACAddrList", Locale.ENGLISH);
			String macAddr = null;
			boolean validID = false;
			if (sa.getLength() > 0) {			
				String tmp = sa.getValueAt(0);
				// The command receives the hex string itself, not parsed bytes; tmp.length()/2 is
				// its byte count, so 12 hex digits give 6 bytes.
				com.ibm.sysmgt.ibmhwsvcs.ByteArray.parse(tmp, tmp.length()/2);
				validID = true;
				macAddr = tmp;
				TWGRas.debugH(134217728L,"PlatformCreationListener.manuallyCreatePPMO() mac="+tmp);
			}			
			
			// macAddr stays null when the object reports no MAC addresses.
			AddMpaPlatformCmd cmd = new AddMpaPlatformCmd("AddObject.PHYSICALPLATFORM.ibm",name,manufacturer,machineTypeModel,serialNumber,macAddr,mhmtHwIp);
			cmd.SetTimeOut(30000);
			TWGServerServiceNode.GetServiceNode().SendCommand(cmd);	
			// The return code is only logged, so a failed command leaves no other trace and the
			// event is not queued again.
			long rc = cmd.ReturnCode();
			TWGRas.debugH(134217728L,"PlatformCreationListener.createPPMO() finished IPC command rc="+rc);
		}
		catch (Exception e) {
			
			// The exception text and its full stack trace go into one error entry.
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);	
			pw.println(e);
			e.printStackTrace(pw);
			TWGRas.error(134217728L,"createPPMO() "+sw);
		}		
	}
	
	/**
	 * get system information
	 * @param client
	 * @return an array of six values
	 * 0-ip address
	 * 1-uuid
	 * 2-model
	 * 3-SerialNumber
	 * 4-vendor
	 * 5-asm
	 */	
	static String [] getSysInfo(CIMOMHandle client) throws CIMException {

		// Three CIM classes are read in turn, and only the first instance of each is used. If any
		// class has no instance or any property is missing, the method returns null, so callers
		// never see a partly filled array.
		String [] info = new String[6];
	    CIMObjectPath objPath = new CIMObjectPath("CIM_IPProtocolEndpoint");
	    // Passing null as the last argument asks for all properties rather than a named subset.
	    Enumeration instances = client.enumerateInstances(objPath, true, false, false, false, null);

	    CIMInstance inst;
	    CIMProperty prop;
	   
    	if (instances != null && instances.hasMoreElements()) {
    		inst = (CIMInstance) instances.nextElement();
    	} else {
    		TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() could not resolve "+objPath);
    		return null;
    	}	
		
		if (TWGRas.isDebugEnabledH(134217728L)) {
			TWGRas.debugH(134217728L, "getSysInfo() instance -->" + inst);
	    }
		
	    prop = inst.getProperty("IPv4Address");
	    if (prop == null) {
			TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() could not find IPv4Address");
	    	return null;	
	    }
	    // The cast assumes a string value. A ClassCastException is unchecked, so it is not covered
	    // by the throws clause and is caught in createPPMO.
	    info[0] = (String) prop.getValue().getValue();
		
		TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() IPv4Address="+info[0]);
	    
    	// objPath and instances are reused for each class that is queried.
    	objPath = new CIMObjectPath("IBMPSG_ComputerSystemDetails");
    	instances = client.enumerateInstances(objPath, true, false, false, false, null);
    	
    	if (instances != null && instances.hasMoreElements()) {
    		  inst = (CIMInstance) instances.nextElement();
    	} else {
    		TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() could not resolve "+objPath);
    		return null;
    	}	
		
		if (TWGRas.isDebugEnabledH(134217728L)) {
			TWGRas.debugH(134217728L, "PlatformCreationListener.getSysInfo() instance -->" + inst);
	    }
	    
		prop = inst.getProperty("SystemUUID");
		if (prop == null) {
			TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() could not find SystemUUID");
			return null;	
    	}
		info[1] = (String) prop.getValue().getValue();
		TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() SystemUUID="+info[1]);
		 
		prop = inst.getProperty("Model");
		if (prop == null) {
			TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() could not find Model");
			return null;	
    	 }
		info[2] = (String) prop.getValue().getValue();
		TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() Model="+info[2]);
	    
	    prop = inst.getProperty("SerialNumber");
    	if (prop == null) {
    		TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() could not find SerialNumber");
    		return null;	
    	}
	    info[3] = (String) prop.getValue().getValue();
	  	TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() SerialNumber="+info[3]);
	  	
        prop = inst.getProperty("Vendor");
        if (prop == null) {
        	TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() could not find Vendor");
        	return null;	
        }
        info[4] =  (String) prop.getValue().getValue();
        TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() Vendor="+info[4]);
    	
	    // This third query supplies info[5], which createPPMO uses to choose between local
	    // creation and the IPC command.
	    objPath = new CIMObjectPath("IBMPSG_ASMSystemState");	    
	    instances = client.enumerateInstances(objPath, true, false, false, false, null);

    	if (instances != null && instances.hasMoreElements()) {
    		inst = (CIMInstance) instances.nextElement();
    	} else {
    		TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() could not resolve "+objPath);
    		return null;	
    	}
	    
    	if (TWGRas.isDebugEnabledH(134217728L)) {
			TWGRas.debugH(134217728L, "getSysInfo() instance -->" + inst);
		}
	    
        prop = inst.getProperty("ASMDetected");
        if (prop == null) {
        	TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() could not find ASMDetected");
        	return null;
        }
        info[5] = (String) prop.getValue().getValue();
        TWGRas.debug(134217728L,"PlatformCreationListener.getSysInfo() ASMDetected="+info[5]);
       
        return info;
	}
		
	/**
	 * manual creation of the PhysicalPlatform for the PhysicalPlatform.
	 * @param mo
	 * @param name
	 * @param manufacturer
	 * @param machineTypeModel
	 * @param serialNumber
	 * @param UUIDStr
	 * @param ipaddr
	 * @throws InvalidObjectIDException
	 * @throws TWGPersistentObjectSaveException
	 */
	static  void manuallyCreatePPMO(TWGManagedObject mo,String name,String manufacturer,String machineTypeModel,String serialNumber,String UUIDStr,String ipaddr) throws InvalidObjectIDException, TWGPersistentObjectSaveException {
		
		// At least one identifier, either the first MAC or a UUID that is not all zeros, must be
		// found, or nothing is created.
		byte[] in_uuid  = null;
		byte[] in_mac   = null;
		boolean validID = false;
		TWGStringArray sa = (TWGStringArray) mo.getAttributeValue("MO.MACAddrList", Locale.ENGLISH);
		if (sa.getLength() > 0) {
			String tmp = sa.getValueAt(0);
			in_mac = com.ibm.sysmgt.ibmhwsvcs.ByteArray.parse(tmp, tmp.length()/2);
			validID = true;
			TWGRas.debugH(134217728L,"PlatformCreationListener.manuallyCreatePPMO() mac="+tmp);
		}
		// A UUID made of all zero digits counts as no identifier.
		if (UUIDStr != null && !UUIDStr.equalsIgnoreCase("00000000-0000-0000-0000-000000000000")) {
			StringBuffer uuid = new StringBuffer();
			// Dashes are removed before parsing, so a 36-character UUID becomes 32 hex digits and
			// then 16 bytes.
			for (int i=0;i<UUIDStr.length();i++) {
				char ch = UUIDStr.charAt(i);
				if (ch != '-')
					uuid.append(ch);
			}
			String tmp = uuid.toString();
			in_uuid = com.ibm.sysmgt.ibmhwsvcs.ByteArray.parse(tmp, tmp.length()/2);				
			validID = true;
			TWGRas.debugH(134217728L,"PlatformCreationListener.manuallyCreatePPMO() uuid="+in_uuid);
		}
		
		// validID stays false only when the MAC list is empty and the UUID is null or all zeros.
		if (!validID) {
			TWGRas.error(134217728L,"PlatformCreationListener.manuallyCreatePPMO() Error could not locate unique identifier");
			return;
		}
		  
		// The factory returns null on failure, and that case is only logged.
		PhysicalPlatform ppmo = PhysicalPlatformFactory.createPhysicalPlatform(name,manufacturer,machineTypeModel,serialNumber,in_uuid,in_mac);
		if (ppmo == null) {
			TWGRas.error(134217728L,"PlatformCreationListener.manuallyCreatePPMO() wiseman creation failed");
			return;
		}
		// The triggering object becomes a member of the new platform.
		ppmo.addMember(mo);
	
		// These attributes are stored against the member object's ID, not the platform, and the
		// value types are fixed: String, Boolean, Byte and Integer.
		HashMap attrs = new HashMap();
		attrs.put("MH_ATTR_IP_ADDRESS",ipaddr);
		attrs.put("MH_ATTR_PROMPT_FOR_ACCESS", Boolean.TRUE);
		attrs.put("MH_ATTR_HW_FAMILY", new Byte( (byte)1));	
		attrs.put("MH_ATTR_HW_SUBTYPE", new Integer(3));
		// ObjectID can throw here; the exception passes up to createPPMO's catch.
		long moid = mo.ObjectID();
		PhysicalPlatformFactory.createAttributes(moid,attrs);		
	}
	
	/**
	 * Creation and destruction events are ignored; only change events can start platform creation.
	 */
	public void managedObjectCreated(TWGManagedObject twgmo) {}
	public void managedObjectDestroyed(TWGManagedObject twgmo) {}
	public void managedObjectChanged(TWGManagedObject twgmo, int reason) {
		TWGRas.debug(134217728L,"PlatformCreationListener.managedObjectChanged() "+twgmo.getName()+" reason = "+reason);
		// Any other reason code is logged and otherwise ignored.
		if (reason == 8) {
			
			// The UMSClient test comes first, so a system that offers both UMSClient and CIMMgr is
			// queued as ACT_NEW_TIER_2. This program's native agent offers its node TWGAgent.
			if (twgmo.IsClientServiceSupported("NativeMO.UMSClient") || twgmo.IsClientServiceSupported("MO.UMSClient")
					|| twgmo.IsClientServiceSupported("NativeMO." + TWGAgent.AGENT_NODE_NAME)) {
				// shift this over to a different processing queue
				new ProcessingElem(twgmo,ProcessingElem.ACT_NEW_TIER_2);
			}
			else {
				// An object without UMSClient or agent-node services qualifies only if it is a
				// tier 1 TieredManagedObject that also offers MO.CIMMgr.
				if (twgmo instanceof TieredManagedObject) {
					TieredManagedObject tmo = (TieredManagedObject) twgmo;
					if (tmo.isTier1System()) {
						if (twgmo.IsClientServiceSupported("MO.CIMMgr")) {
							new ProcessingElem(twgmo,ProcessingElem.ACT_NEW_TIER_1);
						}
					}
				}
			}			
			
		}	
	}
	
	/**
	 * Work that is queued and needs processing
	 *
	 */
	static class ProcessingElem implements QueueElement {
		
		/**
		 * Both action codes lead to the same createPPMO call in process.
		 */
		static final int ACT_NEW_TIER_1 = 2;		
		static final int ACT_NEW_TIER_2 = 3;
		
		TWGManagedObject mo = null;
		int function = 0;			
		
		/**
		 * Constructor
		 */
		public ProcessingElem(TWGManagedObject _mo,int _funct) {
			// The fields are set before the enqueue, since the queue may process the element as
			// soon as it is added; constructing an element is what schedules the work.
			mo = _mo;
			function = _funct;
			queue.enqueue(this);	
		}
	
		/**
	 	* Do the work functions for this element..
		*/
		public void process(int qType) {					
			// The work runs on the queue rather than inside the listener callback. Any exception
			// is logged here so that it does not reach the queue.
			try {	
				createPPMO(mo);
			}
			catch (Exception e) {
				TWGRas.error(134217728L,"PlatformCreationListener.ProcessingElem() ",e);	
			}
		}		
	}

}
