/*
 * Builds a Swing panel for entering a command and a cwd value, either as one generic pair or as
 * separate win and unix pairs, with genericCmdCheckBox choosing which group is active. buildPanel
 * must run after the constructor and before any other method, because it creates every component
 * the other methods use. Toggling genericCmdCheckBox reloads text from ltIntegration's original
 * values for taskType and switches which group is enabled. Key releases in the three command
 * fields recompute which cwd fields are enabled and call evaluateCommand, which fires
 * "CommandPresent" and enables shellCheckBox only while some command field has non-blank text.
 * pCleanUp detaches listeners and empties the container panels.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.BaseOEMProductInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * One instance serves as the focus, key and item listener for its own fields, so every handler
 * checks the event source or the checkbox state instead of relying on separate listener objects.
 */
class TWGLightIntegrationCommandNotebookPanel extends JPanel implements TWGLightIntegrationConstants, FocusListener, KeyListener, ItemListener
{
    /**
     * Read only in initializeWithOriginalData, which takes the original console or server commands
     * and cwd values from it.
     */
    protected TWGLightIntegration       ltIntegration = null;

    // Shell command area
    protected JCheckBox                 shellCheckBox = null;
    protected JPanel                    shellPanel = null;
    /**
     * Its selected state decides which group is active; it is the only component this class
     * registers an item listener on.
     */
    protected JCheckBox                 genericCmdCheckBox = null;
    protected JPanel                    genericCmdPanel = null;
    protected JPanel                    checkBoxPanel = null;

    // Common Commands area
    protected JPanel                    commandLabelPanel = null;
    protected JLabel                    commandLabel = null;
    protected JPanel                    commandFieldPanel = null;
    /**
     * Its text decides whether cwdField is enabled in generic mode, and it counts toward
     * hasCommand.
     */
    protected CmdTextField              commandField = null;
    protected JPanel                    cwdLabelPanel = null;
    protected JLabel                    cwdLabel = null;
    protected JPanel                    cwdFieldPanel = null;
    protected CmdTextField              cwdField = null;
    protected TitledBorder              commandTitledBorder = null;
    protected JPanel                    commandBorderPanel = null;
    protected JPanel                    commandEntryPanel = null;

    // Platform Specific Commands
    protected JPanel                    winCommandLabelPanel = null;
    protected JLabel                    winCommandLabel = null;
    protected JPanel                    winCommandFieldPanel = null;
    protected CmdTextField              winCommandField = null;
    protected JPanel                    winCwdLabelPanel = null;
    protected JLabel                    winCwdLabel = null;
    protected JPanel                    winCwdFieldPanel = null;
    protected CmdTextField              winCwdField = null;
    protected JPanel                    unixCommandLabelPanel = null;
    protected JLabel                    unixCommandLabel = null;
    protected JPanel                    unixCommandFieldPanel = null;
    protected CmdTextField              unixCommandField = null;
    protected JPanel                    unixCwdLabelPanel = null;
    protected JLabel                    unixCwdLabel = null;
    protected JPanel                    unixCwdFieldPanel = null;
    protected CmdTextField              unixCwdField = null;
    protected TitledBorder              specCommandTitledBorder = null;
    protected JPanel                    specCommandBorderPanel = null;
    protected JPanel                    specCommandEntryPanel = null;

    // Outer command area panels
    protected JPanel                    commandsEntryBorderPanel = null;
    protected JPanel                    commandsEntryPanel = null;

    /**
     * Compared with "InteractiveConsole" and "NoninteractiveServer"; any other value leaves every
     * original value null. It must not be null, because initializeWithOriginalData calls equals on
     * it.
     */
    protected String                    taskType = null;

    /**
     * Only stores the arguments and creates no child components, so buildPanel has to be called
     * before anything touches the fields.
     */
    public TWGLightIntegrationCommandNotebookPanel(TWGLightIntegration ltIntegration, String taskType)
    {
        super();

        this.taskType = taskType;
        this.ltIntegration = ltIntegration;
    }

