/*
 * Builds a chassis display name by filling a template whose %KEY% placeholders stand for chassis,
 * management-module and rack values. The template and its parsed token list are static, so all
 * instances share them. A static initializer parses the default template, and each construction
 * from a managed object first reloads the template from a properties file in the data directory,
 * so a change to that file takes effect on the next such construction. The constructors capture
 * per-chassis values into instance fields, and getName walks the shared token list, swapping each
 * recognised key for its field and copying other text as is.
 */
package com.ibm.sysmgt.chassis.bcchassis;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Instance fields hold one chassis's values, filled by a constructor and read only by getName; the
 * template side of the class is static.
 */
public class BCChassisNamingConvention
{

	// ------------------------------------------------ 
	//				SYMBOL CONSTANTS
	// ------------------------------------------------ 


    /**
     * Chassis Machine Type-Model key
     *
     */
    public static final String KEY_CHASSIS_MACHINE_TYPE_MODEL  = "%CHASSIS_MACHINE_TYPE_MODEL%";
	
    /**
     * Chassis Machine Type-Model attribute
     *
     */
    private String CHASSIS_MACHINE_TYPE_MODEL = new String();


    /**
     * Chassis Serial Number key
     *
     */
    public static final String KEY_CHASSIS_SERIAL_NUMBER  = "%CHASSIS_SERIAL_NUMBER%";
	
    /**
     * Chassis Serial Number  attribute
     *
     */
    private String CHASSIS_SERIAL_NUMBER = new String();


    /**
     * Chassis Field Replaceable Unit  key
     *
     */
    public static final String KEY_CHASSIS_FRU  = "%CHASSIS_FRU%";

    /**
     * Chassis Field Replaceable Unit  attribute
     *
     */
    private String CHASSIS_FRU = new String();


    /**
     * Management Module Name  key
     *
     */
    public static final String KEY_MM_NAME  = "%MM_NAME%";

    /**
     * Management Module Name  attribute
     *
     */
    private String MM_NAME  =  new String();


    /**
     * Management Module Serial Number  key
     *
     */
    public static final String KEY_MM_SERIAL_NUMBER  = "%MM_SERIAL_NUMBER%";

    /**
     * Management Module Serial Number  attribute
     *
     */
    private String MM_SERIAL_NUMBER  = new String();


    /**
     * Management Module IP Address  key
     *
     */
    public static final String KEY_MM_IPADDRESS  = "%MM_IPADDRESS%";

    /**
     * Management Module IP Address  attribute
     *
     */
    private String MM_IPADDRESS = new String();
	
	
	
    /**
     * Rack slot of the chassis key
     *
     */
    public static final String KEY_RACK_SLOT  = "%RACK_SLOT%";

    /**
     * Rack slot of the chassis
     *
     */
    private String RACK_SLOT  = new String();
	

    /**
     * Rack slot range key
     *
     */
    public static final String KEY_RACK_SLOT_RANGE  = "%RACK_SLOT_RANGE%";

    /**
     * Rack slot range
     *
     */
    private String RACK_SLOT_RANGE  = new String();
	
    /**
     * Rack name key
     *
     */
    public static final String KEY_RACK_NAME  = "%RACK_NAME%";

    /**
     * Rack name
     *
     */
    private String RACK_NAME  = new String();

    
    // ------------------------------------------------ 
    //				VARIABLE DECLARATIONS
    // ------------------------------------------------ 

    private static String default_template = new String("IBM %CHASSIS_MACHINE_TYPE_MODEL% %CHASSIS_SERIAL_NUMBER%");
	/**
	 * Last template passed to setNameTemplate, starting as the default; getNameTemplate returns
	 * it, but getName never reads it and uses nameVector instead.
	 */
	private static String name_template = default_template;

    /**
     * Path of the properties file, fixed once at class initialisation from the data directory;
     * loadPropertiesFile reads its Name entry.
     */
    private static final String TEMPLATE_FILE = new StringBuffer()
	                                                      .append(TWGEnvironment.getDataDirectory())
	                                                      .append(File.separator)
	                                                      .append("BCChassisNamingConvention.properties").toString(); 
        
    /**
     * Parsed tokens of the current template, in template order; those of the default template
     * until another template is set.
     */
    private static Vector nameVector = null;
    static
    {
    	// Runs once at class load, so nameVector is never null, even for instances built by the
    	// value constructor before any properties file is read.
    	parseTemplate(default_template);
    }

    // ------------------------------------------------
    // 				CONSTRUCTOR
    // ------------------------------------------------

