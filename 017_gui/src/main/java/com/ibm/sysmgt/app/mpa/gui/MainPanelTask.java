package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.libs.IntValueSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.table.TableModel;

/**
 * The main panel of the MPA task window (MPATaskFrame): the tree of the task's managed objects
 * on the left, with the buttons that open the panels (MPAUIElement) of Serial over LAN
 * configuration and status, service-processor login profiles, switch IP configuration and the
 * restart of service processors; the open panel on the right, which reads the checked objects'
 * service processors when it opens. Apply writes the panel's changed rows, Fill all copies the
 * selected row to the others.
 */
public class MainPanelTask extends JPanel implements ActionListener
{
    /** the bundle of the task's texts */
    public static final String BUNDLE = "com.ibm.sysmgt.app.mpa.gui.MPAGUIResources";

    /** whether a panel holds changes not yet applied */
    public static boolean somethingChanged = false;

    BuildCheckTree jTreeManagedObjects;
    TWGTaskFrame taskFrame;
    MPATaskFrame frame;

    /** whether the task's objects are chassis, whose blades are shown under them */
    boolean isBlade;

    /** the table of the open panel, whose changed rows are written */
    JTable currentTable = null;

    /** the switch IP configuration panel, once opened */
    SwitchIPConfigTab tab = null;

    MPAUIElement currentElement = null;

    JPanel content = new JPanel(new BorderLayout());

    CustomJButton jButtonSOLConfiguration = new CustomJButton(getStringForKey("SOL_Configuration"));
    CustomJButton jButtonSOLStatus = new CustomJButton(getStringForKey("SOL_Status"));
    CustomJButton jButtonLogin = new CustomJButton(getStringForKey("Login_Profiles"));
    CustomJButton jButtonSwitchIPConfig = new CustomJButton(getStringForKey("Switch_IP_Config"));
    CustomJButton jButtonRestart = new CustomJButton(getStringForKey("Restart_SP_Title"));
    JButton jButtonApply = new JButton(getStringForKey("btn_Apply"));
    JButton jButtonFillAll = new JButton(getStringForKey("btn_Fill_All"));

    public MainPanelTask(MPATaskFrame frame, BuildCheckTree tree, boolean isBlade)
    {
        super(new BorderLayout());
        this.frame = frame;
        this.taskFrame = frame;
        this.jTreeManagedObjects = tree;
        this.isBlade = isBlade;

        JPanel buttons = new JPanel();
        buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
        for (CustomJButton b : new CustomJButton[] { jButtonSOLConfiguration, jButtonSOLStatus, jButtonLogin,
                                                     jButtonSwitchIPConfig, jButtonRestart })
        {
            b.addActionListener(this);
            buttons.add(b);
        }
        JPanel left = new JPanel(new BorderLayout());
        left.add(new JScrollPane(tree), BorderLayout.CENTER);
        left.add(buttons, BorderLayout.SOUTH);

        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        jButtonApply.setToolTipText(getStringForKey("Apply_Tip"));
        jButtonFillAll.setToolTipText(getStringForKey("Fill_All_Tip"));
        jButtonApply.addActionListener(this);
        jButtonFillAll.addActionListener(this);
        jButtonApply.setEnabled(false);
        jButtonFillAll.setEnabled(false);
        toolBar.add(jButtonApply);
        toolBar.add(Box.createHorizontalStrut(4));
        toolBar.add(jButtonFillAll);

        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, content);
        split.setDividerLocation(220);
        add(toolBar, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
        setPreferredSize(new Dimension(900, 500));
    }

    /**
     * @return the text of the key in the task's bundle, or the key when the bundle lacks it
     */
    public static String getStringForKey(String key)
    {
        try
        {
            return ResourceBundle.getBundle(BUNDLE).getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == jButtonSOLConfiguration)
            show(new TableSOLConfiguration(this));
        else if (source == jButtonSOLStatus)
            show(new TableSOLStatus(this));
        else if (source == jButtonLogin)
            show(new TableSPLogin(this));
        else if (source == jButtonSwitchIPConfig)
            show(tab = new SwitchIPConfigTab(this));
        else if (source == jButtonRestart)
            show(new TableRestartMultiple(this));
        else if (source == jButtonApply && currentElement != null)
            currentElement.saveChanges();
        else if (source == jButtonFillAll && currentElement != null)
        {
            if (currentTable != null && currentTable.getSelectedRow() < 0)
                JOptionPane.showMessageDialog(this, getStringForKey("Select_a_row_to_apply"), getStringForKey("Fill_All_Tip"),
                                              JOptionPane.INFORMATION_MESSAGE);
            else
                currentElement.fillAll();
        }
    }

    /**
     * Opens the panel in place of the one open, and reads its data.
     */
    public void show(MPAUIElement element)
    {
        currentElement = element;
        Component printable = element.getPrintableComponent();
        currentTable = (printable instanceof JTable) ? (JTable) printable : null;
        content.removeAll();
        content.add(element.getUIComponent(), BorderLayout.CENTER);
        content.revalidate();
        content.repaint();
        jButtonApply.setEnabled(element.supportsSaveChanges());
        jButtonFillAll.setEnabled(element.supportsFillAll());
        somethingChanged = false;
        element.getData(null);
    }

    /**
     * The workers of a write have reported: the open panel shows the rows that failed.
     */
    public void operationFinished()
    {
        if (currentElement != null)
            currentElement.processFailedRows();
        somethingChanged = false;
    }

    /**
     * Fill all cannot copy the selected row.
     */
    public void showCannotUseThisRow()
    {
        JOptionPane.showMessageDialog(this, getStringForKey("Cannot_Use_As_Source_Row"), getStringForKey("Fill_All_Tip"),
                                      JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Fills moids with the managed object IDs (the column col of currentTable's model) of the
     * changed rows, in the order of the row tracker.
     */
    public Long[] loadMOIDSForChangedRows(Long[] moids, int col, IntValueSet rowTracker)
    {
        TableModel model = currentTable.getModel();
        if (model instanceof TableSorter)
            model = ((TableSorter) model).model;
        for (int i = 0; i < moids.length && i < rowTracker.Length(); i++)
            moids[i] = (Long) model.getValueAt(rowTracker.GetValue(i), col);
        return moids;
    }
}
