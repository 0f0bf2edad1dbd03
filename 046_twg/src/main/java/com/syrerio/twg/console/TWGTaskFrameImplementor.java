package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGTaskActivator;

/**
 * The console side of an interactive subtask, loaded by the main console as a bean (the
 * subtask's GuiClass). The task activator hands itself over and then starts it.
 */
public interface TWGTaskFrameImplementor
{
    public void setTaskActivator(TWGTaskActivator taskActivator);

    public TWGTaskActivator getTaskActivator();

    /** Shows the task's user interface. */
    public void consoleStart();

    /** Closes the task's user interface and ends the activation. */
    public void consoleCancel(int retcode);

    /** The server ended the activation. */
    public void serverTaskEnded(int retcode);
}