    public void buildPanel()
    {
        // The text comes from getShellCBString, which returns empty text here unless a subclass
        // overrides it.
        shellCheckBox = new JCheckBox(getShellCBString());
        shellCheckBox.getAccessibleContext().setAccessibleDescription(BaseOEMProductInfo.formatMessage(
                                                                                                       Locale.getDefault(),
                                                                                                       getShellCBAccessibleDescString(),
                                                                                                       2));
        shellPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        // The 20-pixel bottom inset keeps the shell row apart from the generic checkbox row
        // beneath it.
        shellPanel.setBorder(new EmptyBorder(0, 6, 20, 10));
        shellPanel.add(shellCheckBox);

        genericCmdCheckBox = new JCheckBox(getGenericCBString());
        genericCmdCheckBox.getAccessibleContext().setAccessibleDescription(BaseOEMProductInfo.formatMessage(
                                                                                                          Locale.getDefault(),
                                                                                                          getGenericCBAccessibleDescString(),
                                                                                                          2));
        // shellCheckBox gets no listener in this class, so only genericCmdCheckBox toggles reload
        // the data and switch the groups.
        genericCmdCheckBox.addItemListener(this);
        genericCmdPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        genericCmdPanel.setBorder(new EmptyBorder(0, 6, 0, 10));
        genericCmdPanel.add(genericCmdCheckBox);

        checkBoxPanel = new JPanel();
        checkBoxPanel.setLayout(new BoxLayout(checkBoxPanel, BoxLayout.Y_AXIS));
        checkBoxPanel.add(shellPanel);
        checkBoxPanel.add(genericCmdPanel);

        commandLabel = new JLabel(getBundleString("CommandPanelCommandLabel"));
        commandLabel.getAccessibleContext().setAccessibleDescription(
                                                                     getBundleString("CommandPanelCommandLabelAccessibleDesc"));
        commandLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        commandLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
        commandLabelPanel.add(commandLabel);

        commandField = new CmdTextField();
        // Copies the label text as the field's accessible name, so assistive tools announce the
        // field by its visible label.
        commandField.getAccessibleContext().setAccessibleName(commandLabel.getText());
        commandField.getAccessibleContext().setAccessibleDescription(
                                                                     getBundleString("CommandPanelCommandFieldAccessibleDesc"));
        createLabelJComponentAccessibleRelation(commandLabel, commandField);
        // Focus gain selects all of the text and focus loss clears the selection; all six text
        // fields register this handler.
        commandField.addFocusListener(this);
        commandFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        commandFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
        commandFieldPanel.add(commandField);

        cwdLabel = new JLabel(getBundleString("CommandPanelCwdLabel"));
        cwdLabel.getAccessibleContext().setAccessibleDescription(
                                                                 getBundleString("CommandPanelCwdLabelAccessibleDesc"));
        cwdLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        cwdLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
        cwdLabelPanel.add(cwdLabel);

        cwdField = new CmdTextField();
        cwdField.getAccessibleContext().setAccessibleName(cwdLabel.getText());
        cwdField.getAccessibleContext().setAccessibleDescription(
                                                                 getBundleString("CommandPanelCwdFieldAccessibleDesc"));
        createLabelJComponentAccessibleRelation(cwdLabel, cwdField);
        cwdField.addFocusListener(this);
        cwdFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        cwdFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
        cwdFieldPanel.add(cwdField);

        // Organize the command and cwd rows
        commandEntryPanel = new JPanel(new GridBagLayout());
        // Each row places its label panel in column 0 and its field panel in column 1; both
        // columns have weight 1.0, so they share extra width equally.
        int curRow = 0;
        makeGridBagLayoutItem(commandEntryPanel, commandLabelPanel, 0, curRow, 1, 1, 1., 1., null, 0);
        makeGridBagLayoutItem(commandEntryPanel, commandFieldPanel, 1, curRow, 1, 1, 1., 1., null, 0);
        curRow++;
        makeGridBagLayoutItem(commandEntryPanel, cwdLabelPanel, 0, curRow, 1, 1, 1., 1., null, 0);
        makeGridBagLayoutItem(commandEntryPanel, cwdFieldPanel, 1, curRow, 1, 1, 1., 1., null, 0);
        curRow++;

        // Command Panel
        commandTitledBorder = new TitledBorder(getBundleString("CommandPanelCommandTitledBorder"));

        commandBorderPanel = new JPanel(new BorderLayout());
        commandBorderPanel.getAccessibleContext().setAccessibleDescription(BaseOEMProductInfo.formatMessage(
                                                                                                            Locale.getDefault(),
                                                                                                            getBundleString("CommandPanelCommandPanelAccessibleDesc"),
                                                                                                            2));
        // The titled border sits outside and a 10-pixel empty border inside, padding the rows away
        // from the title line.
        commandBorderPanel.setBorder(new CompoundBorder(commandTitledBorder, new EmptyBorder(10, 10, 10, 10)));
        // "Center" is the string value of BorderLayout.CENTER.
        commandBorderPanel.add(commandEntryPanel, "Center");

        // The description copied here was set on commandBorderPanel just above, so these two lines
        // must stay after that call.
        commandEntryPanel.getAccessibleContext().setAccessibleName(commandBorderPanel.getAccessibleContext().getAccessibleName());
        commandEntryPanel.getAccessibleContext().setAccessibleDescription(commandBorderPanel.getAccessibleContext().getAccessibleDescription());

        // Specific Commands

        winCommandLabel = new JLabel(getBundleString("CommandPanelWinCommandLabel"));
        winCommandLabel.getAccessibleContext().setAccessibleDescription(
                                                                        getBundleString("CommandPanelWinCommandLabelAccessibleDesc"));
        winCommandLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        winCommandLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
        winCommandLabelPanel.add(winCommandLabel);

        winCommandField = new CmdTextField();
        winCommandField.getAccessibleContext().setAccessibleName(winCommandLabel.getText());
        winCommandField.getAccessibleContext().setAccessibleDescription(
                                                                        getBundleString("CommandPanelWinCommandFieldAccessibleDesc"));
        createLabelJComponentAccessibleRelation(winCommandLabel, winCommandField);
        winCommandField.addFocusListener(this);
        winCommandFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        winCommandFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
        winCommandFieldPanel.add(winCommandField);

        winCwdLabel = new JLabel(getBundleString("CommandPanelWinCwdLabel"));
        winCwdLabel.getAccessibleContext().setAccessibleDescription(
                                                                    getBundleString("CommandPanelWinCwdLabelAccessibleDesc"));
        winCwdLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        winCwdLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
        winCwdLabelPanel.add(winCwdLabel);

        winCwdField = new CmdTextField();
        winCwdField.getAccessibleContext().setAccessibleName(winCwdLabel.getText());
        winCwdField.getAccessibleContext().setAccessibleDescription(
                                                                    getBundleString("CommandPanelWinCwdFieldAccessibleDesc"));
        createLabelJComponentAccessibleRelation(winCwdLabel, winCwdField);
        winCwdField.addFocusListener(this);
        winCwdFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        winCwdFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
        winCwdFieldPanel.add(winCwdField);

        unixCommandLabel = new JLabel(getBundleString("CommandPanelUnixCommandLabel"));
        unixCommandLabel.getAccessibleContext().setAccessibleDescription(
                                                                         getBundleString("CommandPanelUnixCommandLabelAccessibleDesc"));
        unixCommandLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        unixCommandLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
        unixCommandLabelPanel.add(unixCommandLabel);

        unixCommandField = new CmdTextField();
        unixCommandField.getAccessibleContext().setAccessibleName(unixCommandLabel.getText());
        unixCommandField.getAccessibleContext().setAccessibleDescription(
                                                                         getBundleString("CommandPanelUnixCommandFieldAccessibleDesc"));
        createLabelJComponentAccessibleRelation(unixCommandLabel, unixCommandField);
        unixCommandField.addFocusListener(this);
        unixCommandFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        unixCommandFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
        unixCommandFieldPanel.add(unixCommandField);

        unixCwdLabel = new JLabel(getBundleString("CommandPanelUnixCwdLabel"));
        unixCwdLabel.getAccessibleContext().setAccessibleDescription(
                                                                     getBundleString("CommandPanelUnixCwdLabelAccessibleDesc"));
        unixCwdLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        unixCwdLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
        unixCwdLabelPanel.add(unixCwdLabel);

        unixCwdField = new CmdTextField();
        unixCwdField.getAccessibleContext().setAccessibleName(unixCwdLabel.getText());
        unixCwdField.getAccessibleContext().setAccessibleDescription(
                                                                     getBundleString("CommandPanelUnixCwdFieldAccessibleDesc"));
        createLabelJComponentAccessibleRelation(unixCwdLabel, unixCwdField);
        unixCwdField.addFocusListener(this);
        unixCwdFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        unixCwdFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
        unixCwdFieldPanel.add(unixCwdField);

        // Organize the platform specific command and cwd rows
        specCommandEntryPanel = new JPanel(new GridBagLayout());
        // curRow is reset and reused, giving the win command, win cwd, unix command and unix cwd
        // rows indexes 0 to 3.
        curRow = 0;
        makeGridBagLayoutItem(specCommandEntryPanel, winCommandLabelPanel, 0, curRow, 1, 1, 1., 1., null, 0);
        makeGridBagLayoutItem(specCommandEntryPanel, winCommandFieldPanel, 1, curRow, 1, 1, 1., 1., null, 0);
        curRow++;
        makeGridBagLayoutItem(specCommandEntryPanel, winCwdLabelPanel, 0, curRow, 1, 1, 1., 1., null, 0);
        makeGridBagLayoutItem(specCommandEntryPanel, winCwdFieldPanel, 1, curRow, 1, 1, 1., 1., null, 0);
        curRow++;
        makeGridBagLayoutItem(specCommandEntryPanel, unixCommandLabelPanel, 0, curRow, 1, 1, 1., 1., null, 0);
        makeGridBagLayoutItem(specCommandEntryPanel, unixCommandFieldPanel, 1, curRow, 1, 1, 1., 1., null, 0);
        curRow++;
        makeGridBagLayoutItem(specCommandEntryPanel, unixCwdLabelPanel, 0, curRow, 1, 1, 1., 1., null, 0);
        makeGridBagLayoutItem(specCommandEntryPanel, unixCwdFieldPanel, 1, curRow, 1, 1, 1., 1., null, 0);
        curRow++;

        // Specific Command Panel
        specCommandTitledBorder = new TitledBorder(getBundleString("CommandPanelSpecificCommandTitledBorder"));

        specCommandBorderPanel = new JPanel(new BorderLayout());
        specCommandBorderPanel.getAccessibleContext().setAccessibleDescription(BaseOEMProductInfo.formatMessage(
                                                                                                                Locale.getDefault(),
                                                                                                                getBundleString("CommandPanelSpecificCommandPanelAccessibleDesc"),
                                                                                                                2));
        specCommandBorderPanel.setBorder(new CompoundBorder(specCommandTitledBorder, new EmptyBorder(10, 10, 10, 10)));
        specCommandBorderPanel.add(specCommandEntryPanel, "Center");

        specCommandEntryPanel.getAccessibleContext().setAccessibleName(specCommandBorderPanel.getAccessibleContext().getAccessibleName());
        specCommandEntryPanel.getAccessibleContext().setAccessibleDescription(specCommandBorderPanel.getAccessibleContext().getAccessibleDescription());

        // Organize the Common and Specific Commands Area
        commandsEntryPanel = new JPanel();
        // Stacks the generic group above the platform group, separated by a 10-pixel vertical
        // strut.
        commandsEntryPanel.setLayout(new BoxLayout(commandsEntryPanel, BoxLayout.Y_AXIS));
        commandsEntryPanel.add(commandBorderPanel);
        commandsEntryPanel.add(Box.createVerticalStrut(10));
        commandsEntryPanel.add(specCommandBorderPanel);

        // Borderize the command area
        commandsEntryBorderPanel = new JPanel(new BorderLayout());
        // The 30-pixel side insets indent both titled groups relative to the checkbox rows above
        // them.
        commandsEntryBorderPanel.setBorder(new EmptyBorder(10, 30, 10, 30));
        commandsEntryBorderPanel.add(commandsEntryPanel, "Center");

        // Overall Organization
        setLayout(new BorderLayout());
        // "First" is the value of BorderLayout.PAGE_START, so the checkboxes sit above the command
        // area.
        add(checkBoxPanel, "First");
        add(commandsEntryBorderPanel, "Center");

        // Select the generic command option to start with
        genericCmdCheckBox.setSelected(true);
        initializeWithOriginalData(true);
        setGenericCommandEnabled(true);
        // Key listeners go only on the three command fields, so typing in a cwd field never reruns
        // the cwd enabling or evaluateCommand.
        commandField.addKeyListener(this);
        winCommandField.addKeyListener(this);
        unixCommandField.addKeyListener(this);
    }

