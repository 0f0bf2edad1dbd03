/*
 * Builds a wizard page for an MSI install with five titled text fields: package file, transform
 * file, parameters, valid return codes and files to check. As on the other pages, the constructor
 * reads each field once from TemplateMaker.templateProp, shows empty text for a missing key, and
 * stacks the panels in one column. storeProperties copies the fields back. It also sets
 * imported_exe_name to msiexec.exe, so this page sets the executable without showing a field for
 * it.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class MSIInfo extends WizardInfo
{ private GridBagLayout gbl;

  /**
   * Each panel, text field and layout group follows the same pattern; egbl and rgbl here lay out
   * the program and transform panels.
   */
  private JPanel               pgm;
  private JTextField           program;
  private GridBagLayout        egbl;


  private JPanel               trn;
  private JTextField           transform;
  private GridBagLayout        rgbl;

  private JPanel               pcl;
  private JTextField           cmdline;
  private GridBagLayout        clgbl;

  private JPanel               vrc;
  private JTextField           validRCs;
  private GridBagLayout        vrcgbl;

  private JPanel               check;
  private JTextField           checkfiles;
  private GridBagLayout        cgbl;

  public MSIInfo(String s)
  { super(s);

    setLayout(gbl = new GridBagLayout());

    pgm = new JPanel();
    pgm.setLayout(egbl = new GridBagLayout());
    program = new JTextField();
    // getProperty returns null for an absent key; that case gives an empty field instead of
    // failing.
    if(TemplateMaker.templateProp.getProperty("imported_msi_file") != null)
       program.setText(TemplateMaker.templateProp.getProperty("imported_msi_file"));
    else program.setText("");
    doConstraints(pgm, program, egbl, 0, 0, 1, 1,  0.1, 0.0,
                  GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
    pgm.add(program);
    pgm.setBorder(new TitledBorder(TemplateMaker.getNLSString("msiProgram")));

    trn = new JPanel();
    trn.setLayout(rgbl = new GridBagLayout());
    transform = new JTextField();
    if(TemplateMaker.templateProp.getProperty("imported_mst_file") != null)
       transform.setText(TemplateMaker.templateProp.getProperty("imported_mst_file"));
    else transform.setText("");
    doConstraints(trn, transform, rgbl, 0, 0, 1, 1, 0.1, 0.0,
                  GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
    trn.add(transform);
    trn.setBorder(new TitledBorder(TemplateMaker.getNLSString("msiTransform")));

    pcl = new JPanel();
    pcl.setLayout(clgbl = new GridBagLayout());
    cmdline = new JTextField();
    // command_line_parms is the same key InstShldInfo and OtherInfo use, so a value stored there
    // appears here if this page is built afterwards.
    if(TemplateMaker.templateProp.getProperty("command_line_parms") != null)
       cmdline.setText(TemplateMaker.templateProp.getProperty("command_line_parms"));
    else cmdline.setText("");
    doConstraints(pcl, cmdline, clgbl, 0, 0, 1, 1, 0.1, 0.0,
                  GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
    pcl.add(cmdline);
    pcl.setBorder(new TitledBorder(TemplateMaker.getNLSString("msiParams")));

    vrc = new JPanel();
    vrc.setLayout(vrcgbl = new GridBagLayout());
    validRCs = new JTextField();
    if(TemplateMaker.templateProp.getProperty("valid_return_codes") != null)
       validRCs.setText(TemplateMaker.templateProp.getProperty("valid_return_codes"));
    else validRCs.setText("");
    doConstraints(vrc, validRCs, vrcgbl, 0, 0, 1, 1, 0.1, 0.0,
                  GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
    vrc.add(validRCs);
    vrc.setBorder(new TitledBorder(TemplateMaker.getNLSString("validRetCodes")));

    check = new JPanel();
    check.setLayout(cgbl = new GridBagLayout());
    checkfiles = new JTextField();
    if(TemplateMaker.templateProp.getProperty("check_files") != null)
       checkfiles.setText(TemplateMaker.templateProp.getProperty("check_files"));
    else checkfiles.setText("");
    doConstraints(check, checkfiles, cgbl, 0, 0, 1, 1, 0.1, 0.0,
                  GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
    check.add(checkfiles);
    // This panel's title uses the same label key, instshldChk, as the check-files panel in
    // InstShldInfo.
    check.setBorder(new TitledBorder(TemplateMaker.getNLSString("instshldChk")));

    add(pgm);
    add(trn);
    add(pcl);
    add(vrc);
    add(check);

    // getConstraints returns a copy, so the 7-pixel wider left and right insets only apply after
    // setConstraints stores it back; the same steps repeat for all five panels.
    doConstraints(this, pgm, gbl, 0, 0, 1, 1, 0.1, 1.0, GridBagConstraints.HORIZONTAL, 10);
    GridBagConstraints c1 = gbl.getConstraints(pgm);
    c1.insets.left += 7;
    c1.insets.right += 7;
    gbl.setConstraints(pgm, c1);
    doConstraints(this, trn, gbl, 0, 1, 1, 1, 0.1, 1.0, GridBagConstraints.HORIZONTAL, 10);
    GridBagConstraints c2 = gbl.getConstraints(trn);
    c2.insets.left += 7;
    c2.insets.right += 7;
    gbl.setConstraints(trn, c2);
    doConstraints(this, pcl, gbl, 0, 2, 1, 1, 0.1, 1.0, GridBagConstraints.HORIZONTAL, 10);
    GridBagConstraints c3 = gbl.getConstraints(pcl);
    c3.insets.left += 7;
    c3.insets.right += 7;
    gbl.setConstraints(pcl, c3);
    doConstraints(this, vrc, gbl, 0, 3, 1, 1, 0.1, 1.0, GridBagConstraints.HORIZONTAL, 10);
    GridBagConstraints c4 = gbl.getConstraints(vrc);
    c4.insets.left += 7;
    c4.insets.right += 7;
    gbl.setConstraints(vrc, c4);
    doConstraints(this, check, gbl, 0, 4, 1, 1, 0.1, 1.0, GridBagConstraints.HORIZONTAL, 10);
    GridBagConstraints c5 = gbl.getConstraints(check);
    c5.insets.left += 7;
    c5.insets.right += 7;
    gbl.setConstraints(check, c5);

    // The outer border is titled with the constructor argument.
    setBorder(new TitledBorder(s));
  }

  /**
   * Writes imported_exe_name first as the fixed msiexec.exe, replacing any executable stored by
   * InstShldInfo or OtherInfo. It then copies all five fields, empty ones included. Nothing is
   * checked, so it always returns true.
   */
  boolean storeProperties()
  { TemplateMaker.templateProp.put("imported_exe_name","msiexec.exe");
    TemplateMaker.templateProp.put("imported_msi_file",program.getText());
    TemplateMaker.templateProp.put("imported_mst_file",transform.getText());
    TemplateMaker.templateProp.put("command_line_parms",cmdline.getText());
    TemplateMaker.templateProp.put("valid_return_codes",validRCs.getText());
    TemplateMaker.templateProp.put("check_files",checkfiles.getText());
    return true;
  }

}
