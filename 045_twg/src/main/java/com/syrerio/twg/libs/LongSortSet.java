package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * The LongSortSet class implements a set of long keys, each associated
 * with an object.   The set is sorted by the key, and allowed to contain
 * duplicates.
 *
 */
public class LongSortSet implements Serializable {

	public static final long serialVersionUID = -7435945287487381245L;

	// Growth increment for the internal arrays
	private static final int SET_LEN_INC = 16;

	/**
	 * Keys, non-decreasing over [0, setlen) except after unsortedInsertValue and before
	 * sortValues.
	 */
	private long [] setval;

	/**
	 * Objects parallel to setval by index, so every move of a key must move its object the same
	 * way.
	 */
	private Object[] setobj;

	/**
	 * Number of live entries; slots at or past it are unused capacity.
	 */
	private int setlen;
	
	/**
	 * Constructs a new LongSortSet with no members.
	 */
	public LongSortSet() {
		super();
		setval = new long[SET_LEN_INC];
		setobj = new Object[SET_LEN_INC];
		setlen = 0;
	}

	/**
	 * Constructs a new LongSortSet with no members, but having enough space
	 * within the internal arrays to hold length keys.
	 *
	 * @param length Initial starting length for the set
	 */
	public LongSortSet(int length) {
		super();
		setval = new long[length];
		setobj = new Object[length];
		setlen = 0;
	}

	/**
	 * Constructs a new LongSortSet which is a copy of a subset of a supplied
	 * key set.
	 *
	 * @param in_val - array of keys
	 * @param valoff - key offset within array
	 * @param in_obj - array of objects associated with the keys
	 * @param objoff - offset for object list
	 * @param cplen - length of set to be populated.
	 */
	public LongSortSet(
		long   [] in_val,
		int       valoff,
		Object[] in_obj,
		int       objoff,
		int       cplen) {
		super();
		// Leaves SET_LEN_INC spare slots so the first few inserts do not reallocate.
		setval = new long[cplen + SET_LEN_INC];
		setobj = new Object[cplen + SET_LEN_INC];
		setlen = cplen;
		System.arraycopy(in_val, valoff, setval, 0, setlen);
		System.arraycopy(in_obj, objoff, setobj, 0, setlen);
		if (!TestIfSorted(setval, 0, setlen))
			Sort(setval, 0, setobj, 0, setlen);
	}

	/**
	 * Constructs a new LongSortSet, and copies another set into it.
	 * @param a_in - to be copied.
	 */
	public LongSortSet(LongSortSet a_in) {
		super();
		// Keeps the source's capacity but copies only its live entries.
		setval = new long[a_in.setval.length];
		setobj = new Object[a_in.setobj.length];
		setlen = a_in.setlen;
		System.arraycopy(a_in.setval, 0, setval, 0, setlen);
		System.arraycopy(a_in.setobj, 0, setobj, 0, setlen);
	}

	/**
	 * Adopts the caller's arrays without copying, so both sides share them. Every slot counts as a
	 * member, so the arrays must be sorted and of equal length.
	 */
	LongSortSet(long[] setval, Object[] setobj) {
		this.setval=setval;
		this.setobj=setobj;
		setlen = setval.length;
	}

