package com.syrerio.twg.libs;

/**
 * A clock that ticks every interval milliseconds from its creation.
 */
public class NotifyClock
{
	private int
		interval;
	private long
		next_tick;

	public NotifyClock(int interval)
	{
		this.interval = interval;
		next_tick = System.currentTimeMillis() + interval;
	}

	/**
	 * Sleeps until the next tick. Ticks stay on the clock's own beat, so the time the caller
	 * spends between calls is not added; a tick already missed is skipped.
	 */
	public synchronized void nextTick()
	{
		long now = System.currentTimeMillis();
		while( next_tick <= now && interval > 0 )
			next_tick += interval;
		try
		{
			Thread.sleep(next_tick - now);
		}
		catch( InterruptedException e )
		{ }
	}
}
