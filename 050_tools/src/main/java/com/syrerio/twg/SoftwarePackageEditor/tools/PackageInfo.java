/*
 * Builds a wizard page that edits the package title, the installer type and the admin-install
 * flag. The constructor fills the fields from TemplateMaker.templateProp, and storeProperties
 * writes them back. The type is kept as a numeric code: InstallShield 1, PDF 2, OTHER 4, Director
 * Upgrade 7, MSI 16. That mapping is applied in three places: when loading, when storing, and in
 * getPackageType, which reports the current selection without touching the properties.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * This class prompts package installation type
 */
public class PackageInfo extends WizardInfo {
    // main panel with common items
    private GridBagLayout gbl;
    private JPanel ptitle;
    private JTextField title;
    private GridBagLayout tgbl;

    // packages type - one of the preset combo choices
    private JPanel ptype;
    /**
     * Non-editable combo holding the five fixed type names; the selected string is the only record
     * of the chosen type.
     */
    private JComboBox type;
    private GridBagLayout tygbl;

    // was this spd file imported from admin_install
    private JCheckBox adminst;

    // constructor
    public PackageInfo(String s) {
        super(s);
        setLayout(gbl = new GridBagLayout());
        // title
        ptitle = new JPanel(tgbl = new GridBagLayout());
        title = new JTextField();
        // retrieve the package title
        if (TemplateMaker.templateProp.getProperty("package_title") != null)
            title.setText(TemplateMaker.templateProp.getProperty("package_title"));
        else
            title.setText("");

        doConstraints(ptitle, title, tgbl, 0, 0, 1, 1, .1, 0.0,
                      GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);

        ptitle.add(title);
        ptitle.setBorder(new TitledBorder(TemplateMaker.getNLSString("packageTitle")));

        // type
        ptype = new JPanel(tygbl = new GridBagLayout());
        type = new JComboBox();

        type.addItem("InstallShield");
        type.addItem("PDF");
        type.addItem("MSI");
        type.addItem("OTHER");
        type.addItem("Director Upgrade");
        // package_type holds the numeric code, not the name, so it is translated back to a combo
        // item here; an empty or missing value leaves the first item, InstallShield, selected.
        String vStr = null;
        if ((vStr = TemplateMaker.templateProp.getProperty("package_type")) != null &&
            vStr.length() > 0) {
            System.out.println("VSTR:" + vStr + ".");
            int v = Integer.parseInt(vStr);
            // A code outside the five known values leaves pt empty, and selecting an item that is
            // not in the list leaves the combo selection unchanged.
            String pt = "";
            if (v == 1) {
                pt = "InstallShield";
            } else if (v == 2) {
                pt = "PDF";
            } else if (v == 16) {
                pt = "MSI";
            } else if (v == 4) {
                pt = "OTHER";
            } else if (v == 7) {
                pt = "Director Upgrade";
            }
            type.setSelectedItem(pt);
        }

        doConstraints(ptype, type, tygbl, 0, 0, 1, 1, .1, 0,
                      0, 10, 10, 0, 0, 0, 3, 0);
        ptype.add(type);
        ptype.setBorder(new TitledBorder(TemplateMaker.getNLSString("packageType")));

        // was the installation performed from the admin point

        adminst = new JCheckBox(TemplateMaker.getNLSString("packageAdminInst"));
        // The box is ticked only when the stored value is exactly "1"; any other value, or a
        // missing property, leaves it unticked.
        if (TemplateMaker.templateProp.getProperty("from_admin_install") != null)
            adminst.setSelected(TemplateMaker.templateProp.getProperty("from_admin_install").
                                equals("1"));

        add(ptitle);
        add(ptype);
        add(adminst);

        doConstraints(this, ptitle, gbl, 0, 0, 1, 1, .1, 1.0,
                      GridBagConstraints.HORIZONTAL, 10);
        doConstraints(this, ptype, gbl, 0, 1, 1, 1, .1, 1.0,
                      GridBagConstraints.HORIZONTAL, 10);

        // NONE keeps the check box at its natural width instead of stretching it across the page
        // like the two titled panels above.
        doConstraints(this, adminst, gbl, 0, 2, 1, 1, .1, 1.0,
                      GridBagConstraints.NONE, 10);
        setBorder(new TitledBorder(s));
    }

    // get values for the properties
    boolean storeProperties() {
        String s = (String)type.getSelectedItem();
        // The type property gets the display name, except that Director Upgrade is written as
        // OTHER, while package_type below still records 7 for it.
        TemplateMaker.templateProp.put("type",
                                       s.equals("Director Upgrade") ? "OTHER" : s);
        TemplateMaker.templateProp.put("from_admin_install",
                                       adminst.isSelected() ? "1" : "0");
        int t = 0;
        if (s.equals("InstallShield")) {
            t = 1;
        } else if (s.equals("PDF")) {
            t = 2;
        } else if (s.equals("MSI")) {
            t = 16;
        } else if (s.equals("OTHER")) {
            t = 4;
        } else if (s.equals("Director Upgrade")) {
            t = 7;
        }

        TemplateMaker.templateProp.put("package_type",
                                       Integer.toString(t));

        // A non-empty title is wrapped in double quotes, adding only the missing ends: my pkg
        // becomes "my pkg", and "my pkg" is stored unchanged. An empty title stays empty.
        StringBuffer pt = new StringBuffer(title.getText());
        if (pt.length() > 0) {
            if (!pt.toString().startsWith("\"")) {
                pt.insert(0, "\"");
            }
            if (!pt.toString().endsWith("\"")) {
                pt.append("\"");
            }
        }

        TemplateMaker.templateProp.put("package_title", pt.toString());
        return true;
    }

    /**
     * Uses the same name-to-code table as storeProperties, returning 0 when the selection matches
     * none of the five names.
     */
    public int getPackageType() {
        String s = (String)type.getSelectedItem();
        int t = 0;
        if (s.equals("InstallShield")) {
            t = 1;
        } else if (s.equals("PDF")) {
            t = 2;
        } else if (s.equals("MSI")) {
            t = 16;
        } else if (s.equals("OTHER")) {
            t = 4;
        } else if (s.equals("Director Upgrade")) {
            t = 7;
        }

        return t;
    }
}
