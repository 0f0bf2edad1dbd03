package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * StringBuf is a mutable version of java.lang.String that is almost identical
 * to java.lang.StringBuffer, but without the thread-safety.
 * <P>StringBuffers are safe to use across threads and synchronized, you should use
 * this class instead of StringBuffer only in single-threaded applications or in the
 * case where you know the objects using thread-safe objects.
 */
public final class StringBuf implements Serializable {

    /**
     * The value is used for character storage.
     *
     * @serial
     */
    private char value[];

    /**
     * The count is the number of characters used.
     *
     * @serial
     */
    private int count;

    /** use serialVersionUID for interoperability */
    static final long serialVersionUID = 3388685877147921107L;

    /**
     * Constructs an empty string buffer with the specified
     * capacity.
     *
     * @param   length   the initial capacity.
     * @exception NegativeArraySizeException  if the <code>length</code>
     *               argument is less than <code>0</code>.
     */
    public StringBuf(int length) {
	value = new char[length];
    }

    /**
     * Constructs an empty String buffer.
     */
    public StringBuf() {
	this(16);
    }

    /**
     * Constructs a string buffer to contain the specified
     * <code>String</code>.
     *
     * @param   str   the initial contents of the buffer.
     * @exception NullPointerException if <code>str</code> is <code>null</code>
     */
    public StringBuf(String str) {
	this(str.length() + 16);
	append(str);
    }

    /**
     * Returns the length (character count) of this StringBuf.
     */
    public int length() {
	return count;
    }

    /**
     * Returns the current capacity. The capacity is the amount of storage
     * available for newly inserted characters; beyond which an allocation
     * will occur.
     */
    public int capacity() {
	return value.length;
    }

    /*
     * Replaces the backing array with a private copy of the same capacity.
     */
    private final void copy() {
	char newValue[] = new char[value.length];
	System.arraycopy(value, 0, newValue, 0, count);
	value = newValue;
    }

    /**
     * Ensure that the capacity of the buffer is at least equal to the
     * specified minimum.
     * If the current capacity of the buffer is less than the argument,
     * then the buffer is resized to contain more space.
     * The buffer is resized to be the larger of the minimum capacity
     * argument or a value that is implementation dependent.
     * The buffer is unchanged if its capacity is greater than or equal
     * to the argument.
     * <p>
     * If the <code>minimumCapacity</code> argument is nonpositive, this
     * method takes no action and simply returns.
     *
     * @param      minimumCapacity   the minimum desired capacity.
     */
    public void ensureCapacity(int minimumCapacity) {
	if (minimumCapacity > value.length)
		expandCapacity(minimumCapacity);
    }

    /*
     * Increase the buffer capacity.
     * @param minimumCapacity the minimum desired capacity.
     */
    private void expandCapacity(int minimumCapacity) {
    	int newCapacity = (value.length + 1) * 2;
    	if (minimumCapacity > newCapacity) {
    		newCapacity = minimumCapacity;
    	}
    
		char newValue[] = new char[newCapacity];
		System.arraycopy(value, 0, newValue, 0, count);
		value = newValue;
	}

    /**
     * Sets the length of the String.
     * If the length is less than the current length, the
     * StringBuffer is truncated to contain exactly the number
     * of characters given by the <code>newLength</code>
     * argument.
     * <p>
     * If the <code>newLength</code> argument is greater than the
     * current length, enough '<code>\u0000</code>' characters are
     * appended to the String so that length becomes the
     * <code>newLength</code> argument.
     * <p>
     * The <code>newLength</code> argument must be greater than
     * or equal to <code>0</code>.
     *
     * @param      newLength   the new length of the buffer.
     * @exception  StringIndexOutOfBoundsException  if the
     *               <code>newLength</code> argument is negative.
     */
    public void setLength(int newLength) {
		if (newLength < 0)
	    	throw new StringIndexOutOfBoundsException(newLength);
	    
    	if (newLength > value.length)
    		expandCapacity(newLength);
		if (count < newLength) {
	    	while (count < newLength) {
	        	value[count++] = '\u0000';
		    }
		} else {
			count = newLength;
		}
    }

