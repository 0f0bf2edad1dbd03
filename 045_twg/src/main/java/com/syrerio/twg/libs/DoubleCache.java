/*
 * Interns double values. Each distinct value gets one shared Double, a small integer index that
 * leads back to it, and a count of how many times it was requested. Records live in a chained hash
 * table whose size steps up through tab_lens. int_by_index maps each index back to its Double, and
 * indexes freed by removal are kept in deleted_indexes and handed out again before the vector
 * grows. Each get call adds one to a value's count and each dropCachedValue takes one away; at
 * zero the value and its index are freed.
 */
package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * DoubleCache - caches Double values and gives each cached value an index that can be
 * used in place of the value itself.
 */
public class DoubleCache implements Serializable {
	public static final long serialVersionUID = 1341831548970003414L;

	private static final int MAX_LINE_THRESH = 7;

	/**
	 * Folds the 64 bits into 32 by xoring the halves and clears the sign bit, so the result is
	 * never negative and falls in 0 to tl - 1.
	 */
	private static int hashOf(double val, int tl) {
		long bits = Double.doubleToLongBits(val == 0.0 ? 0.0 : val);
		return (int) (((bits ^ (bits >>> 32)) & 0x000000007fffffffL) % tl);
	}
	/**
	 * Bucket counts used in turn as the table grows; past 96001 each growth adds 16411.
	 */
	private static final int[] tab_lens = new int[] {31, 67, 131, 257, 509, 1021, 2053, 3061,
						4099, 5051, 6067, 7001, 8209, 10007, 12041, 14011, 16411, 20011,
						24001, 28001, 32003, 40009, 48017, 56003, 64007, 80021, 96001};

	private DoubleCacheRec[] table;
	private int table_cnt;
	/**
	 * Equals table.length; every hash is taken modulo this value.
	 */
	private int table_len;
    private int table_len_index;

	/**
	 * Slot i holds the Double whose index is i, or null once that index has been freed.
	 */
	private Vect int_by_index = new Vect();
	/**
	 * Created on the first removal; holds indexes whose slots are null and can be reused.
	 */
	private IntValueSet deleted_indexes;

	private final DoubleCacheRec InsertIntoCache(double val) {
		DoubleCacheRec[] t = this.table;
		DoubleCacheRec te, teo = null;
		int tl = this.table_len;
		// Hashes the bits of the value, with -0.0 hashed as 0.0 and all NaNs hashed alike.
		int hv = hashOf(val, tl);
		int cnt = 0;
		Double objd;
    	int index;

		/*
		 * Find out whether this is already in table?
		 */
		for (te = t[hv]; te != null; te = te.next, cnt++) {
			// Compares with ==, so -0.0 matches a cached 0.0; NaN matches a cached NaN.
			if (te.val.doubleValue() == val || (val != val && te.val.isNaN())) {
				// A repeated request only raises the count, so getting 2.5 twice and dropping it
				// once leaves it cached under the same index.
				te.cnt++;
				return (te);
			}
		}

		objd = new Double(val);

		/*
		 * Find empty space in table
		 */
		if (deleted_indexes != null && deleted_indexes.Length() != 0) {
			// A freed index is reused before the vector grows, which keeps indexes small.
			index = deleted_indexes.GetValue(deleted_indexes.Length() - 1);
			deleted_indexes.RemoveValue(index);
			int_by_index.setElementAt(objd, index);
		} else {
			index = int_by_index.size();
			int_by_index.addElement(objd);
		}
		te = new DoubleCacheRec(objd, index);
		te.next = t[hv];
		t[hv] = te;
		this.table_cnt++;

		// Grows when the record count reaches the bucket count, or when the searched chain already
		// held 7 records. Example: in a new cache the 31st distinct value makes table_cnt 31, and
		// the table moves to 67 buckets.
		if (this.table_cnt >= tl || cnt >= MAX_LINE_THRESH) {
			int oc = tl;
			DoubleCacheRec[] ot = t;

			if (this.table_len_index >= tab_lens.length - 1) {
				tl += 16411;
			} else {
				this.table_len_index++;
				tl = tab_lens[this.table_len_index];
			}

			t = new DoubleCacheRec[tl];
			this.table = t;

			// rehash every record into the larger table
			for (int o = 0; o < oc; o++) {
				for (DoubleCacheRec tn = ot[o]; tn != null; ) {
					teo = tn;
					tn = tn.next;
					// Same hash as insert and remove, so records land in the buckets later
					// lookups search.
					hv = hashOf(teo.val.doubleValue(), tl);
					teo.next = t[hv];
					t[hv] = teo;
				}
				ot[o] = null;
			}
		}

		// table_len must follow table here, or later hashes would use the old modulus and search
		// the wrong buckets.
		this.table_len = tl;

		return (te);
	}

