package com.syrerio.twg.engine;

/**
 * The listener of a task server that runs in a process of its own (see TWGRemoteTaskManager):
 * told of each activation of one of its subtasks, of its end, and of the server's deactivation.
 */
public interface RemoteTaskActivationListener
{
    public void taskActivated(TWGRemoteTaskActivation act);

    public void taskDeactivated(TWGRemoteTaskActivation act);

    public void serverDeactivated();
}
