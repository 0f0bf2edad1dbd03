package com.syrerio.uif.controls;

import javax.swing.JTextField;

/** Provides a standard text field. For the most part this is simply
 * JTextField, but provides a setName for identification purposes on
 * accessibility.
 * @see javax.swing.JTextField
 */
public class UFTextField extends JTextField {

    /** Constructor for class.  Initializes class name.
     */
    public UFTextField() {

        super();

        setName("UFTextField");

    }

}
