/*
 * Builds a wizard panel for one switch module that shows its supported protocols, SNMP agent
 * settings, trap destinations, port uplink state and a detect option, and reads the user's choices
 * back as untranslated values. The constructor turns the protocols map into three parallel vectors
 * (names, display widgets, untranslated values) through setProtocols, then builds a header panel
 * and a grid panel from those vectors and lazily created widgets. The SNMP state combo box or
 * label, the MM access list check box and the three IP fields share state through snmpEnabled,
 * mmACLExists and the trap maximum, and their listeners keep the fields enabled and filled to
 * match. Callers read results through getProtocolsHashMap, getSelectedPortsState, ipList and
 * snmpEnabled, and window attribute events recolor the widgets.
 */
package com.ibm.sysmgt.abcwizard.console;

import com.ibm.sysmgt.abcwizard.server.ABCUtil;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.guilibs.IPAddressField;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 
 * This is the class that represents a Switch Module's Supported Protocols panel. If the protocol configuration is a combo box (more than one possible
 * setting), the values are stored in the valuesVector and untranslatedValuesVector as JComboBoxes and arrays of Strings respectively. If the protocol
 * configuration is static (only one possible setting, i.e. "enabled"), the values are stored in the valuesVector and untranslatedValuesVector as JLabels
 * and arrays of Strings of only one element respectively.
 * 
 * 
 * @see ABCNLSReader
 * @see ABCWizardFrame
 * 
 * 
 */

public class SMSupportedProtocols extends JPanel implements ActionListener, WindowAttributeListener {

    /**
     * p1 holds the model name header and p2 the protocol and SNMP grid; panel stacks both above
     * the required-fields note.
     */
    private JPanel p1 = null;
    private JPanel p2 = null;
    private JPanel panel = null;
    private JLabel smModelName = null;
    private JLabel snmpAgentLabel = null;
    private JLabel portsUplinkLabel = null;
    private String modelName = "";
    /**
     * protocolVector, valuesVector and untranslatedValuesVector are filled together by
     * setProtocols, one element per map entry, so index i names the same protocol in all three.
     */
    private Vector protocolVector = new Vector();
    private Vector valuesVector = new Vector();
    private Vector untranslatedValuesVector = new Vector();
    /**
     * Parallel to the items of the ports combo box: getPorts adds entry i here as it adds
     * translated item i, so a combo index maps straight back to the untranslated state.
     */
    private Vector untranslatedPortsVector = new Vector();
    private GridBagLayout gridBag = new GridBagLayout();
    /**
     * Shared by every component added in getP2; fields set for one row such as gridwidth, insets,
     * weighty and anchor carry over to later rows until reset.
     */
    private GridBagConstraints c = new GridBagConstraints();
    private String smName = "";
    /**
     * Translated type label set by setSMType; empty when the type matches neither known value.
     */
    private String mType = "";
    private HashMap protocols = null;
    private JTextField snmpComunity = null;
    /**
     * After getP2 the SNMP state lives in exactly one control: this combo box when the state is
     * selectable or absent from the map, or snmpState when the map gives a single fixed value, in
     * which case this is null.
     */
    private JComboBox snmpStates = null;
    private JLabel snmpState = null;
    private TWGTextAreaLabel l8 = null;
    private JLabel l7 = null;
    /**
     * Both arrays are sized to the protocol count; the SNMP slot stays null in both, and
     * protocolsValues also stays null for combo-box rows, so the color code must skip nulls.
     */
    private JLabel[] protocolsLabels = null;
    private JLabel[] protocolsValues = null;
    private IPAddressField ipList1 = null;
    private IPAddressField ipList2 = null;
    private IPAddressField ipList3 = null;
    /**
     * Set by getP2 when the protocols map has an "SNMP" key.
     */
    public boolean snmpInList = false;

    private JCheckBox mmAccessList = null;
    private JCheckBox smDnd = null;
    private JButton advanced = null;
    /**
     * True while the SNMP state is anything other than the translated "disabled" text; the MM
     * access list listener reads it to decide whether to copy trap addresses or blank the fields.
     */
    private boolean snmpEnabled = true;
    private JComboBox ports = null;
    /**
     * Untranslated port state keys; getPorts translates each one for display.
     */
    private String[] portStates;
    private TWGTextAreaLabel portDesc = null;
    private ABCWizardFrame abcwizard = null;
    private JTextField configFile = null;
    private JButton browse = null;
    private String type = "";
    private String smType = null;

    /** Indicates whether a Management Module access control list exists to be used in determining allowed IP addresses */
    private boolean mmACLExists = false;

    /**
     * Cached translation made by getSmModelType on first call.
     */
    private String smModelType = null;

    /** The maximum number of SNMP trap destinations to set */
    private int iMaxNumSNMPTrap = 3;

