/*
 * Holds the state of one drag: its source component, an image and its offset, the start and drop
 * points, and a data format ID with its data object. All fields are public and mutable. The static
 * dragInfo field is a slot that can hold one shared instance.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Component;
import java.awt.Point;

import javax.swing.ImageIcon;

/***********************************************************************
 * Used to pass dragging information around a framework
 ***********************************************************************
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDragInfo {
   public final static String COPYRIGHT =
      "Licensed Materials-Property of IBM, 09N6996, (C)Copyright IBM Corp " +
      "2003, All rights reserved, US Government Users Restricted Rights:  Use, " +
      "duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp";

  /**
   * Values for dataFormatID; the trailing comments give each hex value in decimal.
   */
  public static final long DDF_TWG_FILTER            = 0x1011; // 4113
  public static final long DDF_TWG_MONITOR           = 0x1013; // 4115
  public static final long DDF_TWG_MANAGED_OBJ       = 0x1018; // 4120
  public static final long DDF_TWG_TASK              = 0x1025; // 4133
  public static final long DDF_FILTER_EDITOR         = 0x1100; // 4352
  public static final long DDF_FILE_TRANSFER_OBJECT  = 0x1111; // 4369

  public Component   dragSource    = null;
  public ImageIcon   dragImage     = null;
  /**
   * The Point fields start at (0, 0) rather than null, so they can be read before they are set.
   */
  public Point       imageOffset   = new Point(0, 0);
  public Point       dragOrigin    = new Point(0, 0);
  public Point       dropLocation  = new Point(0, 0);
  /**
   * Zero matches none of the DDF constants above, so a new instance has no data format until one
   * is assigned.
   */
  public long        dataFormatID  = 0;
  public Object      dataObject    = null;
  /**
   * Static, so one instance is shared by every user of the class; nothing in this class sets it.
   */
  public static TWGDragInfo dragInfo = null;

/***********************************************************************
 * Create a new dragInfo.
 * @param source Object that is initiating the drag.
 ***********************************************************************
 */
public TWGDragInfo(Component source) {
   // Only the source is set; the other fields keep their defaults.
   dragSource = source;
}

/***********************************************************************
 * Returns the TWG drag source component. This component is the
 * originator of the drag.
 ***********************************************************************
 */
public Component getDragSource() {return dragSource;}

}
