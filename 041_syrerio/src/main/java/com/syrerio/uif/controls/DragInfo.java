package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.ImageIcon;

/**
 * Information describing a drag operation.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public class DragInfo
{

  /**
   * Predefined data format identifier for TWGFilter objects
   */
  public static final long DDF_TWG_FILTER    = 0x1011;
  
  /**
   * Predefined data format identifier for SystemMonitor objects.
   */
  public static final long DDF_TWG_MONITOR   = 0x1013;

  /**
   * Predefined data format identifier for ManagedObjTableRow objects.
   */
  public static final long DDF_TWG_MANAGED_OBJ = 0x1018;

  /**
   * Predefined data format identifier for TWGTask objects.
   */
  public static final long DDF_TWG_TASK      = 0x1025;
  

  /**
   * The DragSource for which this DragInfo was created
   */
  public DragSource  dragSource   = null;

  /**
   * The component with which the drag operation should be handled
   */
  public Component   cursorComp   = null;

  /**
   * An application defined drag image
   */
  public ImageIcon   dragImage    = null;

  /**
   * Cursor offset for dragImage
   */
  public Point       imageOffset  = new Point( 0, 0 );

  /**
   * Format identifier for dataObject
   */
  public long        dataFormatID = 0;

  /**
   * The object around which the drag operation can be constructed
   */
  public Object      dataObject   = null;


  /**
   * A DragInfo is generated and returned when a DragSource.dragBegin() is received
   */
  public DragInfo( DragSource  ds )
  {
    // The source is stored as given; no null check is made here.
    dragSource = ds;
  }


  /**
   * Return the value that should be used as our drag delta, which determines
   * how far the cursor must be dragged in a single direction before a drag
   * operation is initiated.
   */
  public static int getDragDelta()
  {
    int         result;
    Dimension   screenSize;

    // The delta is 1% of the screen width, using integer division. A 1920-pixel-wide screen gives
    // 19, and a 400-pixel one gives 4.
    screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    result = screenSize.width / 100;
    // The 5-pixel floor stops a 1 to 4 pixel jitter on small screens from starting a drag.
    if ( 5 > result )
    {
      result = 5;
    }
    return( result );
  }

}
