package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * <p>A ShortValueSet represents a single data structure that
 * implements a set (eg. no duplicate values).  ShortValueSet objects are
 * expandable, but they are a space and runtime efficient implementation
 * for efficient generalized set operations like adding, removing, unions,
 * intersections and differences.</p>
 *
 * <p>The values in a ShortValueSet are returned in ascending sorted order.</p>
 *
 */

public class ShortValueSet implements Serializable {
	
  /**
   * Fixed so that serialized instances stay readable. Default serialization writes both fields,
   * including array slots beyond setlen.
   */
  public static final long serialVersionUID = 5941767384722669037L;
  /**
   * Invariant: setval[0..setlen) holds the members in strictly ascending order. Slots past setlen
   * are unused capacity and their values mean nothing.
   */
  private short[] setval = null;
  private int setlen = 0;
  private static final int SET_LEN_INC = 16; // default capacity and growth increment of the ShortValueSet

  /**
   * Creates a new ShortValueSet of default size.
   *
   */
  public ShortValueSet() {
    setval = new short[SET_LEN_INC];
    setlen = 0;
  }

  /**
   * <p>Constructor for ShortValueSet</p>
   *
   * @param sz an <code>int</code> value that specifies the max number of
   * elements (initial capacity)
   * be stored in this ShortValueSet.  ShortValueSets may expand their
   * capacity without warning, this is simply the initial capacity.
   */
  public ShortValueSet(int sz) {
    setval = new short[sz];
    setlen = 0;
  }

  /**
   * <p>Constructor for ShortValueSet</p>
   *
   * @param array a <code>short[]</code> array of values to construct the
   * ShortValueSet from.  It need not be sorted nor contain only
   * exclusive values; the copied values are sorted and duplicates are removed.
   * @param offset the offset into the array to start copying from
   * @param len how many values of the array to copy
   *
   */
  public ShortValueSet(short[] array,int offset,int len) {
    // Capacity is len plus 16 spare slots, so a few InsertValue calls do not reallocate. The copy
    // is sorted and de-duplicated only when it is not already strictly ascending.
    setval = new short[len+SET_LEN_INC];
    setlen = len;
    System.arraycopy(array,offset,setval,0,len);
    // ensure only distinct values
    if (!TestIfSortedAndUnique(setval,0,len)) {
      Sort(setval,0,len);
      setlen = DropDuplicates(setval,0,len);
    }
  }

  /**
   * <p>Constructor for ShortValueSet</p>
   *
   * @param intset a ShortValueSet object
   *
   */
  public ShortValueSet(ShortValueSet intset) {
    // Keeps the source's capacity but copies only its setlen values.
    setval = new short[intset.setval.length];
    setlen = intset.setlen;
    System.arraycopy(intset.setval,0,setval,0,setlen);
  }

  /**
   * <p>Backdoor constructor for ShortValueSet which constructs
   * the underlying object taking responsibility for the provided
   * short[] array as the setval.  <strong>Don't use this</strong>
   * unless you really know what you are doing.</p>
   *
   * @param Vals a <code>short[]</code> value
   * 
   */
  ShortValueSet(short[] Vals) {
    // The array is adopted, not copied, and its full length becomes the set length. It must
    // already be sorted ascending without duplicates, because Find and the merge methods rely on
    // that order. Union, Intersect and Difference pass freshly built exact-size arrays here.
    setval = Vals;
    setlen = Vals.length;
  }
  
  /** 
   * <p>Inserts a short value into the ShortValueSet.</p>
   *
   * @param v a short value to be added to the ShortValueSet
   * @return a boolean value denoting whether the value already existed in the
   * ShortValueSet. A return of <strong>false</strong>, then the value 'v' was not added
   * to the set because it already existed in the set.  A return of
   * <strong>true</strong> means the value was added to the ShortValueSet.
   */
  public boolean InsertValue(short v) {
    short[] val = setval;
    int len = setlen;
    int low = 0;
    int high = len-1;
    int found = 0;
    // place starts at len, so a value larger than every element is appended. Each larger element
    // seen moves place to it, so it ends at the first element greater than v. Example: in {2,5,9},
    // inserting 6 ends with place 2 and gives {2,5,6,9}.
    int place = len;

    while (high>=low) {
      int mid = (high+low)/2;
      short tmp = val[mid];
      if (tmp==v) {
        return false;
      }
      else if (tmp<v) {
        low = mid+1;
      }
      else {
        place = mid;
        high = mid-1;
      }
    }

    // If there is spare capacity, the tail from place is shifted right by one. Otherwise a new
    // array 16 slots larger is built, with v placed between the two copied halves.
    if (val.length >= setlen + 1) {
      System.arraycopy(val,place,val,place+1,setlen-place);
      val[place] = v;
      setlen += 1;
    }
    else {
      short[] tmp = new short[val.length + SET_LEN_INC];
      System.arraycopy(val,0,tmp,0,place);
      tmp[place] = v;
      System.arraycopy(val,place,tmp,place+1,setlen-place);
      setlen += 1;
      setval = tmp;
    }

    return true;
  }

