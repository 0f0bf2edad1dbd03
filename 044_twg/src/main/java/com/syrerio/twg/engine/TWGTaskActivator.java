package com.syrerio.twg.engine;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.libs.LongValueSet;

/**
 * The console's side of one task launch: it activates the subtask on the targets and keeps what
 * the task's window asks for (the subtask, targets, main console, activation id). An interactive
 * subtask started the main console's busy indicator; resetGuiStatus stops it once the window is
 * up, and guiExiting ends the activation when the window closes.
 */
public class TWGTaskActivator
{
    private final TWGSubtask subtask;

    private final LongValueSet moid;

    private final LongValueSet foid;

    private final TWGMainGUI mainConsole;

    private final Object data;

    private final TWGTaskActivation activation;

    private boolean guiBusy;

    /**
     * @param subtask the subtask to launch
     * @param moid the target managed objects, or null
     * @param foid the target groups, or null
     * @param mainConsole the console that launches it
     * @param data the console's data for the task's window, or null
     * @param actData data for the task server, or null
     * @throws TWGTaskActivationException if the subtask cannot be activated
     */
    public TWGTaskActivator(TWGSubtask subtask, LongValueSet moid, LongValueSet foid, TWGMainGUI mainConsole,
                            Object data, byte[] actData) throws TWGTaskActivationException
    {
        this.subtask = subtask;
        this.moid = moid;
        this.foid = foid;
        this.mainConsole = mainConsole;
        this.data = data;
        this.guiBusy = subtask.isInteractive();
        activation = new TWGTaskActivation(subtask, moid, foid, actData, 0, null, null);
        activation.activate();
    }

    public TWGSubtask getSubtask()
    {
        return subtask;
    }

    public TWGTask getTask()
    {
        return subtask.getTask();
    }

    public LongValueSet getMoid()
    {
        return moid;
    }

    public LongValueSet getFoid()
    {
        return foid;
    }

    public TWGMainGUI getMainConsole()
    {
        return mainConsole;
    }

    public Object getData()
    {
        return data;
    }

    /**
     * @return the engine's id of the activation
     */
    public long getEngActID()
    {
        return activation.getServerActID();
    }

    /**
     * @return the names of the target objects, separated by ", "
     */
    public String getTargetTitle()
    {
        StringBuffer title = new StringBuffer();
        for (int i = 0; moid != null && i < moid.Length(); i++) {
            TWGObject o = TWGObject.FindObject(moid.GetValue(i));
            if (o instanceof TWGManagedObject) {
                if (title.length() > 0)
                    title.append(", ");
                title.append(((TWGManagedObject) o).getName());
            }
        }
        return title.toString();
    }

    /**
     * Stops the main console's busy indicator that the launch of an interactive subtask started.
     */
    public synchronized void resetGuiStatus()
    {
        if (guiBusy && mainConsole != null)
            mainConsole.stopStatusIndicator();
        guiBusy = false;
    }

    /**
     * The task's window is closing: the activation ends.
     */
    public void guiExiting()
    {
        resetGuiStatus();
        activation.setStatus(-1);
    }
}
