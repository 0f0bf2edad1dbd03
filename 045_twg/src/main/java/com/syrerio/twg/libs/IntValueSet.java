package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 *
 * This class holds an ordered set of unique integers, together with methods
 * for the manipulation of sets of integers and of sorted arrays of integers.
 *
 */
public class IntValueSet implements Serializable {

    /**
     * Fixed so stored serialized sets still read back after the class changes.
     */
    public static final long serialVersionUID = -1501897714758363129L;

    // set contents, and length
    private int setval[], setlen;

    private static final int SET_LEN_INC = 16;

    /**
     * Creates an empty IntValueSet
     */
    public IntValueSet() {
        setval = new int[SET_LEN_INC];
        setlen = 0;
    }

    /**
     * Creates an empty IntValueSet with an applications estimated size
     */
    public IntValueSet(int est_size) {
        setval = new int[est_size];
        setlen = 0;
    }

    /**
     * Create a new IntValueSet from the input array of length l.
     * The values are sorted and duplicates dropped if needed.
     * @param r The source array of values
     * @param start The starting index of the array
     * @param l The length of values from r
     */
    public IntValueSet(final int r[], final int start, final int l) {
        // Extra 16 slots so the first inserts don't reallocate. If the values are already sorted
        // and unique, the sort and duplicate removal are skipped.
        setval = new int[l + SET_LEN_INC];
        setlen = l;

        System.arraycopy(r, start, setval, 0, l);
        if (!TestIfSortedAndUnique(setval, 0, l)) {
            Sort(setval, 0, l);
            setlen = DropDuplicates(setval, 0, l);
        }

    }

    /**
     *  Create a new IntValueSet from the input IntValueSet.
     */
    public IntValueSet(final IntValueSet r) {
        // Keeps the source's capacity but copies only its setlen live values.
        setval = new int[r.setval.length];
        setlen = r.setlen;

        System.arraycopy(r.setval, 0, setval, 0, setlen);

    }

    /**
     *  Create a new IntValueSet from the input LongValueSet.
     */
    public IntValueSet(final LongValueSet r) {

        long[] vals = r.GetValues();
        setval = new int[vals.length];
        setlen = vals.length;

        // The (int) cast keeps only the low 32 bits of each long. The array has no spare slots.
        for (int i = 0; i < setlen; i++) {
            setval[i] = (int) vals[i];
        }

    }

    /**
     * Package scoped constructor used to create a new set with the given values
     * Does not check whether the values are sorted
     * @param values
     */
    IntValueSet(final int values[]) {
        // Keeps the caller's array itself, not a copy, and all of its length counts as values.
        // Callers must pass it sorted and unique. Union, Intersect and Difference pass arrays
        // sized exactly to the result.
        setval = values;
        setlen = values.length;
    }

    /**
     * Adds a new value to the set preserving order
     * @param value
     * @return true if the value was added, false if it was already present
     */
    public boolean InsertValue(final int value) {

        final int el[] = setval, len = setlen;

        // last ends as the index of the first value greater than the new one, or len if none is.
        // Example: inserting 6 into {2,5,9} gives last 2, so 9 moves to index 3.
        int min = 0, mid, max = len - 1, last = len;

        while (max >= min) {
            mid = (max + min) / 2;
            int this_value = el[mid];

            if (this_value == value)
                return false;
            else if (this_value < value)
                min = mid + 1;
            else {
                last = mid;
                max = mid - 1;
            }
        }

        // Room for one more value: shift the tail up one slot in place. Otherwise copy into an
        // array 16 slots longer, leaving the gap at last.
        if (el.length >= setlen + 1) {
            System.arraycopy(el, last, el, last + 1, setlen - last);
            el[last] = value;
            setlen++;
        } else {
            int[] nr = new int[el.length + SET_LEN_INC];
            System.arraycopy(el, 0, nr, 0, last);
            nr[last] = value;
            System.arraycopy(el, last, nr, last + 1, setlen - last);
            setlen++;
            setval = nr;
        }
        return true;
    }

