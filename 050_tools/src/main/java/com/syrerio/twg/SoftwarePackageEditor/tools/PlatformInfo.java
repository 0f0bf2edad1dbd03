/*
 * Builds a wizard page for the target platforms and the memory and disk-space requirements, filled
 * from TemplateMaker.templateProp and written back by storeProperties. The platforms share one
 * integer bit mask in platform_type: 0x02 for w9x, 0x04 for wnt and 0x08 for os2. The constructor
 * decodes that mask into check boxes, and storeProperties rebuilds it from their states. The page
 * also reads TemplateMaker.pkgType, so the OS/2 box is disabled when the package type code is 16.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * This class prompts platform-specific information
 */
public class PlatformInfo extends WizardInfo {
    // main panel with common items
    private GridBagLayout gbl;
    // check boxes for the platform applicability

    private JPanel platform;
    private JCheckBox w9x;
    private JCheckBox wnt;
    private JCheckBox os2;

    // check boxes for the reboot
    private JPanel otherOpts;
    /**
     * Declared with its own panel and layout, but the constructor never creates or adds them, so
     * no reboot option is shown.
     */
    private JCheckBox reboot;
    private GridBagLayout rgbl;

    private JPanel prereq;
    private JLabel lmemory;
    private JTextField memory;
    private JLabel ldisk;
    private JTextField disk;
    private GridBagLayout pgbl;

    // constructor
    public PlatformInfo(String s) {
        // main panel caption is passed from the wizard via s
        super(s);
        setLayout(gbl = new GridBagLayout());
        // 1st subpanel - platform
        platform = new JPanel();
        platform.setLayout(new GridLayout(1, 4));
        // check boxes

        w9x = new JCheckBox(TemplateMaker.getNLSString("platformW9x"));
        wnt = new JCheckBox(TemplateMaker.getNLSString("platformWnt"));
        os2 = new JCheckBox(TemplateMaker.getNLSString("platformOs2"));

        // arrange the buttons
        platform.add(w9x);
        platform.add(wnt);
        platform.add(os2);

        // initialize state of the buttons from platform_type property
        String platform_str = TemplateMaker.templateProp.getProperty(
            "platform_type");
        int platform_val = 0;
        try {
            platform_val = Integer.parseInt(platform_str);
        } catch (NumberFormatException nfe) {
            platform_val = 0;
        }
        // Each box tests its own bit independently; for example, a stored value of 6 (0x02|0x04)
        // ticks w9x and wnt and leaves os2 clear.
        if ((platform_val & 0x02) == 0x02) {
            w9x.setSelected(true);
        } else {
            w9x.setSelected(false);
        }

        if ((platform_val & 0x04) == 0x04) {
            wnt.setSelected(true);
        } else {
            wnt.setSelected(false);
        }

        if ((platform_val & 0x08) == 0x08) {
            os2.setSelected(true);
        } else {
            os2.setSelected(false);
        }

        // disable OS/2 if type is MSI
        if (TemplateMaker.pkgType == 16) {
            os2.setEnabled(false);
        }

        platform.setBorder(new TitledBorder(TemplateMaker.getNLSString("platformType")));

        // subpanel for memory and disk space
        prereq = new JPanel();
        prereq.setLayout(pgbl = new GridBagLayout());
        lmemory = new JLabel(TemplateMaker.getNLSString("platformMem"));
        memory = new JTextField();
        // retrieve the memory reqs
        if (TemplateMaker.templateProp.getProperty("required_memory") != null)
            memory.setText(TemplateMaker.templateProp.getProperty("required_memory"));
        else
            memory.setText("");
        ldisk = new JLabel(TemplateMaker.getNLSString("platformDsk"));
        disk = new JTextField();
        // retrieve the disk reqs
        if (TemplateMaker.templateProp.getProperty("required_disk_space") !=
            null)
            disk.setText(TemplateMaker.templateProp.getProperty(
                "required_disk_space"));
        else
            disk.setText("");

        // The two labels sit in column 0 and the two text fields in column 1. The memory field's
        // weightx of 1 gives column 1 all the extra width, so both fields stretch and the labels
        // keep their natural size.
        doConstraints(prereq, lmemory, pgbl, 0, 0, 1, 1, .0, 0.0,
                      GridBagConstraints.HORIZONTAL, 10, 0, 3, 5, 3);
        doConstraints(prereq, memory, pgbl, 1, 0, 1, 1, 1., 0.0,
                      GridBagConstraints.HORIZONTAL, 10, 3, 0, 5, 3);
        doConstraints(prereq, ldisk, pgbl, 0, 1, 1, 1, .0, 0.0,
                      GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 0);
        doConstraints(prereq, disk, pgbl, 1, 1, 1, 1, .0, 0.0,
                      GridBagConstraints.HORIZONTAL, 10, 0, 0, 3, 3);
        prereq.add(lmemory);
        prereq.add(memory);
        prereq.add(ldisk);
        prereq.add(disk);
        prereq.setBorder(new TitledBorder(TemplateMaker.getNLSString("platformReqs")));

        add(platform);
        add(prereq);

        // constrains for each subpanel

        doConstraints(this, platform, gbl, 0, 0, 1, 1, 1., .1,
                      GridBagConstraints.HORIZONTAL, 10);
        GridBagConstraints c1 = gbl.getConstraints(platform);
        c1.insets.left += 7;
        c1.insets.right += 7;
        gbl.setConstraints(platform, c1);

        // Placed in grid row 2 with nothing in row 1; GridBagLayout gives an empty row no height,
        // so the two panels stack directly.
        doConstraints(this, prereq, gbl, 0, 2, 1, 1, 1., .1,
                      GridBagConstraints.HORIZONTAL, 10);
        GridBagConstraints c3 = gbl.getConstraints(prereq);
        c3.insets.left += 7;
        c3.insets.right += 7;
        gbl.setConstraints(prereq, c3);

        setBorder(new TitledBorder(s));
    }

    // get values for the properties
    boolean storeProperties() {
        // The mask is built from scratch, so unticking a box clears its bit; ticking w9x and os2
        // stores 10.
        int platform = 0;
        if (w9x.isSelected()) {
            platform |= 0x02;
        }
        if (wnt.isSelected()) {
            platform |= 0x04;
        }
        if (os2.isSelected()) {
            platform |= 0x08;
        }

        TemplateMaker.templateProp.put("platform_type",
                                       Integer.toString(platform));

        // Memory is stored exactly as typed, while the disk value below has its spaces removed.
        TemplateMaker.templateProp.put("required_memory", memory.getText());

        // strip all blanks from the disk space requirement
        String diskReqs = disk.getText();
        StringBuffer t = null;
        int end = diskReqs.length();

        // Removes every space character: each time one is found, the string is rebuilt without it
        // and the length bound shrinks. For example, "10 MB" becomes "10MB". Tabs and other
        // whitespace are kept.
        for (int i = 0; i < end; i++) {

            t = new StringBuffer();
            if (diskReqs.charAt(i) == ' ') {
                t.append(diskReqs.substring(0, i)).
                    append(diskReqs.substring(i + 1, end));
                // recheck the same position, the next char moved into it
                i--;
            } else {
                t.append(diskReqs);
            }
            diskReqs = t.toString();
            end = diskReqs.length();
        }
        diskReqs.indexOf(" ");
        TemplateMaker.templateProp.put("required_disk_space", diskReqs);
        return true;
    }
}
