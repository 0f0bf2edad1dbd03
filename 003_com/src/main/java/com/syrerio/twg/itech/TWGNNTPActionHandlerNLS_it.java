/*
 * Gives the Italian wording for the NNTP posting action, with the same keys in the same order as
 * the Spanish bundle beside it, so a key found in one locale is also found in the other. getBundle
 * selects this class for an Italian locale, creates it through the public no-argument constructor,
 * and the inherited lookup reads the rows that getContents returns. Several values, such as
 * POST_COMPLETE and the host description, contain plain apostrophes, and they are stored as
 * literal text. If such a string were passed through java.text.MessageFormat, each apostrophe
 * would have to be doubled, because a single quote starts a quoted section there.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Italian message file for error messages and text that is encoded
 * in the Java code.
 */
public class TWGNNTPActionHandlerNLS_it extends ListResourceBundle
{
   /**
    * The default constructor.
    */
    public TWGNNTPActionHandlerNLS_it() {}

    /**
     * A routine to retrieve the contents of the resource bundle.
     *
     * @return A two-dimensional array of the contents of the resource bundle.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table instead of building one per call, and the inherited code
        // reads it once when first needed and caches the result. UNKNOWN_HOST keeps a {0} slot in
        // MessageFormat syntax, and the bundle hands back the raw pattern. A caller that formats
        // it with the host name alpha gets "Host sconosciuto: alpha".
        return contents;
    }

    /**
     * The contents of the resource bundle.
     **/
    private static final Object[][] contents =
    {
      {"MO_NAME", "Nome sistema"},
      {"NNTP_NNTPHOST.accessible.name", "Host news"},
      {"NNTP_PORT", "Porta"},
      {"IO_EXCEPTION", "Impossibile connettersi al server NNTP."},
      {"NNTP_NNTPHOST.accessible.description", "Specifica il nome DNS (Domain Name System) " +
       "del server di news utilizzato dall'organizzazione per accedere al newsgroup " +
       "(ad esempio news.server.com)."},
      {"NNTP_ACTION_TITLE", "Invia a un newsgroup (NNTP)"},
      {"TIME_OUT", "Il server NNTP non \u00e8 riuscito a completare la richiesta."},
      {"NNTP_BODY", "Corpo delle news che vengono inviate"},
      {"DATE", "Data"},
      {"POST_COMPLETE", "L'invio delle news \u00e8 stato completato correttamente."},
      {"NNTP_PORT.accessible.description", "Specifica la porta utilizzata per " +
       "instradare la corrispondenza al newsgroup specificato nel campo Newsgroup. " +
       "Il valore predefinito \u00e8 119."},
      {"NNTP_PORT.accessible.name", "Porta"},
      {"NNTP_REPLYTO", "Indirizzo di risposta (ad esempio il proprio indirizzo e-mail)"},
      {"NNTP_SUBJECT.accessible.name", "Oggetto delle news che vengono inviate"},
      {"NNTP_NEWSGROUP", "Newsgroup"},
      {"NNTP_NEWSGROUP.accessible.name", "Newsgroup"},
      {"SENDER_PATH", "Percorso mittente"},
      {"UNKNOWN_HOST", "Host sconosciuto: {0}"},
      {"NNTP_REPLYTO.accessible.name", "Indirizzo di risposta (ad esempio il proprio indirizzo e-mail)"},
      {"NNTP_SUBJECT.accessible.description", "Specifica l'oggetto (o argomento) del messaggio. " +
       "L'oggetto generalmente viene inviato per identificare il contenuto (o corpo) del messaggio. " +
       "In questo campo \u00e8 possibile utilizzare variabili di sostituzione dati eventi."},
      {"NNTP240","Codice di ritorno NNTP 240: Articolo inviato OK"},
      {"NNTP_NNTPHOST", "Host news"},
      {"NNTP_SUBJECT", "Oggetto delle news che vengono inviate"},
      {"TYPE", "Tipo"},
      {"NNTP441","Codice di ritorno NNTP 441: Invio non riuscito"},
      {"NNTP440","Codice di ritorno NNTP 440: Invio non consentito"},
      {"NNTP_BODY.accessible.description", "Visualizza il testo del messaggio. " +
       "In questo campo \u00e8 possibile utilizzare variabili di sostituzione dati eventi. " +
       "Premere Invio per cominciare una nuova riga."},
      {"NNTP_CODE", "Codice di ritorno NNTP"},
      {"NNTP_REPLYTO.accessible.description", "Specifica l'indirizzo e-mail a cui vengono " +
       "inviate le risposte al messaggio inviato. " +
       "\u00c8 possibile specificare un solo indirizzo e-mail."},
      {"NO_SUBJECT", "Invio di news generato da un evento"},
      {"SEVERITY", "Gravit\u00e0"},
      {"SENDER_NAME", "Nome mittente"},
      {"TEXT", "Testo evento"},
      {"NNTP_NEWSGROUP.accessible.description",
       "Specifica il nome del newsgroup a cui inviare questo messaggio."},
      {"NNTP_BODY.accessible.name", "Corpo delle news che vengono inviate"}
    };
}