  /**
   * Appends without searching or ordering. Until sortValues runs, the set may be unsorted or hold
   * duplicates. Find, InsertValue and the merge operations all assume ascending unique order and
   * cannot be relied on in that state.
   */
  public void unsortedInsertValue(short v) {
    // No duplicate checking happens here
    if (setval.length >= setlen + 1) {
      setval[setlen++] = v;
    }
    else {
      short[] tmp = new short[setval.length + SET_LEN_INC];
      System.arraycopy(setval,0,tmp,0,setval.length);
      tmp[setlen++] = v;
      setval = tmp;
    }
  }

  public void sortValues() {
    // Only do this if the ShortValueSet has been constructed using unsortedInsertValue(s)
    // and is unsorted
    if (!TestIfSortedAndUnique(setval,0,setlen)) {
      Sort(setval,0,setlen);
      setlen = DropDuplicates(setval,0,setlen);
    }
  }

  /**
   * <p>Inserts multiple short values into the ShortValueSet.</p>
   *
   * @param vals a short[] array of values to be added into the ShortValueSet
   * @param offset the offset into the array that you want to start inserting from
   * @param len how much of the array should be inserted
   * @return a boolean indicating if any new values were added to the set.
   */
  public boolean InsertArray(short[] vals,int offset,int len) {
    int oldLen = setlen;
    if (!TestIfSortedAndUnique(vals,offset,len)) {
      short[] tmpVals = new short[len];
      System.arraycopy(vals,offset,tmpVals,0,len);
      // sort values and drop dups
      Sort(tmpVals,0,len);
      int newlen = DropDuplicates(tmpVals,0,len);

      // Perform efficient union
      setval = UnionArrays(setval,setlen,tmpVals,newlen);
    } else {
      // Perform efficient union
      setval = UnionArrays(setval,0,setlen,vals,offset,len);
    }

    // UnionArrays returns an exactly sized array, so length and capacity coincide here and the
    // next InsertValue must reallocate.
    setlen = setval.length;
    return (setlen==oldLen) ? false : true;
  }

  /**
   * <p>Unions a ShortValueSet with this ShortValueSet</p>
   *
   * @param intset a ShortValueSet object to be inserted into this
   * ShortValueSet
   * 
   */
  public boolean InsertSet(ShortValueSet intset) {
    // Perform efficient union
    setval = UnionArrays(setval,setlen,intset.setval,intset.setlen);
    // setlen is still the pre-union length here, because only setval has been replaced so far.
    int oldLen = setlen;
    setlen = setval.length;
    return (setlen==oldLen) ? false : true;
  }

  /** 
   * <p>Removes a short value from the ShortValueSet.</p>
   *
   * @param v a short value to be removed from this ShortValueSet
   * @return a boolean indicating if the value was found in the ShortValueSet.
   */
  public boolean RemoveValue(short v) {
    int place = Find(v);
    if (place==-1)
      return false;

    System.arraycopy(setval,place+1,setval,place,setlen-place-1);
    setlen -= 1;

    return true;
  }

  /**
   * <p>Removes multiple short values from the ShortValueSet.</p>
   *
   * @param vals a short[] array of values to be removed from the ShortValueSet
   * @param offset an <code>int</code> specifying the offset into the array that
   * you want to use
   * @param len an <code>int</code> specifying how much of the array you want to
   * use
   * @return a boolean indicating if any values were removed from the ShortValueSet.
   */
  public boolean RemoveArray(short[] vals,int offset,int len) {
    int oldLen = setlen;
    // ensure only distinct values
    if (!TestIfSortedAndUnique(vals,offset,len)) {
      short[] tmpVals = new short[len];
      System.arraycopy(vals,offset,tmpVals,0,len);
      Sort(tmpVals,0,len);
      int newLen = DropDuplicates(tmpVals,0,len);
      setlen = DifferenceOfArrayFromArray(setval,0,setlen,tmpVals,0,newLen);
    } else {
      setlen = DifferenceOfArrayFromArray(setval,0,setlen,vals,offset,len);
    }
    return (setlen==oldLen) ? false : true;
  }

