/*
 * Supplies French text for audit keys through the standard ResourceBundle mechanism.
 * ResourceBundle.getBundle with a French locale resolves to this class by its "_fr" suffix, and
 * getString or getObject then searches the key/value table that getContents returns. The table
 * holds category labels, window titles, schedule and status words, component names and, above all,
 * audit record patterns written in java.text.MessageFormat placeholder syntax. Keys absent here
 * fall through to the parent bundle when one is set; if no bundle has the key, the lookup throws
 * MissingResourceException. The only state is the static table.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

public class TWGAuditingResourceBundle_fr extends ListResourceBundle {

	/**
	 * Each row is {key, value}. The superclass copies the rows into a hash map on first lookup, so
	 * a null key or value throws NullPointerException at that point, and a repeated key keeps the
	 * later row. Rows with placeholders double their apostrophes, which MessageFormat prints as
	 * one. Rows without placeholders use a single apostrophe, which prints as written only when
	 * the string is used unformatted. Most records end with {0}, {1}, {2} and one last index. For
	 * example, USER_CREATE_SUCCESS_RECORD with arguments a, b, s1, u1, z gives "Utilisateur créé ;
	 * utilisateur u1 créé sur le système s1, a, b, s1, z". If too few arguments are passed,
	 * MessageFormat leaves "{4}" in the text as is.
	 */
	private static final Object[][] contents = {

    {"USER_ADMIN","Cr\u00E9ation/Suppression/Modification d'utilisateurs"},
    {"TASK_ACTIVATE_DEACTIVATE","Activation/D\u00E9sactivation des t\u00E2ches"},
    {"CHANGING_AUDITING_SETTINGS","Modification des param\u00E8tres d'audit"},
    {"PROCESS_MANAGEMENT","Gestion des processus"},
    {"REMOTE_ACCESS","Acc\u00E8s \u00E0 distance"},
    {"CONFIGURATION","Modifications de configuration"},
    {"CIM","CIM"},
    {"CLI","Interface de ligne de commande"},
    {"SECURITY","S\u00E9curit\u00E9"},
    {"SYSTEM_STR","Syst\u00E8me"},
    {"GROUP_STR","Groupe"},
    {"REMOTE_COMMAND","Ex\u00E9cution de commande \u00E0 distance"},
    {"EXTENSIONS","Extensions"},
    {"IBM_DIRECTOR_AUDITING","Audit IBM Director"},    
    {"INITIALIZING_AUDITING","Initialisation de l'audit"},


    {"auditAdminTitle","Audit de l'administration"},
    {"auditAdminServerTitle","Audit de l'administration..."},    
    

    {"CLI_COMMAND_FAILED_RECORD","Echec de la commande CLI IBM Director, la commande CLI [{3}] a \u00E9chou\u00E9 avec le code d''erreur [{4}], {0}, {1}, {2}, {5}"},  
    {"CLI_COMMAND_NOT_EXECUTED_RECORD","Echec de la commande CLI IBM Director, la commande CLI [{3}] n''a pas \u00E9t\u00E9 ex\u00E9cut\u00E9e, {0}, {1}, {2}, {4}"},  
    {"CLI_COMMAND_SUCCESS_RECORD","Commande CLI IBM Director ex\u00E9cut\u00E9e, la commande CLI [{3}] a abouti, {0}, {1}, {2}, {4}"},  
    {"GROUP_ADD_USER_RECORD","Utilisateur ajout\u00E9 au groupe ; utilisateur {3} ajout\u00E9 au groupe {4} sur le syst\u00E8me {2}, {0}, {1}, {2}, {5}"},  
    {"GROUP_CREATE_FAILED_RECORD","Echec de la cr\u00E9ation du groupe d''utilisateurs ; le groupe d''utilisateurs {3} n''a pas pu \u00EAtre cr\u00E9\u00E9 sur le syst\u00E8me {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"},  
    {"GROUP_CREATE_SUCCESS_RECORD","Groupe d''utilisateurs cr\u00E9\u00E9 ; groupe d''utilisateurs {3} cr\u00E9\u00E9 sur le syst\u00E8me {2}, {0}, {1}, {2}, {4}"},
    {"GROUP_DELETE_FAILED_RECORD","Echec de la suppression du groupe d''utilisateurs ; le groupe d''utilisateurs {3} n''a pas pu \u00EAtre supprim\u00E9 du syst\u00E8me {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"},
    {"GROUP_DELETE_SUCCESS_RECORD","Groupe d''utilisateurs supprim\u00E9 ; groupe d''utilisateurs {3} supprim\u00E9 du syst\u00E8me {2}, {0}, {1}, {2}, {4}"},
    {"GROUP_MODIFY_RECORD","Groupe d''utilisateurs modifi\u00E9 ; groupe d''utilisateurs {3} modifi\u00E9 sur le syst\u00E8me {2}, {0}, {1}, {2}, {4}"},
    {"GROUP_REMOVE_USER_RECORD","Utilisateur supprim\u00E9 du groupe ; utilisateur {3} supprim\u00E9 du groupe {4} sur le syst\u00E8me {2}, {0}, {1}, {2}, {5}"},
    {"NETWORK_CONFIG_CHANGE_RECORD","Configuration r\u00E9seau modifi\u00E9e ; la configuration r\u00E9seau sur le syst\u00E8me {2} a \u00E9t\u00E9 modifi\u00E9e, {0}, {1}, {2}, {3}"},
    {"NETWORK_CONFIG_RESTART_RECORD","R\u00E9seau red\u00E9marr\u00E9 ; utilisation en r\u00E9seau red\u00E9marr\u00E9e sur le syst\u00E8me {2} en raison d''une modification de la configuration, {0}, {1}, {2}, {3}"},
    {"REQUEST_ACCESS_FAILED_RECORD","Echec de la demande d''acc\u00E8s ; la demande d''acc\u00E8s d''IBM Director Server au syst\u00E8me {2} a \u00E9chou\u00E9 en raison du code d''erreur {3}, {0}, {1}, {2}, {4}"},
    {"REQUEST_ACCESS_RECORD","Demande d''acc\u00E8s ; IBM Director Server a demand\u00E9 l''acc\u00E8s au syst\u00E8me {2}, {0}, {1}, {2}, {3}"},
    {"REMOTE_CONTROL_SESSION_RECORD","Session de contr\u00F4le \u00E0 distance ; La session de contr\u00F4le \u00E0 distance dont l''ID est [{3}] avec le syst\u00E8me {2} est maintenant \u00E0 l''\u00E9tat {4}, {0}, {1}, {2}, {5}"},
    {"RUN_COMMAND_FAILED_RECORD","Echec de la commande \u00E0 distance ; la commande \u00E0 distance [{3}] a \u00E9chou\u00E9 sur le syst\u00E8me {2} avec le code d''erreur [{4}], {0}, {1}, {2}, {5}"},
    {"RUN_COMMAND_SUCCESS_RECORD","Commande \u00E0 distance ex\u00E9cut\u00E9e ; la commande \u00E0 distance [{3}] a abouti sur le syst\u00E8me {2}, {0}, {1}, {2}, {4}"},
    {"USER_ADMINISTRATION_CHANGED_RECORD","Gestion des utilisateurs modifi\u00E9e ; les param\u00E8tres de gestion des utilisateurs pour l''utilisateur {3} sur ce serveur IBM Director Server ont \u00E9t\u00E9 modifi\u00E9s, {0}, {1}, {2}, {4}"},
    {"USER_CREATE_FAILED_RECORD","Echec de la cr\u00E9ation de l''utilisateur ; l''utilisateur {3} n''a pas pu \u00EAtre cr\u00E9\u00E9 sur le syst\u00E8me {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"},
    {"USER_CREATE_SUCCESS_RECORD","Utilisateur cr\u00E9\u00E9 ; utilisateur {3} cr\u00E9\u00E9 sur le syst\u00E8me {2}, {0}, {1}, {2}, {4}"},
    {"USER_DELETE_FAILED_RECORD","Echec de la suppression de l''utilisateur ; l''utilisateur {3} n''a pas pu \u00EAtre supprim\u00E9 du syst\u00E8me {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"},
    {"USER_DELETE_SUCCESS_RECORD","Utilisateur supprim\u00E9 ; utilisateur {3} supprim\u00E9 du syst\u00E8me {2}, {0}, {1}, {2}, {4}"},
    {"SERVER_SSL_CONNECTION_DISABLED_RECORD","Connexion SSL d\u00E9sactiv\u00E9e ; les param\u00E8tres du serveur ont \u00E9t\u00E9 modifi\u00E9s pour refuser les connexions de la console SSL s\u00E9curis\u00E9es, {0}, {1}, {2}, {3}"},
    {"SERVER_SSL_CONNECTION_ENABLED_RECORD","Connexion SSL activ\u00E9e ; les param\u00E8tres du serveur ont \u00E9t\u00E9 modifi\u00E9s pour permettre les connexions de la console SSL s\u00E9curis\u00E9es, {0}, {1}, {2}, {3}"},
    {"SERVER_NONSSL_CONNECTION_DISABLED_RECORD","Connexion TCP d\u00E9sactiv\u00E9e ; les param\u00E8tres du serveur ont \u00E9t\u00E9 modifi\u00E9s pour refuser les connexions de la console TCP non s\u00E9curis\u00E9es, {0}, {1}, {2}, {3}"},
    {"SERVER_NONSSL_CONNECTION_ENABLED_RECORD","Connexion TCP activ\u00E9e ; les param\u00E8tres du serveur ont \u00E9t\u00E9 modifi\u00E9s pour permettre les connexions de la console TCP non s\u00E9curis\u00E9es, {0}, {1}, {2}, {3}"},
    {"ENCRYPTION_DISABLED_RECORD","Chiffrement d\u00E9sactiv\u00E9 ; le chiffrement a \u00E9t\u00E9 d\u00E9sactiv\u00E9 pour ce serveur IBM Director Server, {0}, {1}, {2}, {3}"},
    {"ENCRYPTION_ENABLED_RECORD","Chiffrement activ\u00E9 ; le chiffrement a \u00E9t\u00E9 activ\u00E9 pour ce serveur IBM Director Server, {0}, {1}, {2}, {3}"},
    {"REMOTE_SESSION_ENDED_RECORD","Session \u00E0 distance arr\u00EAt\u00E9e ; session \u00E0 distance arr\u00EAt\u00E9e sur le syst\u00E8me {3}, {0}, {1}, {2}, {4}"},
    {"REMOTE_SESSION_STARTED_RECORD","Session \u00E0 distance d\u00E9marr\u00E9e ; session \u00E0 distance d\u00E9marr\u00E9e sur le syst\u00E8me {3}, {0}, {1}, {2}, {4}"},
    {"AUDIT_CURRENT_RECORD","Audit de s\u00E9curit\u00E9 ; audit actuel de [{3}] sur {4} fichier(s) {5}, chacun d''une taille de {6} Mo, {0}, {1}, {2}, {7}"},
    {"AUDIT_PREVIOUS_RECORD","Modification de l''audit de s\u00E9curit\u00E9 ; audit pr\u00E9c\u00E9dent de [{3}] sur {4} fichier(s) {5}, chacun d''une taille de {6} Mo, {0}, {1}, {2}, {7}"},
    {"CREDENTIAL_CREATED_RECORD","Donn\u00E9es d''identification cr\u00E9\u00E9es avec succ\u00E8s, Donn\u00E9es d''identification cr\u00E9\u00E9es avec succ\u00E8s pour identityID {0} "},
    {"DIRECTORY_CREATE_RECORD","R\u00E9pertoire cr\u00E9\u00E9 ; le r\u00E9pertoire {3} a \u00E9t\u00E9 cr\u00E9\u00E9 sur ce syst\u00E8me, {0}, {1}, {2}, {4}"},
    {"DIRECTORY_DELETE_RECORD","R\u00E9pertoire supprim\u00E9 ; le r\u00E9pertoire {3} a \u00E9t\u00E9 supprim\u00E9 de ce syst\u00E8me, {0}, {1}, {2}, {4}"},
    {"FILE_DELETE_RECORD","Fichier supprim\u00E9 ; le fichier {3} a \u00E9t\u00E9 supprim\u00E9 de ce syst\u00E8me, {0}, {1}, {2}, {4}"},
    {"FILE_RENAME_RECORD","Fichier ou r\u00E9pertoire renomm\u00E9 ; le fichier ou le r\u00E9pertoire {3} a \u00E9t\u00E9 renomm\u00E9 en {4}, {0}, {1}, {2}, {5}"},
    {"FILE_TRANSFER_FROM_RECORD","Fichier transf\u00E9r\u00E9 ; le fichier {3} a \u00E9t\u00E9 transf\u00E9r\u00E9 du syst\u00E8me {4} sur ce syst\u00E8me, {0}, {1}, {2}, {5}"},
    {"FILE_TRANSFER_TO_RECORD","Fichier transf\u00E9r\u00E9 ; le fichier {3} a \u00E9t\u00E9 transf\u00E9r\u00E9 sur le syst\u00E8me {4} \u00E0 partir de ce syst\u00E8me, {0}, {1}, {2}, {5}"},
    {"MAPPING_CREATED_RECORD","Mappage cr\u00E9\u00E9 avec succ\u00E8s, Mappage cr\u00E9\u00E9 avec succ\u00E8s pour mappingID {0}"},
    {"MAPPING_MODIFIED_RECORD","Mappage modifi\u00E9 avec succ\u00E8s, Mappage modifi\u00E9 avec succ\u00E8s pour mappingID {0}"},
    {"MAPPING_REMOVED_RECORD","Mappage supprim\u00E9 avec succ\u00E8s, Mappage supprim\u00E9 avec succ\u00E8s pour mappingID {0}"},
    {"CREDENTIAL_MODIFIED_RECORD","Donn\u00E9es d''identification modifi\u00E9es avec succ\u00E8s, Donn\u00E9es d''identification modifi\u00E9es avec succ\u00E8s pour identityID {0}"},
    {"CREDENTIAL_REMOVED_RECORD","Donn\u00E9es d''identification supprim\u00E9es avec succ\u00E8s, Donn\u00E9es d''identification supprim\u00E9es avec succ\u00E8s pour identityID {0}"},
    {"PERMISSION_ADDED_TO_ROLE","Autorisation ajout\u00E9e avec succ\u00E8s au r\u00F4le, Autorisation {1} ajout\u00E9e avec succ\u00E8s au r\u00F4le {0}"},
    {"PERMISSION_REMOVED_FOR_ROLE","Autorisation supprim\u00E9e avec succ\u00E8s du r\u00F4le, Autorisation {1} supprim\u00E9e avec succ\u00E8s du r\u00F4le {0}"},
    {"ROLE_ADDED_TO_USER","R\u00F4le ajout\u00E9 avec succ\u00E8s \u00E0 l''utilisateur, R\u00F4le {1} ajout\u00E9 avec succ\u00E8s \u00E0 l''utilisateur {0}"},
    {"ROLE_REMOVED_FOR_USER","R\u00F4le supprim\u00E9 avec succ\u00E8s pour l''utilisateur, R\u00F4le {1} supprim\u00E9 avec succ\u00E8s pour l''utilisateur {0}"},
    {"USER_MODIFY_RECORD","Utilisateur modifi\u00E9 ; utilisateur {3} modifi\u00E9 sur le syst\u00E8me {2}, {0}, {1}, {2}, {4}"},
    {"USER_LOGON_SUCCESS_RECORD","Connexion de l''utilisateur, , {0}, {1}, {2}, {3}"},
    {"USER_LOGON_FAILED_RECORD","Echec de la connexion de l''utilisateur, , {0}, {1}, {2}, {3}"},
    {"USER_LOGOFF_RECORD","D\u00E9connexion de l''utilisateur, , {0}, {1}, {2}, D\u00E9connexion {3} seconde apr\u00E8s la connexion"},
    {"ROLE_CREATED_RECORD","R\u00F4le cr\u00E9\u00E9 avec succ\u00E8s, R\u00F4le {0} cr\u00E9\u00E9 avec succ\u00E8s"},
    {"ROLE_REMOVED_RECORD","R\u00F4le supprim\u00E9 avec succ\u00E8s, R\u00F4le {0} supprim\u00E9 avec succ\u00E8s"},
    {"TASK_SCHEDULED_RECORD","T\u00E2che planifi\u00E9e ; ID t\u00E2che {3} - nom {4} - L''ID sous-t\u00E2che {5} est planifi\u00E9 pour se produire {6} \u00E0 partir du {7}, {0}, {1}, {2}, {8}"},
    {"TASK_ACTIVATION_RECORD","Activation des t\u00E2ches ; ID t\u00E2che : {3} - Nom de la t\u00E2che : {4} - ID sous-t\u00E2che : {5}, {0}, {1}, {2}, {6}"},
    {"TASK_DEACTIVATION_RECORD","D\u00E9sactivation des t\u00E2ches ; ID t\u00E2che : {3} - Nom de la t\u00E2che : {4} - ID sous-t\u00E2che : {5}, {0}, {1}, {2} ; cette t\u00E2che est rest\u00E9e active pendant {6} secondes"},
    {"CIM_CREATE_INSTANCE_RECORD","La m\u00E9thode CreateInstance a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode CreateInstance a \u00E9t\u00E9 appel\u00E9e sur la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}"},
    {"CIM_MODIFY_INSTANCE_RECORD","La m\u00E9thode ModifyInstance a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode ModifyInstance a \u00E9t\u00E9 appel\u00E9e pour la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}"},
    {"CIM_DELETE_INSTANCE_RECORD","La m\u00E9thode DeleteInstance a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode DeleteInstance a \u00E9t\u00E9 appel\u00E9e pour la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}"},
    {"CIM_INVOKE_METHOD_RECORD","La m\u00E9thode InvokeMethod a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode {3} a \u00E9t\u00E9 appel\u00E9e sur l''instance {4} de la classe {5}, {0}, {1}, {2}, {6}"},
    {"CIM_SET_PROPERTY_RECORD","La m\u00E9thode SetProperty a \u00E9t\u00E9 appel\u00E9e ; la m\u00E9thode setProperty a \u00E9t\u00E9 appel\u00E9e sur l''instance {3} de la classe {4}.  La propri\u00E9t\u00E9 {5} prend la valeur {6}, {0}, {1}, {2}, {7}"},
    {"ASSET_CONFIG_CHANGE_RECORD","Configuration de l''ID ressource modifi\u00E9e ; la configuration de l''ID ressource sur le syst\u00E8me {2} a \u00E9t\u00E9 modifi\u00E9e, {0}, {1}, {2}, {3}"},
    {"SNMP_CONFIG_CHANGE_RECORD","Configuration SNMP modifi\u00E9e ; la configuration SNMP sur le syst\u00E8me {2} a \u00E9t\u00E9 modifi\u00E9e, {0}, {1}, {2}, {3}"},
    {"ASF_CONFIG_CHANGE_RECORD","Configuration ASF modifi\u00E9e ; la configuration ASF sur le syst\u00E8me {2} a \u00E9t\u00E9 modifi\u00E9e, {0}, {1}, {2}, {3}"},
    {"MC_PROFILE_ADDED_RECORD","Profil de configuration en masse ajout\u00E9 ; les profils {4} suivants ont \u00E9t\u00E9 appliqu\u00E9s \u00E0 {3} {2} : {5}, {0}, {1}, {2}, {6}"},
    {"MC_PROFILE_CHANGED_RECORD","Profil de configuration en masse modifi\u00E9 ; les profils {4} suivants ont \u00E9t\u00E9 appliqu\u00E9s \u00E0 {3} {2} : {5}, {0}, {1}, {2}, {6}"},
    {"MC_PROFILE_REMOVED_RECORD","Profil de configuration en masse supprim\u00E9 ; les profils {4} suivants ont \u00E9t\u00E9 appliqu\u00E9s \u00E0 {3} {2} : {5}, {0}, {1}, {2}, {6}"},


//SCHEDULES
    {"SCHEDULE_0", "une fois"},
    {"SCHEDULE_1", "toutes les heures"},
    {"SCHEDULE_2", "tous les jours"},  
    {"SCHEDULE_3", "toutes les semaines"},
    {"SCHEDULE_4", "tous les mois"},
    {"SCHEDULE_5", "tous les mois"},
    {"SCHEDULE_6", "tous les ans"},
    {"SCHEDULE_7", "\u00E0 des dates sp\u00E9cifiques"},
    
    
//STATUS
    {"STATUS_3", "Actif"},
    {"STATUS_4", "Contr\u00F4leur"},
    {"STATUS_5", "Interrompu"},
    {"STATUS_6", "Supprim\u00E9"},
//COMPONENTS IDs
    {"FILE_READ","Lecture du fichier"},
    {"FILE_WRITE","Ecriture dans le fichier"},
    {"CIMASFDIRECT","Configuration d'ASF"},
    {"ASSETIDDIRECT","ID Asset"},
    {"CIMSNMPDIRECT","Configurer l'agent SNMP"},
    {"NETWORKDIRECT","Configurer le r\u00E9seau"}
	};

	/**
	 * ListResourceBundle calls this while building its lookup map, so the key set here is all this
	 * locale offers. Keys outside it, such as STATUS_0 to STATUS_2 or SCHEDULE_8, are sought in
	 * the parent bundle instead. When a pattern such as USER_LOGOFF_RECORD is formatted with a
	 * Number for {3}, MessageFormat applies its locale's number format, so a value like 3600 can
	 * appear with a grouping separator. Records with the highest indexes, such as
	 * TASK_SCHEDULED_RECORD up to {8}, need nine arguments to fill every slot.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the single static array itself, so every instance of this bundle shares it. Once
		// the superclass has built its map, later lookups go through that map and do not read this
		// array again.
		return contents;
	}

}
