/*
 * Supplies Italian display text for the remote command line as key/value rows under the same keys
 * as the other language classes in this package. ResourceBundle.getBundle picks the class by its
 * _it suffix when Italian is requested, and callers then look up labels, messages and descriptions
 * by key. ListResourceBundle builds a lookup map from getContents on the first request and uses
 * that map afterward. If a key is missing here, the lookup goes to a chained parent bundle if
 * there is one and otherwise throws MissingResourceException.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

/**
  * This file contains an array of resources containing the
  * default set of strings pertinent to the remote session.  
***************************************************************/
public class RemoteSessionResources_it extends ListResourceBundle 
{
    /**
     * Provides the only entries this class contributes; the base class calls it while loading and
     * does not merge in rows from any other source.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself, which exists from class initialization, so the first
        // lookup never sees a null table.
        return contents;
    }

    /**
     * Changing a value here alters only the Italian display; adding or renaming a key here without
     * doing the same in the other language classes leaves that key resolvable only for Italian, so
     * other locales would fall back to a parent or fail with MissingResourceException. Some values
     * match their keys unchanged, such as F1 through F12, File and Password. The extension.vendor
     * row holds the same text in every language class shown, so it reads the same whatever locale
     * is chosen.
     */
    private static final Object[][] contents =
    {
            {"RemotePanelAccessibleName", "Pagina Riga comandi remota"},
            {"RemotePanelAccessibleDesc", "I comandi per selezionare, incollare o immettere il testo nel pannello della riga comandi remota."},
            {"FontSizeAccessibleDesc", "Immettere, aumentare o diminuire la dimensione font corrente"},
            {"Title", "Riga comandi remota"},
            {"TryingTelnet", "Prova Telnet..."},
            {"TryingSSH", "Prova SSH..."},
            {"Keyboard1", "Le informazioni sulla tastiera client ("},
            {"Keyboard2", ") non sono state trovate nel server.  Verranno utilizzate le informazioni sulla tastiera US101 predefinite."},
            {"ConnectError", "La connessione al servizio riga comandi remota non \u00e8 disponibile."},
            {"NoTelnetServerError", "Non \u00e8 stato possibile collegarsi al sistema di destinazione.  Non \u00e8 stato trovato un server telnet n\u00e9 un server SSH."},
            {"TransportError", "Si \u00e8 verificato un errore di comunicazione."},
            {"DuplicateConnection", "Una riga comandi remota \u00e8 gi\u00e0 attiva nel sistema di destinazione.  Una sola riga comandi remota pu\u00f2 essere attiva per un sistema."},
            {"LoginFailed", "Login non riuscito"},
            {"TelnetNotFound", "Server Telnet non trovato"},
            {"SSHNotFound", "Server SSH non trovato"},
            {"AgentClosed", "Il servizio riga comandi remota \u00e8 stato chiuso."},
            {"Login","Login"},
            {"UserName","Nome utente"},
            {"Password","Password"},
            {"Exit","Chiudi"},
            {"FontTitle","Seleziona Font"},
            {"Apply","Applica"},
            {"Ok","OK"},
            {"Cancel","Annulla"},
            {"Help","Guida"},
            {"Font","Font"},
            {"FontSelector","Font:"},
            {"Bold","Grassetto"},
            {"Italic","Corsivo"},
            {"FontSize","Dimensione font"},
            {"image.desc.com.tivoli.twg.rsession.images.remote32.gif","Icona Riga comandi remota"},
            {"image.desc.com.tivoli.twg.rsession.images.remote24.gif","Icona Riga comandi remota"},
            {"image.desc.com.tivoli.twg.rsession.images.remote16.gif","Icona Riga comandi remota"},
            {"MarkMenuItemAccessibleDesc", "Fare clic su Contrassegna per passare alla modalit\u00e0 di selezione della tastiera."},
            {"UserNameDesc","Immettere il proprio nome utente."},
            {"PasswordDesc","Immettere la propria password."},
            {"BoldDesc","Selezionare questa casella per attivare i font in grassetto."},
            {"ItalicDesc","Selezionare questa casella per attivare i font in corsivo."},
            {"FontSelectorDesc","Selezionare un'impostazione font da questa casella di controllo."},
            {"extension.name", "Supporto Riga comandi remota"},
            {"extension.vendor", "IBM"},
            {"Description", "Stabilisce un accesso con riga comandi ad un sistema remoto."},
            {"Index", "Indice"},
            {"File", "File"},
            {"Edit", "Modifica"},
            {"Tab", "Tab"},
            {"Mark", "Contrassegna"},
            {"Paste", "Incolla"},
            {"Copy", "Copia"},
            {"F1", "F1"},
            {"F2", "F2"},
            {"F3", "F3"},
            {"F4", "F4"},
            {"F5", "F5"},
            {"F6", "F6"},
            {"F7", "F7"},
            {"F8", "F8"},
            {"F9", "F9"},
            {"F10", "F10"},
            {"F11", "F11"},
            {"F12", "F12"},
            {"TelnetMode", "Modalit\u00e0 Telnet"},
            {"SSHMode", "Modalit\u00e0 SSH"},

    };
}
