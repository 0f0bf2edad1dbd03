package com.ibm.sysmgt.app.mpa.gui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The panel of the switch modules' IP configuration of a chassis (the first checked one): a tab
 * for each of its four switch bays, enabled when a switch module is installed there, with its
 * current settings and the new ones to write (GetAndSetSwitchIP, SetSwitchIPConfigData).
 */
public class SwitchIPConfigTab extends JPanel implements MPAUIElement
{
    public static final String PANEL_NAME = "SwitchIPConfigTab";

    JTabbedPane jTabbedPane1 = new JTabbedPane();
    SwitchIPConfigPanel switchIPConfigPanelOne = new SwitchIPConfigPanel();
    SwitchIPConfigPanel switchIPConfigPanelTwo = new SwitchIPConfigPanel();
    SwitchIPConfigPanel switchIPConfigPanelThree = new SwitchIPConfigPanel();
    SwitchIPConfigPanel switchIPConfigPanelFour = new SwitchIPConfigPanel();

    MainPanelTask mainPanelTask;

    /** the chassis whose switch modules are shown, 0 before it is read */
    long moid = 0L;

    public SwitchIPConfigTab(MainPanelTask _mainPanelTask)
    {
        super(new BorderLayout());
        mainPanelTask = _mainPanelTask;
        jTabbedPane1.addTab(MainPanelTask.getStringForKey("Switch_One"), switchIPConfigPanelOne);
        jTabbedPane1.addTab(MainPanelTask.getStringForKey("Switch_Two"), switchIPConfigPanelTwo);
        jTabbedPane1.addTab(MainPanelTask.getStringForKey("Switch_Three"), switchIPConfigPanelThree);
        jTabbedPane1.addTab(MainPanelTask.getStringForKey("Switch_Four"), switchIPConfigPanelFour);
        for (int i = 0; i < 4; i++)
            jTabbedPane1.setEnabledAt(i, false);
        add(jTabbedPane1, BorderLayout.CENTER);
        setName(PANEL_NAME);
    }

    /**
     * @return the panel of the switch bay (1 to 4)
     */
    SwitchIPConfigPanel getPanel(int bay)
    {
        return (SwitchIPConfigPanel) jTabbedPane1.getComponentAt(bay - 1);
    }

    public void getData(String target)
    {
        new GetAndSetSwitchIP(mainPanelTask, this);
    }

    public void saveChanges()
    {
        if (moid > 0)
            new GetAndSetSwitchIP(mainPanelTask, this, moid);
    }

    public void fillAll()
    {
    }

    public boolean supportsSaveChanges()
    {
        return true;
    }

    public boolean supportsFillAll()
    {
        return false;
    }

    public void processFailedRows()
    {
    }

    public String getHelpContextKey()
    {
        return PANEL_NAME;
    }

    public Component getUIComponent()
    {
        return this;
    }

    public Component getPrintableComponent()
    {
        return this;
    }
}