    /**
     * Adds a new value to the set without regard for ordering
     *
     * @param value new value
     */
    public void unsortedInsertValue(final int value) {

        // Appends without keeping order or uniqueness. Call sortValues before InsertValue, Find,
        // contains or any set operation, since those assume sorted unique values.
        final int el[] = setval;

        if (el.length >= setlen + 1) {
            el[setlen++] = value;
        } else {
            int[] nr = new int[el.length + SET_LEN_INC];
            System.arraycopy(el, 0, nr, 0, el.length);
            nr[setlen++] = value;
            setval = nr;
        }
    }

    /**
     * Sorts the IntValueSet array, if it is not already sorted.
     */
    public void sortValues() {
        if (!TestIfSortedAndUnique(setval, 0, setlen)) {
            Sort(setval, 0, setlen);
            setlen = DropDuplicates(setval, 0, setlen);
        }
    }

    /**
     * Add an external array of values to the set
     * @param p
     * @param start must be a value between 0 and p.length
     * @param len
     * @return true if the set changed
     */
    public boolean InsertArray(final int[] p, final int start, final int len) {
        if (!TestIfSortedAndUnique(p, start, len)) {
            // if list not sorted & unique, sort & drop dups
            final int[] tmp = new int[len];
            System.arraycopy(p, start, tmp, 0, len);
            Sort(tmp, 0, len);
            int set2Len = DropDuplicates(tmp, 0, len);
            setval = UnionArrays(setval, setlen, tmp, set2Len);
        } else {
            // values already sorted and unique
            setval = UnionArrays(setval, 0, setlen, p, start, len);
        }
        // UnionArrays returns an array of exactly the union's size, so the length becomes the
        // array length and no spare capacity is left.
        int oldSetLen = this.setlen;
        this.setlen = this.setval.length;
        return (this.setlen != oldSetLen);
    }

    /**
     * Add the values of another set to this set
     * @param set
     * @return true if the set changed
     */
    public boolean InsertSet(final IntValueSet set) {
        setval = UnionArrays(setval, setlen, set.setval, set.setlen);
        int oldSetLen = this.setlen;
        this.setlen = this.setval.length;
        return (this.setlen != oldSetLen);
    }

    /**
     * Removes a value from the set
     * @param val
     * @return true if the value was found and removed
     */
    public boolean RemoveValue(final int val) {
        int index = this.Find(val);
        if (index == -1)
            return false;
        // Closes the gap by shifting the tail down one. Capacity is kept.
        System.arraycopy(this.setval, index + 1, setval, index, setlen - index - 1);
        setlen--;
        return true;
    }

    /**
     * Remove values in array from the set.
     * @param p
     * @param start
     * @param len
     * @return true if the set changed
     */
    public boolean RemoveArray(final int p[], final int start, final int len) {
        int oldSetLen = this.setlen;
        if (!TestIfSortedAndUnique(p, start, len)) {
            // if list not sorted & unique, sort & drop dups
            final int tmp[] = new int[len];
            System.arraycopy(p, start, tmp, 0, len);
            Sort(tmp, 0, len);
            int set2Len = DropDuplicates(tmp, 0, len);
            // Difference is done in place in setval, so the capacity does not change.
            this.setlen = DifferenceOfArrayFromArray(setval, 0, setlen, tmp, 0, set2Len);
        } else {
            // values already sorted and unique
            this.setlen = DifferenceOfArrayFromArray(setval, 0, setlen, p, start, len);
        }
        return (this.setlen != oldSetLen);
    }

    /**
     * Returns a new set that contains the union of the elements of the two sets
     * provided
     * @param set1
     * @param set2
     * @return IntValueSet
     */
    public static IntValueSet Union(final IntValueSet set1, final IntValueSet set2) {

        int[] arr = UnionArrays(set1.setval, set1.setlen, set2.setval, set2.setlen);

        return new IntValueSet(arr);
    }

    /**
     * Intersects this set with the passed set (ie: this = this & set)
     * @param set1
     * @return true if the set changed
     */
    public boolean IntersectSet(final IntValueSet set1) {
        int oldSetLen = this.setlen;

        // Done in place. The length can only shrink.
        setlen = IntersectArrayIntoArray(setval, 0, this.setlen, set1.setval, 0, set1.setlen);

        return (this.setlen != oldSetLen);
    }