	/**
	 * Inserts a new value and associated object pointer into the internal
	 * key set.  Will cause a reallocation of internal structures if there is no
	 * space left for another key value pair.
	 * @param lvalin - new Key value
	 * @param obj - new associated object value.
	 */
	public void InsertValue(long lvalin, Object obj) {
		long[] lcval;
		long ival;
		lcval = setval;
		int insloc = 0;
		{
			int min = 0;
			int len = setlen;
			int max = len - 1;
			int mid = 0;
			insloc = setlen;

			while (max >= min) {
				mid = (max + min) / 2;
				ival = lcval[mid];
				// On an equal key the search stops at whichever duplicate it hits, so the new
				// entry lands before that one and not necessarily before or after the whole run.
				if (ival == lvalin) /* Insert before */ {
					insloc = mid;
					max = min - 1;
				} else if (ival < lvalin) /* Go Right */
					min = mid + 1;
				else /* Go Left */ {
					// insloc keeps the leftmost index seen so far whose key is greater. It stays
					// setlen when every key is smaller, which appends.
					insloc = mid;
					max = mid - 1;
				}
			}
		}
		/* New value to be inserted before insloc */
		if (setval.length >= setlen + 1) {
			System.arraycopy(lcval, insloc, lcval, insloc + 1, setlen - insloc);
			System.arraycopy(
				setobj,
				insloc,
				setobj,
				insloc + 1,
				setlen - insloc);
			lcval[insloc] = lvalin;
			setobj[insloc] = obj;
			setlen++;
		} else {
			// Grows to 3/2 of the capacity plus SET_LEN_INC; for example, 16 becomes 40, and 0
			// (from LongSortSet(0)) becomes 16.
			long[] new_val =
				new long[((3 * setval.length) / 2) + SET_LEN_INC];
			Object[] new_obj = new Object[((3 * setval.length) / 2) + SET_LEN_INC];
			System.arraycopy(lcval, 0, new_val, 0, insloc);
			System.arraycopy(setobj, 0, new_obj, 0, insloc);
			new_val[insloc] = lvalin;
			new_obj[insloc] = obj;
			System.arraycopy(
				lcval,
				insloc,
				new_val,
				insloc + 1,
				setlen - insloc);
			System.arraycopy(
				setobj,
				insloc,
				new_obj,
				insloc + 1,
				setlen - insloc);
			setlen++;
			setval = new_val;
			setobj = new_obj;
		}
	}

	/**
	 * Appends a new value and associated object pointer to the internal
	 * key set without keeping it sorted.  Will cause a reallocation of internal
	 * structures if there is no space left for another key value pair.
	 * @param lvalin - new Key value
	 * @param obj - new associated object value.
	 */
	public void unsortedInsertValue(long lvalin, Object obj) {
		if (setval.length >= setlen + 1) {
			// This breaks the sort order that Find, FindAll, InsertValue and the merge methods
			// rely on, until sortValues is called.
			setval[setlen] = lvalin;
			setobj[setlen++] = obj;
		} else {
			long[] new_val =
				new long[((3 * setval.length) / 2) + SET_LEN_INC];
			Object[] new_obj = new Object[((3 * setval.length) / 2) + SET_LEN_INC];
			// This branch runs only when setlen equals the capacity, so copying the full length
			// copies exactly the live entries.
			System.arraycopy(setval, 0, new_val, 0, setval.length);
			System.arraycopy(setobj, 0, new_obj, 0, setobj.length);
			new_val[setlen] = lvalin;
			new_obj[setlen++] = obj;
			setval = new_val;
			setobj = new_obj;
		}
	}

	/**
	 * Sorts the key values contained in the structure.  To be used in conjunction with the unsorted insert methods.
	 */
	public void sortValues() {
		if( !TestIfSorted(setval, 0, setlen))
			Sort(setval, 0, setobj, 0, setlen);
	}

	/**
	 * Inserts a list of key values and associated object pointers into the structure.
	 *
	 * @param  in_val - array
	 * @param  valoff - offset within key array.
	 * @param  in_obj - Object Array
	 * @param  objoff - object offset.
	 * @param  cplen - length of array.
	 */
	public void InsertArray(
		long[] in_val,
		int valoff,
		Object[] in_obj,
		int objoff,
		int cplen) {
		// Unsorted input is copied and sorted first, because MergeArray requires sorted input and
		// must not reorder the caller's arrays.
		if (!TestIfSorted(in_val, valoff, cplen)) {
			long[] new_val = new long[cplen];
			Object[] new_obj = new Object[cplen];
			System.arraycopy(in_val, valoff, new_val, 0, cplen);
			System.arraycopy(in_obj, objoff, new_obj, 0, cplen);
			Sort(new_val, 0, new_obj, 0, cplen);
			MergeArray(new_val, 0, new_obj, 0, cplen);
		} else
			MergeArray(
				in_val,
				valoff,
				in_obj,
				objoff,
				cplen);
	}

	/**
	 * Inserts a complete LongSortSet into this instance
	 * @param a_in - The LongSortSet to be inserted.
	 */
	public void InsertSet(LongSortSet a_in) {
		MergeArray(a_in.setval, 0, a_in.setobj, 0, a_in.setlen);
	}

