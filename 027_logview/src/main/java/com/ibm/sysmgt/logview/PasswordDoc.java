package com.ibm.sysmgt.logview;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * 
 * <B>A Password document hides the password.</B>
 * 
 * Display asterisks in once a character has been entered.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	    "(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved." +
	    "\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Sample Vendor.\n\n\n")
class PasswordDoc extends PlainDocument 
{

	/** Field realPassword.*/
	private String realPassword = new String("");

	/** Constructor PasswordDoc.
	 * Initializes a PasswordDoc object.
	 */
	public PasswordDoc() {
	}
	
	/**Method getRealPassword.
	 * Get the real password.
	 * 
	 * @return String
	 */
	public String getRealPassword() {
		// Returns the characters as entered, not the asterisks held by the document.
		return realPassword;
	}

	/** Method insertString.
	 * The insertString method overwrites the base class implementation.
	 * It makes sure that every new character is displayed as an asterisk.
	 * 
	 * @param offs
	 * @param str
	 * @param a
	 * @throws BadLocationException
	 */
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException 
	{
            //display only dummy string
            String dummy = new String("");
            // One asterisk per inserted character, so pasting "abc" shows "***" and the display
            // length tracks the password length.
            for (int i = 0; i < str.length(); i++) {
                dummy = dummy + "*";
            }
            // Only asterisks go into the document model, so reading the field's text never yields
            // the real characters.
            super.insertString(offs, dummy, a);
            // insert into the real password at the same offset
            realPassword = realPassword.substring(0, offs) + str + realPassword.substring(offs);
    }
	
	/**Method remove.
	 * The remove method overwrites the base class implementation.
	 * Removes the same range of characters from the real password.
	 * 
	 * @param offs
	 * @param len
	 */
	public void remove(int offs, int len) {
		// realPassword is only cut when the base remove succeeded. An invalid offset leaves both
		// the display and realPassword unchanged.
		try {
			super.remove(offs, len);
			realPassword = realPassword.substring(0, offs) + realPassword.substring(offs + len);
		} catch (BadLocationException x) {
			//nop
		}
	}
}
