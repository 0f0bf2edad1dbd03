/*
 * Keeps String keys in ascending compareTo order, each paired with an object in a second array at
 * the same index, so one entry is the slot i of both arrays. Duplicate keys are allowed, and
 * lookups find them by binary search. Single inserts shift entries in place and grow capacity by
 * 16 when full. Bulk inserts and removals merge a sorted input into new arrays; unsorted input is
 * first sorted by the static iterative quicksort, which moves keys and objects together. Entries
 * added by unsortedInsertValue break the order every search relies on until sortValues is called.
 * Objects are matched by identity (==), not equals.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

// parallel array for Strings and Objects
public class StringSortSet
  implements Serializable
{
	/**
	 * Fixed stream identifier for Java serialization; changing it makes previously serialized
	 * instances unreadable.
	 */
	public static final long serialVersionUID = 682676867498329130L;
	/**
	 * Keys, sorted ascending in slots 0..setlen-1; slots at or beyond setlen are unused and may
	 * hold null.
	 */
	private String[] setval;
	/**
	 * Objects parallel to setval: setobj[i] belongs to setval[i], so every move of a key must move
	 * its object the same way.
	 */
	private Object[] setobj;
	/**
	 * Number of live entries, which can be less than the array capacity.
	 */
	private int setlen;
	/**
	 * Extra capacity added each time the arrays must grow.
	 */
	private static final int SET_LEN_INC = 16;

	public StringSortSet()
	{
		setval = new String[SET_LEN_INC];
		setobj = new Object[SET_LEN_INC];
		setlen = 0;
	}

	public StringSortSet(int capacity)
	{
		setval = new String[capacity];
		setobj = new Object[capacity];
		setlen = 0;
	}

	public StringSortSet(String[] vals, int val_start_index, Object[] objs,
	  int obj_start_index, int value_count)
	{
		// Capacity leaves 16 spare slots beyond the copied entries, so the next insertions need no
		// reallocation.
		setval = new String[value_count + SET_LEN_INC];
		setobj = new Object[value_count + SET_LEN_INC];
		setlen = value_count;
		System.arraycopy(vals, val_start_index, setval, 0, value_count);
		System.arraycopy(objs, obj_start_index, setobj, 0, value_count);
    // Sorting only the private copies leaves the caller's arrays in their original order.
    if (!TestIfSorted(setval, 0, value_count))
    	Sort(setval, 0, setobj, 0, value_count);
	}
	
	public StringSortSet(StringSortSet copyFrom)
	{
		// Keeps the source's capacity but copies only its live slots; the objects themselves are
		// shared, since arraycopy copies references.
		setval = new String[copyFrom.setval.length];
		setobj = new Object[copyFrom.setobj.length];
		setlen = copyFrom.setlen;
		System.arraycopy(copyFrom.setval, 0, setval, 0, setlen);
		System.arraycopy(copyFrom.setobj, 0, setobj, 0, setlen);
	}
		

	// use this constructor for no copy.  It creates references to the arrays
	// that are passed in.  It also assumes that the array is sorted.  It does
	// not check.  DO NOT call this function with non-sorted arrays.
	// Use the copying constructor if you don't know whether you array is sorted.
	StringSortSet(String[] vals, Object[] objs)
	{
		setval = vals;
		setobj = objs;
		// The whole passed array counts as live, so there is no spare capacity and the first
		// insert reallocates.
		setlen = setval.length;
	}
	
	/**
	 * Binary search for the insertion point: destIdx ends at the first larger key seen, or at an
	 * equal key where the search stopped. Example: with {"a","c","e"} and val "d", m=1 ("c" is
	 * smaller) sets l=2, then m=2 ("e" is larger) sets destIdx=2, so the result is
	 * {"a","c","d","e"}. An equal key never ends the search as a replacement; the new entry goes
	 * before it.
	 */
	public void InsertValue(String val, Object obj)
	{
    int destIdx;
    int l = 0;
    int u = setlen - 1;
    String targetVal;
    String[] src = setval;
    int m;
    int compare;
    destIdx = setlen;
    while (u >= l)
    {
    	m = (u + l) / 2;
    	targetVal = src[m];
      compare = targetVal.compareTo(val);
      if (compare == 0)
      {
        destIdx = m;
        // Forcing u below l ends the loop at the first equal key found.
        u = l - 1;
      }
      else if (compare < 0)
        l = m + 1;
      else
      {
        destIdx = m;
        u = m - 1;
      }
    }
    // With spare capacity, entries from destIdx upward shift right by one in place; otherwise new
    // arrays 16 slots larger are filled around the gap.
    if (setval.length >= setlen+1)
    {
     	System.arraycopy(setval, destIdx, setval, destIdx+1, setlen-destIdx);
    	System.arraycopy(setobj, destIdx, setobj, destIdx+1, setlen-destIdx);
    	setval[destIdx] = val;
    	setobj[destIdx] = obj;
    	setlen++;
    }
    else
    {
    	String[] destval = new String[setval.length+SET_LEN_INC];
    	Object[] destobj = new Object[setval.length+SET_LEN_INC];
    	System.arraycopy(setval, 0, destval, 0, destIdx);
    	System.arraycopy(setobj, 0, destobj, 0, destIdx);
    	destval[destIdx] = val;
    	destobj[destIdx] = obj;
    	System.arraycopy(setval, destIdx, destval, destIdx+1, setlen-destIdx);
    	System.arraycopy(setobj, destIdx, destobj, destIdx+1, setlen-destIdx);
    	setlen++;
    	setval = destval;
    	setobj = destobj;
    }
	}
	
	/**
	 * Appends without keeping order, so Find, FindAll, InsertValue and the merges give wrong
	 * results until sortValues runs.
	 */
	public void unsortedInsertValue(String val, Object obj)
	{
	  if (setval.length >= setlen+1)
    {
    	setval[setlen] = val;
    	setobj[setlen++] = obj;
    }
    else
    {
    	String[] destval = new String[setval.length+SET_LEN_INC];
    	Object[] destobj = new Object[setval.length+SET_LEN_INC];
    	System.arraycopy(setval, 0, destval, 0, setval.length);
    	System.arraycopy(setobj, 0, destobj, 0, setobj.length);
    	destval[setlen] = val;
    	destobj[setlen++] = obj;
      setval = destval;
    	setobj = destobj;
    }
	}

	/**
	 * Sorts only the live slots and skips the sort when they are already in order.
	 */
	public void sortValues()
	{
    if (!TestIfSorted(setval, 0, setlen))
    	Sort(setval, 0, setobj, 0, setlen);
	}

	/**
	 * Same search as InsertValue, but an equal key replaces that entry's object and adds nothing;
	 * with duplicate keys only the one the search lands on is updated.
	 */
	public void AddUpdate(String val, Object obj)
	{
    int destIdx;
    int targetIdx;
    int l = 0;
    int u = setlen - 1;
    String targetVal;
    String[] src = setval;
    int m;
    int compare;
    destIdx = setlen;
    while (u >= l)
    {
    	m = (u + l) / 2;
    	targetVal = src[m];
      compare = targetVal.compareTo(val);
      if (compare == 0)
      {
        targetIdx = m;
        setobj[targetIdx] = obj;
        return;
      }
      else if (compare < 0)
        l = m + 1;
      else
      {
        destIdx = m;
        u = m - 1;
      }
   	}
    if (setval.length >= setlen+1)
    {
     	System.arraycopy(setval, destIdx, setval, destIdx+1, setlen-destIdx);
    	System.arraycopy(setobj, destIdx, setobj, destIdx+1, setlen-destIdx);
    	setval[destIdx] = val;
    	setobj[destIdx] = obj;
    	setlen++;
    }
    else
    {
    	String[] destval = new String[setval.length+SET_LEN_INC];
    	Object[] destobj = new Object[setval.length+SET_LEN_INC];
    	System.arraycopy(setval, 0, destval, 0, destIdx);
    	System.arraycopy(setobj, 0, destobj, 0, destIdx);
    	destval[destIdx] = val;
    	destobj[destIdx] = obj;
    	System.arraycopy(setval, destIdx, destval, destIdx+1, setlen-destIdx);
    	System.arraycopy(setobj, destIdx, destobj, destIdx+1, setlen-destIdx);
    	setlen++;
    	setval = destval;
    	setobj = destobj;
    }
	}

  /**
   * Merges value_count entries into the set; an unsorted input is sorted on copies so the caller's
   * arrays are not reordered.
   */
  public void InsertArray(String[] vals, int val_start_index, Object[] objs,
	  int obj_start_index, int value_count)
	{
    if (!TestIfSorted(vals, val_start_index, value_count))
    {
      String[] srcSrt = new String[value_count];
      Object[] objSrc = new Object[value_count];
      System.arraycopy(vals, val_start_index, srcSrt,0, value_count);
      System.arraycopy(objs, obj_start_index, objSrc, 0, value_count);
    	Sort(srcSrt, 0, objSrc, 0, value_count);
    	MergeArray(srcSrt, 0, objSrc, 0, value_count);
    }
    else
    	MergeArray(vals, val_start_index, objs, obj_start_index, value_count);
	}
	
	public void InsertSet(StringSortSet s)
	{
		// Entries of s are merged in; s itself is only read.
		MergeArray(s.setval, 0, s.setobj, 0, s.setlen);
	}
	
	/**
	 * Removes just the one entry whose key equals val and whose object is the same reference as
	 * obj, then nulls the vacated last slot.
	 */
	public boolean RemoveValue(String val, Object obj)
	{
		int x = Find(val, obj);
		if (x == -1)
			return (false);
		System.arraycopy(setval, x + 1, setval, x, setlen - x - 1 );
		System.arraycopy(setobj, x + 1, setobj, x, setlen - x - 1 );
		setval[setlen-1] = null;
		setobj[setlen-1] = null;
		setlen--;
		return true;
	}
	
	/**
	 * Removes every entry with this key. Find lands somewhere inside the run of equal keys, and
	 * the two scans widen it to start_x..end_x. Example: {"a","b","b","c"} with "b" gives
	 * start_x=1, end_x=2; "c" moves to slot 1, slots 2 and 3 are nulled and setlen becomes 2.
	 */
	public boolean RemoveValue(String val)
	{
		int x = Find(val);
		if (x == -1)
			return (false);
		
		int start_x = x;
		for(int y = x ; y >= 0 ; y--)
			if(setval[y].equals(val))
				start_x = y;
			else
				break;
		
		int end_x = x;
		for(int y = x ; y < setlen; y++)
			if(setval[y].equals(val))
				end_x = y;
			else
				break;
				
		System.arraycopy(setval, end_x + 1, setval, start_x, setlen - end_x - 1 );
		System.arraycopy(setobj, end_x + 1, setobj, start_x, setlen - end_x - 1 );
		
		// Nulls the slots freed at the tail so the arrays hold no references to removed entries.
		for(int y = setlen - (end_x - start_x + 1) ; y < setlen; y++)
		{
			setval[y] = null;
			setobj[y] = null;
		}
		setlen -= (end_x - start_x + 1);
		return true;
	}
	
  /**
   * Returns true only if at least one entry was removed, judged by comparing the length before and
   * after.
   */
  public boolean RemoveArray(String[] vals, int val_start_index, Object[] objs,
	  int obj_start_index, int value_count)
	{
		int setlen_orig = setlen;
    if (!TestIfSorted(vals, val_start_index, value_count))
    {
      String[] srcSrt = new String[value_count];
      Object[] objSrc = new Object[value_count];
      System.arraycopy(vals, val_start_index, srcSrt,0, value_count);
      System.arraycopy(objs, obj_start_index, objSrc, 0, value_count);
    	Sort(srcSrt, 0, objSrc, 0, value_count);
    	RemoveSortedArray(srcSrt, 0, objSrc, 0, value_count);
    }
    else
    	RemoveSortedArray(vals, val_start_index, objs, obj_start_index, value_count);
		if (setlen_orig == setlen)
			return (false);
		return (true);
	}

	public void RemoveSet(StringSortSet s)
	{
		// Removes entries of this set that match an entry of s by key and by object identity.
		RemoveSortedArray(s.setval, 0, s.setobj, 0, s.setlen);
	}

	/**
	 * u is the lower bound and l the upper. After a key hit the scan walks down from m (y=0 checks
	 * m itself) and then up through the run of equal keys, returning the first index whose object
	 * is the same reference as obj; -1 if none in the run has it.
	 */
	public final int Find(String val, Object obj)
	{
    // binary search, then scan neighbours with the same value for obj
    int m;
    int u = 0;
    int l = setlen - 1;
    String mVal;
    String[] vals = setval;
    while(l >= u)
    {
        m = (l + u) >> 1;
        mVal = vals[m];
        int compare = mVal.compareTo(val);
        if (compare == 0)
        {
        	for(int y = 0 ; y <= m ; y++)
       		 if(vals[m-y].equals(mVal))
       		 {
       		 	if(setobj[m-y] == obj)
       		 		return m-y;
       		 }
       		 else
       		 	break;
        	for(int y = 1 ; m+y < setlen ; y++)
       		 if(vals[m+y].equals(mVal))
       		 {
       		 	if(setobj[m+y] == obj)
       		 		return m+y;
       		 }
       		 else
       		 	break;
           return (-1);
        }
        else if(compare < 0)
        	u = m + 1;
        else // comparison > 0
         l = m - 1;
    }
    return (-1);
	}
	
	/**
	 * Returns the index of some entry with this key; among duplicates, which one depends on where
	 * the halving lands.
	 */
	public final int Find(String val)
	{
    // binary search
    int m;
    int u = 0;
    int l = setlen - 1;
    String compareVal;
    String[] vals = setval;
    while(l >= u)
    {
        m = (l + u) >> 1;
        compareVal = vals[m];
        int compare = compareVal.compareTo(val);
        if (compare == 0)
           return (m);
        else if(compare < 0)
        	u = m + 1;
        else // comparison > 0
         l = m - 1;
    }
    return (-1);
	}

	/**
	 * Returns a new array of the objects of every entry with this key, in set order, or an empty
	 * array when the key is absent.
	 */
	public final Object[] FindAll(String val)
	{
    // binary search, then collect all neighbours with the same value
    int m;
    int u = 0;
    int l = setlen - 1;
    String key;
    String[] k = setval;
    while(l >= u)
    {
        m = (l + u) >> 1;
        key = k[m];
        int comp = key.compareTo(val);
        if (comp == 0)
        {
     		int start_x = m;
     		int end_x = m;
       		for(int y = 1 ; y <= m ; y++)
       			 if(setval[m-y].equals(key))
       				start_x = m-y;
       			 else
       			 	break;
        	for(int y = 1 ; m+y < setlen ; y++)
       			 if(setval[m+y].equals(key))
       				end_x = m+y;
       			 else
       			 	break;
         	Object[] result = new Object[end_x - start_x + 1];
		 			 System.arraycopy(setobj, start_x, result, 0, end_x - start_x + 1);
           return (result);
        }
        else if(comp < 0)
        	u = m + 1;
        else // comparison > 0
         l = m - 1;
    }
    return (new Object[0]);
	}
	
	public final int Length()
	{
		return setlen;
	}

	/**
	 * Only the upper bound is checked against setlen, so indexes into unused capacity also throw.
	 */
	public final String GetValue(int ind) throws ArrayIndexOutOfBoundsException
	{
		if (ind < setlen)
			return setval[ind];
		else
			throw new ArrayIndexOutOfBoundsException(ind);
	}
	
	public final Object GetObject(int ind) throws ArrayIndexOutOfBoundsException
	{
		if (ind < setlen)
			return setobj[ind];
		else
			throw new ArrayIndexOutOfBoundsException(ind);
	}
		
	/**
	 * With duplicate keys this returns the object of whichever entry Find hits; null means the key
	 * is absent, but is also returned when the stored object is null.
	 */
	public final Object GetObject(String val)
	{
		int ret = Find(val);
		if (ret != -1)
			return setobj[ret];
		else
			return null;
	}	
	
	/**
	 * Copies of the live part only, so callers may change the result freely.
	 */
	public final String[] GetValues()
	{
		String[] ret = new String[setlen];
		System.arraycopy(setval, 0, ret, 0, setlen);
		return ret;
	}
	public final Object[] GetObjects()
	{
		Object[] ret = new Object[setlen];
		System.arraycopy(setobj, 0, ret, 0, setlen);
		return ret;
	}
	/**
	 * Returns the internal array itself, including unused capacity beyond Length(); writes through
	 * it change the set and must keep the order.
	 */
	public final String[] AccessValues()
	{
		return setval;
	}
	public final Object[] AccessObjects()
	{
		return setobj;
	}
	
  /**
   * Iterative quicksort over vals[sstart_ind..sstart_ind+count-1], moving objs in step starting at
   * ostart_ind. Inside the loop count is reused as the upper index of the current block. The stack
   * holds (upper, lower) pairs; the larger partition is pushed and the smaller one continues in
   * the loop, which keeps the stack shallow.
   */
  public static final void Sort(String[] vals, int sstart_ind, Object[] objs,
   int ostart_ind, int count)
  {
    int ind = 0;
    int orig_sstart_ind = sstart_ind;
    int high = sstart_ind + count - 1;
    int[] stack; 
    // With count 0 the stack has no slots; the first push then throws and the catch grows it.
    if (count < 32)
      stack = new int[count];
    else
      stack = new int[32];
    int part_res; 
                    
    // iterative quicksort; the stack grows on overflow
    try
    {
      stack[ind] = high;
      ind++;
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      stack = resize(stack);
      stack[ind++] = high;
    }
    try
    {
      stack[ind] = sstart_ind;
      ind++;
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      stack = resize(stack);
      stack[ind++] = sstart_ind;
    }
    while (ind != 0) // while stack is not empty
    {
      ind--; // just decremented before use... this is an inplace stack!
      sstart_ind = stack[ind];
      ind--; // just decremented before use... this is an inplace stack!
      count = stack[ind];
      while (sstart_ind < count)
      {
        // The offset ostart_ind - orig_sstart_ind turns a key index into the matching object
        // index.
        part_res = Partition(vals, sstart_ind, count, objs, ostart_ind-orig_sstart_ind);
        if (part_res - sstart_ind > count - part_res)
        {
          try
          {
            stack[ind] = part_res - 1;
            ind++;
          }
          catch (ArrayIndexOutOfBoundsException e)
          {
            stack = resize(stack);
            stack[ind++] = part_res - 1;
          }
          try
          {
            stack[ind] = sstart_ind;
            ind++;
          }
          catch (ArrayIndexOutOfBoundsException e)
          {
            stack = resize(stack);
            stack[ind++] = sstart_ind;
          }
          sstart_ind = part_res + 1;
        }
        else
        {
          try
          {
            stack[ind] = count;
            ind++;
          }
          catch (ArrayIndexOutOfBoundsException e)
          {
            stack = resize(stack);
            stack[ind] = count;
            ind++;
          }
          try
          {
            stack[ind] = part_res + 1;
            ind++;
          }
          catch (ArrayIndexOutOfBoundsException e)
          {
            stack = resize(stack);
            stack[ind] = part_res + 1;
            ind++;
          }
          count = part_res - 1;
        }
      }
    }
  }

  /**
   * Grows the stack by 32 slots, keeping the pushed pairs.
   */
  private static final int[] resize(int[] input)
  {
    int[] output = new int[input.length + 32];
    System.arraycopy(input, 0, output, 0, input.length);
    return output;
  }

  /**
   * Hole-filling partition of vals[l..u]: the pivot's slot is the first hole, and elements are
   * moved alternately from the high and low ends into the current hole. Example: {"c","a","d","b"}
   * with pivot "c" moves "b" to slot 0 and "d" to slot 3, places "c" at slot 2 and returns 2,
   * giving {"b","a","c","d"}.
   */
  private static final int Partition( String[] vals, int l, int u,
    Object[] objs, int ostart_ind)
  {
    // the first element of the block is the pivot
    int lo = l;
    int hi = u;
    String pivot = vals[lo];
    Object objTmp = objs[lo+ostart_ind];

    while (hi != lo)
    {
      for (; lo < hi && pivot.compareTo(vals[hi]) <= 0; hi--)
        ;
      if (hi != lo)
      {
        vals[lo] = vals[hi]; 
        objs[lo+ostart_ind] = objs[hi+ostart_ind]; 
      }
      for (; lo < hi && pivot.compareTo(vals[lo]) >= 0; lo++)
        ;
      if (hi != lo)
      {
        vals[hi] = vals[lo]; 
        objs[hi+ostart_ind] = objs[lo+ostart_ind]; 
      }
    }     
    vals[lo] = pivot; 
    objs[lo+ostart_ind] = objTmp; 
    return lo;
  }

  /**
   * An empty or one-element range counts as sorted.
   */
  public static final boolean TestIfSorted(String[] vals, int val_start_index,
    int value_count)
  {
    int u = val_start_index + value_count - 1;
    for (int x = val_start_index; x < u; x++)
      if (vals[x].compareTo(vals[x + 1]) > 0)
        return false;
    return true;
  }

	/**
	 * Merges a sorted input with the live entries into new arrays sized exactly
	 * setlen+value_count, so no spare capacity is left. On equal keys the existing entry comes
	 * first, because the comparison is <=.
	 */
	public void MergeArray(String[] vals, int val_start_index, Object[] objs, 
	  int obj_start_index, int value_count)
	{
		String[] mergeVal = new String[setlen+value_count];
		Object[] mergeObj = new Object[setlen+value_count];
		String[] src1Val = setval;
		int src1Len = setlen;
		String a;
		String b;
		int dest = 0;
		int src1 = 0;
		int src2 = val_start_index;
		int end = val_start_index + value_count;
		while (src1 < src1Len && src2 < end)
		{	
			a = src1Val[src1];
			b = vals[src2];
			if (a.compareTo(b) <= 0)
			{
				mergeVal[dest] = a;
				mergeObj[dest] = setobj[src1];
				src1 = src1 + 1;
			}
			else
			{
				mergeVal[dest] = b;
				// Shifts the key cursor into the object array, whose start may differ from the key
				// start.
				mergeObj[dest] = objs[src2 - val_start_index + obj_start_index];
				src2 = src2 + 1;
			}
			dest = dest + 1;
		}
		if (src1 != src1Len)
		{
			System.arraycopy(setval, src1, mergeVal, dest, src1Len - src1);
			System.arraycopy(setobj, src1, mergeObj, dest, src1Len - src1);	
			dest = dest + (src1Len - src1);
		}
		if (src2 != end)
		{
			System.arraycopy(vals, src2, mergeVal, dest, end - src2);
			System.arraycopy(objs, src2 - val_start_index + obj_start_index, mergeObj, dest, end - src2);	
			dest = dest + (end - src2);			
		}	
		setval = mergeVal;
		setobj = mergeObj;
		setlen = dest;
	}
	
	/**
	 * Walks the set and the sorted removal list together, copying survivors into new arrays. An
	 * equal key is dropped only if its object is identical to one in the removal run starting at
	 * the current cursor. The cursor moves only past smaller removal keys, so one removal entry
	 * can drop several set entries that have the same key and object.
	 */
	public void RemoveSortedArray(String[] vals, int val_start_index, Object[] objs,
	  int obj_start_index, int value_count)
	{
		String[] removeVal = new String[setlen];
		Object[] removeObj = new Object[setlen];
		String[] src1Val = setval;
		int src1Len = setlen;
		int dest = 0;
		int src1 = 0;
		String a;
		String[] b = vals;
		// an entry is removed when both key and value match an entry to remove
		int end = val_start_index + value_count;
		while (src1 < src1Len && val_start_index < end)
		{	
			a = src1Val[src1];
			int compare = a.compareTo(b[val_start_index]);
			if (compare < 0)
			{	
					removeVal[dest] = a;
					removeObj[dest] = setobj[src1];
					dest = dest + 1;
					src1 = src1 + 1;
			}
			else if (compare == 0)
			{		
				// check if more entries and step through
				int end_next_key_diff = -1;
				Object cmp = setobj[src1];
				for (int x = 0; end_next_key_diff == -1 && val_start_index + x < end
				&& a.equals(b[val_start_index+x]); x++)
				{
					if (cmp == objs[obj_start_index+x])
						end_next_key_diff = x;
				}
				if (end_next_key_diff == -1)
				{
					removeVal[dest] = a;
					removeObj[dest] = setobj[src1];
					dest = dest + 1;
				}
				src1 = src1 + 1;
			}
			else
			{
				val_start_index++;
				obj_start_index++;
			}
		}
		if (src1 != src1Len)
		{
			System.arraycopy(setval, src1, removeVal, dest, src1Len - src1);
			System.arraycopy(setobj, src1, removeObj, dest, src1Len - src1);	
			dest = dest + (src1Len - src1);
		}
		setval = removeVal;
		setobj = removeObj;
		setlen = dest;
	}

	/**
	 * Compares keys with equals and objects by identity, position by position. It overloads rather
	 * than overrides Object.equals, so code calling equals(Object) does not use it.
	 */
	public boolean equals(StringSortSet s)
	{
		int x;
		int y = s.setlen;
		if (setlen != y)
			return false;	
		String[] thisVal = setval;
		String[] sVal = s.setval;
		Object[] thisObj = setobj;
		Object[] sObj = s.setobj;
		for (x = 0; x < y; x++)
		{
			if (!thisVal[x].equals(sVal[x]))
				return false;
			if (thisObj[x] != sObj[x])
				return false;
		}
		return true;
	}

	/**
	 * Empties the set but keeps the current capacity.
	 */
	public void reset()
	{
		// set all to null.
		for(int x = 0; x < setlen; x++)
		{
			setval[x] = null;
			setobj[x] = null;
		}
		setlen = 0;	
	}
	
	/**
	 * Reuses the current arrays when they are large enough; otherwise allocates 16 slots beyond
	 * s's length.
	 */
	public void setEqual(StringSortSet s)
	{
		if(setval.length < s.setlen)
		{
			// Since Dynamic array sizing is supported, always make the capacity larger
			// than the size being set
			setval = new String[s.setlen + SET_LEN_INC];
			setobj = new Object[s.setlen + SET_LEN_INC];
		}
		System.arraycopy(s.setval, 0, setval, 0, s.setlen);
		System.arraycopy(s.setobj, 0, setobj, 0, s.setlen);

		// clear stale entries beyond the new length
		for(int x = s.setlen; x < setlen; x++)
		{
			setobj[x] = null;
			setval[x] = null;
		}
		setlen = s.setlen;
	}
	
	/**
	 * Produces "{ " then "{ key, object } " per entry and a closing "}", for example "{ { a, 1 } {
	 * b, 2 } }".
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer("");
		str.append("{ ");
		for(int x = 0; x < setlen; x++)
		{
			str.append("{ ");
			str.append(setval[x]);
			str.append(", ");
			str.append(setobj[x]);
			str.append(" } ");
		}
		str.append("}");
		return str.toString();
	}
}
