/*
 * Calls the current Refresher's refresh on a daemon thread once per tick of a NotifyClock until
 * stop is called; setRefresher may swap the target while the thread runs.
 */
package com.syrerio.twg.libs;

public class RefreshThread implements Runnable, RefreshSource {

	private volatile Refresher iRf;

	private volatile boolean iRunning = true;

	private NotifyClock iSampleClock;

	private Thread iTd;

	public RefreshThread(Refresher input, int sampleInterval) {
		iSampleClock = new NotifyClock(sampleInterval);
		this.setRefresher(input);

		iTd = new Thread(this, "RefreshThread");
		iTd.setDaemon(true);
		iTd.start();

	}

	public void setRefresher(Refresher input) {

		iRf = input;

	}

	public void run() {

		while (iRunning) {
			iSampleClock.nextTick(); // Sleep for the sampling interval
			// Re-checked after the tick so that a stop during the wait skips the refresh.
			if (!iRunning) {
				break;
			}
			iRf.refresh();

		}

	}

	public void stop() {

		iRunning = false;
		iTd.interrupt();
	}

	public void setSampleInterval(int input) {
		// Waits out one tick of the old clock on the caller's thread before the new interval takes
		// effect.
		iSampleClock.nextTick();
		iSampleClock = new NotifyClock(input);

	}

	public Refresher getRefresher() {
		return iRf;
	}

}
