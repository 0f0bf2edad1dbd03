/*
 * Stand-in for IDException of the common agent services runtime (CAS), which no registry serves.
 */
package com.ibm.tivoli.cas.agent.core.id;

public class IDException extends Exception
{
    public IDException(String message)
    {
        super(message);
    }
}