    /**
     * 
     * Constructor for SMSupportedProtocols.
     * 
     * 
     */

    public SMSupportedProtocols(String smName, String smType, HashMap protocols, String[] portStates, int maxNumSNMPTrap, ABCWizardFrame abcWizardFrame) {
        super();

        setName("SMSupportedProtocols");
        
        // The order below matters: fields used by setProtocols and the max trap count must be set
        // before getP2 runs, because getP2 reads the vectors and the IP field getters read the
        // maximum.
        this.smName = smName;
        setSMType(smType);
        modelName = smName;
        this.portStates = portStates;
        this.protocols = protocols;
        setMaxNumSNMPTrapDestination(maxNumSNMPTrap);
        // Fills the three parallel vectors from the protocols map; getP2 depends on them.
        setProtocols();
        // Must be set before getP2, because getAdvanced registers the frame as a listener and the
        // access list listener reads the frame's MM trap fields.
        abcwizard = abcWizardFrame;
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        panel = new JPanel();
        panel.setLayout(gbl);

        constraints.fill = GridBagConstraints.HORIZONTAL;

        constraints.gridx = 0;
        constraints.gridy = 0;
        gbl.setConstraints(getP1(), constraints);
        panel.add(getP1());

        // The constraints object is reused, so weighty and the NORTH anchor set for p2 also apply
        // to the required-fields row below.
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.weighty = 1.0;
        constraints.anchor = GridBagConstraints.NORTH;
        gbl.setConstraints(getP2(), constraints);
        panel.add(getP2());

        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.weighty = 1.0;
        JLabel requiredFieldsLabel = new JLabel(ABCNLSReader.getString("required_fields"));
        gbl.setConstraints(requiredFieldsLabel, constraints);
        panel.add(requiredFieldsLabel);

        // BorderLayout.CENTER lets the inner panel take all the space this panel gets.
        setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);

