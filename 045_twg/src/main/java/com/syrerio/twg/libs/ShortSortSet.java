/*
 * Keeps short keys and their paired objects in two parallel arrays, ascending by key, with setlen
 * counting the live entries and the slots past it held as spare capacity. Single inserts and
 * lookups use binary search. Bulk inserts and removals sort a copy of unsorted input with the
 * iterative quicksort, then do one linear merge or subtraction pass. Objects are matched by
 * identity (==). unsortedInsertValue breaks the order until sortValues runs, and Find, InsertValue
 * and the merges all rely on that order.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * Sorted set of short values, each paired with an object.
 * Values are kept in ascending order; equal values may appear more than once.
 */

public class ShortSortSet implements Serializable
{

    public static final long serialVersionUID    = -6116446224057939753L;

    /**
     * Parallel arrays: setobj[i] belongs to setval[i], and only indices below setlen are
     * meaningful.
     */
    private short   setval[];
    private Object  setobj[];
    private int setlen;

    /**
     * Capacity added whenever an insert finds the arrays full.
     */
    private final static int SET_LEN_INC=16;

    public ShortSortSet ()
    { setval = new short[SET_LEN_INC];
	setobj = new Object[SET_LEN_INC];
	setlen   = 0;
    }

    /**
     * maxSize is only the starting capacity; inserts grow past it, and even 0 works because the
     * first insert grows to 16 slots.
     */
    public ShortSortSet (int maxSize)
    { setval = new short[maxSize];
	setobj = new Object[maxSize];
	setlen    = 0;
    }

    public ShortSortSet(short[] inval,int iv_offset, Object[] inobj, int io_offset, int numin)
    {
	// Leaves SET_LEN_INC spare slots so that the first inserts do not reallocate.
	setval = new short[numin + SET_LEN_INC];
	setobj = new Object[numin + SET_LEN_INC];
	this.setlen = numin;
	System.arraycopy(inval,iv_offset,this.setval,0,numin);
	System.arraycopy(inobj,io_offset,this.setobj,0,numin);
	if (!TestIfSorted(setval,0,numin))
	{
	    Sort(this.setval,0,this.setobj,0,this.setlen);
	}// if val and obj are not in order

    }//end of constructor

    public ShortSortSet(ShortSortSet in)
    {
	// Keeps the source's capacity but copies only its live entries.
	setval = new short[in.setval.length];
	setobj = new Object[in.setobj.length];
	this.setlen = in.setlen;
	System.arraycopy(in.setval,0,setval,0,this.setlen);
	System.arraycopy(in.setobj,0,setobj,0,this.setlen);
	//fast way to copy a set out

    }//end of copy constructor

    /**
     * Adopts the given arrays as the backing store without copying, treats every slot as live and
     * does not check their order.
     */
    ShortSortSet (short inval[], Object[] inobj)
    {
	setval = inval;
	setobj = inobj;
	setlen = inval.length;
    }

    public void InsertValue(short value, Object object)
    { short   scanval[] = setval;
	int a, istart = 0;
	int c = setlen;
	int left = 0;
	int right = setlen - 1;
	short pivot;

	// Binary search that leaves c at an index holding an equal value, at the first larger value,
	// or at setlen if all are smaller. For example, inserting 4 into {1,3,5}: a=1 (3<4) sets
	// left=2, then a=2 (5>4) sets c=2, so the result is {1,3,4,5}.
	while(right >= left)
	{ a = (right + left)/2;
	    pivot = scanval[a];
	    if (pivot == value)
	    { c = a;
		right = left - 1;
	    }
	    else
		if (pivot < value)
		{ left = a + 1;
		}
		else
		{ c = a;
		    right = a - 1;
		}
	}

	//c is now the place to insert

	if (setval.length >= setlen+1)
	{
	    // Shifts the tail up one slot in place; arraycopy handles the overlapping ranges.
	    System.arraycopy(setval,c,setval,c+1,setlen-c);
	    System.arraycopy(setobj,c,setobj,c+1,setlen-c);
	    setval[c] = value;
	    setobj[c] = object;
	    setlen = setlen+1;
	    return;
	} // end inserting in place

	// Out of room, so new arrays 16 slots longer are filled as head, new pair, tail.
	short nval[] = new short[setval.length+SET_LEN_INC];
	Object nobj[] = new Object[setval.length+SET_LEN_INC];
	System.arraycopy(setval,0,nval,0,c);
	System.arraycopy(setobj,0,nobj,0,c);
	nval[c] = value;
	nobj[c] = object;
	System.arraycopy(setval,c,nval,c+1,setlen-c);
	System.arraycopy(setobj,c,nobj,c+1,setlen-c);
	setlen = setlen+1;
	setval = nval;
	setobj = nobj;
	return;
    }// end InsertValue

