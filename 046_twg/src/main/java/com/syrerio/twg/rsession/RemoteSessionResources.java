/*
 * Holds the default English display strings for the remote session dialogs, menus and messages.
 * Both dialogs here load these strings through ResourceBundle.getBundle under this class's base
 * name. Entries are key/text pairs, looked up by exact, case-sensitive key. The font selector uses
 * keys such as FontTitle, Bold and Apply, and the login dialog uses UserName, Password and their
 * descriptions.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

public class RemoteSessionResources extends ListResourceBundle
{
    /**
     * The order of pairs does not affect lookup. Keyboard1 ends with an opening parenthesis and
     * Keyboard2 begins with the matching closing one, so a caller places a keyboard name between
     * the two strings.
     */
    static final private Object contents[][] = {
        { "UserName", "User Name" },
        { "FontTitle", "Select Font" },
        { "Mark", "Mark" },
        { "PasswordDesc", "Enter your password." },
        { "Ok", "OK" },
        { "FontSelector", "Font:" },
        { "Password", "Password" },
        { "UserNameDesc", "Enter your user name." },
        { "ItalicDesc", "Check this box to turn on italic fonts." },
        { "TransportError" , "A communication error occurred." },
        { "extension.name", "Remote Command Line Support" },
        { "RemotePanelAccessibleName", "Remote Command Line page" },
        { "Edit", "Edit" },
        { "File", "File" },
        { "Description" , "Establishes command-line access to a remote system." },
        { "SSHNotFound" , "SSH Server Not Found" },
        { "image.desc.com.tivoli.twg.rsession.images.remote16.gif", "Remote Command Line Icon" },
        { "Index", "Index" },
        { "F12", "F12" },
        { "Title" , "Remote Command Line" },
        { "F11" , "F11" },
        { "SSHMode", "SSH Mode" },
        { "F10", "F10" },
        { "Login", "Login" },
        { "image.desc.com.tivoli.twg.rsession.images.remote24.gif", "Remote Command Line Icon" },
        { "Help", "Help" },
        { "BoldDesc", "Check this box to turn on bold fonts." },
        { "image.desc.com.tivoli.twg.rsession.images.remote32.gif", "Remote Command Line Icon" },
        { "F9", "F9" },
        { "F8", "F8" },
        { "F7", "F7" },
        { "extension.vendor", "Example Vendor" },
        { "ConnectError", "The remote command line service was unable to connect." },
        { "F6", "F6" },
        { "Tab", "Tab" },
        { "F5", "F5" },
        { "F4", "F4" },
        { "Cancel", "Cancel" },
        { "F3", "F3" },
        { "F2", "F2" },
        { "TelnetMode", "Telnet Mode" },
        { "F1", "F1" },
        { "Paste", "Paste" },
        { "Apply", "Apply" },
        { "RemotePanelAccessibleDesc" , "Select text, paste, or type commands in the Remote Command Line panel." },
        { "FontSelectorDesc", "Select a font setting from this box." },
        { "Font", "Font" },
        { "LoginFailed", "Login failed" },
        { "FontSizeAccessibleDesc", "Enter, increment or decrement the current font size." },
        { "DuplicateConnection", "A remote command line is already active on the target system.  Only one remote command line may be active for a system." },
        { "Keyboard2", ") was not found on the server.  The default US101 keyboard information will be used." },
        { "Copy", "Copy" },
        { "FontSize", "Font Size" },
        { "Keyboard1", "The client keyboard information (" },
        { "TelnetNotFound" , "Telnet Server Not Found" },
        { "MarkMenuItemAccessibleDesc", "Click Mark to change to keyboard selection mode." },
        { "NoTelnetServerError" , "Could not connect to the target system.  An SSH or telnet server was not found." },
        { "TryingTelnet", "Trying Telnet..."  },
        { "TryingSSH", "Trying SSH..."  },
        { "Exit", "Close" },
        { "Bold", "Bold" },
        { "Italic", "Italic" },
        { "AgentClosed", "The remote command line service has been closed." }
    };

    /**
     * Returns the array itself. ListResourceBundle builds its key table from it the first time a
     * key is requested.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
