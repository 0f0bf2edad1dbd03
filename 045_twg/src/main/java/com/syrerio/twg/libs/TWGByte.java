/*
 * Wraps one signed byte as a DataValue, printed in decimal from -128 to 127 and serialized as
 * exactly one byte through IntelByteBuffer.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Locale;

//---------------------------------------------------------------------
public class TWGByte implements DataValue, Serializable {

    static final long serialVersionUID = 7871738585508203213L;

    private byte val;

    public TWGByte() {
        this((byte)0);
    }
    
    public TWGByte( byte v ) {
        val = v;
    }
    
    public String toString() {
        return Byte.toString(val);
    }
        
    public String toNLSString(Locale locale) {
        // No locale-specific form exists; the locale is ignored and the plain decimal text is
        // returned.
        return toString();
    }  
        
    public void setValue( byte v ) {
        val = v;
    }
    
    public byte getValue() {
        return val;
    }
    
    //===== DataValue methods =========================================
    
    //TWGByte inhereits java.io.Serialize but implements own serialize/unserialize methods
    
    public int writeDataValue( byte[] array, int start ) {
        return IntelByteBuffer.WriteCHAR( array, val, start );
    }
    
    public int writeDataValueLength() {
        return 1;
    }
    
    public int readDataValue( byte[] array, int start ) {
        val = IntelByteBuffer.ReadCHAR( array, start );
        // Consumes exactly one byte, matching writeDataValueLength, and returns the offset just
        // past it.
        return start + 1;
    }
    
    /**
     * get Data Value type
     * @return an int, the data value type
     */
    public int getDataValueType() {
        // A fixed constant for this wrapper class; TWGBoolean and TWGBooleanArray each return a
        // different value.
        return 8;
    }
    //---------------------------------------------------------------------
    
}
