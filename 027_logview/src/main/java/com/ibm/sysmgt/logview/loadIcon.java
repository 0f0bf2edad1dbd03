/*
 * Loads Swing image icons from classpath resources. The instance form resolves the name against a
 * given object's class, or against this class, and keeps the icon. The static form reads the
 * resource bytes and builds the image through a component's toolkit.
 */
package com.ibm.sysmgt.logview;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Component;
import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	    "(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved." +
	    "\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Sample Vendor.\n\n\n")

public class loadIcon {
	ImageIcon img;

	public loadIcon(String iconStr) {
		this(null, iconStr);
	}

	/**
	 * The resource name is resolved relative to the package of the chosen class unless it starts
	 * with a slash.
	 */
	public loadIcon(Object obj, String iconStr){		
		Class loadedClass = this.getClass();
		if (obj != null)
			loadedClass = obj.getClass();
		try {
			img = new ImageIcon(loadedClass.getResource(iconStr));
		}
		catch (NullPointerException e) {
			System.err.println ("loadIcon() - image not found (check case) - " + iconStr);
			// A missing resource shows up as a NullPointerException, which is reported with the
			// name and then rethrown.
			throw e;
		}
	}
	
	public ImageIcon getImage() {
		return img;
	}

	/** Creates an icon from a resource loaded relative to the object's class. */
	private static ImageIcon createIcon(Object object, Component component, String name) {
	
		Image image = null;
		ImageIcon icon= null;
		InputStream  input = object.getClass().getResourceAsStream(name);
		if (input != null){
			try{
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				int c;
				// The stream is copied one byte at a time until read returns -1, so the whole
				// resource is in memory before the image is created.
				while((c = input.read()) >= 0) {
					buffer.write(c);
				}
				image = component.getToolkit().createImage(buffer.toByteArray());
			}catch(IOException ex) {
				ex.printStackTrace();
			}finally{
				try{
					input.close();
				}catch(IOException ex) {
				}
			}
		}
		
		if (icon == null) {
			icon = new ImageIcon(image);
		}
		return icon;
	}

	public static ImageIcon createIcon(Component component, String name) {
		// The component serves both as the anchor for resolving the resource and as the source of
		// the toolkit.
		return createIcon(component,component, name);
	}  

}