  /**
   * <p>Unions two ShortValueSet objects together and returns the new union.</p>
   *
   * @param lSet a ShortValueSet object
   * @param rSet a ShortValueSet object
   * @return a new ShortValueSet object representing the union of the two
   * provided ShortValueSet objects
   */
  public static ShortValueSet Union(ShortValueSet lSet,ShortValueSet rSet) {
    short[] vals = UnionArrays(lSet.setval,lSet.setlen,rSet.setval,rSet.setlen);
    return new ShortValueSet(vals);
  }

  /**
   * <p>Computes and intersection of this ShortValueSet with the provided
   * ShortValueSet and returns the intersection into this ShortValueSet
   * object.</p>
   *
   * @param intset a ShortValueSet object to intersect with
   * @return a boolean indicating if anything was intersected out/removed
   * from this ShortValueSet object.
   * 
   */
  public boolean IntersectSet(ShortValueSet intset) {
    int oldLen = setlen;
    // The intersection is done inside the existing array, so capacity is kept and nothing is
    // allocated.
    setlen = IntersectArrayIntoArray(setval,0,setlen,intset.setval,0,intset.setlen);
    return (setlen==oldLen) ? false : true;
  }

  /**
   * <p>Computes the intersection of two ShortValueSet objects and returns the
   * intersection in a new ShortValueSet without altering the provided
   * ShortValueSet objects.</p>
   *
   * @param lSet a ShortValueSet object to intersect with
   * @param rSet a ShortValueSet object to intersect with
   * @return a new ShortValueSet object containing the intersection of the two
   * ShortValueSet objects provided.
   * 
   */
  public static ShortValueSet Intersect(ShortValueSet lSet, ShortValueSet rSet) {
    short[] vals = IntersectArrays(lSet.setval,lSet.setlen,rSet.setval,rSet.setlen);
    return new ShortValueSet(vals);
  }

  /**
   * <p>Difference's this ShortValueSet with the supplied ShortValueSet
   * object and  returns the difference into this ShortValueSet object.</p>
   *
   * @param sub a ShortValueSet whose values are to be removed from this ShortValueSet
   * @return a boolean indicating if anything was subtracted out/removed
   * from this ShortValueSet object.
   * 
   */
  public boolean DifferenceSet(ShortValueSet sub) {
    int oldLen = setlen;
    setlen = DifferenceOfArrayFromArray(setval,0,setlen,sub.setval,0,sub.setlen);
    return (setlen==oldLen) ? false : true;
  }

  /**
   * <p>Differences two ShortValueSet objects stored in a new ShortValueSet
   * without change the provided ShortValueSet objects.</p>
   *
   * @param lSet a ShortValueSet object
   * @param rSet a ShortValueSet object
   * @return a new ShortValueSet object containing the difference of the two
   * ShortValueSet objects.
   * 
   */
  public static ShortValueSet Difference(ShortValueSet lSet, ShortValueSet rSet) {
    short[] vals = DifferenceOfArrays(lSet.setval,lSet.setlen,rSet.setval,rSet.setlen);
    return new ShortValueSet(vals);
  }

  /**
   * <p>Determines if a short value exists in the ShortValueSet.</p>
   *
   * @param v a short value to check for existence in this ShortValueSet.
   * @return the index of the found value or -1 on failure.
   * 
   */
  public final int Find(short v) {
    // Always perform binary search on a ShortValueSet
    int low = 0;
    int high = setlen-1;
    short[] val = setval;

    while (high>=low) {
      int mid = (high+low)/2;
      short tmp = val[mid];
      if (tmp==v) {
        return mid;
      }
      else if (tmp<v) {
        low = mid+1;
      }
      else {
        high = mid-1;
      }
    }

    return -1;
  }

