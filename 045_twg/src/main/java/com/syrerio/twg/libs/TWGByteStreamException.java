/*
 * Checked exception that holds an optional description message and adds no state of its own.
 */
package com.syrerio.twg.libs;

public class TWGByteStreamException extends java.lang.Exception
{

    public TWGByteStreamException()
    {
	super();
    }
    
    public TWGByteStreamException(String theDesc)
    {
	super(theDesc);
    }
    
    public void finalize() throws Throwable
    {
	super.finalize();
    }
}