    /**
     * If genericCmdCheckBox was deselected, selecting it fires itemStateChanged, which reloads the
     * original data; the setters below then blank all six fields afterwards, so the fields end up
     * empty. If it was already selected, no event fires and the enabled states are not recomputed
     * here.
     */
    public void initializeData()
    {
        setUseShellSelected(false);
        genericCmdCheckBox.setSelected(true);
        setGenericCommand("");
        setGenericCwd("");
        setWinCommand("");
        setWinCwd("");
        setUnixCommand("");
        setUnixCwd("");
    }

    /**
     * Always returns true and leaves errors unchanged.
     */
    public boolean verifyInformation(StringBuffer errors)
    {
        return true;
    }

    public void saveInformation()
    {
    }

    /**
     * shellCheckBox is enabled only after evaluateCommand has found a non-blank command, so with
     * no command focus goes to genericCmdCheckBox.
     */
    public void setInitialFocus()
    {
        if (shellCheckBox.isEnabled())
            shellCheckBox.requestFocus();
        else
            genericCmdCheckBox.requestFocus();
    }

    /**
     * Fills the active group with the original values for taskType and blanks the other group,
     * then makes the active group's title bold and the other plain. For example, with
     * "NoninteractiveServer" and useGeneric false, the win and unix fields get the server values
     * while commandField and cwdField become empty.
     */
    public void initializeWithOriginalData(boolean useGeneric)
    {
        String originalCommand = null;
        String originalCwd = null;
        String originalWinCommand = null;
        String originalWinCwd = null;
        String originalUnixCommand = null;
        String originalUnixCwd = null;

        if (taskType.equals("InteractiveConsole"))
        {
            originalCommand = ltIntegration.getOriginalConsoleCommand();
            originalCwd = ltIntegration.getOriginalConsoleCwd();
            originalWinCommand = ltIntegration.getOriginalWinConsoleCommand();
            originalWinCwd = ltIntegration.getOriginalWinConsoleCwd();
            originalUnixCommand = ltIntegration.getOriginalUnixConsoleCommand();
            originalUnixCwd = ltIntegration.getOriginalUnixConsoleCwd();
        }
        else
        {
            if (taskType.equals("NoninteractiveServer"))
            {
                originalCommand = ltIntegration.getOriginalServerCommand();
                originalCwd = ltIntegration.getOriginalServerCwd();
                originalWinCommand = ltIntegration.getOriginalWinServerCommand();
                originalWinCwd = ltIntegration.getOriginalWinServerCwd();
                originalUnixCommand = ltIntegration.getOriginalUnixServerCommand();
                originalUnixCwd = ltIntegration.getOriginalUnixServerCwd();
            }
        }

        // Only the active group receives original values, so text typed into the inactive group is
        // discarded on every toggle.
        if (useGeneric)
        {
            winCommandField.setText("");
            winCwdField.setText("");
            unixCommandField.setText("");
            unixCwdField.setText("");
            commandField.setText(originalCommand);
            cwdField.setText(originalCwd);
            commandTitledBorder.setTitleFont(NLSUtilities.getBoldFont());
            specCommandTitledBorder.setTitleFont(NLSUtilities.getPlainFont());
        }
        else
        {
            winCommandField.setText(originalWinCommand);
            winCwdField.setText(originalWinCwd);
            unixCommandField.setText(originalUnixCommand);
            unixCwdField.setText(originalUnixCwd);
            commandField.setText("");
            cwdField.setText("");
            commandTitledBorder.setTitleFont(NLSUtilities.getPlainFont());
            specCommandTitledBorder.setTitleFont(NLSUtilities.getBoldFont());
        }
    }

