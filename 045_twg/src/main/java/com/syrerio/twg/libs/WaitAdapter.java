package com.syrerio.twg.libs;

/*
  This class provides an easy way to call the wait(), notify() and
  notifyAll() methods of an object.

  The documentation for the method <code>wait</code> of <code>Object</code>
  advises to always have a condition variable and to check this condition
  in a loop surrounding the call to <code>wait</code>.
  This is necessary because the condition may not hold when the thread
  resumes from wait.
*/

public class WaitAdapter {

	// the wait method
	public final synchronized long callWait()
	throws InterruptedException {
		return callWait(0, 0);
	}

	// the wait method
	public final synchronized long callWait(long timeout )
	throws InterruptedException {
		return callWait(timeout, 0);
	}

	// the wait method; returns the milliseconds spent waiting
	public final synchronized long callWait(long timeout, int nanos)
	throws InterruptedException {
		long before = System.currentTimeMillis();
		this.wait(timeout , nanos);
		return (System.currentTimeMillis() - before);
	}

	// the notify method
	public final synchronized void callNotify() {
		this.notify();
	}

	// the notifyall method
	public final synchronized void callNotifyAll() {
		this.notifyAll();
	}

}
