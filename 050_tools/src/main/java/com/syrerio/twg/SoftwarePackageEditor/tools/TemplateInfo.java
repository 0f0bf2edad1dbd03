/*
 * Wizard page for editing a template's title, group, icon and HTML help entries, which are kept in
 * TemplateMaker.templateProp. The constructor fills four bordered panels from the existing
 * property values, falling back to empty text when a key is absent, and stacks the panels in one
 * column. Both browse buttons go through actionPerformed and share one file dialog; choosing an
 * icon also shows an image preview. storeProperties copies the field texts back into the same
 * properties.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class TemplateInfo extends WizardInfo implements ActionListener
{
 private GridBagLayout gbl;
 private JPanel ptitle;
 private JTextField title;
 private GridBagLayout tgbl;
 private JPanel pgroup;
 private JTextField group;
 private GridBagLayout ggbl;
 private JPanel picon;
 private JTextField icon;
 private JButton ibutton;
 private GridBagLayout igbl;
 private JPanel piicon;
 private JLabel liicon;
 private ImageIcon iicon;
 /**
  * Static, so a page built later can redraw the preview of an icon chosen on an earlier page; only
  * a completed icon pick sets gotIcon to true.
  */
 private static String iconPath;
 private static boolean gotIcon=false;
 private JPanel phtmlhelp;
 private JTextField htmlhelp;
 private JButton hbutton;
 private GridBagLayout hgbl;
 /**
  * One dialog serves both browse buttons, so its mode and title are set again before each showing.
  */
 private FileDialog fdLoad;

 public TemplateInfo(String heading)
 {
  super (heading);

  setLayout(gbl=new GridBagLayout());

  fdLoad=new FileDialog(TemplateMaker.frame);

  // Initial panel containing the template title
  ptitle=new JPanel(tgbl=new GridBagLayout());
  title=new JTextField();
  // A missing key gives an empty field, so storeProperties later writes "" rather than leaving the
  // key out.
  if (TemplateMaker.templateProp.getProperty("title")!=null)
   title.setText(TemplateMaker.templateProp.getProperty("title"));
  else 
   title.setText("");
  doConstraints(ptitle, title, tgbl, 0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
  ptitle.add(title);
  ptitle.setBorder(new TitledBorder(TemplateMaker.getNLSString("templateTitle")));
 
  // New panel containing the group this template belongs to
  pgroup=new JPanel(ggbl=new GridBagLayout());
  group=new JTextField();
  if (TemplateMaker.templateProp.getProperty("group")!=null)
   group.setText(TemplateMaker.templateProp.getProperty("group"));
  else
   group.setText("");
  doConstraints(pgroup, group, ggbl, 0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 3);
  pgroup.add(group);
  pgroup.setBorder(new TitledBorder(TemplateMaker.getNLSString("templateGroup")));

  // Panel containing information about the icon(s) for the template
  picon=new JPanel(igbl=new GridBagLayout());
  icon=new JTextField();
  if (TemplateMaker.templateProp.getProperty("icon")!=null)
   icon.setText(TemplateMaker.templateProp.getProperty("icon"));
  else  
   icon.setText("");
  // The text field and button sit in row 1, which leaves row 0 free for the preview label spanning
  // both columns.
  doConstraints(picon, icon, igbl, 0, 1, 1, 1, 0.1, 0.1, GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 5);
  ibutton=new JButton(TemplateMaker.getNLSString("browse"));
  ibutton.addActionListener(this);
  doConstraints(picon, ibutton, igbl, 1, 1, 1, 1, 0, 0.1, GridBagConstraints.NONE, 10, 0, 5, 3, 3);
  picon.add(icon);
  picon.add(ibutton);
  liicon=new JLabel();
  picon.add(liicon);
  // Redraws the preview from the shared static path when an icon was picked before this page was
  // built.
  if (gotIcon)
  {
   iicon=new ImageIcon(iconPath);
   liicon.setIcon(iicon);
   doConstraints(picon, liicon, igbl, 0, 0, 2, 1, 0.1, 1.0, GridBagConstraints.HORIZONTAL, 10, 3, 3, 5, 0);
   invalidate();
   validate();
   repaint();
  }
  picon.setBorder(new TitledBorder(TemplateMaker.getNLSString("templateIcon")));

  // Panel containing the HTML help file for the template
  phtmlhelp=new JPanel(hgbl=new GridBagLayout());
  htmlhelp=new JTextField();
  if (TemplateMaker.templateProp.getProperty("instructions")!=null)
   htmlhelp.setText(TemplateMaker.templateProp.getProperty("instructions"));
  else 
   htmlhelp.setText("");
  doConstraints(phtmlhelp, htmlhelp, hgbl, 0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.HORIZONTAL, 10, 0, 3, 3, 5);
  hbutton=new JButton(TemplateMaker.getNLSString("browse"));
  hbutton.addActionListener(this);
  doConstraints(phtmlhelp, hbutton, hgbl, 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, 10, 0, 5, 3, 3);
  phtmlhelp.add(htmlhelp);
  phtmlhelp.add(hbutton);
  phtmlhelp.setBorder(new TitledBorder(TemplateMaker.getNLSString("templateHelp")));

  add(ptitle);
  add(pgroup);
  add(picon);
  add(phtmlhelp);
  doConstraints(this, ptitle, gbl, 0, 0, 1, 1, 0.1, 1, GridBagConstraints.HORIZONTAL, 10);
  doConstraints(this, pgroup, gbl, 0, 1, 1, 1, 0.1, 1, GridBagConstraints.HORIZONTAL, 10);
  doConstraints(this, picon, gbl, 0, 2, 1, 1, 0.1, 1, GridBagConstraints.HORIZONTAL, 15, 0, 0, 10, 0);
  doConstraints(this, phtmlhelp, gbl, 0, 3, 1, 1, 0.1, 1, GridBagConstraints.HORIZONTAL, 11, 10, 0, 0, 0);
  setBorder(new TitledBorder(heading));
 }

 public void actionPerformed(ActionEvent e)
 {
  if (e.getSource()==ibutton)
  {
   fdLoad.setMode(FileDialog.LOAD);
   fdLoad.setTitle(TemplateMaker.getNLSString("loadIcon"));
   fdLoad.setResizable(false);
   // The file dialog is modal, so this call blocks until the user closes it.
   fdLoad.show();
   // Dialog was cancelled
   if (fdLoad.getFile()==null)
    return;
   // The full path is used to load the preview, but the field gets only TEMPLATE_DIR plus the file
   // name; picking dir/a.gif, for example, puts TEMPLATE_DIR + "a.gif" in the field.
   iconPath=fdLoad.getDirectory()+fdLoad.getFile();
   gotIcon=true;
   iicon=new ImageIcon(iconPath);
   liicon.setIcon(iicon);
   icon.setText(TemplateMaker.TEMPLATE_DIR+fdLoad.getFile());
   // The label's constraints are set only now that it has an icon, and the relayout that follows
   // makes the preview appear.
   doConstraints(picon, liicon, igbl, 0, 0, 2, 1, 0.1, 1.0, GridBagConstraints.HORIZONTAL, 10, 3, 3, 5, 0);
   invalidate();
   validate();
   repaint();
  }
  else if (e.getSource()==hbutton)
  {
   System.out.println("Load help file");
   fdLoad.setMode(FileDialog.LOAD);
   fdLoad.setTitle(TemplateMaker.getNLSString("loadHelp"));
   fdLoad.setResizable(false);
   fdLoad.show();
   // Dialog was cancelled
   if (fdLoad.getFile()==null)
    return;
   // Only the file name is kept; the directory part is dropped.
   htmlhelp.setText(fdLoad.getFile());
  }
 }

 //put the properties of this info
 boolean storeProperties()
 {
  TemplateMaker.templateProp.put("title", title.getText());
  TemplateMaker.templateProp.put("group", group.getText());
  StringBuffer iconText=new StringBuffer(icon.getText());
  // The icon may or may not contain the TEMPLATE_DIR part
  if (!iconText.toString().equals("") && !iconText.toString().regionMatches(true, 0, TemplateMaker.TEMPLATE_DIR, 0, TemplateMaker.TEMPLATE_DIR.length()))
   iconText=iconText.insert(0, TemplateMaker.TEMPLATE_DIR);
  TemplateMaker.templateProp.put("icon", iconText.toString());
  TemplateMaker.templateProp.put("instructions", htmlhelp.getText());

  // Every path through this method reports success; no field is checked.
  return true;
 }
}