    /**
     * The specified character of the StringBuffer is returned.
     * The index argument must be greater than or equal to
     * <code>0</code>, and less than the length of this StringBuffer.
     *
     * @param      index   the index of the desired character.
     * @exception  StringIndexOutOfBoundsException  if <code>index</code> is
     *               negative or greater than or equal to
     *               <code>length()</code>.
     */
    public char charAt(int index) {
		if ((index < 0) || (index >= count))
	    	throw new StringIndexOutOfBoundsException(index);
		return value[index];
    }

    /**
     * Characters are copied from this StringBuffer into the
     * destination character array
     * <code>array</code>.
     * The first character to be copied is at index <code>srcBegin</code>;
     * the last character to be copied is at index <code>srcEnd-1</code>.
     * The total number of characters to be copied is
     * <code>srcEnd-srcBegin</code>. The characters are copied into the
     * subarray of <code>array</code> starting at index <code>dstBegin</code>
     * and ending at index:
     * <p><blockquote><pre>
     *     dstbegin + (srcEnd-srcBegin) - 1
     * </pre></blockquote>
     * Nothing is copied if <code>srcBegin</code> is not less than
     * <code>srcEnd</code>.
     *
     * @param      srcBegin   start copying at this offset.
     * @param      srcEnd     stop copying at this offset.
     * @param      dst        the array to copy the data into.
     * @param      dstBegin   offset into <code>dst</code>.
     * @exception  NullPointerException if <code>dst</code> is <code>null</code>.
     * @exception  IndexOutOfBoundsException  if any of the following is true:
     *             <ul>
     *             <li><code>srcBegin</code> is negative or not less than
     *             the length of this string buffer
     *             <li><code>srcEnd</code> is negative or greater than the
     *             length of this string buffer
     *             <li><code>dstBegin</code> is negative
     *             <li><code>dstBegin+(srcEnd-srcBegin)</code> is larger than
     *             <code>dst.length</code></ul>
     */
    public void getChars(int srcBegin, int srcEnd, char dst[], int dstBegin) {
    	if ((srcBegin < 0) || (srcBegin >= count))
    		throw new StringIndexOutOfBoundsException(srcBegin);
    	if ((srcEnd < 0) || (srcEnd > count))
    		throw new StringIndexOutOfBoundsException(srcEnd);
    	if (srcBegin < srcEnd)
    		System.arraycopy(value, srcBegin, dst, dstBegin, srcEnd - srcBegin);
    	return;
    }

    /**
     * The character at the specified index of this StringBuffer is set
     * to <code>ch</code>.
     * The index argument must be greater than or equal to
     * <code>0</code>, and less than the length of this StringBuffer.
     *
     * @param      index   the index of the character to set.
     * @param      ch      the character to be used.
     * @exception  StringIndexOutOfBoundsException  if <code>index</code> is
     *               negative or greater than or equal to
     *               <code>length()</code>.
     */
    public void setCharAt(int index, char ch) {
		if ((index < 0) || (index >= count))
	    	throw new StringIndexOutOfBoundsException(index);
	
	value[index] = ch;
    }

    /**
     * Appends the string representation of the Object argument to the
     * StringBuffer.
     * The argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and the string is then appended
     * to the String contained in this string buffer.
     *
     * @param   obj   an <code>Object</code>.
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     java.lang.String#valueOf(java.lang.Object)
     */
    public StringBuf append(Object obj) {
		return append(String.valueOf(obj));
    }

    /**
     * Appends the specified string to the StringBuffer.
     * The characters of the String argument is appended, in order,
     * to increase the length of the StringBuffer by the
     * length of the argument.
     * The overall effect is exactly as if the argument were
     * converted to a string by the method
     * <code>String.valueOf</code>, and the string were then
     * appended to this String.
     *
     * @param   str   a string.
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     java.lang.StringBuffer#append(java.lang.Object)
     */
    public StringBuf append(String str) {
		if (str==null) str = String.valueOf(str);
		int len = str.length();
		int newcount = count + len;
		if (newcount > value.length)
	    	expandCapacity(newcount);
		str.getChars(0, len, value, count);
		count = newcount;
		return this;
    }

