/*
 * Holds the English-locale set of display strings for chassis tables, columns, coded column
 * values, filters and labels, as a ListResourceBundle whose name carries the _en suffix.
 * ResourceBundle.getBundle chooses it for the same base name when the locale's language is
 * English, and takes it before the unsuffixed base bundle. Its entries match that base bundle one
 * for one, so an English lookup returns the same text as the fallback. Keys follow the same
 * scheme: a prefix constant, then the table, the column and, for coded values, the value segment,
 * all joined with dots.
 */
package com.ibm.sysmgt.chassis;

import java.util.ListResourceBundle;

/**
 * If a key is missing here, ResourceBundle next looks in the unsuffixed base bundle, which is the
 * parent of this one. For that reason an entry dropped from this class still resolves, but only
 * while the base class keeps it.
 */
public class ChassisResources_en extends ListResourceBundle {
	/**
	 * The static array is handed back directly. ListResourceBundle treats each row as a key and
	 * value pair and fills its internal map from it on the first lookup against this bundle
	 * instance.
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
	 * For example, VALUE_PREFIX_TAG + ".ChassisMemberTable.CHASSIS_MEMBER_PRESENT.yes" gives
	 * "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_PRESENT.yes", which maps to "Yes". The prefix
	 * constants are compile-time constants, so the joined keys are constant strings and their
	 * order of declaration does not matter. The ChassisMembershipTable member-type rows leave out
	 * several codes that the ChassisMemberTable rows include, such as serialport and
	 * opticalpassthru. Those codes have no entry for the membership table in either bundle, so a
	 * getString call for them throws MissingResourceException.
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
