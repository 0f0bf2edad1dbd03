package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * Interns long values as shared Long objects, each with a reference count and an integer index.
 * Every insert of a value must be matched by one drop before its entry and index are released.
 */
public class LongCache implements Serializable {

  public static final long serialVersionUID = 1341831548970003414L;   /* class version # */

  /*-------------------------------------------------------------------------
   * Constant definitions
   *-----------------------------------------------------------------------*/

  private static final int MAX_LINE_THRESH = 7;

  // #table_lens = 27
  private static final int[] tab_lens = { 
      31,     67,    131,    257,    509,   1021,   
    2053,   3061,   4099,   5051,   6067,   7001,  
    8209,  10007,  12041,  14011,  16411,  20011, 
   24001,  28001,  32003,  40009,  48017,  56003, 
   64007,  80021,  96001
  };

  /*-------------------------------------------------------------------------
   * State stored in this class.
   *-----------------------------------------------------------------------*/

  private static class LongCacheRec implements Serializable {
    private Long val;
    /**
     * Position of val in int_by_index; it stays fixed until the count reaches zero.
     */
    private int index;
    /**
     * Number of inserts not yet matched by a drop; starts at 1.
     */
    private int cnt;

    private LongCacheRec next;

    private LongCacheRec(Long val, int index) {
      this.val = val;
      this.index = index;
      this.cnt = 1;
      this.next = null;
    }
  }

  private LongCacheRec table[];                                 // Hashed tables
  private int table_cnt;                                        // # of entries
  private int table_len;                                        // Size of table
  private int table_len_index;                                  // Index into tab_lens

  /**
   * Slot i holds the Long whose index is i, or null once it was dropped. The null slots are the
   * entries of deleted_indexes, which getAllValues relies on to size its array.
   */
  private Vect int_by_index = new Vect();                       // Index to value
    private IntValueSet deleted_indexes;                        // These indexes removed

  /*------------------------------------------------------------------------
   * Internal helper fcns
   *------------------------------------------------------------------------*/

  private final LongCacheRec InsertIntoCache(long val)
   {
    LongCacheRec current_table[] = table;
    int current_table_len = table_len;
    // The high word is folded into the low one, and masking keeps 31 bits, so the bucket is never
    // negative: -1 becomes 0, bucket 0.
    int hash = (int) (((val ^ (val >>> 32)) & 0x7fffffffL) % current_table_len);
    LongCacheRec cur = current_table[hash];
    int cnt = 0;
    Long new_val;
    int new_idx;

    while (cur != null) {
      if (cur.val.longValue() == val) {
	// Already cached: bump the count and return the existing record, so repeated inserts of one
	// value share one Long.
	cur.cnt++;
	return(cur);
      }

      cur = cur.next;
      cnt++;
    }

    new_val = new Long(val);

    /*
     * Find an index to put this thing in. If we have any indexes that
     * were deleted, reuse them. Else, we make a new one.
     */
    if (deleted_indexes == null || deleted_indexes.Length() == 0) {
      new_idx = int_by_index.size();
      int_by_index.addElement(new_val);
    } else {
      // Reuse a freed slot, taking the last entry of deleted_indexes, so indexes stay compact
      // after drops.
      new_idx =
	deleted_indexes.GetValue(deleted_indexes.Length() - 1);
      deleted_indexes.RemoveValue(new_idx);
      int_by_index.setElementAt(new_val, new_idx);
    }

    cur = new LongCacheRec(new_val, new_idx);
    cur.next = current_table[hash];
    current_table[hash] = cur;
    LongCacheRec new_rec = cur;

    table_cnt++;

    // Grow when the entry count reaches the slot count, or when this insert walked a chain of 7 or
    // more records. For example, the 31st distinct value in a 31-slot table moves it to 67 slots.
    if (table_cnt >= current_table_len || cnt >= MAX_LINE_THRESH) {
      int new_len;
      LongCacheRec old_table[] = current_table;
      LongCacheRec next;
      int new_hash;
      int i;

      if (table_len_index >= tab_lens.length - 1) { // If we've overflowed

	// Past the last size, 96001, each growth adds a fixed 16411 slots.
	new_len = current_table_len  + 16411;
      } else {					    // Else, next size up
	new_len = tab_lens[table_len_index + 1];
	table_len_index++;
      }

      table = new LongCacheRec[new_len];
      current_table = table;

      // Existing records are relinked, not copied, so earlier indexes and Long objects stay valid;
      // chain order may reverse.
      for (i = 0; i < current_table_len; i++) { // Re-hash values
	cur = old_table[i];
	while (cur != null) {
	  next = cur.next;
	  new_hash = (int) (((cur.val.longValue() ^ (cur.val.longValue() >>> 32)) & 0x7fffffffL) % new_len);
	  cur.next = current_table[new_hash];
	  current_table[new_hash] = cur;
	  cur = next;
	}
	old_table[i] = null;
      }
      current_table_len = new_len;
    }
    // Written back because a resize changed the local length.
    table_len = current_table_len;
    return(new_rec);
  }

