/*
 * Supplies Traditional Chinese (Taiwan) strings for the text-log alert handler's fields and
 * validation messages, as one static key/value table read by ListResourceBundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The "_zh_TW" suffix ties this class to language zh and country TW, so a plain zh locale does not
 * select it. A zh_TW lookup falls back to a zh or base bundle for keys missing here.
 */
public class TWGTextLogBundle_zh_TW extends ListResourceBundle {
    /**
     * 此方法傳回 Object[][] 的表格，其中每一列有兩個元素。每一列中，第 0
     * 個元素是索引鍵名稱或字串，而第 1 個元素則是內容或字串。
     *
     * @return Object[][] 其中包含字串。
     */
    @Override
    public Object[][] getContents()	{
        // Returns the array shared by all instances, not a copy.
        return contents;
    }

    /**
     * Keys are case-sensitive and must match the other locales' tables exactly;
     * getString("TWGTextLogHandlerName") here returns "記載至日誌檔".
     */
    private static final Object[][] contents = {
    	{"LogFileNameFieldSubLabel.accessible.description", "指定日誌檔名稱。日誌格式是純文字檔，位於管理伺服器。不使用預設位置。您必須指定檔案路徑。"}, 
		{"LogFileMaxSizeFieldSubLabel", "合併日誌檔及溢位檔案的大小上限 (以 KB 為單位)。"}, 
		{"LogFileMaxSizeFieldSubLabel.accessible.description", "指定合併日誌檔及溢位檔案的大小上限 (以 KB 為單位)。"}, 
		{"LogFileNameFieldSubLabel", "基本日誌檔名稱 (副檔名會變更為 .1，代表溢位檔案)"}, 
		{"LogFileMaxSizeFieldLabel.accessible.name", "日誌大小上限"}, 
		{"LogFileNameFieldLabel.accessible.name", "日誌檔名稱"}, 
		{"LogFileCommentFieldLabel", "日誌註解欄位"}, 
		{"VALIDATE_INVALID_FILENAME", "檔名無效。"}, 
		{"VALIDATE_INVALID_NUMBER", "數字無效。"}, 
		{"LogFileMaxSizeFieldSubLabel.accessible.name", "合併日誌檔及溢位檔案的大小上限 (以 KB 為單位)。"}, 
		{"LogFileCommentFieldLabel.accessible.name", "日誌註解欄位"}, 
		{"LogFileCommentFieldLabel.accessible.description", "顯示要在日誌項目中併入的註解。您可以在註解中使用事件資料替代變數。"}, 
		{"LogFileNameFieldLabel.accessible.description", "指定日誌檔名稱。日誌格式是純文字檔，位於管理伺服器。不使用預設位置。您必須指定檔案路徑。"}, 
		{"VALIDATE_INPUT_REQUIRED", "需要輸入。"}, 
		{"LogFileCommentFieldSubLabel", "併入日誌項目的選用「註解=值」欄位：支援的巨集"}, 
		{"LogFileMaxSizeFieldLabel.accessible.description", "指定日誌檔的大小上限 (以 KB 為單位)。日誌檔達到指定的大小上限時，檔案會重新命名為 MyLogFile.1 並開啟新的 MyLogFile。"}, 
		{"LogFileCommentFieldSubLabel.accessible.name", "併入日誌項目的選用「註解=值」欄位：支援的巨集"}, 
		{"LogFileCommentFieldSubLabel.accessible.description", "顯示要在日誌項目中併入的註解。您可以在註解中使用事件資料替代變數。"}, 
		{"LogFileNameFieldSubLabel.accessible.name", "基本日誌檔名稱 (副檔名會變更為 .1，代表溢位檔案)"}, 
		{"TWGTextLogHandlerName", "記載至日誌檔"}, 
		{"LogFileMaxSizeFieldLabel", "日誌大小上限"}, 
		{"LogFileNameFieldLabel", "日誌檔名稱"}	};
}
