package com.syrerio.twg.libs.counter;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.ProgramErrorException;

/**
 * A Gauge that rolls back to its minimum on overflow and remembers that it did.
 */
public class Counter extends Gauge {

    private boolean iWrapped = false;        // set once the counter has overflowed

    /**
     * Constructor for Counter.
     */
    public Counter() {
        super();
    }

    /**
     * Constructor for Counter with initial value and max allowed value
     * @param aInitialValue the inital value
     * @param aMax the maximum allowed
     * @throws ProgramErrorException
     */
    public Counter(long aInitialValue, long aMax) throws ProgramErrorException {
        super(aInitialValue, aMax);
    }

    /**
     * Increment the counter and if the counter rolls over, then 
     * set wrapped indicator.  Call super object to do the work.
     */
    public boolean increment() {
        boolean rc = super.increment();
        if (!rc) {
            // This is Gauge.clear, so clear() overrides in subclasses (such as IndexCounter
            // offsets) do not run on rollover.
            super.clear();
            iWrapped = true;
        }
        // False still reports the rollover to the caller, although the count has already been
        // reset.
        return rc;
    }

    /**
     * Decrement the counter and if the counter is already at the minimum,
     * roll it over to the maximum.  Call super object to do the work.
     */
    public boolean decrement() {
        boolean rc = super.decrement();
        if (!rc) {
            // Underflow rolls to the maximum, and the wrapped flag is left as it was.
            iCount = iMax;
        }
        return rc;
    }

    /**
     * Clear out counter and reset Wrap indicator
     */
    public void clear() {
        super.clear();
        iWrapped = false;
    }

    /**
     * Get number of items between beginning and end 
     * If the counter wrapped then return the capacity
     *
     * @return elements (i.e. 5-3 = 2)
     */
    public long getCount() {
        if (isWrapped()) {
            // Once wrapped, every slot holds a value; for example, min 0 and max 9 gives 10.
            return (capacity());
        } else {
            return (iCount - iMin);
        }
    }

    /**
     * Ask empty?
     *
     * @return indication
     */
    public boolean isEmpty() {
        // A wrapped counter sitting at its minimum is full, not empty.
        if ((!iWrapped) && (iCount == iMin)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ask wrapped?
     *
     * @return wrapped
     */
    public boolean isWrapped() {
        return iWrapped;
    }

    /**
     * Print
     */
    public String toString() {
        return (GpUtil.forToString(this, 
            new StringBuffer(" Value=").append(iCount).append(", Wrapped=").append(iWrapped).toString()));
    }

    /**
     * compare for equal
     *
     * @return equal
     */
    public boolean equals(Counter aCounter) {
        // super.equals compares only the current value, so the wrapped flag is the only other
        // field compared.
        if (super.equals(aCounter) && (iWrapped == aCounter.isWrapped())) {
            return true;
        } else {
            return false;
        }
    }
}
