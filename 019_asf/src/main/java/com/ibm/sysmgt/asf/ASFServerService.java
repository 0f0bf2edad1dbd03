/*
 * Receives ASF key management commands on a service node and dispatches them by command code to
 * set, test, clear or check a managed object's stored keys. Records live in ASFDataStore, keyed by
 * managed object ID. ASFPowerProvider is told to add power tasks when a record is first created
 * and to remove them when one is deleted, so the power tasks follow the stored records. activate
 * creates the node and re-adds power tasks for every object already in the store. Each handler
 * reads the object ID from input parameter 0 and reports through the command's return code.
 */
package com.ibm.sysmgt.asf;

import com.ibm.sysmgt.lib.comm.rmcp.asf.ASF2Base;
import com.ibm.sysmgt.lib.comm.rmcp.asf.ASF2Connection;
import com.ibm.util.StringHelper;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * ASFServerService implements a high level ASF service that provides the 
 * following functions as interfaces to the ASF Interface service layers
 * 
 *         1. Set Secure ASF Keys 
 *         2. Clear Secure ASF Keys 
 *         3. Check Secure ASF Keys
 *         4. Test Secure ASF Keys
 *  
 */
public final class ASFServerService implements CommandReceivedListener {

	//Singleton object
	private static ASFServerService instance = null;

	// Private Members
	private ServiceNode asfsn;

	public static ASFServerService getInstance() {
		if (instance == null)
			instance = new ASFServerService();
		return instance;
	}

	/**
	 * Constructor
	 */
	private ASFServerService() {
		super();
	}

	public void activate() {

		TWGRas.debugH(8796093022208L, "ASFServerService.activate()");

		// Create ASFServiceServiceNode
		try {
			// If creating the node fails, the error is logged and activation continues, so stored
			// objects still get power tasks but no commands are received.
			asfsn = new ServiceNode("com.ibm.sysmgt.asfServerService");
			asfsn.RegisterDefaultCommandListener(this);
		} catch (ServiceNodeException e) {
			TWGRas.error(8796093022208L, "ASFServerService.activate() " + e);
		}

		// For persistent data, add services to mo(s)
		TWGRas.debugH(8796093022208L, "ASFServerService.activate() To make initialization power registrations");
		// Restores power tasks for records already in the store, since addASFPowerService is
		// otherwise only called when processSetKeys stores a new record.
		LongValueSet moSet = ASFDataStore.getInstance().getMembers();
		for (int i = 0; i < moSet.Length(); i++) {
			long moid = moSet.GetValue(i);
			ASFPowerProvider.getInstance().addASFPowerService(moid);
		}
		TWGRas.debugH(8796093022208L, "ASFServerService.activate() initialization power registrations complete");
	}
	
	/**
	 * A second call does nothing because asfsn is cleared after the node is closed.
	 */
	public void deactivate() {
		try {
			if (asfsn != null) {
				asfsn.DeregisterDefaultCommandListener();
				asfsn.Close();
				asfsn = null;
			}
		} catch (Exception e) {
			TWGRas.error(8796093022208L, "ASFServerService.deactivate " + e);
		}
	}

	/**
	 * Method CommandReceived.
	 * 
	 * @param sn
	 * @param cmd
	 * @return boolean
	 */
	public boolean CommandReceived(ServiceNode sn, Command cmd) {
		// Codes 111, 222, 333 and 444 select set, test, clear and check; any other code gets
		// return code 3822. An exception from a handler sets return code -1, and the method
		// returns true in every case.
		TWGRas.entry(8796093022208L, "ASFServerService.CommandReceived() enter.");

		long returnStatus = -1;

		try {
			switch ((int) cmd.CommandCode()) {

			case 111: {
				processSetKeys(cmd);
				break;
			}

			case 222: {
				processTestKeys(cmd);
				break;
			}

			case 333: {
				processClearKeys(cmd);
				break;
			}

			case 444: {
				processCheckKeys(cmd);
				break;
			}

			default: {
				TWGRas.error(8796093022208L, "ASFServerService.CommandReceived() Command Code Unknown Error " + cmd.CommandCode());
				cmd.SetReturnCode(3822L);
				break;
			}
			}
		} catch (Exception e) {
			TWGRas.error(8796093022208L, "ASFServerService.CommandReceived() " + e);
			cmd.SetReturnCode(returnStatus);
		}

		return true;
	}
	
