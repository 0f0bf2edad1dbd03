/*
 * Provides the German wording for the SMTP e-mail actions, using the same keys in the same order
 * as the default bundle, so a German lookup of any of these keys never has to fall through to that
 * parent. getBundle constructs it through the public no-argument constructor, and the inherited
 * lookup reads the rows from getContents. Umlauts and the sharp s are written as Unicode escapes,
 * which the compiler turns into the real letters while the source stays ASCII. Quotation marks
 * inside values, such as those around the sample address and around the default port 25, use
 * backslash escapes so they become part of the displayed text.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * German message file for error messages and text that is encoded
 * in the Java code.
 */
public class TWGSMTPActionHandlerNLS_de extends ListResourceBundle
{
   /**
    * The default constructor.
    */
   public TWGSMTPActionHandlerNLS_de() {}

   /**
    * A routine to retrieve the contents of the resource bundle.
    *
    * @return A two-dimensional array of the contents of the resource bundle.
    */
   public Object[][] getContents()
   {
      // Hands the static table to the inherited ListResourceBundle code, which reads it once on
      // first use and answers later lookups from its own map. Keys must match the default bundle
      // character for character. A row whose key differed only in case would be a separate entry,
      // and a lookup for the default spelling would then be answered by the parent in English. The
      // {0} slots in MESSAGE_EXCEPTION, ADDRESS_EXCEPTION and UNKNOWN_HOST come back unfilled, so
      // formatting ADDRESS_EXCEPTION with the argument x yields "Ungültige Adresse: x". None of
      // these values contains an apostrophe, so formatting them with MessageFormat drops no
      // characters.
      return contents;
   }

