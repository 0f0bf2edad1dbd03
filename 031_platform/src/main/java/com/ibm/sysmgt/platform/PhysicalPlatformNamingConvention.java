package com.ibm.sysmgt.platform;

import com.ibm.sysmgt.chassis.ChassisManagedObject;
import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 * Helper class to keep track of and combine properties of subcomponents comprising a Physical Platform and format the information into a
 * consistent, uniform name.
 */
public class PhysicalPlatformNamingConvention {

	// Define a base set of constants to use as tokens in a naming template
	public static final String KEY_SERVER_MACHINE_TYPE_MODEL = "%SERVER_MACHINE_TYPE_MODEL%";
	/**
	 * Fields start as empty strings so a value the platform object does not supply adds nothing to
	 * the name, rather than the text "null".
	 */
	private String SERVER_MACHINE_TYPE_MODEL = new String();
	
	public static final String KEY_SERVER_SERIAL_NUMBER = "%SERVER_SERIAL_NUMBER%";
	private String SERVER_SERIAL_NUMBER = new String();
	
	public static final String KEY_SERVER_FRU = "%SERVER_FRU%";
	private String SERVER_FRU = new String();

	public static final String KEY_CHASSIS_SLOT = "%CHASSIS_SLOT%";
	private String CHASSIS_SLOT = new String();

	public static final String KEY_CHASSIS_SLOT_RANGE = "%CHASSIS_SLOT_RANGE%";
	private String CHASSIS_SLOT_RANGE = new String();

	public static final String KEY_CHASSIS_NAME = "%CHASSIS_NAME%";
	private String CHASSIS_NAME = new String();

	/**
	 * With the default template and machine type "8853" and serial "ABC123", the name would be
	 * "IBM 8853 ABC123".
	 */
	private static String default_template = new String("IBM " + KEY_SERVER_MACHINE_TYPE_MODEL + " " + KEY_SERVER_SERIAL_NUMBER);
	private static String name_template = default_template;
	
	// Container to hold a vector of tokens/strings that are either %<token-name>% or are just simple strings in a value
	// Will get broken down from a name template.
	private static Vector nameVector = null;
	static {
		parseTemplate(name_template);
	}
	
	// Define constants for names of fields to use in template file
	private static final String TEMPLATE_FILE = TWGEnvironment.getDataDirectory() + File.separator + "PhysicalPlatformNamingConvention.properties";
	
	/**
	 * Constructor that takes a physical platform MO and collects data
	 * @param ppMO of type PhysicalPlatform
	 * @see {@link com.ibm.sysmgt.platform.PhysicalPlatform}
	 */
	public PhysicalPlatformNamingConvention(PhysicalPlatform ppMO) {
        // Load the template file and set as the current name template
        loadPropertiesFile();
        
        // Dump the current naming tokens for debug
        for(int i=0; i<nameVector.size(); i++) {
        	// Lists the template pieces in order, after loadPropertiesFile has parsed them from
        	// the properties file.
        	TWGRas.debug(1099511627776L, "String [" + i + "] = " + nameVector.elementAt(i));
        }
		
		// Process the PhysicalPlatform managed object
		String temp = ppMO.getMachineTypeModel();
		// A null from the platform object leaves the field as an empty string.
		if(temp!=null) SERVER_MACHINE_TYPE_MODEL = new String(ppMO.getMachineTypeModel());

		temp = ppMO.getSerialNumber();
		if(temp!=null) SERVER_SERIAL_NUMBER = new String(ppMO.getSerialNumber());

		temp = ppMO.getEnclosureFru();
		if(temp!=null) SERVER_FRU = new String(ppMO.getEnclosureFru());

		// First, get the MOID of the platform managed object
		long ppMOID = 0;
		// Zero means no chassis was found, and the chassis lookup below runs only for a positive
		// ID.
		long bccMOID = 0;
		try {
			// Without the object ID no chassis can be looked up. Returning here keeps the server
			// values already read, while the chassis fields stay empty.
			ppMOID = ((TWGObject)ppMO).ObjectID();
		} catch(InvalidObjectIDException ioie) {
			TWGRas.error(1099511627776L, "PhysicalPlatformNamingConvention - "  + ioie);
			return;
		}

		// now find the chassis that contains the physical platform associated with that node
		LongValueSet list = new LongValueSet();
		LongKeyTable table = ChassisManagedObjectFactory.getChassisForSubsystem(ppMOID);
		if(table != null) {
			int numChassis = table.Count();
			if(numChassis > 0) {
				// If the platform is reported in more than one chassis, only the first key
				// returned is used.
				list = new LongValueSet(table.GetAllKeys(), 0, table.Count());
				bccMOID = list.GetValue(0);
			}
		}
		// Populate chassis data
		ChassisSubsystemInfo info = null;
		if(bccMOID > 0) {
			TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(bccMOID));
			if(mo!=null) CHASSIS_NAME = mo.getName();
			// Get chassis subsystem info for the element which is blade/node
			info = ChassisManagedObject.getSubsystemInfoByMOID(bccMOID, ppMOID);
		}

