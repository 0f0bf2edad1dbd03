/*
 * Supplies German display text for the remote command line as 63 key/value rows that the
 * ListResourceBundle machinery turns into lookups by key. ResourceBundle.getBundle picks this
 * class by its _de suffix when the requested locale's language is German, and callers then read
 * text with getString or getObject. The base class calls getContents on the first lookup and
 * builds its own map from the returned rows, so later lookups read only that map. A key this class
 * lacks falls through to a parent bundle if one is chained; otherwise getString throws
 * MissingResourceException.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

/**
  * This file contains an array of resources containing the
  * default set of strings pertinent to the remote session.  
***************************************************************/
public class RemoteSessionResources_de extends ListResourceBundle 
{
    /**
     * Overrides the protected abstract hook of ListResourceBundle and widens it to public, so
     * other code may also read the raw rows directly; such a direct read sees only this class's
     * entries and gets no parent fallback.
     */
    public Object[][] getContents()
    {
        // Returns the one shared static array itself, so every instance of this bundle hands out
        // the same rows; ListResourceBundle puts each pair into its own map while loading, and its
        // lookups do not go back to the array after that.
        return contents;
    }

    private static final Object[][] contents =
    {
            {"RemotePanelAccessibleName", "Seite Ferne Befehlszeile"},
            {"RemotePanelAccessibleDesc", "In der Anzeige Ferne Befehlszeile k\u00f6nnen Sie Text ausw\u00e4hlen und Befehle einf\u00fcgen oder eingeben."},
            {"FontSizeAccessibleDesc", "Geben Sie die gew\u00fcnschte Schriftgr\u00f6\u00dfe ein bzw. erh\u00f6hen oder verringern Sie den angezeigten Wert."},
            {"Title", "Ferne Befehlszeile"},
            {"TryingTelnet", "Telnet wird versucht..."},
            {"TryingSSH", "SSH wird versucht..."},
            {"Keyboard1", "Die Client-Tastaturinformationen ("},
            {"Keyboard2", ") wurden auf dem Server nicht gefunden. Die US101-Standardtastaturinformationen werden verwendet."},
            {"ConnectError", "Der Service der fernen Befehlszeile konnte keine Verbindung herstellen."},
            {"NoTelnetServerError", "Verbindung zum Zielsystem konnte nicht hergestellt werden. Es wurde kein SSH- oder Telnet-Server gefunden."},
            {"TransportError", "Kommunikationsfehler"},
            {"DuplicateConnection", "Auf dem Zielsystem ist bereits eine ferne Befehlszeile aktiv. Jedes System kann nur \u00fcber eine aktive ferne Befehlszeile verf\u00fcgen."},
            {"LoginFailed", "Anmeldung ist fehlgeschlagen"},
            {"TelnetNotFound", "Telnet-Server wurde nicht gefunden"},
            {"SSHNotFound", "SSH-Server wurde nicht gefunden"},
            {"AgentClosed", "Der Service der fernen Befehlszeile wurde geschlossen."},
            {"Login","Anmeldung"},
            {"UserName","Benutzername"},
            {"Password","Kennwort"},
            {"Exit","Schlie\u00dfen"},
            {"FontTitle","Schriftart ausw\u00e4hlen"},
            {"Apply","\u00dcbernehmen"},
            {"Ok","OK"},
            {"Cancel","Abbrechen"},
            {"Help","Hilfe"},
            {"Font","Schriftart"},
            {"FontSelector","Schriftart:"},
            {"Bold","Fett"},
            {"Italic","Kursiv"},
            {"FontSize","Schriftgr\u00f6\u00dfe"},
            {"image.desc.com.tivoli.twg.rsession.images.remote32.gif","Symbol f\u00fcr die ferne Befehlszeile"},
            {"image.desc.com.tivoli.twg.rsession.images.remote24.gif","Symbol f\u00fcr die ferne Befehlszeile"},
            {"image.desc.com.tivoli.twg.rsession.images.remote16.gif","Symbol f\u00fcr die ferne Befehlszeile"},
            {"MarkMenuItemAccessibleDesc", "Klicken Sie auf Markieren, um den Tastaturauswahlmodus zu \u00e4ndern."},
            {"UserNameDesc","Geben Sie Ihren Benutzernamen ein."},
            {"PasswordDesc","Geben Sie Ihr Kennwort ein."},
            {"BoldDesc","Markieren Sie dieses Feld, um die Fettformatierung zu aktivieren."},
            {"ItalicDesc","Markieren Sie dieses Feld, um die Kursivformatierung zu aktivieren."},
            {"FontSelectorDesc","W\u00e4hlen Sie eine Schriftarteinstellung aus diesem Feld aus."},
            {"extension.name", "Unterst\u00fctzung f\u00fcr die ferne Befehlszeile"},
            {"extension.vendor", "IBM"},
            {"Description", "Baut Zugriff mit Befehlszeile zu einem fernen System auf."},
            {"Index", "Index"},
            {"File", "Datei"},
            {"Edit", "Bearbeiten"},
            {"Tab", "Tabulator"},
            {"Mark", "Markieren"},
            {"Paste", "Einf\u00fcgen"},
            {"Copy", "Kopieren"},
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
            {"TelnetMode", "Telnet-Modus"},
            {"SSHMode", "SSH-Modus"},

    };
}
