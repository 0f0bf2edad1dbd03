package com.syrerio.uif.core;

import java.util.Vector;

/**
 * Holds the beans that a window has loaded, as its children.
 */
public class BeanContext
{
    private Vector ivChildren = new Vector();

    /**
     * Adds a child; a child already held is kept once.
     * @param child the bean.
     * @throws ChildVetoException when the child is null.
     */
    public synchronized void addChild(Object child) throws ChildVetoException
    {
        if (child == null)
            throw new ChildVetoException("A null bean cannot be a child");
        if (!ivChildren.contains(child))
            ivChildren.addElement(child);
    }

    /**
     * Removes the given children.
     * @param children the beans to remove.
     * @throws ChildVetoException when one of them is not a child of this context; the children
     *         before it are removed.
     */
    public synchronized void removeChildren(Object[] children) throws ChildVetoException
    {
        for (int i = 0; i < children.length; i++)
        {
            if (!ivChildren.removeElement(children[i]))
                throw new ChildVetoException("Not a child of this context: " + children[i]);
        }
    }
}
