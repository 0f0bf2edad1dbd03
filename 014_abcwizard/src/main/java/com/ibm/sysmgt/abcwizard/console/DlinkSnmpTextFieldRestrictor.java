package com.ibm.sysmgt.abcwizard.console;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The SNMP community of a network switch: up to 32 printable characters without blanks.
 */
public class DlinkSnmpTextFieldRestrictor extends PlainDocument
{
    static final int MAX = 32;

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
        if (str == null || getLength() + str.length() > MAX || !str.matches("[\\x21-\\x7e]*"))
            return;
        super.insertString(offs, str, a);
    }
}
