/*
 * Supplies the Italian display strings for the remote command line feature as key and value pairs.
 * ResourceBundle.getBundle selects this class for an Italian locale because of its _it suffix. A
 * key not defined here is resolved through the parent bundle chain, and MissingResourceException
 * follows if no bundle defines it. The entries cover window and menu labels, font selection, login
 * fields, connection failures, accessibility names and the three remote icon descriptions keyed by
 * image path. Accented characters such as the grave e are stored as Unicode escapes, which the
 * compiler resolves.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

/*
 * RemoteSessionResources_it.java - Resources for Italian
 *
 *
 */
public class RemoteSessionResources_it extends ListResourceBundle
{
    /*
     * Get the contents array - called by superclass
     *
     * @return  The contents array.
     */
    public Object[][] getContents()
    {
        // Always yields the one shared static array. The superclass calls this lazily, on the
        // first lookup, and copies the pairs into a hash map, so a later duplicate key would
        // replace an earlier one. Every row needs a String key and a non-null value, or the load
        // throws. Keyboard1 and Keyboard2 form two halves of one sentence around a keyboard name,
        // joined by the parentheses they end and begin with, and they name US101 as the default.
        // Several values, such as File, Login, Password and Tab, equal their keys, and the
        // function key labels are unchanged.
        return contents;
    }

    /**
     * The actual resources - a 2-D array of resource keys and
     * values.
     */
    private static final Object contents[][] =
    {
        { "File",                 "File"},
        { "Edit",                 "Modifica"},
        { "Login",                "Login"},
        { "extension.name",       "Supporto Riga comandi remota"},
        { "Title",                "Riga comandi remota"},
        { "PasswordDesc",         "Immettere la propria password."},
        { "Font",                 "Font"},
        { "FontSize",             "Dimensione font"},
        { "Mark",                 "Contrassegna"},
        { "Copy",                 "Copia"},
        { "Paste",                "Incolla"},
        { "Exit",                 "Chiudi"},
        { "Description",          "Stabilisce un accesso con riga comandi ad un sistema remoto."},
        { "UserNameDesc",         "Immettere il proprio nome utente."},
        { "Ok",                   "OK"},
        { "Cancel",               "Annulla"},
        { "Help",                 "Guida"},
        { "LoginFailed",          "Login non riuscito"},
        { "FontTitle",            "Seleziona Font"},
        { "FontSizeAccessibleDesc", "Immettere, aumentare o diminuire la dimensione font corrente"},
        { "FontSelectorDesc",     "Selezionare un'impostazione font da questa casella di controllo."},
        { "FontSelector",         "Font:"},
        { "BoldDesc",             "Selezionare questa casella per attivare i font in grassetto."},
        { "Bold",                 "Grassetto"},
        { "ItalicDesc",           "Selezionare questa casella per attivare i font in corsivo."},
        { "Index",                "Indice"},
        { "Italic",               "Corsivo"},
        { "Apply",                "Applica"},
        { "UserName",             "Nome utente"},
        { "Password",             "Password"},
        { "TransportError",       "Si \u00e8 verificato un errore di comunicazione."},
        { "MarkMenuItemAccessibleDesc", "Fare clic su Contrassegna per passare alla modalit\u00e0 di selezione della tastiera."},
        { "image.desc.com.tivoli.twg.rsession.images.remote16.gif", "Icona Riga comandi remota"},
        { "RemotePanelAccessibleName", "Pagina Riga comandi remota"},
        { "RemotePanelAccessibleDesc", "I comandi per selezionare, incollare o immettere il testo nel pannello della riga comandi remota."},
        { "AgentClosed",          "Il servizio riga comandi remota \u00e8 stato chiuso."},
        { "ConnectError",         "La connessione al servizio riga comandi remota non \u00e8 disponibile."},
        { "DuplicateConnection",  "Una riga comandi remota \u00e8 gi\u00e0 attiva nel sistema di destinazione. Una sola riga comandi remota pu\u00f2 essere attiva per un sistema."},
        { "Keyboard1",            "Le informazioni sulla tastiera client ("},
        { "Keyboard2",            ") non sono state trovate nel server. Verranno utilizzate le informazioni sulla tastiera US101 predefinite."},
        { "NoTelnetServerError",  "Non \u00e8 stato possibile collegarsi al sistema di destinazione. Non \u00e8 stato trovato un server telnet n\u00e9 un server SSH."},
        { "SSHMode",              "Modalit\u00e0 SSH"},
        { "SSHNotFound",          "Server SSH non trovato"},
        { "TelnetMode",           "Modalit\u00e0 Telnet"},
        { "TelnetNotFound",       "Server Telnet non trovato"},
        { "image.desc.com.tivoli.twg.rsession.images.remote24.gif", "Icona Riga comandi remota"},
        { "image.desc.com.tivoli.twg.rsession.images.remote32.gif", "Icona Riga comandi remota"},
        { "TryingTelnet",         "Prova Telnet..."},
        { "TryingSSH",            "Prova SSH..."},
        { "F1",                   "F1"},
        { "F2",                   "F2"},
        { "F3",                   "F3"},
        { "F4",                   "F4"},
        { "F5",                   "F5"},
        { "F6",                   "F6"},
        { "F7",                   "F7"},
        { "F8",                   "F8"},
        { "F9",                   "F9"},
        { "F10",                  "F10"},
        { "F11",                  "F11"},
        { "F12",                  "F12"},
        { "Tab",                  "Tab"},
        { "extension.vendor",     "IBM"},
    };
}
