/*
 * Builds and runs the wizard page where the user picks the GIF images for a task: a large and a
 * small icon, each with a selected variant, plus toolbar icons. The constructor lays out labelled
 * text fields with browse buttons, and every key release in a field calls showIconIfExists, which
 * calls configureIconLabel to load the image, check its width and set the preview beside the
 * field's caption. When the framework asks to move on, verifyInformation turns each field's text
 * into either an existing File or a loadable resource name and collects every error into one
 * message. saveInformation then copies those cached results into the shared ltIntegration object,
 * so it relies on verifyInformation having run first. initializeData resets everything to the
 * defaults before loading stored values back into the fields.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.uif.controls.UFTextField;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * This class configures the panel that is shown by the framework that it uses to define the icons used for a task.
 */
public class TWGLightIntegrationIconPanel
  extends TWGLightIntegrationPanel
  implements ActionListener, FocusListener, KeyListener
{
  /**
   * The scroll pane is the only child of this panel and wraps clientPanel, so the font-based
   * preferred size below can be larger than the space the panel is given.
   */
  private JScrollPane scrollPane              = null;
  private JPanel      clientPanel             = null;
  private JPanel      topPanel                = null;
  private JPanel      titlePanel              = null;
  private JLabel      titleLabel              = null;
  private JPanel      promptPanel             = null;
  private JPanel      icon32LabelPanel        = null;
  private JLabel      icon32Label             = null;
  private JPanel      icon32FieldPanel        = null;
  /**
   * Each IconTextField holds only the typed path. Its too-small, too-large and non-GIF flags are
   * set by configureIconLabel and are read later by verifyInformation.
   */
  private IconTextField icon32Field             = null;
  private JButton     icon32BrowseButton      = null;
  private JLabel      icon32IconLabel         = null;
  private JPanel      icon32SelectedLabelPanel        = null;
  private JLabel      icon32SelectedLabel             = null;
  private JPanel      icon32SelectedFieldPanel        = null;
  private IconTextField icon32SelectedField             = null;
  private JButton     icon32SelectedBrowseButton      = null;
  private JLabel      icon32SelectedIconLabel         = null;
  private JPanel      icon16LabelPanel        = null;
  private JLabel      icon16Label             = null;
  private JPanel      icon16FieldPanel        = null;
  private IconTextField icon16Field             = null;
  private JButton     icon16BrowseButton      = null;
  private JLabel      icon16IconLabel         = null;
  private JPanel      icon16SelectedLabelPanel = null;
  private JLabel      icon16SelectedLabel      = null;
  private JPanel      icon16SelectedFieldPanel = null;
  private IconTextField icon16SelectedField      = null;
  private JButton     icon16SelectedBrowseButton = null;
  private JLabel      icon16SelectedIconLabel    = null;
  private JPanel      icon24LabelPanel        = null;
  private JLabel      icon24Label             = null;
  private JPanel      icon24FieldPanel        = null;
  private IconTextField icon24Field             = null;
  private JButton     icon24BrowseButton      = null;
  private JLabel      icon24IconLabel         = null;
  private JPanel      icon24RolloverLabelPanel    = null;
  private JLabel      icon24RolloverLabel         = null;
  private JPanel      icon24RolloverFieldPanel    = null;
  private IconTextField icon24RolloverField         = null;
  private JButton     icon24RolloverBrowseButton  = null;
  private JLabel      icon24RolloverIconLabel     = null;
  private JPanel      iconBorderPanel         = null;
  private JPanel      iconEntryPanel          = null;
  /**
   * The prompt text depends on the version check made in the constructor.
   */
  private OpaqueTextAreaLabel prompt                  = null;
  private JPanel      buttonPanel             = null;
  private JButton     defaultsButton          = null;
  private JPanel      defaultsButtonPanel     = null;

  /**
   * verifyInformation fills these per icon. A path that exists on disk goes in the File field,
   * otherwise text the image loader can resolve goes in the matching name field, and at most one
   * of each pair ends up non-null. saveInformation reads them.
   */
  private File        largeIconFile          = null;
  private File        largeSelectedIconFile  = null;
  private File        smallIconFile          = null;
  private File        smallSelectedIconFile  = null;
  private File        toolbarIconFile        = null;
  private File        toolbarRolloverIconFile= null;
  private String      largeIconName          = null;
  private String      largeSelectedIconName  = null;
  private String      smallIconName          = null;
  private String      smallSelectedIconName  = null;
  private String      toolbarIconName        = null;
  private String      toolbarRolloverIconName= null;
  /**
   * The folder of the last browsed file is stored so the next browse dialog opens there. A drive
   * letter is split off into lastFileDrive, for example "C:\icons\" becomes "C" and "\icons\".
   */
  private String      lastFileDrive            = null;
  private String      lastFileDirectory        = null;

  /**
   *   Constructor
   */
  public TWGLightIntegrationIconPanel(TWGLightIntegration lInteg)
  {
     // The ltIntegration object used throughout this class is inherited from the superclass, which
     // receives lInteg here.
     super(lInteg, new BorderLayout());

     // The title uses the same bundle key that getPanelName returns.
     titleLabel = new JLabel(getBundleString("IconPanelName"));
     titleLabel.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanelNameAccessibleDesc"));
     titleLabel.setFont(NLSUtilities.getBoldFont());

     titlePanel = new JPanel(new BorderLayout());
     titlePanel.setBorder(new EmptyBorder(10,10,10,10));
     titlePanel.add(titleLabel, BorderLayout.CENTER);

     // Newer versions get their own prompt text, which matches the default selected icons that
     // restoreDefaults fills in only on those versions.
     if (directorVersionLessThan5_10_3()) {
       prompt = new OpaqueTextAreaLabel(BaseOEMProductInfo.formatMessage(Locale.getDefault(),
                                                                         getBundleString("IconPanelPrompt"),
                                                                         2));
     } else {
       prompt = new OpaqueTextAreaLabel(BaseOEMProductInfo.formatMessage(Locale.getDefault(),
                                                                         getBundleString("IconPanel5103Prompt"),
                                                                         2));
     }
     // The prompt's own text becomes its accessible name, so a screen reader reads the full
     // instruction.
     prompt.getAccessibleContext().setAccessibleName(prompt.getText());
     prompt.getAccessibleContext().setAccessibleDescription(getBundleString("PanelPromptAccessibleDesc"));
     prompt.setFont(NLSUtilities.getBoldFont());

     promptPanel = new JPanel(new BorderLayout());
     promptPanel.setBorder(new EmptyBorder(10,10,10,10));
     promptPanel.add(prompt, BorderLayout.CENTER);

     // The title sits above the prompt, and the whole block goes at the top of clientPanel.
     topPanel = new JPanel(new BorderLayout());
     topPanel.add(titlePanel, BorderLayout.PAGE_START);
     topPanel.add(promptPanel, BorderLayout.CENTER);


     icon32IconLabel = new JLabel();
     icon32Label = new JLabel(getBundleString("IconPanel32IconLabel"));
     icon32Label.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel32IconLabelAccessibleDesc"));

     // Label panels align to the leading edge and field panels to the trailing edge. Each has 4
     // pixels of padding on the side facing the other grid column.
     icon32LabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
     icon32LabelPanel.setBorder(new EmptyBorder(2,0,2,4));
     icon32LabelPanel.add(icon32Label);

     // The field is named after its caption for accessibility and tied to it by a label relation.
     // Its focus listener manages the text selection, and its key listener refreshes the preview
     // after each key release.
     icon32Field = new IconTextField();
     icon32Field.getAccessibleContext().setAccessibleName(icon32Label.getText());
     icon32Field.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel32IconFieldAccessibleDesc"));
     createLabelJComponentAccessibleRelation(icon32Label, icon32Field);
     icon32Field.addFocusListener(this);
     icon32Field.addKeyListener(this);

     // The action command set here is the only thing actionPerformed uses to tell the browse
     // buttons apart, so the string must match the branch there exactly.
     icon32BrowseButton = new IconBrowseButton(getBundleString("IconPanelBrowseButton"));
     icon32BrowseButton.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel32BrowseButtonAccessibleDesc"));
     icon32BrowseButton.setActionCommand("icon32BrowseButton");
     icon32BrowseButton.addActionListener(this);

     icon32FieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
     icon32FieldPanel.setBorder(new EmptyBorder(2,4,2,0));
     icon32FieldPanel.add(icon32Field);
     icon32FieldPanel.add(icon32BrowseButton);

     
     
     icon32SelectedIconLabel = new JLabel();
     icon32SelectedLabel = new JLabel(getBundleString("IconPanel32SelectedIconLabel"));
     icon32SelectedLabel.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel32SelectedIconLabelAccessibleDesc"));

     icon32SelectedLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
     icon32SelectedLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
     icon32SelectedLabelPanel.add(icon32SelectedLabel);

     // Wired the same way as the large icon field. restoreDefaults fills it with a default path
     // only when the version check passes.
     icon32SelectedField = new IconTextField();
     icon32SelectedField.getAccessibleContext().setAccessibleName(icon32SelectedLabel.getText());
     icon32SelectedField.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel32SelectedIconFieldAccessibleDesc"));
     createLabelJComponentAccessibleRelation(icon32SelectedLabel, icon32SelectedField);
     icon32SelectedField.addFocusListener(this);
     icon32SelectedField.addKeyListener(this);
     

     icon32SelectedBrowseButton = new IconBrowseButton(getBundleString("IconPanelBrowseButton"));
     icon32SelectedBrowseButton.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel32SelectedBrowseButtonAccessibleDesc"));
     icon32SelectedBrowseButton.setActionCommand("icon32SelectedBrowseButton");
     icon32SelectedBrowseButton.addActionListener(this);

     icon32SelectedFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
     icon32SelectedFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
     icon32SelectedFieldPanel.add(icon32SelectedField);
     icon32SelectedFieldPanel.add(icon32SelectedBrowseButton);

     

     icon16IconLabel = new JLabel();
     icon16Label = new JLabel(getBundleString("IconPanel16IconLabel"));
     icon16Label.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel16IconLabelAccessibleDesc"));

     icon16LabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
     icon16LabelPanel.setBorder(new EmptyBorder(2,0,2,4));
     icon16LabelPanel.add(icon16Label);

     // The small icon field is checked against a width of 16 pixels wherever configureIconLabel is
     // called for it.
     icon16Field = new IconTextField();
     icon16Field.getAccessibleContext().setAccessibleName(icon16Label.getText());
     icon16Field.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel16IconFieldAccessibleDesc"));
     createLabelJComponentAccessibleRelation(icon16Label, icon16Field);
     icon16Field.addFocusListener(this);
     icon16Field.addKeyListener(this);
     

     icon16BrowseButton = new IconBrowseButton(getBundleString("IconPanelBrowseButton"));
     icon16BrowseButton.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel16BrowseButtonAccessibleDesc"));
     icon16BrowseButton.setActionCommand("icon16BrowseButton");
     icon16BrowseButton.addActionListener(this);

     icon16FieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
     icon16FieldPanel.setBorder(new EmptyBorder(2,4,2,0));
     icon16FieldPanel.add(icon16Field);
     icon16FieldPanel.add(icon16BrowseButton);



     icon16SelectedIconLabel = new JLabel();
     icon16SelectedLabel = new JLabel(getBundleString("IconPanel16SelectedIconLabel"));
     icon16SelectedLabel.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel16SelectedIconLabelAccessibleDesc"));

     icon16SelectedLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
     icon16SelectedLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
     icon16SelectedLabelPanel.add(icon16SelectedLabel);

     // Wired like the other fields. Its browse command string must match the branch in
     // actionPerformed.
     icon16SelectedField = new IconTextField();
     icon16SelectedField.getAccessibleContext().setAccessibleName(icon16SelectedLabel.getText());
     icon16SelectedField.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel16SelectedIconFieldAccessibleDesc"));
     createLabelJComponentAccessibleRelation(icon16SelectedLabel, icon16SelectedField);
     icon16SelectedField.addFocusListener(this);
     icon16SelectedField.addKeyListener(this);

     icon16SelectedBrowseButton = new IconBrowseButton(getBundleString("IconPanelBrowseButton"));
     icon16SelectedBrowseButton.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel16SelectedBrowseButtonAccessibleDesc"));
     icon16SelectedBrowseButton.setActionCommand("icon16SelectedBrowseButton");
     icon16SelectedBrowseButton.addActionListener(this);

     icon16SelectedFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
     icon16SelectedFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
     icon16SelectedFieldPanel.add(icon16SelectedField);
     icon16SelectedFieldPanel.add(icon16SelectedBrowseButton);



     /*
      * Toolbar Icon Fields & Labels
      */
     icon24IconLabel = new JLabel();
     // The toolbar field is wired like the others. Its text is still read by initializeData,
     // verifyInformation and saveInformation, and it is checked against a width of 24 pixels.
     icon24Label = new JLabel(getBundleString("IconPanel24ToolbarIconLabel"));
     icon24Label.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel24ToolbarIconLabelAccessibleDesc"));

     icon24LabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
     icon24LabelPanel.setBorder(new EmptyBorder(2,0,2,4));
     icon24LabelPanel.add(icon24Label);

     icon24Field = new IconTextField();
     icon24Field.getAccessibleContext().setAccessibleName(icon24Label.getText());
     icon24Field.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel24ToolbarIconFieldAccessibleDesc"));
     createLabelJComponentAccessibleRelation(icon24Label, icon24Field);
     icon24Field.addFocusListener(this);
     icon24Field.addKeyListener(this);
     

     icon24BrowseButton = new IconBrowseButton(getBundleString("IconPanelBrowseButton"));
     icon24BrowseButton.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel24BrowseButtonAccessibleDesc"));
     icon24BrowseButton.setActionCommand("icon24BrowseButton");
     icon24BrowseButton.addActionListener(this);

     icon24FieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
     icon24FieldPanel.setBorder(new EmptyBorder(2,4,2,0));
     icon24FieldPanel.add(icon24Field);
     icon24FieldPanel.add(icon24BrowseButton);



     icon24RolloverIconLabel = new JLabel();
     icon24RolloverLabel = new JLabel(getBundleString("IconPanel24ToolbarRolloverIconLabel"));
     icon24RolloverLabel.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel24ToolbarRolloverIconLabelAccessibleDesc"));

     icon24RolloverLabelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
     icon24RolloverLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
     icon24RolloverLabelPanel.add(icon24RolloverLabel);

     icon24RolloverField = new IconTextField();
     icon24RolloverField.getAccessibleContext().setAccessibleName(icon24RolloverLabel.getText());
     icon24RolloverField.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel24ToolbarRolloverIconFieldAccessibleDesc"));
     createLabelJComponentAccessibleRelation(icon24RolloverLabel, icon24RolloverField);
     icon24RolloverField.addFocusListener(this);
     icon24RolloverField.addKeyListener(this);

     // The rollover browse button opens the same GIF file dialog through actionPerformed and
     // writes its choice into icon24RolloverField.
     icon24RolloverBrowseButton = new IconBrowseButton(getBundleString("IconPanelBrowseButton"));
     icon24RolloverBrowseButton.getAccessibleContext().setAccessibleDescription(getBundleString("IconPanel24RolloverBrowseButtonAccessibleDesc"));
     icon24RolloverBrowseButton.setActionCommand("icon24RolloverBrowseButton");
     icon24RolloverBrowseButton.addActionListener(this);

     icon24RolloverFieldPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
     icon24RolloverFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
     icon24RolloverFieldPanel.add(icon24RolloverField);
     icon24RolloverFieldPanel.add(icon24RolloverBrowseButton);



     // row counts grid rows from 0, and each icon takes one row.
     iconEntryPanel = new JPanel(new GridBagLayout());
     int row=0;
     // Each row puts the label in column 0 and the field with its browse button in column 1, one
     // row per icon. The toolbar fields get no row: the CMDExt file holds only the large and small
     // icons (putIconInfo).
     makeGridBagLayoutItem(iconEntryPanel, icon32LabelPanel,         0, row, 1, 1, 1.0, 1.0, null, 0);
     makeGridBagLayoutItem(iconEntryPanel, icon32FieldPanel,         1, row, 1, 1, 1.0, 1.0, null, 0);
     row++;
     makeGridBagLayoutItem(iconEntryPanel, icon32SelectedLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
     makeGridBagLayoutItem(iconEntryPanel, icon32SelectedFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
     row++;
     makeGridBagLayoutItem(iconEntryPanel, icon16LabelPanel,         0, row, 1, 1, 1.0, 1.0, null, 0);
     makeGridBagLayoutItem(iconEntryPanel, icon16FieldPanel,         1, row, 1, 1, 1.0, 1.0, null, 0);
     row++;
     makeGridBagLayoutItem(iconEntryPanel, icon16SelectedLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
     makeGridBagLayoutItem(iconEntryPanel, icon16SelectedFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
     row++;
     // The fields start disabled. initializeData enables them only after it has loaded the
     // defaults and the stored values, so nothing can be edited before the data is in place.
     setIconFieldsEnabled(false);

     iconBorderPanel = new JPanel(new BorderLayout());
     iconBorderPanel.setBorder(new EmptyBorder(10,10,10,10));
     iconBorderPanel.add(iconEntryPanel, BorderLayout.CENTER);

     // The defaults button's command reaches the restoreDefaults call in actionPerformed and opens
     // no file dialog.
     defaultsButton = new JButton(getBundleString("DefaultsButton"));
     defaultsButton.setActionCommand("defaultsButton");
     defaultsButton.getAccessibleContext().setAccessibleDescription(getBundleString("DefaultsButtonAccessibleDesc"));
     defaultsButton.addActionListener(this);
     buttonPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
     buttonPanel.setBorder(new EmptyBorder(10,10,10,10));
     buttonPanel.add(defaultsButton);

     // clientPanel stacks the prompt block on top, the icon grid in the centre and the defaults
     // button row at the bottom.
     clientPanel = new ClientPanel(this, new BorderLayout());
     clientPanel.add(topPanel, BorderLayout.PAGE_START);
     clientPanel.add(iconBorderPanel, BorderLayout.CENTER);
     clientPanel.add(buttonPanel, BorderLayout.PAGE_END);

     // clientPanel is put in the scroll pane rather than added directly, so its contents can be
     // scrolled.
     scrollPane = new JScrollPane(clientPanel);
     add(scrollPane, BorderLayout.CENTER);
  }


  /**
   * Toggles the caption, the field and the browse button of all six icon rows, toolbar rows
   * included. The defaults button is not affected.
   */
  private void setIconFieldsEnabled(boolean bv)
  {
    icon32Label.setEnabled(bv);
    icon32Field.setEnabled(bv);
    icon32BrowseButton.setEnabled(bv);
    icon32SelectedLabel.setEnabled(bv);
    icon32SelectedField.setEnabled(bv);
    icon32SelectedBrowseButton.setEnabled(bv);
    icon16Label.setEnabled(bv);
    icon16Field.setEnabled(bv);
    icon16BrowseButton.setEnabled(bv);
    icon16SelectedLabel.setEnabled(bv);
    icon16SelectedField.setEnabled(bv);
    icon16SelectedBrowseButton.setEnabled(bv);

    icon24Label.setEnabled(bv);
    icon24Field.setEnabled(bv);
    icon24BrowseButton.setEnabled(bv);
    icon24RolloverLabel.setEnabled(bv);
    icon24RolloverField.setEnabled(bv);
    icon24RolloverBrowseButton.setEnabled(bv);
  }


  /**
   * The size scales with the plain font. For example, a maximum advance of 10 and a line height of
   * 15 give 250 by 315 pixels.
   */
  public Dimension getMinimumSize()
  {
    FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
    return new Dimension(fm.getMaxAdvance() * 25,
                                    fm.getHeight() * 21);
  }


  /**
   * Returning the minimum size keeps the panel at this font-based size, and the scroll pane
   * absorbs any extra height.
   */
  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }


  /**
   * Restores the fields from ltIntegration each time the page is shown. Any value that is not
   * stored keeps the default that restoreDefaults put there.
   */
  public void initializeData()
  {
     // The fields stay disabled while they are reset and refilled.
     setIconFieldsEnabled(false);
     // The cached resolutions are cleared so a later saveInformation does not reuse results from
     // an earlier visit. The toolbar rollover pair is not part of this reset.
     largeIconFile = null;
     largeIconName = null;
     largeSelectedIconFile = null;
     largeSelectedIconName = null;
     smallIconFile = null;
     smallIconName = null;
     smallSelectedIconFile = null;
     smallSelectedIconName = null;
     toolbarIconFile = null;
     toolbarIconName = null;
     // Defaults go in first, so only the stored values override them.
     restoreDefaults();
     setIconFieldsEnabled(true);

     // A stored File wins over a stored name. The caret goes to 0 so the start of a long path is
     // visible, and showIconIfExists refreshes the preview and the size flags, because setText
     // raises no key event.
     if (ltIntegration.getLargeIconFile() != null) {
        icon32Field.setText(ltIntegration.getLargeIconFile().getPath());
        icon32Field.setCaretPosition(0);
        showIconIfExists(icon32Field);
     }
     else
        if (ltIntegration.getLargeIconName() != null) {
           icon32Field.setText(ltIntegration.getLargeIconName());
           icon32Field.setCaretPosition(0);
           showIconIfExists(icon32Field);
        }
     // The large selected icon is restored by the same rule: a stored File path first, otherwise a
     // stored resource name.
     if (ltIntegration.getLargeSelectedIconFile() != null) {
        icon32SelectedField.setText(ltIntegration.getLargeSelectedIconFile().getPath());
        icon32SelectedField.setCaretPosition(0);
        showIconIfExists(icon32SelectedField);
     }
     else
        if (ltIntegration.getLargeSelectedIconName() != null) {
           icon32SelectedField.setText(ltIntegration.getLargeSelectedIconName());
           icon32SelectedField.setCaretPosition(0);
           showIconIfExists(icon32SelectedField);
        }
     if (ltIntegration.getSmallIconFile() != null) {
        icon16Field.setText(ltIntegration.getSmallIconFile().getPath());
        icon16Field.setCaretPosition(0);
        showIconIfExists(icon16Field);
     }
     else
        if (ltIntegration.getSmallIconName() != null) {
           icon16Field.setText(ltIntegration.getSmallIconName());
           icon16Field.setCaretPosition(0);
           showIconIfExists(icon16Field);
        }
     if (ltIntegration.getSmallSelectedIconFile() != null) {
        icon16SelectedField.setText(ltIntegration.getSmallSelectedIconFile().getPath());
        icon16SelectedField.setCaretPosition(0);
        showIconIfExists(icon16SelectedField);
     }
     else
        if (ltIntegration.getSmallSelectedIconName() != null) {
           icon16SelectedField.setText(ltIntegration.getSmallSelectedIconName());
           icon16SelectedField.setCaretPosition(0);
           showIconIfExists(icon16SelectedField);
        }

     // The toolbar icon is restored the same way. Its field stays empty when neither a file nor a
     // name is stored.
     if (ltIntegration.getToolbarIconFile() != null) {
        icon24Field.setText(ltIntegration.getToolbarIconFile().getPath());
        icon24Field.setCaretPosition(0);
        showIconIfExists(icon24Field);
     }
     else
        if (ltIntegration.getToolbarIconName() != null) {
           icon24Field.setText(ltIntegration.getToolbarIconName());
           icon24Field.setCaretPosition(0);
           showIconIfExists(icon24Field);
        }
  }


  /**
   * Focus goes to the large icon field, the first row of the grid.
   */
  public void setInitialFocus()
  { icon32Field.requestFocus(); }


  public String getPanelName()
  { return getBundleString("IconPanelName"); }


  public String getPanelNameAccessibleDescription()
  { return getBundleString("IconPanelNameAccessibleDesc"); }


  /**
   * Maps a browse command to its text field and dialog title, and then runs a GIF-only file
   * dialog. The defaults command only calls restoreDefaults.
   */
  public void actionPerformed(ActionEvent evt)
  {
     String      actionCommand = evt.getActionCommand();
     IconTextField textField = null;
     String      title = null;

     // Each browse command selects the field that will receive the chosen path, and the bundle key
     // that titles the dialog.
     if (actionCommand.equals("icon32BrowseButton")) {
        textField = icon32Field;
        title     = getBundleString("IconPanel32BrowseTitle");
     } else
     if (actionCommand.equals("icon32SelectedBrowseButton")) {
        textField = icon32SelectedField;
        title     = getBundleString("IconPanel32SelectedBrowseTitle");
     } else
     if (actionCommand.equals("icon16BrowseButton")) {
        textField = icon16Field;
        title     = getBundleString("IconPanel16BrowseTitle");
     } else
     if (actionCommand.equals("icon16SelectedBrowseButton")) {
        textField = icon16SelectedField;
        title     = getBundleString("IconPanel16SelectedBrowseTitle");
     } else
     if (actionCommand.equals("icon24BrowseButton")) {
        textField = icon24Field;
        title     = getBundleString("IconPanel24BrowseTitle");
     } else
     if (actionCommand.equals("icon24RolloverBrowseButton")) {
        textField = icon24RolloverField;
        title     = getBundleString("IconPanel24RolloverBrowseTitle");
     } else
     if (actionCommand.equals("defaultsButton")) {
        restoreDefaults();
     }
     // title is non-null only for the six browse commands, so textField is always set when this
     // block runs.
     if (title != null) {
        TWGLightIntegrationFileDialog fileDialog = new TWGLightIntegrationFileDialog(ltIntegration.getFrame(),
                                                                                     title,
                                                                                     1);
        fileDialog.setInitialFileSource(0);
        fileDialog.setLocationChangeable(false);
        // The all-files filter is removed and a GIF filter added, so only GIF files are offered,
        // matching the GIF check in configureIconLabel.
        fileDialog.removeFileFilter("*.*");
        fileDialog.addFileFilter("*.gif");
        fileDialog.setCheckWithExtension(true);
        // The last folder is restored only if a previous browse chose a file. The drive is applied
        // only when one was split off, and charAt(0) is safe because lastFileDrive is always a
        // single character.
        if (lastFileDirectory != null)
        {
          if( lastFileDrive != null )
          {
            fileDialog.setInitialDrive(lastFileDrive.charAt(0));
          }
          fileDialog.setInitialDirectory(lastFileDirectory);
        }
        fileDialog.setVisible(true);
        String   fileName = "";
        // A null result from getFile means nothing was chosen, and the field keeps its text.
        if (fileDialog.getFile() != null) {
           lastFileDirectory = fileDialog.getDirectory();
           // A colon at index 1 marks a drive-letter path. For example, "D:\img\" stores drive "D"
           // and directory "\img\", while "/home/u/" stores no drive.
           if( lastFileDirectory.indexOf(":") == 1 )
           {
             lastFileDrive = lastFileDirectory.substring(0, 1);
             lastFileDirectory = lastFileDirectory.substring(2);
           }
           else
           {
             lastFileDrive = null;
           }
           // The path is built from the dialog's full directory, drive included, and a separator
           // is added only if the directory lacks one. For example, "C:\icons\" plus "a.gif" gives
           // "C:\icons\a.gif", and "/home/u" plus "a.gif" gives "/home/u/a.gif".
           fileName = 
             fileDialog.getDirectory() + 
             ( fileDialog.getDirectory().substring(
                 fileDialog.getDirectory().length() - 1).equals(File.separator) ? 
                 "" : File.separator ) +
             fileDialog.getFile();
           // setText raises no key event, so showIconIfExists is called directly to load the
           // preview and update the size flags.
           textField.setText(fileName);
           showIconIfExists(textField);
        }
     }
  }


  /**
   * Runs only while the inherited cleaningup flag is true. It clears that flag first, so a
   * repeated call does nothing.
   */
  public void pCleanUp()
  {
    if (cleaningup) {
      cleaningup = false;

      // The listeners are removed from every field and button before the containers are taken
      // apart, so none of them still refers back to this panel.
      icon32Field.removeFocusListener(this);
      icon32Field.removeKeyListener(this);
      icon32BrowseButton.removeActionListener(this);
      icon32SelectedField.removeFocusListener(this);
      icon32SelectedField.removeKeyListener(this);
      icon32SelectedBrowseButton.removeActionListener(this);
      icon16Field.removeFocusListener(this);
      icon16Field.removeKeyListener(this);
      icon16BrowseButton.removeActionListener(this);
      icon16SelectedField.removeFocusListener(this);
      icon16SelectedField.removeKeyListener(this);
      icon16SelectedBrowseButton.removeActionListener(this);

      icon24Field.removeFocusListener(this);
      icon24Field.removeKeyListener(this);
      icon24BrowseButton.removeActionListener(this);
      icon24RolloverField.removeFocusListener(this);
      icon24RolloverField.removeKeyListener(this);
      icon24RolloverBrowseButton.removeActionListener(this);
      defaultsButton.removeActionListener(this);


      // Each container is emptied and its reference dropped, from this panel down to the per-row
      // panels.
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

      iconBorderPanel.removeAll();
      iconBorderPanel = null;
      iconEntryPanel.removeAll();
      // The grid panel's layout is also set to null before the reference is dropped.
      iconEntryPanel.setLayout(null);
      iconEntryPanel = null;

      icon32LabelPanel.removeAll();
      icon32LabelPanel = null;
      icon32FieldPanel.removeAll();
      icon32FieldPanel = null;
      icon32SelectedLabelPanel.removeAll();
      icon32SelectedLabelPanel = null;
      icon32SelectedFieldPanel.removeAll();
      icon32SelectedFieldPanel = null;
      icon16LabelPanel.removeAll();
      icon16LabelPanel = null;
      icon16FieldPanel.removeAll();
      icon16FieldPanel = null;
      icon16SelectedLabelPanel.removeAll();
      icon16SelectedLabelPanel = null;
      icon16SelectedFieldPanel.removeAll();
      icon16SelectedFieldPanel = null;

      icon24LabelPanel.removeAll();
      icon24LabelPanel = null;
      icon24FieldPanel.removeAll();
      icon24FieldPanel = null;
      icon24RolloverLabelPanel.removeAll();
      icon24RolloverLabelPanel = null;
      icon24RolloverFieldPanel.removeAll();
      icon24RolloverFieldPanel = null;

      buttonPanel.removeAll();
      buttonPanel = null;
    }

  }


  /**
   * Checks every icon field and returns true only if all of them passed. Errors are collected into
   * one message, while missing icons that fall back to defaults only raise a warning. The cached
   * File and name fields are rebuilt along the way for saveInformation.
   */
  public boolean verifyInformation()
  {
     boolean bv    = true;
     int     missing = 0;
     boolean largeMissing = false;
     boolean largeSelectedMissing = false;
     boolean smallMissing = false;
     boolean smallSelectedMissing = false;
     boolean toolbarMissing = false;
     // tmparray is the single MessageFormat argument, and each block sets it to the current
     // field's trimmed text before formatting.
     String[] tmparray = new String[1];
     StringBuffer sb = new StringBuffer();
     Image        image = null;

     // The header starts the combined error text. Each failure adds a line, and the text is shown
     // only if bv ends up false.
     sb.append(getBundleString("IconPanelErrorMessage") +"\n");

     // The pair is reset first, so a field that now fails or is empty leaves both values null
     // instead of keeping an older result.
     largeIconFile = null;
     largeIconName = null;
     tmparray[0] = icon32Field.getText().trim();
     // The flags were set by configureIconLabel on the last edit, and size or type errors are
     // checked before emptiness. An empty field always has all three flags cleared, so it reaches
     // the empty branch.
     if (icon32Field.isTooSmall()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel32IconTooSmallSizeError"), tmparray));
        bv = false;
     } else if (icon32Field.isTooLarge()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel32IconTooLargeSizeError"), tmparray));
       bv = false;
     } else if (!icon32Field.isGIF()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel32IconNotGIFError"), tmparray));
       bv = false;
     } else if (icon32Field.getText().trim().length() == 0) {
       largeMissing = true;
       missing++;
       icon32Field.setText("/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif");
     } else if (icon32Field.getText().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif")) {
        largeMissing = true;
        missing++;
     } else {
        largeIconFile = new File(icon32Field.getText().trim());
        if (!largeIconFile.exists()) {
           largeIconFile = null;
           largeIconName = icon32Field.getText().trim();
           image = UFImageLoader.getImage(largeIconName, false);
           if (image == null) {
             sb.append("\n" + MessageFormat.format(getBundleString("IconPanel32IconInvalidPathError"), tmparray));
             largeIconName = null;
             bv = false;
           }
        }
     }
     largeSelectedIconFile = null;
     largeSelectedIconName = null;
     tmparray[0] = icon32SelectedField.getText().trim();
     if (icon32SelectedField.isTooSmall()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel32SelectedIconTooSmallSizeError"), tmparray));
        bv = false;
     } else if (icon32SelectedField.isTooLarge()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel32SelectedIconTooLargeSizeError"), tmparray));
       bv = false;
     } else if (!icon32SelectedField.isGIF()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel32SelectedIconNotGIFError"), tmparray));
       bv = false;
     } else if (icon32SelectedField.getText().trim().length() == 0) {
       largeSelectedMissing = true;
       missing++;
       if (directorVersionGreaterOrEqualTo5_10_3()) {
         icon32SelectedField.setText("/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif");
       }
     } else if (directorVersionGreaterOrEqualTo5_10_3() && 
                icon32SelectedField.getText().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif")) {
        largeSelectedMissing = true;
        missing++;
     } else {
        largeSelectedIconFile = new File(icon32SelectedField.getText().trim());
        if (!largeSelectedIconFile.exists()) {
           largeSelectedIconFile = null;
           largeSelectedIconName = icon32SelectedField.getText().trim();
           image = UFImageLoader.getImage(largeSelectedIconName, false);
           if (image == null) {
             sb.append("\n\n" + MessageFormat.format(getBundleString("IconPanel32SelectedIconInvalidPathError"), tmparray));
             largeSelectedIconName = null;
             bv = false;
           }
        }
     }
     // The small icon mirrors the large icon checks, with its own default resource path.
     smallIconFile = null;
     smallIconName = null;
     tmparray[0] = icon16Field.getText().trim();
     if (icon16Field.isTooSmall()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel16IconTooSmallSizeError"), tmparray));
        bv = false;
     } else if (icon16Field.isTooLarge()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel16IconTooLargeSizeError"), tmparray));
       bv = false;
     } else if (!icon16Field.isGIF()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel16IconNotGIFError"), tmparray));
       bv = false;
     } else if (icon16Field.getText().trim().length() == 0) {
       smallMissing = true;
       missing++;
       icon16Field.setText("/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif");
     } else if (icon16Field.getText().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif")) {
        smallMissing = true;
        missing++;
     } else {
        smallIconFile = new File(icon16Field.getText().trim());
        if (!smallIconFile.exists()) {
           smallIconFile = null;
           smallIconName = icon16Field.getText().trim();
           image = UFImageLoader.getImage(smallIconName, false);
           if (image == null) {
             tmparray[0] = icon16Field.getText().trim();
             sb.append("\n" + MessageFormat.format(getBundleString("IconPanel16IconInvalidPathError"), tmparray));
             smallIconName = null;
             bv = false;
           }
        }
     }
     // The small selected icon mirrors the large selected rules, including the version-dependent
     // default.
     smallSelectedIconFile = null;
     smallSelectedIconName = null;
     tmparray[0] = icon16SelectedField.getText().trim();
     if (icon16SelectedField.isTooSmall()) {
       tmparray[0] = icon16SelectedField.getText().trim();
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel16SelectedIconTooSmallSizeError"), tmparray));
       bv                 = false;
     } else if (icon16SelectedField.isTooLarge()) {
        sb.append("\n" + MessageFormat.format(getBundleString("IconPanel16SelectedIconTooLargeSizeError"), tmparray));
        bv = false;
     } else if (!icon16SelectedField.isGIF()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel16SelectedIconNotGIFError"), tmparray));
       bv = false;
     } else if (icon16SelectedField.getText().trim().length() == 0) {
       smallSelectedMissing = true;
       missing++;
       if (directorVersionGreaterOrEqualTo5_10_3()) {
         icon16SelectedField.setText("/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif");
       }
     } else if (directorVersionGreaterOrEqualTo5_10_3() && 
                icon16SelectedField.getText().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif")) {
        smallSelectedMissing = true;
        missing++;
     } else {
        smallSelectedIconFile = new File(icon16SelectedField.getText().trim());
        if (!smallSelectedIconFile.exists()) {
           smallSelectedIconFile = null;
           smallSelectedIconName = icon16SelectedField.getText().trim();
           image = UFImageLoader.getImage(smallSelectedIconName, false);
           if (image == null) {
             sb.append("\n\n" + MessageFormat.format(getBundleString("IconPanel16SelectedIconInvalidPathError"), tmparray));
             smallSelectedIconName = null;
             bv = false;
           }
        }
     }
     // The toolbar icon has no default path. An empty field only counts as missing and is not
     // refilled.
     toolbarIconFile = null;
     toolbarIconName = null;
     tmparray[0] = icon24Field.getText().trim();
     if (icon24Field.isTooSmall()) {
         sb.append("\n" + MessageFormat.format(getBundleString("IconPanel24IconTooSmallSizeError"), tmparray));
         bv = false;
     } else if (icon24Field.isTooLarge()) {
         sb.append("\n" + MessageFormat.format(getBundleString("IconPanel24IconTooLargeSizeError"), tmparray));
       bv = false;
     } else if (!icon24Field.isGIF()) {
       sb.append("\n" + MessageFormat.format(getBundleString("IconPanel24IconNotGIFError"), tmparray));
       bv = false;
     } else if (icon24Field.getText().trim().length() == 0) {
       toolbarMissing = true;
       missing++;
     } else {
        toolbarIconFile = new File(icon24Field.getText().trim());
        if (!toolbarIconFile.exists()) {
           toolbarIconFile = null;
           toolbarIconName = icon24Field.getText().trim();
           image = UFImageLoader.getImage(toolbarIconName, false);
           if (image == null) {
             sb.append("\n" + MessageFormat.format(getBundleString("IconPanel24IconInvalidPathError"), tmparray));
             toolbarIconName = null;
             bv = false;
           }
        }
     }
     // Only the first matching warning is shown. The all-defaults warning needs the toolbar field
     // to be empty as well. For example, empty large and small fields with a toolbar icon set give
     // the large-and-small warning. Warnings appear even when bv is false, and they are formatted
     // with tmparray, which by now holds the toolbar field's text.
     if (largeMissing && largeSelectedMissing && smallMissing && smallSelectedMissing && toolbarMissing) {
       ltIntegration.displayWarningMessage(MessageFormat.format(getBundleString("IconPanelDefaultIconsUsedWarning"), tmparray));
     } else if (largeMissing && smallMissing) {
       ltIntegration.displayWarningMessage(MessageFormat.format(getBundleString("IconPanelDefaultLargeSmallIconsUsedWarning"), tmparray));
     } else if (largeMissing) {
       ltIntegration.displayWarningMessage(MessageFormat.format(getBundleString("IconPanelDefaultLargeIconUsedWarning"), tmparray));
     } else if (smallMissing) {
       ltIntegration.displayWarningMessage(MessageFormat.format(getBundleString("IconPanelDefaultSmallIconUsedWarning"), tmparray));
     }
     // All collected errors go out together in one dialog.
     if (!bv) {
       ltIntegration.displayErrorMessage(sb.toString());
     }
     return(bv);
  }




  /**
   * Copies the results of verifyInformation into ltIntegration and finishes with
   * evaluateIconSettings. The preview icon is taken from each caption label, because
   * configureIconLabel sets the image there.
   */
  public void saveInformation()
  {
     Image        image = null;

     // Both the stored file and the stored name are cleared first, so at most one of them is set
     // after this block.
     ltIntegration.setLargeIconFile(null);
     ltIntegration.setLargeIconName(null);
     // getIcon returns null when no preview is shown, and casting null is allowed, so an icon with
     // no preview stores null.
     ltIntegration.setLargeIcon((ImageIcon)icon32Label.getIcon());
     if (largeIconFile != null) {
        ltIntegration.setLargeIconFile(largeIconFile);
     } else if (largeIconName != null) {
        ltIntegration.setLargeIconName(largeIconName);
     } else if (icon32Field.getText().trim().length() > 0 &&
                !icon32Field.getText().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif")) {
        largeIconFile = new File(icon32Field.getText().trim());
        if (!largeIconFile.exists()) {
           largeIconFile = null;
           largeIconName = icon32Field.getText().trim();
           image = UFImageLoader.getImage(largeIconName, false);
           if (image == null) {
              largeIconName = null;
           }
        }
        ltIntegration.setLargeIconFile(largeIconFile);
        ltIntegration.setLargeIconName(largeIconName);
     }


     ltIntegration.setLargeSelectedIconFile(null);
     ltIntegration.setLargeSelectedIconName(null);
     ltIntegration.setLargeSelectedIcon((ImageIcon)icon32SelectedLabel.getIcon());
     if (largeSelectedIconFile != null) {
        ltIntegration.setLargeSelectedIconFile(largeSelectedIconFile);
     } else if (largeSelectedIconName != null) {
        ltIntegration.setLargeSelectedIconName(largeSelectedIconName);
     } else if (icon32SelectedField.getText().trim().length() > 0 &&
                ( directorVersionLessThan5_10_3()                                             ||
                  ( !( icon32SelectedField.getText().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif") ) )
                )
               ) {
        largeSelectedIconFile = new File(icon32SelectedField.getText().trim());
        if (!largeSelectedIconFile.exists()) {
           largeSelectedIconFile = null;
           largeSelectedIconName = icon32SelectedField.getText().trim();
           image = UFImageLoader.getImage(largeSelectedIconName, false);
           if (image == null) {
              largeSelectedIconName = null;
           }
        }
        ltIntegration.setLargeSelectedIconFile(largeSelectedIconFile);
        ltIntegration.setLargeSelectedIconName(largeSelectedIconName);
     }

     // For the small icons the preview is stored before the file and name are cleared. The order
     // has no effect, because the preview and the file or name are set through different
     // ltIntegration methods.
     ltIntegration.setSmallIcon((ImageIcon)icon16Label.getIcon());
     ltIntegration.setSmallIconFile(null);
     ltIntegration.setSmallIconName(null);
     if (smallIconFile != null) {
        ltIntegration.setSmallIconFile(smallIconFile);
     } else if (smallIconName != null) {
        ltIntegration.setSmallIconName(smallIconName);
     } else if (icon16Field.getText().trim().length() > 0 &&
                 !icon16Field.getText().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif") ) {
        smallIconFile = new File(icon16Field.getText().trim());
        if (!smallIconFile.exists()) {
           smallIconFile = null;
           smallIconName = icon16Field.getText().trim();
           image = UFImageLoader.getImage(smallIconName, false);
           if (image == null) {
              smallIconName = null;
           }
        }
        ltIntegration.setSmallIconFile(smallIconFile);
        ltIntegration.setSmallIconName(smallIconName);
     }

     ltIntegration.setSmallSelectedIcon((ImageIcon)icon16SelectedLabel.getIcon());
     ltIntegration.setSmallSelectedIconFile(null);
     ltIntegration.setSmallSelectedIconName(null);
     if (smallSelectedIconFile != null) {
        ltIntegration.setSmallSelectedIconFile(smallSelectedIconFile);
     } else if (smallSelectedIconName != null) {
        ltIntegration.setSmallSelectedIconName(smallSelectedIconName);
     } else if (icon16SelectedField.getText().trim().length() > 0 &&
                ( directorVersionLessThan5_10_3()                                             ||
                  !( icon16SelectedField.getText().trim().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif") )
                )
               ) {
        smallSelectedIconFile = new File(icon16SelectedField.getText().trim());
        if (!smallSelectedIconFile.exists()) {
           smallSelectedIconFile = null;
           smallSelectedIconName = icon16SelectedField.getText().trim();
           image = UFImageLoader.getImage(smallSelectedIconName, false);
           if (image == null) {
              smallSelectedIconName = null;
           }
        }
        ltIntegration.setSmallSelectedIconFile(smallSelectedIconFile);
        ltIntegration.setSmallSelectedIconName(smallSelectedIconName);
     }

     // The toolbar fallback has no default path to skip, so any non-empty text is resolved.
     ltIntegration.setToolbarIcon((ImageIcon)icon24Label.getIcon());
     ltIntegration.setToolbarIconFile(null);
     ltIntegration.setToolbarIconName(null);
     if (toolbarIconFile != null) {
        ltIntegration.setToolbarIconFile(toolbarIconFile);
     } else if (toolbarIconName != null) {
        ltIntegration.setToolbarIconName(toolbarIconName);
     } else if (icon24Field.getText().trim().length() > 0) {
        toolbarIconFile = new File(icon24Field.getText().trim());
        if (!toolbarIconFile.exists()) {
           toolbarIconFile = null;
           toolbarIconName = icon24Field.getText().trim();
           image = UFImageLoader.getImage(toolbarIconName, false);
           if (image == null) {
              toolbarIconName = null;
           }
        }
        ltIntegration.setToolbarIconFile(toolbarIconFile);
        ltIntegration.setToolbarIconName(toolbarIconName);
     }
     // Called only after all five icons are stored, so evaluateIconSettings sees the complete set.
     ltIntegration.evaluateIconSettings();
  }



  /**
   * Adds comp to cont at grid cell (x, y), spanning w by h cells and filling its cell anchored
   * top-left. The insets are applied only when they are not null.
   */
  private static void makeGridBagLayoutItem(Container cont,
                                            Component comp,
                                            int x, int y,
                                            int w, int h,
                                            double weightx,
                                            double weighty,
                                            Insets insets,
                                            int ipadx)
  {
    // cont must already use a GridBagLayout, or this cast throws ClassCastException.
    GridBagLayout gbl = (GridBagLayout)cont.getLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.gridx = x;
    c.gridy = y;
    c.gridwidth = w;
    c.gridheight = h;
    c.weightx = weightx;
    c.weighty = weighty;
    c.ipadx = ipadx;
    if (insets != null)
    {
      c.insets = insets;
    }
    // A plain add passes null constraints, which GridBagLayout ignores, and setConstraints then
    // records the real ones before the next layout pass.
    cont.add(comp);
    gbl.setConstraints(comp, c);
  }


  /**
   *   Identify the help topics file used for this panel.
   */
  public String getHelpTopicsMapping()
  {
    return "com/syrerio/twg/lightIntegration/LightIntegrationHelp";
  }


  /**
   *   Identify the external help topic ID to be sent to the help viewer when help is
   *   requested for this panel.
   */
  public String getHelpTopicID()
  {
    return "TWGLightIntegration.IconPanel";
  }

  /**
   * Loads the image named by the field text, compares its width with requiredWidth and updates the
   * field's flags and the label's icon. A correct width puts the icon on iconLabel with the given
   * text gap, and 4 is the gap used once the icon is removed.
   */
  private void configureIconLabel(IconTextField textField, JLabel iconLabel, String iconDesc, int requiredWidth, int gap)
  {
    ImageIcon tmpIcon = null;
    String text = textField.getText().trim();

    // The GIF flag is reset on every call, so it is false only while the text ends in something
    // other than ".gif".
    textField.setGIF(true);

    // This extension test is case-sensitive. Text ending in ".GIF" fails both conditions and
    // reaches the final branch, so it passes the GIF check but gets no preview.
    if (text.length() > 0 && text.endsWith(".gif")) {
      // The text is first loaded as a file, and loadImageIcon is tried as a resource only if that
      // returns null.
      tmpIcon = loadImageIconFile(text);
      if (tmpIcon != null) {
        String[] tmparray = { Integer.toString(requiredWidth) };
        // Only the width is compared, so a 32-wide, 40-tall image passes the 32-pixel check.
        if (tmpIcon.getIconWidth() == requiredWidth) {
          tmpIcon.setDescription(iconDesc);
          iconLabel.setIcon(tmpIcon);
          iconLabel.setIconTextGap(gap);
          iconLabel.repaint();
          textField.setTooLarge(false);
          textField.setTooSmall(false);
        }
        // The error appears only when the field first becomes too small, so extra keystrokes do
        // not reopen the dialog. For example, a 24-pixel image in the 32-pixel field sets tooSmall
        // and reports the width 32.
        if (tmpIcon.getIconWidth() < requiredWidth && !textField.isTooSmall()) {
          textField.setTooSmall(true);
          ltIntegration.displayErrorMessage(MessageFormat.format(getBundleString("IconPanelIconTooSmallSizeError"), tmparray));
        }
        if (tmpIcon.getIconWidth() > requiredWidth && !textField.isTooLarge()) {
          textField.setTooLarge(true);
          ltIntegration.displayErrorMessage(MessageFormat.format(getBundleString("IconPanelIconTooLargeSizeError"), tmparray));
        }
      } else {
        // A resource that loads is checked the same way, and a wrong width also removes the
        // preview.
        tmpIcon = loadImageIcon(text);
        if (tmpIcon != null) {
          tmpIcon.setDescription(iconDesc);
          String[] tmparray = { Integer.toString(requiredWidth) };
          if (tmpIcon.getIconWidth() == requiredWidth) {
            iconLabel.setIcon(tmpIcon);
            iconLabel.setIconTextGap(gap);
            iconLabel.repaint();
            textField.setTooLarge(false);
            textField.setTooSmall(false);
          }
          if (tmpIcon.getIconWidth() < requiredWidth && !textField.isTooSmall()) {
            textField.setTooSmall(true);
            iconLabel.setIcon(null);
            iconLabel.setIconTextGap(4);
            iconLabel.repaint();
            ltIntegration.displayErrorMessage(MessageFormat.format(getBundleString("IconPanelIconTooSmallSizeError"), tmparray));
          }
          if (tmpIcon.getIconWidth() > requiredWidth && !textField.isTooLarge()) {
            textField.setTooLarge(true);
            iconLabel.setIcon(null);
            iconLabel.setIconTextGap(4);
            iconLabel.repaint();
            ltIntegration.displayErrorMessage(MessageFormat.format(getBundleString("IconPanelIconTooLargeSizeError"), tmparray));
          }
        } else {
          // Nothing loaded, so all flags are cleared and the preview is removed. verifyInformation
          // will then try to resolve the text and report an invalid path.
          textField.setTooLarge(false);
          textField.setTooSmall(false);
          iconLabel.setIcon(null);
          iconLabel.setIconTextGap(4);
          iconLabel.repaint();
        }
      }
    } else if (text.length() > 0 && !text.toLowerCase().endsWith(".gif")) {
      textField.setGIF(false);
      textField.setTooLarge(false);
      textField.setTooSmall(false);
      iconLabel.setIcon(null);
      iconLabel.setIconTextGap(4);
      iconLabel.repaint();
    } else {
      // Empty text clears all flags and the preview, so verifyInformation treats the field as
      // missing.
      textField.setTooLarge(false);
      textField.setTooSmall(false);
      iconLabel.setIcon(null);
      iconLabel.setIconTextGap(4);
      iconLabel.repaint();
    }
  }


  /**
   * Puts the default resource paths into the large and small fields, clears the toolbar fields and
   * refreshes every preview. The selected fields get their defaults only when the version check
   * passes.
   */
  private void restoreDefaults()
  {
     ImageIcon tmpIcon = null;
     icon32Field.setText("/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif");
     // Each default goes through configureIconLabel, which sets the preview and clears the size
     // flags when the image has the right width.
     configureIconLabel(icon32Field, icon32Label, getBundleString("LargeDefaultTaskIconDescription32pixels"), 32, 6);
     if( directorVersionGreaterOrEqualTo5_10_3())
     {
       icon32SelectedField.setText("/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif");
     }else{
       icon32SelectedField.setText("");
     }
     configureIconLabel(icon32SelectedField, icon32SelectedLabel, getBundleString("LargeSelectedDefaultTaskIconDescription32pixels"), 32, 6);

     icon16Field.setText("/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif");
     configureIconLabel(icon16Field, icon16Label, getBundleString("SmallDefaultTaskIconDescription16pixels"), 16, 22);
     if( directorVersionGreaterOrEqualTo5_10_3())
     {
       icon16SelectedField.setText("/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif");
     }else{
       icon16SelectedField.setText("");
     }
     configureIconLabel(icon16SelectedField, icon16SelectedLabel, getBundleString("SmallSelectedDefaultTaskIconDescription16pixels"), 16, 22);

     // The toolbar fields have no default, and configureIconLabel clears their flags and previews
     // on empty text.
     icon24Field.setText("");
     configureIconLabel(icon24Field, icon24Label, getBundleString("IconPanel24ToolbarIconDescription"), 24, 14);
     icon24RolloverField.setText("");
     configureIconLabel(icon24RolloverField, icon24RolloverLabel, getBundleString("IconPanel24ToolbarRolloverIconDescription"), 24, 14);

  }


  /**
   * Refreshes the preview of the given field. An exact match on the untrimmed default path picks
   * the default description key. The widths and gaps (32 and 6, 16 and 22, 24 and 14) match
   * restoreDefaults, and a source that matches no branch is left unchanged.
   */
  private void showIconIfExists(IconTextField src)
  {
     if (src == icon32Field) {
       if (src.getText().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif")) {
          configureIconLabel(icon32Field, icon32Label, getBundleString("LargeDefaultTaskIconDescription32pixels"), 32, 6);
       } else {
          configureIconLabel(icon32Field, icon32Label, getBundleString("IconPanel32IconDescription"), 32, 6);
       }
     } else
     if (src == icon32SelectedField) {
       if (src.getText().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif")) {
         configureIconLabel(icon32SelectedField, icon32SelectedLabel, getBundleString("LargeSelectedDefaultTaskIconDescription32pixels"), 32, 6);
       }
       else
       {
         configureIconLabel(icon32SelectedField, icon32SelectedLabel, getBundleString("IconPanel32SelectedIconDescription"), 32, 6);
       }
     } else
     if (src == icon16Field) {
       if (src.getText().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif")) {
          configureIconLabel(icon16Field, icon16Label, getBundleString("SmallDefaultTaskIconDescription16pixels"), 16, 22);
       } else {
          configureIconLabel(icon16Field, icon16Label, getBundleString("IconPanel16IconDescription"), 16, 22);
       }
     } else
     if (src == icon16SelectedField) {
       if (src.getText().equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif")) {
         configureIconLabel(icon16SelectedField, icon16SelectedLabel, getBundleString("SmallSelectedDefaultTaskIconDescription16pixels"), 16, 22);
       }
       else
       {
         configureIconLabel(icon16SelectedField, icon16SelectedLabel, getBundleString("IconPanel16SelectedIconDescription"), 16, 22);
       }
     } else
     if (src == icon24Field) {
        configureIconLabel(icon24Field, icon24Label, getBundleString("IconPanel24ToolbarIconDescription"), 24, 14);
     }

  }


  /**
   * keyTyped does nothing. The preview is refreshed on key release instead, when the field text
   * already includes the change.
   */
  public void keyTyped(KeyEvent kevt)
  {
     /* not implemented */ ;
  }


  public void keyPressed(KeyEvent kevt)
  {
     /* not implemented */ ;
  }


  /**
   * Only IconTextField instances register this panel as a key listener, so the cast holds.
   */
  public void keyReleased(KeyEvent kevt)
  {
     Object       src = kevt.getSource();

     showIconIfExists((IconTextField)src);
  }


  /**
   * The whole path is selected on focus, so typing replaces it.
   */
  public void focusGained(FocusEvent evt)
  {
     Object src = evt.getSource();
     if (src instanceof JTextField) {
        ((JTextField)src).selectAll();
     }
  }


  /**
   * The selection is collapsed to position 0 when focus leaves, so no text stays highlighted.
   */
  public void focusLost(FocusEvent evt)
  {
     Object src = evt.getSource();
     if (src instanceof JTextField) {
        ((JTextField)src).setSelectionStart(0);
        ((JTextField)src).setSelectionEnd(0);
     }
  }


  /**
   * A browse button whose height follows its own font, so it lines up with the font-sized text
   * fields in the same FlowLayout row.
   */
  private class IconBrowseButton
                extends JButton
  {
    public IconBrowseButton(String text)
    {
      super(text);
    }

    public Dimension getPreferredSize()
    {
      FontMetrics fm = getFontMetrics(getFont());
      Dimension     dim = super.getPreferredSize();
      // Only the height is changed. It is the font's line height plus 8, and the width stays as
      // the superclass computes it.
      dim.height = fm.getHeight() + 8;
      return dim;
    }
  }



  /**
   * A text field that also carries the validation flags for its icon. Its size is fixed by the
   * plain font.
   */
  private class IconTextField
                extends UFTextField
  {
     private boolean tooLarge      = false;
     private boolean tooSmall      = false;
     private boolean gif           = true;

     public IconTextField()
     {
        /* not implemented  */ ;
     }

     public boolean isTooSmall()
     { return(tooSmall); }

     /**
      * tooSmall and tooLarge are never both true. Setting one to true clears the other, while
      * setting it to false leaves the other unchanged.
      */
     public void setTooSmall(boolean bv)
     {
        tooSmall = bv;
        if (tooSmall) {
           tooLarge = false;
        }
     }

     public boolean isTooLarge()
     { return(tooLarge); }

     public void setTooLarge(boolean bv)
     {
        tooLarge = bv;
        if (tooLarge) {
           tooSmall = false;
        }
     }

     public boolean isGIF()
     { return(gif); }

     public void setGIF(boolean bv)
     { gif = bv; }

     /**
      * The width shrinks for tall fonts. For example, a maximum advance of 12 and a height of 16
      * give 192 by 22, while a height of 24 uses multiplier 11, giving 132 by 30.
      */
     public Dimension getMinimumSize()
     {
       FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
       int multiplier = 16;
       // Narrower field for large fonts
       if( fm.getHeight() > 20 ){
         multiplier = 11;
       }
       return new Dimension( fm.getMaxAdvance() * multiplier, fm.getHeight() + 6);
     }

     /**
      * The preferred size equals the minimum, so the FlowLayout field panels give the field
      * exactly this font-based size.
      */
     public Dimension getPreferredSize()
     {
       return getMinimumSize();
     }
  }

}