    /**
     * Inserts a value at the end of the list... and increments setlen
     * The list may be unsorted afterwards; sortValues restores the order.
     */
    public void unsortedInsertValue(short value, Object object)
    {

	// Appends without searching, so the set may be out of order afterwards.
	if (setval.length >= setlen+1)
	{
	    setval[setlen] = value;
	    setobj[setlen++] = object;
	    return;
	} // end inserting in place
	short   nval[] = new short[setval.length+SET_LEN_INC];
	Object[]   nobj = new Object[setval.length+SET_LEN_INC];
	// Copies the full old arrays, which are completely live at this point.
	System.arraycopy(setval,0,nval,0,setval.length);
	System.arraycopy(setobj,0,nobj,0,setobj.length);
	nval[setlen] = value;
	nobj[setlen++] = object;
	setval = nval;
	setobj = nobj;
	return;
    }

    /**sort the values
     */
    public void sortValues()
    {
	if (!TestIfSorted(setval,0,setlen))
	    {
		Sort(setval,0,setobj,0,setlen);
	    }// if not in order
    }//end sortValues

    public void InsertArray(short[] invals, int iv_offset,
			    Object[] inobjs, int io_offset, int numin)
    {
	// Sorts a copy, so the caller's arrays stay untouched, because MergeArray needs sorted input.
	if (!TestIfSorted(invals,iv_offset,numin))
	{
	    short[] cval = new short[numin];
	    Object[] cobj = new Object[numin];
	    System.arraycopy(invals,iv_offset,cval,0,numin);
	    System.arraycopy(inobjs,io_offset,cobj,0,numin);
	    Sort(cval,0,cobj,0,numin);
	    MergeArray(cval,0,cobj,0,numin);
	}// if not in order
	else
	{
	    MergeArray(invals,iv_offset,inobjs,io_offset,numin);
	}//are in order...

	return;
    }

    public void InsertSet(ShortSortSet inset)
    { MergeArray(inset.setval,0,inset.setobj,0,inset.setlen);
	return;
    }

    public boolean RemoveValue(short value, Object object)
    { int c = Find(value,object);
	if (c == -1) return false;
	System.arraycopy(setval,c+1,setval,c,setlen-c-1);
	System.arraycopy(setobj,c+1,setobj,c,setlen-c-1);
	// Clears the vacated slot so that the set no longer holds a reference to the removed object.
	setobj[setlen-1] = null;
	setlen = setlen-1;
	return true;
    }

    public boolean RemoveValue(short value)
    { int c = Find(value);
	if (c == -1) return false;
	int first = c;
	int last = c;
	// Find may land anywhere inside a run of equal values, so the run is widened downwards and
	// upwards to remove all of it. For {2,5,5,5,7} and value 5, first=1 and last=3, leaving {2,7}.
	for(int i=c; i >= 0; i--)
	    {
		if(setval[i] == value)
		    first = i;
		else
		    break;
	    }
	for(int i=c; i < setlen; i++)
	    {
		if(setval[i] == value)
		    last = i;
		else
		    break;
	    }
	System.arraycopy(setval,last+1,setval,first,setlen-last-1);
	System.arraycopy(setobj,last+1,setobj,first,setlen-last-1);
	// Nulls the slots that the shift left behind.
	for(int i=setlen-(last-first+1); i < setlen; i++)
	    setobj[i] = null;
	setlen = setlen-(last-first+1);
	return true;
    }

    public boolean RemoveArray(short[] invals, int iv_offset,
			       Object[] inobjs, int io_offset, int numin)
    {
	int sl = setlen;
	if (!TestIfSorted(invals,iv_offset,numin))
	{
	    short[] cval = new short[numin];
	    Object[] cobj = new Object[numin];
	    System.arraycopy(invals,iv_offset,cval,0,numin);
	    System.arraycopy(inobjs,io_offset,cobj,0,numin);
	    Sort(cval,0,cobj,0,numin);
	    RemoveSortedArray(cval,0,cobj,0,numin);
	}// if not in order
	else
	{
	    RemoveSortedArray(invals,iv_offset,inobjs,io_offset,numin);
	}//are in order...
	// Reports whether at least one entry was removed.
	if (setlen == sl) return false;
	return true;
    }

