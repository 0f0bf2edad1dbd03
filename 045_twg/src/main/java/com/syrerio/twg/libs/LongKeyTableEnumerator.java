package com.syrerio.twg.libs;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Thin wrapper over a Vector's own enumeration; LongKeyTable always passes a freshly built
 * Vector.
 */
class LongKeyTableEnumerator implements Enumeration {
    private Enumeration enum_;

    LongKeyTableEnumerator(Vector v) {
        enum_ = v.elements();
    }

    public boolean hasMoreElements() {
        return enum_.hasMoreElements();
    }

    public Object nextElement() {
        return enum_.nextElement();
    }
}
