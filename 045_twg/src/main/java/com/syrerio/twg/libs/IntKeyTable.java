/*
 * Maps int keys to objects with a chained hash table: a key's bucket is its sign-cleared value
 * modulo the table length, and the records in a bucket form a singly linked list. Inserts grow the
 * table through a fixed list of sizes and relink every record into the new array. Public methods
 * that read or change the chains lock on the table, and the bulk readers collect keys or values in
 * bucket order, not insertion order.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class IntKeyTable
	implements Serializable
{

  public static final long serialVersionUID = -1926341917900625064l;

  /**
   * When an insert passes this many existing records in one bucket, the table grows even if it is
   * far from full.
   */
  private final static int MAX_LINE_THRESH = 7;
  /**
   * Sizes used in order as the table grows; table_len_index points at the current one, which
   * starts at 31.
   */
  private final static int tab_lens[] =
  {
    31,     67,     131,    257,    509,
    1021,   2053,   3061,   4099,   5051,
    6067,   7001,   8209,   10007,  12041,
    14011,  16411,  20011,	24001,	28001,
    32003,  40009,  48017,  56003,  64007,
    80021,  96001,
  };

  private int table_cnt;
  private int table_len;
  private int table_len_index;
  private IntKeyTableRec table[];

  /**
   * Unlinks every record from its chain but keeps the array at its current length, so the table
   * does not shrink after emptying.
   */
  public synchronized void EmptyTable()
  {
    IntKeyTableRec rec;

    for (int i = 0; i < table_len; i++)
    {
      while (table[i] != null)
      {
        rec = table[i];
        table[i] = rec.next;
        rec.next = null;
      }
    }
    table_cnt = 0;
  }

  public IntKeyTable()
  {
    table_cnt = 0;
    table_len_index = 0;
    table_len = tab_lens[table_len_index];

    table = new IntKeyTableRec[table_len];
  }

  public int Count()
  {
    return table_cnt;
  }

  public synchronized void InsertObject(int key, Object obj)
  {
    InsertInTable(key, obj);
  }

  public synchronized Object RemoveObject(int key)
  {
    return RemoveFromTable(key);
  }

  public synchronized Object FindObject(int key)
  {
    Object obj = null;
    // Masking with 0x7fffffff clears the sign bit so the modulo is never negative: key -1 becomes
    // 2147483647, which modulo 31 is bucket 1.
    int index = (key & 0x7fffffff) % table_len;
    IntKeyTableRec rec = table[index];

    while (rec != null)
    {
      if (rec.id == key)
      {
        obj = rec.obj;
        break;
      }
      rec = rec.next;
    }
    return obj;
  }

  /**
   * Returns null both when the key is absent and when the stored value was null; callers reach it
   * through RemoveObject, which holds the lock.
   */
  private Object RemoveFromTable(int key)
  {
    Object obj = null;
    IntKeyTableRec rec;
    IntKeyTableRec last;
    int index = (key & 0x7fffffff) % table_len;
    
    rec = table[index];
    last = null;

    while (rec != null)
    {
      if (key == rec.id)
        break;
      last = rec;
      rec = rec.next;
    }
    if (rec != null)
    {
      // A match at the head of the chain has no predecessor, so the bucket slot itself is
      // repointed.
      if (last == null)
        table[index] = rec.next;
      else
        last.next = rec.next;
      obj = rec.obj;
      rec.obj = null;
      table_cnt--;
    }
    return obj;
  }

  /**
   * An existing key keeps its record and only takes the new value, with no change to the count; a
   * new key is pushed onto the head of its chain. count ends as the number of records passed in
   * that bucket.
   */
  private void InsertInTable(int key, Object obj)
  {
    IntKeyTableRec rec;
    int index = (key & 0x7fffffff) % table_len;
    int count = 0;

    rec = table[index];
    while (rec != null)
    {
      if (rec.id == key)
      {
        rec.obj = obj;
        return;
      }
      count++;
      rec = rec.next;
    }
    rec = new IntKeyTableRec(key, obj);
    rec.next = table[index];
    table[index] = rec;
    table_cnt++;

    // Grow and rehash when the table is full or a chain gets too long
    if ((table_cnt >= table_len) || (count >= MAX_LINE_THRESH))
    {
      IntKeyTableRec temp = null;
      int next_len = table_len;
      int save_len = table_len;
      IntKeyTableRec save_table[] = table;

      // After the last listed size, 96001, each further growth adds 16411. For example, the 31st
      // new key in a fresh table brings table_cnt to 31 >= 31 and moves the table to 67 buckets.
      if (table_len_index >= (tab_lens.length-1))
        next_len += 16411;
      else
        next_len = tab_lens[++table_len_index];

      table = new IntKeyTableRec[next_len];
      for (int i = 0; i < save_len; i++)
      {
        rec = save_table[i];
        while (rec != null)
        {
          temp = rec.next;
          // Buckets depend on the length, so each record is rehashed with next_len and pushed onto
          // its new chain; the records themselves are reused, not copied.
          index = (rec.id & 0x7fffffff) % next_len;
          rec.next = table[index];
          table[index] = rec;
          rec = temp;
        }
        save_table[i] = null;
      }
      table_len = next_len;
    }
  }

  public synchronized Enumeration GetKeys()
  {
    IntKeyTableRec rec;
    IntKeyTableRec table_local[] = table;
    int table_len_local = table_len;

    Vector keyv = new Vector(table_cnt);
    for (int i = 0; i < table_len_local; i++)
    {
      rec = table_local[i];
      while (rec != null)
      {
        keyv.addElement(new Integer(rec.id));
        rec = rec.next;
      }
    }
    return new IntKeyTableEnumerator(keyv);
  }

  public synchronized int[] GetAllKeys()
  {
    IntKeyTableRec rec;
    IntKeyTableRec table_local[] = table;
    int table_len_local = table_len;

    // Sized from table_cnt, so filling it depends on the count matching the number of records in
    // the chains.
    int keys[]= new int[table_cnt];
    int j = 0;
    for (int i = 0; i < table_len_local; i++)
    {
      rec = table_local[i];
      while (rec != null)
      {
        keys[j++] = rec.id;
        rec = rec.next;
      }
    }
    return keys;
  }

  public synchronized Enumeration GetObjects()
  {
    IntKeyTableRec rec;
    IntKeyTableRec table_local[] = table;
    int table_len_local = table_len;

    Vector objv = new Vector(table_cnt);
    for (int i = 0; i < table_len_local; i++)
    {
      rec = table_local[i];
      while (rec != null)
      {
        objv.addElement(rec.obj);
        rec = rec.next;
      }
    }
    return new IntKeyTableEnumerator(objv);
  }

  public synchronized Object[] GetAllObjects()
  {
    IntKeyTableRec rec;
    IntKeyTableRec table_local[] = table;
    int table_len_local = table_len;

    Object objs[] = new Object[table_cnt];
    int j = 0;
    for (int i = 0; i < table_len_local; i++)
    {
      rec = table_local[i];
      while (rec != null)
      {
        objs[j++] = rec.obj;
        rec = rec.next;
      }
    }
    return objs;
  }

}