    public void RemoveSet(ShortSortSet inset)
    { RemoveSortedArray(inset.setval,0,inset.setobj,0,inset.setlen);
	return;
    }

    public final int Find(short value,Object object)
    { int c = 0;
	int left = 0;
	int right = setlen - 1;
	int a;
	short pivot;
	short[] scanval = setval;

	while(right >= left)
	{ a = (right + left)/2;
	    pivot = scanval[a];
	    if (pivot == value)
	    { c = a;
		int i;
		// search the run of equal values downwards, then upwards
		for(i=0; i <= c && scanval[c-i] == pivot; i++)
		{ if (setobj[c-i] == object)
		    return c-i;
		}
		for(i=1; c+i < setlen && scanval[c+i] == pivot; i++)
		{ if (setobj[c+i] == object)
		    return c+i;
		}
		return -1;
	    }
	    else
		if (pivot < value) left = a + 1;
		else right = a - 1;
	}
	return -1;
    }// end Find

    public final int Find(short value)
    { int left = 0;
	int right = setlen - 1;
	int a;
	short pivot;
	short[] scanval = setval;

	while(right >= left)
	{ a = (right + left)/2;
	    pivot = scanval[a];
	    // Returns whichever equal index the search hits first, not necessarily the first of the
	    // run.
	    if (pivot == value)
		return a;
	    else
		if (pivot < value) left = a + 1;
		else right = a - 1;
	}
	return -1;
    }// end Find

    public final Object[] FindAll(short value)
    { int c = 0;
	int left = 0;
	int right = setlen - 1;
	int a;
	short pivot;
	short[] scanval = setval;

	while(right >= left)
	{ a = (right + left)/2;
	    pivot = scanval[a];
	    if (pivot == value)
	    { c = a;
		int i,f,g;
		f = g = a;
		// f and g end as the lowest and highest indices of the equal run, so the result holds
		// every object stored under value.
		for(i=1; i <= c; i++)
		{
		    if (scanval[c-i] != pivot)
			break;
		    f = c-i;
		}
		for(i=1; c+i < setlen; i++)
		{
		    if (scanval[c+i] != pivot)
			break;
		    g = c+i;
		}
		Object[] reto = new Object[g-f+1];
		System.arraycopy(setobj,f,reto,0,g-f+1);
		return reto;
	    }
	    else
		if (pivot < value) left = a + 1;
		else right = a - 1;
	}
	// A missing value gives an empty array, never null.
	return new Object[0];
    }// end FindAll

    public final int Length()
    { return setlen;
    }// end Length

    public final short GetValue(int i)
	    throws ArrayIndexOutOfBoundsException
    {
	// Only the upper bound is checked; a negative i fails at the array access with the same
	// exception type.
	if ( i < setlen ) return setval[i];
	throw new ArrayIndexOutOfBoundsException(i);
    }// end GetValue

    public final Object GetObject(int i)
	    throws ArrayIndexOutOfBoundsException
    {
	if ( i < setlen ) return setobj[i];
	throw new ArrayIndexOutOfBoundsException(i);
    }// end GetObject

    public final short[] GetValues()
    { short  reta[] = new short[setlen];
	System.arraycopy(setval,0,reta,0,setlen);
	return reta;
    }// end GetValues

    public final Object[] GetObjects()
    { Object   reta[] = new Object[setlen];
	System.arraycopy(setobj,0,reta,0,setlen);
	return reta;
    }// end GetObjects

    /**
     * Returns the backing array itself, so writes go straight into the set; it can be longer than
     * Length(), and an insert that grows the set replaces it.
     */
    public final short[] AccessValues()
    { return setval;
    }// end AccessValues

    public final Object[] AccessObjects()
    { return setobj;
    }// end AccessObjects