    /**
     * Constructor for BCChassisNamingConvention class  
     */
    public BCChassisNamingConvention( BCChassisManagedObject bccMO) 
    {
    	// Reloads the template on every construction from a managed object. If the file is missing
    	// or unreadable, or has no Name entry, the template already in effect is kept rather than
    	// reset to the default.
    	loadPropertiesFile();
    	for( int i = 0; i < nameVector.size(); i++ )
    	{
        	TWGRas.debug(2199023255552L, new StringBuffer().append("String [").append(i).append("] = ")
        	       		.append(nameVector.elementAt(i)).toString());
    	}
    	
    	Locale loc = new Locale( Locale.ENGLISH.toString(), Locale.US.toString()); 
		// Each value is cast to TWGString and converted to a plain string. The rack fields are not
		// read here and keep their empty initial values, so rack keys expand to nothing in names
		// built by this constructor.
		TWGString twgString = (TWGString) bccMO.getAttributeValue("MO.EnclosureMachineTypeModel", loc);
		CHASSIS_MACHINE_TYPE_MODEL = twgString.toString();
		twgString = (TWGString) bccMO.getAttributeValue("MO.EnclosureSerialNumber", loc);
        CHASSIS_SERIAL_NUMBER = twgString.toString();
        twgString = (TWGString) bccMO.getAttributeValue("MO.EnclosureFRU", loc);
        CHASSIS_FRU = twgString.toString();
        twgString = (TWGString) bccMO.getAttributeValue("MO.ComputerName", loc);
        MM_NAME = twgString.toString();
        twgString = (TWGString) bccMO.getAttributeValue("MO.SerialNumber", loc);
        MM_SERIAL_NUMBER = twgString.toString();
        TWGStringArray twgStringArray = (TWGStringArray) bccMO.getAttributeValue("MO.IPaddrs", loc);
        // Only the first entry of the address array is kept as the management module address.
        MM_IPADDRESS =  twgStringArray.getValueAt(0).toString();
        if ( TWGRas.isTraceCHASSIS )
        {
	        TWGRas.debug(2199023255552L, new StringBuffer().append("Chassis MTM=").append(CHASSIS_MACHINE_TYPE_MODEL).toString());
	        TWGRas.debug(2199023255552L, new StringBuffer().append("Chassis Serial Number=").append(CHASSIS_SERIAL_NUMBER).toString());
	        TWGRas.debug(2199023255552L, new StringBuffer().append("Chassis FRU=").append(CHASSIS_FRU).toString());
	        TWGRas.debug(2199023255552L, new StringBuffer().append("MM Name=").append(MM_NAME).toString());
	        TWGRas.debug(2199023255552L, new StringBuffer().append("MM Serial Number=").append(MM_SERIAL_NUMBER).toString());
	        TWGRas.debug(2199023255552L, new StringBuffer().append("MM IPAddress=").append(MM_IPADDRESS).toString());
        }
    }

    /**
     * Takes every value directly and does not read the properties file, so names use whichever
     * template was last loaded or set; a null argument is appended by getName as the text "null".
     */
    public BCChassisNamingConvention(String chassis_machine_type_model, String chassis_serial_number, String chassis_fru, 
    				String mm_name, String mm_ipaddress, String mm_serial_number, String rack_slot, String rack_slot_range,  String rack_name) 
    {
		CHASSIS_MACHINE_TYPE_MODEL = chassis_machine_type_model;
		CHASSIS_SERIAL_NUMBER = chassis_serial_number;
		CHASSIS_FRU = chassis_fru;
		MM_NAME = mm_name;
		MM_IPADDRESS = mm_ipaddress;
		MM_SERIAL_NUMBER = mm_serial_number;
		RACK_SLOT = rack_slot;
		RACK_SLOT_RANGE = rack_slot_range;
		RACK_NAME = rack_name;
    }
    
    // ------------------------------------------------ 
    //				METHODS
    // ------------------------------------------------

    /**
     * Method: getName
     *         Parses the Name template and returns the name
     * @return String Name
     */

