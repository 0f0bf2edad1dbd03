/*
 * Reads the current state of one chassis from its management module over a communication
 * connection, and writes any differences into the chassis managed object the instance was built
 * for. A queue calls process, which opens the default server connection for the object's ID and
 * reads slot topology. Then, for each bit the managed object reports as changed, it reads
 * management module, blade or switch details, and it always reads the chassis SLP attributes. It
 * stores the changes, closes the connection, sends change notifications and unlocks the object.
 * The fields cp, sc, _bccMOID and _key hold state for one process call and are read by the helper
 * readers, so the readers only work between getCommProvider and disconnectCommProvider.
 */
package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.chassis.ChassisConstants;
import com.ibm.sysmgt.chassis.ChassisManagedObject;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.chassis.ChassisVPDAttributes;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.bladecenter.BladeCenterVPDProviderInterface;
import com.ibm.sysmgt.lib.bladecenter.ProcessorBladePolicyInterface;
import com.ibm.sysmgt.lib.bladecenter.SMNetworkConfigurationInterface;
import com.ibm.sysmgt.lib.bladecenter.TopologyProviderInterface;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.comm.MachineTypeModel;
import com.ibm.sysmgt.lib.comm.SysInterconnectFactory;
import com.ibm.sysmgt.lib.comm.dotcommand.DeviceTableEntry;
import com.ibm.sysmgt.lib.exception.CmdFailedException;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;
import com.ibm.sysmgt.lib.libconfig.network.SLPAttributeListProviderInterface;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;
import com.ibm.sysmgt.lib.system.ChassisVPDProviderInterface;
import com.ibm.sysmgt.lib.system.vpd.ModuleVPD;
import com.ibm.sysmgt.lib.system.vpd.ModuleVPDProviderInterface;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.slp.Attribute;
import com.syrerio.twg.engine.slp.AttributeFormatException;
import com.syrerio.twg.engine.slp.MessageFormatException;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

  /**
   * A queued unit of work bound to one chassis managed object. Before queuing, the caller sets a
   * creation key, and process uses it to decide whether full blade and switch VPD is refreshed.
   * shouldRedo exposes a flag that is raised when a present blade slot could not be filled with
   * usable blade data.
   */
  class BCChassisMPAInteraction implements QueueElement 
{
  /**
   * Default key. process puts this value back at the end of every run, so each queued run needs
   * its own setCreationKey call to be treated as anything other than a plain update.
   */
  private static final String FOR_NO_KEY	                = "ERROR: No Key Set";
  /**
   * Keys that name why the work was queued. process compares _key against them with ==, by
   * reference, so only these exact constant objects select a path. Only inventory collection,
   * restore object and topology discovery task turn on the VPD refresh path.
   */
  static final String FOR_MANUAL_CREATION                   	= "For Manual Creation";
  static final String FOR_REQUEST_ACCESS                    	= "For Request Access";
  static final String FOR_SLP_CREATION      		    	= "For SLP Creation";
  static final String FOR_INVENTORY_COLLECTION		      	= "For Inventory Collection";
  static final String FOR_EVENT_HANDLING			= "For Event Handling";
  static final String FOR_RESTORE_OBJECT			= "For Restore Object";
  static final String FOR_TOPOLOGY_DISCOVERY_TASK		= "For Topology Discovery Task";
    
  /**
   * Copied from the factory's static field when this instance is created, so a later change to
   * that static field is not seen here.
   */
  private ITDCommManager commMgr                                          = BCChassisManagedObjectFactory.commMgr;
  /**
   * Set by getCommProvider for the current run. disconnectCommProvider reads it, and the
   * comm-failure handlers in the readers use it to mark the connection status.
   */
  private ServerConnection sc                                      	= null;
  /**
   * Every reader checks this first. Null means no connection was obtained, and each reader then
   * returns null without touching the chassis.
   */
  private CommProvider cp                                          	= null;
  private BCChassisManagedObject _mo                                     	= null;
  /**
   * Object ID of the managed object, filled in at the start of process. While it stays negative,
   * getCommProvider and disconnectCommProvider both return without doing anything.
   */
  private long _bccMOID                                           	= -1L;
  private String _key                               		= FOR_NO_KEY;
  /**
   * Raised by process when a present blade slot has no blade with a valid UUID. Nothing in this
   * class sets it back to false, so shouldRedo keeps returning true after the first such run.
   */
  private boolean redo                                                   = false;


  /**
   * The managed object is required. When this message is built, _key still holds FOR_NO_KEY from
   * its field initializer, because no setter can run before the constructor.
   */
  BCChassisMPAInteraction(BCChassisManagedObject mo) throws InstantiationException 
      {
    if (mo == null)
    {
	String errmsg = new StringBuffer().append("BCChassisMPAInteraction.BCChassisMPAInteraction() BCChassisManagedObject was NULL, Creation Key = ").append(_key).toString();
	throw new InstantiationException(errmsg);
      }
    else
      {
	_mo = mo;
      }
  }

  /**
   * A null key is ignored and the previous key is kept.
   */
  void setCreationKey(String key)
      {
	if (key != null)
          {
            _key = key;
          }
      }

