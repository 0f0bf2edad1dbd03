package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Hash table from long keys to objects, using chained buckets. Each key is held once; inserting it
 * again replaces its object. Most public methods synchronize on the table.
 */
public class LongKeyTable implements Serializable {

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

  private LongKeyTableRec table[];	// Hashed tables

  /*------------------------------------------------------------------------
   * Internal helper fcns
   *------------------------------------------------------------------------*/

  private void InsertInTable(long id, Object obj)
   {
    LongKeyTableRec current_table[] = table;
    int current_table_len = table_len;
    // Only the low 31 bits are used, so the bucket is never negative; key -1 falls in bucket 1 of
    // 31.
    int hash = (int) ((id & 0x7fffffffL) % current_table_len);
    LongKeyTableRec cur = current_table[hash];
    int cnt = 0;

    while (cur != null) {
      if (cur.id == id) {
	// Existing key: replace the object without changing the count or size.
	cur.obj = obj;
	return;
      }

      cur = cur.next;
      cnt++;
    }

    cur = new LongKeyTableRec(id, obj);
    cur.next = current_table[hash];
    current_table[hash] = cur;

    table_cnt++;

    // Grow when entries reach the slot count or a chain of 7 or more was walked.
    if (table_cnt >= current_table_len || cnt >= MAX_LINE_THRESH) {
      int new_len;
      LongKeyTableRec old_table[] = current_table;
      LongKeyTableRec next;
      int new_hash;
      int i;

      if (table_len_index >= tab_lens.length - 1) { // If we've overflowed

	// Beyond 96001 slots, grow by a fixed 16411.
	new_len = current_table_len  + 16411;
      } else {					    // Else, next size up
	new_len = tab_lens[table_len_index + 1];
	table_len_index++;
      }

      table = new LongKeyTableRec[new_len];
      current_table = table;

      // Relinks the existing records into the new array; chain order can reverse.
      for (i = 0; i < current_table_len; i++) { // Re-hash values
	cur = old_table[i];
	while (cur != null) {
	  next = cur.next;
	  new_hash = (int) ((cur.id & 0x7fffffffL) % new_len);
	  cur.next = current_table[new_hash];
	  current_table[new_hash] = cur;
	  cur = next;
	}
	old_table[i] = null;
      }
      current_table_len = new_len;
    }
    table_len = current_table_len;
  }

  /**
   * Returns the removed object, or null when the key is absent or its object was null.
   */
  private Object RemoveFromTable(long id)
  {
    LongKeyTableRec cur, prev;
    int hash;
    Object ret_val = null;

    hash = (int) ((id & 0x7fffffffL) % table_len);
    cur = table[hash];
    prev = null;

    while (cur != null) {
      if (id == cur.id) {
	if (prev == null) table[hash] = cur.next;
	else prev.next = cur.next;
	ret_val = cur.obj;
	cur.obj = null;
	table_cnt--;
	// Keys are unique within a chain, so stop after the first match.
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
   * Builds a new table keyed by long values.
   * This works by using hashed keys.
   *
   */

  public LongKeyTable()
  {
    // Field initializers below run before this body, so table_len_index is already 0 and the table
    // starts at 31 slots.
    table_len = tab_lens[table_len_index];
    table = new LongKeyTableRec[table_len];
  }

  private int table_cnt = 0;
  private int table_len;
  private int table_len_index = 0;

  /*------------------------------------------------------------------------
   * External User accessors
   *------------------------------------------------------------------------*/

  /**
   * Deletes all elements in the hash table.
   *
   */

  public synchronized void EmptyTable()
  {
    int i;
    int current_table_len;
    LongKeyTableRec cur, next;

    // Only the chains are dropped; the table keeps its grown size.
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
  }

  /**
   * Gets the size of the hashtable.
   *
   */

  public int Count()
  {
    return( table_cnt );
  }

  /**
   * Inserts the object into the table. If one with this key already exists,
   * then the object is replaced.
   *
   * @param   id    key (assumed unique)
   * @param   obj   object to insert into the table
   *
   */

  public synchronized void InsertObject(long id, Object obj)
  {
    InsertInTable( id, obj );
  }

  /**
   * Removes an object from the table.
   *
   * @param   id    key
   *
   */

  public synchronized Object RemoveObject(long id)
  {
    return(RemoveFromTable( id ));
  }

  /**
   * Finds the object and returns it. If it is not found, it returns null.
   *
   * @param   id    key
   *
   */

  public synchronized Object FindObject(long id)
  {
    int index;
    LongKeyTableRec cur;

    // Same bucket formula as insert; both must agree or stored keys become unreachable.
    index = (int) ((id & 0x7fffffffL) % table_len);
    cur = table[index];

    while (cur != null) {
      if (cur.id == id) return(cur.obj);
      cur = cur.next;
    }
    return( null );
  }

  /**
   * Gets an enumeration of all keys in the hashtable. The order of keys within the
   * hashtable can vary from one call to another.
   *
   */

  public synchronized Enumeration GetKeys( )
  {
    int i;
    LongKeyTableRec cur[];
    int current_table_len;

    cur = table;
    current_table_len = table_len;

    // Keys go into a new Vector built under the lock, so later table changes do not touch it.
    Vector vec = new Vector(table_cnt);
    for (i = 0; i < current_table_len; i++) {
      LongKeyTableRec event = cur[i];

      while (event != null) {
        Long obj = new Long(event.id);
        vec.addElement(obj);
        event = event.next;
      }
    }
    return(new LongKeyTableEnumerator(vec));
  }

  /**
   * Gets all keys in the hashtable. The order of keys within the
   * hashtable can vary from one call to another.
   *
   */

  public synchronized long[] GetAllKeys() {
    int i;
    LongKeyTableRec cur[];
    int current_table_len;
    int index;
    long[] vec;

    cur = table;
    current_table_len = table_len;

    // Sized by table_cnt, which must equal the number of chained records for this fill to fit
    // exactly.
    vec = new long[table_cnt];
    index = 0;
    for (i = 0; i < current_table_len; i++) {
      LongKeyTableRec event = cur[i];

      while (event != null) {
        vec[index] = event.id;
	index++;
        event = event.next;
      }
    }
    return( vec );
  }

  /**
   * Gets an enumeration of all objects in the hashtable. The order of objects within the
   * hashtable can vary from one call to another.
   *
   */

  public synchronized Enumeration GetObjects( )
  {
    int i;
    LongKeyTableRec cur[];
    int current_table_len;

    cur = table;
    current_table_len = table_len;

    // May include null objects, since InsertObject accepts them.
    Vector vec = new Vector(table_cnt);
    for (i = 0; i < current_table_len; i++) {
      LongKeyTableRec event = cur[i];

      while (event != null) {
        vec.addElement(event.obj);
        event = event.next;
      }
    }
    return(new LongKeyTableEnumerator(vec));
  }

  /**
   * Gets all objects in the hashtable. The order of objects within the
   * hashtable can vary from one call to another.
   *
   */

  public synchronized Object[] GetAllObjects( )
  {
    int i;
    LongKeyTableRec cur[];
    int current_table_len;
    int index;
    Object[] vec;

    cur = table;
    current_table_len = table_len;

    // Same sizing rule as GetAllKeys: table_cnt must match the chained records.
    vec = new Object[table_cnt];
    index = 0;
    for (i = 0; i < current_table_len; i++) {
      LongKeyTableRec event = cur[i];

      while (event != null) {
        vec[index] = event.obj;
	index++;
        event = event.next;
      }
    }
    return( vec );
  }

}
