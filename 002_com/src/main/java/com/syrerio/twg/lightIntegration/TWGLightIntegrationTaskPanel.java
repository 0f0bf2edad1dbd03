/*
 * Builds the Swing page that edits the task settings of a light integration object, reached
 * through the inherited ltIntegration reference: the task type, an optional launch timeout, and a
 * file-exists check with separate Windows and Unix file names and "now" flags. The constructor
 * creates every control, nests them in title, prompt, control-grid and titled file-exists panels
 * inside a scroll pane, and registers the panel itself as focus, key and item listener.
 * initializeData copies the integration's values into the controls, verifyInformation checks the
 * file-exists entries and reports problems through the integration, and saveInformation writes the
 * controls back before asking the integration to evaluate its task settings. pCleanUp dismantles
 * the container tree once, guarded by the inherited cleaningup flag.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.uif.controls.UFTextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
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

import javax.accessibility.Accessible;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
*
* This class specifies the panel for task information of a light integration.
*
*/
public class TWGLightIntegrationTaskPanel
  extends TWGLightIntegrationPanel
  implements FocusListener, ItemListener, KeyListener {

  // parent scroll pane
  private JScrollPane scrollPane = null;
  // client panel, placed in scroll pane
  private JPanel clientPanel = null;
  // panel specifying top area of panel
  private JPanel topPanel = null;
  // panel specifying title for this class
  private JPanel titlePanel = null;
  // prompt panel for this class
  private JPanel promptPanel = null;
  // panel specifying controls in the top area of this panel
  private JPanel controlsBorderPanel = null;
  // panel specifying controls in the top area of this panel
  private JPanel controlsPanel = null;
  // panel specifying FileExists checkbox
  private JPanel fileExistsPanel = null;
  // panel specifying entry for commands
  private JPanel commandsBorderPanel = null;
  // panel specifying entry for commands
  private JPanel commandsEntryPanel = null;
  // panel specifying entry for file exists configuration
  private JPanel fileExistsConfigBorderPanel = null;
  // panel specifying entry for file exists configuration
  private JPanel fileExistsConfigEntryPanel = null;

  private JLabel titleLabel = null;
  /**
   * Multi-line prompt text shown under the title; its own text doubles as its accessible name.
   */
  private OpaqueTextAreaLabel prompt = null;
  private JPanel taskTypeComboBoxPanel = null;
  private JPanel taskTypeLabelPanel = null;
  private JLabel taskTypeLabel = null;
  private JPanel taskLaunchTimeoutSBPanel = null;
  private JPanel taskLaunchTimeoutLabelPanel = null;
  private JPanel taskTypePanel = null;
  private JPanel taskLaunchTimeoutPanel = null;
  private JLabel taskLaunchTimeoutLabel = null;
  /**
   * Spinner for the launch timeout; it is always created, but it is placed in the layout only when
   * the integration asks for a timeout.
   */
  private JSpinner taskLaunchTimeoutSB = null;
  private JCheckBox fileExistsCheckBox = null;
  private TaskTypeComboBox taskTypeComboBox = null;
  /**
   * Kept apart from the spinner so initializeData and saveInformation can set and read the timeout
   * as a number without going through the editor.
   */
  private SpinnerNumberModel taskLaunchTimeoutSBModel = null;

  private JPanel winFileNameLabelPanel = null;
  private JLabel winFileNameLabel = null;
  private JPanel winFileNameFieldPanel = null;
  /**
   * Windows and Unix name fields share the fixed-width TaskTextField sizing so both columns line
   * up.
   */
  private TaskTextField winFileNameField = null;
  private JPanel fileExistsSpacerPanel = null;
  private JPanel unixFileNameLabelPanel = null;
  private JLabel unixFileNameLabel = null;
  private JPanel unixFileNameFieldPanel = null;
  private TaskTextField unixFileNameField = null;

  /**
   * The two "now" checkboxes also report to this panel's item listener, but itemStateChanged only
   * acts on fileExistsCheckBox.
   */
  private JCheckBox winFileExistsNowCheckBox = null;
  private JPanel winFileExistsNowPanel = null;
  private JCheckBox unixFileExistsNowCheckBox = null;
  private JPanel unixFileExistsNowPanel = null;

  /**
   * Held in a field because setFileExistsFieldsEnabled switches its title font between bold and
   * plain to mirror the group's enabled state.
   */
  private TitledBorder fileExistsConfigTitledBorder = null;


  /**
   *
   * The label for interactive console tasks
   *
   */
  private class InteractiveConsoleTaskLabel
    extends JLabel {
    /**
     * Used as a combo box item rather than plain text so the item can carry an accessible
     * description, which the list renderer copies onto each rendered cell.
     */
    public InteractiveConsoleTaskLabel() {
      super(getBundleString("TaskInteractiveConsoleLabel"));
      getAccessibleContext().setAccessibleDescription(
        BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TaskInteractiveConsoleLabelAccessibleDesc"), 2));
    }
    /**
     * DefaultListCellRenderer shows a non-icon value through toString, so returning the label text
     * makes the list display the localized name instead of the component's default description.
     */
    public String toString() {
      return getText();
    } // toString
  }

  /**
   *
   * The label for noninteractive server tasks
   *
   */
  private class NoninteractiveServerTaskLabel
    extends JLabel {
    /**
     * Second combo item; like the console label, it carries its own accessible description for the
     * renderer to copy.
     */
    public NoninteractiveServerTaskLabel() {
      super(getBundleString("TaskNoninteractiveServerLabel"));
      getAccessibleContext().setAccessibleDescription(
        BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TaskNoninteractiveServerLabelAccessibleDesc"), 2));
    }
    /**
     * Returns the label text so the combo list and its editor show the localized name.
     */
    public String toString() {
      return getText();
    } // toString
  }

  /**
   *
   * The combobox for specifying the task type
   *
   */
  private class TaskTypeComboBox
    extends JComboBox {
    /**
     * The items are added in a fixed order, index 0 interactive console and index 1 noninteractive
     * server; the four set and is methods below depend on that order, so adding or reordering
     * items means changing them too.
     */
    public TaskTypeComboBox() {
      super();
      setRenderer(new TaskTypeCBListCellRenderer());
      // add the items to the combo box
      addItem(new InteractiveConsoleTaskLabel());
      addItem(new NoninteractiveServerTaskLabel());
    } // Constructor
    /**
     * Selecting by index fires the combo box's usual item and action events.
     */
    public void setInteractiveConsole() {
      setSelectedIndex(0);
    }
    public boolean isInteractiveConsole() {
      // True only for index 0; with index 1 or no selection (-1) it is false.
      return(getSelectedIndex() == 0);
    }
    public void setNoninteractiveServer() {
      setSelectedIndex(1);
    }
    public boolean isNoninteractiveServer() {
      // True only for index 1, so isInteractiveConsole and isNoninteractiveServer are both false
      // when nothing is selected.
      return(getSelectedIndex() == 1);
    }
  }

  /**
   * List cell renderer.
   */
  private class TaskTypeCBListCellRenderer extends DefaultListCellRenderer {
    /**
     * Renders each task type entry using the JLabel stored as the list value, carrying over its
     * icon and accessible description onto the reused cell component.
     */
    public Component getListCellRendererComponent(
      JList list,
      Object value,
      int index,
      boolean isSelected,
      boolean cellHasFocus
    ) {
      // The superclass sets colors and the text, which comes from the item's toString.
      Component comp =
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus
      );
      // make sure the icon used is the same as on the selected item
      if ((value instanceof JLabel)
        && (comp instanceof JLabel)
        && (((JLabel)value).getIcon() != null)) {
        ((JLabel)comp).setIcon(((JLabel)value).getIcon());
      }
      // Copies the item's accessible description onto the shared renderer component so assistive
      // technology reads the description of the item now being drawn, not the previous one.
      if ((comp instanceof Accessible) && (value instanceof Accessible)) {
        ((Accessible)comp).getAccessibleContext().setAccessibleDescription(
          ((Accessible)value).getAccessibleContext().getAccessibleDescription()
        );
      }
      return(comp);
    } // getListCellRendererComponent
  }


  /**
   *
   * This class specifies the text field for entry of file names that check to
   * see if files exist.
   *
   */
  private class TaskTextField
    extends UFTextField {
    public TaskTextField() {
      super();
    } // Constructor
    /**
     * Width scales with the widest glyph of the plain font and height adds 6 pixels to the line
     * height; for example a font 16 high with max advance 10 gives 150 by 22, while a font 24 high
     * with max advance 14 uses multiplier 11 and gives 154 by 30.
     */
    public Dimension getMinimumSize() {
      FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
      // size of field will vary by font height
      int multiplier = 15;
      // for any font height above 20 use a smaller multiplier
      if (fm.getHeight() > 20) {
        multiplier = 11;
      }
      return new Dimension(fm.getMaxAdvance() * multiplier, fm.getHeight() + 6);
    } // getMinimumSize
    /**
     * Preferred size equals minimum size so the surrounding FlowLayout keeps the field at this
     * computed width regardless of its text.
     */
    public Dimension getPreferredSize() {
      return(getMinimumSize());
    } // getPreferredSize
  }


  /**
   * Construct this object
   * @param lInteg TWGLightIntegration
   */
  public TWGLightIntegrationTaskPanel(TWGLightIntegration lInteg) {
    // Builds every control before any panel that refers to it, and calls
    // setFileExistsFieldsEnabled only after all the file-exists controls and the titled border
    // exist, since that method touches each of them and reads file names from the integration.
    super(lInteg, new BorderLayout());

    // name
    titleLabel = new JLabel(getBundleString("TaskPanelName"));
    titleLabel.getAccessibleContext().setAccessibleDescription(
      getBundleString("TaskPanelNameAccessibleDesc")
    );
    titleLabel.setFont(NLSUtilities.getBoldFont());
    titlePanel = new JPanel(new BorderLayout());
    titlePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
    titlePanel.add(titleLabel, BorderLayout.CENTER);

    // prompt
    prompt = new OpaqueTextAreaLabel(
      BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TaskPanelPrompt"), 2)
    );
    // The prompt's text becomes its accessible name so a screen reader announces the full prompt.
    prompt.getAccessibleContext().setAccessibleName(prompt.getText());
    prompt.getAccessibleContext().setAccessibleDescription(
      getBundleString("PanelPromptAccessibleDesc")
    );
    prompt.setFont(NLSUtilities.getBoldFont());
    promptPanel = new JPanel(new BorderLayout());
    promptPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
    promptPanel.add(prompt, BorderLayout.CENTER);

    // task types
    taskTypeLabel = new JLabel(getBundleString("TaskComboBoxLabel"));
    taskTypeLabel.getAccessibleContext().setAccessibleDescription(
      getBundleString("TaskComboBoxLabelAccessibleDesc")
    );
    // Label panels are leading-aligned with a 4 pixel right gap, and control panels are
    // trailing-aligned with a 4 pixel left gap, giving a two-column label/control look in the
    // grid.
    taskTypeLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    taskTypeLabelPanel.setBorder(new EmptyBorder(2, 0, 2, 4));
    taskTypeLabelPanel.add(taskTypeLabel);
    taskTypeComboBox = new TaskTypeComboBox();
    // The combo's accessible name is the visible label text so both are announced the same way.
    taskTypeComboBox.getAccessibleContext().setAccessibleName(taskTypeLabel.getText());
    taskTypeComboBox.getAccessibleContext().setAccessibleDescription(
      getBundleString("TaskComboBoxAccessibleDesc")
    );
    createLabelJComponentAccessibleRelation(taskTypeLabel, taskTypeComboBox);
    taskTypeComboBox.addFocusListener(this);
    taskTypeComboBox.addKeyListener(this);
    taskTypeComboBoxPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    taskTypeComboBoxPanel.setBorder(new EmptyBorder(2, 4, 2, 0));
    taskTypeComboBoxPanel.add(taskTypeComboBox);
    taskTypePanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    taskTypePanel.add(taskTypeLabelPanel);
    taskTypePanel.add(taskTypeComboBoxPanel);

    // timeout value
    taskLaunchTimeoutLabel = new JLabel(getBundleString("TaskLaunchTimeoutLabel"));
    taskLaunchTimeoutLabel.getAccessibleContext().setAccessibleDescription(
      getBundleString("TaskLaunchTimeoutLabelAccessibleDesc")
    );
    taskLaunchTimeoutLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    taskLaunchTimeoutLabelPanel.setBorder(new EmptyBorder(2, 0, 2, 4));
    taskLaunchTimeoutLabelPanel.add(taskLaunchTimeoutLabel);
    // Starts at 0 within the inherited minimum and maximum, stepping by 1; initializeData replaces
    // the value with the integration's timeout or its default.
    taskLaunchTimeoutSBModel = new SpinnerNumberModel(0, LIGHT_INTEG_LAUNCH_TIMEOUT_MIN, LIGHT_INTEG_LAUNCH_TIMEOUT_MAX, 1);
    taskLaunchTimeoutSB = new JSpinner(taskLaunchTimeoutSBModel);
    taskLaunchTimeoutSB.getAccessibleContext().setAccessibleName(taskLaunchTimeoutLabel.getText());
    taskLaunchTimeoutSB.getAccessibleContext().setAccessibleDescription(
      getBundleString("TaskLaunchTimeoutAccessibleDesc")
    );
    // The spinner and combo box are not JTextFields, so focusGained and focusLost leave them
    // unchanged; they are registered alongside the text fields all the same.
    taskLaunchTimeoutSB.addFocusListener(this);
    taskLaunchTimeoutSB.addKeyListener(this);
    taskLaunchTimeoutSBPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    taskLaunchTimeoutSBPanel.setBorder(new EmptyBorder(2, 4, 2, 0));
    taskLaunchTimeoutSBPanel.add(taskLaunchTimeoutSB);
    taskLaunchTimeoutPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    taskLaunchTimeoutPanel.add(taskLaunchTimeoutLabelPanel);
    taskLaunchTimeoutPanel.add(taskLaunchTimeoutSBPanel);

    fileExistsCheckBox = new JCheckBox(getBundleString("TaskFileExistsCBLabel"));
    fileExistsCheckBox.getAccessibleContext().setAccessibleDescription(
      BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TaskFileExistsCBLabelAccessibleDesc"), 2)
    );
    // Toggling this checkbox runs itemStateChanged, which enables or disables the file-exists
    // group and loads or clears its values.
    fileExistsCheckBox.addItemListener(this);
    fileExistsPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    fileExistsPanel.setBorder(new EmptyBorder(0, 6, 0, 10));
    fileExistsPanel.add(fileExistsCheckBox);

    // layout the panel for top area
    controlsPanel = new JPanel(new GridBagLayout());
    // Each pair fills columns 0 and 1 of a row and the second call advances row; with the timeout
    // shown, the rows are 0 task type, 1 timeout, 2 checkbox, and without it the checkbox moves up
    // to row 1.
    int row = 0;
    makeGridBagLayoutItem(controlsPanel, taskTypeLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
    makeGridBagLayoutItem(controlsPanel, taskTypeComboBoxPanel, 1, row++, 1, 1, 1.0, 1.0, null, 0);

    // timeout only shown if the integration asks for it
    if (ltIntegration.showTimeout() == true) {
      makeGridBagLayoutItem(controlsPanel, taskLaunchTimeoutLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
      makeGridBagLayoutItem(controlsPanel, taskLaunchTimeoutSBPanel, 1, row++, 1, 1, 1.0, 1.0, null, 0);
    }
    // Width 2 lets the checkbox span both columns.
    makeGridBagLayoutItem(controlsPanel, fileExistsPanel, 0, row++, 2, 1, 1.0, 1.0, null, 0);
    controlsBorderPanel = new JPanel(new BorderLayout());
    controlsBorderPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
    // Placing the grid at the line start keeps it at its preferred width on the leading edge
    // instead of stretching across the page.
    controlsBorderPanel.add(controlsPanel, BorderLayout.BEFORE_LINE_BEGINS);

    // layout the top panel
    topPanel = new JPanel(new BorderLayout());
    // Title on top, prompt in the center, and the control grid at the bottom of the top area.
    topPanel.add(titlePanel, BorderLayout.BEFORE_FIRST_LINE);
    topPanel.add(promptPanel, BorderLayout.CENTER);
    topPanel.add(controlsBorderPanel, BorderLayout.AFTER_LAST_LINE);

    // file exists fields
    winFileNameLabel = new JLabel(getBundleString("TaskWinFileNameLabel"));
    winFileNameLabel.getAccessibleContext().setAccessibleDescription(
      getBundleString("TaskWinFileNameLabelAccessibleDesc")
    );
    winFileNameLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    winFileNameLabelPanel.setBorder(new EmptyBorder(2, 0, 2, 4));
    winFileNameLabelPanel.add(winFileNameLabel);
    // Both file name fields select their whole text on focus and clear the selection on focus loss
    // through this panel's focus handlers.
    winFileNameField = new TaskTextField();
    winFileNameField.getAccessibleContext().setAccessibleName(winFileNameLabel.getText());
    winFileNameField.getAccessibleContext().setAccessibleDescription(
      getBundleString("TaskWinFileNameFieldAccessibleDesc")
    );
    createLabelJComponentAccessibleRelation(winFileNameLabel, winFileNameField);

    winFileNameField.addFocusListener(this);
    winFileNameField.addKeyListener(this);
    winFileNameFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    winFileNameFieldPanel.setBorder(new EmptyBorder(2, 4, 2, 0));
    winFileNameFieldPanel.add(winFileNameField);
    // Empty panel whose 6 pixel top border separates the Windows rows from the Unix rows.
    fileExistsSpacerPanel = new JPanel();
    fileExistsSpacerPanel.setBorder(new EmptyBorder(6, 0, 0, 0));
    unixFileNameLabel = new JLabel(getBundleString("TaskUnixFileNameLabel"));
    unixFileNameLabel.getAccessibleContext().setAccessibleDescription(
      getBundleString("TaskUnixFileNameLabelAccessibleDesc")
    );
    unixFileNameLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    unixFileNameLabelPanel.setBorder(new EmptyBorder(2, 0, 2, 4));
    unixFileNameLabelPanel.add(unixFileNameLabel);
    unixFileNameField = new TaskTextField();
    unixFileNameField.getAccessibleContext().setAccessibleName(unixFileNameLabel.getText());
    unixFileNameField.getAccessibleContext().setAccessibleDescription(
      getBundleString("TaskUnixFileNameFieldAccessibleDesc")
    );
    createLabelJComponentAccessibleRelation(unixFileNameLabel, unixFileNameField);

    unixFileNameField.addFocusListener(this);
    unixFileNameField.addKeyListener(this);
    unixFileNameFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    unixFileNameFieldPanel.setBorder(new EmptyBorder(2, 4, 2, 0));
    unixFileNameFieldPanel.add(unixFileNameField);

    winFileExistsNowCheckBox = new JCheckBox(
      BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TaskWinFileExistsNowCBLabel"), 2)
    );
    winFileExistsNowCheckBox.getAccessibleContext().setAccessibleDescription(
      BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TaskWinFileExistsNowCBLabelAccessibleDesc"), 2)
    );
    winFileExistsNowCheckBox.addItemListener(this);
    winFileExistsNowPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    winFileExistsNowPanel.add(winFileExistsNowCheckBox);

    unixFileExistsNowCheckBox = new JCheckBox(
      BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TaskUnixFileExistsNowCBLabel"), 2)
    );
    unixFileExistsNowCheckBox.getAccessibleContext().setAccessibleDescription(
      BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TaskUnixFileExistsNowCBLabelAccessibleDesc"), 2)
    );
    unixFileExistsNowCheckBox.addItemListener(this);
    unixFileExistsNowPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
    unixFileExistsNowPanel.add(unixFileExistsNowCheckBox);

    // layout the panel entries
    fileExistsConfigEntryPanel = new JPanel(new GridBagLayout());
    // Row is reused and reset for the second grid: 0 Windows label and field, 1 Windows now
    // checkbox, 2 spacer, 3 Unix label and field, 4 Unix now checkbox.
    row = 0;
    makeGridBagLayoutItem(fileExistsConfigEntryPanel, winFileNameLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
    makeGridBagLayoutItem(fileExistsConfigEntryPanel, winFileNameFieldPanel, 1, row++, 1, 1, 1.0, 1.0, null, 0);
    makeGridBagLayoutItem(fileExistsConfigEntryPanel, winFileExistsNowPanel, 0, row++, 2, 1, 1.0, 1.0, null, 0);
    makeGridBagLayoutItem(fileExistsConfigEntryPanel, fileExistsSpacerPanel, 0, row++, 2, 1, 1.0, 1.0, null, 0);
    makeGridBagLayoutItem(fileExistsConfigEntryPanel, unixFileNameLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
    makeGridBagLayoutItem(fileExistsConfigEntryPanel, unixFileNameFieldPanel, 1, row++, 1, 1, 1.0, 1.0, null, 0);
    makeGridBagLayoutItem(fileExistsConfigEntryPanel, unixFileExistsNowPanel, 0, row++, 2, 1, 1.0, 1.0, null, 0);

    // The title font is set later by setFileExistsFieldsEnabled, not here.
    fileExistsConfigTitledBorder = new TitledBorder(getBundleString("TaskCheckFileExistPanelTitledBorder"));
    fileExistsConfigBorderPanel = new JPanel(new BorderLayout());
    fileExistsConfigBorderPanel.getAccessibleContext().setAccessibleDescription(
      BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("TaskCheckFileExistPanelAccessibleDesc"), 2)
    );
    // Titled border outside, 10 pixels of padding inside between the title line and the entry
    // rows.
    fileExistsConfigBorderPanel.setBorder(
      new CompoundBorder(
        fileExistsConfigTitledBorder,
        new EmptyBorder(10, 10, 10, 10)
      )
    );
    fileExistsConfigBorderPanel.add(fileExistsConfigEntryPanel, BorderLayout.CENTER);

    // update the accessible descriptions[names] of the entry panels so accessible descriptions[names] of the
    // components in the panels are the same
    fileExistsConfigEntryPanel.getAccessibleContext().setAccessibleName(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleName()
    );
    fileExistsConfigEntryPanel.getAccessibleContext().setAccessibleDescription(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleDescription()
    );
    // The same pair of copies follows for every row panel in the group; a new row panel added to
    // the grid needs the same two calls so it is announced like its siblings.
    winFileNameLabelPanel.getAccessibleContext().setAccessibleName(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleName()
    );
    winFileNameLabelPanel.getAccessibleContext().setAccessibleDescription(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleDescription()
    );
    winFileNameFieldPanel.getAccessibleContext().setAccessibleName(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleName()
    );
    winFileNameFieldPanel.getAccessibleContext().setAccessibleDescription(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleDescription()
    );
    winFileExistsNowPanel.getAccessibleContext().setAccessibleName(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleName()
    );
    winFileExistsNowPanel.getAccessibleContext().setAccessibleDescription(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleDescription()
    );
    fileExistsSpacerPanel.getAccessibleContext().setAccessibleName(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleName()
    );
    fileExistsSpacerPanel.getAccessibleContext().setAccessibleDescription(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleDescription()
    );
    unixFileNameLabelPanel.getAccessibleContext().setAccessibleName(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleName()
    );
    unixFileNameLabelPanel.getAccessibleContext().setAccessibleDescription(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleDescription()
    );
    unixFileNameFieldPanel.getAccessibleContext().setAccessibleName(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleName()
    );
    unixFileNameFieldPanel.getAccessibleContext().setAccessibleDescription(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleDescription()
    );
    unixFileExistsNowPanel.getAccessibleContext().setAccessibleName(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleName()
    );
    unixFileExistsNowPanel.getAccessibleContext().setAccessibleDescription(
      fileExistsConfigBorderPanel.getAccessibleContext().getAccessibleDescription()
    );

    // layout the border panels
    commandsEntryPanel = new JPanel();
    // Vertical box holding just the titled file-exists group; further bordered sections would
    // stack below it.
    commandsEntryPanel.setLayout(new BoxLayout(commandsEntryPanel, BoxLayout.Y_AXIS));
    commandsEntryPanel.add(fileExistsConfigBorderPanel);
    commandsBorderPanel = new JPanel(new BorderLayout());
    // 30 pixel side margins indent the file-exists group relative to the top controls.
    commandsBorderPanel.setBorder(new EmptyBorder(10, 30, 10, 30));
    commandsBorderPanel.add(commandsEntryPanel, BorderLayout.CENTER);

    // set the initial visible state of these components
    fileExistsCheckBox.setSelected(true);
    // The listener is already registered, so selecting the checkbox just before this fires
    // itemStateChanged, which enables the group and loads stored values; this call then disables
    // the group again, leaving a ticked box over a disabled group until initializeData brings them
    // into line.
    setFileExistsFieldsEnabled(false);

    // assemble the panel
    clientPanel = new ClientPanel(this, new BorderLayout());
    clientPanel.add(topPanel, BorderLayout.BEFORE_FIRST_LINE);
    clientPanel.add(commandsBorderPanel, BorderLayout.CENTER);
    // The page scrolls when the dialog is smaller than the size reported by getPreferredSize.
    scrollPane = new JScrollPane(clientPanel);
    add(scrollPane, BorderLayout.CENTER);
  } // Constructor


  /**
   * Set windows/unix file exists sections enabled / disabled.
   * @param bv boolean
   */
  public void setFileExistsFieldsEnabled(boolean bv) {
    // Always reloads both file names from the integration, whether enabling or disabling, so any
    // text typed into the fields is replaced; callers that want other text set it after this call.
    winFileNameField.setText(ltIntegration.getWinFileExistsFileName());
    unixFileNameField.setText(ltIntegration.getUnixFileExistsFileName());
    if (bv) {
      // A TitledBorder does not grey itself out, so the font weight is the visual cue: bold when
      // the group is editable, plain when it is not.
      fileExistsConfigTitledBorder.setTitleFont(NLSUtilities.getBoldFont());
    } else {
      fileExistsConfigTitledBorder.setTitleFont(NLSUtilities.getPlainFont());
    }
    // Only the labels, fields and now checkboxes are toggled; the panels and spacer stay enabled.
    winFileNameLabel.setEnabled(bv);
    winFileNameField.setEnabled(bv);
    unixFileNameLabel.setEnabled(bv);
    unixFileNameField.setEnabled(bv);
    winFileExistsNowCheckBox.setEnabled(bv);
    unixFileExistsNowCheckBox.setEnabled(bv);
    // Repaints so the changed border title font shows at once.
    repaint();
  } // setFileExistsFieldsEnabled


  /**
   * Set the initial focus to a component
   */
  public void setInitialFocus() {
    // isShowing is false for a component not placed on screen, such as the spinner when the
    // timeout is not shown, so focus falls through to the next control that is; the checkbox is
    // the last fallback and is requested without a check.
    if (taskTypeComboBox.isShowing()) {
      taskTypeComboBox.requestFocus();
    } else {
      if (taskLaunchTimeoutSB.isShowing()) {
        taskLaunchTimeoutSB.requestFocus();
      } else {
        fileExistsCheckBox.requestFocus();
      }
    }
  } // setInitialFocus


  /**
   * Initalize data in this panel.
   */
  public void initializeData() {
    // update combo box
    if (ltIntegration.getTaskType().equals("InteractiveConsole")
      || ltIntegration.getTaskType().equals("Grouping")) {
      // A stored "Grouping" type is shown as interactive console; any other value, including
      // "NoninteractiveServer" or an unknown string, selects the server entry. getTaskType must
      // not return null here.
      taskTypeComboBox.setInteractiveConsole();
    } else {
      taskTypeComboBox.setNoninteractiveServer();
    }
    // -1 from the integration means no timeout is stored, so the spinner shows 5; a stored 30
    // shows as 30.
    int launchTimeout = 5;
    if (ltIntegration.getLaunchTimeout() != -1) {
      launchTimeout = ltIntegration.getLaunchTimeout();
    }
    taskLaunchTimeoutSBModel.setValue(new Integer(launchTimeout));
    //set check file exists section
    fileExistsCheckBox.setSelected(ltIntegration.getCheckFileExists());
    setFileExistsFieldsEnabled(ltIntegration.getCheckFileExists());
    if (ltIntegration.getCheckFileExists()) {
      winFileNameField.setText(ltIntegration.getWinFileExistsFileName());
      unixFileNameField.setText(ltIntegration.getUnixFileExistsFileName());
      winFileExistsNowCheckBox.setSelected(ltIntegration.getCheckWinFileExistsNow());
      unixFileExistsNowCheckBox.setSelected(ltIntegration.getCheckUnixFileExistsNow());
    } else {
      winFileNameField.setText("");
      unixFileNameField.setText("");
      winFileExistsNowCheckBox.setSelected(false);
      unixFileExistsNowCheckBox.setSelected(false);
    }
  } // initializeData


  /**
   * Get the panel name
   * @return String
   */
  public String getPanelName() {
    // Same bundle key as the title label, so the page name and its heading always match.
    return(getBundleString("TaskPanelName"));
  } // getPanelName


  /**
   * Get the panel name accessible description
   * @return String
   */
  public String getPanelNameAccessibleDescription() {
    return(getBundleString("TaskPanelNameAccessibleDesc"));
  } // getPanelNameAccessibleDescription


  /**
   * Cleanup method
   */
  public void pCleanUp() {
    // The inherited flag is cleared first so a second call does nothing; when the flag is false on
    // entry, no cleanup happens at all.
    if (cleaningup) {
      cleaningup = false;
      // Only these listeners are removed here; the combo box, spinner and now checkboxes keep this
      // panel registered.
      fileExistsCheckBox.removeItemListener(this);
      winFileNameField.removeFocusListener(this);
      winFileNameField.removeKeyListener(this);
      unixFileNameField.removeFocusListener(this);
      unixFileNameField.removeKeyListener(this);
      // Detaches this panel's children before each container is emptied and its reference dropped;
      // only container panels are nulled, while the controls and labels keep their fields.
      removeAll();
      scrollPane.removeAll();
      scrollPane = null;
      clientPanel.removeAll();
      clientPanel = null;
      topPanel.removeAll();
      topPanel = null;
      titlePanel.removeAll();
      titlePanel = null;
      promptPanel.removeAll();
      promptPanel = null;
      controlsBorderPanel.removeAll();
      controlsBorderPanel = null;
      controlsPanel.removeAll();
      controlsPanel = null;
      fileExistsPanel.removeAll();
      fileExistsPanel = null;
      commandsBorderPanel.removeAll();
      commandsBorderPanel = null;
      commandsEntryPanel.removeAll();
      commandsEntryPanel = null;
      fileExistsConfigBorderPanel.removeAll();
      fileExistsConfigBorderPanel = null;
      fileExistsConfigEntryPanel.removeAll();
      // Removing the layout also drops the constraints GridBagLayout keeps for each child added
      // through makeGridBagLayoutItem.
      fileExistsConfigEntryPanel.setLayout(null);
      fileExistsConfigEntryPanel = null;
      winFileNameLabelPanel.removeAll();
      winFileNameLabelPanel = null;
      winFileNameFieldPanel.removeAll();
      winFileNameFieldPanel = null;
      winFileExistsNowPanel.removeAll();
      winFileExistsNowPanel = null;
      fileExistsSpacerPanel.removeAll();
      fileExistsSpacerPanel = null;
      unixFileNameLabelPanel.removeAll();
      unixFileNameLabelPanel = null;
      unixFileNameFieldPanel.removeAll();
      unixFileNameFieldPanel = null;
      unixFileExistsNowPanel.removeAll();
      unixFileExistsNowPanel = null;
    } // if cleaningup
  } // pCleanUp


  /**
   * verifyInformation
   */
  public boolean verifyInformation() {
    // Starts valid and collects every error under one header line, each error on its own line, so
    // the user sees all problems in a single message.
    boolean bv = true;
    StringBuffer sb = new StringBuffer(getBundleString("TaskPanelErrorMessage") + "\n");

    // check for errors
    if (fileExistsCheckBox.isSelected()) {
      // Names are trimmed before testing, so spaces alone count as no name.
      String winFileName = winFileNameField.getText().trim();
      String unixFileName = unixFileNameField.getText().trim();
      // A ticked "now" box requires its own file name; both platforms are checked independently,
      // so both errors can appear together.
      if (winFileExistsNowCheckBox.isSelected() && !hasText(winFileName)) {
        sb.append("\n" + getBundleString("TaskPanelMissingWinFileNameError"));
        bv = false;
      }
      if (unixFileExistsNowCheckBox.isSelected() && !hasText(unixFileName)) {
        sb.append("\n" + getBundleString("TaskPanelMissingUnixFileNameError"));
        bv = false;
      }
      // The "at least one name" rule runs only when the per-platform checks passed; for example,
      // with neither now box ticked and both fields empty only the missing file name error is
      // reported, while a ticked Windows now box with an empty field reports just the Windows
      // error.
      if (bv) {
        // make sure at least one field has text
        if (!hasText(winFileName) && !hasText(unixFileName)) {
          sb.append("\n" + getBundleString("TaskPanelMissingFileNameError"));
          bv = false;
        }
      }
      // The message goes to the integration's error display only when something failed, and only
      // once per call.
      if (!bv) {
        // display these errors
        ltIntegration.displayErrorMessage(sb.toString());
      }
    }
    return(bv);
  } // verifyInformation


  /**
   * Save information in this panel.
   */
  public void saveInformation() {
    // Only two types are ever written, so an integration loaded as "Grouping" is saved back as
    // "InteractiveConsole".
    if (taskTypeComboBox.isNoninteractiveServer()) {
      ltIntegration.setTaskType("NoninteractiveServer");
    } else {
      ltIntegration.setTaskType("InteractiveConsole");
    }
    if (ltIntegration.showTimeout()) {
      // The spinner model holds a Number, so the value is read through Number.intValue whatever
      // boxed type the model returns.
      ltIntegration.setLaunchTimeout(((Number)taskLaunchTimeoutSBModel.getValue()).intValue());
    }
    ltIntegration.setCheckFileExists(fileExistsCheckBox.isSelected());
    if (!fileExistsCheckBox.isSelected()) {
      // With the check off the names are stored as null and both now flags as false, whatever the
      // disabled fields still hold.
      ltIntegration.setWinFileExistsFileName(null);
      ltIntegration.setUnixFileExistsFileName(null);
      ltIntegration.setCheckWinFileExistsNow(false);
      ltIntegration.setCheckUnixFileExistsNow(false);
    } else {
      // With the check on the trimmed names are stored even when empty; verifyInformation is the
      // step that rejects missing names.
      ltIntegration.setWinFileExistsFileName(winFileNameField.getText().trim());
      ltIntegration.setUnixFileExistsFileName(unixFileNameField.getText().trim());
      ltIntegration.setCheckWinFileExistsNow(winFileExistsNowCheckBox.isSelected());
      ltIntegration.setCheckUnixFileExistsNow(unixFileExistsNowCheckBox.isSelected());
    }
    // Called after every setter so the integration evaluates the complete new set of values.
    ltIntegration.evaluateTaskSettings();
  } // saveInformation


  /**
   * Method to make and position a component in a gridbag layout.
   * @param cont Container
   * @param comp Component
   * @param x int
   * @param y int
   * @param w int
   * @param h int
   * @param weightx double
   * @param weighty double
   * @param insets Insets
   * @param ipadx int
   */
  private static void makeGridBagLayoutItem(Container cont, Component comp,
    int x, int y, int w, int h, double weightx, double weighty, Insets insets, int ipadx) {

    // get the layout
    GridBagLayout gbl = (GridBagLayout)cont.getLayout();

    // specify the properties of the object
    GridBagConstraints c = new GridBagConstraints();
    // Every item is anchored top-left and fills its whole cell both ways; with weight 1.0 on each
    // item, extra space is shared evenly among the cells.
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.gridx = x;  // starting horizontal position
    c.gridy = y;  // starting vertical position
    c.gridwidth = w;
    c.gridheight = h;
    c.weightx = weightx;
    c.weighty = weighty;
    c.ipadx = ipadx;
    // A null insets keeps the GridBagConstraints default of zero insets; the calls in this class
    // pass null and an ipadx of 0.
    if (insets != null) {
      c.insets = insets;
    }

    // add the component to the "container" and the "layout" must know about it.
    cont.add(comp);
    gbl.setConstraints(comp, c);
  } // makeGridBagLayoutItem


  /**
   * Get help topics mapping.
   * @return String
   */
  public String getHelpTopicsMapping() {
    // Help resource path and topic ID are fixed strings that the surrounding help lookup uses to
    // open this page's help.
    return("com/syrerio/twg/lightIntegration/LightIntegrationHelp");
  } // getHelpTopicsMapping


  /**
   * Get help topic ID.
   * @return String
   */
  public String getHelpTopicID() {
    return("TWGLightIntegration.TaskPanel");
  } // getHelpTopicID


  /**
   * Get minimum size.
   * @return Dimension
   */
  public Dimension getMinimumSize() {
    // Sized as 24 widest glyphs by 24 lines of the plain font; for example max advance 10 and
    // height 16 give 240 by 384.
    FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
    return new Dimension(fm.getMaxAdvance() * 24, fm.getHeight() * 24);
  } // getMinimumSize


  /**
   * Get preferred size.
   * @return Dimension
   */
  public Dimension getPreferredSize() {
    // Preferred equals minimum, so the scroll pane shows scroll bars once the content needs more
    // than this fixed size.
    return(getMinimumSize());
  } // getPreferredSize


  /**
   * keyTyped
   * @param kevt KeyEvent
   */
  public void keyTyped(KeyEvent kevt) {
  } // keyTyped


  /**
   * keyPressed
   * @param kevt KeyEvent
   */
  public void keyPressed(KeyEvent kevt) {
  } // keyPressed


  /**
   * keyReleased
   * @param kevt KeyEvent
   */
  public void keyReleased(KeyEvent kevt) {
    if (kevt.getSource() == winFileNameField) {
      if (hasText(winFileNameField.getText())) {
      }
    } else if (kevt.getSource() == unixFileNameField) {
      if (hasText(unixFileNameField.getText())) {
      }
    }
  } // keyReleased


  /**
   * The user has selected or deselected the file exists check box.
   * @param ievt ItemEvent
   */
  public void itemStateChanged(ItemEvent ievt) {
    // Checkbox item events are always SELECTED or DESELECTED, so this test passes for any change
    // of selection.
    if ((ievt.getStateChange() == ItemEvent.SELECTED) || (ievt.getStateChange() == ItemEvent.DESELECTED)) {
      // Only the main file-exists checkbox reacts; events from the two now checkboxes reach this
      // method and are ignored.
      if (ievt.getSource() == fileExistsCheckBox) {
        setFileExistsFieldsEnabled(((JCheckBox)ievt.getSource()).isSelected());
        if (((JCheckBox)ievt.getSource()).isSelected()) {
          // Re-ticking restores the integration's stored values, not the text typed before
          // unticking; for example, a typed name is lost after untick and re-tick, and the stored
          // name reappears.
          winFileNameField.setText(ltIntegration.getWinFileExistsFileName());
          unixFileNameField.setText(ltIntegration.getUnixFileExistsFileName());
          winFileExistsNowCheckBox.setSelected(ltIntegration.getCheckWinFileExistsNow());
          unixFileExistsNowCheckBox.setSelected(ltIntegration.getCheckUnixFileExistsNow());
        } else {
          // Unticking clears the fields and now boxes, matching what saveInformation stores when
          // the check is off.
          winFileNameField.setText("");
          unixFileNameField.setText("");
          winFileExistsNowCheckBox.setSelected(false);
          unixFileExistsNowCheckBox.setSelected(false);
        }
      }
    }
  } // itemStateChanged


  /**
   * focusGained
   * @param evt FocusEvent
   */
  public void focusGained(FocusEvent evt) {
    // Selecting all text when a text field gains focus lets the next keystroke replace the whole
    // entry; sources that are not JTextFields are left alone.
    Object src = evt.getSource();
    if (src instanceof JTextField) {
      ((JTextField)src).selectAll();
    }
  } // focusGained


  /**
   * focusLost
   * @param evt FocusEvent
   */
  public void focusLost(FocusEvent evt) {
    // Collapsing the selection to position 0 removes the highlight left by focusGained when focus
    // moves away.
    Object src = evt.getSource();
    if (src instanceof JTextField) {
      ((JTextField)src).setSelectionStart(0);
      ((JTextField)src).setSelectionEnd(0);
    }
  } // focusLost


}