	/**
	 * Returns the value's index, or -1 when it is not cached. Once the count drops to zero, the
	 * record is unlinked and its index freed. Otherwise the record stays and the index is still
	 * returned.
	 */
	private final int RemoveFromCache(double val) {
		int rc = -1;
		DoubleCacheRec[] t = this.table;
		int tl = this.table_len;
		int hv = hashOf(val, tl);
		DoubleCacheRec te, teo;

		for (teo = null, te = t[hv]; te != null; ) {
			if (val == te.val.doubleValue() || (val != val && te.val.isNaN())) {
				rc = te.index;
				te.cnt--;
				if (te.cnt <= 0) {
					if (teo == null) {
						t[hv] = te.next;
					} else {
						teo.next = te.next;
					}
					te.val = null;
					int_by_index.setElementAt(null, rc);
					if (deleted_indexes == null) {
				   		deleted_indexes = new IntValueSet();
					}
			   		deleted_indexes.InsertValue(rc);
					this.table_cnt--;
				}
				// Ends the loop after the first match.
				te = null;
			} else {
				teo = te;
				te = te.next;
			}
		}

		return (rc);
	}

	public DoubleCache() {
		this.table_cnt = 0;
		this.table_len_index = 0;
		this.table_len = tab_lens[table_len_index];
		this.table = new DoubleCacheRec[this.table_len];
	}

	/**
	 * Empties the cache but keeps the current bucket count. Indexes start again from 0, so indexes
	 * handed out earlier no longer refer to the same values.
	 */
	public final void reset() {
		int tl = this.table_len;
		DoubleCacheRec[] t = this.table;
		DoubleCacheRec tei, teo;

		for (int hv = 0; hv < tl; hv++) {
			teo = null;
			tei = t[hv];
			while (tei != null) {
				teo = tei;
				tei = tei.next;
				teo.next = null;
			}
			t[hv] = null;
		}
		this.table_cnt = 0;
		int_by_index = new Vect();
		deleted_indexes = null;
	}

	public final int size() {
		return this.table_cnt;
	}

	/**
	 * Looking a value up caches it and counts as a request, so each call needs its own drop before
	 * the value is freed.
	 */
	public final Double getCachedValue(double val) {
		DoubleCacheRec te;
		te = InsertIntoCache(val);
		return (te.val);
	}

	public final int getCachedValueIndex(double val) {
		DoubleCacheRec te;

		te = InsertIntoCache(val);
		return (te.index);
	}

	/**
	 * Gives null for a freed index, and also when elementAt throws ArrayIndexOutOfBoundsException
	 * for an index out of range.
	 */
	public final Double getCachedValueByIndex(int index) {
		Double obj;

		try {
			obj = (Double) this.int_by_index.elementAt(index);
		}

		catch(ArrayIndexOutOfBoundsException e) {
			obj = null;
		}
		return (obj);
	}

	public final int dropCachedValue(double val) {
		return RemoveFromCache(val);
	}

	/**
	 * Enumerates values in index order from a clone of the index vector, skipping freed slots.
	 */
	public final Enumeration getValues() {
		return new DoubleCacheEnumerator((Vect) this.int_by_index.clone());
	}

	/**
	 * Sizes the array as slots minus freed indexes, e.g. 5 slots with 2 freed gives 3; this relies
	 * on freed indexes and null slots matching one for one.
	 */
	public Double[] getAllValues() {
		int len = this.int_by_index.size();
		Double[] ary;
		int ni = len;
		int pos, i;

		if (this.deleted_indexes != null) {
			ni -= this.deleted_indexes.Length();
		}

		ary = new Double[ni];

		pos = 0;
		for (i = 0; i < len; i++) {
			Double cv = (Double) this.int_by_index.elementAt(i);
			if (cv != null)
				ary[pos++] = cv;
		}

		return (ary);
	}

	/**
	 * One chain node: the shared Double, its index, its request count starting at 1, and the next
	 * node in the bucket.
	 */
	private static class DoubleCacheRec implements Serializable {
		private Double val;
		private int index;
		private int cnt;
		private DoubleCacheRec next;

	    private DoubleCacheRec(Double val, int index) {
			this.val = val;
			this.index = index;
			this.cnt = 1;
			this.next = null;
	    }
	}

	private static class DoubleCacheEnumerator implements Enumeration {
		private int index;
		private Vect val;

		/**
		 * Skips leading null slots, so index starts on a value or past the end; this lets
		 * hasMoreElements just compare it with the size.
		 */
		private DoubleCacheEnumerator(Vect val) {
			this.val = val;
			int len = val.size();
			for (this.index = 0; this.index < len && val.elementAt(this.index) == null; this.index++);
		}

		public boolean hasMoreElements() {
			if (this.val.size() <= this.index) return (false);
			return (true);
		}

		/**
		 * Returns the current value and moves index to the next non-null slot; if elementAt throws
		 * ArrayIndexOutOfBoundsException, the result is null.
		 */
		public Object nextElement() {
			Object rv;
			int len = this.val.size();

			rv = null;
			try {
				rv = this.val.elementAt(this.index);
				// advance to the next non-null entry
				for (this.index++; this.index < len && this.val.elementAt(this.index) == null; this.index++);
			} catch (ArrayIndexOutOfBoundsException e) {
				rv = null;
			}

			return (rv);
		}
	}
}
