package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongValueSet;

/**
 * The user logged on at this console. It stands only on the console: the console service node
 * creates it at logon. The server limits no user to a list of tasks, so the user may run every
 * task.
 */
public class TWGConUser extends TWGConObject
{
    private static TWGConUser current = null;

    private final String name;

    TWGConUser(long objectID, String name) throws DuplicateObjectIDException
    {
        super(objectID);
        this.name = name;
        current = this;
    }

    /**
     * @return the user logged on at this console, or null before the logon
     */
    public static TWGConUser getCurrent()
    {
        return current;
    }

    public String getName()
    {
        return name;
    }

    public boolean isTaskLimited()
    {
        return false;
    }

    /**
     * @return the object IDs of the tasks a task-limited user may run
     */
    public LongValueSet getTaskAccessList()
    {
        return new LongValueSet();
    }
}
