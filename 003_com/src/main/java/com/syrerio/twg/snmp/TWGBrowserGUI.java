/*
 * Console window of the SNMP browser task. The constructor opens a ServiceNode and registers a
 * listener for command 6, which carries compile progress. progress formats each message and hands
 * it, on the Swing event thread, to the compiler panel that buildView creates. consoleCancel
 * detaches the panel, closes the node, then closes the window. If the node cannot be opened, sn
 * stays null and only an error is logged.
 */
package com.syrerio.twg.snmp;

import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.Container;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.swing.SwingUtilities;

/**
 * The console window of the SNMP browser task. It hosts the MIB compiler panel
 * (TWGSnmpCompilerGui), and its service node sn, through which the panels reach the SNMP task,
 * takes the task's compile progress (commands 6: message key, argument, finished) to the panel.
 */
public class TWGBrowserGUI extends TWGTaskFrame
{
    private static final String NLSCLASS = "com.syrerio.twg.snmp.TWGSNMPResources";

    /** The console's node of this window. */
    public ServiceNode sn;

    private TWGSnmpCompilerGui compiler;

    private TWGHelpContext helpContext;

    public TWGBrowserGUI()
    {
        try
        {
            sn = new ServiceNode();
            // Progress can arrive before buildView has created the panel, or after cancel has
            // cleared it. The check in progress drops the message in both cases.
            sn.RegisterCommandListener(6L, (node, cmd) -> {
                progress(cmd);
                return true;
            });
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(4096L, "TWGBrowserGUI: no service node", e);
        }
    }

    public Container buildView()
    {
        compiler = new TWGSnmpCompilerGui(getTaskActivator(), this);
        return compiler.GetPanel();
    }

    public TWGHelpContext getHelpContext()
    {
        // The help context is created on first request and reused afterwards.
        if (helpContext == null)
            helpContext = new TWGHelpContext(TWGMainGUI.getMainConsole(), "com.syrerio.twg.snmp.TWGSNMPHelp");
        return helpContext;
    }

    /**
     * Closes the window and ends the activation.
     */
    public void consoleCancel()
    {
        consoleCancel(0);
    }

    public void consoleCancel(int retcode)
    {
        // The panel's listeners are removed and the field is cleared before the node closes. A
        // progress update already queued on the event thread then sees null and does nothing.
        if (compiler != null)
            compiler.removeListeners();
        compiler = null;
        try
        {
            if (sn != null)
                sn.Close();
        }
        catch (ServiceNodeException e)
        {
            TWGRas.error(4096L, "TWGBrowserGUI close", e);
        }
        super.consoleCancel(retcode);
    }

    private void progress(Command cmd)
    {
        try
        {
            // Input 0 is a message key, input 1 its single argument, input 2 a Boolean finished
            // flag. A wrong type or a missing flag throws, and the catch below logs it.
            String key = (String) cmd.GetObjectFromInputParm(0);
            String arg = (String) cmd.GetObjectFromInputParm(1);
            boolean finished = ((Boolean) cmd.GetObjectFromInputParm(2)).booleanValue();
            // The argument fills {0} of the localized text. Example: if key K has no text,
            // getNlsString gives "K {0}", and arg "a.mib" yields "K a.mib".
            String text = MessageFormat.format(getNlsString(key), new Object[] { arg });
            // Formatting runs on the node's calling thread; only the panel update is moved to the
            // event thread, as Swing requires.
            SwingUtilities.invokeLater(() -> {
                if (compiler != null)
                    compiler.CompilerMessage(text, finished);
            });
        }
        catch (Exception e)
        {
            TWGRas.error(4096L, "TWGBrowserGUI compile progress", e);
        }
    }

    private static String getNlsString(String key)
    {
        try
        {
            return MultiLocaleBundle.getSharedBundle(NLSCLASS).getString(Locale.getDefault(), key);
        }
        catch (MissingResourceException e)
        {
            // The appended placeholder keeps the argument visible even without a translation.
            return key + " {0}";
        }
    }
}
