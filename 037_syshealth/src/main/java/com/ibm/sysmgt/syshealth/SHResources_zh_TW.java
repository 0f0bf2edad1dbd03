/*
 * Supplies the Traditional Chinese (Taiwan) strings for the hardware status interface as a fixed
 * key-to-text table that ResourceBundle lookup picks for the zh_TW locale.
 */
package com.ibm.sysmgt.syshealth;

import java.util.ListResourceBundle;

/**
 * Keys must match the base bundle's keys exactly, including spellings such as MNEMOMIC, or lookups
 * fall through to the parent bundle.
 */
public class SHResources_zh_TW extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, so every lookup reads the same table.
     */
    public Object[][] getContents() 
    {
        return contents;
    }

    /**
     * The MNEMOMIC_KEY_OF entries hold the mnemonic letter followed by two spaces, and the letter
     * matches the one shown in parentheses in the related label, such as C in the Cancel text. The
     * single-letter keys map to themselves. Entries containing {0} leave that slot for the caller
     * to fill with a system name or count.
     */
    private static final Object[][] contents =
    {
        {"MNEMOMIC_KEY_OF_Selected_event_on_the_table", "E  "},
        {"Edit", "編輯(E)"},
        {"Detach", "分離"},
        {"Launch_Hardware_Status_Task", "啟動硬體狀態作業"},
        {"MNEMOMIC_KEY_OF_CancelButton", "C  "},
        {"Cancel", "取消(C)"},
        {"Back", "上一頁"},
        {"Enable_Events", "啟用事件"},
        {"Clear_Event", "清除"},
        {"Please_wait_while_program_loads", "程式載入中，請稍候..."},
        {"Enable_blinking", "啟用閃爍"},
        {"Please_wait", "請稍候..."},
        {"Ignored_critical", "系統不處理嚴重的"},
        {"All_events_of_the_selected_node", "已選取節點的所有事件(S)："},
        {"View_detailed_panel", "檢視詳細畫面"},
        {"Using_the_Hardware_Status", "使用「硬體狀態」(U)"},
        {"Print", "列印(P)"},
        {"Program_Information...", "程式資訊(P)..."},
        {"Information", "資訊"},
        {"Event_Type", "事件類型"},
        {"Home", "首頁"},
        {"About_Hardware_Status", "關於硬體狀態(W)"},
        {"Selected_event_on_the_table", "表格上的選取事件(E)"},
        {"Detach_Window", "分離視窗(D)"},
        {"Ready", "就緒"},
        {"Options", "選項"},
        {"Warning", "警告"},
        {"Program_Information", "程式資訊"},
        {"Ignore", "忽略"},
        {"Ignore_Selection", "忽略選項"},
        {"Ignored_warning", "系統不處理警告"},
        {"Severity", "嚴重性"},
        {"Event_Details", "事件明細"},
        {"Unknown", "不明"},
        {"Clear_Selection", "清除選項"},
        {"Forward", "下一頁"},
        {"Date", "日期"},
        {"Status_Groups", "狀態群組"},
        {"Exit", "結束(X)"},
        {"View_ignored_systems", "檢視被忽略的系統"},
        {"SystemHealthTitle", "硬體狀態"},
        {"MNEMOMIC_KEY_OF_OKButton", "O  "},
        {"Copyright_IBM_Corp_2002_All_rights_reserved", "Copyright IBM Corp. 2003. All rights reserved."},
        {"Event_Text","事件文字"},
        {"Result_Area", "結果區"},
        {"Ignored_information", "系統不處理資訊"},
        {"IBM_xSeries_Hardware_Status_Version_41", "IBM Hardware Status 版本 4.11"},
        {"Tools", "工具(T)"},
        {"Normal", "正常"},
        {"File", "檔案(F)"},
        {"Requesting_server_update", "要求伺服器更新中..."},
        {"Print_Selection", "列印選項"},
        {"Y", "Y"},
        {"X", "X"},
        {"Contents", "內容(C)"},
        {"W", "W"},
        {"V", "V"},
        {"U", "U"},
        {"T", "T"},
        {"S", "S"},
        {"R", "R"},
        {"P", "P"},
        {"O", "O"},
        {"N", "N"},
        {"Help", "說明(H)"},
        {"System_Name", "系統名稱"},
        {"L", "L"},
        {"I", "I"},
        {"H", "H"},
        {"F", "F"},
        {"Error_accessing_system", "存取系統時發生錯誤 {0}。\n請稍後再試！"},
        {"E", "E"},
        {"D", "D"},
        {"C", "C"},
        {"Number_of_system_in_warning_status", "處於警告狀態的系統：{0}"},
        {"B", "B"},
        {"A", "A"},
        {"printEvents", "列印事件(N)"},
        {"Clear_all_Events","清除全部事件"},
        {"Time","時間"},
        {"printEventDetails", "列印事件明細(S)"},
        {"Ignore_Event", "忽略"},
        {"OK", "確定"},
        {"Enable_Event", "啟用"},
        {"Critical", "嚴重"},
        {"No_available_systems", "沒有可用的管理系統。未執行任何動作。"},
        {"Ignore_Events", "忽略事件"},
        {"MNEMOMIC_KEY_OF_All_events_of_the_selected_node", "S  "},
        {"Hide_detailed_panel", "隱藏詳細畫面"},
        {"All_normal_systems", "所有系統狀態正常。未執行任何動作。"},
        {"Launch_task", "啟動作業"},
        {"Task", "作業"},
        {"View", "檢視(V)"},
        {"Number_of_system_in_critical_status", "處於嚴重狀態的系統：{0}"},
        {"Delete", "刪除"},
        {"Index", "索引(I)"},
        {"Number_of_system_in_information_status", "處於資訊狀態的系統：{0}"},
        {"Enable_Selection", "啟用選項"},
    };
}
