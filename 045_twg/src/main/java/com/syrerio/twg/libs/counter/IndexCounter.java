package com.syrerio.twg.libs.counter;

import com.syrerio.twg.libs.ProgramErrorException;

/**
 * The Index Counter takes symbolic values from zero to capacity. 
 * There is a translation of an index
 * position to a physical position, which allows for positions to be 
 * shifted as a result of record recovery/covery.
 */
public class IndexCounter extends Counter {

    private long iRecovered;  // # of positions "recovered" due to recovery
    private long iCovered;    // # of position "covered" when recovery is covered

    /**
     * Constructor for IndexCounter.
     */
    public IndexCounter() {
        super();
    }

    /**
     * Constructor for IndexCounter.
     */
    public IndexCounter(long aInitialValue, long aMax) throws ProgramErrorException {
        super(aInitialValue, aMax);
    }

    /**
     * Translate a temporary index to a physical position, taking into
     * account record positions shifted as a result of record recovery/covery.
     *
     * @param 	pos		Index (0-capacity)
     * @return 	the physical index
     */
    public int xlate(int pos) {
        if (isEmpty()) { return -1; }
        // pos is clamped to the last slot, then offset from the start and wrapped. With capacity
        // 10, start 7 and pos 5, this gives (7+5)%10 = 2.
        return ((int)((xlateStart() + Math.min(pos, capacity() - 1L)) % capacity()));
    }

    /**
     * @return the physical position of the first index, or -1 if empty
     */
    public int xlateStart() {
        if (isEmpty()) { return -1; }
        // When wrapped, the oldest entry follows the current write position, moved on by the
        // covered count.
        long start = (iCount - iMin + iCovered);
        // A single subtraction keeps start in range; with capacity 10, iCount 8 and covered 3, 11
        // becomes 1.
        if (start >= capacity()) start -= capacity();
        return ((int)(iMin + (isWrapped() ? start : iCovered )));
    }

    /**
     * @return the physical position of the last index, or -1 if empty
     */
    public int xlateEnd() {
        if (isEmpty()) { return -1; }
        // The last written slot is one before iCount, moved back by the recovered count.
        long end = (iCount - iMin - 1) - iRecovered;
        // A negative end wraps from the top: min 0, max 9 and end -1 give 9.
        return ((int)(iMin + (end < 0L ? iMax - iMin + end + 1L : end)));
    }

    /**
     * Recover
     *
     * @param i		Number to recover
     */
    public void recover(int i) {
        iRecovered += (long)i;
        // Once recovered and covered entries use up the whole count, everything, offsets included,
        // is reset.
        if (getCount() <= 0) {
            clear();
        }
    }

    /**
     * Recover 1
     *
     */
    public void recover() {
        recover(1);
    }

    /**
     * Cover
     *
     * @param i		Number to cover
     */
    public void cover(int i) {
        iCovered += (long)i;
        if (getCount() <= 0) {
            clear();
        }
    }

    /**
     * Cover 1
     *
     */
    public void cover() {
        cover(1);
    }

    /**
     * Clear all counts to zero
     * @see com.syrerio.twg.libs.counter.Counter#clear()
     */
    public void clear() {
        // Offsets are zeroed as well, so the start and end positions return to the base mapping.
        super.clear();
        iCovered = 0L;
        iRecovered = 0L;
    }

    /**
     * Get number of items in counter less the recovered/covered values.
     *
     * @return real count
     */
    public long getCount() {
        // Uses the wrapped-aware count, so a full counter reports capacity minus both offsets.
        return (super.getCount() - iRecovered - iCovered );
    }

}
