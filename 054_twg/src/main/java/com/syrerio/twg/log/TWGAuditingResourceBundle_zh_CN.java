/*
 * Supplies the simplified Chinese (zh_CN) text for audit log messages, category names, status and
 * schedule labels, and audit-administration titles as key/value pairs. Java's
 * ResourceBundle.getBundle picks this class by its _zh_CN name suffix when the requested locale is
 * zh_CN, and keys not found here fall through to the parent bundles of the same base name. Many
 * values carry numbered placeholders such as {3} in java.text.MessageFormat pattern syntax, which
 * the caller fills by argument index. The indexes do not follow text order: many record messages
 * end with a trailing {0}, {1}, {2} group, and some also use {2} earlier in the sentence.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because the base class
 * supplies getString, getObject and key enumeration on top of the returned pairs. Keys are
 * case-sensitive and must be looked up exactly as written, so both upper-case keys like CLI and
 * camel-case keys like auditAdminTitle work only in their stored spelling. If a key is missing
 * from this bundle and from every parent, getString throws MissingResourceException.
 */
public class TWGAuditingResourceBundle_zh_CN extends ListResourceBundle {
    
    /**
    * This method returns a ListResource that contains the resource data for the
    * zh_CN translations.
    *
    * @return the contents from a Object[][] array
    */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this lazily, on the first lookup, and builds its key map from
        // the rows. Each row must hold a String key followed by a non-null value, because a null
        // key or value raises NullPointerException during that load. If a key were repeated, the
        // later row's value would replace the earlier one, and row order otherwise has no effect
        // on lookups. Example: getString("TASK_SCHEDULED_RECORD") returns a pattern using indexes
        // 0 through 8, so formatting it with MessageFormat needs nine arguments; with only eight,
        // {8} would appear literally in the output.
        return contents;
    }
    
    // the following is a 2D array to hold all the resources
    // The first element is the key to look up a message.
    // The second element is the message from that key.
    private static final Object[][] contents =
    {
        { "STATUS_6", "已终止"  },
        { "STATUS_5", "已暂挂"  },
        { "CLI_COMMAND_FAILED_RECORD", "IBM Director CLI 命令运行失败, CLI 命令 [{3}] 失败，错误代码为： [{4}], {0}, {1}, {2}, {5}"  },
        { "STATUS_4", "监视"  },
        { "CREDENTIAL_MODIFIED_RECORD", "已成功修改凭证，成功地对 identityID {0} 修改了凭证"  },
        { "STATUS_3", "活动"  },
        { "ROLE_ADDED_TO_USER", "已成功将角色添加至用户，成功地将 {1} 角色添加至用户 {0}"  },
        { "GROUP_CREATE_FAILED_RECORD", "用户组创建失败, 无法创建用户组 {3} 于系统 {2} 上，原因请参见错误代码： {4}, {0}, {1}, {2}, {5}"  },
        { "USER_ADMIN", "用户创建/删除/修改"  },
        { "USER_DELETE_FAILED_RECORD", "用户删除失败, 无法删除用户 {3} 于系统 {2} 上，原因请参见错误代码： {4}, {0}, {1}, {2}, {5}"  },
        { "CIMSNMPDIRECT", "配置 SNMP 代理"  },
        { "CLI", "命令行界面"  },
        { "FILE_DELETE_RECORD", "文件已删除, 文件 {3} 已从该系统删除, {0}, {1}, {2}, {4}"  },
        { "GROUP_ADD_USER_RECORD", "将用户添加至组，将用户 {3} 添加至以下系统上的组 {4}：{2}, {0}, {1}, {2},{5}"  },
        { "IBM_DIRECTOR_AUDITING", "IBM Director 审计"  },
        { "USER_DELETE_SUCCESS_RECORD", "成功删除了用户, 成功删除用户 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}"  },
        { "NETWORK_CONFIG_RESTART_RECORD", "重新启动网络, 由于配置更改而重新启动了系统 {2} 上的网络：{0}, {1}, {2}, {3}"  },
        { "TASK_DEACTIVATION_RECORD", "任务取消激活, 任务标识是 {3} － 任务名称是 {4} － 子任务标识是 {5}, {0}, {1},{2}, 该任务活动了 {6} 秒"  },
        { "CLI_COMMAND_SUCCESS_RECORD", "IBM Director CLI 命令运行成功，CLI 命令 [{3}] 成功，{0}, {1}, {2}, {4}"  },
        { "CLI_COMMAND_NOT_EXECUTED_RECORD", "IBM Director CLI 名失败, 未执行 CLI 命令 [{3}], {0}, {1}, {2}, {4}"  },
        { "PERMISSION_ADDED_TO_ROLE", "已成功将许可权添加至角色，成功地将 {1} 许可权添加至角色 {0}"  },
        { "CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance 已被调用, 在类 {3} 上为以下实例标识调用了 ModifyInstance：{4}, {0}, {1}, {2}, {5}"  },
        { "SERVER_SSL_CONNECTION_DISABLED_RECORD", "SSL 连接已禁用, 已将服务器设置更改为拒绝所有安全的 SSL 控制台连接, {0}, {1}, {2}, {3}"  },
        { "ROLE_CREATED_RECORD", "已成功创建角色，成功地创建了角色 {0}"  },
        { "CREDENTIAL_REMOVED_RECORD", "已成功除去凭证，成功地对 identityID {0} 除去了凭证"  },
        { "FILE_READ", "文件读取"  },
        { "USER_ADMINISTRATION_CHANGED_RECORD", "用户管理已更改, 更改了此 IBM Director Server 上用户 {3} 的用户管理设置, {0}, {1}, {2}, {4}"  },
        { "USER_CREATE_FAILED_RECORD", "用户创建失败, 无法创建用户 {3} 于系统 {2} 上，原因请参见错误代码： {4}, {0}, {1}, {2}, {5}"  },
        { "REMOTE_CONTROL_SESSION_RECORD", "远程控制会话, 标识为 [{3}] 的对系统 {2} 的远程控制会话现在处于 {4} 状态, {0}, {1}, {2}, {5}"  },
        { "MC_PROFILE_REMOVED_RECORD", "大配置概要文件已除去, {3} {2} 现在应用了以下 {4} 概要文件：{5}, {0}, {1}, {2}, {6}"  },
        { "NETWORK_CONFIG_CHANGE_RECORD", "网络配置已更改, 更改了系统 {2} 上的网络配置, {0}, {1}, {2}, {3}"  },
        { "NETWORKDIRECT", "网络配置"  },
        { "SCHEDULE_7", "在特定日期"  },
        { "SCHEDULE_6", "每年"  },
        { "SCHEDULE_5", "每月"  },
        { "MAPPING_CREATED_RECORD", "已成功创建映射，成功地对 mappingID {0} 创建了映射"  },
        { "SCHEDULE_4", "每月"  },
        { "SCHEDULE_3", "每周"  },
        { "SCHEDULE_2", "每天"  },
        { "SCHEDULE_1", "每小时"  },
        { "SCHEDULE_0", "一次"  },
        { "TASK_ACTIVATE_DEACTIVATE", "任务激活/取消激活"  },
        { "FILE_RENAME_RECORD", "文件或目录已重命名, 文件或目录 {3} 已重命名为 {4}, {0}, {1}, {2}, {5}"  },
        { "SYSTEM_STR", "系统"},
        { "REMOTE_ACCESS", "远程访问"  },
        { "GROUP_STR", "组"  },
        { "ASF_CONFIG_CHANGE_RECORD", "ASF 配置已更改, 更改了系统 {2} 上的 ASF 配置, {0},{1}, {2}, {3}"  },
        { "EXTENSIONS", "扩展"  },
        { "SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "TCP 连接已禁用, 已将服务器设置更改为拒绝所有不安全的 TCP 控制台连接, {0}, {1}, {2}, {3}"  },
        { "CIM_DELETE_INSTANCE_RECORD", "DeleteInstance 已被调用, 在类 {3} 上为以下实例标识调用了 DeleteInstancefor ：{4}, {0}, {1}, {2}, {5}"  },
        { "ENCRYPTION_DISABLED_RECORD", "加密已禁用, 对该 IBM Director Server 禁用加密, {0}, {1}, {2}, {3}"  },
        { "RUN_COMMAND_SUCCESS_RECORD", "远程命令运行成功, 远程命令 [{3}] 成功地在以下系统上执行：{2}, {0}, {1}, {2}, {4}"  },
        { "REQUEST_ACCESS_FAILED_RECORD", "请求访问失败, IBM Director Server 请求访问系统 {2}失败，原因请参见错误代码： {3}, {0}, {1}, {2}, {4}"  },
        { "USER_CREATE_SUCCESS_RECORD", "成功创建了用户, 成功创建了用户 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}"  },
        { "GROUP_DELETE_SUCCESS_RECORD", "成功删除了用户组, 成功删除了用户组 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}"  },
        { "REMOTE_COMMAND", "远程命令执行"  },
        { "MAPPING_MODIFIED_RECORD", "已成功修改映射，成功地对 mappingID {0} 修改了映射"  },
        { "CHANGING_AUDITING_SETTINGS", "更改审计设置"  },
        { "TASK_SCHEDULED_RECORD", "已调度任务, 任务标识 {3} － 名称 {4} － 调度子任务标识 {5} 以发生 {6}（开始日期 {7}）, {0}, {1}, {2}, {8}"  },
        { "ROLE_REMOVED_FOR_USER", "已成功对用户除去角色，成功地对用户 {0} 除去了 {1} 角色"  },
        { "CIM", "CIM"  },
        { "USER_MODIFY_RECORD", "用户已修改, 修改用户 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}"  },
        { "SECURITY", "安全性"  },
        { "ASSET_CONFIG_CHANGE_RECORD", "资产标识配置已更改, 更改了系统 {2} 上的资产标识配置, {0}, {1}, {2}, {3}"  },
        { "MC_PROFILE_ADDED_RECORD", "大配置概要文件已添加, {3} {2} 现在应用了以下 {4} 概要文件：{5}, {0}, {1}, {2}, {6}"  },
        { "USER_LOGON_SUCCESS_RECORD", "用户登录, , {0}, {1}, {2}, {3}"  },
        { "USER_LOGOFF_RECORD", "用户注销, , {0}, {1}, {2}, 登录后 {3} 秒注销"  },
        { "FILE_WRITE", "文件写入"  },
        { "CIM_INVOKE_METHOD_RECORD", "InvokeMethod 已被调用, 方法 {3} 在实例 {4}（类 {5}）上调用, {0}, {1}, {2}, {6}"  },
        { "FILE_TRANSFER_FROM_RECORD", "文件已传输, 文件 {3} 已从系统 {4} 传输至该系统, {0}, {1}, {2}, {5}"  },
        { "ROLE_REMOVED_RECORD", "已成功角除去色，成功地除去了角色 {0}"  },
        { "CIM_SET_PROPERTY_RECORD", "SetProperty 已被调用, setProperty 在实例 {3}（类 {4}）上调用。属性 {5} 设置为 {6}, {0}, {1}, {2}, {7}"  },
        { "GROUP_REMOVE_USER_RECORD", "从组除去用户，除去用户 {3} 于以下系统上的组 {4}：{2}, {0}, {1},{2}, {5}"  },
        { "PROCESS_MANAGEMENT", "进程管理"  },
        { "REQUEST_ACCESS_RECORD", "请求访问, IBM Director Server 请求访问系统 {2}, {0}, {1}, {2}, {3}"  },
        { "auditAdminServerTitle", "审计管理..."  },
        { "USER_LOGON_FAILED_RECORD", "用户登录失败, , {0}, {1}, {2}, {3}"  },
        { "GROUP_MODIFY_RECORD", "用户组已修改，修改了用户组 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}"  },
        { "REMOTE_SESSION_ENDED_RECORD", "远程会话已结束, 对以下系统结束了远程会话：{3}, {0}, {1}, {2}, {4}"  },
        { "CIMASFDIRECT", "配置警报标准格式"  },
        { "AUDIT_PREVIOUS_RECORD", "更改安全审计, 先前审计 [{3}] 至 {4} 文件 {5}，每个大小为 {6} MB, {0}, {1}, {2}, {7}"  },
        { "CONFIGURATION", "配置更改"  },
        { "ENCRYPTION_ENABLED_RECORD", "加密已启用, 对该 IBM Director Server 启用加密, {0}, {1}, {2}, {3}"  },
        { "MAPPING_REMOVED_RECORD", "已成功除去映射，成功地对 mappingID {0} 除去了映射"  },
        { "DIRECTORY_CREATE_RECORD", "目录已创建, 已在该系统上创建了目标 {3}, {0}, {1}, {2}, {4}"  },
        { "FILE_TRANSFER_TO_RECORD", "文件已传输, 文件 {3} 已从该系统传输至系统 {4}, {0}, {1}, {2}, {5}"  },
        { "auditAdminTitle", "审计管理"  },
        { "CREDENTIAL_CREATED_RECORD", "已成功创建凭证，成功地对 identityID {0} 创建了凭证"  },
        { "SERVER_SSL_CONNECTION_ENABLED_RECORD", "SSL 连接已启用, 已将服务器设置更改为允许安全的 SSL 控制台连接, {0}, {1}, {2}, {3}"  },
        { "RUN_COMMAND_FAILED_RECORD", "远程命令运行失败, 远程命令 [{3}] 在系统 {2} 上失败，错误代码为： [{4}], {0}, {1}, {2}, {5}"  },
        { "SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "TCP 连接已启用, 已将服务器设置更改为允许不安全的 TCP 控制台连接, {0}, {1}, {2}, {3}"  },
        { "REMOTE_SESSION_STARTED_RECORD", "远程会话已启动, 对以下系统启动了远程会话：{3}, {0}, {1}, {2}, {4}"  },
        { "ASSETIDDIRECT", "资产标识"  },
        { "GROUP_DELETE_FAILED_RECORD", "用户组删除失败, 无法删除用户组 {3} 于系统 {2} 上，原因请参见错误代码： {4}, {0}, {1}, {2}, {5}"  },
        { "SNMP_CONFIG_CHANGE_RECORD", "SNMP 配置已更改, 更改了系统 {2} 上的 SNMP 配置, {0}, {1}, {2}, {3}"  },
        { "PERMISSION_REMOVED_FOR_ROLE", "已成功对角色除去许可权，成功地对角色 {0} 除去了 {1} 许可权"  },
        { "INITIALIZING_AUDITING", "初始化审计"  },
        { "CIM_CREATE_INSTANCE_RECORD", "CreateInstance 已被调用, 在类 {3} 上调用了 CreateInstance 并有实例标识 {4}, {0}, {1}, {2}, {5}"  },
        { "GROUP_CREATE_SUCCESS_RECORD", "成功创建了用户组, 成功创建了用户组 {3} 于系统 {2} 上, {0}, {1}, {2}, {4}"  },
        { "TASK_ACTIVATION_RECORD", "任务激活, 任务标识是 {3} － 任务名称是 {4} － 子任务标识是 {5}, {0}, {1}, {2}, {6}"  },
        { "MC_PROFILE_CHANGED_RECORD", "大配置概要文件已更改, {3} {2} 现在应用了以下 {4} 概要文件：{5}, {0}, {1}, {2}, {6}"  },
        { "AUDIT_CURRENT_RECORD", "安全审计, 当前审计 [{3}] 至 {4} 文件 {5}，每个大小为 {6} MB, {0}, {1}, {2}, {7}"  },
        { "DIRECTORY_DELETE_RECORD", "目录已删除, 已从该系统删除了目录 {3}, {0}, {1}, {2}, {4}"  },
    };
    
}
