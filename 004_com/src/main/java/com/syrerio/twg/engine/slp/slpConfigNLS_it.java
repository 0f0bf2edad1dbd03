package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * Italian string bundle for the SLP discovery preferences.
 */
public class slpConfigNLS_it extends ListResourceBundle
{
	/**
	 * This notice is not an entry in CONTENTS, so a bundle lookup never returns it. Only code that
	 * reads the field directly can see it, and editing it changes no text shown in the interface.
	 */
	public static final String COPYRIGHT = "Materiali su licenza - Propriet\u00e0 di Sample Vendor (5698-FRA) "
			+ "(C) Copyright Sample Vendor (2000). Tutti i diritti riservati "
			+ "Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, duplicazione o divulgazione "
			+ "limitati dal GSA ADP Schedule Contract con Sample Vendor.";

	/**
	 * Class Name
	 */
	public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_it";

	/**
	 * slpDAAdd
	 */
	public static final String AddDAMessage = "AddDAMessage";
	/**
	 * slpDAAdd
	 */
	public static final String AddDATitle = "AddDATitle";

	/**
	 * slpScopeAdd
	 */
	public static final String AddScopeMessage = "AddScopeMessage";
	/**
	 * slpScopeAdd
	 */
	public static final String AddScopeTitle = "AddScopeTitle";

	/**
	 * slpDA AD Data Validation
	 */
	public static final String BadDAStringMessage = "BadDAStringMessage";

	/**
	 * slpScope Scope Data Validation
	 */
	public static final String BadScopeStringMessage = "BadScopeStringMessage";

	/**
	 * localized data for the Discovery tab.
	 */
	public static final String DiscoveryLabel = "DiscoveryLabel";
	/**
	 * Flags for Broadcast Discovery in the local subnetwork.
	 */
	public static final String DiscoveryBroadcastCheckbox = "DiscoveryBroadcastCheckbox";
	/**
	 * Flags for Multicast Discovery.
	 */
	public static final String DiscoveryMulticastCheckbox = "DiscoveryMulticastCheckbox";
	/**
	 * localized for max discovery time allowed
	 */
	public static final String DiscoveryMaxtimeLabel = "DiscoveryMaxtimeLabel";

	/**
	 * Title for invalid input errors.
	 */
	public static final String InputErrorTitle = "InputErrorTitle";

	/**
	 * predefined Directory Agent information.
	 */
	public static final String PredefinedDALabel = "PredefinedDALabel";

	/**
	 * SLP-specific preferences errors when communicating with the server.
	 */
	public static final String SLPCommunicationErrorMessage = "SLPCommunicationErrorMessage";
	/**
	 * Communications Error Title.
	 */
	public static final String SLPCommunicationErrorTitle = "SLPCommunicationErrorTitle";

	/**
	 * Localized confirm message for write to the server.
	 */
	public static final String SLPConfirmEntryMade = "SLPConfirmEntryMade";

	/**
	 * Localized Confirmation title for write to the server.
	 */
	public static final String SLPInfoTitle = "SLPInfoTitle";

	/**
	 * Localizable SLP Preferences Title.
	 */
	public static final String SLPPreferencesTitle = "SLPPreferencesTitle";

	/**
	 * Tool Tip for the SLP Preferences.
	 */
	public static final String SLPPreferencesToolTip = "SLPPreferencesToolTip";

	/**
	 * Label for the SLP scopes used in discovery.
	 */
	public static final String ScopesLabel = "ScopesLabel";

	/**
	 * Text for Add Button.
	 */
	public static final String slpAdd = "slpAdd";

	/**
	 * localized slp ad add button accessible description
	 */
	public static final String slpDAAddButtonAccessibleDesc = "slpDAAddButtonAccessibleDesc";

	/**
	 * localized slp ad remove button accessible description
	 */
	public static final String slpDARemoveButtonAccessibleDesc = "slpDARemoveButtonAccessibleDesc";

	/**
	 * localized slp disc broadcast checkbox accessible description
	 */
	public static final String slpDiscBroadcastCBAccessibleDesc = "slpDiscBroadcastCBAccessibleDesc";

	/**
	 * localized slp disc max time field accessible description
	 */
	public static final String slpDiscMaxTimeTextAccessibleDesc = "slpDiscMaxTimeTextAccessibleDesc";

	/**
	 * localized slp disc multicast checkbox accessible description
	 */
	public static final String slpDiscMulticastCBAccessibleDesc = "slpDiscMulticastCBAccessibleDesc";

	/**
	 * localized slp discovery panel accessible description
	 */
	public static final String slpDiscoveryPanelAccessibleDesc = "slpDiscoveryPanelAccessibleDesc";

