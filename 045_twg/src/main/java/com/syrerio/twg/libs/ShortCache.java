package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;

/**
 A counted cache of Short values.  This data structure interns counted
 instances of Shorts and throws them away when their reference counts
 fall to 0.
 getCachedValueIndex() and getCachedValueByIndex() work with cache
 indexes instead of values.
 */

public class ShortCache implements Serializable {
    public static final long serialVersionUID = 1341831548970003414L;

/*  Implementation Notes:
 	The cache consists of the table itself (a hashtable), plus a separate
	vector keyed directly by cache index (int_by_index).  Since the
	int_by_index structure is monotonic-increasing in length (meaning that
	once slots are allocated they are not removed), a special IntValueSet
	data structure tracks reallocatable slots.  This latter structure is
	created only once this facility is first required.
 */

    private final static int MAX_LINE_THRESH = 7;
    /**
     * Bucket counts are tried in this order as the table grows. Past the last entry, each rehash
     * adds 16411 buckets.
     */
    private final static int tab_lens[] = { 31, 67, 131, 257, 509, 1021, 2053, 3061, 4099, 5051,
	    6067, 7001, 8209, 10007, 12041, 14011, 16411, 20011, 24001, 28001, 32003, 40009,
	    48017, 56003, 64007, 80021, 96001 };
    private ShortCacheRec[] table;
    private int table_cnt;
    private int table_len;
    private int table_len_index;
    /**
     * Slot i holds the interned Short whose cache index is i, or null once that value is freed.
     * Only reset shortens this vector.
     */
    private Vect int_by_index = new Vect();
    private IntValueSet deleted_indexes;

    private static class ShortCacheRec implements Serializable {
        private Short val;
        private int index;
        private int cnt;
        private ShortCacheRec next;

        private ShortCacheRec(Short v, int i) {
            val = v;
            index = i;
            cnt = 1;
            next = null;
        }
    }

    private static class ShortCacheEnumerator implements Enumeration {
        private int index;
        private Vect val;

        private ShortCacheEnumerator(Vect v) {
            val = v;
            int len = v.size();
            // skip leading free slots
            index = 0;
            // The enumerator never returns a freed slot. The constructor skips leading nulls, and
            // nextElement skips the nulls after each returned value.
            while (index < len && v.elementAt(index) == null) {
                index++;
            }
        }

        public boolean hasMoreElements() {
            return index < val.size();
        }

        public Object nextElement() {
            int len = val.size();
            try {
                Object rval = val.elementAt(index);
                // advance to the next used slot
                index++;
                while (index < len && val.elementAt(index) == null) {
                    index++;
                }
                return rval;
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
        }
    }

    private final ShortCacheRec InsertIntoCache(short key) {
        ShortCacheRec[] table_ref = table;
        int table_len_ref = table_len;
        // Negative keys are sign-extended, then masked to a non-negative bucket. Example: key -1
        // gives 2147483647 % 31 = 1.
        int index = (key & 0x7fffffff) % table_len_ref;
        ShortCacheRec existing, q;
        int chain_len = 0;

        q = table_ref[index];
        while (q != null) {
            // A repeat insert only raises the count; the Short and its cache index stay the same.
            if (q.val.shortValue() == key) {
                q.cnt++;
                return q;
            }
            q = q.next;
            ++chain_len;
        }

        Short keyObj = new Short(key);
        int idx;
        if ((deleted_indexes != null) && (deleted_indexes.Length() != 0)) {
            // want to reuse old indexes...
            idx = deleted_indexes.GetValue(deleted_indexes.Length() - 1);
            deleted_indexes.RemoveValue(idx);
            int_by_index.setElementAt(keyObj, idx);
        } else {
            // want to add at new consecutively increasing index
            idx = int_by_index.size();
            int_by_index.addElement(keyObj);
        }

        int index_ref = idx;
        existing = new ShortCacheRec(keyObj, index_ref);
        existing.next = table_ref[index];
        table_ref[index] = existing;
        ++table_cnt;

        // Growth happens once the value count reaches the bucket count, or when the searched chain
        // already held 7 or more records. Example: the 31st distinct value in a 31-bucket table
        // moves everything to 67 buckets.
        if ((table_cnt >= table_len_ref) || (chain_len >= MAX_LINE_THRESH)) {
            // we need to rehash!!!
            q = null;
            long orig_table_len = table_len_ref;
            ShortCacheRec[] orig_table = table_ref;

            if (table_len_index >= tab_lens.length - 1) {
                // too big to enumerate - arbitrarily
                // brute-force it!
                table_len_ref += 16411;
            } else {
                table_len_ref = tab_lens[++table_len_index];
            }

            table = new ShortCacheRec[table_len_ref];
            ShortCacheRec[] new_table = table;

            for (int loop = 0; loop < orig_table_len; loop++) {
                q = orig_table[loop];
                while (q != null) {
                    ShortCacheRec nn = q.next;
                    // This is the same bucket formula as above, computed through longValue. For
                    // any short it gives the same bucket as the int form.
                    index_ref = (int) ((q.val.longValue() & 0x7fffffffL) % table_len_ref);
                    q.next = new_table[index_ref];
                    new_table[index_ref] = q;
                    q = nn;
                }
                orig_table[loop] = null;
            }
        }
        // Written back even without a rehash. The table never shrinks, not even on removal or
        // reset.
        table_len = table_len_ref;
        return existing;
    }

