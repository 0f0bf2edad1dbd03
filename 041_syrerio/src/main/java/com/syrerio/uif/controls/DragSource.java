package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Point;

/**
 * Drag Source Interface class.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public interface DragSource
{
  /**
   * Called by a DragInfo.cursorComp to notify object we should start a drag
   * operation
   */
  public void  dragBegin( DragInfo  dragInfo, Point mousePos );
  
  /**
   * Called by a DragInfo.cursorComp when the drag cursor moves
   * while the mouse is over that component
   */
  public void  dragOver( Point mousePos );
  
  /**
   * Called when the drag operation is complete (ie the thing got dropped)
   */
  public void  dragEnd();
  
  /**
   * Force the drag operation to be cancelled
   */
  public void  dragCancel();
  
}
