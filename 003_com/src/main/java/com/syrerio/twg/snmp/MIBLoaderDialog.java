/*
 * Lets the user choose which compiled MIBs the SNMP task keeps loaded. The constructor builds two
 * lists with Add and Remove buttons between them, asks the task with command 35 for all compiled
 * names and for the loaded ones, then fills the loaded list with the latter and the available list
 * with the rest. OK sends the loaded list back as command 36 and shows the names the task reports
 * as failed. Both commands go through send and the owner's service node sn.
 */
package com.syrerio.twg.snmp;

import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Chooses the MIBs the server has loaded, from those it has compiled (commands 35 and 36 of the
 * SNMP task, through the browser window's node).
 */
public class MIBLoaderDialog extends TWGDialog
{
    private static final String NLSCLASS = "com.syrerio.twg.snmp.TWGSNMPResources";

    private final TWGBrowserGUI owner;

    private final DefaultListModel<String> available = new DefaultListModel<String>();

    private final DefaultListModel<String> loaded = new DefaultListModel<String>();

    public MIBLoaderDialog(TWGBrowserGUI owner)
    {
        // The dialog is modal. text is static, so it can be called here, before the object is
        // built.
        super(owner, text("MIBLoader.Title"), true);
        this.owner = owner;
        JList<String> availableList = new JList<String>(available), loadedList = new JList<String>(loaded);
        JButton add = new JButton(text("MIBLoader.Add")), remove = new JButton(text("MIBLoader.Remove"));
        // Each button moves the selected names from one model to the other. Since the initial fill
        // puts every name in only one list, a name stays in exactly one list.
        add.addActionListener(e -> move(availableList, available, loaded));
        remove.addActionListener(e -> move(loadedList, loaded, available));
        // The grid is one row of three cells: available list, button column, loaded list, in the
        // order they are added below.
        JPanel lists = new JPanel(new GridLayout(1, 3, 5, 5));
        lists.add(titled(availableList, "MIBLoader.AvailableMIBsTitle"));
        JPanel buttons = new JPanel(new GridLayout(2, 1, 5, 5));
        buttons.add(add);
        buttons.add(remove);
        lists.add(buttons);
        lists.add(titled(loadedList, "MIBLoader.LoadedMIBsTitle"));
        JPanel client = new JPanel(new BorderLayout());
        client.add(lists, BorderLayout.CENTER);
        addClient(client);
        try
        {
            // Command 35 takes no input. Output 0 holds every compiled name and output 1 the
            // loaded ones. Loaded is filled first so that contains can exclude those names from
            // available. Example: all {A,B,C} and loaded {B} give loaded [B] and available [A,C].
            Command cmd = send(35L, null);
            String[] all = (String[]) cmd.GetObjectFromOutputParm(0), in = (String[]) cmd.GetObjectFromOutputParm(1);
            for (String m : in)
                loaded.addElement(m);
            for (String m : all)
                if (!loaded.contains(m))
                    available.addElement(m);
        }
        catch (Exception e)
        {
            // Any failure is caught here, including send's IllegalStateException or a bad cast.
            // The dialog still opens, with whatever entries were added before the failure.
            TWGOptionPane.showMessageDialog(owner, text("MIBLoader.ErrorLoadingAvailableMIBs"), text("Error"), TWGOptionPane.ERROR_MESSAGE);
        }
        pack();
    }

    /**
     * Has the server load the MIBs of the loaded list and unload the others.
     */
    protected void onOK()
    {
        try
        {
            // The whole loaded list goes as one String[] input, in list order. Output 0 names the
            // MIBs the task could not load.
            String[] failed = (String[]) send(36L, java.util.Collections.list(loaded.elements()).toArray(new String[0]))
                .GetObjectFromOutputParm(0);
            if (failed.length > 0)
                TWGOptionPane.showMessageDialog(owner, text("MIBLoader.GenericLoadError1") + "\n" + String.join("\n", failed),
                    text("Error"), TWGOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e)
        {
            // super.onOK runs whether or not the request succeeded, so the dialog closes either
            // way.
            TWGRas.error(4096L, "MIBLoaderDialog", e);
            TWGOptionPane.showMessageDialog(owner, text("MIBLoader.CommsError"), text("Error"), TWGOptionPane.ERROR_MESSAGE);
        }
        super.onOK();
    }

    /**
     * A false result from SendCommand and a nonzero return code both become one
     * IllegalStateException that carries the code, so each caller needs only one catch. A null
     * parm adds no input parameter.
     */
    private Command send(long code, Object parm) throws Exception
    {
        Command cmd = new Command(code);
        cmd.SetDestinationAddress(TWGSNMPTask.NODE);
        if (parm != null)
            cmd.AddObjectAsInputParm(parm);
        if (!owner.sn.SendCommand(cmd) || cmd.ReturnCode() != 0)
            throw new IllegalStateException("SNMP task command " + code + ": " + cmd.ReturnCode());
        return cmd;
    }

    /**
     * Each selected value is removed from its model and appended to the end of the other. With
     * nothing selected, nothing changes.
     */
    private static void move(JList<String> list, DefaultListModel<String> from, DefaultListModel<String> to)
    {
        for (String m : list.getSelectedValuesList())
        {
            from.removeElement(m);
            to.addElement(m);
        }
    }

    private static JScrollPane titled(JList<String> list, String key)
    {
        JScrollPane pane = new JScrollPane(list);
        pane.setBorder(BorderFactory.createTitledBorder(text(key)));
        return pane;
    }

    private static String text(String key)
    {
        try
        {
            return MultiLocaleBundle.getSharedBundle(NLSCLASS).getString(Locale.getDefault(), key);
        }
        catch (MissingResourceException e)
        {
            // A missing key falls back to the key itself, so the label still shows something.
            return key;
        }
    }
}
