/*
 * Read-write lock built on this object's monitor. Any number of readers may hold it while there is
 * no writer, and one writer holds it once all readers have released. Write access is reentrant and
 * counted in writer_cnt, and the writer may also take read access without waiting.
 */
package com.syrerio.twg.libs;

public class ReadWriteMux {
	private int read_cnt;
	private Thread writer;
	private int writer_cnt;

	public ReadWriteMux() {
		read_cnt = 0;
		writer = null;
		writer_cnt = 0;
	}

	public synchronized void requestWriteAccess() throws InterruptedException {

		Thread t = Thread.currentThread();

		if (t == writer) {
			writer_cnt++;
			return;
		}

		boolean done = false;

		while (!done) {
			if (writer == null && read_cnt == 0) {
				writer = t;
				writer_cnt = 1;
				done = true;
			} else {
				this.wait();
			}
		}
	}

	public synchronized void requestReadAccess() throws InterruptedException {

		Thread t = Thread.currentThread();
		boolean done = false;

		if (t == writer) {
			read_cnt++;
			return;
		}

		while (!done) {
			if (writer != null) {
				this.wait();
			} else {
				done = true;
				read_cnt++;
			}
		}

	}

	public synchronized void releaseWriteAccess() {

		Thread t = Thread.currentThread();

		// A release from any thread other than the writer is ignored.
		if (t == writer) {
			writer_cnt--;
			if (writer_cnt == 0) {
				writer = null;
				this.notifyAll();
			}
		}
	}

	public synchronized void releaseReadAccess() {

		// read_cnt never drops below zero, and reaching zero notifies the waiting writers.
		if (read_cnt > 0)
			read_cnt--;
		if (read_cnt == 0)
			this.notifyAll();
	}

}
