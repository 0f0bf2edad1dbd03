package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.MessageException;

import java.util.List;

/**
 * Finds the manageable elements.
 */
public interface IManageableElementService
{
	/**
	 * @return the elements of the IDs that exist, in the order of the IDs
	 */
	public List<IManageableElement> getByID(List<Long> oids);

	/**
	 * @return the elements that any resource list of the criteria selects
	 */
	public List<IManageableElement> getByCriteria(ResourceCollectionCriteria criteria) throws MessageException;

	/**
	 * @param query	a JPQL query, {@code SELECT e FROM ManageableElement e WHERE <condition>}
	 */
	public List<IManageableElement> getByCriteria(String query) throws MessageException;
}
