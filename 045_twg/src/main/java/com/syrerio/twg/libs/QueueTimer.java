/*
 * Runs each queued element once, on a fixed set of daemon worker threads, when its wake-up time in
 * epoch milliseconds arrives. Pending elements sit in a doubly linked list sorted by wakeupTime
 * from qHead to qTail. enqueue inserts in order and notifies; each worker calls dequeue, which
 * blocks until the head is due, unlinks it and returns it for process(0). finalize interrupts the
 * workers and unlinks every node.
 */
package com.syrerio.twg.libs;

import java.util.Date;

public class QueueTimer {

	private timerNode qHead;
	private timerNode qTail;

	private Thread[] threads;
	private QueueServer[] servers;

	private boolean finalized = false;

	public QueueTimer() {

		this("Generic QueueTimer", 1);
	}

	public QueueTimer(String qname) {

		this(qname, 1);
	}

	public QueueTimer(String qname, int thrd_cnt) {

		String ttl;

		if (thrd_cnt <= 0)
			thrd_cnt = 1;

		threads = new Thread[thrd_cnt];
		servers = new QueueServer[thrd_cnt];

		for (int i = 0; i < thrd_cnt; i++) {
			servers[i] = new QueueServer();
			ttl = qname + " <" + (i + 1) + " of " + thrd_cnt + ">";
			threads[i] = new Thread(servers[i], ttl);
			threads[i].setDaemon(true);
			threads[i].start();
		}

	}

	public void finalize() throws Throwable {

		timerNode t;
		finalized = true;

		for (int i = 0; i < threads.length; i++) {
			if (threads[i] != null)
				threads[i].interrupt();
			servers[i] = null;
			threads[i] = null;
		}

		t = qHead;
		while (t != null) {
			t.prevNode = null;
			t.scElement = null;
			timerNode n = t;
			t = t.nextNode;
			n.nextNode = null;

		}

		qHead = null;
		qTail = null;

		super.finalize();
	}

	/**
	 * With absolute false, tm is an offset from now; for example, 5000 makes the element due five
	 * seconds after the current time.
	 */
	public void enqueue(QueueElement obj, long tm, boolean absolute) {

		if (absolute)
			enqueue(obj, tm);
		else {
			Date now = new Date();
			enqueue(obj, now.getTime() + tm);
		}

	}

	public void enqueue(QueueElement obj, Date d) {

		enqueue(obj, d.getTime());
	}

	public synchronized void enqueue(QueueElement obj, long tm) {

		timerNode n = new timerNode(obj, tm);
		timerNode t = qTail;
		timerNode prev = null;
		if (t == null) {
			qHead = n;
			qTail = n;
		} else {
			// Walks back from the tail past later nodes, so elements with equal times keep their
			// arrival order. Example with 100 and 200 queued: inserting 150 stops at 100 and links
			// 100, 150, 200. Inserting 50 runs off the head and becomes qHead. Inserting 250
			// leaves prev null and is appended.
			while (t != null && t.wakeupTime > n.wakeupTime) {
				prev = t;
				t = t.prevNode;
			}

			if (prev == null) {
				qTail.nextNode = n;
				n.prevNode = qTail;
				qTail = n;
			} else {
				if (t != null) {
					t.nextNode = n;
					n.prevNode = t;
				} else {
					qHead = n;
				}
				n.nextNode = prev;
				prev.prevNode = n;
			}

		}

		// Wakes the workers so one sleeping until a later head re-checks against the new node.
		this.notifyAll();

	}

	public synchronized boolean remove(QueueElement obj) {

		boolean ret = false;
		timerNode t = qHead;

		// Matches by identity, not equals. Only the first node holding obj is unlinked, and false
		// comes back if no node holds it.
		while (t != null && t.scElement != obj)
			t = t.nextNode;

		if (t != null) {
			if (t.prevNode == null)
				qHead = t.nextNode;
			else
				t.prevNode.nextNode = t.nextNode;
			if (t.nextNode == null)
				qTail = t.prevNode;
			else
				t.nextNode.prevNode = t.prevNode;

			t.nextNode = null;
			t.prevNode = null;
			t.scElement = null;
			ret = true;
		}

		return ret;
	}

	private synchronized timerNode dequeue() throws InterruptedException {

		long tm;
		long wtime;
		timerNode t = null;
		do {
			t = qHead;
			if (t == null) {

				wait();
			} else {

				tm = new Date().getTime();
				// The head is not yet due, so this sleeps for the remaining milliseconds and then
				// loops, since a notify or an earlier node may have changed the head.
				if ((wtime = tm - t.wakeupTime) < 0) {
					t = null;
					wait(-wtime);
				} else {

					qHead = t.nextNode;
					
					if( qHead == null)
						qTail = null;
					else
						qHead.prevNode = null;	
						
					t.nextNode = null;
					t.prevNode = null;
				}

			}

		} while (t == null);

		return t;
	}

	private class QueueServer implements Runnable {
		public void run() {
			timerNode o = null;

			while (true) {

				try {
					o = dequeue();
					// A node taken after finalize is dropped without being processed.
					if (finalized)
						return;
					o.scElement.process(0);
					o = null;

				} catch (InterruptedException e) {
					return;
				}

			}
		}

	}

	private static class timerNode {
		timerNode nextNode;
		timerNode prevNode;
		QueueElement scElement;
		long wakeupTime;

		public timerNode(QueueElement scElement, long wakeupTime) {

			this.scElement = scElement;
			this.wakeupTime = wakeupTime;
		}

	}
}
