package com.syrerio.twg.libs;

import java.io.Serializable;

/** This class implements a sorted (double,Object) set.
 */
public class DoubleSortSet implements Serializable {

    public static final long serialVersionUID = 4468675497941719690L;

    /** The values in the set */
    private double setval[];
    /** The objects in the set; objects correspond to the values.
     *  They can be any java Object, but they must be cast to the
     *  right type to be used.
     */
    private Object setobj[];
    /** The number of values/objects in the set */
    private int setlen;

    private static final int SET_LEN_INC = 16;

    /** Basic constructor.  Creates an empty set.
     */
    public DoubleSortSet() {
	setval = new double[SET_LEN_INC];
	setobj = new Object[SET_LEN_INC];
	setlen = 0;
    }

    /** Constructor with size specified.  Creates an empty set
     *  with space for size values.
     */
    public DoubleSortSet(int size) {
	setval = new double[size];
	setobj = new Object[size];
	setlen = 0;
    }

    /** Constructor with an initializing array of values.  The array
     *  passed in is not modified.  Equivalent to the basic constructor,
     *  followed by a series of InsertValue calls.
     */
    public DoubleSortSet(double vals[], int firstvalidval, 
			 Object objs[], int firstvalidobj,
			 int len) {
	// Leaves SET_LEN_INC spare slots, so the next few inserts need no regrowth.
	setval = new double[len + SET_LEN_INC];
	setobj = new Object[len + SET_LEN_INC];
	setlen = len;
	System.arraycopy(vals, firstvalidval, 
			 setval, 0, 
			 len);
	System.arraycopy(objs, firstvalidobj, 
			 setobj, 0, 
			 len);
	// Sorting is skipped when the input is already in ascending order. Sort is a quick sort, so
	// pairs with equal values may change their relative order.
	if (!TestIfSorted(setval, 0, len)) {
	    Sort(setval, 0, setobj, 0, len);
	}
    }

    /** Copy constructor.  Same as a reset and then a setEqual
     */
    public DoubleSortSet(DoubleSortSet placeto) {
	setval = new double[placeto.setval.length];
	setobj = new Object[placeto.setobj.length];
	setlen = placeto.setlen;
	// The copy keeps the source's capacity, so it has the same spare room as the source.
	System.arraycopy(placeto.setval, 0, setval, 0, setlen);
	System.arraycopy(placeto.setobj, 0, setobj, 0, setlen);
    }

    /** Internal constructor. Takes an assumed sorted array and object pair.
     */
    DoubleSortSet(double vals[], Object objs[]) {
	// The arrays are shared with the caller, not copied. The length is the full array length, so
	// there is no spare room and the next insert grows both arrays.
	setval = vals;
	setobj = objs;
	setlen = vals.length;
    }

    /** Inserts a single (value,object) pair into the set.  Will keep the
     *  set sorted.
     */
    public void InsertValue(double val, Object obj) {
	double setv[] = setval;
	int setlast = setlen - 1;
	int first = 0;
	// currentelt starts at setlen, so a value greater than every element is appended at the end.
	// On an empty set the loop never runs and the pair goes to index 0.
	int last = setlast, index = 0, currentelt = setlen;
	double tmp;

	// While there are still values to search through, find
	// the one that you are looking for w/in the binary search context
	while (last >= first) {

	    index = (last + first) / 2;
	    tmp = setv[index];

	    // With duplicates, the probe can land anywhere in a run of equal values. The new pair goes
	    // before that probed element, not always before the first of the run. Example: values
	    // {1,2,2,2,3}, inserting 2 probes index 2 and inserts there.
	    if (tmp == val) {
		// Insert before the matching element and stop searching
		currentelt = index;
		last = first - 1;
	    } else if (tmp < val) {
		// find in the upper half
		first = index + 1;
	    } else {
		// find in the lower half
		currentelt = index;
		last = index - 1;
	    }
	}

	// insertion point found by the search
	index = currentelt;
	
	// The shift needs one free slot past setlen. Otherwise the arrays are regrown by SET_LEN_INC
	// and the new pair is written into the gap while copying.
	if (setval.length >= setlen+1) {
	    System.arraycopy(setval, index, setval, index+1, setlen-index);
	    System.arraycopy(setobj, index, setobj, index+1, setlen-index);
	    setval[index] = val;
	    setobj[index] = obj;
	    setlen++;
	} else {
	    double newsetval[] = new double[setval.length+SET_LEN_INC];
	    Object newsetobj[] = new Object[setval.length+SET_LEN_INC];
	    System.arraycopy(setval, 0, newsetval, 0, index);
	    System.arraycopy(setobj, 0, newsetobj, 0, index);
	    newsetval[index] = val;
	    newsetobj[index] = obj;
	    System.arraycopy(setval, index, newsetval, index+1, setlen-index);
	    System.arraycopy(setobj, index, newsetobj, index+1, setlen-index);
	    setlen++;
	    setval = newsetval;
	    setobj = newsetobj;
	}
    }

