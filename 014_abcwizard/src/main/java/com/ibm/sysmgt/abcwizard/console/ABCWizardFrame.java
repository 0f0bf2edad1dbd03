/*
 * Runs the switch wizard as a console window that talks to the server only through call, one
 * command at a time within a session. pInit must succeed before buildView, because it opens the
 * session and stores the module map that buildView turns into one page per model. Finish walks the
 * pages in tab order, and configure sends three commands for each page. Both Finish and Cancel
 * then close the session, report any results or errors in one dialog and dispose the window.
 */
package com.ibm.sysmgt.abcwizard.console;

import com.ibm.sysmgt.abcwizard.server.ABCWizardServer;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.guilibs.IPAddressField;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * The switch configuration wizard's window (a console task on a chassis): it opens a wizard
 * session for the chassis on the server (ABCWizardServer), reads the module protocols and shows
 * a protocols page (SMSupportedProtocols) for each model of switch module, with the new user of
 * the switch modules and the management module's SNMP trap addresses. Finish sends each page's
 * configuration and configures one switch module of each model.
 */
public class ABCWizardFrame extends TWGTaskFrame implements ActionListener
{
    public IPAddressField mmSnmpIp1 = new IPAddressField(false);
    public IPAddressField mmSnmpIp2 = new IPAddressField(false);
    public IPAddressField mmSnmpIp3 = new IPAddressField(false);

    /**
     * Session ID from OpenSession. It is null before pInit opens the session and after
     * closeSession.
     */
    private Long session = null;
    /**
     * The results of GetModuleProtocols. buildView reads its topology, protocols, trunking and
     * SMConfigure maps.
     */
    private HashMap modules = null;
    /**
     * Pages in the order they were added as tabs. Finish configures them in this same order.
     */
    private final List<SMSupportedProtocols> pages = new ArrayList<SMSupportedProtocols>();
    private final JTextField userid = new JTextField(16);
    private final JPasswordField password = new JPasswordField(16);

    public ABCWizardFrame()
    {
        super(true);
    }

    /**
     * Runs a wizard command on the server.
     *
     * @return the command's result ("SUCCESS", ...) and its results HashMap; null when the server
     *         did not take it
     */
    public static Object[] call(String command, Long session, HashMap args) throws Exception
    {
        // Every wizard command is one server command whose input parameters are the command name,
        // the session (null for OpenSession) and the argument map.
        Command cmd = new TWGServerCommand(ABCWizardServer.COMMAND);
        cmd.AddObjectAsInputParm(command);
        cmd.AddObjectAsInputParm(session);
        cmd.AddObjectAsInputParm(args);
        // Allows the server two minutes (120000 ms) to answer.
        cmd.SetTimeOut(120000);
        ServiceNode sn = new ServiceNode();
        try
        {
            sn.SendCommand(cmd);
        }
        finally
        {
            // Closed in finally so the service node is released even when SendCommand throws.
            sn.Close();
        }
        if (cmd.ReturnCode() != 0)
            return null;
        return new Object[] { cmd.GetObjectFromOutputParm(0), cmd.GetObjectFromOutputParm(1) };
    }

    /**
     * Opens the session for the chassis the task was started on and reads its modules.
     */
    public boolean pInit()
    {
        try
        {
            HashMap args = new HashMap();
            // The chassis is the first object ID of the activator that started the task.
            args.put("moid", Long.valueOf(getTaskActivator().getMoid().GetValue(0)));
            Object[] r = call("OpenSession", null, args);
            if (r == null || !"SUCCESS".equals(r[0]))
                return false;
            // The new session ID comes back in the results map under the key session.
            session = (Long) ((HashMap) r[1]).get("session");
            r = call("GetModuleProtocols", session, new HashMap());
            if (r == null || !"SUCCESS".equals(r[0]))
            {
                // The session is already open on the server, so it is closed before pInit reports
                // failure.
                closeSession();
                return false;
            }
            modules = (HashMap) r[1];
            return true;
        }
        catch (Exception e)
        {
            // Any exception, such as a failed cast of the results, also closes the session.
            // closeSession does nothing when no session was opened yet.
            closeSession();
            return false;
        }
    }

    private void closeSession()
    {
        if (session == null)
            return;
        try
        {
            call("CloseSession", session, new HashMap());
        }
        catch (Exception e)
        {
        }
        // Cleared even when CloseSession fails (its errors are dropped), so a second call sends
        // nothing.
        session = null;
    }

    public WindowAttributes getWindowAttributes()
    {
        // Null when there is no activator or main console; otherwise the main console's window
        // attributes.
        return (getTaskActivator() == null || getTaskActivator().getMainConsole() == null) ? null
            : getTaskActivator().getMainConsole().getWindowAttributes();
    }

