package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Point;

/**
 * Drop Target interface class.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public interface DropTarget
{
  /**
   * Called when a drop operation is taking place on this drop target (IE the cursor is over
   * this target and the mouse was clicked)
   */
  public void    drop( DragInfo  dragInfo, Point mousePos );
  
  /**
   * Called when the cursor enters the bounds of the drop target
   */
  public void    dropEnter( DragInfo  dragInfo, Point mousePos );
  
  /**
   * Called when the cursor leaves the bounds of the drop target
   */
  public void    dropLeave( DragInfo  dragInfo, Point mousePos );

  /**
   * Called when the drop operation has been cancelled
   */
  public void    dropCancel( DragInfo  dragInfo, Point mousePos );

  /**
   * Called each time a mouse move event is received while a drag operation is underway
   */
  public void    dropOver( DragInfo  dragInfo, Point mousePos );

  /**
   * Called when the cursor enters the bounds of the drop target to see if
   * we should change the cursor.
   *
   *  return true if drop operation is accepted, false otherwise
   */
  public boolean dropAccept( DragInfo  dragInfo, Point mousePos );

  /**
   * Called to see if the droptarget area contains the point/position
   *
   * @return boolean value of whether this point is contained in this DropTarget's droparea
   */
  public boolean contained( Point point );

  /**
   * Determines if this specific point is in the bounds of the DropTarget.
   * This can be used, for example, to ensure that the mouse cursor is actually over this
   * DropTarget's components instead of over a scroll pane which happens to contain
   * this target.
   *
   * A null point may be returned in the case of a DropTarget whose position is relative
   * to a specific subwindow which does not have the same getLocation as the component
   * containing the mousePos on drop events.
   */
  public Point   getRelativePosition( Point mousePos );
  
}