   /**
    * Appends without keeping order. Every binary search below assumes sorted values, so sortValues
    * must run before any Find, FindAll, Insert, Remove or merge.
    */
   public void unsortedInsertValue(double dval, Object dobj) {

       if (setval.length >= setlen+1) {
         setval[setlen] = dval;
         setobj[setlen++] = dobj;
      } else {
	 double newsetval[] = new double[setval.length+SET_LEN_INC];
	 Object newsetobj[] = new Object[setval.length+SET_LEN_INC];
         System.arraycopy(setval, 0, newsetval, 0, setval.length);
	 System.arraycopy(setobj, 0, newsetobj, 0, setobj.length);
         newsetval[setlen] = dval;
	 newsetobj[setlen++] = dobj;
	 setval = newsetval;
	 setobj = newsetobj;
      }
  }

   public void sortValues() {
     if (!TestIfSorted(setval, 0, setlen)) {
       Sort(setval, 0, setobj, 0, setlen);
     }
  }



    /** Inserts num values from the array vals[firstval] into the set.
     *  Equivalent to a series of num InsertValue calls, but sometimes
     *  a bit more efficient.
     */
    public void InsertArray(double vals[], int firstval, 
			    Object objs[], int firstobj,
			    int num) {
	if (!TestIfSorted(vals, firstval, num)) {
	    // need to sort first
	    double newvals[] = new double[num];
	    Object newobjs[] = new Object[num];
	    System.arraycopy(vals, firstval, newvals, 0, num);
	    System.arraycopy(objs, firstobj, newobjs, 0, num);
	    Sort(newvals, 0, newobjs, 0, num);
	    MergeArray(newvals, 0, newobjs, 0, num);
	} else {
	    MergeArray(vals, firstval, objs, firstobj, num);
	}
    }

    /** Inserts the values from another set into this one.
     */
    public void InsertSet(DoubleSortSet moreset) {
	MergeArray(moreset.setval, 0, 
		   moreset.setobj, 0, 
		   moreset.setlen);
    }

    /** Removes an exact item from the set.  If the value/object
     *  pair are within the set, remove from the set, otherwise
     *  not.
     */
    public boolean RemoveValue(double val, Object obj) {
	int index = Find(val, obj);
	if (index == -1) {
	    // not found
	    return false;
	} else {
	    // found it, remove from set
	    System.arraycopy(setval, index+1, 
			     setval, index, 
			     setlen-index-1);
	    System.arraycopy(setobj, index+1, 
			     setobj, index, 
			     setlen-index-1);
	    // Clears the vacated tail slot so the removed object is no longer referenced by the array.
	    setobj[setlen-1] = null;
	    setlen--;
	    return true;
	}
    }

    /** Removes the value from the set.  If the value is present in the set,
     *  remove it and all objects pointing to it from the set. Remove from
     *  the set, otherwise not.
     */
    public boolean RemoveValue(double val) {
	int index = Find(val);
	if (index == -1) {
	    // not found
	    return false;
	} else {

	    // backup to the beginning of the string of equivalent val
	    int begindex = index;
	    // Find may return any index inside a run of equal values, so the run is widened both ways
	    // before removal.
	    for (int i=index; i>=0 && setval[i]==val; i--) {
		begindex = i;
	    }

	    // go to the end of the string of equivalent val
	    int stopat = index;
	    for (int i=index; i<setlen && setval[i]==val; i++) {
		stopat = i;
	    }

	    // found it, remove from set
	    System.arraycopy(setval, stopat+1, 
			     setval, begindex, 
			     setlen-stopat-1);
	    System.arraycopy(setobj, stopat+1, 
			     setobj, begindex, 
			     setlen-stopat-1);
	    // Nulls the slots vacated by the removed run.
	    for (int i=setlen-(stopat-begindex+1); i<setlen; i++) {
		setobj[i] = null;
	    }
	    setlen -= (stopat-begindex+1);
	    return true;
	}
    }

