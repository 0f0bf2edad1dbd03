/*
 * Bucket chain node for ShortKeyTable: a short key, its object, and the next node.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

class ShortKeyTableRec implements Serializable {
    public ShortKeyTableRec next;
    public short id;
    public Object obj;

    public ShortKeyTableRec(short key, Object obj) {
        this.id = key;
        this.obj = obj;
    }
}
