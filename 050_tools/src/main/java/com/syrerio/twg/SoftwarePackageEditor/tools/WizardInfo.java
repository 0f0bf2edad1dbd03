/*
 * Base panel for each wizard page. A subclass must implement storeProperties, while
 * getPackageType, getTemplateFilename and setTemplateFilename default to 0, null and doing
 * nothing, so only pages that hold those values need to override them. The four doConstraints
 * overloads each build a GridBagConstraints from their arguments and register it for one component
 * on the given layout. The overloads differ only in whether they also set insets, internal padding
 * or both.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public abstract class WizardInfo extends JPanel
{
  /**
   * Set only by the constructor and private, so subclasses cannot read it directly.
   */
  private String borderText;

  public WizardInfo(String s)
  {
    borderText=s;
  }

  abstract boolean storeProperties();
  int getPackageType() { return 0; }
  String getTemplateFilename() { return null; }
  void setTemplateFilename(String s) { }

  /**
   * x and y are the grid cell, and w and h are the cells spanned. wx and wy are shares of extra
   * space, while f and a are GridBagConstraints fill and anchor constants. o is cast to Component,
   * so any other object throws ClassCastException. Example: (c, label, g, 0, 1, 1, 1, 0.0, 0.0,
   * NONE, WEST) places the label at column 0, row 1, unstretched and left-aligned.
   */
  void doConstraints(Container c,
		     Object o,
		     GridBagLayout g,
		     int x,
		     int y,
		     int w,
		     int h,
		     double wx,
		     double wy,
		     int f,
		     int a)
  {
    GridBagConstraints gbc=new GridBagConstraints();
    gbc.fill=f;
    gbc.anchor=a;
    gbc.gridx=x;
    gbc.gridy=y;
    gbc.gridwidth=w;
    gbc.gridheight=h;
    gbc.weightx=wx;
    gbc.weighty=wy;

    // GridBagLayout keeps its own copy of the constraints, so later changes to gbc would not
    // affect the component.
    g.setConstraints((Component)o,gbc);
  }

  /**
   * Four extra ints set the insets in pixels, in the same top, left, bottom, right order as
   * java.awt.Insets.
   */
  void doConstraints(Container c,
		     Object o,
		     GridBagLayout g,
		     int x,
		     int y,
		     int w,
		     int h,
		     double wx,
		     double wy,
		     int f,
		     int a,
		     int top,
		     int lt,
		     int bot,
		     int rt)
  {
    GridBagConstraints gbc=new GridBagConstraints();
    gbc.fill=f;
    gbc.anchor=a;
    gbc.gridx=x;
    gbc.gridy=y;
    gbc.gridwidth=w;
    gbc.gridheight=h;
    gbc.weightx=wx;
    gbc.weighty=wy;
    gbc.insets.top=top;
    gbc.insets.left=lt;
    gbc.insets.bottom=bot;
    gbc.insets.right=rt;

    g.setConstraints((Component)o,gbc);
  }

  /**
   * Two extra ints set internal padding, which makes the component at least its minimum size plus
   * ipadx and ipady pixels. The overloads are told apart by argument count: 11 ints and doubles
   * for basic, 13 for padding, 15 for insets and 17 for both.
   */
  void doConstraints(Container c,
		     Object o,
		     GridBagLayout g,
		     int x,
		     int y,
		     int w,
		     int h,
		     double wx,
		     double wy,
		     int f,
		     int a,
		     int ipadx,
		     int ipady)
  {
    GridBagConstraints gbc=new GridBagConstraints();
    gbc.fill=f;
    gbc.anchor=a;
    gbc.gridx=x;
    gbc.gridy=y;
    gbc.gridwidth=w;
    gbc.gridheight=h;
    gbc.weightx=wx;
    gbc.weighty=wy;
    gbc.ipadx=ipadx;
    gbc.ipady=ipady;

    g.setConstraints((Component)o,gbc);
  }

  void doConstraints(Container c,
		     Object o,
		     GridBagLayout g,
		     int x,
		     int y,
		     int w,
		     int h,
		     double wx,
		     double wy,
		     int f,
		     int a,
		     int ipadx,
		     int ipady,
		     int top,
		     int lt,
		     int bot,
		     int rt)
  {
    GridBagConstraints gbc=new GridBagConstraints();
    gbc.fill=f;
    gbc.anchor=a;
    gbc.gridx=x;
    gbc.gridy=y;
    gbc.gridwidth=w;
    gbc.gridheight=h;
    gbc.weightx=wx;
    gbc.weighty=wy;
    gbc.ipadx=ipadx;
    gbc.ipady=ipady;
    gbc.insets.top=top;
    gbc.insets.left=lt;
    gbc.insets.bottom=bot;
    gbc.insets.right=rt;

    g.setConstraints((Component)o,gbc);
  }

}
