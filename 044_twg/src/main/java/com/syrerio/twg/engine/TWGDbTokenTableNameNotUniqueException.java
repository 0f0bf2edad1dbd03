package com.syrerio.twg.engine;

/**
 * Thrown by TWGDatabaseTable.TWGInitTable when the token name of the table is already held by
 * another table class. The table classes retry with another name.
 */
public class TWGDbTokenTableNameNotUniqueException extends TWGDbException
{
    public TWGDbTokenTableNameNotUniqueException(String msg)
    {   super(msg); }
}
