/*
 * Supplies Brazilian Portuguese text for the SLP preferences panel as a ListResourceBundle.
 * ResourceBundle selects this class for the pt_BR locale by its class-name suffix, calls
 * getContents on the first lookup to build a key map, and serves getString from that map. Keys not
 * found here fall through to whatever parent bundle ResourceBundle attaches, such as a pt or base
 * bundle if one exists. Its key constants carry the same values as those in the Korean bundle of
 * this package, so code using them needs no locale checks.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

public class slpConfigNLS_pt_BR extends ListResourceBundle {

	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Examplesoft (5698-FRA) (C) Copyright Examplesoft Ltd. (2000). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a Examplesoft Ltd."; //$NON-NLS-1$
	/**
	 * Fully qualified name of this class, suffix included; it is not a key in CONTENTS.
	 */
	public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_pt_BR"; //$NON-NLS-1$
	/**
	 * Key constants whose values equal their names; changing a value here without also changing
	 * the matching constant in the Korean bundle would make lookups for that entry fail in one
	 * language only.
	 */
	public static final String AddDAMessage = "AddDAMessage";
	public static final String AddDATitle = "AddDATitle";
	public static final String AddScopeMessage = "AddScopeMessage";
	public static final String AddScopeTitle = "AddScopeTitle";
	public static final String BadDAStringMessage = "BadDAStringMessage";
	public static final String BadScopeStringMessage = "BadScopeStringMessage";
	/**
	 * In this bundle DEFAULT keeps the key text itself as its value, so a lookup returns the same
	 * word that was passed in.
	 */
	public static final String DEFAULT = "DEFAULT";
	public static final String DiscoveryBroadcastCheckbox = "DiscoveryBroadcastCheckbox";
	public static final String DiscoveryLabel = "DiscoveryLabel";
	public static final String DiscoveryMaxtimeLabel = "DiscoveryMaxtimeLabel";
	public static final String DiscoveryMulticastCheckbox = "DiscoveryMulticastCheckbox";
	public static final String InputErrorTitle = "InputErrorTitle";
	public static final String PredefinedDALabel = "PredefinedDALabel";
	public static final String SLPCommunicationErrorMessage = "SLPCommunicationErrorMessage";
	public static final String SLPCommunicationErrorTitle = "SLPCommunicationErrorTitle";
	public static final String SLPConfirmEntryMade = "SLPConfirmEntryMade";
	public static final String SLPInfoTitle = "SLPInfoTitle";
	public static final String SLPPreferencesTitle = "SLPPreferencesTitle";
	public static final String SLPPreferencesToolTip = "SLPPreferencesToolTip";
	public static final String ScopesLabel = "ScopesLabel";
	public static final String slpAdd = "slpAdd";
	public static final String slpDAAddButtonAccessibleDesc = "slpDAAddButtonAccessibleDesc";
	public static final String slpDARemoveButtonAccessibleDesc = "slpDARemoveButtonAccessibleDesc";
	public static final String slpDiscBroadcastCBAccessibleDesc = "slpDiscBroadcastCBAccessibleDesc";
	public static final String slpDiscMaxTimeTextAccessibleDesc = "slpDiscMaxTimeTextAccessibleDesc";
	public static final String slpDiscMulticastCBAccessibleDesc = "slpDiscMulticastCBAccessibleDesc";
	public static final String slpDiscoveryPanelAccessibleDesc = "slpDiscoveryPanelAccessibleDesc";
	public static final String slpPredefinedDAPanelAccessibleDesc = "slpPredefinedDAPanelAccessibleDesc";
	public static final String slpRemove = "slpRemove";
	public static final String slpScopesAddButtonAccessibleDesc = "slpScopesAddButtonAccessibleDesc";
	public static final String slpScopesPanelAccessibleDesc = "slpScopesPanelAccessibleDesc";
	/**
	 * Each key constant above has one row in CONTENTS; adding a constant without a row leaves
	 * getString throwing MissingResourceException unless a parent bundle supplies that key.
	 */
	public static final String slpScopesRemoveButtonAccessibleDesc = "slpScopesRemoveButtonAccessibleDesc";
	
	/** Returns the contents of this ListResourceBundle */
	@Override
	public Object[][] getContents() {
		// Hands back the static array itself; ListResourceBundle reads it once and copies each
		// pair into its own map, so the array is not consulted again on later lookups.
		return CONTENTS;
	}
	
	/**
	 * Rows are {key, value} pairs; row order does not affect lookup, a null in either slot makes
	 * the first lookup throw NullPointerException, and a repeated key would let the later row
	 * overwrite the earlier one.
	 */
	private static final Object[][] CONTENTS = new Object[][] {
		
		{AddDAMessage, "Digite um agente do diretório a ser utilizado para descoberta:"},
		{AddDATitle, "Incluir agente do diretório"},
		{AddScopeMessage, "Digite um escopo para descoberta:"},
		{AddScopeTitle, "Incluir escopo"},
		{BadDAStringMessage, "Um nome de agente do diretório inválido ou duplicado foi digitado. Um nome DA deve ser um nome de host ou endereço IP válido não-duplicado."},
		{BadScopeStringMessage, "Foi digitado um escopo inválido ou duplicado. Consulte o administrador do SLP para obter mais informações."},
		{DEFAULT, "DEFAULT"},
		{DiscoveryBroadcastCheckbox, "Utilizar difusão"},
		{DiscoveryLabel, "Descoberta"},
		{DiscoveryMaxtimeLabel, "Tempo máximo de espera em segundos:"},
		{DiscoveryMulticastCheckbox, "Utilizar multicast"},
		{InputErrorTitle, "Entrada inválida"},
		{PredefinedDALabel, "Servidores predefinidos do agente do diretório"},
		{SLPCommunicationErrorMessage, "Ocorreu um erro na comunicação ao salvar as configurações no servidor. As configurações não foram salvas."},
		{SLPCommunicationErrorTitle, "erro de comunicação"},
		{SLPConfirmEntryMade, "As configurações SLP foram salvas com êxito."},
		{SLPInfoTitle, "Configurações SLP Salvas"},
		{SLPPreferencesTitle, "Preferências do SLP"},
		{SLPPreferencesToolTip, "Utilize esta guia para configurar as preferências de descoberta do SLP"},
		{ScopesLabel, "Escopo SLP"},
		{slpAdd, "Incluir"},
		{slpDAAddButtonAccessibleDesc, "Incluir um novo agente do diretório"},
		{slpDARemoveButtonAccessibleDesc, "Remover um agente do diretório"},
		{slpDiscBroadcastCBAccessibleDesc, "Utilizar difusão para descoberta"},
		{slpDiscMaxTimeTextAccessibleDesc, "Tempo máximo (em segundos) para aguardar para descoberta"},
		{slpDiscMulticastCBAccessibleDesc, "Utilizar multicast para descoberta"},
		{slpDiscoveryPanelAccessibleDesc, "Opções de descoberta"},
		{slpPredefinedDAPanelAccessibleDesc, "A lista de servidores do agente do diretório para procurar durante a descoberta"},
		{slpRemove, "Remover"},
		{slpScopesAddButtonAccessibleDesc, "Incluir um escopo SLP"},
		{slpScopesPanelAccessibleDesc, "Escopos SLP nos quais procurar durante a descoberta"},
		{slpScopesRemoveButtonAccessibleDesc, "Remover um escopo SLP"}
		
	};
	
	
}
