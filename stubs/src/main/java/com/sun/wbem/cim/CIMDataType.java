/*
 * Stand-in for com.sun.wbem.cim.CIMDataType of the WBEM Services CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package com.sun.wbem.cim;

/**
 * A CIM data type code: 0 uint8 ... 6 uint64, 7 sint64, 8 string, 9 boolean, 10 real32,
 * 11 real64, 12 datetime, 13 char16; 14 to 27 the arrays of these in the same order; 28 reference.
 */
public class CIMDataType
{
    private final int type;

    /**
     * @param size not kept by the stand-in
     */
    public CIMDataType(int type, int size)
    {
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    public boolean isArrayType()
    {
        return type >= 14 && type <= 27;
    }

    /**
     * @return the element type of an array type, else the type itself
     */
    public static int findSimpleType(int type)
    {
        return type >= 14 && type <= 27 ? type - 14 : type;
    }

    public String toString()
    {
        return type == 28 ? "reference" : standin.cim.CimXml.TYPES[findSimpleType(type)] + (isArrayType() ? "[]" : "");
    }
}
