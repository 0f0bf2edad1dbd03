/*
 * Builds a wizard page where the user names a template file, either by typing into a text field or
 * by choosing it in a load dialog opened by the browse button. A dialog choice is written to
 * TemplateMaker.templateDir and templateFile and mirrored in the field. getTemplateFilename
 * returns whatever the field holds at that moment. storeProperties saves nothing.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class LoadInfo extends WizardInfo
                      implements ActionListener

{ private GridBagLayout gbl;

  /* Components used in Load */
  private JPanel               ploadfn;
  private JTextField           loadfn;
  private JButton              lbutton;
  private GridBagLayout        lgbl;
  /**
   * Created once in the constructor with TemplateMaker.frame as owner, and reused for every
   * browse.
   */
  private FileDialog           fdLoad;

  public LoadInfo(String s)
  { super(s);

    setLayout(gbl = new GridBagLayout());

    fdLoad = new FileDialog(TemplateMaker.frame);

    ploadfn = new JPanel(lgbl = new GridBagLayout());
    loadfn = new JTextField();
    // The prefill joins directory and file name as they are, without adding a separator.
    if(TemplateMaker.templateFile != null)
      loadfn.setText(TemplateMaker.templateDir + TemplateMaker.templateFile);
    else loadfn.setText("");
    doConstraints(ploadfn, loadfn, lgbl, 0, 0, 1, 1, 0.1, 0.0,
                  GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 5);
    lbutton = new JButton(TemplateMaker.getNLSString("browse"));
    lbutton.addActionListener(this);
    doConstraints(ploadfn, lbutton, lgbl, 1, 0, 1, 1, 0.0, 0.0,
                  GridBagConstraints.NONE, 10, 0, 5, 3, 3);
    ploadfn.add(loadfn);
    ploadfn.add(lbutton);
    ploadfn.setBorder(new TitledBorder(TemplateMaker.getNLSString("loadFN")));

    add(ploadfn);
    doConstraints(this, ploadfn, gbl, 0, 0, 1, 1, 0.1, 1.0,
                      GridBagConstraints.HORIZONTAL, 10);
    setBorder(new TitledBorder(s));
  }

  public void actionPerformed(ActionEvent e)
  { if(e.getSource() == lbutton)
    { fdLoad.setMode(FileDialog.LOAD);
      fdLoad.setTitle(TemplateMaker.getNLSString("loadFN"));
      fdLoad.setResizable(false);
      // The dialog always opens in TEMPLATE_DIR, not in the last chosen templateDir.
      fdLoad.setDirectory(TemplateMaker.TEMPLATE_DIR);
      // FileDialog is modal, so show blocks until the user picks a file or cancels.
      fdLoad.show();
      // Both statics are overwritten even on cancel, where getFile returns null; the field then
      // keeps its previous text.
      TemplateMaker.templateDir = fdLoad.getDirectory();
      TemplateMaker.templateFile = fdLoad.getFile();
      if(TemplateMaker.templateFile != null)
        loadfn.setText(fdLoad.getDirectory() + fdLoad.getFile());
    }
  }

  /**
   * Typed edits count, so this may differ from templateDir plus templateFile.
   */
  String getTemplateFilename()
  { return loadfn.getText();
  }

  void setTemplateFilename(String s)
  { loadfn.setText(s);
  }

  /**
   * The page has no properties to store, so it always reports success.
   */
  boolean storeProperties()
  { return true;
  }
}
