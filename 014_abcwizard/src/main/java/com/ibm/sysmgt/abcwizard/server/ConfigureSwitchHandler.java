/*
 * Handles the configure-switch command by finding the requested switch module through the
 * session's management modules, assigning addresses to the switch and its management module,
 * logging in, saving the switch config for rollback and setting the session's user ID and
 * password. The results put into res are the switch IP address, chassis ID and slot number. The
 * rest of the module configuration runs on a separate thread started after those are filled in, so
 * SUCCESS means only that the synchronous steps finished. Any exception in the synchronous part is
 * logged and reported as UNKNOWN_FAILURE.
 */
package com.ibm.sysmgt.abcwizard.server;

import com.ibm.sysmgt.abcwizard.hardware.InvalidLoginException;
import com.ibm.sysmgt.abcwizard.hardware.ManagementModule;
import com.ibm.sysmgt.abcwizard.hardware.Module;
import com.ibm.sysmgt.abcwizard.hardware.ModuleException;
import com.ibm.sysmgt.abcwizard.hardware.SwitchModule;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is for implementing the configure switch module API
 */

class ConfigureSwitchHandler implements ABCWizardCommandReceivedListener, Serializable {
	/**
	 * The command received event 
	 * 
	 * @param session
	 * @return 
	 */
	public String commandReceived(Long session, HashMap args, HashMap res) {
		ABCWizardServerDB db = ABCWizardServerDB.getDB();
		ABCWizardServer server = ABCWizardServerFactory.getServer();
		
		try {
			ABCUtil.logD("executing...");
			
			// get the module type and model from server
			String moduleType = (String)args.get("moduleType");
			String moduleModel = (String)args.get("moduleModel");
			
			ABCUtil.logD("configures model " + moduleModel + " of type " + moduleType + " of Session " + session);

			SwitchModule sm = null;
			// A null result is turned into ABCWizardFatalException, which the catch below turns
			// into UNKNOWN_FAILURE.
			if ((sm = getSM(server, session, moduleType, moduleModel)) == null) { 
				ABCUtil.logD("Can not get Switch Module from the server");
				throw new ABCWizardFatalException(); 
			}
			
			InetAddress ipAddr = configureSwitch(sm, db, session, moduleType, moduleModel);
			ABCUtil.logD("switch module IP Address is " + ipAddr);
			res.put("switchAddress", ipAddr);
						
			// The cast assumes the switch's parent is a ManagementModule; otherwise the
			// ClassCastException ends in UNKNOWN_FAILURE.
			ManagementModule mm = (ManagementModule)sm.getManagementModule();

			long chassisId= mm.getMOID();
			ABCUtil.logD("switch module chassisid is " + chassisId);
			res.put("moid", new Long(chassisId));

			// Zero here means the model was not found in any slot of the management module.
			int SlotNum = getSMSlotNum(mm, moduleModel);
			ABCUtil.logD("switch module slot num is " + SlotNum);
			res.put("slotNumber", new Integer(SlotNum));
			
			// start a thread to finish the configure
			new Thread(new ConfigureSwitchThread(session, sm)).start();

			return "SUCCESS";
		} catch (Exception e) {
			ABCUtil.log(e);
		}
		return "UNKNOWN_FAILURE";
	}

	/**
	 * @param session
	 * @param moduleModel
	 * @return
	 * @throws Exception
	 */
	public SwitchModule getSM(ABCWizardServer server, Long session, String moduleType, String moduleModel) throws Exception {
		// The switch is located by touching the session's management modules, and the result is
		// cast to SwitchModule.
		Set mgmtModules = server.getModules(session, "Management");
		ABCUtil.logD("touching module...");
		return (SwitchModule) AssignAddressesHandler.touchModule(session, mgmtModules, moduleType, moduleModel);
	}
	
	/**
	 * @param session
	 * @param moduleModel
	 * @return
	 * @throws Exception
	 */
	public InetAddress configureSwitch(SwitchModule sm, ABCWizardServerDB db, Long session, String moduleType, String moduleModel) throws Exception {
		Module mm = sm.getManagementModule();
		// Both modules go into one set, so the management module and the switch get their
		// addresses in a single assignAddresses call.
		Set modules = new HashSet();
		modules.add(mm);
		modules.add(sm);
		
		ABCUtil.logD("setting mm and sm to live");
		mm.setLive(true);
		sm.setLive(true);
				
		// set the IP address
		ABCUtil.logD("setting the ip addresses");
		AssignAddressesHandler.assignAddresses(session,modules);

		// login with the known userid/password pairs
		String [] idPw = SetUsernamePasswordHandler.getUsernamePassword(session, moduleType, moduleModel);
		
		// The login falls back step by step: null credentials (logged as the default), then the
		// stored pair, then a reset to defaults and another null login. If the last login fails,
		// the exception reaches commandReceived.
		try {
			sm.login(null,null);
		} catch (InvalidLoginException ile) {
			ABCUtil.logD(ile);
			ABCUtil.logD("could not login with default uid/pw");
			try {
				sm.login(idPw[0], idPw[1]);
			} catch (InvalidLoginException ile2) {
				ABCUtil.logD(ile2);
				ABCUtil.logD("could not login with current uid/pw, gonna have to clobber");
				sm.resetToDefaults();
				sm.login(null,null);
			}
		}
		
		// get and store the tmp hw config
		ABCUtil.logD("saving the switch module config for rollback");
		// This runs before setUser, so the saved config holds the state before the user change. A
		// failure here is only logged, and configuration goes on without a rollback copy.
		try {
			byte [] configRollBac = sm.getConfig();
			db.storeTmpHwConfig(session,sm.getHwIdAsString(),configRollBac);
		} catch (Exception e) {
			ABCUtil.log(e);
		}
		
		// change user id/password
		sm.setUser(idPw[0],idPw[1]);
		
		// find the ip address of the first NIC
		return sm.getIPAddress(sm.getNICs()[0]);
	}
	
	/**
	 * Finds the 1-based slot holding moduleModel, or 0 if none does. For example, models {"A",
	 * null, "B"} with moduleModel "B" match at i=2 and give slot 3. Null entries are skipped, and
	 * the first match wins.
	 */
	public int getSMSlotNum(ManagementModule mm, String moduleModel) throws ModuleException
	{
        int slotNum = 0;
        String model;

        String[] models = mm.getSwitchModels();
        for(int i = 0; i < models.length; i++)
        {
            model = models[i];
            ABCUtil.logD("get model " + model);

        	if(model != null && model.equals(moduleModel))
            {
        		slotNum = i+1;
        		ABCUtil.logD("Find model " + moduleModel + " in slot " + slotNum);
            	break;		 
            }
        
        }
        return slotNum;
	}
		
	/**
	 * Runs SetModuleConfigHandler.configureModule off the request thread; its exceptions are only
	 * logged and never reach the caller.
	 */
	class ConfigureSwitchThread implements Runnable {
		Long session = null;
		SwitchModule sm = null;
		
		ConfigureSwitchThread(Long session, SwitchModule sm) {
			this.session = session;
			this.sm = sm;
		}
		
		public void run () {
			try {
				ABCUtil.logD("configuring the switch module on thread");
				SetModuleConfigHandler.configureModule(session, sm);		
			} catch (Exception e) {
				ABCUtil.log(e);
			}
		}
	}
}
