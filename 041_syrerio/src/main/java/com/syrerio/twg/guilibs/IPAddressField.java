package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.libs.IntValueSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

@Copyright("\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

public class IPAddressField extends JPanel implements ClipboardOwner, KeyListener
{
	private static final long serialVersionUID = 4003478345729015305L;

	private static Character dot = new Character('.');

	private TWGClipboardHelper clipboardHelper = null;
	private DropTarget firstOctetDropTarget = null;
	private DropTarget secondOctetDropTarget = null;
	private DropTarget thirdOctetDropTarget = null;
	private DropTarget fourthOctetDropTarget = null;
	private IPAddressDropTargetListener ipAddressDropTargetListener = null;
	private boolean cancelled = false;

	private IPTextField firstOctet;
	private IPTextField secondOctet;
	private IPTextField thirdOctet;
	private IPTextField fourthOctet;
	private DotField oneDot;
	private DotField twoDot;
	private DotField threeDot;
	private Vector keyListeners;

	//
	// whether pCleanUp is called automatically from removeNotify
	//
	private boolean autoCleanup = false;

	private boolean isEditable = true;

	/***************************************************************************
	  * Constructor
	  *
	  */
	public IPAddressField()
	{
		// The no-argument form cleans up automatically in removeNotify.
		this(true);
	}

	/***************************************************************************
	  * Constructor
	  *
	  */
	public IPAddressField(boolean autoclean)
	{
		super();

		//
		// initialize class variables
		//
		this.autoCleanup = autoclean;
		this.clipboardHelper = new TWGClipboardHelper(this);

		//
		// establish layout for the object
		//
		GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);

		//
		// get the bold font to use to display data in non-editable text fields
		//
		Font boldFont = NLSUtilities.getBoldFont();

		//
		// create the individual text fields
		//
		firstOctet = new IPTextField(2);
		secondOctet = new IPTextField(2);
		thirdOctet = new IPTextField(2);
		fourthOctet = new IPTextField(2);

		//
		// create the drop target listener and drop target objects for
		// the text fields
		//
		this.ipAddressDropTargetListener = new IPAddressDropTargetListener(this);
		// One listener serves all four drop targets, so a drop on any octet replaces the whole
		// address.
		this.firstOctetDropTarget = new DropTarget(this.firstOctet, this.ipAddressDropTargetListener);
		this.secondOctetDropTarget = new DropTarget(this.secondOctet, this.ipAddressDropTargetListener);
		this.thirdOctetDropTarget = new DropTarget(this.thirdOctet, this.ipAddressDropTargetListener);
		this.fourthOctetDropTarget = new DropTarget(this.fourthOctet, this.ipAddressDropTargetListener);

		//
		// create the dot fields
		//
		oneDot = new DotField(1);
		twoDot = new DotField(1);
		threeDot = new DotField(1);

		//
		// we don't want the dot fields to be editable
		//
		oneDot.setEditable(false);
		twoDot.setEditable(false);
		threeDot.setEditable(false);

		//
		// set as bold non-editable text fields
		//
		oneDot.setFont(boldFont);
		twoDot.setFont(boldFont);
		threeDot.setFont(boldFont);

		//
		// uninstall the listeners installed by the UI delegate of each
		// text field - our own key listener below manages traversal
		// between the fields
		//
		UIDirectorTextFieldUI ui = (UIDirectorTextFieldUI)this.firstOctet.getUI();
		ui.uninstallListeners();
		ui = (UIDirectorTextFieldUI)this.secondOctet.getUI();
		ui.uninstallListeners();
		ui = (UIDirectorTextFieldUI)this.thirdOctet.getUI();
		ui.uninstallListeners();
		ui = (UIDirectorTextFieldUI)this.fourthOctet.getUI();
		ui.uninstallListeners();

		//
		// add key listeners to text fields to allow for
		// moving to prev and next field and then checking
		// that a valid ip octet is entered
		//
		firstOctet.addKeyListener(this);
		secondOctet.addKeyListener(this);
		thirdOctet.addKeyListener(this);
		fourthOctet.addKeyListener(this);

		//
		// center align the text in the text field
		//
		firstOctet.setHorizontalAlignment(JTextField.CENTER);
		secondOctet.setHorizontalAlignment(JTextField.CENTER);
		thirdOctet.setHorizontalAlignment(JTextField.CENTER);
		fourthOctet.setHorizontalAlignment(JTextField.CENTER);

		//
		// replace the text field backspace action with our own, which
		// does not beep
		//
		firstOctet.getInputMap().put(KeyStroke.getKeyStroke("BACK_SPACE"), "noBeepBackspace");
		secondOctet.getInputMap().put(KeyStroke.getKeyStroke("BACK_SPACE"), "noBeepBackspace");
		thirdOctet.getInputMap().put(KeyStroke.getKeyStroke("BACK_SPACE"), "noBeepBackspace");
		fourthOctet.getInputMap().put(KeyStroke.getKeyStroke("BACK_SPACE"), "noBeepBackspace");

		//
		// fill action map with a back space action
		//
		firstOctet.getActionMap().put("noBeepBackspace", new DeletePrevCharAction());
		secondOctet.getActionMap().put("noBeepBackspace", new DeletePrevCharAction());
		thirdOctet.getActionMap().put("noBeepBackspace", new DeletePrevCharAction());
		fourthOctet.getActionMap().put("noBeepBackspace", new DeletePrevCharAction());

		//
		// add the copy, cut, and paste operations for each one of the octet fields
		//
		firstOctet.getActionMap().put("copy", new IPAddressCopyAction(this, this.clipboardHelper));
		secondOctet.getActionMap().put("copy", new IPAddressCopyAction(this, this.clipboardHelper));
		thirdOctet.getActionMap().put("copy", new IPAddressCopyAction(this, this.clipboardHelper));
		fourthOctet.getActionMap().put("copy", new IPAddressCopyAction(this, this.clipboardHelper));

		// Like copy, cut and paste act on the whole address from whichever octet has focus.
		firstOctet.getActionMap().put("cut", new IPAddressCutAction(this, this.clipboardHelper));
		secondOctet.getActionMap().put("cut", new IPAddressCutAction(this, this.clipboardHelper));
		thirdOctet.getActionMap().put("cut", new IPAddressCutAction(this, this.clipboardHelper));
		fourthOctet.getActionMap().put("cut", new IPAddressCutAction(this, this.clipboardHelper));

		// The resource bundle fields are declared at the end of the class but are already set
		// here, because field initializers run before the constructor body.
		firstOctet.getActionMap().put("paste", new IPAddressPasteAction(this, this.clipboardHelper, this.resourceBundleName, this.resourceBundle));
		secondOctet.getActionMap().put("paste", new IPAddressPasteAction(this, this.clipboardHelper, this.resourceBundleName, this.resourceBundle));
		thirdOctet.getActionMap().put("paste", new IPAddressPasteAction(this, this.clipboardHelper, this.resourceBundleName, this.resourceBundle));
		fourthOctet.getActionMap().put("paste", new IPAddressPasteAction(this, this.clipboardHelper, this.resourceBundleName, this.resourceBundle));

		//
		// place a dot (.) in each of the dot fields
		//
		oneDot.setText(".");
		twoDot.setText(".");
		threeDot.setText(".");

		//
		// remember the text field border so it can be used around the
		// whole octet/dot combination
		//
		Border textBorder = this.firstOctet.getBorder();

		//
		// null out the border of each of the octet and dot fields
		//
		firstOctet.setBorder(null);
		secondOctet.setBorder(null);
		thirdOctet.setBorder(null);
		fourthOctet.setBorder(null);
		oneDot.setBorder(null);
		twoDot.setBorder(null);
		threeDot.setBorder(null);

		//
		// set our border to be the text field border
		// if a user requests another border, it replaces
		// the default text field border
		//
		setBorder(textBorder);

		//
		// add the displays in the appropriate order with
		// the appropriate position
		//
		GridBagConstraints c = new GridBagConstraints();

		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		add(firstOctet);
		// setConstraints stores a copy of c, so changing c.gridx for the next component does not
		// move the ones already placed. The result is one row: octets in columns 0, 2, 4 and 6,
		// dots in 1, 3 and 5, all with equal weight.
		gbl.setConstraints(firstOctet, c);
		c.gridx = 1;
		add(oneDot);
		gbl.setConstraints(oneDot, c);
		c.gridx = 2;
		add(secondOctet);
		gbl.setConstraints(secondOctet, c);
		c.gridx = 3;
		add(twoDot);
		gbl.setConstraints(twoDot, c);
		c.gridx = 4;
		add(thirdOctet);
		gbl.setConstraints(thirdOctet, c);
		c.gridx = 5;
		add(threeDot);
		gbl.setConstraints(threeDot, c);
		c.gridx = 6;
		add(fourthOctet);
		gbl.setConstraints(fourthOctet, c);

		//
		// create keylisteners object
		//
		this.keyListeners = new Vector();


		// Set accessible name for the component
		setAccessibleName(NLSUtilities.getNLSString(this.resourceBundleName,
			this.resourceBundle, "IPAddressAccessibleName"));
	}

	/***************************************************************************
	  * Constructor
	  *
	  */
	public IPAddressField(String ipAddress)
	{
		this(true);

		//
		// now set the text value in the composite field
		//
		setText(ipAddress);
	}

	/***************************************************************************
	  * Constructor
	  *
	  */
	public IPAddressField(String ipAddress, boolean autoClean)
	{
		this(autoClean);

		//
		// now set the text value in the composite field
		//
		setText(ipAddress);
	}

	/***************************************************************************
	  * Constructor
	  *
	  */
	public IPAddressField(int ipAddress)
	{
		this(true);

		//
		// now set the text value in the composite field
		//
		setText(ipAddress);
	}

	/***************************************************************************
	  * Constructor
	  *
	  */
	public IPAddressField(int ipAddress, boolean autoClean)
	{
		this(autoClean);

		//
		// now set the text value in the composite field
		//
		setText(ipAddress);
	}

	//
	// sets the accesible name
	//
	public void setAccessibleName(String accessibleName)
	{

		// Set accessible name and description for the component
		getAccessibleContext().setAccessibleName(accessibleName);
		// The name is the first MessageFormat argument of each description. The dots share the
		// panel's description; each octet gets its own numbered one.
		String[] tmp = {accessibleName};
		String txt = MessageFormat.format(NLSUtilities.getNLSString(this.resourceBundleName,
			this.resourceBundle, "IPAddressAccessibleDesc"), tmp);
		getAccessibleContext().setAccessibleDescription(txt);

		// Set accessible name for the four text fields and three dot fields
		oneDot.getAccessibleContext().setAccessibleName(accessibleName);
		oneDot.getAccessibleContext().setAccessibleDescription(txt);
		twoDot.getAccessibleContext().setAccessibleName(accessibleName);
		twoDot.getAccessibleContext().setAccessibleDescription(txt);
		threeDot.getAccessibleContext().setAccessibleName(accessibleName);
		threeDot.getAccessibleContext().setAccessibleDescription(txt);
		firstOctet.getAccessibleContext().setAccessibleName(accessibleName);
		txt = MessageFormat.format(NLSUtilities.getNLSString(this.resourceBundleName,
			this.resourceBundle, "IPAddressFieldAccessibleDesc1"), tmp);
		firstOctet.getAccessibleContext().setAccessibleDescription(txt);
		secondOctet.getAccessibleContext().setAccessibleName(accessibleName);
		txt = MessageFormat.format(NLSUtilities.getNLSString(this.resourceBundleName,
			this.resourceBundle, "IPAddressFieldAccessibleDesc2"), tmp);
		secondOctet.getAccessibleContext().setAccessibleDescription(txt);
		thirdOctet.getAccessibleContext().setAccessibleName(accessibleName);
		txt = MessageFormat.format(NLSUtilities.getNLSString(this.resourceBundleName,
			this.resourceBundle, "IPAddressFieldAccessibleDesc3"), tmp);
		thirdOctet.getAccessibleContext().setAccessibleDescription(txt);
		fourthOctet.getAccessibleContext().setAccessibleName(accessibleName);
		txt = MessageFormat.format(NLSUtilities.getNLSString(this.resourceBundleName,
			this.resourceBundle, "IPAddressFieldAccessibleDesc4"), tmp);
		fourthOctet.getAccessibleContext().setAccessibleDescription(txt);
	}

	/***************************************************************************
	  * Nothing to do when ownership of the clipboard is lost.
	  *
	  */
	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{
	}

	/***************************************************************************
	  * Allows setting the ip address field to an enabled or disabled state.  A
	  * disabled state prevents a user from entering data in the individual octet
	  * text fields.
	  *
	  * @param bv boolean value which indicates enabled or disabled
	  */
	public void setEnabled(boolean bv)
	{
		super.setEnabled(bv);
		// The dot fields are left as they are; they are neither editable nor focusable.
		this.firstOctet.setEnabled(bv);
		this.secondOctet.setEnabled(bv);
		this.thirdOctet.setEnabled(bv);
		this.fourthOctet.setEnabled(bv);
	}

	/***************************************************************************
	  * Sets whether the individual octet text fields are editable.
	  *
	  * @param b boolean value which indicates editable or not
	  */
	public void setEditable(boolean b)
	{
		// The dot fields stay non-editable whatever b is.
		this.firstOctet.setEditable(b);
		this.secondOctet.setEditable(b);
		this.thirdOctet.setEditable(b);
		this.fourthOctet.setEditable(b);
		this.isEditable = b;
	}

	/***************************************************************************
	  * Returns whether the octet text fields are editable.
	  *
	  * @return true if the field is editable
	  */
	public boolean isEditable()
	{
		return this.isEditable;
	}

	/***************************************************************************
	  * Set the background of this object.
	  *
	  * @param c object used for coloring our background
	  */
	public void setBackground(Color c)
	{
		super.setBackground(c);
		// JPanel's constructor already calls setBackground and setForeground through the look and
		// feel, before the octet fields exist. This check covers that case and the state after
		// pCleanUp.
		if (this.firstOctet != null)
		{
			this.firstOctet.setBackground(c);
			this.oneDot.setBackground(c);
			this.secondOctet.setBackground(c);
			this.twoDot.setBackground(c);
			this.thirdOctet.setBackground(c);
			this.threeDot.setBackground(c);
			this.fourthOctet.setBackground(c);
		}
	}

	/***************************************************************************
	  * Set the background of this object and of the dot fields.
	  *
	  * @param c object used for coloring our background
	  */
	public void setNonEditableBackground(Color c)
	{
		// The octet fields keep their own background; only the panel and the dots change.
		super.setBackground(c);
		if (this.oneDot != null)
		{
			this.oneDot.setBackground(c);
			this.twoDot.setBackground(c);
			this.threeDot.setBackground(c);
		}
	}

	/***************************************************************************
	  * Sets the foreground color of the octet fields and the
	  * dot fields
	  *
	  * @param c object used for coloring our foreground
	  */
	public void setForeground(Color c)
	{
		super.setForeground(c);
		// Same guard as in setBackground, for the call made during JPanel construction.
		if (this.firstOctet != null)
		{
			this.firstOctet.setForeground(c);
			this.oneDot.setForeground(c);
			this.secondOctet.setForeground(c);
			this.twoDot.setForeground(c);
			this.thirdOctet.setForeground(c);
			this.threeDot.setForeground(c);
			this.fourthOctet.setForeground(c);
		}
	}

	public boolean isValidIPAddressString(String ipString)
	{
		//
		// variable used as a flag indicating whether or not the
		// ip address string passed in is valid
		//
		boolean brc = true;

		// Only the characters are checked: at most three dots, every other character a digit.
		// Octet range and octet count are not checked, so "300" and "1.2" pass, and setText fills
		// in the missing octets with 0.
		if ((ipString == null) || (ipString.length() == 0))
		{
			brc = false;
		}
		else
		{
			//
			// current character
			//
			char ch = 0;

			//
			// iterate over each character in the passed in string
			//
			int dotCount = 0;
			for (int i = 0; (i < ipString.length()) && (brc == true); i++)
			{
				//
				// get the character at the current index
				//
				ch = ipString.charAt(i);

				//
				// check to see if the character is a dot
				//
				if (Character.valueOf(ch).charValue() == (Character.valueOf('.').charValue()))
				{
					dotCount++;
					if (dotCount > 3)
					{
						brc = false;
					}
				}

				//
				// otherwise, make sure it is a numeric character
				//
				else
				{
					// Character.digit with radix 10 returns -1 for anything that is not a decimal
					// digit.
					if (Character.digit(ch, 10) == -1)
					{
						brc = false;
					}
				}
			}
		}

		//
		// return indication of whether or not the passed in
		// string is a valid ip address
		//
		return brc;
	}

	/***************************************************************************
	  * Sets the text values of the ip address field.
	  *
	  * @param ipAddress dotted decimal string holding the octet values
	  */
	public void setText(String ipAddress)
	{
		//
		// only proceed when all octet fields exist
		//
		if ((this.firstOctet != null) && (this.secondOctet != null) && (this.thirdOctet != null) && (this.fourthOctet != null))
		{
			// Null, empty, more than three dots, or any character other than a digit or a dot
			// clears all four octets. The fields are null after pCleanUp, which makes this whole
			// method a no-op then.
			if (isValidIPAddressString(ipAddress) != true)
			{
				//
				// set the first octet to a null string
				//
				this.firstOctet.setText(null);

				//
				// set the second octet to a null string
				//
				this.secondOctet.setText(null);

				//
				// set the third octet to a null string
				//
				this.thirdOctet.setText(null);

				//
				// set the fourth octet to a null string
				//
				this.fourthOctet.setText(null);
			}
			else
			{
				//
				// parse the dotted decimal string; octets that are
				// missing or empty are set to 0
				//
				String temp = new String(ipAddress);
				int dotIndex = temp.indexOf('.');
				if (dotIndex != -1)
				{
					//
					// now set the first octet
					//
					this.firstOctet.setText(temp.substring(0, dotIndex));

					temp = temp.substring(dotIndex+1);
					dotIndex = temp.indexOf('.');
					if (dotIndex != -1)
					{
						//
						// now set the second octet
						//
						this.secondOctet.setText(temp.substring(0, dotIndex));

						temp = temp.substring(dotIndex+1);
						dotIndex = temp.indexOf('.');
						if (dotIndex != -1)
						{
							//
							// now set the third octet
							//
							this.thirdOctet.setText(temp.substring(0, dotIndex));

							//
							// now set the fourth octet
							//
							temp = temp.substring(dotIndex+1);
							this.fourthOctet.setText(temp);
						}
						else
						{
							//
							// now set the third octet
							//
							this.thirdOctet.setText(temp.substring(dotIndex+1));

							//
							// now set the fourth octet
							//
							this.fourthOctet.setText("0");
						}
					}
					else
					{
						//
						// else set the second octet
						//
						this.secondOctet.setText(temp.substring(dotIndex+1));

						//
						// set the third octet
						//
						this.thirdOctet.setText("0");

						//
						// set the fourth octet
						//
						this.fourthOctet.setText("0");
					}
				}
				else
				{
					//
					// else set the first octet
					//
					this.firstOctet.setText(temp.substring(dotIndex+1));

					//
					// set the second octet
					//
					this.secondOctet.setText("0");

					//
					// set third octet value
					//
					this.thirdOctet.setText("0");

					//
					// set fourth octet value
					//
					this.fourthOctet.setText("0");
				}

				// Runs after every branch, so a valid string never leaves an octet empty; "."
				// gives 0.0.0.0.
				if (this.firstOctet.getText().length() == 0)
				{
					this.firstOctet.setText("0");
				}
				if (this.secondOctet.getText().length() == 0)
				{
					this.secondOctet.setText("0");
				}
				if (this.thirdOctet.getText().length() == 0)
				{
					this.thirdOctet.setText("0");
				}
				if (this.fourthOctet.getText().length() == 0)
				{
					this.fourthOctet.setText("0");
				}
			}

			repaint();
		}
	}

	/***************************************************************************
	 * Sets the text values of the ip address field.
	 *
	 * @param ipAddress int which holds the four octet values
	 */
	public void setText(int ipAddress)
	{
		setText(new String(((ipAddress >>> 24) & 0xFF) + "." + ((ipAddress >>> 16) & 0xFF) + "." +
			((ipAddress >>> 8) & 0xFF) + "." +
			((ipAddress >>> 0) & 0xFF)));
	}


	/***************************************************************************
	  * Returns the value of the ip address field.
	  *
	  * @return String which is the value of the ip address field in string form
	  *
	  */
	public String getText() throws NumberFormatException
	{
		int ipAddress = getIpAddr();

		return new String(((ipAddress >>> 24) & 0xFF) + "." + ((ipAddress >>> 16) & 0xFF) + "." +
			((ipAddress >>> 8) & 0xFF) + "." +
			((ipAddress >>> 0) & 0xFF));
	}

	/***************************************************************************
	 * Returns the value of the ip address field.
	 *
	 * @return int which is the value of the ip address field
	 *
	 */
	public int getIpAddr() throws NumberFormatException
	{
		int addr = 0;

		try
		{
			int octet1 = getValue(this.firstOctet.getText().trim());
			int octet2 = getValue(this.secondOctet.getText().trim());
			int octet3 = getValue(this.thirdOctet.getText().trim());
			int octet4 = getValue(this.fourthOctet.getText().trim());
			// Each octet is shifted into its own byte, most significant first, so 10, 0, 3, 4
			// gives 0x0A000304. Each octet is masked to its low byte so it stays in its own byte.
			addr |= ((octet1 & 0xFF) << 24);
			addr |= ((octet2 & 0xFF) << 16);
			addr |= ((octet3 & 0xFF) << 8);
			addr |= (octet4 & 0xFF);
		}
		catch (NumberFormatException e)
		{
			// The rethrown exception keeps the original parse failure as its cause.
			NumberFormatException nfx =
				new NumberFormatException("Invalid octet value in IP address string");

			nfx.initCause(e);

			throw nfx;
		}

		return addr;
	}

	/***************************************************************************
	  * Method which returns the 4 octets which represent the IP Address.
	  *
	  * @return ArrayList which contains each octet in a separate element
	  */
	public ArrayList getOctets()
	{
		//
		// create an array list to hold the octets
		//
		ArrayList octets = new ArrayList();

		//
		// now fill the array list with the individual octets
		//
		octets.add(this.firstOctet.getText());
		// Returns the raw texts, untrimmed, so octets may be empty strings, unlike getText, which
		// reports them as 0.
		octets.add(this.secondOctet.getText());
		octets.add(this.thirdOctet.getText());
		octets.add(this.fourthOctet.getText());

		//
		// return the array list with the individual octets
		//
		return octets;
	}

	/***************************************************************************
	  * Adds a KeyListener to the object.
	  *
	  * @param l KeyListener to be added
	  */
	public void addKeyListener(KeyListener l)
	{
		//
		// don't allow adding ourselves as a key listener since those objects are
		// actually registered as key listeners on this object's textfields and
		// are not being added to this object itself.  Adding this object as a
		// key listener could lead to recursion as this object calls back to the
		// object implementing the key listener and vice versa.
		//
		if ((this.keyListeners != null) && !(l instanceof IPAddressField))
		{
			this.keyListeners.addElement(l);
		}
	}

	/***************************************************************************
	  * Removes a KeyListener from the object.
	  *
	  * @param l KeyListener to be removed
	  */
	public void removeKeyListener(KeyListener l)
	{
		//
		// ignore ourselves as a key listener
		//
		if ((this.keyListeners != null) && !(l instanceof IPAddressField))
		{
			this.keyListeners.removeElement(l);
		}
	}

	/***************************************************************************
	  * Handles key press event for object.  The key event is first passed to
	  * the registered key listeners.  Then backspace at caret position 0 moves
	  * to the previous field and removes its last character, the left arrow at
	  * position 0 moves to the end of the previous field and the right arrow at
	  * the end of the field moves to the start of the next field.
	  *
	  * @param evt KeyEvent received by this listener
	  */
	public void keyPressed(KeyEvent evt)
	{
		if (this.keyListeners != null)
		{
			//
			// notify any listeners that a key has
			// been pressed
			//
			KeyListener kl = null;
			for (int i=0; i<this.keyListeners.size(); i++)
			{
				kl = (KeyListener)this.keyListeners.elementAt(i);
				kl.keyPressed(evt);
			}
		}

		//
		// get the character that was used for the key event
		//
		char ch = evt.getKeyChar();

		//
		// get the key code
		//
		int code = evt.getKeyCode();

		//
		// now check to see if caret is at position 0 and we hit
		// the backspace key
		//
		JTextField evtObj = (JTextField)evt.getSource();
		// VK_BACK_SPACE equals the backspace character, so this compares the typed character. Key
		// listeners run before the text field's key bindings. When this moves focus at caret 0,
		// the noBeepBackspace action still runs on this field with its caret at 0 and deletes
		// nothing. In the first octet nothing happens.
		if (ch == KeyEvent.VK_BACK_SPACE)
		{
			if (evtObj.getCaretPosition() == 0)
			{
				String octText = "";
				if (evtObj == this.fourthOctet)
				{
					octText = this.thirdOctet.getText();
					this.thirdOctet.requestFocus();
					this.thirdOctet.setCaretPosition(this.thirdOctet.getText().length());
					// One character or less leaves the previous octet empty; otherwise its last
					// digit is dropped, so "192" becomes "19".
					if (octText.length() > 1)
					{
						this.thirdOctet.setText(octText.substring(0, octText.length()-1));
					}
					else
					{
						this.thirdOctet.setText("");
					}
				}
				else if (evtObj == this.thirdOctet)
				{
					octText = this.secondOctet.getText();
					this.secondOctet.requestFocus();
					this.secondOctet.setCaretPosition(this.secondOctet.getText().length());
					if (octText.length() > 1)
					{
						this.secondOctet.setText(octText.substring(0, octText.length()-1));
					}
					else
					{
						this.secondOctet.setText("");
					}
				}
				else if (evtObj == this.secondOctet)
				{
					octText = this.firstOctet.getText();
					this.firstOctet.requestFocus();
					this.firstOctet.setCaretPosition(this.firstOctet.getText().length());
					if (octText.length() > 1)
					{
						this.firstOctet.setText(octText.substring(0, octText.length()-1));
					}
					else
					{
						this.firstOctet.setText("");
					}
				}
			}
		}
		else if ((code == KeyEvent.VK_RIGHT) || (code == KeyEvent.VK_KP_RIGHT))
		{
			String octText = evtObj.getText();

			//
			// at the end of the field, traverse to the next
			// field
			//
			if ((octText.length() == 0) ||
				(evtObj.getCaretPosition() == octText.length()))
			{
				if (evtObj == this.firstOctet)
				{
					this.secondOctet.requestFocus();
					this.secondOctet.setCaretPosition(0);
				}
				else if (evtObj == this.secondOctet)
				{
					this.thirdOctet.requestFocus();
					this.thirdOctet.setCaretPosition(0);
				}
				else if (evtObj == this.thirdOctet)
				{
					this.fourthOctet.requestFocus();
					this.fourthOctet.setCaretPosition(0);
				}
			}
		}
		else if ((code == KeyEvent.VK_LEFT) || (code == KeyEvent.VK_KP_LEFT))
		{
			//
			// at the start of the field, traverse to the previous
			// field
			//
			if (evtObj.getCaretPosition() == 0)
			{
				String octText = "";
				if (evtObj == this.fourthOctet)
				{
					this.thirdOctet.requestFocus();
					this.thirdOctet.setCaretPosition(this.thirdOctet.getText().length());
				}
				else if (evtObj == this.thirdOctet)
				{
					this.secondOctet.requestFocus();
					this.secondOctet.setCaretPosition(this.secondOctet.getText().length());
				}
				else if (evtObj == this.secondOctet)
				{
					this.firstOctet.requestFocus();
					this.firstOctet.setCaretPosition(this.firstOctet.getText().length());
				}
			}
		}
		repaint();
	}

	/***************************************************************************
	  * Handles key release event for object.  This implementation passes the
	  * key release event on to any registered listeners and then limits each
	  * octet value to 255.
	  *
	  * @param evt KeyEvent generated by objects that send types of events
	  */
	public void keyReleased(KeyEvent evt)
	{
		if (this.keyListeners != null)
		{
			//
			// notify any listeners that a key has
			// been released
			//
			KeyListener kl = null;
			for (int i=0; i<this.keyListeners.size(); i++)
			{
				kl = (KeyListener)this.keyListeners.elementAt(i);
				kl.keyReleased(evt);
			}
		}

		//
		// number validation check
		//
		try
		{
			int value = getValue(this.firstOctet.getText());
			// Each value above 255 is replaced by "255" after every key release, so "300" becomes
			// "255". A non-numeric octet throws and skips the checks of the octets after it.
			if (value > 255)
			{
				this.firstOctet.setText("255");
			}
			value = getValue(this.secondOctet.getText());
			if (value > 255)
			{
				this.secondOctet.setText("255");
			}
			value = getValue(this.thirdOctet.getText());
			if (value > 255)
			{
				this.thirdOctet.setText("255");
			}
			value = getValue(this.fourthOctet.getText());
			if (value > 255)
			{
				this.fourthOctet.setText("255");
			}
		}
		catch (NumberFormatException e)
		{
		}
	}

	// Return the octet text as an int; an empty or null text gives 0.
	// An exception will occur if the text is not a number.
	protected int getValue(String text) throws NumberFormatException
	{
		int value = 0;

		// Null and empty text give 0 without parsing; any other text goes to Integer.valueOf
		// untouched, so callers trim where blanks may occur.
		if (text != null && text.length() > 0)
		{
			Integer intValue = Integer.valueOf(text);
			value = intValue.intValue();
		}
		return value;
    }

	/***************************************************************************
	  * Handles key type event for object.  This method allows only numeric
	  * and the following characters as valid:  ".".  If an invalid character
	  * is entered, no action occurs and the character is not placed in the
	  * field.
	  *
	  * @param evt KeyEvent generated by objects that send types of events
	  */
	public void keyTyped(KeyEvent evt)
	{
		if (this.keyListeners != null)
		{
			//
			// notify any listeners that a key has
			// been typed
			//
			KeyListener kl = null;
			for (int i=0; i<this.keyListeners.size(); i++)
			{
				kl = (KeyListener)this.keyListeners.elementAt(i);
				kl.keyTyped(evt);
			}
		}

		//
		// validate key
		//
		char ch = evt.getKeyChar();
		Character CHR = Character.valueOf(ch);
		JTextField evtObj = (JTextField)evt.getSource();

		// Spaces are dropped, so typed octet text never holds blanks for getValue to reject.
		if (ch == KeyEvent.VK_SPACE)
		{
			evt.consume();
		}
		else if (Character.isDigit(ch))
		{
			// a full field takes no more digits; the third digit moves on to the next field
			if ((evtObj.getText().length() == 3) && (evtObj.getSelectedText() == null))
			{
				// Consumed only when nothing is selected; with a selection the digit replaces it,
				// so a full octet can still be overwritten.
				evt.consume();
			}
			else if ((evtObj.getText().length() == 2) && (evtObj.getSelectedText() == null))
			{
				// The digit is not consumed, so it still goes into this field as its third digit
				// while focus moves on. The next octet's text is selected first, so the next digit
				// typed replaces it. The fourth octet simply takes its third digit.
				if (evtObj == this.firstOctet)
				{
					if (this.secondOctet.getText() != null && this.secondOctet.getText().length() > 0)
					{
						this.secondOctet.setSelectionStart(0);
						this.secondOctet.setSelectionEnd(this.secondOctet.getText().length());
					}
					this.secondOctet.requestFocus();
				}
				else if (evtObj == this.secondOctet)
				{
					if (this.thirdOctet.getText() != null && this.thirdOctet.getText().length() > 0)
					{
						this.thirdOctet.setSelectionStart(0);
						this.thirdOctet.setSelectionEnd(this.thirdOctet.getText().length());
					}
					this.thirdOctet.requestFocus();
				}
				else if (evtObj == this.thirdOctet)
				{
					if (this.fourthOctet.getText() != null && this.fourthOctet.getText().length() > 0)
					{
						this.fourthOctet.setSelectionStart(0);
						this.fourthOctet.setSelectionEnd(this.fourthOctet.getText().length());
					}
					this.fourthOctet.requestFocus();
				}
			}
		}

		// if the key entered is a '.', we need to move on and consume this event
		else if (CHR.equals(IPAddressField.dot))
		{
			// A dot advances only out of a non-empty octet; on an empty one it does nothing. The
			// dot itself is always consumed and never enters a field.
			if (evtObj == this.firstOctet)
			{
				if (this.firstOctet.getText() != null && this.firstOctet.getText().length() > 0)
				{
					if (this.secondOctet.getText() != null && this.secondOctet.getText().length() > 0)
					{
						this.secondOctet.setSelectionStart(0);
						this.secondOctet.setSelectionEnd(this.secondOctet.getText().length());
					}
					this.secondOctet.requestFocus();
				}
			}
			else if (evtObj == this.secondOctet)
			{
				if (this.secondOctet.getText() != null && this.secondOctet.getText().length() > 0)
				{
					if (this.thirdOctet.getText() != null && this.thirdOctet.getText().length() > 0)
					{
						this.thirdOctet.setSelectionStart(0);
						this.thirdOctet.setSelectionEnd(this.thirdOctet.getText().length());
					}
					this.thirdOctet.requestFocus();
				}
			}
			else if (evtObj == this.thirdOctet)
			{
				if (this.thirdOctet.getText() != null && this.thirdOctet.getText().length() > 0)
				{
					if (this.fourthOctet.getText() != null && this.fourthOctet.getText().length() > 0)
					{
						this.fourthOctet.setSelectionStart(0);
						this.fourthOctet.setSelectionEnd(this.fourthOctet.getText().length());
					}
					this.fourthOctet.requestFocus();
				}
			}
			evt.consume();
		}

		// don't allow any other characters. consume the event
		else
		{
			// Control characters such as backspace are consumed here too. Deletion still works
			// because the noBeepBackspace binding is tied to the key press, not the typed
			// character.
			evt.consume();
		}
	}

	/***************************************************************************
	  * Overrides the getPreferredSize method.
	  *
	  * @return the preferred size
	  */
	public Dimension getPreferredSize()
	{
		if (firstOctet != null && oneDot != null && fourthOctet != null)
		{
			// Width is six octet widths plus three dot widths, height that of one octet. With
			// octets 20 pixels and dots 8 pixels wide this gives 144. Before the fields exist or
			// after pCleanUp, the panel's own size is used.
			return new Dimension((int)(firstOctet.getPreferredSize().width * 6.0) +
			((int)(oneDot.getPreferredSize().width * 3.0)),
			fourthOctet.getPreferredSize().height);
		}

		return super.getPreferredSize();
	}

	/***************************************************************************
	 * Overrides the getMinimumSize method.
	 *
	 * @return the minimum size, which is the preferred size
	 */
	public Dimension getMinimumSize()
	{
		// Reporting the preferred size as the minimum keeps layouts from shrinking the field below
		// it.
		return getPreferredSize();
	}

	public void requestFocus()
	{
		// Focus always goes to the first octet, not to the panel.
		firstOctet.requestFocusInWindow();
	}

	public boolean requestFocusInWindow()
	{
		return firstOctet.requestFocusInWindow();
	}

	public void pCleanUp()
	{
		// The cancelled flag makes this run only once. Afterwards the octet and dot fields are
		// null; setText, setBackground, setForeground and getPreferredSize check for that, while
		// other methods expect the fields to exist.
		if (cancelled == false)
		{
			cancelled = true;
			this.firstOctetDropTarget.removeDropTargetListener(this.ipAddressDropTargetListener);
			this.secondOctetDropTarget.removeDropTargetListener(this.ipAddressDropTargetListener);
			this.thirdOctetDropTarget.removeDropTargetListener(this.ipAddressDropTargetListener);
			this.fourthOctetDropTarget.removeDropTargetListener(this.ipAddressDropTargetListener);
			this.firstOctetDropTarget = null;
			this.secondOctetDropTarget = null;
			this.thirdOctetDropTarget = null;
			this.fourthOctetDropTarget = null;
			this.ipAddressDropTargetListener = null;

			this.firstOctet.removeKeyListener(this);
			this.secondOctet.removeKeyListener(this);
			this.thirdOctet.removeKeyListener(this);
			this.fourthOctet.removeKeyListener(this);
			this.keyListeners.removeAllElements();
			this.keyListeners = null;
			removeAll();
			setLayout(null);
			this.firstOctet = null;
			this.secondOctet = null;
			this.thirdOctet = null;
			this.fourthOctet = null;
			this.oneDot = null;
			this.twoDot = null;
			this.threeDot = null;
			this.isEditable = true;
		}
	}

	public void removeNotify()
	{
		super.removeNotify();
		// With autoCleanup, removing the field from its container ends it for good, because
		// pCleanUp removes all children. A field that is removed and added again needs autoclean
		// false.
		if (autoCleanup == true)
		{
			pCleanUp();
		}
	}

	public void setToolTipText(String text)
	{
		// The panel's own tooltip is not set; the text goes on every child, so it shows wherever
		// the pointer rests.
		firstOctet.setToolTipText(text);
		secondOctet.setToolTipText(text);
		thirdOctet.setToolTipText(text);
		fourthOctet.setToolTipText(text);
		oneDot.setToolTipText(text);
		twoDot.setToolTipText(text);
		threeDot.setToolTipText(text);
	}

	//
	// class to serve as the label to display the period between
	// the octets in the IP address
	//
	static class DotField extends JTextField
	{
		private static final long serialVersionUID = -6681978940590600707L;

		public DotField(int charWidth)
		{
			super(charWidth);
			setHorizontalAlignment(CENTER);
			// Not focusable, so keyboard traversal and focus requests skip the dots.
			setFocusable(false);
		}
	}

	//
	// text field for a single octet; when the ip address field is shown
	// in a table, repaints go through the enclosing ip address field
	//
	private class IPTextField extends JTextField
	{
		private static final long serialVersionUID = -5983911368012136294L;

		public IPTextField(int cols)
		{
			super(cols);
		}

		public void repaint()
		{
			if (IPAddressField.this != null)
			{
				Component parent = IPAddressField.this.getParent();
				if (parent != null)
				{
					if (parent instanceof JTable)
					{
						IPAddressField.this.repaint();
					}
					else
					{
						super.repaint();
					}
				}
				else
				{
					super.repaint();
				}
			}
			else
			{
				super.repaint();
			}
		}

		public Point getLocationOnScreen()
		{
			Point p = this.getLocation();
			if (p != null)
			{
				SwingUtilities.convertPoint(this, p, IPAddressField.this);
				SwingUtilities.convertPointToScreen(p, IPAddressField.this);
			}
			else
			{
				p = null;
			}
			return p;
		}
	}

	//
	// Backspace action that deletes the selection or the previous
	// character without beeping.
	//
	static class DeletePrevCharAction extends TextAction
	{
		private static final long serialVersionUID = -3289644047096660287L;

		/**
		 * Creates a new DeletePrevCharAction.
		 */
		DeletePrevCharAction()
		{
			super("delete-previous");
		}

		/**
		 * The operation to perform when this action is triggered.
		 *
		 * @param e the action event
		 */
		public void actionPerformed(ActionEvent e)
		{
			JTextComponent target = getTextComponent(e);
			// A selection is removed whole; otherwise the character before the caret is removed.
			// At caret 0 nothing is removed here, because keyPressed has already moved focus to
			// the previous octet. Non-editable fields are left unchanged.
			if ((target != null) && (target.isEditable()))
			{
				try
				{
					Document doc = target.getDocument();
					Caret caret = target.getCaret();
					int dot = caret.getDot();
					int mark = caret.getMark();
					if (dot != mark)
					{
						// With dot 3 and mark 1, two characters are removed from offset 1.
						doc.remove(Math.min(dot, mark), Math.abs(dot - mark));
					}
					else if (dot > 0)
					{
						doc.remove(dot - 1, 1);
					}
				}
				catch (BadLocationException bl)
				{
				}
			}
		}
	}

	class IPAddressDropTargetListener extends TWGDropTargetListener
	{
		IPAddressField ipAddressField = null;

		public IPAddressDropTargetListener(IPAddressField ipf)
		{
			this.ipAddressField = ipf;
		}

		/**
		 * Drops are offered only when plain text is available.
		 */
		public boolean isDropAllowed(DropTargetDragEvent e)
		{
			//
			// variable to hold our return code
			//
			boolean brc = false;

			//
			// see if the data flavor is supported -- we can only
			// do anything if it is simple text
			//
			if (e.isDataFlavorSupported(DataFlavor.stringFlavor))
			{
				//
				// we can support the drop
				//
				brc = true;
			}

			//
			// return indication of whether or not we support drop
			// operation
			//
			return brc;
		}

		protected IntValueSet getDndActions()
		{
			//
			// create an IntValueSet object to hold the operations that we support
			//
			IntValueSet iset = new IntValueSet();

			//
			// the only operation we support is copy
			//
			iset.InsertValue(DnDConstants.ACTION_COPY);

			//
			// return the IntValueSet object containing the supported operations to
			// the drop target listener mechanism
			//
			return iset;
		}

		protected boolean handleDrop(DropTargetDropEvent devt)
		{
			//
			// return code
			//
			boolean brc = false;

			try
			{
				Transferable t = devt.getTransferable();
				// The dropped text is trimmed and must pass isValidIPAddressString. True is
				// returned only when the field was filled. An invalid string shows an error dialog
				// and returns false, and read failures return false silently.
				if ((t != null) && (t.isDataFlavorSupported(DataFlavor.stringFlavor)))
				{
					//
					// get the string from the transferable
					//
					String ipAddressString = (String)t.getTransferData(DataFlavor.stringFlavor);

					//
					// trim any white space off front and back of string if we have to
					//
					ipAddressString = ipAddressString.trim();

					//
					// check that the string is a valid ip address
					//
					if (this.ipAddressField.isValidIPAddressString(ipAddressString))
					{
						//
						// now populate the field with the data in the string
						//
						this.ipAddressField.setText(ipAddressString);
						brc = true;
					}
					else
					{
						//
						// declare string array for message formatting
						//
						String[] tmpStrArray = new String[1];
						tmpStrArray[0] = ipAddressString;

						//
						// format the message stating that the dropped string is not
						// a valid ip address
						//
						String tmpMsg = MessageFormat.format(
							NLSUtilities.getNLSString(IPAddressField.this.resourceBundleName,
							IPAddressField.this.resourceBundle, "IPAddressPasteInvalidIPAddress"),tmpStrArray);

						//
						// popup a dialog to inform the user that the dropped
						// string is not a valid ip address
						//
						TWGOptionPane.showMessageDialog(this.ipAddressField, tmpMsg,
							NLSUtilities.getNLSString(IPAddressField.this.resourceBundleName,
							IPAddressField.this.resourceBundle, "IPAddressErrorTitle"),
							JOptionPane.ERROR_MESSAGE);
					}
				}
			}
			catch (IOException iox) { }
			catch (UnsupportedFlavorException ufx) { }

			//
			// return result code
			//
			return brc;
		}
	}

	static class IPAddressCopyAction extends AbstractAction
	{
		private static final long serialVersionUID = -6584229208493253095L;
		IPAddressField ipAddressField = null;
		TWGClipboardHelper clipboardHelper = null;

		IPAddressCopyAction(IPAddressField ipf, TWGClipboardHelper cbh)
		{
			super("copy");
			this.ipAddressField = ipf;
			this.clipboardHelper = cbh;
		}

		public void actionPerformed(ActionEvent e)
		{
			//
			// get the string that represents the ip address
			//
			String tmpStr = this.ipAddressField.getText();

			//
			// copy the data to the system clipboard for use by other apps in
			// a copy/paste way
			//
			if (this.clipboardHelper.canAccessSystemClipboard())
			{
				//
				// get the clipboard and check nonnull
				//
				Clipboard clipboard = this.clipboardHelper.getClipboard();
				if (clipboard != null)
				{
					//
					// create an object which uses java cut/paste to store the data in
					// a string selection.  The contents of the selection are the
					// string representation of the ip address
					//
					StringSelection contents = new StringSelection(tmpStr);

					//
					// add the contents to the system clipboard with the ip address
					// field as the owner
					//
					clipboard.setContents(contents, this.ipAddressField);
				}
			}
		}
	}

	//
	// copies the ip address into the clipboard and clears the field
	//
	static class IPAddressCutAction extends AbstractAction
	{
		private static final long serialVersionUID = -6477077306438582302L;
		IPAddressField ipAddressField = null;
		TWGClipboardHelper clipboardHelper = null;

		IPAddressCutAction(IPAddressField ipf, TWGClipboardHelper cbh)
		{
			super("cut");
			this.ipAddressField = ipf;
			this.clipboardHelper = cbh;
		}

		public void actionPerformed(ActionEvent e)
		{
			//
			// get the string that represents the ip address
			//
			String tmpStr = this.ipAddressField.getText();

			//
			// only clear the field if we can put the data in the
			// clipboard
			//
			if (this.clipboardHelper.canAccessSystemClipboard())
			{
				//
				// get the clipboard and check nonnull
				//
				Clipboard clipboard = this.clipboardHelper.getClipboard();
				// The field is cleared only after the text is on the clipboard. setText(null) then
				// empties all four octets, because null fails validation.
				if (clipboard != null)
				{
					//
					// create an object which uses java cut/paste to store the data in
					// a string selection.  The contents of the selection are the
					// string representation of the ip address
					//
					StringSelection contents = new StringSelection(tmpStr);

					//
					// add the contents to the system clipboard with the ip address
					// field as the owner
					//
					clipboard.setContents(contents, this.ipAddressField);

					//
					// clear the contents of this component since this action is for a "cut" operation
					//
					this.ipAddressField.setText(null);
				}
			}
		}
	}

	//
	// pastes the data in the clipboard into the field if it is a valid
	// ip address string; otherwise an error message is shown
	//
	static class IPAddressPasteAction extends AbstractAction
	{
		private static final long serialVersionUID = 216616128589251759L;
		IPAddressField ipAddressField = null;
		TWGClipboardHelper clipboardHelper = null;
		String resourceBundleName = null;
		ResourceBundle resourceBundle = null;

		IPAddressPasteAction(IPAddressField ipf, TWGClipboardHelper cbh, String rbn, ResourceBundle r)
		{
			super("paste");
			this.ipAddressField = ipf;
			this.clipboardHelper = cbh;
			this.resourceBundleName = rbn;
			this.resourceBundle = r;
		}

		public void actionPerformed(ActionEvent e)
		{
			//
			// are we on a platform where we can access the system clipboard
			//
			if (this.clipboardHelper.canAccessSystemClipboard())
			{
				//
				// get the actual clipboard
				//
				Clipboard clipboard = this.clipboardHelper.getClipboard();
				if (clipboard != null)
				{
					try
					{
						//
						// get the contents of the system clipboard
						//
						Transferable t = clipboard.getContents(this.ipAddressField);

						//
						// check to see if the transferable exists
						//
						if ((t != null) && (t.isDataFlavorSupported(DataFlavor.stringFlavor)))
						{
							//
							// get the string from the transferable
							//
							String ipAddressString = (String)t.getTransferData(DataFlavor.stringFlavor);

							//
							// trim any white space off front and back of string if we have to
							//
							ipAddressString = ipAddressString.trim();

							//
							// now we have to validate that the string we got from the
							// clipboard is a valid ip address
							//
							if (this.ipAddressField.isValidIPAddressString(ipAddressString))
							{
								//
								// now populate the field with the data in the string
								//
								this.ipAddressField.setText(ipAddressString);
							}
							else
							{
								//
								// declare string array for message formatting
								//
								String[] tmpStrArray = new String[1];
								tmpStrArray[0] = ipAddressString;

								//
								// format the message stating that the string in the clipboard is not
								// a valid ip address
								//
								String tmpMsg = MessageFormat.format(
									NLSUtilities.getNLSString(this.resourceBundleName,
									this.resourceBundle, "IPAddressPasteInvalidIPAddress"),tmpStrArray);

								//
								// popup a dialog to inform the user that the string
								// in the clipboard is not a valid ip address
								//
								TWGOptionPane.showMessageDialog(this.ipAddressField, tmpMsg,
									NLSUtilities.getNLSString(this.resourceBundleName,
									this.resourceBundle, "IPAddressErrorTitle"),
									JOptionPane.ERROR_MESSAGE);
							}
						}
					}
					catch (IOException iox) { }
					catch (UnsupportedFlavorException ufx) { }
				}
			}
		}
	}

	//
	// resource bundle for messages and accessible text
	//
	private String resourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
	/**
	 * Instance field initializers run in textual order before any constructor body. So
	 * resourceBundleName is already set when this line reads it, and both fields are set before
	 * the constructor passes them to the paste actions and reads the accessible name. Declaring
	 * this field above resourceBundleName would hand null to getBundle.
	 */
	private ResourceBundle resourceBundle = ResourceBundle.getBundle(this.resourceBundleName, Locale.getDefault());
}
