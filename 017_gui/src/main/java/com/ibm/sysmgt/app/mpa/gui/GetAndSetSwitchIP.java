/*
 * Reads the switch modules' IP settings on a ProgressThread and hands them to the Swing thread;
 * writing is passed on to SetSwitchIPConfigData. For reading, run() reaches the chassis's
 * management module through the tree, collects the current IPConfig of each installed bay from 1
 * to 4, and show() fills that bay's panel and disables the tabs of empty bays. Both constructors
 * open the progress dialog whether or not a worker started.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.bladecenter.SMNetworkConfigurationInterface;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;
import com.ibm.util.debug.ASMLog;

import javax.swing.SwingUtilities;

/**
 * Reads the switch modules' current IP settings of the first checked chassis into the switch IP
 * panel (tab), or writes the panel's new settings (SetSwitchIPConfigData); each constructor
 * picks the direction and starts the worker.
 */
public class GetAndSetSwitchIP extends ProgressThreader implements Runnable
{
    SwitchIPConfigTab tab;
    BuildCheckTree jTreeManagedObjects;
    long moid;
    ProgressThread thread;

    /** Reads the settings. */
    public GetAndSetSwitchIP(MainPanelTask mainPanelTask, SwitchIPConfigTab tab)
    {
        this.mainPanelTask = mainPanelTask;
        this.tab = tab;
        this.jTreeManagedObjects = mainPanelTask.jTreeManagedObjects;
        // Only the first checked chassis is read; with none checked, no worker starts, thread
        // stays null, and the dialog still opens.
        long[] chassis = jTreeManagedObjects.getSelectedChassisNodes();
        if (chassis.length > 0)
        {
            moid = chassis[0];
            tab.moid = moid;
            thread = new ProgressThread(this, "GetSwitchIP");
            invokedThread(thread);
            thread.start();
        }
        showProgressDialog(mainPanelTask.taskFrame, mainPanelTask.frame);
    }

    /** Writes the new settings of the switch modules whose panel changed. */
    public GetAndSetSwitchIP(MainPanelTask mainPanelTask, SwitchIPConfigTab tab, long moid)
    {
        this.mainPanelTask = mainPanelTask;
        this.tab = tab;
        this.moid = moid;
        SetSwitchIPConfigData set = new SetSwitchIPConfigData(mainPanelTask, this, moid);
        // With a null thread no worker is started, yet the dialog below still opens.
        if (set.thread != null)
        {
            invokedThread(set.thread);
            set.thread.start();
        }
        showProgressDialog(mainPanelTask.taskFrame, mainPanelTask.frame, null, mainPanelTask, false, 1);
    }

    /**
     * Reads the installed switch modules and their current settings.
     */
    public void run()
    {
        try
        {
            BladeCenterFactory bcif = (BladeCenterFactory) jTreeManagedObjects.getBladeConnectionObject(moid);
            final boolean[] installed = bcif.getTopologyProvider().getSwitchModuleInstalled();
            SMNetworkConfigurationInterface smnc = bcif.getSMNetworkConfiguration();
            // Four slots, at index bay-1; a bay not installed, or one beyond the installed array,
            // stays null, and show() takes null as an empty bay.
            final IPConfig[] current = new IPConfig[4];
            for (int bay = 1; bay <= 4 && bay <= installed.length; bay++)
                if (installed[bay - 1])
                    current[bay - 1] = smnc.getCurrentIPConfiguration(bay);
            // After a cancel the panels stay as they were; threadFinished() runs on every path,
            // also after an SPException, which is only logged.
            if (!thread.hasBeenCancelled())
                SwingUtilities.invokeLater(() -> show(current));
        }
        catch (SPException spe)
        {
            ASMLog.warning.println("GUI - SWITCH.IP -- " + moid + " caught " + spe);
        }
        threadFinished();
    }

    /**
     * Shows the settings of each installed switch module and enables its tab.
     */
    protected void show(IPConfig[] current)
    {
        for (int bay = 1; bay <= 4; bay++)
        {
            SwitchIPConfigPanel panel = tab.getPanel(bay);
            // Tab index bay-1 matches the array slot; for example, bay 3 with no module disables
            // tab 2 and leaves its panel untouched.
            tab.jTabbedPane1.setEnabledAt(bay - 1, current[bay - 1] != null);
            if (current[bay - 1] == null)
                continue;
            panel.setMoid(moid);
            panel.jTextFieldCurrentHostIP.setText(IPConfig.IPToString(current[bay - 1].getHostIPAddress()));
            panel.jTextFieldCurrentSubNetMask.setText(IPConfig.IPToString(current[bay - 1].getNetMask()));
            panel.jTextFieldCurrentGatewayIP.setText(IPConfig.IPToString(current[bay - 1].getGatewayIPAddress()));
            panel.jComboBox1.setEnabled(true);
            // Reset last, after the fields and combo box are set, so the panel starts out
            // unchanged.
            panel.somethingChanged = false;
        }
    }
}
