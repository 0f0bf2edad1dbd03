/*
 * A console task window that talks to the server node through one ServiceNode, opened in pInit and
 * closed in consoleCancel. Every outgoing command goes through send, which addresses it to that
 * node and either waits for the reply or sends it without waiting. The join waits for its reply on
 * a daemon thread of its own, then hands the logon to the Swing event thread. Incoming commands
 * arrive through CommandReceived and go to the screen panel, the status line or a new logon. The
 * agent version learned at the join decides how logon encrypts the credentials.
 */
package com.syrerio.twg.rsession;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The window of the remote command line (subtask of the remote session task): it joins the
 * activation at the remote session server (node "RSession"; NEW_CONSOLE_CMD 4096 with the
 * activation's id, whose reply gives the agent's version), asks for the user ID and password and
 * sends them encrypted for that version (RCSH_LOGON_COMPLETE 266), shows the screen the server sends
 * (RCSH_OUTPUT 260) and its messages (RCSH_MESSAGE 265, errors 8192 to 8194), and sends the keys
 * typed (KEY_CMD 4097) and text pasted (KEY_PASTE_CMD 4098). File > Close ends the activation.
 */
public class RemoteSessionTaskFrame extends TWGTaskFrame implements CommandReceivedListener
{
    /**
     * The destination address that send puts on every command.
     */
    static final String SERVER_NODE = "RSession";

    private static final String BUNDLE_NAME = "com.syrerio.twg.rsession.RemoteSessionResources";

    /** Bundle keys of the agent's messages, by message id. */
    private static final String[] MESSAGES = { null, "TryingSSH", "TryingTelnet", "SSHNotFound", "TelnetNotFound",
                                               "NoTelnetServerError", "LoginFailed", "ConnectError" };

    /**
     * Loaded in pInit for the default locale and passed to NLSUtilities, with the bundle name, on
     * each lookup.
     */
    private ResourceBundle resources;

    /**
     * Null when pInit failed or after consoleCancel; consoleStart checks it before joining.
     */
    private ServiceNode sn;

    private RemoteSessionTextPanel textPanel;

    private JLabel status;

    /**
     * Read from the join reply's first output parameter as a 64-bit value, or 0 when the reply has
     * none; logon passes it to the dialog to choose the encryption.
     */
    private long agentVersion;

    /**
     * Null until the first logon; it is kept so that a retry after message 6 shows the name typed
     * before.
     */
    private String user;

