/*
 * Wraps one boolean as a DataValue. It prints as "true" or "false", or as a localized word taken
 * from the LibResources bundle, and it serializes to a single byte through IntelByteBuffer:
 * written as 1 or 0, and read back as true for any nonzero byte.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

//---------------------------------------------------------------------
public class TWGBoolean implements Serializable, DataValue {
    
    static final long serialVersionUID = 643690984482101283L;
    
    private boolean val;
    
    public TWGBoolean() {
        this(false);
    }
    
    public TWGBoolean( boolean v ) {
        val = v;
    }
    
    public String toString() {
        return val ? "true" : "false";
    }
    
    public String toNLSString() {
        return toNLSString(Locale.getDefault());
    }
    
    public String toNLSString(Locale locale) {
        ResourceBundle bundle = ResourceBundle.getBundle("com.syrerio.twg.libs.LibResources", locale);
        String key = "boolean." + (val ? "true" : "false");
        // The loaded bundle must be a ListResourceBundle or this cast throws ClassCastException;
        // the key looked up is either "boolean.true" or "boolean.false".
        return ((ListResourceBundle)bundle).getString(key);
    }

    public void setValue( boolean v ) {
        val = v;
    }
    
    public boolean getValue() {
        return val;
    }
    
    //===== DataValue methods =========================================
    
    //TWGBoolean inhereits java.io.Serialize but implements own serialize/unserialize methods
    
    public int writeDataValue( byte[] array, int start ) {
        return IntelByteBuffer.WriteCHAR( array, (val ? (byte)1 : (byte)0), start );
    }
    
    public int writeDataValueLength() {
        return 1;
    }
    
    public int readDataValue( byte[] array, int start ) {
        // Any nonzero byte decodes as true, so a stored 2 also reads as true; the return value is
        // the offset just past the single byte consumed.
        val = ((IntelByteBuffer.ReadCHAR( array, start )) != 0);
        return start + 1;
    }
    
    /**
     * get Data Value type
     * @return an int, the data value type
     */
    public int getDataValueType() {
        return 10;
    }
    //---------------------------------------------------------------------
    
}
