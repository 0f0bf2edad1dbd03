package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.app.mpa.apiserver.ESStatusProvider;
import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.DefaultDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPCDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.RS485DetailRequest;
import com.ibm.sysmgt.app.mpa.server.comm.ServerToAgentCmdBase;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.MPAStorageException;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.app.mpa.server.commmgr.StorageManager;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.comm.dotcommand.DCMgmtHWStatusFormatter;
import com.ibm.sysmgt.lib.comm.dotcommand.DCSocketBase;
import com.ibm.sysmgt.lib.comm.hawk.HawkCommSession;
import com.ibm.sysmgt.lib.comm.hawk.HawkMgmtHWStatusFormatter;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.CommResourceException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.SvcProcIdProviderInterface;
import com.ibm.sysmgt.lib.libconfig.event.EventForwardingConfigProviderInterface;
import com.ibm.sysmgt.lib.libconfig.event.EventForwardingEntry;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;
import com.ibm.sysmgt.lib.libconfig.network.IPConfigProviderInterface;
import com.ibm.sysmgt.lib.libconfig.network.SNMPConfigProviderInterface;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.Platform;
import com.ibm.sysmgt.rsaserver.MgmtHardware;
import com.ibm.util.IPFormatter;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGBaseEventCommand;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByte;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * MPA Discovery
 */
public class MPADiscovery
{
    // ----------------
    // Static Variables
    // ----------------

    protected static MPADiscovery DISCOVERY_INSTANCE = null;

    // Communication method values: 2 = IPC, 3 = IP, 4 = RS485.

    /**
     * Valid communication methods for RANGER.<br>
     */
    public static final int VALID_METHODS_RANGER[] =
    {
        2,
        4
    };

    /**
     * Valid communication methods for WISEMAN.<br>
     */
    public static final int VALID_METHODS_WISEMAN[] =
    {
        2,
        3,
        4
    };

    /**
     * Valid communication methods for WISEMAN with option.<br>
     */
    public static final int VALID_METHODS_WISEMAN_OPT[] =
    {
        3,
        4
    };

    /**
     * Valid communication methods for FALCON.<br>
     */
    public static final int VALID_METHODS_FALCON[] =
    {
        2,
        3,
        4
    };

    /**
     * Valid communication methods for FALCON with option.<br>
     */
    public static final int VALID_METHODS_FALCON_OPT[] =
    {
        3,
        4
    };

    /**
     * Valid communication methods for HAWKEYE.<br>
     */
    public static final int VALID_METHODS_HAWK[] =
    {
        2,
        4
    };

    /**
     * Valid communication methods for MGMTMODULE.<br>
     */
    public static final int VALID_METHODS_MM[] =
    {
        3
    };

    /**
     * Valid communication methods for RIOE.<br>
     */
    public static final int VALID_METHODS_RIOE[] =
    {
        5
    };

    /**
     * Valid communication methods for OOB modem communication via IP.<br>
     */
    public static final int VALID_METHODS_OOB_IP[] =
    {
        3
    };

    /**
     * Valid communication methods for OOB modem communication via RS485.<br>
     */
    public static final int VALID_METHODS_OOB_RS485[] =
    {
        4
    };

    /**
     * Valid communication methods for OOB modem communication or every
     * modem dot command agent except Ranger.  Every other dot command
     * agent supports IP and RS485.
     */
    public static final int VALID_METHODS_OOB_ALL[] =
    {
        3,
        4
    };

    /**
     * Valid communication methods for OOB modem communication via RS485.<br>
     */
    public static final int VALID_METHODS_OOB_HAWK[] =
    {
        4
    };


    // ----------------------
    // Non-Static Variables
    // ----------------------

    /**
     * Storage manager instance
     */
    protected StorageManager storageMgr = null;

    /**
     * Handle to MPA comm manager.
     */
    protected ITDCommManager commManager = null;

    /**
     * Used for sending commands and events to the agent.
     */
    protected ServiceNode serverToAgentSN;

    /**
     * Creates the discovery instance and its service node.
     */
    protected MPADiscovery()
    {
        // Both managers are fetched once and shared by every method of this instance.
        storageMgr = StorageManager.getInstance();
        commManager = ITDCommManager.getInstance();
        try
        {
            serverToAgentSN = new ServiceNode("MPA-serverToAgentSN", true);
        }
        catch(ServiceNodeException sne)
        {
            ASMLog.error.println("SRV - DISC -- MPADiscovery.MPADiscovery"
                                 + " Caught " + sne);
            // The discovery object is still created when the service node cannot be; this field is
            // then null.
            serverToAgentSN = null;
        }
    }

    /**
     * Get the singleton instance of the Server Discovery class.
     */
    public static MPADiscovery getInstance()
    {
        // Created on the first call; every later call returns the same instance.
        if (null == DISCOVERY_INSTANCE)
        {
            DISCOVERY_INSTANCE = new MPADiscovery();
        }
        return DISCOVERY_INSTANCE;
    }

    /**
     * <P>
     * It is upto the caller of this function to catch the MPACommExceptions and
     * perform the cleanup as required. As this function throws the exceptions
     * and does not do any exception handling.
     */
    public void inspect(MOLCQueueElement qe) throws MPACommException
    {
        // Discovers attributes for the queued object. Unless the queue type is 11, 12 or 13, it
        // then rebuilds and persists the connection details. The connection is released in the
        // finally block on every path after it was obtained.
        String logPrefix = "SRV - LCL -- MPADiscovery.inspect()";
        TWGManagedObject mo = qe.mo;

        long moid;
        try {
            moid = ((TWGObject)mo).ObjectID();
        } catch(InvalidObjectIDException ioie) {
            ASMLog.error.println(logPrefix + " Caught " + ioie);
            // Without an object id nothing can be looked up or stored, so discovery stops with
            // code 11 before any connection is requested.
            throw new MPACommException((byte) 11);
        }
        logPrefix = "SRV - LCL -- " + moid + " MPADiscovery.inspect()";
        
        ASMLog.verbose.println(logPrefix + " entered");

        // This runs before the connection is requested, so the family is recorded even when
        // connecting fails.
        if(mo instanceof MgmtHardware) {
            // MHMOs are known to be the Hardware Family with value 1
            storageMgr.setHwFamily(moid, (byte) 1);
        }

        // This call sits outside the try block. If it throws, there is no connection and the
        // finally block does not run.
        ServerConnection connection = commManager.getDefaultServerConnection(moid);
        
        ASMLog.verbose.println(logPrefix + " token = " + connection.getToken());

        try {
            // Only comm status 1 counts as connected. Any other value, and a null provider below,
            // fail with code 30.
            if(connection.getCommStatus() != 1) {
                ASMLog.error.println(logPrefix + " Connection failed.");
                throw new MPACommException((byte) 30);
            } else {
                CommProvider provider = connection.getProvider();
                if(provider == null) {
                    ASMLog.error.println(logPrefix + " Null CommProvider");
                    throw new MPACommException((byte) 30);
                } else {
                    provider.getManagementHardwareFamily();
                    // Attributes are stored for every queue type; only the connection details
                    // below depend on qe.type.
                    discoverMHAttributes(moid, provider);
                    // Setup the Comm Request - based upon the moid and the hw family.    
                    if(MOLCQueueElement.MPA_SP_OFFLINE != qe.type
                        && MOLCQueueElement.MPA_SP_ONLINE_LOCKED != qe.type
                        && MOLCQueueElement.MPA_SP_ONLINE_UNLOCKED != qe.type){        
    
                        // Reached only when the queue type is not 11, 12 or 13. Those types keep
                        // their stored connection details untouched.
                        ConnectionRequest conReq = new ConnectionRequest(moid);
                        ConnectionDetailRequest newDetails[] = null;
                    
                        // Family and subtype come from the store that discoverMHAttributes just
                        // refreshed. They survive only for native objects, because the other
                        // branches replace conReq entirely.
                        byte hwFamily = storageMgr.getHwFamily(moid);
                        conReq.setHwFamily(hwFamily);
                        byte hwSubtype = storageMgr.getHwSubtype(moid);
                        conReq.setHwSubtype(hwSubtype);
                        
                        // Get the detail from a NativeMO.
                        if(mo instanceof TWGNativeManagedObject) {
                            // A native object gets a single IPC detail, and setIPConfig is not
                            // called for it.
                            newDetails = new ConnectionDetailRequest[1];
                            newDetails[0] = new IPCDetailRequest();
                            conReq.setDetails(newDetails);
                        }
                        else {
                            if ((mo instanceof PhysicalPlatform) || (mo instanceof MgmtHardware)){
    
                                // This replaces conReq, including the family and subtype set
                                // above, and carries over any stored RS485 gateway.
                                conReq = getSupportedOOBConnectionDetails(moid, provider);
                                
                                if (mo instanceof PhysicalPlatform){
                                }
                                
                                // collect event information if it was not already turned on
                                TWGBoolean dirCompSupported = (TWGBoolean)
                                storageMgr.getAttributeValue(moid, "MH_ATTR_COMPREHENSIVE_EVENTS", Locale.getDefault());
                                // A null value skips the probe. A stored true is never probed
                                // again, so the capability query repeats only until it first
                                // succeeds.
                                if(null != dirCompSupported &&  dirCompSupported.getValue() == false) {
                                    
                                    ASMLog.info.println(logPrefix + " Determining if Director Comprehensive Alerts are supported");
                                    boolean b = areDirectorComprehensiveAlertsSupported(connection);
                                    if (b){
                                        //setup STM to turn on comprehensive
                                        storageMgr.setAttributeValue(moid,"MH_ATTR_COMPREHENSIVE_EVENTS", new Boolean(b));
                                        ASMLog.info.println(logPrefix + " first time comprehensive events supported, starting HW" +
                                                            " status query.");
                                        // The status query starts only on the first change to
                                        // supported.
                                        ESStatusProvider.getInstance().initComponents("", moid);
                                    }
                                }
                                
                                TWGBoolean dumpTransferSupported = (TWGBoolean) 
                                    storageMgr.getAttributeValue(moid, "MH_ATTR_DUMP_SUPPORT", Locale.getDefault());
                                // Same rule as the comprehensive-events attribute: probe only
                                // while the stored value is false.
                                if(null != dumpTransferSupported && dumpTransferSupported.getValue() == false) {
                                    ASMLog.info.println(logPrefix + " Determining if crash dump transfer is supported");
                                    boolean b = isCrashDumpTransferSupported(connection);
                                    if (b) {
                                        //setup STM to turn on crash dump transfer agent
                                        storageMgr.setAttributeValue(moid,"MH_ATTR_DUMP_SUPPORT", new Boolean(b));
                                        ASMLog.info.println(logPrefix + " first time crash dump transfer is supported," +
                                                            " starting HW status query.");
                                    	}
                                }
                            } else {
                                // Any other object type gets the full default method list for its
                                // family, not just the out-of-band methods.
                                conReq = getSupportedConnectionDetails(moid, provider);
                            }
                            // Must follow the conReq assignment, since it edits the details of
                            // whichever request is current.
                            setIPConfig(conReq);
                        }
                        
                        // All non-skipped queue types meet here, native or not.
                        storageMgr.persistComm(conReq);
                    }
    
                } // if valid provider
            } // if connected
        } catch(MPACommException ce) {
            ASMLog.error.println(logPrefix + " " + ce);
            // Rethrown unchanged; per the method contract the caller does the cleanup.
            throw ce;
        } finally {
            ASMLog.verbose.println(logPrefix + " disconnecting... ");
            try {
                // A disconnect failure is swallowed so it cannot replace an exception already
                // leaving the try block.
                commManager.disconnect(connection);
            } catch(MPACommException mce) {
                // cannot do anything at this point
            }
        }
    }

