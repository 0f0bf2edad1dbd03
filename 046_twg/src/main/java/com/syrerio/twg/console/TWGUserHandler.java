package com.syrerio.twg.console;

/**
 * The console's handling of user accounts; the main GUI keeps one per console.
 */
public class TWGUserHandler
{
}
