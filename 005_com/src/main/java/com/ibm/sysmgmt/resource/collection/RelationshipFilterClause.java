package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * Relationship filters joined: a resource passes an INTERSECTION clause when it passes every
 * filter, a UNION clause when it passes one.
 */
public class RelationshipFilterClause
{
    public static final int INTERSECTION = 0;

    public static final int UNION = 1;

    private final int operation;

    private final List<RelationshipFilter> filters = new ArrayList<RelationshipFilter>();

    public RelationshipFilterClause(int operation)
    {
        this.operation = operation;
    }

    public int getOperation()
    {
        return operation;
    }

    public void addRelationshipFilter(RelationshipFilter filter)
    {
        filters.add(filter);
    }

    public List<RelationshipFilter> getRelationshipFilters()
    {
        return filters;
    }
}
