/*
 * Provides the Italian wording for the certificate-management command line: verbose progress
 * messages, usage and error lines, and the manual-page sections, under the same keys as the
 * Spanish table. ListResourceBundle obtains the key/value rows from getContents and answers
 * lookups from them, and a caller then fills placeholders such as {0} and {1}. The rows form one
 * static final array, built when the class loads and shared by all instances.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _it suffix against an Italian locale. Through locale
 * fallback it also matches a more specific locale such as it_CH when no closer bundle exists. The
 * class and package names must keep this form for the match to work. A key missing here is looked
 * up in the parent bundle that getBundle links in, if any. When no bundle in the chain has it,
 * getString throws MissingResourceException rather than returning null.
 */
public class CertMgrCLINLS_it extends ListResourceBundle {

  /**
   * Rows are String key/value pairs, copied into a map on the first lookup. Row order therefore
   * does not affect results, a duplicate key keeps its last value, and a null entry makes loading
   * throw NullPointerException. Values with a placeholder write each apostrophe twice, because in
   * a java.text.MessageFormat pattern a lone apostrophe starts a quoted span. For example,
   * msg.verbose.mocmdmatches formatted with 3 ends in con l'operazione specificata: 3. Values
   * without placeholders, such as usage.invalidcertarg.certmgr, keep single apostrophes; giving
   * one of them a placeholder means doubling its apostrophes too.
   */
  private static final Object[][] contents = {

    {"msg.verbose.trustCredentialCreateError", "Non \u00e8 stato possibile importare una voce del certificato root attendibile.  Uscita.\n"},
    {"msg.verbose.trustCredentialDeleteError", "Non \u00e8 stato possibile eliminare la voce del certificato root attendibile.  Uscita.\n"},
    {"msg.verbose.trustCredentialExists", "Sovrascrittura del certificato root attendibile esistente.\n"},
    {"msg.verbose.trustCredentialDNE", "Creazione di una nuova voce del certificato root attendibile.\n"},
    {"msg.verbose.trustCredentialStoring", "Memorizzazione delle credenziali del nuovo certificato root attendibile.\n"},

    {"msg.verbose.motostring", "Oggetto gestito : {0}\n"},
    
    // The mo is the managed object
    {"msg.verbose.moip", "L''IP dell''oggetto gestito \u00e8: {0}\n"},

    {"msg.verbose.CommandComplete", "{0} \u00e8 stato completato nel seguente oggetto gestito: {1}\n"},
    
    {"msg.verbose.addCertificate", "Costruzione della richiesta certificato...\n"},
    {"msg.verbose.invokeMethod", "Richiamo metodo...\n"},
    {"msg.verbose.mosuccess", "Il nuovo certificato \u00e8 stato registrato correttamente con: {0}\n"},
    {"msg.verbose.mofailure", "Il nuovo certificato non \u00e8 stato registrato correttamente con: {0}\n"},

    {"usage.display.certmgr", "\nUtilizzo:\n" +
                              "certmgr [-h |--help] [-L lingua]\n\n" +
                              "certmgr [-v] [-L lingua]\n" +
                              "<-e export | -g generate | -i import | -r revoke | -s set> [-c filecert]\n\n" +

                              "-c | --cert\n" +
                              "Un file di input o output che \u00e8 utilizzato dai seguenti comandi:\n" +
                              "export - un percorso file assoluto che specifica dove indirizzare l'output\n" +
	                      "della richiesta di firma certificato (CSR)\n" + 
	                      "import - un percorso assoluto che specifica l'ubicazione\n" +
			      "di un certificato di replica CA da importare\n" + 
		 	      "revoke - un percorso file assoluto che specifica l'ubicazione\n" +
			      "di un CRL emesso dalla CA attendibile.\n" +
			      "set    - un percorso file assoluto che specifica l'ubicazione\n" +
			      "di un certificato CA root attendibile\n" +
	                      "Tenere presente che il file deve essere in un formato di codifica stampabile\n" +
	                      "definito dallo standard Internet RFC 1421.\n" +
	                      "Questo formato viene detto anche formato codificato Base 64.\n" +
                              "Il file non pu\u00f2 essere in formato binario.\n" +
				
		    	      "-e | --export\n" +
			      "Esporta una richiesta di firma certificato (CSR) per una CA di un cliente\n" +
			      "o di terzi per la firma.  Questa CSR si basa sulla chiave privata\n" +
			      "corrente nel keystore di Director Server.  Per generare prima una nuova\n" +
			      "chiave, utilizzare l'opzione -g generate.\n" +

	    	              "-g | --generate\n" +
		    	      "Genera un nuovo certificato autofirmato che sostituisce la chiave privata\n" +
			      "di Director Server esistente e il certificato pubblico con\n" +
			      "una nuova coppia di chiavi.\n" +

		    	      "-h | -?\n" + 
	    	              "Elenca la guida breve.\n" +

		    	      "--help\n" +
	                      "Elenca la guida completa (equivalente a una pagina man).\n" +

		    	      "-i | --import\n" +
		    	      "Importa un certificato firmato da una CA di un cliente o di terzi da\n" +
		    	      "utilizzare per tutti gli oggetti gestiti specificati.\n" +

		    	      "-L | --lang lingua\n" +
	    	              "Specifica la locale in cui viene eseguito il comando.\n" +

		    	      "-r | --revoke\n" +
		    	      "Revoca il certificato di Director Server nell'oggetto gestito\n" +
		    	      "specificato.\n" +

		    	      "-s | --set\n" +
		    	      "Importa un certificato root CA di un cliente o di terzi attendibile.\n" +

	    	              "-v | --verbose\n" +
	    	              "Scrive messaggi completi nell'output standard.\n"},
		    	      		
		    	           
    // certmgr manpage strings.
    
    {"manpage.certmgr.trailer",
                         "\nStato uscita:\n" +
                         "0  = L'operazione \u00e8 riuscita.\n" +
	                 "1  = Si \u00e8 verificato un errore di utilizzo.\n" +
	                 "10 = File non trovato.\n" +
	                 "26 = \u00c8 stato specificato un tipo di oggetto non valido.\n" +
	                 "50 = Generazione certificato non riuscita.\n" +
	                 "51 = Importazione certificato non riuscita.\n" +
	                 "52 = Revoca certificato non riuscita.\n" +
	                 "53 = Esportazione certificato non riuscita.\n" +
	                 "54 = Installazione certificato non riuscita.\n" +
	                 "55 = File di importazione non trovato.\n" +
	                 "56 = Il file di importazione esiste gi\u00e0.\n" +
	                 "57 = Nessun oggetto gestito con esportazione.\n" +
	                 "58 = Nessun oggetto gestito si adatta alla richiesta.\n" +
	                 "59 = File di importazione non assoluto.\n\n" +
			 
	                 "Esempi:\n" +
	                 "1. Il seguente comando genera un nuovo certificato autofirmato per\n" + 	
	                 "Director Server e lo applica a tutti gli oggetti gestiti.\n" +
	                 "dircli certmgr -g\n\n" +
	                 "2. Il seguente comando esporta una richiesta di firma certificato (CSR) nel\n" +
	                 "file specificato.  L'output del file sar\u00e0 in formato codificato\n" +
	                 "Base 64.  La richiesta pu\u00f2 essere firmata da un'autorit\u00e0 di certificazione (CA).\n" + 
	                 "dircli certmgr -e -c <percorso assoluto>ibmd.csr\n\n" +
	                 "3. Il seguente comando importa un certificato root attendibile dal\n" +
	                 "file specificato.  Questo comando deve essere eseguito PRIMA dell'importazione di\n" +
	                 "un certificato che \u00e8 stato firmato da una CA.  Il file deve essere in\n" +
	                 "formato codificato Base 64.\n" +
	                 "dircli certmgr -s -c <percorso assoluto>rootca.cert\n\n" +
	                 "4. Il seguente comando importa una replica certificato emessa da una CA.\n" +
	                 "Il file deve essere in formato codificato Base 64.\n" +
	                 "Tenere presente che la CA root attendibile DEVE essere importata utilizzando il\n" + 
	                 "comando -s prima di emettere questo comando, altrimenti il comando non riesce.\n" +
	                 "dircli certmgr -i -c <percorso assoluto>ibmd.cert\n\n" +
	                 "5. Il seguente comando revoca certificati nella serie specificata di\n" +
	                 "oggetti gestiti.  L'elenco di revoca certificati (CRL) deve essere in\n" +
		         "formato codificato Base 64.  Il CRL deve corrispondere alla CA che\n" + 
		         "\u00e8 stata importata nel comando -s set.\n" +
		         "dircli certmgr -r -c <percorso assoluto>rootca.crl\n"
			},
					    
    {"manpage.certmgr.header.synopsis", "\nSommario:\n" + 
                                       "certmgr[-h | --help] [-L lingua]\n\ncertmgr[-L lingua] [-v]\n" +
                                       "<-e | -g | -i | -r | -s> [-c filecert]\n"},
                                       
    {"manpage.certmgr.header.description", "\nDescrizione:\n" +
                                       "il comando certmgr fornisce un metodo per gestire il keystore di Director\n" +
                                       "Server.  Le opzioni comprendono la generazione di un certificato autofirmato del\n" +
                                       "Director, l'esportazione di una richiesta di firma certificato (CSR), l'importazione\n" +
                                       "di un certificato firmato da una CA di terzi o di un cliente e la revoca di un\n" +
                                       "certificato compromesso.\n"},

    {"manpage.certmgr.header.main", 
                           "\nComando certmgr\n\n" +
                           "Scopo:\n" +
                           "certmgr - Programma di utilit\u00e0 di gestione certificati di Director Server\n"},

    {"manpage.certmgr.header.operands", "\nOperandi:\n\nOpzioni:"},
                           
    {"manpage.option.all.certmgr",
		    
	      	      "\n-c | --cert\n" +
		      "Un file di input o output che \u00e8 utilizzato dai seguenti comandi:\n" +
	    	      "export - un percorso file assoluto che specifica dove indirizzare l'output\n" + 
	                      "della richiesta di firma certificato (CSR)\n" + 
	                      "import - un percorso file assoluto che specifica l'ubicazione\n" +
			      "del certificato di replica CA da importare\n" + 
	                      "revoke - un percorso file assoluto che specifica l'ubicazione\n" +
			      "di un CRL emesso da una CA attendibile.\n" +
	                      "set    - un percorso file assoluto che specifica l'ubicazione\n" +
			      "di un certificato CA root attendibile\n" +
	                      "Tenere presente che il file deve essere in un formato di codifica stampabile\n" +
	                      "definito dallo standard Internet RFC 1421.\n" +
	                      "Questo formato viene detto anche formato codificato Base 64.\n" +
                              "Il file non pu\u00f2 essere in formato binario.\n" +
				
		    	      "-e | --export\n" +
		    	      "Genera un file di richiesta firma certificato (CSR) utilizzando il\n" +
		    	      "percorso assoluto e il nome file specificato da cert_sign_req. Il\n" +
		    	      "file CSR generato \u00e8 un file codificato base64 standard che pu\u00f2\n" + 
		    	      "essere inviato a un firmatario terzo di certificati di sicurezza.\n" +

	    	              "-g | --generate\n" +
		    	      "Genera un nuovo certificato autofirmato codificato base64 e\n" +
		    	      "lo distribuisce a tutti i sistemi gestiti di livello 1 e a qualunque altro\n" +
		    	      "oggetto gestito che supporta l'autenticazione del certificato. I certificati\n" +
		    	      "di sicurezza generati da IBM Director sono validi per 365 giorni\n" +
		    	      "Gli amministratori di sistema ricevono una notifica quando la scadenza\n" +
		    	      "dei certificati \u00e8 prossima.\n" +

			      "-h | -?\n" + 
	    	              "Elenca la guida breve.\n" +

		    	      "--help\n" +
	                      "Elenca la guida completa (equivalente a una pagina man).\n" +

		    	      "-i | --import\n" +
		    	      "Importa un certificato di sicurezza codificato base64 utilizzando il\n" +
		    	      "percorso assoluto e il nome file specificato da cert_file e\n" +
		    	      "lo distribuisce a tutti i sistemi gestiti di livello 1 e a qualunque altro\n" +
		    	      "oggetto gestito che supporta l'autenticazione del certificato.\n" +

		    	      "-L | --lang lingua\n" +
	    	              "Specifica la locale in cui viene eseguito il comando.\n" +

		    	      "-r | --revoke\n" +
		    	      "Importa il file di elenco di revoca certificati (CRL) utilizzando il\n" +
		    	      "percorso assoluto e il nome file specificato da crl_file e revoca\n" +
		    	      "i certificati di sicurezza elencati nel file in tutti i sistemi\n" +
		    	      "gestiti di livello 1 e in qualunque altro oggetto gestito che supporta\n" +
		    	      "l'autenticazione del certificato.\n" +

		    	      "-s | --set\n" +
		    	      "Importa un file di certificato root codificato base64 utilizzando il\n" +
		    	      "percorso assoluto e il nome file specificato da root_cert_file per\n" +
		    	      "impostare una relazione di attendibilit\u00e0 con il firmatario. Questa azione\n" +
		    	      "generalmente \u00e8 necessaria una sola volta per ogni firmatario dei\n" +
		    	      "certificati di sicurezza.  Questo comando \u00e8 necessario solo nell'importazione\n" +
		    	      "di certificati firmati da terzi; non si applica\n" +
		    	      "a certificati autofirmati che Director Server utilizza\n" +
		    	      "per impostazione predefinita.\n" +

	    	              "-v | --verbose\n" +
	    	              "Scrive messaggi completi nell'output standard.\n"},
		    	      		
    {"msg.verbose.RunningCmd", "Esecuzione di {0} nel seguente oggetto gestito: {1}\n"},

    {"msg.verbose.keytoolOptions", "Comando keytool: {0}.\n"},
    {"msg.verbose.keytoolRC", "Codice di ritorno keytool: {0}.\n"},
    

	{"msg.verbose.revokeUnsupportedOption", "La revoca di un certificato al momento non \u00e8 un'opzione supportata.\n"},
	{"msg.verbose.mocmdmatches", "Il numero di oggetti gestiti che sono compatibili con l''operazione specificata: {0}\n"},
	      {"msg.verbose.motargetmatches", "Il numero di oggetti gestiti che corrispondono alle destinazioni di input: {0}\n"},
	{"exec.error.CommandFailed", "Errore di esecuzione: {0} non riuscito nel seguente oggetto gestito: {1}\n"},

	{"usage.filenotabs.certmgr", "Il parametro file per -c deve essere un percorso assoluto.\n"},
	{"usage.filenotfound.certmgr", "Non \u00e8 stato possibile trovare il file: {0}\n"},
	{"usage.fileexists.certmgr", "Il file esiste gi\u00e0: {0}\n"},
	{"usage.missingcertarg.certmgr", "Con i comandi -i import o -e export \u00e8 necessario specificare un file -c.\n"},
	{"usage.invalidcertarg.certmgr", "L'opzione -c pu\u00f2 essere specificata solo con i comandi -i import o -e export.\n"},
	{"usage.nomo.certmgr", "Con il comando -e export non \u00e8 possibile utilizzare alcun oggetto gestito di destinazione.\n"},
			
};
	