    /**
     * Returns a new set that contains the elements common to both sets
     * @param set1
     * @param set2
     * @return IntValueSet
     */
    public static IntValueSet Intersect(final IntValueSet set1, final IntValueSet set2) {

        int[] arr = IntersectArrays(set1.setval, set1.setlen, set2.setval, set2.setlen);

        return new IntValueSet(arr);
    }

    /**
     * Removes all the elements in this set, that are also exist in the given set
     * (this set equals everything in this set, that is not in the given set)
     * @param set1
     * @return true if the set changed
     */
    public boolean DifferenceSet(final IntValueSet set1) {
        final int oldSetLen = this.setlen;

        this.setlen = DifferenceOfArrayFromArray(setval, 0, setlen, set1.setval, 0, set1.setlen);

        return (this.setlen != oldSetLen);
    }

    /**
     * Account differences between two sets
     * @param set1
     * @param set2
     * @return IntValueSet containing all the elements that exist in the first set but not in the second.
     */
    public static IntValueSet Difference(final IntValueSet set1, final IntValueSet set2) {

        int[] arr = DifferenceOfArrays(set1.setval, set1.setlen, set2.setval, set2.setlen);

        return new IntValueSet(arr);
    }

    /**
     * Return the index of the passed value
     * @param v
     * @return the index of the value being tested, in this set, or -1
     */
    public final int Find(final int v) {
        // simple binary search
        int min = 0, p, i, max = setlen - 1;

        final int item[] = setval;

        while (max >= min) {
            p = (max + min) / 2;
            i = item[p];

            if (i == v)
                return p;
            else if (i < v)
                min = p + 1;
            else
                max = p - 1;
        }

        return -1;
    }

    /**
     * Find a value in a sorted array
     * 
     * @param find
     *            value to search for
     * @param set
     *            array to search
     * @param start
     *            start index in search
     * @param len
     *            of the search array
     * @return index of the value in the array, or -1 if not found.
     */
    public static final int Find(final int find, final int set[], final int start, final int len) {

        // The returned index counts from the start of the whole array, not from start.
        int min = start, p, i, max = start + len - 1;

        while (max >= min) {
            p = (max + min) / 2;
            i = set[p];

            if (i == find)
                return p;
            else if (i < find)
                min = p + 1;
            else
                max = p - 1;
        }

        return -1;
    }

    /**
     * @return An integer containing the length
     */
    public final int Length() {
        return setlen;
    }

    /**
     *
     * @return int
     * @exception java.lang.ArrayIndexOutOfBoundsException
     */
    public final int GetValue(int position) throws java.lang.ArrayIndexOutOfBoundsException {
        // A negative position fails on the array access with the same exception type.
        if (position < setlen)
            return setval[position];
        throw new java.lang.ArrayIndexOutOfBoundsException(position);
    }

    /**
     * Returns a defensive copy of the IntValueSet array
     * @return A new array containing the set
     */
    public final int[] GetValues() {
        int tmp_val[] = new int[setlen];
        System.arraycopy(setval, 0, tmp_val, 0, setlen);
        return tmp_val;
    }

    /**
     * Returns the reference to the IntValueSet array use this to avoid copying
     * the set, if the set is immutable (or nearly so)
     * 
     * @return A reference of the set
     */
    public final int[] AccessValues() {
        // Only the first Length() entries are values. Growth, InsertArray and InsertSet replace
        // the array, so a held reference can go stale.
        return setval;
    }

