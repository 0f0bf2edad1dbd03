package com.syrerio.twg.engine;

/**
 * Thrown when a task could not be created, e.g. its properties file is missing or names no TaskID.
 */
public class TWGTaskCreationException extends Exception
{
    public TWGTaskCreationException()
    {
        super();
    }

    public TWGTaskCreationException(String msg)
    {
        super(msg);
    }
}
