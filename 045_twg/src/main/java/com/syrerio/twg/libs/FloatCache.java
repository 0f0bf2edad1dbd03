/*
 * Interns float values: each distinct value gets one shared Float object and a small integer
 * index, with a use count per value. InsertIntoCache looks the value up in a chained hash table of
 * FloatCacheRec records. If the value is absent, it stores a new Float in int_by_index, either at
 * the end or in a slot freed earlier. RemoveFromCache lowers the count and, at zero, unlinks the
 * record, nulls its int_by_index slot and records the index in deleted_indexes for reuse. The
 * table grows through the tab_lens sizes when it gets full or a chain gets long, and getValues and
 * getAllValues read int_by_index while skipping the freed null slots.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;

public class FloatCache implements Serializable {
    public static final long serialVersionUID = 1341831548970003414L;

    /**
     * Maps each index to its Float; freed slots hold null until reused, so its size counts live
     * and freed slots together.
     */
    private Vect int_by_index = new Vect();
    /**
     * Indexes freed by RemoveFromCache and waiting for reuse; stays null until the first removal.
     */
    private IntValueSet deleted_indexes;

    /**
     * One hash-chain node holding the shared Float, its index in int_by_index, and the number of
     * inserts minus removals it has seen; a new node starts at a count of one.
     */
    private static class FloatCacheRec implements Serializable {
        private Float val;
        private int index;
        private int cnt;
        private FloatCacheRec next;
        private FloatCacheRec(Float val, int index) {
            this.val = val;
            this.index = index;
            this.cnt = 1;
            this.next = null;
        }
    }

    /**
     * Walks a snapshot of int_by_index and skips null (freed) slots, so index always points at the
     * next non-null element or past the end.
     */
    private static class FloatCacheEnumerator implements Enumeration {
        private int index;
        private Vect val;
        private FloatCacheEnumerator(Vect val) {
            int i;
            this.val = val;
            int s = val.size();
            for (i = 0; (i < s) && (val.elementAt(i) == null); i++) ;
            this.index = i;
        }
        public boolean hasMoreElements() {
            if (val.size() <= index)
                return false;
            return true;
        }
        public Object nextElement() {
            int i, s = val.size();
            try {
                Object retval = val.elementAt(index);
                // Skipping freed slots here keeps hasMoreElements down to a plain size check.
                for (i = index + 1; (i < s) && (val.elementAt(i) == null); i++) ;
                index = i;
                return retval;
            } catch (ArrayIndexOutOfBoundsException ex) {
                // Reading past the end yields null rather than an exception.
                return null;
            }
        }
    }

    /******************************
     * Float cache implementation *
     ******************************/

    private static final int MAX_LINE_THRESH = 7;

    /**
     * Hash table lengths tried in turn as the table grows, starting at 31.
     */
    private final static int tab_lens[] = {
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

    private FloatCacheRec table[];
    /**
     * Counts distinct live values, not total uses; table_len_index selects the current entry of
     * tab_lens.
     */
    private int table_cnt;
    private int table_len;
    private int table_len_index;

    public FloatCache() {
        this.table_cnt = 0;
        this.table_len_index = 0;
        this.table_len = tab_lens[this.table_len_index];
        this.table = new FloatCacheRec[this.table_len];
    }

    /**
     * Unlinks every chain and drops all indexes, so indexes handed out earlier no longer map to
     * anything; the table keeps its current length.
     */
    public final void reset() {
        FloatCacheRec ptr, next_ptr;
        int table_len = this.table_len;
        for (int i = 0; i < table_len; i++) {
            ptr = this.table[i];
            while (ptr != null) {
                next_ptr = ptr.next;
                ptr.next = null;
                ptr = next_ptr;
            }
            this.table[i] = null;
        }
        this.table_cnt = 0;
        this.int_by_index = new Vect();
        this.deleted_indexes = null;
    }

    public final int size() {
        return table_cnt;
    }

    /**
     * Each call counts as one use and raises the value's count, which a matching dropCachedValue
     * must balance.
     */
    public final Float getCachedValue(float val) {
        FloatCacheRec cached_rec = InsertIntoCache(val);
        return cached_rec.val;
    }

    public final int getCachedValueIndex(float val) {
        FloatCacheRec cached_rec = InsertIntoCache(val);
        return cached_rec.index;
    }

    /**
     * Returns null both for an out-of-range index and for a freed slot.
     */
    public final Float getCachedValueByIndex(int index) {
        try {
            return (Float) int_by_index.elementAt(index);
        } catch (ArrayIndexOutOfBoundsException ex) {
            ;
        }
        return null;
    }
  
    /**
     * Returns the value's index, or -1 when it is not cached; the slot is freed only when the
     * count reaches zero.
     */
    public final int dropCachedValue(float val) {
        return RemoveFromCache(val);
    }

    public final Enumeration getValues() {
        // Enumerates a clone, so later inserts or drops don't change what it yields.
        return new FloatCacheEnumerator((Vect)int_by_index.clone());
    }

    public Float[] getAllValues() {
        int s = int_by_index.size();
        int v_s = s;
        // Each freed index is one null slot, so subtracting their count sizes the array for live
        // values only; for example, 5 slots with 2 freed give 3.
        if (this.deleted_indexes != null)
            v_s -= this.deleted_indexes.Length();
        Float fval, retval[] = new Float[v_s];
        int k = 0;
        for (int j = 0; j < s; j++) {
            fval = (Float)int_by_index.elementAt(j);
            if (fval != null) {
                retval[k++] = fval;
            }
        }
        return retval;
    }

    private final FloatCacheRec InsertIntoCache(float val) {
        FloatCacheRec retval;
        int bucket;
        int li;
        FloatCacheRec ptr;

        int cur_index = 0;

        FloatCacheRec table[] = this.table;
        int table_len = this.table_len;

        // Buckets by the bit pattern of the value, with -0.0f folded into 0.0f so that both share
        // a bucket.
        bucket = (Float.floatToIntBits(val + 0.0f) & 0x7FFFFFFF) % table_len;
        ptr = table[bucket];
        for (li = 0; ptr != null; ptr = ptr.next, li++) {
            // Matches by numeric equality, so 0.0f and -0.0f share one record; NaN needs its own
            // test because NaN == NaN is false.
            if ((ptr.val.floatValue() == val) || (Float.isNaN(val) && ptr.val.isNaN())) {
                ptr.cnt++;
                return ptr;
            }
        }

        Float tmp_float = new Float(val);

        // Reuses the last freed index when one exists, otherwise appends a new slot.
        if ((this.deleted_indexes == null) || (this.deleted_indexes.Length() == 0)) {
            cur_index = this.int_by_index.size();
            this.int_by_index.addElement(tmp_float);
        } else {
            cur_index = this.deleted_indexes.GetValue(this.deleted_indexes.Length() - 1);
            this.deleted_indexes.RemoveValue(cur_index);
            this.int_by_index.setElementAt(tmp_float, cur_index);
        }

        ptr = retval = new FloatCacheRec(tmp_float, cur_index);
    
        // New records go at the head of the chain.
        ptr.next = table[bucket];
        table[bucket] = ptr;
        this.table_cnt++;

        // Grows when distinct values reach the table length, or when the chain just walked already
        // held 7 or more records; at length 31, the 31st distinct value triggers growth to 67.
        if ((this.table_cnt >= table_len) || (li >= MAX_LINE_THRESH)) {
            long old_len = table_len;
            FloatCacheRec tmp, old_table[] = table;
      
            if (this.table_len_index >= (tab_lens.length - 1)) {
                // Past the largest listed size, grow by a fixed step
                table_len += 16411;
            } else {
                this.table_len_index++;
                table_len = tab_lens[this.table_len_index];
            }
      
            table = this.table = new FloatCacheRec[table_len];

            for (int i = 0; i < old_len; i++) {
                ptr = old_table[i];
                while (ptr != null) {
                    tmp = ptr.next;
                    // Rehashes into the new length with the same bit-pattern hash that the lookup
                    // uses.
                    bucket = (Float.floatToIntBits(ptr.val.floatValue() + 0.0f) & 0x7FFFFFFF) % table_len;
                    ptr.next = table[bucket];
                    table[bucket] = ptr;
                    ptr = tmp;
                }
                old_table[i] = null;
            }
        }
        // Stored on both paths; only the growth branch changes the value.
        this.table_len = table_len;
        return retval;
    }

    private final int RemoveFromCache(float val) {
        FloatCacheRec prev, ptr;
        int bucket;
        int index = -1;

        FloatCacheRec table[] = this.table;
        int table_len = this.table_len;

        prev = null;
        bucket = (Float.floatToIntBits(val + 0.0f) & 0x7FFFFFFF) % table_len;
        ptr = table[bucket];
        while (ptr != null) {
            // Uses the same equality rules as the insert lookup, so a value is found in the bucket
            // it was put in.
            if ((val == ptr.val.floatValue()) || (Float.isNaN(val) && ptr.val.isNaN())) {
                index = ptr.index;
                ptr.cnt--;
                if (ptr.cnt <= 0) {
                    if (prev == null) {
                        table[bucket] = ptr.next;
                    } else {
                        prev.next = ptr.next;
                    }
                    ptr.val = null;
                    // The freed index is kept so the next insert of a new value can reuse it.
                    this.int_by_index.setElementAt(null, index);
                    if (this.deleted_indexes == null)
                        this.deleted_indexes = new IntValueSet();                 
                    this.deleted_indexes.InsertValue(index);
                    this.table_cnt--;
                }
                // Setting ptr to null ends the loop after the first match.
                ptr = null;
            } else {
                prev = ptr;
                ptr = ptr.next;
            }
        }

        return index;
    }

}
