package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * This class prompts PDF-specific information which get stored in properties of the PDF type of package
 */
public class PDFInfo extends WizardInfo {
    // main panel with common options and two sub panels
    private GridBagLayout gbl;
    // subpanel with what to execute with what values
    private JPanel exe;
    // name of the executable
    private JTextField executable;
    private GridBagLayout egbl;

    // subpanel with pdf options
    private JPanel pdf;
    // what file to read from
    private GridBagLayout pgbl;
    private JPanel ppdffile;
    private JTextField pdffile;
    private GridBagLayout fgbl;
    // what options
    private JPanel ppdfoption;
    private JTextField pdfoption;
    private GridBagLayout ogbl;
    private JPanel ppdfcmdline;
    private JTextField pdfcmdline;
    private GridBagLayout clgbl;

    // what are the valid return codes from execution
    private JPanel vrc;
    private JTextField validRCs;
    private GridBagLayout vrcgbl;

    // files to check for the installation
    private JPanel check;
    private JTextField checkfiles;
    private GridBagLayout cgbl;

    // constructor
    public PDFInfo(String title) {
        super(title);
        // This page stacks four titled sub panels in one column, in grid rows 0 to 3: executable,
        // PDF options, valid return codes and check files.
        setLayout(gbl = new GridBagLayout());

        exe = new JPanel();
        exe.setLayout(egbl = new GridBagLayout());
        // Each text field starts from its template property, or empty when that property is
        // absent. storeProperties writes the same keys back, so reopening the page shows what was
        // last stored.
        executable = new JTextField();
        // retrieve the pdf executable name from the properties
        if (TemplateMaker.templateProp.getProperty("imported_exe_name") != null)
            executable.setText(TemplateMaker.templateProp.getProperty("imported_exe_name"));
        else
            executable.setText("");

        // put the components in the panel
        doConstraints(exe, executable, egbl,
                      0, 0, 1, 1, .1, 0, GridBagConstraints.HORIZONTAL, 10,
                      0, 3, 3, 3);
        exe.add(executable);
        exe.setBorder(new TitledBorder(TemplateMaker.getNLSString("pdfExe")));

        pdf = new JPanel();
        pdf.setLayout(pgbl = new GridBagLayout());
        // read from the pdf file
        ppdffile = new JPanel();
        ppdffile.setLayout(fgbl = new GridBagLayout());
        pdffile = new JTextField();
        // retrieve the pdf file name from the properties
        if (TemplateMaker.templateProp.getProperty("imported_pdf_file") != null)
            pdffile.setText(TemplateMaker.templateProp.getProperty("imported_pdf_file"));
        else
            pdffile.setText("");

        // with what pdf options
        ppdfoption = new JPanel();
        ppdfoption.setLayout(ogbl = new GridBagLayout());
        pdfoption = new JTextField();
        // retrieve the pdf option file name from the properties
        if (TemplateMaker.templateProp.getProperty("pdf_install_option") != null)
            pdfoption.setText(TemplateMaker.templateProp.getProperty("pdf_install_option"));
        else
            pdfoption.setText("");

        // and optionall with what extra command line options
        ppdfcmdline= new JPanel();
        ppdfcmdline.setLayout(clgbl = new GridBagLayout());
        pdfcmdline = new JTextField();
        // retrieve the pdf options from the properties
        if (TemplateMaker.templateProp.getProperty("command_line_parms") != null)
            pdfcmdline.setText(TemplateMaker.templateProp.getProperty("command_line_parms"));
        else
            pdfcmdline.setText("");

        // and arrange
        doConstraints(ppdffile, pdffile, fgbl,
                      0, 0, 1, 1, .1, 0.0, GridBagConstraints.HORIZONTAL, 10);
        ppdffile.add(pdffile);
        // The three PDF rows sit at gridy 0, 1 and 2 of the pdf panel, each with weighty 1, so any
        // spare height is shared evenly among them.
        doConstraints(pdf, ppdffile, pgbl,
                      0, 0, 1, 1, .1, 1, GridBagConstraints.HORIZONTAL, 10);

        doConstraints(ppdfoption, pdfoption, ogbl,
                      0, 0, 1, 1, .1, 0.0, GridBagConstraints.HORIZONTAL, 10);
        ppdfoption.add(pdfoption);
        doConstraints(pdf, ppdfoption, pgbl,
                      0, 1, 1, 1, .1, 1, GridBagConstraints.HORIZONTAL, 10);

        doConstraints(ppdfcmdline, pdfcmdline, clgbl,
                      0, 0, 1, 1, .1, 0.0, GridBagConstraints.HORIZONTAL, 10);
        ppdfcmdline.add(pdfcmdline);
        doConstraints(pdf, ppdfcmdline, pgbl,
                      0, 2, 1, 1, .1, 1, GridBagConstraints.HORIZONTAL, 10);

        pdf.add(ppdffile);
        pdf.add(ppdfoption);
        pdf.add(ppdfcmdline);
        // The inner titles sit on an EmptyBorder, so only the caption and 2 pixels of padding
        // show, with no second frame line inside the pdf panel's own border.
        ppdffile.setBorder(new TitledBorder(new EmptyBorder(2, 2, 2, 2), TemplateMaker.getNLSString("pdfFile")));
        ppdfoption.setBorder(new TitledBorder(new EmptyBorder(2, 2, 2, 2), TemplateMaker.getNLSString("pdfOpt")));
        ppdfcmdline.setBorder(new TitledBorder(new EmptyBorder(2, 2, 2, 2), TemplateMaker.getNLSString("pdfCmd")));

        pdf.setBorder(new TitledBorder(TemplateMaker.getNLSString("pdfSpecific")));

        vrc = new JPanel();
        vrc.setLayout(vrcgbl = new GridBagLayout());
        validRCs = new JTextField();

        // The return codes are kept as typed; nothing here parses or checks them.
        if (TemplateMaker.templateProp.getProperty("valid_return_codes") != null)
            validRCs.setText(TemplateMaker.templateProp.getProperty("valid_return_codes"));
        else
            validRCs.setText("");

        // put the components in the panel
        doConstraints(vrc, validRCs, vrcgbl,
                      0, 0, 1, 1, .1, 0, GridBagConstraints.HORIZONTAL, 10,
                      0, 3, 3, 3);
        vrc.add(validRCs);
        vrc.setBorder(
            new TitledBorder(TemplateMaker.getNLSString("validRetCodes")));

        // check_files for installation
        check = new JPanel();
        check.setLayout(cgbl = new GridBagLayout());
        checkfiles = new JTextField();
        // retrieve the check-file names from the properties
        if (TemplateMaker.templateProp.getProperty("check_files") != null)
            checkfiles.setText(
                TemplateMaker.templateProp.getProperty("check_files"));
        else
            checkfiles.setText("");
        // arrange the panel
        doConstraints(check, checkfiles, cgbl,
                      0, 0, 1, 1, .1, 0, GridBagConstraints.HORIZONTAL, 10,
                      0, 3, 3, 3);
        check.add(checkfiles);
        check.setBorder(new TitledBorder(TemplateMaker.getNLSString("pdfChk")));

        // and arrange all the panels
        add(exe);
        add(pdf);
        add(vrc);
        add(check);

        // main panel constraints
        doConstraints(this, exe, gbl, 0, 0, 1, 1, .1, 1.0,
                      GridBagConstraints.HORIZONTAL, 10);
        // getConstraints hands back a copy, so the wider insets take effect only once
        // setConstraints stores it again. Each sub panel gets 7 more pixels on the left and right
        // than doConstraints gave it.
        GridBagConstraints c1 = gbl.getConstraints(exe);
        c1.insets.left += 7;
        c1.insets.right += 7;
        gbl.setConstraints(exe, c1);

        doConstraints(this, pdf, gbl, 0, 1, 1, 1, .1, 1.0,
                      GridBagConstraints.HORIZONTAL, 10);
        GridBagConstraints c2 = gbl.getConstraints(pdf);
        c2.insets.left += 7;
        c2.insets.right += 7;
        gbl.setConstraints(pdf, c2);

        doConstraints(this, vrc, gbl, 0, 2, 1, 1, .1, 1.0,
                      GridBagConstraints.HORIZONTAL, 10);
        GridBagConstraints c3 = gbl.getConstraints(vrc);
        c3.insets.left += 7;
        c3.insets.right += 7;
        gbl.setConstraints(vrc, c3);

        doConstraints(this, check, gbl, 0, 3, 1, 1, .1, 1.0,
                      GridBagConstraints.HORIZONTAL, 10);
        GridBagConstraints c4 = gbl.getConstraints(check);
        c4.insets.left += 7;
        c4.insets.right += 7;
        gbl.setConstraints(check, c4);

        setBorder(new TitledBorder(title));
    }

    // get values for the properties
    boolean storeProperties() {
        // Every field is written back under the key it was loaded from. An empty field stores an
        // empty string rather than removing the key.
        TemplateMaker.templateProp.put("imported_exe_name",
                                       executable.getText());
        TemplateMaker.templateProp.put("imported_pdf_file", pdffile.getText());
        TemplateMaker.templateProp.put("pdf_install_option",
                                       pdfoption.getText());
        TemplateMaker.templateProp.put("command_line_parms",
                                       pdfcmdline.getText());

        TemplateMaker.templateProp.put("valid_return_codes",
                                       validRCs.getText());

        // check files
        TemplateMaker.templateProp.put("check_files", checkfiles.getText());
        // Always true, so this page accepts any input, blank fields included.
        return true;
    }
}