    /** Removes elements, from the array, of elts in the set.
     *  Equivalent to a series of RemoveValue calls, but sometimes
     *  faster.
     */
    public boolean RemoveArray(double vals[], int firstval, 
			       Object objs[], int firstobj,
			       int num) {
	int oldsetlen = setlen;
	if (!TestIfSorted(vals, firstval, num)) {
	    // need to sort first
	    double newvals[] = new double[num];
	    Object newobjs[] = new Object[num];
	    System.arraycopy(vals, firstval, newvals, 0, num);
	    System.arraycopy(objs, firstobj, newobjs, 0, num);
	    Sort(newvals, 0, newobjs, 0, num);
	    RemoveSortedArray(newvals, 0, newobjs, 0, num);
	} else {
	    RemoveSortedArray(vals, firstval, objs, firstobj, num);
	}
	// Reports true only if at least one pair was actually removed.
	if (setlen == oldsetlen) {
	    // no changes
	    return false;
	}
	return true;
    }

    /** Removes the elts of curset from this set
     */
    public void RemoveSet(DoubleSortSet curset) {
	RemoveSortedArray(curset.setval, 0, curset.setobj, 0, curset.setlen);
    }

    /** Removes the given (value,object) pairs from this set.
     *  vals[firstval .. firstval+numvals] must be sorted from least
     *  to greatest, indicating which vals are to be removed
     */
    public void RemoveSortedArray(double []vals, int firstval, 
				  Object []objs, int firstobj,
				  int numvals) {
		double mlist[] = new double[setlen];
		Object olist[] = new Object[setlen];
		double []setv = setval;
		// ctr1 walks the set, ctr3 walks the removal list, and ctr2 counts the kept pairs. Both
		// lists must be ascending.
		int setlast = setlen, ctr2 = 0, ctr1 = 0, ctr3 = firstval;
		int end_list = firstval + numvals;
		
		while (ctr1 < setlast) {
			if (ctr3 >= end_list) {
				break;
			}
			// Set values below the current removal value cannot be removed, so they are kept.
			if (setv[ctr1] < vals[ctr3]) {
				mlist[ctr2] = setv[ctr1];
				olist[ctr2++] = setobj[ctr1++];
			} else if (setv[ctr1] == vals[ctr3]) {
			// make sure that we handle all object duplicates of this double
			Object objToRemove = setobj[ctr1];
			boolean foundit = false;
			// All removal entries with the same value are checked, because the set may hold
			// several objects under one value. Objects match by identity (==), not equals().
			for (int j=0;
				 !foundit && ctr3+j<end_list && setv[ctr1] == vals[ctr3+j];
				 j++) {
			    // Maps the position in vals to the matching position in objs, since the two arrays
			    // may start at different offsets.
			    if (objToRemove==objs[firstobj + (ctr3 - firstval) + j]) {
				foundit = true;
			    }
			}

			if (foundit) {
			    //Object removed from this set
			    ctr1++;
			    continue;
			} else {
			    // This object of value vals[ctr3] is not in
			    // the exclude set.
			    mlist[ctr2] = setv[ctr1];
			    olist[ctr2++] = setobj[ctr1++];
			    continue;
			}
			} else {
				// The removal value is below every remaining set value, so it is passed over.
				ctr3++;
			}
		}
		// Once the removal list is exhausted, the rest of the set is kept unchanged.
		if (ctr1 < setlast) {
			System.arraycopy(setval, ctr1, mlist, ctr2, setlast-ctr1);
			System.arraycopy(setobj, ctr1, olist, ctr2, setlast-ctr1);
			ctr2 += (setlast-ctr1);
		}
		// The new arrays are sized exactly to the old length, so after any removal the set has no
		// spare capacity.
		setval = mlist;
		setobj = olist;
		setlen = ctr2;
	}
    
