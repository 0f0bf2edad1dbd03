package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.exception.SPException;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * The tree of the MPA task's managed objects (BasicTreeNode in CheckTreeNode): systems and
 * chassis under the root, the blades under their chassis. A click on a node checks or unchecks
 * it; the panels work on the checked objects and reach their service processors through it.
 */
public class BuildCheckTree extends JTree
{
    protected CheckTreeNode root;

    public BuildCheckTree(String rootName)
    {
        super(new DefaultTreeModel(new CheckTreeNode(rootName, false)));
        root = (CheckTreeNode) getModel().getRoot();
        setCellRenderer(new CheckRenderer());
        addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                TreePath path = getPathForLocation(e.getX(), e.getY());
                if (path != null && path.getLastPathComponent() != root)
                {
                    CheckTreeNode node = (CheckTreeNode) path.getLastPathComponent();
                    node.setChecked(!node.isChecked());
                    ((DefaultTreeModel) getModel()).nodeChanged(node);
                }
            }
        });
    }

    /**
     * Adds a managed object, checked.
     *
     * @param parent    its chassis, or null for a system or chassis
     * @return its node
     */
    public CheckTreeNode addNode(CheckTreeNode parent, BasicTreeNode btn)
    {
        CheckTreeNode node = new CheckTreeNode(btn, true);
        ((DefaultTreeModel) getModel()).insertNodeInto(node, (parent == null) ? root : parent,
                                                        ((parent == null) ? root : parent).getChildCount());
        expandPath(new TreePath(((parent == null) ? root : parent).getPath()));
        return node;
    }

    /**
     * @return the node of the managed object, or null
     */
    public CheckTreeNode getTreeNode(long moid)
    {
        for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements();)
        {
            CheckTreeNode node = (CheckTreeNode) e.nextElement();
            if (node.getUserObject() instanceof BasicTreeNode && ((BasicTreeNode) node.getUserObject()).getMOID() == moid)
                return node;
        }
        return null;
    }

    protected BasicTreeNode getBasicNode(long moid)
    {
        CheckTreeNode node = getTreeNode(moid);
        return (node == null) ? null : (BasicTreeNode) node.getUserObject();
    }

    public String getName(long moid)
    {
        BasicTreeNode btn = getBasicNode(moid);
        return (btn == null) ? Long.toString(moid) : btn.text;
    }

    public String getNameFromMoid(long moid)
    {
        return getName(moid);
    }

    /**
     * @return the name of the blade's chassis, or of the object itself when it is no blade
     */
    public String getChassisName(long moid)
    {
        CheckTreeNode node = getTreeNode(moid);
        if (node != null && ((BasicTreeNode) node.getUserObject()).iAmABlade)
            return node.getParent().toString();
        return getName(moid);
    }

    /**
     * @return the chassis functions of the management module of the chassis (or of the blade's
     *         chassis), a BladeCenterFactory
     */
    public Object getBladeConnectionObject(long moid) throws SPException
    {
        CheckTreeNode node = getTreeNode(moid);
        if (node == null)
            throw new SPException("no managed object " + moid);
        BasicTreeNode btn = (BasicTreeNode) node.getUserObject();
        if (btn.iAmABlade)
            btn = (BasicTreeNode) ((CheckTreeNode) node.getParent()).getUserObject();
        return btn.getBladeConnectionObject();
    }

    /**
     * @return the functions (SPInterfaceFactory) of the service processor of the managed object
     *         with both IDs, or null when it cannot be reached
     */
    public Object getExactConnectionObject(long moid, long secondaryMoid)
    {
        for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements();)
        {
            Object o = ((CheckTreeNode) e.nextElement()).getUserObject();
            if (o instanceof BasicTreeNode && ((BasicTreeNode) o).getMOID() == moid
                && ((BasicTreeNode) o).getSecondaryMOID() == secondaryMoid)
            {
                try
                {
                    return ((BasicTreeNode) o).getConnectionObject();
                }
                catch (SPException spe)
                {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * @return the checked systems and chassis
     */
    public long[] getSelectedChassisNodes()
    {
        return select(false);
    }

    /**
     * @return every checked managed object, blades too
     */
    public long[] getSelectedMoids()
    {
        return select(true);
    }

    protected long[] select(boolean blades)
    {
        Vector v = new Vector();
        for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements();)
        {
            CheckTreeNode node = (CheckTreeNode) e.nextElement();
            if (node.isChecked() && node.getUserObject() instanceof BasicTreeNode
                && (blades || !((BasicTreeNode) node.getUserObject()).iAmABlade))
                v.addElement(node.getUserObject());
        }
        long[] moids = new long[v.size()];
        for (int i = 0; i < moids.length; i++)
            moids[i] = ((BasicTreeNode) v.elementAt(i)).getMOID();
        return moids;
    }

    /**
     * @param all    every blade of the chassis, or only the checked ones
     */
    public long[] getBladeMoidsForThisChassis(long chassisMoid, boolean all)
    {
        CheckTreeNode chassis = getTreeNode(chassisMoid);
        Vector v = new Vector();
        for (int i = 0; chassis != null && i < chassis.getChildCount(); i++)
        {
            CheckTreeNode blade = (CheckTreeNode) chassis.getChildAt(i);
            if (all || blade.isChecked())
                v.addElement(blade.getUserObject());
        }
        long[] moids = new long[v.size()];
        for (int i = 0; i < moids.length; i++)
            moids[i] = ((BasicTreeNode) v.elementAt(i)).getMOID();
        return moids;
    }

    public int getSlotNumberForThisBlade(long moid)
    {
        BasicTreeNode btn = getBasicNode(moid);
        return (btn == null) ? 0 : btn.getSlot();
    }

    class CheckRenderer extends JCheckBox implements TreeCellRenderer
    {
        CheckRenderer()
        {
            setOpaque(false);
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                      boolean leaf, int row, boolean hasFocus)
        {
            setText(String.valueOf(value));
            setSelected(value instanceof CheckTreeNode && ((CheckTreeNode) value).isChecked());
            return this;
        }
    }
}
