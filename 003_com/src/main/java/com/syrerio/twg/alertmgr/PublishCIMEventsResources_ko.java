/*
 * Maps fixed identifier keys to localized display strings. The keys range from event names such as
 * ServeRAID_Rebuild_Fail, through component names such as Fan, to uppercase field names such as
 * EVENTTIME. The single static table is the class's only state. The inherited ListResourceBundle
 * code reads it through getContents and answers getString or getObject for a key from the map it
 * builds. Nothing else runs, so changing behaviour means editing rows in the table. Callers depend
 * on a key being present here or in a parent bundle, and on its exact spelling.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Korean resources for the base name com.syrerio.twg.alertmgr.PublishCIMEventsResources.
 * ResourceBundle.getBundle picks this class by its "_ko" suffix when the requested locale is
 * Korean. Keys missing here are looked up in the parent bundle for the same base name, so a key
 * left out falls back rather than failing. getBundle creates the class by reflection, so it must
 * stay public with a no-argument constructor. The implicit default constructor satisfies that.
 */
public class PublishCIMEventsResources_ko extends ListResourceBundle {

	private static final Object[][] contents = {

		{"Warranty_Expiration","\ubcf4\uc99d \ub9cc\uae30"},
		{"Lease_Expiration","\uc784\ub300 \ub9cc\uae30"},

		{"Automatic_Server_Restart","\uc790\ub3d9 \uc11c\ubc84 \uc7ac\uc2dc\uc791"},
		{"Event_Log_Entry","\uc774\ubca4\ud2b8 \ub85c\uadf8 \ud56d\ubaa9"},
		{"Adapter_Feature_Change","\uc5b4\ub311\ud130 \ud53c\ucc98 \ubcc0\uacbd"},
		{"Adapter_Flash_Change","\uc5b4\ub311\ud130 \ud50c\ub798\uc2dc \ubcc0\uacbd"},
		{"Adapter_NVRAM_Change","\uc5b4\ub311\ud130 NVRAM \ubcc0\uacbd"},
		{"Adapter_Beacon_Change","\uc5b4\ub311\ud130 Beacon \ubcc0\uacbd"},
		{"Adapter_Status_Change","\uc5b4\ub311\ud130 \uc0c1\ud0dc \ubcc0\uacbd"},
		{"Target_Beacon_Change", "\ub300\uc0c1 Beacon \ubcc0\uacbd"},
		{"Configuration_Change", "\uad6c\uc131 \ubcc0\uacbd"},
		{"Diagnostic_Mode", "\uc9c4\ub2e8 \ubaa8\ub4dc"},

		{"ServeRAID", "RAID"},

		{"ServeRAID_Test_Event", "RAID \ud14c\uc2a4\ud2b8 \uc774\ubca4\ud2b8"},
		{"ServeRAID_Compaction_Complete", "RAID \uc555\ucd95 \uc644\ub8cc"},
		{"ServeRAID_Compaction_Detected", "RAID \uc555\ucd95 \ubc1c\uacac"},
		{"ServeRAID_Compaction_Fail", "RAID \uc555\ucd95 \uc2e4\ud328"},
		{"ServeRAID_Compaction_Stopped", "RAID \ucd95\uc18c \uc815\uc9c0"},
		{"ServeRAID_Compression_Complete", "RAID \uc555\ucd95 \uc644\ub8cc"},
		{"ServeRAID_Compression_Detected", "RAID \uc555\ucd95 \ubc1c\uacac"},
		{"ServeRAID_Compression_Fail", "RAID \uc555\ucd95 \uc2e4\ud328"},
		{"ServeRAID_Compression_Stopped", "RAID \uc555\ucd95 \uc815\uc9c0"},
		{"ServeRAID_Copyback_Complete", "RAID \uce74\ud53c\ubc31 \uc644\ub8cc"},
		{"ServeRAID_Copyback_Detected", "RAID \uce74\ud53c\ubc31 \ubc1c\uacac"},
		{"ServeRAID_Copyback_Fail", "RAID \uce74\ud53c\ubc31 \uc2e4\ud328"},
		{"ServeRAID_Copyback_Stopped", "RAID \uce74\ud53c\ubc31 \uc815\uc9c0"},
		{"ServeRAID_Decompression_Complete", "RAID \uc555\ucd95 \ud574\uc81c \uc644\ub8cc"},
		{"ServeRAID_Decompression_Detected", "RAID \uc555\ucd95 \ud574\uc81c \ubc1c\uacac"},
		{"ServeRAID_Decompression_Fail", "RAID \uc555\ucd95 \ud574\uc81c \uc2e4\ud328"},
		{"ServeRAID_Decompression_Stopped", "RAID \uc555\ucd95 \ud574\uc81c \uc815\uc9c0"},

		{"ServeRAID_Array_Flash_Copy_Complete", "RAID \uc5b4\ub808\uc774 \ud50c\ub798\uc2dc \uce74\ud53c \uc644\ub8cc"},
		{"ServeRAID_Array_Flash_Copy_Detected", "RAID \uc5b4\ub808\uc774 \ud50c\ub798\uc2dc \uce74\ud53c \ubc1c\uacac"},
		{"ServeRAID_Array_Flash_Copy_Fail", "RAID \uc5b4\ub808\uc774 \ud50c\ub798\uc2dc \uce74\ud53c \uc2e4\ud328"},
		{"ServeRAID_Array_FlashCopy_Stopped", "RAID \uc5b4\ub808\uc774 \ud50c\ub798\uc2dc \uce74\ud53c \uc815\uc9c0"},
		{"ServeRAID_FlashCopy_Complete", "RAID \ud50c\ub798\uc2dc \uce74\ud53c \uc644\ub8cc"},
		{"ServeRAID_FlashCopy_Detected", "RAID \ud50c\ub798\uc2dc \uce74\ud53c \ubc1c\uacac"},
		{"ServeRAID_FlashCopy_Fail", "RAID \ud50c\ub798\uc2dc \uce74\ud53c \uc2e4\ud328"},
		{"ServeRAID_FlashCopy_Stopped", "RAID \ud50c\ub798\uc2dc \uce74\ud53c \uc815\uc9c0"},

		{"ServeRAID_Array_Rebuild_Complete", "RAID \uc5b4\ub808\uc774 \uc7ac\ube4c\ub4dc \uc644\ub8cc"},
		{"ServeRAID_Array_Rebuild_Detected", "RAID \uc5b4\ub808\uc774 \uc7ac\ube4c\ub4dc \ubc1c\uacac"},
		{"ServeRAID_Array_Rebuild_Fail", "RAID \uc5b4\ub808\uc774 \uc7ac\ube4c\ub4dc \uc2e4\ud328"},
		{"ServeRAID_Array_Rebuild_Stopped", "RAID \uc5b4\ub808\uc774 \uc7ac\uc791\uc131 \uc815\uc9c0"},
		{"ServeRAID_Rebuild_Complete", "RAID \uc7ac\uc791\uc131 \uc644\ub8cc"},
		{"ServeRAID_Rebuild_Detected", "RAID \uc7ac\uc791\uc131 \ubc1c\uacac"},
		{"ServeRAID_Rebuild_Fail", "RAID \uc7ac\ube4c\ub4dc \uc2e4\ud328"},
		{"ServeRAID_Rebuild_Stopped", "RAID \uc7ac\uc791\uc131 \uc815\uc9c0"},

		{"ServeRAID_Array_Sync_Complete", "RAID \uc5b4\ub808\uc774 \ub3d9\uae30\ud654 \uc644\ub8cc"},
		{"ServeRAID_Array_Sync_Detected", "RAID \uc5b4\ub808\uc774 \ub3d9\uae30\ud654 \ubc1c\uacac"},
		{"ServeRAID_Array_Sync_Fail", "RAID \uc5b4\ub808\uc774 \ub3d9\uae30\ud654 \uc2e4\ud328"},
		{"ServeRAID_Array_Sync_Stopped", "RAID \uc5b4\ub808\uc774 \ub3d9\uae30\ud654 \uc815\uc9c0"},
		{"ServeRAID_Sync_Complete", "RAID \ub3d9\uae30\ud654 \uc644\ub8cc"},
		{"ServeRAID_Sync_Detected", "RAID \ub3d9\uae30\ud654 \ubc1c\uacac"},
		{"ServeRAID_Sync_Fail", "RAID \ub3d9\uae30\ud654 \uc2e4\ud328"},
		{"ServeRAID_Sync_Stopped", "RAID \ub3d9\uae30\ud654 \uc815\uc9c0"},

		{"ServeRAID_Array_Status_Change", "RAID \uc5b4\ub808\uc774 \uc0c1\ud0dc \ubcc0\uacbd"},
		{"ServeRAID_Logical_Drive_Status_Change", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc0c1\ud0dc \ubcc0\uacbd"},
		{"ServeRAID_Config_Fail", "RAID \uad6c\uc131 \uc2e4\ud328"},
		{"ServeRAID_Controller_Bad_Stripes", "RAID \uc81c\uc5b4\uae30 \uc798\ubabb\ub41c \uc2a4\ud2b8\ub77c\uc774\ud504"},
		{"ServeRAID_Controller_Failover", "RAID \uc81c\uc5b4\uae30 Failover"},
		{"ServeRAID_Controller_Replaced", "RAID \uc81c\uc5b4\uae30 \ub300\uccb4"},
		{"ServeRAID_Controller_Status_Change", "RAID \uc81c\uc5b4\uae30 \uc0c1\ud0dc \ubcc0\uacbd"},
		{"ServeRAID_Controller_Added", "RAID \uc81c\uc5b4\uae30 \ucd94\uac00"},

		{"ServeRAID_Expansion_Complete", "RAID \ud655\uc7a5 \uc644\ub8cc"},
		{"ServeRAID_Expansion_Detected", "RAID \ud655\uc7a5 \ubc1c\uacac"},
		{"ServeRAID_Expansion_Fail", "RAID \ud655\uc7a5 \uc2e4\ud328"},
		{"ServeRAID_Expansion_Stopped", "RAID \ud655\uc7a5 \uc815\uc9c0"},

		{"ServeRAID_Controller_Fail", "RAID \uc81c\uc5b4\uae30 \uc2e4\ud328"},
		{"ServeRAID_Migration_Complete", "RAID \uc774\uc8fc \uc644\ub8cc"},
		{"ServeRAID_Migration_Detected", "RAID \uc774\uc8fc \ubc1c\uacac"},
		{"ServeRAID_Migration_Fail", "RAID \uc774\uc8fc \uc2e4\ud328"},
		{"ServeRAID_Migration_Stopped", "RAID \uc774\uc8fc \uc815\uc9c0"},
		{"ServeRAID_Controller_Mismatched_Versions", "RAID \uc81c\uc5b4\uae30 \ubc84\uc804 \ubd88\uc77c\uce58"},
		{"ServeRAID_PFA_Drive_FRU", "RAID PFA \ub4dc\ub77c\uc774\ube0c FRU"},
		{"ServeRAID_PFA_Drive", "RAID PFA \ub4dc\ub77c\uc774\ube0c"},
		{"ServeRAID_Defunct_Drive_FRU", "RAID \uae30\ub2a5 \uc815\uc9c0 \ub4dc\ub77c\uc774\ube0c FRU"},
		{"ServeRAID_Defunct_Drive", "RAID \uae30\ub2a5 \uc815\uc9c0 \ub4dc\ub77c\uc774\ube0c"},
		{"ServeRAID_Defunct_Replaced", "RAID \uae30\ub2a5 \uc815\uc9c0 \ub300\uccb4"},
		{"ServeRAID_Part_of_Logical_Drive_Failed", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc77c\ubd80 \uc2e4\ud328"},
		{"ServeRAID_Health_Event", "RAID \uc2dc\uc2a4\ud15c \uc0c1\ud0dc \uc774\ubca4\ud2b8"},
		{"ServeRAID_Enclosure_OK", "RAID \uc5d4\ud074\ub85c\uc800 \uc815\uc0c1"},
		{"ServeRAID_Enclosure_Fail", "RAID \uc5d4\ud074\ub85c\uc800 \uc2e4\ud328"},
		{"ServeRAID_Enclosure_Temp_Fail", "RAID \uc5d4\ud074\ub85c\uc800 \uc628\ub3c4 \uc2e4\ud328"},
		{"ServeRAID_Enclosure_Temp_Ok", "RAID \uc5d4\ud074\ub85c\uc800 \uc628\ub3c4 \ud655\uc778"},
		{"ServeRAID_Enclosure_Fan_Fail", "RAID \uc5d4\ud074\ub85c\uc800 \ud32c \uc2e4\ud328"},
		{"ServeRAID_Enclosure_Fan_Removed", "RAID \uc5d4\ud074\ub85c\uc800 \ud32c \uc81c\uac70"},
		{"ServeRAID_Enclosure_Fan_Ok", "RAID \uc5d4\ud074\ub85c\uc800 \ud32c \ud655\uc778"},
		{"ServeRAID_Enclosure_Fan_Installed", "RAID \uc5d4\ud074\ub85c\uc800 \ud32c \uc124\uce58"},

		{"ServeRAID_Enclosure_Power_Supply_Fail", "RAID \uc5d4\ud074\ub85c\uc800 \uc804\uc6d0 \uacf5\uae09 \uc7a5\uce58 \uc2e4\ud328"},
		{"ServeRAID_Enclosure_Power_Supply_Removed", "RAID \uc5d4\ud074\ub85c\uc800 \uc804\uc6d0 \uacf5\uae09 \uc7a5\uce58 \uc81c\uac70"},
		{"ServeRAID_Enclosure_Power_Supply_Ok", "RAID \uc5d4\ud074\ub85c\uc800 \uc804\uc6d0 \uacf5\uae09 \uc7a5\uce58 \ud655\uc778"},
		{"ServeRAID_Enclosure_Power_Supply_Installed", "RAID \uc5d4\ud074\ub85c\uc800 \uc804\uc6d0 \uacf5\uae09 \uc7a5\uce58 \uc124\uce58"},

		{"ServeRAID_Battery_Temp_Normal", "RAID \uc81c\uc5b4\uae30 \ubc30\ud130\ub9ac \uc628\ub3c4 \uc815\uc0c1"},

		{"ServeRAID_Drive_Added", "RAID \ub4dc\ub77c\uc774\ube0c \ucd94\uac00"},
		{"ServeRAID_Drive_Removed", "RAID \ub4dc\ub77c\uc774\ube0c \uc81c\uac70"},
		{"ServeRAID_Drive_Status_Change", "RAID \ub4dc\ub77c\uc774\ube0c \uc0c1\ud0dc \ubcc0\uacbd"},

		{"ServeRAID_Dead_Cache_Battery", "RAID \uce90\uc2dc \ubc30\ud130\ub9ac \uc7a5\uc560"},
		{"ServeRAID_Dead_Battery", "RAID \ubc30\ud130\ub9ac \ubc29\uc804"},

		{"ServeRAID_Logical_Drive_Added", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \ucd94\uac00"},
		{"ServeRAID_Logical_Drive_OK", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc815\uc0c1"},
		{"ServeRAID_Logical_Drive_Critical_Periodic", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc704\ud5d8 \uc8fc\uae30"},
		{"ServeRAID_Logical_Drive_Critical", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc704\ud5d8"},
		{"ServeRAID_Logical_Drive_Offline", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc624\ud504\ub77c\uc778"},
		{"ServeRAID_Logical_Drive_Unblocked", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \ube14\ub85d \ud574\uc81c"},
		{"ServeRAID_Logical_Drive_Blocked", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \ube14\ub85d\ub428"},
		{"ServeRAID_Logical_Drive_Degraded", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc800\ud558"},
		{"ServeRAID_Logical_Drive_Removed", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc81c\uac70"},
		{"ServeRAID_Logical_Drive_Init_Failed", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc2dc\uc791 \uc2e4\ud328"},
		{"ServeRAID_Logical_Drive_Init_Complete", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc2dc\uc791 \uc644\ub8cc"},
		{"ServeRAID_Logical_Drive_Off_Line", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \uc624\ud504\ub77c\uc778"},
		{"ServeRAID_Logical_Drive_Optimal", "RAID \ub17c\ub9ac \ub4dc\ub77c\uc774\ube0c \ucd5c\uc801"},

		{"ServeRAID_Unsupported_Drive", "RAID \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \ub4dc\ub77c\uc774\ube0c"},
		{"ServeRAID_Polling_Fail", "RAID \ud3f4\ub9c1 \uc2e4\ud328"},
		{"ServeRAID_Init_Complete", "RAID \ucd08\uae30\ud654 \uc644\ub8cc"},
		{"ServeRAID_Init_Stopped", "RAID \uc2dc\uc791 \uc815\uc9c0"},
		{"ServeRAID_Init_Detected", "RAID \ucd08\uae30\ud654 \ubc1c\uacac"},
		{"ServeRAID_Clear_Fail", "RAID \ub4dc\ub77c\uc774\ube0c \uc9c0\uc6b0\uae30 \uc2e4\ud328"},
		{"ServeRAID_Init_Fail", "RAID \ucd08\uae30\ud654 \uc2e4\ud328"},

		{"ServeRAID_Drive_Verify_Complete", "RAID \ub4dc\ub77c\uc774\ube0c \ud655\uc778 \uc644\ub8cc"},
		{"ServeRAID_Drive_Erase_Stopped", "RAID \ub4dc\ub77c\uc774\ube0c \uc0ad\uc81c \uc815\uc9c0"},
		{"ServeRAID_Drive_Clear_Complete", "RAID \ub4dc\ub77c\uc774\ube0c \uc9c0\uc6b0\uae30 \uc644\ub8cc"},
		{"ServeRAID_Drive_Verify_Detected", "RAID \ub4dc\ub77c\uc774\ube0c \ud655\uc778 \ubc1c\uacac"},
		{"ServeRAID_Drive_Verify_Fail", "RAID \ub4dc\ub77c\uc774\ube0c \ud655\uc778 \uc2e4\ud328"},
		{"ServeRAID_Drive_Verify_Stopped", "RAID \ub4dc\ub77c\uc774\ube0c \ud655\uc778 \uc815\uc9c0"},
		{"ServeRAID_Drive_Sync_Stopped", "RAID \ub4dc\ub77c\uc774\ube0c \ub3d9\uae30\ud654 \uc815\uc9c0"},
		{"ServeRAID_Drive_Clear_Detected", "RAID \ub4dc\ub77c\uc774\ube0c \uc9c0\uc6b0\uae30 \ubc1c\uacac"},
		{"ServeRAID_Drive_Clear_Stopped", "RAID \ub4dc\ub77c\uc774\ube0c \uc9c0\uc6b0\uae30 \uc815\uc9c0"},

		{"ServeRAID_Controller_Battery_Overtemp", "RAID \uc81c\uc5b4\uae30 \ubc30\ud130\ub9ac \uacfc\uc5f4"},
		{"ServeRAID_Hot_Spare_Failed", "RAID \ud56b \uc2a4\ud398\uc5b4 \uc2e4\ud328"},
		{"ServeRAID_Hot_Spare_Added", "RAID \ud56b \uc2a4\ud398\uc5b4 \ucd94\uac00"},
		{"ServeRAID_Health", "RAID \uc0c1\ud0dc"},

		{"ServeRAID_No_Controllers", "RAID \uc81c\uc5b4\uae30 \uc5c6\uc74c"},


		{"IPMI_Log", "IPMI \ub85c\uadf8"},

		{"Service_Event", "\uc11c\ube44\uc2a4 \uc774\ubca4\ud2b8"},
		{"Host_Shutdown", "\ud638\uc2a4\ud2b8 \uc885\ub8cc"},
		{"Power_Supply", "\uc804\uc6d0"},
		{"Server_Power_Supply", "\uc11c\ubc84 \uc804\uc6d0 \uacf5\uae09 \uc7a5\uce58"},
		{"System_Enclosure", "\uc2dc\uc2a4\ud15c \uc5d4\ud074\ub85c\uc800"},
		{"System_Event", "\uc2dc\uc2a4\ud15c \uc774\ubca4\ud2b8"},
		{"Life_Cycle", "\ub77c\uc774\ube0c \uc0ac\uc774\ud074"},

		{"Event_Log_Full", "\uc774\ubca4\ud2b8 \ub85c\uadf8 \uaf49\ucc38"},
		{"Event_Log_Cleared", "\uc774\ubca4\ud2b8 \ub85c\uadf8 \uc0ad\uc81c"},
		{"Error_Log", "\uc624\ub958 \ub85c\uadf8"},
		{"Power_State", "\uc804\uc6d0 \uc0c1\ud0dc"},

		{"Threshold_Indication", "\uc784\uacc4\uac12 \ud45c\uc2dc"},
		{"Alert_Indication", "\uacbd\ubcf4 \ud45c\uc2dc"},

		{"Host_Bus_Adapter", "\ud638\uc2a4\ud2b8 \ubc84\uc2a4 \uc5b4\ub311\ud130"},
		{"Service_Processor", "\uc11c\ube44\uc2a4 \ud504\ub85c\uc138\uc11c"},
		{"Processor", "\ud504\ub85c\uc138\uc11c"},
		{"Memory", "\uba54\ubaa8\ub9ac"},
		{"DASD_Backplane", "DASD \ubc31\ud50c\ub808\uc778"},
		{"SMART_Drive", "SMART \ub4dc\ub77c\uc774\ube0c"},
		{"Fan", "\ud32c"},
		{"Network_Adapter", "\ub124\ud2b8\uc6cc\ud06c \uc5b4\ub311\ud130"},

		{"Temperature", "\uc628\ub3c4"},
		{"Voltage", "\uc804\uc555"},


		{"PFA", "PFA"},
		{"Processor_PFA", "\ud504\ub85c\uc138\uc11c PFA"},
		{"Memory_PFA", "\uba54\ubaa8\ub9ac PFA"},
		{"Remote_Login", "\uc6d0\uaca9 \ub85c\uadf8\uc778"},
		{"System", "\uc2dc\uc2a4\ud15c"},


		{"PROVIDERNAME", "\uc81c\uacf5\uc790 \uc774\ub984"},
		{"LIFECYCLEEVENT", "\ub77c\uc774\ud504 \uc0ac\uc774\ud074 \uc774\ubca4\ud2b8"},
		{"INDICATIONTIME", "\ud45c\uc2dc \uc2dc\uac04"},
		{"MODEL", "\ubaa8\ub378"},
		{"OTHERALERTTYPE", "\uae30\ud0c0 \uacbd\ubcf4 \uc720\ud615"},
		{"PROBABLECAUSE", "\uac00\ub2a5\ud55c \uc6d0\uc778"},
		{"PROBABLECAUSEDESCRIPTION", "\uac00\ub2a5\ud55c \uc6d0\uc778 \uc124\uba85"},
		{"SYSTEMNAME", "\uc2dc\uc2a4\ud15c \uc774\ub984"},
		{"POWERSTATE", "\uc804\uc6d0 \uc0c1\ud0dc"},
		{"CATEGORY", "\uce74\ud14c\uace0\ub9ac"},
		{"LPARID", "LPAR ID"},
		{"EVENTID", "\uc774\ubca4\ud2b8 ID"},
		{"EVENTTIME", "\uc774\ubca4\ud2b8 \uc2dc\uac04"},
		{"IP_Change", "IP \ubcc0\uacbd"},
		{"LUN_Path_Change", "LUN \uacbd\ub85c \ubcc0\uacbd"},
		{"NEWIPADDRESS", "\uc0c8 IP \uc8fc\uc18c"},
		{"OLDIPADDRESS", "\uc774\uc804 IP \uc8fc\uc18c"},
		{"SERIALNUMBER", "\uc77c\ub828 \ubc88\ud638"},
		{"UUID", "UUID"},
		{"TYPE", "\uc720\ud615"},
		{"ALERTINGMANAGEDELEMENT", "\uacbd\ubcf4 \uad00\ub9ac \uc694\uc18c"},
		{"Failed", "\uc2e4\ud328"},
		{"Unknown", "\uc54c \uc218 \uc5c6\uc74c"},
		{"Offline", "\uc624\ud504\ub77c\uc778"},
		{"Online", "\uc628\ub77c\uc778"},
		{"Redundant_Network_Adapter_Failover", "\ub9ac\ub358\ub358\ud2b8 \ub124\ud2b8\uc6cc\ud06c \uc5b4\ub311\ud130 Failover"},
		{"Redundant_Network_Adapter_Switchover", "\ub9ac\ub358\ub358\ud2b8 \ub124\ud2b8\uc6cc\ud06c \uc5b4\ub311\ud130 \uc2a4\uc704\uce58 \uc624\ubc84"},
		{"Redundant_Network_Adapter_Switchback", "\ub9ac\ub358\ub358\ud2b8 \ub124\ud2b8\uc6cc\ud06c \uc5b4\ub311\ud130 \uc2a4\uc704\uce58 \ubc31"},
		{"SYSTEMCREATIONCLASSNAME", "\uc2dc\uc2a4\ud15c \uc791\uc131 \ud074\ub798\uc2a4 \uc774\ub984"},
		{"Director_Agent_Events", "\uc2dc\uc2a4\ud15c"},
		{"Disk_Space_Low", "\ub514\uc2a4\ud06c \uacf5\uac04 \ubd80\uc871"}
	};


	// override getContents to return above resources table
	public Object[][] getContents() {
		// Returns the same static array on every call, without a copy. The method is protected in
		// ListResourceBundle and is widened to public here, which an override may do. The base
		// class calls it once, lazily, on the first key lookup or key enumeration, and keeps its
		// own map from then on. So later changes to the array are not seen by that bundle
		// instance. Any value read back through getString must be a String, or that call throws
		// ClassCastException. Every row here stores a String.
		return contents; 
	}  

}
