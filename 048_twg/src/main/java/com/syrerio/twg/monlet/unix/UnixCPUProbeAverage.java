/*
 * Reports CPU use as a percentage, plus a process count, and picks its source by
 * TWGEnvironment.getOSType(): native queue lengths for types 4 and 7, the aggregate line of
 * /proc/stat for type 6, and native cumulative counters for other types. The counter-based
 * branches keep the previous sample in old_values and work from deltas. Each call therefore
 * measures the interval since the previous call, or since construction, and then stores the new
 * sample.
 */
package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.ScalarDataProbe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Monitor CPU statistics (average).
 */
public class UnixCPUProbeAverage extends ScalarDataProbe {

	/**
	 * Previous utilization sample, used to compute deltas.
	 */
	double[] old_values = new double[5];

	/**
	 * OS types other than 4, 6 and 7 take their baseline sample here, so the first
	 * get_cpupercentused call already has a delta. Type 6 keeps the zeroed five-element array, so
	 * its first reading is computed from the full cumulative counters.
	 */
	public UnixCPUProbeAverage() {
		int ostype = TWGEnvironment.getOSType();
		if (ostype != 4 && ostype != 6 && ostype != 7) {
			if (ostype == 3)
				old_values = new double[7];

			old_values = UnixNativeMonitors.getutilization();
		}
	}
	public Double get_2872344980() {
		return get_cpupercentused();
	}
	public Double get_cpupercentused() {
		Double value = null;

		if (TWGEnvironment.getOSType() == 4) {

			long numcpus = UnixNativeMonitors.getnumberofcpus();

			double totalqlens = 0.0;
			// Each CPU's one-minute queue length is capped at 1.0 before averaging; with two CPUs
			// at 0.5 and 3.0 the sum is 1.5 and the result 75%.
			for (int i = 0; i < numcpus; i++) {
				double qlen = UnixNativeMonitors.getqueuelength1min(i);
				if (qlen > 1.0)
					qlen = 1.0;
				totalqlens += qlen;
			}

			value = new Double((totalqlens / numcpus) * 100.0);

		}

		else if (TWGEnvironment.getOSType() == 7) {
			double qlen = UnixNativeMonitors.getqueuelength1min(0);
			if (qlen > 1.0)
				qlen = 1.0;
			value = new Double(qlen * 100.0);

		}

		else if (TWGEnvironment.getOSType() == 6) {

			boolean done = false;
			String line = new String();

			try {
				BufferedReader statfile = new BufferedReader(new FileReader("/proc/stat"));
				line = statfile.readLine();

				// Scans for the aggregate line that begins with "cpu " including the space, so
				// per-CPU lines such as cpu0 do not match. If no such line is found, the method
				// returns 0.0 without changing old_values.
				while ((line != null) && (!done)) {
					if (line.startsWith("cpu ")) {
						done = true;
					} else
						line = statfile.readLine();
				}

				if (!done) {
					return new Double(0.0);
				} else
					line = line.substring(4);

				statfile.close();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			StringTokenizer cpustattoks = new StringTokenizer(line);
			double[] num = new double[5];

			int i = 0;
			while ((cpustattoks.hasMoreElements()) && (i < 4)) {
				Long lnum = new Long((String) cpustattoks.nextElement());
				num[i] = lnum.doubleValue();
				i++;
			}

			// Fields are user, nice, system, idle

			double newtotal, oldtotal, total;
			double idle;
			newtotal = (num[0] + num[1] + num[2] + num[3]);
			oldtotal = (old_values[0] + old_values[1] + old_values[2] + old_values[3]);

			// Busy share is one minus the idle fraction of the interval: if the totals grow from
			// 1000 to 1200 while idle grows from 800 to 900, total is 200, idle is 100 and the
			// result is 50%.
			total = newtotal - oldtotal;
			idle = num[3] - old_values[3];

			// The new sample becomes the baseline only after the deltas are taken; a zero interval
			// yields 0.0 instead of dividing by zero.
			old_values = num;
			if (total != 0) {
				double percent = 100.0 * (1.0 - (idle / total));
				value = new Double(percent);
			} else
				value = new Double(0.0);

		}

		else if (TWGEnvironment.getOSType() == 3) {
			int array_sz = 7;

			// Seven native counters are diffed element by element against the previous sample, and
			// the mode in new_values[6] then decides the denominator.
			double[] new_values = UnixNativeMonitors.getutilization();
			double[] delta = new double[array_sz];
			for (int i = 0; i < array_sz; i++)
				delta[i] = new_values[i] - old_values[i];

			if (TWGRas.isDebugEnabledH(512L)) {
				StringBuffer buf = new StringBuffer();
				buf.append("CPU Monitor: when caculating CPU used percent");
				for (int i = 0; i < array_sz; i++) {
					buf.append(",");
					buf.append("new_values[" + i + "]=");
					buf.append(new_values[i]);
				}
				TWGRas.debugH(512L, buf.toString());
				buf.delete(0, buf.length());

				buf.append("CPU Monitor: when caculating CPU used percent");
				for (int i = 0; i < array_sz; i++) {
					buf.append(",");
					buf.append("delta[" + i + "]=");
					buf.append(delta[i]);
				}
				TWGRas.debugH(512L, buf.toString());
			}

			double util;

			// new_values[6] selects the accounting mode
			if (new_values[6] == 0) {
				double total = (delta[0] + delta[1] + delta[2] + delta[3]);
				double usage = (delta[0] + delta[1]);

				if (total != 0)
					util = (usage / total) * 100;
				else
					util = 0.0;
			} else if (new_values[6] == 1) {
				// usage relative to the entitled share, or to the consumed
				// time if that is larger
				double pcputime = (delta[0] + delta[1] + delta[2] + delta[3]);
				double delta_purr = pcputime;
				double usage = (delta[0] + delta[1]);
				// The denominator is the entitled share of the time base, raised to the consumed
				// time when that is larger. With delta[5]=1000 and new_values[4]=40 it is 400, and
				// 200 units in delta[0]+delta[1] give 50%.
				double entitled_purr = delta[5] * new_values[4] / 100;
				if (entitled_purr < delta_purr)
					entitled_purr = delta_purr;
				pcputime = entitled_purr;

				if (pcputime != 0)
					util = (usage / pcputime) * 100;
				else
					util = 0.0;

			} else if (new_values[6] == 2) {
				// shows entitlement consumed
				// e.g. if entitlement 40% and consumes 50%, equiv is 125%
				double delta_time_base = delta[5];
				if (delta_time_base != 0) {
					double delta_purr = (delta[0] + delta[1] + delta[2] + delta[3]);
					double phys_proc_consumed = delta_purr / delta_time_base;
					double entitlement = new_values[4] / 100;
					if (entitlement != 0) {
						double entc = (phys_proc_consumed / entitlement) * 100;
						util = entc;
					} else
						util = 0.0;
				} else
					util = 0.0;
			} else
				util = 0.0;

			old_values = new_values;

			value = new Double(util);
		} else {

			double[] new_values = UnixNativeMonitors.getutilization();

			// Here new_values[0] and new_values[1] serve as a time base and an idle count: a delta
			// of 100 with 25 idle gives 75%.
			double delta_ts = new_values[0] - old_values[0];
			double delta_idle = new_values[1] - old_values[1];

			double util;

			if (delta_ts != 0) {
				util = (100 - (delta_idle / delta_ts) * 100);
			} else
				util = 0.0;

			old_values = new_values;

			value = new Double(util);

		}
		
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.debugH(512L, "CPU Monitor metric: cpu used percent=" + value.doubleValue());
		
		return value;
	}
	public Long get_2872344981() {
		return get_processes();
	}
	public Long get_processes() {
		Long value = null;

		// For OS type 7 the count is the number of names listed under /proc through
		// ProcFileFilter, which accepts every entry; other types ask the native layer.
		if (TWGEnvironment.getOSType() == 7) {

			File procfiles = new File("/proc");
			String[] filelist = procfiles.list(new ProcFileFilter());

			long count = 0;
			for (int i = 0; i < filelist.length; i++) {
				count++;
			}
			value = new Long(count);
		}

		else
			value = new Long(UnixNativeMonitors.getnumberprocesses());
		
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.debugH(512L, "CPU Monitor metric: number of processes="+ value.longValue());
		
		return value;
	}

	// FileNameFilter for /proc/ monitor; accepts every entry
	private class ProcFileFilter implements FilenameFilter {

		public boolean accept(File dir, String name) {
			return true;
		}
	}
}
