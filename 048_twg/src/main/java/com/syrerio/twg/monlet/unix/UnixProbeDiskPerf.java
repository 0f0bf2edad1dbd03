/*
 * Reports a per-disk I/O operations-per-second rate for a tabular probe. rowNames builds the
 * device list once. It reads /proc/diskstats when that file existed at construction, and otherwise
 * the disk lines of /proc/stat, and it keys each DeviceData by its label. get_ioOpsPerSec finds
 * the device for a row label and has it take a new sample: DeviceData reads the current read and
 * write counters through getDiskstatsFor or getStats, corrects for 32-bit wraparound, and folds
 * the new rate into a running average. rowNames has to run first, since it is what creates
 * vecDevices.
 */
package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.libs.file.Files;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.TabularDataProbe;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class UnixProbeDiskPerf extends TabularDataProbe
{
	private Hashtable rows=new Hashtable();
	private Hashtable pmRowNames=new Hashtable();
	private int count;
	private Vector vecDevices = null;
	private String strDeviceIgnore = "";
	/**
	 * Checked once when the probe is created; it selects the parsing path for device discovery and
	 * for every later sample.
	 */
	private boolean supportsDiskstats = Files.exists("/proc/diskstats");

	/**
	 * Per-device sampling state: the last read and write counts and the sample time, plus the
	 * averaged rate they produce.
	 */
	private class DeviceData
	{
		private String diskLabel;
		/**
		 * Null selects the aggregate disk_rio/disk_wio lines; otherwise this is the text searched
		 * for in /proc/diskstats or on the disk_io line of /proc/stat.
		 */
		private String scanString;
		private double dblIORate;
		private long longSampleTime;
		private long longLastRIOSample;
		private long longLastWIOSample;
		private boolean firstTimeThrough = true;
		
		private class Values {
			long reads = 0, writes = 0;
		}
	
		public DeviceData(String label)
		{
			super();
			diskLabel = new String(label);
			if(diskLabel.startsWith("Disk:")) {
				scanString = null;
			} else {
				// This takes the location of the left parenthese
				// to the first ':' to the right of it.
				int start = diskLabel.indexOf("(");
				// For a label such as "Disk(3,0):" the scan string becomes "(3,0):", which is how
				// that device's entry begins on the disk_io line.
				int end = diskLabel.indexOf(":", start);
				scanString = new String(
						diskLabel.substring(start, end + 1));
			}
		}
	
		public DeviceData(String label,String scan)
		{
			super();
			diskLabel = label;
			scanString = scan;
		}
	
		public double getIORate()
		{
			return dblIORate;
		}
	
		/**
		 * Takes one sample and updates dblIORate. The first call only records the baseline
		 * counters and time, so the rate stays 0 until the second call, and the sampling interval
		 * is whatever time passes between calls.
		 */
		public void CalcDiskIORate()
		{
			long longCurrSysTime = System.currentTimeMillis();
			long longDeltaMillis = longCurrSysTime - longSampleTime;
			
			Values io = getCurrentValues();
			long longCurrRIO = io.reads;
			long longCurrWIO = io.writes;
			// 0xffffffff, the largest 32-bit counter value, used to undo wraparound.
			long long4gig = Long.parseLong("ffffffff", 16);
			boolean rioOverflow = false;
			boolean wioOverflow = false;
			long longOrgRIO = 0, longOrgWIO = 0;
			if(!firstTimeThrough)
			{
				// A count below the last sample is taken as a 32-bit wrap. With last 4294967290
				// and current 5, current becomes 5 + 5 + 1 = 11 and last is zeroed, so the delta
				// is 11. The raw 5 is kept in longOrgRIO so that it becomes the next baseline, not
				// 11.
				if(longCurrRIO < longLastRIOSample)
				{
					rioOverflow = true;
					longOrgRIO = longCurrRIO;
					longCurrRIO = longCurrRIO 
							+ (long4gig - longLastRIOSample) + 1;
					longLastRIOSample = 0;
				}
							
				if(longCurrWIO < longLastWIOSample)
				{
					wioOverflow = true;
					longOrgWIO = longCurrWIO;
					longCurrWIO = longCurrWIO 
							+ (long4gig - longLastWIOSample) + 1;
					longLastWIOSample = 0;
				}
			}
			else
				firstTimeThrough = false;	
		
			// longSampleTime is 0 only before the first sample, and a zero interval would divide
			// by zero, so in either case the rate is left unchanged.
			if((longSampleTime != 0) && (longDeltaMillis > 0))
			{
				// Reads and writes are summed. For example, with an old rate of 100 and 300
				// operations over 1500 ms, the new reading is 200 per second and the stored rate
				// becomes (100 + 200) / 2 = 150.
				long longDeltaIO = 
						(longCurrRIO - longLastRIOSample) + 
						(longCurrWIO - longLastWIOSample);
				// This shouldn't happen, but check anyway
				if(longDeltaIO < 0)
					longDeltaIO = 0;
				// Average with previous value, (it's tracked over more than
				// 1 sample)
				dblIORate = ((dblIORate + (((double)longDeltaIO)
						/ longDeltaMillis * 1000)) / 2);
			}
		
			// Save the sys time for next time
			longSampleTime = longCurrSysTime;
			// Restores the unadjusted counter after a wrap so the next delta is measured from what
			// the kernel actually reported.
			if(rioOverflow)
				longLastRIOSample = longOrgRIO;
			else
				longLastRIOSample = longCurrRIO;
			if(wioOverflow)
				longLastWIOSample = longOrgWIO;
			else
				longLastWIOSample = longCurrWIO;
		}

		/**
		 * Reads the current cumulative read and write counts, leaving either at 0 when the source
		 * yields nothing usable.
		 */
		private Values getCurrentValues() {
			Values io = new Values();
			if (supportsDiskstats) {
				Vector ioStats = getDiskstatsFor(scanString);
				// Needs at least eight tokens. After major, minor and name, token 3 is reads
				// completed and token 7 is writes completed.
				if (ioStats.size() > TOTAL_WRITES_POS) {
					io.reads = parseLong(ioStats, TOTAL_READS_POS);
					io.writes = parseLong(ioStats, TOTAL_WRITES_POS);
				}
			} else if (scanString != null) {
				io.reads = this.getReadIO(scanString);
				io.writes = this.getWriteIO(scanString);
			} else {
				io.reads = this.getReadIO();
				io.writes = this.getWriteIO();
			}
			return io;
		}

		public long getReadIO()
		{
			// getStats keeps this aggregate line only when it splits into exactly five tokens, the
			// name and four counts; index 1 is the first count.
			Vector ioStats = getStats("disk_rio", null);
			long longReturn;
			if(ioStats.size() == 0)
			{
				if(TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "Empty Vector returned");
				longReturn = 0;
			}
			else
				longReturn = 
						Long.parseLong((String)ioStats.elementAt(1));
			return longReturn;
		}
	
		/**
		 * getStats returns the five numbers of this device's tuple on the disk_io line, and index
		 * 1 is its read count: 4 for "(10,4,80,6,48)".
		 */
		public long getReadIO(String scanStr)
		{
			Vector ioStats = getStats("disk_io:", scanStr);
			long longReturn;
			
			if(ioStats.size() == 0)
			{
				if(TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "Empty Vector returned");
				longReturn = 0;
			}
			else
				longReturn = Long.parseLong((String)ioStats.elementAt(1));
			
			return longReturn;
		}
	
		public long getWriteIO()
		{
			// Same parsing as getReadIO(), applied to the disk_wio line.
			Vector ioStats = getStats("disk_wio", null);
			long longReturn;
	
			if(ioStats.size() == 0)
			{
				if(TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "Empty vector returned");
				longReturn = 0;
			}
			else
				longReturn = Long.parseLong((String)ioStats.elementAt(1));
			
			return longReturn;
		}
	
		/**
		 * Same tuple as getReadIO(String), but index 3, the write count: 6 for "(10,4,80,6,48)".
		 */
		public long getWriteIO(String scanStr)
		{
			Vector ioStats = getStats("disk_io:", scanStr);
			long longReturn;
			
			if(ioStats.size() == 0)
			{
				if(TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "Empty vector returned");
				longReturn = 0;
			}
			else
				longReturn = Long.parseLong((String)ioStats.elementAt(3));
	
			return longReturn;
		}
	}

    private static final String PROC_STAT_PATH = "/proc/stat";
    private static final String PROC_DISKSTATS_PATH = "/proc/diskstats";
    /**
     * Token positions in a /proc/diskstats line after splitting on spaces.
     */
    private static final int MAJOR_POS = 0;
    private static final int MINOR_POS = 1;
    private static final int DEVICE_NAME_POS = 2;
    private static final int TOTAL_READS_POS = 3;
    private static final int TOTAL_WRITES_POS = 7;

	public UnixProbeDiskPerf()
	{
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "UnixProbeDiskPerf constructed, " +
					"supportsDiskstats=" + supportsDiskstats);
	}

	public Enumeration rowNames() throws MonletProviderException
	{
		// The device list is built only while rows is empty, so it is scanned once and then
		// reused. If no devices were found, the next call scans again with a fresh vecDevices.
		// Each label maps to its index in vecDevices.
		if (rows.size()==0) 
		{
			vecDevices = new Vector(5);
			getDevices(); //Fill Vector
			count = vecDevices.size();
			for(int i = 0; i < count; i++) 
			{
				DeviceData dd = (DeviceData)vecDevices.elementAt(i);
				rows.put(dd.diskLabel,new Integer(i));
				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "UnixProbeDiskPerf rows: " + 
							dd.diskLabel);
			}
		}

		return rows.keys();
	}

	/**
	 * Nothing happens here; each get_ioOpsPerSec call takes its own sample.
	 */
	public void refresh() throws MonletProviderException
	{
	}

	/**
	 * Each call advances that device's sample, so two calls for one row in quick succession
	 * shorten the second interval. An unknown label yields 0.
	 */
	public double get_ioOpsPerSec(String index)
	{
		DeviceData device = null;
		for(int i = 0; i < vecDevices.size(); i++)
		{
			device = (DeviceData) vecDevices.elementAt(i);
			if(device.diskLabel.equals(index))
			{
				device.CalcDiskIORate();
				return device.getIORate();
			}
		}
		return 0;
	}

	public void getDevices()
	{
		if (supportsDiskstats) {
			getDevicesFromDiskstats();
		} else {
			getDevicesFromStats();
		}
	}

	private void getDevicesFromStats() {
		String strBuffer = "";
		try
		{
			BufferedReader devfile = new BufferedReader(new FileReader(
					PROC_STAT_PATH));
			strBuffer = devfile.readLine();
			while(strBuffer != null)
			{
				// A disk_rio line means only aggregate counters exist, so a single device labelled
				// "Disk:" is added and scanning stops.
				if(strBuffer.startsWith("disk_rio"))
				{
					DeviceData dd = new DeviceData("Disk:");
					vecDevices.addElement(dd);
					devfile.close();
					return;
				}
				else if(strBuffer.startsWith("disk_io:"))
				{
					int colonIndex = strBuffer.indexOf(":");
					int nextColonIndex = colonIndex;
					int colonCount = 0;
					while((nextColonIndex = 
							strBuffer.indexOf(":", nextColonIndex + 1)) != -1)
						colonCount++;
					int closedParenIndex = 0;
					int openParenIndex;
					// Walks each "(major,minor):(counts)" entry. The label runs from the "(" to
					// the colon after it, giving "Disk(3,0):", and the next search starts at the
					// ")" that closes the counts.
					while((openParenIndex = 
							strBuffer.indexOf("(", closedParenIndex)) != -1)
					{
						colonIndex = strBuffer.indexOf(":", openParenIndex);
						DeviceData dd = new DeviceData("Disk" +
								strBuffer.substring(openParenIndex,
								colonIndex + 1));
						vecDevices.addElement(dd);
						closedParenIndex = strBuffer.indexOf(")", colonIndex);
					}
				}
				strBuffer = devfile.readLine();
			}
			devfile.close();
		}
		catch(IOException e)
		{
			// A read failure is not reported, and any devices added before it stay in the list.
			strBuffer = "";
		}
		if(strBuffer == null)
			strBuffer = "";
	}

	private void getDevicesFromDiskstats() {
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L, "UnixProbeDiskPerf getDevicesFromDiskstats");
		try {
			BufferedReader handle = new BufferedReader(new FileReader(PROC_DISKSTATS_PATH));
			String line;
			while ((line = handle.readLine()) != null) {
				Vector toks = Strings.toVector(line, " ");
				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, 
						"UnixProbeDiskPerf getDevicesFromDiskstats " +
						"line=" + line);

				// Lines with fewer than seven tokens are skipped, and the rest are kept only if
				// isHardDrive accepts them. The device name serves as both label and scan string.
				if (toks.size() >= 7 && isHardDrive(toks)) {
					String id = (String) toks.elementAt(DEVICE_NAME_POS);
					vecDevices.addElement(new DeviceData(id, id));
				}
			}
			handle.close();
		} catch (IOException e) {
			TWGRas.error(512L, "UnixProbeDiskPerf getDevicesFromDiskstats", e);
		}
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "UnixProbeDiskPerf getDevicesFromDiskstats");
	}

	/**
	 * Returns the tokens from the first /proc/stat line starting with strStart, or an empty
	 * vector; later matching lines are never examined. With scanStr, that line must contain it,
	 * and the tuple after the following colon is split on parentheses, commas and spaces. Without
	 * scanStr, the whole line is split on whitespace. Any result other than five tokens is
	 * replaced by an empty vector.
	 */
	public Vector getStats(String strStart, String scanStr)
	{
		StringTokenizer memtok;
		int diskid, colonIndex, openParenIndex, closedParenIndex;
		String strBuffer = "";
		Vector retVec = new Vector(5);
		
		try 
		{
			// read the status file
			BufferedReader fhstatfile = 
					new BufferedReader(new FileReader(PROC_STAT_PATH));
			while(true) 
			{
				// loop until we get the start string that they want
				strBuffer = fhstatfile.readLine();
				if(strBuffer == null)
				{
					fhstatfile.close();
					return retVec;
				}
				else if(strBuffer.startsWith(strStart))
				{
					// we found the line with the start string
					if(scanStr != null)
					{
						// check to see if this line has the String they want
						if((diskid = strBuffer.indexOf(scanStr)) != -1)
						{
							colonIndex = strBuffer.indexOf(":", diskid);
							if(colonIndex != -1)
							{
								openParenIndex = strBuffer.indexOf("(", 
										colonIndex);
								closedParenIndex = strBuffer.indexOf(")", 
										colonIndex);
								if(openParenIndex != -1 && closedParenIndex != -1)
								{
									memtok = new StringTokenizer(
											strBuffer.substring(openParenIndex, 
											closedParenIndex), "(), ");
									while(memtok.hasMoreTokens()) 
									{
										String temp = memtok.nextToken();
										retVec.addElement(temp);
									}
									if(retVec.size() != 5)
										retVec = new Vector(5);
								}
								else
								{
									fhstatfile.close();
									return retVec;
								}
							}
							else
							{
								fhstatfile.close();
								return retVec;
							}
						}
					}
					else
					{
						//seperate the tokens for parsing 
						memtok=new StringTokenizer(strBuffer);
						
						while(memtok.hasMoreTokens()) 
						{
							String temp = memtok.nextToken(); //Grab token from strings
							retVec.addElement(temp); //Add to Vector
						}
						
						if(retVec.size() != 5)
							retVec = new Vector(5);
					}
					fhstatfile.close();
					return retVec;
				}
			}
		} 
		catch(IOException e) 
		{
			// just dump the stack trace
			e.printStackTrace();
		}
	
		return retVec;
	}

	/**
	 * Returns the tokens of the last line containing the name followed by a space. If no line
	 * matches, it returns an empty vector, which getCurrentValues treats as zero counts.
	 */
	private Vector getDiskstatsFor(String s) {
		Vector result = new Vector(14);
		try {
			BufferedReader handle = new BufferedReader(new FileReader(PROC_DISKSTATS_PATH));
			String line;
			while ((line = handle.readLine()) != null) {
				// Disk name includes a trailing space to avoid matches between
				// hda and hda1 for example which could occur in the case where a
				// disk just contained one partition
				if (line.indexOf(s + " ") != -1) {
					result = Strings.toVector(line, " ");
				}
			}
			handle.close();
		} catch (IOException e) {
			TWGRas.error(512L, "UnixProbeDiskPerf getDiskstatsFor", e);
		}
		return result;
	}

	private long parseLong(Vector line, int index) {
		return Long.parseLong((String) line.elementAt(index));
	}

	private boolean isHardDrive(Vector toks) {
		boolean result;
		long majorId = parseLong(toks, MAJOR_POS);
		long minorId = parseLong(toks, MINOR_POS);
		String id = (String) toks.elementAt(DEVICE_NAME_POS);
		// For majors 160 and 161, only minors that are multiples of 32 count as whole disks: minor
		// 32 passes and 33 does not. Otherwise the name must start with hd, sd, ea or dasd and
		// must not end in a digit, so sda passes and sda1 does not.
		if (majorId == 160 || majorId == 161) {
			result = (minorId % 32) == 0;  // Attempt to filter out partitions
		} else {
			result = ((id.startsWith("hd") || id.startsWith("sd") || id.startsWith("ea") || 
					id.startsWith("dasd")) && !Character.isDigit(id.charAt(id.length() - 1)));
		}
		return result;
	}
}
