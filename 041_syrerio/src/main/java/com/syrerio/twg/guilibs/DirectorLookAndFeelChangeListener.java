package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventListener;

/**

 * The listener interface for receiving DirectorLookAndFeelChangeEvent events.

 * A class that is interested in processing a DirectorLookAndFeelChangeEvent implements this 

 * interface. When a directorLookAndFeel change is generated, the relevant

 * DirectorLookAndFeelChangeListener is invoked, and the DirectorLookAndFeelChangeEvent is passed to it.

 *

 * @see DirectorLookAndFeelChangeEvent

 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public
interface DirectorLookAndFeelChangeListener extends EventListener 
{
    /**

     * This method gets called whenever a directorLookAndFeel change occurs.

     * 

     * @see com.syrerio.twg.guilibs.DirectorLookAndFeelChangeEvent
     * @param evt a DirectorLookAndFeelChangeEvent object

     */
    public void directorLookAndFeelChanged(DirectorLookAndFeelChangeEvent evt);

}
