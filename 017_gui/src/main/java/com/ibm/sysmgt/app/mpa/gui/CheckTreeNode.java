package com.ibm.sysmgt.app.mpa.gui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the MPA task's tree (BuildCheckTree) with a check box: the panels work on the
 * checked managed objects.
 */
public class CheckTreeNode extends DefaultMutableTreeNode
{
    protected boolean checked;

    public CheckTreeNode(Object userObject, boolean checked)
    {
        super(userObject);
        this.checked = checked;
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean checked)
    {
        this.checked = checked;
    }
}
