package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of a {@link UFTreeListView}: a caption with a small and a large image. The tree and
 * icon renderers read the captions, images, colors and flags from here; subclasses override
 * them to show their objects' state. A value that is null leaves the view's own.
 */
public class UFTreeListViewObject extends DefaultMutableTreeNode
{
    private static final long serialVersionUID = -1813719536913931357L;

    private ImageIcon ivImage;
    private ImageIcon ivLargeImage;

    /**
     * @param caption the node's caption, which is also its user object.
     * @param image   the small image, or null.
     */
    public UFTreeListViewObject(String caption, ImageIcon image)
    {
        this(caption, image, null);
    }

    /**
     * @param caption    the node's caption, which is also its user object.
     * @param image      the small image, or null.
     * @param largeImage the large image, or null to use the small one.
     */
    public UFTreeListViewObject(String caption, ImageIcon image, ImageIcon largeImage)
    {
        super(caption);
        ivImage = image;
        ivLargeImage = largeImage;
    }

    public String getCaption()
    {
        return (String)getUserObject();
    }

    public ImageIcon getImage()
    {
        return ivImage;
    }

    /**
     * @return the large image, or the small one when there is no large image.
     */
    public ImageIcon getLargeImage()
    {
        return (ivLargeImage != null) ? ivLargeImage : ivImage;
    }

    /**
     * @return the image shown while the node is expanded; none here.
     */
    public ImageIcon getExpandedImage()
    {
        return null;
    }

    /**
     * @return whether an expanded node shows getExpandedImage.
     */
    public boolean useExpandImage()
    {
        return getExpandedImage() != null;
    }

    public Color getCaptionForegroundColor()
    {
        return null;
    }

    public Color getCaptionBackgroundColor()
    {
        return null;
    }

    public Font getCaptionFont()
    {
        return null;
    }

    /**
     * @return whether the node is a target of the current action, which the renderers raise.
     */
    public boolean isATarget()
    {
        return false;
    }

    /**
     * @return whether the node is enabled; the renderers gray out disabled nodes.
     */
    public boolean isEnabled()
    {
        return true;
    }

    /**
     * @param expanded whether the node is shown expanded.
     * @return the accessible description of the node: that of its image, or its caption.
     */
    public String getObjectDescription(boolean expanded)
    {
        ImageIcon image = (expanded && useExpandImage()) ? getExpandedImage() : getImage();
        if (image != null && image.getDescription() != null)
            return image.getDescription();
        return getCaption();
    }
}
