/*
 * Holds one long key with its object, plus a link to another record through next.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

class LongKeyTableRec implements Serializable {
    public LongKeyTableRec next;
    public long id;
    public Object obj;

    public LongKeyTableRec(long key, Object obj) {
        this.id = key;
        this.obj = obj;
    }
}