    public String getName()
    {
    	if ( TWGRas.isTraceCHASSIS ) 
    	{
    		TWGRas.entry(2199023255552L, "BCChassisNamingConvention.getName()");
    	}
    	String temp;
    	StringBuffer nameBuff = new StringBuffer();
    	// Each token is either one of the nine key constants, which parseTemplate stores with its
    	// percent signs, or literal text. Example: the default template gives tokens "IBM ",
    	// "%CHASSIS_MACHINE_TYPE_MODEL%", " " and "%CHASSIS_SERIAL_NUMBER%", so type-model A1 and
    	// serial S9 yield "IBM A1 S9".
    	for( int i = 0; i < nameVector.size(); i++ )
    	{
    		temp = (String)nameVector.elementAt(i);
        	TWGRas.debug(2199023255552L, new StringBuffer().append("BCChassisNamingConvention.getName() - Token [")
        	             .append(i).append("] = ").append(temp).toString());
        	if ( KEY_CHASSIS_MACHINE_TYPE_MODEL.equals(temp)) 
        	{
        		nameBuff.append(CHASSIS_MACHINE_TYPE_MODEL);
        	}
        	else if ( KEY_CHASSIS_SERIAL_NUMBER.equals(temp)) 
        	{
        		nameBuff.append(CHASSIS_SERIAL_NUMBER);
        	}
        	else if ( KEY_CHASSIS_FRU.equals(temp)) 
        	{
        		nameBuff.append(CHASSIS_FRU);
        	}
        	else if ( KEY_MM_NAME.equals(temp)) 
        	{
        		nameBuff.append(MM_NAME);
        	}
        	else if ( KEY_MM_SERIAL_NUMBER.equals(temp)) 
        	{
        		nameBuff.append(MM_SERIAL_NUMBER);
        	}
        	else if ( KEY_MM_IPADDRESS.equals(temp)) 
        	{
        		nameBuff.append(MM_IPADDRESS);
        	}
        	else if ( KEY_RACK_SLOT.equals(temp) ) 
        	{
        		nameBuff.append(RACK_SLOT);
        	}
        	else if ( KEY_RACK_SLOT_RANGE.equals(temp) ) 
        	{
        		nameBuff.append(RACK_SLOT_RANGE);
        	}
        	else if ( KEY_RACK_NAME.equals(temp) ) 
        	{
        		nameBuff.append(RACK_NAME);
        	}
        	else
        	{
        		// Literal text is copied as is, including text between percent signs that is not a
        		// known key, which appears without its percent signs.
        		nameBuff.append(temp);
        	}
    	}
    	TWGRas.debug(2199023255552L, new StringBuffer().append("Name Buffer = ").append(nameBuff).toString());
    	if ( TWGRas.isTraceCHASSIS ) 
    	{
    		TWGRas.exit(2199023255552L, "BCChassisNamingConvention.getName()");
    	}
    	return new String(nameBuff);
    }
    
    /**
     * Method: setNameTemplate
     *         sets the Name template 
     */

    public static void setNameTemplate( String template)
    {
    	// Both values are static, so every existing instance builds names from the new template on
    	// its next getName call.
    	name_template = template;
    	parseTemplate(template);
    }

    /**
     * Method: getNameTemplate
     *         returns the Name template 
     */

    public static String getNameTemplate( )
    {
    	return name_template;
    }

    /**
     * Method: parseTemplate
     *         Parses a Name template and breaks it into Tokens for every key  
     */

    private static void parseTemplate(String template)
    {
		// Splitting on % drops the percent signs, and adjacent delimiters yield no empty token.
		// For example, "%MM_NAME%%MM_IPADDRESS%" gives just MM_NAME and MM_IPADDRESS, and a
		// percent sign in plain text is lost.
		StringTokenizer st = new StringTokenizer(template, "%");
		// A new vector is built on each call, which discards the previous tokens; an empty
		// template leaves the vector empty, and getName then returns an empty string.
		nameVector = new Vector();
		while ( st.hasMoreTokens() )
		{
			String temp = st.nextToken();
			System.out.println(new StringBuffer().append(" Token = ").append(temp).toString());
			
			String temp2 = new StringBuffer().append("%").append(temp).append("%").toString();
			
			// The token is wrapped in percent signs only for comparison. The tokenizer does not
			// record whether text was enclosed, so plain text equal to a key name, such as
			// RACK_NAME written without percent signs, is also treated as that key.
			if (	KEY_CHASSIS_MACHINE_TYPE_MODEL.equals(temp2) 
					|| KEY_CHASSIS_SERIAL_NUMBER.equals(temp2)
					|| KEY_CHASSIS_FRU.equals(temp2)
					|| KEY_MM_NAME.equals(temp2)
					|| KEY_MM_SERIAL_NUMBER.equals(temp2)
					|| KEY_MM_IPADDRESS.equals(temp2)
					|| KEY_RACK_SLOT.equals(temp2)
					|| KEY_RACK_SLOT_RANGE.equals(temp2)
					|| KEY_RACK_NAME.equals(temp2)
			   )
			{
				nameVector.add(temp2);
			}
			else
			{
				nameVector.add(temp);
			}
			
		}
    }


	/**
	 * Errors are printed, not thrown, so the constructor carries on with the previous template.
	 */
	private static void loadPropertiesFile()
	{
	 Properties prop = null;
		try
		{
			FileInputStream is = new FileInputStream(TEMPLATE_FILE);
			try
			{
				prop = new Properties();
				prop.load(is);
			}
			finally
			{
				is.close();
			}

			// Only a present Name entry changes the template; other entries in the file are
			// ignored.
			if ( prop.getProperty("Name") != null )
			{
				setNameTemplate(prop.getProperty("Name"));
			}
		}
		catch ( FileNotFoundException fnfe)
		{
			fnfe.printStackTrace();
		}
		catch ( IOException ioe)
		{
			ioe.printStackTrace();
		}
	}
}