    /**
     * Enables one group and disables the other, then setGenericCwdFieldsEnabled overrides the cwd
     * field and label states according to the command text. That call must stay last, or the plain
     * enable and disable lines above would decide the cwd states.
     */
    public void setGenericCommandEnabled(boolean enabled)
    {
        commandLabel.setEnabled(enabled);
        commandField.setEnabled(enabled);
        cwdLabel.setEnabled(enabled);
        cwdField.setEnabled(enabled);

        winCommandLabel.setEnabled(!enabled);
        winCommandField.setEnabled(!enabled);
        winCwdLabel.setEnabled(!enabled);
        winCwdField.setEnabled(!enabled);
        unixCommandLabel.setEnabled(!enabled);
        unixCommandField.setEnabled(!enabled);
        unixCwdLabel.setEnabled(!enabled);
        unixCwdField.setEnabled(!enabled);

        setGenericCwdFieldsEnabled(enabled);

        // Repaints so that the changed enabled states show at once.
        repaint();
    }

    /**
     * These setters only change the field text; they do not recompute cwd enabling or fire
     * "CommandPresent", which happen only on key release, on a checkbox toggle or through
     * setGenericCommandEnabled.
     */
    public void setGenericCommand(String text)
    {
        commandField.setText(text);
    }

    public String getGenericCommand()
    {
        return commandField.getText();
    }