    /** Merges the sorted values vl1[fi1 .. fi1+ll2] and their objects
     *  ol1[oi1 .. oi1+ll2] into this set, keeping it sorted.  Assumes
     *  that the passed in values are sorted from lowest to highest value.
     */
    public void MergeArray(double vl1[], int fi1, Object ol1[], int oi1, int ll2) {
	
	double mlist[] = new double[setlen+ll2];
	Object olist[] = new Object[setlen+ll2];
	double sl[] = setval;
	int i1 = 0, i2 = fi1, im = 0;
	int e1 = setlen;
	int e2 = fi1 + ll2;
	double tmpA, tmpB;
	
	// Until we reach the end of both sets, check to see which one is lower, 
	// the old or the new, and copy the lower value to the new list 
	while (i1 < e1 && i2 < e2) {

	    tmpA = sl[i1];
	    tmpB = vl1[i2];

	    // Using <= puts existing elements ahead of incoming ones with an equal value.
	    if (tmpA <= tmpB) {
		mlist[im] = tmpA;
		olist[im++] = setobj[i1++];
	    } else {
		mlist[im] = tmpB;
		// i2 indexes vl1. The object index is shifted from fi1 to oi1 because the two arrays can
		// start at different offsets.
		olist[im++] = ol1[(i2++)-fi1+oi1];
	    }	    
	}

        // If old values remain, copy them to the new list
	if (i1 < e1) {
	    System.arraycopy(setval, i1, mlist, im, e1-i1);
	    System.arraycopy(setobj, i1, olist, im, e1-i1);
	    im += (e1-i1);
	}

	// If passed in values remain, copy them to the new list
	if (i2 < e2) {
	    System.arraycopy(vl1, i2, mlist, im, e2-i2);
	    System.arraycopy(ol1, (i2)-fi1+oi1, olist, im, e2-i2);
	    im += (e2-i2);
	}

	// Our new list is returned as the working values
	setval = mlist;
	setobj = olist;
	setlen = im;
    }

    /** Searches the list, returns the index in the list where value 'val' occurs w/obj,
     *  or -1 if it is not there.
     */
    public final int Find(double val, Object obj) {
	int first = 0;
	int last = setlen-1, index, currentelt = -1;
	double tmp;
	double []setv = setval;

	// While there are still values to search through, find
	// the one that you are looking for w/in the binary search context
	while (last >= first) {
	    index = (last + first) / 2;
	    tmp = setv[index];
	    if (tmp == val) {
		// This matched, now see if the object is the same
		currentelt = -2;
		for (int i=0; currentelt==-2 && i<=index 
			 && setv[index-i]==val; i++) {
		    if (setobj[index-i]==obj) {
			currentelt = index-i;
		    }
		}
		for (int i=1; currentelt==-2 && index+i<setlen
			 && setv[index+i]==val; i++) {
		    if (setobj[index+i]==obj) {
			currentelt = index+i;
		    }
		}
		// A matching value with no identical object is reported as not found.
		if (currentelt==-2) 
		    currentelt = -1;
		break;
	    } else if (tmp < val) {
		first = index + 1;
	    } else {
		last = index - 1;
	    }
	}
	return currentelt;
    }

    /** Searches the list, returns the index in the list where the
     *  value 'val' occurs.  Returns -1 if it is not there.
     */
    public final int Find(double val) {
	int first = 0;
	int last = setlen-1, index, currentelt = -1;
	double tmp;
	double []setv = setval;

	// While there are still values to search through, find
	// the one that you are looking for w/in the binary search context
	while (last >= first) {
	    index = (last + first) / 2;
	    tmp = setv[index];
	    if (tmp == val) {
		// Returns whichever equal element the probe hits, not necessarily the first of a run.
		return index;
	    } else if (tmp < val) {
		first = index + 1;
	    } else {
		last = index - 1;
	    }
	}
	return currentelt;
    }