    /**
     * Appends the specified character array to the StringBuffer.
     * The characters of the array argument is appended, in order,
     * to increase the length of the StringBuffer by the
     * length of the argument.
     * The overall effect is exactly as if the argument were
     * converted to a string by the method
     * <code>String.valueOf</code>, and the string were then
     * appended to this StringBuffer.
     *
     * @param   array   the char array to be appended
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     StringBuf#append(java.lang.Object)
     * @see     StringBuf#append(java.lang.String)
     */
    public StringBuf append(char[] array) {
		int len = array.length;
		int newcount = count + len;
		if (newcount > value.length)
	    	expandCapacity(newcount);
		System.arraycopy(array,0, value, count, len);
		count = newcount;
		return this;
    }

    /**
     * Appends the specified character array to the StringBuffer.
     * <p>
     *
     * @param   str   a character (char) array to be appended
     * @param   offset   the initial point within the string
     * @param   len   the number of chars to append
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     StringBuf#append(java.lang.Object)
     * @see     StringBuf#append(java.lang.String)
     */
    public StringBuf append(char str[], int offset, int len) {
		int newcount = count + len;
		if (newcount > value.length)
	    	expandCapacity(newcount);
		System.arraycopy(str, offset, value, count, len);
		count = newcount;
		return this;
    }

    /**
     * Appends the string representation of the <code>boolean</code>
     * argument to the string buffer.
     * The argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and the string is then appended
     * to the string contained in this string buffer.
     *
     * @param   b   a <code>boolean</code>.
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     java.lang.String#valueOf(boolean)
     */
    public StringBuf append(boolean b) {
		return append(String.valueOf(b));
    }

    /**
     * Appends the string representation of the <code>char</code>
     * argument to this string buffer.
     * <p>
     * The argument is appended to the contents of this string buffer.
     * The length of this string buffer increases by <code>1</code>.
     * <p>
     * The overall effect is exactly as if the argument were
     * converted to a string by the method
     * <code>String.valueOf</code>, and the string were then
     * appended to this string buffer.
     *
     * @param   ch   a <code>char</code>.
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     java.lang.String#valueOf(char)
     */
    public StringBuf append(char ch) {
		int newcount = count + 1;
		if (newcount > value.length)
	    	expandCapacity(newcount);
		value[count++] = ch;
		return this;
    }

    /**
     * Appends the string representation of the <code>int</code>
     * argument to this string buffer.
     * <p>
     * The argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and second, the characters
     * of that string are then appended to this string buffer.
     *
     * @param   i   an <code>int</code>.
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     java.lang.String#valueOf(int)
     */
    public StringBuf append(int i) {
		return append(String.valueOf(i));
    }

    /**
     * Appends the string representation of the <code>long</code>
     * argument to this string buffer.
     * <p>
     * The argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and second, the characters
     * of that string are then appended to this string buffer.
     *
     * @param   l   a <code>long</code>.
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     java.lang.String#valueOf(long)
     */
    public StringBuf append(long l) {
		return append(String.valueOf(l));
    }

    /**
     * Appends the string representation of the <code>float</code>
     * argument to this string buffer.
     * <p>
     * The argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and second, the characters
     * of that string are then appended to this string buffer.
     *
     * @param   f   a <code>float</code>.
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     java.lang.String#valueOf(float)
     */
    public StringBuf append(float f) {
		return append(String.valueOf(f));
    }

    /**
     * Appends the string representation of the <code>double</code>
     * argument to this string buffer.
     * <p>
     * The argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and second, the characters
     * of that string are then appended to this string buffer.
     *
     * @param   d   a <code>double</code>.
     * @return  a reference to this <code>StringBuf</code> object.
     * @see     java.lang.String#valueOf(double)
     */
    public StringBuf append(double d) {
		return append(String.valueOf(d));
    }

    /**
     * Appends the characters held by another StringBuf to this one.
     *
     * @param   buf   the <code>StringBuf</code> whose characters are appended.
     * @return  a reference to this <code>StringBuf</code> object.
     */
    public StringBuf append(StringBuf buf) {
		return append(buf.value, 0, buf.count);
    }

