/*
 * Supplies the Portuguese text for auditing messages as a ListResourceBundle, which maps each
 * string key to a display string. When it is loaded through ResourceBundle.getBundle, Java picks
 * this class for Portuguese locales because of the _pt suffix on the class name. On the first
 * lookup, ListResourceBundle calls getContents once and copies the key and value pairs into its
 * own map, and later getString calls are answered from that map. A key that is missing here is
 * looked up in the parent bundle, the one with the same base name and no suffix, when such a
 * bundle exists.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep its
 * implicit public no-argument constructor. Renaming the class or removing the _pt suffix would
 * stop the lookup for Portuguese locales from finding it, and those lookups would fall back to
 * another bundle. A locale such as pt_BR also lands here when no bundle with a _pt_BR suffix is
 * found.
 */
public class TWGAuditingResourceBundle_pt extends ListResourceBundle
{
    /**
     * Returns the shared static table as it stands and builds nothing per call. ListResourceBundle
     * calls this while it builds its lookup map, and only on the first key lookup of an instance.
     * Any edit to the array after that point would not show up in that instance's lookups. The
     * order of the pairs does not affect lookup, because the table is copied into a map. If two
     * rows shared a key, the later row would replace the earlier one.
     */
    public Object[][] getContents()
    {
        // Shorter values such as STATUS_3 ("Ativo") and SCHEDULE_0 to SCHEDULE_7 hold no
        // placeholders and are returned unchanged by getString. SCHEDULE_4 and SCHEDULE_5 hold the
        // same text under different keys, so a lookup for either key returns "mensalmente". Values
        // in this table never reference other keys, so each lookup gives back only its own row's
        // text.
        return contents;
    }
    