    /** Searches the set for the provided value
     *  and returns an array of all the objects associated w/that value.
     */
    public final Object[] FindAll(double val) {
	int first = 0;
	int last = setlen-1, index;
	double tmp;
	double []setv = setval;

	// While there are still values to search through, find
	// the one that you are looking for w/in the binary search context
	while (last >= first) {
	    index = (last + first) / 2;
	    tmp = setv[index];
	    if (tmp == val) {
		// found it!!!! 
		int stopindex = index, startindex = index;
		for (int i=1; i<=index && setv[index-i]==val; i++) {
		    startindex = index-i;
		}
		for (int i=1; index+i<setlen && setv[index+i]==val; i++) {
		    stopindex = index+i;
		}

		// Returns a fresh array of the run's objects, and an empty array when the value is absent.
		Object tmplst[] = new Object[stopindex - startindex + 1];
		System.arraycopy(setobj, startindex, tmplst, 0,
				 stopindex - startindex + 1);
		return tmplst;
	    } else if (tmp < val) {
		first = index + 1;
	    } else {
		last = index - 1;
	    }
	}

	// Did not find it
	return new Object[0];
    }

    /** Returns the length of the set
     */
    public final int Length() {
	return setlen;
    }

    /** Returns the value of the object at the given index
     */
    public final double GetValue(int index) 
	throws ArrayIndexOutOfBoundsException
    {
	// Only the upper bound is checked. A negative index fails in the array access itself with the
	// same exception type.
	if (index < setlen) {
	    return setval[index];
	} else {
	    throw new ArrayIndexOutOfBoundsException(index);
	}
    }

    /** Returns the object at the given index
     */
    public final Object GetObject(int index)
	throws ArrayIndexOutOfBoundsException
    {
	if (index < setlen) {
	    return setobj[index];
	} else {
	    throw new ArrayIndexOutOfBoundsException(index);
	}
    }

    /** Returns a copy of the set of values
     */
    public final double[] GetValues() {
	double vals[] = new double[setlen];
	System.arraycopy(setval, 0, vals, 0, setlen);
	return vals;
    }

    /** Returns a copy of the array of objects
     */
    public final Object[] GetObjects() {
	Object objs[] = new Object[setlen];
	System.arraycopy(setobj, 0, objs, 0, setlen);
	return objs;
    }

    /** Returns the actual array, must be careful
     *  in how it is used.
     */
    public final double[] AccessValues() {
	// The array is longer than Length(); slots at and past Length() are spare, with no valid data.
	return setval;
    }

    /** Returns the actual array, must be careful
     *  in how it is used.
     */
    public final Object[] AccessObjects() {
	return setobj;
    }

    /** Sorts the array passed in with Quick Sort
     *  array is sorted in place 
     */
    public static final void Sort(final double a[], final int first, 
				  final Object o[], final int of,
				  int n)
    {
	// Explicit stack of range bounds, at most 32 entries initially;
	// it is grown when full.
	
	int stack_size = n<32?n:32;
	// With n of 0 the stack is empty, so the first push goes through resize. The popped range is
	// then empty and nothing is sorted.
	int stack[] = new int[stack_size];
	int sp = 0;
	int left, right, pivot;

	try {
	    // The upper bound is pushed first so that it is popped second, as the right bound.
	    stack[sp] = first + n - 1;	/* push upper bound */
	    sp++;
	} catch (ArrayIndexOutOfBoundsException e) {
	    stack = resize(stack);
	    stack[sp++] = first + n - 1;
	}

	try {
	    stack[sp] = first;     /* push lower bound */
	    sp++;
	} catch (ArrayIndexOutOfBoundsException e) {
	    stack = resize(stack);
	    stack[sp++] = first;
	}

	/* The separate counters, left and right are used to range through the
	 * array from both ends.  The separate push and pops keep this
	 * from being a true recursion.
	 */
	while (sp != 0) {
	    /* Pop left and right */
	    sp--;
	    left = stack[sp];
	    
	    sp--;
	    right = stack[sp];
	    while (left < right) {
		// of-first converts an index into a to the matching index into o.
		pivot = Partition(a, left, right, o, of-first);

		// The larger part is pushed and the loop keeps working on the smaller one. This bounds the
		// stack depth to about log2(n) ranges.
		if (pivot - left > right - pivot) {
		    try {
			stack[sp] = pivot - 1; // Push left range on stack
			sp++;
		    } catch (ArrayIndexOutOfBoundsException e) {
			stack = resize(stack);
			stack[sp++] = pivot - 1;
		    }
		    try {
			stack[sp] = left;
			sp++;
		    } catch (ArrayIndexOutOfBoundsException e) {
			stack = resize(stack);
			stack[sp++] = left;
		    }
		    left = pivot + 1;	/* And sort the right */
		} else {
		    try {
			stack[sp] = right;	/* push right & sort left */
			sp++;
		    } catch (ArrayIndexOutOfBoundsException e) {
			stack = resize(stack);
			stack[sp] = right;
			sp++;
		    }
		    try {
			stack[sp] = pivot + 1; 
			sp++;
		    } catch (ArrayIndexOutOfBoundsException e) {
			stack = resize(stack);
			stack[sp] = pivot + 1;
			sp++;
		    }
		    right = pivot - 1;
		}
	    }
	}
    }

