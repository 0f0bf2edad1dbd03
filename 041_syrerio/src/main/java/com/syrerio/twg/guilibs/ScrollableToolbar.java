package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ScrollableToolbar extends JComponent
{

	private static final long serialVersionUID = -3142879459670600041L;
private static final String uiClassID = "ScrollableToolbarUI";
  private Component toolbar;
  private boolean horizontal;

  /**
   * Creates a new instance of scrollableToolbar.
   * 
   * @param toolbar
   *            the original toolbar
   */
  public ScrollableToolbar( Component toolbar )
  {
    this( toolbar, 0 );
  } // end ScrollableToolbar() constructor

  /**
   * Creates a new instance of scrollableToolbar.
   * 
   * @param toolbar
   *            the original toolbar
   * @param orientation
   *            0 = horizontal, any other value = vertical
   */
  public ScrollableToolbar( Component toolbar, int orientation )
  {
    // ui must be set before updateUI(), because updateUI() and setUI() reinstall whatever getUI()
    // returns and would otherwise install null.
    ui = ScrollableToolbarUI.createUI( this );
    updateUI();
    this.toolbar = toolbar;
    // 0 means horizontal; any other value gives vertical.
    if ( orientation == 0 )
    {
      horizontal = true;
    }
    else
    {
      horizontal = false;
    }
  } // end ScrollableToolbar() constructor

  public String getUIClassID()
  {
    return uiClassID;
  } // end ScrollableToolbar.getUIClassID()

  public void updateUI()
  {
    super.updateUI();
    // This reinstalls the existing delegate instead of looking one up by uiClassID in UIManager.
    setUI( getUI() );
    invalidate();
    validate();
    repaint();
  } // end ScrollableToolbar.updateUI()

  public ComponentUI getUI()
  {
    return ui;
  } // end ScrollableToolbar.getUI()

  // Always keeps the current UI delegate
  public void setUI( ComponentUI ui )
  {
    // The argument is ignored, so a look-and-feel change never replaces the delegate created in
    // the constructor.
    super.setUI( getUI() );
  }

  public Component getComponent()
  {
    return toolbar;
  }

  public boolean isHorizontal()
  {
    return horizontal;
  }

} // end ScrollableToolbar