    public boolean pInit()
    {
        resources = ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault());
        try {
            sn = new ServiceNode();
            sn.RegisterDefaultCommandListener(this);
        } catch (ServiceNodeException e) {
            // Without a node the task cannot reach the server, so it reports its init as failed.
            TWGRas.error(536870912L, "RemoteSessionTaskFrame: no service node", e);
            return false;
        }
        return true;
    }

    public String getNLSString(String key)
    {
        try {
            return NLSUtilities.getNLSString(BUNDLE_NAME, resources, key);
        } catch (MissingResourceException e) {
            // A key missing from the bundle shows as the key itself instead of failing the window.
            return key;
        }
    }

    public Container buildView()
    {
        JMenuBar bar = new JMenuBar();
        JMenu file = new JMenu(getNLSString("File"));
        // Exit takes the same path as cancelling the task, which also closes the node.
        file.add(item("Exit", () -> consoleCancel(0)));
        JMenu edit = new JMenu(getNLSString("Edit"));
        // Copy takes the panel's screen text, one line per row with trailing blanks dropped.
        edit.add(item("Copy", () -> Toolkit.getDefaultToolkit().getSystemClipboard()
            .setContents(new StringSelection(textPanel.getScreenText()), null)));
        edit.add(item("Paste", this::paste));
        edit.add(item("Font", () -> new RemoteSessionFontSelector(this, textPanel).setVisible(true)));
        bar.add(file);
        bar.add(edit);
        setJMenuBar(bar);

        JPanel view = new JPanel(new BorderLayout());
        // The menu actions and incoming RCSH_OUTPUT commands use this panel, so they rely on
        // buildView having run.
        textPanel = new RemoteSessionTextPanel(this);
        status = new JLabel(" ");
        view.add(textPanel, BorderLayout.CENTER);
        view.add(status, BorderLayout.SOUTH);
        return view;
    }

    private JMenuItem item(String key, Runnable action)
    {
        JMenuItem item = new JMenuItem(getNLSString(key));
        item.addActionListener(e -> action.run());
        return item;
    }

    /**
     * Shows the window and joins the activation at the server, then asks for the logon.
     */
    public void consoleStart()
    {
        super.consoleStart();
        if (sn == null)
            return;
        // The join blocks until the server replies, so it runs off the event thread; as a daemon
        // it does not keep the JVM alive.
        Thread join = new Thread(() -> {
            Command cmd = new Command(4096L);
            byte[] id = new byte[8];
            // The activation's id goes as 8 bytes in the only input parameter.
            IntelByteBuffer.WriteLong64(id, getTaskActivator().getEngActID(), 0);
            cmd.AttachInputParm(id);
            // A transport failure or a non-zero return code stops here, and no logon is asked for.
            if (!send(cmd, true) || cmd.ReturnCode() != 0) {
                showStatus(getNLSString("ConnectError"));
                return;
            }
            agentVersion = cmd.NumOutputParms() > 0 ? IntelByteBuffer.ReadLong64(cmd.OutputParm(0), 0) : 0;
            // The dialog is Swing UI, so the logon is moved to the event thread.
            SwingUtilities.invokeLater(() -> logon());
        }, "RemoteSessionTaskFrame");
        join.setDaemon(true);
        join.start();
    }

    /**
     * Asks for the user ID and password and sends them to the agent.
     */
    private void logon()
    {
        RemoteSessionLoginDialog dialog = new RemoteSessionLoginDialog(this, user);
        // The array lets the listener record the OK press; ok[0] is read right after setVisible,
        // and anything but OK cancels the whole task.
        boolean[] ok = { false };
        dialog.getOKButton().addActionListener(e -> ok[0] = true);
        dialog.setVisible(true);
        if (!ok[0]) {
            consoleCancel(0);
            return;
        }
        user = dialog.getUsername();
        Command cmd = new Command(266L);
        // Both values are encrypted for the agent version from the join, the user ID first and
        // then the password.
        cmd.AttachInputParm(dialog.getEncryptedUsername(agentVersion));
        cmd.AttachInputParm(dialog.getEncryptedPassword(agentVersion));
        send(cmd, false);
        textPanel.requestFocusInWindow();
    }

    /**
     * Sends a key: type 0 a character, 1 a special key (Java key code) pressed (state 1) or released
     * (state 0).
     */
    void sendKey(int type, int key, int state)
    {
        // Six bytes: the type at 0, the key as a LONG at 1 to 4, the state at 5; for example,
        // Enter pressed gives type 1, key 10, state 1.
        byte[] parm = new byte[6];
        IntelByteBuffer.WriteUCHAR(parm, type, 0);
        IntelByteBuffer.WriteLONG(parm, key, 1);
        IntelByteBuffer.WriteUCHAR(parm, state, 5);
        Command cmd = new Command(4097L);
        cmd.AttachInputParm(parm);
        send(cmd, false);
    }

    private void paste()
    {
        try {
            // Any failure here, such as a clipboard that holds no text, is only logged and nothing
            // is sent.
            String text = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
            Command cmd = new Command(4098L);
            cmd.AttachInputParm(text.getBytes(StandardCharsets.UTF_8));
            send(cmd, false);
        } catch (Exception e) {
            TWGRas.error(536870912L, "RemoteSessionTaskFrame: nothing to paste: " + e);
        }
    }

    private boolean send(Command cmd, boolean wait)
    {
        cmd.SetDestinationAddress(SERVER_NODE);
        try {
            // A waited send returns once the reply is in, so cmd then holds its return code and
            // output parameters; the other returns at once.
            return wait ? sn.SendCommand(cmd) : sn.SendAsynchCommand(cmd);
        } catch (ServiceNodeException | InterruptedException e) {
            showStatus(getNLSString("TransportError"));
            return false;
        }
    }

    public boolean CommandReceived(ServiceNode node, Command cmd)
    {
        // Set to 0 first so that every handled code answers success; the default branch turns it
        // to 1 for unknown codes.
        cmd.SetReturnCode(0L);
        switch ((int) cmd.CommandCode()) {
            case 260: // RCSH_OUTPUT
                textPanel.update(cmd);
                break;
            case 265: // RCSH_MESSAGE
                // The message id is an unsigned 16-bit value at the start of the first parameter;
                // 8 clears the status line, and ids outside the table leave it unchanged.
                int id = IntelByteBuffer.ReadUSHORT(cmd.InputParm(0), 0);
                if (id == 8)
                    showStatus(" ");
                else if (id < MESSAGES.length && MESSAGES[id] != null)
                    showStatus(getNLSString(MESSAGES[id]));
                // Id 6 is LoginFailed: after its text is shown, the logon dialog opens again with
                // the last user filled in.
                if (id == 6)
                    SwingUtilities.invokeLater(() -> logon());
                break;
            case 258: // RCSH_CLOSE
                showStatus(getNLSString("AgentClosed"));
                break;
            case 8192: // keyboard file missing
                // The status reads Keyboard1, then the name carried in the parameter, then
                // Keyboard2.
                showStatus(getNLSString("Keyboard1") + IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0) + getNLSString("Keyboard2"));
                break;
            case 8193: // agent error
                showStatus(getNLSString("TransportError"));
                break;
            case 8194: // a session is already active
                showStatus(getNLSString("DuplicateConnection"));
                break;
            default:
                cmd.SetReturnCode(1L);
        }
        return true;
    }

    private void showStatus(String text)
    {
        // The callers include the join thread, so the label is always set on the event thread.
        SwingUtilities.invokeLater(() -> status.setText(text));
    }

    public void ForcePaint()
    {
        // Revalidating lets the panel's preferred size, which comes from the font and the screen
        // size, take effect before pack resizes the window.
        textPanel.revalidate();
        pack();
        repaint();
    }

    public void consoleCancel(int retcode)
    {
        // The node is closed after the frame's own cancel and then dropped, so a second cancel
        // skips it.
        super.consoleCancel(retcode);
        if (sn != null) {
            try {
                sn.Close();
            } catch (ServiceNodeException e) {
                // closed already
            }
            sn = null;
        }
    }
}