		if(info!=null) {
			int slot = info.getLocationID();
			int iSlotSize = info.getSizeID();
			// The range covers every slot the element occupies. For example, location 3 with size
			// 2 gives "3-4", and size 1 gives "3-3".
			int slot2  = slot + iSlotSize - 1;
			CHASSIS_SLOT = String.valueOf(slot);
			CHASSIS_SLOT_RANGE = CHASSIS_SLOT + "-" + String.valueOf(slot2);
		}

		if(TWGRas.isTracePLATFORM){
			TWGRas.debug(1099511627776L, "Server MTM="+SERVER_MACHINE_TYPE_MODEL);
			TWGRas.debug(1099511627776L, "Server Serial Number="+SERVER_SERIAL_NUMBER);
			TWGRas.debug(1099511627776L, "Server FRU="+SERVER_FRU);
			TWGRas.debug(1099511627776L, "Chassis Slot="+CHASSIS_SLOT);
			TWGRas.debug(1099511627776L, "Chassis name="+CHASSIS_NAME);
			TWGRas.debug(1099511627776L, "Chassis Slot Range="+CHASSIS_SLOT_RANGE);
		}
	}

	/**
	 * Constructor for PhysicalPlatformNamingConvention taking the individual values directly
	 */
	public PhysicalPlatformNamingConvention(String server_machine_type_model,
			String server_serial_number, String server_fru,
			String chassis_slot, String chassis_slot_range, String chassis_name) {
		// This constructor does not read the properties file; getName uses whatever template was
		// last parsed. A null argument appears as the text "null" in the name.
		SERVER_MACHINE_TYPE_MODEL = server_machine_type_model;
		SERVER_SERIAL_NUMBER = server_serial_number;
		SERVER_FRU = server_fru;
		CHASSIS_SLOT = chassis_slot;
		CHASSIS_SLOT_RANGE = chassis_slot_range;
		CHASSIS_NAME = chassis_name;
	}
	
	/**
	 * Method to get the name of the Physical Platform. When called, will substitute the substrings and return a
	 * string containing the final output string.
	 * @return String containing a name to be used as a physical platform name
	 */
	public String getName() {
		if(TWGRas.isTracePLATFORM) TWGRas.entry(1099511627776L, "PhysicalPlatformNamingConvention.getName()");
		
		// Place string buffer and substitute any of the tokens we know about (and put them in %<token>% format
		StringBuffer nameBuff = new StringBuffer();
		
		// Pieces are emitted in template order. Recognised tokens are replaced by their values,
		// and all other pieces are copied as they are.
		for(int i=0; i<nameVector.size(); i++) {
			String temp = (String) nameVector.elementAt(i);
			TWGRas.debug(1099511627776L, "PhysicalPlatformNamingConvention.getName() - Token [" + i + "] = " + temp);
			
			// Substitute known tokens
			if(PhysicalPlatformNamingConvention.KEY_SERVER_MACHINE_TYPE_MODEL.equals(temp)) {
				nameBuff.append(SERVER_MACHINE_TYPE_MODEL);
			} else if(PhysicalPlatformNamingConvention.KEY_SERVER_SERIAL_NUMBER.equals(temp)) {
				nameBuff.append(SERVER_SERIAL_NUMBER);
			} else if(PhysicalPlatformNamingConvention.KEY_SERVER_FRU.equals(temp)) {
				nameBuff.append(SERVER_FRU);
			} else if(PhysicalPlatformNamingConvention.KEY_CHASSIS_SLOT.equals(temp)) {
				nameBuff.append(CHASSIS_SLOT);
			} else if(PhysicalPlatformNamingConvention.KEY_CHASSIS_SLOT_RANGE.equals(temp)) {
				nameBuff.append(CHASSIS_SLOT_RANGE);
			} else if(PhysicalPlatformNamingConvention.KEY_CHASSIS_NAME.equals(temp)) {
				nameBuff.append(CHASSIS_NAME);
			} else {
				// Assume this is a non-token string that someone just wanted here
				nameBuff.append(temp);
			}
		}
		
		TWGRas.debug(1099511627776L, "Name Buffer = " + nameBuff);
		if(TWGRas.isTracePLATFORM) TWGRas.exit(1099511627776L, "PhysicalPlatformNamingConvention.getName()");
		
		// Return the name built in the string buffer
		return new String(nameBuff);
	}
	
	/**
	 * Setter method for the name template to use when generating a name for physical platforms
	 * @param template string containing tokens as defined in the class for physical platform
	 */
	public static void setNameTemplate(String template) {
		// The template is static, so setting it changes the name produced by every instance from
		// then on.
		name_template = template;
		// And build a vector containing the tokens and/or strings
		parseTemplate(name_template);
	}
	
	/**
	 * Getter method for the name template to use when generating a name for physical platforms
	 * @return String containing the name template being used for physical platforms
	 */
	public static String getNameTemplate() {
		return name_template;
	}
	
	/**
	 * Method to parse the string containing the value of the name template and build a vector
	 * containing it for use in actually constructing the name
	 * @param String name_template containing the %<string>% tokens that should be replaced
	 * in a name template
	 */
	private static void parseTemplate(String template) {
		
		// Define the token for delimiting the name string
		StringTokenizer st = new StringTokenizer(template, "%");
		
		// Build the container to hold the name elements
		nameVector = new Vector();
		// Loop over the string and build the name token vector
		while(st.hasMoreTokens()) {
			// Break out the %<string>% versus the general string token
			String temp = st.nextToken();
			System.out.println(" Token = " + temp);
			// Splitting on "%" drops the percent signs and any empty pieces, so each piece is
			// re-wrapped before it is compared with the keys. For example, "IBM
			// %SERVER_SERIAL_NUMBER% slot %CHASSIS_SLOT%" gives "IBM ", "%SERVER_SERIAL_NUMBER%",
			// " slot ", "%CHASSIS_SLOT%". An unknown "%FOO%" is kept as plain "FOO", and plain
			// text equal to a key name, such as "CHASSIS_NAME", is treated as a token.
			String temp2 = new StringBuffer().append("%").append(temp).append("%").toString();
			// If we find our known %<string>% tokens, add the whole thing with the % prefixes and suffix
			if(	KEY_SERVER_MACHINE_TYPE_MODEL.equals(temp2) || 
					KEY_SERVER_SERIAL_NUMBER.equals(temp2) ||
					KEY_SERVER_FRU.equals(temp2) ||
					KEY_CHASSIS_SLOT.equals(temp2) ||
					KEY_CHASSIS_SLOT_RANGE.equals(temp2) ||
					KEY_CHASSIS_NAME.equals(temp2)) {
				nameVector.add(temp2);
			} else {
				// Otherwise, just add token string as a string
				nameVector.add(temp);
			}
		}
	}
	
	/**
	 * Method to read the properties file for the naming convention and apply the property values
	 */
	private static void loadPropertiesFile() {
		// Load the properties template file with this convention's values
		Properties prop = null;
	     
	     try { 
			    // The file is read from the data directory and only its "Name" property is used.
			    FileInputStream is = new FileInputStream(TEMPLATE_FILE);
			    try {
			        prop = new Properties();
			        prop.load(is);
			    } finally {
			        is.close();
			    }
			    // Only the "Name" value from the properties file is used
			    setNameTemplate(prop.getProperty("Name", default_template)); 
			    
	     } catch (FileNotFoundException fnfe){ 
	          // If the file is missing or unreadable, the trace is printed and the previously
	          // parsed template stays in effect.
	          fnfe.printStackTrace();
	     } catch (IOException ioe){
	          ioe.printStackTrace();
	     }
	}
}
