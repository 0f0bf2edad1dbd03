package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionResponse;
import com.ibm.sysmgt.chassis.ChassisGetSubsystemsCmd;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.libs.LongValueSet;

import java.awt.Container;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The window of the MPA task (its subtasks' GuiClass), launched by the console on managed
 * systems or chassis: the main panel (MainPanelTask) with the task's targets checked in its tree,
 * the blades of a chassis under it. Each target's node reaches its service processor through the
 * connection that the MPA server's comm manager holds for it (ConsoleToServerDotCmdBase): made
 * with the stored login, else with the user ID and password asked of the user, until the service
 * processor takes them or the user cancels; a target without one shows that its service processor
 * cannot be reached. Closing the window gives the connections back.
 */
public class MPATaskFrame extends TWGTaskFrame
{
    protected MainPanelTask mainPanelTask = null;

    /** the connections of the targets' nodes */
    protected Vector<ConsoleToServerDotCmdBase> connections = new Vector<ConsoleToServerDotCmdBase>();

    public MPATaskFrame()
    {
        super();
    }

    public Container buildView()
    {
        BuildCheckTree tree = new BuildCheckTree(getTaskActivator().getTask().getName());
        LongValueSet moids = getTaskActivator().getMoid();
        boolean isBlade = false;
        for (int i = 0; moids != null && i < moids.Length(); i++)
        {
            TWGConObject o = TWGConObject.FindObject(moids.GetValue(i));
            if (o instanceof TWGConManagedObject)
            {
                String name = ((TWGConManagedObject) o).getName();
                CheckTreeNode node = tree.addNode(null, new BasicTreeNode(name, o.ObjectID(), 0L, connect(o.ObjectID(), name)));
                if (String.valueOf(o.getBaseClassName()).endsWith("ChassisManagedObject"))
                {
                    isBlade = true;
                    addBlades(tree, node, o.ObjectID());
                }
            }
        }
        mainPanelTask = new MainPanelTask(this, tree, isBlade);
        return mainPanelTask;
    }

    /**
     * Adds the blades in the slots of the chassis under its node (the server's chassis command).
     */
    protected void addBlades(BuildCheckTree tree, CheckTreeNode chassis, long moid)
    {
        ChassisGetSubsystemsCmd cmd = new ChassisGetSubsystemsCmd(moid, 2);
        try
        {
            TWGConsoleServiceNode.getConsoleServiceNode().SendCommand(cmd);
        }
        catch (Exception e)
        {
            ASMLog.warning.println("GUI - TREE -- " + moid + " MPATaskFrame.addBlades(): " + e);
            return;
        }
        ChassisSubsystemInfo[] blades = cmd.getSubsystemInfo();
        for (int i = 0; i < blades.length; i++)
        {
            TWGConObject blade = TWGConObject.FindObject(blades[i].getMoid());
            if (blades[i].isOccupied() && blade instanceof TWGConManagedObject)
                tree.addNode(chassis, new BasicTreeNode(((TWGConManagedObject) blade).getName(), blades[i].getMoid(),
                                                        blades[i].getLocationID()));
        }
    }

    /**
     * @return    the connection to the service processor of the target, or null
     */
    protected ConsoleToServerDotCmdBase connect(long moid, String name)
    {
        String userid = null;
        String password = null;
        while (true)
        {
            ConnectionResponse response;
            try
            {
                response = ConsoleToServerDotCmdBase.connect(moid, userid, password);
            }
            catch (SPException spe)
            {
                ASMLog.warning.println("GUI - COMM -- " + moid + " MPATaskFrame.connect(): " + spe);
                return null;
            }
            if (response.connected())
            {
                ConsoleToServerDotCmdBase connection = new ConsoleToServerDotCmdBase(response);
                connections.addElement(connection);
                return connection;
            }
            Vector<Object> message = new Vector<Object>();
            if (userid != null)
                message.addElement(MainPanelTask.getStringForKey((response.getReasonCode() == 19) ? "Request_Failed_Bad_Userid_Or_Password"
                                                                 : "Request_Failed"));
            JTextField user = new JTextField((userid == null) ? "" : userid, 15);
            JPasswordField secret = new JPasswordField(15);
            message.addElement(MainPanelTask.getStringForKey("User_Id_"));
            message.addElement(user);
            message.addElement(MainPanelTask.getStringForKey("Password_"));
            message.addElement(secret);
            if (JOptionPane.showConfirmDialog(null, message.toArray(), name, JOptionPane.OK_CANCEL_OPTION,
                                              JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
                return null;
            userid = user.getText().trim();
            password = new String(secret.getPassword());
        }
    }

    public void consoleCancel(int retcode)
    {
        for (int i = 0; i < connections.size(); i++)
        {
            try
            {
                connections.elementAt(i).logoff();
            }
            catch (SPException spe)
            {
                ASMLog.warning.println("GUI - COMM -- MPATaskFrame.consoleCancel(): " + spe);
            }
        }
        connections.removeAllElements();
        super.consoleCancel(retcode);
    }
}