  /**
   * Runs one full collection for the bound object. It is synchronized, so two queue threads cannot
   * interleave runs on the same instance and its shared connection fields. Whether collection
   * succeeds or not, the managed object is unlocked and the key is reset at the end.
   */
  public synchronized void process(int qType) 
      {
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.entry(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.process() Creation Key = ").append(_key).append(" for ").append(_mo.getName()).toString());
          }

	// Gates the single pass below. A setup failure clears it, which skips the pass, but the unlock
	// and key reset after the loop still happen.
	boolean run = true;
	
	if (_mo == null)
          {
            TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.process() BCChassis Managaged Object has not been set for").append(_mo.getName()).toString());
	    run = false;
          }
	else
          {
            try
              {
                // The ID has to be read before getCommProvider, because that method picks the
                // connection by _bccMOID.
                _bccMOID = ((TWGObject)_mo).ObjectID();
		getCommProvider();
              }
            catch (InvalidObjectIDException ioie)
              {
                TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.process() BCChassisManagedObject ID was NULL, Creation Key = ").append(_key).append(ioie).toString());
		run = false;
              }
	  }

	// cp is null when the ID was negative or unreadable, or when the connection request failed. In
	// every such case no chassis reads are attempted.
	if (cp == null) 
          {
            TWGRas.debug(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.process() No CommProvider available for ").append(_mo.getName()).toString());
            run = false;
          }

 	// Written as a loop, but the body always ends by clearing run, so it runs at most once. A
 	// failure in the middle clears run without leaving the body, so the remaining steps still run
 	// with null inputs.
 	while (run) {
 	    boolean didSLPChange = false;
            BCChassisSLPAttributes slpAttrib = null;
	    boolean didTopoChange = false;
	    BCChassisTopologyAttributes topoAttrib = null; 
	    // Per-slot flags that say whether a blade or switch already has a managed object ID. They
	    // are null when the stored topology has no slots yet or when the counts differ.
	    boolean[] blade_moids = null;
	    boolean[] switch_moids = null;
	    BCChassisMMAttributes[] m_modules = null;
	    BCChassisBladeAttributes[] blades = null;
            BCChassisSwitchAttributes[] switches = null;

	    //topo attributes
	    TWGRas.debug(2199023255552L, new StringBuffer().append(" -- GET TOPOLOGY INFORMATION for ").append(_mo.getName()).toString());
	    int topoChange = 0;
	    topoAttrib = getTopologyInfo();
	    if (topoAttrib == null)
	      {
		TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.process() Could not get BCChassis Topology Object for ").append(_mo.getName()).toString());
		run = false;
	      }
	    if (topoAttrib != null)
	      {
		blade_moids = getBladeMOIDInfo();
		switch_moids = getSwitchMOIDInfo();
		// Returns a bit mask of what differs from the stored topology, and each bit tested below
		// selects one reader. For example, a value of 0x5 reads management modules and blades but
		// not switches; a value of 0 reads none of them and skips the topology update.
		topoChange = _mo.validateTopologyAttributes(topoAttrib, blade_moids, switch_moids);
		TWGRas.debug(2199023255552L, new StringBuffer().append(" - TopoChange = ").append(topoChange).toString());
	      }
	    //get m module info
	    if ((topoChange & 1) != 0)
	      {
		// Read only when bit 0x1 is set. Otherwise m_modules stays null, and getSLPInfo then reads
		// the modules itself.
		m_modules = getManagementModuleInfo(topoAttrib);
	      }
	    //get blade info
	    if ((topoChange & 4) != 0)
	      {
		// Read when bit 0x4 is set. Every slot marked present must come back with a blade whose
		// UUID passes isValidUUID. A null entry, for example from a device that did not match or
		// from a UUID that failed to convert, sets redo so the caller can queue the work again.
		blades = getProcessorBladeInfo(topoAttrib, blade_moids);
		boolean [] temp_pb_slots = topoAttrib. getPB_slots();
		for (int i = 0; i < temp_pb_slots.length; i++)
		  {
		    if (temp_pb_slots[i] == true)
		    {
		      if ((blades[i] == null) || (blades[i].getUUID() == null) || !ChassisVPDAttributes.isValidUUID(blades[i].getUUID()))
			{
			  TWGRas.debug(2199023255552L, " - Devices do not match blades present. Force redo for Event processing");
			  redo = true;
			}
		    }
		  }
	      }

	    //get switch info
            if ((topoChange & 8) != 0)
              {
                // Read when bit 0x8 is set. Otherwise switches stays null here, and only the VPD
                // refresh path further down fills it.
                switches = getSwitchModuleInfo(topoAttrib, switch_moids);
              }

	    //get power modules
	    if ((topoChange & 0x10) != 0)
              {
		// Bits 0x10 and 0x20 call the power and fan readers, which return nothing to this method.
		getPowerModuleInfo(topoAttrib);
              }
	    //get fan modules
            if ((topoChange & 0x20) != 0)
              {
		getFanModuleInfo(topoAttrib);
              }
	    //get slp attributes
	    int slpChange = 0;
	    // SLP attributes are read on every pass, whatever topoChange is. Any management modules
	    // already read are passed in, so getSLPInfo does not read them a second time.
	    slpAttrib = getSLPInfo(topoAttrib, m_modules);
	    if (slpAttrib == null)
	      {
		TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.process() Could not get BCChassis SLP Object for ").append(_mo.getName()).toString());
		run = false;
	      }
	    if (slpAttrib != null)
	      {
		// A positive result means at least one SLP attribute differs. Zero skips all three SLP
		// writes below.
		slpChange = _mo.validateSLPAttributes(slpAttrib);
		TWGRas.debug(2199023255552L, new StringBuffer().append(" - SLP Change = ").append(slpChange).toString());
	      }
	    //make changes in database - slp first then topo
	    if (slpChange > 0)
	      {
		// didSLPChange records whether the update actually changed anything, and only it decides
		// the SLP notification later. The VPD record and customer table writes run whenever
		// slpChange is positive, even if this update reports no change.
		didSLPChange = _mo.updateSLPAttributes(slpAttrib, slpChange);
		_mo.addBCChassisVPDDatabaseRecordForChassis(slpAttrib);
		_mo.addBCChassisToCustomerTables();
	      }
	    if (topoChange > 0)
	      {
		// Receives the arrays read above. An array whose reader was skipped for this change mask
		// is null.
		didTopoChange = _mo.updateTopologyAttributes(topoAttrib, topoChange, m_modules, blades, switches);
	      }
	    
	    // In inventory, restore and topology discovery modes, blades are read again with full VPD,
	    // using MOID flags fetched after the topology update above. Switches are read even when
	    // bit 0x8 was clear, so every present module can be stored together with its VPD.
	    if ((topoAttrib != null) && ((_key == FOR_INVENTORY_COLLECTION) || (_key == FOR_RESTORE_OBJECT) ||(_key == FOR_TOPOLOGY_DISCOVERY_TASK)))
	      {
		blades = getProcessorBladeVPD(topoAttrib, getBladeMOIDInfo());
		if (switches == null)
		  {
		    switches = getSwitchModuleInfo(topoAttrib, switch_moids);
		    
		  }
		// Each switch entry that exists is marked as carrying VPD before it is stored. Empty slots
		// stay null and are skipped.
		for (int i = 0; i < switches.length; i++)
		  {
		    if (switches[i] == null)
		      {
		      }
		    else
		      {
			switches[i].setVPDFlag(true);
			TWGRas.debug(2199023255552L, new StringBuffer().append(" --- switch VPD set to = ").append(switches[i].getVPDFlag()).toString());
		      }
		  }
	      }
	    // The connection is released once all chassis reads are done. This happens before the
	    // managed object is released to continue, and before the stored attributes are updated
	    // from the arrays already gathered.
	    disconnectCommProvider();
	    _mo.setToRockAndRoll();
	    if ((topoAttrib != null) && ((_key == FOR_INVENTORY_COLLECTION) || (_key == FOR_RESTORE_OBJECT) || (_key == FOR_TOPOLOGY_DISCOVERY_TASK)))
	      {
		// Stored only on the VPD refresh path, using the slot maps from the topology just read.
		_mo.updateBladeAttributes(topoAttrib.getPB_slots(), blades);
		_mo.updateSwitchAttributes(topoAttrib.getSM_slots(), switches);
	      }
	    TWGRas.debug(2199023255552L, new StringBuffer().append(" - SLP Changed = ").append(didSLPChange).toString());
	    // The notifications are sent after the connection is closed and the data stored, at most
	    // one per kind of change: event 6 for SLP changes and event 11 for topology changes.
	    if (didSLPChange == true)
	      {
		//send slp change
		((TWGManagedObject)_mo).ObjectChangedNotify(6);
	      }
	    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Topology Changed = ").append(didTopoChange).toString());
	    if (didTopoChange == true)
	      { 
		//send topo change
		((TWGManagedObject)_mo).ObjectChangedNotify(11);
	      }
	    run = false;
	  }
	// Runs after the pass whether it succeeded or not, so the object is released even when no
	// provider was found.
	_mo.unlockMPAObject();
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.exit(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.process() Creation Key = ").append(_key).append(" for ").append(_mo.getName()).toString());
          }
	// Clears the key, so an instance that is run again does not repeat the VPD refresh path unless
	// the key is set again.
	_key = FOR_NO_KEY;
      }

  /**
   * Lets the queue ask whether the run should be repeated. This reflects the redo flag, which only
   * process sets.
   */
  public boolean shouldRedo()
      {
	return redo;
      }

  /**
   * Opens the default server connection for _bccMOID and keeps both the connection and its
   * provider in fields. cp is cleared first, so a failed attempt leaves null rather than a
   * provider from an earlier run. On success, the object's ping is stopped if it is running. On
   * MPACommException only the reason code is logged, and cp stays null.
   */
  private void getCommProvider() 
      {
	cp = null;
        if (_bccMOID < 0)
          {
            return;
          }
        try 
          {
	    sc = commMgr.getDefaultServerConnection(_bccMOID);
	    TWGRas.debug(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getCommProvider() Connection Token = ").append(sc.getToken()).toString());
	    cp = sc.getProvider();
	    if (_mo.isPingStopped() == false)
	      _mo.stopMyPing();
          } 
        catch (MPACommException mce) 
          {
            TWGRas.debug(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getCommProvider() ERROR: Could not get default connection for MOID = ").append(_bccMOID).append(" Reason code = ").append(mce.getReasonCode()).toString());
          }
      }
    
    /**
     * Releases the connection opened by getCommProvider. It does nothing when no provider was
     * obtained or the ID is negative, and a disconnect failure is only logged.
     */
    private void disconnectCommProvider() 
      {
	if ((cp == null) || (_bccMOID < 0))
          {
            return;
          } 
	else 
          {
            try 
              {
		TWGRas.debug(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.disconnectCommProvider() Connection Toke = ").append(sc.getToken()).toString());
		commMgr.disconnect(sc);
              } 
            catch (MPACommException mce) 
              {
		TWGRas.debug(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.disconnectCommProvider() ERROR: Could not disconnect default connection for MOID = ").append(_bccMOID).append(" Reason code = ").append(mce.getReasonCode()).toString());
              }
          }
      }
    
    /**
     * Builds the chassis SLP attributes; anything other than hardware family 1 with service
     * processor type 6 returns null. It first asks the service processor for the SLP attribute
     * list string and parses it. When that command is unsupported, it assembles the attributes
     * from the session UUID, chassis VPD, the active module slot and midplane VPD instead. On
     * either path it ends by attaching the active management module's data.
     */
    private BCChassisSLPAttributes getSLPInfo(BCChassisTopologyAttributes topo, BCChassisMMAttributes[] mm)
      {
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.entry(2199023255552L, "BCChassisMPAInteraction.getSLPInfo()");
          }
	BCChassisSLPAttributes slp = null;
	if (cp != null)
          {
	    // A provider of any other management hardware family skips all of this, and null is
	    // returned.
	    if (cp.getManagementHardwareFamily() == 1)
              {
		try
		  {
		    SPInterfaceFactory spFac = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(cp);
		    //check type of service processor
		    DCCommSession commSession = (DCCommSession)spFac.getSession();	
		    // The session is cast to DCCommSession to read the service processor type. Any type
		    // other than 6 returns slp, still null, through the else branch.
		    if (commSession.getConnectedSPType() == 6)
                      {
			//get the SLPString
			try
			  {
			    SLPAttributeListProviderInterface slpList = spFac.getSLPAttributeListProvider(true);
			    String slpListString = slpList.getSLPAttributeListString();
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" SLP Attribute List String = ").append(slpListString).toString());
			    List list = null;
			    boolean goodList = false;
			    try
			      {
				// A parse error or an empty list is logged, not thrown. Either one leaves goodList
				// false, and null is returned just below.
				list = Attribute.parse(slpListString);
				if (null != list && !list.isEmpty())
				  {
				    goodList = true;
				  }
				else
				  {
				     TWGRas.error(2199023255552L, " SLP attribute list received was NULL/Empty");

				  }
			      }
			    catch (AttributeFormatException afe)
			      {
				TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisManagedObject.getSLPInfo() - ").append(afe).toString());
			      }
			    catch (MessageFormatException mfe)
			      {
				TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisManagedObject.getSLPInfo() - ").append(mfe).toString());
			      }
			    if (goodList)
                              {
				// Built from the parsed attribute list at attribute level 2.
				slp = new BCChassisSLPAttributes(2, list);
				TWGRas.debug(2199023255552L, new StringBuffer().append(" IPAddress = ").append(slp.getMMIPAddress()).toString());
				TWGRas.debug(2199023255552L, new StringBuffer().append(" UUID = ").append(slp.getChassisUuidString()).toString());

                              }
			    // Returning here skips the management module step, which needs the active slot
			    // number held in slp.
			    if (slp == null)
			      return slp;

			  }
			catch (CmdUnsupportedException cue)
			  {
			    TWGRas.debug(2199023255552L, "BCChassisMPAInteraction.getSLPInfo() - Get SLP String Cmd unsupported");
			    // Fallback when the SLP list command is unsupported. The UUID comes from the
			    // session, machine type model and serial number from chassis VPD, and the active
			    // slot from the topology provider.
			    slp = new BCChassisSLPAttributes(2, ((CommSession)commSession).getUUID());
			    ChassisVPDProviderInterface chassisVPDi = spFac.getChassisVPDProvider(false);
			    slp.setChassisMachineTypeModel(chassisVPDi.machineModel());
			    slp.setChassisSerialNumber(chassisVPDi.serialNumber());
			    BladeCenterFactory bcFac = BladeCenterFactory.getFactoryForCommProvider(cp);
			    TopologyProviderInterface tpi = bcFac.getTopologyProvider();
			    slp.setMMSlot(tpi.getActiveManagementModule());
			    BladeCenterVPDProviderInterface bcVPDpi = bcFac.getBladeCenterVPDProvider();
			    ModuleVPD midPlaneVPD = ((ModuleVPDProviderInterface)bcVPDpi).getMidplaneVPD();
			    HashMap hMap = midPlaneVPD.getFixedData();
			    // Only keys present in the midplane fixed data are copied. Hardware revision is
			    // held in the map as an Integer and unboxed to int.
			    if (!hMap.isEmpty())
                              {
				if (hMap.containsKey("manufacturer id"))
                                  {
				    slp.getChassisVPDAttributes().setMfgId((String)hMap.get("manufacturer id"));
                                  }
				if (hMap.containsKey("fru number"))
                                  {
                                    slp.setChassisFru((String)hMap.get("fru number"));
                                  }
				if (hMap.containsKey("part number"))
                                  {
				    slp.getChassisVPDAttributes().setPartNumber((String)hMap.get("part number"));
                                  }
				if (hMap.containsKey("hardware revision"))
                                  {
				    slp.getChassisVPDAttributes().setMfgVersionNumber(((Integer)hMap.get("hardware revision")).intValue());
                                  }
                              }
			    else
                              {
				if (TWGRas.isTraceCHASSIS)
				  TWGRas.debug(2199023255552L, " - HashMap from Chassis VPD Fixed Data was empty");
			      }
			  }

			//get active mm slot and populate that mm
			if (mm == null)
                          {
			    // Management modules are read here only when process did not already read them for
			    // this pass.
			    mm = getManagementModuleInfo(topo);
                          }
			// Slot numbers start at 1 and the array at 0, so an active slot of 2 selects mm[1].
			int id = slp.getMMSlot() - 1;
			// The active module receives the chassis UUID and machine type model before it is
			// attached, so the SLP attributes carry the chassis identity on that module.
			if ((mm != null) && (mm[id] != null))
                          {
			    ((ChassisVPDAttributes)mm[id]).setUUIDString(slp.getChassisUuidString());
			    ((ChassisVPDAttributes)mm[id]).setMachineTypeModel(slp.getChassisMachineTypeModel());
			    slp.setMMAttributes(mm[id]);
                          }
		      }
		    else
		      {
			return slp;
		      }
		    
		  }
		catch (SPException spe)
                  {
		    // Only logged. Whatever slp holds at this point, null or partly filled, is returned
		    // after the trace output.
		    TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getSLPInfo() Chassis - ").append(_mo.getName()).append(spe).toString());
                  }
		catch (InstantiationException ie)
                  {
		    // A failure to construct the attributes returns slp as it stands and skips the trace
		    // output below.
		    TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getSLPInfo() Chassis - ").append(_mo.getName()).append(ie).toString());
		    return slp;
                  }
		// Trace output only, for every path inside the family 1 branch that reaches this point
		// without returning.
		if (TWGRas.isTraceCHASSIS && slp != null)
		  {
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Chassis UUID = ").append(slp.getChassisUuidString()).toString());
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Chassis Machine Type Model = ").append(slp.getChassisMachineTypeModel()).toString());
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Chassis Serial Number = ").append(slp.getChassisMachineTypeModel()).toString());
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Chassis FRU Number = ").append(slp.getChassisFru()).toString());
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Chassis Mfg ID = ").append(slp.getChassisVPDAttributes().getMfgId()).toString());
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Chassis Part Number = ").append(slp.getChassisVPDAttributes().getPartNumber()).toString());
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Chassis Mfg Version Number = ").append(slp.getChassisVPDAttributes().getMfgVersionNumber()).toString());
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Acive MM slot = ").append(slp.getMMSlot()).toString());
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - SLP Attribute Level = ").append(slp.getLevel()).toString());
		  }
		if (TWGRas.isTraceCHASSIS)
		  {
		    TWGRas.exit(2199023255552L, "BCChassisMPAInteraction.getSLPInfo()");
		  }
	      }
	  }
	return slp;
      }
    
    /**
     * Reads the installed flags for management, processor blade, switch, power and fan slots into
     * a new topology object. Each flag array is sized to the supported count and copied from the
     * provider's installed array; a supported count of 0 or less leaves that slot array unset. Any
     * SP error returns null, which process treats as a failed pass.
     */
    private BCChassisTopologyAttributes getTopologyInfo()
      {
	if (TWGRas.isTraceCHASSIS)
	  {
	    TWGRas.entry(2199023255552L, "BCChassisMPAInteraction.getTopologyInfo()");
	  }
	BCChassisTopologyAttributes topo = null;
	if (cp == null)
          {
	    return topo;
	  }
	try
	  {
	    BladeCenterFactory bcFac = BladeCenterFactory.getFactoryForCommProvider(cp);
	    TopologyProviderInterface tpi = bcFac.getTopologyProvider();
	    topo = new BCChassisTopologyAttributes();
	    int mm_max = tpi.getManagementModuleSupportedCount();
	    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Max MM = ").append(mm_max).toString());
	    if (mm_max > 0)
              {
		// Only the first mm_max entries of the installed array are copied. For example, a
		// supported count of 2 copies entries 0 and 1.
		boolean[] mm_slots = new boolean[mm_max];
		boolean[] topo_mm_slots = tpi.getManagementModuleInstalled();
		for (int i = 0; i < mm_max; i++)
                  {
		    mm_slots[i] = topo_mm_slots[i];
                  }
		topo.setMM_slots(mm_slots);
              }
          
	    // The active module is stored even when no management slots were reported.
	    topo.setActiveMM(tpi.getActiveManagementModule());
	    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Active MM = ").append(tpi.getActiveManagementModule()).toString());

	    int pb_max = tpi.getProcessorModuleSupportedCount();
	    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Max PB = ").append(pb_max).toString());
	    if (pb_max > 0)
              {
		boolean[] pb_slots = new boolean[pb_max];
		boolean[] topo_pb_slots = tpi.getProcessorModuleInstalled();
		for (int i = 0; i < pb_max; i++)
		  {
		    pb_slots[i] = topo_pb_slots[i];
		  }
		topo.setPB_slots(pb_slots);
              }
          
	    int sm_max = tpi.getSwitchModuleSupportedCount();
	    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Max SM = ").append(sm_max).toString());
	    if (sm_max > 0)
              {
		boolean[] sm_slots = new boolean[sm_max];
		boolean[] topo_sm_slots = tpi.getSwitchModuleInstalled();
		for (int i = 0; i < sm_max; i++)
                  {
		    sm_slots[i] = topo_sm_slots[i];
                  }
		topo.setSM_slots(sm_slots);
              }

	    int pm_max = tpi.getPowerModuleSupportedCount();
	    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Max PM = ").append(pm_max).toString());
	    if (pm_max > 0)
              {
		boolean[] pm_slots = new boolean[pm_max];
		boolean[] topo_pm_slots = tpi.getPowerModuleInstalled();
		for (int i = 0; i < pm_max; i++)
                  {
		    pm_slots[i] = topo_pm_slots[i];
                  }
		topo.setPM_slots(pm_slots);
              }

	    int fm_max = tpi.getBlowerModuleSupportedCount();
	    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Max FM = ").append(fm_max).toString());
	    if (fm_max > 0)
              {
		boolean[] fm_slots = new boolean[fm_max];
		boolean[] topo_fm_slots = tpi.getBlowerModuleInstalled();
		for (int i = 0; i < fm_max; i++)
                  {
		    fm_slots[i] = topo_fm_slots[i];
                  }
		topo.setFM_slots(fm_slots);
              }
          
	  }
	catch (SPCommException spce)
	  {
	    // A comm failure also marks the server connection with status 2. It is caught before the
	    // general SPException handler, which only logs. Either way, a partly filled topology is
	    // discarded.
	    TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getTopologyInfo() Could not get Topolog Information from MPA").append(spce).toString());
	    sc.setCommStatus((byte) 2);
	    topo = null;
	  }
	catch (SPException spe)
	  {
	    TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getTopologyInfo() Could not get Topology Infromation from MPA").append(spe).toString());
	    topo = null;
	  }
	if (TWGRas.isTraceCHASSIS)
	  {
	    TWGRas.exit(2199023255552L, "BCChassisMPAInteraction.getTopologyInfo()");
	  }
	return topo;
      }

  /**
   * Reads VPD for each present management module slot. Returns null when there is no provider, no
   * topology or no slots. Otherwise it returns one entry per slot, where absent slots and slots
   * with empty VPD stay null. An SPException ends the loop and returns the entries built so far.
   */
  private BCChassisMMAttributes[] getManagementModuleInfo(BCChassisTopologyAttributes attrib)
      {
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.entry(2199023255552L, "BCChassisMPAInteraction.getManagementModuleInfo()");
          }
	if (cp == null)
          {
            return null;
          }
	if (attrib == null)
          {
            return null;
          }
	boolean[] mm_slots = attrib.getMM_slots();
	if (mm_slots.length == 0)
          {
            return null;
          }
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.debug(2199023255552L, new StringBuffer().append(" - Number of MM slots = ").append(mm_slots.length).toString());
          }
	BCChassisMMAttributes[] mmArray = new BCChassisMMAttributes[mm_slots.length];
	try
	  {
	    BladeCenterFactory bcFac = BladeCenterFactory.getFactoryForCommProvider(cp);
	    SPInterfaceFactory spFac = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(cp);
	    BladeCenterVPDProviderInterface bcVPDpi = bcFac.getBladeCenterVPDProvider();
	    for (int i = 0; i < mm_slots.length; i++)
              {
		TWGRas.debug(2199023255552L, new StringBuffer().append(" - Working on id = ").append(i).toString());
                mmArray[i] = null;
		if (mm_slots[i] == true)
                  {
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Management Module present in slot = ").append(i + 1).toString());
		    // VPD is requested by slot number starting at 1, that is i + 1.
		    ModuleVPD vpd = bcVPDpi.getManagementModuleVPD(i + 1);
		    HashMap hMap = vpd.getFixedData();
                  
		    if (!hMap.isEmpty())
                      {
			byte[] mm_uuid = null;
			if (hMap.containsKey("uuid"))
                          {
                            mm_uuid = (byte[])hMap.get("uuid");
                            TWGRas.debug(2199023255552L, new StringBuffer().append(" - uuid = ").append(ChassisVPDAttributes.toUUIDString(mm_uuid)).toString());
                          }
                      
			// The module object carries its slot number starting at 1, which matches the VPD
			// request above.
			BCChassisMMAttributes mm = new BCChassisMMAttributes(i+1);
			if (hMap.containsKey("manufacturer id"))
			  {
                            mm.setMfgId((String)hMap.get("manufacturer id"));
			  }
			if (hMap.containsKey("fru number"))
                          {
			    mm.setFRU((String)hMap.get("fru number"));
                          }
			if (hMap.containsKey("serial number"))
			  {
			    mm.setSerialNumber((String)hMap.get("serial number"));
			  }
			if (hMap.containsKey("machine type-model"))
			  {
			    mm.setMachineTypeModel((String)hMap.get("machine type-model"));
			  }
			if (hMap.containsKey("part number"))
			  {
			    mm.setPartNumber((String)hMap.get("part number"));
			  }
			if (hMap.containsKey("mac addresses"))
			  {
			    // Only the first MAC address from the enumeration is kept for a management module.
			    Enumeration enumeration = (Enumeration)hMap.get("mac addresses");
			    mm.setMacAddress((byte[])enumeration.nextElement());
			  }
			((ChassisVPDAttributes)mm).setName(spFac.getSvcProcIdProvider(true).getTextId());
			
			// The name and both IP addresses come from calls that take no slot number, so they are
			// not tied to slot i. IP provider 1 fills the external address and provider 2 the
			// internal one.
			IPConfig conf_ext = spFac.getIPConfigProvider(1, true).getIPConfig();
			mm.setExternalIPAddressString(conf_ext.IPToString(conf_ext.getHostIPAddress()));
			IPConfig conf_int = spFac.getIPConfigProvider(2, true).getIPConfig();
			mm.setInternalIPAddressString(conf_int.IPToString(conf_int.getHostIPAddress()));
			
			mmArray[i] = mm;
			if (TWGRas.isTraceCHASSIS)
			  {
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - MM Manufacuturer ID = ").append(mm.getMfgId()).toString());
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - MM FRU Number = ").append(mm.getFRU()).toString());
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - MM Serial Number = ").append(mm.getSerialNumber()).toString());
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - MM Machine Type Model = ").append(mm.getMachineTypeModel()).toString());

			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - MM UUID = ").append(mm.getUUIDString()).toString());
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - MM External IP Address = ").append(mm.getExternalIPAddressString()).toString());
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - MM Internal IP Address = ").append(mm.getInternalIPAddressString()).toString());
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - MM Name = ").append(mm.getName()).toString());
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - MM Part Number = ").append(mm.getPartNumber()).toString());
			  }
		      }
		    else
		      {
			if (TWGRas.isTraceCHASSIS)
			  TWGRas.debug(2199023255552L, " - Hash Map for MM VPD was empty");
		      }
		  }
	      }
	  }
	catch (SPException spe)
	  {
	    TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getManagementModuleInfo() Chassis - ").append(_mo.getName()).append(spe).toString());
	  }
	if (TWGRas.isTraceCHASSIS)
	  {
	    TWGRas.exit(2199023255552L, "BCChassisMPAInteraction.getManagementModuleInfo()");
	  }
	return mmArray;
      }
    