    public void setGenericCwd(String text)
    {
        cwdField.setText(text);
    }

    public String getGenericCwd()
    {
        return cwdField.getText();
    }

    public void setWinCommand(String text)
    {
        winCommandField.setText(text);
    }

    public String getWinCommand()
    {
        return winCommandField.getText();
    }

    public void setWinCwd(String text)
    {
        winCwdField.setText(text);
    }

    public String getWinCwd()
    {
        return winCwdField.getText();
    }

    public void setUnixCommand(String text)
    {
        unixCommandField.setText(text);
    }

    public String getUnixCommand()
    {
        return unixCommandField.getText();
    }

    public void setUnixCwd(String text)
    {
        unixCwdField.setText(text);
    }

    public String getUnixCwd()
    {
        return unixCwdField.getText();
    }

    /**
     * Selecting all of the text on focus means the first keystroke replaces the current value.
     */
    public void focusGained(FocusEvent e)
    {
        Object source = e.getSource();
        if (source instanceof JTextField)
        {
            ((JTextField) source).selectAll();
        }
    }

    /**
     * Setting both ends to 0 removes the highlight and puts the caret at the start, so a field
     * without focus shows no stale selection.
     */
    public void focusLost(FocusEvent e)
    {
        Object source = e.getSource();
        if (source instanceof JTextField)
        {
            ((JTextField) source).setSelectionStart(0);
            ((JTextField) source).setSelectionEnd(0);
        }
    }

