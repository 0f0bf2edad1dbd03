/*
 * Supplies English display text for the remote command line under the same keys as the other
 * language classes in this package. ResourceBundle.getBundle chooses it by the _en suffix; for a
 * locale such as en_US, the search tries a class or properties file ending in _en_US first and
 * then uses this one as the fallback. Lookups go through the map that ListResourceBundle builds
 * from getContents on first use.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

/**
  * This file contains an array of resources containing the
  * default set of strings pertinent to the remote session.  
***************************************************************/
public class RemoteSessionResources_en extends ListResourceBundle 
{
    /**
     * Serves as the only source of entries for this bundle; handleGetObject and handleKeySet in
     * the base class both load from it, so keys not listed here are never reported by this class
     * itself.
     */
    public Object[][] getContents()
    {
        // Hands back the static array without copying it; the array is built once when the class
        // initializes, before any lookup can call this method.
        return contents;
    }

    /**
     * Keys are plain strings, including the dotted image.desc entries whose names end in an image
     * file name; lookups compare the whole key, so a changed character breaks the match. F1
     * through F12 map to identical text, as does Index. Displayed text can differ from its key,
     * for example "Exit" shows as "Close". The comma after the last row is allowed by Java array
     * initializers and adds no empty row.
     */
    private static final Object[][] contents =
    {
            {"RemotePanelAccessibleName", "Remote Command Line page"},
            {"RemotePanelAccessibleDesc", "Select text, paste, or type commands in the Remote Command Line panel."},
            {"FontSizeAccessibleDesc", "Enter, increment or decrement the current font size."},
            {"Title", "Remote Command Line"},
            {"TryingTelnet", "Trying Telnet..."},
            {"TryingSSH", "Trying SSH..."},
            {"Keyboard1", "The client keyboard information ("},    
            {"Keyboard2", ") was not found on the server.  The default US101 keyboard information will be used."},
            {"ConnectError", "The remote command line service was unable to connect."},
            {"NoTelnetServerError", "Could not connect to the target system.  An SSH or telnet server was not found."},
            {"TransportError", "A communication error occurred."},
            {"DuplicateConnection", "A remote command line is already active on the target system.  Only one remote command line may be active for a system."},
            {"LoginFailed", "Login failed"},
            {"TelnetNotFound", "Telnet Server Not Found"},
            {"SSHNotFound", "SSH Server Not Found"},
            {"AgentClosed", "The remote command line service has been closed."},
            {"Login","Login"},
            {"UserName","User Name"},
            {"Password","Password"},
            {"Exit","Close"},
            {"FontTitle","Select Font"},
            {"Apply","Apply"},
            {"Ok","OK"},
            {"Cancel","Cancel"},
            {"Help","Help"},
            {"Font","Font"},
            {"FontSelector","Font:"},
            {"Bold","Bold"},
            {"Italic","Italic"},
            {"FontSize","Font Size"},
            {"image.desc.com.tivoli.twg.rsession.images.remote32.gif","Remote Command Line Icon"},
            {"image.desc.com.tivoli.twg.rsession.images.remote24.gif","Remote Command Line Icon"},
            {"image.desc.com.tivoli.twg.rsession.images.remote16.gif","Remote Command Line Icon"},
            {"MarkMenuItemAccessibleDesc", "Click Mark to change to keyboard selection mode."},
            {"UserNameDesc","Enter your user name."},
            {"PasswordDesc","Enter your password."},
            {"BoldDesc","Check this box to turn on bold fonts."},
            {"ItalicDesc","Check this box to turn on italic fonts."},
            {"FontSelectorDesc","Select a font setting from this box."},
            {"extension.name", "Remote Command Line Support"},
            {"extension.vendor", "IBM"},
            {"Description", "Establishes command-line access to a remote system."},
            {"Index", "Index"},
            {"File", "File"},
            {"Edit", "Edit"},
            {"Tab", "Tab"},
            {"Mark", "Mark"},
            {"Paste", "Paste"},
            {"Copy", "Copy"},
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
            {"TelnetMode", "Telnet Mode"},
            {"SSHMode", "SSH Mode"},

    };
}
