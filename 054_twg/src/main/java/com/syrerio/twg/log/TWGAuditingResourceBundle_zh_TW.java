/*
 * Supplies Traditional Chinese (Taiwan) text for audit records, audit category names and a few
 * status and schedule labels, as key/value pairs that the java.util.ResourceBundle machinery looks
 * up by key. ResourceBundle.getBundle finds this class by its name: the base name plus the
 * "_zh_TW" locale suffix. Callers never use the table directly. The inherited getString or
 * getObject asks getContents for the pairs and answers each key from them. If a key is absent
 * here, the lookup falls back to the parent bundle chain, and with no match anywhere it throws
 * MissingResourceException.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only member needed is getContents. The base class turns
 * the array into its own key table, so keys must match exactly, including case (for example
 * "auditAdminTitle" against "CIM").
 */
public class TWGAuditingResourceBundle_zh_TW extends ListResourceBundle {
    /**
     * Each inner array is {key, value}, and both must be non-null, because ListResourceBundle
     * rejects null keys and values when it builds its table. Most record values are
     * comma-separated fields: a title, a description, then numbered placeholders such as {0}, {1},
     * {2} and a trailing field. Only the braces show where each argument goes, so one index can
     * appear twice. For example, ASSET_CONFIG_CHANGE_RECORD uses {2} both inside the description
     * and as the third field. Some records deviate from this layout. TASK_DEACTIVATION_RECORD ends
     * with a sentence that embeds {6}, USER_LOGOFF_RECORD has an empty description field, and the
     * MAPPING_, CREDENTIAL_, ROLE_ and PERMISSION_ records use only {0} and {1} with a full-width
     * comma. When editing a value, keep each placeholder index, or the argument meant for it will
     * not appear. The STATUS_ and SCHEDULE_ keys end in a digit, so a lookup must build the exact
     * key: SCHEDULE_3 yields the weekly label and STATUS_5 the paused label.
     */
    private static final Object[][] contents = {
		{"CIMSNMPDIRECT", "配置 SNMP 代理程式"},
		{"CIM", "CIM"},
		{"CLI", "指令行介面"},
		{"CONFIGURATION", "配置變更"},
		{"SECURITY", "安全性"},
		{"ASSETIDDIRECT", "資產 ID"},
		{"CIMASFDIRECT", "配置警示標準格式"},
		{"EXTENSIONS", "擴充工具"},
		{"NETWORKDIRECT", "網路配置"},
		{"SYSTEM_STR", "系統"},
		{"ASSET_CONFIG_CHANGE_RECORD", "資產 ID 配置已變更, 系統 {2} 上的資產 ID 配置已變更, {0}, {1}, {2}, {3}"},
		{"SNMP_CONFIG_CHANGE_RECORD", "SNMP 配置已變更, 系統 {2} 上的 SNMP 配置已變更, {0}, {1}, {2}, {3}"},
		{"ENCRYPTION_ENABLED_RECORD", "已啟用加密, 已啟用這部 IBM Director Server 的加密, {0}, {1}, {2}, {3}"},
		{"ENCRYPTION_DISABLED_RECORD", "已停用加密, 已停用這部 IBM Director Server 的加密, {0}, {1}, {2}, {3}"},
		{"NETWORK_CONFIG_CHANGE_RECORD", "網路配置已變更, 系統 {2} 上的網路配置已變更, {0}, {1}, {2}, {3}"},
		{"ASF_CONFIG_CHANGE_RECORD", "ASF 配置已變更, 系統 {2} 上的 ASF 配置已變更, {0}, {1}, {2}, {3}"},
		{"CHANGING_AUDITING_SETTINGS", "正在變更審核設定"},
		{"INITIALIZING_AUDITING", "正在起始設定審核"},
		{"NETWORK_CONFIG_RESTART_RECORD", "已重新啟動網路, 已重新啟動系統 {2} 上的網路 (因為配置變更), {0}, {1}, {2}, {3}"},
		{"IBM_DIRECTOR_AUDITING", "IBM Director 審核"},
		{"auditAdminTitle", "審核管理"},
		{"auditAdminServerTitle", "審核管理..."},
		{"AUDIT_CURRENT_RECORD", "安全審核中, 目前正針對 {4} 檔案 {5} 審核 [{3}] (每個檔案的大小為 {6} MB), {0}, {1}, {2}, {7}"},
		{"AUDIT_PREVIOUS_RECORD", "正在變更安全審核, 先前針對 {4} 檔案 {5} 審核 [{3}] (每個檔案的大小為 {6} MB), {0}, {1}, {2}, {7}"},
		{"USER_ADMIN", "使用者建立/刪除/修改"},
		{"USER_ADMINISTRATION_CHANGED_RECORD", "使用者管理已變更, 已變更這部 IBM Director Server 上的使用者 {3} 之使用者管理設定, {0}, {1}, {2}, {4}"},
		{"MAPPING_CREATED_RECORD", "對映已順利建立，已順利建立 mappingID {0} 的對映"},
		{"MAPPING_MODIFIED_RECORD", "對映已順利修改，已順利修改 mappingID {0} 的對映"},
		{"MAPPING_REMOVED_RECORD", "對映已順利移除，已順利移除 mappingID {0} 的對映"},
		{"CREDENTIAL_CREATED_RECORD", "認證已順利建立，已順利建立 identityID {0} 的認證"},
		{"CREDENTIAL_MODIFIED_RECORD", "認證已順利修改，已順利修改 identityID {0} 的認證"},
		{"CREDENTIAL_REMOVED_RECORD", "認證已順利移除，已順利移除 identityID {0} 的認證"},
		{"ROLE_CREATED_RECORD", "角色已順利建立，已順利建立角色 {0}"},
		{"ROLE_REMOVED_RECORD", "角色已順利移除，已順利移除角色 {0}"},
		{"ROLE_ADDED_TO_USER", "角色已順利新增至使用者，已順利將 {1} 角色新增至使用者 {0}"},
		{"ROLE_REMOVED_FOR_USER", "角色已順利從使用者中移除，已順利移除使用者 {0} 的 {1} 角色"},
		{"PERMISSION_ADDED_TO_ROLE", "許可權已順利新增至角色，已順利將 {1} 許可權新增至角色 {0}"},
		{"PERMISSION_REMOVED_FOR_ROLE", "許可權已順利從角色中移除，已順利移除角色 {0} 的 {1} 許可權"},
		{"SERVER_SSL_CONNECTION_ENABLED_RECORD", "已啟用 SSL 連線, 已變更伺服器設定來容許安全的 SSL 主控台連線, {0}, {1}, {2}, {3}"},
		{"SERVER_SSL_CONNECTION_DISABLED_RECORD", "已停用 SSL 連線, 已變更伺服器設定來拒絕所有安全的 SSL 主控台連線, {0}, {1}, {2}, {3}"},
		{"SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "已啟用 TCP 連線, 已變更伺服器設定來容許不安全的 TCP 主控台連線, {0}, {1}, {2}, {3}"},
		{"SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "已停用 TCP 連線, 已變更伺服器設定來拒絕所有不安全的 TCP 主控台連線, {0}, {1}, {2}, {3}"},
		{"USER_CREATE_SUCCESS_RECORD", "成功建立使用者, 在系統 {2} 上成功建立使用者 {3}, {0}, {1}, {2}, {4}"},
		{"USER_CREATE_FAILED_RECORD", "使用者建立失敗, 無法在系統 {2} 上建立使用者 {3} (錯誤碼 {4}), {0}, {1}, {2}, {5}"},
		{"USER_MODIFY_RECORD", "已修改使用者, 已修改系統 {2} 上的使用者 {3}, {0}, {1}, {2}, {4}"},
		{"GROUP_CREATE_FAILED_RECORD", "使用者群組建立失敗, 無法在系統 {2} 上建立使用者群組 {3} (錯誤碼 {4}), {0}, {1}, {2}, {5}"},
		{"MC_PROFILE_ADDED_RECORD", "已新增大型配置設定檔, {3} {2} 現在套用下列 {4} 個設定檔：{5}, {0}, {1}, {2}, {6}"},
		{"MC_PROFILE_CHANGED_RECORD", "已變更大型配置設定檔, {3} {2} 現在有套用 {5} 的下列 {4} 個設定檔, {0}, {1}, {2}, {6}"},
		{"MC_PROFILE_REMOVED_RECORD", "已移除大型配置設定檔, {3} {2} 現在套用下列 {4} 個設定檔：{5}, {0}, {1}, {2}, {6}"},
		{"RUN_COMMAND_SUCCESS_RECORD", "順利完成遠端指令, 在系統 {2} 上成功執行遠端指令 [{3}], {0}, {1}, {2}, {4}"},
		{"RUN_COMMAND_FAILED_RECORD", "遠端指令失敗, 系統 {2} 上的遠端指令 [{3}] 失敗 (錯誤碼 [{4}]), {0}, {1}, {2}, {5}"},
		{"CIM_CREATE_INSTANCE_RECORD", "已呼叫 CreateInstance, 已在含實例 ID {4} 的類別 {3} 上呼叫 CreateInstance, {0}, {1}, {2}, {5}"},
		{"USER_DELETE_SUCCESS_RECORD", "成功刪除使用者, 成功刪除系統 {2} 上的使用者 {3}, {0}, {1}, {2}, {4}"},
		{"USER_DELETE_FAILED_RECORD", "使用者刪除失敗, 無法刪除系統 {2} 上的使用者 {3} (錯誤碼 {4}), {0}, {1}, {2}, {5}"},
		{"CIM_SET_PROPERTY_RECORD", "已呼叫 SetProperty, 已在類別 {4} 的實例 {3} 上呼叫 setProperty。內容 {5} 設為 {6}, {0}, {1}, {2}, {7}"},
		{"CIM_MODIFY_INSTANCE_RECORD", "已呼叫 ModifyInstance, 已在含實例 ID {4} 的類別 {3} 上呼叫 ModifyInstance, {0}, {1}, {2}, {5}"},
		{"CIM_DELETE_INSTANCE_RECORD", "已呼叫 DeleteInstance, 已在含實例 ID {4} 的類別 {3} 上呼叫 DeleteInstance, {0}, {1}, {2}, {5}"},
		{"CIM_INVOKE_METHOD_RECORD", "已呼叫 InvokeMethod, 已在類別 {5} 的實例 {4} 上呼叫方法 {3}, {0}, {1}, {2}, {6}"},
		{"GROUP_CREATE_SUCCESS_RECORD", "成功建立使用者群組, 在系統 {2} 上成功建立使用者群組 {3}, {0}, {1}, {2}, {4}"},
		{"GROUP_DELETE_SUCCESS_RECORD", "成功刪除使用者群組, 成功刪除系統 {2} 上的使用者群組 {3}, {0}, {1}, {2}, {4}"},
		{"GROUP_DELETE_FAILED_RECORD", "使用者群組刪除失敗, 無法刪除系統 {2} 上的使用者群組 {3} (錯誤碼 {4}), {0}, {1}, {2}, {5}"},
		{"GROUP_MODIFY_RECORD", "已修改使用者群組, 已修改系統 {2} 上的使用者群組 {3}, {0}, {1}, {2}, {4}"},
		{"GROUP_ADD_USER_RECORD", "已將使用者新增至群組, 已將使用者 {3} 新增至系統 {2} 上的群組 {4}, {0}, {1}, {2}, {5}"},
		{"GROUP_REMOVE_USER_RECORD", "已從群組移除使用者, 已從系統 {2} 的群組 {4} 移除使用者 {3}, {0}, {1}, {2}, {5}"},
		{"FILE_DELETE_RECORD", "已刪除檔案, 已從這個系統刪除檔案 {3}, {0}, {1}, {2}, {4}"},
		{"DIRECTORY_DELETE_RECORD", "已刪除目錄, 已從這個系統刪除目錄 {3}, {0}, {1}, {2}, {4}"},
		{"FILE_TRANSFER_FROM_RECORD", "已傳送檔案, 已將檔案 {3} 從系統 {4} 傳送至這個系統, {0}, {1}, {2}, {5}"},
		{"FILE_TRANSFER_TO_RECORD", "已傳送檔案, 已將檔案 {3} 從這個系統傳送至系統 {4}, {0}, {1}, {2}, {5}"},
		{"FILE_RENAME_RECORD", "已重新命名檔案或目錄, 已將檔案或目錄 {3} 重新命名為 {4}, {0}, {1}, {2}, {5}"},
		{"DIRECTORY_CREATE_RECORD", "已建立目錄, 已在這個系統上建立目錄 {3}, {0}, {1}, {2}, {4}"},
		{"REMOTE_SESSION_STARTED_RECORD", "已啟動遠端階段作業, 已針對系統 {3} 啟動遠端階段作業, {0}, {1}, {2}, {4}"},
		{"REMOTE_SESSION_ENDED_RECORD", "已結束遠端階段作業, 已針對系統 {3} 結束遠端階段作業, {0}, {1}, {2}, {4}"},
		{"CLI_COMMAND_NOT_EXECUTED_RECORD", "IBM Director CLI 指令失敗, 未執行 CLI 指令 [{3}], {0}, {1}, {2}, {4}"},
		{"CLI_COMMAND_SUCCESS_RECORD", "IBM Director CLI 指令成功, CLI 指令 [{3}] 成功, {0}, {1}, {2}, {4}"},
		{"CLI_COMMAND_FAILED_RECORD", "IBM Director CLI 指令失敗, CLI 指令 [{3}] 失敗 (錯誤碼 [{4}]), {0}, {1}, {2}, {5}"},
		{"TASK_ACTIVATE_DEACTIVATE", "作業啟動/解除啟動"},
		{"TASK_ACTIVATION_RECORD", "作業啟動, 作業 ID 為 {3} - 作業名稱為 {4} - 子作業 ID 為 {5}, {0}, {1}, {2}, {6}"},
		{"TASK_DEACTIVATION_RECORD", "作業停用, 作業 ID 為 {3} - 作業名稱為 {4} - 子作業 ID 為 {5}, {0}, {1}, {2}, 這項作業已啟用 {6} 秒"},
		{"TASK_SCHEDULED_RECORD", "已排程作業, 作業 ID {3} - 名稱 {4} - 子作業 ID {5} 已排程從日期 {7} 開始發生 {6}, {0}, {1}, {2}, {8}"},
        {"REMOTE_ACCESS", "遠端存取"},
        {"REMOTE_COMMAND", "遠端指令執行"},
        {"USER_LOGOFF_RECORD", "使用者登出, , {0}, {1}, {2}, 登入後 {3} 秒登出"},
        {"USER_LOGON_FAILED_RECORD", "使用者登入失敗, , {0}, {1}, {2}, {3}"},
        {"REQUEST_ACCESS_RECORD", "要求存取, IBM Director Server 要求存取系統 {2}, {0}, {1}, {2}, {3}"},
        {"REQUEST_ACCESS_FAILED_RECORD", "要求存取失敗, IBM Director Server 要求存取系統 {2} 失敗 (錯誤碼 {3}), {0}, {1}, {2}, {4}"},
        {"GROUP_STR", "群組"},
        {"USER_LOGON_SUCCESS_RECORD", "使用者登入, , {0}, {1}, {2}, {3}"},
        {"REMOTE_CONTROL_SESSION_RECORD", "遠端遙控階段作業, 針對系統 {2} 執行的遠端遙控階段作業 (含 ID [{3}])目前處於 {4} 狀態, {0}, {1}, {2}, {5}"},
        {"FILE_READ", "檔案讀取"},
        {"FILE_WRITE", "檔案寫入"},
        {"PROCESS_MANAGEMENT", "處理程序管理"},
		{"STATUS_6", "終止"},
		{"STATUS_5", "已暫停"},
		{"STATUS_4", "監視器"},
		{"STATUS_3", "作用中"},
		{"SCHEDULE_7", "在特定日期"},
		{"SCHEDULE_6", "每年"},
		{"SCHEDULE_5", "每月"},
		{"SCHEDULE_4", "每月"},
		{"SCHEDULE_3", "每週"},
		{"SCHEDULE_2", "每日"},
		{"SCHEDULE_1", "每小時"},
		{"SCHEDULE_0", "一次"}
	};


	/**
	 * Returns the pairs the base class reads to build its lookup table. Nothing else in this class
	 * touches the table, so every lookup on this bundle depends on this method.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a fresh one, so every call and every
		// instance of this bundle sees the same pairs.
		return contents;
	}
}