    private final int RemoveFromCache(short key) {
        int idx = -1;
        int index = (key & 0x7fffffff) % table_len;
        ShortCacheRec q = table[index];
        ShortCacheRec p = null;

        while (q != null) {
            // The index is returned whenever the key is found, even if references remain. It is -1
            // only when the key is absent.
            if (key == q.val.longValue()) {
                idx = q.index;
                q.cnt--;
                if (q.cnt <= 0) {
                    // last reference gone: unlink and free the index slot
                    if (p == null) {
                        table[index] = q.next;
                    } else {
                        p.next = q.next;
                    }
                    q.val = null;
                    // Clearing the slot keeps getCachedValueByIndex, getAllValues and the
                    // enumerator from returning a dropped value.
                    int_by_index.setElementAt(null, idx);
                    if (deleted_indexes == null) deleted_indexes = new IntValueSet();
                    deleted_indexes.InsertValue(idx);
                    table_cnt--;
                }
                q = null;
            } else {
                p = q;
                q = q.next;
            }
        }
        return idx;
    }

    public ShortCache() {
        table_cnt = 0;
        table_len_index = 0;
        table_len = tab_lens[table_len_index];
        table = new ShortCacheRec[table_len];
    }

    /**
     De-intern all currently cached values.
     */
    public final void reset() {
        int table_len_ref = table_len;
        ShortCacheRec p, q;

        for (int loop = 0; loop < table_len_ref; loop++) {
            q = table[loop];
            while (q != null) {
                p = q;
                q = q.next;
                p.next = null;
            }
            table[loop] = null;
        }
        table_cnt = 0;
        // The bucket count is kept; only the entries, the index slots and the free list are
        // discarded.
        int_by_index = new Vect();
        deleted_indexes = null;
    }

    /**
     Indicate the number of cached values currently interned.
     @return number of items currently cached
     */
    public final int size() {
        return table_cnt;
    }

    /**
     Intern and return a <code>Short</code> with the given value.  If
     there is no existing interned <code>Short</code> having that value,
     one is created.
     @param key	value
     @return interned Short whose value matches that specified.
     */
    public final Short getCachedValue(short key) {
        return InsertIntoCache(key).val;
    }

    /**
     Intern a <code>Short</code> with the given value.  If
     there is no existing interned <code>Short</code> having that value,
     one is created.  The cache index of this <code>Short</code> is returned.
     @param key	value
     @return cache index of the value (an integer)
     */
    public final int getCachedValueIndex(short key) {
        ShortCacheRec p = InsertIntoCache(key);
        return p.index;
    }

    /**
     Return the instance having the specified cache index.
     @param slot	array index of the cached value
     @return interned Short having that cache index, or null if not found.
     */
    public final Short getCachedValueByIndex(int slot) {
        Short rv = null;
        try {
            // A freed slot gives null, just like an index that was never handed out.
            rv = (Short) int_by_index.elementAt(slot);
        } catch (ArrayIndexOutOfBoundsException e) {
            rv = null;
        }
        return rv;
    }

    /**
     Decrement the reference count for the given value, and delete it
     if the result is 0.  No action if the value cannot be found in this
     cache.
     @param key	value
     @return cache index of the value (or -1 if not found)
     */
    public final int dropCachedValue(short key) {
        return RemoveFromCache(key);
    }

    /**
     Return an enumeration of all currently cached items, taken from a
     snapshot of the cache.  Free slots are skipped.
     */
    public final Enumeration getValues() {
        Vect int_by_index_ref;
        int_by_index_ref = (Vect) int_by_index.clone();

        // Now we can safely enumerate!
        return new ShortCacheEnumerator(int_by_index_ref);
    }

    /**
     Return a new array of all currently cached items.  Nulls have been removed.
     @return cached values
     */
    public Short[] getAllValues() {
        int size = int_by_index.size();
        int len = size;
        // The live count is slots minus freed slots. Example: 5 slots with 2 freed gives an array
        // of 3.
        if (deleted_indexes != null) len -= deleted_indexes.Length();

        Short[] rval = new Short[len];

        int loop = 0;
        for (int slot = 0; slot < size; slot++) {
            Short p = (Short) int_by_index.elementAt(slot);
            if (p != null) {
                rval[loop] = p;
                loop++;
            }
        }
        return rval;
    }
}