    /**
     * Iterative quicksort over av[av_offset..av_offset+count-1] that moves the objects along with
     * their values. Index pairs are pushed right first and then left. Each round pushes the larger
     * partition and keeps looping on the smaller one.
     */
    public static final void Sort(short[] av,int av_offset,Object[] ao,
				  int ao_offset,int count)
    { int stack[];
	int    sptr;
	int    left, right;
	int    a;

	// When count is 0 the stack is empty and the first push resizes it through the catch.
	stack = new int[(count < 32 ? count : 32)];
	sptr = 0;
	try
	    { stack[sptr] = av_offset+count-1;                /* Push the data  */
		sptr++;
	    }
	catch (ArrayIndexOutOfBoundsException x)
	    {
		stack = resize(stack);
		stack[sptr++] = av_offset+count-1;
	    }
	try
	    { stack[sptr] = av_offset;                /* area.          */
		sptr++;
	    }
	catch (ArrayIndexOutOfBoundsException x)
	    {
		stack = resize(stack);
		stack[sptr++] = av_offset;
	    }
	while (sptr != 0)
	    {
		left = stack[--sptr];
		right = stack[--sptr];
		while (left < right)
		    {
			// Passing ao_offset-av_offset lets Partition reach an object from the absolute value
			// index.
			a = Partition(av,left,right,ao,ao_offset-av_offset);
			if (a - left > right - a)
			    {
				try
				    { stack[sptr] = a - 1;
					sptr++;
				    }
				catch (ArrayIndexOutOfBoundsException x)
				    {
					stack = resize(stack);
					stack[sptr++] = a-1;
				    }
				try
				    { stack[sptr] = left;
					sptr++;
				    }
				catch (ArrayIndexOutOfBoundsException x)
				    {
					stack = resize(stack);
					stack[sptr++] = left;
				    }
				left = a + 1;
			    }
			else
			    {
				try
				    { stack[sptr] = right;
					sptr++;
				    }
				catch (ArrayIndexOutOfBoundsException x)
				    {
					stack = resize(stack);
					stack[sptr++] = right;
				    }
				try
				    { stack[sptr] = a + 1;
					sptr++;
				    }
				catch (ArrayIndexOutOfBoundsException x)
				    {
					stack = resize(stack);
					stack[sptr++] = a + 1;
				    }
				right = a - 1;
			    }
		    }
	    }
    }// end Sort

    private final static int[] resize(int[] in)
    {
	int[] ret = new int[in.length+32];
	System.arraycopy(in,0,ret,0,in.length);
	return ret;
    }// end resize

    /**
     * Hole-filling partition that takes a[left] as the pivot. It moves smaller values left and
     * larger ones right, then returns the pivot's final index. Values equal to the pivot may end
     * up on either side.
     */
    private final static int Partition(short[] a,int left,int right,
				       Object[] b,int off)
    {
	short   pivot = a[left];
	Object  pivotObj = b[left+off];

	while(right != left)
	    {
		while(left < right && pivot <= a[right])
		    right--;
		if (right != left)
		    {
			a[left] = a[right];
			b[left+off] = b[right+off];
		    }
		while(left < right && pivot >= a[left])
		    left++;
		if (right != left)
		    {
			a[right] = a[left];
			b[right+off] = b[left+off];
		    }
	    }
	a[left] = pivot;
	b[left+off] = pivotObj;
	return left;
    }// end Partition

    public static final boolean TestIfSorted(short[] av,int a_offset,int count)
    {
	// For count 0 or 1 the loop never runs, so the range counts as sorted.
	int c = a_offset + count - 1;
	for(int i=a_offset; i < c; i++)
	    {
		if(av[i] > av[i+1])
		    return false;
	    }
	return true;
    } // end TestIfSorted

    /**
     * Linear merge of sorted input into new arrays sized exactly setlen+len, so no spare capacity
     * remains afterwards. With <=, existing entries precede incoming ones of equal value. For
     * example, {1,3} merged with {2,3} gives {1,2,3,3}, with the old 3 first.
     */
    public void MergeArray(short[] val, int v_offset,
			   Object[] obj, int o_offset, int len)
    { short[] nval = new short[setlen+len];
	Object[] nobj = new Object[setlen+len];

	short[] oval = setval;
	int olen = setlen;
	int limit = v_offset + len;

	int a=0;
	int b=0;
	int c=v_offset;
	while (b < olen && c < limit)
	{ short   oval_ib = oval[b];
	    short   val_ic = val[c];
	    if (oval_ib <= val_ic)
	    {
		nval[a] = oval_ib;
		nobj[a] = setobj[b];
		b++;
	    }
	    else
	    {
		nval[a] = val_ic;
		nobj[a] = obj[c-v_offset+o_offset];
		c++;
	    }
	    a = a + 1;
	}
	// Only one of the two tails can remain; it is appended as a block.
	if (b < olen)
	{
	    System.arraycopy(setval,b,nval,a,olen-b);
	    System.arraycopy(setobj,b,nobj,a,olen-b);
	    a = a + olen - b;

	}// end b < olen
	if (c < limit)
	{
	    System.arraycopy(val,c,nval,a,limit-c);
	    System.arraycopy(obj,c-v_offset+o_offset,nobj,a,limit-c);
	    a = a + limit - c;
	}// end c < limit
	setval = nval;
	setobj = nobj;
	setlen = a;
	return;
    }// end MergeArray

