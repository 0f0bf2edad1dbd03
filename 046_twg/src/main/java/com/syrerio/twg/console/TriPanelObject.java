package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.UFTreeListViewObject;

import javax.swing.ImageIcon;

/**
 * A node of one of the three panels of the console's main view (groups, group contents, tasks):
 * the caption and images of a console object, with its object ID.
 */
public class TriPanelObject extends UFTreeListViewObject
{
    /** The text that follows the caption in the accessible description of the node's image. */
    protected String iconDescSuffix = null;

    private final long ivObjectID;

    private boolean ivEnabled = true;

    /**
     * @param objectID   the object ID of the console object, 0 for none.
     * @param caption    the caption.
     * @param smallImage the small image, or null.
     * @param largeImage the large image, or null.
     */
    public TriPanelObject(long objectID, String caption, ImageIcon smallImage, ImageIcon largeImage)
    {
        super(caption, smallImage, largeImage);
        ivObjectID = objectID;
    }

    public long getObjectID()
    {
        return ivObjectID;
    }

    public ImageIcon getSmallImage()
    {
        return getImage();
    }

    public boolean isEnabled()
    {
        return ivEnabled;
    }

    public void setEnabled(boolean enabled)
    {
        ivEnabled = enabled;
    }
}