	/**
	 * Removes an object from the structure.
	 *
	 * @param  Lval - the key for the object to be removed.
	 * @param  obj  - Object to be found and deleted.
	 *
	 * @return Value true if something deleted, false if nothing deleted.
	 */
	public boolean RemoveValue(long Lval, Object obj) {
		int oloc = Find(Lval, obj);
		if( oloc == -1 )
			return false;
		System.arraycopy(setval, oloc + 1, setval, oloc, setlen - oloc - 1);
		System.arraycopy(setobj, oloc + 1, setobj, oloc, setlen - oloc - 1);
		// Clears the vacated last slot so the set no longer holds a reference to the object.
		setobj[setlen-1]=null;
		setlen--;
		return true;
	}

	/**
	 * Remove all objects from the structure with a given key
	 *
	 * @param  Lval - the key for the object to be removed.  
	 * @return Value true if something deleted, false if nothing deleted.
	 */
	public boolean RemoveValue(long Lval) {
		int oloc = Find(Lval);
		if( oloc == -1 )
			return false;
		int first = oloc;
		// Find returns any index in a run of equal keys, so the run is widened both ways. The x >=
		// 0 check stops at the array start.
		for( int x=oloc; x>=0 && setval[x]==Lval; --x) { first = x; }
		int last = oloc;
		for( int x=oloc; x<setlen && setval[x]==Lval; ++x) { last = x; }
		System.arraycopy(setval, last + 1, setval, first, setlen - last - 1);
		System.arraycopy(setobj, last + 1, setobj, first, setlen - last - 1);
		// Nulls the vacated tail slots to release references. For example, with setlen 5 and
		// indices 1..2 removed, slots 3 and 4 are cleared and setlen becomes 3.
		for( int x=setlen - (last - first +1); x < setlen; ++x) {
			setobj[x] = null;
		}
		setlen -= (last - first +1);
		return true;
	}

	/**
	 * Removes a list of key value / object pairs from the structure.
	 *
	 * @param  Lval_array - key vals
	 * @param  valoff - offset of vals
	 * @param  obj_array - Objects
	 * @param  objoff - offset of objs
	 * @param  cplen - length of arrays.
	 * @return true if anything removed.
	 */
	public boolean RemoveArray(
		long[] Lval_array,
		int valoff,
		Object[] obj_array,
		int objoff,
		int cplen) {
		int chk_srt = setlen;
		// An unsorted input is sorted in a copy, so the caller's arrays are never reordered.
		if (!TestIfSorted(Lval_array, valoff, cplen)) {
			long[] new_val = new long[cplen];
			Object[] new_obj = new Object[cplen];
			System.arraycopy(Lval_array, valoff, new_val, 0, cplen);
			System.arraycopy(obj_array, objoff, new_obj, 0, cplen);
			Sort(new_val, 0, new_obj, 0, cplen);
			RemoveSortedArray(new_val, 0, new_obj, 0, cplen);
		} else
			RemoveSortedArray(
				Lval_array,
				valoff,
				obj_array,
				objoff,
				cplen);
		// Reports a change only through the length, so removing nothing returns false.
		return setlen != chk_srt ? true : false;
	}

	/**
	 * Merges out another LongSortSet
	 * @param a_in - The LongSortSet to be merged.
	 */
	public void RemoveSet(LongSortSet a_in) {
		RemoveSortedArray(a_in.setval, 0, a_in.setobj, 0, a_in.setlen);
	}

	/**
	 * Find the index within the internal array of a specific key value / object pair.
	 *
	 * @param  ival - long key to find.
	 * @param obj - Object to match.
	 *
	 * @return int - the index of the object found in the internal list
	 */
	public final int Find(long ival, Object obj) {
		int min = 0;
		int len = setlen;
		int max = len - 1;
		int mid;

		long imval;
		long[] cval = setval;

		/* Perform a binary search on the list. */
		while (max >= min) {
			mid = (max + min) / 2;
			imval = cval[mid];
			if (imval == ival) {
				/* Match Found ! - Now just be sure we match both ival & obj */
				for (int x = 0; x <= mid; x++) {
					if (cval[mid - x] != imval)
						break;
					else if (setobj[mid - x] == obj)
						return mid - x;
				}
				for (int x = 1; mid + x < setlen; x++) {
					if (cval[mid + x] != imval)
						break;
					else if (setobj[mid + x] == obj)
						return mid + x;
				}
				return -1;
			} else if (imval < ival) /* Turn Right */
				min = mid + 1;
			else
				max = mid - 1;
		}
		return -1;
	}

