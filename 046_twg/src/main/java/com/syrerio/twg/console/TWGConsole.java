package com.syrerio.twg.console;

import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.UIDirectorLookAndFeel;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.libs.TWGLinkNotSupportedException;
import com.syrerio.twg.log.TWGRas;

import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.UnknownHostException;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The console start: java com.syrerio.twg.console.TWGConsole [server [user ID]]. It asks for the
 * server (default 127.0.0.1), the user ID and the password, logs on to the server over the TCP/IP
 * link (port twg.server.port, default 2033) and opens the main window (TWGMainGUI with
 * TWGMainViewPlugIn), which shows the server's groups, managed objects and tasks as the console
 * service node delivers them. A logon the server refuses is shown, and the logon is asked for
 * again; Cancel ends the program, and so does closing the main window. When the link to the
 * server ends while the console is open (the server stopped), the console says that the server
 * was lost and closes.
 */
public class TWGConsole
{
    private static final String BUNDLE = "com.syrerio.twg.console.MainViewResources";

    public static void main(String[] args) throws Exception
    {
        UIManager.setLookAndFeel(new UIDirectorLookAndFeel());
        String server = (args.length > 0) ? args[0] : "127.0.0.1";
        String user = (args.length > 1) ? args[1] : System.getProperty("user.name");
        TWGProductInfo product = TWGMainGUI.getProductInfo();
        while (true)
        {
            JTextField serverField = new JTextField(server, 20);
            JTextField userField = new JTextField(user, 20);
            JPasswordField passwordField = new JPasswordField(20);
            JPanel panel = new JPanel(new GridLayout(3, 2, 5, 5));
            panel.add(new JLabel(NLSUtilities.getNLSString(BUNDLE, null, "ServerPrompt")));
            panel.add(serverField);
            panel.add(new JLabel(NLSUtilities.getNLSString(BUNDLE, null, "UserPrompt")));
            panel.add(userField);
            panel.add(new JLabel(NLSUtilities.getNLSString(BUNDLE, null, "TWGPasswordPrompt")));
            panel.add(passwordField);
            if (JOptionPane.showConfirmDialog(null, panel, product.getProductString("LoginDialogTitle"),
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
                System.exit(0);
            server = serverField.getText().trim();
            user = userField.getText().trim();
            try
            {
                TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon(server, user, new String(passwordField.getPassword()));
                SwingUtilities.invokeAndWait(() -> open(node).getFrame().addWindowListener(new WindowAdapter()
                {
                    public void windowClosed(WindowEvent e)
                    {
                        System.exit(0);
                    }
                }));
                return;
            }
            catch (Exception e)
            {
                TWGOptionPane.showMessageDialog(null, getLogonErrorMessage(e, server), product.getProductString("LoginDialogTitle"),
                    JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Opens the console's main window on the node's logon; the main console then hears the node's
     * notification sets. Runs on the event thread.
     */
    public static TivoliConsole open(TWGConsoleServiceNode node)
    {
        TWGMainViewPlugIn plugin = new TWGMainViewPlugIn(node.getServerName(), node.getUserName());
        TivoliConsole console = new TivoliConsole(TWGMainGUI.getProductInfo().getProductString("MainConsoleTitle") + " "
            + NLSUtilities.getNLSString(BUNDLE, null, "TWGTitleSeparator") + " " + node.getServerName(), plugin);
        TWGMainGUI gui = new TWGMainGUI(console, plugin);
        // told on the thread that met the error, e.g. the link's reader when the server goes away
        node.getFactory().registerErrorListener((e, factory) -> SwingUtilities.invokeLater(gui::showServiceNodeClosedDialog));
        console.getFrame().setVisible(true);
        console.getFrame().setBusy(true);
        node.addObjectListener(gui);
        node.startNotifications();
        return console;
    }

    /**
     * @return the message that tells why the logon failed
     */
    public static String getLogonErrorMessage(Exception e, String server)
    {
        TWGRas.debug(1L, "TWGConsole: logon to " + server + " failed: " + e);
        TWGProductInfo product = TWGMainGUI.getProductInfo();
        String key;
        if (e instanceof TWGBadUserIDException || e instanceof TWGBadPasswordException)
            key = (e.getMessage() != null && e.getMessage().startsWith("Expired")) ? "TWGErrorExpiredPwd"
                : (e.getMessage() != null && e.getMessage().startsWith("Disabled")) ? "TWGErrorDisabledUserID" : "TWGErrorBadUserIDPwd";
        else if (e instanceof UnknownHostException)
            key = "TWGErrorUnknownHost";
        else if (e instanceof TWGInitParmException || e instanceof TWGLinkNotSupportedException || !(e instanceof IOException))
            key = "TWGErrorInitParm";
        else
            key = "TWGErrorIO";
        Object[] args = { key.equals("TWGErrorBadUserIDPwd") ? product.getProductString("ProductName") : server,
                          product.getProductString("UserGuideName") };
        return MessageFormat.format(NLSUtilities.getNLSString(BUNDLE, null, key), args);
    }
}