  /**
   * <p>Determines if a short value exists in a static short[] array of values.
   * This method tests for the existence of a single short value efficiently
   * and is safe for multi-threaded use.</p>
   *
   * @param v a short
   * @param vals a short[] containing the array of values to find the short v
   * @param offset an integer specifying the offset into the array to start the search
   * @param len an integer specifying how far into the array to search
   * @return the index of the found value in the array or -1 on failure.
   * 
   */
  public static final int Find(short v,short[] vals,int offset,int len) {
    // The returned index is into vals itself, not relative to offset. The searched range must be
    // sorted ascending.
    int low = offset;
    int high = offset+len-1;
    short[] val = vals;

    while (high>=low) {
      int mid = (high+low)/2;
      short tmp = val[mid];
      if (tmp==v) {
        return mid;
      }
      else if (tmp<v) {
        low = mid+1;
      }
      else {
        high = mid-1;
      }
    }

    return -1;
  }

  /**
   * <p>Returns the length of the ShortValueSet</p>
   *
   * @return the length of the ShortValueSet
   * 
   */
  public final int Length() {
    return setlen;
  }

  /**
   * <p>Returns the short value at position i.  This method throws an
   * ArrayIndexOutOfBoundsException exception if the index is not
   * within range.</p>
   *
   * @param i an <code>int</code> value to return from the ShortValueSet
   * @return the short value in position i.
   * 
   */
  public final short GetValue(int i)  throws ArrayIndexOutOfBoundsException {
    // A negative i passes this check, but the array access then throws the same exception type.
    if (i<setlen)
      return setval[i];
    else
      throw new ArrayIndexOutOfBoundsException(i);
  }

  /**
   * <p>GetValues returns all the values in the ShortValueSet as an return
   * array of shorts</p>
   *
   * @return a short[] array containing all the short values in this
   * ShortValueSet
   * 
   */
  public final short[] GetValues() {
    short[] outvals = new short[setlen];
    System.arraycopy(setval,0,outvals,0,setlen);
    return outvals;
  }

  /**
   * <p>AccessValues returns all the values in the ShortValueSet as an
   * underlying native array without making a copy.</p>
   *
   * @return a short[] array containing all the short values in the
   * ShortValueSet.
   * 
   */
  public final short[] AccessValues() {
    // Returns the backing array itself, which may be longer than Length(). Only the first Length()
    // slots are members, and writes into the array change this set.
    return setval;
  }

  /**
   * <p>Performs an efficient quick sort of elements of a short[] array
   * offset at the start position for len items.  This slightly biases
   * sorting towards lower values when moving values around (using >= instead
   * of > in the quick sort algorithm).</p>
   *
   * @param arr a <code>short[]</code> array of values to be sorted
   *
   * @param start, an <code>int</code> value indicating the starting offset
   *
   * @param len, an <code>int</code> value indicating the length of the sort
   * 
   */
  public final static void Sort(short[] arr,int start,int len) {
    // quicksort implementation
    int limit = start+len-1;
    // create stack
    int[] stack = new int[(len>=32) ? 32 : len];
    // Ranges are pushed as hi then lo, so each pop yields lo first and hi second. With len 0 or 1
    // the first range has lo >= hi and nothing is partitioned. For len 0 the zero-length stack is
    // grown by resize before the first push.
    int top = 0;
    try { stack[top] = limit; top++; } catch (ArrayIndexOutOfBoundsException e) { stack = resize(stack); stack[top++] = limit; }
    try { stack[top] = start; top++; } catch (ArrayIndexOutOfBoundsException e) { stack = resize(stack); stack[top++] = start; }

    while (top != 0) {
      int lo = stack[--top];
      int hi = stack[--top];

      while (lo < hi)  {
        int m = Partition(arr, lo, hi);
        // The larger side is pushed and the inner loop carries on with the smaller side. This
        // keeps pending ranges to about log2(len) pairs, so the 32-slot stack normally suffices
        // and resize covers the rest.
        if (m - lo > hi - m) {
          try { stack[top] = m-1; top++; } catch (ArrayIndexOutOfBoundsException e) { stack = resize(stack); stack[top++] = m-1; }
          try { stack[top] = lo; top++; }  catch (ArrayIndexOutOfBoundsException e) { stack = resize(stack); stack[top++] = lo; }
          lo = m+1;
        } else {
          try { stack[top] = hi; top++; } catch (ArrayIndexOutOfBoundsException e) { stack = resize(stack); stack[top] = hi; top++; }
          try { stack[top] = m+1; top++; } catch (ArrayIndexOutOfBoundsException e) { stack = resize(stack); stack[top] = m+1; top++; }
          hi = m-1;
        }
      }
    }
  }