	private static final Object[][] contents =
    {
		{ "STATUS_6", "Finalizado" },
    	{ "STATUS_5", "Suspenso" },
    	{ "CLI_COMMAND_FAILED_RECORD", "Falha no Comando da CLI do IBM Director; O comando da CLI [{3}] falhou com o  c\u00f3digo de erro [{4}], {0}, {1}, {2}, {5}" },
    	{ "STATUS_4", "Monitor" },
    	{ "CREDENTIAL_MODIFIED_RECORD", "Credencial Modificada com \u00caxito, Credencial modificada com \u00eaxito para identityID {0}" },
    	{ "STATUS_3", "Ativo" },
    	{ "ROLE_ADDED_TO_USER", "Fun\u00e7\u00e3o Inclu\u00edda com \u00caxito para o Usu\u00e1rio, Fun\u00e7\u00e3o {1} inclu\u00edda com \u00eaxito para o usu\u00e1rio {0}" },
    	{ "GROUP_CREATE_FAILED_RECORD", "Falha na Cria\u00e7\u00e3o do Grupo de Usu\u00e1rios; Falha ao criar o grupo de usu\u00e1rios {3} no sistema {2} devido ao c\u00f3digo do erro {4}, {0}, {1}, {2}, {5}" },
        { "USER_ADMIN", "Cria\u00e7\u00e3o/exclus\u00e3o/modifica\u00e7\u00e3o do usu\u00e1rio" },
        { "USER_DELETE_FAILED_RECORD", "Falha na Exclus\u00e3o do Usu\u00e1rio; Falha ao excluir o usu\u00e1rio {3} no sistema {2} devido ao c\u00f3digo do erro{4}, {0}, {1}, {2}, {5}" },
        { "CIMSNMPDIRECT", "Configurar Agente do SNMP" },
        { "CLI", "Interface da linha de comandos" },
        { "FILE_DELETE_RECORD", "Arquivo Exclu\u00eddo; O arquivo {3} foi exclu\u00eddo deste sistema {0}, {1}, {2}, {4}" },
        { "GROUP_ADD_USER_RECORD", "Usu\u00e1rio Inclu\u00eddo no Grupo; Usu\u00e1rio inclu\u00eddo {3} no grupo {4} no sistema {2}, {0}, {1}, {2}, {5}" },
        { "IBM_DIRECTOR_AUDITING", "IBM Director Auditing" },
        { "USER_DELETE_SUCCESS_RECORD", "Usu\u00e1rio Exclu\u00eddo com \u00caxito; Usu\u00e1rio exclu\u00eddo com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}" },
        { "NETWORK_CONFIG_RESTART_RECORD", "Rede Reiniciada, Rede reiniciada no sistema {2} devido a uma altera\u00e7\u00e3o na configura\u00e7\u00e3o {0}, {1}, {2}, {3}" },
        { "TASK_DEACTIVATION_RECORD", "Desativa\u00e7\u00e3o da Tarefa; o ID da Tarefa \u00e9 {3} - O nome da tarefa \u00e9 {4} - O ID da Subtarefa \u00e9 {5}, {0}, {1}, {2}. Esta tarefa ficou ativa por {6} segundos" },
        { "CLI_COMMAND_SUCCESS_RECORD", "Comando da CLI do IBM Director Bem-sucedido; Comando da CLI [{3}] bem-sucedido {0}, {1}, {2}, {4}" },
        { "CLI_COMMAND_NOT_EXECUTED_RECORD", "Falha no Comando da CLI do IBM Director; O comando da CLI [{3}] n\u00e3o foi executado {0}, {1}, {2}, {4}" },
        { "PERMISSION_ADDED_TO_ROLE", "Permiss\u00e3o Inclu\u00edda com \u00caxito na Fun\u00e7\u00e3o, Permiss\u00e3o {1} inclu\u00edda com \u00eaxito na fun\u00e7\u00e3o {0}" },
        { "CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance Chamada; ModifyInstance chamada na classe {3} para o identificador da inst\u00e2ncia {4}, {0}, {1}, {2}, {5}" },
        { "SERVER_SSL_CONNECTION_DISABLED_RECORD", "Conex\u00e3o SSL Desativada; As configura\u00e7\u00f5es do servidor foram alteradas para recusar todas as conex\u00f5es SSL seguras do console {0}, {1}, {2}, {3}" },
        { "ROLE_CREATED_RECORD", "Fun\u00e7\u00e3o Criada com \u00caxito, Fun\u00e7\u00e3o {0} criada com \u00eaxito" },
        { "CREDENTIAL_REMOVED_RECORD", "Credencial Removida com \u00caxito, Credencial removida com \u00eaxito para identityID {0}" },
        { "FILE_READ", "Leitura de arquivo" },
        { "USER_ADMINISTRATION_CHANGED_RECORD", "Administra\u00e7\u00e3o de Usu\u00e1rio Alterada; As configura\u00e7\u00f5es de administra\u00e7\u00e3o de usu\u00e1rio {3} neste IBM Director Server foram alteradas, {0}, {1}, {2}, {4}" },
        { "USER_CREATE_FAILED_RECORD", "Falha na Cria\u00e7\u00e3o do Usu\u00e1rio; Falha ao criar o usu\u00e1rio {3} no sistema {2} devido ao c\u00f3digo do erro{4}, {0}, {1}, {2}, {5}" },
        { "REMOTE_CONTROL_SESSION_RECORD", "Sess\u00e3o de Controle Remoto; a Sess\u00e3o de Controle Remoto com o id [{3}] para o sistema {2} agora est\u00e1 no estado {4} {0}, {1}, {2}, {5}" },
        { "MC_PROFILE_REMOVED_RECORD", "Perfil de Config. em Massa Removido; {3} {2} agora tem os seguintes perfis {4} aplicados: {5}, {0}, {1}, {2}, {6}" },
        { "NETWORK_CONFIG_CHANGE_RECORD", "Configura\u00e7\u00e3o de Rede Alterada; A configura\u00e7\u00e3o de rede no sistema {2} foi alterada {0}, {1}, {2}, {3}" },
        { "NETWORKDIRECT", "Configura\u00e7\u00e3o de Rede" },
        { "SCHEDULE_7", "em datas espec\u00edficas" },
        { "SCHEDULE_6", "anualmente" },
        { "SCHEDULE_5", "mensalmente" },
        { "MAPPING_CREATED_RECORD", "Mapeamento Criado com \u00caxito, Mapeamento criado com \u00eaxito para mappingID {0}" },
        { "SCHEDULE_4", "mensalmente" },
        { "SCHEDULE_3", "semanalmente" },
        { "SCHEDULE_2", "diariamente" },
        { "SCHEDULE_1", "a cada hora" },
        { "SCHEDULE_0", "uma vez" },        
        { "TASK_ACTIVATE_DEACTIVATE", "Ativa\u00e7\u00e3o/desativa\u00e7\u00e3o da tarefa" },
        { "FILE_RENAME_RECORD", "Arquivo ou Diret\u00f3rio Renomeado; O arquivo ou diret\u00f3rio {3} foi renomeado para {4}, {0}, {1}, {2}, {5}" },
        { "SYSTEM_STR", "Sistema" },
        { "REMOTE_ACCESS", "Acesso remoto" },
        { "GROUP_STR", "Grupo" },
        { "ASF_CONFIG_CHANGE_RECORD", "Configura\u00e7\u00e3o ASF Alterada; A configura\u00e7\u00e3o ASF no sistema {2} foi alterada {0}, {1}, {2}, {3}" },
        { "EXTENSIONS", "Extens\u00f5es" },
        { "SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "Conex\u00e3o TCP Desativada; As configura\u00e7\u00f5es do servidor foram alteradas para recusar todas as conex\u00f5es TCP n\u00e3o-seguras do console {0}, {1}, {2}, {3}" },
        { "CIM_DELETE_INSTANCE_RECORD", "DeleteInstance Chamada; DeleteInstance chamada na classe {3} para o identificador da inst\u00e2ncia {4}, {0}, {1}, {2}, {5}" },
        { "ENCRYPTION_DISABLED_RECORD", "Criptografia Desativada; A criptografia foi desativada para este IBM Director Server {0}, {1}, {2}, {3}" },
        { "RUN_COMMAND_SUCCESS_RECORD", "Comando Remoto Bem-sucedido; Comando remoto {3} executado com \u00eaxito no sistema {2}, {0}, {1}, {2}, {4}" },
        { "REQUEST_ACCESS_FAILED_RECORD", "Falha na Solicita\u00e7\u00e3o de Acesso; A solicita\u00e7\u00e3o de acesso do IBM Director Server ao sistema {2} falhou devido ao c\u00f3digo de erro {3}, {0}, {1}, {2}, {4}" },
        { "USER_CREATE_SUCCESS_RECORD", "Usu\u00e1rio Criado com \u00caxito; Usu\u00e1rio criado com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}" },
        { "GROUP_DELETE_SUCCESS_RECORD", "Grupo de Usu\u00e1rios Exclu\u00eddo com \u00caxito; Grupo de usu\u00e1rios exclu\u00eddo com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}" },
        { "REMOTE_COMMAND", "Execu\u00e7\u00e3o de comando remoto"},
        { "MAPPING_MODIFIED_RECORD", "Mapeamento Modificado com \u00caxito, Mapeamento modificado com \u00eaxito para mappingID {0}" },
        { "CHANGING_AUDITING_SETTINGS", "Alterando Configura\u00e7\u00f5es de Auditoria" },
        { "TASK_SCHEDULED_RECORD", "Tarefa Planejada; o ID da Tarefa {3} - nome {4} - ID da Subtarefa {5} est\u00e1 planejada para ocorrer {6} come\u00e7ando na data {7}, {0}, {1}, {2}, {8}" },
        { "ROLE_REMOVED_FOR_USER", "Fun\u00e7\u00e3o Removida para o Usu\u00e1rio com \u00caxito, Fun\u00e7\u00e3o {1} removida com \u00eaxito para o usu\u00e1rio {0}" },
        { "CIM", "CIM" },
        { "USER_MODIFY_RECORD", "Usu\u00e1rio Modificado; Usu\u00e1rio modificado {3} no sistema {2}, {0}, {1}, {2}, {4}" },
        { "SECURITY", "Seguran\u00e7a" },
        { "ASSET_CONFIG_CHANGE_RECORD", "Configura\u00e7\u00e3o do ID do Ativo Alterada; A configura\u00e7\u00e3o do ID do Ativo no sistema {2} foi alterada {0}, {1}, {2}, {3}" },
        { "MC_PROFILE_ADDED_RECORD", "Perfil de Config. em Massa Inclu\u00eddo; {3} {2} agora tem os seguintes perfis {4} aplicados: {5}, {0}, {1}, {2}, {6}" },
        { "USER_LOGON_SUCCESS_RECORD", "Logon do Usu\u00e1rio, , {0}, {1}, {2}, {3}" },
        { "USER_LOGOFF_RECORD", "Logoff do Usu\u00e1rio, , {0}, {1}, {2}, Logout efetuado {3} segundos depois de efetuar login" },
        { "FILE_WRITE", "Grava\u00e7\u00e3o de arquivo"},
        { "CIM_INVOKE_METHOD_RECORD", "InvokeMethod Chamado; m\u00e9todo {3} chamado na inst\u00e2ncia {4} da classe {5}, {0}, {1}, {2}, {6}" },
        { "FILE_TRANSFER_FROM_RECORD", "Arquivo Transferido; O arquivo {3} foi transferido do sistema {4} para este sistema {0}, {1}, {2}, {5}" },
        { "ROLE_REMOVED_RECORD", "Fun\u00e7\u00e3o Removida com \u00caxito, Fun\u00e7\u00e3o {0} removida com \u00eaxito" },
        { "CIM_SET_PROPERTY_RECORD", "SetProperty Chamada; setProperty chamada na inst\u00e2ncia {3} da classe {4}.  Propriedade {5} configurada como {6}, {0}, {1}, {2}, {7}" },
        { "GROUP_REMOVE_USER_RECORD", "Usu\u00e1rio Removido do Grupo; Usu\u00e1rio removido {3} do grupo {4} no sistema {2}, {0}, {1}, {2}, {5}" },
        { "PROCESS_MANAGEMENT", "Gerenciamento do Processo" },
        { "REQUEST_ACCESS_RECORD", "Solicitar Acesso; O IBM Director Server solicitou acesso ao sistema {2}, {0}, {1}, {2}, {3}" },
        { "auditAdminServerTitle", "Administra\u00e7\u00e3o de Auditoria..." },
        { "USER_LOGON_FAILED_RECORD", "Falha no Logon do Usu\u00e1rio, , {0}, {1}, {2}, {3}" },
        { "GROUP_MODIFY_RECORD", "Grupo de Usu\u00e1rios Modificado; Grupo de usu\u00e1rios modificado {3} no sistema {2}, {0}, {1}, {2}, {4}" },
        { "REMOTE_SESSION_ENDED_RECORD", "Sess\u00e3o Remota Encerrada; Encerrada uma Sess\u00e3o Remota para o sistema {3}, {0}, {1}, {2}, {4}" },
        { "CIMASFDIRECT", "Configurar Formato Padr\u00e3o de Alerta" },
        { "AUDIT_PREVIOUS_RECORD", "Alterando auditoria de seguran\u00e7a; auditoria anteriormente [{3}] no(s) arquivo(s) {4} {5} cada um com tamanho de {6} MB, {0}, {1}, {2}, {7}" },
        { "CONFIGURATION", "Altera\u00e7\u00f5es na configura\u00e7\u00e3o" },
        { "ENCRYPTION_ENABLED_RECORD", "Criptografia Ativada; A criptografia foi ativada para este IBM Director Server {0}, {1}, {2}, {3}" },
        { "MAPPING_REMOVED_RECORD", "Mapeamento Removido com \u00caxito, Mapeamento removido com \u00eaxito para mappingID {0}" },
        { "DIRECTORY_CREATE_RECORD", "Diret\u00f3rio Criado; O diret\u00f3rio {3} foi criado neste sistema {0}, {1}, {2}, {4}" },
        { "FILE_TRANSFER_TO_RECORD", "Arquivo Transferido; O arquivo {3} foi transferido para o sistema {4} do sistema {0}, {1}, {2}, {5}" },
        { "auditAdminTitle", "Administra\u00e7\u00e3o de Auditoria" },
        { "CREDENTIAL_CREATED_RECORD", "Credencial Criada com \u00caxito, Credencial criada com \u00eaxito para identityID {0} " },
        { "SERVER_SSL_CONNECTION_ENABLED_RECORD", "Conex\u00e3o SSL Ativada; As configura\u00e7\u00f5es do servidor foram alteradas para permitir conex\u00f5es SSL seguras do console {0}, {1}, {2}, {3}" },
        { "RUN_COMMAND_FAILED_RECORD", "Falha no Comando Remoto; Falha no comando remoto {3} no sistema {2} com o c\u00f3digo de erro [{4}], {0}, {1}, {2}, {5}" },
        { "SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "Conex\u00e3o TCP Ativada; As configura\u00e7\u00f5es do servidor foram alteradas para permitir conex\u00f5es TCP n\u00e3o-seguras do console {0}, {1}, {2}, {3}" },
        { "REMOTE_SESSION_STARTED_RECORD", "Sess\u00e3o Remota Iniciada; Iniciada uma Sess\u00e3o Remota para o sistema {3}, {0}, {1}, {2}, {4}" },
        { "ASSETIDDIRECT", "ID do Ativo" },
        { "GROUP_DELETE_FAILED_RECORD", "Falha na Exclus\u00e3o do Grupo de Usu\u00e1rios; Falha ao excluir o grupo de usu\u00e1rios {3} no sistema {2} devido ao c\u00f3digo do erro {4}, {0}, {1}, {2}, {5}" },
        { "SNMP_CONFIG_CHANGE_RECORD", "Configura\u00e7\u00e3o SNMP Alterada; A configura\u00e7\u00e3o SNMP no sistema {2} foi alterada {0}, {1}, {2}, {3}" },
        { "PERMISSION_REMOVED_FOR_ROLE", "Permiss\u00e3o Removida com \u00caxito para a Fun\u00e7\u00e3o, Permiss\u00e3o {1} removida com \u00eaxito para a fun\u00e7\u00e3o {0}" },
        { "INITIALIZING_AUDITING", "Inicializando Auditoria" },
        { "CIM_CREATE_INSTANCE_RECORD", "CreateInstance Chamada; CreateInstance chamada na classe {3} com o identificador da inst\u00e2ncia {4}, {0}, {1}, {2}, {5}" },
        { "GROUP_CREATE_SUCCESS_RECORD", "Grupo de Usu\u00e1rios Criado com \u00caxito; Grupo de usu\u00e1rios criado com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}" },
        { "TASK_ACTIVATION_RECORD", "Ativa\u00e7\u00e3o da Tarefa; o ID da Tarefa \u00e9 {3} - O nome da tarefa \u00e9 {4} - O ID da Subtarefa \u00e9 {5}, {0}, {1}, {2}, {6}" },
        { "MC_PROFILE_CHANGED_RECORD", "Perfil de Config. em Massa Alterado; {3} {2} agora tem os seguintes perfis {4} aplicados {5}, {0}, {1}, {2}, {6}" },
        { "AUDIT_CURRENT_RECORD", "Auditoria de seguran\u00e7a; auditoria atualmente [{3}] no(s) arquivo(s) {4} {5} cada um com tamanho de {6} MB, {0}, {1}, {2}, {7}" },
        { "DIRECTORY_DELETE_RECORD", "Diret\u00f3rio Exclu\u00eddo; O diret\u00f3rio {3} foi exclu\u00eddo deste sistema {0}, {1}, {2}, {4}" }  
    };

}
