package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntValueSet;

import java.io.Serializable;
import java.util.Vector;

/**
 * What a filter selects: the constraints of a dynamic filter, or the members of a static group
 * (persist ids of managed objects). A filter takes its name, resource bundle and id string from
 * its parameters.
 */
public class TWGFilterParms implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** Type of a static group. */
    static final int STATIC_GROUP = 1;

    private String      name;
    private String      bundleName = null;
    private String      idString = null;
    private int         type = 0;
    private Vector      constraints = new Vector();
    private IntValueSet members = null;

    /**
     * A dynamic filter, whose constraints follow through addConstraint.
     *
     * @param name the name, or its key in the bundle given by setBundleName
     */
    public TWGFilterParms(String name)
    {
        this.name = name;
    }

    /**
     * A static group.
     */
    public TWGFilterParms(String name, IntValueSet members)
    {
        this(name, members, STATIC_GROUP);
    }

    /**
     * @param type 1, a static group
     */
    public TWGFilterParms(String name, IntValueSet members, int type)
    {
        this.name    = name;
        this.members = new IntValueSet(members);
        this.type    = type;
    }

    /**
     * @throws TWGFilterException when a constraint of the same id is there
     */
    public void addConstraint(TWGFilterConstraint constraint)
        throws TWGFilterException
    {
        if (findConstraint(constraint.getId()) != null)
            throw new TWGFilterException("Constraint " + constraint.getId() + " given twice");
        constraints.addElement(constraint);
    }

    public void setIDString(String id)
    {
        idString = id;
    }

    public void setBundleName(String name)
    {
        bundleName = name;
    }

    TWGFilterConstraint findConstraint(String id)
    {
        for (int i = 0; i < constraints.size(); i++)
        {
            TWGFilterConstraint c = (TWGFilterConstraint)constraints.elementAt(i);
            if (c.getId().equals(id))
                return c;
        }
        return null;
    }

    String getName()
    {
        return name;
    }

    String getBundleName()
    {
        return bundleName;
    }

    String getIDString()
    {
        return idString;
    }

    int getType()
    {
        return type;
    }

    Vector getConstraints()
    {
        return constraints;
    }

    IntValueSet getMembers()
    {
        return members;
    }
}
