/*
 * Supplies the Japanese text for a set of fixed string keys, such as names of events, components
 * and states, plus field labels like EVENTID, SYSTEMNAME and PROBABLECAUSE. The class has no logic
 * of its own. java.util.ResourceBundle finds it by its class name when a caller asks for the base
 * bundle with a Japanese locale, and creates it through the public no-argument constructor.
 * ListResourceBundle then calls getContents once and turns the pairs into a map, so each later
 * getString call is a plain key lookup. The static table is the only state, and it is shared by
 * every instance.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The locale comes from the class name. getBundle adds an underscore and the language code to the
 * base name, so a locale with language ja loads this class. For ja_JP it tries a _ja_JP class
 * first and falls back to this one. If the class is renamed or moved out of its package, that
 * match is lost without an error: getBundle returns another candidate or throws
 * MissingResourceException. A key missing here is looked up in the parent bundle, if the chain has
 * one.
 */
public class PublishCIMEventsResources_ja extends ListResourceBundle {

    /**
     * Each row is a two-element array with the key first and the value second. ListResourceBundle
     * casts the key to String and keeps the value as it is. Lookup is exact and case-sensitive, so
     * "POWERSTATE" and "Power_State" are separate entries and each needs its own row. Row order
     * does not matter, because the rows go into a hash map. If a key appeared twice, the map would
     * keep the row that comes last. Every value here is a String, which getString needs: a value
     * of another type would make getString throw ClassCastException.
     */
    private static final Object[][] contents = {
            {"MODEL", "\u30E2\u30C7\u30EB"},
            {"ServeRAID_Array_Flash_Copy_Detected", "RAID \u30A2\u30EC\u30A4\u30FB\u30D5\u30E9\u30C3\u30B7\u30E5\u30FB\u30B3\u30D4\u30FC\u306E\u691C\u51FA"},
            {"ServeRAID_Enclosure_Fan_Fail", "RAID \u7B50\u4F53\u30D5\u30A1\u30F3\u306E\u969C\u5BB3"},
            {"ServeRAID_Expansion_Complete", "RAID \u62E1\u5F35\u306E\u5B8C\u4E86"},
            {"Host_Bus_Adapter", "\u30DB\u30B9\u30C8\u30FB\u30D0\u30B9\u30FB\u30A2\u30C0\u30D7\u30BF\u30FC"},
            {"ServeRAID_Polling_Fail", "RAID \u30DD\u30FC\u30EA\u30F3\u30B0\u969C\u5BB3"},
            {"IPMI_Log", "IPMI \u30ED\u30B0"},
            {"Automatic_Server_Restart", "\u81EA\u52D5\u7684\u306B\u30B5\u30FC\u30D0\u30FC\u3092\u518D\u8D77\u52D5"},
            {"UUID", "UUID"},
            {"ServeRAID_FlashCopy_Complete", "RAID \u30D5\u30E9\u30C3\u30B7\u30E5\u30FB\u30B3\u30D4\u30FC\u306E\u7D42\u4E86"},
            {"ServeRAID_Controller_Failover", "RAID \u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u30FB\u30D5\u30A7\u30A4\u30EB\u30AA\u30FC\u30D0\u30FC"},
            {"ServeRAID_Controller_Status_Change", "RAID \u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u72B6\u6CC1\u5909\u66F4"},
            {"Failed", "\u5931\u6557"},
            {"ServeRAID_Logical_Drive_Status_Change", "RAID \u8AD6\u7406\u30C9\u30E9\u30A4\u30D6\u72B6\u6CC1\u5909\u66F4"},
            {"ServeRAID_Init_Fail", "RAID \u521D\u671F\u5316\u306E\u5931\u6557"},
            {"IP_Change", "IP \u5909\u66F4"},
            {"Online", "\u30AA\u30F3\u30E9\u30A4\u30F3"},
            {"ServeRAID_FlashCopy_Detected", "RAID \u30D5\u30E9\u30C3\u30B7\u30E5\u30FB\u30B3\u30D4\u30FC\u306E\u691C\u51FA"},
            {"ServeRAID_Controller_Replaced", "RAID\u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u7F6E\u63DB"},
            {"Adapter_Beacon_Change", "\u30A2\u30C0\u30D7\u30BF\u30FC\u30FB\u30D3\u30FC\u30B3\u30F3\u5909\u66F4"},
            {"ServeRAID_Drive_Removed", "RAID \u30C9\u30E9\u30A4\u30D6\u53D6\u308A\u5916\u3057"},
            {"ServeRAID_Enclosure_Power_Supply_Removed", "RAID \u7B50\u4F53\u96FB\u6E90\u6A5F\u69CB\u306E\u53D6\u308A\u5916\u3057"},
            {"ServeRAID_Controller_Mismatched_Versions", "RAID \u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u4E0D\u4E00\u81F4\u306E\u30D0\u30FC\u30B8\u30E7\u30F3"},
            {"ServeRAID_Enclosure_Temp_Ok", "RAID \u7B50\u4F53\u6E29\u5EA6 OK"},
            {"ServeRAID_Logical_Drive_Off_Line", "RAID \u30AA\u30D5\u30E9\u30A4\u30F3\u306E\u8AD6\u7406\u30C9\u30E9\u30A4\u30D6"},
            {"ServeRAID_Compression_Fail", "RAID \u5727\u7E2E\u306E\u5931\u6557"},
            {"Memory_PFA", "\u30E1\u30E2\u30EA\u30FC PFA"},
            {"ServeRAID_Expansion_Detected", "RAID \u62E1\u5F35\u306E\u691C\u51FA"},
            {"ServeRAID_Array_Flash_Copy_Fail", "RAID \u30A2\u30EC\u30A4\u30FB\u30D5\u30E9\u30C3\u30B7\u30E5\u30FB\u30B3\u30D4\u30FC\u306E\u5931\u6557"},
            {"ServeRAID_Compression_Complete", "RAID \u5727\u7E2E\u306E\u7D42\u4E86"},
            {"POWERSTATE", "\u96FB\u6E90\u72B6\u614B"},
            {"ServeRAID_Drive_Clear_Complete", "RAID \u30C9\u30E9\u30A4\u30D6\u306E\u30AF\u30EA\u30A2\u3092\u5B8C\u4E86"},
            {"ServeRAID_FlashCopy_Fail", "RAID \u30D5\u30E9\u30C3\u30B7\u30E5\u30FB\u30B3\u30D4\u30FC\u306E\u5931\u6557"},
            {"CATEGORY", "\u30AB\u30C6\u30B4\u30EA\u30FC"},
            {"ServeRAID_Copyback_Complete", "RAID \u30B3\u30D4\u30FC\u30FB\u30D0\u30C3\u30AF\u306E\u5B8C\u4E86"},
            {"ServeRAID_Compression_Detected", "RAID \u5727\u7E2E\u306E\u691C\u51FA"},
            {"ServeRAID_Sync_Fail", "RAID \u540C\u671F\u306E\u5931\u6557"},
            {"ServeRAID_Drive_Clear_Detected", "RAID \u30C9\u30E9\u30A4\u30D6\u306E\u30AF\u30EA\u30A2\u3092\u691C\u51FA"},
            {"Event_Log_Cleared", "\u30A4\u30D9\u30F3\u30C8\u30FB\u30ED\u30B0 \u9664\u53BB\u6E08\u307F"},
            {"ServeRAID_Enclosure_Power_Supply_Fail", "RAID \u7B50\u4F53\u96FB\u6E90\u6A5F\u69CB\u306E\u969C\u5BB3"},
            {"Network_Adapter", "\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30A2\u30C0\u30D7\u30BF\u30FC "},
            {"ServeRAID_Hot_Spare_Failed", "RAID \u30DB\u30C3\u30C8\u30FB\u30B9\u30DA\u30A2\u306E\u5931\u6557"},
            {"Fan", "\u30D5\u30A1\u30F3"},
            {"EVENTID", "\u30A4\u30D9\u30F3\u30C8 ID"},
            {"ServeRAID_Copyback_Detected", "RAID \u30B3\u30D4\u30FC\u30FB\u30D0\u30C3\u30AF\u306E\u691C\u51FA"},
            {"ServeRAID_Migration_Fail", "RAID \u79FB\u884C\u306E\u5931\u6557"},
            {"ServeRAID_Clear_Fail", "RAID \u30C9\u30E9\u30A4\u30D6\u306E\u30AF\u30EA\u30A2\u306B\u5931\u6557"},
            {"TYPE", "\u30BF\u30A4\u30D7"},
            {"INDICATIONTIME", "\u6307\u793A\u6642\u523B"},
            {"ServeRAID_Controller_Added", "RAID \u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u8FFD\u52A0"},
            {"LPARID", "LPAR ID"},
            {"ServeRAID_Array_Sync_Complete", "RAID \u30A2\u30EC\u30A4\u540C\u671F\u306E\u5B8C\u4E86"},
            {"ServeRAID_Compaction_Stopped", "RAID \u53CE\u7E2E\u306E\u505C\u6B62"},
            {"Adapter_Flash_Change", "\u30A2\u30C0\u30D7\u30BF\u30FC\u30FB\u30D5\u30E9\u30C3\u30B7\u30E5\u5909\u66F4"},
            {"ServeRAID_Array_Rebuild_Stopped", "RAID \u30A2\u30EC\u30A4\u306E\u518D\u30D3\u30EB\u30C9\u306E\u505C\u6B62"},
            {"Error_Log", "\u30A8\u30E9\u30FC\u30FB\u30ED\u30B0"},
            {"ServeRAID_Rebuild_Fail", "RAID \u518D\u30D3\u30EB\u30C9\u306E\u5931\u6557"},
            {"ServeRAID_Drive_Clear_Stopped", "RAID \u30C9\u30E9\u30A4\u30D6\u306E\u30AF\u30EA\u30A2\u3092\u505C\u6B62"},
            {"ServeRAID_Array_Sync_Detected", "RAID \u30A2\u30EC\u30A4\u540C\u671F\u306E\u691C\u51FA"},
            {"ServeRAID_Defunct_Drive_FRU", "RAID \u7121\u52B9\u30C9\u30E9\u30A4\u30D6 FRU"},
            {"Event_Log_Full", "\u30A4\u30D9\u30F3\u30C8\u30FB\u30ED\u30B0 \u30D5\u30EB"},
            {"ServeRAID_Array_Rebuild_Fail", "RAID \u30A2\u30EC\u30A4\u306E\u518D\u30D3\u30EB\u30C9\u306E\u5931\u6557"},
            {"Redundant_Network_Adapter_Switchover", "\u5197\u9577\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30A2\u30C0\u30D7\u30BF\u30FC\u30FB\u30B9\u30A4\u30C3\u30C1\u30AA\u30FC\u30D0\u30FC"},
            {"Lease_Expiration", "\u30EA\u30FC\u30B9\u6E80\u4E86"},
            {"Voltage", "\u96FB\u5727"},
            {"ServeRAID_Controller_Bad_Stripes", "RAID \u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u7121\u52B9\u306A\u30B9\u30C8\u30E9\u30A4\u30D7"},
            {"ServeRAID_Expansion_Stopped", "RAID \u53CE\u7E2E\u89E3\u9664\u306E\u505C\u6B62"},
            {"NEWIPADDRESS", "\u65B0\u898F IP \u30A2\u30C9\u30EC\u30B9"},
            {"ServeRAID_Compaction_Complete", "RAID \u53CE\u7E2E\u306E\u5B8C\u4E86"},
            {"Processor_PFA", "\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC PFA"},
            {"ServeRAID_Enclosure_Fan_Installed", "RAID \u7B50\u4F53\u30D5\u30A1\u30F3\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"},
            {"ServeRAID_No_Controllers", "RAID \u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u306A\u3057"},
            {"Redundant_Network_Adapter_Switchback", "\u5197\u9577\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30A2\u30C0\u30D7\u30BF\u30FC\u30FB\u30B9\u30A4\u30C3\u30C1\u30D0\u30C3\u30AF"},
            {"ServeRAID_Logical_Drive_Optimal", "RAID \u8AD6\u7406\u30C9\u30E9\u30A4\u30D6\u6700\u9069\u5024"},
            {"Adapter_Status_Change", "\u30A2\u30C0\u30D7\u30BF\u30FC\u72B6\u6CC1\u5909\u66F4"},
            {"ServeRAID_Array_Status_Change", "RAID \u30A2\u30EC\u30A4\u72B6\u6CC1\u5909\u66F4"},
            {"ServeRAID_Logical_Drive_Offline", "RAID \u8AD6\u7406\u30C9\u30E9\u30A4\u30D6\u30FB\u30AA\u30D5\u30E9\u30A4\u30F3"},
            {"ServeRAID", "RAID"},
            {"ServeRAID_Compaction_Detected", "RAID \u53CE\u7E2E\u306E\u691C\u51FA"},
            {"LIFECYCLEEVENT", "\u30E9\u30A4\u30D5\u30FB\u30B5\u30A4\u30AF\u30EB\u30FB\u30A4\u30D9\u30F3\u30C8"},
            {"OLDIPADDRESS", "\u53E4\u3044 IP \u30A2\u30C9\u30EC\u30B9"},
            {"ServeRAID_Logical_Drive_Blocked", "RAID \u30D6\u30ED\u30C3\u30AF\u3055\u308C\u305F\u8AD6\u7406\u30C9\u30E9\u30A4\u30D6"},
            {"ServeRAID_Config_Fail", "RAID \u69CB\u6210\u5931\u6557"},
            {"PFA", "PFA"},
            {"ServeRAID_Drive_Sync_Stopped", "RAID \u30C9\u30E9\u30A4\u30D6\u540C\u671F\u306E\u505C\u6B62"},
            {"System_Event", "\u30B7\u30B9\u30C6\u30E0\u30FB\u30A4\u30D9\u30F3\u30C8"},
            {"ServeRAID_Enclosure_Fan_Removed", "RAID \u7B50\u4F53\u30D5\u30A1\u30F3\u306E\u53D6\u308A\u5916\u3057"},
            {"ServeRAID_FlashCopy_Stopped", "RAID \u30D5\u30E9\u30C3\u30B7\u30E5\u30FB\u30B3\u30D4\u30FC\u306E\u505C\u6B62"},
            {"SERIALNUMBER", "\u30B7\u30EA\u30A2\u30EB\u756A\u53F7"},
            {"Service_Processor", "\u30B5\u30FC\u30D3\u30B9\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC"},
            {"ServeRAID_Array_Sync_Fail", "RAID \u30A2\u30EC\u30A4\u540C\u671F\u306E\u5931\u6557"},
            {"Offline", "\u30AA\u30D5\u30E9\u30A4\u30F3"},
            {"ServeRAID_Drive_Erase_Stopped", "RAID \u30C9\u30E9\u30A4\u30D6\u6D88\u53BB\u306E\u505C\u6B62"},
            {"PROVIDERNAME", "\u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u540D"},
            {"Server_Power_Supply", "\u30B5\u30FC\u30D0\u30FC\u96FB\u6E90\u6A5F\u69CB"},
            {"ServeRAID_Enclosure_OK", "RAID \u7B50\u4F53 OK"},
            {"ServeRAID_Enclosure_Power_Supply_Ok", "RAID \u7B50\u4F53\u96FB\u6E90\u6A5F\u69CB OK"},
            {"ServeRAID_Enclosure_Fail", "RAID \u7B50\u4F53 \u306E\u969C\u5BB3"},
            {"ServeRAID_Dead_Battery", "RAID \u30D0\u30C3\u30C6\u30EA\u30FC\u5207\u308C"},
            {"ServeRAID_Array_Rebuild_Complete", "RAID \u30A2\u30EC\u30A4\u306E\u518D\u30D3\u30EB\u30C9\u5B8C\u4E86"},
            {"ServeRAID_Logical_Drive_Critical_Periodic", "RAID \u8AD6\u7406\u30C9\u30E9\u30A4\u30D6\u306E\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB\u5468\u671F\u6027"},
            {"ServeRAID_Logical_Drive_Critical", "RAID \u30AF\u30EA\u30C6\u30A3\u30AB\u30EB\u306A\u8AD6\u7406\u30C9\u30E9\u30A4\u30D6"},
            {"ServeRAID_Array_FlashCopy_Stopped", "RAID \u30A2\u30EC\u30A4\u30FB\u30D5\u30E9\u30C3\u30B7\u30E5\u30FB\u30B3\u30D4\u30FC\u306E\u505C\u6B62"},
            {"ServeRAID_Sync_Stopped", "RAID \u540C\u671F\u306E\u505C\u6B62"},
            {"Diagnostic_Mode", "\u8A3A\u65AD\u30E2\u30FC\u30C9"},
            {"ServeRAID_Array_Rebuild_Detected", "RAID \u30A2\u30EC\u30A4\u306E\u518D\u30D3\u30EB\u30C9\u306E\u691C\u51FA"},
            {"ServeRAID_Hot_Spare_Added", "RAID \u30DB\u30C3\u30C8\u30FB\u30B9\u30DA\u30A2\u8FFD\u52A0"},
            {"ServeRAID_Controller_Fail", "RAID \u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u969C\u5BB3"},
            {"ServeRAID_Drive_Verify_Complete", "RAID \u30C9\u30E9\u30A4\u30D6\u691C\u67FB\u5B8C\u4E86"},
            {"Service_Event", "\u30B5\u30FC\u30D3\u30B9\u30FB\u30A4\u30D9\u30F3\u30C8"},
            {"ServeRAID_Decompression_Stopped", "RAID \u5727\u7E2E\u89E3\u9664\u306E\u505C\u6B62"},
            {"Threshold_Indication", "\u3057\u304D\u3044\u5024\u8868\u793A"},
            {"ServeRAID_Array_Sync_Stopped", "RAID \u30A2\u30EC\u30A4\u540C\u671F\u306E\u505C\u6B62"},
            {"Life_Cycle", "\u30E9\u30A4\u30D5\u30FB\u30B5\u30A4\u30AF\u30EB"},
            {"ServeRAID_PFA_Drive_FRU", "RAID PFA \u30C9\u30E9\u30A4\u30D6 FRU"},
            {"ServeRAID_Logical_Drive_Init_Failed", "RAID \u8AD6\u7406\u30C9\u30E9\u30A4\u30D6\u521D\u671F\u5316\u306E\u5931\u6557"},
            {"ServeRAID_Drive_Status_Change", "RAID \u30C9\u30E9\u30A4\u30D6\u72B6\u6CC1\u5909\u66F4"},
            {"ServeRAID_Logical_Drive_Added", "RAID \u8FFD\u52A0\u3055\u308C\u305F\u8AD6\u7406\u30C9\u30E9\u30A4\u30D6"},
            {"Temperature", "\u6E29\u5EA6"},
            {"ServeRAID_Health_Event", "RAID \u30D8\u30EB\u30B9\u30FB\u30A4\u30D9\u30F3\u30C8"},
            {"ServeRAID_Expansion_Fail", "RAID \u62E1\u5F35\u306E\u5931\u6557"},
            {"ServeRAID_Compaction_Fail", "RAID \u53CE\u7E2E\u306E\u5931\u6557"},
            {"System_Enclosure", "\u30B7\u30B9\u30C6\u30E0\u7B50\u4F53"},
            {"Warranty_Expiration", "\u4FDD\u8A3C\u671F\u9593\u6E80\u4E86"},
            {"ServeRAID_Logical_Drive_Degraded", "RAID \u8AD6\u7406\u30C9\u30E9\u30A4\u30D6\u6A5F\u80FD\u4F4E\u4E0B"},
            {"PROBABLECAUSE", "\u63A8\u5B9A\u539F\u56E0"},
            {"ServeRAID_Migration_Complete", "RAID \u79FB\u884C\u306E\u7D42\u4E86"},
            {"SYSTEMCREATIONCLASSNAME", "\u30B7\u30B9\u30C6\u30E0\u4F5C\u6210\u30AF\u30E9\u30B9\u540D"},
            {"System", "\u30B7\u30B9\u30C6\u30E0"},
            {"Host_Shutdown", "\u30DB\u30B9\u30C8\u30FB\u30B7\u30E3\u30C3\u30C8\u30C0\u30A6\u30F3"},
            {"ServeRAID_Copyback_Fail", "RAID \u30B3\u30D4\u30FC\u30FB\u30D0\u30C3\u30AF\u306E\u5931\u6557"},
            {"ServeRAID_Drive_Verify_Detected", "RAID \u30C9\u30E9\u30A4\u30D6\u691C\u67FB\u306E\u691C\u51FA"},
            {"Unknown", "\u4E0D\u660E"},
            {"ServeRAID_Migration_Detected", "RAID \u79FB\u884C\u306E\u691C\u51FA"},
            {"LUN_Path_Change", "LUN \u30D1\u30B9\u5909\u66F4"},
            {"ServeRAID_Init_Stopped", "RAID \u521D\u671F\u5316\u306E\u505C\u6B62"},
            {"ServeRAID_Compression_Stopped", "RAID \u5727\u7E2E\u306E\u505C\u6B62"},
            {"SMART_Drive", "SMART \u30C9\u30E9\u30A4\u30D6"},
            {"ServeRAID_Rebuild_Stopped", "RAID \u518D\u30D3\u30EB\u30C9\u306E\u505C\u6B62"},
            {"Disk_Space_Low", "\u30C7\u30A3\u30B9\u30AF\u30FB\u30B9\u30DA\u30FC\u30B9 - \u4F4E"},
            {"ServeRAID_Decompression_Fail", "RAID \u5727\u7E2E\u89E3\u9664\u306E\u5931\u6557"},
            {"ServeRAID_Migration_Stopped", "RAID \u79FB\u884C\u306E\u505C\u6B62"},
            {"ServeRAID_Battery_Temp_Normal", "RAID \u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u30FB\u30D0\u30C3\u30C6\u30EA\u30FC\u6E29\u5EA6 - \u6B63\u5E38"},
            {"OTHERALERTTYPE", "\u305D\u306E\u4ED6\u306E\u30A2\u30E9\u30FC\u30C8\u30FB\u30BF\u30A4\u30D7"},
            {"ServeRAID_Copyback_Stopped", "RAID \u30B3\u30D4\u30FC\u30D0\u30C3\u30AF\u306E\u505C\u6B62"},
            {"ServeRAID_Logical_Drive_OK", "RAID \u8AD6\u7406\u30C9\u30E9\u30A4\u30D6 OK"},
            {"ServeRAID_Logical_Drive_Init_Complete", "RAID \u8AD6\u7406\u30C9\u30E9\u30A4\u30D6\u521D\u671F\u5316\u306E\u5B8C\u4E86"},
            {"ServeRAID_Init_Complete", "RAID \u521D\u671F\u5316\u306E\u5B8C\u4E86"},
            {"SYSTEMNAME", "\u30B7\u30B9\u30C6\u30E0\u540D"},
            {"ServeRAID_Rebuild_Complete", "RAID \u518D\u30D3\u30EB\u30C9\u306E\u7D42\u4E86"},
            {"Remote_Login", "\u30EA\u30E2\u30FC\u30C8\u30FB\u30ED\u30B0\u30A4\u30F3"},
            {"ServeRAID_Decompression_Complete", "RAID \u5727\u7E2E\u89E3\u9664\u306E\u7D42\u4E86"},
            {"Configuration_Change", "\u69CB\u6210\u5909\u66F4"},
            {"ServeRAID_Unsupported_Drive", "RAID \u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u306A\u3044\u30C9\u30E9\u30A4\u30D6"},
            {"ServeRAID_Dead_Cache_Battery", "RAID \u30D0\u30C3\u30C6\u30EA\u30FC\u30FB\u30AD\u30E3\u30C3\u30B7\u30E5\u5207\u308C"},
            {"ServeRAID_Drive_Added", "RAID \u30C9\u30E9\u30A4\u30D6\u8FFD\u52A0"},
            {"EVENTTIME", "\u30A4\u30D9\u30F3\u30C8\u6642\u523B"},
            {"ServeRAID_Test_Event", "RAID \u30C6\u30B9\u30C8\u30FB\u30A4\u30D9\u30F3\u30C8"},
            {"PROBABLECAUSEDESCRIPTION", "\u63A8\u5B9A\u539F\u56E0\u306E\u8AAC\u660E"},
            {"Power_Supply", "\u96FB\u6E90\u6A5F\u69CB"},
            {"ServeRAID_Rebuild_Detected", "RAID \u518D\u30D3\u30EB\u30C9\u306E\u691C\u51FA"},
            {"ServeRAID_Decompression_Detected", "RAID \u5727\u7E2E\u89E3\u9664\u306E\u691C\u51FA"},
            {"ServeRAID_PFA_Drive", "RAID PFA \u30C9\u30E9\u30A4\u30D6"},
            {"Event_Log_Entry", "\u30A4\u30D9\u30F3\u30C8\u30FB\u30ED\u30B0\u30FB\u30A8\u30F3\u30C8\u30EA\u30FC"},
            {"ServeRAID_Logical_Drive_Removed", "RAID \u9664\u53BB\u3055\u308C\u305F\u8AD6\u7406\u30C9\u30E9\u30A4\u30D6"},
            {"Adapter_NVRAM_Change", "\u30A2\u30C0\u30D7\u30BF\u30FC NVRAM \u5909\u66F4"},
            {"Adapter_Feature_Change", "\u30A2\u30C0\u30D7\u30BF\u30FC\u6A5F\u80FD\u5909\u66F4"},
            {"ALERTINGMANAGEDELEMENT", "\u30A2\u30E9\u30FC\u30C8\u7BA1\u7406\u5BFE\u8C61\u30A8\u30EC\u30E1\u30F3\u30C8"},
            {"ServeRAID_Controller_Battery_Overtemp", "RAID \u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FC\u30FB\u30D0\u30C3\u30C6\u30EA\u30FC\u904E\u71B1"},
            {"ServeRAID_Health", "RAID \u30D8\u30EB\u30B9"},
            {"ServeRAID_Enclosure_Temp_Fail", "RAID \u7B50\u4F53\u6E29\u5EA6 Fail"},
            {"ServeRAID_Drive_Verify_Stopped", "RAID \u30C9\u30E9\u30A4\u30D6\u691C\u67FB\u306E\u505C\u6B62"},
            {"ServeRAID_Defunct_Replaced", "RAID \u7121\u52B9\u306A\u7F6E\u63DB"},
            {"Memory", "\u30E1\u30E2\u30EA\u30FC"},
            {"ServeRAID_Enclosure_Power_Supply_Installed", "RAID \u7B50\u4F53\u96FB\u6E90\u6A5F\u69CB\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"},
            {"DASD_Backplane", "DASD \u30D0\u30C3\u30AF\u30D7\u30EC\u30FC\u30F3"},
            {"ServeRAID_Init_Detected", "RAID \u521D\u671F\u5316\u306E\u691C\u51FA"},
            {"ServeRAID_Logical_Drive_Unblocked", "RAID \u30D6\u30ED\u30C3\u30AF\u3055\u308C\u3066\u3044\u306A\u3044\u8AD6\u7406\u30C9\u30E9\u30A4\u30D6"},
            {"Power_State", "\u96FB\u6E90\u72B6\u614B"},
            {"ServeRAID_Defunct_Drive", "RAID \u7121\u52B9\u30C9\u30E9\u30A4\u30D6"},
            {"ServeRAID_Sync_Complete", "RAID \u540C\u671F\u5B8C\u4E86"},
            {"Processor", "\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC"},
            {"Redundant_Network_Adapter_Failover", "\u5197\u9577\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30A2\u30C0\u30D7\u30BF\u30FC\u30FB\u30D5\u30A7\u30A4\u30EB\u30AA\u30FC\u30D0\u30FC"},
            {"Director_Agent_Events", "\u30B7\u30B9\u30C6\u30E0"},
            {"ServeRAID_Drive_Verify_Fail", "RAID \u30C9\u30E9\u30A4\u30D6\u691C\u67FB\u306B\u5931\u6557"},
            {"ServeRAID_Array_Flash_Copy_Complete", "RAID \u30A2\u30EC\u30A4\u30FB\u30D5\u30E9\u30C3\u30B7\u30E5\u30FB\u30B3\u30D4\u30FC\u306E\u7D42\u4E86"},
            {"Target_Beacon_Change", "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30D3\u30FC\u30B3\u30F3\u5909\u66F4"},
            {"Alert_Indication", "\u30A2\u30E9\u30FC\u30C8\u8868\u793A"},
            {"ServeRAID_Part_of_Logical_Drive_Failed", "\u8AD6\u7406\u30C9\u30E9\u30A4\u30D6\u306E RAID \u90E8\u5206\u306E\u5931\u6557"},
            {"ServeRAID_Sync_Detected", "RAID \u540C\u671F\u306E\u691C\u51FA"},
            {"ServeRAID_Enclosure_Fan_Ok", "RAID \u7B50\u4F53\u30D5\u30A1\u30F3 OK"}
    };

    /**
     * ResourceBundle.getBundle creates the bundle by reflection, and that needs a public
     * constructor with no arguments. Removing this constructor or giving it parameters would stop
     * this locale's text from loading. The body is empty because all the data is in the static
     * table.
     */
    public PublishCIMEventsResources_ja() {
    }

    /**
     * ListResourceBundle calls this on the first lookup through an instance and builds its key map
     * from the result. Later calls to getString, getObject or getKeys on that instance use the map
     * and do not come back here. The text in the rows is written with backslash-u escapes, which
     * the Java compiler turns into characters. Because of that, the source file holds only ASCII
     * and does not depend on the encoding it is saved in.
     */
    @Override
    public Object[][] getContents() {
        // Every instance gets the same static array, not a copy, so all instances load the same
        // pairs. Rows such as "UUID" and "PFA" map a key to the same text. They still matter,
        // because a hit here stops the search from going on to the parent bundle. A null key or
        // value in any row makes ListResourceBundle throw NullPointerException when it builds its
        // map.
        return contents;
    }
}
