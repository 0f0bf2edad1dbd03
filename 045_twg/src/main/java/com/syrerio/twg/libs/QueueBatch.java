/*
 * Runs queued elements on a pool of daemon worker threads, each calling process(1) on elements it
 * takes from a shared ObjectQueue. By default the workers start in the constructor and block on
 * the queue until finalize interrupts them. With die_when_idle, enqueue starts workers on demand,
 * and a worker that gets nothing within idle_tm frees its slot and ends. Every enqueue raises
 * queuedCount and every processed or removed element lowers it, so waitForIdle returns once all
 * enqueued work is finished or withdrawn.
 */
package com.syrerio.twg.libs;

public class QueueBatch {

	private ObjectQueue queue;

	private int idle_thrd_cnt;
	private boolean die_when_idle;
	private int idle_tm;
	private Thread[] threads;
	private QueueServer[] servers;
	private String qname;
	private boolean finalized = false;
	
	private long queuedCount;

	private class Waiter {

		private synchronized void waitForIdle() {

			while (queuedCount != 0) {
				try {
					wait();
				} catch (InterruptedException e) {
				}
			}

		}

		private synchronized void callNotifyAll() {
			notifyAll();
		}

	}

	private Waiter waiter;

	public QueueBatch() {
		this("Generic QueueBatch", 1);
	}

	public QueueBatch(String qname) {
		this(qname, 1, false, 0);
	}

	public QueueBatch(String qname, int thrd_cnt) {
		this(qname, thrd_cnt, false, 0);
	}

	/**
	 * Idle workers in this mode wait 500 units of idle_tm before ending.
	 */
	public QueueBatch(String qname, int thrd_cnt, boolean die_when_idle) {
		this(qname, thrd_cnt, die_when_idle, 5 * 100);
	}

	public QueueBatch(String qname, int thrd_cnt, boolean die_when_idle, int tm) {

		String ttl;
		waiter = new Waiter();
		this.die_when_idle = die_when_idle;
		this.qname = qname;

		this.idle_tm = tm;
		queue = new ObjectQueue();
		if (thrd_cnt <= 0)
			thrd_cnt = 1;

		threads = new Thread[thrd_cnt];
		this.idle_thrd_cnt = 0;
		this.servers = new QueueServer[thrd_cnt];

		if (!this.die_when_idle) {
			for (int i = 0; i < thrd_cnt; i++) {
				servers[i] = new QueueServer();
				// Threads are named by position: qname "Q" with three threads gives "Q <1 of 3>"
				// through "Q <3 of 3>".
				ttl = qname + " <" + (i + 1) + " of " + thrd_cnt + ">";
				threads[i] = new Thread(servers[i], ttl);
				threads[i].setDaemon(true);
				threads[i].start();
			}
		}

	}

	/**
	 * The finalized flag lets a default-mode worker tell this interrupt apart from any other.
	 */
	public void finalize() throws Throwable {

		finalized = true;
		for (int i = 0; i < threads.length; i++) {
			if (threads[i] != null)
				threads[i].interrupt();
			servers[i] = null;
			threads[i] = null;
		}

		super.finalize();
	}

	public void enqueue(QueueElement obj) {

		String ttl;
		// The count rises before the element is visible to workers. A worker finishing it
		// therefore cannot bring the count to zero while other work is still pending.
		incQueuedCount();
		if (die_when_idle) {
			synchronized (queue) {
				queue.enqueue(obj);
				// A worker starts only when queued elements outnumber the waiting workers; one
				// element with no idle worker starts one. It takes the first empty slot, and if
				// every slot is busy the element waits for a running worker.
				if (queue.getQueueLength() > idle_thrd_cnt) {

					for (int i = 0; i < threads.length; i++) {
						if (threads[i] == null) {
							servers[i] = new QueueServer();
							ttl = qname + " <" + (i + 1) + " of "
									+ threads.length + ">";
							threads[i] = new Thread(servers[i], ttl);
							threads[i].setDaemon(true);
							threads[i].start();
							break;
						}
					}
				}

			}

		} else {
			queue.enqueue(obj);

		}

	}

	public boolean remove(QueueElement obj) {
		boolean ret;

		ret = queue.remove(obj);
		if (ret){
			decQueuedCount();
		}
		// Wakes waitForIdle even when nothing was removed, because the waiter re-checks the count.
		waiter.callNotifyAll();

		return ret;
	}

	public class QueueServer implements Runnable {
		public void run() {
			QueueElement o = null;

			while (true) {

				if (die_when_idle) {

					synchronized (queue) {
						try {
							idle_thrd_cnt++;
							o = (QueueElement) queue.dequeue(idle_tm);

						} catch (InterruptedException e) {
							o = null;
						}
						idle_thrd_cnt--;
						// A null result means the idle wait ran out or was interrupted. The worker
						// clears its own slot, so enqueue can start a replacement there.
						if (o == null) {
							for (int i = 0; i < threads.length; i++) {
								if (threads[i] == Thread.currentThread()) {
									threads[i] = null;
									servers[i] = null;
									break;
								}
							}
							return;
						}
					}
				} else {

					try {
						o = (QueueElement) queue.dequeue();
					} catch (InterruptedException e) {
						// In this mode, only an interrupt that comes after finalize ends the
						// worker.
						if (finalized) {
							for (int i = 0; i < threads.length; i++) {
								if (threads[i] == Thread.currentThread()) {
									threads[i] = null;
									servers[i] = null;
									break;
								}
							}
							return;
						}
						// Any other interrupt brought no element, so nothing is processed or
						// counted down.
						continue;
					}
				}
				try {
					o.process(1);
				} catch (RuntimeException e) {
					// A failing element does not end the worker; the exception goes to the
					// thread's handler.
					Thread.currentThread().getUncaughtExceptionHandler()
							.uncaughtException(Thread.currentThread(), e);
				} finally {
					// Runs after both success and failure, so the count falls once per element
					// taken and waitForIdle is woken each time.
					decQueuedCount();
					o = null;
					waiter.callNotifyAll();
				}

			}
		}
	}

	public synchronized void incQueuedCount() {
		queuedCount++;
	}

	public synchronized void decQueuedCount() {
		queuedCount--;
	}
	
	public void waitForIdle(){
		waiter.waitForIdle();
	}

}
