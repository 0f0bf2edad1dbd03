package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * HashTbl maps keys to values like java.util.Hashtable, but without the thread-safety; as with
 * StringBuf and Vect, callers that share one must synchronize themselves.
 */
public class HashTbl implements Serializable {

    private HashMap table = new HashMap();

    static final long serialVersionUID = 1062591409357165730L;

    /**
     * The value stored under key, or null.
     */
    public Object get(Object key) {
        return table.get(key);
    }

    /**
     * Stores value under key.
     * @return the value that key had before, or null
     */
    public Object put(Object key, Object value) {
        return table.put(key, value);
    }

    public void clear() {
        table.clear();
    }

    /**
     * Enumerates the values.
     */
    public Enumeration elements() {
        return Collections.enumeration(table.values());
    }
}