    /**
     * Sorts len values of the array starting at start, using an iterative
     * quicksort with an explicit stack of pending (right, left) ranges.
     *
     * @param a array to sort
     * @param start first index to sort
     * @param len number of values to sort
     */
    public static final void Sort(int a[], final int start, final int len) {
        final int last = start + len - 1;
        // The stack starts at no more than 32 slots. A push that overflows is caught and retried
        // after resize adds another 32; for len 0 that retry happens at once.
        int work[] = new int[(len < 32 ? len : 32)];
        int stkpos = 0;
        try {
            work[stkpos] = last;
            stkpos++;
        } catch (ArrayIndexOutOfBoundsException ao) {
            work = resize(work);
            work[stkpos++] = last;
        }
        try {
            work[stkpos] = start;
            stkpos++;
        } catch (ArrayIndexOutOfBoundsException ao) {
            work = resize(work);
            work[stkpos++] = start;
        }
        while (stkpos != 0) {
            stkpos--;
            int i = work[stkpos]; // get pending left
            stkpos--;
            int j = work[stkpos]; // get pending right
            while (i < j) {
                int p = Partition(a, i, j);
                if (p - i > j - p) {
                    // pend the larger left piece, continue with the right
                    try {
                        work[stkpos] = p - 1;
                        stkpos++;
                    } catch (ArrayIndexOutOfBoundsException ao) {
                        work = resize(work);
                        work[stkpos++] = p - 1;
                    }
                    try {
                        work[stkpos] = i;
                        stkpos++;
                    } catch (ArrayIndexOutOfBoundsException ao) {
                        work = resize(work);
                        work[stkpos++] = i;
                    }
                    i = p + 1;
                    continue;
                }
                // pend the larger right piece, continue with the left
                try {
                    work[stkpos] = j;
                    stkpos++;
                } catch (ArrayIndexOutOfBoundsException ao) {
                    work = resize(work);
                    work[stkpos] = j;
                    stkpos++;
                }
                try {
                    work[stkpos] = p + 1;
                    stkpos++;
                } catch (ArrayIndexOutOfBoundsException ao) {
                    work = resize(work);
                    work[stkpos] = p + 1;
                    stkpos++;
                }
                j = p - 1;
            }
        }
    }

    final static private int[] resize(int[] i) {
        int nw[];
        int has = i.length;
        int grow = 32;
        nw = new int[has + grow];
        System.arraycopy(i, 0, nw, 0, has);
        return nw;
    }

    // supporting method for sort
    private static final int Partition(final int set[], final int l, final int r) {
        int i = l, j = r;
        int v = set[i];
        do {
            while (i < j && v <= set[j])
                j--;
            if (j != i)
                set[i] = set[j];

            while (i < j && v >= set[i])
                i++;
            if (j != i)
                set[j] = set[i];

        } while (j != i);
        set[i] = v;

        return i;
    }

    /**
     * Test if passed list of values is sorted (for asserts)
     *
     * @param items array in quesiton
     * @param l index in array
     * @param r number of values to test
     */
    public final static boolean TestIfSorted(int items[], int l, int r) {
        // r is a count, not an end index. Zero or one value counts as sorted.
        for (int i = l, last = l + r - 1; i < last; i++)
            if (items[i] > items[i + 1])
                return false;
        return true;
    }

    /**
     * Test if passed list of values is sorted with out duplicates (for 
     * asserts)
     *
     * @param items array in quesiton
     * @param l index in array
     * @param r number of values to test
     */
    public final static boolean TestIfSortedAndUnique(int items[], int l, int r) {
        for (int i = l, last = l + r - 1; i < last; i++)
            if (items[i] >= items[i + 1])
                return false;
        return true;
    }

    /**
     * Union of two arrays to create a new array Returns a list of integers
     * which contains the union of the two sets
     */
    public static final int[] UnionArrays(final int[] s1, final int s1len, 
                                          final int[] s2, final int s2len) {
        return UnionArrays(s1, 0, s1len, s2, 0, s2len);
    }

    /**
     * Union of two arrays to create a new array Returns a list of integers
     * which contains the union of the two sets
     */
    public static final int[] UnionArrays(final int[] s1, int s1start, 
                                          int s1len, final int[] s2, 
                                          int s2start, int s2len) {
        final int first1 = s1start, first2 = s2start;
        s1len += s1start;
        s2len += s2start; // get end addresses

        // from result len (and hence space for resultset)
        int count = 0;
        while (s1start < s1len && s2start < s2len) {
            if (s1[s1start] == s2[s2start]) {
                s1start++;
                s2start++;
            } else {
                if (s1[s1start] < s2[s2start])
                    s1start++;
                else
                    s2start++;
            }
            count++;
        }

        // The first pass only counts, so the result can be sized exactly. Example: {1,3,5} with
        // {3,4} counts 3 while both run, plus one left in s1, giving 4 values {1,3,4,5}.
        int result[] = new int[count + (s1len - s1start) + (s2len - s2start)];

        int r = 0;
        s1start = first1;
        s2start = first2;
        while (s1start < s1len && s2start < s2len) {

            if (s1[s1start] == s2[s2start]) {
                result[r++] = s1[s1start++];
                s2start++;
            } else {
                if (s1[s1start] < s2[s2start])
                    result[r++] = s1[s1start++];
                else
                    result[r++] = s2[s2start++];
            }
        }
        while (s1start < s1len) {
            result[r++] = s1[s1start++];
        }
        while (s2start < s2len) {
            result[r++] = s2[s2start++];
        }

        return result;
    }

