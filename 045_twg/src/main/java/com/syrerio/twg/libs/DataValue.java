/*
 * Declares a typed value that can be written into and read back from a byte array at a given
 * offset, can report a length for writing, and names its kind with one of the integer codes
 * declared here: 0 to 19, plus 255 for none.
 */
package com.syrerio.twg.libs;

public abstract interface DataValue {
    /**
     * Most scalar codes are followed by their array code, e.g. LONG_TYPE 2 and LONG_ARRAY_TYPE 3.
     * From 12 on the pattern breaks: DATE_TYPE and the three string kinds have no array code.
     */
    public final static int STRING_TYPE     = 0;
    public final static int STRING_ARRAY_TYPE       = 1;
    public final static int LONG_TYPE               = 2;
    public final static int LONG_ARRAY_TYPE	    	= 3;
    public final static int INTEGER_TYPE	   		= 4;
    public final static int INTEGER_ARRAY_TYPE		= 5;
    public final static int SHORT_TYPE				= 6;
    public final static int SHORT_ARRAY_TYPE	    = 7;
    public final static int BYTE_TYPE				= 8;
    public final static int BYTE_ARRAY_TYPE	    	= 9;
	public final static int BOOLEAN_TYPE			= 10;
	public final static int BOOLEAN_ARRAY_TYPE		= 11;
	public final static int DATE_TYPE				= 12;
	public final static int DOUBLE_TYPE				= 13;
	public final static int DOUBLE_ARRAY_TYPE		= 14;
	public final static int FLOAT_TYPE				= 15;
	public final static int FLOAT_ARRAY_TYPE		= 16;
	public final static int NLSSTRING_TYPE          = 17;
    public final static int LOCALESPECSTRING_TYPE   = 18;
	public final static int FORMATTED_STRING_TYPE   = 19;

    public final static int NONE_TYPE               = 255;

	public abstract int writeDataValue(byte[] buf, int offset);
	public abstract int writeDataValueLength();
	public abstract int readDataValue(byte[] buf, int offset);
	public abstract int getDataValueType();

	/**
	 * The value as text in the locale; a value without a localized form gives toString().
	 */
	public default String toNLSString(java.util.Locale locale) { return toString(); }
}
