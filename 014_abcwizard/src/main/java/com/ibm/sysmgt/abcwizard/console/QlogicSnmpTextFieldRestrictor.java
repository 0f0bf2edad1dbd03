package com.ibm.sysmgt.abcwizard.console;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The SNMP community of a storage switch: up to 32 letters, digits, dashes and underscores.
 */
public class QlogicSnmpTextFieldRestrictor extends PlainDocument
{
    static final int MAX = 32;

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
        if (str == null || getLength() + str.length() > MAX || !str.matches("[A-Za-z0-9_-]*"))
            return;
        super.insertString(offs, str, a);
    }
}
