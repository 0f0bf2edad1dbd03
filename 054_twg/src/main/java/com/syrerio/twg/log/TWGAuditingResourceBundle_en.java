/*
 * Supplies the English text for auditing as key and text pairs in one static table: admin screen
 * titles, category labels, schedule and status words, and message patterns for audit records. The
 * class is a java.util.ListResourceBundle, so the ResourceBundle machinery loads it for an English
 * locale, reads the table through getContents and then answers lookups by key. Nothing here fills
 * in the patterns. Their numbered placeholders such as {3} are filled by whatever code fetches the
 * text, so this table and those callers must agree on which argument sits at which index.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class through the _en suffix when the requested locale's
 * language is English and the base name is com.syrerio.twg.log.TWGAuditingResourceBundle. Keys are
 * matched exactly and case-sensitively. If a key is found neither here nor in a parent bundle,
 * getString throws MissingResourceException. Renaming a key therefore means changing every caller
 * that asks for it, and adding a locale means another class with the same keys and its own suffix.
 */
public class TWGAuditingResourceBundle_en extends ListResourceBundle {
    /**
     * ListResourceBundle calls this itself, not the callers, on the first lookup. It copies each
     * pair into an internal map and serves later lookups from that map instead of scanning the
     * array again. The first element of every pair must be a String key. The second can be any
     * Object, though every value in this table is a String, so callers can use getString rather
     * than getObject and a cast.
     */
    @Override
    public Object[][] getContents() {
        // Returns the one static array itself, not a copy, so every call hands back the same rows.
        // Because the base class caches what it reads on first use, a change made to the array
        // after that first lookup would not show up in lookups through the same bundle instance.
        return contents;
    }

