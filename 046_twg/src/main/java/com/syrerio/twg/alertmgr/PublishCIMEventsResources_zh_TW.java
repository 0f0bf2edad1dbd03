/*
 * Supplies Traditional Chinese (Taiwan) display text for alert and event identifiers as a fixed
 * table of key-to-string pairs, which java.util.ResourceBundle serves when a caller asks for this
 * bundle family with the zh_TW locale. The class has no logic of its own. getContents hands the
 * static table to ListResourceBundle, which builds its lookup map from it on the first key lookup
 * and answers later getString or getObject calls from that map. The table mixes upper-case keys
 * that name event fields, such as EVENTID or PROBABLECAUSE, with mixed-case keys that name event
 * categories and RAID controller conditions. A key missing here is then sought in any parent
 * bundles ResourceBundle links to this one, and a key found nowhere makes getString throw
 * MissingResourceException.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only through its name, the base name followed by the
 * _zh_TW suffix in the same package, so renaming or moving it makes zh_TW lookups fall back to a
 * less specific bundle. getBundle creates the instance through the implicit public no-argument
 * constructor, so adding a constructor with parameters without also keeping a no-argument one
 * would stop the bundle from loading. Keys are case-sensitive and must match exactly what callers
 * pass. Every value is a String, so callers can use getString without a ClassCastException.
 */
public class PublishCIMEventsResources_zh_TW extends ListResourceBundle {

