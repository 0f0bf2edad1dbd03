package com.ibm.usmi.console.lic.framework;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;
import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Displays a modal dialog to the user containing a message and
 * an OK button. If the calling app passed in a valid URL to
 * this class then a Help button is available to the user that
 * launches the URL in a web browser and closes the dialog.
 * 
 */
public class HyperLinkDialog {
    
    /**
     * The name of this class.
     */
    private static final String LOG_CLS = HyperLinkDialog.class.getName();
    
    /**
     * uri to launch into a web browser
     */
    private static String m_helpURL = null;
    
    
    /**
     * Displays the UI object containing the specified message and hyperlink.
     *
     * @param message a String containing the message to display.
     * @param title a String containing the title to display in the title area
     * of the <code>NarrowOptionPane</code>
     * @param messageType an int value 0-3 indicating the type of message to display.
     * @param helpURL a URL representing the help file to open.
     * */
    private static void display(String message, String title, int messageType, String helpURL) {
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "display");
        
        // An empty string is treated like null, so the dialog gets no Help button.
        m_helpURL = ((helpURL == null || helpURL.length() == 0) ? null : helpURL);
        
        if (LicLogger.licLogger.isLoggable(Level.INFO))
            LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "display",
             "Help URL passed in: " + m_helpURL);
        
        
        Object obtns[];
        
        if (m_helpURL != null) {  // display help button
            
            if (LicLogger.licLogger.isLoggable(Level.INFO))
                LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "display", "A help URL was passed in... we will add the Help button");
            
            JButton btnHelp = new JButton(LicUtils.getString("HELP"));
            // The listener reads the static m_helpURL when clicked, not when created, so it opens
            // whatever URL the latest display call stored.
            btnHelp.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        // The URL string is parsed only on click; a malformed value is logged and
                        // the user sees no browser and no error dialog.
                        launchHelpUrlInBrowser(new URL(m_helpURL));
                    } // end try
                    catch (MalformedURLException mue) {
                        if (LicLogger.licLogger.isLoggable(Level.WARNING))
                            LicLogger.licLogger.logp(Level.WARNING, LOG_CLS, "display", "MalformedURLException caught in HyperLinkDialog.actionPerformed: " + mue);
                    } // end catch MalformedURLException
                } // end actionPerformed
            }); // end actionListener
            
            // OK is always the first option; Help is added as a ready-made button, so its action
            // comes from the listener above.
            obtns = new Object[] {LicUtils.getString("OK"), btnHelp};
        } // end if m_helpURL is not null
        else {  // no help button
            
            if (LicLogger.licLogger.isLoggable(Level.INFO))
                LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "display", "A help URL was NOT passed in... omit the Help button");
            
            obtns = new Object[] {LicUtils.getString("OK")};
        } // end else(no help button)
        
        
        // The chosen option is not used; the only effect of a button beyond closing is the Help
        // listener.
        NarrowOptionPane.showOptionDialog(message, title, messageType, obtns);
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS, "display");
        
    } // end method display
    
    /**
     * Displays a dialog with the INFORMATION icon.
     *
     * @param message a String containing the message to display.
     * @param title a String containing the title to display in the title area
     * of the <code>NarrowOptionPane</code>
     * @param helpURL a URL representing the help file to open.
     * */
    public static void displayInfoMsg(String message, String title, String helpURL) {
        HyperLinkDialog.display(message, title, JOptionPane.INFORMATION_MESSAGE, helpURL);
    } // end method displayInfoMsg
    
    /**
     * Displays a dialog with the WARNING icon.
     *
     * @param message a String containing the message to display.
     * @param title a String containing the title to display in the title area
     * of the <code>NarrowOptionPane</code>
     * @param helpURL a URL representing the help file to open.
     * */
    public static void displayWarningMsg(String message, String title, String helpURL) {
        HyperLinkDialog.display(message, title, JOptionPane.WARNING_MESSAGE, helpURL);
    } // end method displayWarningMsg

    /**
     * Displays a dialog with the Error icon.
     *
     * @param message a String containing the message to display.
     * @param title a String containing the title to display in the title area
     * of the <code>NarrowOptionPane</code>
     * @param helpURL a URL representing the help file to open.
     * */
    public static void displayErrorMsg(String message, String title, String helpURL) {
        HyperLinkDialog.display(message, title, JOptionPane.ERROR_MESSAGE, helpURL);
    } // end method displayErrorMsg
    
    /**
     * Launches the specified URL in a web browser.
     *
     * @param url a URL representing the help file to open.
     */
    private static void launchHelpUrlInBrowser(URL url) {
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "launchHelpUrlInBrowser");
        
        // OS type 3 probes the PATH for a browser executable; every other type goes through the
        // JNLP BasicService.
        switch (LicUtils.getOSType()) {
            
            case LicUtils.AIX_OS:
                String browser = null;
                String[] browsers = new String[] { "firefox", "mozilla" };
                
                try {
                    // Candidates are tried in order and the loop stops at the first one "which"
                    // reports with exit code 0, so firefox is preferred over mozilla.
                    for (int count = 0; count < browsers.length && browser == null; count++)
                        if (Runtime.getRuntime().exec(new String[] { "which", browsers[count] }).waitFor() == 0) {
                            browser = browsers[count];
                            if (LicLogger.licLogger.isLoggable(Level.INFO))
                                LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "launchHelpUrlInBrowser", "Found browser installed: " + browser);
                        } // end if found browser
                    
                    // The browser is started without waiting for it to exit.
                    if (browser != null)
                        Runtime.getRuntime().exec(new String[] { browser, url.toString() });
                } // end try (find browser)
                
                catch (InterruptedException ie) {
                    if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                        LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "launchHelpUrlInBrowser", "Caught InterruptedException: " + ie);
                } // end catch InterruptedException
                catch (IOException ioe) {
                    if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                        LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "launchHelpUrlInBrowser", "Caught IOException: " + ioe);
                } // end catch IOException
                
                // Reached when no candidate was found or probing was interrupted or failed before
                // a match.
                if (browser == null) {
                    // Not supported error message.
                    NarrowOptionPane.showErrorDialog(LicUtils.getString("BROWSER_NOT_SUPPORTED_MSG"), LicUtils.getString("IBM_LAUNCH_IN_CONTEXT"));
                    if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                        LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "launchHelpUrlInBrowser", "Unable to launch URL: " + url.toString());
                } // end if browser is still null
                break;
            
            default:
        
                BasicService bs = null;
                try {
                    // The lookup throws when no JNLP service manager is available, leaving bs
                    // null.
                    bs = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");
                } // end try (bs reference)
                catch (UnavailableServiceException use) {
                    if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                        LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "launchHelpUrlInBrowser", "Caught UnavailableServiceException: " + use);
                } // end catch UnavailableServiceException
            
                // retval stays false on every path except a successful showDocument, so all
                // failures end at the single error dialog below.
                boolean retval = false;
            
                if (bs != null) {
                    if (bs.isWebBrowserSupported()) {
                        retval = bs.showDocument(url);
                        if (!retval) {
                            if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                                LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "launchHelpUrlInBrowser", "BasicService.showDocument returned false");
                        } // end if retval is false
                    } // end if web browser is supported else...
                    else {
                        if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                            LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "launchHelpUrlInBrowser", "BasicService.isWebBrowserSupported returned false");
                    } // end else web browser is not supported
                } // end if bs is not null else...
                else {
                    if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                        LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "launchHelpUrlInBrowser", "javax.jnlp.BasicService reference is null");
                } // end else bs is null
            
                if (!retval) {
                    // Not supported error message.
                    NarrowOptionPane.showErrorDialog(LicUtils.getString("BROWSER_NOT_SUPPORTED_MSG"), LicUtils.getString("IBM_LAUNCH_IN_CONTEXT"));
                    if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                        LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "launchHelpUrlInBrowser", "Unable to launch URL: " + url.toString());
                } // end if retval is false
            break;
        } // end switch on OS type
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS, "launchHelpUrlInBrowser");
        
    } // end method launchHelpUrlInBrowser
    
} // end class HyperLinkDialog