    /**
     * Intersection of two arrays to create a new array Returns a list of
     * integers which contains the intersection of the two sets
     */
    public static final int[] IntersectArrays(final int[] s1, final int s1len,
                                              final int[] s2, final int s2len) {
        return IntersectArrays(s1, 0, s1len, s2, 0, s2len);
    }

    /**
     * Intersection of two arrays to create a new array. Returns a list of
     * integers which contains the intersection of the two sets.
     */
    public static final int[] IntersectArrays(final int[] s1, int s1start, 
                                              int s1len, final int[] s2, 
                                              int s2start, int s2len) {
        final int first1 = s1start, first2 = s2start;
        s1len += s1start;
        s2len += s2start; // get end addresses

        // from result len (and hence space for resultset
        int count = 0;
        while (s1start < s1len && s2start < s2len) {
            if (s1[s1start] == s2[s2start]) {
                s1start++;
                s2start++;
                count++;
            } else {
                if (s1[s1start] < s2[s2start])
                    s1start++;
                else
                    s2start++;
            }
        }

        int result[] = new int[count];

        int r = 0;
        s1start = first1;
        s2start = first2;
        while (s1start < s1len && s2start < s2len) {
            if (s1[s1start] == s2[s2start]) {
                result[r++] = s1[s1start++];
                s2start++;
            } else {
                if (s1[s1start] < s2[s2start])
                    s1start++;
                else
                    s2start++;
            }
        }

        return result;
    }

    /**
     * @param s1 set to be replaced
     * @param start1 index in s1
     * @param s1len 
     * @param s2
     * @param s2start
     * @param s2len
     * @return new length of set in the one array. set length changed care should
     * be taken when reusing.
     */
    public static final int IntersectArrayIntoArray(int[] s1, int start1, 
                                                    int s1len, final int[] s2, 
                                                    int s2start, int s2len) {
        final int first = start1;
        s1len += start1;
        s2len += s2start; // get last addresses

        // Results are written back into s1. r never passes start1, so no value is overwritten
        // before it is read.
        int r = start1;
        while (start1 < s1len && s2start < s2len) {
            if (s1[start1] == s2[s2start]) {
                s1[r++] = s1[start1++];
                s2start++;
            } else {
                if (s1[start1] < s2[s2start])
                    start1++;
                else
                    s2start++;
            }
        }

        return r - first;
    }

    /**
     * Difference of two arrays to create a new array Returns a list of integers
     * which contains elements in A that are not in B
     */
    public static final int[] DifferenceOfArrays(final int[] s1, final int s1len, 
                                                 final int[] s2, final int s2len) {
        return DifferenceOfArrays(s1, 0, s1len, s2, 0, s2len);
    }

    /**
     * Difference of two arrays to create a new array Returns a list of integers
     * which contains elements in A that are not in B
     */
    public static final int[] DifferenceOfArrays(final int[] s1, int s1start, 
                                                 int s1len, final int[] s2, 
                                                 int s2start, int s2len) {
        final int first1 = s1start, first2 = s2start;
        s1len += s1start;
        s2len += s2start; // get end addresses

        // from result len (and hence space for resultset
        int count = 0;
        while (s1start < s1len && s2start < s2len) {
            if (s1[s1start] == s2[s2start]) {
                s1start++;
                s2start++;
            } else {
                if (s1[s1start] < s2[s2start]) {
                    s1start++;
                    count++;
                } else
                    s2start++;
            }
        }

        // check any left over from set 1,
        // (add remaining to result)

        int result[] = new int[count + (s1len - s1start)];

        int r = 0;
        s1start = first1;
        s2start = first2;
        while (s1start < s1len && s2start < s2len) {

            if (s1[s1start] == s2[s2start]) {
                s1start++;
                s2start++;
            } else {
                if (s1[s1start] < s2[s2start])
                    result[r++] = s1[s1start++];
                else
                    s2start++;
            }
        }

        System.arraycopy(s1, s1start, result, r, s1len - s1start);

        return result;
    }

