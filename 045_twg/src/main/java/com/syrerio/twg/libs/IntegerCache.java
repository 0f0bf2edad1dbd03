package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * A reference-counted cache of Integer values.
 * Each cached value is given an index, and indexes of dropped values are reused.
 * Keys are hashed on their low 31 bits modulo the table size.
 */
public class IntegerCache implements Serializable {
    /**
     * Fixed so stored serialized caches still read back after the class changes.
     */
    public static final long serialVersionUID = 1341831548970003414L;

    // array for line indexing, synchronized with table
    private Vect int_by_index = new Vect();
    private IntValueSet deleted_indexes;

    /**
     * chain length at which the hash table is grown
     */
    private static final int MAX_LINE_THRESH = 7;
    // table sizes; past the last one the table grows by a fixed step
    private static final int tab_lens[] =
        {
            31,
            67,
            131,
            257,
            509,
            1021,
            2053,
            3061,
            4099,
            5051,
            6067,
            7001,
            8209,
            10007,
            12041,
            14011,
            16411,
            20011,
            24001,
            28001,
            32003,
            40009,
            48017,
            56003,
            64007,
            80021,
            96001
        };

    private IntegerCacheRec table[];

    private int table_len = 31;
    private int table_len_index = 0; // position in array of max len

    private int table_cnt = 0;

    /**
     * Finds the record for the value, bumping its count, or adds a new one.
     */
    private final IntegerCacheRec InsertIntoCache(final int val) {
        int rel_pos = 0, cnt = 0;
        IntegerCacheRec rec, last_rec, tab[];
        int tbl_len = table_len; // get a copy of the length
        tab = table;

        // Masking the sign bit keeps the remainder non-negative. Example: -1 becomes 2147483647,
        // which lands in bucket 1 of 31.
        rel_pos = (val & Integer.MAX_VALUE) % tbl_len;

        rec = tab[rel_pos];

        while (rec != null) {
            if (rec.val.intValue() == val) {
                // we found the value
                rec.cnt++;
                return rec;
            }
            cnt++;
            rec = rec.next;
        }

        // not found: assign an index, reusing a deleted one if available
        int index;
        // A new Integer per cached value, so repeated requests get the same instance until the
        // count drops to zero.
        final Integer v = new Integer(val); 
        if (deleted_indexes == null || deleted_indexes.Length() == 0) {
            index = int_by_index.size();
            int_by_index.addElement(v);
        } else {
            // Reuses the largest freed index. Live values keep their indexes because freed slots
            // stay null in int_by_index.
            index = deleted_indexes.GetValue(deleted_indexes.Length() - 1);
            deleted_indexes.RemoveValue(index);
            int_by_index.setElementAt(v, index);
        }

        rec = new IntegerCacheRec(v, index);
        last_rec = rec;

        // push into table
        rec.next = tab[rel_pos];
        tab[rel_pos] = rec;

        table_cnt++;

        // check if we need to grow the table
        if (table_cnt >= tbl_len || cnt >= MAX_LINE_THRESH) {
            int oldsize = tbl_len;
            final IntegerCacheRec oldtab[] = table;

            // At the last listed size, table_len_index stays put and every later growth adds
            // 16411.
            if (table_len_index >= (tab_lens.length - 1)) {
                // array grown past hand sized list, jump up by a fixed step
                tbl_len += 16411;
            } else {
                table_len_index++;
                tbl_len = tab_lens[table_len_index];
            }
            table = new IntegerCacheRec[tbl_len];
            tab = table;
            for (int i = 0; i < oldsize; i++) {
                rec = oldtab[i];
                while (rec != null) {
                    IntegerCacheRec saverec = rec.next;
                    // Records are relinked, not copied, each at the head of its new chain.
                    rel_pos = (rec.val.intValue() & Integer.MAX_VALUE) % tbl_len;
                    rec.next = tab[rel_pos];
                    tab[rel_pos] = rec;
                    rec = saverec;
                }
                oldtab[i] = null;
            }
        }

        table_len = tbl_len; // store back length if changed
        return last_rec;
    }