    /**
     * Inserts the string representation of the Object argument into
     * this StringBuf.
     * The second argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and the characters of that
     * string are then inserted into this StringBuf at the indicated offset.
     * The length of this StringBuf increases by the length of the argument.
     *
     * @param      offset   the offset.
     * @param      obj      an <code>Object</code>.
     * @return     a reference to this <code>StringBuf</code> object.
     * @exception  StringIndexOutOfBoundsException  if the offset is invalid.
     * @see        java.lang.String#valueOf(java.lang.Object)
     * @see        StringBuf#insert(int, java.lang.String)
     * @see        StringBuf#length()
     */
    public StringBuf insert(int offset, Object obj) {
		return insert(offset, String.valueOf(obj));
    }

    /**
     * Inserts the string into this StringBuffer.
     * The characters of the String argument are inserted, in order, into
     * this StringBuffer at the indicated offset, moving up any characters
     * originally above that position. The length of this StringBuffer
     * increases by the length of the argument.
     *
     * @param      offset   the offset.
     * @param      str      a string.
     * @return     a reference to this <code>StringBuf</code> object.
     * @exception  StringIndexOutOfBoundsException  if the offset is invalid.
     * @see        StringBuf#length()
     */
    public StringBuf insert(int offset, String str) {
		if ((offset < 0) || (offset > count)) {
	    	throw new StringIndexOutOfBoundsException();
		}
		int len = str.length();
		int newCount = count + len;
		if (newCount > value.length)
	    	expandCapacity(newCount);
		System.arraycopy(value, offset, value, offset + len, count - offset);
		str.getChars(0, len, value, offset);
		count = newCount;
		return this;
    }

    /**
     * Inserts the specified character array into this StringBuffer.
     * The characters of the array argument are inserted, in order, into
     * this StringBuffer at the indicated offset, moving up any characters
     * originally above that position. The length of this StringBuffer
     * is increased by the length of the argument.
     *
     * @param      offset   the offset.
     * @param      ch      an array of characters.
     * @return     a reference to this <code>StringBuf</code> object.
     * @exception  StringIndexOutOfBoundsException  if the offset is invalid.
     * @see        java.lang.StringBuffer#length()
     */
    public StringBuf insert(int offset, char[] ch) {
		if ((offset < 0) || (offset > count)) {
	    	throw new StringIndexOutOfBoundsException();
		}
		int len = ch.length;
		int newcount = count + len;
		if (newcount > value.length)
	    	expandCapacity(newcount);
		System.arraycopy(value, offset, value, offset + len, count - offset);
		System.arraycopy(ch, 0, value, offset, len);
		count = newcount;
		return this;
    }

    /**
     * Inserts the string representation of the <code>boolean</code>
     * argument into this string buffer.
     * <p>
     * The second argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and the characters of that
     * string are then inserted into this string buffer at the indicated
     * offset.
     * <p>
     * The length of this string buffer increases by the length
     * of the argument.
     *
     * @param      offset   the offset.
     * @param      b        a <code>boolean</code>.
     * @return     a reference to this <code>StringBuf</code> object.
     * @exception  StringIndexOutOfBoundsException  if the offset is invalid.
     * @see        java.lang.String#valueOf(boolean)
     * @see        java.lang.StringBuffer#insert(int, java.lang.String)
     * @see        java.lang.StringBuffer#length()
     */
    public StringBuf insert(int offset, boolean b) {
		return insert(offset, String.valueOf(b));
    }

    /**
     * Inserts the string representation of the <code>char</code>
     * argument into this string buffer.
     * <p>
     * The second argument is inserted into the contents of this string
     * buffer at the position indicated by <code>offset</code>. The length
     * of this string buffer increases by one.
     *
     * @param      offset   the offset.
     * @param      c        a <code>char</code>.
     * @return     a reference to this <code>StringBuf</code> object.
     * @exception  IndexOutOfBoundsException  if the offset is invalid.
     * @see        StringBuf#length()
     */
    public StringBuf insert(int offset, char c) {
		int newCount = count + 1;
		if (newCount > value.length)
	    	expandCapacity(newCount);
		System.arraycopy(value, offset, value, offset+1, count - offset);
		value[offset] = c;
		count = newCount;
		return this;
    }

