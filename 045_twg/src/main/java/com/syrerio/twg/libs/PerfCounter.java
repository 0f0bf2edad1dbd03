/*
 * Measures elapsed time for labelled code sections. It uses a native tick counter from the
 * "twgperf" library when that library loads, and millisecond wall-clock time otherwise. A
 * measurement runs start, then optionally pause and resume, then stop. Each stop adds one interval
 * to the total and to the call count. Each counter registers itself in a static list that
 * printCounters reports, until close removes it.
 */
package com.syrerio.twg.libs;

import java.util.Vector;

public class PerfCounter
{
    /**
     * Ticks per second used to turn counts into milliseconds; it is 1000 in millisecond mode.
     */
    private long perf_freq;
    private long last_start;
    private long total_cnt;
    private int start_cnt;
    private long accum_total;
    private static Vector counters = new Vector();
    /**
     * Shared by all instances; set once by the static loader and cleared by any constructor that
     * reads a zero frequency.
     */
    private static boolean native_found;
    private String label;

    /**
     * A missing library only leaves native_found false. A SecurityException is rethrown, which
     * makes the class fail to initialize.
     */
    static
    {
        boolean tpf_lib_loaded = false;
        try
        {
            tpf_lib_loaded = false;
            System.loadLibrary("twgperf");
            tpf_lib_loaded = true;
        }
        catch(SecurityException se)
        {
            System.out.println("Not authorized to loadLibrary(twgperf)");
            throw se;
        }
        catch(UnsatisfiedLinkError ule)
        {
            ; // ignore
        }
        native_found = tpf_lib_loaded;
    }

    private static native long readPerfCounter();
    private static native long readPerfFreq();

    /**
     * Reads the native frequency when the library is present. A zero frequency switches the shared
     * flag to millisecond timing, so getTotalTime never divides by zero for this counter.
     */
    public PerfCounter(String label)
    {
        // Use the native performance counter when available,
        // otherwise fall back to millisecond timing.
        this.label = label;
        if(native_found)
        {
            perf_freq = readPerfFreq();
            if(perf_freq == 0)
            {
                native_found = false;
                perf_freq = 1000;
            }
        }
        else
            perf_freq = 1000;
        last_start = 0;
        total_cnt = 0;
        start_cnt = 0;
        // Registration keeps the counter reachable from the static list until close is called.
        counters.addElement(this);
    }

    public void close()
    {
        counters.removeElement(this);
    }

    public final void start()
    {
        if(native_found)
            last_start = readPerfCounter();
        else
            last_start = System.currentTimeMillis();
    }

    /**
     * Adds the current interval plus the time banked by pause, then clears the bank. For example,
     * start at 0, pause at 30, resume at 50 and stop at 80 add 30 + 30 = 60 ticks, leaving out the
     * 20-tick pause.
     */
    public final void stop()
    {
        if(native_found)
            total_cnt+=((readPerfCounter()-last_start) + accum_total);
        else
            total_cnt+=((System.currentTimeMillis()-last_start) + accum_total);
        accum_total = 0;
        start_cnt++;
    }

    /**
     * Banks the ticks since the last start or resume; resume must follow before stop, or the
     * paused time is counted again.
     */
    public final void pause()
    {
        if(native_found)
            accum_total += (readPerfCounter()-last_start);
        else
            accum_total += (System.currentTimeMillis()-last_start);
    }

    public final void resume()
    {
        if(native_found)
            last_start = readPerfCounter();
        else
            last_start = System.currentTimeMillis();
    }

    public double getTotalTime()
    {
        // Converts ticks to milliseconds: 5000 ticks at 1000 per second give 5000 ms, and at
        // 1,000,000 per second they give 5 ms.
        return (1000 * ((double)total_cnt)/perf_freq);
    }

    public double getAverageTime()
    {
        // Mean milliseconds per completed start/stop pair; it is 0 before the first stop.
        if(start_cnt > 0)
            return (getTotalTime()/start_cnt);
        return 0;
    }

    public int getStartCount()
    {
        return start_cnt;
    }

    public static void printCounters()
    {
        PerfCounter counter;
        int i;
        int count = counters.size();

        System.out.println("Performance counters:");
        for(i=0;i<count;i++)
        {
            counter = (PerfCounter)counters.elementAt(i);
            if(counter == null)
                continue;
            System.out.println("Counter: "+counter.label+
                               ", Ttotal="+counter.getTotalTime()+"msec"+
                               ", Tavg="+counter.getAverageTime()+"msec"+
                               ", Ncalls="+counter.getStartCount()+
                               ", freq="+counter.perf_freq+"/sec"
                               );
        }
    }
}
