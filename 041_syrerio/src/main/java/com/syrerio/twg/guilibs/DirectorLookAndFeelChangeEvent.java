package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventObject;

/**

 * Event sent to listeners when the director look and feel changes.

 *

 * @see DirectorLookAndFeelChangeListener

 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public
class DirectorLookAndFeelChangeEvent extends EventObject 
{
    
	private static final long serialVersionUID = -4995306529970902803L;
	/**
	 * Set only in the constructor and never changed, so every listener sees the same value for one
	 * event.
	 */
	private boolean ignoreWindowAttributes;

    /**

     * Constructs a DirectorLookAndFeelChangeEvent object.  The source argument 

     * must not be null.

     *

     * @param source The Object that originated the event.

     * @param ignoreWindowAttributes boolean value to indicate whether we should ignore changes in fonts and colors

     * @exception IllegalArgumentException if source is null.

     * @see #getSource()

     * @see #isIgnoreWindowAttributes()

     */
    public DirectorLookAndFeelChangeEvent( Object source, 
                                           boolean ignoreWindowAttributes )
    {
        // EventObject's constructor throws IllegalArgumentException when source is null, so the
        // null rule stated above is enforced here.
        super( source );
        this.ignoreWindowAttributes = ignoreWindowAttributes;
    }

    /**

     * Return the boolean value that indicates whether the fonts and colors changes should be ignored

     *

     * @return boolean value

     * @see #DirectorLookAndFeelChangeEvent(Object, boolean)

     */
    public boolean isIgnoreWindowAttributes()
    {
        return ignoreWindowAttributes;
    }

}
