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
     * @return the elements that the criteria select
     */
    List<IManageableElement> getByCriteria(ResourceCollectionCriteria criteria) throws MessageException;

    /**
     * @param ids object IDs (Longs)
     * @return the elements of those IDs that exist
     */
    List<IManageableElement> getByID(List ids);
}