    /**
     * Test if the connected server is capable of forwarding comprehensive alerts.
     */
    public boolean areDirectorComprehensiveAlertsSupported(ServerConnection connection)
    {
        // Any SPException, including failure to get a factory or session, is reported as not
        // supported rather than thrown.
        String logPrefix = "SRV - LCL -- MPADiscovery.areDirectorComprehensiveAlertsSupported()";
        boolean retVal = false;

        // the standard setup for getting a Session.
        CommProvider provider =  connection.getProvider();
        
        try {
            SPInterfaceFactory spif = 
                SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider);
            // get the comm session
            CommSession session = spif.getSession();
            // test for comprehensive alert support
            retVal = session.hasCapability((short)0x000D);
            
        } catch (SPException spe) {
            ASMLog.error.println(logPrefix + "Caught SPException " + spe);
        }
        
        if(retVal){
            ASMLog.info.println(logPrefix + " Director Comprehensive Aletrs are supported!");
        } else {
            ASMLog.info.println(logPrefix + " Director Comprehensive Aletrs are NOT supported!");
        }
        
        return retVal;
    }

    /**
     * Test if the connected server supports crash dump transfer.
     */
    public boolean isCrashDumpTransferSupported(ServerConnection connection) {
        // Same probe as areDirectorComprehensiveAlertsSupported with a different capability code.
        // Errors give false and are logged only as warnings.
        String logPrefix = "SRV - LCL -- MPADiscovery.isCrashDumpTransferSupported()";
        boolean retVal = false;

        // the standard setup for getting a Session.
        CommProvider provider =  connection.getProvider();
        
        try {
            SPInterfaceFactory spif = 
                SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider);
            // get the comm session
            CommSession session = spif.getSession();
            // test for crash dump transfer support 195
            retVal = session.hasCapability((short)0x00C3);
            
        } catch(SPException spe) {
            ASMLog.warning.println(logPrefix + "Caught SPException " + spe);
        }
        
        if (retVal) {
            ASMLog.info.println(logPrefix + " Crash Dump transfer is supported!");
        } else {
            ASMLog.verbose.println(logPrefix + " Crash Dump transfer is NOT supported!");
        }
        
        return retVal;
    }

    /**
     * @return true if update was successful, false otherwise
     */
    
    public boolean doInitialPPMOSetup(PhysicalPlatform ppmo)
    {
        // Seeds the platform's record from one of its native members and persists default
        // out-of-band connection details. Returns false without persisting in four cases: the id
        // is unavailable, there are no members, no member qualifies, or the family is not 1 or 2.
        String logPrefix = "SRV - LCL -- MPADiscovery.doInitialPPMOSetup()";
        ASMLog.verbose.println(logPrefix + 
        					   " Enter on " + ((TWGManagedObject)ppmo).getName());
        
        long moid;
        try {
            moid = ((TWGObject)ppmo).ObjectID();
        } catch(InvalidObjectIDException ioie) {
            return false;
    	}
   
        long[] members = ((Platform)ppmo).getNativeMOList();
        
        // we cannot make any setups if there are no associated Nativemanagedobjects.
        if((members==null)||(members.length==0)){
        	ASMLog.verbose.println(logPrefix + " No Associated NMOs exiting " +
								   ((TWGManagedObject)ppmo).getName());
            return false; 
        } 

   
           
        // find the first member with a stored record and a known hw family to copy from;
        long nmoId = -1;

        // cycle through all of the members, until a candidate is found...
		for(int i=0; i<members.length; i++)
        {                
            // A member qualifies only if it has a record and a nonzero stored family, and the
            // first one in list order wins. For members A and B where only B has a record, B is
            // copied.
            if (storageMgr.exists(members[i])
                               && (storageMgr.getHwFamily(members[i]) 
                                   != 0)){
                                
                nmoId = members[i];
                break;
            }
        }
        
        
          if (nmoId==-1){
              ASMLog.verbose.println(logPrefix + " No Associated NMOs contain StorageMgr Recs "  + 
                      ((TWGManagedObject)ppmo).getName());
            return false;
          }

               
  
        // An existing record does not stop setup; it is only logged.
        if (storageMgr.exists(moid)){
            
            // Then it has some data items that already exist here...
            // this case shouldn't happen, but is still OK to "allow" it.
            // just note it in the log file.
            ASMLog.warning.println(logPrefix + " Found existing record for PPMO.");
        }
        
         ASMLog.verbose.println(logPrefix +
                                " Copying HW Attributes from " + nmoId);
   
        // Get the HW Family by copying the record.                            
        storageMgr.copy(nmoId, moid, true);
        // Read back after the copy, so family and subtype describe the chosen member.
        byte hwFamily = storageMgr.getHwFamily(moid);
        ASMLog.verbose.println(logPrefix + " hw famliy = " + hwFamily);
                    
        // get the HW subtype by copying the record
        byte hwSubtype = storageMgr.getHwSubtype(moid);
        ASMLog.verbose.println(logPrefix + " hw subtype = " + hwSubtype);
        
        ASMLog.verbose.println(logPrefix + " Creating new LoginMethodStore record");
        
        ConnectionRequest conReq = new ConnectionRequest(moid);
        conReq.setHwFamily(hwFamily);
        conReq.setHwSubtype(hwSubtype);

        /* get All of the Request that are supported for this SP.
           like ranger, wiseman etc... */
        ConnectionDetailRequest[] details = null;

        // Only family 1 (dot command) and family 2 (hawk) have default OOB lists. Any other family
        // aborts before persisting.
        if(hwFamily == 1){
            details = getDefaultOOBRequestsForDotCmd(hwSubtype);
        } else if(hwFamily == 2) {
            details = getDefaultOOBRequestsForHawk();
        } else {
    	    ASMLog.error.println(logPrefix + " HWFamily cannot be processed " +
                                 ((TWGManagedObject)ppmo).getName());
            return false;
        
        }
          
        // default hostname and ip address from moid if there's an 
        // IPDetailRequest in the request.
        for( int i = 0; i < details.length; i++ ) {
            // A storage failure leaves this detail without host name and address, and the request
            // is still persisted.
            if( details[i] instanceof IPDetailRequest ) {
                try {
                    ((IPDetailRequest) details[i]).setHostname(
                            storageMgr.getHostname(moid) );
                    ((IPDetailRequest) details[i]).setIPAddress(
                            storageMgr.getIPAddress(moid) );
                }
                catch( MPAStorageException e ) {
                    ASMLog.warning.println(logPrefix + " " + e);
            }
        }
        }
          
        // This request does not call setReplaceAllDetails(true), unlike the other two OOB
        // initializers.
        conReq.setDetails(details);
        
        
        storageMgr.persistComm(conReq);

        return true;    
            
    }

    /**
     * Add the comm information for an external instance of RSA.
     * @param nmo RSA external instance of the NativeMO.
     * @return true if update was successful, false otherwise.
     */
    public boolean initializeOOBSettingsFromNMO(TWGNativeManagedObject nmo, 
                                                PhysicalPlatform ppmo) {

        // Copies the native object's record onto the platform and replaces all its OOB details
        // with the family defaults. It also carries over user id and password, resets the connect
        // status and rebuilds task bindings. It returns false before anything is copied when
        // either id is missing or the native object has no record.
        String logPrefix = "SRV - LCL -- MPADiscovery.initializeOOBSettingsFromNMO()";

        ASMLog.verbose.println(logPrefix + " entered.");

        long nmoMoid;

        try {
            nmoMoid = ((TWGObject)nmo).ObjectID();
        } catch(InvalidObjectIDException ioie) {
            ASMLog.error.println(logPrefix + " Unable to find moid for NMO.");
            return false;
        }

        long ppmoMoid;

        try {
            ppmoMoid = ((TWGObject)ppmo).ObjectID();
        } catch(InvalidObjectIDException ioie) {
            ASMLog.error.println(logPrefix + " Unable to find moid for PPMO.");
            return false;
        }

        logPrefix = "SRV - LCL -- " + ppmoMoid + " MPADiscovery.initializeOOBSettingsFromNMO()";

        if(!storageMgr.exists(nmoMoid)) {
            ASMLog.warning.println(logPrefix + " No record for NMO.");
            return false;
        }
        
        ASMLog.verbose.println(logPrefix +
                               " Copying HW Attributes from " + nmoMoid);
        // Read from the platform's record after the copy, so these reflect the native object.
        storageMgr.copy(nmoMoid, ppmoMoid, true);

        byte hwFamily = storageMgr.getHwFamily(ppmoMoid);
        byte hwSubtype = storageMgr.getHwSubtype(ppmoMoid);

        // Prompt-for-access is set to true only for family 1, in the store and on the object.
        // Other families leave both untouched.
        if(hwFamily == 1) {
        	ASMLog.verbose.println(logPrefix + " setting prompt for access to true");
            storageMgr.setAttributeValue(ppmoMoid, "MH_ATTR_PROMPT_FOR_ACCESS", new Boolean(true));
            ppmo.setAttributeValue("MH_ATTR_PROMPT_FOR_ACCESS", new TWGBoolean(true));
        } else {
        	ASMLog.verbose.println(logPrefix + " prompt for access = false");
        }

        ConnectionRequest conReq = new ConnectionRequest(ppmoMoid);
        conReq.setHwFamily(hwFamily);
        conReq.setHwSubtype(hwSubtype);

        // this removes any OOB conection information that may already be in
        // the datastore.
        conReq.setReplaceAllDetails(true);

        ConnectionDetailRequest[] details = null;
        if(hwFamily == 1) {
            details = getDefaultOOBRequestsForDotCmd(hwSubtype);
        } else if (hwFamily == 2) {
            details = getDefaultOOBRequestsForHawk();
        } else {
    	    ASMLog.error.println(logPrefix + " HWFamily cannot be processed " +
                                 ((TWGManagedObject)ppmo).getName());
            // The record has already been copied onto the platform when this returns false.
            return false;
        }

        // default hostname and ip address from moid if there's an 
        // IPDetailRequest in the request.
        for( int i = 0; i < details.length; i++ ) {
            // Method 3 and 4 details are cast to IPDetailRequest and RS485DetailRequest. This
            // relies on the default builders creating exactly those classes for those methods.
            // RS485 details get the stored text id as target name.
            if(3 == details[i].getMethod()) {
                    try {
                        ((IPDetailRequest) details[i]).setHostname(
                            storageMgr.getHostname(ppmoMoid) );
                        ((IPDetailRequest) details[i]).setIPAddress(
                            storageMgr.getIPAddress(ppmoMoid) );
                    }
                    catch(MPAStorageException e) {
                        // The IP detail stays without host name or address, and the request is
                        // still persisted.
                        ASMLog.warning.println(logPrefix + " " + e);
                }
            }
            else if (4 == details[i].getMethod()) {
                ((RS485DetailRequest) details[i]).setTargetName(
                    storageMgr.getAttributeValueString(ppmoMoid, "MH_ATTR_TEXT_ID", Locale.getDefault()));
            }
        }

        conReq.setDetails(details);

        // as a convenience copy the user id and password.
        conReq.setUserID(storageMgr.getAttributeValueString(ppmoMoid, "MH_ATTR_USERID",
                            Locale.getDefault()));
        conReq.setPassword(storageMgr.getAttributeValueString(ppmoMoid, "MH_ATTR_PASSWORD",
                            Locale.getDefault()));

        storageMgr.persistComm(conReq);

        // remove "cached" connect status, so the task binder will recognize
        // a status change and reschedule jobs.
        ASMLog.verbose.println(logPrefix + " Setting connect status to not attempted");

        // Status 0 is the not-attempted value from the log line above. It is written after
        // persistComm and before setupInitialTaskBindings, so the binder sees the reset status.
        storageMgr.setAttributeValue(ppmoMoid, "MH_ATTR_CONNECT_STATUS",
            new Byte((byte) 0));
        ppmo.setAttributeValue("MH_ATTR_CONNECT_STATUS", 
            new TWGByte((byte) 0));

        MPATaskBinder.setupInitialTaskBindings(ppmo);

        return true;
    }


    /**
     * Add the comm information for an  instance of RSA.
     * @param moid The MO to set up.
     * @param hwFamily The hardware family of the MO.
     * @param hwSubtype The hardware subtype of the MO.
     * @return true if update was successful, false otherwise.
     */
    public boolean initializeOOBSettings(long moid, byte hwFamily, byte hwSubtype) {

        // Creates a new record with default OOB details for the given family. Objects that are
        // neither platforms nor management hardware are refused; a missing object also fails the
        // instanceof test. An existing record is never overwritten.
        String logPrefix = new String( "SRV - LCL -- " + moid + " MPADiscovery.initializeOOBSettings()");

        ASMLog.verbose.println(logPrefix + " entered.");

        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moid);
        
        if(!( (mo instanceof PhysicalPlatform) || (mo instanceof MgmtHardware))){
        	ASMLog.warning.println(logPrefix + " Not a PPMO or a MHMO.");
            return false;
        }
        ConnectionDetailRequest[] details=null;
        
        boolean bPrompt = false;
        
        if(hwFamily == 1) {
            bPrompt = true;
        }
        
        // Written before the existence check, so the object's attribute changes even when the
        // method then returns false. It is true only for family 1.
        mo.setAttributeValue("MH_ATTR_PROMPT_FOR_ACCESS", new TWGBoolean(bPrompt));
                   
        if(storageMgr.exists(moid)) {
            ASMLog.warning.println(logPrefix + " Record already exists.");          
            mo.setAttributeValue("MH_ATTR_PROMPT_FOR_ACCESS", new TWGBoolean(bPrompt));
            // The stored record is left as it is; only the object attribute above changes.
            return false;
        }
        
        
        ConnectionRequest conReq = new ConnectionRequest(moid);
        conReq.setHwFamily(hwFamily);
        conReq.setHwSubtype(hwSubtype);
        conReq.setReplaceAllDetails(true);
   
        if(hwFamily == 1) {
            details = getDefaultOOBRequestsForDotCmd(hwSubtype);
        } else if (hwFamily == 2){
            details = getDefaultOOBRequestsForHawk();
        } else {
    	    ASMLog.error.println(logPrefix + " HWFamily cannot be processed " +
                                 mo.getName());
            // Unknown families return false after the prompt attribute was already set.
            return false;
        }
        
     
        // default hostname and ip address from moid if there's an 
        // IPDetailRequest in the request.
        for( int i = 0; i < details.length; i++ ) {
            if( details[i] instanceof IPDetailRequest ) {
                try {
                    ((IPDetailRequest) details[i]).setHostname(
                            storageMgr.getHostname(moid) );
                    ((IPDetailRequest) details[i]).setIPAddress(
                            storageMgr.getIPAddress(moid) );
                } catch(MPAStorageException e) {
            	    // A storage failure leaves the IP detail without host name or address, and the
            	    // request is still persisted.
            	    ASMLog.error.println(logPrefix + " " + e);
                    e.printStackTrace(ASMLog.error);
            }
        }
        }
    
    
        conReq.setDetails(details);
        
       
        storageMgr.persistComm(conReq);
        
        // make some minor changes and send new events...
        mo.setAttributeValue("MH_ATTR_PROMPT_FOR_ACCESS", new TWGBoolean(bPrompt));
        // Family, subtype and connect status 0 reach the object only after the record is
        // persisted.
        mo.setAttributeValue("MH_ATTR_HW_FAMILY", new TWGByte(hwFamily));
        mo.setAttributeValue("MH_ATTR_HW_SUBTYPE", new TWGByte(hwSubtype));
        mo.setAttributeValue("MH_ATTR_CONNECT_STATUS", 
            new TWGByte((byte) 0));
 
        
        /**
         * Make sure the task binder gets all of the setups from the STM 
         * store that are needed to associate with the MO.
         */
        
        if(mo instanceof PhysicalPlatform) {
            // Only platforms get task bindings; management hardware stops after the attribute
            // updates.
            MPATaskBinder.setupInitialTaskBindings(mo);
        }

        return true;
    }

    /**
     * Refresh the settings for RSA systems.  This reconnects to the service
     * processor, rediscovers its hardware attributes and checks for
     * comprehensive alert and crash dump transfer support.
     * @param moid The MO to update.
     * @return true if update was successful, false otherwise.<br>
     */
    public boolean refreshOOBSettings(long moid) {

        // Requires an existing record. Unlike inspect, it refreshes only attributes and the two
        // capability flags, never the stored connection details.
        String logPrefix = new String( "SRV - LCL -- " + moid + " MPADiscovery.refreshOOBSettings()");

        ASMLog.verbose.println(logPrefix + " entered.");

        if(!storageMgr.exists(moid)) {
            ASMLog.warning.println(logPrefix + " No existing record in MPA data store");
            return false;
        }

        // Declared outside the try so the finally block can release it. It is still null there if
        // getDefaultServerConnection throws.
        ServerConnection connection = null;

        try {
            // Connect
            connection = commManager.getDefaultServerConnection(moid);
            ASMLog.verbose.println(logPrefix + " token = " + connection.getToken());

            // A comm status other than 1, or a null provider, returns false; the finally block
            // still disconnects.
            if(connection.getCommStatus() != 1) {
                ASMLog.error.println(logPrefix + " Connection failed");
                return false;
             }

            CommProvider provider = connection.getProvider();

            if(null==provider) {
                ASMLog.error.println(logPrefix + " Null CommProvider");
                return false;
            }

            provider.getManagementHardwareFamily();
            discoverMHAttributes(moid, provider);

            // collect event information if it was not already turned on 
            TWGBoolean dirCompSupported = (TWGBoolean)
                storageMgr.getAttributeValue(moid, "MH_ATTR_COMPREHENSIVE_EVENTS", Locale.getDefault());

            // Probed only while the stored value is false. Null skips the probe, and a stored true
            // is never rechecked.
            if(null != dirCompSupported && !dirCompSupported.getValue() ) {
                ASMLog.info.println(logPrefix + " Determining if Director Comprehensive Alerts are supported");
                boolean b = areDirectorComprehensiveAlertsSupported(connection);
                if(b) {
                    //setup STM to turn on comprehensive
                    storageMgr.setAttributeValue(moid, "MH_ATTR_COMPREHENSIVE_EVENTS", new Boolean(b));
                    ASMLog.info.println(logPrefix + " first time comprehensive events supported, starting HW status query.");
                    ESStatusProvider.getInstance().initComponents("", moid);
                }
            }

            TWGBoolean dumpTransferSupported = (TWGBoolean) 
                storageMgr.getAttributeValue(moid, "MH_ATTR_DUMP_SUPPORT", Locale.getDefault());

            if(null != dumpTransferSupported && !dumpTransferSupported.getValue()) {
                ASMLog.info.println(logPrefix + " Determining if crash dump transfer is supported");
                boolean b = isCrashDumpTransferSupported(connection);
                if(b) {
                    //setup STM to turn on crash dump transfer agent
                    storageMgr.setAttributeValue(moid, "MH_ATTR_DUMP_SUPPORT", new Boolean(b));
                    ASMLog.info.println(logPrefix + " first time crash dump transfer is supported.");
                }
            }

        } catch(MPACommException ce) {
            ASMLog.error.println(logPrefix + " MPACommException");
            ce.printStackTrace(ASMLog.error);
            // Communication errors are reported as false, not thrown.
            return false;
        } finally {
            // Disconnect
            try {
                commManager.disconnect(connection);
            } catch(MPACommException ce){
                // cannot do much at this point
            }
        } // end try/finally

        return true;
    }

    /**
     *
     * Creates a default alert configuration.
     *
     * A chassis always gets the default alert configuration.  A physical
     * platform or management hardware object only gets it when comprehensive
     * events are supported.
     *
     */
    public void assignInitialConfiguration(TWGManagedObject mo)
    {
        // Chassis objects always get the default configuration. Platforms and management hardware
        // need the stored comprehensive-events attribute to be true, and null counts as not
        // supported. Any other type is only logged.
        String logPrefix = "SRV - LCL -- MPADiscovery.assignInitialConfiguration()";

        if(mo instanceof BCChassisManagedObject) {
            assignDefaultAlertConfiguration(mo);
        } else if( (mo instanceof PhysicalPlatform) || (mo instanceof MgmtHardware)) {

            long moid;
            try {
                moid = ((TWGObject)mo).ObjectID();
            } catch(InvalidObjectIDException ioie) {
                ASMLog.error.println(logPrefix + " - Invalid Object ID - " + ioie);
                ioie.printStackTrace(ASMLog.verbose);
                return;
            }

            logPrefix = "SRV - LCL -- " + moid + " MPADiscovery.assignInitialConfiguration()";
            ASMLog.verbose.println(logPrefix + " entered...");

            // check to see if forwarding will work...
            TWGBoolean dirCompSupported = (TWGBoolean)
                storageMgr.getAttributeValue(moid, "MH_ATTR_COMPREHENSIVE_EVENTS", Locale.getDefault());
            if(null != dirCompSupported &&  dirCompSupported.getValue() == true) {
                assignDefaultAlertConfiguration(mo);
            } else {
                ASMLog.info.println(logPrefix + " - No default alert config assigned for MO with moid: " + moid);
            }
        }

        ASMLog.verbose.println(logPrefix + " exiting!");
    }

   /**
    * Creates a default alert configuration.
    * This function should only be called if the record for the mo has been created.
    * If entry 12 or 11 already forwards to this server nothing is done;
    * otherwise the first unused of entries 12 and 11 (in that order) is
    * assigned to this server.
    * If no unused entries exist for the above choices, we send an
    * alert forwarding configuration failed alert, and exit.
    *
    */
    protected void assignDefaultAlertConfiguration(TWGManagedObject mo)
    {
       // Works on forwarding entries 12 and 11 only, in that order. The first pass looks for an
       // entry already forwarding to this server's local address. If there is none, the second
       // pass writes the first entry whose status is 0. Nothing happens if the object id or the
       // connection cannot be obtained.
       String logPrefix = "SRV - LCL -- MPADiscovery.assignDefaultAlertConfiguration()";
       ServerConnection srvConn = null;
       DCSocketBase base = null;
       SPInterfaceFactory fact = null;
       EventForwardingConfigProviderInterface efProv = null;
       long moid;

       try {
           moid = ((TWGObject)mo).ObjectID();
       } catch(InvalidObjectIDException ioie) {
           ASMLog.error.println(logPrefix + " Invalid Object ID - " + ioie);
           ioie.printStackTrace(ASMLog.error);
           ASMLog.error.println(logPrefix + " exiting without assigning Default Alert Configuration!");
           return;
       }

       logPrefix = "SRV - LCL -- " + moid + " MPADiscovery.assignDefaultAlertConfiguration()";
       ASMLog.verbose.println(logPrefix + " entered");

       try {
            // If this fails there is no connection to release, so the method returns before the
            // try/finally.
            srvConn = commManager.getDefaultServerConnection(moid);
       } catch(MPACommException mce) {
           // failed to connect
           ASMLog.error.println(logPrefix + " Could not get Default Server Connection - " + mce);
           mce.printStackTrace(ASMLog.error);
           ASMLog.error.println(logPrefix + " exiting without assinging Default Alert Configuration!");
           return;
       }


       try
        {
        try {
           // only an IP connection can tell us our local address.
           if (srvConn.getProvider() instanceof DCSocketBase) {
               // The local address of this socket is both the value written into a new entry and
               // the value matched against existing ones.
               base = (DCSocketBase)srvConn.getProvider();
           } else {
               // Any other provider ends the attempt here, and the finally block still
               // disconnects.
               throw new CommResourceException("Not an Ip connection, "
                                               + "can't extract local IP address.");
           }


           // get session factory to config event forwarding
           fact = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(base);
           efProv = fact.getEventForwardingConfigProvider(true);
           InetAddress inet = base.getLocalAddress();
           // Comparisons below use the string from IPFormatter.getStringForRawAddress, so an entry
           // matches only if it holds exactly that string.
           byte[] ipMatch = inet.getAddress();

           ASMLog.verbose.println(logPrefix +
                                  " IP Address to configure: " +
                                  IPFormatter.getStringForRawAddress(ipMatch));

           int index = -1;
           int candidateIndex = -1;
           boolean configAlreadyAssigned = false;
           // Each call to getPotentialCandidateIndex clears the flag it returns, so this loop uses
           // up the array: 12, then 11, then -1.
           boolean[] isCandidateIndexCheckable = getInitialPotentialCandidateIndices();

           // stop at the first candidate entry already assigned to this server.
           do {
               candidateIndex = getPotentialCandidateIndex(isCandidateIndexCheckable);

               if ( ( -1 != candidateIndex )
                   && isAlertConfigAssignedForServerAtIndex(candidateIndex, efProv, ipMatch)) {

                   ASMLog.warning.println(logPrefix + " An alert forwarding entry is already assigned " +
		                                                       "for this server.");
                   configAlreadyAssigned = true;
               }

           } while (-1 != candidateIndex && !configAlreadyAssigned);


           // The reset is required. The first loop cleared every flag, so without a fresh array
           // the next loop would get -1 at once and send the failure event.
           isCandidateIndexCheckable = getInitialPotentialCandidateIndices();

        if (!configAlreadyAssigned){

            do {
   
                  // no entry assigned, so we must find one to assign.
                    if (-1 != index) {
                        // Leaves on the pass after an entry was assigned. Running out of
                        // candidates is the only other normal exit.
                        break; // got one.
                    }
                    candidateIndex = getPotentialCandidateIndex(isCandidateIndexCheckable);
                    if (-1 == candidateIndex){
                        // no candidates left, so send the failed alert and exit.
                        sendGenericConfigFailedEvent(mo);
                        ASMLog.warning.println(logPrefix + " All candidate entries in use.");
                        break;
                    }
                    // if there's already one here.
 
                    if(isAlertConfigAssigned(candidateIndex, efProv)){
                        // In a do-while this continue jumps to the always-true condition, so the
                        // next candidate is tried.
                        continue;
    	        }
    
                    index = candidateIndex;
    
                    // there wasn't one, so setup the control entry;
                    EventForwardingEntry entry = efProv.getStrategyEntry(index);
                    // Strategy 8 with a nonzero status is what
                    // isAlertConfigAssignedForServerAtIndex and clearConfiguration treat as this
                    // server's entry. These values must stay in step with those checks.
                    entry.setStrategy((byte) 8);
                    entry.setIPAddress(IPFormatter.getStringForRawAddress(ipMatch));
                    entry.setStatus((byte) 2);
                    
                    // limit the description text to 31 characters.
                    String description = inet.getHostName();
                    // A 40-character host name keeps its first 31 characters. Shorter names are
                    // stored unchanged.
                    if(description.length()>31){
                        description = description.substring(0,31);
                    }
                    
                    entry.setDescription(description);
                    efProv.updateTableEntry(entry);
                } while(true);
            }      
       } catch (SPException spe){
           ASMLog.error.println(logPrefix + " caught " + spe);
           ASMLog.error.println(logPrefix + " exiting without assigning Default Alert Configuration! ");
           // Any SPException while reading or writing entries sends the same failure event as
           // running out of candidates.
           sendGenericConfigFailedEvent(mo);
       }
       } finally {
           try{
               // Runs on every path once the connection was obtained, including the non-IP abort.
               commManager.disconnect(srvConn);
           } catch(MPACommException mce){
               // cannot do anything, at this point
           }
       } // end try/finally
       
       ASMLog.verbose.println(logPrefix + " exiting!");
       
    }

    /**
    * Send the alert that says we could not set the Alert Configuration.
    */
    protected void sendGenericConfigFailedEvent(TWGManagedObject mo)
    {
        // Builds a severity 3 event for this object and sends it asynchronously through
        // serverToAgentSN. Failures to load text, get ids or send are logged, never thrown.
        String logPrefix = "SRV - LCL -- MPADiscovery.sendGenericConfigFailedEvent()";

        java.lang.String familyName = "Netfinity System";
        java.lang.String[] qualifiers = {"component",
                                        "management_processor",
                                        "configuration"};
        short severity = 3;
        long sourceMoid = 0;
        byte[] senderMoid = null;

        java.util.Locale nlsLocale = Locale.getDefault();

        // get the text
        ResourceBundle bundle = null;
        String text = null;
        try
        {
            bundle = ResourceBundle.getBundle("com.ibm.sysmgt.app.mpa.events.MPAEventResources", nlsLocale);
            text = new String(bundle.getString("MSG_COMP_MGMTPROC_CONFIG_ALERT"));
        }
        catch (MissingResourceException mre)
        {
            // The event is still built with null text; the keyword and bundle name below are
            // attached regardless.
            ASMLog.error.println(logPrefix + " cannot assign text to event.");
            mre.printStackTrace(ASMLog.error);
        }

        int category = 0;

        try {
            sourceMoid = ((TWGObject)mo).ObjectID();
            senderMoid = ServiceNode.LocalUniqueID();
        } catch(InvalidObjectIDException ioie) {
            // An object without an id produces an event with source 0 and no sender id.
            sourceMoid = 0;
            senderMoid = null;
            ASMLog.error.println(logPrefix + " no moid for source and sender.");
        } catch(ServiceNodeException sne) {
            // Here sourceMoid is already set; only the sender id stays null.
            ASMLog.error.println(logPrefix + " caught " + sne);
        }

        TWGBaseEvent configFailed = new TWGBaseEvent(familyName,
                                                                             qualifiers,
                                                             severity,
                                                             sourceMoid,
                                                             senderMoid,
                                                             text,
                                                             nlsLocale,
                                                             null,
                                                             null,
                                                             category);

        // set keyword and bundle
        configFailed.setTextKeywordAndBundleName("MSG_COMP_MGMTPROC_CONFIG_ALERT",
                                                 "com.ibm.sysmgt.app.mpa.events.MPAEventResources");


        TWGBaseEventCommand sendEventCmd = new TWGBaseEventCommand(configFailed);

        try {
            if(serverToAgentSN == null) {
                serverToAgentSN = new ServiceNode("MPA-serverToAgentSN", true);
            }
            serverToAgentSN.SendAsynchCommand(sendEventCmd);
            ASMLog.verbose.println(logPrefix + " successfully sent event");
        } catch(ServiceNodeException sne) {
            ASMLog.error.println(logPrefix + " caught " + sne);
        } catch(InterruptedException ie) {
            ASMLog.error.println(logPrefix + " caught " + ie);
        }

        ASMLog.verbose.println(logPrefix + " Sent alert configuration failure event");
    }
    
	private boolean[] getInitialPotentialCandidateIndices () {
		// Slot i stands for entry i + 1, so the 12 slots cover entries 1 to 12. Flags at 11 and 10
		// select entries 12 and 11, and no other entry is ever a candidate.
		boolean [] isCandidateIndexCheckable = new boolean[Math.max(12,
				  11)];

		for (int i = 0; i<isCandidateIndexCheckable.length;++i) {
			isCandidateIndexCheckable[i] = false;
		}
		// default candidates are -- 12:11 -- intentionally set low value
		isCandidateIndexCheckable
            [11] = true;
		isCandidateIndexCheckable
            [10] = true;
		return isCandidateIndexCheckable;
	}

	private int getPotentialCandidateIndex(boolean[] isIndexCheckable) {
		int retVal = -1;
		// Scans from the top down and stops above slot 0, so the highest flagged entry comes first
		// and slot 0 is never returned. With flags at 11 and 10, the first call returns 12, the
		// second 11 and the third -1.
		for (int i = isIndexCheckable.length-1;0<i;--i) {
			if (isIndexCheckable[i]) {
				isIndexCheckable[i] = false;
				retVal = i + 1; // internal implementation uses bias of zero -- caller is unaware
                ASMLog.verbose.println("SRV - LCL -- MPADiscovery.getPotentialCandidateIndex() found " +
                                       "candidate at index " + retVal);
				break;
			}
		}
		return retVal;
	}
	
	private boolean isAlertConfigAssigned(int index, EventForwardingConfigProviderInterface efProv)
	                                                                                throws SPException {
		// Any nonzero status counts as in use, whatever the strategy or address. Such entries are
		// never overwritten by the assignment loop.
		boolean retVal = false;
		efProv.getStrategyEntry(index);
		if (0 != efProv.getStatus(index)) {
			retVal = true;
		}
		return retVal;
	}
	
	private boolean isAlertConfigAssignedForServerAtIndex(int index, EventForwardingConfigProviderInterface efProv,byte[] ipMatch)
	                                                                                throws SPException {
		// True only for an active entry (nonzero status) with strategy 8 whose stored address
		// string equals this server's formatted address exactly.
		boolean retVal = false;
		if (0 != efProv.getStatus(index)
			&& 8 == efProv.getStrategy(index)) {
		    EventForwardingEntry entry = efProv.getStrategyEntry(index);
		    String spAddress = entry.getIPAddress();
		    if (spAddress.equals(IPFormatter.getStringForRawAddress(ipMatch)) ) {
		    	retVal = true;
		    }
		}
		return retVal;
	}

   /**
    * Clears alert forwarding entries 12 and 11 if they forward to the
    * server we are attached to.
    */
   public void clearConfiguration(TWGManagedObject mo)
   {
       // Entries 12 and 11 are checked independently. Each is invalidated only if it is active,
       // uses strategy 8 and holds this server's formatted address. Entries pointing elsewhere are
       // left alone, and errors are logged as warnings, never thrown.
       String logPrefix = "SRV - LCL -- MPADiscovery.clearDefaultAlertConfiguration()";
       ServerConnection srvConn = null;
       DCSocketBase base = null;
       SPInterfaceFactory fact = null;
       EventForwardingConfigProviderInterface efProv = null;
       long moid;

       try {
           moid = ((TWGObject)mo).ObjectID();
       } catch(InvalidObjectIDException ioie) {
           ASMLog.error.println(logPrefix + " Invalid Object ID - " + ioie);
           ioie.printStackTrace(ASMLog.error);
           ASMLog.error.println(logPrefix + " exiting without assinging Default Alert Configuration!");
           return;
       }

       logPrefix = "SRV - LCL -- " + moid + " MPADiscovery.clearDefaultAlertConfiguration()";
       ASMLog.verbose.println(logPrefix + " entered");

       try {
            srvConn = commManager.getDefaultServerConnection(moid);
       } catch(MPACommException mce) {
           // failed to connect
           ASMLog.error.println(logPrefix + " Could not get Default Server Connection - " + mce);
           mce.printStackTrace(ASMLog.error);
           ASMLog.error.println(logPrefix + " exiting without assinging Default Alert Configuration!");
           return;
       }


       try
       {
           try {
          // only an IP connection can tell us our local address.
          if (srvConn.getProvider() instanceof DCSocketBase) {
      	    base = (DCSocketBase)srvConn.getProvider();
          } else {
              // Any other provider ends the attempt here, and the finally block still disconnects.
              throw new CommResourceException("Not an Ip connection, "
						                      + "can't extract local IP address.");
          }


          // get session factory to config event forwarding
          fact = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(base);
          efProv = fact.getEventForwardingConfigProvider(true);
          InetAddress inet = base.getLocalAddress();
          byte[] ipMatch = inet.getAddress();
          
          EventForwardingEntry entry = 
              efProv.getStrategyEntry(12);
          
          if(0 != entry.getStatus()
              && 8 == entry.getStrategy()){
              String spAddress = entry.getIPAddress();
              if ( spAddress.equals(IPFormatter.getStringForRawAddress(ipMatch)) ) { 
                  ASMLog.info.println(logPrefix + " clearing entry " + 
                		  12);
                  efProv.setInvalid(12);
              } else {
                  ASMLog.verbose.println(logPrefix + "entry " + 
                  		12
                        + " address does not match.");
              }
          }
          
          entry = efProv.getStrategyEntry(11);
          
          if(0 != entry.getStatus()
    	      && 8 == entry.getStrategy()){
              String spAddress = entry.getIPAddress();
              if ( spAddress.equals(IPFormatter.getStringForRawAddress(ipMatch)) ) {
              	  ASMLog.info.println(logPrefix + " clearing entry " + 
              			  11);
                  efProv.setInvalid(11);
              } else {
                  ASMLog.verbose.println(logPrefix + "entry "+
                		  11 +
                          " address does not belong to us.");
              }
          }
    
       } catch (SPException spe){
           ASMLog.warning.println(logPrefix + " caught " + spe);
       }    
	   } finally {
		   try{
			   // Runs on every path once the connection was obtained.
			   commManager.disconnect(srvConn);
		   }catch(MPACommException mce){
			   // cannot do anything, at this point
		   }
	   } // end try/finally
   }

    /**
     * Attempt to set the IPC dotcommand communication method for RSA systems.<br>
     * @param moid The MO to establish communication.
     * @return The number of service processors found in this system.
     * @throws MPACommException on errors.
     */
    public int setupIPC(long moid)
        throws MPACommException {
        // Uses the discovery object's own service node.
        return setupIPC(moid, serverToAgentSN);
    }

    /**
     * Attempt to set the IPC dotcommand communication method for RSA systems.<br>
     * @param moid The MO to establish communication.
     * @return The number of service processors found in this system.
     * @throws MPACommException on errors.
     */
    public int setupIPC(long moid, ServiceNode sn)
        throws MPACommException {
        // Persists a single IPC detail for a native object and returns the service processor count
        // reported by the agent. Other failures throw: 30 for no IPC path or no usable status, 29
        // for missing status data, 16 for communication errors.
        String logPrefix = "SRV - LCL -- " + moid + " MPADiscovery.setupIPC()";
        ASMLog.verbose.println(logPrefix + " entered");

        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moid);

        // The count of service processors found.
        int spCount = 0;

        if(mo != null && mo instanceof TWGNativeManagedObject) {

                // this reference count prevents the NMO from going away too early.  This acomplished by the
                // ClientServiceStop call in the finally block of this method.
                mo.ClientServiceStart( "NativeMO.AdvancedSystemManagementBase", DisinterestedClientServiceListener.getInstance());

                ASMLog.verbose.println( logPrefix + " requested Client service start =  " + System.currentTimeMillis() );

                try {
                    String ipcPath = MoidUtil.getIPCPath(moid);

                    if(null==ipcPath) {
                        ASMLog.info.println(logPrefix + " no IPCPath found (so no NMO?)");
                        throw new MPACommException((byte) 30);
                    }

                    byte hwFamily = 0;
                    byte[] hwStatus = ServerToAgentCmdBase.getSysMgtHardwareStatus(sn, ipcPath);

                    if( hwStatus == null ) {
                        ASMLog.warning.println (logPrefix + " no hw status available");
                        throw( new MPACommException( (byte) 29 ) );
                    }

                    // Only an overall status of 1 from either formatter makes the connection
                    // usable.
                    boolean validComm = false;
                    ConnectionDetailRequest[] details = new ConnectionDetailRequest[1];
                    details[0] = new IPCDetailRequest();

                    // Check for dot command hardware comm status.
                    DCMgmtHWStatusFormatter dcStatusFormatter = new DCMgmtHWStatusFormatter(hwStatus);
                    if(dcStatusFormatter.getFound()) {
                        byte dcHWCommStatus = dcStatusFormatter.getOverallStatus();
                        if(dcHWCommStatus == 1) {
                            hwFamily = 1;
                            spCount = dcStatusFormatter.getCount();
                            validComm = true;
                        }
                    } else {
                        ASMLog.verbose.println(logPrefix
                            + " agent doesn't understand dot commands, checking for hawk");
                    }

                    // Check for hawk hardware comm status.
                    HawkMgmtHWStatusFormatter hawkStatusFormatter =
                        new HawkMgmtHWStatusFormatter(hwStatus);
                    // Checked after the dot command result, so if both formats report status 1,
                    // family 2 and the hawk count win.
                    if(hawkStatusFormatter.getFound()) {
                        byte hawkHWCommStatus = hawkStatusFormatter.getOverallStatus();
                        if(hawkHWCommStatus == 1) {
                            hwFamily = 2;
                            spCount = hawkStatusFormatter.getCount();
                            validComm = true;
                        }
                    } else {
                        ASMLog.verbose.println(logPrefix
                            + " agent doesn't understand hawk commands");
                    }

                    // connection and login information created by MPA
                    // store the data.
                    ASMLog.verbose.println(logPrefix + " hw Family = " + hwFamily);
                    if(validComm) {
                        ConnectionRequest conReq = new ConnectionRequest(moid);
                        conReq.setDetails( details );
                        conReq.setHwFamily(hwFamily);
                        conReq.setReplaceAllDetails(true);
                        // With replace-all, the stored details become just this IPC entry. No
                        // subtype is set here.
                        storageMgr.persistComm(conReq);
                    } else {
                        throw(new MPACommException((byte) 30));
                    }

                } catch(SPCommException sce) {
                    throw new MPACommException((byte) 16);
                } catch(MPACommException mce) {
                    throw mce;
                } finally {
                    // release the reference taken by ClientServiceStart above.
                    mo.ClientServiceStop( "NativeMO.AdvancedSystemManagementBase", DisinterestedClientServiceListener.getInstance());
                }
        } else {
                // A missing or non-native object returns 0 without throwing, the same result as
                // finding no processors.
                ASMLog.warning.println(logPrefix + " can't find TWGNMO for moid. ");
        }

        return spCount;
    }

    /**
     * Helper function used to pick the Connection Request details out for
     * a management hardware object based on the defaults available for that
     * hardware.
     */
    protected ConnectionRequest getSupportedConnectionDetails(long moid, CommProvider provider)
        throws MPACommException {

        // Family 1 picks defaults from the connected SP type. Family 2 always gets the hawk list
        // and keeps the SP type only as subtype. Session errors become code 30.
        String logPrefix = "SRV - LCL -- " + moid
                               + " MPADiscovery.getSupportedConnectionDetails()";
        ConnectionRequest conReq = new ConnectionRequest(moid);

        try { 
            SPInterfaceFactory factory;
            
            factory = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider);
            if(1 == provider.getManagementHardwareFamily()) {
                DCCommSession session = (DCCommSession)factory.getSession();
                byte spType = (byte)session.getConnectedSPType();
    
                ASMLog.info.println(logPrefix + " connected SP type = " + spType);
                        
                conReq.setDetails(getDefaultRequestsForDotCmd(spType));
                conReq.setHwFamily((byte) 1);
                conReq.setHwSubtype(spType);
            
                return conReq;
            } else if(2 == provider.getManagementHardwareFamily()) {
                HawkCommSession session = (HawkCommSession) factory.getSession();

                byte spType = (byte)session.getConnectedSPType();
    
                ASMLog.info.println(logPrefix + " connected SP type = " + spType);
                        
                conReq.setDetails(getDefaultRequestsForHawk());
                conReq.setHwFamily((byte) 2);
                conReq.setHwSubtype(spType);
            
                return conReq;
            }
            
        } catch(SPException spe){
            throw new MPACommException((byte) 30);
        }

        // Reached only for a family other than 1 or 2. The stack trace is logged and a new request
        // for the moid is returned with none of the setters above applied.
        Exception e = new Exception ("Unreachable statement reached.");
        e.printStackTrace(ASMLog.verbose);
        return new ConnectionRequest(moid);
    }

    /**
     * Helper function used to pick the Connection Request details out for
     * a management hardware object based, solely, on the OOC connection
     * options for the service processor.
     */
    protected ConnectionRequest getSupportedOOBConnectionDetails(long moid, CommProvider provider)
        throws MPACommException {
        // Builds OOB-only defaults and keeps the gateway moid of any RS485 detail already stored
        // for this object.
        String logPrefix = "SRV - LCL -- " + moid
                               + " MPADiscovery.getSupportedOOBConnectionDetails()";

        ConnectionRequest conReq = new ConnectionRequest(moid);

        try { 
            SPInterfaceFactory factory;
            
            factory = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider);
            if(1 == provider.getManagementHardwareFamily()) {
                DCCommSession session = (DCCommSession)factory.getSession();
                byte spType = (byte)session.getConnectedSPType();
                
                ASMLog.info.println(logPrefix + " connected SP type = " + spType);
                
                // SP type 1 gets RS485 only; every other type gets IP and RS485.
                ConnectionDetailRequest[] details = getDefaultOOBRequestsForDotCmd(spType);

                // hunt for RS485 ...
                int rs485Index = -1;
                for(int i=0; i<details.length; ++i){
                    if(details[i].getMethod() == 4){
                        rs485Index=i;
                        break;
                    }
                }
                
                // ... if found try to look up the gateway
                if(rs485Index!=-1){

                    ConnectionDetailRequest[] savedDetails = storageMgr.getCommRequests(moid); 
                    
                    if(savedDetails!=null){
                        // The loop does not stop at the first match, so with several stored RS485
                        // details the last one's gateway is kept.
                        for(int i=0; i<savedDetails.length; ++i){
                            if(savedDetails[i].getMethod() == 4){
                                long gatewayMoid=
                                    ((RS485DetailRequest)savedDetails[i]).getGatewayMoid();
                                ((RS485DetailRequest)details[rs485Index]).setGatewayMoid(gatewayMoid);
                                ASMLog.warning.println(logPrefix +
                                    " keeping existing gateway moid:" + gatewayMoid);
                                (new Exception()).printStackTrace(ASMLog.warning);
                            }   
                        }
                    }
                }
                
                conReq.setDetails(details); 
                conReq.setHwFamily((byte) 1);
                conReq.setHwSubtype(spType);
            
                return conReq;

            } else if(2 == provider.getManagementHardwareFamily()) {

                ConnectionDetailRequest[] details = new ConnectionDetailRequest[1];
                details[0] = new RS485DetailRequest();
                
                ConnectionDetailRequest[] savedDetails = storageMgr.getCommRequests(moid); 
                
                if(savedDetails!=null){
                    for(int i=0; i<savedDetails.length; ++i){
                        // Same gateway carry-over as the family 1 branch; the last stored RS485
                        // detail wins.
                        if(savedDetails[i].getMethod() == 4){
                            long gatewayMoid=
                                ((RS485DetailRequest)savedDetails[i]).getGatewayMoid();
                            ((RS485DetailRequest)details[0]).setGatewayMoid(gatewayMoid);
                            ASMLog.warning.println(logPrefix +
                                " keeping existing gateway moid:" + gatewayMoid);
                            (new Exception()).printStackTrace(ASMLog.warning);
                        }   
                    }
                }

                conReq.setDetails(details);
                conReq.setHwFamily((byte) 2);

                HawkCommSession session = (HawkCommSession) factory.getSession();
                byte spType = (byte)session.getConnectedSPType();
                
                ASMLog.info.println(logPrefix + " connected SP type = " + spType);

                conReq.setHwSubtype(spType);
            
                return conReq;
            }
            
        } catch(SPException spe){
            throw new MPACommException((byte) 30);
        }

        // Reached only for a family other than 1 or 2, as in getSupportedConnectionDetails.
        Exception e = new Exception ("Unreachable statement reached.");
        e.printStackTrace(ASMLog.verbose);
        return new ConnectionRequest(moid);
    }

    /**
     * Helper function used to pick the valid communication methods for this
     * particular dot command system.
     * @param spType The SPType as returned by CommSession.getConnectedSPType().
     */
    protected static ConnectionDetailRequest[] getDefaultRequestsForDotCmd(byte spType) {
        // Maps SP type to a method list. 1 is Ranger, 3 Wiseman, 2 Wiseman option, 4 Falcon, 5
        // Falcon option and 6 management module. 7 Raptor uses the Falcon list and 8 Raptor option
        // the Falcon option list. The detail array follows the list order.
        String logPrefix = "SRV - LCL -- MPADiscovery.getMethodsForDotCmd()";
        int[] validMethods = null;

        if(spType == 1) {
            ASMLog.verbose.println(logPrefix + " Ranger");
            validMethods = VALID_METHODS_RANGER;
        } else if(spType == 3) {
            ASMLog.verbose.println(logPrefix + " Wiseman");
            validMethods = VALID_METHODS_WISEMAN;
        } else if(spType == 2) {
            ASMLog.verbose.println(logPrefix + " Wiseman Option");
            validMethods = VALID_METHODS_WISEMAN_OPT;
        } else if(spType == 4) {
            ASMLog.verbose.println(logPrefix + " Falcon");
            validMethods = VALID_METHODS_FALCON;
        } else if(spType == 5) {
            ASMLog.verbose.println(logPrefix + " Falcon Option");
            validMethods = VALID_METHODS_FALCON_OPT;
        } else if(spType == 6) {
            ASMLog.verbose.println(logPrefix + " Management Module");
            validMethods = VALID_METHODS_MM;
        } else if(spType == 7) {
            ASMLog.verbose.println(logPrefix + " Raptor");
            validMethods = VALID_METHODS_FALCON;
        } else if(spType == 8) {
            ASMLog.verbose.println(logPrefix + " Raptor Option");
            validMethods = VALID_METHODS_FALCON_OPT;
        } else {
            ASMLog.error.println(logPrefix + " Unknown SP type = " + spType + ". Cannot store valid communication methods.");
            // An unknown type gives an empty array, so the request carries no communication
            // methods.
            validMethods = new int[0];
        } 

        ConnectionDetailRequest[] details = new ConnectionDetailRequest[validMethods.length];

        for(int i=0; i<validMethods.length; ++i) {
            if(2 == validMethods[i]) {
                details[i] = new IPCDetailRequest();
            } else if(3 == validMethods[i]) {
                details[i] = new IPDetailRequest();
            } else if(4 == validMethods[i]) {
                RS485DetailRequest req = new RS485DetailRequest();
                // Dot command RS485 details use mode 1; the hawk builders use mode 0.
                req.setMode((byte) 1);
                details[i] = req;
            } else {
                // Any method other than 2, 3 or 4 becomes a DefaultDetailRequest.
                details[i] = new DefaultDetailRequest();
            }
        }

        return details;
    }

    /**
     * Helper function used to pick the valid communication methods for this
     * particular hawk system.
     */
    protected static ConnectionDetailRequest[] getDefaultRequestsForHawk() {
        // Fixed order of IPC then RS485, independent of SP type.
        int[] validMethods = VALID_METHODS_HAWK;
        ConnectionDetailRequest[] details = new ConnectionDetailRequest[validMethods.length];

        for(int i=0; i<validMethods.length; ++i) {
            if(2 == validMethods[i]) {
                details[i] = new IPCDetailRequest();
            } else if(3 == validMethods[i]) {
                details[i] = new IPDetailRequest();
            } else if(4 == validMethods[i]) {
                RS485DetailRequest req = new RS485DetailRequest();
                req.setMode((byte) 0);
                details[i] = req;
            } else {
                details[i] = new DefaultDetailRequest();
            }
        }

        return details;
    }

    /**
     * Helper function used to pick the valid out-of-band communication
     * methods for a hawk system.
     */
    protected static ConnectionDetailRequest[] getDefaultOOBRequestsForHawk() {
        // A single RS485 detail with mode 0.
        int[] validMethods = VALID_METHODS_OOB_HAWK;
        ConnectionDetailRequest[] details = new ConnectionDetailRequest[validMethods.length];

        for(int i=0; i<validMethods.length; ++i) {
            if(3 == validMethods[i]) {
                details[i] = new IPDetailRequest();
            } else if(4 == validMethods[i]) {
                RS485DetailRequest req = new RS485DetailRequest();
                req.setMode((byte) 0);
                details[i] = req;
            } else {
                details[i] = new DefaultDetailRequest();
            }
        }

        return details;
    }

    /**
     * Helper function used to pick the valid communication methods for this
     * particular dot command system.
     * @param spType The SPType as returned by CommSession.getConnectedSPType().
     */
    protected static ConnectionDetailRequest[] getDefaultOOBRequestsForDotCmd(byte spType) {
        // Only SP type 1 is special-cased. Any other value, known or not, gets IP then RS485.
        String logPrefix = "SRV - LCL -- MPADiscovery.getOOBMethodsForDotCmd()";
        int[] validMethods = null;

        if(spType == 1) {
            ASMLog.verbose.println(logPrefix + " Ranger");
            validMethods = VALID_METHODS_OOB_RS485;
        } else {
            ASMLog.verbose.println(logPrefix + " every other dot command gets IP and RS485.");
            validMethods = VALID_METHODS_OOB_ALL;
        }

        ConnectionDetailRequest[] details = new ConnectionDetailRequest[validMethods.length];

        for(int i=0; i<validMethods.length; ++i) {
            if(3 == validMethods[i]) {
                details[i] = new IPDetailRequest();
            }
            else if(4 == validMethods[i]) {
                RS485DetailRequest req = new RS485DetailRequest();
                req.setMode((byte) 1);
                details[i] = req;
            }
            else {
                details[i] = new DefaultDetailRequest();
            }
        }

        return details;
    }

    /**
     * Helper function to retrieve the attributes for the mgmt hardware object
     * and store them for the given moid.
     */
    public synchronized void discoverMHAttributes(long moid, CommProvider commProv)
        throws MPACommException {
        // Synchronized, so discoveries on this instance run one at a time. Family and subtype are
        // always collected. Text id, asset tag, UUID, SNMP contact and location, host name and IP
        // address are each added only when their query succeeds. Nothing is stored until the
        // single createAttributes call at the end.
        String logPrefix = "SRV - LCL -- " + moid + " MPADiscovery.discoverMHAttributes()";
        ASMLog.info.println(logPrefix + " entered");

        SPInterfaceFactory factory=null;

        // Setup common parts of the task.
        try {
            factory = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(commProv);
        } catch(SPException spe) {
            ASMLog.error.println(logPrefix + " Exception raised getting SPInterfaceFactory: " + spe);
            spe.printStackTrace(ASMLog.verbose);
            // Code 31 for factory failures; no attributes are written.
            throw new MPACommException((byte) 31);
        }

        if(factory==null) {
            ASMLog.error.println(logPrefix + " Null factory.");
            throw new MPACommException((byte) 31);
        }

        HashMap attrs = new HashMap();

        // Set the hardware family byte
        byte hwFamily = commProv.getManagementHardwareFamily();
        attrs.put("MH_ATTR_HW_FAMILY", new Byte(hwFamily));

        // Set the hardware Subtype
        CommSession session = factory.getSession();
        byte hwSubtype = (byte)session.getConnectedSPType();
        attrs.put("MH_ATTR_HW_SUBTYPE", new Byte(hwSubtype));

        // startup must come before the provider queries below and is paired with shutdown before
        // the attributes are stored.
        factory.startup();
        String str = null;
        // Set the various text fields on this object.
        SvcProcIdProviderInterface spid = factory.getSvcProcIdProvider(true);
        if(spid!=null){
            try {
                str = spid.getTextId();
                attrs.put("MH_ATTR_TEXT_ID", str);
            } catch(CmdUnsupportedException cue) {
                // Not a big problem if we cannot get the info.
            } catch(SPException spe) {
                ASMLog.warning.println(logPrefix + " Cannot set the text ID. Exception: " + spe);
            }

            try {
                str = spid.getAssetTag();
                attrs.put("MH_ATTR_ASSET_TAG", str);
            } catch(CmdUnsupportedException cue) {
                // Not a big problem if we cannot get the info.
            } catch(SPException spe) {
                ASMLog.warning.println(logPrefix + " Cannot set the text ID. Exception: " + spe);
            }
    
        }

        try {
            attrs.put("MH_ATTR_UUID", factory.getSession().getUUID());
        } catch(CmdUnsupportedException cue) {
            // Not a big problem if we cannot get the info.
        } catch(SPException spe) {
            ASMLog.warning.println(logPrefix + " Cannot set the UUID. Exception: " + spe);
        }

        try{
            // Set the various SNMP fields
            SNMPConfigProviderInterface snmpProv = factory.getSNMPConfigProvider(true);
            if(snmpProv != null) {
                str = snmpProv.getContactName();
                attrs.put("MH_ATTR_SNMP_CONTACT", str);
                str = snmpProv.getSystemLocation();
                attrs.put("MH_ATTR_SNMP_LOCATION", str);
            }
        } catch(CmdUnsupportedException cue){

        } catch(SPException spe) {
            ASMLog.warning.println(logPrefix + " Cannot set SNMP information. Exception: " + spe);
        }

        try{
            // Set the hostname and the IP address from IP config 1.
            IPConfigProviderInterface ipProv1 = factory.getIPConfigProvider(1, true);
            if(ipProv1!=null){
                // Only IP config 1 is read; its active configuration supplies both host name and
                // address.
                IPConfig config = ipProv1.getActiveIPConfig();
                    str = config.getHostname();
                ASMLog.verbose.println(logPrefix + " Config(1) hostname = " + str);                             
                attrs.put("MH_ATTR_HOSTNAME", str);
            
                byte[] ipAddr = config.getHostIPAddress();
                str = config.IPToString(ipAddr);
                ASMLog.verbose.println(logPrefix + " Config(1) ipAddr   = " + str);                             
                attrs.put("MH_ATTR_IP_ADDRESS", str);
            }
        } catch(CmdUnsupportedException cue){

        } catch(SPException spe) {
            ASMLog.warning.println(logPrefix + " Cannot set IP information. Exception: " + spe);
        }

        factory.shutdown();

            // All collected attributes are written together. Keys whose query failed are simply
            // absent from the map.
            storageMgr.createAttributes(moid,attrs);
    }

    /**
     * Write the ip address and hostname into the connection request.
     */
    protected void setIPConfig(ConnectionRequest conReq) {
        // Copies the stored host name and address into every method 3 detail, each of which must
        // be an IPDetailRequest. If either value cannot be read, the request is left unchanged.
        // Requests without method 3 details are untouched.
        long moid = conReq.getMoid();
        String logPrefix = "SRV - LCL -- " + moid + " MPADiscovery.setIPConfig()";

        String hostname = null;
        String ipAddress = null;
        try {
            hostname = storageMgr.getHostname(moid);
            ipAddress = storageMgr.getIPAddress(moid);
        } catch(MPAStorageException mse) {
            ASMLog.error.println(logPrefix + " Cannot retrieve hostname and/or IP address");
            mse.printStackTrace(ASMLog.error);
            return;
        }

        ConnectionDetailRequest[] details = conReq.getDetails();

        for(int i=0; i<details.length; ++i) {
            if(details[i].getMethod() == 3) {
                ((IPDetailRequest)details[i]).setHostname(hostname);
                ((IPDetailRequest)details[i]).setIPAddress(ipAddress);
            }
        }
    }
}
