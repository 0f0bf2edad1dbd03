/*
 * Builds a wizard page with five titled text fields for an installer run: executable, response
 * file, command-line parameters, valid return codes and files to check. The constructor fills each
 * field once from the shared TemplateMaker.templateProp map, shows empty text for a missing key,
 * and stacks the five panels in one column. storeProperties writes the five texts back under the
 * same keys. MSIInfo and OtherInfo read and write several of these keys too. Because fields are
 * filled only at construction, values another page stores afterwards do not show here.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class InstShldInfo extends WizardInfo
{ private GridBagLayout gbl;

  /**
   * Each panel, text field and layout group follows the same pattern; the text field must stay a
   * member because storeProperties reads it after construction.
   */
  private JPanel               exe;
  private JTextField           executable;
  private GridBagLayout        egbl;


  private JPanel               rsp;
  private JTextField           responsefile;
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

  public InstShldInfo(String s)
  { super(s);

    // The layout is set before anything is added, so the add and constraint calls further down act
    // on gbl.
    setLayout(gbl = new GridBagLayout());

    exe = new JPanel();
    exe.setLayout(egbl = new GridBagLayout());
    executable = new JTextField();
    // getProperty returns null for an absent key; that case gives an empty field, so a fresh
    // template starts blank instead of failing.
    if(TemplateMaker.templateProp.getProperty("imported_exe_name") != null)
       executable.setText(TemplateMaker.templateProp.getProperty("imported_exe_name"));
    else executable.setText("");
    doConstraints(exe, executable, egbl, 0, 0, 1, 1,  0.1, 0.0,
                  GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
    exe.add(executable);
    exe.setBorder(new TitledBorder(TemplateMaker.getNLSString("instshldExe")));

    rsp = new JPanel();
    rsp.setLayout(rgbl = new GridBagLayout());
    responsefile = new JTextField();
    if(TemplateMaker.templateProp.getProperty("imported_resp_file") != null)
       responsefile.setText(TemplateMaker.templateProp.getProperty("imported_resp_file"));
    else responsefile.setText("");
    doConstraints(rsp, responsefile, rgbl, 0, 0, 1, 1, 0.1, 0.0,
                  GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
    rsp.add(responsefile);
    rsp.setBorder(new TitledBorder(TemplateMaker.getNLSString("instshldRsp")));

    pcl = new JPanel();
    pcl.setLayout(clgbl = new GridBagLayout());
    cmdline = new JTextField();
    if(TemplateMaker.templateProp.getProperty("command_line_parms") != null)
       cmdline.setText(TemplateMaker.templateProp.getProperty("command_line_parms"));
    else cmdline.setText("");
    doConstraints(pcl, cmdline, clgbl, 0, 0, 1, 1, 0.1, 0.0,
                  GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
    pcl.add(cmdline);
    pcl.setBorder(new TitledBorder(TemplateMaker.getNLSString("instshldCLP")));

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
    check.setBorder(new TitledBorder(TemplateMaker.getNLSString("instshldChk")));

    // Each panel is added before its constraints are adjusted; the order of these adds does not
    // decide the rows.
    add(exe);
    add(rsp);
    add(pcl);
    add(vrc);
    add(check);

    // GridBagLayout.getConstraints returns a copy, so widening the left and right insets by 7
    // pixels only takes effect once setConstraints stores the copy back. The same three steps
    // repeat for each of the five panels.
    doConstraints(this, exe, gbl, 0, 0, 1, 1, 0.1, 1.0, GridBagConstraints.HORIZONTAL, 10);
    GridBagConstraints c1 = gbl.getConstraints(exe);
    c1.insets.left += 7;
    c1.insets.right += 7;
    gbl.setConstraints(exe, c1);
    doConstraints(this, rsp, gbl, 0, 1, 1, 1, 0.1, 1.0, GridBagConstraints.HORIZONTAL, 10);
    GridBagConstraints c2 = gbl.getConstraints(rsp);
    c2.insets.left += 7;
    c2.insets.right += 7;
    gbl.setConstraints(rsp, c2);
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

    // The outer border is titled with the string passed to the constructor.
    setBorder(new TitledBorder(s));
  }

  /**
   * Copies every field into templateProp, empty ones included, overwriting earlier values for
   * these keys. Nothing is checked, so the method always returns true. MSIInfo and OtherInfo write
   * the same command_line_parms, valid_return_codes and check_files keys, so whichever page stores
   * last decides them.
   */
  boolean storeProperties()
  { TemplateMaker.templateProp.put("imported_exe_name",executable.getText());
    TemplateMaker.templateProp.put("imported_resp_file",responsefile.getText());
    TemplateMaker.templateProp.put("command_line_parms",cmdline.getText());
    TemplateMaker.templateProp.put("valid_return_codes",validRCs.getText());
    TemplateMaker.templateProp.put("check_files",checkfiles.getText());
    return true;
  }

}