	/**
	 * Must stay public and argument-free, because ResourceBundle.getBundle instantiates the bundle
	 * reflectively through this constructor. It does no work: the static table already exists and
	 * is not read until the first lookup. At that point ListResourceBundle builds this instance's
	 * own map from the table.
	 */
	public CertMgrCLINLS_it() {
		// Explicitly calls ListResourceBundle's no-argument constructor, exactly the call Java
		// would add on its own, so this line has no further effect.
		super();
	}
	
	/**
	 * Implements the single abstract method of ListResourceBundle, which calls it when building
	 * its key map. Example: getString with msg.verbose.RunningCmd gives the pattern Esecuzione di
	 * {0} nel seguente oggetto gestito: {1} plus a newline. Formatting that pattern with -i and
	 * Sistema1 gives Esecuzione di -i nel seguente oggetto gestito: Sistema1. Texts such as
	 * usage.display.certmgr and manpage.option.all.certmgr are many literals joined with +, each
	 * folded into one constant string.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the shared static array, not a copy, so all instances read the same rows.
		// ListResourceBundle copies the rows into its map on first use, so editing a row
		// afterwards would not change lookups served from that map. Most values end with a
		// newline, while manpage.certmgr.header.operands does not. The -c option is described
		// twice, in usage.display.certmgr and manpage.option.all.certmgr, with different wording,
		// so a change to one text does not reach the other. The exit codes in the trailer are text
		// only.
		return contents;
	}
}
