/*
 * Maps short keys to objects with a chained hash table whose bucket count steps through a fixed
 * list of primes as entries are added. Every public method except Count is synchronized; inserts
 * and removals go through private helpers that assume that lock is already held. Only insertion
 * grows the table, so lookups, removals and listings depend on table and table_len describing the
 * same array.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ShortKeyTable implements Serializable {
    public static final long serialVersionUID = -618075970129060247L;

    /**
     * If an insert walks this many nodes in one bucket, a rehash is forced even when the table is
     * far from full.
     */
    private final static int MAX_LINE_THRESH = 7;
    /**
     * Bucket counts are used in this order as the table grows, so the first array has 31 buckets.
     */
    private final static int tab_lens[] = { 31, 67, 131, 257, 509, 1021, 2053, 3061, 4099, 5051,
	    6067, 7001, 8209, 10007, 12041, 14011, 16411, 20011, 24001, 28001, 32003, 40009,
	    48017, 56003, 64007, 80021, 96001 };
    private ShortKeyTableRec[] table;

    private final void InsertInTable(short id, Object obj)
    // assumes lock has been obtained!
    {
        ShortKeyTableRec[] table_ref = table;
        int table_len_ref = table_len;
        // Masking the sign-extended short keeps the index non-negative: id -1 becomes 2147483647,
        // which lands in bucket 1 of 31, while id 40 lands in bucket 9.
        int index = (id & 0x7fffffff) % table_len_ref;

        // check for duplicate (ie id already in table)
        ShortKeyTableRec p = table_ref[index];
        int chain_len = 0;
        // An id that is already present keeps its node and its place; only its object is replaced,
        // and the count does not change.
        while (p != null) {
            if (p.id == id) {
                p.obj = obj; // replace it!!!
                return;
            }
            p = p.next;
            chain_len++;
        }

        // New nodes go on the head of their bucket chain, so within a bucket the newest entry is
        // visited first.
        p = new ShortKeyTableRec(id, obj);
        p.next = table_ref[index];
        table_ref[index] = p;
        table_cnt++;

        // now = check for line length and rehash if necessary
        if (table_cnt >= table_len_ref || chain_len >= MAX_LINE_THRESH) {
            // we are need to rehash!!!
            ShortKeyTableRec q = null;
            // Growth happens when the entry count reaches the bucket count, or when the chain just
            // walked had seven or more nodes; for example, the 31st entry in a 31-bucket table
            // moves every node into 67 buckets.
            int orig_table_len = table_len_ref;
            ShortKeyTableRec[] orig_table = table_ref;

            if (table_len_index >= tab_lens.length - 1) {
                table_len += 16411; // too big to enumerate - arbitrarily
                // brute-force it!
            } else {
                table_len_ref = tab_lens[++table_len_index];
            }

            table = new ShortKeyTableRec[table_len_ref];
            ShortKeyTableRec[] new_table = table;

            // Existing nodes are relinked rather than copied, and each bucket index is recomputed
            // against the new length; old buckets are cleared as they are emptied.
            for (int loop = 0; loop < orig_table_len; loop++) {
                q = orig_table[loop];
                while (q != null) {
                    ShortKeyTableRec nn = q.next;
                    index = (q.id & 0x7fffffff) % table_len_ref;
                    q.next = new_table[index];
                    new_table[index] = q;
                    q = nn;
                }
                orig_table[loop] = null;
            }
        }
        // The current bucket count is stored whether or not a rehash happened, so later lookups
        // hash against the array in use.
        table_len = table_len_ref;
    }

    private final Object RemoveFromTable(short id)
    // assumes lock has been obtained!
    {
        Object rval = null;
        int index = (id & 0x7fffffff) % table_len;
        ShortKeyTableRec q = table[index];
        ShortKeyTableRec p = null;

        while (q != null) {
            // Only the first node with a matching id is unlinked, and its object is returned; a
            // null result can mean the id was absent or that its stored object was null.
            if (id == q.id) {
                if (p == null)
                    table[index] = q.next;
                else
                    p.next = q.next;
                rval = q.obj;
                q.obj = null;
                table_cnt--;
                return rval;
            } else {
                p = q;
                q = q.next;
            }
        }
        return null; // not found
    }

    /**
     * Field initializers run before this body, so table_len_index is already 0 here.
     */
    public ShortKeyTable() {
        table_len = tab_lens[table_len_index];
        table = new ShortKeyTableRec[table_len];
    }

    private int table_cnt = 0;
    private int table_len;
    private int table_len_index = 0; // starts at 0

    /**
     * Cuts every chain and clears every bucket, but keeps the grown bucket count and growth step.
     */
    public synchronized void EmptyTable() {
        int table_len_ref = table_len;
        for (int loop = 0; loop < table_len_ref; loop++) {
            ShortKeyTableRec q = table[loop];
            while (q != null) {
                ShortKeyTableRec p = q;
                q = q.next;
                p.next = null;
            }
            table[loop] = null;
        }
        table_cnt = 0;
    }

    /**
     * Counts distinct ids; replacing the object of an existing id leaves it unchanged.
     */
    public int Count() {
        return table_cnt;
    }

    public synchronized void InsertObject(short id, Object obj)
    // adds the object to the table.  Duplicates (id's already in table)
    // are overwritten.
    {
        InsertInTable(id, obj);
    }

    public synchronized Object RemoveObject(short id)
    // removes the object with specified id.  returns that object, if successful.
    {
        return RemoveFromTable(id);
    }

    /**
     * Hashes the id the same way insertion does; a null result does not tell an absent id from one
     * mapped to null.
     */
    public synchronized Object FindObject(short id)
    // finds the object in the table.  if found, returns the object.  else returns null.
    {
        ShortKeyTableRec p;
        int index = (id & 0x7fffffff) % table_len;
        Object rval = null;

        p = table[index];
        while (p != null) {
            if (p.id == id) {
                rval = p.obj;
                break;
            }
            p = p.next;
        }
        return rval;
    }

    /**
     * Keys are copied into a new Vector while the lock is held, so later inserts or removals do
     * not affect the enumeration; the order follows the buckets, not insertion.
     */
    public synchronized Enumeration GetKeys() {
        ShortKeyTableRec[] table_ref = table;
        int table_len_ref = table_len;
        Vector key_vec = new Vector(table_cnt);

        for (int loop = 0; loop < table_len_ref; loop++) {
            ShortKeyTableRec q = table_ref[loop];
            while (q != null) {
                key_vec.addElement(new Short(q.id));
                q = q.next;
            }
        }
        return new ShortKeyTableEnumerator(key_vec);
    }

    /**
     * The array is sized from table_cnt and filled by walking every chain, so the count must equal
     * the number of linked nodes.
     */
    public synchronized short[] GetAllKeys() {
        ShortKeyTableRec[] table_ref = table;
        int table_len_ref = table_len;
        short[] rval = new short[table_cnt];

        int idx = 0;
        for (int loop = 0; loop < table_len_ref; loop++) {
            ShortKeyTableRec q = table_ref[loop];
            while (q != null) {
                rval[idx++] = q.id;
                q = q.next;
            }
        }
        return rval;
    }

    /**
     * Works like GetKeys, but lists the stored objects, including any nulls.
     */
    public synchronized Enumeration GetObjects() {
        ShortKeyTableRec[] table_ref = table;
        int table_len_ref = table_len;
        Vector key_vec = new Vector(table_cnt);

        for (int loop = 0; loop < table_len_ref; loop++) {
            ShortKeyTableRec q = table_ref[loop];
            while (q != null) {
                key_vec.addElement(q.obj);
                q = q.next;
            }
        }
        return new ShortKeyTableEnumerator(key_vec);
    }

    public synchronized Object[] GetAllObjects() {
        ShortKeyTableRec[] table_ref = table;
        int table_len_ref = table_len;
        Object[] rval = new Object[table_cnt];

        int idx = 0;
        for (int loop = 0; loop < table_len_ref; loop++) {
            ShortKeyTableRec q = table_ref[loop];
            while (q != null) {
                rval[idx++] = q.obj;
                q = q.next;
            }
        }

        return rval;
    }

}
