package com.ibm.sysmgmt.resource.collection;

/**
 * Selects resources by the resources they have a relationship of a type with.
 */
public class RelationshipFilter
{
    private final String relationship;

    private ResourceFilter target;

    public RelationshipFilter(String relationship)
    {
        this.relationship = relationship;
    }

    public String getRelationship()
    {
        return relationship;
    }

    public void setTargetResourceFilter(ResourceFilter target)
    {
        this.target = target;
    }

    public ResourceFilter getTargetResourceFilter()
    {
        return target;
    }
}
