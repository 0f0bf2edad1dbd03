package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGBusyGlassPane;
import com.syrerio.twg.guilibs.TWGSystemInformation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/** 
 *
 * This class is a dumping ground for all our common Frame requirements.
 *
 * Latest - Now uses the JFrame class as its parent
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class UFFrame 
		extends       JFrame
		implements    FocusListener, 
                  WindowListener
{
    /**
     * Content pane that reapplies fonts through the frame and pulls it back on screen when the
     * look and feel or font size changes.
     */
    private class UFFrameContentPane
        extends JPanel
    {
        /**
         * This initializer runs after JPanel's constructor returns, and that constructor already
         * calls updateUI. Whatever the first call stores here is reset to null, so the first
         * updateUI after construction relocates the frame again.
         */
        private FontMetrics ivLastFontMetrics = null;
        public UFFrameContentPane()
        {
            super( new BorderLayout() );
        }

        //called whenever the the pluggable look changes on the UFFrame
        public void updateUI() 
        {
            super.updateUI();
            // New JLabels pick up the current look and feel defaults, so these values reflect the
            // look just installed.
            Font f = new JLabel().getFont();
            FontMetrics currentfm = new JLabel().getFontMetrics
                                              (NLSUtilities.getPlainFont());
            // During construction the pane has no parent yet, so component fonts are only updated
            // once it is installed; getContentPane is the frame's, which is then this pane.
            if(getParent() != null) 
            {
                 updateComponents( getContentPane(), f);
                 // Runs after fonts are reapplied, giving subclasses a hook only when the pane is
                 // attached.
                 updateComponentPaneUI();
            }
            // Relocation runs only on the first call or when the plain font height differs from
            // the last one seen; equal heights skip it.
            if( ivLastFontMetrics == null 
                || ivLastFontMetrics.getHeight() != currentfm.getHeight() )
            { 
                UFFrame.locateOnScreen( UFFrame.this );
                ivLastFontMetrics = currentfm; 
            }
        }
    }

    /**
     * Empty by default; called from the content pane's updateUI after fonts are reapplied.
     */
    protected void updateComponentPaneUI()
    {}
    //goes through any container adding/setting font styles for look and feel.
    private void updateComponents( Container cont, Font f)
    {
        Component c = null;
        // Depth-first over every descendant. Swing components are themselves Containers, so their
        // children are visited too.
        for( int i = 0; i < cont.getComponentCount(); i++ )
        {
            c = cont.getComponent(i);
            updateComponent( c, f );
            if( c instanceof Container )
            {
                updateComponents((Container)c, f);
            }
        }
    }

    //sets the font for the particular component and text for JText* components
    private void updateComponent( Component c, Font f)
    {
        // Only a style of exactly BOLD stays bold; bold italic and italic both become plain.
        if( c.getFont().getStyle() == Font.BOLD )
        {
            c.setFont( NLSUtilities.getBoldFont(f) );
        }
        else
        {
            c.setFont( NLSUtilities.getPlainFont(f) );
        }
        /**
         * to workaround problems with looks and feels that don't set the text
         * appropriately when the size is changed, setText is intentionally
         * re-invoked here for JTextArea and JTextField components
         */
        if( c instanceof JTextArea )
        {
            ((JTextArea)c).setText( ((JTextArea)c).getText());
        }
        else if( c instanceof JTextField )
        {
            ((JTextField)c).setText( ((JTextField)c).getText());
        }
    }

  /**
   * Create a frame that is not managed
   */
  public UFFrame()
  {
      this( null, null, false, null );
  }

  /**
   * Create a frame that is not managed, has caption text.
   * 
   * @param caption - Text to use in the Frame title bar
   */
  public UFFrame( String caption )
  {
    this( caption, null, false, null );
  }

  /**
   * Create a frame that can be optionally managed
   * 
   * @param manage - create a managed frame if true
   */
  public UFFrame( boolean manage )
  {
    this( null, null, manage, null );
  }

  /**
   * Create a frame that is not managed and uses the background color
   * 
   * @param color - the background color to use
   */
  public UFFrame( Color color )
  {
    this( null, null, false, color );
  }

  /**
   * Create a frame that can be optionally managed
   * 
   * @param caption - text to use in the title bar
   * @param manage - create a managed frame if true
   */
  public UFFrame( String caption, boolean manage )
  {
    this( caption, null, manage, null );
  }

  /**
   * Create a frame that can be optionally managed
   *
   * @param caption - text to use in the title bar
   * @param manage - create a managed frame if true
   *
   * @param color - the background color to use
   */
  public UFFrame( String caption, boolean manage, Color color )
  {
    this( caption, null, manage, color );
  }

  /**
   * Create a frame that uses an icon.
   * 
   * @param im - the icon to use in the title bar
   */
  public UFFrame( String caption, Image im )
  {
    this( caption, im, false, null );
  }

  /**
   * Create a frame that uses an icon with background color
   * 
   * @param caption - text to use in the title bar.
   * @param im - the icon to use in the title bar
   * @param color - the background color to use
   */
  public UFFrame( String caption, Image im, Color color )
  {
    this( caption, im, false, color );
  }

  
  /**
	 * Create a frame that can be optionally managed.
	 * 
	 * @param manage - create a managed frame if true.
	 */
	public UFFrame( Image im, boolean manage )
  {
    this( null, im, manage, null );
  }

  /**
   * Create a frame that can be optionally managed 
   * and uses a background color
   * 
   * @param manage - create a managed frame if true
   * @param color - the background color to use
   */
  public UFFrame( Image im, boolean manage, Color color )
  {
    this( null, im, manage, color );
  }
  /**
   * Create a frame that can be optionally managed.
   * 
   * @param caption - text to use in the title bar.
   * @param manage - create a managed frame if true.
   */
  public UFFrame( String caption, Image im, boolean manage )
  {
    this( caption, im, manage, null );
  }

  /**
   * Create a frame that can be optionally managed and use a background color.
   *
   * @param caption - text to use in the title bar.
   * @param im - icon to use in the title bar.
   * @param manage - create a managed frame if true.
   * @param color background color to use.
   */
  public UFFrame( String caption, Image im, boolean manage, Color color )
  {
    setName("UFFrame");

    if ( null != caption )
	  {
      setTitle( caption );
    }

    if ( null != im )
	  {
      setIconImage( im );
    }

    // Creating this pane runs updateUI, which calls locateOnScreen on this frame before it has
    // been sized.
    setContentPane( new UFFrameContentPane() );

    // isBusy reads this field, while setBusy acts on whatever glass pane is installed at the time.
    busyGlassPane = new TWGBusyGlassPane( this );

    addWindowListener( this );
    addFocusListener( this );

    //added for accessibility framework
    getRootPane().setName("rootPane");
    getLayeredPane().setName("layeredPane");
    getContentPane().setName("contentPane");

    setGlassPane( busyGlassPane );

    if ( null != color )
    {
      setBackground( color );
    }

    // Managed last, so listeners of the added event see a fully built frame.
    if ( manage ) 
    {
      UFFrameManager.manageFrame( this );
    }
  }

  public void setIconImage( Image im )
  {
    // A null icon is ignored rather than clearing the current one.
    if( null != im )
    {
      super.setIconImage( im );
    }
  }

  /** 
   * Add the frame to the frame manager.
   */
  public void makeManaged()
  {
    UFFrameManager.manageFrame( this );
  }

  /**
   * Remove the frame from the frame manager and it's knowledge of the frame.
   */
  public void makeUnmanaged()
  {
    UFFrameManager.unmanageFrame( this );
  }
  
  public void dispose()
  {
  	// detach the listeners this frame registered on itself
  	removeFocusListener( this );
  	removeWindowListener( this );
  	
    // Removed from the manager before super.dispose, so the deleted event goes out before the
    // window is released. This is a no-op for frames that were never managed.
    UFFrameManager.unmanageFrame( this );
    setJMenuBar(null);
    super.dispose();
  }

  /**
   * Choosing to locate the window in the center would be an awkward thing
   * everyone needs desperately often -- this simple utility function will do
   * it for them
   */
  public void center()
  {
    /* This looked wrong, but if you think it through ---->
     *                     this.show()
     *  does not wait for this window to draw itself before it returns
     *  So, pack ensures that we've creatd and sized all our components before
     *  we try to figure out the best place to put the window.  Otherwise, getSize
     *  will return an actual size of {0,0}
     */
    pack();
    Dimension   frameSize = this.getSize();
    Rectangle   screenRect = TWGSystemInformation.getWorkAreaRect();

    // A frame larger than the work area is shrunk to fit, so the computed location never falls
    // left of or above it.
    if ( frameSize.width > screenRect.width )
    {
      frameSize.width = screenRect.width;
    }
    if ( frameSize.height > screenRect.height )
    {
      frameSize.height = screenRect.height;
    }
    // Centers within the work area, which may be offset. Example: a work area at x 0 and 1280 wide
    // with an 800-wide frame gives x = 0 + 640 - 400 = 240.
    Point  loc = new Point(  screenRect.x + (screenRect.width/2-(frameSize.width/2)),
                             screenRect.y + (screenRect.height/2-(frameSize.height/2)) );
    setSize( frameSize.width, frameSize.height );
    setLocation( loc );
  }
  
  /**
   * Unlike center(), no pack is done; the given size is clamped to the work area and used as is.
   */
  public void center( int width, int height )
  {
    Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
		
    if ( width > screenRect.width )
		{
			width = screenRect.width;
		}

		if ( height > screenRect.height )
		{
			height = screenRect.height;
		}

		Point loc = new Point( screenRect.x + (screenRect.width/2-(width/2)), 
												 screenRect.y + (screenRect.height/2-(height/2)) );

		setSize( width, height );
		setLocation( loc );
  }
  
  /**
   * Move the window so that it being entirely on the screen. The window is
   * only resized if it is larger than the screen.
   *
   * @param win - the window to locate on the screen.
   */
	public static void locateOnScreen( Window win )
	{
    Rectangle   screenRect = TWGSystemInformation.getWorkAreaRect();
		Point       loc = win.getLocation();
		Dimension   size = win.getSize();
		
		// Edges are measured from the work area's origin, which a task bar at the left or top
		// moves away from 0.
		if ( loc.x < screenRect.x )
    { 
      loc.x = screenRect.x; 
    }
		if ( loc.y < screenRect.y ) 
    {
      loc.y = screenRect.y; 
    }

		// A window wider than the work area is shrunk to it and pinned at the left.
		if ( size.width > screenRect.width )
		{
			loc.x = screenRect.x;
			size.width = screenRect.width;
		}
		else if ( loc.x + size.width > screenRect.x + screenRect.width )
		{
			// Shifts left by the overhang. Example: work area at x 0 and 1024 wide, x 900 and a
			// window 300 wide give x = 900 - (1200 - 1024) = 724.
			loc.x -= ( loc.x + size.width ) - ( screenRect.x + screenRect.width );
		}

		if ( size.height > screenRect.height )
		{
			loc.y = screenRect.y;
			size.height = screenRect.height;

		}
		else if ( loc.y + size.height > screenRect.y + screenRect.height )
		{
			loc.y -= ( loc.y + size.height ) - ( screenRect.y + screenRect.height );
		}

		win.setLocation( loc );
		win.setSize( size );
	}

  /**
   * Look for the top level parent frame of a component
   *
   * @return the top level parent of this component
   */
  public static Window getTopLevelParent( Component component )
  {
    Window result;
    if ( null != component )
    {
      Component parent = component;
 
      // Climbs to the root of the hierarchy. A root that is not a Window, such as that of a
      // component not yet added to one, gives null.
      while ( parent.getParent() != null ) 
      {
        parent = parent.getParent();
      }
  
      if (( parent instanceof Frame ) || ( parent instanceof Window ))
      {
        result = (Window)parent;
      }
      else
      {
        result = null;
      }
    }
    else
    {
      result = null;
    }
    return( result );
  }

  /**
   * Look for the parent window of a component.  This is not necessarily
   * the top-most parent frame
   *
   * @return the parent Window of this component
   */
  public static Window getParentWindow( Component component )
  {
    Window result = null;
    if ( null != component )
    {
      Component  parent = component;
      
      boolean    found = false;
 
      // Stops at the first Window going upward. This may be the component itself or a dialog
      // rather than the top-level frame.
      while (( false == found ) && ( null != parent ))
      {
        if (( parent instanceof Frame ) || ( parent instanceof Window ))
        {
          result = (Window)parent;
          found = true;
        }
        else
        {
          parent = parent.getParent();
        }
      } 
    }
    return( result );
  }

  /**
   * Callback that happens prior to closing the frame
   */
  public void windowClosing(  WindowEvent  event )
  {
  }

  /**
   * Callback that happens after closing the frame
   */
  public void windowClosed(  WindowEvent  event )
  {
  }

  /**
   * Callback that happens after restoring the frame
   */
  public void windowDeiconified(  WindowEvent  event )
  {
  }

  /**
   * Callback that happens after hiding a frame
   */
  public void windowIconified(  WindowEvent  event )
  {
  }

  /**
   * Received when a Window has become the active window.
   */
  public void windowActivated(  WindowEvent  event )
  {
    // No manager exists until one is started or a frame is managed. Unmanaged frames are filtered
    // out in sendReceivedFocusEvent.
    if ( null != UFFrameManager.getManager() )
    {
      UFFrameManager.getManager().sendReceivedFocusEvent( this );
    }
  }

  /**
   * Received when a Window is no longer the active Window.
   */
  public void windowDeactivated(  WindowEvent  event )
  {
  }

  /**
   * Callback that happens after the frame has shown itself for the 1st time
   */  
  public void windowOpened(  WindowEvent  event )
  {
  }

  /**
   * This is a callback received when a drag operation is being initiated.
   * 
   * @param dragInfo - the global DragInfo object for the operation.
   * @param mousePos - the cursor's position at the beginning of the drag operation.
   */
  public void dragBegin( DragInfo dragInfo, Point mousePos )
  {
  }
  
  /**
   * Callback that occurs regularly during a drag operation to provide ancestors an 
   * opportunity to spy on the drag operation.
   */
  public void dragOver( Point mousePos )
  {
  }

  /**
   * This is a callback received when a drag operation has just been completed.
   * (ie The item being dragged has been dropped)
   */
  public void dragEnd()
  {
  }

  /**
   * This is a callback received when a drag operation has just been cancelled.
   */
  public void dragCancel()
  {
  }

  /**
   * This method locates a DropTarget which will accept the cursor location. For now this
   * is always null.
   *
   * @param dragInfo - the global DragInfo object for the operation.
   * @param mousePos - ths point which fell inside this frame, in relation to the top level frame
   *
   * @return DropTarget object which accepts inclusion of the specified point, does not currently
   *                        return a value.
   */
  public  DropTarget  locateDropTarget( DragInfo  dragInfo, Point  mousePos )
  {
    return( null );
  }

  /**
   * Register a potential drop target for this frame, may be extended to allow a certain
   * class of drop targets can be dropped on it.
   *
   * @param  target - the DropTarget being registered.
   */
  public void registerDropTarget( Object  target )
  {
  }

  /**
   * Unregister a potential drop target for this frame.
   *
   * @param  target - the DropTarget being unregistered.
   */
  public void unregisterDropTarget( Object  target )
  {
  }

  /**
   * When a frame 'gains' focus using our highlander definition, we need to move this
   * frame to the front (IE index 0) in the managed frame list.
   */
  public void focusGained( FocusEvent  event )
  {
    if ( null != UFFrameManager.getManager() )
    {
      // Keeps index 0 as the most recently focused managed frame, which the tile and cascade
      // methods use as their anchor.
      UFFrameManager.getManager().moveToTopIndex( this );
    }
  }

  /**
   * Does nothing for now.
   */
  public void focusLost( FocusEvent  event )
  {
  } 

  /**
   * Direct that the drag cursor should not be changed depending on what the application
   * currently allows the cursor to be dropped on.  This will allow a presumably already
   * set cursor (IE the drag-possible cursor) to remain on the screen.
   *
   * This functionality is part of the UFFrame's base class in order to provide subclass visibility
   * to a possibly dynamically generated cursor which changes depending on what actually is
   * occuring during the drag operation.
   */
  public void ignoreSetCursor( boolean  ignoreFlag )
  {
  }


  private UFFrameManager manager = null;


  public final void setBusy( boolean on )
  {
    Component gPane = this.getGlassPane();
    // Does nothing if a different glass pane has been installed.
    if ( gPane instanceof TWGBusyGlassPane )
    {
      ( (TWGBusyGlassPane) gPane ).setBusy( on );
    }
  }

  public final boolean isBusy()
  {
    return( busyGlassPane.isVisible() );
  }


  private TWGBusyGlassPane busyGlassPane = null;

  /**
   * Show the frame 
   */
  public void show()
  {
    // Restores an iconified frame so that showing it brings it up in normal state.
    if ( Frame.NORMAL != this.getState() )
    {
      this.setState( Frame.NORMAL );
    }  
    super.show();
  }



}
