/*
 * Keeps a list of switch definitions and serves it through two server commands. It also gives
 * client code the calls that ask a server node for that data. initialize registers one shared
 * handler for both command names and loads the definitions into a static list. The list comes from
 * a properties file in the data directory, or from a class-path copy if that file cannot be read.
 * GetSwitchDefAttribs takes a switch's identifiers and returns the fields of the first matching
 * definition, and GetSwitchDefinitions returns a count followed by every definition.
 * packRetrivalCmd, unpackResults and unpackDefinitionResults build and read the same layouts on
 * the client side, so the order of parameters must match on both sides.
 */
package com.ibm.sysmgt.switchmgt;

import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.chassis.ChassisVPDAttributes;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * One instance is stored in handler and receives both registered commands; its methods read the
 * shared static switchDefinitions list.
 */
public class SwitchDefinitionHandler implements TWGServerCommandHandler, Serializable
{
	/**
	 * Definition keys are built as prefix, number and keyword, for example
	 * "Switch.1.Manufacturer"; list keywords add a further index, as in
	 * "Switch.1.ServiceKeyword.1".
	 */
	static final String KEYWORD_PREFIX = "Switch";
	static final String KEYWORD_MANUFACTURER = "Manufacturer";
	static final String KEYWORD_MFGID = "MfgId";
	static final String KEYWORD_MACHINEMODEL = "MachineTypeModel";
	static final String KEYWORD_SYSOBJID = "SysObjectID";
	static final String KEYWORD_UNIQUETYPEID = "UniqueTypeID";
	static final String KEYWORD_SERVICE = "ServiceKeyword";
	static final String KEYWORD_APP = "MgmtApp";
	static final String DEFINITION_FILE = "SwitchDefinitions.properties";
	static final String SECONDARY_DEFINITION_FILE = "com/ibm/sysmgt/switchmgt/SwitchDefinitions.properties";
	
	static final String CMD_GET_SWITCH_DEF_ATTRIBS = "GetSwitchDefAttribs.SwitchMgt.ibm";
	static final String CMD_GET_SWITCH_DEFINITIONS = "GetSwitchDefinitions.SwitchMgt.ibm";
	
	/**
	 * Null until initialize runs and again after shutdown; both command handlers and
	 * loadSystemMgmtData require it to be loaded.
	 */
	static List switchDefinitions = null;
	static SwitchDefinitionHandler handler = null;
	
	protected SwitchDefinitionHandler()	{
	}
		
	public static final void initialize() {
		// The null check turns repeated calls into no-ops, so commands are registered and the file
		// is read only once per initialize/shutdown cycle.
		if ( handler == null ) {
			handler = new SwitchDefinitionHandler();
			TWGServerServiceNode.RegisterServerCommandHandler(CMD_GET_SWITCH_DEF_ATTRIBS,handler);
			TWGServerServiceNode.RegisterServerCommandHandler(CMD_GET_SWITCH_DEFINITIONS,handler);
			switchDefinitions = loadSwitchDefinitions();
		}
	}
	
	public static final void shutdown() {
		if ( handler != null ) {
			handler = null;
			switchDefinitions = null;
			TWGServerServiceNode.UnregisterServerCommandHandler(CMD_GET_SWITCH_DEF_ATTRIBS);
			TWGServerServiceNode.UnregisterServerCommandHandler(CMD_GET_SWITCH_DEFINITIONS);
		}
	}	
	
	/**
	 * Names other than the two registered ones are ignored and the command's return code is left
	 * unset.
	 */
	public void ServerCommandReceived ( String cmdname, Command cmd) {
		if ( cmdname.equals(CMD_GET_SWITCH_DEF_ATTRIBS) ) {
			serverCommandReceivedGetSwitchAtttributes(cmd);
		}
		else if ( cmdname.equals(CMD_GET_SWITCH_DEFINITIONS) ) {
			serverCommandReceivedGetSwitchDefinitions(cmd);
		}
	}
		
