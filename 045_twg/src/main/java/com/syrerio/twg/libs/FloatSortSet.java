/*
 * Keeps float keys with associated objects in two parallel arrays sorted by key, with duplicates
 * allowed. setlen counts the used prefix, and the arrays may have spare capacity beyond it. Single
 * inserts binary-search a position and shift; bulk inserts and removals sort their input when
 * needed and then walk it alongside the set in one merge pass. Lookups are binary searches over
 * the used prefix, with objects matched by reference. unsortedInsertValue appends without
 * ordering, so sortValues must run before any search, insert or merge relies on the order again.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;

public class FloatSortSet implements Serializable {

    public static final long serialVersionUID = -3882313745479263831L;

    /**
     * Only indexes below setlen are meaningful, and setval[i] pairs with setobj[i].
     */
    private float setval[];
    private Object setobj[];
    private int setlen;

    /**
     * Growth step, and the spare capacity added by some constructors and by setEqual.
     */
    private static final int SET_LEN_INC = 16;

    public FloatSortSet() {
        this.setval = new float[SET_LEN_INC];
        this.setobj = new Object[SET_LEN_INC];
        this.setlen = 0;
    }

    public FloatSortSet(int len) {
        this.setval = new float[len];
        this.setobj = new Object[len];
        this.setlen = 0;
    }

    /**
     * Copies len pairs from the given offsets into arrays with 16 spare slots, then sorts them if
     * needed.
     */
    public FloatSortSet(float[] vals, int val_start, Object[] objs, int obj_start, int len) {
        this.setval = new float[len + SET_LEN_INC];
        this.setobj = new Object[len + SET_LEN_INC];
        this.setlen = len;

        System.arraycopy(vals, val_start, this.setval, 0, len);
        System.arraycopy(objs, obj_start, this.setobj, 0, len);

        // Sorting is skipped when the copied values are already in order.
        if (!FloatSortSet.TestIfSorted(this.setval, 0, len))
            FloatSortSet.Sort(this.setval, 0, this.setobj, 0, len);
    }

    /**
     * Copies only the used prefix but keeps the source's capacity.
     */
    public FloatSortSet(FloatSortSet from_set) {
        this.setval = new float[from_set.setval.length];
        this.setobj = new Object[from_set.setobj.length];
        this.setlen = from_set.setlen;

        System.arraycopy(from_set.setval, 0, this.setval, 0, this.setlen);
        System.arraycopy(from_set.setobj, 0, this.setobj, 0, this.setlen);
    }

    /**
     * Adopts the arrays as they are, without copying or sorting, so they must arrive sorted and
     * the caller must not reuse them; every slot counts as used.
     */
    FloatSortSet(float[] sorted_vals, Object[] sorted_objs) {
        this.setval = sorted_vals;
        this.setobj = sorted_objs;
        this.setlen = sorted_vals.length;
    }

    /**
     * The binary search sets insert_pos to the last element found greater than val, to a matching
     * element, or to setlen when all values are smaller, and the pair goes before that position.
     * For [1,3,5] with 4: x=1 (3<4) sets left=2, then x=2 (5>4) sets insert_pos=2, giving
     * [1,3,4,5]. Among equal values the pair lands before whichever match the search hits first.
     */
    public void InsertValue(float val, Object obj) {
        float[] setval = this.setval;
        Object[] setobj = this.setobj;
        int len = setval.length;
        int left = 0;
        int right = this.setlen - 1;
        int x;
        int insert_pos = 0;
        int set_len = this.setlen;

        for (insert_pos = set_len; right >= left; ) {
            x = (left + right) / 2;
            if (setval[x] == val) {
                insert_pos = x;
                left = right + 1;
            } else if (setval[x] < val) {
                left = x + 1;
            } else {
                insert_pos = x;
                right = insert_pos - 1;
            }
        }

        // Shifts in place when a free slot exists; otherwise copies around the gap into arrays 16
        // slots longer.
        if (len >= (this.setlen + 1)) {
            System.arraycopy(setval, insert_pos, setval, insert_pos + 1, this.setlen - insert_pos);
            System.arraycopy(setobj, insert_pos, setobj, insert_pos + 1, this.setlen - insert_pos);
            setval[insert_pos] = val;
            setobj[insert_pos] = obj;
            this.setlen++;
        } else {
            float[] new_val = new float[setval.length + FloatSortSet.SET_LEN_INC];
            Object[] new_obj = new Object[setval.length + FloatSortSet.SET_LEN_INC];
            System.arraycopy(setval, 0, new_val, 0, insert_pos);
            System.arraycopy(setobj, 0, new_obj, 0, insert_pos);
            new_val[insert_pos] = val;
            new_obj[insert_pos] = obj;
            System.arraycopy(setval, insert_pos, new_val, insert_pos + 1, this.setlen - insert_pos);
            System.arraycopy(setobj, insert_pos, new_obj, insert_pos + 1, this.setlen - insert_pos);
            this.setlen++;
            this.setval = new_val;
            this.setobj = new_obj;
        }
    }

    /**
     * Appends without keeping order, so sortValues is needed before Find, InsertValue or a merge
     * relies on order.
     */
    public void unsortedInsertValue(float val, Object obj) {
        if (this.setval.length >= (this.setlen + 1)) {
            this.setval[this.setlen] = val;
            this.setobj[this.setlen++] = obj;
        } else {
            float[] new_val = new float[this.setval.length + FloatSortSet.SET_LEN_INC];
            Object[] new_obj = new Object[this.setval.length + FloatSortSet.SET_LEN_INC];
            System.arraycopy(this.setval, 0, new_val, 0, this.setval.length);
            System.arraycopy(this.setobj, 0, new_obj, 0, this.setobj.length);
            new_val[this.setlen] = val;
            new_obj[this.setlen++] = obj;
            this.setval = new_val;
            this.setobj = new_obj;
        }
    }

    /**
     * Sorts only when TestIfSorted finds a descent, so repeated calls cost one linear scan.
     */
    public void sortValues() {
        if (!FloatSortSet.TestIfSorted(this.setval, 0, this.setlen))
            FloatSortSet.Sort(this.setval, 0, this.setobj, 0, this.setlen);
    }

    /**
     * Unsorted input is sorted in a staging copy, so the caller's arrays are not reordered; sorted
     * input is merged straight from the caller's arrays.
     */
    public void InsertArray(float[] vals, int vals_start, Object[] objs, int objs_start, int len) {
        int vals_len = len;

        float[] staging_vals;
        Object[] staging_objs;

        if (!FloatSortSet.TestIfSorted(vals, vals_start, len)) {
            staging_vals = new float[vals_len];
            staging_objs = new Object[vals_len];
            System.arraycopy(vals, vals_start, staging_vals, 0, len);
            System.arraycopy(objs, objs_start, staging_objs, 0, len);

            FloatSortSet.Sort(staging_vals, 0, staging_objs, 0, vals_len);
            this.MergeArray(staging_vals, 0, staging_objs, 0, vals_len);
        } else {
            this.MergeArray(vals, vals_start, objs, objs_start, vals_len);
        }
    }

    /**
     * Merges the other set's used prefix and leaves the other set unchanged.
     */
    public void InsertSet(FloatSortSet set) {
        this.MergeArray(set.setval, 0, set.setobj, 0, set.setlen);
    }

    /**
     * Removes one pair whose value equals val and whose object is the same reference as obj;
     * returns false when there is none.
     */
    public boolean RemoveValue(float val, Object obj) {
        int pos = Find(val, obj);
        if (pos == -1)
            return false;
        else {
            System.arraycopy(this.setval, pos + 1, this.setval, pos, this.setlen - pos - 1);
            System.arraycopy(this.setobj, pos + 1, this.setobj, pos, this.setlen - pos - 1);
            // Nulls the vacated last object slot so the set keeps no reference to the removed
            // object.
            this.setobj[this.setlen - 1] = null;
            this.setlen--;
            return true;
        }
    }

    /**
     * Removes every pair equal to val by widening from the found position to both ends of the run.
     * For [1,2,2,2,3] with 2, the run is 1..3: the 3 moves to index 1, slots 2..4 are nulled and
     * setlen becomes 2.
     */
    public boolean RemoveValue(float val) {
        int pos = Find(val);
        int start_remove_pos = pos;
        int end_remove_pos = pos;
        if (pos == -1)
            return false;
        else {
            for (int i = pos; (i >= 0) && (this.setval[i] == val); i--)
                start_remove_pos = i;
            for (int i = pos; (i < this.setlen) && (this.setval[i] == val); i++)
                end_remove_pos = i;
            System.arraycopy(this.setval, end_remove_pos + 1, this.setval, start_remove_pos, this.setlen - end_remove_pos - 1);
            System.arraycopy(this.setobj, end_remove_pos + 1, this.setobj, start_remove_pos, this.setlen - end_remove_pos - 1);
            for (int i = this.setlen - ((end_remove_pos - start_remove_pos) + 1); i < this.setlen; i++)
                this.setobj[i] = null;
            this.setlen -= ((end_remove_pos - start_remove_pos) + 1);
            return true;
        }
    }

    /**
     * Returns true when at least one pair was removed, judged by a change in length.
     */
    public boolean RemoveArray(float[] vals, int vals_start, Object[] objs, int objs_start, int len) {
        float[] staging_vals;
        Object[] staging_objs;
        int vals_len = len;
        int start_len = this.setlen;

        if (!FloatSortSet.TestIfSorted(vals, vals_start, len)) {
            staging_vals = new float[vals_len];
            staging_objs = new Object[vals_len];
            System.arraycopy(vals, vals_start, staging_vals, 0, len);
            System.arraycopy(objs, objs_start, staging_objs, 0, len);

            FloatSortSet.Sort(staging_vals, 0, staging_objs, 0, vals_len);
            this.RemoveSortedArray(staging_vals, 0, staging_objs, 0, vals_len);
        } else {
            this.RemoveSortedArray(vals, vals_start, objs, objs_start, vals_len);
        }

        if (this.setlen == start_len)
            return false;
        return true;
    }

    /**
     * Relies on the argument set being in sorted order, as RemoveSortedArray requires.
     */
    public void RemoveSet(FloatSortSet set) {
        this.RemoveSortedArray(set.setval, 0, set.setobj, 0, set.setlen);
    }

    // Returns the index of the specified value pair if it exists, -1 otherwise
    public final int Find(float val, Object obj) {
        // After any equal value is found, the search only scans that run of equal values,
        // comparing objects by reference.
        int right = this.setlen - 1;
        int left = 0;
        int x;

        float[] setval = this.setval;

        while (right >= left) {
            x = (left + right) / 2;
            if (setval[x] == val) {
                // Check this index and the objects below it.
                for (int i = 0; (i <= x) && (setval[x - i] == val); i++)
                    if (this.setobj[x - i] == obj)
                        return x - i;
                // If the index doesn't contain the right object, check objects above.
                for (int i = 1; ((x + i) < this.setlen) && (setval[x + i] == val); i++)
                    if (this.setobj[x + i] == obj)
                        return x + i;
                // No match
                return -1;
            } else if (setval[x] < val)
                left = x + 1;
            else
                right = x - 1;
        }

        // No match
        return (-1);
    }

    // Returns the index of a matching value if one exists, -1 otherwise
    public final int Find(float val) {
        int right = this.setlen - 1;
        int left = 0;
        int x;

        float[] setval = this.setval;

        while (right >= left) {
            x = (left + right) / 2;
            if (setval[x] == val)
                return x;
            else if (setval[x] < val)
                left = x + 1;
            else
                right = x - 1;
        }

        return (-1);
    }

    // Returns an array of objects whose values match value
    public final Object[] FindAll(float val) {
        // After a hit, l and r are widened across the run of equal values and a copy of those
        // objects is returned; the result is an empty array when no value matches.
        int right = this.setlen - 1;
        int left = 0;
        int x;
	int l, r;

        float[] setval = this.setval;

        while (right >= left) {
            x = (left + right) / 2;
            if (setval[x] == val) {
		l = r = x;
		
                for (int i = 1; i <= x && setval[x - i] == val; i++)
                    l = x - i;
                for (int i = 1; x + i < this.setlen && setval[x + i] == val; i++)
                    r = x + i;

		Object[] retval = new Object[r - l + 1];
		System.arraycopy(this.setobj, l, retval, 0, r - l + 1);
		return retval;
            } else if (setval[x] < val)
                left = x + 1;
            else
                right = x - 1;
        }

        return new Object[0];
    }

    public final int Length() {
        return (this.setlen);
    }

    /**
     * Negative positions fail at the array access itself, which also throws
     * ArrayIndexOutOfBoundsException.
     */
    public final float GetValue(int pos) throws ArrayIndexOutOfBoundsException {
        if (pos < this.setlen)
            return (this.setval[pos]);
        else
            throw new ArrayIndexOutOfBoundsException(pos);
    }

    public final Object GetObject(int pos) throws ArrayIndexOutOfBoundsException {
        if (pos < this.setlen)
            return (this.setobj[pos]);
        else
            throw new ArrayIndexOutOfBoundsException(pos);
    }

    public final float[] GetValues() {
        float[] retval = new float[this.setlen];
        System.arraycopy(this.setval, 0, retval, 0, this.setlen);
        return (retval);
    }

    public final Object[] GetObjects() {
        Object[] retval = new Object[this.setlen];
        System.arraycopy(this.setobj, 0, retval, 0, this.setlen);
        return (retval);
    }

    // Returns the internal array; the caller must not modify it.
    public final float[] AccessValues() {
        // The array can be longer than Length(), and entries at or past Length() are unused.
        return (this.setval);
    }

    // Returns the internal array; the caller must not modify it.
    public final Object[] AccessObjects() {
        return (this.setobj);
    }

    ///////////////////////////////////////////////////////////////////
    ////    The static utility functions for sorting and merging   ////
    ///////////////////////////////////////////////////////////////////

    // Iterative quicksort of vals[v_off..v_off+len), keeping objs in step.
    // Pending ranges are kept on an explicit stack of (end, start) pairs.
    public static final void Sort(float[] vals, int v_off, Object[] objs, int o_off, int len) {
        int i;

        int l, ir;
        int stackp = 0;
        // The stack starts with at most 32 slots; each push catches the overflow and grows the
        // stack by 32 through resize. With len 0, the very first push triggers that growth.
        int istack[] = new int[len < 32 ? len : 32];
        ir = v_off + len - 1;
        try {
            istack[stackp] = ir;
            stackp++;
        } catch (ArrayIndexOutOfBoundsException ex) {
            istack = FloatSortSet.resize(istack);
            istack[stackp++] = ir;
        }
        try {
            istack[stackp] = v_off;
            stackp++;
        } catch (ArrayIndexOutOfBoundsException ex) {
            istack = FloatSortSet.resize(istack);
            istack[stackp++] = v_off;
        }

        while (stackp != 0) {
            stackp--;
            // Pairs are pushed end first, so popping yields the start and then the end.
            l = istack[stackp];
            stackp--;
            ir = istack[stackp];
            while (l < ir) {
                // Passing o_off - v_off lets Partition reach the matching object at the value's
                // index plus that offset.
                i = FloatSortSet.Partition(vals, l, ir, objs, o_off - v_off);

                // Pushes the larger side for later and keeps working on the smaller one, which
                // keeps the stack depth near log2(len).
                if ((i - l) > (ir - i)) {
                    try {
                        istack[stackp] = i - 1;
                        stackp++;
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        istack = FloatSortSet.resize(istack);
                        istack[stackp++] = i - 1;
                    }
                    try {
                        istack[stackp] = l;
                        stackp++;
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        istack = FloatSortSet.resize(istack);
                        istack[stackp++] = l;
                    }
                    l = i + 1;
                } else {
                    try {
                        istack[stackp] = ir;
                        stackp++;
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        istack = FloatSortSet.resize(istack);
                        istack[stackp] = ir;
                        stackp++;
                    }
                    try {
                        istack[stackp] = i + 1;
                        stackp++;
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        istack = FloatSortSet.resize(istack);
                        istack[stackp] = i + 1;
                        stackp++;
                    }
                    ir = i - 1;
                }
            }
        }
    }

    /**
     * Grows by 32 slots and keeps the entries already pushed.
     */
    private static final int[] resize(int[] old_stack) {
        int[] new_stack = new int[old_stack.length + FloatSortSet.SET_LEN_INC * 2];
        System.arraycopy(old_stack, 0, new_stack, 0, old_stack.length);
        return new_stack;
    }

    /**
     * Hole-moving partition of vals[low..hi]: the pivot's slot is the first hole, and each
     * out-of-place element moves into the hole from the other side. It returns the pivot's final
     * position, with values at or below the pivot to its left and values at or above it to its
     * right. For [3,1,4,2], 2 moves to slot 0, 4 moves to slot 3 and 3 lands at index 2, giving
     * [2,1,3,4].
     */
    private static final int Partition(float[] vals, int low, int hi, Object[] objs, int off) {
        int rs, ls;
        float pivot_val;
        Object pivot_obj;

        ls = low;
        rs = hi;

        // The first element is the pivot
        pivot_val = vals[ls];
        pivot_obj = objs[ls + off];

        // Ends when the two scans meet; the meeting slot is the last hole.
        while (rs != ls) {
            while ((ls < rs) && pivot_val <= vals[rs])
                rs--;
            if (rs != ls) {
                // There is an element in the right partition that
                // is smaller than the pivot so we move it down
                vals[ls] = vals[rs];
                objs[ls + off] = objs[rs + off];
            }
            while ((ls < rs) && pivot_val >= vals[ls])
                ls++;
            if (rs != ls) {
                // There is an element in the left partition that
                // is larger than the pivot so we move it up
                vals[rs] = vals[ls];
                objs[rs + off] = objs[ls + off];
            }
        }

        // Put the pivot into the empty spot where ls == rs
        vals[ls] = pivot_val;
        objs[ls + off] = pivot_obj;

        return (ls);
    }

    /**
     * A len of 0 or 1 counts as sorted, and equal neighbours pass because only > fails.
     */
    public static final boolean TestIfSorted(float[] vals, int start, int len) {
        int end = start + len - 1;
        for (int i = start; i < end; i++)
            if (vals[i] > vals[i + 1])
                return false;
        return true;
    }

    // ASSUMES THAT vals IS SORTED!!!
    public void MergeArray(float[] vals, int val_start, Object[] objs, int obj_start, int len) {
        // Builds new arrays of exactly setlen + len, so the set has no spare capacity afterwards.
        float[] temp_vals = new float[this.setlen + len];
        Object[] temp_objs = new Object[this.setlen + len];
        float[] setval = this.setval;
        Object[] setobj = this.setobj;
        int this_len = this.setlen;

        int this_pos = 0;
        int array_pos = val_start;
        int total_pos = 0;

        // Do the actual merging, taking whoever comes first
        while ((this_pos < this_len) && (array_pos < val_start + len)) {
            // Using <= takes this set's pair first on equal values, so existing pairs stay ahead
            // of new pairs with the same value.
            if (setval[this_pos] <= vals[array_pos]) {
                temp_vals[total_pos] = setval[this_pos];
                temp_objs[total_pos++] = setobj[this_pos++];
            } else {
                temp_vals[total_pos] = vals[array_pos];
                // Converts the value position to the matching object position, since the two
                // argument arrays may start at different offsets.
                temp_objs[total_pos++] = objs[array_pos++ - val_start + obj_start];
            }
        }

        // Copy the rest of the remaining array
        if (this_pos < this_len) {
            System.arraycopy(setval, this_pos, temp_vals, total_pos, this_len - this_pos);
            System.arraycopy(setobj, this_pos, temp_objs, total_pos, this_len - this_pos);
            total_pos += this_len - this_pos;
        }

        // Copy the rest of the arguement array
        if (array_pos < val_start + len) {
            System.arraycopy(vals, array_pos, temp_vals, total_pos, val_start + len - array_pos);
            System.arraycopy(objs, array_pos - val_start + obj_start, temp_objs, total_pos, val_start + len - array_pos);
            total_pos += val_start + len - array_pos;
        }

        this.setval = temp_vals;
        this.setobj = temp_objs;
        this.setlen = total_pos;
    }

    // ASSUMES THAT vals IS SORTED!!!
    public void RemoveSortedArray(float[] vals, int val_start, Object[] objs, int obj_start, int len) {
        // The result can only shrink, so setlen slots are enough.
        float[] temp_vals = new float[this.setlen];
        Object[] temp_objs = new Object[this.setlen];
        float[] setval = this.setval;
        Object[] setobj = this.setobj;
        int this_len = this.setlen;

        int this_pos = 0;
        int array_pos = val_start;
        int total_pos = 0;

        // Walk both sorted arrays, keeping only the pairs not in the argument
        while ((this_pos < this_len) && (array_pos < val_start + len)) {
            if (setval[this_pos] < vals[array_pos]) {
                // Take the value from this
                temp_vals[total_pos] = setval[this_pos];
                temp_objs[total_pos++] = setobj[this_pos++];
            } else if (setval[this_pos] == vals[array_pos]) {
                // Search through the arguement objects.  If not in that array, copy to temp vals
                boolean found = false;
                Object obj = setobj[this_pos];
                for (int i = 0; !found && (array_pos + i < (val_start + len)) &&
                     (vals[array_pos + i] == setval[this_pos]); i++)
                    if (obj == objs[array_pos - val_start + obj_start + i])
                        found = true;

                if (!found) {
                    temp_vals[total_pos] = setval[this_pos];
                    temp_objs[total_pos++] = obj;
                }
                // array_pos does not advance on a match, so one argument pair removes every
                // identical pair in this set, and the same run is rescanned for the next equal
                // value.
                this_pos++;
            } else
                // vals[array_pos] < setval[this_pos]
                array_pos++;
        }

        // Copy the rest of the remaining array
        if (this_pos < this_len) {
            System.arraycopy(setval, this_pos, temp_vals, total_pos, this_len - this_pos);
            System.arraycopy(setobj, this_pos, temp_objs, total_pos, this_len - this_pos);
            total_pos += this_len - this_pos;
        }

        this.setval = temp_vals;
        this.setobj = temp_objs;
        this.setlen = total_pos;
    }

    /**
     * Overloads rather than overrides Object.equals, so it applies only when the argument's static
     * type is FloatSortSet; it compares values with != and objects by reference, position by
     * position.
     */
    public boolean equals(FloatSortSet obj) {
        int this_len = this.setlen;

        if (this_len != obj.setlen)
            return false;

        float[] setval_0 = this.setval;
        float[] setval_1 = obj.setval;
        Object[] setobj_0 = this.setobj;
        Object[] setobj_1 = obj.setobj;

        for (int i = 0; i < this_len; i++) {
            if (setval_0[i] != setval_1[i])
                return false;
            if (setobj_0[i] != setobj_1[i])
                return false;
        }

        return true;
    }

    /**
     * Keeps the arrays for reuse and nulls the objects so the set drops its references to them.
     */
    public void reset() {
        for (int i = 0; i < this.setlen; i++)
            this.setobj[i] = null;

        this.setlen = 0;
    }

    public void setEqual(FloatSortSet set) {
        // Reallocates with 16 spare slots only when the arrays are too small; otherwise the
        // existing arrays are overwritten.
        if (this.setval.length < set.setlen) {
            this.setval = new float[set.setlen + FloatSortSet.SET_LEN_INC];
            this.setobj = new Object[set.setlen + FloatSortSet.SET_LEN_INC];
        }

        System.arraycopy(set.setval, 0, this.setval, 0, set.setlen);
        System.arraycopy(set.setobj, 0, this.setobj, 0, set.setlen);

        // Clear stale objects left past the new length
        for (int i = set.setlen; i < this.setlen; i++)
            this.setobj[i] = null;

        this.setlen = set.setlen;
    }

    /**
     * Produces text such as { { 1.0, a } { 2.0, b } }, using each object's own string form.
     */
    public String toString() {
        StringBuffer retval = new StringBuffer();
        retval.append("{ ");
        for (int i = 0; i < this.setlen; i++) {
            retval.append("{ ");
            retval.append(this.setval[i]);
            retval.append(", ");
            retval.append(this.setobj[i]);
            retval.append(" } ");
        }
        retval.append("}");
        return retval.toString();
    }
}
