package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Vect is a growable array of objects that works like java.util.Vector, but without the
 * thread-safety; as with StringBuf, use it only where one thread owns the object.
 */
public final class Vect implements Cloneable, Serializable {

    /** The elements; slots from count up are null. */
    private Object elementData[];

    /** The number of elements. */
    private int count;

    static final long serialVersionUID = -6216497245218563414L;

    /**
     * Constructs an empty Vect with the given capacity.
     */
    public Vect(int initialCapacity) {
        elementData = new Object[initialCapacity];
    }

    /**
     * Constructs an empty Vect with capacity 10.
     */
    public Vect() {
        this(10);
    }

    private void ensureCapacity(int minCapacity) {
        if (minCapacity > elementData.length) {
            int newCapacity = Math.max(elementData.length * 2, minCapacity);
            Object newData[] = new Object[newCapacity];
            System.arraycopy(elementData, 0, newData, 0, count);
            elementData = newData;
        }
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= count)
            throw new ArrayIndexOutOfBoundsException(index);
    }

    public int size() {
        return count;
    }

    /**
     * Sets the size; new slots hold null and elements past newSize are dropped.
     */
    public void setSize(int newSize) {
        ensureCapacity(newSize);
        for (int i = newSize; i < count; i++)
            elementData[i] = null;
        count = newSize;
    }

    public Object elementAt(int index) {
        checkIndex(index);
        return elementData[index];
    }

    public void setElementAt(Object obj, int index) {
        checkIndex(index);
        elementData[index] = obj;
    }

    public void addElement(Object obj) {
        ensureCapacity(count + 1);
        elementData[count++] = obj;
    }

    /**
     * The index of the first element equal to obj (by equals, or null for null), or -1.
     */
    public int indexOf(Object obj) {
        for (int i = 0; i < count; i++) {
            if (obj == null ? elementData[i] == null : obj.equals(elementData[i]))
                return i;
        }
        return -1;
    }

    public void removeElementAt(int index) {
        checkIndex(index);
        System.arraycopy(elementData, index + 1, elementData, index, count - index - 1);
        elementData[--count] = null;
    }

    /**
     * Removes the first element equal to obj.
     * @return true if one was found
     */
    public boolean removeElement(Object obj) {
        int i = indexOf(obj);
        if (i < 0)
            return false;
        removeElementAt(i);
        return true;
    }

    public void removeAllElements() {
        setSize(0);
    }

    /**
     * Enumerates the elements; the enumeration sees later changes to this Vect.
     */
    public Enumeration elements() {
        return new Enumeration() {
            int next = 0;

            public boolean hasMoreElements() {
                return next < count;
            }

            public Object nextElement() {
                if (next >= count)
                    throw new NoSuchElementException();
                return elementData[next++];
            }
        };
    }

    /**
     * A shallow copy: a new Vect holding the same elements.
     */
    public Object clone() {
        try {
            Vect v = (Vect) super.clone();
            v.elementData = elementData.clone();
            return v;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
