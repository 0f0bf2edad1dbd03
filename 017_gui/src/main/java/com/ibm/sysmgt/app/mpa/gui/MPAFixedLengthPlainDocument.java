package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * MPAFixedLengthPlainDocument
 * 
 * Document that limits the length of its content and optionally restricts it
 * to numeric or letter-only input and rejects leading/trailing whitespace.
 */
public class MPAFixedLengthPlainDocument extends PlainDocument {
	/**
	 * maxLength caps the whole document, while minLength is checked only against each inserted
	 * chunk in alpha-only mode.
	 */
	private int maxLength;
	private int minLength;
	private boolean isNumeric;
	private boolean isAlphaOnly;
	private boolean allowLeadingTrailing;

	public MPAFixedLengthPlainDocument(final int maxLength, final int minLength, final boolean isNumeric, final boolean isAlphaOnly, final boolean allowLeadingTrailing) {
		this.maxLength = maxLength;
		this.minLength = minLength;
		this.isNumeric = isNumeric;
		this.isAlphaOnly = isAlphaOnly;
		this.allowLeadingTrailing = allowLeadingTrailing;
	} // end MPAFixedLengthPlainDocument constructor

	/**
	 * insertString -- Override method from PlainDocument. Checks if string to
	 * insert will not exceed max size. Also checks if string is numeric (if so).
	 */
	public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException {
		// NUMERIC
		if (isNumeric & str.length() > 0) {
			// too long
			if ((getLength() + str.length()) > maxLength) {
				// Numeric chunks must parse as an int, so a lone "-" beeps, while "-5" is
				// accepted, and so is a pasted "99999999999" if maxLength allows it; str must not
				// be null, because its length is read before any check.
				Toolkit.getDefaultToolkit().beep();
				return;
			} // if (Exceeded)
			
			// not integer
			try {
				Integer.parseInt(str);
				super.insertString(offset, str, attributes);				
			} // try

			catch (NumberFormatException nfe) {
				Toolkit.getDefaultToolkit().beep();
			} // catch
		} //  if (isInteger)

		// ALPHA ONLY
		else if (isAlphaOnly & str.length() > 0) {
			// too long
			if ((getLength() + str.length()) > maxLength) {
				Toolkit.getDefaultToolkit().beep();
			} // if (tooLong)
			
			// if check passes for only alpha, go insert. however, leading/trailing whitespace might nullify it
			else if (isValidLetterOnlyString(str,minLength,maxLength)) {
				if (!allowLeadingTrailing) {
					if (hasLeadingTrailingWhitespace(str)) {
						Toolkit.getDefaultToolkit().beep();
					}
					else {
						super.insertString(offset, str, attributes);
					}
				}
				else {
					super.insertString(offset, str, attributes);
				}
			} // else {block}
			else {
				Toolkit.getDefaultToolkit().beep();
			}
		} //  if (isAlphaOnly)
		
		// NOT NUMERIC
		else {
			// too long
			if ((getLength() + str.length()) > maxLength) {
				Toolkit.getDefaultToolkit().beep();
				return;
			} // if (notNumeric)
			
			else if (!allowLeadingTrailing) {
				// The whitespace check looks only at the chunk, so a single typed space always
				// counts as leading and is rejected, even between words.
				if (hasLeadingTrailingWhitespace(str)) {
					Toolkit.getDefaultToolkit().beep();
				}
				else {
					super.insertString(offset, str, attributes);
				}
			}
			else {
				super.insertString(offset, str, attributes);
			}
		}
		
	} // public void insertString(int offset,
	
	protected boolean isValidLetterOnlyString(String str, int minChars, int maxChars) {
		int actualLength = str.length();
		if (actualLength < minChars || actualLength > maxChars) {
			return false;
		} // if (suggestedLengthOutOfBounds)
		else {
			for (int i = 0;  i < actualLength;  i++) {
				char tempChar = str.charAt(i);
				if ( !isValidASCII(tempChar) || !Character.isLetter(tempChar)) {
					return false;
				} // if (notASCIIorLetter)
			} // for
			
			return true;
		} // else (inBounds)
	}
	
	protected boolean isValidDigitLetterString(String value, int minChars, int maxChars) {
		int actualLength = value.length();
		if (actualLength < minChars || actualLength > maxChars) {
			return false;
		} // if (suggestedLengthOutOfBounds)
		else {
			for (int i = 0;  i < actualLength;  i++) {
				char tempChar = value.charAt(i);
				// Every char from 0x20 to 0x7e is defined, so this accepts any printable ASCII
				// string of allowed length, including spaces and punctuation.
				if ( !isValidASCII(tempChar) || !Character.isDefined(tempChar)) {
					return false;
				} // if (notASCIIorLegalDigitOrLetter)
			} // for
			
			return true;
		} // else (inBounds)
	}
	
	/**
	 * Accepts printable ASCII only, 0x20 (space) through 0x7e, so tabs and non-ASCII letters fail.
	 */
	protected boolean isValidASCII(char c) {
		int x = (int)c;
		return (c >= 0x20 && c <= 0x7e) ? true : false;
	}
	
	/**
	 * For example, " ab" and "ab " give true, "a b" gives false, and "" gives false.
	 */
	protected boolean hasLeadingTrailingWhitespace(String value) {
		boolean foundContent = false;
		boolean previousWhitespace = false;
		int size = value.length();

		for (int i = 0; i < size; i++) {
			char tempChar = value.charAt(i);

			if ( Character.isSpaceChar(tempChar) || Character.isWhitespace(tempChar)) {
				// whitespace before any content is leading whitespace
				if (!foundContent) {
					return true;
				}
				previousWhitespace = true;
			} // if (spaceChar)

			else {
				foundContent = true;
				previousWhitespace = false;
			}
		} // for

		// whitespace as last character is trailing whitespace
		return previousWhitespace;
	} // protected boolean hasLeadingTrailingWhitespace(String value)
} // public class MPAFixedLengthPlainDocument extends PlainDocument
