/*
 * Reports memory metrics, reading /proc/meminfo for OS type 6 and UnixNativeMonitors otherwise.
 * For type 6 each metric reparses the file through parseMemInfoFile and reads values with
 * getMemInfo, which converts kilobytes to bytes. get_Used, get_UsedNCMB, get_Available and
 * get_1653400674 then shift right by 20 to report megabytes. The shared, buffers and cached
 * getters report bytes, and the remaining native getters pass values through without conversion.
 */
package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.ScalarDataProbe;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Monitor memory metrics
 */
public class UnixMemoryProbe extends ScalarDataProbe {
	public static final String MEMFILE = "/proc/meminfo";

	public static final int MEMFILE_LINES = 25; // estimate of number of lines
												// in file

	public static final String DEFAULT_VALUE = "0";

	public UnixMemoryProbe() {

	}

	public Long get_Used() {
		Long value = null;

		if (TWGEnvironment.getOSType() == 6) {
			Hashtable t = parseMemInfoFile();
			long total = getMemInfo("MemTotal", t);
			long free = getMemInfo("MemFree", t);
			// Worked units: MemTotal 8000000 kB becomes 8192000000 bytes, and >> 20 divides by
			// 1048576, truncating to 7812 MB.
			value = new Long((total - free) >> 20);
		}

		else
			value = new Long(UnixNativeMonitors.getusedmem() >> 20);

		TWGRas.debugH(512L, "Memory Monitor metric: used memory="
				+ value.longValue());
		return value;
	}

	public Long get_UsedNCMB() {
		Long value = null;

		if (TWGEnvironment.getOSType() == 6) {
			Hashtable t = parseMemInfoFile();
			long total = getMemInfo("MemTotal", t);
			long free = getMemInfo("MemFree", t);
			long cached = getMemInfo("Cached", t);
			long buffers = getMemInfo("Buffers", t);
			// Leaves page cache and buffers out of used memory; other OS types report 0.
			value = new Long((total - free - cached - buffers) >> 20);
		} else
			value = new Long(0);
		TWGRas.debugH(512L,
				"Memory Monitor metric: usedNCMB=" + value.longValue());
		return value;
	}

	public Long get_Available() {
		Long value = null;

		if (TWGEnvironment.getOSType() == 6)
			value = new Long(getMemInfo("MemFree") >> 20);
		else
			value = new Long(UnixNativeMonitors.getavailablemem() >> 20);
		TWGRas.debugH(512L, "Memory Monitor metric: free memory="
				+ value.longValue());
		return value;
	}

	public Long get_1653400674() {
		Long value = null;

		if (TWGEnvironment.getOSType() == 6)
			value = new Long(getMemInfo("MemTotal") >> 20);
		else
			value = new Long(UnixNativeMonitors.gettotalmem() >> 20);
		TWGRas.debugH(512L, "Memory Monitor metric: total memory="
				+ value.longValue());
		return value;
	}

	public Long get_SharedBytes() {

		// Reported in bytes, not megabytes; getMemInfoObj yields 0 for OS types other than 6, and
		// a key missing from the file also reads as 0.
		Long value = getMemInfoObj("MemShared");
		TWGRas.debugH(512L, "Memory Monitor metric: shared memory="
				+ value.longValue());
		return value;
	}

	public Long get_BuffersBytes() {
		Long value = getMemInfoObj("Buffers");
		TWGRas.debugH(512L, "Memory Monitor metric: buffers="
				+ value.longValue());
		return value;
	}

	public Long get_CachedBytes() {
		Long value = getMemInfoObj("Cached");
		TWGRas.debugH(512L, "Memory Monitor metric: cached="
				+ value.longValue());
		return value;
	}

	public Long get_RealMemory() {
		// Passed through from the native layer with no shift, unlike get_Used.
		long realmem = UnixNativeMonitors.getrealmemory();
		TWGRas.debugH(512L, "Memory Monitor metric: real memory="
				+ realmem);

		return new Long(realmem);
	}

	public Long get_ActiveRealMemory() {
		long memavail = UnixNativeMonitors.getactiverealmemory();
		TWGRas.debugH(512L,
				"Memory Monitor metric: active real memory=" + memavail);
		return new Long(memavail);
	}

	public Double get_ActiveVirtualMemoryPercent() {
		double memavail = UnixNativeMonitors.getactivevirtualmemorypercent();
		TWGRas.debugH(512L,
				"Memory Monitor metric: active virtual memory percent="
						+ memavail + "%");
		return new Double(memavail);
	}

	public Long get_ActiveVirtualMemory() {
		long memavail = UnixNativeMonitors.getactivevirtualmemory();
		TWGRas.debugH(512L,
				"Memory Monitor metric: active virtual memory=" + memavail);
		return new Long(memavail);
	}

	public Long get_VirtualMemory() {
		long memavail = UnixNativeMonitors.getvirtualmemory();
		TWGRas.debugH(512L,
				"Memory Monitor metric: virtual memory=" + memavail);
		return new Long(memavail);
	}

	private Hashtable parseMemInfoFile() {
		// MEMFILE_LINES is only the table's initial capacity; more lines still fit.
		Hashtable table = new Hashtable(MEMFILE_LINES);

		try {
			BufferedReader memfile = new BufferedReader(new FileReader(MEMFILE));
			StringTokenizer st;
			String line = memfile.readLine();

			while (line != null) {
				// Splitting on spaces and colons turns "MemTotal:  8000000 kB" into key MemTotal
				// and value 8000000; the unit token is ignored, and a key with no value maps to
				// "0".
				st = new StringTokenizer(line, " :");
				// Parsing stops at the first line with no tokens, so later lines are not read.
				if (!st.hasMoreTokens())
					break;
				String key = st.nextToken();
				String value = st.hasMoreTokens() ? st.nextToken()
						: DEFAULT_VALUE;
				table.put(key, value);
				line = memfile.readLine();
			}
			memfile.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return table;
	}

	// Values in the file are in kilobytes; returns bytes
	private long getMemInfo(String name, Hashtable table) {
		String s = (String) table.get(name);
		if (s == null)
			s = DEFAULT_VALUE;
		// Shifting left by 10 multiplies by 1024, so 4 becomes 4096; a value that is not a decimal
		// integer makes Long.parseLong throw NumberFormatException.
		return Long.parseLong(s) << 10;
	}

	private long getMemInfo(String name) {
		Hashtable table = parseMemInfoFile();
		return getMemInfo(name, table);
	}
	
	private Long getMemInfoObj(String name) {
        if (TWGEnvironment.getOSType() == 6)
        {
            return new Long(getMemInfo(name));
        }
        else
        {
            return new Long(0);
        }
	}
}
