/*
 * Supplies Italian display text for an SMTP e-mail action: field labels, accessibility names and
 * descriptions, status and error messages, and one message per SMTP reply code.
 * ResourceBundle.getBundle picks this class through its "_it" suffix when an Italian locale is
 * requested for the matching base name. Any key missing here is then looked up in the parent
 * bundle. All text sits in one static key/value table that getContents hands to
 * ListResourceBundle, which indexes it by key on first use.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it has to stay public with its implicit
 * no-argument constructor. Callers fetch text by string key through getString or getObject rather
 * than calling getContents themselves.
 */
public class TWGSMTPActionHandlerNLS_it extends ListResourceBundle {
    /**
     * Returns the same static table on every call. ListResourceBundle reads it when it builds its
     * lookup map, so the rows act as fixed data for the life of the bundle.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and ListResourceBundle rejects a null key or value. Row
     * order does not affect lookup because entries are found by key. A label key such as SMTP_HOST
     * can have companion keys SMTP_HOST.accessible.name and SMTP_HOST.accessible.description that
     * hold screen-reader text for the same field. Keys of the form SMTP plus three digits hold the
     * text for that reply code; for example, SMTP550 describes reply 550. The values that contain
     * {0} (MESSAGE_EXCEPTION, ADDRESS_EXCEPTION, UNKNOWN_HOST) follow java.text.MessageFormat
     * syntax. In that syntax the doubled quote in "nell''invio" formats as a single apostrophe and
     * {0} is replaced by the first argument.
     */
    private static final Object[][] contents = {
        {"SEVERITY", "Gravità"},
        {"SMTP354", "Codice di ritorno SMTP 354: Inizio input posta; terminare con <CRLF>.<CRLF>"},
        {"PORT", "Porta"},
        {"SMTP_PORT.accessible.name", "Porta SMTP"},
        {"SMTP_DEST_ADDR", "Indirizzo e-mail (ad esempio name@company.com)"},
        {"POST_COMPLETE", "L'e-mail è stata inviata correttamente."},
        {"IO_EXCEPTION", "Impossibile effettuare la connessione al server SMTP."},
        {"SMTP221", "Codice di ritorno SMTP 221: Il servizio <dominio> sta chiudendo il canale di trasmissione"},
        {"SMTP220", "Codice di ritorno SMTP 220: Servizio <dominio> pronto"},
        {"SMTP251", "Codice di ritorno SMTP 251: Utente non locale; verrà inoltrato a <percorso-inoltro>"},
        {"SMTP250", "Codice di ritorno SMTP 250: Azione posta richiesta corretta, completata"},
        {"DATE", "Data"},
        {"SENDER_NAME", "Nome mittente"},
        {"MAILTO.accessible.description", "Specifica l'indirizzo e-mail dell'utente a cui si desidera inviare il messaggio e-mail quando si verifica un evento associato. È possibile specificare un solo indirizzo e-mail."},
        {"SMTP_HOST", "Server SMTP"},
        {"SMTP_CODE", "Codice di ritorno SMTP:"},
        {"SMTP_SUBJECT.accessible.description", "Specifica l'oggetto (o l'argomento) dell'e-mail. In genere, l'argomento viene visualizzato per identificare l'e-mail quando viene ricevuta dall'applicazione e-mail. È possibile utilizzare variabili di sostituzione dati eventi per includere il testo dell'evento associato a questa azione."},
        {"TYPE", "Tipo"},
        {"SMTP_HOST.accessible.name", "Server SMTP"},
        {"SMTP_DEST_ADDR.accessible.description", "Specifica l'indirizzo e-mail dell'utente a cui si desidera inviare il messaggio e-mail quando si verifica un evento associato. "},
        {"SMTP_SUBJECT.accessible.name", "Oggetto del messaggio"},
        {"SMTP_BODY.accessible.description", "Specifica il testo del messaggio e-mail. È possibile utilizzare variabili di sostituzione dati eventi per includere il testo dell'evento associato a questa azione. Premere Invio per cominciare una nuova riga."},
        {"SMTP_BODY.accessible.name", "Corpo del messaggio"},
        {"SMTP504", "Codice di ritorno SMTP 504: Parametro comando non implementato"},
        {"SMTP503", "Codice di ritorno SMTP 503: Sequenza di comandi non corretta"},
        {"SMTP214", "Codice di ritorno SMTP 214: Messaggio della guida"},
        {"SMTP502", "Codice di ritorno SMTP 502: Comando non implementato"},
        {"SMTP501", "Codice di ritorno SMTP 501: Errore di sintassi nei parametri o negli argomenti"},
        {"SMTP500", "Codice di ritorno SMTP 500: Errore di sintassi, comando non riconosciuto"},
        {"SMTP211", "Codice di ritorno SMTP 211: Risposta guida sistema o stato sistema"},
        {"SMTP_HOST.accessible.description", "Specifica il nome host o l'indirizzo IP del server SMTP (Simple Mail Transfer Protocol) utilizzato dalla propria organizzazione per instradare l'e-mail."},
        {"REPLYTO", "Indirizzo di risposta (ad esempio, il proprio indirizzo e-mail)"},
        {"MESSAGE_EXCEPTION", "Errore nell''invio del messaggio: {0}"},
        {"SMTPHOST", "Server SMTP"},
        {"MO_NAME", "Nome sistema"},
        {"ADDRESS_EXCEPTION", "Indirizzo non valido: {0}"},
        {"SMTP_REPLYTO.accessible.description", "Specifica l'indirizzo e-mail a cui il destinatario può rispondere a questo messaggio e-mail. È possibile specificare un solo indirizzo e-mail."},
        {"SMTP_ACTION_TITLE", "Invia un'e-mail (SMTP Internet)"},
        {"SMTP_BODY", "Corpo del messaggio"},
        {"SMTP_PORT.accessible.description", "Specifica il numero di porta assegnato per instradare i messaggi e-mail. Il valore predefinito è 25. Se la propria organizzazione utilizza una porta differente, immettere il valore in questo campo."},
        {"MAILTO.accessible.name", "Indirizzo e-mail (ad esempio name@company.com)"},
        {"UNKNOWN_HOST", "Host sconosciuto: {0}"},
        {"SENDER_PATH", "Percorso mittente"},
        {"MOBILE_EMAIL_ACTION_TITLE", "Invia un'e-mail a un telefono cellulare"},
        {"SMTP_DEST_ADDR.accessible.name", "Indirizzo e-mail (ad esempio name@company.com)"},
        {"SMTP554", "Codice di ritorno SMTP 554: Transazione non riuscita"},
        {"MESSAGE_SENT", "Il messaggio è stato inviato correttamente."},
        {"SMTP553", "Codice di ritorno SMTP 553: Azione richiesta non eseguita; nome casella di posta non consentito"},
        {"TIME_OUT", "Il server SMTP non ha completato la richiesta."},
        {"SMTP552", "Codice di ritorno SMTP 552: Azione posta richiesta annullata: allocazione memoria superata"},
        {"SMTP551", "Codice di ritorno SMTP 551: Utente non locale; tentare <percorso-inoltro>"},
        {"SMTP550", "Codice di ritorno SMTP 550: Azione richiesta non eseguita; casella di posta non disponibile"},
        {"SMTP_REPLYTO", "Indirizzo di risposta"},
        {"MAILTO", "Indirizzo e-mail (ad esempio name@company.com)"},
        {"SMTP_REPLYTO.accessible.name", "Indirizzo di risposta"},
        {"TEXT", "Testo evento"},
        {"SMTP_PORT", "Porta SMTP"},
        {"SMTP421", "Codice di ritorno SMTP 421: Servizio <dominio> non disponibile, chiusura in corso del canale di trasmissione"},
        {"SMTP452", "Codice di ritorno SMTP 452: Azione richiesta non eseguita; memoria del sistema insufficiente"},
        {"SMTP_SUBJECT", "Oggetto del messaggio"},
        {"SMTP451", "Codice di ritorno SMTP 451: Azione richiesta annullata; errore locale nell'elaborazione"},
        {"SMTP450", "Codice di ritorno SMTP 450: Azione posta richiesta non eseguita: casella di posta non disponibile"},
    };
}