  private final static int[] resize(int[] stack) {
    int[] tmp = new int[stack.length + 32];
    System.arraycopy(stack,0,tmp,0,stack.length);
    return tmp;
  }

  /**
   * The pivot is arr[lo], and its slot is used as a moving hole. Each scan copies the first value
   * found on the wrong side into the hole, so no swap temporary is needed. On return, everything
   * left of the returned index is <= pivot and everything right of it is >= pivot. Values equal to
   * the pivot may end on either side.
   */
  private final static int Partition(short[] arr,int lo,int hi) {
    // Quicksort partition function.  This separates out values greater-equal or equal-less (instead of strictly greater or less)
    int m = hi;
    short pivot = arr[lo];

    while (m != lo) {
      while ((lo < m) && (pivot <= arr[m])) --m;
      if (m != lo) arr[lo] = arr[m];
      while ((lo < m) && (pivot >= arr[lo])) ++lo;
      if (m != lo) arr[m] = arr[lo];
    }

    arr[lo] = pivot;
    return lo;
  }

  /**
   * <p>Tests if an array of short values is sorted from lowest to highest.</p>
   *
   * @param vals a short[] to be tested
   * @param offset an <code>int</code> value indicating the offset into the short[]
   * array to start testing
   * @param len an <code>int</code> value indicating the length of the array
   * from the offset to test for sorted order
   * @return a boolean indicating if the short[] array was sorted from lowest value
   * to highest value.  The returned boolean may be true if two consecutive values
   * were the same.
   * 
   */
  public final static boolean TestIfSorted(short[] vals,int offset,int len) {
    // Test if the array is sorted
    int maxLength = offset + len -1;
    // With len 0 or 1 the loop does not run and the range counts as sorted.
    for (int i = offset; i < maxLength; ++i) {
      if (vals[i]>vals[i+1])
        return false;
    }
    return true;
  }

  /**
   * <p>Tests if an array of short values is sorted from lowest to highest and
   * uniquely so.</p>
   *
   * @param vals a short[] to be tested
   * @param offset an <code>int</code> value indicating the offset into the short[]
   * array to start testing
   * @param len an <code>int</code> value indicating the length of the array
   * from the offset to test for sorted order
   * @return a boolean indicating if the short[] array was sorted from lowest value
   * to highest value and if each value was unique.
   * 
   */
  public final static boolean TestIfSortedAndUnique(short[] vals,int offset,int len) {
    // Test if the array is uniquely sorted
    int maxLength = offset + len -1;
    for (int i = offset; i < maxLength; ++i) {
      if (vals[i]>=vals[i+1])
        return false;
    }
    return true;
  }

  /**
   * Each input must be sorted ascending without duplicates within its first llen or rlen values.
   * The result is a new array of exactly the union size, with no spare capacity.
   */
  public final static short[] UnionArrays(short[] left, int llen, short[] right, int rlen) {
    return UnionArrays(left,0,llen,right,0,rlen);
  }

  /**
   * Both passes run the same merge. The first only counts the merged length so the result can be
   * allocated exactly, and the second fills it. Example: {1,3,5} and {3,4} give count 3 when the
   * right side runs out, plus 1 left remainder, so the result has length 4 and holds {1,3,4,5}.
   */
  public final static short[] UnionArrays(short[] left, int lOffset, int llen, short[] right, int rOffset, int rlen) {
    short lval, rval;
    int i,j,count;
    int lastLeftElementPlusOne = lOffset+llen;
    int lastRightElementPlusOne = rOffset+rlen;
    for (i=lOffset,j=rOffset,count=0;(i<lastLeftElementPlusOne) && (j<lastRightElementPlusOne);count++) {
      lval = left[i];
      rval = right[j];
      if (lval==rval) {
        i++;
        j++;
      } else if (lval<rval) {
        i++;
      } else {
        j++;
      }
    }

    // After the loop at most one input still has values, so one of the two leftover counts is
    // zero.
    short[] array = new short[count+(lastLeftElementPlusOne-i)+(lastRightElementPlusOne-j)]; 

    for (i=lOffset,j=rOffset,count=0;(i<lastLeftElementPlusOne) && (j<lastRightElementPlusOne);count++) {
      lval = left[i];
      rval = right[j];
      if (lval==rval) {
        i++;
        j++;
        array[count] = lval;
      } else if (lval<rval) {
        i++;
        array[count] = lval;
      } else {
        j++;
        array[count] = rval;
      }
    }

    // Insert from arrays that aren't drained
    while (i<lastLeftElementPlusOne) {
      array[count++] = left[i++];
    }
    while (j<lastRightElementPlusOne) {
      array[count++] = right[j++];
    }

    return array;
  }