   /**
    * The contents of the resource bundle.
    **/
   private static final Object[][] contents =
   {
      {"SEVERITY", "Wertigkeit"},
      {"SMTP354", "SMTP-R\u00fcckkehrcode 354: E-Mail-Eingabe starten; mit " +
       "<CRLF> beenden.<CRLF>"},
      {"PORT", "Port"},
      {"SMTP_PORT.accessible.name", "SMTP-Port"},
      {"SMTP_DEST_ADDR", "E-Mail-Adresse (z. B. \"name@company.com\")"},
      {"POST_COMPLETE", "Die E-Mail wurde erfolgreich versendet."},
      {"IO_EXCEPTION", "Fehler beim Herstellen einer Verbindung zum " +
       "SMTP-Server."},
      {"SMTP221", "SMTP-R\u00fcckkehrcode 221: <Dom\u00e4ne> Service " +
       "inaktiviert " + "\u00dcbertragungskanal"},
      {"SMTP220", "SMTP-R\u00fcckkehrcode 220: <Dom\u00e4ne> Service bereit"},
      {"SMTP251", "SMTP-R\u00fcckkehrcode 251: Benutzer nicht lokal; wird an " +
       "<Pfad_f\u00fcr_Weiterleitung> weitergeleitet"},
      {"SMTP250", "SMTP-R\u00fcckkehrcode 250: Angeforderte E-Mail-Aktion " +
       "wurde erfolgreich abgeschlossen"},
      {"DATE", "Date"},
      {"SENDER_NAME", "Absendername"},
      {"MAILTO.accessible.description", "Gibt die E-Mail-Adresse des Benutzers " +
       "an, an den die E-Mail-Nachricht gesendet werden soll, wenn ein " +
       "zugeordnetes Ereignis eintritt. Sie k\u00f6nnen nur eine " +
       "E-Mail-Adresse angeben."},
      {"SMTP_HOST", "SMTP-Server"},
      {"SMTP_CODE", "SMTP-R\u00fcckkehrcode:"},
      {"SMTP_SUBJECT.accessible.description", "Gibt den Betreff (oder Stichwort) " +
       "der E-Mail an. Diese kurze Angabe zum Inhalt der Nachricht wird von der " +
       "E-Mail-Anwendung im Allgemeinen beim Empfang der E-Mail angezeigt, " +
       "um die E-Mail-Nachricht zu kennzeichnen. Sie k\u00f6nnen Variablen " +
       "f\u00fcr die Ereignisdatensubstitution verwenden, um den Text des " +
       "Ereignisses einzuschlie\u00dfen, das dieser Aktion zugeordnet ist."},
      {"TYPE", "Typ"},
      {"SMTP_HOST.accessible.name", "SMTP-Server"},
      {"SMTP_DEST_ADDR.accessible.description", "Gibt die E-Mail-Adresse des " +
       "Benutzers an, an den die E-Mail-Nachricht gesendet werden soll, wenn " +
       "ein zugeordnetes Ereignis eintritt. "},
      {"SMTP_SUBJECT.accessible.name", "Betreff der Nachricht"},
      {"SMTP_BODY.accessible.description", "Gibt den Text der E-Mail-Nachricht an. " +
       "Sie k\u00f6nnen Variablen f\u00fcr die Ereignisdatensubstitution verwenden, " +
       "um den Text des Ereignisses einzuschlie\u00dfen, das dieser Aktion " +
       "zugeordnet ist. Dr\u00fccken Sie die Eingabetaste, um eine neue " +
       "Zeile zu beginnen."},
      {"SMTP_BODY.accessible.name", "Hauptteil der Nachricht"},
      {"SMTP504", "SMTP-R\u00fcckkehrcode 504: Befehlsparameter ist nicht " +
       "implementiert"},
      {"SMTP503", "SMTP-R\u00fcckkehrcode 503: Falsche Befehlsfolge"},
      {"SMTP214", "SMTP-R\u00fcckkehrcode 214: Hilfenachricht"},
      {"SMTP502", "SMTP-R\u00fcckkehrcode 502: Befehl ist nicht implementiert"},
      {"SMTP501", "SMTP-R\u00fcckkehrcode 501: Syntaxfehler in Parametern " +
       "oder Argumenten"},
      {"SMTP500", "SMTP-R\u00fcckkehrcode 500: Syntaxfehler; Befehl wurde " +
       "nicht erkannt"},
      {"SMTP211", "SMTP-R\u00fcckkehrcode 211: Antwort: Systemstatus oder " +
       "Systemhilfe"},
      {"SMTP_HOST.accessible.description", "Gibt den Hostnamen oder die " +
       "IP-Adresse des Simple Mail Transfer Protocol-Servers (SMTP) an, " +
       "der von Ihrer Konfiguration zum Weiterleiten von E-Mails verwendet wird."},
      {"REPLYTO", "Antwortadresse (z. B. Ihre E-Mail-Adresse)"},
      {"MESSAGE_EXCEPTION", "Fehler beim Senden der Nachricht: {0}"},
      {"SMTPHOST", "SMTP-Server"},
      {"MO_NAME", "Systemname"},
      {"ADDRESS_EXCEPTION", "Ung\u00fcltige Adresse: {0}"},
      {"SMTP_REPLYTO.accessible.description", "Gibt die E-Mail-Adresse an, " +
       "an die der Empf\u00e4nger der E-Mail-Nachricht eine Antwort senden " +
       "kann. Sie k\u00f6nnen nur eine E-Mail-Adresse angeben."},
      {"SMTP_ACTION_TITLE", "E-Mail senden (Internet-SMTP)"},
      {"SMTP_BODY", "Hauptteil der Nachricht"},
      {"SMTP_PORT.accessible.description", "Gibt die zum Weiterleiten von " +
       "E-Mail-Nachrichten verwendete Portnummer an. Der Standardwert ist " +
       "\"25\". Falls Ihre Organisation einen anderen Port verwendet, geben " +
       "Sie den Wert in dieses Feld ein."},
      {"MAILTO.accessible.name", "E-Mail-Adresse (z. B. \"name@company.com\")"},
      {"UNKNOWN_HOST", "Unbekannter Host: {0}"},
      {"SENDER_PATH", "Absenderpfad"},
      {"MOBILE_EMAIL_ACTION_TITLE", "E-Mail an ein Mobiltelefon senden"},
      {"SMTP_DEST_ADDR.accessible.name", "E-Mail-Adresse (z. B. \"name@company.com\")"},
      {"SMTP554", "SMTP-R\u00fcckkehrcode 554: Transaktion fehlgeschlagen"},
      {"MESSAGE_SENT", "Die Nachricht wurde erfolgreich gesendet."},
      {"SMTP553", "SMTP-R\u00fcckkehrcode 553: Angeforderte Aktion wurde nicht " +
       "ausgef\u00fchrt: Mailboxname ist nicht zul\u00e4ssig"},
      {"TIME_OUT", "Der SMTP-Server hat die Anfrage nicht abgeschlossen."},
      {"SMTP552", "SMTP-R\u00fcckkehrcode 552: Angeforderte E-Mail-Aktion " +
       "wurde abgebrochen: Speicherzuordnung \u00fcberschritten"},
      {"SMTP551", "SMTP-R\u00fcckkehrcode 551: Benutzer nicht lokal; " +
       "versuchen Sie <Pfad_f\u00fcr_Weiterleitung>"},
      {"SMTP550", "SMTP-R\u00fcckkehrcode 550: Angeforderte Aktion wurde nicht " +
       "ausgef\u00fchrt: Mailbox nicht verf\u00fcgbar"},
      {"SMTP_REPLYTO", "Antwortadresse"},
      {"MAILTO", "E-Mail-Adresse (z. B. \"name@company.com\")"},
      {"SMTP_REPLYTO.accessible.name", "Antwortadresse"},
      {"TEXT", "Ereignistext"},
      {"SMTP_PORT", "SMTP-Port"},
      {"SMTP421", "SMTP-R\u00fcckkehrcode 421: <Dom\u00e4ne> Service nicht " +
       "verf\u00fcgbar; \u00dcbertragungskanal wird geschlossen"},
      {"SMTP452", "SMTP-R\u00fcckkehrcode 452: Angeforderte Aktion wurde " +
       "nicht ausgef\u00fchrt: nicht gen\u00fcgend Hauptspeicher"},
      {"SMTP_SUBJECT", "Betreff der Nachricht"},
      {"SMTP451", "SMTP-R\u00fcckkehrcode 451: Angeforderte Aktion wurde " +
       "abgebrochen: lokaler Verarbeitungsfehler"},
      {"SMTP450", "SMTP-R\u00fcckkehrcode 450: Angeforderte E-Mail-Aktion " +
       "wurde nicht ausgef\u00fchrt: Mailbox nicht verf\u00fcgbar"}
    };
}
