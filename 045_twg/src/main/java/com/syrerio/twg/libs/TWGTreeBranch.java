/*
 * Stores a tree of named nodes, each with an optional value, addressed by a path given as an array
 * of names. addBranch, getValue(Object[]) and getChildren each match the first name against this
 * node's children by equals. They then recurse into the match with the list from
 * TWGTree.dropFirstName and act on the node reached when the list passed down is null. print walks
 * the tree depth first, indenting by a static level counter shared by every instance, and
 * printLeafNames prints the dotted path of each leaf.
 */
package com.syrerio.twg.libs;

import java.util.Vector;

public class TWGTreeBranch {
    /**
     * Child nodes in insertion order; a name appears at most once here because addBranch reuses a
     * matching child.
     */
    private Vector branches;
    private Object  name;
    private Object  value;

    /**
     * Shared by all instances; it starts at 1 so the node print is first called on gets no tab,
     * and each nested call adds one.
     */
    private static int level = 1;

    public TWGTreeBranch (Object name) {
        this.branches = new Vector ();
        this.name = name;
    }

    public Object getName () {
        return this.name;
    }

    public Object getValue () {
        return this.value;
    }

    private void setValue (Object value) {
        this.value = value;
    }

    public int getNumBranches () {
        return this.branches.size();
    }

    /**
     * A non-null name_list must have at least one element, as name_list[0] is read; the result is
     * true when any node along the path was created, so setting a value on an existing path
     * returns false.
     */
    public boolean addBranch (Object[] name_list, Object value)
    {
        boolean isNewChild = false;

        if (name_list == null) {
            setValue (value);
        }
        else {
            boolean found = false;
            TWGTreeBranch branch = null;
            Object  name = name_list[0];

            if (!this.branches.isEmpty()) {
                int numBranches = getNumBranches ();

                for (int i = 0; !found && i < numBranches; i++) {
                    branch = (TWGTreeBranch) this.branches.elementAt (i);
                    if (branch.getName().equals (name))
                        found = true;
                }
            }
            // No child has this name, so one is created and the rest of the path is stored beneath
            // it.
            if (!found) {
                branch = new TWGTreeBranch (name);
                this.branches.addElement (branch);
                isNewChild = true;
            }
            isNewChild |= branch.addBranch (TWGTree.dropFirstName (name_list), value);
        }
        return isNewChild;
    }

    /**
     * Returns null when any name on the path has no matching child, the same as for a node whose
     * value was never set.
     */
    public Object getValue (Object[] name_list) {
        Object retval = null;

        if (name_list == null) return this.value;
        else {
            boolean found = false;
            Object  name = name_list[0];

            if (!this.branches.isEmpty()) {
                int numBranches = getNumBranches ();

                for (int i = 0; !found && i < numBranches; i++) {
                    TWGTreeBranch branch = (TWGTreeBranch) this.branches.elementAt (i);
                    if (branch.getName().equals (name)) {
                        found = true;
                        retval = branch.getValue (TWGTree.dropFirstName (name_list));
                    }
                }
            }
        }
        return retval;
    }

    public Object[] getChildren (Object[] name_list) {
        Object[] retval = null;

        // At the target node the children's names are returned, an empty array if it has none; a
        // path that does not exist gives null instead.
        if (name_list == null) {
            int numBranches = getNumBranches ();
            retval = new Object[numBranches];
            for (int i = 0; i < numBranches; i++)
                retval[i] = ((TWGTreeBranch)this.branches.elementAt (i)).getName ();
        }
        else {
            boolean found = false;
            Object  name = name_list[0];

            if (!this.branches.isEmpty()) {
                int numBranches = getNumBranches ();

                for (int i = 0; !found && i < numBranches; i++) {
                    TWGTreeBranch branch = (TWGTreeBranch) this.branches.elementAt (i);
                    if (branch.getName().equals (name)) {
                        found = true;
                        retval = branch.getChildren (TWGTree.dropFirstName (name_list));
                    }
                }
            }
        }
        return retval;
    }

    public void print () {
        for (int i=1; i<level; i++)
            System.out.print ("\t");
        level++;
        Object value = getValue();
        System.out.println (getName().toString() + "(" +
                (value != null ? value.toString() : "null") + ")");
        for (int i = 0, n = getNumBranches(); i < n; i++) {
            TWGTreeBranch branch = (TWGTreeBranch)this.branches.elementAt (i);
            branch.print ();
        }
        level--;
    }

    /**
     * For a root a with child b holding leaf c, printLeafNames(null) prints a.b.c.
     */
    public void printLeafNames (String prefix)
    {
        prefix = prefix == null ? getName().toString() :
                                  prefix + "." + getName().toString();

        int numBranches = getNumBranches ();
        if (numBranches == 0)
            System.out.println (prefix);
        else
            for (int i = 0; i < numBranches; i++)
                ((TWGTreeBranch) this.branches.elementAt (i)).printLeafNames (prefix);

    }

}