  public final static short[] IntersectArrays(short[] left,int llen,short[] right,int rlen) {
    return IntersectArrays(left,0,llen,right,0,rlen);
  }

  public final static short[] IntersectArrays(short[] left,int lOffset,int llen,short[] right,int rOffset,int rlen) {
    short lval,rval;
    int i,j;
    int count = 0;
    int lastLeftElementPlusOne = lOffset+llen;
    int lastRightElementPlusOne = rOffset+rlen;

    // Perform efficient intersection of two sorted arrays
    for (i=lOffset,j=rOffset;(i<lastLeftElementPlusOne) && (j<lastRightElementPlusOne);) {
      lval = left[i];
      rval = right[j];
      if (lval==rval) {
        i++;
        j++;
        count++;
      } else if (lval<rval) {
        i++;
      } else {
        j++;
      }
    }

    // Fill the answer array with the intersection
    short[] array = new short[count]; 
    for (i=lOffset,j=rOffset,count=0;(i<lastLeftElementPlusOne) && (j<lastRightElementPlusOne);) {
      lval = left[i];
      rval = right[j];
      if (lval==rval) {
        i++;
        j++;
        array[count++] = lval;
      } else if (lval<rval) {
        i++;
      } else {
        j++;
      }
    }

    return array;
  }

  /**
   * Writes go to target[count], and count is never ahead of i, so compacting in place cannot
   * overwrite a target value not yet read. Returns the new length counted from offset; values past
   * it are left as they were.
   */
  public final static int IntersectArrayIntoArray(short[] target,int offset,int len,short[] source,int srcOffset,int srcLen) {
    short lval,rval;
    int i,j,count;
    int lastTargetElementPlusOne = offset+len;
    int lastSrcElementPlusOne = srcOffset+srcLen;

    // intersect in place
    for (i=offset,j=srcOffset,count=offset;(i<lastTargetElementPlusOne) && (j<lastSrcElementPlusOne);) {
      lval = target[i];
      rval = source[j];
      if (lval==rval) {
        i++;
        j++;
        target[count++] = lval;
      } else if (lval<rval) {
        i++;
      } else {
        j++;
      }
    }

    return count - offset;
  }

  public final static short[] DifferenceOfArrays(short[] minuend,int mlen,short[] subtrahend,int slen) {
    return DifferenceOfArrays(minuend,0,mlen,subtrahend,0,slen);
  }

  /**
   * Counting pass, then fill pass. Only minuend values below the current subtrahend value are
   * counted, plus the minuend tail left once the subtrahend runs out. Example: {1,3,5,7} minus
   * {3,4} counts 1, matches 3, skips 4, then adds the tail {5,7}, giving {1,5,7}.
   */
  public final static short[] DifferenceOfArrays(short[] minuend,int mOffset,int mlen,short[] subtrahend,int sOffset,int slen) {
    short lval, rval;
    int i, j, count;
    int lastMinuendElementPlusOne = mOffset+mlen;
    int lastSubtrahendElementPlusOne = sOffset+slen;
    for (i=mOffset,j=sOffset,count=0;(i<lastMinuendElementPlusOne) && (j<lastSubtrahendElementPlusOne);) {
      lval = minuend[i];
      rval = subtrahend[j];
      if (lval==rval) {
        i++;
        j++;
      } else if (lval<rval) {
        i++;
        count++;
      } else {
        j++;
      }
    }

    short[] array = new short[count+(lastMinuendElementPlusOne-i)];
    for (i=mOffset,j=sOffset,count=0;(i<lastMinuendElementPlusOne) && (j<lastSubtrahendElementPlusOne);) {
      lval = minuend[i];
      rval = subtrahend[j];
      if (lval==rval) {
        i++;
        j++;
      } else if (lval<rval) {
        i++;
        array[count++] = lval;
      } else {
        j++;
      }
    }

    System.arraycopy(minuend,i,array,count,lastMinuendElementPlusOne-i);

    return array;
  }

