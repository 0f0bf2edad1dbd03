package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Container;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

/**
 * The window of an interactive subtask. The task activator hands the frame its activator and
 * starts it: pInit decides whether a window is needed, buildView gives its contents, and the frame
 * is shown titled "task : targets". Closing the window ends the activation.
 */
public abstract class TWGTaskFrame extends UFFrame implements TWGTaskFrameImplementor
{
    private TWGTaskActivator ivTaskActivator = null;

    public TWGTaskFrame()
    {
        this(true);
    }

    /**
     * @param manage whether the console's frame manager manages the frame
     */
    public TWGTaskFrame(boolean manage)
    {
        super(manage);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    public void setTaskActivator(TWGTaskActivator taskActivator)
    {
        ivTaskActivator = taskActivator;
    }

    public TWGTaskActivator getTaskActivator()
    {
        return ivTaskActivator;
    }

    /**
     * @return false when the subtask needs no window (it did its work here)
     */
    public boolean pInit()
    {
        return true;
    }

    /**
     * @return the contents of the window
     */
    public abstract Container buildView();

    public void consoleStart()
    {
        if (!pInit())
        {
            consoleCancel(0);
            return;
        }
        TWGConTask task = ivTaskActivator.getTask();
        String targets = ivTaskActivator.getTargetTitle();
        setTitle(((task == null) ? "" : task.getName()) + (targets.length() > 0 ? " : " + targets : ""));
        Container view = buildView();
        if (view != null)
            setContentPane(view);
        pack();
        center();
        setVisible(true);
        ivTaskActivator.resetGuiStatus();
    }

    public void consoleCancel(int retcode)
    {
        if (ivTaskActivator != null)
            ivTaskActivator.guiExiting();
        dispose();
    }

    public void serverTaskEnded(int retcode)
    {
    }

    public void windowClosing(WindowEvent event)
    {
        consoleCancel(0);
    }
}