        // Only subscribes when the frame has window attributes; the cast requires the frame to be
        // a TWGTaskFrame, or a ClassCastException is thrown.
        if (abcWizardFrame.getWindowAttributes() != null) {
            ((TWGTaskFrame) abcWizardFrame).getTaskActivator().getMainConsole().addWindowAttributeChangeListener(this);
            // Applies the current colors once now, since the listener only fires on later changes.
            updateWindowAttributes(abcWizardFrame.getWindowAttributes());
        }
    }

    /**
     * Reapplies colors each time the console reports changed window attributes.
     */
    public void windowAttributesChanged(WindowAttributeEvent event) {
        updateWindowAttributes(event.getWindowAttributes());
    }

    public void updateWindowAttributes(WindowAttributes windowAttributes) {
        // The bulk color call runs only after getP1 and getP2 have built these components, which
        // the constructor does before its first call here.
        if (p1 != null && p2 != null && l7 != null && l8 != null && panel != null && snmpAgentLabel != null && mmAccessList != null && smDnd != null) {
            windowAttributes.applyColors(new JComponent[] {}, new ImageLabel[] {}, new JComponent[] {
                    this, p1, p2, l7, l8, panel, snmpAgentLabel, mmAccessList, smDnd, portsUplinkLabel, smModelName });
        }
        // snmpState exists only when the SNMP state is a fixed label, and it gets the label colors
        // rather than the bulk colors.
        if (snmpState != null) {
            snmpState.setBackground(windowAttributes.getAppearanceColor(WindowAttributes.LABEL_BACKGROUND));
            snmpState.setForeground(windowAttributes.getAppearanceColor(WindowAttributes.LABEL_FOREGROUND));
        }
        // Null entries (the SNMP slot and combo-box rows) are skipped.
        if (protocolsLabels != null) {
            for (int i = 0; i < protocolsLabels.length; i++)
                if (protocolsLabels[i] != null) {
                    protocolsLabels[i].setBackground(windowAttributes.getAppearanceColor(WindowAttributes.LABEL_BACKGROUND));
                    protocolsLabels[i].setForeground(windowAttributes.getAppearanceColor(WindowAttributes.LABEL_FOREGROUND));
                }
        }
        if (protocolsValues != null) {
            for (int i = 0; i < protocolsValues.length; i++)
                if (protocolsValues[i] != null) {
                    protocolsValues[i].setBackground(windowAttributes.getAppearanceColor(WindowAttributes.LABEL_BACKGROUND));
                    protocolsValues[i].setForeground(windowAttributes.getAppearanceColor(WindowAttributes.LABEL_FOREGROUND));
                }
        }
    }

    /**
     * 
     * This method handles the events from the components on the panel. If the "Use MM Access Control List" check box is cleared, then the IP Address Fields
     * are made available for editing. If it is checked, then the IP Address Fields are greyed out and cannot be edited. If the SNMP Agent state is changed
     * to "Disabled", the required components (such as the Community String text area and IP Address Fields) are greyed out and cannot be edited. If the
     * state is changed to anything other than "Disabled", the required components are made available for editing. If the Browse button is pressed, a file
     * dialog is shown to choose a configuration file.
     * 
     * 
     */

    public void actionPerformed(ActionEvent ae) {
        String filename, fullname = "";
        // Clearing the box enables and blanks all three IP fields; checking it disables them,
        // while the change listener set up in getMmAccessList fills them from the wizard's MM trap
        // fields.
        if (ae.getSource() == mmAccessList) {
            if (mmAccessList.isSelected() == false) {
                getIpList1().setEnabled(true);
                getIpList2().setEnabled(true);
                getIpList3().setEnabled(true);
                getIpList1().setText("");
                getIpList2().setText("");
                getIpList3().setText("");
            } else {
                getIpList1().setEnabled(false);
                getIpList2().setEnabled(false);
                getIpList3().setEnabled(false);
            }
        }

        if (ae.getSource() == snmpStates) {
            // Compares against the translated "disabled" text, so the combo's items must be the
            // translated strings added by getP2 or setProtocols.
            if (snmpStates.getSelectedItem().toString().equals(ABCNLSReader.getString("disabled"))) {
                getL7().setEnabled(false);
                this.getL8().setEnabled(false);
                snmpEnabled = false;
                getSnmpComunity().setEnabled(false);
                getMmAccessList().setEnabled(false);
                // Clearing the check box fires its change listener, which can re-enable IP fields
                // up to the trap maximum; the three lines after it disable them again, so this
                // order must be kept.
                getMmAccessList().setSelected(false);
                getIpList1().setEnabled(false);
                getIpList2().setEnabled(false);
                getIpList3().setEnabled(false);
                getSnmpComunity().setText("");
                getIpList1().setText("");
                getIpList2().setText("");
                getIpList3().setText("");
            } else {
                snmpEnabled = true;
                getL7().setEnabled(true);
                this.getL8().setEnabled(true);
                getSnmpComunity().setEnabled(true);
                // Same default community string that getSnmpComunity sets when SNMP is not
                // disabled.
                getSnmpComunity().setText("public");
                getMmAccessList().setEnabled(mmACLExists); // Only enable if mm acls exist
                // If the box was checked, the fields held copied MM trap addresses, so they are
                // blanked before the box is cleared; clearing it fires the change listener.
                if (getMmAccessList().isVisible()) {
                    if (mmAccessList.isSelected() == true) {
                        getIpList1().setText("");
                        getIpList2().setText("");
                        getIpList3().setText("");
                    }
                    getMmAccessList().setSelected(false);
                }

                // Enables as many fields as the trap maximum allows: with a maximum of 2, fields 1
                // and 2 become editable and field 3 stays disabled. A maximum of 0 or less matches
                // no branch and leaves the fields as they were.
                if (getMaxNumSNMPTrapDestination() == 1) {
                    getIpList1().setEnabled(true);
                    getIpList2().setEnabled(false);
                    getIpList3().setEnabled(false);
                } else if (getMaxNumSNMPTrapDestination() == 2) {
                    getIpList1().setEnabled(true);
                    getIpList2().setEnabled(true);
                    getIpList3().setEnabled(false);
                } else if (getMaxNumSNMPTrapDestination() >= 3) {
                    getIpList1().setEnabled(true);
                    getIpList2().setEnabled(true);
                    getIpList3().setEnabled(true);
                }
            }
        } else if (ae.getSource() == getBrowse()) {
            TWGFileDialog getConfigDialog = new TWGFileDialog(null, ABCNLSReader.getString("load_config_file"), 1);
            getConfigDialog.setFileTypeFilterChangeable(true);
            getConfigDialog.setSourceLocation(0);
            getConfigDialog.setLocationChangeable(true);
            getConfigDialog.setFilenameEditable(true);
            getConfigDialog.setVisible(true);
            if ((getConfigDialog.getFile() != null) && (getConfigDialog.getDirectory() != null)) {
                filename = getConfigDialog.getFile();
                fullname = getConfigDialog.getDirectory();
                // Adds a separator only when the directory lacks a trailing one, so directory
                // "dir/" and file "a.cfg" give "dir/a.cfg" rather than "dir//a.cfg".
                if (!fullname.endsWith(File.separatorChar + "")) {
                    fullname = fullname + File.separatorChar;
                }
                fullname += filename;
            }
        }
    }

    /**
     * Created once on first call; its actions go to the wizard frame's listener, not to this
     * panel.
     */
    public JButton getAdvanced() {
        if (advanced == null) {
            advanced = new JButton(ABCNLSReader.getString("advanced"));
            advanced.addActionListener(abcwizard);
        }
        return advanced;
    }

    /**
     * Created once on first call; like the advanced button, its actions are delivered to the
     * wizard frame.
     */
    public JButton getBrowse() {
        if (browse == null) {
            browse = new JButton(ABCNLSReader.getString("browse"));
            browse.addActionListener(abcwizard);
        }
        return browse;
    }

    public JTextField getConfigFile() {
        if (configFile == null) {
            configFile = new JTextField();
        }
        return configFile;
    }

    /**
     * 
     * This returns the first IP address field on this panel used for SNMP trap recipients.
     * 
     */
    public IPAddressField getIpList1() {
        // Reads mmAccessList directly, so getMmAccessList must have created the check box first;
        // getP2 adds the check box before any IP field. When the box is both disabled and
        // selected, the new field's enabled state is left untouched. Field 1 is enabled only when
        // the maximum is above 0.
        if (ipList1 == null) {
            ipList1 = new IPAddressField(false);
            if (mmAccessList.isEnabled() == true || mmAccessList.isSelected() == false) {
                if (getMaxNumSNMPTrapDestination() > 0) {
                    ipList1.setEnabled(true);
                } else {
                    ipList1.setEnabled(false);
                }
            }
        }
        return ipList1;
    }

    /**
     * Field 2 needs a maximum above 1; with a maximum of 1 it is created disabled, under the same
     * check box condition as field 1.
     */
    public IPAddressField getIpList2() {
        if (ipList2 == null) {
            ipList2 = new IPAddressField(false);
            if (mmAccessList.isEnabled() == true || mmAccessList.isSelected() == false) {
                if (getMaxNumSNMPTrapDestination() > 1) {
                    ipList2.setEnabled(true);
                } else {
                    ipList2.setEnabled(false);
                }
            }

        }
        return ipList2;
    }

    /**
     * Field 3 needs a maximum above 2, which only the capped value 3 meets.
     */
    public IPAddressField getIpList3() {
        if (ipList3 == null) {
            ipList3 = new IPAddressField(false);
            if (mmAccessList.isEnabled() == true || mmAccessList.isSelected() == false) {
                if (getMaxNumSNMPTrapDestination() > 2) {
                    ipList3.setEnabled(true);
                } else {
                    ipList3.setEnabled(false);
                }
            }
        }
        return ipList3;
    }

    public JLabel getL7() {
        if (l7 == null) {
            // The asterisk marks the community as a required field, matching the required-fields
            // note; the 180-pixel width lines up with the other left-column labels.
            l7 = new JLabel(ABCNLSReader.getString("snmp_community") + "  *   ");
            l7.setPreferredSize(new Dimension(180, 20));
        }
        return l7;
    }

    public TWGTextAreaLabel getL8() {
        if (l8 == null) {
            l8 = new TWGTextAreaLabel(ABCNLSReader.getString("allowed_ips") + "  *");
            l8.setPreferredSize(new Dimension(180, 30));
            ((JTextArea) l8).setFont(new JLabel().getFont());
        }
        return l8;
    }

    public JCheckBox getSmDnd() {
        if (smDnd == null) {
            smDnd = new JCheckBox(" " + ABCNLSReader.getString("enable_det_dep"));
            // Detect option starts cleared.
            smDnd.setSelected(false);
        }
        return smDnd;
    }

    public JCheckBox getMmAccessList() {
        if (mmAccessList == null) {
            mmAccessList = new JCheckBox(" " + ABCNLSReader.getString("use_mm_access_ips"));
            // Starts checked and gets both an action listener (this panel) and a change listener;
            // the change listener also fires when code calls setSelected and the state changes.
            mmAccessList.setSelected(true);
            mmAccessList.addActionListener(this);
            mmAccessList.addChangeListener(new javax.swing.event.ChangeListener() {
                /**
                 * This controls the SNMP trap ip fields which are enabled or disabled depending on whether the mm's access control list is used. If not used,
                 * there is a maximum number of snmp trap ip addresses (maxNumSNMPTrapDestinations) that should be allowed.
                 * 
                 */
                public void stateChanged(ChangeEvent evt) {
                    // Cleared: the fields become editable up to the trap maximum, with the same
                    // mapping as actionPerformed uses when SNMP is re-enabled.
                    if (mmAccessList.isSelected() == false) {
                        if (getMaxNumSNMPTrapDestination() == 1) {
                            getIpList1().setEnabled(true);
                            getIpList2().setEnabled(false);
                            getIpList3().setEnabled(false);
                        } else if (getMaxNumSNMPTrapDestination() == 2) {
                            getIpList1().setEnabled(true);
                            getIpList2().setEnabled(true);
                            getIpList3().setEnabled(false);
                        } else if (getMaxNumSNMPTrapDestination() >= 3) {
                            getIpList1().setEnabled(true);
                            getIpList2().setEnabled(true);
                            getIpList3().setEnabled(true);
                        }
                    } else {
                        // Checked: all fields are locked and mirror the wizard's MM trap fields up
                        // to the maximum, for example a maximum of 2 copies the first two and
                        // blanks field 3; when SNMP is disabled all three are blanked instead.
                        getIpList1().setEnabled(false);
                        getIpList2().setEnabled(false);
                        getIpList3().setEnabled(false);
                        // Fill in trap ips if using MM access
                        if (snmpEnabled == false) {
                            getIpList1().setText("");
                            getIpList2().setText("");
                            getIpList3().setText("");
                        } else if (getMaxNumSNMPTrapDestination() == 1) {
                            getIpList1().setText(abcwizard.mmSnmpIp1.getText());
                            getIpList2().setText("");
                            getIpList3().setText("");
                        } else if (getMaxNumSNMPTrapDestination() == 2) {
                            getIpList1().setText(abcwizard.mmSnmpIp1.getText());
                            getIpList2().setText(abcwizard.mmSnmpIp2.getText());
                            getIpList3().setText("");
                        } else if (getMaxNumSNMPTrapDestination() >= 3) {
                            getIpList1().setText(abcwizard.mmSnmpIp1.getText());
                            getIpList2().setText(abcwizard.mmSnmpIp2.getText());
                            getIpList3().setText(abcwizard.mmSnmpIp3.getText());
                        }
                    }
                }
            });
        }
        return mmAccessList;
    }

    public String getSMType() {
        return smType;
    }

    /**
     * This sets the switch module type and its translated type label.
     * 
     */
    public void setSMType(String smType) {
        // mType gets the translated label for "Network" or "Storage"; a value matching neither
        // branch leaves it empty.
        this.smType = smType;
        if (smType == "Network") {
            mType = ABCNLSReader.getString("network_switch");
        } else if (smType == "Storage") {
            mType = ABCNLSReader.getString("storage_switch");
        } else {
            mType = "";
        }
    }

    public String getModelName() {
        return modelName;
    }

    public String getMType() {
        return mType;
    }

    public JPanel getP1() {
        if (p1 == null) {
            p1 = new JPanel();
            // Fixed 530 by 70 size with left-aligned flow for the model name label.
            p1.setPreferredSize(new Dimension(530, 70));
            p1.setLayout(new FlowLayout(FlowLayout.LEFT));
            p1.add(getSmModelName());
        }
        return p1;
    }

    /**
     * Builds the grid once: one row per non-SNMP protocol, then a separator, SNMP agent state,
     * community, allowed IPs label, access list check box, three IP fields, separator, ports label
     * and combo, separator, detect check box and the advanced button. y counts the rows as they
     * are added.
     */
    public JPanel getP2() {
        JLabel label;
        JSeparator separator;
        int y;
        int numProtocols = 0;

        if (p2 == null) {
            p2 = new JPanel();
            p2.setPreferredSize(new Dimension(530, 455));
            p2.setLayout(gridBag);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(5, 0, 0, 0);

            label = new JLabel();
            label.setPreferredSize(new Dimension(180, 20));
            numProtocols = protocolVector.size();
            y = 0;

            // Default SNMP state combo, kept only when the map has no SNMP entry; an SNMP entry
            // replaces it with its own combo or sets it to null for a fixed label.
            snmpStates = new JComboBox();
            snmpStates.addItem(ABCNLSReader.getString("enabled"));
            snmpStates.addItem(ABCNLSReader.getString("enable_reda_only"));
            snmpStates.addItem(ABCNLSReader.getString("disabled"));
            snmpStates.addActionListener(this);

            protocolsLabels = new JLabel[numProtocols];
            protocolsValues = new JLabel[numProtocols];

            //*** add all supported protocols (except SNMP)
            for (int i = 0; i < numProtocols; i++) {
                // y ends at the last protocol index, so the SNMP section starts after every
                // protocol row; the SNMP index leaves its own grid row empty. With no protocols y
                // stays 0 and the first separator lands on row 1.
                y = i;
                protocolsLabels[i] = null;
                protocolsValues[i] = null;

                // SNMP is left out of the protocol rows because it gets its own section below.
                if (!((String) protocolVector.get(i)).equals("SNMP")) {
                    c.gridx = 0;
                    c.gridy = i;
                    protocolsLabels[i] = new JLabel((String) protocolVector.get(i));
                    protocolsLabels[i].setPreferredSize(new Dimension(180, 20));
                    gridBag.setConstraints(protocolsLabels[i], c);
                    p2.add(protocolsLabels[i]);
                    // Combo-box rows are added straight from valuesVector and leave
                    // protocolsValues null, since that array only tracks labels for coloring.
                    if (valuesVector.get(i) instanceof JComboBox) {
                        c.gridx = 1;
                        protocolsValues[i] = null;
                        gridBag.setConstraints((JComboBox) valuesVector.get(i), c);
                        p2.add(((JComboBox) valuesVector.get(i)));
                    } else {
                        c.gridx = 1;
                        protocolsValues[i] = ((JLabel) valuesVector.get(i));
                        gridBag.setConstraints(protocolsValues[i], c);
                        p2.add(protocolsValues[i]);
                    }
                } else {
                    // A selectable SNMP state replaces the default combo, and this panel listens
                    // to it; snmpEnabled starts from the current selection.
                    if (valuesVector.get(i) instanceof JComboBox) {
                        snmpInList = true;
                        snmpStates = (JComboBox) valuesVector.get(i);
                        snmpStates.addActionListener(this);
                        if (snmpStates.getSelectedItem().equals(ABCNLSReader.getString("disabled"))) {
                            snmpEnabled = false;
                        } else {
                            snmpEnabled = true;
                        }
                    } else {
                        snmpInList = true;
                        snmpStates = null;
                        snmpState = (JLabel) valuesVector.get(i);
                        if (snmpState.getText().equals(ABCNLSReader.getString("disabled"))) {
                            snmpEnabled = false;
                        } else {
                            snmpEnabled = true;
                        }
                    }
                }
            }

            //SNMP
            y++;
            // The separator spans both columns; that gridwidth is reset to 1 on the next row.
            separator = new JSeparator();
            c.gridx = 0;
            c.gridy = y;
            c.gridwidth = 2;
            c.insets = new Insets(5, 0, 0, 0);
            gridBag.setConstraints(separator, c);
            p2.add(separator);
            y++;
            c.gridx = 0;
            c.gridy = y;
            c.gridwidth = 1;
            c.insets = new Insets(10, 0, 0, 0);
            snmpAgentLabel = new JLabel(ABCNLSReader.getString("snmp_agent") + " ");
            snmpAgentLabel.setPreferredSize(new Dimension(180, 20));
            gridBag.setConstraints(snmpAgentLabel, c);
            p2.add(snmpAgentLabel);

            // Places whichever SNMP control exists and greys out the allowed IPs label when the
            // state is disabled.
            if (snmpStates != null) {
                c.gridx = 1;
                c.gridy = y;
                gridBag.setConstraints(snmpStates, c);
                p2.add(snmpStates);
                if (snmpStates.getSelectedItem().equals(ABCNLSReader.getString("disabled"))) {
                    this.getL8().setEnabled(false);
                }
            } else {
                c.gridx = 1;
                c.gridy = y;
                gridBag.setConstraints(snmpState, c);
                p2.add(snmpState);
                if (snmpState.getText().equals(ABCNLSReader.getString("disabled"))) {
                    this.getL8().setEnabled(false);
                }
            }
            y++;
            c.gridx = 0;
            c.gridy = y;
            c.insets = new Insets(5, 0, 0, 0);
            // getSnmpComunity is first called here, after the SNMP loop, because it reads
            // snmpStates or snmpState to choose its default text.
            gridBag.setConstraints(getL7(), c);
            p2.add(getL7());
            c.gridx = 1;
            c.gridy = y;
            gridBag.setConstraints(getSnmpComunity(), c);
            p2.add(getSnmpComunity());
            y++;
            c.gridx = 0;
            c.gridy = y;
            // The allowed IPs label spans three columns; the check box row below keeps that width
            // and column 0.
            c.gridwidth = 3;
            c.insets = new Insets(10, 0, 0, 0);
            gridBag.setConstraints(getL8(), c);
            p2.add(getL8());
            y++;
            c.gridy = y;
            c.insets = new Insets(5, 0, 0, 0);
            // The check box must be created before the IP fields, whose getters read it.
            gridBag.setConstraints(getMmAccessList(), c);
            p2.add(getMmAccessList());
            y++;
            c.gridx = 1;
            // The three IP fields sit in column 1, indented under the check box.
            c.gridy = y;
            c.gridwidth = 1;
            c.insets = new Insets(5, 0, 0, 0);
            gridBag.setConstraints(getIpList1(), c);
            p2.add(getIpList1());
            y++;
            c.gridx = 1;
            c.gridy = y;
            c.insets = new Insets(5, 0, 0, 0);
            gridBag.setConstraints(getIpList2(), c);
            p2.add(getIpList2());
            y++;

            c.gridx = 1;
            c.gridy = y;
            gridBag.setConstraints(getIpList3(), c);
            p2.add(getIpList3());
            y++;
            separator = new JSeparator();
            c.gridx = 0;
            c.gridy = y;
            c.gridwidth = 2;
            c.insets = new Insets(5, 0, 0, 0);
            gridBag.setConstraints(separator, c);
            p2.add(separator);

            y++;
            portsUplinkLabel = new JLabel(ABCNLSReader.getString("ports_uplink"));
            c.gridx = 0;
            c.gridy = y;
            c.gridwidth = 1;
            c.insets = new Insets(10, 0, 0, 0);
            gridBag.setConstraints(portsUplinkLabel, c);
            p2.add(portsUplinkLabel);

            y++;
            c.gridx = 0;
            c.gridy = y;
            // The ports combo spans both columns; the detect check box row below keeps that width.
            c.gridwidth = 2;
            gridBag.setConstraints(getPorts(), c);
            p2.add(getPorts());

            y++;
            separator = new JSeparator();
            c.gridx = 0;
            c.gridy = y;
            c.gridwidth = 2;
            c.insets = new Insets(10, 0, 0, 0);
            gridBag.setConstraints(separator, c);
            p2.add(separator);

            y++;
            c.gridx = 0;
            c.gridy = y;
            c.insets = new Insets(5, 0, 0, 0);
            gridBag.setConstraints(getSmDnd(), c);
            p2.add(getSmDnd());
            y++;
            c.gridx = 1;
            c.gridy = y;
            c.gridwidth = 1;
            c.insets = new Insets(5, 0, 0, 0);
            // weighty 1.0 with a NORTH anchor gives the spare vertical space to the last row and
            // keeps the button at its top.
            c.weighty = 1.0;
            c.anchor = GridBagConstraints.NORTH;
            gridBag.setConstraints(getAdvanced(), c);
            p2.add(getAdvanced());
            y++;
        }
        return p2;
    }

    public TWGTextAreaLabel getPortDesc() {
        if (portDesc == null) {
            portDesc = new TWGTextAreaLabel();
        }
        return portDesc;
    }

    public JComboBox getPorts() {
        // Each untranslated key is stored at the same index as its translated combo item, which
        // getSelectedPortsState relies on.
        if (ports == null) {
            ports = new JComboBox();
            for (int i = 0; i < portStates.length; i++) {
                ABCUtil.logD("adding to combobox: " + portStates[i]);
                String transState = ABCNLSReader.getString(portStates[i]);
                ports.addItem(transState);
                untranslatedPortsVector.add(portStates[i]);
                transState = null;
            }
        }
        return ports;

    }

    /**
     * This returns the untranslated string representing the selected port state.
     * 
     */
    public String getSelectedPortsState() {
        // With no selection the index is -1 and Vector.get throws an
        // ArrayIndexOutOfBoundsException.
        int index = getPorts().getSelectedIndex();
        return (String) untranslatedPortsVector.get(index);
    }

    /**
     * 
     * This will return a copy of the variable protocols with the state values replaced with what the user has selected.
     * 
     */
    public HashMap getProtocolsHashMap() {
        // Each protocol maps to an untranslated value: for a combo box, the entry at the selected
        // index of its untranslated array, for example "disabled" when the second of
        // {"enabled","disabled"} is selected. A label fails the JComboBox cast, and the catch
        // stores its only value at index 0.
        int i;
        HashMap myprotocols = new HashMap();
        for (i = 0; i < protocolVector.size(); i++) {
            try {
                myprotocols.put(protocolVector.get(i), ((String[]) untranslatedValuesVector.get(i))[((JComboBox) valuesVector.get(i)).getSelectedIndex()]);
            } catch (ClassCastException oclce) {
                myprotocols.put(protocolVector.get(i), ((String[]) untranslatedValuesVector.get(i))[0]);
            }
        }
        return myprotocols;
    }

    public Vector getProtocolVector() {
        return protocolVector;
    }

    public JLabel getSmModelName() {
        if (smModelName == null) {
            // Translates the module name for the header.
            smModelName = new JLabel(ABCNLSReader.getString(this.smName));
        }
        return smModelName;
    }

    public String getSmModelType() {
        if (smModelType == null) {
            // Translates mType once and caches it; mType holds whatever setSMType produced.
            smModelType = ABCNLSReader.getString(this.mType);
        }
        return smModelType;
    }

    /**
     * 
     * This method returns the Community String text field, and allows the user to enter the SNMP community to be used.
     * 
     */
    public JTextField getSnmpComunity() {
        // A type other than Storage or Network matches neither branch, so the field keeps its default document.
        if (snmpComunity == null) {
            snmpComunity = new JTextField();
            // setDocument swaps in a restricting document chosen by module type.
            if ("Storage".equals(this.getSMType())) {
                snmpComunity.setDocument(new QlogicSnmpTextFieldRestrictor());
            } else if ("Network".equals(this.getSMType())) {
                snmpComunity.setDocument(new DlinkSnmpTextFieldRestrictor());
            }
            snmpComunity.setPreferredSize(new Dimension(150, 20));
            // The SNMP state is shown either as a combo box or as a fixed label
            String currentState = (snmpStates != null) ? snmpStates.getSelectedItem().toString() : snmpState.getText();
            // The default "public" community is only filled in when SNMP is not disabled. Needs
            // snmpStates or snmpState to be set, so it must not be called before getP2 has
            // resolved the SNMP state.
            if (!(currentState.equals(ABCNLSReader.getString("disabled")))) {
                snmpComunity.setText("public");
            }
        }
        return snmpComunity;
    }

    public JComboBox getSnmpStates() {
        return snmpStates;
    }

    public Vector getValuesVector() {
        return valuesVector;
    }

    /**
     * 
     * This gets the lists of SNMP traps that were entered and returns them.
     * 
     */
    public InetAddress[] ipList() {
        int numIPs = 0;
        InetAddress[] ipList;

        if (!(getIpList1().getText().equals("0.0.0.0"))) {
            numIPs++;
        }
        if (!(getIpList2().getText().equals("0.0.0.0"))) {
            numIPs++;
        }
        if (!(getIpList3().getText().equals("0.0.0.0"))) {
            numIPs++;
        }

        ipList = new InetAddress[numIPs];

        try {
            // The second pass fills the array in field order and skips unset fields: with only
            // fields 1 and 3 set, the array has length 2, holding field 1 and then field 3.
            int i = 0;
            if (!(getIpList1().getText().equals("0.0.0.0"))) {
                ipList[i++] = InetAddress.getByName(getIpList1().getText());
            }
            if (!(getIpList2().getText().equals("0.0.0.0"))) {
                ipList[i++] = InetAddress.getByName(getIpList2().getText());
            }
            if (!(getIpList3().getText().equals("0.0.0.0"))) {
                ipList[i++] = InetAddress.getByName(getIpList3().getText());
            }
        } catch (UnknownHostException unhe) {
            ABCUtil.log(unhe);
        }
        return ipList;
    }

    /**
     * 
     * This method checks to see if the user has entered IP addresses. If none have been entered, true is returned.
     * 
     */
    public boolean ipNotListEntered() {
        return ((getIpList1().getText().equals("0.0.0.0")) && (getIpList2().getText().equals("0.0.0.0")) && getIpList3().getText().equals("0.0.0.0"));
    }

    public void mmACL(boolean mmACLExists) {
        // Read by actionPerformed when SNMP is re-enabled, to decide whether the access list check
        // box may be enabled again.
        this.mmACLExists = mmACLExists;

    }

    private void setProtocols() {
        // Walks the map in its iteration order, which fixes the row order in getP2 and the order
        // of the parallel vectors.
        Set entrySet = protocols.entrySet();
        Iterator pIterator = entrySet.iterator();
        Map.Entry p;

        while (pIterator.hasNext()) {
            p = (Map.Entry) pIterator.next();
            protocolVector.addElement((String) p.getKey());
            // A single value becomes a fixed label, and the map's own array is kept as the
            // untranslated value.
            if (((String[]) p.getValue()).length == 1) {
                valuesVector.addElement(new JLabel(ABCNLSReader.getString(((String[]) p.getValue())[0])));
                untranslatedValuesVector.addElement((String[]) p.getValue());
            } else {
                // tempArray is the map's own array, and the loop below translates it in place, so
                // the map's values end up translated; the copy made first keeps the untranslated
                // keys. For example {"enabled","disabled"} is copied unchanged, and the combo
                // shows the translated strings.
                String tempArray[] = (String[]) p.getValue();
                String tempArray1[] = new String[tempArray.length];
                System.arraycopy(tempArray, 0, tempArray1, 0, tempArray.length);
                for (int i = 0; i < tempArray.length; i++) {
                    tempArray[i] = ABCNLSReader.getString(tempArray[i]);
                }
                valuesVector.addElement(new JComboBox(tempArray));
                untranslatedValuesVector.addElement(tempArray1);
            }
        }
    }

    public boolean snmpEnabled() {
        // Current SNMP state as tracked by getP2 and actionPerformed.
        return snmpEnabled;
    }

    public int getMaxNumSNMPTrapDestination() {
        return this.iMaxNumSNMPTrap;
    }

    /**
     * This sets the maximum number of SNMP trap destinations that this module will accept, capped at 3.
     * 
     */
    public void setMaxNumSNMPTrapDestination(int iMaxNumSNMPTrapDest) {
        // Capped at 3 because there are only three IP fields, so 5 becomes 3; values of 0 or less
        // are stored as given and can leave every field disabled.
        if (iMaxNumSNMPTrapDest > 3) {
            iMaxNumSNMPTrapDest = 3; 
        }

        this.iMaxNumSNMPTrap = iMaxNumSNMPTrapDest;
    }
}