	/**
	 * Find the index within the internal array of a specific key value without caring about the object.
	 *
	 * @param  ival - long key to find.
	 *
	 * @return int - the index of the object found in the internal list
	 */
	public final int Find(long ival) {
		int min = 0;
		int len = setlen;
		int max = len - 1;
		int mid;

		long imval;
		long[] cval = setval;

		while (max >= min) {
			mid = (max + min) / 2;
			imval = cval[mid];
			if (imval == ival) {
				// Returns any index holding the key, not necessarily the first of its duplicates.
				return mid;
			} else if (imval < ival) /* Turn Right */
				min = mid + 1;
			else
				max = mid - 1;
		}
		return -1;
	}

	/**
	 * Find all objects associated with a specific key value.
	 *
	 * @param  ival - long key to find.
	 *
	 * @return Object[] - the objects stored under that key, empty if none
	 */
	public final Object[] FindAll(long ival) {
		int start = -1;
		int finish = -1;
		int min = 0;
		int len = setlen;
		int max = len - 1;
		int mid;

		long imval;
		long[] cval = setval;

		/* Perform a binary search on the list. */
		while (max >= min) {
			mid = (max + min) / 2;
			imval = cval[mid];
			if (imval == ival) {
				/* Match Found ! - Now widen to every entry with the same key */
				start = finish = mid;
				for (int x = 1; x <= mid && cval[mid - x] == imval;x++)
					start = mid - x;
				for (int x = 1; mid + x < setlen && cval[mid + x] == imval; x++)
					finish = mid + x;
				// Returns a copy of the run of objects for the key. The result is an empty array,
				// never null, when the key is absent.
				Object[] obj_ret = new Object[finish - start + 1];
				System.arraycopy(setobj, start, obj_ret, 0, finish - start + 1);
				return obj_ret;
			} else if (imval < ival) /* Turn Right */
				min = mid + 1;
			else
				max = mid - 1;
		}
		return new Object[0];
	}

	/**
	 * @return Length of the set.
	 */
	public final int Length() {
		return setlen;
	}

	/**
	 * Retrieves a key value from the array at a given index.
	 * @param index - required index for the set.
	 * @return long - Value at that key.
	 */
	public final long GetValue(int index)
		throws ArrayIndexOutOfBoundsException {
		// Only the upper bound is checked here; a negative index still throws from the array
		// access itself.
		if (index < setlen)
			return setval[index];
		else
			throw new ArrayIndexOutOfBoundsException(index);
	}

	/**
	 * Retrieves an associated Object from the internal set.
	 * @param index - required index for the set.
	 * @return Object - the object associated with the key at the given index.
	 */
	public final Object GetObject(int index)
		throws ArrayIndexOutOfBoundsException {
		if (index < setlen)
			return setobj[index];
		else
			throw new ArrayIndexOutOfBoundsException(index);
	}

	/**
	 * Retrieves an array of the keys, without the associated Objects.
	 * @return array of all values in the set.
	 */
	public final long[] GetValues() {
		long[] value_array = new long[setlen];
		System.arraycopy(setval, 0, value_array, 0, setlen);
		return value_array;
	}

	/**
	 * Retrieves an array of the Objects, without the associated keys.
	 * @return array of all objects in the set.
	 */
	public final Object[] GetObjects() {
		Object[] object_array = new Object[setlen];
		System.arraycopy(setobj, 0, object_array, 0, setlen);
		return object_array;
	}

	/**
	 * Direct access to the set of keys.  Use with caution.
	 * @return Internal array of Values.
	 */
	public final long[] AccessValues() {
		// The array may be longer than Length(), and slots past it are not members. Merges and
		// removals replace this array, so a held reference goes stale.
		return setval;
	}

