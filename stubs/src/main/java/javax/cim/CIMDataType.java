/*
 * Stand-in for javax.cim.CIMDataType of the JSR 48 CIM client API, which no registry serves.
 * Only the members the program calls.
 */
package javax.cim;

/**
 * A CIM data type: a type code (0 uint8 ... 8 string, 9 boolean, 11 real64, 12 datetime,
 * 13 char16, 14 reference) and, for arrays, a size of 0 or more; a size below 0 is a scalar.
 */
public class CIMDataType implements java.io.Serializable
{
    private final int type;

    private final int size;

    public CIMDataType(int type, int size)
    {
        this.type = type;
        this.size = size;
    }

    public int getType()
    {
        return type;
    }

    public boolean isArray()
    {
        return size >= 0;
    }

    public String toString()
    {
        return standin.cim.CimXml.TYPES[type] + (isArray() ? "[]" : "");
    }
}
