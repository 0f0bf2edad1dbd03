/*
 * Collects, for the session's management modules and each switch module they report, the data a
 * client needs to pick management settings. This covers the models per module type, each model's
 * protocols with their state arrays, per-switch-model user and SNMP trap limits, external port
 * states for trunking, and whether DHCP is available everywhere. Management modules are walked one
 * at a time, each adding to maps keyed by type or model name that persist across the loop, and the
 * maps are put into res after each module. A failure on one management module is logged, marks the
 * call as failed and moves on to the next.
 */
package com.ibm.sysmgt.abcwizard.server;

import com.ibm.sysmgt.abcwizard.hardware.ManagementModule;
import com.ibm.sysmgt.abcwizard.hardware.ModuleFactory;
import com.ibm.sysmgt.abcwizard.hardware.ModuleNotRegisteredException;
import com.ibm.sysmgt.abcwizard.hardware.SwitchModule;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * This class is for getting the mgmt protocols
 */

class GetModuleProtocolsHandler implements ABCWizardCommandReceivedListener, Serializable {
	/**
	 * The command received event 
	 * 
	 * @param session
	 * @return 
	 */
	public String commandReceived(Long session, HashMap args, HashMap res) {
		ABCUtil.logD("executing...");
		ABCWizardServer server = ABCWizardServerFactory.getServer();
		ABCWizardServerDB.getDB();
		
		Set mgmtModules = server.getModules(session,"Management");
		
		// so here for each model we want the types of module
		// and then for each model and module the protocols
		// we also need to know if the model works with ldap/newUser, max port trunking, etc
		HashMap topology = new HashMap();
		// Maps a model name, management or switch, to a map from protocol name to that protocol's
		// state array.
		HashMap protocols = new HashMap();
		HashMap trunking = new HashMap();
		HashMap smConfigure = new HashMap();
		
		boolean errorOccurred = false;
		// Starts true and is ANDed with each module's DHCP availability, so one module without
		// DHCP makes it false.
		boolean dhcpWorks = true;
		Iterator iterator = mgmtModules.iterator();
		while (iterator.hasNext()) {
			try {
				ManagementModule mgmtModule = (ManagementModule)iterator.next();
				dhcpWorks = dhcpWorks && mgmtModule.isDHCPAvailable();
				// Rebuilt for every management module, so the type list in res reflects only the
				// last module processed.
				Vector moduleTypes = new Vector();
				
				Set models = null;
				String type = (String)mgmtModule.getType();
				moduleTypes.add(type);
				
				if (topology.containsKey(type)) {
					models = (Set)topology.get(type);
				} else {
					models = new HashSet();
					topology.put(type,models);
				}
				
				String model = (String)mgmtModule.getModel();
				models.add(model);
				
				String [] mgmtProtocols = mgmtModule.getMgmtProtocols();
				
				HashMap mgmtProtocolsMap = null;
				if (protocols.containsKey(model)) {
					mgmtProtocolsMap = (HashMap)protocols.get(model);
				} else {
					mgmtProtocolsMap = new HashMap();
					protocols.put(model,mgmtProtocolsMap);
					ABCUtil.logD("addeded new map in protocols for model " + model);
					
					if (!protocols.containsKey(model)) ABCUtil.logD("something is seriously wrong");
				}				
				
				for (int i = 0; i < mgmtProtocols.length; i++) {
					ABCUtil.logD("adding protocol " + mgmtProtocols[i]);
					String [] protocolStates = mgmtModule.getProtocolStates(mgmtProtocols[i]);
					String states = "";
					for (int j = 0; j < protocolStates.length; j++) states += protocolStates[j] +  " ";
					ABCUtil.logD("protocol states=" + states);
					mgmtProtocolsMap.put(mgmtProtocols[i], protocolStates);
				}
				
				// Array index i is slot i+1, which is why getSMHwId receives i+1; null entries are
				// empty slots.
				String [] switchModels = mgmtModule.getSwitchModels();
				for(int i = 0; i < switchModels.length; i++) {
					String swModel = switchModels[i];
					if (swModel != null) {
						SwitchModule swModule = null;
						try {
							swModule = (SwitchModule)ModuleFactory.getInstance(swModel, mgmtModule.getSMHwId(i+1));
							dhcpWorks = dhcpWorks && swModule.isDHCPAvailable();
						} catch (ModuleNotRegisteredException mnre) {
							ABCUtil.log(mnre);
							server.sendEvent("abc.UnknownHardware",session,"");
							continue;
						}
						String swType = (String)swModule.getType();
						moduleTypes.add(swType);
						
						Set swModels = null;
						if (topology.containsKey(swType)) {
							swModels = (Set)topology.get(swType);
						} else {
							swModels = new HashSet();
							topology.put(swType,swModels);
						}
						
						// Each switch model's details are gathered once per call, even if it sits
						// in several slots or chassis; dhcpWorks above is still updated for every
						// instance.
						if (swModels.contains(swModel)) continue;
						else {
							swModels.add(swModel);
							ABCUtil.logD("adding model " + swModel + " of type " + swType);
							
							HashMap defaultUserMap = null;
							if (smConfigure.containsKey(swModel)) {
								defaultUserMap = (HashMap)smConfigure.get(swModel);
							} else {
								defaultUserMap = new HashMap();
								smConfigure.put(swModel,defaultUserMap);
								ABCUtil.logD("addeded new map in SMConfigure for model " + swModel);
							}
							
							Boolean supportNewUser = new Boolean(swModule.isNewUserCreationSupported());
							String defaultUserId = swModule.getDefaultUsername();
							ABCUtil.logD("model " + swModel + " supportNewUser " + supportNewUser + " with defaultUserId " + defaultUserId);
							defaultUserMap.put("supportNewUser",supportNewUser);
							defaultUserMap.put("defaultUserId",defaultUserId);
							
							Integer max = new Integer(swModule.getMaxNumSNMPTrapDestination());
							ABCUtil.logD("Maximum Number of SNMP Trap Destination=" + max);
							
							defaultUserMap.put("MaxNumSNMPTrap", max );
							
							String [] swModuleProtocols = swModule.getMgmtProtocols();
							HashMap swModuleProtocolsMap = null;
							if (protocols.containsKey(swModel)) {
								swModuleProtocolsMap = (HashMap)protocols.get(swModel);
							} else {
								swModuleProtocolsMap = new HashMap();
								protocols.put(swModel,swModuleProtocolsMap);
								ABCUtil.logD("addeded new map in protocols for model " + swModel);
							}				
							
							for (int j = 0; j < swModuleProtocols.length; j++) {
								ABCUtil.logD("adding protocol " + swModuleProtocols[j]);
								String [] protocolStates = swModule.getProtocolStates(swModuleProtocols[j]);
								String states = "";
								for (int k = 0; k < protocolStates.length; k++) states += protocolStates[k] + " ";
								ABCUtil.logD("protocol states=" + states);
								swModuleProtocolsMap.put(swModuleProtocols[j], protocolStates);								
							}
							
							// now do trunking

							trunking.put(swModel, swModule.getExternalPortStates());
														
						} // if add this switch module info
					} // if not null
				} // for each i module slot
				// The shared maps are put again after each management module, so res holds data
				// from all modules processed before any later failure.
				res.put("number of module types", moduleTypes);
				res.put("topology", topology);
				res.put("SMConfigure", smConfigure);
				res.put("protocols", protocols);
				res.put("trunking", trunking);
				res.put("dhcpWorks", new Boolean(dhcpWorks));
			} catch (Exception e) {
				ABCUtil.log(e);
				errorOccurred = true;
			}
		}
		
		// With no management modules, the loop never runs, res stays empty and the result is
		// SUCCESS.
		if (errorOccurred) return "UNKNOWN_FAILURE";
		return "SUCCESS";
	}
}
