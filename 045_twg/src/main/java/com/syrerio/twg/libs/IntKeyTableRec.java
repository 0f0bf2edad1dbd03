/*
 * One int key paired with an object, plus a link to a following record of the same kind.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

class IntKeyTableRec implements Serializable {
    public IntKeyTableRec next;
    public int id;
    public Object obj;

    /**
     * next starts as null until assigned.
     */
    public IntKeyTableRec(int key, Object obj) {
        this.id = key;
        this.obj = obj;
    }
}