  /**
   * Uses the same in-place scheme as IntersectArrayIntoArray: kept values are written at count,
   * which never passes i. Once the subtrahend is exhausted, the rest of the minuend is all kept
   * and is shifted down in one copy.
   */
  public final static int DifferenceOfArrayFromArray(short[] minuend,int offset,int len,short[] subtrahend,int srcOffset,int srcLen) {
    short lval,rval;
    int i,j,count;
    // Starting points
    int lastTargetElementPlusOne = offset+len;
    int lastSrcElementPlusOne = srcOffset+srcLen;

    // Perform difference of array from other sorted array in place
    for (i=offset,j=srcOffset,count=offset;(i<lastTargetElementPlusOne) && (j<lastSrcElementPlusOne);) {
      lval = minuend[i];
      rval = subtrahend[j];
      if (lval==rval) {
        i++;
        j++;
      } else if (lval<rval) {
        i++;
        minuend[count++] = lval; 
      } else {
        j++;
      }
    }

    System.arraycopy(minuend,i,minuend,count,lastTargetElementPlusOne-i);
    count += lastTargetElementPlusOne - i;

    return count - offset;
  }

  /**
   * Requires sorted input so that equal values are adjacent. Keeps the first of each run at the
   * front and returns the new length. Example: {1,1,2,3,3} starts {1,2,3} and returns 3. The first
   * element is always counted, so callers here reach it only with len >= 1; TestIfSortedAndUnique
   * returns true for shorter ranges.
   */
  public final static int DropDuplicates(short[] array,int offset,int len) {
    int i,break0; 
    int lastElementPlusOne = offset+len;
    for (i=offset,break0=offset+1;break0<lastElementPlusOne;++break0) {
      if (array[i] != array[break0])
        array[++i] = array[break0];
    }
    return i-offset+1;
  }

  /**
   * This overload takes a ShortValueSet, so it does not override Object.equals, and Object-typed
   * callers still compare by identity. Only the first setlen values are compared, so differing
   * spare capacity does not matter.
   */
  public boolean equals(ShortValueSet vset) {
    int len = setlen;
    if (len != vset.setlen)
      return false;

    short[] lval = setval;
    short[] rval = vset.setval;

    for (int i=0;i<len;++i) {
      if (lval[i]!=rval[i])
        return false;
    }

    return true;
  }

  public boolean contains(ShortValueSet subset) {
    // The current ShortValueSet must contain all of the subset
    int superOffset, subOffset;
    int superSize = setlen;
    int subSize   = subset.setlen;

    short[] superset = setval;
    short[] subsetA  = subset.setval;

    if (subSize > superSize) return false; // Obviously we can't be a subet
    if (subSize == 0) return true; // The empty set is contained in every set

    // A single forward walk that relies on both sets being sorted. Once a superset value exceeds
    // the current subset value, that subset value cannot appear later.
    for (superOffset=0,subOffset=0;superOffset<superSize;) {
      if (superset[superOffset]==subsetA[subOffset]) {
          ++superOffset;
          ++subOffset;
          if (subOffset>=subSize)
            return true;
        } else if (superset[superOffset] > subsetA[subOffset]) {
          return false;
        } else {
          ++superOffset;
        }
    }
    return false;
  }

  public void reset() {
    // Only the length is cleared; the array and its capacity are kept for reuse.
    setlen = 0;
  }

  public void setEqual(ShortValueSet intset) {
    // The existing array is reused when it is large enough; otherwise it is replaced with one that
    // has 16 slots of headroom.
    if (setval.length < intset.setlen)
      setval = new short[intset.setlen + SET_LEN_INC];
    System.arraycopy(intset.setval,0,setval,0,intset.setlen);
    setlen = intset.setlen;
  }

  public String toString() {
    StringBuffer sbuf = new StringBuffer();
    sbuf.append("{ ");
    for (int i=0;i<setlen;++i) {
      sbuf.append(setval[i]);
      sbuf.append(" ");
    }
    sbuf.append("}");
    return sbuf.toString();
  }
}
