package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.BoxLayout;

/***********************************************************************
 * A component that groups other components (buttons, panels, etc.) into
 * a horizontal or vertical lineup.
 ***********************************************************************
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGButtonGroup extends TWGImitatorPanel {
   private static final long serialVersionUID = -514621758848748726L;

/**
 * Used as an argument in the TWGButtonGroup (int orientation) constructor
 * to indicate a vertical button group orientation.
 */
public static final int ORIENTATION_VERTICAL   = BoxLayout.Y_AXIS;

/**
 * Used as an argument in the TWGButtonGroup (int orientation) constructor
 * to indicate a horizontal button group orientation.
 */
public static final int ORIENTATION_HORIZONTAL = BoxLayout.X_AXIS;

/***********************************************************************
 * Allocates a new TWGButtonGroup with a default orientation of
 * ORIENTATION_HORIZONTAL (left to right).
 ***********************************************************************
 */
public TWGButtonGroup() {
   super();
   // The default is the same as ORIENTATION_HORIZONTAL, so the components are laid out left to
   // right.
   setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
   setName("TWGButtonGroup");
} // end constructor

/***********************************************************************
 * Allocates a new TWGButtonGroup with the specified orientation. If the
 * specified orientation is not a valid orientation the resulting
 * orientation will be ORIENTATION_HORIZONTAL.
 *
 * @param orientation Indicates whether the button group is vertical or
 * horizontal in its orientation. Legal values are ORIENTATION_VERTICAL
 * and ORIENTATION_HORIZONTAL.
 ***********************************************************************
 */
public TWGButtonGroup(int orientation) {
   super();
   // Any other value falls back to horizontal instead of being passed to BoxLayout. This includes
   // BoxLayout.LINE_AXIS and PAGE_AXIS, so PAGE_AXIS (3) gives a horizontal group.
   if ((orientation != ORIENTATION_VERTICAL) &&
       (orientation != ORIENTATION_HORIZONTAL))
      setLayout(new BoxLayout(this, ORIENTATION_HORIZONTAL));
   else
      setLayout(new BoxLayout(this, orientation));
   setName("TWGButtonGroup");
} // end constructor

} // end class TWGButtonGroup