	/**
	 * localized slp predefined dir agent panel accessible description
	 */
	public static final String slpPredefinedDAPanelAccessibleDesc = "slpPredefinedDAPanelAccessibleDesc";

	/**
	 * Text for Remove Button.
	 */
	public static final String slpRemove = "slpRemove";

	/**
	 * localized slp scopes add button accessible description
	 */
	public static final String slpScopesAddButtonAccessibleDesc = "slpScopesAddButtonAccessibleDesc";

	/**
	 * localized slp scopes panel accessible description
	 */
	public static final String slpScopesPanelAccessibleDesc = "slpScopesPanelAccessibleDesc";

	/**
	 * localized slp scopes remove button accessible description
	 */
	public static final String slpScopesRemoveButtonAccessibleDesc = "slpScopesRemoveButtonAccessibleDesc";

	/**
	 * The key is "DEFAULT" and the Italian value is "PREDEFINITO". Callers look up the key and
	 * display the translated text, so the constant's value must stay exactly "DEFAULT" to match
	 * the other locale bundles.
	 */
	public static final String DEFAULT = "DEFAULT";

	/**
	 * ListResourceBundle calls this the first time a key is looked up and copies the pairs into
	 * its own lookup table. Each inner array is {key, value}. A null key or value makes that first
	 * lookup fail with a NullPointerException.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call. Changing its rows at run time only
		// matters before the first lookup, because the copied table is used after that.
		return CONTENTS;
	}

	/**
	 * Row order has no effect on lookup. If a key appears twice, the later row replaces the
	 * earlier one. A key left out here is resolved from the parent bundle, and a
	 * MissingResourceException is thrown if no bundle in the chain has it. Each key string must
	 * equal the matching constant in the base bundle, or that constant's lookup will fall through
	 * to the parent.
	 */
	private final static Object CONTENTS[][] = {
			{AddDAMessage, "Immettere un agent directory da utilizzare per il rilevamento:"},
			{AddDATitle, "Aggiungi agent directory"},
			{AddScopeMessage, "Immettere un ambito in cui eseguire il rilevamento:"},
			{AddScopeTitle, "Aggiungi ambito"},
			{BadDAStringMessage,
					"È stato immesso un agent directory non valido o duplicato. Un nome AD deve essere un nome host o indirizzo IP valido non duplicato."},
			{BadScopeStringMessage,
					"È stato immesso un ambito non valido o duplicato. Per ulteriori informazioni, contattare l'amministratore SLP."},
			{DEFAULT, "PREDEFINITO"}, {DiscoveryBroadcastCheckbox, "Utilizza broadcast"},
			{DiscoveryLabel, "Rilevamento"}, {DiscoveryMaxtimeLabel, "Tempo massimo di attesa in secondi:"},
			{DiscoveryMulticastCheckbox, "Utilizza multicast"}, {InputErrorTitle, "Voce non valida"},
			{PredefinedDALabel, "Server agent directory predefiniti"}, {SLPCommunicationErrorMessage,
					"Si è verificato un errore nella comunicazione durante il salvataggio delle impostazioni nel server. Le impostazioni non sono state salvate."},
			{SLPCommunicationErrorTitle, "Errore di comunicazione"},
			{SLPConfirmEntryMade, "Le impostazioni SLP sono state salvate correttamente."},
			{SLPInfoTitle, "Impostazioni SLP salvate"}, {SLPPreferencesTitle, "Preferenze SLP"},
			{SLPPreferencesToolTip, "Utilizzare questa scheda per impostare le preferenze di rilevamento SLP"},
			{ScopesLabel, "Ambito SLP"}, {slpAdd, "Aggiungi"},
			{slpDAAddButtonAccessibleDesc, "Aggiungi un nuovo agent directory"},
			{slpDARemoveButtonAccessibleDesc, "Rimuovi un agent directory"},
			{slpDiscBroadcastCBAccessibleDesc, "Utilizza broadcast per il rilevamento"},
			{slpDiscMaxTimeTextAccessibleDesc, "Tempo massimo (in secondi) da attendere per il rilevamento"},
			{slpDiscMulticastCBAccessibleDesc, "Utilizza multicast per il rilevamento"},
			{slpDiscoveryPanelAccessibleDesc, "Opzioni di rilevamento"},
			{slpPredefinedDAPanelAccessibleDesc, "L'elenco dei server agent directory da cercare durante il rilevamento"},
			{slpRemove, "Rimuovi"}, {slpScopesAddButtonAccessibleDesc, "Aggiungi un ambito SLP"},
			{slpScopesPanelAccessibleDesc, "Ambiti SLP in cui cercare durante il rilevamento"},
			{slpScopesRemoveButtonAccessibleDesc, "Rimuovi un ambito SLP"}

			};
}
