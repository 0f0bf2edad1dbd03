package com.syrerio.uif.core;

import com.syrerio.twg.log.TWGRas;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JLabel;

/**
 * Loads images by their resource names on the class path, for example
 * "/com/syrerio/twg/guilibs/images/find16.gif".
 */
public class UFImageLoader
{
    private static final Component ivObserver = new JLabel();

    /**
     * Loads an image and waits until it is complete.
     * @param name the resource name of the image.
     * @return the image, or null when no resource of that name exists or it is not an image.
     */
    public static Image getImage(String name)
    {
        return getImage(name, true);
    }

    /**
     * Loads an image.
     * @param name     the resource name of the image; a name without a leading "/" is taken
     *                 from the root of the class path too.
     * @param waitLoad true to wait until the image is loaded; a broken image then gives null.
     * @return the image, or null when no resource of that name exists.
     */
    public static Image getImage(String name, boolean waitLoad)
    {
        if (name == null)
            return null;
        URL url = UFImageLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
        if (url == null)
        {
            TWGRas.debug(1L, "UFImageLoader: no image " + name);
            return null;
        }
        Image image = Toolkit.getDefaultToolkit().getImage(url);
        if (waitLoad)
        {
            MediaTracker tracker = new MediaTracker(ivObserver);
            tracker.addImage(image, 0);
            try
            {
                tracker.waitForID(0);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
            if (tracker.isErrorID(0))
            {
                TWGRas.error(1L, "UFImageLoader: cannot load image " + name);
                image = null;
            }
        }
        return image;
    }
}