    /**
     * Builds a copy without every existing entry whose value appears in the sorted input paired
     * with the identical object. c only advances when the incoming value is smaller, so one
     * incoming pair can drop several existing entries that hold the same value and object.
     */
    public void RemoveSortedArray(short[] val, int v_offset,
				  Object[] obj, int o_offset, int len)
    { short[] nval = new short[setlen];
	Object[] nobj = new Object[setlen];

	short[] oval = setval;
	int olen = setlen;
	int x,n, limit;

	x = n = 0;
	limit = v_offset + len;
	int a=0;
	int b=0;
	int c=v_offset;
	int d=o_offset;
	short   oval_ib;
	short   val_ic;

	while (b < olen && c < limit)
	{ oval_ib = oval[b];
	    val_ic = val[c];
	    if ( oval_ib < val_ic )
	    { nval[a] = oval_ib;
		nobj[a] = setobj[b];
		a = a + 1;
		b = b + 1;
	    }
	    else
		if ( oval_ib == val_ic )
		{ Object   objt = setobj[b];
		    x = -1;
		    int e;
		    // Searches the run of equal incoming values starting at c for the current object; d is
		    // the object index that matches c.
		    for(n=e=0; x == -1 && c+e < limit &&
			    val_ic == val[c+e];e++,n++)
		    { if ( objt == obj[d+n] ) x=n;
		    }
		    if ( x == -1 )
		    { nval[a] = val_ic ;
			nobj[a] = objt;
			a = a + 1;
		    }// end objects not found
		    b = b + 1 ;
		}// end objects equal
		else
		{
		    c = c + 1;
		    d = d + 1;
		}// end val[c] < oval[b]
    }
	// Leftover existing entries are kept; leftover incoming values had nothing to match.
	if ( b < olen )
	{
	    System.arraycopy(setval,b,nval,a,olen-b);
	    System.arraycopy(setobj,b,nobj,a,olen-b);
	    a = a + olen - b;

	}// end b < olen
	// The new capacity equals the old entry count.
	setval = nval;
	setobj = nobj;
	setlen = a;
	return;
    }// end RemoveSortedArray

    /**
     * Compares the entry count, then each value and each object by identity, ignoring spare
     * capacity. It takes a ShortSortSet, so it is chosen only when the argument's static type is
     * ShortSortSet.
     */
    public boolean equals(ShortSortSet taa)
    { int alen = setlen;
	if (alen != taa.setlen) return false;
	short[] aval = setval;
	short[] bval = taa.setval;
	Object[] aobj = setobj;
	Object[] bobj = taa.setobj;
	for(int i=0; i < alen; i++)
	{ if (aval[i] != bval[i]) return false;
	    if (aobj[i] != bobj[i]) return false;
	}
	return true;
    }// end Equals

    /** Empties the set and releases the object references
     */

    public void reset()
    { for(int i=0; i < setlen; i++)
	setobj[i] = null;
	setlen = 0;
    }

    /**
     * Make this set a copy of the given set
     */
    public void setEqual(ShortSortSet set)
    {
	// Reallocates only if the live entries would not fit; otherwise the current arrays are reused.
	if (setval.length < set.setlen)
	    { setval = new short[set.setlen + SET_LEN_INC];
		setobj = new Object[set.setlen + SET_LEN_INC];
	    }
	System.arraycopy(set.setval,0,setval,0,set.setlen);
	System.arraycopy(set.setobj,0,setobj,0,set.setlen);
	// Clears the references left behind when this set was longer than the source.
	for(int i=set.setlen; i<setlen; i++)
	    setobj[i] = null;
	setlen = set.setlen;
    }

    /**
     * For values 2 and 5 paired with "a" and "b", produces "{ { 2, a } { 5, b } }".
     */
    public String toString()
    {
	StringBuffer   s = new StringBuffer();
	s.append("{ ");
	for(int i=0; i < setlen; i++)
	{
	    s.append("{ ");
	    s.append(setval[i]);
	    s.append(", ");
	    s.append(setobj[i]);
	    s.append(" } ");
	}
	s.append("}");
	return s.toString();
    }

} //ShortSortSet