	/**
	 * Direct access to the set of Objects.  Use with caution.
	 * @return Internal array of Objects.
	 */
	public final Object[] AccessObjects() {
		return setobj;
	}

	/**
	 * Sort an array of key values in conjunction with an array of objects.
	 * @param in_val - The array of keys
	 * @param valpos - offset in array of keys.
	 * @param in_obj - the array of objects
	 * @param objpos - offset for objects.
	 * @param cplen - length of key array.
	 */
	public final static void Sort(
		long[] in_val,
		int valpos,
		Object[] in_obj,
		int objpos,
		int cplen) {
		MergeSort.sort(in_val, valpos, in_obj, objpos, cplen);
	}

	/**
	 * Checks to see whether a segment of an array is sorted.
	 * @param in_val - the array
	 * @param valpos - offset into the array
	 * @param cplen - length to be tested.
	 * @return true if segment is sorted, false otherwise.
	 */
	public final static boolean TestIfSorted(
		long[] in_val,
		int valpos,
		int cplen) {
		// A segment of 0 or 1 entries counts as sorted. Equal neighbours are allowed, because only
		// a strict decrease fails.
		int top_len = valpos + cplen - 1;
		for (int i = valpos; i < top_len; i++)
			if (in_val[i] > in_val[i + 1])
				return false;
		return true;
	}

	/**
	 * Perform a merge of this structure with a new sorted set of arrays.
	 * Existing entries are placed before new entries with an equal key.
	 */
	public void MergeArray(
		long[] in_val,
		int valpos,
		Object[] in_obj,
		int objpos,
		int cplen) {
		// Capacity is exactly setlen + cplen, with no slack, so the next InsertValue always grows.
		// The input must already be sorted; this method does not check it.
		long[] new_val = new long[setlen + cplen];
		Object[] new_obj = new Object[setlen + cplen];

		long[] set_val = setval;
		int set_len = setlen;
		int counter = 0;
		int bagcounter = valpos;
		int bag_len = cplen + valpos;

		while (counter < set_len && bagcounter < bag_len)
			if (set_val[counter] <= in_val[bagcounter]) {
				// counter + bagcounter - valpos is the output slot: existing entries taken plus
				// input entries taken. Using <= places existing entries ahead of new entries with
				// an equal key.
				new_val[counter + bagcounter - valpos] = set_val[counter];
				new_obj[counter + bagcounter - valpos] = setobj[counter];
				counter++;
			} else {
				new_val[counter + bagcounter - valpos] =
					in_val[bagcounter];
				new_obj[counter + bagcounter - valpos] =
					in_obj[bagcounter - valpos + objpos];
				bagcounter++;
			}

		if (counter < set_len) {
			System.arraycopy(
				setval,
				counter,
				new_val,
				counter + bagcounter - valpos,
				set_len - counter);
			System.arraycopy(
				setobj,
				counter,
				new_obj,
				counter + bagcounter - valpos,
				set_len - counter);
			// Bumping bagcounter rather than counter makes the length formula below count the
			// copied tail. The input is already exhausted here, so bagcounter passes bag_len and
			// the next block is skipped.
			bagcounter += set_len - counter;
		}

		if (bagcounter < bag_len) {
			System.arraycopy(
				in_val,
				bagcounter,
				new_val,
				counter + bagcounter - valpos,
				bag_len - bagcounter);
			System.arraycopy(
				in_obj,
				bagcounter - valpos + objpos,
				new_obj,
				counter + bagcounter - valpos,
				bag_len - bagcounter);
			bagcounter += bag_len - bagcounter;
		}
		setval = new_val;
		setobj = new_obj;
		setlen = counter + bagcounter - valpos;
	}

