package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * What a query for resources asks: the resources that any of its lists selects.
 */
public class ResourceCollectionCriteria
{
    private final List<ResourceListCriteria> lists = new ArrayList<ResourceListCriteria>();

    public void addResourceListCriteria(ResourceListCriteria list)
    {
        lists.add(list);
    }

    public List<ResourceListCriteria> getResourceListCriteria()
    {
        return lists;
    }
}