    /**
     * @param s1 set to be replaced
     * @param s1start index in s1
     * @param s1len 
     * @param s2
     * @param s2start
     * @param s2len
     * @return new length of set in the one array. set length changed care should
     * be taken when reusing.
     */
    public static final int DifferenceOfArrayFromArray(int[] s1, int s1start, 
                                                       int s1len, final int[] s2, 
                                                       int s2start, int s2len) {
        final int first = s1start;
        s1len += s1start;
        s2len += s2start; // get end addresses

        // Kept values are compacted into s1 in place. The tail after s2 runs out is moved down
        // with arraycopy, which handles the overlap.
        int r = s1start;
        while (s1start < s1len && s2start < s2len) {
            if (s1[s1start] == s2[s2start]) {
                s1start++;
                s2start++;
            } else {
                if (s1[s1start] < s2[s2start])
                    s1[r++] = s1[s1start++];
                else
                    s2start++;
            }
        }

        System.arraycopy(s1, s1start, s1, r, s1len - s1start);
        // The count of kept values from s1start on. Entries after that in s1 are stale leftovers.
        return (r + (s1len - s1start) - first);
    }

    /**
     * Removes duplicate values in the given sorted array.
     * @param s
     * @param first
     * @param len
     * @return the number of unique values kept from first on
     */
    public final static int DropDuplicates(int s[], int first, int len) {
        int last = first;
        final int limit = first + len;
        // Requires sorted input. Callers reach this only after the sorted-and-unique test failed,
        // which needs at least two values.
        for (int s1 = first + 1; s1 < limit; s1++) {
            if (s[last] != s[s1]) {
                s[++last] = s[s1];
            }
        }
        return (last - first + 1);
    }

    /**
     * This overloads equals(Object) rather than overriding it, so code that takes an Object,
     * collections among them, does not call it.
     */
    public boolean equals(final IntValueSet other) {
        final int len = setlen;
        if (len != other.setlen)
            return false;

        int self[] = setval, o[] = other.setval;

        for (int i = 0; i < len; i++) {
            if (self[i] != o[i])
                return false;
        }
        return true;
    }

    /**
     * does this IntValueSet contain all of the values of the other
     * IntValueSet?
     * @param v to look in
     * @return boolean
     */
    public boolean contains(final IntValueSet v) {

        final int len = setlen, o = v.setlen;
        int vint[] = setval, oint[] = v.setval;
        if (o > len)
            return false;
        if (o == 0)
            return true;

        // A merge walk over both sorted arrays: return true once every value of v is matched, or
        // false as soon as this set passes a value of v without meeting it.
        for (int i = 0, p = 0; i < len; i++) {
            if (vint[i] == oint[p]) {
                p++;
                if (p >= o)
                    return true;
            } else if (vint[i] > oint[p])
                return false;
        }

        return false;
    }

    /**
     * Does this IntValueSet contain the value passed.
     * 
     * @param val given value
     * @return boolean
     */
    public boolean containsValue(final int val) {

        final int len = setlen;
        int vint[] = setval;
        // A linear scan, so it also finds values added by unsortedInsertValue before sortValues
        // runs.
        for (int i = 0; i < len; i++) {
            if (vint[i] == val)
                return true;
        }

        return false;
    }

    /**
     * Resets the IntValueSet
     */
    public void reset() {
        // Only the length is cleared. Capacity and stale entries stay.
        this.setlen = 0;
    }

    /**
     * Makes this set a copy of the given set
     * @param values
     */
    public void setEqual(final IntValueSet values) {
        // Reallocates only when the current capacity is too small.
        if (this.setval.length < values.setlen)
            this.setval = new int[values.setlen + SET_LEN_INC];
        System.arraycopy(values.setval, 0, this.setval, 0, values.setlen);
        this.setlen = values.setlen;
    }

    @Override
    public String toString() {

        // Output looks like "{ 1 2 3 }". An empty set gives "{ }".
        StringBuffer rep = new StringBuffer();
        rep.append("{ ");
        for (int i = 0; i < this.setlen; i++) {
            rep.append(this.setval[i]);
            rep.append(" ");
        }

        rep.append('}');
        return rep.toString();
    }

}