    public Container buildView()
    {
        setTitle(ABCNLSReader.getString("title"));
        JTabbedPane tabs = new JTabbedPane();
        // Relies on a successful pInit, since modules is null until then. Topology maps each
        // module type to the Set of its models.
        Map topology = (Map) modules.get("topology");
        Map protocols = (Map) modules.get("protocols");
        Map trunking = (Map) modules.get("trunking");
        Map configure = (Map) modules.get("SMConfigure");
        for (Iterator t = topology.entrySet().iterator(); t.hasNext();)
        {
            Map.Entry type = (Map.Entry) t.next();
            // The Management type gets no page; only the other module types are offered.
            if ("Management".equals(type.getKey()))
                continue;
            for (Iterator m = ((Set) type.getValue()).iterator(); m.hasNext();)
            {
                String model = (String) m.next();
                // The per-model limit on SNMP trap addresses comes from the SMConfigure map.
                Integer max = (Integer) ((Map) configure.get(model)).get("MaxNumSNMPTrap");
                // The type name is passed interned. Each page also gets its model's protocol map
                // and trunking list, with this frame as owner.
                SMSupportedProtocols page = new SMSupportedProtocols(model, ((String) type.getKey()).intern(),
                    (HashMap) protocols.get(model), (String[]) trunking.get(model), max.intValue(), this);
                pages.add(page);
                tabs.addTab(model, page);
            }
        }
        JPanel common = new JPanel(new GridLayout(0, 2, 6, 6));
        common.add(new JLabel(ABCNLSReader.getString("userid")));
        common.add(userid);
        common.add(new JLabel(ABCNLSReader.getString("password")));
        common.add(password);
        common.add(new JLabel(ABCNLSReader.getString("mm_snmp_traps")));
        JPanel traps = new JPanel(new GridLayout(3, 1));
        traps.add(mmSnmpIp1);
        traps.add(mmSnmpIp2);
        traps.add(mmSnmpIp3);
        common.add(traps);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (String key : new String[] { "finish", "cancel" })
        {
            JButton b = new JButton(ABCNLSReader.getString(key));
            b.setActionCommand(key);
            b.addActionListener(this);
            buttons.add(b);
        }
        JPanel view = new JPanel(new BorderLayout());
        view.add(common, BorderLayout.NORTH);
        // When no model produced a page, a message takes the place of the empty tabs.
        view.add(pages.isEmpty() ? new JLabel(ABCNLSReader.getString("no_modules")) : tabs, BorderLayout.CENTER);
        view.add(buttons, BorderLayout.SOUTH);
        return view;
    }

    /**
     * Finish configures the switch modules and closes the window, Cancel closes it; the pages'
     * Advanced and Browse buttons open nothing more.
     */
    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        if (!"finish".equals(command) && !"cancel".equals(command))
            return;
        StringBuffer report = new StringBuffer();
        try
        {
            // The finish test is in the loop condition, so Cancel skips configuration but still
            // reaches CloseSession below. Each page adds one report line.
            for (int i = 0; "finish".equals(command) && i < pages.size(); i++)
                report.append(configure(pages.get(i))).append('\n');
        }
        catch (Exception x)
        {
            // An exception ends the loop: later pages are not configured, and the exception text
            // closes the report.
            report.append(x);
        }
        try
        {
            call("CloseSession", session, new HashMap());
        }
        catch (Exception x)
        {
            report.append(x);
        }
        // Cancel with no close error leaves the report empty and shows no dialog. Finish shows a
        // dialog whenever there was at least one page or an error.
        if (report.length() > 0)
            JOptionPane.showMessageDialog(this, report.toString(), ABCNLSReader.getString("title"), JOptionPane.INFORMATION_MESSAGE);
        dispose();
    }

    /**
     * Sends a page's user and configuration and configures a switch module of its model.
     *
     * @return what became of it
     */
    private String configure(SMSupportedProtocols page) throws Exception
    {
        String model = page.getModelName();
        HashMap args = new HashMap();
        args.put("moduleType", page.getSMType());
        args.put("moduleModel", model);
        args.put("userid", userid.getText());
        // The password field's characters are copied into a String for the argument map.
        args.put("password", new String(password.getPassword()));
        // The order is fixed: the new user, then the page's module configuration, then
        // ConfigureSwitch for the model.
        call("SetUsernamePassword", session, args);
        args = new HashMap();
        args.put("moduleModel", model);
        args.put("protocols", page.getProtocolsHashMap());
        // The community and the trap list go only with a page whose SNMP agent is enabled.
        if (page.snmpEnabled())
        {
            args.put("snmpCommunity", page.getSnmpComunity().getText());
            args.put("snmpTraps", page.ipList());
        }
        args.put("portsState", page.getSelectedPortsState());
        call("SetModuleConfig", session, args);
        args = new HashMap();
        args.put("moduleType", page.getSMType());
        args.put("moduleModel", model);
        Object[] r = call("ConfigureSwitch", session, args);
        // A command the server refused leaves r null, so the reason is empty. For model M1 this
        // gives "Switch module M1 could not be configured: ". Otherwise the reason is the server's
        // result word.
        if (r == null || !"SUCCESS".equals(r[0]))
            return MessageFormat.format(ABCNLSReader.getString("failed"), model, r == null ? "" : r[0]);
        HashMap res = (HashMap) r[1];
        return MessageFormat.format(ABCNLSReader.getString("configured"), model, res.get("slotNumber"),
            ((java.net.InetAddress) res.get("switchAddress")).getHostAddress());
    }
}
