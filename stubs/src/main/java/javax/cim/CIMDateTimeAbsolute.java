/*
 * Stand-in for javax.cim.CIMDateTimeAbsolute of the JSR 48 CIM client API, which no registry
 * serves. Only the members the program calls.
 */
package javax.cim;

/**
 * A CIM date and time, yyyymmddhhmmss.mmmmmmsutc.
 */
public class CIMDateTimeAbsolute implements java.io.Serializable
{
    private final String value;

    public CIMDateTimeAbsolute(String value)
    {
        this.value = value;
    }

    public String toString()
    {
        return value;
    }
}
