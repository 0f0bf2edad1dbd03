package com.ibm.usmi.services.updates.common;

import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * An update the update service manages: a manageable element with its update ID.
 */
public interface IManageableUpdate extends IManageableElement
{
	public String getUpdateId();
}
