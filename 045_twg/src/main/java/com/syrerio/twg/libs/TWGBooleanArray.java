/*
 * Holds a growable list of booleans in a backing array whose capacity can exceed the logical
 * length len, and serializes it as a DataValue. Only the first len slots count: toString,
 * getValue, the localized form and serialization all stop at len, while the mutators grow the
 * array with LEN_STEP spare slots. The serialized layout is a length field written by WriteLONG
 * and counted as 4 bytes, followed by the flags packed eight to a byte.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

//---------------------------------------------------------------------
public class TWGBooleanArray implements DataValue, Serializable {
    
    static final long serialVersionUID = -8679640208092958147L;

    private boolean val[];
    private int len;
    private static final int LEN_STEP = 16;
    
    public TWGBooleanArray() {
        val = new boolean[LEN_STEP];
        len = 0;
    }

    public TWGBooleanArray( boolean[] v, int start, int length ) {
        // Leaves LEN_STEP spare slots so the first appends avoid reallocation; start plus length
        // must lie within v.
        val = new boolean[ length + LEN_STEP ];
        len = length;
        System.arraycopy(v, start, val, 0, len);
    }
    
    public TWGBooleanArray( boolean[] v ) {
        this(v, 0, v.length);
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{ ");
        for (int i=0; i<len; i++) {
            sb.append(val[i] ? "true" : "false");
            sb.append(" ");
        }
        sb.append("}");
        return sb.toString();
    }

    public String toNLSString(Locale locale) {
        // Both localized words are fetched once, before the loop, rather than once per element.
        ResourceBundle bundle = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.twg.libs.LibResources", locale);
        String falseString = bundle.getString("boolean.false");
        String trueString = bundle.getString("boolean.true");
        StringBuffer sb = new StringBuffer();
        sb.append("{ ");
        for (int i=0; i<len; i++) {
            sb.append(val[i] ? trueString : falseString);
            sb.append(" ");
        }
        sb.append("}");
        return sb.toString();
    }  
    
    public String toNLSString() {
        return toNLSString(Locale.getDefault());
    }  
    
    public boolean[] getValue() {
        boolean[] localCopy = new boolean[len];
        System.arraycopy(val, 0, localCopy, 0, len);
        return localCopy;
    }

    public void setValue( boolean[] v ) {
        setValue(v, 0, v.length);
    }

    public void setValue( boolean[] v, int start, int length ) {
        len = length;
        // The backing array is reused when it is already big enough; otherwise it is replaced by
        // one with len plus LEN_STEP slots.
        if (val.length < len) {
            val = new boolean[len+LEN_STEP];
        }
        
        System.arraycopy(v, start, val, 0, len);
    }

    public boolean getValueAt(int index) {
        // Checks only the backing array's bounds, not len, so callers must keep index below
        // getLength().
        return val[index];
    }

    public void removeValueAt(int index) {
        if (index < len) {
            System.arraycopy(val, index+1, val, index, len-index-1);
            len--;
        }
    }

    public void setValueAt(int index, boolean value) {
        val[index] = value;
    }

    public void appendValue( boolean v ) {
        if (len+1 > val.length) {
            // Grows by half plus LEN_STEP: with len 10 the new capacity is 3*10/2+16 = 31.
            boolean[] larger = new boolean[3*len/2+LEN_STEP];
            System.arraycopy(val, 0, larger, 0, len);
            val = larger;
        }
        val[len] = v;
        len++;
    }
    
    public int getLength() {
        return len;
    }

    public void setLength(int length) {
        if (length > val.length) {
            boolean newval[] = new boolean[length+LEN_STEP];
            System.arraycopy(val,0,newval,0,len);
            val = newval;
        }
        // Slots newly exposed by a larger length are cleared to false; a smaller length only
        // lowers len and leaves the array size alone.
        for (int i=len; i < length; i++)
            val[i] = false;
        len = length;
    }
    
    //===== DataValue methods =========================================
    
    //TWGBooleanArray inhereits java.io.Serialize but implements own serialize/unserialize methods
    
    public int writeDataValue( byte[] array, int start ) {
        start = IntelByteBuffer.WriteLONG(array, len, start);
        int bitBytes = (len + 7)/8;
        byte[] bitInfo = new byte[bitBytes];
        for (int i=0; i < len; i++) {
            if (val[i]) {
                // Bit i goes to byte i/8 at position i%8, lowest bit first; for len 10 with only
                // elements 0 and 9 true, bitBytes is 2 and the bytes are 0x01 and 0x02.
                bitInfo[ i/8 ] |= (1<<(i%8));
            }
        }
        start = IntelByteBuffer.WriteCHARArray(array, bitInfo, 0, bitBytes, start);
        return start;
    }
    
    public int writeDataValueLength() {
        long arraySize = 4 // size of length value
        + (len+7)/8; // size of the bits representing values
        return (int)arraySize;
    }
    
    public int readDataValue( byte[] array, int start ) {
        // Replaces the array with one sized exactly to len, so the next appendValue reallocates;
        // the 4-byte step must match what WriteLONG writes.
        len = IntelByteBuffer.ReadLONG(array, start);
        start += 4;
        int bitBytes = (len + 7) /8;
        byte[] bitInfo = IntelByteBuffer.ReadCHARArray(array, start, bitBytes);
        val = new boolean[len];
        for ( int i=0; i < len; i++ ) {
            val[i] = ((bitInfo[ i/8 ] & (1<<(i%8))) != 0);
        }
        start+=bitBytes;
        return start;
    }
    
    /**
     * get Data Value type
     * @return an int, the data value type
     */
    public int getDataValueType() {
        return 11;
    }

    //---------------------------------------------------------------------
    
}
