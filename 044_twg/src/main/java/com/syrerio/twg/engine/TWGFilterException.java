package com.syrerio.twg.engine;

/**
 * Error in the definition of a filter or static group: its constraints do not form one tree, or
 * a constraint is given twice.
 */
public class TWGFilterException extends Exception
{
    public TWGFilterException(String msg)
    {   super(msg); }
}
