/*
 * Wraps a set of find parameters as a find-item event and hands it to a find listener, which reads
 * the parameters back from the event's topic.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * TWGFindObjectEvent.java
 *
 *
 * Functional description
 * ----------------------
 *
 * Encapsulates a find request
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGFindObjectEvent extends UFEvent {

	private static final long serialVersionUID = 1080530066257238891L;

	public static final int				TFOE_FIND_ITEM	= 1;

	/**
	 * TWGFindObjectEvent
	 */
	public TWGFindObjectEvent( Object source, TWGFindParameters parms ) {

		super( source );
		// The parameters are stored as the event's topic, and getFindParameters casts them back.
		setInfo (TFOE_FIND_ITEM, "Request find item", parms);

	}

	/**
	 * getFindParameters
	 */
	public TWGFindParameters getFindParameters() {
		return (TWGFindParameters)getTopic();
	}

	/**
	 * deliver
	 */
	public void deliver( UFEventListener listener ) {
		((TWGFindObjectListener)listener).findObject(this);
	}

}
