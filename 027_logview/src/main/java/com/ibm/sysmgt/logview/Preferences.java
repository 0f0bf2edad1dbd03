/*
 * Defines typed reads and writes of named preferences plus save and key listing.
 */
package com.ibm.sysmgt.logview;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;

/**
 * 
 * <B>Interface to retrieve preferences</B>
 * <P> 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	    "(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved." +
	    "\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Sample Vendor.\n\n\n")
public interface Preferences 
{
	public void save();
	public void set(String prefID, Object object);
	public void setDefault(String prefID, Object object);
	public void set(String prefID, int value);
	public void set(String prefID, double value);
	public void set(String prefID, boolean value);  
	/**
	 * Throws when the preference is absent, whereas the two-argument form below returns the given
	 * default.
	 */
	public String get(String prefID) throws Exception;
	public String get(String prefID, String defaultPref);
	/**
	 * Like get, these throw when the key is absent, and they parse the stored text into the typed
	 * value.
	 */
	public int getInt(String prefID) throws Exception; 
	public double getDouble(String prefID) throws Exception; 
	public boolean getBoolean(String prefID) throws Exception;
	public Enumeration keys();	
	
}
