package com.syrerio.twg.engine;

/**
 * Thrown by TWGDatabaseTable.TWGInitTable when the real table name is already held by another
 * table class, or by a table of the database that no table class created. The table classes
 * retry with another name.
 */
public class TWGDbRealTableNameNotUniqueException extends TWGDbException
{
    public TWGDbRealTableNameNotUniqueException(String msg)
    {   super(msg); }
}