    /**
     * Both SELECTED and DESELECTED pass the check, so every toggle reloads the data. The source
     * test skips events from any other component.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if ((event.getStateChange() == ItemEvent.SELECTED) ||
        		(event.getStateChange() == ItemEvent.DESELECTED)
        				)
        {
            if (event.getSource() == genericCmdCheckBox)
            {
                // The data is loaded before the groups are enabled, so setGenericCwdFieldsEnabled
                // sees the freshly loaded command text. For example, deselecting loads the
                // original win and unix values, and winCwdField is enabled only if the loaded win
                // command has text.
                initializeWithOriginalData(((JCheckBox) event.getSource()).isSelected());
                setGenericCommandEnabled(((JCheckBox) event.getSource()).isSelected());
            }
        }
    }

    /**
     * Removes the listeners this class added and empties this panel and every container panel,
     * nulling their references. The checkboxes, labels and text fields keep their references.
     * Because the panel fields are nulled, a second call before buildPanel runs again would throw
     * a NullPointerException.
     */
    public void pCleanUp()
    {
        genericCmdCheckBox.removeItemListener(this);

        commandField.removeFocusListener(this);
        commandField.removeKeyListener(this);
        winCommandField.removeFocusListener(this);
        winCommandField.removeKeyListener(this);
        unixCommandField.removeFocusListener(this);
        unixCommandField.removeKeyListener(this);

        removeAll();
        commandsEntryBorderPanel.removeAll();
        commandsEntryBorderPanel = null;
        commandsEntryPanel.removeAll();
        commandsEntryPanel = null;
        commandBorderPanel.removeAll();
        commandBorderPanel = null;
        commandEntryPanel.removeAll();
        // Removes the GridBagLayout from the emptied grid panel along with its children.
        commandEntryPanel.setLayout(null);
        commandEntryPanel = null;

        checkBoxPanel.removeAll();
        checkBoxPanel = null;
        shellPanel.removeAll();
        shellPanel = null;
        genericCmdPanel.removeAll();
        genericCmdPanel = null;

        commandLabelPanel.removeAll();
        commandLabelPanel = null;
        commandFieldPanel.removeAll();
        commandFieldPanel = null;
        cwdLabelPanel.removeAll();
        cwdLabelPanel = null;
        cwdFieldPanel.removeAll();
        cwdFieldPanel = null;

        specCommandBorderPanel.removeAll();
        specCommandBorderPanel = null;
        specCommandEntryPanel.removeAll();
        specCommandEntryPanel.setLayout(null);
        specCommandEntryPanel = null;
        winCommandLabelPanel.removeAll();
        winCommandLabelPanel = null;
        winCommandFieldPanel.removeAll();
        winCommandFieldPanel = null;
        winCwdLabelPanel.removeAll();
        winCwdLabelPanel = null;
        winCwdFieldPanel.removeAll();
        winCwdFieldPanel = null;
        unixCommandLabelPanel.removeAll();
        unixCommandLabelPanel = null;
        unixCommandFieldPanel.removeAll();
        unixCommandFieldPanel = null;
        unixCwdLabelPanel.removeAll();
        unixCwdLabelPanel = null;
        unixCwdFieldPanel.removeAll();
        unixCwdFieldPanel = null;
    }