    /**
     * Matches the bus device table against present blade slots and builds one blade entry for each
     * match. A device matches slot j when its slot number equals j + 1. Each entry gets its UUID,
     * name, width, FRU, serial number, machine type model, expansion card presence, capacity on
     * demand state and MOID flag, and the UUID is also written back into attrib. Returns null when
     * there is no provider or no slots; slots with no matching device stay null.
     */
    private BCChassisBladeAttributes[] getProcessorBladeInfo(BCChassisTopologyAttributes attrib, boolean[] moidInfo)
      {
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.entry(2199023255552L, "BCChassisMPAInteraction.getProcessorBladeInfo()");
          }
	if (cp == null)
          {
            return null;
          }
	// attrib is not null here, because process only sets bit 0x4 after a non-null topology was
	// read.
	boolean[] pb_slots = attrib.getPB_slots();
	if (pb_slots.length == 0)
          {
            return null;
          }
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.debug(2199023255552L, new StringBuffer().append(" - Number of PB slots = ").append(pb_slots.length).toString());
          }
	BCChassisBladeAttributes[] bladeArray = new BCChassisBladeAttributes[pb_slots.length];
	
	try
	  {
	    SysInterconnectFactory siFac = SysInterconnectFactory.getSysInterconnectFactoryForCommProvider(cp);
	    DeviceTableEntry[] deviceArray = siFac.getBusMembers(true);
	    if (TWGRas.isTraceCHASSIS)
              {
		TWGRas.debug(2199023255552L, new StringBuffer().append(" - Devices found = ").append(deviceArray.length).toString());
              }
	    BladeCenterFactory bcFac = BladeCenterFactory.getFactoryForCommProvider(cp);
	    ProcessorBladePolicyInterface pbPolicy = bcFac.getProcessorBladePolicy();

	    
	    BladeCenterVPDProviderInterface bcVPDpi = bcFac.getBladeCenterVPDProvider();
	    // Each device is compared with every present slot, but only its own slot matches, so one
	    // device fills at most one slot.
	    for (int i = 0; i < deviceArray.length; i++)
              {
		DeviceTableEntry device = deviceArray[i];
		for (int j = 0; j < pb_slots.length; j++)
                  {
		    if (pb_slots[j] == true)
                      {
			TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade present in slot = ").append(j + 1).toString());
			
			//match devices to the installed processor blades
			if (j == (device.getSlotNumber() -1))
                          {
			    //make blade object
			    String blade_uuid_str = device.getUUID();
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade UUID = ").append(blade_uuid_str).toString());
				// If building the UUID or the blade throws IllegalArgumentException or
				// InstantiationException, the stack trace is printed and the slot stays null.
				// process then treats that slot as a blade without usable data.
				try
                                  {
				    byte[] blade_uuid = ChassisVPDAttributes.toUUID(blade_uuid_str);
				    BCChassisBladeAttributes blade = new BCChassisBladeAttributes(j+1, blade_uuid);
				    // Stores the UUID on the topology as well, so the later validation and update
				    // see it. A failure to store it is only logged.
				    if (attrib.setPB_UUID(j, blade_uuid) == false)
					TWGRas.error(2199023255552L, " ERROR: Could not save UUID in Attribute list");
				    ((ChassisVPDAttributes)blade).setName(device.getName());
				    // The device width byte is widened to int through Byte, so its sign is kept.
				    blade.setWidth(new Byte(device.getWidth()).intValue());
				    blade.setFRU(device.getFru());
				    blade.setSerialNumber(device.getSystemSerialNumber());
				    MachineTypeModel model = device.getMachineTypeModel();
				    if (model != null)
                                      {
					// Type and model are joined without a separator; for example, type 7870 and
					// model A1X give 7870A1X. The display name then becomes a fixed label, that
					// string, a space and the serial number, and it replaces the device name set
					// above.
					String tmp = new StringBuffer().append(model.getType())
					  .append(model.getModel()).toString();
					blade.setMachineTypeModel(tmp);
					tmp = new StringBuffer().append(tmp).append(" ")
					  .append(blade.getSerialNumber()).toString();
					if (tmp.length() != 0)
                                          {
					    String name = new StringBuffer().append("IBM ").append(tmp).toString();
					    ((ChassisVPDAttributes)blade).setName(name);
                                          }
                                      }

				    //check expansion cards
				    byte[] expansionCard = bcVPDpi.getBladeAppendageInfo(j+1, 2);
				      // Appendage info is read for this slot with argument 2. Any byte equal to 1
				      // marks the blade as having children.
				      for (int k = 0; k < expansionCard.length; k++)
                                      {
					if (expansionCard[k] == (byte)1)
                                        {
					      blade.setChildrenPresent(true);
                                        }
                                    }
				    // A failed capacity on demand query is logged, and the blade is kept without
				    // that state.
				    try
                                      {
					blade.setCoDState(pbPolicy.getCapacityOnDemandState(j+1));
                                    }
				    catch (CmdFailedException cfe)
					{
					  TWGRas.debug(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getProcessorBladeInfo() - ").append(cfe).toString());
					}
                            
                                    
				    // The MOID flags are indexed by slot starting at 0. With null flags, the
				    // blade's MOID flag keeps its default.
				    if (moidInfo != null)
                                      {
                                        blade.setMOIDPresent(moidInfo[j]);
                                      }
                                    

				    bladeArray[j] = blade;
				    if (TWGRas.isTraceCHASSIS)
                                      {
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Name = ").append(blade.getName()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Width = ").append(blade.getWidth()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade FRU = ").append(blade.getFRU()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Machine Type / Model = ").append(blade.getMachineTypeModel()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Serial Number = ").append(blade.getSerialNumber()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade MachineType and Model = ").append(blade.getMachineTypeModel()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade MOID Present = ").append(blade.isMOIDPresent()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Name = ").append(blade.getName()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade CoD Status = ").append(blade.getCoDState()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Children = ").append(blade.childrenPresent()).toString());
                                      }
                                  }
				catch (IllegalArgumentException iae)
                                  {
                                    iae.printStackTrace();
                                  }
				catch (InstantiationException ie)
                                  {
                                    ie.printStackTrace();
				  }
                          }
                      }
                  }
              }
	  }
	catch (SPCommException spce)
          {
            // A comm failure marks the connection status as 2. The blades built before the failure
            // are still returned.
            TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getProcessorBladeInfo() Could not get ProcessorBlade Information from MPA").append(spce).toString());
			sc.setCommStatus((byte) 2);
          }
	catch (SPException spe)
          {
            TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getProcessorBladeInfo() Could not get ProcessorBlade Infromation from MPA").append(spe).toString());
          }
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.exit(2199023255552L, "BCChassisMPAInteraction.getProcessorBladeInfo()");
          }

        return bladeArray;
      }
    
    /**
     * Reads the VPD and current IP configuration for each present switch slot. Returns null when
     * there is no provider or no slots. Absent slots stay null, and an SP failure returns whatever
     * was built before it.
     */
    private BCChassisSwitchAttributes[] getSwitchModuleInfo(BCChassisTopologyAttributes attrib, boolean[] moidInfo)
      {
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.entry(2199023255552L, "BCChassisMPAInteraction.getSwitchModuleInfo()");
          }
	if (cp == null)
          {
            return null;
          }
	boolean[] sm_slots = attrib.getSM_slots();
	if (sm_slots.length == 0)
          {
	    return null;
          }
	TWGRas.debug(2199023255552L, new StringBuffer().append(" - Number of Switch Slots = ").append(sm_slots.length).toString());
        BCChassisSwitchAttributes[] switchArray = new BCChassisSwitchAttributes[sm_slots.length];
	try
          {
            BladeCenterFactory bcFac = BladeCenterFactory.getFactoryForCommProvider(cp);
            SMNetworkConfigurationInterface smi = bcFac.getSMNetworkConfiguration();
	    BladeCenterVPDProviderInterface bcVPDi = bcFac.getBladeCenterVPDProvider();
            for (int i = 0; i < sm_slots.length; i++)
              {
		TWGRas.debug(2199023255552L, new StringBuffer().append(" - Working on id = ").append(i).toString());
		switchArray[i] = null;
                if (sm_slots[i] == true) 
                  {
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch present in slot = ").append(i + 1).toString());
		    ModuleVPD vpd = bcVPDi.getSwitchModuleVPD(i + 1);
		    HashMap hMap = vpd.getFixedData();
		    // When the map has no module uuid entry, a new 16-byte array is used as the switch
		    // UUID.
		    byte[] uuid = new byte[16];
		    if ((!hMap.isEmpty()) && (hMap.containsKey("module uuid")))
                      {
			uuid = (byte[])hMap.get("module uuid");
                      }
		    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch uuid = ").append(ChassisVPDAttributes.toUUIDString(uuid)).toString());
                        try
                          {
			    BCChassisSwitchAttributes sw = new BCChassisSwitchAttributes(i+1, uuid);
  			    // Written into the topology as well, so validation and storage see the switch
  			    // UUID; a failure is only logged.
  			    if (attrib.setSM_UUID(i, uuid) == false)
				TWGRas.error(2199023255552L, " - ERROR: Could not save UUID Attribute List");
			    // Address, mask and gateway are read per slot, numbered from 1, from the network
			    // configuration interface and stored as strings.
			    IPConfig ipConf = smi.getCurrentIPConfiguration(i+1);
			    byte[] hostIP = ipConf.getHostIPAddress();
			    sw.setIPAddressString(ipConf.IPToString(hostIP));
                                  byte[] hostMask = ipConf.getNetMask();
                                  sw.setNetMask(ipConf.IPToString(hostMask));
                                  byte[] gatewayIP = ipConf.getGatewayIPAddress();
                                  sw.setGatewayIP(ipConf.IPToString(gatewayIP));
                                // The VPD fields are copied only when the fixed data map holds
                                // entries, and each one only when its key is present.
                                if (!hMap.isEmpty())
                                  {
				    if (hMap.containsKey("mac addresses"))
                                      {
				        Enumeration enumeration = (Enumeration)hMap.get("mac addresses");
					sw.setMacAddress((byte[])enumeration.nextElement());
                                      }
				    if (hMap.containsKey("manufacturer id"))
                                      {
                                        sw.setMfgId((String)hMap.get("manufacturer id"));
                                      }
				    if (hMap.containsKey("machine type-model"))
                                      {
                                        sw.setMachineTypeModel((String)hMap.get("machine type-model"));
                                      }
				    if (hMap.containsKey("fru number"))
                                      {
					sw.setFRU((String)hMap.get("fru number"));
                                      }
				    if (hMap.containsKey("serial number"))
                                      {
					sw.setSerialNumber((String)hMap.get("serial number"));
                                      }
				    if (hMap.containsKey("part number"))
                                      {
					sw.setPartNumber((String)hMap.get("part number"));
                                      }
				    if (hMap.containsKey("function"))
                                      {
                                        // The function byte is mapped to a switch type code. For
                                        // example, 0x12 gives 515 and 0x1E gives 1539, and any
                                        // byte not listed gives 3.
                                        Byte Bvalue = (Byte)hMap.get("function");
                                        byte value = Bvalue.byteValue();
                                        switch (value)
                                          {
					  case (byte)(0x11): sw.setSwitchType(259); break;
					  case (byte)(0x12): sw.setSwitchType(515); break;
					  case (byte)(0x14): sw.setSwitchType(771); break;
					  case (byte)(0x15): sw.setSwitchType(1027); break;
					  case (byte)(0x16): sw.setSwitchType(1283); break;
                                          case (byte)(0x1E): sw.setSwitchType(1539); break;
					  default: sw.setSwitchType(3); break;
                                          }
                                      }
                                  }
				// These keys are checked outside the empty-map test. containsKey is false on an
				// empty map, so nothing is set in that case.
				if (hMap.containsKey("vpdid"))
                                  {
				    sw.setVPDID(((Integer)hMap.get("vpdid")).intValue());
                                  }
				if (hMap.containsKey("posid"))
				  {
				    sw.setPOSID(((Integer)hMap.get("posid")).intValue());
				  }	
 				// MOID flags are indexed by slot starting at 0. When the flags are null, the
 				// switch's MOID flag keeps its default.
 				if (moidInfo != null)
                                  {
                                    sw.setMOIDPresent(moidInfo[i]);
                                  }
                                switchArray[i] = sw;
				if (TWGRas.isTraceCHASSIS)
                                  {
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch Host IP = ").append(sw.getIPAddressString()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch Host Net Mask = ").append(sw.getNetMask()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch Gateway IP = ").append(sw.getGatewayIP()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch MAC Address = ").append(sw.getMACAddressString()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch Manufacturer ID = ").append(sw.getMfgId()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch Machine Type Model = ").append(sw.getMachineTypeModel()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch FRU Number = ").append(sw.getFRU()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch Serial Number = ").append(sw.getSerialNumber()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch Part Number = ").append(sw.getPartNumber()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch Type = ").append(sw.getSwitchType()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch VPD ID = ").append(sw.getVPDID()).toString());
				    TWGRas.debug(2199023255552L, new StringBuffer().append(" - Switch POS ID = ").append(sw.getPOSID()).toString());
				  }
			      }
                        catch (InstantiationException ie)
                          {
                            ie.printStackTrace();
                          }
                  }
              }
          }
        catch (SPCommException spce)
          {
	    TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getSwitchModuleInfo() Could not get SwitchModule Information from MPA").append(spce).toString());
		// A comm failure marks the connection status as 2, and the switches built so far are
		// returned.
		sc.setCommStatus((byte) 2);
          }
        catch (SPException spe)
          {
	    TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getSwitchModuleInfo() Could not get SwitchModule Infromation from MPA").append(spe).toString());
          }
        if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.exit(2199023255552L, "BCChassisMPAInteraction.getSwitchModuleInfo()");
          }
        return switchArray;

      }
    
    private void getPowerModuleInfo(BCChassisTopologyAttributes attrib)
      {
      }
    
    private void getFanModuleInfo(BCChassisTopologyAttributes attrib)
      {
      }
    
    /**
     * Works like getProcessorBladeInfo, but also reads each blade's fixed VPD: manufacturer,
     * machine type model, part number, serial number, all MAC addresses, VPD ID and POS ID. It
     * marks every blade it builds as carrying VPD. Machine type model and serial number come only
     * from the VPD map here, not from the device table. process calls it only on the inventory,
     * restore and topology discovery paths.
     */
    private BCChassisBladeAttributes[] getProcessorBladeVPD(BCChassisTopologyAttributes attrib, boolean[] moidInfo)
      {
	if (TWGRas.isTraceCHASSIS)
	  {
	    TWGRas.entry(2199023255552L, "BCChassisMPAInteraction.getProcessorBladeVPD()");
	  }
	if (cp == null)
          {
            return null;
          }
	boolean[] pb_slots = attrib.getPB_slots();
	if (pb_slots.length == 0)
          {
            return null;
          }
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.debug(2199023255552L, new StringBuffer().append(" - Number of PB slots = ").append(pb_slots.length).toString());
          }
	BCChassisBladeAttributes[] bladeArray = new BCChassisBladeAttributes[pb_slots.length];
	
	try
	  {
	    SysInterconnectFactory siFac = SysInterconnectFactory.getSysInterconnectFactoryForCommProvider(cp);
	    DeviceTableEntry[] deviceArray = siFac.getBusMembers(true);
	    if (TWGRas.isTraceCHASSIS)
              {
		TWGRas.debug(2199023255552L, new StringBuffer().append(" - Devices found = ").append(deviceArray.length).toString());
              }
	    BladeCenterFactory bcFac = BladeCenterFactory.getFactoryForCommProvider(cp);
	    BladeCenterVPDProviderInterface bcVPDpi = bcFac.getBladeCenterVPDProvider();
	    // All blade VPD is fetched in one call before the device loop.
	    ModuleVPD[] pbVPDs = bcVPDpi.getProcessorBladeVPD();
	    if (TWGRas.isTraceCHASSIS)
              {
		TWGRas.debug(2199023255552L, new StringBuffer().append(" - VPD array length = ").append(pbVPDs.length).toString());
              }
	    for (int i = 0; i < deviceArray.length; i++)
              {
		DeviceTableEntry device = deviceArray[i];
		// The VPD entry at the device's own index in deviceArray is used for that device. A null
		// entry is logged, and that device fills no slot.
		ModuleVPD pbVPD = pbVPDs[i];
		if (pbVPD == null)
                  {
		    TWGRas.error(2199023255552L, "BCChassisMPAInteraction.getProcessorBladeVPD() Module VPD was NULL");
                  }
		else
                  {
		    for (int j = 0; j < pb_slots.length; j++)
                      {
			if (pb_slots[j] == true)
                          {
			    TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade present in slot = ").append(j + 1).toString());
			    
			    //match devices to the installed processor blades
			    if (j == (device.getSlotNumber() -1))
                              {
				//make blade object
				String blade_uuid_str = device.getUUID();
				TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade UUID = ").append(blade_uuid_str).toString());
				try
                                  {
				    byte[] blade_uuid = ChassisVPDAttributes.toUUID(blade_uuid_str);
				    BCChassisBladeAttributes blade = new BCChassisBladeAttributes(j+1, blade_uuid);
				    if (attrib.setPB_UUID(j, blade_uuid) == false)
                                      TWGRas.error(2199023255552L, " ERROR: Could not save UUID in Attribute list");
                                  
				    ((ChassisVPDAttributes)blade).setName(device.getName());
				    // The width byte is widened to int through Byte and keeps its sign, as in
				    // getProcessorBladeInfo.
				    blade.setWidth(new Byte(device.getWidth()).intValue());
				    blade.setFRU(device.getFru());

				    // Only keys present in the blade's fixed data are copied. An empty map leaves
				    // those fields at their defaults.
				    HashMap hMap = pbVPD.getFixedData();
				    if (!hMap.isEmpty())
                                      {
					if (hMap.containsKey("manufacturer id"))
                                          {
                                            blade.setMfgId((String)hMap.get("manufacturer id"));
                                          }
					if (hMap.containsKey("machine type-model"))
                                          {
                                            blade.setMachineTypeModel((String)hMap.get("machine type-model"));
                                          }
					if (hMap.containsKey("part number"))
					  {
					    blade.setPartNumber((String)hMap.get("part number"));
					  }
					// The serial number is read from the machine serial number key here, not from
					// the serial number key used for modules and switches.
					if (hMap.containsKey("machine serial number"))
					  {
					    blade.setSerialNumber((String)hMap.get("machine serial number"));
					  }
					if (hMap.containsKey("mac addresses"))
					  {
					    Enumeration enumeration = (Enumeration)hMap.get("mac addresses");
					    // All MAC addresses are kept, while management modules and switches keep
					    // only the first.
					    blade.setMacAddresses(enumeration);
					  }

					if (hMap.containsKey("vpdid"))
					  {
					    blade.setVPDID(((Integer)hMap.get("vpdid")).intValue());
					  }
					if (hMap.containsKey("posid"))
					  {
					    blade.setPOSID(((Integer)hMap.get("posid")).intValue());
					  }	
				      }
				    // As in getProcessorBladeInfo, any appendage byte equal to 1 for argument 2
				    // marks the blade as having children.
				    byte[] expansionCard = bcVPDpi.getBladeAppendageInfo(j+1, 2);
				    for (int k = 0; k < expansionCard.length; k++)
				      {
					if (expansionCard[k] == (byte)1)
					  {
					    blade.setChildrenPresent(true);
					  }
				      }
				    // The policy interface is obtained for each blade inside this try. A failed
				    // capacity on demand query is logged, and the blade is kept.
				    try
                                      {
					ProcessorBladePolicyInterface pbPolicy = bcFac.getProcessorBladePolicy();
					blade.setCoDState(pbPolicy.getCapacityOnDemandState(j+1));
                                    }
				    catch (CmdFailedException cfe)
					{
					  TWGRas.debug(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getProcessorBladeInfo() - ").append(cfe).toString());
					}

                                    if (moidInfo != null)
                                      {
                                        blade.setMOIDPresent(moidInfo[j]);
                                      }

				    // Marks the blade as built with VPD; in getProcessorBladeInfo this flag is
				    // left unset.
				    blade.setVPDFlag(true);
				    bladeArray[j] = blade;
				    if (TWGRas.isTraceCHASSIS)
                                      {
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Name = ").append(blade.getName()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Width = ").append(blade.getWidth()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade FRU = ").append(blade.getFRU()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Serial Number = ").append(blade.getSerialNumber()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Manufacturer ID = ").append(blade.getMfgId()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade MachineTypeModel = ").append(blade.getMachineTypeModel()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Part Number = ").append(blade.getPartNumber()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade Children Present = ").append(blade.childrenPresent()).toString());

					Vector macVector = blade.getMACAddresses();
					if (macVector != null)
					  {
					    int macSize = macVector.size();
					    for (int k = 0; k < macSize; k++)
					      {
						String macString = ChassisVPDAttributes.toMACString((byte[])macVector.get(k));
						TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcesssorBlade MAC Addresses = ").append(macString).toString());
					      }
					  }
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade VPD ID = ").append(blade.getVPDID()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade POS ID = ").append(blade.getPOSID()).toString());
					TWGRas.debug(2199023255552L, new StringBuffer().append(" - ProcessorBlade CoD State = ").append(blade.getCoDState()).toString());
				      }
				  }
				catch (IllegalArgumentException iae)
                                  {
                                    iae.printStackTrace();
                                  }
				catch (InstantiationException ie)
                                  {
                                    ie.printStackTrace();
				  }
                              }
                          }
                      }
                  }
              }
	  }
	catch (SPCommException spce)
          {
            TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getProcessorBladeVPD() Could not get ProcessorBlade Information from MPA").append(spce).toString());
		    sc.setCommStatus((byte) 2);
          }
	catch (SPException spe)
          {
            TWGRas.error(2199023255552L, new StringBuffer().append("BCChassisMPAInteraction.getProcessorBladeVPD() Could not get ProcessorBlade Infromation from MPA").append(spe).toString());
          }
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.exit(2199023255552L, "BCChassisMPAInteraction.getProcessorBladeVPD()");
          }

        return bladeArray;
      }

  /**
   * Builds per-slot flags from the processor subsystems already known to the managed object. A
   * slot's flag is true when its subsystem has a positive MOID. For example, a subsystem at
   * location 3 with MOID 57 sets index 2 to true, and MOID 0 sets it to false. Returns null when
   * no blade slots are stored yet or the counts differ.
   */
  private boolean[] getBladeMOIDInfo()
      {
	if (TWGRas.isTraceCHASSIS)
	  {
	    TWGRas.entry(2199023255552L, "BCChassisMPAInteraction.getBladeMOIDInfo()");
	  }
	boolean[] blade_moids = null;
	// Uses the topology stored on the managed object, not the one just read from the chassis.
	if (_mo.chassis_topo.getPB_slots() != null)
	  {
	    ChassisSubsystemInfo[] blade_list = ((ChassisManagedObject)_mo).getSubsystemInfoByType(ChassisConstants.SUBSYS_TYPE_PROCESSOR);
	    // Requires exactly one subsystem entry per stored slot. Each entry's location ID, counted
	    // from 1, must lie between 1 and the slot count to index the array.
	    if (blade_list.length == _mo.chassis_topo.getPB_slots().length)
	      {
		blade_moids = new boolean[blade_list.length];
		for (int i = 0; i < blade_list.length; i++)
                  {
                    int slot = blade_list[i].getLocationID();
                    if (blade_list[i].getMoid() > 0)
                      {
                        blade_moids[slot - 1] = true;
                      }
                    else
                      {
                        blade_moids[slot - 1] = false;
                      }
                  }
	      }
	    else
	      {
		TWGRas.error(2199023255552L, "BCChassisMPAInteraction.getBladeMOIDInfo() Total Number of Processor Blade slots do not match");
	      }
	  }
	else
	  {
	    if (TWGRas.isTraceCHASSIS)
	      {
		TWGRas.debug(2199023255552L, " - Processor Blade slots not set yet");
	      }
	  }
	if (TWGRas.isTraceCHASSIS)
	  {
	    TWGRas.exit(2199023255552L, "BCChassisMPAInteraction.getBladeMOIDInfo()");
	  }
	return blade_moids;
      }

  /**
   * Same as getBladeMOIDInfo for switch subsystems. A switch at location 2 with a positive MOID
   * sets index 1 to true, and null is returned when no switch slots are stored or the counts
   * differ.
   */
  private boolean[] getSwitchMOIDInfo()
      {
	if (TWGRas.isTraceCHASSIS)
	  {
	    TWGRas.entry(2199023255552L, "BCChassisMPAInteraction.getSwitchMOIDInfo()");
	  }
	boolean[] switch_moids = null;
	// Checks the stored topology on the managed object, so before any topology has been stored
	// this returns null.
	if (_mo.chassis_topo.getSM_slots() != null)
	  {
	    ChassisSubsystemInfo[] switch_list = ((ChassisManagedObject)_mo).getSubsystemInfoByType(ChassisConstants.SUBSYS_TYPE_SWITCH);
	    // Requires one switch subsystem entry per stored switch slot, with location IDs counted
	    // from 1.
	    if (switch_list.length == _mo.chassis_topo.getSM_slots().length)
              {
                switch_moids = new boolean[switch_list.length];
                for (int j = 0; j < switch_list.length; j++)
                  {
                    int slot = switch_list[j].getLocationID();
                    if (switch_list[j].getMoid() > 0)
                      {
                        switch_moids[slot - 1] = true;
                      }
                    else
                      {
                        switch_moids[slot - 1] = false;
                      }
                  }
              }
	    else
              {
                TWGRas.error(2199023255552L, "BCChassisMPAInteraction.getSwitchMOIDInfo() Total Number of Switch Module slots do not match");
              }
	  }
	else
          {
	    if (TWGRas.isTraceCHASSIS)
              {
                TWGRas.debug(2199023255552L, " - Switch Module slots not set yet");
              }
          }
	if (TWGRas.isTraceCHASSIS)
          {
            TWGRas.exit(2199023255552L, "BCChassisMPAInteraction.getSwitchMOIDInfo()");
          }
	return switch_moids;
      }

}