  /**
   * Returns the value's index, or -1 if it is not cached. The index is returned even when other
   * inserts still hold the value and nothing is removed.
   */
  private final int RemoveFromCache(long val)
  {
    LongCacheRec cur, prev;
    int hash;
    int ret_val = -1;

    hash = (int) (((val ^ (val >>> 32)) & 0x7fffffffL) % table_len);
    cur = table[hash];
    prev = null;

    while (cur != null) {
      if (val == cur.val.longValue()) {
	ret_val = cur.index;
	cur.cnt--;
	if (cur.cnt <= 0) {
	  if (prev == null) table[hash] = cur.next;
	  else prev.next = cur.next;
	  cur.val = null;
	  // Clearing the slot and recording its index go together, so the index can be reused and
	  // getAllValues counts correctly.
	  int_by_index.setElementAt(null, ret_val);
	  if (deleted_indexes == null) {
	    deleted_indexes = new IntValueSet();
	  }
	  deleted_indexes.InsertValue(ret_val);
	  table_cnt--;
	}
	// Ends the scan; a value appears at most once in its chain.
	cur = null;
      } else {
	prev = cur;
	cur = cur.next;
      }
    }
    return(ret_val);
  }

  /*------------------------------------------------------------------------
   * Constructors
   *------------------------------------------------------------------------*/

  /**
   * Builds a new cache table.
   *
   */

  public LongCache()
  {
    table_cnt = 0;
    // Starts at 31 slots, the smallest size.
    table_len_index = 0;	  	// Initially small table sizes
    table_len = tab_lens[table_len_index];
    table = new LongCacheRec[table_len];
  }

  /*------------------------------------------------------------------------
   * External User accessors
   *------------------------------------------------------------------------*/

  /**
   * Deletes all elements in the hash table.
   *
   */

  public final void reset()
  {
    int i;
    int current_table_len;
    LongCacheRec cur, next;

    // The table keeps its grown size; only the chains are unlinked. Indexes restart at 0
    // afterwards.
    current_table_len = table_len;
    for (i = 0; i < current_table_len; i++) {
      cur = table[i];
      while (cur != null) {
	next = cur.next;
	cur.next = null;
	cur = next;
      }
      table[i] = null;
    }
    table_cnt = 0;
    int_by_index = new Vect();
    deleted_indexes = null;
  }

  /**
   * Gets the size of the hashtable.
   *
   */

  public final int size()
  {
    return(table_cnt);
  }

  /**
   * Inserts the found value (if not found, inserts it) and returns
   * the object.
   *
   * @param   val   hash key (long)
   *
   */

  public final Long getCachedValue(long val)
  {
    LongCacheRec cur;

    // Each call counts as one insert and needs a matching dropCachedValue before the value is
    // released.
    cur = InsertIntoCache(val);
    return( cur.val );
  }

  /**
   * Inserts the found value (if not found, inserts it) and returns
   * its index in the cache. This index can be used to access the
   * cache data via the getCachedValueByIndex method.
   *
   * @param   val   hash key (long)
   *
   */

  public final int getCachedValueIndex(long val)
  {
    LongCacheRec cur;

    cur = InsertIntoCache(val);
    return( cur.index );
  }

  /**
   * Pulls a cached value from the cache via an index (see the
   * getCachedValueIndex method).
   *
   */

  public final Long getCachedValueByIndex(int idx) {
    try {
    // A dropped index gives null, and so does an index past the end.
    return((Long) int_by_index.elementAt(idx));
    } catch (ArrayIndexOutOfBoundsException e) { return null; }
  }

  /**
   * Drops a cached value from the cache.
   *
   * @param   val   hash key (long)
   *
   */

  public final int dropCachedValue(long val)
  {
    return( RemoveFromCache(val) );
  }

  /**
   * Gets all values in the hashtable. Enumerates over a copy of the
   * index-to-value list, so the cache can be modified meanwhile.
   *
   */

  public final Enumeration getValues() {
    return(new LongCacheEnumerator((Vect) int_by_index.clone()));
  }

  /**
   * Gets all values in the hashtable, ordered by their cache index.
   *
   */

  public Long[] getAllValues() {
    int size = int_by_index.size();
    Long[] ret;
    int ret_index;
    Long cur_elem;
    int i;

    i = size;
    // Dropped slots hold null and are skipped, so the array has one entry per live value.
    if (deleted_indexes != null) i -= deleted_indexes.Length();

    ret = new Long[i];

    ret_index = 0;
    for (i = 0; i < size; i++) {
      cur_elem = (Long) int_by_index.elementAt(i);

      if (cur_elem != null) {
	ret[ret_index] = cur_elem;
	ret_index++;
      }
    }
    return(ret);
  }

  /**
   * The implementation of the Enumeration interface for
   * getValues() method
   *
   */

  private static class LongCacheEnumerator implements Enumeration {
    private Vect val;
    private int index;

    private LongCacheEnumerator(Vect val) {
      int size;

      this.val = val;
      size = val.size();
      index = 0;
      // Skip leading null slots so a list holding only dropped values enumerates nothing.
      while (index < size &&
	     val.elementAt(index) == null) index++;
    }

    public boolean hasMoreElements() {
      if (val.size() <= index) return(false);
      else return(true);
    }

    public Object nextElement() {
      Object ret;
      int size = val.size();

      try {
	ret = val.elementAt(index);
	index++;
	// Move past null slots so the next call lands on a live value.
	while (index < size &&
	       val.elementAt(index) == null) index++;
	return(ret);
      } catch (ArrayIndexOutOfBoundsException e) {
	// Past the end, null is returned instead of an exception.
	return(null);
      }
    }
  }
}
