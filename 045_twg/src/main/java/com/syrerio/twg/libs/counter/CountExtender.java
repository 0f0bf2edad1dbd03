package com.syrerio.twg.libs.counter;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.adapter.CloneAdapter;

/**
 * Folds a raw value that falls back to a lower number on overflow into a running total that keeps
 * growing.
 */
public class CountExtender extends CloneAdapter {

  private long iCount;          // count
  private long iPrevious;       // previous value
  private long iTimesWrapped;   // # of times overflow
  /**
   * Default limit is Long.MAX_VALUE; each detected wrap adds this amount to the count.
   */
  private long iCapacity = 0x7fffffffffffffffL;  // limit before wraping
  
  	public CountExtender() {
		super();
  	}

	public CountExtender(long aCapacity) {
		super();
		this.iCapacity = aCapacity;
	  }

   /**
   * Set a new value and adjust count
   * If the new value is less than the previous value, 
   * then assume it wrapped.
   *
   * @param 	aValue		Next value
   */
  public synchronized void setValue(long aValue) {
    // Any drop below the previous value counts as exactly one wrap, however large the drop.
    iTimesWrapped += (aValue < iPrevious) ? 1 : 0;
    // Example: capacity 100, previous 90, new value 5 gives one wrap and a count of 100*1+5 = 105.
    iCount = (iCapacity * iTimesWrapped) + aValue;
    iPrevious = aValue;
  }

  /**
   * Clear count to zero
   *
   */
  public synchronized void clear() {
    iCount        = 0;
    iPrevious     = 0;
    iTimesWrapped = 0;
  }
  
  /**
   * Set size of the wrapping capacity
   *
   * @param aCapacity			Max number of values before rolling.
   */
  public void setCapacity(long aCapacity) {
    iCapacity = aCapacity;
  }
  
  /**
   * Reset count to 0
   *
   */
  public void reset() {
    // Same as clear(); the capacity is kept.
    iCount        = 0;
    iPrevious     = 0;
    iTimesWrapped = 0;
  }
  
  /**
   * Set the value and adjust count
   *
   * @param aValue		Set value to aValue 
   */
  public void setValue(Long aValue) {
    // A null argument throws NullPointerException when it is unboxed.
    setValue(aValue.longValue());
  }
  
  /**
   * Get Value
   *
   * @return value
   */
  public long getValue() {
    return iCount;
  }

/**
 * @return the previous value
 */
public long getPrevious() {
	return iPrevious;
}

/**
 * @return the number of times the value wrapped
 */
public long getWrapped() {
	return iTimesWrapped;
}

/**
 * @return the wrapping capacity
 */
public long getCapacity() {
	return iCapacity;
}
/**
 * @see java.lang.Object#toString()
 */
public String toString() {
	return (GpUtil.forToString(this, new StringBuffer("Count =")
		.append(iCount).append(", Previous=")
		.append(iPrevious).append(", Capacity=")
		.append(iCapacity).toString()));
}

/**
 * This overloads rather than overrides Object.equals, so it is chosen only when the argument is
 * statically a CountExtender.
 */
public boolean equals(CountExtender aCountExtender) {
    if ((aCountExtender.getValue() == this.iCount) &&
    	(aCountExtender.getPrevious() == this.iPrevious) &&
    	(aCountExtender.getWrapped() == this.iTimesWrapped) &&
    	(aCountExtender.getCapacity() == this.iCapacity)) {
    		return (true);
    } else {
    	return false;
    }
}
}
