package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.beans.Beans;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 * AnimationPanel is an asynchronous animation panel. Upon instantiation, it
 * does not contain a list of Images to animate. Image lists may be specified by
 * providing a Vector of Images, either by specifying one image list for all
 * panel sizes, or a separate image list for each of three sizes (small,
 * medium and large) which correspond to the Font point sizes as follows:
 * small: up to 20 point, medium: 21-30 point, large: over 30 point.
 * 
 * Upon set via the setImageList or setImageLists methods, all Images are
 * guaranteed to be fully loaded. A background image may be set via
 * setBackgroundImage or setBackgroundImages. The animation will start upon
 * startAnimation() and stop upon stopAnimation(). The frame images are
 * iterated either indefinitely (the default) or, when repeat mode is off, for
 * a set number of loops, or until stopAnimation() is called. The frame delay
 * in milliseconds may be uniform for all frame images or set independantly for
 * each image. The default is a uniform delay of 100 milliseconds.
 * 
 * 
 * 
 * While the animation runs, each frame image is drawn at the same position
 * (if the clearFrame property is set to true, the panel is cleared first).
 * When the animation stops, the background image will be redisplayed. The
 * panel's preferred size is the largest image size plus the insets.
 * 
 */


@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AnimationPanel extends TWGDialogPanel implements Runnable {
	private static final long serialVersionUID = -7928951947351616023L;
	protected int defaultDelay;
    protected Hashtable delays;
    protected int numLoops;
    protected boolean forever;
    protected Vector images;
    /**
     * Per-size frame lists: smallimages up to 20 point, largeImages for 21 to 30, extraLargeImages
     * above 30. images points at the one for the current size.
     */
    protected Vector smallimages, largeImages, extraLargeImages;
    protected Image backgroundImage;
    /**
     * Per-size backgrounds, following the same thresholds as the frame lists. backgroundImage
     * points at the active one.
     */
    protected Image smallbackgroundImage, largeBackgroundImage, extraLargeBackgroundImage;
    protected transient Image currentImage;
    protected transient Thread displayThread;
    /**
     * imageLoadWait only raises these. updateUI resets them to the background image's size.
     */
    protected int maxWidth;
    protected int maxHeight;
    protected boolean clearFrame;
    protected boolean previewMode;


	/**
	 * Swing calls this when the look and feel changes. It re-reads the default label font size and
	 * switches to the matching frame list and background.
	 */
	@Override
	public void updateUI() {
		
		super.updateUI();
		pointSize = new JLabel().getFont().getSize();
		synchronized (this) {
		if (pointSize > 30) {
			backgroundImage = extraLargeBackgroundImage;
			images = extraLargeImages;
		} else if (pointSize > 20) {
			backgroundImage = largeBackgroundImage;
			images = largeImages;
		} else {
			backgroundImage = smallbackgroundImage;
			images = smallimages;
		}
		}
	// This overwrites the maxima rather than raising them, so after a size switch the preferred
	// size follows the background alone. With no background, the old maxima stay.
	if (backgroundImage != (null)) {
		// it has an image. This determines the size of the panel.
		ImageIcon tmpIcon = new ImageIcon(backgroundImage);
		tmpIcon.setDescription(NLSUtilities.getNLSString(ivGuilibsResourceBundleName,
		    ivGuilibsResources, "StatusIndicatorIconAccessibleDesc"));
		maxWidth = tmpIcon.getIconWidth();
		maxHeight = tmpIcon.getIconHeight();
	}

		
		
	}



    /**
     * Creates an AnimationPanel with no images. No Frames will be animated
     * without the provision of frame images. The selected frame delay will be
     * 100 milli-seconds and the animation will repeat indefinitely.
     */

    public AnimationPanel() {
	    super(true);
	    ivGuilibsResources =
	        ResourceBundle.getBundle(ivGuilibsResourceBundleName);
	    // Must come after the bundle is loaded, because the context reads its name and description
	    // from it.
	    accessibleContext = new AccessibleStatusIndicator();
		// Must be set before setImageLists or setBackgroundImages, which pick a size from it.
		pointSize = new JLabel().getFont().getSize();
        defaultDelay = 100;
        delays = null;
        // Only used once repeat mode is turned off.
        numLoops = 1;
        forever = true;
        images = new Vector();
        smallimages = new Vector();
        largeImages = new Vector();
        extraLargeImages = new Vector();
        currentImage = null;
        clearFrame = false;
        previewMode = false;
        animationRunning = false;
        maxWidth = 0;
        maxHeight = 0;
        forceStop = false;
        // Used only to make the display thread name unique.
        myInstanceID = instnum++;
    }

    @Override
	protected void finalize() throws Throwable {
		// Passes true so no repaint is requested for a panel being finalized.
		if (displayThread != null) stopAnimation(true);
    	super.finalize();
	}

	/**
     * The delay between frames in milliseconds . Can be overridden on a
     * per-frame basis with setFrameDelay.
     * 
     * @param newDefaultDelay
     */

    public void setDefaultDelay(int newDefaultDelay) {
        if (defaultDelay != newDefaultDelay) {
            defaultDelay = newDefaultDelay;
        }
    }

    /**
     * The delay between frames in milliseconds . Can be overridden on a
     * per-frame basis with setFrameDelay.
     * 
     * @return the frame delay
     */

    public int getDefaultDelay() {
        return defaultDelay;
    }

    /**
     * Override the default delay with a per-frame delay between the show frame
     * and the one preceding it in milliseconds.
     * 
     * @param frameNumber
     * @param newDelay
     */
    public void setFrameDelay(int frameNumber, int newDelay) {
        // Created on first use. While it is null, every frame uses defaultDelay.
        if (delays == null)
            delays = new Hashtable();
        // The key is the frame shown before the wait. For example, setFrameDelay(0, 500) waits 500
        // ms between image 0 and image 1, and key -1 is the wait before image 0.
        delays.put(new Integer(frameNumber), new Integer(newDelay));
    }

    /**
     * Retrieve the override frame delay for a per-frame delay between the show
     * frame and the one preceding it. If no per-frame override was set, return
     * the default delay.
     * 
     * @param frameNumber
     * @return the frame delay for this frame number
     */

    public int getFrameDelay(int frameNumber) {
        int delay;
        if (delays != null) {
            Integer frameDelay = (Integer) delays.get(new Integer(frameNumber));
            if (frameDelay != null)
                delay = frameDelay.intValue();
            else
                delay = defaultDelay;
        } else
            delay = defaultDelay;
        return delay;
    }

    /**
     * Clear any per-frame overriding delays.
     */

    public void resetFrameDelaysToDefault() {
        // Drops every override, so all frames fall back to defaultDelay.
        delays = null;
    }

    /**
     * Number of times to repeat the continuous iteration over the image frames
     * when the AnimationPanel is first started. After that number of times, the
     * animation will stop. Note that setRepeatMode(true) will cause the
     * animation to repeat indefinitely, so call setRepeatMode(false) for the
     * number of loops to take effect.
     * 
     * @param newNumLoops
     */
    public void setNumLoops(int newNumLoops) {
        // With repeat mode off, a value of 0 or less makes run() exit at once without showing a
        // frame.
        if (numLoops != newNumLoops) {
            numLoops = newNumLoops;
        }
    }

    /**
     * Number of times to repeat over the image frames when the AnimationPanel
     * is first started. After that number of times, the animation will stop.
     * 
     * @return the number of loops for this animation
     */
    public int getNumLoops() {
        return numLoops;
    }

    /**
     * While true, repeat the animation indefinitely.
     * 
     * @param newRepeatMode
     */
    public void setRepeatMode(boolean newRepeatMode) {
        if (forever != newRepeatMode) {
            forever = newRepeatMode;
        }
    }

    /**
     * While true, repeat the animation indefinitely.
     * 
     * @return true if repeat mode is set
     */
    public boolean isRepeatMode() {
        return forever;
    }

    /**
     * The background images should be images of the image lists. The one
     * matching the current font size will be displayed when the animation is
     * stopped and should correspond to the first image. The background image
     * is fully loaded and its size is taken into account for the preferred
     * size of the component.
     * 
     * @param smallbackground
     *                    The Image to be drawn for small fonts when animation
     *                    is not running.
     * @param mediumbackground
     *                    The Image to be drawn for medium fonts when animation
     *                    is not running.
     * @param largebackground
     *                    The Image to be drawn for large fonts when animation
     *                    is not running.
     */
    public void setBackgroundImages(Image smallbackground, Image mediumbackground, Image largebackground) {
        smallbackgroundImage = smallbackground;
        largeBackgroundImage = mediumbackground;
        extraLargeBackgroundImage = largebackground;
    	if (pointSize > 30)
    		backgroundImage = extraLargeBackgroundImage;
    	else if (pointSize > 20)
    		backgroundImage =largeBackgroundImage;
    	else 
    		backgroundImage = smallbackgroundImage;
        imageLoadWait(backgroundImage);
    }

    /**
     * The background image should be one of the image list images. It will be
     * displayed when the animation is stopped and should correspond to the
     * first image. The background image is used for all font sizes, is fully
     * loaded and its size is taken into account for the preferred size of the
     * component.
     * 
     * @param background
     *                    The Image to be drawn when animation is not running.
     */
    public void setBackgroundImage(Image background) {
        backgroundImage = background;
        smallbackgroundImage = background;
        largeBackgroundImage = background;
        extraLargeBackgroundImage = background;
        imageLoadWait(backgroundImage);
    }

    /**
     * The background image should be one of the image list images. It will be
     * displayed when the animation is stopped and should correspond to the
     * first image.
     * 
     * @return The Image to be drawn when animation is not running.
     */
    public Image getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * A list of Images forming the animated series of frames, used for all
     * font sizes. The contents of the Vector should be Image objects. Each
     * Image is waited on until it is fully loaded.
     * 
     * @param newImageList
     */

    public synchronized void setImageList(Vector newImageList) {
        smallimages = newImageList;
        largeImages = newImageList;
        extraLargeImages = newImageList;
        images = newImageList;
        for (int i = 0; i < images.size(); i++)
            imageLoadWait((Image) images.elementAt(i));
        repaint();
    }

    /**
     * Lists of Images forming the animated series of frames for small, medium
     * and large fonts. The contents of each Vector should be Image objects.
     * The Images of the list matching the current font size are waited on
     * until they are fully loaded.
     * @param smallImageList
     * @param mediumImageList
     * @param largeImageList 
     */

    public synchronized void setImageLists(Vector smallImageList, Vector mediumImageList, Vector largeImageList) {
        smallimages = smallImageList;
        largeImages = mediumImageList;
        extraLargeImages = largeImageList;
    	if (pointSize > 30)
    		images = extraLargeImages;
    	else if (pointSize > 20)
    		images = largeImages;
    	else 
    		images = smallimages;
        for (int i = 0; i < images.size(); i++)
            imageLoadWait((Image) images.elementAt(i));
        repaint();
    }

    /**
     * Flag for deciding whether or not to clear the display area before
     * painting each animation frame. If not cleared, the frame is painted on
     * top of the previous frames. This flag influences consistency and
     * performance. The default value is false.
     * 
     * @param newClearFrame
     */

    public void setClearFrame(boolean newClearFrame) {
        if (clearFrame != newClearFrame) {
            clearFrame = newClearFrame;
        }
    }

    /**
     * Flag for deciding whether or not to clear the display area before
     * painting each animation frame. If false, the frame is painted on top of
     * the previous frames. This flag influences consistency and performance.
     * 
     * @return true if is cleared frame
     */

    public boolean isClearFrame() {
        return clearFrame;
    }

    /**
     * While true, the AnimationPanel is in design time preview mode and can be
     * seen running within the JavaBean GUI builder. The user can shift
     * PreviewMode to true to visually verify the panel. The setting only takes
     * effect at design time.
     * 
     * @param newPreviewMode
     */

    @Deprecated
    public void setPreviewMode(boolean newPreviewMode) {
        // Outside design time the call does nothing, and previewMode keeps its old value.
        if (previewMode != newPreviewMode && Beans.isDesignTime()
            ) {
            previewMode = newPreviewMode;

            // An empty list never starts a thread. It only stops one that is running.
            if (previewMode && images.size() > 0)
                startAnimation();
            else
                stopAnimation();
        }
    }

    /**
     * When true, the AnimationPanel is in design time preview mode and can be
     * seen running within the JavaBean GUI builder.
     * 
     * @return true if in preview mode
     */

    public boolean isPreviewMode() {
        return previewMode;
    }

    /**
     * Begin the iteration over the images list as specified by the repeat
     * mode, the number of loops and the frame delays.
     */
    public void startAnimation() {
        synchronized (this) {
            // A second call while a thread runs is ignored. The flag is set under the lock, so an
            // immediate stopAnimation already sees it.
            if (!animationRunning) {
                animationRunning = true;
                // Cleared so the new thread is not ended by an earlier stop request.
                forceStop = false;
                displayThread =
                    new Thread(this, "Status Animation Panel " + myInstanceID);
                displayThread.start(); // the thread's run() will call the
                                       // notify()
            }
        }
    }

    /**
     * Stop the iterating over the images list and redisplay the background
     * image.
     */
    public void stopAnimation() {
        stopAnimation(false);
    }

    /**
     * Private method to stop an animation and optionally repaint the panel.
     * 
     * @param terminating
     */
    private void stopAnimation(boolean terminating) {
        synchronized (this) {
            if (animationRunning) {
                // run() holds the monitor except while it waits, so this block is reached only
                // during a frame wait. notify() ends that wait early.
                forceStop = true;
                notify(); // to get out of run()
                // wait(10) releases the monitor so run() can reach its end. The timeout also
                // covers a notify that arrives before this wait starts.
                while (animationRunning) {
                    // in run()
                    try {
                        wait(10);
                    } catch (InterruptedException e) {
                    }
                }
            }
            // Once this is null, paint() draws the background again.
            displayThread = null;
        }
        if (!terminating)
            repaint(); // redisplay the background image, but don't bother if
                       // the panel is being finalized.
    }

    /**
     * Iterate over the images in the list specified by the imageList property.
     * For each frame iteration, stop for the frame-specific delay or the
     * defaultDelay. After numLoops iterations (unless repeat mode is set), the
     * AnimationPanel will stop until the next call to startAnimation().
     */

    @Override
    public synchronized void run() {
        // Repeat mode overrides numLoops. For example, with repeat mode off and numLoops 3, each
        // image is shown three times.
        for (int i = 0;(i < numLoops || forever) && forceStop == false; i++) {
            // With no frames, each loop only waits defaultDelay. For example, 3 loops at 100 ms
            // end after about 300 ms. A list set meanwhile is picked up on the next loop.
            if (images.size() == 0) {
                try {
                    wait(defaultDelay);
                } catch (InterruptedException e) {
                }
                continue;
            }
            // Starting at -1 puts a wait before every image, including the first.
            for (int j = -1; j < images.size() - 1 && forceStop == false; j++) {
                try {
                    // Delays must be positive. wait(0) blocks until notified, and a negative delay
                    // makes wait throw IllegalArgumentException.
                    wait(getFrameDelay(j));
                } catch (InterruptedException e) {
                }
                if (j + 1 >= images.size())
                    break;
                // Set even when stopping. paint() ignores it once displayThread is null.
                currentImage = (Image) images.elementAt(j + 1);
                if (forceStop == false) {
                	repaint();                   
                }
            }
        }
        // Wakes stopAnimation, which polls this flag. After a finite run ends on its own,
        // displayThread stays set, so the last frame remains shown instead of the background.
        animationRunning = false;
        notify(); // in stopAnimation()
    }

    /**
     * Draw the current frame image, or the background image when the
     * animation is not running. All frames start at the same location. Only
     * if the clearFrame flag is set will the panel be cleared, otherwise the
     * images will be painted on top of the previous frame.
     * 
     * @param g
     */
    @Override
    public synchronized void paint(Graphics g) {
	    Insets insets = getInsets();
	    
	    // Centers vertically and ignores the top inset. For example, height 40 and maxHeight 20
	    // draw at y = 10.
	    int extraHt = (getSize().height - maxHeight) / 2;
	        if (displayThread == null) {
	        	super.paint(g);
	            if (null != backgroundImage)
	                g.drawImage(backgroundImage, insets.left, extraHt, this);	        			
	        } else if (currentImage != null) {
	        	// Without clearing, frames with transparent areas pile up on the earlier ones.
	        	if (clearFrame)
	        		super.paint(g);
	            g.drawImage(currentImage, insets.left, extraHt, this);
	        }
	}

    /**
     * Override Component preferred size to equal max height and width of
     * images.
     * 
     * @return Widget preferred size
     */
	@Override
	public Dimension getPreferredSize() {
		Insets insets = getInsets();

		// With no frames, a 10 by 10 placeholder plus insets is used, even when a background is
		// set.
		if (images == null || images.size() == 0) {
			return new Dimension(10 + insets.left + insets.right, 10
			    + insets.top + insets.bottom);
		}
		return new Dimension(maxWidth + insets.left + insets.right, maxHeight
		    + insets.top + insets.bottom);
	}

    /**
     * Override Component minimum size to equal preferred size.
     * 
     * @return Widget minimum size
     */

	@Override
	public Dimension getMinimumSize() {
	    return getPreferredSize();
	}

    /**
     * Override Component maximum size to allow full vertical expansion.
     * 
     * @return Widget maximum size
     */

	@Override
	public Dimension getMaximumSize() {
	    Dimension dim = super.getMaximumSize();
	    // Width is fixed to the preferred width, while the height from super can grow.
	    dim.width = getPreferredSize().width;
	    return dim;
	}

    /*
     * Something to make sure that our images are fully loaded before we display
     * them.
     */
    void imageLoadWait(Image image) {
        // Blocks until the image is loaded. An interrupt is swallowed, so loading may be
        // unfinished; getWidth then returns -1, which never raises the maxima.
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(image, 0);
        try {
            tracker.waitForAll();
        } catch (InterruptedException e) {
        }
        int size;
        if ((size = image.getWidth(this)) > maxWidth)
            maxWidth = size;
        if ((size = image.getHeight(this)) > maxHeight)
            maxHeight = size;
    }
    
    @Override
    public AccessibleContext getAccessibleContext()
    {
    	// Returns the context built in the constructor, never a lazily made one.
    	return accessibleContext;
    }
    
    protected class AccessibleStatusIndicator extends JPanel.AccessibleJPanel {
        private static final long serialVersionUID = 7413830542958909797L;

        public AccessibleStatusIndicator() {
            super();
    	    this.setAccessibleName (NLSUtilities.getNLSString (ivGuilibsResourceBundleName,
    				     ivGuilibsResources, "StatusIndicatorAccessibleName"));
    	    this.setAccessibleDescription (NLSUtilities.getNLSString (ivGuilibsResourceBundleName,
    							      ivGuilibsResources, 
    							     "StatusIndicatorAccessibleDesc"));
        }
        
        @Override
        public AccessibleStateSet getAccessibleStateSet() {
            AccessibleStateSet	states	= super
                .getAccessibleStateSet();
            // Reports the flag at query time. It turns false as soon as run() ends, even if
            // stopAnimation was never called.
            if (animationRunning)
                states.add(TWGAccessibleState.RUNNING);
            else
                states.add(TWGAccessibleState.STOPPED);
            return states;
        }

        @Override
        public AccessibleRole getAccessibleRole() {
            return TWGAccessibleRole.STATUS_INDICATOR;
        }

    }
    /*
     * The instance vars
     */
    protected boolean animationRunning = false;

    private boolean forceStop = false;

    private int myInstanceID = 0;

    private static int instnum = 0;
    private int pointSize = 0;
    private final String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";//$NON-NLS-1$
    private ResourceBundle ivGuilibsResources = null;
}
