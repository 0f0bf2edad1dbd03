package com.ibm.sysmgt.chassis.bcchassis;

import com.syrerio.twg.console.TWGConsoleUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;

import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The console panel that adds a BladeCenter chassis by the address of its management module: its
 * name, the address, user ID and password go to the server as the command
 * AddObject.BCChassisMO.ibm (BCChassisManagedObjectFactory), whose return code the panel turns
 * into a message. The console's File > New menu opens it for the factory that names it
 * (TWGMainViewPlugIn.showAddObjectDialog); OK there adds the chassis.
 */
public class BCChassisNewObjectPanel extends JPanel implements UFDialogListener
{
    public static final String ADD_COMMAND = "AddObject.BCChassisMO.ibm";

    private static final ResourceBundle nls = ResourceBundle.getBundle("com.ibm.sysmgt.chassis.bcchassis.BCChassisResources");

    private final JTextField name = new JTextField(24);
    private final JTextField address = new JTextField(24);
    private final JTextField userid = new JTextField("USERID", 24);
    private final JPasswordField password = new JPasswordField(24);

    public BCChassisNewObjectPanel()
    {
        super(new GridLayout(4, 2, 6, 6));
        setName(nls.getString("newobject.title"));
        add(new JLabel(nls.getString("newobject.name")));
        add(name);
        add(new JLabel(nls.getString("newobject.address")));
        add(address);
        add(new JLabel(nls.getString("newobject.userid")));
        add(userid);
        add(new JLabel(nls.getString("newobject.password")));
        add(password);
    }

    /**
     * OK of the console's dialog: adds the chassis and shows the command's message.
     */
    public void dialogEvent(UFDialogEvent evt)
    {
        if (evt.getType() != UFDialogEvent.OK_PRESSED)
            return;
        long rc = addObject();
        SwingUtilities.invokeLater(new TWGConsoleUtilities.ShowOptionPane(TWGMainGUI.getMainConsole().getFrame(), getMessage(rc),
            getName(), (rc == 0) ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.ERROR_MESSAGE));
    }

    /**
     * Sends the panel's values to the server.
     *
     * @return the command's return code (0 added; see newobject.rc.*), or -1 when the server could
     *         not be asked
     */
    public long addObject()
    {
        return addObject(name.getText().trim(), address.getText().trim(), userid.getText(), new String(password.getPassword()));
    }

    /**
     * @return the return code of AddObject.BCChassisMO.ibm for these values, or -1 when the server
     *         could not be asked
     */
    public static long addObject(String name, String address, String userid, String password)
    {
        try
        {
            Command cmd = new TWGServerCommand(ADD_COMMAND);
            for (String v : new String[] { name, address, userid, password })
            {
                byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(v)];
                IntelByteBuffer.WriteCompUnicode(buf, v, 0);
                cmd.AttachInputParm(buf);
            }
            cmd.SetTimeOut(60000);
            ServiceNode sn = new ServiceNode();
            try
            {
                sn.SendCommand(cmd);
            }
            finally
            {
                sn.Close();
            }
            return cmd.ReturnCode();
        }
        catch (Exception e)
        {
            TWGRas.error(2199023255552L, "BCChassisNewObjectPanel.addObject() " + e);
            return -1;
        }
    }

    /**
     * @return the message for a return code of addObject
     */
    public static String getMessage(long rc)
    {
        try
        {
            return nls.getString("newobject.rc." + rc);
        }
        catch (java.util.MissingResourceException e)
        {
            return nls.getString("newobject.rc.4");
        }
    }
}
