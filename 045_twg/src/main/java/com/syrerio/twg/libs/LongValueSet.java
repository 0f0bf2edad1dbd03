package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Arrays;

/**
 *
 * This class holds an ordered set of unique longs, together with methods
 * for the manipulation of sets of longs. It works as IntValueSet does for integers.
 *
 */
public class LongValueSet implements Serializable {

    /**
     * Fixed so stored serialized sets still read back after the class changes.
     */
    public static final long serialVersionUID = 4372951708866153417L;

    // set contents, and length
    private long setval[];
    private int setlen;

    private static final int SET_LEN_INC = 16;

    /**
     * Creates an empty LongValueSet
     */
    public LongValueSet() {
        this(SET_LEN_INC);
    }

    /**
     * Creates an empty LongValueSet with an applications estimated size
     */
    public LongValueSet(int est_size) {
        setval = new long[est_size];
        setlen = 0;
    }

    /**
     * Create a new LongValueSet from the input array of length l.
     * The values are sorted and duplicates dropped if needed.
     * @param r The source array of values
     * @param start The starting index of the array
     * @param l The length of values from r
     */
    public LongValueSet(final long r[], final int start, final int l) {
        setval = new long[l + SET_LEN_INC];
        System.arraycopy(r, start, setval, 0, l);
        setlen = SortAndDropDuplicates(setval, l);
    }

    /**
     *  Create a new LongValueSet from the input LongValueSet.
     */
    public LongValueSet(final LongValueSet r) {
        setval = new long[r.setval.length];
        setlen = r.setlen;
        System.arraycopy(r.setval, 0, setval, 0, setlen);
    }

    /**
     *  Create a new LongValueSet from the input IntValueSet.
     */
    public LongValueSet(final IntValueSet r) {
        setlen = r.Length();
        setval = new long[setlen];
        for (int i = 0; i < setlen; i++)
            setval[i] = r.GetValue(i);
    }

    /**
     * Keeps the given sorted, unique array itself as the set.
     */
    private LongValueSet(final long values[]) {
        setval = values;
        setlen = values.length;
    }

    /**
     * Adds a new value to the set preserving order
     * @param value
     * @return true if the value was added, false if it was already present
     */
    public boolean InsertValue(final long value) {
        int pos = Arrays.binarySearch(setval, 0, setlen, value);
        if (pos >= 0)
            return false;
        pos = -pos - 1;
        if (setval.length < setlen + 1) {
            long[] nr = new long[setval.length + SET_LEN_INC];
            System.arraycopy(setval, 0, nr, 0, setlen);
            setval = nr;
        }
        System.arraycopy(setval, pos, setval, pos + 1, setlen - pos);
        setval[pos] = value;
        setlen++;
        return true;
    }

    /**
     * Add an external array of values to the set
     * @param p
     * @param start must be a value between 0 and p.length
     * @param len
     * @return true if the set changed
     */
    public boolean InsertArray(final long[] p, final int start, final int len) {
        return InsertSet(new LongValueSet(p, start, len));
    }

    /**
     * Add the values of another set to this set
     * @param set
     * @return true if the set changed
     */
    public boolean InsertSet(final LongValueSet set) {
        int oldSetLen = this.setlen;
        setval = Merge(setval, setlen, set.setval, set.setlen, true, true, true);
        setlen = setval.length;
        return (this.setlen != oldSetLen);
    }

    /**
     * Removes a value from the set
     * @param val
     * @return true if the value was found and removed
     */
    public boolean RemoveValue(final long val) {
        int index = Find(val);
        if (index == -1)
            return false;
        System.arraycopy(setval, index + 1, setval, index, setlen - index - 1);
        setlen--;
        return true;
    }

    /**
     * Returns a new set that contains the elements common to both sets
     */
    public static LongValueSet Intersect(final LongValueSet set1, final LongValueSet set2) {
        return new LongValueSet(Merge(set1.setval, set1.setlen, set2.setval, set2.setlen, false, true, false));
    }

    /**
     * @return LongValueSet containing all the elements that exist in the first set but not in the second.
     */
    public static LongValueSet Difference(final LongValueSet set1, final LongValueSet set2) {
        return new LongValueSet(Merge(set1.setval, set1.setlen, set2.setval, set2.setlen, true, false, false));
    }

    /**
     * Return the index of the passed value
     * @return the index of the value in this set, or -1
     */
    public final int Find(final long v) {
        int pos = Arrays.binarySearch(setval, 0, setlen, v);
        return (pos >= 0) ? pos : -1;
    }

    public final int Length() {
        return setlen;
    }

    public boolean isEmpty() {
        return setlen == 0;
    }

    public final long GetValue(int position) throws java.lang.ArrayIndexOutOfBoundsException {
        if (position < setlen)
            return setval[position];
        throw new java.lang.ArrayIndexOutOfBoundsException(position);
    }

    /**
     * Returns a defensive copy of the set's values
     */
    public final long[] GetValues() {
        long tmp_val[] = new long[setlen];
        System.arraycopy(setval, 0, tmp_val, 0, setlen);
        return tmp_val;
    }

    /**
     * Returns the set's own array; only the first Length() entries are values, and growth
     * replaces the array, so a held reference can go stale.
     */
    public final long[] AccessValues() {
        return setval;
    }

    /**
     * Does this set contain the value passed.
     */
    public boolean containsValue(final long val) {
        return Find(val) != -1;
    }

    /**
     * Resets the set to empty; the capacity stays.
     */
    public void reset() {
        setlen = 0;
    }

    /**
     * Same values in the same order. This overloads equals(Object) rather than overriding it,
     * as IntValueSet's does.
     */
    public boolean equals(final LongValueSet other) {
        if (setlen != other.setlen)
            return false;
        for (int i = 0; i < setlen; i++) {
            if (setval[i] != other.setval[i])
                return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Output looks like "{ 1 2 3 }". An empty set gives "{ }".
        StringBuffer rep = new StringBuffer("{ ");
        for (int i = 0; i < setlen; i++)
            rep.append(setval[i]).append(' ');
        return rep.append('}').toString();
    }

    // Sorts the first len values of a and drops duplicates; returns the count kept.
    private static int SortAndDropDuplicates(long a[], int len) {
        Arrays.sort(a, 0, len);
        int last = 0;
        for (int i = 1; i < len; i++) {
            if (a[last] != a[i])
                a[++last] = a[i];
        }
        return (len == 0) ? 0 : last + 1;
    }

    // Walks two sorted, unique arrays together and returns, sorted and sized exactly, the values
    // only in s1 (when only1), in both (when both) and only in s2 (when only2).
    private static long[] Merge(long[] s1, int s1len, long[] s2, int s2len,
                                boolean only1, boolean both, boolean only2) {
        long[] result = new long[s1len + s2len];
        int i = 0, j = 0, r = 0;
        while (i < s1len || j < s2len) {
            if (j >= s2len || (i < s1len && s1[i] < s2[j])) {
                if (only1)
                    result[r++] = s1[i];
                i++;
            } else if (i >= s1len || s2[j] < s1[i]) {
                if (only2)
                    result[r++] = s2[j];
                j++;
            } else {
                if (both)
                    result[r++] = s1[i];
                i++;
                j++;
            }
        }
        return Arrays.copyOf(result, r);
    }
}
