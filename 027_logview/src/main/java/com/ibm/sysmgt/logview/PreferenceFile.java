/*
 * Stores preferences as string properties in a file named by the unique ID inside the platform's
 * data directory. The constructor loads that file, the setters change only the in-memory
 * Properties, and nothing reaches disk until save is called. Getters read back the stored strings
 * and parse them as int, double or boolean where asked.
 */
package com.ibm.sysmgt.logview;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * 
 * <B>Use a properties object to retrieve preferences</B>
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	    "(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved." +
	    "\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Sample Vendor.\n\n\n")
public class PreferenceFile implements Preferences 
{
	private String prefFile;
	private Properties preferences;
	private String uniqueID;

	public PreferenceFile(String uniqueID)
	{
		super();
		this.uniqueID = uniqueID;
		// The unique ID becomes the file name directly, so two instances built with the same ID
		// read and write the same file.
		prefFile = TWGEnvironment.getDataDirectory()
								+ File.separator 
								+ uniqueID;
		load(); 				
	}
	
	private void load()	
	{
		              
		FileInputStream prefFIS = null;
		try
		{
			// The Properties object is created before the file is opened, so a missing or
			// unreadable file leaves an empty preference set rather than a null one.
			preferences = new Properties();
			prefFIS = new FileInputStream(prefFile);
			preferences.load(prefFIS);
		}
		catch (Exception e)
		{
			System.out.println("PreferenceFile.load() " + prefFile + "  " + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			if (prefFIS != null)
			{
				try { prefFIS.close(); } catch (Exception e) { }
			}
		}
	} // end load	
	
	/** (non-Javadoc)
	 * @see Preferences#save()
	 */
	public void save()
	{
		FileOutputStream prefFOS = null;
		try
		{
			prefFOS
					  = new FileOutputStream(prefFile);
			// The whole property set is rewritten on each save; a failure is only printed and the
			// caller is not told.
			preferences.store(prefFOS, "preferences");
			
		}
		catch (Exception e)
		{
			System.out.println("PreferenceFile.save() " + e.getMessage());		
		}
		finally
		{
			if (prefFOS != null)
			{
				try { prefFOS.close(); } catch (Exception e) { System.out.println("PreferenceFile.save() " + e.getMessage()); }
			}
		}
	}
	
	/** (non-Javadoc)
	 * @see Preferences#set(String, Object)
	 */
	public void set(String prefID, Object object)
	{
		// Values are stored through toString, so every later get returns a String whatever type
		// was set.
		preferences.put(prefID, object.toString());
	}
	/** (non-Javadoc)
	 * @see Preferences#setDefault(String, Object)
	 */ 
	public void setDefault(String prefID, Object object)
	{
		// A default is written only when the key is absent, so an existing value, even one loaded
		// from the file, is never overwritten.
		if ( preferences.get(prefID) == null)
		    set(prefID, object.toString());
	} 
		  
	/** (non-Javadoc)
	 * @see Preferences#set(String, int)
	 */	
	public void set(String prefID, int value)
	{
		preferences.put(prefID, new Integer(value).toString());		
	}
	/** (non-Javadoc)
	 * @see Preferences#set(String, double)
	 */
	public void set(String prefID, double value)
	{
		preferences.put(prefID, new Double(value).toString());
	}
	/** (non-Javadoc)
	 * @see Preferences#set(String, boolean)
	 */
	public void set(String prefID, boolean value)
	{
		preferences.put(prefID, new Boolean(value).toString());		
	}
	  
	/** (non-Javadoc)
	 * @see Preferences#get(String)
	 */
	public String get(String prefID) throws Exception
	{	
  		String pref = (String) preferences.get(prefID);
		// A missing key throws instead of returning null; the numeric and boolean getters inherit
		// this behaviour.
		if ( pref == null )
			throw new Exception ("Preference " + prefID + " not set!");
		else
			return pref;
	}
	
	/** (non-Javadoc)
	 * @see Preferences#get(String, String)
	 */
	public String get(String prefID, String defaultPref)
	{			
  		String returnPref = (String) preferences.get(prefID);
		if ( returnPref == null )
		    returnPref = defaultPref;
		return returnPref; 
	}
	
	/** (non-Javadoc)
	 * @see Preferences#getInt(String)
	 */
	public int getInt(String prefID) throws Exception
	{			
		String strInt = get(prefID);
		// A stored value that is not an integer, such as "2.5", makes this throw
		// NumberFormatException.
		return new Integer(strInt).intValue(); 
	}
	  
	/** (non-Javadoc)
	 * @see Preferences#getDouble(String)
	 */
	public double getDouble(String prefID) throws Exception
	{			
		String strInt = get(prefID);
		Double doubleValue = Double.valueOf(strInt); 
		return doubleValue.doubleValue();		  			
	}

	/** (non-Javadoc)
	 * @see Preferences#getBoolean(String)
	 */
	public boolean getBoolean(String prefID) throws Exception
	{			
		String strBool = get(prefID);
		// Any value other than "true" in any letter case yields false, so "yes" or "1" reads as
		// false.
		return Boolean.parseBoolean(strBool);
	}
	
	/** (non-Javadoc)
	 * @see Preferences#keys()
	 */
	public Enumeration keys(){
		return preferences.keys();
	}
	
}