	void serverCommandReceivedGetSwitchAtttributes(Command cmd) {
		// Input parameters are numbered from 1 in the order packRetrivalCmd attaches them:
		// sysObjectId, mfgId, machine type model, UUID, service count, then the service names from
		// parameter 6 on.
		String sysObjectId = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(1),0);
		String mfgId = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(2),0);
		String machineTypeModel = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(3),0);
		String uuid = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(4),0);
		int serviceCt = IntelByteBuffer.ReadLONG(cmd.InputParm(5),0);
		// A negative count is rejected with return code 1 before any services are read.
		if (serviceCt < 0) {
			TWGRas.debug(2199023255552L, "SwitchDefinitionHandler.serverCommandReceivedGetSwitchAtttributes() invalid service count "+serviceCt);
			cmd.SetReturnCode(1L);
			return;
		}
		List serviceList = new ArrayList();
		for (int i = 0; i < serviceCt; i++){
			// Reading stops at the first absent parameter, so fewer services than the count may be
			// collected.
			if (cmd.InputParm(6+i) == null) {
				break;
			}
			serviceList.add(IntelByteBuffer.ReadCompUnicode(cmd.InputParm(6+i),0));
		}	
		String[] services = (String[])serviceList.toArray(new String[serviceList.size()]);
		// The VPD object carries mfgId, model and UUID for the identifier; the -1 arguments match
		// those used for every other identifier in this code.
		ChassisSubsystemInfo vpd = new ChassisSubsystemInfo(-1,-1);
		((ChassisVPDAttributes)vpd).setMfgId(mfgId);
		((ChassisVPDAttributes)vpd).setMachineTypeModel(machineTypeModel);
		((ChassisVPDAttributes)vpd).setUUIDString(uuid);	
		SwitchIdentifier sm = new SwitchIdentifier(vpd,sysObjectId, services);
		TWGRas.debug(2199023255552L, "SwitchDefinitionHandler.serverCommandReceivedGetSwitchAtttributes() Switch received\n"+sm);	
		
		// On a match, sm now holds the definition's values and those are packed as output. On no
		// match, only return code 1 is sent, with no output parameters.
		if ( loadSystemMgmtData(sm) ) {
			TWGRas.debug(2199023255552L, "SwitchDefinitionHandler.ServerCommandReceived() !!SUCCESS!! Switch toReturn\n"+sm);
			cmd.SetReturnCode(0L);
			packServerOutput(sm, cmd);	
		}
		else {
			TWGRas.debug(2199023255552L, "SwitchDefinitionHandler.ServerCommandReceived() !!FAILED!!");
			cmd.SetReturnCode(1L);
		}
	}
	
	/**
	 * Output is a 4-byte count followed by one packServerOutput block per definition. Example: two
	 * definitions with 1 and 0 management apps give 1 + 7 + 6 = 14 output parameters. The return
	 * code is always 0, even when the list is empty.
	 */
	void serverCommandReceivedGetSwitchDefinitions(Command cmd) {
		SwitchIdentifier smDef;
		cmd.SetReturnCode(0L);
		int definitionCt = switchDefinitions.size();
		byte[] buf;
		buf = new byte[4];
		IntelByteBuffer.WriteLONG(buf, definitionCt, 0);
		cmd.AttachOutputParm(buf);	
		for ( int index = 0 ; index < definitionCt; index++ ) {
			smDef = (SwitchIdentifier)switchDefinitions.get(index);
			packServerOutput(smDef, cmd);
		}
	}

	/**
	 * Attaches five compact-unicode strings (manufacturer, mfgId, model, sysObjectId, unique type
	 * id), then a 4-byte app count and that many app names; unpackResults reads them back in this
	 * order.
	 */
	void packServerOutput(SwitchIdentifier sm, Command cmd) {	
		byte[] buf;
		buf = new byte[IntelByteBuffer.GetCompUnicodeLength(sm.getManufacturer())];
		IntelByteBuffer.WriteCompUnicode(buf,sm.getManufacturer(),0);
		cmd.AttachOutputParm(buf);
		buf = new byte[IntelByteBuffer.GetCompUnicodeLength(sm.getMfgId())];
		IntelByteBuffer.WriteCompUnicode(buf,sm.getMfgId(),0);
		cmd.AttachOutputParm(buf);
		buf = new byte[IntelByteBuffer.GetCompUnicodeLength(sm.getMachineTypeModel())];
		IntelByteBuffer.WriteCompUnicode(buf,sm.getMachineTypeModel(),0);
		cmd.AttachOutputParm(buf);
		buf = new byte[IntelByteBuffer.GetCompUnicodeLength(sm.getSysObjectId())];
		IntelByteBuffer.WriteCompUnicode(buf,sm.getSysObjectId(),0);
		cmd.AttachOutputParm(buf);
		buf = new byte[IntelByteBuffer.GetCompUnicodeLength(sm.getUniqueTypeId())];
		IntelByteBuffer.WriteCompUnicode(buf,sm.getUniqueTypeId(),0);
		cmd.AttachOutputParm(buf);
		String[] mgmtApps = sm.getMgtApplications();
		// A null app array is sent as a count of 0, so the client still finds the count parameter.
		int mgmtAppCt = 0;
		if (mgmtApps != null){
			mgmtAppCt = mgmtApps.length;
		}
		buf = new byte[4];
		IntelByteBuffer.WriteLONG(buf, mgmtAppCt, 0);
		cmd.AttachOutputParm(buf);	
		for ( int appIndex = 0 ; appIndex < mgmtAppCt; appIndex++ ) { 
			buf = new byte[IntelByteBuffer.GetCompUnicodeLength(mgmtApps[appIndex])];
			IntelByteBuffer.WriteCompUnicode(buf,mgmtApps[appIndex],0);
			cmd.AttachOutputParm(buf);
		}
	}

	/**
	 ************************************************************************************************
	 * Compares the SwitchIdentifier's values against the loaded definitions and if a match is found,
	 * the Module values are set to match the definition's values.
	 * @param  sm The SwitchIdentifier to dress up
	 ************************************************************************************************
	 */	 
	public static boolean loadSystemMgmtData(SwitchIdentifier sm) {
		// Definitions are tried in list order and the first match wins. Rules are checked in this
		// order: sysObjectId alone; then mfgId and machine type model together; then any shared
		// service name. Example: a switch whose sysObjectId differs but whose mfgId and model both
		// match a definition (ignoring case) still matches.
		SwitchIdentifier smDef;
		boolean match;
		for ( int i = 0 ; i < switchDefinitions.size(); i++ ) {
			smDef = (SwitchIdentifier)switchDefinitions.get(i);
			match = false;
			if (match(smDef.getSysObjectId(),sm.getSysObjectId())) {
				match = true;
			}
			else if ((match(smDef.getMfgId(),sm.getMfgId())) && (match(smDef.getMachineTypeModel(),sm.getMachineTypeModel()))) {
				match = true;
			}
			else if (match(smDef.getServices(),sm.getServices())) {
				match = true;
			}
			// Six fields are overwritten with the definition's values; the received services and
			// UUID are kept.
			if (match) {
				sm.setManufacturer(smDef.getManufacturer());
				sm.setMfgId(smDef.getMfgId());
				sm.setMachineTypeModel(smDef.getMachineTypeModel());
				sm.setSysObjectId(smDef.getSysObjectId());
				sm.setUniqueTypeId(smDef.getUniqueTypeId());
				sm.setMgtApplications(smDef.getMgtApplications());
				return true;
			}
		}
		return false;
	}
	
	/**
	 ************************************************************************************************
	 * Asks the server node to compare the SwitchIdentifier's values against its definitions and if
	 * a match is found, the Module values are set to match the returned definition values.
	 * @param  sm The SwitchIdentifier to dress up
	 ************************************************************************************************
	 */	 
	public static boolean ipc_loadSystemMgmtData(SwitchIdentifier sm, ServiceNode sn) {
		// Returns true only when the send succeeds and the server's return code is 0. Failures and
		// exceptions are logged and give false, and sm is not changed in those cases.
		Command cmd = SwitchDefinitionHandler.packRetrivalCmd(sm);	
		try {
			if(sn.SendCommand(cmd) && (cmd.ReturnCode() == 0)) {
				unpackResults(cmd,sm);
				return true;
			}
			else {
				TWGRas.error(2199023255552L, "SwitchDefinitionHandler.ipc_loadSystemMgmtData() IPC failure rc = "+cmd.ReturnCode());
				return false;
			}
		}
		catch(Exception e) {
			TWGRas.error(2199023255552L, "SwitchDefinitionHandler.ipc_loadSystemMgmtData() IPC failure "+e);
			return false;
		}
	}
		
	public static SwitchIdentifier[] ipc_loadSwitchDefinitions(ServiceNode sn) {
		// Takes no input parameters; the server answers with the layout built by
		// serverCommandReceivedGetSwitchDefinitions.
		Command cmd = new TWGServerCommand(CMD_GET_SWITCH_DEFINITIONS);
		try {
			if(sn.SendCommand(cmd) && cmd.ReturnCode()==0) {
				// Also yields null when the server reports zero definitions, so an empty list and
				// a failure look the same to callers.
				return unpackDefinitionResults(cmd);
			}
			else {
				TWGRas.error(2199023255552L, "SwitchDefinitionHandler.ipc_loadSwitchDefinitions IPC failure rc = "+cmd.ReturnCode());
				return null;
			}
		}
		catch(Exception e) {
			TWGRas.error(2199023255552L, "SwitchDefinitionHandler.ipc_loadSystemMgmtData() IPC failure "+e);
			return null;
		}
	}
	
	static final Command packRetrivalCmd(SwitchIdentifier sm) {
		Command cmd = new TWGServerCommand(CMD_GET_SWITCH_DEF_ATTRIBS);
		// A null field is sent as an empty string so that every fixed position is present and the
		// service count stays at input parameter 5.
		String val = null;
		byte[] buf;
		
		if (sm.getSysObjectId() != null) {
			val = sm.getSysObjectId();
		}
		else {
			val = "";
		}
		buf = new byte[IntelByteBuffer.GetCompUnicodeLength(val)];
		IntelByteBuffer.WriteCompUnicode(buf,val,0);
		cmd.AttachInputParm(buf);	
		
		if (sm.getMfgId() != null) {
			val = sm.getMfgId();
		}
		else {
			val = "";
		}
		buf = new byte[IntelByteBuffer.GetCompUnicodeLength(val)];
		IntelByteBuffer.WriteCompUnicode(buf,val,0);
		cmd.AttachInputParm(buf);
			
		if (sm.getMachineTypeModel() != null) {
			val = sm.getMachineTypeModel();
		}
		else {
			val = "";
		}
		buf = new byte[IntelByteBuffer.GetCompUnicodeLength(val)];
		IntelByteBuffer.WriteCompUnicode(buf,val,0);
		cmd.AttachInputParm(buf);
		
		if (sm.getUUIDString() != null) {
			val = sm.getUUIDString();
		}
		else {
			val = "";
		}
		buf = new byte[IntelByteBuffer.GetCompUnicodeLength(val)];
		IntelByteBuffer.WriteCompUnicode(buf,val,0);
		cmd.AttachInputParm(buf);		
		// A null services array is sent as a count of 0, so the server reads no service
		// parameters.
		String[] services = sm.getServices();
		int serviceCt = 0;
		if (services != null){
			serviceCt = services.length;
		}
		buf = new byte[4];
		IntelByteBuffer.WriteLONG(buf,serviceCt,0 );
		cmd.AttachInputParm(buf);	
		for ( int serviceIndex = 0 ; serviceIndex < serviceCt; serviceIndex++ ) { 
			buf = new byte[IntelByteBuffer.GetCompUnicodeLength(services[serviceIndex])];
			IntelByteBuffer.WriteCompUnicode(buf,services[serviceIndex],0);
			cmd.AttachInputParm(buf);
		}
		return cmd;
	}
	
	static final void unpackResults(Command cmd, SwitchIdentifier sm) {
		// Reads output parameters in exactly the order packServerOutput attaches them; reordering
		// either side shifts every later field.
		String manuf = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(),0);
		String mfgId = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(),0);
		String machineTypeModel = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(),0);
		String sysObjectId = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(),0);
		String uniqueTypeId = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(),0);
		int ct = IntelByteBuffer.ReadLONG(cmd.OutputParm(),0);
		List mgmtAppList = new ArrayList();
		for (int i = 0; i < ct; i++){
			mgmtAppList.add(IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(),0));
		}	
		String[] mgmtApps = (String[])mgmtAppList.toArray(new String[mgmtAppList.size()]);
			
		sm.setManufacturer(manuf);
		sm.setMfgId(mfgId);
		sm.setMachineTypeModel(machineTypeModel);
		sm.setSysObjectId(sysObjectId);
		sm.setUniqueTypeId(uniqueTypeId);
		sm.setMgtApplications(mgmtApps);
	}
	
	static final SwitchIdentifier[] unpackDefinitionResults(Command cmd) {
		int ct = IntelByteBuffer.ReadLONG(cmd.OutputParm(),0);
		// A count of zero or less yields null rather than an empty array.
		if ( ct <= 0 ) return null;
		List modules = new ArrayList();
		for (int i = 0; i < ct; i++){
			SwitchIdentifier module = new SwitchIdentifier();
			// Each identifier gets its own VPD object before its fields are set, the same way
			// loadSwitchDefinition builds definitions.
			module.switchVpd = new ChassisSubsystemInfo(-1,-1);
			unpackResults(cmd,module);
			modules.add(module);
		}
		return (SwitchIdentifier[])modules.toArray(new SwitchIdentifier[modules.size()]);
	}
	
	/**
	 * Returns the parsed definitions, or an empty list when neither source can be loaded; it never
	 * returns null.
	 */
	static List loadSwitchDefinitions() {
	
		List switchDefinitions = new ArrayList();	
		SwitchIdentifier switchDef = null;
		Properties prop = null;
		int i = 1;
		FileInputStream fis = null;
		
		try {
			String filename =  TWGEnvironment.getDataDirectory() + File.separator + DEFINITION_FILE;
			File f = new File(filename);
			fis = new FileInputStream(f);
			BufferedInputStream bis = new BufferedInputStream(fis);
			prop = new Properties();
			prop.load(bis); 
			bis.close();
			fis.close();
		}catch (Exception e){
			// Any failure here, including a missing file, is logged only at debug level because
			// the class-path copy is tried next.
			TWGRas.debugH(2199023255552L, "SwitchDefinitionHandler.loadSwitchDefinitions() PrimaryLoad Skipped");
		}finally {
			if ( fis != null ) {
				try { fis.close(); } catch (Exception ignore) {}
			}
		}
		
		// Fall back to the definitions bundled on the class path
		if ( prop == null ) {
			try {
				// When the resource is absent, the stream is null and Properties.load throws; the
				// catch then returns the empty list.
				InputStream is = ClassLoader.getSystemResourceAsStream(SECONDARY_DEFINITION_FILE);
				prop = new Properties();
				prop.load(is); 
				is.close();
			}catch (Exception e){
				TWGRas.error(2199023255552L, "SwitchDefinitionHandler.loadSwitchDefinitions() SecondaryLoad "+e);
				e.printStackTrace(System.err);
				return switchDefinitions;
			}
		}
		
		switchDef = loadSwitchDefinition(prop,i);
		// Numbering must be contiguous from 1. If Switch.3 has no Manufacturer key, Switch.4 and
		// later are never read, and a definition with any required key missing also ends the list.
		while ( switchDef != null) {
			switchDefinitions.add(switchDef);
			i++;
			switchDef = loadSwitchDefinition(prop,i);
	 	}
	 	
	 	for ( int k = 0 ; k < switchDefinitions.size(); k++ ) {
	 	TWGRas.debug(2199023255552L, ((SwitchIdentifier)switchDefinitions.get(k)).toString());
	 	}
		
		return switchDefinitions;
		
	}
	
	/**
	 * Returns null when any of the five required keys is missing. A missing Manufacturer is the
	 * normal end of the list, so it is logged at debug level; the other missing keys are logged as
	 * errors.
	 */
	static SwitchIdentifier loadSwitchDefinition(Properties prop, int defNum) {
		
		SwitchIdentifier sm = new SwitchIdentifier();
		sm.switchVpd = new ChassisSubsystemInfo(-1,-1);
		
		String val = prop.getProperty(KEYWORD_PREFIX+"."+defNum+"."+KEYWORD_MANUFACTURER);
		if (val == null) {
			TWGRas.debug(2199023255552L, "SwitchDefinitionHandler.loadSwitchDefinition() No Manufacturer, definition "+defNum);
			return null;
		}
		sm.setManufacturer(val);
		val = prop.getProperty(KEYWORD_PREFIX+"."+defNum+"."+KEYWORD_MFGID);
		if (val == null) {
			TWGRas.error(2199023255552L, "SwitchDefinitionHandler.loadSwitchDefinition() No MfgId, definition "+defNum);
			return null;
		}
		sm.setMfgId(val);
		val = prop.getProperty(KEYWORD_PREFIX+"."+defNum+"."+KEYWORD_MACHINEMODEL);
		if (val == null) {
			TWGRas.error(2199023255552L, "SwitchDefinitionHandler.loadSwitchDefinition() No Machine Type Model, definition "+defNum);
			return null;
		}
		sm.setMachineTypeModel(val);
		val = prop.getProperty(KEYWORD_PREFIX+"."+defNum+"."+KEYWORD_SYSOBJID);
		if (val == null) {
			TWGRas.error(2199023255552L, "SwitchDefinitionHandler.loadSwitchDefinition() No SystemObjectID, definition "+defNum);
			return null;
		}
		sm.setSysObjectId(val);
		val = prop.getProperty(KEYWORD_PREFIX+"."+defNum+"."+KEYWORD_UNIQUETYPEID);
		if (val == null) {
			TWGRas.error(2199023255552L, "SwitchDefinitionHandler.loadSwitchDefinition() No UniqueTypeID, definition "+defNum);
			return null;
		}
		sm.setUniqueTypeId(val);
		// Services and management apps are optional, and loadPropertyList returns an empty array
		// when none are present.
		String[] services = loadPropertyList(prop,KEYWORD_PREFIX+"."+defNum+"."+KEYWORD_SERVICE);
		sm.setServices(services);
		String[] mgtApps = loadPropertyList(prop,KEYWORD_PREFIX+"."+defNum+"."+KEYWORD_APP);
		sm.setMgtApplications(mgtApps);

		return sm;
	}
	
	/**
	 * Collects values under prefix.1, prefix.2 and so on until the first missing index. Example:
	 * ".1=a, .2=b, .4=d" gives {"a","b"}. The result is an empty array, never null, when nothing
	 * is found.
	 */
	static String[] loadPropertyList(Properties prop, String listPrefix) {
		int idx = 1;
		List values = new ArrayList(25);
		String val = prop.getProperty(listPrefix+"."+idx);
		String[] valueArray = null;		
		while ( val != null ) {
			values.add(val);
			idx++;
			val = prop.getProperty(listPrefix+"."+idx);
		}
		if (values.size() > 0) {
			valueArray = new String[values.size()];
			for ( int i = 0 ; i < valueArray.length; i++ ) {
				valueArray[i] = (String)values.get(i);
			}
			return valueArray;
		}
		valueArray = new String[0];
		return valueArray;
	}

	/**
	 * Compares without regard to case, and a null on either side never matches. Each hit is
	 * printed to standard output.
	 */
	protected static boolean match(String v1, String v2) {
		if (v1 != null && v2 != null && v1.equalsIgnoreCase(v2)) {
			System.out.println("Switch Match on --> \""+v1+"\"");
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * True when any element of v1 equals any element of v2 under the string rule above; null or
	 * empty arrays give false.
	 */
	protected static boolean match(String[] v1, String[] v2) {
		if (v1 != null && v2 != null) {
			for (int i = 0 ; i < v1.length; i++ ) {
				for (int j = 0 ; j < v2.length; j++ ) {
					if ( match(v1[i],v2[j]) ) return true; 
				}
			}
			return false;
		}
		else {
			return false;
		}
	}
}
