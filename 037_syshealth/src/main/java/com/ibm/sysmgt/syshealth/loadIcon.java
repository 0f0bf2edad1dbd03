/*
 * Loads image icons from classpath resources, resolved against a given object's class, either
 * through a stored icon built by the constructors or through the static createIcon helper, which
 * reads the bytes and builds an image with the component's toolkit.
 */
package com.ibm.sysmgt.syshealth;

import com.syrerio.twg.log.TWGRas;

import java.awt.Component;
import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;

public class loadIcon { 
    ImageIcon img;

    public loadIcon(String iconStr) {
	this(null, iconStr);
    } 

    /**
     * A null user resolves the path against this class; otherwise it resolves against the user's
     * class and that class's package.
     */
    public loadIcon(Object user, String iconStr) {
		Class GC;
		if(user == null)
			GC = getClass();
		else
			GC = user.getClass();
		
		try {
			img = new ImageIcon(GC.getResource(iconStr));			
		} catch(java.lang.NullPointerException e) {
			TWGRas.error(549755813888L, "loadIcon() - image not found (check case) - " + iconStr, e);
            // The exception is logged and then rethrown, so a missing image stops construction.
            throw e;
		}
    }

    public ImageIcon getImage() {
        return img;
    }


    // Creates an icon from a resource found relative to the class of the given object
    private static ImageIcon createIcon(Object user, Component c, String path) {
		Class GC = user.getClass();

		Image img = null;
		ImageIcon icon = null;
		// A null stream skips reading, leaving img null.
		InputStream resourceStream = GC.getResourceAsStream(path);
		
		if (resourceStream != null)
			try {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
										
			    int  bytesRead;
				// The stream is copied one byte at a time until read returns -1.
				while ((bytesRead=resourceStream.read()) >= 0) {
				    outputStream.write(bytesRead);
				}
				img = c.getToolkit().createImage(outputStream.toByteArray());
			} catch (IOException e) {
					// Couldn't read stream
					e.printStackTrace();
			} finally {
				try {
					resourceStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		// Nothing assigns icon before this point, so an ImageIcon is always built from img.
		if (icon == null) {
			icon = new ImageIcon(img);
		}

		return icon;
    }

    /**
     * The component serves both as the class anchor for the resource path and as the toolkit
     * source.
     */
    public static ImageIcon createIcon(Component c, String path) {
	return createIcon(c, c, path);
    } 
}
