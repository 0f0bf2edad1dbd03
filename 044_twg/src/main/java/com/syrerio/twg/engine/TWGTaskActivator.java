package com.syrerio.twg.engine;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrameImplementor;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import javax.swing.SwingUtilities;

/**
 * The console's side of one task launch: it asks the server to activate the subtask on the
 * targets (TWGTaskActivationCommand) and keeps what the task's window asks for (the subtask,
 * targets, main console, activation id). An interactive subtask that names a console class gets
 * its window: the main console loads the class (a TWGTaskFrameImplementor), hands it this
 * activator and starts it, on the event thread. An interactive subtask started the main console's
 * busy indicator; resetGuiStatus stops it once the window is up, and guiExiting ends the
 * activation when the window closes.
 */
public class TWGTaskActivator
{
    private final TWGSubtask subtask;

    private final LongValueSet moid;

    private final LongValueSet foid;

    private final TWGMainGUI mainConsole;

    private final Object data;

    private final long engActID;

    private boolean guiBusy;

    private boolean ended = false;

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
        TWGConTask task = subtask.getConTask();
        if (task == null)
            throw new TWGTaskActivationException("no task for subtask " + subtask.getID());
        TWGTaskActivationCommand cmd = new TWGTaskActivationCommand(task.getID(), subtask.getID(), moid, foid, actData);
        try {
            TWGConsoleServiceNode.getConsoleServiceNode().SendCommand(cmd);
        } catch (ServiceNodeException | InterruptedException e) {
            throw new TWGTaskActivationException("subtask " + subtask.getID() + " not sent to the server: " + e);
        }
        if (cmd.ReturnCode() != 0L)
            throw new TWGTaskActivationException("the server did not activate subtask " + subtask.getID() + ", rc="
                                                 + cmd.ReturnCode());
        engActID = cmd.getEngActID();
        TWGRas.debug(1L, "TWGTaskActivator: " + task.getID() + "/" + subtask.getID() + " activated as " + engActID);
        if (SwingUtilities.isEventDispatchThread())
            startGui();
        else
            SwingUtilities.invokeLater(this::startGui);
    }

    /**
     * Opens the subtask's window, or stops the busy indicator when it has none.
     */
    private void startGui()
    {
        String guiClass = subtask.getGuiClass();
        if (!subtask.isInteractive() || guiClass == null || mainConsole == null) {
            resetGuiStatus();
            return;
        }
        TWGTaskFrameImplementor gui = mainConsole.loadTaskGUI(guiClass);
        if (gui == null) {
            mainConsole.taskGuiNotFoundError(subtask);
            guiExiting();
            return;
        }
        gui.setTaskActivator(this);
        gui.consoleStart();
    }

    public TWGSubtask getSubtask()
    {
        return subtask;
    }

    public TWGConTask getTask()
    {
        return subtask.getConTask();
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
        return engActID;
    }

    /**
     * @return the names of the target objects, separated by ", "
     */
    public String getTargetTitle()
    {
        StringBuffer title = new StringBuffer();
        for (int i = 0; moid != null && i < moid.Length(); i++) {
            TWGConObject o = TWGConObject.FindObject(moid.GetValue(i));
            if (o instanceof TWGConManagedObject) {
                if (title.length() > 0)
                    title.append(", ");
                title.append(((TWGConManagedObject) o).getName());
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
            mainConsole.clearTaskIndicator();
        guiBusy = false;
    }

    /**
     * The task's window is closing: the activation ends on the server.
     */
    public void guiExiting()
    {
        resetGuiStatus();
        synchronized (this) {
            if (ended)
                return;
            ended = true;
        }
        try {
            TWGConsoleServiceNode.getConsoleServiceNode().SendAsynchCommand(new TWGTaskActivationCommand(engActID));
        } catch (ServiceNodeException | InterruptedException e) {
            TWGRas.error(1L, "TWGTaskActivator: end of activation " + engActID + " not sent", e);
        }
    }
}
