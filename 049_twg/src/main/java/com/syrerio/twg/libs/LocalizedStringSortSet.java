/*
 * Keeps strings paired with arbitrary objects in three parallel arrays: the strings, the objects,
 * and each string's CollationKey. Entries sit in ascending key order over the first setlen slots,
 * with spare capacity after them. Single inserts binary-search for a slot and shift the tail. Bulk
 * inserts and removals sort the incoming batch when needed, then merge or filter it against the
 * set in one linear pass. An explicit-stack quicksort restores order after bulk construction,
 * unsorted appends or a collator change. Equal keys may repeat, and entries with equal keys are
 * told apart only by object identity.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Locale;

public class LocalizedStringSortSet implements Serializable { //NO_UCD

	public static final long serialVersionUID = -231831161132124610L;

	/**
	 * Strings in key order; only slots below setlen belong to the set.
	 */
	private String setval[]; //NO_UCD
	/**
	 * Object paired with setval at the same index; Find and the removals compare these by
	 * identity, not by equals.
	 */
	private Object setobj[]; //NO_UCD

	/**
	 * Collation key of setval at the same index, made by coll; all ordering and lookups compare
	 * these keys instead of the strings.
	 */
	private CollationKey setvalcol[]; //NO_UCD
	private int setlen; //NO_UCD

	private Collator coll; //NO_UCD

	/**
	 * Spare slots added on each growth, and to the initial capacity when building from an array.
	 */
	private static final int SET_LEN_INC = 16;

	/**
	 * Default-locale collator with tertiary strength, created on first need and then shared by
	 * every instance given no collator.
	 */
	private static Collator def_coll = null;

	public LocalizedStringSortSet() {
		this(SET_LEN_INC, null);
	}

	public LocalizedStringSortSet(Collator clxr) {
		this(SET_LEN_INC, clxr);
	}
	
	public LocalizedStringSortSet(Locale l) {
		this(SET_LEN_INC, Collator.getInstance(l));
		// If the locale's collator rejects tertiary strength with IllegalArgumentException, it
		// keeps its own strength.
		try {
			coll.setStrength(Collator.TERTIARY);
		} catch (IllegalArgumentException iae) {
		}
	}

	/**
	 * initial_len is the starting capacity; a null collator falls back to the shared def_coll,
	 * which is created here if no earlier instance did so.
	 */
	public LocalizedStringSortSet(int initial_len, Collator clxr) {
		if (clxr == null) {
			if (def_coll == null) {
				def_coll = Collator.getInstance();
				try {
					def_coll.setStrength(Collator.TERTIARY);
				} catch (IllegalArgumentException iae) {
				}
			}
			clxr = def_coll;
		}
		setval = new String[initial_len];
		setobj = new Object[initial_len];
		setvalcol = new CollationKey[initial_len];
		setlen = 0;
		coll = clxr;
	}

	/**
	 * Initialize from an array - if array is not sorted, then it will be
	 * sorted and <i>values</i> and <i>objects</i> will be disturbed
	 * 
	 * @param values
	 * @param val_offset
	 * @param objects
	 * @param obj_offset
	 * @param len
	 */
	public LocalizedStringSortSet(String values[], int val_offset,
			Object objects[], int obj_offset, int len) {
		// The shared default collator is fetched before delegating, so it is created here if it
		// does not exist yet.
		this(values, val_offset, objects, obj_offset, len, defaultCollator());
	}

	private static Collator defaultCollator() {
		if (def_coll == null) {
			def_coll = Collator.getInstance();
			try {
				def_coll.setStrength(Collator.TERTIARY);
			} catch (IllegalArgumentException iae) {
			}
		}
		return def_coll;
	}

	public LocalizedStringSortSet(String values[], int val_offset,
			Object objects[], int obj_offset, int len, Collator clxr) {
		int i;

		// Values and objects are copied into fresh arrays with 16 spare slots, so the sort below
		// rearranges only these copies, never the caller's arrays.
		setval = new String[len + SET_LEN_INC];
		setobj = new Object[len + SET_LEN_INC];
		setvalcol = new CollationKey[len + SET_LEN_INC];
		setlen = len;

		System.arraycopy(values, val_offset, setval, 0, len);
		System.arraycopy(objects, obj_offset, setobj, 0, len);

		for (i = 0; i < len; i++) {
			// Keys are computed before sorting so that strings, keys and objects can be moved
			// together.
			setvalcol[i] = clxr.getCollationKey(setval[i]);
		}

		coll = clxr;

		// Sort
		if (!TestIfSorted(setvalcol, 0, len)) {
			Sort(setval, 0, setvalcol, 0, setobj, 0, len);
		}
	}

	/**
	 * The new set gets its own arrays of the same capacity, so later inserts or removals in one
	 * set leave the other untouched, but it shares the string, object and key references and the
	 * collator.
	 */
	public LocalizedStringSortSet(LocalizedStringSortSet orig) {
		setval = new String[orig.setval.length];
		setobj = new Object[orig.setobj.length];
		setvalcol = new CollationKey[orig.setvalcol.length];

		setlen = orig.setlen;
		System.arraycopy(orig.setval, 0, setval, 0, setlen);
		System.arraycopy(orig.setobj, 0, setobj, 0, setlen);
		System.arraycopy(orig.setvalcol, 0, setvalcol, 0, setlen);

		coll = orig.coll;
	}

	/**
	 * Adopts the given arrays as they are, without copying or sorting, so the caller must pass
	 * values already in collator order. Capacity equals setval.length, so the next insert of
	 * either kind reallocates.
	 */
	LocalizedStringSortSet(String setval[], Object setobj[], Collator clxr) {
		this.setval = setval;
		this.setobj = setobj;
		setlen = setval.length;
		int i;
		setvalcol = new CollationKey[setlen];
		for (i = 0; i < setlen; i++)
			setvalcol[i] = clxr.getCollationKey(this.setval[i]);
		coll = clxr;
	}

	/**
	 * Every key is rebuilt with the new collator, and the arrays are re-sorted only when the new
	 * keys are out of order.
	 */
	public void SetCollator(Collator clxr) {
		int i;

		// Update the values to the new Collator
		coll = clxr;
		for (i = 0; i < setlen; i++) {
			setvalcol[i] = coll.getCollationKey(setval[i]);
		}

		if (!TestIfSorted(setvalcol, 0, setlen))
			Sort(setval, 0, setvalcol, 0, setobj, 0, setlen);
	}

	/**
	 * Keeps the set ordered without a full sort. A binary search picks the slot, then the tail
	 * moves right by one. When the arrays are full, both halves are copied around the gap into
	 * arrays 16 slots larger.
	 */
	public void InsertValue(String value, Object object) {
		CollationKey setvalcol[];
		int len, beg, end, mid, index, res;
		CollationKey colval;

		len = index = setlen;
		beg = 0;
		end = len - 1;
		setvalcol = this.setvalcol;

		// TODO this is really binary searching. Can use Arrays.binarySearch()
		colval = coll.getCollationKey(value);
		// index starts at setlen, so a value larger than every key is appended; otherwise it ends
		// at the leftmost greater key probed. Example with keys a, c, c, e and value d: mid 1 (c)
		// moves beg to 2, mid 2 (c) moves beg to 3, mid 3 (e) sets index 3, so d goes before e.
		while (end >= beg) {
			mid = (beg + end) / 2;
			res = setvalcol[mid].compareTo(colval);
			// An equal key ends the search at once, so a duplicate lands just before whichever
			// equal entry was probed, not necessarily at either end of the run.
			if (res == 0) {
				// We find one, insert here
				index = mid;
				end = beg - 1;
			} else if (res < 0) {
				// This key value is less then the inserting ones
				beg = mid + 1;
			} else {
				// This key value is larger then the inserting ones
				index = mid;
				end = mid - 1;
			}
		}

		// Now index points to the insertion position
		if (setvalcol.length >= setlen + 1) {
			// Shifting in place works because System.arraycopy copies overlapping ranges as if
			// through a temporary array.
			System.arraycopy(setval, index, setval, index + 1, setlen - index);
			System.arraycopy(setobj, index, setobj, index + 1, setlen - index);
			System.arraycopy(setvalcol, index, setvalcol, index + 1, setlen
					- index);

			setvalcol[index] = colval;
			setval[index] = value;
			setobj[index] = object;
			setlen++;
		} else {
			// Have to allocate a new array
			// TODO Should check if we have to copy from 0?
			String setval1[] = new String[setvalcol.length + SET_LEN_INC];
			Object setobj1[] = new Object[setvalcol.length + SET_LEN_INC];
			CollationKey setvalcol1[] = new CollationKey[setvalcol.length
					+ SET_LEN_INC];

			System.arraycopy(setvalcol, 0, setvalcol1, 0, index);
			System.arraycopy(setobj, 0, setobj1, 0, index);
			System.arraycopy(setval, 0, setval1, 0, index);

			setvalcol1[index] = colval;
			setval1[index] = value;
			setobj1[index] = object;

			System.arraycopy(setval, index, setval1, index + 1, setlen - index);
			System.arraycopy(setobj, index, setobj1, index + 1, setlen - index);
			System.arraycopy(setvalcol, index, setvalcol1, index + 1, setlen
					- index);
			setlen++;
			setval = setval1;
			setobj = setobj1;
			this.setvalcol = setvalcol1;
		}
	}

	/**
	 * Appends at the end without keeping key order. Find, FindAll, InsertValue and the removals
	 * assume order, so sortValues must run after a batch of these appends and before any of those
	 * calls.
	 */
	public void unsortedInsertValue(String value, Object object) {

		if (setval.length >= setlen + 1) {

			setval[setlen] = value;
			setvalcol[setlen] = coll.getCollationKey(value);
			setobj[setlen++] = object;

		} else {
			// Have to allocate a new array
			String setval1[] = new String[setval.length + SET_LEN_INC];
			Object setobj1[] = new Object[setval.length + SET_LEN_INC];
			CollationKey setvalcol1[] = new CollationKey[setval.length
					+ SET_LEN_INC];

			// The whole old arrays are copied, then the new pair goes at setlen.
			System.arraycopy(setval, 0, setval1, 0, setval.length);
			System.arraycopy(setobj, 0, setobj1, 0, setobj.length);
			System.arraycopy(setvalcol, 0, setvalcol1, 0, setvalcol.length);

			setval1[setlen] = value;
			setvalcol1[setlen] = coll.getCollationKey(value);
			setobj1[setlen++] = object;

			this.setval = setval1;
			this.setobj = setobj1;
			this.setvalcol = setvalcol1;
		}

	}

	public void sortValues() {

		// Sort

		if (!TestIfSorted(setvalcol, 0, setlen)) {
			Sort(setval, 0, setvalcol, 0, setobj, 0, setlen);
		}

	}

	/**
	 * Keys are computed once for the batch. If the batch is out of order, it is sorted on fresh
	 * copies so the caller's arrays stay untouched. The sorted batch then goes through MergeArray.
	 */
	public void InsertArray(String values[], int val_offset, Object objects[],
			int obj_offset, int len) {
		CollationKey values_col[];
		int i, origlen;

		origlen = setlen;
		values_col = new CollationKey[len];
		for (i = 0; i < len; i++)
			values_col[i] = coll.getCollationKey(values[val_offset + i]);

		if (!TestIfSorted(values_col, 0, len)) {
			String nvalues[] = new String[len];
			Object nobjects[] = new Object[len];

			System.arraycopy(values, val_offset, nvalues, 0, len);
			System.arraycopy(objects, obj_offset, nobjects, 0, len);

			Sort(nvalues, 0, values_col, 0, nobjects, 0, len);
			MergeArray(nvalues, 0, values_col, 0, nobjects, 0, len);
		} else {
			MergeArray(values, val_offset, values_col, 0, objects, obj_offset,
					len);
		}
	}

	public void InsertSet(LocalizedStringSortSet set) {
		// The other set's arrays are only read, and MergeArray builds new arrays for this set. Its
		// keys are reused as they are, so both sets need the same collator for the merged order to
		// hold.
		MergeArray(set.setval, 0, set.setvalcol, 0, set.setobj, 0, set.setlen);
	}

	/**
	 * Removes one entry whose key equals value's and whose object is the identical reference. The
	 * tail shifts left, and the vacated last slot is nulled so the array no longer holds the
	 * removed references.
	 */
	public boolean RemoveValue(String value, Object object) {
		int index;

		index = Find(value, object);
		if (index == -1)
			return false;

		// Remove it
		System.arraycopy(setval, index + 1, setval, index, setlen - index - 1);
		System.arraycopy(setvalcol, index + 1, setvalcol, index, setlen - index
				- 1);
		System.arraycopy(setobj, index + 1, setobj, index, setlen - index - 1);

		setval[setlen - 1] = null;
		setvalcol[setlen - 1] = null;
		setobj[setlen - 1] = null;
		setlen--;
		return true;
	}

	/**
	 * Removes every entry whose key equals value's, whatever its object. Example: keys a, b, b, b,
	 * c with Find landing on 2 give begin 1 and end 3; c is copied to slot 1, slots 2 to 4 are
	 * nulled and setlen drops from 5 to 2.
	 */
	public boolean RemoveValue(String value) {
		int index, begin, end, i;
		CollationKey colval;

		index = Find(value);
		if (index == -1)
			return false;

		colval = setvalcol[index];
		// Look for begin
		begin = index;
		// Both scans start at index itself, which always matches, and stop at an array bound or at
		// the first different key.
		for (i = index; (i >= 0) && (setvalcol[i].compareTo(colval) == 0); i--) {
			begin = i;
		}

		// Look for end
		end = index;
		for (i = index; (i < setlen) && (setvalcol[i].compareTo(colval) == 0); i++) {
			end = i;
		}

		System.arraycopy(setval, end + 1, setval, begin, setlen - end - 1);
		System.arraycopy(setvalcol, end + 1, setvalcol, begin, setlen - end - 1);
		System.arraycopy(setobj, end + 1, setobj, begin, setlen - end - 1);

		for (i = setlen - (end - begin + 1); i < setlen; i++) {

			setval[i] = null;
			setvalcol[i] = null;
			setobj[i] = null;
		}

		setlen -= (end - begin + 1);
		return true;
	}

	/**
	 * Returns true when at least one entry was removed, judged by comparing setlen before and
	 * after. The batch is sorted on copies when needed, because RemoveSortedArray walks both lists
	 * in order.
	 */
	public boolean RemoveArray(String values[], int val_offset,
			Object objects[], int obj_offset, int len) {
		CollationKey values_col[];
		int i, origlen;

		origlen = setlen;
		values_col = new CollationKey[len];
		for (i = 0; i < len; i++)
			values_col[i] = coll.getCollationKey(values[val_offset + i]);

		if (!TestIfSorted(values_col, 0, len)) {
			String nvalues[] = new String[len];
			Object nobjects[] = new Object[len];

			System.arraycopy(values, val_offset, nvalues, 0, len);
			System.arraycopy(objects, obj_offset, nobjects, 0, len);

			Sort(nvalues, 0, values_col, 0, nobjects, 0, len);
			RemoveSortedArray(nvalues, 0, values_col, 0, nobjects, 0, len);
		} else {
			RemoveSortedArray(values, val_offset, values_col, 0, objects,
					obj_offset, len);
		}

		return setlen != origlen;
	}

	public void RemoveSet(LocalizedStringSortSet set) {
		// The other set's strings are passed, not its keys, so keys are recomputed with this set's
		// collator.
		RemoveSortedArray(set.setval, 0, set.setobj, 0, set.setlen);
	}

	/**
	 * Find for pair
	 */
	public final int Find(String value, Object object) {
		// Binary search reaches some entry with an equal key. Equal keys are contiguous, so the
		// loops then scan down through the run, starting with that entry, and then up, looking for
		// the identical object. Returns -1 when no key matches or the run holds no such object.
		int beg, end, index, res;
		CollationKey setvalcol[];
		CollationKey colval;

		beg = 0;
		end = setlen - 1;
		setvalcol = this.setvalcol;

		colval = coll.getCollationKey(value);

		while (end >= beg) {
			index = (beg + end) / 2;
			CollationKey col = setvalcol[index];
			res = col.compareTo(colval);

			if (res == 0) {
				// We find one. But should look carefully.
				for (int i = 0; i <= index; i++) {
					if (setvalcol[index - i].compareTo(col) != 0)
						break;
					if (setobj[index - i] == object)
						return index - i;
				}
				// Not found. Look up
				for (int i = 1; (i + index) < setlen; i++) {
					if (setvalcol[index + i].compareTo(col) != 0)
						break;
					if (setobj[index + i] == object)
						return index + i;
				}
				// Still not found
				return -1;
			} else if (res < 0) {
				// This key value is less then the expected one
				beg = index + 1;
			} else {
				// This key value is larger then the expected one
				end = index - 1;
			}
		}

		// If it reaches here, it means it really can't find it
		return -1;
	}

	/**
	 * Returns the index of some entry with an equal key, not necessarily the first of a run of
	 * duplicates, or -1.
	 */
	public final int Find(String value) {
		int beg, end, index;
		CollationKey colval;
		CollationKey setvalcol[];

		beg = 0;
		end = setlen - 1;
		setvalcol = this.setvalcol;

		colval = coll.getCollationKey(value);

		while (end >= beg) {
			index = (beg + end) / 2;
			int res = setvalcol[index].compareTo(colval);
			if (res == 0) {
				return index;
			} else if (res < 0) {
				// This key value is less then the inserting ones
				beg = index + 1;
			} else {
				// This key value is larger then the inserting ones
				end = index - 1;
			}
		}

		// If it reaches here, it means it really can't find it
		return -1;
	}

	/**
	 * Returns a new array with the objects of every entry whose key equals value's, in set order,
	 * or an empty array when none does.
	 */
	public final Object[] FindAll(String value) {
		int beg, end, index;
		CollationKey setvalcol[];
		CollationKey colval;

		beg = 0;
		end = setlen - 1;
		setvalcol = this.setvalcol;

		colval = coll.getCollationKey(value);

		while (end >= beg) {
			index = (beg + end) / 2;
			CollationKey col = setvalcol[index];

			int res = col.compareTo(colval);
			if (res == 0) {
				int b, e;
				// We find one. Look down for the first equal key
				b = e = index;
				for (int i = 1; i <= index; i++) {
					if (setvalcol[index - i].compareTo(col) != 0)
						break;
					b = index - i;
				}
				// Look up for the last equal key
				for (int i = 1; (i + index) < setlen; i++) {
					if (setvalcol[index + i].compareTo(col) != 0)
						break;
					e = index + i;
				}

				Object objs[] = new Object[e - b + 1];
				System.arraycopy(setobj, b, objs, 0, e - b + 1);
				return objs;
			} else if (res < 0) {
				// This key value is less then the inserting ones
				beg = index + 1;
			} else {
				// This key value is larger then the inserting ones
				end = index - 1;
			}
		}

		// If it reaches here, it means it really can't find it
		return new Object[0];
	}

	public final int Length() {
		return setlen;
	}

	public final String GetValue(int index)
			throws ArrayIndexOutOfBoundsException {
		// Only the upper bound is checked; a negative index reaches the array access, which throws
		// the same exception type.
		if (index < setlen)
			return setval[index];
		throw new ArrayIndexOutOfBoundsException(index);
	}

	public final Object GetObject(int index)
			throws ArrayIndexOutOfBoundsException {
		if (index < setlen)
			return setobj[index];
		throw new ArrayIndexOutOfBoundsException(index);
	}

	public final String[] GetValues() {
		String nval[] = new String[setlen];
		// Copies only the used slots, so the result's length equals Length().
		System.arraycopy(setval, 0, nval, 0, setlen);
		return nval;
	}

	public final Object[] GetObjects() {
		Object nval[] = new Object[setlen];
		System.arraycopy(setobj, 0, nval, 0, setlen);
		return nval;
	}

	public final String[] AccessValues() {
		// Returns the internal array itself, slots from Length() onward included. A held reference
		// goes stale when growth, a merge or a sorted removal replaces the array.
		return setval;
	}

	public final Object[] AccessObjects() {
		return setobj;
	}

	/**
	 * Sort. <i>values</i> and <i>objects</i> will be disturbed. Shall be used
	 * with caution
	 * 
	 * @param values
	 * @param val_offset
	 * @param objects
	 * @param obj_offset
	 * @param len
	 */
	public static final void Sort(String values[], int val_offset,
			Object objects[], int obj_offset, int len, Collator clxr) {
		// Quicksort using an explicit stack instead of recursion

		int Left, Right, SPtr;
		int[] Stack;

		// Sorts values and objects in place by comparing the strings through clxr, for callers
		// holding no collation keys. Each pending range is pushed as Right then Left and popped as
		// Left then Right.
		Left = val_offset;
		Right = val_offset + len - 1;
		// The stack starts with at most 32 slots. A push that overflows catches the exception,
		// grows the stack by 32 and retries. With len 0 the array is empty, so the first push
		// grows it.
		Stack = new int[(len < 32) ? len : 32];
		SPtr = 0;

		// Put the whole array into the stack
		try {
			Stack[SPtr] = Right;
			SPtr++;
		} catch (ArrayIndexOutOfBoundsException err) {
			Stack = resize(Stack);
			Stack[SPtr++] = Right;
		}
		try {
			Stack[SPtr] = Left;
			SPtr++;
		} catch (ArrayIndexOutOfBoundsException err) {
			Stack = resize(Stack);
			Stack[SPtr++] = Left;
		}

		// For len 0 or 1 the popped range has Left >= Right, so nothing is partitioned.
		while (SPtr != 0) {
			Left = Stack[--SPtr];
			Right = Stack[--SPtr];
			while (Left < Right) {
				// Partition indexes values by absolute position, so objects are reached through
				// the difference of the two offsets.
				int pivot = Partition(values, Left, Right, objects, obj_offset
						- val_offset, clxr);
				// The larger side is pushed for later while the loop continues on the smaller one,
				// which keeps the pending ranges few. Example: Left 0, Right 9, pivot 7 pushes 0
				// to 6 and continues on 8 to 9.
				if (pivot - Left > Right - pivot) {
					try {
						Stack[SPtr] = pivot - 1;
						SPtr++;
					} catch (ArrayIndexOutOfBoundsException err) {
						Stack = resize(Stack);
						Stack[SPtr++] = pivot - 1;
					}
					try {
						Stack[SPtr] = Left;
						SPtr++;
					} catch (ArrayIndexOutOfBoundsException err) {
						Stack = resize(Stack);
						Stack[SPtr++] = Left;
					}
					Left = pivot + 1;
				} else {
					try {
						Stack[SPtr] = Right;
						SPtr++;
					} catch (ArrayIndexOutOfBoundsException err) {
						Stack = resize(Stack);
						Stack[SPtr] = Right;
						SPtr++;
					}
					try {
						Stack[SPtr] = pivot + 1;
						SPtr++;
					} catch (ArrayIndexOutOfBoundsException err) {
						Stack = resize(Stack);
						Stack[SPtr] = pivot + 1;
						SPtr++;
					}
					Right = pivot - 1;
				}
			}
		}
	}

	/**
	 * Same explicit-stack quicksort, but it orders by the CollationKey array and moves strings,
	 * keys and objects together; this is how the set restores its own order.
	 */
	public static final void Sort(String values[], int val_offset,
			CollationKey rvalues[], int rval_offset, Object objects[],
			int obj_offset, int len) {
		// Quicksort using an explicit stack instead of recursion.
		// Same as the above routine, but compares a CollationKey []
		// instead of using a Collator

		int Left, Right, SPtr;
		int[] Stack;

		Left = val_offset;
		Right = val_offset + len - 1;
		Stack = new int[(len < 32) ? len : 32];
		SPtr = 0;

		// Put the whole array into the stack
		try {
			Stack[SPtr] = Right;
			SPtr++;
		} catch (ArrayIndexOutOfBoundsException err) {
			Stack = resize(Stack);
			Stack[SPtr++] = Right;
		}

		try {
			Stack[SPtr] = Left;
			SPtr++;
		} catch (ArrayIndexOutOfBoundsException err) {
			Stack = resize(Stack);
			Stack[SPtr++] = Left;
		}

		while (SPtr != 0) {
			Left = Stack[--SPtr];
			Right = Stack[--SPtr];
			while (Left < Right) {

				// Key and object positions are given as their offset minus val_offset because
				// Partition indexes all three arrays by values positions.
				int pivot = Partition(values, Left, Right, rvalues, rval_offset
						- val_offset, objects, obj_offset - val_offset);

				if (pivot - Left > Right - pivot) {
					try {
						Stack[SPtr] = pivot - 1;
						SPtr++;
					} catch (ArrayIndexOutOfBoundsException err) {
						Stack = resize(Stack);
						Stack[SPtr++] = pivot - 1;
					}
					try {
						Stack[SPtr] = Left;
						SPtr++;
					} catch (ArrayIndexOutOfBoundsException err) {
						Stack = resize(Stack);
						Stack[SPtr++] = Left;
					}
					Left = pivot + 1;
				} else {
					try {
						Stack[SPtr] = Right;
						SPtr++;
					} catch (ArrayIndexOutOfBoundsException err) {
						Stack = resize(Stack);
						Stack[SPtr] = Right;
						SPtr++;
					}
					try {
						Stack[SPtr] = pivot + 1;
						SPtr++;
					} catch (ArrayIndexOutOfBoundsException err) {
						Stack = resize(Stack);
						Stack[SPtr] = pivot + 1;
						SPtr++;
					}
					Right = pivot - 1;
				}
			}
		}

	}

	/**
	 * Returns a copy of the stack 32 slots longer, keeping the pending ranges.
	 */
	private static final int[] resize(int org[]) {
		int new_org[];

		new_org = new int[org.length + 32];
		System.arraycopy(org, 0, new_org, 0, org.length);
		return new_org;
	}

	/**
	 * Partitions values[left..right] around its first element by moving a hole. The right scan
	 * moves a smaller element into the hole at begin, then the left scan moves a larger one into
	 * the hole at end, until the two meet. The pivot fills the meeting slot, whose index is
	 * returned. Example: b, c, a becomes a, b, c with 1 returned.
	 */
	private static final int Partition(String values[], int left, int right,
			Object objects[], int offset, Collator clxr) {

		int begin, end;
		String val;
		Object obj;

		begin = left;
		end = right;
		val = values[begin];
		obj = objects[begin + offset];

		while (end != begin) {
			while ((begin < end) && (clxr.compare(val, values[end]) <= 0)) {
				end--;
			}
			if (end != begin) {
				// values[b] should be assigned something
				values[begin] = values[end];
				// Each object moves with its string so the pairing survives the sort.
				objects[begin + offset] = objects[end + offset];
			}

			while ((begin < end) && (clxr.compare(val, values[begin]) >= 0)) {
				begin++;
			}
			if (end != begin) {
				values[end] = values[begin];
				objects[end + offset] = objects[begin + offset];
			}
		}
		values[begin] = val;
		objects[begin + offset] = obj;

		return begin;
	}

	/**
	 * Same hole-moving partition, but it compares keys and moves strings, keys and objects
	 * together so their indexes stay aligned.
	 */
	private static final int Partition(String values[], int left, int right,
			CollationKey rvalues[], int rval_offset, Object objects[],
			int obj_offset) {

		int begin, end;
		String val;
		CollationKey rval;
		Object obj;

		begin = left;
		end = right;
		val = values[begin];
		rval = rvalues[begin + rval_offset];
		obj = objects[begin + obj_offset];

		while (end != begin) {
			while ((begin < end)
					&& (rval.compareTo(rvalues[end + rval_offset]) <= 0)) {
				end--;
			}
			if (end != begin) {
				// values[b] should be assigned something
				values[begin] = values[end];
				rvalues[begin + rval_offset] = rvalues[end + rval_offset];
				objects[begin + obj_offset] = objects[end + obj_offset];
			}

			while ((begin < end)
					&& (rval.compareTo(rvalues[begin + rval_offset]) >= 0)) {
				begin++;
			}
			if (end != begin) {
				values[end] = values[begin];
				rvalues[end + rval_offset] = rvalues[begin + rval_offset];
				objects[end + obj_offset] = objects[begin + obj_offset];
			}
		}
		values[begin] = val;
		rvalues[begin + rval_offset] = rval;
		objects[begin + obj_offset] = obj;

		return begin;
	}

	public static final boolean TestIfSorted(String values[], int offset,
			int len, Collator clxr) {
		int i;

		// No adjacent pair may be out of order; len 0 or 1 counts as sorted.
		for (i = offset; i < offset + len - 1; i++) {
			if (clxr.compare(values[i], values[i + 1]) > 0)
				return false;
		}
		return true;
	}

	public static final boolean TestIfSorted(CollationKey rvalues[],
			int rval_offset, int len) {
		int i;

		for (i = rval_offset; i < rval_offset + len - 1; i++) {
			if (rvalues[i].compareTo(rvalues[i + 1]) > 0)
				return false;
		}
		return true;
	}

	/**
	 * Computes keys for the batch and merges it without sorting it, so values must already be in
	 * collator order.
	 */
	public void MergeArray(String values[], int val_offset, Object objects[],
			int obj_offset, int len) {
		CollationKey rvalues[];
		int i;

		rvalues = new CollationKey[len];
		for (i = 0; i < len; i++) {
			rvalues[i] = coll.getCollationKey(values[val_offset + i]);
		}
		MergeArray(values, val_offset, rvalues, 0, objects, obj_offset, len);
	}

	/**
	 * Two-way merge of the set with a sorted batch into new arrays sized exactly setlen + len,
	 * leaving no spare capacity. On equal keys the existing entry is taken first, so a new
	 * duplicate goes after the existing ones at that point.
	 */
	public void MergeArray(String values[], int val_offset,
			CollationKey rvalues[], int rval_offset, Object objects[],
			int obj_offset, int len) {
		String orgvalues[] = this.setval;
		String new_orgval[] = new String[setlen + len];
		CollationKey orgrvals[] = this.setvalcol;
		CollationKey new_orgrvals[] = new CollationKey[setlen + len];
		Object orgobjs[] = this.setobj;
		Object new_orgobjs[] = new Object[setlen + len];
		int org_offset = 0;
		int orglen = setlen;
		int rval_begin = rval_offset;
		int i, res;
		CollationKey c1, c2;

		i = 0;
		// len becomes an end index into rvalues. rval_offset - rval_begin is the position within
		// the batch, which added to val_offset or obj_offset reaches the matching string or
		// object.
		len += rval_offset;
		while ((org_offset < orglen) && (rval_offset < len)) {

			c1 = orgrvals[org_offset];
			c2 = rvalues[rval_offset];
			res = c1.compareTo(c2);

			if (res <= 0) {
				new_orgrvals[i] = c1;
				new_orgval[i] = orgvalues[org_offset];
				new_orgobjs[i] = orgobjs[org_offset];
				org_offset++;
			} else {
				new_orgrvals[i] = c2;
				new_orgval[i] = values[rval_offset - rval_begin + val_offset];
				new_orgobjs[i] = objects[rval_offset - rval_begin + obj_offset];
				rval_offset++;
			}
			i++;
		}
		// At most one of the two inputs has entries left here, and its tail is copied in bulk.
		if (org_offset < orglen) {
			// Copy from orgrvals to new ones
			System.arraycopy(this.setval, org_offset, new_orgval, i, orglen
					- org_offset);
			System.arraycopy(orgobjs, org_offset, new_orgobjs, i, orglen
					- org_offset);
			System.arraycopy(orgrvals, org_offset, new_orgrvals, i, orglen
					- org_offset);

			i += orglen - org_offset;
		}

		if (rval_offset < len) {
			System.arraycopy(values, rval_offset - rval_begin + val_offset,
					new_orgval, i, len - rval_offset);
			System.arraycopy(objects, rval_offset - rval_begin + obj_offset,
					new_orgobjs, i, len - rval_offset);
			System.arraycopy(rvalues, rval_offset, new_orgrvals, i, len
					- rval_offset);
			i += len - rval_offset;
		}

		setval = new_orgval;
		setobj = new_orgobjs;
		setvalcol = new_orgrvals;
		setlen = i;
	}

	/**
	 * Keys are recomputed with this set's collator, but the batch is not sorted, so it must
	 * already be in collator order.
	 */
	public void RemoveSortedArray(String values[], int val_offset,
			Object objects[], int obj_offset, int len) {
		CollationKey rvalues[];
		int i;

		rvalues = new CollationKey[len];
		for (i = 0; i < len; i++) {
			rvalues[i] = coll.getCollationKey(values[val_offset + i]);
		}
		RemoveSortedArray(values, val_offset, rvalues, 0, objects, obj_offset,
				len);
	}

	/**
	 * Filters the set against a sorted removal batch into new arrays in one pass. An existing
	 * entry with a smaller key is kept, and a larger key advances the batch. On equal keys, the
	 * run of equal batch entries is searched for the identical object, and the existing entry is
	 * dropped if found.
	 */
	public void RemoveSortedArray(String values[], int val_offset,
			CollationKey rvalues[], int rval_offset, Object objects[],
			int obj_offset, int len) {
		String oval[], new_oval[];
		CollationKey orval[], new_orval[];
		Object oobj[], new_oobj[];
		int i, offi, orig_setlen;

		i = 0;

		orig_setlen = setlen;
		new_oval = new String[orig_setlen];
		oval = this.setval;
		new_orval = new CollationKey[orig_setlen];
		orval = this.setvalcol;
		new_oobj = new Object[orig_setlen];
		oobj = this.setobj;

		// len becomes an end index into rvalues, matching how rval_offset advances.
		len += rval_offset;

		offi = 0;

		while ((offi < orig_setlen) && (rval_offset < len)) {
			int resv;

			resv = orval[offi].compareTo(rvalues[rval_offset]);
			if (resv < 0) {
				// Should copy
				new_oval[i] = this.setval[offi];
				new_orval[i] = orval[offi];
				new_oobj[i] = oobj[offi];
				i++;
				offi++;
			} else if (resv == 0) {
				// Then it should able to locate the corresponding pair
				Object obj_pr = oobj[offi];
				int removei = -1;
				// The batch is not advanced on a match, so one batch pair also drops later
				// duplicates of that same pair in the set.
				for (int j = 0; (removei == -1) && (rval_offset + j < len)
						&& (orval[offi].compareTo(rvalues[rval_offset + j])) == 0; j++) {
					// Check if it's the sought object
					if (obj_pr == objects[obj_offset + j])
						removei = j;
				}

				if (removei == -1) {
					// Can't found it - should copy
					new_oval[i] = this.setval[offi];
					new_orval[i] = orval[offi];
					new_oobj[i] = obj_pr;
					i++;
				}

				// Skip it
				offi++;

				// In both cases, we shall not skip the corresponding
				// count
			} else {
				// Skip this remove value
				rval_offset++;
				// obj_offset moves with rval_offset so that objects[obj_offset + j] stays paired
				// with rvalues[rval_offset + j].
				obj_offset++;
			}
		}

		// Remaining entries have keys above every batch key and are kept.
		if (offi < orig_setlen) {
			// Add the rest members
			System.arraycopy(this.setval, offi, new_oval, i, orig_setlen - offi);
			System.arraycopy(this.setvalcol, offi, new_orval, i, orig_setlen
					- offi);
			System.arraycopy(oobj, offi, new_oobj, i, orig_setlen - offi);
			i += orig_setlen - offi;
		}
		setval = new_oval;
		setvalcol = new_orval;
		setobj = new_oobj;
		setlen = i;

	}

	/**
	 * Equal when the lengths match and, at each position, the keys compare equal and the objects
	 * are the same reference. As an overload, it is chosen only when the argument's static type is
	 * LocalizedStringSortSet.
	 */
	public boolean equals(LocalizedStringSortSet b) {
		int i;

		if (setlen != b.setlen)
			return false;

		CollationKey rval1[] = this.setvalcol;
		CollationKey rval2[] = b.setvalcol;

		Object obj1[] = this.setobj;
		Object obj2[] = b.setobj;

		for (i = 0; i < setlen; i++) {
			if (rval1[i].compareTo(rval2[i]) != 0)
				return false;
			if (obj1[i] != obj2[i])
				return false;
		}
		// Both is equivalent
		return true;
	}

	/**
	 * Reset the values without reseting the size. NOTE: this is not equivalent
	 * to creating new object.
	 */
	public void reset() {
		int i;

		// Clear the values and the objects
		for (i = 0; i < setlen; i++) {
			// Only used slots are nulled, releasing their references while the capacity stays.
			setval[i] = null;
			setobj[i] = null;
			setvalcol[i] = null;
		}
		setlen = 0;
	}

	/**
	 * Make this EQUALS to b. It will handle the size difference as well. This
	 * can be used so we can reuse the <i>this</i> object.
	 */
	public void setEqual(LocalizedStringSortSet b) {
		// Copies b's string, key and object references into this set's arrays, reallocating with
		// 16 spare slots only when they are too small. The collator is not copied, so this set
		// keeps its own coll while holding keys made by b's.
		int i;

		if (setval.length < b.setlen) {
			setval = new String[b.setlen + SET_LEN_INC];
			setvalcol = new CollationKey[b.setlen + SET_LEN_INC];
			setobj = new Object[b.setlen + SET_LEN_INC];
		}
		// Else, there's enough room

		System.arraycopy(b.setval, 0, setval, 0, b.setlen);
		System.arraycopy(b.setvalcol, 0, setvalcol, 0, b.setlen);
		System.arraycopy(b.setobj, 0, setobj, 0, b.setlen);

		// Clear the rest, if any
		for (i = b.setlen; i < setlen; i++) {
			setobj[i] = null;
			setval[i] = null;
			setvalcol[i] = null;
		}

		setlen = b.setlen;
	}

	public String toString() {
		int i;
		StringBuffer buff;
		// Builds { { value, object } ... } in set order; StringBuffer.append prints a null value
		// or object as null.
		buff = new StringBuffer();
		buff.append("{ ");
		for (i = 0; i < setlen; i++) {
			buff.append("{ ");
			buff.append(setval[i]);
			buff.append(", ");
			buff.append(setobj[i]);
			buff.append(" } ");
		}
		buff.append("}");

		return buff.toString();
	}

}
