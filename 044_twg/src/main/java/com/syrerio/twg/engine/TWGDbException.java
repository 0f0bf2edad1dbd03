package com.syrerio.twg.engine;

/**
 * Error of the server database: a table, column, row, command or query that the database cannot
 * take, or a database that is not active.
 */
public class TWGDbException extends Exception
{
    public TWGDbException(String msg)
    {   super(msg); }
}
