/*
 * Keeps a value inside the range iMin..iMax. increment, decrement and setValue change it only
 * while it stays in range, and return false instead of moving past a bound; subclasses read that
 * false result to decide when to wrap.
 */
package com.syrerio.twg.libs.counter;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.ProgramErrorException;
import com.syrerio.twg.libs.adapter.CloneAdapter;

public class Gauge extends CloneAdapter {

    protected long iMin;            // minimum index value
    protected long iMax;            // maximum index value
    protected long iCount;          // current value

    /**
     * Constructor for Gauge.
     */
    public Gauge() {
        super();
        iMax = Long.MAX_VALUE;
    }

    /**
     * Constructor for Gauge.
     */
    public Gauge(long aInitialValue, long aMax) throws ProgramErrorException {
        super();
        iCount = aInitialValue;
        // The starting value also becomes the floor, so decrement and clear never go below it;
        // Gauge(3, 7) allows 3 to 7.
        iMin = iCount;
        iMax = aMax;
        if (iCount < 0
            || iMax < 0
            || iCount > iMax) {
            throw new ProgramErrorException("Invalid initial Counter value");
        }
    }

    public boolean increment() {
        // At iMax the value is left unchanged and false is returned.
        boolean rc = iCount < iMax;
        if (rc) {
            iCount++;
        }
        return rc;
    }

    public boolean decrement() {
        boolean rc = iCount > iMin;
        if (rc) {
            iCount--;
        }
        return rc;
    }

    public void clear() {
        iCount = iMin;
    }

	public boolean setValue(long aValue) {
        boolean rc = aValue <= iMax && aValue >= iMin;
		if (rc) {
			iCount = aValue;
		}
		return rc;
	}

	public long capacity() {
		// Both ends are counted, so a minimum of 3 and a maximum of 7 give 5.
		return(iMax-iMin+1);
	}
	
	public long getValue() {
		return (iCount);
	}

    public boolean isEmpty() {
        if (!(iCount == iMin)) {
            return false;
        } else {
            return true;
        }
    }

	public String toString() {
		return(GpUtil.forToString(this,
			String.valueOf(iCount)));
	}

	public boolean equals(Gauge aGauge) {
        // Only the current values are compared, not the bounds.
        if (!(this.iCount == aGauge.getValue())) {
            return false;
        } else {
            return true;
        }
	}
}