    /** @return Messages Id mapping with Message. This is locale specific. */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself, not a copy. ListResourceBundle calls this once,
        // lazily, and copies each pair into a hash map, so row order has no effect on lookups, and
        // if a key ever appeared twice the later row would replace the earlier one without error.
        // Each row must hold a key at index 0 and a non-null value at index 1, because a null key
        // or value makes that first lookup throw NullPointerException. For example,
        // getString("Fan") returns 風扇, while getString("FAN") is not found in this table and goes
        // on to the parent bundles.
        return contents;
    }

    /**
     * Language specific mapping of message id to message value.
     */
    private static final Object[][] contents = {

            { "LIFECYCLEEVENT", "生命週期事件" }, { "CATEGORY", "種類" }, { "ALERTINGMANAGEDELEMENT", "警示管理元素" },
            { "EVENTID", "事件 ID" }, { "EVENTTIME", "事件時間" }, { "INDICATIONTIME", "表示時間" },
            { "SYSTEMCREATIONCLASSNAME", "系統建立類別名稱" }, { "SYSTEMNAME", "系統名稱" }, { "UUID", "UUID" },
            { "MODEL", "型號" }, { "SERIALNUMBER", "序號" }, { "TYPE", "類型" }, { "PROVIDERNAME", "提供者名稱" },
            { "OTHERALERTTYPE", "其他警示類型" }, { "LPARID", "LPAR ID" },
            { "OLDIPADDRESS", "舊 IP 位址" }, { "NEWIPADDRESS", "新 IP 位址" },
            { "POWERSTATE", "電源狀態" }, { "PROBABLECAUSE", "可能原因" },
            { "PROBABLECAUSEDESCRIPTION", "可能原因說明" },

            { "Memory_PFA", "記憶體 PFA" }, { "Processor_PFA", "處理器 PFA" }, { "PFA", "PFA" },
            { "Threshold_Indication", "臨界值指示" }, { "Voltage", "電壓" }, { "Temperature", "溫度" },
            { "Fan", "風扇" }, { "Power_Supply", "電源供應器" }, { "Redundant_Network_Adapter_Switchover", "備援網路配接卡切換" },
            { "Redundant_Network_Adapter_Failover", "備援網路配接卡失效接手" }, { "Redundant_Network_Adapter_Switchback", "備援網路配接卡切回" },
            { "DASD_Backplane", "DASD 背板" },
            { "SMART_Drive", "SMART 磁碟機" }, { "Configuration_Change", "配置變更" },
            { "Diagnostic_Mode", "診斷模式" }, { "Network_Adapter", "網路卡" },
            { "Automatic_Server_Restart", "自動伺服器重新啟動" },
            { "IP_Change", "IP 變更" }, { "Host_Shutdown", "主機關機" },
            { "Failed", "失敗" }, { "Online", "線上" }, { "Offline", "離線" }, { "Unknown", "不明" },
            { "Error_Log", "錯誤日誌" }, { "Lease_Expiration", "租賃期限" }, { "Warranty_Expiration", "保固期限" },
            { "System_Event", "系統事件" }, { "Life_Cycle", "生命週期" }, { "System", "系統" },
            { "Remote_Login", "遠端登入" }, { "Memory", "記憶體" }, { "Power_State", "電源狀態" },
            { "Processor", "處理器" }, { "Director_Agent_Events", "系統" }, { "Alert_Indication", "警示指示" },

            { "Event_Log_Full", "事件日誌已滿" }, { "Event_Log_Cleared", "事件日誌已清除" },
            { "Event_Log_Entry", "事件日誌項目" }, { "Adapter_Status_Change", "配接卡狀態變更" },
            { "Server_Power_Supply", "伺服器電源供應器" }, { "IPMI_Log", "IPMI 日誌" },
            { "Service_Processor", "服務處理器" }, { "Host_Bus_Adapter", "主機匯流排配接卡" },
            { "Adapter_NVRAM_Change", "配接卡 NVRAM 變更" }, { "Adapter_Feature_Change", "配接卡功能變更" },
            { "Adapter_Beacon_Change", "配接卡引標變更" }, { "Adapter_Flash_Change", "配接卡快閃記憶體變更" },
            { "Target_Beacon_Change", "目標引標變更" }, { "LUN_Path_Change", "LUN 路徑變更" },
            { "Disk_Space_Low", "磁碟空間低" }, { "System_Enclosure", "系統機體" },
            { "Service_Event", "服務程式事件" }, { "ServeRAID", "RAID" },
            { "ServeRAID_Defunct_Drive_FRU", "RAID 故障的磁碟機 FRU" },
            { "ServeRAID_PFA_Drive_FRU", "RAID PFA 磁碟機 FRU" },
            { "ServeRAID_Enclosure_Temp_Fail", "RAID 機體溫度有問題" },
            { "ServeRAID_Enclosure_Temp_Ok", "RAID 機體溫度正常" },
            { "ServeRAID_Controller_Battery_Overtemp", "RAID 控制器電池溫度過高" },
            { "ServeRAID_Controller_Bad_Stripes", "RAID 控制器的錯誤等量磁區" }, { "ServeRAID_Defunct_Replaced", "RAID 故障已替換" },
            { "ServeRAID_Health", "RAID 性能狀態" }, { "ServeRAID_Enclosure_Fail", "RAID 機體故障" },
            { "ServeRAID_Enclosure_OK", "RAID 機體正常" }, { "ServeRAID_Drive_Erase_Stopped", "RAID 磁碟機消除已停止" },
            { "ServeRAID_FlashCopy_Stopped", "RAID FlashCopy 已停止" }, { "ServeRAID_Drive_Clear_Stopped", "RAID 磁碟機清除已停止" },
            { "ServeRAID_Drive_Verify_Stopped", "RAID 磁碟機驗證已停止" }, { "ServeRAID_Migration_Stopped", "RAID 移轉已停止" },
            { "ServeRAID_Drive_Sync_Stopped", "RAID 磁碟機同步已停止" }, { "ServeRAID_Expansion_Stopped", "RAID 擴充已停止" },
            { "ServeRAID_Compaction_Stopped", "RAID 壓縮已停止" }, { "ServeRAID_Decompression_Stopped", "RAID 解壓縮已停止" },
            { "ServeRAID_Sync_Stopped", "RAID 同步已停止" }, { "ServeRAID_Copyback_Stopped", "RAID 複製回復已停止" },
            { "ServeRAID_Rebuild_Stopped", "RAID 重建已停止" }, { "ServeRAID_Init_Stopped", "RAID 起始已停止" },
            { "ServeRAID_Compression_Stopped", "RAID 壓縮已停止" },
            { "ServeRAID_Enclosure_Fan_Fail", "RAID 機體風扇故障" }, { "ServeRAID_Enclosure_Fan_Ok", "RAID 機體風扇正常" },
            { "ServeRAID_Logical_Drive_Critical", "RAID 邏輯磁碟機必要性" },
            { "ServeRAID_Logical_Drive_Critical_Periodic", "RAID 邏輯磁碟機必要的週期性" },
            { "ServeRAID_Enclosure_Power_Supply_Fail", "RAID 機體電源供應器故障" },
            { "ServeRAID_Enclosure_Power_Supply_Ok", "RAID 機體電源供應器正常" },
            { "ServeRAID_Battery_Temp_Normal", "RAID 控制器電池溫度正常" },
            { "ServeRAID_Enclosure_Fan_Removed", "RAID 機體風扇已移除" },
            { "ServeRAID_Enclosure_Fan_Installed", "RAID 機體風扇已安裝" },
            { "ServeRAID_Enclosure_Power_Supply_Removed", "RAID 機體電源供應器已移除" },
            { "ServeRAID_Enclosure_Power_Supply_Installed", "RAID 機體電源供應器已安裝" },
            { "ServeRAID_FlashCopy_Detected", "偵測到 RAID FlashCopy" },
            { "ServeRAID_Drive_Clear_Detected", "偵測到 RAID 磁碟機清除" }, { "ServeRAID_Drive_Verify_Detected", "偵測到 RAID 磁碟機驗證" },
            { "ServeRAID_Migration_Detected", "偵測到 RAID 移轉" }, { "ServeRAID_Expansion_Detected", "偵測到 RAID 擴充" },
            { "ServeRAID_Compaction_Detected", "偵測到 RAID 壓縮" }, { "ServeRAID_Decompression_Detected", "偵測到 RAID 解壓縮" },
            { "ServeRAID_Sync_Detected", "偵測到 RAID 同步化" }, { "ServeRAID_Copyback_Detected", "偵測到 RAID 複製回復" },
            { "ServeRAID_Rebuild_Detected", "偵測到 RAID 重建" }, { "ServeRAID_Init_Detected", "偵測到 RAID 起始" },
            { "ServeRAID_Compression_Detected", "偵測到 RAID 壓縮" },
            { "ServeRAID_Defunct_Drive", "RAID 故障的磁碟機" }, { "ServeRAID_PFA_Drive", "RAID PFA 磁碟機" },
            { "ServeRAID_Unsupported_Drive", "RAID 不受支援的磁碟機" }, { "ServeRAID_Drive_Status_Change", "RAID 磁碟機狀態變更" },
            { "ServeRAID_No_Controllers", "RAID 無控制器" }, { "ServeRAID_Logical_Drive_Degraded", "RAID 邏輯磁碟機欠佳" },
            { "ServeRAID_Logical_Drive_Blocked", "RAID 邏輯磁碟機被封鎖" }, { "ServeRAID_Logical_Drive_Optimal", "RAID 邏輯磁碟機最佳" },
            { "ServeRAID_Logical_Drive_Off_Line", "RAID 邏輯磁碟機離線" }, { "ServeRAID_Logical_Drive_Removed", "RAID 邏輯磁碟機已移除" },
            { "ServeRAID_Logical_Drive_Init_Failed", "RAID 邏輯磁碟機起始失敗" },
            { "ServeRAID_Logical_Drive_Offline", "RAID 邏輯磁碟機離線" },
            { "ServeRAID_Logical_Drive_Init_Complete", "RAID 邏輯磁碟機起始完成" },
            { "ServeRAID_Logical_Drive_OK", "RAID 邏輯磁碟機正常" },
            { "ServeRAID_Logical_Drive_Unblocked", "RAID 邏輯磁碟機已解除封鎖" },
            { "ServeRAID_Logical_Drive_Status_Change", "RAID 邏輯磁碟機狀態變更" },
            { "ServeRAID_Logical_Drive_Added", "RAID 邏輯磁碟機已新增" },
            { "ServeRAID_Drive_Added", "RAID 磁碟機已新增" }, { "ServeRAID_Array_Status_Change", "RAID 陣列狀態變更" },
            { "ServeRAID_Controller_Status_Change", "RAID 控制器狀態變更" }, { "ServeRAID_Hot_Spare_Added", "RAID 緊急備用磁碟機已新增" },
            { "ServeRAID_Health_Event", "RAID 性能狀態事件" }, { "ServeRAID_Hot_Spare_Failed", "RAID 緊急備用磁碟機故障" },
            { "ServeRAID_Controller_Failover", "RAID 控制器失效接手" }, { "ServeRAID_Drive_Removed", "RAID 磁碟機已移除" },
            { "ServeRAID_Array_Rebuild_Complete", "RAID 陣列重建完成" }, { "ServeRAID_Compression_Fail", "RAID 壓縮失敗" },
            { "ServeRAID_Rebuild_Fail", "RAID 重建失敗" },
            { "ServeRAID_Drive_Verify_Fail", "RAID 磁碟機驗證失敗" }, { "ServeRAID_FlashCopy_Fail", "RAID FlashCopy 失敗" },
            { "ServeRAID_Controller_Replaced", "RAID 控制器已替換" }, { "ServeRAID_Controller_Fail", "RAID 控制器故障" },
            { "ServeRAID_Part_of_Logical_Drive_Failed", "RAID 部分邏輯磁碟機失敗" },
            { "ServeRAID_Clear_Fail", "RAID 磁碟機清除失敗" }, { "ServeRAID_Array_Rebuild_Fail", "RAID 陣列重建失敗" },
            { "ServeRAID_Decompression_Fail", "RAID 解壓縮失敗" }, { "ServeRAID_Config_Fail", "RAID 配置失敗" },
            { "ServeRAID_Copyback_Fail", "RAID 複製回復失敗" }, { "ServeRAID_Sync_Fail", "RAID 同步化失敗" },
            { "ServeRAID_Init_Fail", "RAID 起始失敗" }, { "ServeRAID_Array_Flash_Copy_Fail", "RAID 陣列 FlashCopy 失敗" },
            { "ServeRAID_Array_Sync_Fail", "RAID 陣列同步化失敗" }, { "ServeRAID_Dead_Cache_Battery", "RAID 損壞的電池" },
            { "ServeRAID_Dead_Battery", "RAID 損壞的電池" }, { "ServeRAID_Controller_Mismatched_Versions", "RAID 控制器版本不符" },
            { "ServeRAID_Controller_Added", "RAID 控制器已新增" }, { "ServeRAID_Compaction_Fail", "RAID 壓縮失敗" },
            { "ServeRAID_Expansion_Fail", "RAID 擴充失敗" }, { "ServeRAID_Polling_Fail", "RAID 輪詢失敗" },
            { "ServeRAID_Migration_Fail", "RAID 移轉失敗" }, { "ServeRAID_Drive_Verify_Complete", "RAID 磁碟機驗證完成" },
            { "ServeRAID_FlashCopy_Complete", "RAID FlashCopy 完成" }, { "ServeRAID_Drive_Clear_Complete", "RAID 磁碟機清除完成" },
            { "ServeRAID_Compaction_Complete", "RAID 壓縮完成" }, { "ServeRAID_Decompression_Complete", "RAID 解壓縮完成" },
            { "ServeRAID_Copyback_Complete", "RAID 複製回復完成" }, { "ServeRAID_Init_Complete", "RAID 起始完成" },
            { "ServeRAID_Compression_Complete", "RAID 壓縮完成" }, { "ServeRAID_Rebuild_Complete", "RAID 重建完成" },
            { "ServeRAID_Sync_Complete", "RAID 同步化完成" },
            { "ServeRAID_Array_Flash_Copy_Complete", "RAID 陣列 FlashCopy 完成" }, { "ServeRAID_Array_Sync_Complete", "RAID 陣列同步化完成" },
            { "ServeRAID_Array_Rebuild_Detected", "偵測到 RAID 陣列重建" }, { "ServeRAID_Array_Flash_Copy_Detected", "偵測到 RAID 陣列 FlashCopy" },
            { "ServeRAID_Array_Sync_Detected", "偵測到 RAID 陣列同步化" }, { "ServeRAID_Expansion_Complete", "RAID 擴充完成" },
            { "ServeRAID_Migration_Complete", "RAID 移轉完成" },
            { "ServeRAID_Array_Rebuild_Stopped", "RAID 陣列重建已停止" }, { "ServeRAID_Array_FlashCopy_Stopped", "RAID 陣列 FlashCopy 已停止" },
            { "ServeRAID_Array_Sync_Stopped", "RAID 陣列同步已停止" }, { "ServeRAID_Test_Event", "RAID 測試事件" }

    };
}
