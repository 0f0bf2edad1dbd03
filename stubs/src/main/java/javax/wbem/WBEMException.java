/*
 * Stand-in for javax.wbem.WBEMException of the JSR 48 CIM client API, which no registry serves.
 * Only the members the program calls.
 */
package javax.wbem;

/**
 * A failed CIM operation: its CIM status code (1 failed, 3 invalid namespace, 5 invalid class,
 * 6 not found, 7 not supported) and description.
 */
public class WBEMException extends Exception
{
    public WBEMException(int id, String message)
    {
        super("CIM status " + id + ": " + message);
    }
}
