package com.syrerio.twg.engine;

import java.io.Serializable;

/**
 * One constraint of a filter. The constraints form a tree by their ids: "0" is the root, "0.1"
 * and "0.2" are below it. A node joins the constraints below it, a leaf selects the managed
 * objects that have rows matching a column filter in one of the tables of a filter factory.
 */
public class TWGFilterConstraint implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** Operator of a node whose constraints must all match. */
    static final int ALL = 0;
    /** Operator of a node of which any constraint may match. */
    static final int ANY = 1;

    private String            id;
    private int               operator = ALL;
    private String            factoryId = null;
    private TWGDbColumnFilter filter = null;

    /**
     * A node.
     *
     * @param operator 0 when all the constraints below must match, 1 when any may
     */
    public TWGFilterConstraint(String id, int operator)
    {
        this.id       = id;
        this.operator = operator;
    }

    /**
     * A leaf.
     *
     * @param factoryId id string of the filter factory that offers the filter's table
     */
    public TWGFilterConstraint(String id, String factoryId, TWGDbColumnFilter filter)
    {
        this.id        = id;
        this.factoryId = factoryId;
        this.filter    = filter;
    }

    String getId()
    {
        return id;
    }

    /** @return the id of the node above, null for the root */
    String getParentId()
    {
        int dot = id.lastIndexOf('.');
        return dot < 0 ? null : id.substring(0, dot);
    }

    int getOperator()
    {
        return operator;
    }

    /** @return the column filter of a leaf, null for a node */
    TWGDbColumnFilter getColumnFilter()
    {
        return filter;
    }
}
