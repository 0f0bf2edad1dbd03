package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects resources of a type that meet a condition ("Name == 'value'" terms joined by || and
 * &&) and pass its relationship clauses.
 */
public class ResourceFilter
{
    private final String type;

    private final String condition;

    private final List<RelationshipFilterClause> clauses = new ArrayList<RelationshipFilterClause>();

    public ResourceFilter(String type)
    {
        this(type, null, null);
    }

    /**
     * @param properties the properties to fetch (unused)
     */
    public ResourceFilter(String type, String[] properties, String condition)
    {
        this.type = type;
        this.condition = condition;
    }

    public String getType()
    {
        return type;
    }

    public String getCondition()
    {
        return condition;
    }

    public void addRelationshipFilterClause(RelationshipFilterClause clause)
    {
        clauses.add(clause);
    }

    public List<RelationshipFilterClause> getRelationshipFilterClauses()
    {
        return clauses;
    }
}
