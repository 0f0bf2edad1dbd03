/*
 * Stand-in for com.sun.wbem.cim.CIMDateTime of the WBEM Services CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package com.sun.wbem.cim;

/**
 * A CIM date and time, yyyymmddhhmmss.mmmmmmsutc.
 */
public class CIMDateTime
{
    private final String value;

    public CIMDateTime(String value)
    {
        this.value = value;
    }

    public String toString()
    {
        return value;
    }
}
