package com.ibm.usmi.services.task;

/**
 * A category of tasks.
 */
public interface ITaskCategory
{
}