    private final static int[] resize(int arr[]) {
	int nstack[] = new int[arr.length + 32];
	System.arraycopy(arr, 0, nstack, 0, arr.length);
	return nstack;
    }

    private final static int Partition(final double a[], final int lower, 
				       final int upper,
				       final Object o[], final int oshift) {
	int l = lower, u = upper;
	// a[lower] is the pivot. Its slot is the first hole that values from the right are moved into.
	double a_tmp = a[l];
	Object o_tmp = o[l+oshift];

	while (u != l) {
	    // Values equal to the pivot may stay on either side, so equal values are not kept in their
	    // original order.
	    while (l < u && a_tmp <= a[u]) {
		u--;	/*move from the right to the front */
	    }
	    if (u != l) {
		/*swap the values to get the smaller ones at the
		 *front and the larger ones at the end.
		 */
		a[l] = a[u];
		o[l+oshift] = o[u+oshift];
	    }
	    while (l < u && a_tmp >= a[l]) {
		l++;	/*move from left to the back, find larger vals */
	    }
	    if (u != l) {/* If not equal do a check and swap*/
		a[u] = a[l];
		o[u+oshift] = o[l+oshift];
	    }
	}
	// Put pivot here:
	a[l] = a_tmp;		/* Write back values */
	o[l+oshift] = o_tmp;
	return l;			/* Pivot index */
    }

    /** Tests if this is in an ascending-sorted order.
     */
    public static final boolean TestIfSorted(double vals[], int lw,
					     int len) {
        // A len of 0 or 1 gives no comparisons and counts as sorted.
        int max = lw+len-1;
        for (int i=lw; i<max; i++) {
	    if (vals[i] > vals[i+1])
		return false;
	}
	return true;
    }

    /** equals -- returns true iff the elements in the set are the same
     */
    public boolean equals(DoubleSortSet placeto) {
        int cnt = setlen;
        if (cnt != placeto.setlen) 
            return false;

	double lv[] = setval;
	double rv[] = placeto.setval;
	Object lo[] = setobj;
	Object ro[] = placeto.setobj;
        for (int i=0; i<cnt; i++) {
            if (lv[i] != rv[i])
                return false;
	    // Objects are compared by identity, not with equals().
	    if (lo[i] != ro[i])
		return false;
        }
        return true;
    }

    /** The reset function.  Sets the set to be empty.
     */
    public void reset() {
        for (int i=0; i<setlen; i++) {
	    setobj[i] = null;
	}
	setlen = 0;
    }

    /** Sets this set to be equivalent to the passed in set.
     */
    public void setEqual(DoubleSortSet placeto) {
	// The arrays are reallocated only when too small, so capacity never shrinks here.
	if (setval.length < placeto.setlen) {
	    setval = new double[placeto.setlen + SET_LEN_INC];
	    setobj = new Object[placeto.setlen + SET_LEN_INC];
	}
	System.arraycopy(placeto.setval, 0, setval, 0, placeto.setlen);
	System.arraycopy(placeto.setobj, 0, setobj, 0, placeto.setlen);
	// clear stale references beyond the new length
	for (int i=placeto.setlen; i<setlen; i++) {
	    setobj[i] = null;
	}
	setlen = placeto.setlen;
    }

    /** The toString function ;)
     */
    public String toString() {
	StringBuffer sbuffer = new StringBuffer();
	sbuffer.append("{ ");
	for (int i=0; i<setlen; i++) {
	    sbuffer.append("{ ");
	    sbuffer.append(setval[i]);
	    sbuffer.append(", ");
	    sbuffer.append(setobj[i]);
	    sbuffer.append(" } ");
	}
	sbuffer.append("}");
	return sbuffer.toString();
    }

}
