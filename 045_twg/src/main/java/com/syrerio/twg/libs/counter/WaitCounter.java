package com.syrerio.twg.libs.counter;

import com.syrerio.twg.libs.GpUtil;

/**
 * WaitCounter provides a waitable counter.  It can be used to synchronize 
 * threads where one is incrementing the counter while another (or others)
 * is/are waiting for specific values.  This improves efficiency over having
 * a second thread poll at intervals.
 */
public class WaitCounter
{

  private long iCount;
  
  /**
   * Constructor for WaitCounter.
   */
  public WaitCounter() {
    super();
  }
  
  /**
   * Wait until the counter reaches the desired value.
   * @param aValue value to wait on.
   */
  public synchronized void waitFor(long aValue) {
    // The loop re-checks after each wake because notifyAll wakes every waiter. An interrupt is
    // caught and waiting resumes, so this returns only on an exact match.
    while (aValue != iCount) {
      try {
        wait();
      } catch (InterruptedException e) {
      }
    }
  }
  
  /**
   * Wait until the counter moves from the specified value.
   * @param aValue value to wait on.
   */
  public synchronized void waitForNot(long aValue) {
    // Returns only once the value differs; an interrupt does not end the wait.
    while (aValue == iCount) {
      try {
        wait();
      } catch (InterruptedException e) {
      }
    }
  }

  /**
   * Increment the counter.  Nofity any waiters that the 
   * count value has changed.
   */
  public synchronized void increment() 
  {
    iCount += 1;
    // notifyAll rather than notify, since waiters may each wait for a different value.
    notifyAll();
  }
  
  /**
   * Decrement the counter.  Nofity any waiters that the 
   * count value has changed.
   */
  public synchronized void decrement() 
  {
    iCount -= 1;
    notifyAll();
  }
  
  /**
   * Reset the count value to zero.  Nofity any waiters 
   * that the count value has changed.
   */
  public synchronized void clear() 
  {
    iCount = 0;
    notifyAll();
  }
  
  /**
   * Set a new count value.  Nofity any waiters that the 
   * count value has changed.
   * @param aCount new count value
   */
  public synchronized void setValue(long aCount) 
  {
    // Jumping past a value some thread is waiting for leaves that thread blocked until the value
    // comes back.
    iCount = aCount;
    notifyAll();
  }
    
  /**
   * @return Count
   */
  public synchronized long getValue() {
    return iCount;
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    return GpUtil.forToString(this,String.valueOf(iCount));
  }
  
}
