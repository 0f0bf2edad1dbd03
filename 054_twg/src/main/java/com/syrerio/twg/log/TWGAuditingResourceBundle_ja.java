/*
 * Supplies Japanese text for the auditing labels and audit record messages as key/value pairs,
 * through the standard ListResourceBundle mechanism. Under the usual ResourceBundle naming rule,
 * the "_ja" suffix is what lets ResourceBundle.getBundle choose this class for a Japanese locale
 * under the base name without the suffix. A key not defined here is looked up in the parent
 * bundle. If no bundle in the chain has it, MissingResourceException is thrown. The class holds no
 * other state, and the single static table below is the only data it serves.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * The resource bundle class that contains the translations for Auditing
 * in Japanese.
 */
public class TWGAuditingResourceBundle_ja extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when a key is first looked up or the keys are enumerated, not
     * when the class is loaded. It copies every pair into its own map, so each inner array must
     * hold exactly a String key followed by a non-null value. A null key or value there raises
     * NullPointerException during that first load.
     */
    @Override
    public Object [][] getContents() {
        // Returns the shared static table itself rather than a new array per call. Order inside
        // the table is irrelevant to lookup. If a key appeared twice, the later pair would
        // overwrite the earlier one in the bundle's map, so keys must stay unique across every
        // section.
        return contents;
    }

    /**
     * Most record values are comma-separated patterns with numbered placeholders of the {n} form
     * used by java.text.MessageFormat. They hold a short title, a description, then {0}, {1} and
     * {2}, then one final field whose index comes after the highest one the description uses. For
     * example, FILE_RENAME_RECORD puts the old and new names in {3} and {4}, so its last field is
     * {5}. CIM_SET_PROPERTY_RECORD uses {3} to {6}, so it ends with {7}. The logon records leave
     * the description empty, giving ", ,". The credential, role, permission and mapping records
     * use only {0} and {1} inside the description. SCHEDULE_ keys exist only for 0 to 7 and
     * STATUS_ keys only for 3 to 6. Any other suffix falls through to the parent chain. A literal
     * apostrophe added to any pattern would need MessageFormat quoting.
     */
    static final private Object[][] contents = {
        {"auditAdminTitle",
                "監査管理"}, // translation of auditing administration title
        {"auditAdminServerTitle",
                "監査管理..."}, // translation of auditing administration title with ellipsis

        // Object components in TWG/Auditing
        {"CONFIGURATION", "構成変更"}, // translation for "Configuration" objectType of audit records
        {"PROCESS_MANAGEMENT", "プロセス管理"}, // translation for "Process Management" objectType of audit records
        {"FILE_READ", "ファイルの読み取り"}, // translation for "File Read" objectType of audit records
        {"FILE_WRITE", "ファイルの書き込み"}, // translation for "File Write" objectType of audit records
        {"REMOTE_ACCESS", "リモート・アクセス"}, // translation for "Remote Access" objectType of audit records
        {"REMOTE_COMMAND", "リモート・コマンド実行"}, // translation for "Remote Command" objectType of audit records
        {"GROUP_STR", "グループ"}, // translation for "Group" objectType of audit records
        {"USER_ADMIN", "ユーザーの作成/削除/変更"}, // translation for "User Administration" objectType of audit records
        {"CHANGING_AUDITING_SETTINGS", "監査設定の変更"}, // translation for "Changing Auditing Settings" objectType of audit records
        {"INITIALIZING_AUDITING", "監査の初期化"}, // translation for "Initializing Auditing" objectType of audit records
        {"IBM_DIRECTOR_AUDITING", "IBM Director 監査"}, // translation for "IBM Director Auditing" objectType of audit records

        // Audit Actions
        {"CREDENTIAL_CREATED_RECORD", "信用証明情報が正常に作成されました, identityID {0} の信用証明情報が正常に作成されました "},
        {"CREDENTIAL_REMOVED_RECORD", "信用証明情報が正常に除去されました, identityID {0} の信用証明情報が正常に除去されました"},
        {"CREDENTIAL_MODIFIED_RECORD", "信用証明情報が正常に変更されました, identityID {0} の信用証明情報が正常に変更されました"},
        {"DIRECTORY_CREATE_RECORD", "ディレクトリーが作成されました, ディレクトリー {3} がこのシステムに作成されました, {0}, {1}, {2}, {4}"},
        {"DIRECTORY_DELETE_RECORD", "ディレクトリーが削除されました, ディレクトリー {3} がこのシステムから削除されました, {0}, {1}, {2}, {4}"},
        {"ENCRYPTION_ENABLED_RECORD", "暗号化は有効です, この IBM Director サーバーについて暗号化が有効になりました, {0}, {1}, {2}, {3}"},
        {"ENCRYPTION_DISABLED_RECORD", "暗号化は無効です, この IBM Director サーバーについて暗号化が無効になりました, {0}, {1}, {2}, {3}"},
        {"FILE_DELETE_RECORD", "ファイルが削除されました, ファイル {3} はこのシステムから削除されました, {0}, {1}, {2}, {4}"},
        {"FILE_RENAME_RECORD", "ファイルまたはディレクトリーの名前が変更されました, ファイルまたはディレクトリー {3} の名前が {4} に変更されました, {0}, {1}, {2}, {5}"},
        {"FILE_TRANSFER_TO_RECORD", "ファイルが転送されました, ファイル {3} はこのシステムからシステム {4} に転送されました, {0}, {1}, {2}, {5}"},
        {"FILE_TRANSFER_FROM_RECORD", "ファイルが転送されました, ファイル {3} はシステム {4} からこのシステムに転送されました, {0}, {1}, {2}, {5}"},
        {"GROUP_ADD_USER_RECORD", "ユーザーがグループに追加されました, ユーザー {3} がシステム {2} のグループ {4} に追加されました, {0}, {1}, {2}, {5}"},
        {"GROUP_CREATE_SUCCESS_RECORD", "ユーザー・グループは正常に作成されました, ユーザー・グループ {3} がシステム {2} に正常に作成されました, {0}, {1}, {2}, {4}"},
        {"GROUP_CREATE_FAILED_RECORD", "ユーザー・グループの作成が失敗しました, ユーザー・グループ {3} をシステム {2} で作成することに失敗しました。エラー・コード {4}, {0}, {1}, {2}, {5}"},
        {"PERMISSION_ADDED_TO_ROLE", "許可が正常に役割に追加されました, {1} 許可が役割 {0} に正常に追加されました"},
        {"PERMISSION_REMOVED_FOR_ROLE", "役割の許可が正常に除去されました, 役割 {0} の {1} 許可が正常に除去されました"},
        {"REMOTE_CONTROL_SESSION_RECORD", "Remote Control セッション, システム {2} への ID [{3}] の Remote Control セッションは、現在 {4} の状態です, {0}, {1}, {2}, {5}"},
        {"REMOTE_SESSION_ENDED_RECORD", "リモート・セッションが終了されました, システム {3} へのリモート・セッションが終了されました, {0}, {1}, {2}, {4}"},
        {"REMOTE_SESSION_STARTED_RECORD", "リモート・セッションが開始されました, システム {3} へのリモート・セッションが開始されました, {0}, {1}, {2}, {4}"},
        {"REQUEST_ACCESS_RECORD", "アクセスの要求, IBM Director サーバーがシステム {2} へのアクセスを要求しました, {0}, {1}, {2}, {3}"},
        {"REQUEST_ACCESS_FAILED_RECORD", "アクセスの要求が失敗しました, IBM Director サーバーがシステム {2} へのアクセスを要求しましたが、失敗しました。エラー・コード {3}, {0}, {1}, {2}, {4}"},
        {"GROUP_REMOVE_USER_RECORD", "ユーザーがグループから削除されました, ユーザー {3} がシステム {2} のグループ {4} から削除されました, {0}, {1}, {2}, {5}"},
        {"ROLE_REMOVED_FOR_USER", "ユーザーの役割が正常に除去されました, ユーザー {0} の {1} 役割が正常に除去されました"},
        {"GROUP_DELETE_SUCCESS_RECORD", "ユーザー・グループは正常に削除されました, ユーザー・グループ {3} はシステム {2} から正常に削除されました, {0}, {1}, {2}, {4}"},
        {"GROUP_DELETE_FAILED_RECORD", "ユーザー・グループの削除が失敗しました, ユーザー・グループ {3} をシステム {2} から削除することに失敗しました。エラー・コード {4}, {0}, {1}, {2}, {5}"},
        {"GROUP_MODIFY_RECORD", "ユーザー・グループが変更されました, ユーザー・グループ {3} がシステム {2} で変更されました, {0}, {1}, {2}, {4}"},
        {"USER_ADMINISTRATION_CHANGED_RECORD", "ユーザー管理が変更されました, この IBM Director サーバー 上のユーザー {3} のユーザー管理設定が変更されました, {0}, {1}, {2}, {4}"},
        {"MC_PROFILE_ADDED_RECORD", "大量構成プロファイルが追加されました, {3} {2} には、現在、以下の {4} プロファイルが適用されています: {5}, {0}, {1}, {2}, {6}"},
        {"MC_PROFILE_REMOVED_RECORD", "大量構成プロファイルが除去されました, {3} {2} には、現在、以下の {4} プロファイルが適用されています: {5}, {0}, {1}, {2}, {6}"},
        {"MC_PROFILE_CHANGED_RECORD", "大量構成プロファイルが変更されました, {3} {2} には、現在、以下の {4} プロファイルが適用されています {5}, {0}, {1}, {2}, {6}"},
        {"USER_CREATE_FAILED_RECORD", "ユーザーの作成が失敗しました, ユーザー {3} をシステム {2} で作成することに失敗しました。エラー・コード {4}, {0}, {1}, {2}, {5}"},
        {"USER_CREATE_SUCCESS_RECORD", "ユーザーは正常に作成されました, ユーザー {3} はシステム {2} に正常に作成されました, {0}, {1}, {2}, {4}"},
        {"USER_DELETE_FAILED_RECORD", "ユーザーの削除が失敗しました, ユーザー {3} をシステム {2} から削除することに失敗しました。エラー・コード {4}, {0}, {1}, {2}, {5}"},
        {"USER_DELETE_SUCCESS_RECORD", "ユーザーは正常に削除されました, ユーザー {3} はシステム {2} から正常に削除されました, {0}, {1}, {2}, {4}"},
        {"USER_LOGOFF_RECORD", "ユーザー・ログオフ, , {0}, {1}, {2}, ログインの {3} 秒後にログアウト"},
        {"USER_LOGON_FAILED_RECORD", "ユーザー・ログオンが失敗しました, , {0}, {1}, {2}, {3}"},
        {"USER_LOGON_SUCCESS_RECORD", "ユーザー・ログオン, , {0}, {1}, {2}, {3}"},
        {"USER_MODIFY_RECORD", "ユーザーが変更されました, ユーザー {3} がシステム {2} で変更されました, {0}, {1}, {2}, {4}"},
        {"ROLE_ADDED_TO_USER", "役割が正常にユーザーに追加されました, {1} 役割がユーザー {0} に正常に追加されました"},
        {"ROLE_CREATED_RECORD", "役割が正常に作成されました, 役割 {0} が正常に作成されました"},
        {"ROLE_REMOVED_RECORD", "役割が正常に除去されました, 役割 {0} が正常に除去されました"},
        {"CIM_CREATE_INSTANCE_RECORD", "CreateInstance が呼び出されました, CreateInstance がインスタンス ID {4} を使用してクラス {3} で呼び出されました, {0}, {1}, {2}, {5}"},
        {"CIM_DELETE_INSTANCE_RECORD", "DeleteInstance が呼び出されました, DeleteInstance がクラス {3} でインスタンス ID {4} について呼び出されました, {0}, {1}, {2}, {5}"},
        {"CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance が呼び出されました, ModifyInstance がクラス {3} でインスタンス ID {4} について呼び出されました, {0}, {1}, {2}, {5}"},
        {"CIM_INVOKE_METHOD_RECORD", "InvokeMethod が呼び出されました, メソッド {3} がクラス {5} のインスタンス {4} で呼び出されました, {0}, {1}, {2}, {6}"},
        {"CIM_SET_PROPERTY_RECORD", "SetProperty が呼び出されました, setProperty がクラス {4} のインスタンス {3} で呼び出されました。  プロパティー {5} が {6} に設定されました, {0}, {1}, {2}, {7}"},
        {"CLI_COMMAND_SUCCESS_RECORD", "IBM Director CLI コマンドが成功しました, CLI コマンド [{3}] が成功しました, {0}, {1}, {2}, {4}"},
        {"CLI_COMMAND_FAILED_RECORD", "IBM Director CLI コマンドが失敗しました, CLI コマンド [{3}] が失敗しました。エラー・コード [{4}], {0}, {1}, {2}, {5}"},
        {"CLI_COMMAND_NOT_EXECUTED_RECORD", "IBM Director CLI コマンドが失敗しました, CLI コマンド [{3}] は実行されませんでした, {0}, {1}, {2}, {4}"},
        {"AUDIT_CURRENT_RECORD", "セキュリティー監査, 現在は [{3}] を {4} ファイル {5} (サイズはそれぞれ {6} MB) まで監査, {0}, {1}, {2}, {7}"},
        {"AUDIT_PREVIOUS_RECORD", "セキュリティー監査の変更, 以前は [{3}] を {4} ファイル {5} (サイズはそれぞれ {6} MB) まで監査, {0}, {1}, {2}, {7}"},
        {"TASK_SCHEDULED_RECORD", "タスクがスケジュールされました, タスク ID {3} - 名前 {4} - サブタスク ID {5} が {7} の日付から {6} で実行されるようにスケジュールされています, {0}, {1}, {2}, {8}"},
        {"TASK_DEACTIVATION_RECORD", "タスクの非アクティブ化, タスク ID は {3} - タスク名は {4} - サブタスク ID は {5}, {0}, {1}, {2}, このタスクは {6} 秒間アクティブでした"},
        {"TASK_ACTIVATION_RECORD", "タスクのアクティブ化, タスク ID は {3} - タスク名は {4} - サブタスク ID は {5}, {0}, {1}, {2}, {6}"},
        {"NETWORK_CONFIG_RESTART_RECORD", "ネットワークが再開されました, 構成が変更されたためシステム {2} でネットワークが再開されました, {0}, {1}, {2}, {3}"},
        {"NETWORK_CONFIG_CHANGE_RECORD", "ネットワーク構成が変更されました, システム {2} のネットワーク構成が変更されました, {0}, {1}, {2}, {3}"},
        {"ASSET_CONFIG_CHANGE_RECORD", "Asset ID 構成が変更されました, システム {2} の Asset ID 構成が変更されました, {0}, {1}, {2}, {3}"},
        {"ASF_CONFIG_CHANGE_RECORD", "ASF 構成が変更されました, システム {2} の ASF 構成が変更されました, {0}, {1}, {2}, {3}"},
        {"SNMP_CONFIG_CHANGE_RECORD", "SNMP 構成が変更されました, システム {2} の SNMP 構成が変更されました, {0}, {1}, {2}, {3}"},
        {"MAPPING_MODIFIED_RECORD", "マッピングが正常に変更されました, mappingID {0} のマッピングが正常に変更されました"},
        {"MAPPING_REMOVED_RECORD", "マッピングが正常に除去されました, mappingID {0} のマッピングが正常に除去されました"},
        {"MAPPING_CREATED_RECORD", "マッピングが正常に作成されました, mappingID {0} のマッピングが正常に作成されました"},
        {"SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "TCP 接続は有効です, 非セキュア TCP コンソール接続を許可するようにサーバーの設定が変更されました, {0}, {1}, {2}, {3}"},
        {"SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "TCP 接続は無効です, すべての非セキュア TCP コンソール接続を拒否するようにサーバーの設定が変更されました, {0}, {1}, {2}, {3}"},
        {"SERVER_SSL_CONNECTION_ENABLED_RECORD", "SSL 接続は有効です, セキュア SSL コンソール接続を許可するようにサーバーの設定が変更されました, {0}, {1}, {2}, {3}"},
        {"SERVER_SSL_CONNECTION_DISABLED_RECORD", "SSL 接続は無効です, すべてのセキュア SSL コンソール接続を拒否するようにサーバーの設定が変更されました, {0}, {1}, {2}, {3}"},
        {"RUN_COMMAND_SUCCESS_RECORD", "リモート・コマンドが成功しました, リモート・コマンド [{3}] がシステム {2} で正常に実行されました, {0}, {1}, {2}, {4}"},
        {"RUN_COMMAND_FAILED_RECORD", "リモート・コマンドが失敗しました, リモート・コマンド [{3}] がシステム {2} で失敗しました。エラー・コード [{4}], {0}, {1}, {2}, {5}"},

        // Objects
        {"TASK_ACTIVATE_DEACTIVATE", "タスクのアクティブ化/非アクティブ化"},
        {"CIMSNMPDIRECT", "SNMP エージェントの構成"},
        {"CIMASFDIRECT", "アラート標準形式の構成"},
        {"CLI", "コマンドライン・インターフェース"},
        {"NETWORKDIRECT", "ネットワーク構成"},
        {"ASSETIDDIRECT", "Asset ID"},
        {"EXTENSIONS", "拡張機能"},
        {"SCHEDULE_7", "特定の日付"},
        {"SCHEDULE_6", "毎年"},
        {"SCHEDULE_5", "毎月"},
        {"SCHEDULE_4", "毎月"},
        {"SCHEDULE_3", "毎週"},
        {"SCHEDULE_2", "毎日"},
        {"SCHEDULE_1", "毎時"},
        {"SCHEDULE_0", "1 度"},
        {"STATUS_3", "アクティブ"},
        {"STATUS_4", "モニター"},
        {"STATUS_5", "中断"},
        {"STATUS_6", "終了"},
        {"SYSTEM_STR", "システム"},
        {"CIM", "CIM"},
        {"SECURITY", "セキュリティー"},
    };
}
