/*
 * Supplies the Spanish texts for the audit log: titles for the audit administration screens, one
 * message pattern per audited event, and short labels for schedule, category and status values.
 * Each text is stored under a String key in one static two-column table. ResourceBundle.getBundle
 * picks this class by its _es suffix when the requested locale is Spanish. It then calls
 * getContents to load the table, and a key not found here is looked up in the parent bundles
 * before a MissingResourceException is thrown.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle, so the only member that is needed is getContents. The superclass
 * builds its key lookup from that table on first use. It serves handleGetObject and getKeys, and
 * callers never see this class directly, only the ResourceBundle that getBundle hands back.
 */
public class TWGAuditingResourceBundle_es extends ListResourceBundle {

    /**
     * Returns the shared static array itself rather than a copy, so every call yields the same
     * rows. ListResourceBundle requires that no key or value in those rows is null; a null entry
     * makes it throw NullPointerException when it builds its lookup.
     */
    public Object[][] getContents() { return contents; }

     private static final Object[][] contents = {
   		{"auditAdminTitle","Administración de auditoría"},
    		{"auditAdminServerTitle","Administración de auditoría..."},
    		{"AUDIT_CURRENT_RECORD","Auditoría de seguridad, realizando auditoría en la actualidad de [{3}] a {4} archivo(s) {5} cada uno de ellos con un tamaño de {6} MB, {0}, {1}, {2}, {7}"},
    		{"AUDIT_PREVIOUS_RECORD","Cambiando auditoría de seguridad, siguiendo previamente de [{3}] a {4} archivo(s) {5} cada uno de ellos con un tamaño de {6} MB, {0}, {1}, {2}, {7}"},
    		{"INITIALIZING_AUDITING","Inicializando auditoría"},
    		{"CHANGING_AUDITING_SETTINGS","Cambiando valores de auditoría"},

    		// Record strings
    		{"DIRECTORY_CREATE_RECORD", "Directorio creado, el directorio {3} se ha creado en este sistema, {0}, {1}, {2}, {4}"},
    		{"DIRECTORY_DELETE_RECORD", "Directorio suprimido, el directorio {3} se ha suprimido de este sistema, {0}, {1}, {2}, {4}"},
    		{"FILE_RENAME_RECORD", "Archivo o directorio renombrado, El archivo o directorio {3} se ha renombrado como {4}, {0}, {1}, {2}, {5}"},
    		{"FILE_DELETE_RECORD", "Archivo suprimido, el archivo {3} se ha suprimido de este sistema, {0}, {1}, {2}, {4}"},
    		{"FILE_TRANSFER_TO_RECORD", "Archivo transferido, el archivo {3} se ha transferido al sistema {4} desde este sistema, {0}, {1}, {2}, {5}"},
    		{"FILE_TRANSFER_FROM_RECORD", "Archivo transferido, el archivo {3} se ha transferido desde el sistema {4} a este sistema {0}, {1}, {2}, {5}"},

    		{"USER_ADMINISTRATION_CHANGED_RECORD", "Ha cambiado la administración de usuario, Los valores de administración de usuario para el usuario {3} de este Servidor de IBM Director se han cambiado {0}, {1}, {2}, {4}"},
    		{"GROUP_ADD_USER_RECORD", "Se ha añadido usuario a grupo, Se ha añadido el usuario {3} al grupo {4} del sistema {2}, {0}, {1}, {2}, {5}"},
    		{"GROUP_CREATE_FAILED_RECORD", "Ha fallado la creación del grupo de usuarios, No se ha podido crear el grupo de usuarios {3} en el sistema {2} debido al código de error {4}, {0}, {1}, {2}, {5}"},
    		{"GROUP_CREATE_SUCCESS_RECORD", "Grupo de usuarios creado satisfactoriamente, El grupo de usuarios {3} se ha creado satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}"},
    		{"GROUP_DELETE_FAILED_RECORD", "Ha fallado la supresión del grupo de usuarios, No se ha podido suprimir el grupo de usuarios {3} del sistema {2} debido al código de error {4}, {0}, {1}, {2}, {5}"},
    		{"GROUP_DELETE_SUCCESS_RECORD", "Grupo de usuarios suprimido satisfactoriamente, El grupo de usuarios {3} se ha suprimido satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}"},
    		{"GROUP_MODIFY_RECORD", "Grupo de usuarios modificado, Grupo de usuarios {3} modificado en el sistema {2}, {0}, {1}, {2}, {4}"},
    		{"GROUP_REMOVE_USER_RECORD", "Se ha eliminado usuario del grupo, Se ha eliminado el usuario {3} del grupo {4} del sistema {2}, {0}, {1}, {2}, {5}"},
    		{"USER_CREATE_FAILED_RECORD", "Ha fallado la creación de usuario, No se ha podido crear el usuario {3} en el sistema {2} debido al código de error {4}, {0}, {1}, {2}, {5}"},
    		{"USER_CREATE_SUCCESS_RECORD", "Usuario creado satisfactoriamente, El usuario {3} se ha creado satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}"},
    		{"USER_DELETE_FAILED_RECORD", "Ha fallado la supresión de usuario, No se ha podido suprimir el usuario {3} del sistema {2} debido al código de error {4}, {0}, {1}, {2},  {5}"},
    		{"USER_DELETE_SUCCESS_RECORD", "Usuario suprimido satisfactoriamente, El usuario {3} se ha suprimido satisfactoriamente del sistema {2}, {0}, {1}, {2}, {4}"},
    		{"USER_LOGOFF_RECORD", "Fin de sesión de usuario, , {0}, {1}, {2}, La sesión ha finalizado {3} segundos después de iniciar la sesión"},
    		{"USER_LOGON_SUCCESS_RECORD", "Inicio de sesión de usuario, , {0}, {1}, {2}, {3}"},
    		{"USER_LOGON_FAILED_RECORD", "Ha fallado el inicio de sesión de usuario, , {0}, {1}, {2}, {3}"},
    		{"USER_MODIFY_RECORD", "Usuario modificado, Se ha modificado el usuario {3} en el sistema {2}, {0}, {1}, {2}, {4}"},
    		{"NETWORK_CONFIG_CHANGE_RECORD", "Ha cambiado la configuración de red, la configuración de red en el sistema {2} ha cambiado, {0}, {1}, {2}, {3}"},
    		{"NETWORK_CONFIG_RESTART_RECORD", "Red reiniciada, Se ha reiniciado la red en el sistema {2} debido a un cambio de configuración, {0}, {1}, {2}, {3}"},

    		{"SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "Conexión de TCP habilitada, Se han cambiado los valores de servidor para permitir conexiones de consola TCP no seguras, {0}, {1}, {2}, {3}"},
    		{"SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "Conexión de TCP inhabilitada, Se han cambiado los valores de servidor para denegar todas las conexiones de consola TCP no seguras, {0}, {1}, {2}, {3}"},
    		{"SERVER_SSL_CONNECTION_ENABLED_RECORD", "Conexión de SSL habilitada, Se han cambiado los valores de servidor para permitir conexiones de consola SSL seguras, {0}, {1}, {2}, {3}"},
    		{"SERVER_SSL_CONNECTION_DISABLED_RECORD", "Conexión de SSL inhabilitada, Se han cambiado los valores de servidor para denegar todas las conexiones de consola SSL seguras, {0}, {1}, {2}, {3}"},
    		{"CREDENTIAL_CREATED_RECORD", "Se ha creado la credencial satisfactoriamente, Se ha creado satisfactoriamente la credencial para el ID de identidad {0} "},
    		{"CREDENTIAL_MODIFIED_RECORD", "Se ha modificado la credencial satisfactoriamente, Se ha modificado satisfactoriamente la credencial para el ID de identidad {0}"},
    		{"CREDENTIAL_REMOVED_RECORD", "Se la eliminado la credencial satisfactoriamente, Se ha eliminado satisfactoriamente la credencial para el ID de identidad {0}"},
    		{"MAPPING_CREATED_RECORD", "Se ha creado una correlación satisfactoriamente, Se ha creado satisfactoriamente la credencial para el ID de correlación {0}"},
    		{"MAPPING_MODIFIED_RECORD", "Se ha modificado la correlación satisfactoriamente, Se ha modificado satisfactoriamente la correlación para el ID de correlación {0}"},
    		{"MAPPING_REMOVED_RECORD", "Se ha eliminado la correlación satisfactoriamente, Se ha eliminado satisfactoriamente la correlación para el ID de correlación {0}"},
    		{"ROLE_CREATED_RECORD", "Se ha creado el rol satisfactoriamente, Rol {0} creado satisfactoriamente"},
    		{"ROLE_ADDED_TO_USER", "Se ha añadido el rol al usuario satisfactoriamente, Rol {1} añadido satisfactoriamente al usuario {0}"},
    		{"ROLE_REMOVED_FOR_USER", "Se ha eliminado el rol del usuario satisfactoriamente, Rol {1} eliminado satisfactoriamente del usuario {0}"},
    		{"ROLE_REMOVED_RECORD", "Se ha eliminado el rol satisfactoriamente, Rol {0} eliminado satisfactoriamente"},
    		{"PERMISSION_ADDED_TO_ROLE", "Se ha añadido el permiso al rol satisfactoriamente, Permiso {1} añadido a rol {0} satisfactoriamente"},
    		{"PERMISSION_REMOVED_FOR_ROLE", "Se ha eliminado el permiso del rol satisfactoriamente, Permiso {1} eliminado satisfactoriamente del rol {0}"},

    		{"CLI_COMMAND_SUCCESS_RECORD", "Mandato CLI de IBM Director satisfactorio, El mandato CLI [{3}] ha sido satisfactorio, {0}, {1}, {2}, {4}"},
    		{"CLI_COMMAND_FAILED_RECORD", "Ha fallado el mandato CLI de Director, El mandato CLI [{3}] ha fallado con código de error [{4}], {0}, {1}, {2}, {5}"},
    		{"CLI_COMMAND_NOT_EXECUTED_RECORD", "Ha fallado el mandato CLI de Director, El mandato CLI [{3}] no se ha ejecutado, {0}, {1}, {2}, {4}"},
    		{"RUN_COMMAND_SUCCESS_RECORD", "Mandato remoto satisfactorio, El mandato remoto [{3}] se ha ejecutado satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}"},
    		{"RUN_COMMAND_FAILED_RECORD", "Ha fallado el mandato remoto, El mandato remoto [{3}] ha fallado en el sistema {2} con código de error [{4}], {0}, {1}, {2}, {5}"},
    		{"REMOTE_CONTROL_SESSION_RECORD", "Sesión de control remoto, La sesión de control remoto con ID [{3}] en el sistema {2} está ahora en estado {4}, {0}, {1}, {2}, {5}"},

    		{"REQUEST_ACCESS_RECORD", "Solicitar acceso, el Servidor de IBM Director ha solicitado acceso al sistema {2}, {0}, {1}, {2}, {3}"},
    		{"REQUEST_ACCESS_FAILED_RECORD", "Solicitar acceso ha fallado, La petición de acceso del Servidor de IBM Director al sistema {2} ha fallado debido al código de error {3}, {0}, {1}, {2}, {4}"},

    		{"TASK_ACTIVATION_RECORD", "Activación de tareas, el ID de tarea es {3} - El nombre de tarea es {4} - El ID de subtarea es {5}, {0}, {1}, {2}, {6}"},
    		{"TASK_DEACTIVATION_RECORD", "Desactivación de tareas, el ID de tarea es {3} - El nombre de tarea es {4} - El ID de subtarea es {5}, {0}, {1}, {2}, Esta tarea estuvo activa durante {6} segundos"},
    		{"TASK_SCHEDULED_RECORD", "Tarea planificada, ID de tarea {3} - nombre {4} - El ID de subtarea {5} se ha planificado para que se produzca {6} empezando a partir de la fecha {7}, {0}, {1}, {2}, {8}"},

    		{"CIM_CREATE_INSTANCE_RECORD", "Se ha llamado CreateInstance, CreateInstance se ha llamado en la clase {3} con el identificador de instancias {4}, {0}, {1}, {2}, {5}"},
    		{"CIM_DELETE_INSTANCE_RECORD", "Se ha llamado DeleteInstance, DeleteInstance se ha llamado en la clase {3} para el identificador de instancias {4}, {0}, {1}, {2}, {5}"},
    		{"CIM_INVOKE_METHOD_RECORD", "Se ha llamado InvokeMethod, el método {3} se ha invocado en la instancia {4} de la clase {5}, {0}, {1}, {2}, {6}"},
    		{"CIM_MODIFY_INSTANCE_RECORD", "Se ha llamado ModifyInstance, ModifyInstance se ha llamado en la clase {3} para el identificador de instancias {4}, {0}, {1}, {2}, {5}"},
    		{"CIM_SET_PROPERTY_RECORD", "Se ha llamado SetProperty, setProperty se ha invocado en la instancia {3} de la clase {4}.  La propiedad {5} se ha establecido en {6}, {0}, {1}, {2}, {7}"},
    		{"SNMP_CONFIG_CHANGE_RECORD", "Ha cambiado la configuración de SNMP, la configuración de SNMP en el sistema {2} ha cambiado, {0}, {1}, {2}, {3}"},
    		{"ASF_CONFIG_CHANGE_RECORD", "Ha cambiado la configuración de ASF, la configuración de ASF en el sistema {2} ha cambiado, {0}, {1}, {2}, {3}"},
    		{"ASSET_CONFIG_CHANGE_RECORD", "Ha cambiado la configuración de Asset ID, la configuración de Asset ID del sistema {2} ha cambiado, {0}, {1}, {2}, {3}"},

    		{"ENCRYPTION_DISABLED_RECORD", "Cifrado inhabilitado, Se ha inhabilitado el cifrado para este Servidor de IBM Director, {0}, {1}, {2}, {3}"},
    		{"ENCRYPTION_ENABLED_RECORD", "Cifrado habilitado, Se ha habilitado el cifrado para este Servidor de IBM Director, {0}, {1}, {2}, {3}"},

    		{"REMOTE_SESSION_STARTED_RECORD", "Se ha iniciado la sesión remota, Se ha iniciado una sesión remota en el sistema {3}, {0}, {1}, {2}, {4}"},
    		{"REMOTE_SESSION_ENDED_RECORD", "Ha finalizado la sesión remota, Ha finalizado una sesión remota en el sistema {3}, {0}, {1}, {2}, {4}"},

    		{"MC_PROFILE_ADDED_RECORD", "Se ha añadido el perfil de configuración masiva, {3} {2} ahora tiene los siguientes {4} perfiles aplicados: {5}, {0}, {1}, {2}, {6}"},
    		{"MC_PROFILE_REMOVED_RECORD", "Se ha eliminado el perfil de configuración masiva, {3} {2} ahora tiene los siguientes {4} aplicados: {5}, {0}, {1}, {2}, {6}"},
    		{"MC_PROFILE_CHANGED_RECORD", "Ha cambiado el perfil de configuración masiva, {3} {2} ahora tiene los siguientes {4} perfiles aplicados {5}, {0}, {1}, {2}, {6}"},

    		{"SYSTEM_STR", "Sistema"},
    		{"GROUP_STR", "Grupo"},
    		
      		// Schedule strings
    		{"SCHEDULE_0", "una vez"},
    		{"SCHEDULE_1", "cada hora"},
    		{"SCHEDULE_2", "diariamente"},
    		{"SCHEDULE_3", "semanalmente"},
    		{"SCHEDULE_4", "mensualmente"},
    		{"SCHEDULE_5", "mensualmente"},
    		{"SCHEDULE_6", "anualmente"},
    		{"SCHEDULE_7", "en fechas específicas"},

    		{"REMOTE_COMMAND", "Ejecución de mandato remota"},
    		{"PROCESS_MANAGEMENT", "Gestión de procesos"},
    		{"FILE_READ", "Lectura de archivo"},
    		{"FILE_WRITE", "Grabación de archivo"},
    		
    		{"CIMSNMPDIRECT", "Configurar Agente de SNMP"},
    		{"CIMASFDIRECT", "Configurar Formato estándar de alerta"},
    		{"ASSETIDDIRECT", "Asset ID"},
    		{"NETWORKDIRECT", "Configuración de red"},
    		{"TASK_ACTIVATE_DEACTIVATE", "Activación/desactivación de tarea"},

    		{"CONFIGURATION", "Cambios de configuración"},
    		{"IBM_DIRECTOR_AUDITING", "Auditoría de IBM Director"},
    		{"EXTENSIONS", "Extensiones"},

    		{"USER_ADMIN", "Creación/supresión/modificación de usuario"},
    		{"SECURITY", "Seguridad"},
    		{"CIM", "CIM"},
    		{"REMOTE_ACCESS", "Acceso remoto"},

    		// Status strings
    		{"STATUS_3", "Activo"},
    		{"STATUS_4", "Supervisión"},
    		{"STATUS_5", "Suspendido"},
    		{"STATUS_6", "Terminado"},

      		{"CLI","Interfaz de línea de mandatos"}
      	   };


	    
}