    /**
     * Each row is {key, text}, and row order has no effect on lookup. Many *_RECORD texts share
     * one layout: a short title, a comma, a sentence, then {0}, {1}, {2} and one last placeholder.
     * For example, GROUP_ADD_USER_RECORD with arguments a, b, sys, u1, g1, x becomes "Added User
     * to Group, Added user u1 to group g1 on system sys, a, b, sys, x". The ROLE_, PERMISSION_,
     * MAPPING_ and CREDENTIAL_ texts use only {0}, or {0} and {1}. The logon texts leave the
     * sentence empty. If these go through java.text.MessageFormat, any apostrophe added to a text
     * must be doubled.
     */
    private static final Object[][] contents = {

		{"auditAdminServerTitle","Auditing Administration..."},

        {"auditAdminTitle","Auditing Administration"},

         {"IBM_DIRECTOR_AUDITING","IBM Director Auditing"},

                    {"USER_ADMIN","User create/delete/modify"},

                    {"TASK_ACTIVATE_DEACTIVATE","Task activation/deactivation"},

                    {"REMOTE_ACCESS","Remote access"},

                    {"SECURITY","Security"},

                    {"PROCESS_MANAGEMENT","Process Management"},

                    {"SYSTEM_STR","System"},

                    {"EXTENSIONS","Extensions"},

                     {"NETWORKDIRECT","Network Configuration"},

                    {"REMOTE_COMMAND","Remote command execution"},

                    {"FILE_READ","File read"},

                    {"FILE_WRITE","File write"},

        {"GROUP_STR","Group"},

        {"CLI","Command line interface"},

		{"CIM","CIM"},

        {"CONFIGURATION","Configuration changes"},

		{"ROLE_ADDED_TO_USER","Role Added To User Successfully, Successfully added {1} role to the user {0}"},

		{"PERMISSION_ADDED_TO_ROLE","Permission Added To Role Successfully, Successfully added {1} permission to the role {0}"},

		{"TASK_ACTIVATION_RECORD","Task Activation, Task ID is {3} - Task name is {4} - Subtask ID is {5}, {0}, {1}, {2}, {6}"},

		{"CIM_CREATE_INSTANCE_RECORD","CreateInstance Called, CreateInstance called on class {3} with instance identifier {4}, {0}, {1}, {2}, {5}"},

		{"STATUS_6","Terminated"},

		{"NETWORK_CONFIG_RESTART_RECORD","Restarted Network, Restarted networking on system {2} due to a configuration change, {0}, {1}, {2}, {3}"},

		{"MC_PROFILE_CHANGED_RECORD","Mass Config Profile Changed, {3} {2} now has the following {4} profiles applied {5}, {0}, {1}, {2}, {6}"},

		{"AUDIT_CURRENT_RECORD","Security auditing, currently auditing [{3}] to {4} file(s) {5} each with size {6} MB, {0}, {1}, {2}, {7}"},

		{"ASF_CONFIG_CHANGE_RECORD","ASF Configuration Changed, The ASF configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},

		{"REMOTE_CONTROL_SESSION_RECORD","Remote Control Session, Remote Control session with id [{3}] to system {2} is now in {4} state, {0}, {1}, {2}, {5}"},

		{"GROUP_ADD_USER_RECORD","Added User to Group, Added user {3} to group {4} on system {2}, {0}, {1}, {2}, {5}"},

		{"ASSET_CONFIG_CHANGE_RECORD","Asset ID Configuration Changed, The asset ID configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},

		{"GROUP_MODIFY_RECORD","User Group Modified, Modified user group {3} on system {2}, {0}, {1}, {2}, {4}"},

		{"CLI_COMMAND_NOT_EXECUTED_RECORD","IBM Director CLI Command Failed, CLI Command [{3}] was not executed, {0}, {1}, {2}, {4}"},

		{"CLI_COMMAND_FAILED_RECORD","IBM Director CLI Command Failed, CLI Command [{3}] failed with error code [{4}], {0}, {1}, {2}, {5}"},

		{"GROUP_DELETE_FAILED_RECORD","User Group Delete Failed, Failed to delete user group {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},

		{"REMOTE_SESSION_STARTED_RECORD","Remote Session Started, Started a Remote Session to system {3}, {0}, {1}, {2}, {4}"},

		{"CREDENTIAL_REMOVED_RECORD","Credential Removed Successfully, Successfully removed credential for identityID {0}"},

		{"SNMP_CONFIG_CHANGE_RECORD","SNMP Configuration Changed, The SNMP configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},

		{"ENCRYPTION_DISABLED_RECORD","Encryption Disabled, Encryption was disabled for this IBM Director Server, {0}, {1}, {2}, {3}"},

		{"TASK_SCHEDULED_RECORD","Task Scheduled, Task ID {3} - name {4} - Subtask ID {5} is scheduled to occur {6} starting on date {7}, {0}, {1}, {2}, {8}"},

		{"SERVER_SSL_CONNECTION_DISABLED_RECORD","SSL Connection Disabled, Server settings were changed to deny all secure SSL console connections, {0}, {1}, {2}, {3}"},

		{"FILE_TRANSFER_TO_RECORD","File Transferred, File {3} has been transferred to system {4} from this system, {0}, {1}, {2}, {5}"},

		{"FILE_TRANSFER_FROM_RECORD","File Transferred, File {3} has been transferred from system {4} to this system, {0}, {1}, {2}, {5}"},

		{"USER_CREATE_SUCCESS_RECORD","User Created Successfully, Successfully created user {3} on system {2}, {0}, {1}, {2}, {4}"},

		{"CIMSNMPDIRECT","Configure SNMP Agent"},

		{"CIMASFDIRECT","Configure Alert Standard Format"},

	        {"USER_MODIFY_RECORD","User Modified, Modified user {3} on system {2}, {0}, {1}, {2}, {4}"},

		{"ENCRYPTION_ENABLED_RECORD","Encryption Enabled, Encryption was enabled for this IBM Director Server, {0}, {1}, {2}, {3}"},

		{"MAPPING_CREATED_RECORD","Mapping Created Successfully, Successfully created mapping for mappingID {0}"},

		{"MC_PROFILE_ADDED_RECORD","Mass Config Profile Added, {3} {2} now has the following {4} profiles applied: {5}, {0}, {1}, {2}, {6}"},

		{"FILE_DELETE_RECORD","File Deleted, File {3} has been deleted from this system, {0}, {1}, {2}, {4}"},

		{"REMOTE_SESSION_ENDED_RECORD","Remote Session Ended, Ended a Remote Session to system {3}, {0}, {1}, {2}, {4}"},

		{"NETWORK_CONFIG_CHANGE_RECORD","Network Configuration Changed, The network configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},

		{"GROUP_REMOVE_USER_RECORD","Removed User from Group, Removed user {3} from group {4} on system {2}, {0}, {1}, {2}, {5}"},

		{"USER_CREATE_FAILED_RECORD","User Create Failed, Failed to create user {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},

		{"ROLE_REMOVED_RECORD","Role Removed Successfully, Successfully removed role {0}"},

		{"GROUP_CREATE_FAILED_RECORD","User Group Create Failed, Failed to create user group {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},

		{"GROUP_CREATE_SUCCESS_RECORD","User Group Created Successfully, Successfully created user group {3} on system {2}, {0}, {1}, {2}, {4}"},

		{"RUN_COMMAND_FAILED_RECORD","Remote Command Failed, Remote command [{3}] failed on system {2} with error code [{4}], {0}, {1}, {2}, {5}"},

		{"MAPPING_MODIFIED_RECORD","Mapping Modified Successfully, Successfully modified mapping for mappingID {0}"},

		{"SCHEDULE_7","on specific dates"},

		{"SCHEDULE_6","yearly"},

		{"SCHEDULE_5","monthly"},

		{"SERVER_NONSSL_CONNECTION_DISABLED_RECORD","TCP Connection Disabled, Server settings were changed to deny all non-secure TCP console connections, {0}, {1}, {2}, {3}"},

		{"SCHEDULE_4","monthly"},

		{"SCHEDULE_3","weekly"},

		{"SCHEDULE_2","daily"},

		{"CIM_MODIFY_INSTANCE_RECORD","ModifyInstance Called, ModifyInstance called on class {3} for instance identifier {4}, {0}, {1}, {2}, {5}"},

		{"SCHEDULE_1","hourly"},

		{"SCHEDULE_0","once"},

		{"GROUP_DELETE_SUCCESS_RECORD","User Group Deleted Successfully, Successfully deleted user group {3} on system {2}, {0}, {1}, {2}, {4}"},

		{"MAPPING_REMOVED_RECORD","Mapping Removed Successfully, Successfully removed mapping for mappingID {0}"},

		{"FILE_RENAME_RECORD","File or Directory Renamed, File or Directory {3} has been renamed to {4}, {0}, {1}, {2}, {5}"},

		{"REQUEST_ACCESS_RECORD","Request Access, IBM Director Server requested access to system {2}, {0}, {1}, {2}, {3}"},

		{"SERVER_SSL_CONNECTION_ENABLED_RECORD","SSL Connection Enabled, Server settings were changed to allow secure SSL console connections, {0}, {1}, {2}, {3}"},

		{"CREDENTIAL_CREATED_RECORD","Credential Created Successfully, Successfully created credential for identityID {0} "},

		{"INITIALIZING_AUDITING","Initializing Auditing"},

		{"CIM_SET_PROPERTY_RECORD","SetProperty Called, setProperty invoked on instance {3} of class {4}.  Property {5} set to {6}, {0}, {1}, {2}, {7}"},

		{"SERVER_NONSSL_CONNECTION_ENABLED_RECORD","TCP Connection Enabled, Server settings were changed to allow non-secure TCP console connections, {0}, {1}, {2}, {3}"},

		{"CREDENTIAL_MODIFIED_RECORD","Credential Modified Successfully, Successfully modified credential for identityID {0}"},

		{"CHANGING_AUDITING_SETTINGS","Changing Auditing Settings"},

		{"USER_DELETE_FAILED_RECORD","User Delete Failed, Failed to delete user {3} on system {2} due to error code {4}, {0}, {1}, {2},  {5}"},

		{"AUDIT_PREVIOUS_RECORD","Changing security auditing, previously auditing [{3}] to {4} file(s) {5} each with size {6} MB, {0}, {1}, {2}, {7}"},

		{"REQUEST_ACCESS_FAILED_RECORD","Request Access Failed, IBM Director Server request access to system {2} failed due to error code {3}, {0}, {1}, {2}, {4}"},

		{"DIRECTORY_CREATE_RECORD","Directory Created, Directory {3} has been created on this system, {0}, {1}, {2}, {4}"},

		{"ROLE_CREATED_RECORD","Role Created Successfully, Successfully created role {0}"},

		{"ASSETIDDIRECT","Asset ID"},

		{"DIRECTORY_DELETE_RECORD","Directory Deleted, Directory {3} has been deleted from this system, {0}, {1}, {2}, {4}"},

		{"TASK_DEACTIVATION_RECORD","Task Deactivation, Task ID is {3} - Task name is {4} - Subtask ID is {5}, {0}, {1}, {2}, This task was active for {6} seconds"},

		{"PERMISSION_REMOVED_FOR_ROLE","Permission Removed For Role Successfully, Successfully removed {1} permission for the role {0}"},

		{"RUN_COMMAND_SUCCESS_RECORD","Remote Command Successful, Remote command [{3}] successfully executed on system {2}, {0}, {1}, {2}, {4}"},

		{"MC_PROFILE_REMOVED_RECORD","Mass Config Profile Removed, {3} {2} now has the following {4} profiles applied: {5}, {0}, {1}, {2}, {6}"},

		{"CLI_COMMAND_SUCCESS_RECORD","IBM Director CLI Command Succeeded, CLI Command [{3}] succeeded, {0}, {1}, {2}, {4}"},

		{"USER_LOGOFF_RECORD","User Logoff, , {0}, {1}, {2}, Logged out {3} seconds after logging in"},

		{"USER_LOGON_SUCCESS_RECORD","User Logon, , {0}, {1}, {2}, {3}"},

		{"ROLE_REMOVED_FOR_USER","Role Removed For User Successfully, Successfully removed {1} role for the user {0}"},

		{"STATUS_5","Suspended"},

		{"USER_DELETE_SUCCESS_RECORD","User Deleted Successfully, Successfully deleted user {3} on system {2}, {0}, {1}, {2}, {4}"},

		{"USER_LOGON_FAILED_RECORD","User Logon failed, , {0}, {1}, {2}, {3}"},

		{"STATUS_4","Monitor"},

		{"CIM_INVOKE_METHOD_RECORD","InvokeMethod Called, method {3} invoked on instance {4} of class {5}, {0}, {1}, {2}, {6}"},

		{"CIM_DELETE_INSTANCE_RECORD","DeleteInstance Called, DeleteInstance called on class {3} for instance identifier {4}, {0}, {1}, {2}, {5}"},

		{"STATUS_3","Active"},

		{"USER_ADMINISTRATION_CHANGED_RECORD","User Administration Changed, The user administration settings for user {3} on this IBM Director Server were changed, {0}, {1}, {2}, {4}"}

		};

}
