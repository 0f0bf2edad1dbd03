package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.uif.core.UFEventListener;

import java.awt.Point;

/**
 * TWGFindObjectListener.java
 *
 *
 * Functional description
 * ----------------------
 *
 * The Listener interface that must be implemented to be notified of a
 * find action from the TWGFindObjectDialog
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public interface TWGFindObjectListener extends UFEventListener {

	/**
	 * Called from the dialog on each Find Next press with the updated parms. When the dialog
	 * closes, lastFindPosition is called first, then findCancelled.
	 */
	void findObject(TWGFindObjectEvent event);

	/**
	 * Called when the find dialog is closed
	 */
	void findCancelled();

	/**
	 * Lets the listener know where the last find window was located
	 */
	void lastFindPosition(Point pos);
}