    /**
     * Resource lookup and the label-field accessibility pairing go through
     * TWGLightIntegrationUtilities, so subclasses can override these protected hooks.
     */
    protected String getBundleString(String key)
    {
        return TWGLightIntegrationUtilities.getBundleString(key);
    }

    protected void createLabelJComponentAccessibleRelation(JLabel label, JComponent component)
    {
        TWGLightIntegrationUtilities.createLabelJComponentAccessibleRelation(label, component);
    }

    /**
     * The blank-text rule comes from TWGLightIntegrationUtilities.hasText; it decides when cwd
     * fields are enabled, while hasCommand applies its own trimmed-length test.
     */
    protected boolean hasText(String text)
    {
        return TWGLightIntegrationUtilities.hasText(text);
    }

    /**
     * Changes only the checkbox state, with no listener reaction, because shellCheckBox has no
     * item listener here.
     */
    public void setUseShellSelected(boolean selected)
    {
        shellCheckBox.setSelected(selected);
    }

    /**
     * Returns empty text; buildPanel uses these four methods for the checkbox labels and
     * accessible descriptions, so a subclass overrides them to give the checkboxes visible text.
     */
    public String getShellCBString()
    {
        return "";
    }

    public String getShellCBAccessibleDescString()
    {
        return "";
    }

    public String getGenericCBString()
    {
        return "";
    }