    /**
     * Decrements the count of the value, removing it when unused.
     * Returns the value's index, or -1 if it was not cached.
     */
    private final int RemoveFromCache(final int val) {
        int rel_pos = 0;
        IntegerCacheRec rec, last_rec, tab[];
        int found_id = -1;

        rel_pos = (val & Integer.MAX_VALUE) % table_len;

        tab = table;
        last_rec = null;
        rec = tab[rel_pos];
        while (rec != null) {
            if (val == rec.val.intValue()) {
                // we found the value

                found_id = rec.index;
                rec.cnt--;
                // The record and its index are freed only when the last reference is dropped.
                // Before that the index is still returned.
                if (rec.cnt <= 0) {
                    if (last_rec == null)
                        tab[rel_pos] = rec.next;
                    else
                        last_rec.next = rec.next;

                    rec.val = null;
                    int_by_index.setElementAt(null, found_id);
                    if (deleted_indexes == null) {
                        deleted_indexes = new IntValueSet();
                    }
                    deleted_indexes.InsertValue(found_id);

                    table_cnt--;
                }

                rec = null;
            } else {
                last_rec = rec;
                rec = rec.next;
            }
        }

        return found_id;
    }

    public IntegerCache() {
        table_cnt = 0;
        table_len_index = 0;
        table_len = tab_lens[table_len_index];
        table = new IntegerCacheRec[table_len];
    }

    /**
    * Nothin to free, just clear the table.
    */
    public final void reset() {
        // The table keeps its grown size. Only entries and indexes are cleared.
        int i, len;
        IntegerCacheRec rec, nrec, tab[];

        tab = table;
        len = table_len;

        for (i = 0; i < len; i++) {
            rec = tab[i];
            while (rec != null) {
                nrec = rec.next;
                rec.next = null;
                rec = nrec;
            }
            tab[i] = null;
        }

        table_cnt = 0;
        int_by_index = new Vect();
        deleted_indexes = null;
    }

    final public int size() {
        return table_cnt;
    }

    /**
     * Each call bumps the reference count and should be matched by one dropCachedValue.
     */
    final public Integer getCachedValue(final int val) {
        return InsertIntoCache(val).val;
    }

    final public int getCachedValueIndex(final int val) {
        return InsertIntoCache(val).index;
    }

    /**
     * Returns null for an index whose value was dropped.
     */
    final public Integer getCachedValueByIndex(final int index) {
        try {
            return (Integer) int_by_index.elementAt(index);
        } catch (ArrayIndexOutOfBoundsException aix) {
            return null;
        }
    }

    final public int dropCachedValue(final int val) {
        return RemoveFromCache(val);
    }

    final public Enumeration getValues() {
        return new IntegerCacheEnumerator((Vect) int_by_index.clone());
    }

    public Integer[] getAllValues() {
        final int len = int_by_index.size();
        int l2 = len;
        // Freed indexes are exactly the null slots, so this is the count of live values.
        if (deleted_indexes != null)
            l2 -= deleted_indexes.Length();
        final Integer[] s = new Integer[l2];
        int i;
        Integer v;
        Object o;
        l2 = 0;
        for (i = 0; i < len; i++) {
            o = int_by_index.elementAt(i);
            if (o != null) {
                v = (Integer) o;
                s[l2++] = v;
            }
        }
        return s;
    }

    private static class IntegerCacheRec implements Serializable {
        private Integer val;
        private int index;
        private int cnt;
        private IntegerCacheRec next;

        private IntegerCacheRec(final Integer val, final int index) {
            this.val = val;
            this.index = index;
            this.cnt = 1;
            this.next = null;
        }
    }


    /**
     * Enumerates the non-null entries of a snapshot of the index array.
     */
    private static class IntegerCacheEnumerator implements Enumeration {
        private Vect val;
        private int index;

        private IntegerCacheEnumerator(Vect val) {
            this.val = val;
            int len = val.size();
            index = 0;
            // Leading nulls are skipped here and after each element, so hasMoreElements only needs
            // a bound check.
            while (index < len && val.elementAt(index) == null) {
                index++;
            }
        }


        public boolean hasMoreElements() {
            if (val.size() <= index)
                return false;
            return true;
        }


        public Object nextElement() {
            Object o;
            int len = val.size();
            try {
                o = val.elementAt(index);
                index++;
                while (index < len && val.elementAt(index) == null) {
                    index++;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                o = null;
            }
            return o;
        }

    }


}
