/*
 * Supplies the Italian text for the same event-sending tool, using exactly the same keys as the
 * German bundle: help lines, validation errors, service-node and connection failures, and send
 * results. ResourceBundle selects it for the _it locale suffix, and callers read entries by key,
 * filling placeholder patterns with MessageFormat-style arguments.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key map from this table. A key not found here is looked up in any
 * parent bundle in the chain, and if none has it, MissingResourceException is thrown.
 */
public class GeneventNLS_it extends ListResourceBundle
{
	/**
	 * Hands back the static array itself rather than a copy, and the base class reads it when it
	 * is first queried.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = {
		{ "HELP_TEXT10",		"" },
		{ "SERV_NODE_CONN_FAIL",	"Connessione non riuscita durante l''invio dell''evento a {0}" },
		{ "HELP_SEV",			"	/SEV:gravità               Gravità evento" },
		{ "SERV_NODE_UNIQUE_ID",	"Errore irreversibile: non è stato possibile determinare l'ID univoco del sistema" },
		{ "INVALID_KEYWORD",		"{0} non è riconosciuta come parola chiave valida"  },
		{ "SERV_NODE_CLSE_FAIL",	"Non è stato possibile chiudere il nodo del servizio" },
		{ "BAD_PARM",		 	"Il valore specificato per la parola chiave {0}:{1} non è valido" },
		{ "MISS_DATA_TYPE",		"tipo" },
		{ "SERV_NODE_CONN_DROP",	"Connessione interrotta durante l''invio dell''evento a {0}" },
		{ "SEND_LOC_FAIL",		"Si è verificato un errore di comunicazione nell''invio dell''evento al server. (RC = X''{0}'')" },
		{ "SERV_NODE_FACT_CLASS", 	"Classe factory nodo del servizio: non è stato possibile trovare {0}" },
		{ "SEND_LOC_SUCC",		"Evento inviato correttamente al server" },
		{ "HELP_TXT10",			"	      separate da virgole. Esempio: release=director2,build=BVT" },
		{ "SERV_NODE_IMPL_ACC",		"Factory di implementazione nodo del servizio: non è stato possibile accedere a {0}"  },
		{ "SERV_NODE_CREATE_FAIL",	"Non è stato possibile creare il nodo del servizio" },
		{ "SERV_NODE_INIT_FAIL",	"Errore irreversibile: impossibile inizializzare il nodo del servizio" },
		{ "CMD_CONN_FAIL",		"Connessione interrotta durante l''invio dell''evento a {0}" },
		{ "SERV_NODE_FACT_INST",	"Factory di implementazione nodo del servizio: non è stato possibile creare un''istanza di {0}" },
		{ "HELP_TEXT9",			"	                              (\"Si è verificato un errore nell'applicazione dell'utente\")" },
		{ "HELP_TEXT8",			"	/TEXT:\"text\"               Stringa in formato libero tra virgolette" },
		{ "HELP_TEXT7",			"	                              (\"UserAppName.Database.Update Record\")" },
		{ "HELP_TEXT6",			"	/TYPE:\"type\"               Stringa delimitata da punti (nome livello minimo 2)" },
		{ "HELP_TEXT5",			"	------------------------" },
		{ "HELP_TEXT4",			"	Parametri obbligatori:" },
		{ "MISS_DATA_TEXT", 		"testo" },
		{ "HELP_TEXT3", 		"" },
		{ "HELP_TEXT2",			"	Parametri:                Descrizione" },
		{ "HELP_TEXT1",			"" },
		{ "STR_CANT_GET_SERVERS",	"GENEVENT non è stato in grado di richiedere l'elenco EventServer" },
		{ "HELP_TEXT0",			"Genevent" },
		{ "HELP_SEVDEF",		"	                              impostazione predefinita: {0}" },
		{ "COPYRIGHT",			"(C) Copyright Northwind Software 1999, 2005. Tutti i diritti riservati." },

		{ "HELP_TXT9",			"	Nota: ogni parametro aggiuntivo può includere più coppie di parole chiave e valori" },
		{ "HELP_TXT8",			"	                                    esempio: returnCode=70000" },
		{ "MISS_DATA",			"{0} è un parametro obbligatorio" },
		{ "HELP_SEVTYPE",		"	                              {0}" },
		{ "HELP_TXT7",			"	/LONG:parola chiave=valore        Dati dettagliati sull'evento long" },
		{ "HELP_TXT6",			"	                                    esempio: returnCode=16" },
		{ "OUT_RANGE",		 	"Il valore specificato per {0} è esterno all''intervallo ({1})" },
		{ "HELP_TXT5",			"	/INTEGER:parola chiave=valore     Dati dettagliati sull'evento integer" },
		{ "HELP_TXT4",			"	                                    esempio: release=director2" },
		{ "HELP_TXT3",			"	/STRING:parola chiave=valore      Dati dettagliati sull'evento string" },
		{ "HELP_TXT2",			"	------------------------" },
		{ "HELP_TXT1",			"	Ulteriori parametri:" },
		{ "HELP_TXT0",			"" },
		{ "SEND_REM_FAIL",		"Si è verificato un errore di comunicazione nell''invio dell''evento al server alle {0}. (RC = X''{1}'')" },
		{ "TERM",			"Elaborazione terminata." },
		{ "HELP_TEXT16",		"	                              esempio: NETBIOS::TWGSVR1" },
		{ "HELP_TEXT15",		"	                              predefinito: il server di eventi di questa stazione" },
		{ "HELP_TEXT14",		"	                              formato: (protocollo::nome)" },
		{ "HELP_TEXT13",		"	/DEST:destinazione         Indirizzo del server" },
		{ "HELP_TEXT12",		"	------------------------" },
		{ "HELP_TEXT11",		"	Parametri facoltativi:" },
		{ "SEND_REM_SUCC",		"Evento inviato correttamente al server alle {0}" },
    	};
}
