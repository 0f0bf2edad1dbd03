package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.border.EtchedBorder;

/**
 * Implements a generic status indicator panel.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class StatusIndicator extends AnimationPanel
{

	private static final long serialVersionUID = -7929550285114858126L;

/**
   * StatusIndicator generic constructor.
   * Sets the default frame delay and an etched border, turns on frame clearing
   * and puts a longer delay on the first frame.
   * <p>
   * This constructor does not set any images.
   */
  public StatusIndicator()
  {
    super();

    // Delays are in milliseconds: frames advance every 100 ms, except frame 0, which holds for 700
    // ms.
    setDefaultDelay( 100 );                   // Set default delay between frames
    setBorder( new EtchedBorder() );                 // Etch the borders
    // The frame is cleared before each new one, so images with transparent areas do not pile up on
    // top of earlier frames.
    setClearFrame( true );                    // Clear the frame between painting the next frame
    setFrameDelay( 0, 700 );                  // Set a delay of 0.7 seconds on the first frame

  } // end StatusIndicator()

} // end StatusIndicator
