package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.libs.LongValueSet;

import java.awt.Container;

/**
 * The window of the MPA task (its subtasks' GuiClass), launched by the console on managed
 * systems or chassis: the main panel (MainPanelTask) with the task's targets checked in its tree.
 * The links to the targets' service processors are the MPA server's: until they are handed to
 * the console, the targets' nodes have none, and their rows show that the service processor
 * cannot be reached.
 */
public class MPATaskFrame extends TWGTaskFrame
{
    protected MainPanelTask mainPanelTask = null;

    public MPATaskFrame()
    {
        super();
    }

    public Container buildView()
    {
        BuildCheckTree tree = new BuildCheckTree(getTaskActivator().getTask().getName());
        LongValueSet moids = getTaskActivator().getMoid();
        boolean isBlade = false;
        for (int i = 0; moids != null && i < moids.Length(); i++)
        {
            TWGConObject o = TWGConObject.FindObject(moids.GetValue(i));
            if (o instanceof TWGConManagedObject)
            {
                tree.addNode(null, new BasicTreeNode(((TWGConManagedObject) o).getName(), o.ObjectID(), 0L, null));
                isBlade |= String.valueOf(o.getBaseClassName()).endsWith("ChassisManagedObject");
            }
        }
        mainPanelTask = new MainPanelTask(this, tree, isBlade);
        return mainPanelTask;
    }
}