    /**
     * Inserts the string representation of the second <code>int</code>
     * argument into this string buffer.
     * <p>
     * The second argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and the characters of that
     * string are then inserted into this string buffer at the indicated
     * offset.
     * <p>
     * The length of this string buffer increases by the length of the
     * argument.
     *
     * @param      offset   the offset.
     * @param      i        an <code>int</code>.
     * @return     a reference to this <code>StringBuf</code> object.
     * @exception  StringIndexOutOfBoundsException  if the offset is invalid.
     * @see        java.lang.String#valueOf(int)
     * @see        java.lang.StringBuffer#insert(int, java.lang.String)
     * @see        java.lang.StringBuffer#length()
     */
    public StringBuf insert(int offset, int i) {
		return insert(offset, String.valueOf(i));
    }

    /**
     * Inserts the string representation of the <code>long</code>
     * argument into this string buffer.
     * <p>
     * The second argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and the characters of that
     * string are then inserted into this string buffer at the indicated
     * offset.
     * <p>
     * The length of this string buffer increases by the length of the
     * argument.
     *
     * @param      offset   the offset.
     * @param      l        a <code>long</code>.
     * @return     a reference to this <code>StringBuf</code> object.
     * @exception  StringIndexOutOfBoundsException  if the offset is invalid.
     * @see        java.lang.String#valueOf(long)
     * @see        java.lang.StringBuffer#insert(int, java.lang.String)
     * @see        java.lang.StringBuffer#length()
     */
    public StringBuf insert(int offset, long l) {
		return insert(offset, String.valueOf(l));
    }

    /**
     * Inserts the string representation of the <code>float</code>
     * argument into this string buffer.
     * <p>
     * The second argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and the characters of that
     * string are then inserted into this string buffer at the indicated
     * offset.
     * <p>
     * The length of this string buffer increases by the length of the
     * argument.
     *
     * @param      offset   the offset.
     * @param      f        a <code>float</code>.
     * @return     a reference to this <code>StringBuf</code> object.
     * @exception  StringIndexOutOfBoundsException  if the offset is invalid.
     * @see        java.lang.String#valueOf(float)
     * @see        java.lang.StringBuffer#insert(int, java.lang.String)
     * @see        java.lang.StringBuffer#length()
     */
    public StringBuf insert(int offset, float f) {
		return insert(offset, String.valueOf(f));
    }

    /**
     * Inserts the string representation of the <code>double</code>
     * argument into this string buffer.
     * <p>
     * The second argument is converted to a string as if by the method
     * <code>String.valueOf</code>, and the characters of that
     * string are then inserted into this string buffer at the indicated
     * offset.
     * <p>
     * The length of this string buffer increases by the length of the
     * argument.
     *
     * @param      offset   the offset.
     * @param      d        a <code>double</code>.
     * @return     a reference to this <code>StringBuf</code> object.
     * @exception  StringIndexOutOfBoundsException  if the offset is invalid.
     * @see        java.lang.String#valueOf(double)
     * @see        java.lang.StringBuffer#insert(int, java.lang.String)
     * @see        java.lang.StringBuffer#length()
     */
    public StringBuf insert(int offset, double d) {
		return insert(offset, String.valueOf(d));
    }

    /**
     * The character sequence contained in this string buffer is
     * replaced by the reverse of the sequence.
     */
    public StringBuf reverse() {
		int n1 = count - 1;
		int n2 = (n1-1) >> 1;
		for (int i = n2; i >= 0; --i) {
	    	char c1 = value[i];
	    	char c2 = value[n1 - i];
	    	value[i] = c2;
	    	value[n1 - i] = c1;
		}
		return this;
    }

    /**
     * Converts to a string representing the data in this string buffer.
     * A new <code>String</code> object is created and initialized to
     * contain the character sequence currently represented by this
     * string buffer. This <code>String</code> is then returned. Subsequent
     * changes to this string buffer do not affect the contents of the
     * <code>String</code>.
     */
    public String toString() {
		return new String(value, 0, count);
    }
}
