/*
 * Provides the English text for the server engine command line bundle: names for column, attribute
 * and group types and object states, the command list and usage paragraph, dot-padded labels for
 * object, group, attribute and inventory listings, and error messages. getContents hands one
 * static key/value table to ListResourceBundle, which turns it into a map on the first lookup and
 * answers later getString calls from that map. Having no locale suffix, the class is the base
 * bundle for its name: any ServerCliNLS locale variant falls back to it for keys it lacks, and a
 * key missing here makes getString throw MissingResourceException.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor, since ResourceBundle.getBundle
 * creates it by reflection from its fully qualified name; renaming or moving it breaks every
 * lookup by that name. Several key families put a number after a dot and repeat codes spelled out
 * in help text. MO_STATE.0 to MO_STATE.6 match the 0=Unknown through 6=Unlicensed list in
 * ATTRIB.OBJ_STATE, and GRPTYPE.0 to GRPTYPE.3 match ATTRIB.GRPTYPE, so a change on one side
 * should be made on the other too.
 */
public class ServerCliNLS extends ListResourceBundle {
	/**
	 * Returns the shared static table itself on every call; ListResourceBundle reads it once when
	 * it builds its lookup map. Each row must be a two-element pair with a String key first, and a
	 * null key or value makes that loading throw NullPointerException. Keys match exactly and
	 * case-sensitively, so ERROR.NOT_DELETE-ABLE must be requested with its hyphen. COLTYPE.93 and
	 * COLTYPE.101 are independent keys that happen to carry the same text. A key listed twice
	 * would have its later row replace the earlier one.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Row order has no effect on lookups. CLI_COMMANDS.1 to 27 and USAGE.1 to 7 are numbered
	 * without gaps in the order the lines read. One tab marks a command and two tabs mark a
	 * continuation of the command above, as CLI_COMMANDS.8 and 9 continue ListObjectsByAttribute.
	 * LISTING labels are padded with dots to a shared width within each listing; for example, the
	 * three Attribute labels are each 24 characters, so edits must keep that width for values to
	 * align. Several ERROR texts end mid-phrase, as ERROR.DEFAULT does with code =, and some hold
	 * a newline escape that splits the message over two lines.
	 */
	static private final Object[][] contents = 
		{
		    ////////////////////////////////////////////////////////////////
		    // NLS strings for the command line interface services
		    ////////////////////////////////////////////////////////////////
			{"COLTYPE.0", "Unknown(0)"}, // null type
			{"COLTYPE.1", "Char"}, // char type  //$NON-NLS-1$ //$NON-NLS-2$
			{"COLTYPE.4", "Integer"}, // integer type //$NON-NLS-1$
			{"COLTYPE.5", "Small Integer"}, // small integer type
			{"COLTYPE.7", "Real"}, // real  //$NON-NLS-1$
			{"COLTYPE.8", "Double"}, // double //$NON-NLS-1$
			{"COLTYPE.12", "VarChar"}, // varchar
			{"COLTYPE.91", "Date"}, // date
			{"COLTYPE.93", "Date and Time"}, // date and time
			{"COLTYPE.101", "Date and Time"}, // date and time

			{"ATTRIB.TYPE.STR", "String"}, // String  //$NON-NLS-1$
			{"ATTRIB.TYPE.INT", "Integer"}, // Integer  //$NON-NLS-1$
			{"ATTRIB.TYPE.BOOL", "Boolean"}, // Boolean  //$NON-NLS-1$
			{"ATTRIB.TYPE.IP", "Dot delimited TCP/IP address"}, // IP address  //$NON-NLS-1$
			{"ATTRIB.TYPE.HEX", "Hex value"}, // Hex value  //$NON-NLS-1$
			{"ATTRIB.OBJ_NAME", "Valid name"}, // Valid obj name  //$NON-NLS-1$
			{"ATTRIB.GRP_NAME", "Valid Group Name"}, // Valid group name  //$NON-NLS-1$
			{"ATTRIB.OBJ_AGTVER", "Examples are 2.21, 3.10, 4.10"}, // Agent Versions  //$NON-NLS-1$
			{"ATTRIB.OBJ_STATE", "0=Unknown, 1=Indeterminate, 2=Offline Error 3=Offline, 4=Online Error, 5=Online, 6=Unlicensed"}, // Object states  //$NON-NLS-1$
			{"ATTRIB.GRPTYPE", "0=Dynamic, 1=Static, 2=MOClass 3=Task"}, // Group types  //$NON-NLS-1$
			{"ATTRIB.BOOL", "True, False"},
			{"ATTRIB.UNKNOWN", "Unknown"}, //$NON-NLS-1$

			{"GRPTYPE.0", "Dynamic"}, // Dynamic group type  //$NON-NLS-1$
			{"GRPTYPE.1", "Static"}, // Static group type  //$NON-NLS-1$
			{"GRPTYPE.2", "Managed Object Class"}, // MO Class  //$NON-NLS-1$
			{"GRPTYPE.3", "Task"}, // Task  //$NON-NLS-1$

			{"MO_STATE.0", "Unknown"},
			{"MO_STATE.1", "Indeterminate"},
			{"MO_STATE.2", "Offline (Error)"},
			{"MO_STATE.3", "Offline"},
			{"MO_STATE.4", "Online (Error)"},
			{"MO_STATE.5", "Online"},
			{"MO_STATE.6", "Unlicensed"},

			{"CLI_COMMANDS.1", "Server Engine Bundle Command List:"},
			{"CLI_COMMANDS.2", "\tHelp"},
			{"CLI_COMMANDS.3", "\tList"},
			{"CLI_COMMANDS.4", "\tDiscoverAll"},
			{"CLI_COMMANDS.5", "\tListObjects [-r|-report|-t|-terse]"},
			{"CLI_COMMANDS.6", "\tListObjectAttributes [-r|-report|-t|-terse]"},
			{"CLI_COMMANDS.7", "\tListObjectsByAttribute"},
			{"CLI_COMMANDS.8","\t\t[-r|-report|-t|-terse]"},
			{"CLI_COMMANDS.9", "\t\t<attribute(1)=Value(1)>...<attribute(N)=Value(N)>"},
			{"CLI_COMMANDS.10", "\tAccessObjects <user> <password> <system-oid(1)>...<system-oid(n)>"},
			{"CLI_COMMANDS.11", "\tPingObjects <system-oid(1)>...<system-oid(n)>"},
			{"CLI_COMMANDS.12", "\tDeleteObjects <system-oid(1)>...<system-oid(n)>"},

			{"CLI_COMMANDS.13", "\tListGroups [-r|-report|-t|-terse]"},
			{"CLI_COMMANDS.14", "\tListGroupAttributes"},
			{"CLI_COMMANDS.15", "\tListGroupsByAttribute"},
			{"CLI_COMMANDS.16", "\t\t[-r|-report|-t|-terse]"},
			{"CLI_COMMANDS.17", "\t\t<attribute(1)=Value(1)>...<attribute(N)=Value(N)"},
			{"CLI_COMMANDS.18", "\tListGroupMembers [-r|-report|-t|-terse] <group-oid(1)>...<group-oid(N)>"},
			{"CLI_COMMANDS.19", "\tListDynamicGroupCriteria [-r|-report|-t|-terse]"},
			{"CLI_COMMANDS.20", "\tListInventoryValues [-r|-report|-t|-terse] <identifier(1)>...<identifier(N)>"},
			{"CLI_COMMANDS.21", "\tCreateDynamicGroup [-f] <GroupName> <InventoryBasedConditionalGroupCriteria>"},
			{"CLI_COMMANDS.22", "\tCreateStaticGroup <GroupName>"},
			{"CLI_COMMANDS.23", "\tAddToStaticGroup <group-oid> <system-oid(1)>...<system-oid(n)>"},
			{"CLI_COMMANDS.24", "\tRemoveFromStaticGroup <group-oid> <system-oid(1)>...<system-oid(n)>"},
			{"CLI_COMMANDS.25", "\tDeleteGroups <group-oid(1)>...<group-oid(N)>"},
			{"CLI_COMMANDS.26", "\tListNoninteractiveTasks"},
			{"CLI_COMMANDS.27", "\tRunTask <job-id> <system-oid(1)>...<system-oid(N)>"},

			{"USAGE.1", "This bundle provides base Director management command options."},
			{"USAGE.2", "Any type of Director managed object, whether it be a computer system,"},
			{"USAGE.3", "SNMP device, cluster, or other can be accessed with from this"},
			{"USAGE.4", "higher-level perspective.  For specifics on specialized systems a bundle"},
			{"USAGE.5", "dealing directly with that managed type would need to be used. In addition"},
			{"USAGE.6", "group management and non-interactive task execution can be performed"},			
			{"USAGE.7", "with this bundle."},

			{"NAME", "name"},
		    {"OBJECT_INVALID", "Object Invalid"},
		    {"SUCCESS",  "success"},
		    {"FAIL", "fail"},
		    {"BOOLEAN_TRUE", "true"},
		    {"BOOLEAN_FALSE", "false"},
		    {"UNKNOWN", "Unknown"},
		    {"TWGRebootManagedObject", "Reboot"},
		    {"TWGShutdownManagedObject", "Shutdown"},
		    {"TWGPowerdownManagedObject", "Power Down"},
		    {"TWGWakeOnLANManagedObject", "Wake on LAN"},
		    {"REMOVE", "Remove"},
		    {"APPLY", "Apply"},
		    {"NO_OBJECTS_FOUND", "No Objects found"},
		    {"NO_VALUES", "No inventory values discovered"},
		    {"NO_GRPS_FOUND", "No groups available"},
		    {"LISTING.OID", "Object ID (oid) ......."},
		    {"LISTING.UID", "Unique ID (uid) ......."},
		    {"LISTING.NAME", "Object Name ..........."},
		    {"LISTING.IP", "IP Address ............"},
		    {"LISTING.STATE", "State ................."},
		    {"LISTING.HOSTNAME", "Hostname .............."},
		    {"LISTING.MAC", "MAC Address ..........."},
		    {"LISTING.OS", "Operating System ......"},
		    {"LISTING.OSMAJOR", "OS Major Version ......"},
		    {"LISTING.OSMINOR", "OS Minor Version ......"},
		    {"LISTING.UUID", "UUID .................."},
		    {"LISTING.DATABASE", "Database ..........................."},
		    {"LISTING.ENCRYPT", "Encryption Enabled ...."},
		    {"LISTING.ACCESS", "Access Denied ........."},
		    {"LISTING.TIMEZONE",  "Timezone Offset ......."},
		    {"LISTING.SUBAGENT", "Subagents ............."},
		    {"LISTING.GRPTYPE", "Type ..............."},
		    {"LISTING.GRPCRITERIA", "Criteria:"},
		    {"LISTING.GRPOID", "Group ID (oid) ....."},
		    {"LISTING.GRPNAME", "Group Name ........."},
		    {"LISTING.TYPE", "Type .................."},
		    {"LISTING.TOKEN", "Identifer .........................."},
		    {"LISTING.COLUMN", "Column ............................."},
		    {"LISTING.TABLE", "Table .............................."},
		    {"LISTING.COLTYPE", "Data Type..........................."},
		    {"LISTING.COLVALS", "Inventory Values:"},
		    {"LISTING.GTLH", "{<,<=,>,>=} Operators Supported....."},
			{"LISTING.ATTRIBTYPE", "Attribute Type ........."},
			{"LISTING.ATTRIBNAME", "Attribute Name ........."},
			{"LISTING.ATTRIBVALUE", "Attribute Value ........"},
			{"LISTING.MUL_ENTITY", "Multiple Rows per Entity Supported.."},	
		    
		    {"ERROR.SYNTAX", "Error: invalid command syntax"},
		    {"ERROR.BAD_ARG", "Error: invalid input"},
		    {"ERROR.BAD_PARAM", "Error: parameter is invalid"},
		    {"ERROR.NO_GRPS", "Error: no groups were found or none were selected"},
		    {"ERROR.DEFAULT", "Error: code ="},
		    {"ERROR.RESULT_UNSUPPORTED", "Error: access requests not supported by object"},
		    {"ERROR.PING_FAILED", "Error: ping request failed for object"},
		    {"ERROR.NUMFORMAT", "Error: id format invalid"},
		    {"ERROR.JOBID", "Error: invalid job-id"},
		    {"ERROR.UNKNOWN_RELATIONSHIP", "Error: relationship statement could not be identified at location"},
		    {"ERROR.NOT_MO", "Error: not a managed object"},
		    {"ERROR.NOT_FOUND", "Error: object not found"},
		    {"ERROR.NOT_DELETE-ABLE", "Error: object can not be deleted"},
		    {"ERROR.DB_UNAVAIL", "Error: inventory database unavailable"},
		    {"ERROR.DYN_GRP_TREE", "Error: dynamic group tree structure invalid"},
		    {"ERROR.BAD_STATEMENT_VAL", "Error: conditional statement value not in database"},
		    {"ERROR.BAD_INV_ID", "Error: inventory identifier is malformed"},
		    {"ERROR.BAD_DBVAL", "Error: bad inventory identifier"},
		    {"ERROR.NO_VALUE", "Error: missing inventory identifier value"},
		    {"ERROR.COL_VAL_COUNT", "Error: value count problem"},
		    {"ERROR.BAD_STATEMENT_GTLT", "Error: inventory attribute does not support the following relationships {<, <=, >, >=}"},
		    {"ERROR.COL_VAL_TYPE", "Error: inventory identifier value does not match the inventory data type"},
		    {"ERROR.INVALID_ATTRIB", "Error: attribute name invalid"},
		    {"ERROR.COL_VALIDATION", "Error: column value validation failed for"},
		    {"ERROR.GRP_UNDELETEABLE", "Error: group cannot be deleted"},
		    {"ERROR.GRP_NOT_STATIC", "Error: group is not static"},
		    {"ERROR.GRP_INVALID_ID", "Error: group object id invalid"},
		    {"ERROR.SYS_NOT_IN_GRP", "Error: group does not contain system"},
		    {"ERROR.SYS_NOT_FOUND", "Error: system not found"},
		    {"ERROR.SYS_TYPE_INVALID", "Error: action invalid for system"},
		    {"ERROR.COL_VAL_RTV", "Error: column value retrival failed for"},
		    {"ERROR.BAD_COND_ST", "Error: conditional statement is malformed.\nError point at"},
		    {"ERROR.GRPDELETE_FAILED", "Error: deletion failed for group"},
		    {"ERROR.GRPGEN_FAILURE", "Error: operation failed for group"},
		    {"ERROR.DEL_EXP", "Error: delete action failed"},
		    {"ERROR.UNMATCHED_LFTPAREN", "Error: unmatched left parentheses"},
		    {"ERROR.UNMATCHED_RTPAREN", "Error: unmatched right parentheses"},
		    {"ERROR.ALL_MIX_ERR", "Error: {ALL} relationship must not be mixed with other relationships.\nIt must be seperated using parentheses."},
		    {"ERROR.EACH_MIX_ERR", "Error: {EACH} relationship must not be mixed with other relationships.\nIt must be seperated using parentheses."},
		    {"ERROR.MUL_ENTITY_SUPP", "Error: {EACH, ALL} relationship used on a table which doesn't support multiple rows per entity."},
		    {"ERROR.MUL_TABLE_ENTITY_ERR", "Error: {EACH, ALL} relationship mixed in different tables.\nThis relationship can only combine columns in the same table."},
		    {"ERROR.GRPCREATION_FAILED", "Error: group creation failed"},
		    {"ERROR.GRP_NOT_FOUND", "Error: group not found"},
		    
		    {"TITLE", "Server Engine CLI Bundle Usage"},

		    {"GROUP_OID", "group-oid"},
		    {"JOBID", "job-id"}
			};
} 
// ServerCliNLS
