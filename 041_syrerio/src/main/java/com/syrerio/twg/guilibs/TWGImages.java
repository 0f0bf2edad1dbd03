/*
 * Each public getter pairs an image file with a resource key and hands both to getIcon. getIcon
 * loads the image from the shared images path through UFImageLoader and wraps it in a new
 * ImageIcon, whose accessible description is read from the guilibs resource bundle.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Image;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/***********************************************************************
 * The console's shared icons, loaded from /com/syrerio/twg/guilibs/images
 * with their accessible descriptions.
 ***********************************************************************
 */
public class TWGImages
{
    private static final String GUILIBS_BUNDLE_NAME = "com.syrerio.twg.guilibs.TWGGUILibsResources";

    public static ImageIcon getFolderClosed16Icon()
    {
        return getIcon("folderClosed16.gif", "FolderClosed16IconAccessibleDesc");
    }

    public static ImageIcon getFolderClosed32Icon()
    {
        return getIcon("folderClosed32.gif", "FolderClosed32IconAccessibleDesc");
    }

    public static ImageIcon getFolderOpen16Icon()
    {
        return getIcon("folderOpen16.gif", "FolderOpen16IconAccessibleDesc");
    }

    public static ImageIcon getFolderOpen32Icon()
    {
        return getIcon("folderOpen32.gif", "FolderOpen32IconAccessibleDesc");
    }

    /**
     * @return the icon, or null when the image cannot be loaded.
     */
    private static ImageIcon getIcon(String file, String descKey)
    {
        // The file name is appended to the absolute resource path, so "folderOpen16.gif" is loaded
        // from "/com/syrerio/twg/guilibs/images/folderOpen16.gif".
        Image image = UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/" + file);
        // This check comes before the bundle lookup, so a missing image returns null without the
        // description ever being read.
        if (image == null)
            return null;
        return new ImageIcon(image, NLSUtilities.getNLSString(GUILIBS_BUNDLE_NAME,
            ResourceBundle.getBundle(GUILIBS_BUNDLE_NAME), descKey));
    }
}
