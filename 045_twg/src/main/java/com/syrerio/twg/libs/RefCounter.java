package com.syrerio.twg.libs;

/**
 * For the sake of simplicity, please assume that this class is NOT Thread Safe
 * unless otherwise specified.
 * 
 */

public class RefCounter {

    private long iCount;

    /**
     * Returns true if the Reference Counter is 'one' otherwise it returns false
     */
    public synchronized boolean increment() throws ProgramLimitException {
        iCount++;

        // A count past Long.MAX_VALUE wraps to a negative value, and this check reports it as
        // overflow.
        if (iCount <= 0) {
            throw new ProgramLimitException("RefCounter overflow.");
        }

        if (iCount == 1) {
            return true;
        }
        else {
            return false;
        }

    }

    /**
     * Returns true if the Reference Counter is 'zero' otherwise it returns
     * false
     */
    public synchronized boolean decrement() throws ProgramErrorException {

        // Checks before decrementing, so an empty counter throws and stays at zero.
        if (iCount <= 0) {
            throw new ProgramErrorException("RefCounter underflow.");
        }
        iCount--;

        if (iCount == 0) {
            return true;
        }
        else {
            return false;
        }

    }

    public long getValue() {
        return (iCount);
    }

    public boolean isEmpty() {
        if (iCount != 0) {
            return false;
        }
        else {
            return true;
        }
    }

    public String toString() {
        return GpUtil.forToString(this, String.valueOf(iCount));
    }

    /**
     * Compares counts only. This overloads Object.equals rather than overriding it.
     */
    public boolean equals(RefCounter input) {
        if (iCount != input.getValue()) {
            return false;
        }
        else {
            return true;
        }
    }
}
