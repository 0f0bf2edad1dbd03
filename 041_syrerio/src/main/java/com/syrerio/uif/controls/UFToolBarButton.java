package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Image;
import java.awt.Insets;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UFToolBarButton extends UFButton implements Accessible {

	public UFToolBarButton() {
		super();
		pInit();
	}

	/**
	 * Construct a <CODE>UFToolBarButton</CODE> with a caption
	 * 
	 * @param caption
	 *            Caption of this button
	 */
	public UFToolBarButton(String caption) {
		super(caption);
		pInit();
	}

	/**
	 * Construct a <CODE>UFToolBarButton</CODE> with a caption
	 * 
	 * @param caption
	 *            Caption of this button
	 */
	public UFToolBarButton(String caption, boolean useMinimum) {
		// useMinimum is ignored; this builds the same button as the caption-only constructor.
		super(caption);
		pInit();
	}

	/**
	 * Construct a <CODE>UFToolBarButton</CODE> with an image
	 * 
	 * @param image
	 *            New button image.
	 */
	public UFToolBarButton(ImageIcon image) {
		super(image);
		pInit();
	}

	/**
	 * Construct a <CODE>UFToolBarButton</CODE> with an image and caption
	 * 
	 * @param caption
	 *            Caption of this button
	 * @param image
	 *            Image to be presented on this button
	 */
	public UFToolBarButton(String caption, Image image) {
		this(caption, new ImageIcon(image));
	}

	/**
	 * Construct a <CODE>UFToolBarButton</CODE> with an image
	 * 
	 * @param caption
	 *            Caption of this button
	 * @param image
	 *            New button image.
	 */
	public UFToolBarButton(String caption, ImageIcon image) {
		super(caption, image);
		pInit();
	}

	/**
	 * Construct a <CODE>UFToolBarButton</CODE> with an image, a caption, and
	 * a tooltip
	 * 
	 * @param caption
	 *            Caption of this button
	 * @param image
	 *            Image to be presented on this button
	 * @param tooltip
	 *            tooltip for this button
	 */
	public UFToolBarButton(String caption, Image image, String toolTip) {
		this(caption, new ImageIcon(image), toolTip);
	}

	/**
	 * Construct a <CODE>UFToolBarButton</CODE> with an image, a caption, and
	 * a tooltip
	 * 
	 * @param caption
	 *            Caption of this button
	 * @param image
	 *            New button image.
	 * @param tooltip
	 *            tooltip for this button
	 */
	public UFToolBarButton(String caption, ImageIcon imgicon, String toolTip) {
		super(caption, imgicon);
		// The border and tooltip are set before pInit, which turns the border off again and leaves
		// the tooltip as set.
		setBorderPainted(false);
		setToolTipText(toolTip);
		pInit();
	}

	/**
	 * Initialization common to all constructors.
	 */
	private void pInit() {
		setName("UFToolBarButton");
		setMargin(new Insets(2, 2, 2, 2));
		// Every constructor ends here, so the name, the 2-pixel margin and the unpainted border
		// hold whichever superclass constructor ran first.
		setBorderPainted(false);
	}

	/**
	 * Return the name of the L&F class that renders this component.
	 */
	public String getUIClassID() {
		// Both IDs are constant strings, so this returns a usable value even when called from a
		// superclass constructor before instance fields are set.
		String retStr = altUIClassID;
		String landfname;
		landfname = UIManager.getLookAndFeel().getClass().getName();
		// Only the exact UIDirector look-and-feel class name maps to ToolBarButtonUI; every other
		// look and feel, including subclasses of that one, gets the stock ButtonUI.
		if ((landfname != null) && (landfname.equals("com.syrerio.twg.guilibs.UIDirectorLookAndFeel"))) {
			retStr = uiClassID;
		}
		return retStr;
	}

	/**
	 * Returns the accessible context, creating it on first use.
	 */
	public AccessibleContext getAccessibleContext() {
		// Created once on first use and then reused.
		if (accessibleContext == null) {
			accessibleContext = new AccessibleUFToolBarButton();
		}
		return accessibleContext;
	}

	protected class AccessibleUFToolBarButton extends AbstractButton.AccessibleAbstractButton {
		
		protected AccessibleUFToolBarButton() {
			super();
		}

		/**
		 * Get the role of this object.
		 */
		public AccessibleRole getAccessibleRole() {
			return AccessibleRole.PUSH_BUTTON;
		}

		public String getAccessibleName() {
			String accessibleName = null;
			// The accessible name comes from the tooltip only; a caption-only button with no
			// tooltip reports null rather than its caption.
			if (getToolTipText() != null) {
				accessibleName = getToolTipText();
			}
			return accessibleName;
		}
	}

	/**
	 * The uiClassID returned by getUIClassID() under the UIDirector look and feel.
	 */
	private static final String uiClassID = "ToolBarButtonUI";

	/**
	 * The uiClassID returned by getUIClassID() under any other look and feel.
	 */
	private static final String altUIClassID = "ButtonUI";
}
