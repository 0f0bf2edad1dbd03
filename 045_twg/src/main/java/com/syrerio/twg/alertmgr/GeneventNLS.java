/*
 * Supplies genevent's user-facing texts as key and text pairs for Java resource-bundle lookup. The
 * pairs cover error messages, send results, parameter checks and the lines of the usage screen.
 * ListResourceBundle calls getContents on the first lookup and builds its key map from the rows
 * returned, so a row added to the table is found by its key with no other change.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Base (English) messages of genevent; the GeneventNLS_xx classes are its translations and fall
 * back here for keys they lack. Values holding {n} are MessageFormat patterns, so a literal
 * apostrophe is written twice. The HELP_TEXTn and HELP_TXTn lines are printed in order up to the
 * first missing number.
 */
public class GeneventNLS extends ListResourceBundle
{
	/**
	 * Hands back the shared static table itself, not a copy, so every lookup in this bundle reads
	 * the same rows.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = {
		{ "COPYRIGHT",			"(C) Copyright Northwind Software 1999, 2008. All rights reserved." },
		{ "TERM",			"Processing ended." },
		{ "SERV_NODE_CREATE_FAIL",	"The service node could not be created." },
		{ "SERV_NODE_FACT_CLASS", 	"Service node factory class: {0} could not be found." },
		{ "SERV_NODE_IMPL_ACC",		"Service node implementation factory: {0} could not be accessed." },
		{ "SERV_NODE_FACT_INST",	"Service node implementation factory: {0} could not be instantiated." },
		{ "SERV_NODE_INIT_FAIL",	"Fatal error: the service node could not be initialized." },
		{ "SERV_NODE_UNIQUE_ID",	"Fatal error: the unique system ID could not be determined." },
		{ "SERV_NODE_CLSE_FAIL",	"The service node could not be closed." },
		{ "SEND_REM_SUCC",		"The event was sent to the server at {0}." },
		{ "SEND_LOC_SUCC",		"The event was sent to the server." },
		{ "SEND_REM_FAIL",		"A communication error occurred while sending the event to the server at {0}. (RC = X''{1}'')" },
		{ "SEND_LOC_FAIL",		"A communication error occurred while sending the event to the server. (RC = X''{0}'')" },
		{ "SERV_NODE_CONN_DROP",	"The connection was dropped while sending an event to {0}." },
		{ "SERV_NODE_CONN_FAIL",	"The connection failed while sending an event to {0}." },
		{ "BAD_PARM",		 	"The value given for the keyword {0}:{1} is not valid." },
		{ "INVALID_KEYWORD",		"{0} is not a valid keyword." },
		{ "MISS_DATA",			"{0} is a required parameter." },
		{ "MISS_DATA_TYPE",		"type" },
		{ "HELP_TEXT0",			"Genevent" },
		{ "HELP_TEXT1",			"" },
		{ "HELP_TEXT2",			"	Parameters:                Description" },
		{ "HELP_TEXT3", 		"" },
		{ "HELP_TEXT4",			"	Required parameters:" },
		{ "HELP_TEXT5",			"	------------------------" },
		{ "HELP_TEXT6",			"	/TYPE:\"type\"               Dot-delimited string (at least 2 levels)" },
		{ "HELP_TEXT7",			"	                              (\"UserAppName.Database.Update Record\")" },
		{ "HELP_TEXT8",			"	/TEXT:\"text\"               Free-form string in quotes" },
		{ "HELP_TEXT9",			"	                              (\"An error occurred in the user application.\")" },
		{ "HELP_TEXT10",		"" },
		{ "HELP_TEXT11",		"	Optional parameters:" },
		{ "HELP_TEXT12",		"	------------------------" },
		{ "HELP_TEXT13",		"	/DEST:destination          Server address" },
		{ "HELP_TEXT14",		"	                              format: (protocol::name)" },
		{ "HELP_TEXT15",		"	                              default: the event server of this system" },
		{ "HELP_TEXT16",		"	                              example: TCPIP::127.0.0.1" },
		{ "HELP_SEV",			"	/SEV:severity               Event severity" },
		{ "HELP_SEVDEF",		"	                              default: {0}" },
		{ "HELP_SEVTYPE",		"	                              {0}" },
		{ "HELP_TXT0",			"" },
		{ "HELP_TXT1",			"	Additional parameters:" },
		{ "HELP_TXT2",			"	------------------------" },
		{ "HELP_TXT3",			"	/STRING:keyword=value      String event detail" },
		{ "HELP_TXT4",			"	                              example: release=director2" },
		{ "HELP_TXT5",			"	/INTEGER:keyword=value     Integer event detail" },
		{ "HELP_TXT6",			"	                              example: returnCode=16" },
		{ "HELP_TXT7",			"	/LONG:keyword=value        Long event detail" },
		{ "HELP_TXT8",			"	                              example: returnCode=70000" },
		{ "HELP_TXT9",			"	Note: each additional parameter can hold several keyword=value pairs" },
		{ "HELP_TXT10",			"	      separated by commas. Example: release=director2,build=BVT" },
	};
}
