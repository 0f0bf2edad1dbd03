/*
 * Stand-in for javax.cim.CIMProperty of the JSR 48 CIM client API, which no registry serves.
 * Only the members the program calls.
 */
package javax.cim;

/**
 * A named, typed value of an instance or a key of an object path. Array values are Vectors.
 */
public class CIMProperty implements java.io.Serializable
{
    private final String name;

    private final CIMDataType type;

    private final Object value;

    /**
     * The key, propagated and origin arguments are not kept by the stand-in.
     */
    public CIMProperty(String name, CIMDataType type, Object value, boolean key, boolean propagated, String originClass)
    {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public CIMDataType getDataType()
    {
        return type;
    }

    public Object getValue()
    {
        return value;
    }

    public String toString()
    {
        return name + "=" + (value instanceof String ? "\"" + value + "\"" : String.valueOf(value));
    }
}