	/**
	 * Similar to MergeArray, but removes entries instead.  An entry is removed
	 * when both its key and its object (by identity) appear in the supplied arrays.
	 * @param in_val - values()
	 * @param valpos - offset into the values array.
	 * @param in_obj - objects()
	 * @param objpos - object offset
	 * @param cplen - length of arrays.
	 */
	public void RemoveSortedArray(
		long[] in_val,
		int valpos,
		Object[] in_obj,
		int objpos,
		int cplen) {
		long[] new_val;
		Object[] new_obj;

		int ox, bx, new_set;

		// While scanning, repackage the remaining entries into a new set
		new_val = new long[setlen];
		// Sized to the current length because removal can only shrink the set.
		new_obj = new Object[setlen];
		long[] cval = setval;
		Object[] cobj = setobj;
		int clen = setlen;
		int boff = objpos;
		long oval;
		long bval;
		new_set = ox = 0;
		bx = valpos;
		while (ox < clen && bx < cplen + valpos) {
			oval = cval[ox];
			bval = in_val[bx];
			if (oval < bval) {
				new_val[new_set] = oval;
				new_obj[new_set++] = cobj[ox++];
				continue;
			} else if (oval == bval) {
				/* We Need to verify that matching object is not found in bag */
				Object obj = cobj[ox];
				int idx = in_obj.length;

				// Scans only the run of input entries with this key starting at bx, comparing
				// objects by identity. in_obj.length is the not-found sentinel.
				for (int i = 0; idx == in_obj.length && bx + i < cplen + valpos && oval == in_val[bx + i]; i++)
					if (obj == in_obj[boff + i])
						idx = i;

				if (idx == in_obj.length) {
					new_val[new_set] = oval;
					new_obj[new_set++] = obj;
				} else {
					/* We found a match, so skip over it */
				}
				/* Now increment ox */
				ox++;
			} else {
				// boff tracks bx so that boff = bx - valpos + objpos, keeping the object offset in
				// step with the key offset.
				bx++;
				boff++;
			}
		}
		// Input exhausted, so every remaining entry in the set is kept.
		if (ox < clen) {
			System.arraycopy(
				setval,
				ox,
				new_val,
				new_set,
				clen - ox);
			System.arraycopy(
				setobj,
				ox,
				new_obj,
				new_set,
				clen - ox);
			new_set += clen - ox;
		}
		setval = new_val;
		setobj = new_obj;
		setlen = new_set;
	}

	/**
	 * Test whether the sets are equal.  Note - does care about objects
	 * @return true if the two sets are equal, false otherwise.
	 */
	public boolean equals(LongSortSet a_lss) {
		// This overloads rather than overrides Object.equals, so collections comparing with
		// equals(Object) do not call it. Order matters: the same duplicates in a different order
		// compare unequal.
		int len = setlen;
		if (len != a_lss.setlen)
			return false;
		long[] thisval = setval;
		long[] thatval = a_lss.setval;
		Object[] thisobj = setobj;
		Object[] thatobj = a_lss.setobj;
		for (int x = 0; x < len; x++) {
			if (thisval[x] != thatval[x])
				return false;
			else if(thisobj[x] != thatobj[x])
				return false;
		}
		return true;
	}

	/**
	 * Clear the set entirely
	 */
	public void reset() {
		int x;
		// Nulls references so the objects can be collected, and keeps the current capacity.
		for (x = 0; x < setlen; x++)
			setobj[x] = null;
		setlen = 0;
	}

	/**
	 * Set the Set equal to another input set, overiding all existing contents
	 * @param a_set - set to copy in.
	 */
	public void setEqual( LongSortSet a_set ) {
		// Reallocates with SET_LEN_INC slack only when the copy would not fit. After a
		// reallocation the clearing loop below does not run, because the old setlen is already
		// below the new length.
		if( setval.length < a_set.setlen ) {
			setval = new long[a_set.setlen + SET_LEN_INC];
			setobj = new Object[a_set.setlen + SET_LEN_INC];
		}

		System.arraycopy( a_set.setval, 0, setval, 0, a_set.setlen );
		System.arraycopy( a_set.setobj, 0, setobj, 0, a_set.setlen );
		// Release stale objects beyond the new length
		for( int x = a_set.setlen; x < setlen; ++x )
			setobj[x] = null;
		setlen = a_set.setlen;
	}
	
	public String toString() {
		StringBuffer b = new StringBuffer();
		b.append("{ ");
		for( int x= 0; x < setlen; x++ ) {
			b.append("{ ");
			b.append(	setval[x]);
			b.append(", ");
			// Appends each object's string form, which shows null as "null".
			b.append( setobj[x] );
			b.append(" } ");
		}
		b.append("}");
		return b.toString();
	}
}