    private void processSetKeys(Command cmd) {

        // Expects the object ID as a long in parameter 0 and the three 24-byte encrypted keys in
        // parameters 1 to 3. Return codes are 3841 for a zero ID, a missing key or a wrong key
        // length, 3842 when the object cannot be found, 3843 when storing fails, and 0 on success.
        TWGRas.entry(8796093022208L, "ASFServerService.processSetKeys() enter.");
        
        long moid = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
        byte[] Ka = cmd.InputParm(1);
        byte[] Ko = cmd.InputParm(2);
        byte[] Kg = cmd.InputParm(3);
        
        // Print Input Parms for Debugging
        printRec(moid, "NA", Ka, Ko, Kg);
 
        if (moid == 0 || Ka == null || Ko == null || Kg == null) {
            cmd.SetReturnCode(3841L);
            return;
        }
        
        if (Ka.length != 24 || Ko.length != 24 || Kg.length != 24) {
            TWGRas.error(8796093022208L, "ASFServerService.processSetKeys() Invalid key length");
            cmd.SetReturnCode(3841L);
            return;
        }
        
        TWGNativeManagedObject nmo = null;
        try {
            nmo = (TWGNativeManagedObject)TWGObject.FindObject(moid);
        } catch (Exception e) {
            TWGRas.error(8796093022208L, "ASFServerService.processSetKeys() FindObject failed "+e);
            cmd.SetReturnCode(3842L);
            return;
        }
        if (nmo == null) {
            TWGRas.error(8796093022208L, "ASFServerService.processSetKeys() FindObject returned null for "+moid);
            cmd.SetReturnCode(3842L);
            return;
        }
        // The address is only logged here; the record built below leaves ip null.
        StringValueSet ipSet = nmo.getIPAddressList();
        if (ipSet.Length() != 1) {
            TWGRas.error(8796093022208L, "ASFServerService.processSetKeys() Multiple Adapters Problem, Will use idx(0)");
        }
        TWGRas.debugH(8796093022208L, "ASFServerService.processSetKeys() ASF ipAddress = "+ipSet.GetValue(0));
       
        // Does the MO already have an record (secure key updates)
        boolean exists = ASFDataStore.getInstance().exists(moid);
        TWGRas.debug(8796093022208L, "ASFServerService.processSetKeys() Storge Record Exists "+exists);
        
        // store in moid table
        ASF2DataRecord r = new ASF2DataRecord(moid, Ka, Ko, Kg);
        if (! ASFDataStore.getInstance().set(moid, r)) {
            cmd.SetReturnCode(3843L);
            return;
        }
        
        // If New, add power service
        if (! exists) {
            ASFPowerProvider.getInstance().addASFPowerService(moid);
        }
        
        cmd.SetReturnCode(0L);
    }
    
    private void processTestKeys(Command cmd) {

        // Return codes are 3841 for no record, 3842 for no IP address or an unresolvable host,
        // 3843 for any other failure, including one from openConnection, and 0 when a session
        // opens and closes without error.
        long moid = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
        TWGRas.entry(8796093022208L,"ASFServerService.processTestKeys() enter for "+moid);
        
        // Get ID and Password Information
        ASF2DataRecord r = (ASF2DataRecord)ASFDataStore.getInstance().get(moid);
        TWGRas.debugH(8796093022208L, "ASFServerService.processTestKeys() encrypted record "+r);

        if (r == null) {
            cmd.SetReturnCode(3841L);
            return;
        }
        if (r.getIp() == null) {
            cmd.SetReturnCode(3842L);
            return;
        }
         
        // Attempt Connection/Authentication
        ASF2Connection c = null;
        ASF2Base cmdBase = null;
        try {
            
            // Decrypts the keys inside the record obtained from the store. The session is then
            // opened and closed at once, so only that round trip is tested and no command is sent.
            r.decryptKeys(ASFServiceConstants.ASF2_KEY);
            TWGRas.debugH(8796093022208L,"ASFServerService.processTestKeys() Decrypted record for "+r.getMoid());
            
            InetAddress dest = InetAddress.getByName(r.getIp());
            int userRole = 0;
            c = new ASF2Connection(dest, "", userRole, r.getKo(), r.getKg());
            
            cmdBase = new ASF2Base();
            
            cmdBase.openConnection(c);
            cmdBase.closeConnection(c);
            cmd.SetReturnCode(0L);
            
        } catch (UnknownHostException e){
            TWGRas.error(8796093022208L,"ASFServerService.processTestKeys() "+e);
            cmd.SetReturnCode(3842L);
        } catch (Exception e) {
            TWGRas.error(8796093022208L,"ASFServerService.processTestKeys() "+e);
            cmd.SetReturnCode(3843L);
        }
       
    }
    
    private void processClearKeys(Command cmd) {
        
        long moid = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
        TWGRas.entry(8796093022208L,"ASFServerService.processClearKeys() enter for "+moid);
        
    	// Does MO Exit
        boolean exists = ASFDataStore.getInstance().exists(moid);
        TWGRas.debug(8796093022208L, "ASFServerService.processClearKeys() Storge Record Exists "+exists);
        
    	// Remove power service, if exists 
        ASFDataStore.getInstance().delete(moid);
        if (exists) {
            ASFPowerProvider.getInstance().removeASFPowerService(moid);
        }

        cmd.SetReturnCode(0L);
    }
    
    private void processCheckKeys(Command cmd) {
        
        long moid = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
        TWGRas.entry(8796093022208L,"ASFServerService.processCheckKeys() enter for "+moid);
        // Return code 0 means a record is stored for the ID and 1 means none is; the stored keys
        // are not tested.
        if ( ASFDataStore.getInstance().exists(moid) ) {
            cmd.SetReturnCode(0L);
        } else {
            cmd.SetReturnCode(1L);
        }
    }
    
    /**
     * Logs the given values at debug level, including the raw key bytes; processSetKeys passes NA
     * as the IP because the record holds none at that point.
     */
    private void printRec(long moid, String ip, byte[] Ka, byte[] Ko, byte[] Kg) {

        TWGRas.debug(8796093022208L, "ASFServerService.printRec() moid = "+moid);
        TWGRas.debug(8796093022208L, "ASFServerService.printRec() ip   = "+ip);
        TWGRas.debug(8796093022208L, "ASFServerService.printRec() Ka   = "+StringHelper.fromByteArray(Ka));
        TWGRas.debug(8796093022208L, "ASFServerService.printRec() Ko   = "+StringHelper.fromByteArray(Ko));
        TWGRas.debug(8796093022208L, "ASFServerService.printRec() Kg   = "+StringHelper.fromByteArray(Kg));
        
    }

}
