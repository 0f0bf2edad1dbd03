/*
 * Stand-in for javax.wbem.CloseableIterator of the JSR 48 CIM client API, which no registry
 * serves. Only the members the program calls.
 */
package javax.wbem;

import java.util.Iterator;

/**
 * The results of an enumeration.
 */
public interface CloseableIterator<E> extends Iterator<E>
{
    void close();
}
