package com.syrerio.twg.engine;

/**
 * Thrown when a subtask could not be activated on its targets.
 */
public class TWGTaskActivationException extends Exception
{
    public TWGTaskActivationException()
    {
        super();
    }

    public TWGTaskActivationException(String msg)
    {
        super(msg);
    }
}
