package com.ibm.usmi.services.task;

/**
 * A task that opens a user interface.
 */
public interface IUserInterfaceTask extends ITask
{
}
