/*
 * Supplies the French text for the SMTP e-mail action, using the same keys in the same order as
 * the English and Spanish tables. ResourceBundle.getBundle selects it by its _fr suffix for a
 * French locale and loads it through getContents. Accented letters are Unicode escape sequences
 * (backslash, u, four hex digits), which the compiler resolves before parsing, so the file stays
 * ASCII. The space before each colon and semicolon, as in Code retour SMTP :, is part of the
 * translated text and is returned exactly as written.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * This class is a list resource bundle class for SMTP Action Handler localization.
 * so it contains instances of Key-Value pairs.
 *
 */
public class TWGSMTPActionHandlerNLS_fr extends ListResourceBundle
{

	/**
	* String resources for code messages and descriptions.
	*/
	private static final Object[][] contents =
	{
	  	{"SMTP_CODE",                            "Code retour SMTP :"},
	  	{"SMTP354",                              "Code retour SMTP 354 : Commencer la saisie du message ; finir avec <CRLF>.<CRLF>"},
	  	{"SMTP211",                              "Code retour SMTP 211 : Etat du syst\u00e8me ou r\u00e9ponse d'aide du syst\u00e8me"},
	  	{"SMTP214",                              "Code retour SMTP 214 : Message d'aide"},
	  	{"SMTP220",                              "Code retour SMTP 220 : <domaine> Service pr\u00eat"},
	  	{"SMTP221",                              "Code retour SMTP 221 : <domaine> Canal de transmission de fermeture du service"},
	  	{"SMTP250",                              "Code retour SMTP 250 : Action de messagerie valide et ex\u00e9cut\u00e9e"},
	  	{"SMTP251",                              "Code retour SMTP 251 : Utilisateur non local ; r\u00e9acheminement vers <chemin-r\u00e9acheminement>"},
	  	{"SMTP421",                              "Code retour SMTP 421 : <domaine> Service non disponible, fermeture du canal de transmission"},
	  	{"SMTP450",                              "Code retour SMTP 450 : Action de messagerie demand\u00e9e non ex\u00e9cut\u00e9e : bo\u00eete aux lettres non disponible"},
	  	{"SMTP451",                              "Code retour SMTP 451 : Action demand\u00e9e avort\u00e9e : erreur locale de traitement"},
	  	{"SMTP452",                              "Code retour SMTP 452 : Action demand\u00e9e non ex\u00e9cut\u00e9e : m\u00e9moire syst\u00e8me insuffisante"},
	  	{"SMTP500",                              "Code retour SMTP 500 : Erreur de syntaxe, commande non reconnue"},
	  	{"SMTP501",                              "Code retour SMTP 501 : Erreur de syntaxe au niveau des param\u00e8tres ou des arguments"},
	  	{"SMTP502",                              "Code retour SMTP 502 : Commande non ex\u00e9cut\u00e9e"},
	  	{"SMTP503",                              "Code retour SMTP 503 : S\u00e9quence de commandes incorrecte"},
	  	{"SMTP504",                              "Code retour SMTP 504 : Param\u00e8tre de commande non appliqu\u00e9"},
	  	{"SMTP550",                              "Code retour SMTP 550 : Action demand\u00e9e non ex\u00e9cut\u00e9e : bo\u00eete aux lettres non disponible"},
		{"SMTP551",                              "Code retour SMTP 551 : Utilisateur non local ; essayez <chemin-r\u00e9acheminement>"},
		{"SMTP552",                              "Code retour SMTP 552 : Action de messagerie demand\u00e9e avort\u00e9e : allocation de m\u00e9moire d\u00e9pass\u00e9e"},
	  	{"SMTP553",                              "Code retour SMTP 553 : Action demand\u00e9e non ex\u00e9cut\u00e9e : nom de bo\u00eete aux lettres non autoris\u00e9"},
	  	{"SMTP554",                              "Code retour SMTP 554 : Echec de la transaction"},

	  	{"ADDRESS_EXCEPTION",                    "Adresse incorrecte : {0}"},
		{"MESSAGE_EXCEPTION",                    "Erreur lors de l''envoi du message : {0}"},
		{"UNKNOWN_HOST",                         "H\u00f4te inconnu : {0}"},
		{"IO_EXCEPTION",                         "Echec de la connexion au serveur SMTP."},
	  	{"TIME_OUT",                             "Le serveur SMTP n'a pas ex\u00e9cut\u00e9 la demande."},
		{"POST_COMPLETE",                        "L'envoi du courrier \u00e9lectronique a abouti."},
		{"MESSAGE_SENT",                         "L'envoi du message a abouti."},

		{"DATE",                                 "Date"},
		{"SEVERITY",                             "Gravit\u00e9"},
		{"MO_NAME",                              "Nom de  syst\u00e8me"},
		{"TYPE",                                 "Type"},
		{"TEXT",                                 "Texte d'\u00e9v\u00e9nement"},

	  	{"SMTP_ACTION_TITLE",                    "Envoyer un courrier \u00e9lectronique (Internet SMTP)"},
	  	{"MOBILE_EMAIL_ACTION_TITLE",            "Envoyer un courrier \u00e9lectronique \u00e0 un t\u00e9l\u00e9phone cellulaire"},
	  	{"MAILTO",                               "Adresse \u00e9lectronique (nom@entreprise.com par exemple)"},
	  	{"MAILTO.accessible.name",               "Adresse \u00e9lectronique (nom@entreprise.com par exemple)"},
	  	{"MAILTO.accessible.description",        "Indique l'adresse \u00e9lectronique de l'utilisateur auquel vous souhaitez envoyer ce message lorsqu'un \u00e9v\u00e9nement associ\u00e9 se produit. Vous ne pouvez sp\u00e9cifier qu'une seule adresse \u00e9lectronique."},
	  	{"SMTP_HOST",                            "Serveur SMTP"},
  		{"SMTP_HOST.accessible.name",            "Serveur SMTP"},
  		{"SMTP_HOST.accessible.description",     "Indique le nom d'h\u00f4te ou l'adresse IP du serveur SMTP (Simple Mail Transfer Protocol) utilis\u00e9 par votre entreprise pour acheminer le courrier \u00e9lectronique."},
  		{"SMTPHOST",                             "Serveur SMTP"},
	  	{"PORT",                                 "Port"},
	  	{"SMTP_PORT",                            "Port SMTP"},
	  	{"SMTP_PORT.accessible.name",            "Port SMTP"},
	  	{"SMTP_PORT.accessible.description",     "Indique le num\u00e9ro du port affect\u00e9 \u00e0 l'acheminement des messages \u00e9lectroniques. La valeur par d\u00e9faut est 25. Si votre entreprise utilise un port diff\u00e9rent, entrez la valeur dans cette zone."},
	  	{"SMTP_SUBJECT",                         "Objet du message"},
	  	{"SMTP_SUBJECT.accessible.name",         "Objet du message"},
  		{"SMTP_SUBJECT.accessible.description",  "Indique l'objet (ou le sujet) du courrier \u00e9lectronique. Il permet g\u00e9n\u00e9ralement d'identifier le courrier lorsqu'il est re\u00e7u par l'application de courrier \u00e9lectronique. Vous pouvez utiliser ces variables de substitution de donn\u00e9es d'\u00e9v\u00e9nement pour inclure le texte de l'\u00e9v\u00e9nement associ\u00e9 \u00e0 cette action."},
	  	{"SMTP_BODY.accessible.name",            "Corps du message"},
	  	{"SMTP_BODY.accessible.description",     "Indique le texte du message \u00e9lectronique. Vous pouvez utiliser ces variables de substitution de donn\u00e9es d'\u00e9v\u00e9nement pour inclure le texte de l'\u00e9v\u00e9nement associ\u00e9 \u00e0 cette action. Appuyez sur la touche Entr\u00e9e pour passer \u00e0 la ligne."},
	  	{"SENDER_PATH",                          "Chemin de l'\u00e9metteur"},
	  	{"SENDER_NAME",                          "Nom de l'\u00e9metteur"},
	  	{"SMTP_REPLYTO",                         "Adresse de r\u00e9ponse"},
	  	{"SMTP_REPLYTO.accessible.name",         "Adresse de r\u00e9ponse"},
	  	{"SMTP_REPLYTO.accessible.description",  "Indique l'adresse \u00e9lectronique \u00e0 laquelle le destinataire du message peut r\u00e9pondre. Vous ne pouvez sp\u00e9cifier qu'une seule adresse \u00e9lectronique."},
	  	{"SMTP_DEST_ADDR.accessible.name",       "Adresse \u00e9lectronique (nom@entreprise.com par exemple)"},
	  	{"SMTP_DEST_ADDR.accessible.description", "Indique l'adresse \u00e9lectronique de l'utilisateur auquel vous souhaitez envoyer ce message lorsqu'un \u00e9v\u00e9nement associ\u00e9 se produit. "},
	  	{"REPLYTO",                              "Adresse de r\u00e9ponse (votre adresse \u00e9lectronique par exemple)"},  	
	  	{"SMTP_BODY",                            "Corps du message"},
	  	{"SMTP_DEST_ADDR",                       "Adresse \u00e9lectronique (nom@entreprise.com par exemple)"}
	};

	/**
	 * ListResourceBundle reads this table lazily on the first key lookup and stores each row in a
	 * hash map under its first element. Rows must be String-keyed pairs with non-null values, or
	 * the load throws NullPointerException. A duplicated key keeps only its last value. A key
	 * missing from this table sends a French lookup up the parent chain, and getString throws
	 * MissingResourceException if no bundle has it.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself, so every instance shares the same table. Apostrophes
		// follow two rules. In a value with a {0} placeholder, which uses java.text.MessageFormat
		// syntax, a literal apostrophe must be doubled, as in Erreur lors de l''envoi du message :
		// {0}; formatted with the argument timeout, that gives Erreur lors de l'envoi du message :
		// timeout. Values without a placeholder, such as POST_COMPLETE, hold a single apostrophe
		// as plain text.
		return contents;
	}
}
