/*
 * Maps fixed lookup keys to the English display text for chassis tables, their columns, coded
 * column values, filters and labels, as a ListResourceBundle under the base name with no locale
 * suffix. Code that wants one of these strings asks ResourceBundle for this base name and a key. A
 * search for a locale with no closer bundle ends here, so this is the final fallback for every key
 * below. Most keys are a prefix constant, a table name and a column name joined with dots, and the
 * column-value keys add one more segment naming the coded value.
 */
package com.ibm.sysmgt.chassis;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle returns this class when the requested locale has no more specific
 * bundle of the same base name. It is also the parent searched after a locale bundle such as the
 * _en variant when that bundle lacks a key. Each added key should appear in both classes so every
 * locale resolves it the same way.
 */
public class ChassisResources extends ListResourceBundle {
	/**
	 * The shared static array itself is returned, not a copy. ListResourceBundle reads it in
	 * pairs, with index 0 as the String key and index 1 as the value, and builds its lookup map
	 * the first time a key is requested. So an edit to this array after that first lookup does not
	 * reach an already loaded bundle.
	 */
	@Override
	public Object[][] getContents() { return contents; }

	// static members
    /**
    * Prefix of the table name keys
    */
    private final static  String TABLE_NAME_KEY 		= "TableName";

    /**
     * Prefix of the column value keys
     */    
    private final static String VALUE_PREFIX_TAG            = "ColumnValue";

    /**
    * Prefix of the column name keys
    */
    private final static  String COLUMN_NAME_KEY 	= "ColumnName";


	/**
	 * Each key is built by joining strings, for example COLUMN_NAME_KEY +
	 * ".ChassisMemberTable.CHASSIS_MEMBER_TYPE" gives
	 * "ColumnName.ChassisMemberTable.CHASSIS_MEMBER_TYPE", which maps to "Member Type". The three
	 * prefixes are compile-time constants, so every key is a constant string. A column-value key
	 * names a table, a column and a coded value. The ChassisMembershipTable type list has fewer
	 * entries than the ChassisMemberTable list, so codes such as subsys.lbl.switch.infiniband
	 * resolve only for the member table, and getString throws MissingResourceException for any key
	 * absent from this array.
	 */
	private static final Object[][] contents = {
		{TABLE_NAME_KEY + ".ChassisMemberTable"  	, "Chassis Members"},
		{TABLE_NAME_KEY + ".ChassisMembershipTable", "Chassis Membership"},

		// Fields per tables
		{COLUMN_NAME_KEY + ".ChassisMemberTable.MEMBER_MANAGED_OBJ_ID", "Member Object ID"},
		{COLUMN_NAME_KEY + ".ChassisMemberTable.CHASSIS_MEMBER_NAME","Member Name"},
		{COLUMN_NAME_KEY + ".ChassisMemberTable.CHASSIS_MEMBER_SIZE", "Member Size"},
		{COLUMN_NAME_KEY + ".ChassisMemberTable.CHASSIS_MEMBER_PRESENT", "Member Occupied"},
		{COLUMN_NAME_KEY + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE", "Member Type"},
		{COLUMN_NAME_KEY + ".ChassisMemberTable.CHASSIS_MEMBER_SLOT", "Member Location"},
		{COLUMN_NAME_KEY + ".ChassisMemberTable.CHASSIS_TYPE", "Chassis Type"},    
		{COLUMN_NAME_KEY + ".ChassisMembershipTable.CHASSIS_MANAGED_OBJ_ID", "Object ID"},
		{COLUMN_NAME_KEY + ".ChassisMembershipTable.CHASSIS_MEMBER_SLOT", "Member Location"},				
		{COLUMN_NAME_KEY + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE", "Member Type"},

		// Vendor specific keys
		{"extension.vendor","IBM"},{"extension.name","Chassis Support"}, 
		
		// Object name
		{"chassismo.name","Chassis"},

		// Association name
		{"assoc.chassismembers.name", "Chassis Membership"},
		
		// Filter keys, text to be displayed
		{"filter.chassisAndMembers","Chassis and Chassis Members"},
		{"filter.subsystem.generic","Chassis Members"},
		{"filter.subsystem.switch","Chassis Switch Members"},
		{"filter.subsystem.processor","Chassis Processor Members"},
		{"filter.subsystem.switch.enet", "Chassis Ethernet Switch Members"},
		{"filter.subsystem.switch.fiber", "Chassis Fiber Channel Switch Members"},
		
    		// Chassis type text to be displayed
    		{"chassis.lbl.type", "Generic Chassis"},		
    
		
		// Subsystem list label
		{"attrib.lbl.subsystem_list","Chassis Members"},
		
		// Chassis member types
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic", "Generic Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch", "Switch Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor", "Processor Blade Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan", "Fan Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power", "Power Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management", "Management Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy", "Floppy Drive"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom", "CD Rom"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "Hard Drive"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network", "Network Device"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io", "IO Interface"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb", "USB Port"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm", "KVM Switch"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet", "Ethernet Switch Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber", "Fiber Channel Switch Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport", "Serial Port Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport", "Scalability Port Switch Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband", "InfiniBand Switch Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol", "Mixed Protocol Switch Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru", "Optical Pass Thru Module"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage", "Storage Module"},
		
		{VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic", "Generic Module"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch", "Switch Module"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor", "Processor Blade Module"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan", "Fan Module"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power", "Power Module"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management", "Management Module"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy", "Floppy Drive"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom", "CD Rom"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "Hard Drive"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network", "Network Device"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io", "IO Interface"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb", "USB Port"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm", "KVM Switch"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet", "Ethernet Switch Module"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber", "Fiber Channel Switch Module"},
	    {VALUE_PREFIX_TAG + ".ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage", "Storage Module"},

		// Chassis member present Fields
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_PRESENT.no","No"},
		{VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_PRESENT.yes","Yes"},		
		
		
	};
}