    public String getGenericCBAccessibleDescString()
    {
        return "";
    }

    // Make our gridBag JPanel edit manageable and build components and constrains all in one
    private static void makeGridBagLayoutItem(Container parent, Component comp, int posX, int posY, int width, int height, double weightX,
            double weightY, Insets inserts, int pad)
    {
        // The cast requires parent to use a GridBagLayout; any other layout throws
        // ClassCastException.
        GridBagLayout gBL = (GridBagLayout) parent.getLayout();
        GridBagConstraints gBC = new GridBagConstraints();
        gBC.anchor = GridBagConstraints.NORTHWEST;
        // With fill BOTH, each cell panel stretches over its whole grid cell.
        gBC.fill = GridBagConstraints.BOTH;
        gBC.gridx = posX;
        gBC.gridy = posY;
        gBC.gridwidth = width;
        gBC.gridheight = height;
        gBC.weightx = weightX;
        gBC.weighty = weightY;
        // pad adds internal horizontal padding; every call in this class passes 0.
        gBC.ipadx = pad;

        // When inserts is null the default insets, all zero, stay in place.
        if (inserts != null)
        {
            gBC.insets = inserts;
        }
        parent.add(comp);
        // The component is added first and its constraints are registered right afterwards, so the
        // next layout pass uses them.
        gBL.setConstraints(comp, gBC);
    }

    /**
     * Called for the active group only. For example, with enabled true and commandField holding
     * text, cwdField and cwdLabel are enabled and all win and unix cwd components are disabled;
     * with enabled false and only the unix command filled, the unix cwd row is enabled and the win
     * cwd row stays disabled.
     */
    protected void setGenericCwdFieldsEnabled(boolean enabled)
    {
        // The cwd only turned on if there is some command in the textfields
        if (enabled)
        {
            cwdField.setEnabled(hasText(commandField.getText()));
            cwdLabel.setEnabled(hasText(commandField.getText()));
            winCwdField.setEnabled(false);
            winCwdLabel.setEnabled(false);
            unixCwdField.setEnabled(false);
            unixCwdLabel.setEnabled(false);
        }
        else
        {
            cwdField.setEnabled(false);
            cwdLabel.setEnabled(false);
            winCwdField.setEnabled(hasText(winCommandField.getText()));
            winCwdLabel.setEnabled(hasText(winCommandField.getText()));
            unixCwdField.setEnabled(hasText(unixCommandField.getText()));
            unixCwdLabel.setEnabled(hasText(unixCommandField.getText()));
        }

        // Every recompute of the enabled states also re-evaluates command presence, so
        // shellCheckBox and listeners of "CommandPresent" follow each key release and each toggle.
        evaluateCommand();
    }

    /**
     * Checks all three command fields whatever group is active, and trims first, so text made only
     * of spaces does not count.
     */
    protected boolean hasCommand()
    {
        boolean hasValue = false;

        if ((commandField.getText().trim().length() > 0) || (winCommandField.getText().trim().length() > 0)
                || (unixCommandField.getText().trim().length() > 0))
            hasValue = true;
        return hasValue;
    }

    /**
     * With a null old value, firePropertyChange fires every time, so listeners receive "true" or
     * "false" on each evaluation even when nothing has changed.
     */
    public void evaluateCommand()
    {
        if (hasCommand())
        {
            firePropertyChange("CommandPresent", null, "true");
            shellCheckBox.setEnabled(true);
        }
        else
        {
            firePropertyChange("CommandPresent", null, "false");
            shellCheckBox.setEnabled(false);
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Only keyReleased acts, because by then the typed character is already in the field text that
     * the enabling code reads.
     */
    public void keyPressed(KeyEvent e)
    {
    }

    /**
     * Recomputes the cwd enabling for whichever group is active, whichever of the three command
     * fields produced the event.
     */
    public void keyReleased(KeyEvent e)
    {
        if (genericCmdCheckBox.isSelected())
            setGenericCwdFieldsEnabled(true);
        else
            setGenericCwdFieldsEnabled(false);
    }
}
