/*
 * Stand-in for CommunicationException of the common agent services runtime (CAS), which no
 * registry serves.
 */
package com.ibm.tivoli.cas.client;

public class CommunicationException extends Exception
{
    public CommunicationException(String message)
    {
        super(message);
    }

    public CommunicationException(Throwable cause)
    {
        super(cause);
    }
}
