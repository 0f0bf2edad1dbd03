/*
 * Exposes per-interface network rates from the Linux /proc/net/dev counters as a table whose rows
 * are interface names. rowNames() must run first: it reads an optional properties file for an
 * ignore list, scans /proc/net/dev once to build vecDevices and the rows map, and caches them.
 * Each get_ call then re-reads that device's line, compares the counters with the last sample kept
 * in its DeviceData, and updates a smoothed per-second rate. Byte and packet rates keep separate
 * timestamps and samples, so polling one does not shorten the other's interval.
 */
package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.TabularDataProbe;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

//
//	This class is responsible to implement Network Related metrics.
//
public class UnixProbeLans extends TabularDataProbe {

	/**
	 * Maps each device name to its position in vecDevices; filled once by rowNames.
	 */
	private Hashtable rows     = new Hashtable();
	private Hashtable pmRowNames = new Hashtable();
	private int     count;
	/**
	 * Null until rowNames runs; every get_ and Calc method reads its size, so they throw
	 * NullPointerException if called before rowNames.
	 */
	private Vector vecDevices = null;
	private String strDeviceIgnore = "";

	private static final String PROC_NET_DEV_PATH = "/proc/net/dev";
	//
	//	Class Constructor
	//
	public UnixProbeLans() {
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.debug(512L, "Constructing the UnixProbeLans");
	}

	public Enumeration rowNames() throws MonletProviderException {

		DeviceData dd;

		// The scan happens only while rows is empty, so a host with no listed devices is rescanned
		// on every call, while a non-empty result is cached for the life of the probe.
		if (rows.size() == 0) {
			vecDevices = new Vector(5);
			getDevices();
			count = vecDevices.size();
			for (int i = 0; i < count; i++) {
				dd = (DeviceData) vecDevices.elementAt(i);
				rows.put(dd.DeviceName, new Integer(i));
				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "UNIXLans rows: " + dd.DeviceName);
			}
		}
		// Hashtable key order is not defined, so rows may come back in any order.
		return rows.keys();
	}

	public void refresh() throws MonletProviderException {
	}

	/**
	 * Holds one interface's previous counter samples, sample times and smoothed rates between
	 * polls.
	 */
	public class DeviceData {
		public String DeviceName = new String("");
		//Used for  Bytes received/Tran Per Second calculation
		public long longLastRecBytesSample = 0;
		public long longLastTxBytesSample = 0;
		//Used for  Packets Received/Tran Per Second calculation
		public long longLastRecPacketsSample = 0;
		public long longLastTxPacketsSample = 0;

		public double dblBytesRate;
		public double dblPacketsRate;
		/**
		 * Millisecond times of the last byte and packet samples; zero means no sample has been
		 * taken yet.
		 */
		public long longSampleTimeBytes;
		public long longSampleTimePkt;
		public boolean firstTimeThroughBytes;
		public boolean firstTimeThroughPkts;

		public DeviceData() {
			firstTimeThroughBytes = true;
			firstTimeThroughPkts = true;
		}
	}

	public double get_BytesPerSecond(String index) {

		UnixProbeLans.DeviceData device = null;

		// Unknown names leave every DeviceData unchanged, and the lookup below then returns 0.0.
		CalcBytesRate(index);

		for (int i = 0; i < vecDevices.size(); i++) {
			device = (UnixProbeLans.DeviceData) vecDevices.elementAt(i);
			if (device.DeviceName.equals(index))
				return device.dblBytesRate;
		}

		return 0.0;
	}

	public double get_PacketsPerSecond(String index) {

		UnixProbeLans.DeviceData device = null;

		CalcPacketsRate(index);

		for (int i = 0; i < vecDevices.size(); i++) {
			device = (UnixProbeLans.DeviceData) vecDevices.elementAt(i);

			if (device.DeviceName.equals(index))
				return device.dblPacketsRate;
		}

		return 0.0;
	}

	//this method calculates the number of bytes received and trans per sec.
	//The adapter counters wrap around at 32 bits, therefore the code needs
	//to take some action when the sampled value is below the previous one.
	public void CalcBytesRate(String index) {
		boolean recBytesOverflow = false;
		boolean txBytesOverflow = false;
		long longCurrRecBytes, longCurrTxBytes;
		long longOrgRecBytes = 0;
		long longOrgTxBytes = 0;
		long longDeltaBytes;
		String strDeviceName;
		// 0xffffffff, the largest value a 32-bit counter holds before wrapping to zero.
		long long4gig = Long.parseLong("ffffffff", 16);

		int n = vecDevices.size();
		UnixProbeLans.DeviceData objDeviceData;
		for (int i = 0; i < n; i++) {
			objDeviceData = (UnixProbeLans.DeviceData) vecDevices.elementAt(i);
			if (objDeviceData.DeviceName.equals(index)) {
				strDeviceName = objDeviceData.DeviceName;

				long longCurrSysTime = System.currentTimeMillis();
				long longDeltaMillis = longCurrSysTime - objDeviceData.longSampleTimeBytes;
				longCurrRecBytes = getReadRecBytes(strDeviceName);
				longCurrTxBytes = getReadTxBytes(strDeviceName);

				//If this is the first sample, do nothing, there is not enough
				//information to calculate the rate, therefore, the rate will have
				//a value of 0

				if (objDeviceData.firstTimeThroughBytes == false) {
					if (longCurrRecBytes < objDeviceData.longLastRecBytesSample) {
						recBytesOverflow = true;
						longOrgRecBytes = longCurrRecBytes;
						// Adds the distance from the old sample up to the wrap point. Example:
						// last 4294967200 and current 100 give 100 + 95 + 1 = 196 bytes.
						longCurrRecBytes =
							longCurrRecBytes + (long4gig - objDeviceData.longLastRecBytesSample) + 1;
						// Zeroing the old sample makes the delta below equal the unwrapped value
						// from the line above.
						objDeviceData.longLastRecBytesSample = 0;
					}

					//Transmitted Bytes
					if (longCurrTxBytes < objDeviceData.longLastTxBytesSample) {
						txBytesOverflow = true;
						longOrgTxBytes = longCurrTxBytes;
						longCurrTxBytes =
							longCurrTxBytes + (long4gig - objDeviceData.longLastTxBytesSample) + 1;
						objDeviceData.longLastTxBytesSample = 0;
					}
				} else
					objDeviceData.firstTimeThroughBytes = false;

				// On the first call the stored time is zero, so no rate is computed and the rate
				// stays 0.0; only the sample and time are stored.
				if (objDeviceData.longSampleTimeBytes != 0 && longDeltaMillis > 0) {
					longDeltaBytes =
						(
							(longCurrRecBytes - objDeviceData.longLastRecBytesSample)
								+ (longCurrTxBytes - objDeviceData.longLastTxBytesSample));
					if (longDeltaBytes < 0)
						longDeltaBytes = 0;
					//Average the new per-second rate with the previous rate
					objDeviceData.dblBytesRate =
						(objDeviceData.dblBytesRate + ((double) longDeltaBytes / longDeltaMillis) * 1000.0) / 2;
				}

				// Updated on every call, including the first, so the next interval is measured
				// from here.
				objDeviceData.longSampleTimeBytes = longCurrSysTime;

				//After an overflow, keep the original sampled value as the last sample.
				if (recBytesOverflow) {
					// Stores the raw counter, not the unwrapped sum, so the next delta is measured
					// from the counter's real value.
					objDeviceData.longLastRecBytesSample = longOrgRecBytes;
					recBytesOverflow = false;
					longOrgRecBytes = 0;
				} else
					objDeviceData.longLastRecBytesSample = longCurrRecBytes;

				if (txBytesOverflow) {
					objDeviceData.longLastTxBytesSample = longOrgTxBytes;
					txBytesOverflow = false;
					longOrgTxBytes = 0;
				} else
					objDeviceData.longLastTxBytesSample = longCurrTxBytes;
			}
		}
	}

	//this method calculates the number of received and transmitted packets per sec.
	//The adapter counters wrap around at 32 bits, therefore the code needs
	//to take some action when the sampled value is below the previous one.

	public void CalcPacketsRate(String index) {
		boolean recPacketsOverflow = false;
		boolean txPacketsOverflow = false;
		long longCurrRecPackets,
			longCurrTxPackets;
		long longOrgRecPackets = 0;
		long longOrgTxPackets = 0;
		long longDeltaPackets;
		String strDeviceName;
		long long4gig = Long.parseLong("ffffffff", 16);

		int n = vecDevices.size();
		UnixProbeLans.DeviceData objDeviceData;
		for (int i = 0; i < n; i++) {
			objDeviceData = (UnixProbeLans.DeviceData) vecDevices.elementAt(i);
			if (objDeviceData.DeviceName.equals(index)) {
				strDeviceName = objDeviceData.DeviceName;

				long longCurrSysTime = System.currentTimeMillis();
				long longDeltaMillis = longCurrSysTime - objDeviceData.longSampleTimePkt;
				longCurrRecPackets = getReadRecPackets(strDeviceName);
				longCurrTxPackets = getReadTxPackets(strDeviceName);

				//If this is the first sample, do nothing, there is not enough
				//information to calculate the rate, therefore, the rate will have
				//a value of 0

				if (objDeviceData.firstTimeThroughPkts == false) {
					if (longCurrRecPackets < objDeviceData.longLastRecPacketsSample) {
						recPacketsOverflow = true;
						longOrgRecPackets = longCurrRecPackets;
						longCurrRecPackets =
							longCurrRecPackets + (long4gig - objDeviceData.longLastRecPacketsSample) + 1;
						objDeviceData.longLastRecPacketsSample = 0;
					}

					if (longCurrTxPackets < objDeviceData.longLastTxPacketsSample) {
						txPacketsOverflow = true;
						longOrgTxPackets = longCurrTxPackets;
						longCurrTxPackets =
							longCurrTxPackets + (long4gig - objDeviceData.longLastTxPacketsSample) + 1;
						objDeviceData.longLastTxPacketsSample = 0;
					}
				} else
					objDeviceData.firstTimeThroughPkts = false;

				if (objDeviceData.longSampleTimePkt != 0 && longDeltaMillis > 0) {
					longDeltaPackets =
						(
							(longCurrRecPackets - objDeviceData.longLastRecPacketsSample)
								+ (longCurrTxPackets - objDeviceData.longLastTxPacketsSample));
					if (longDeltaPackets < 0)
						longDeltaPackets = 0;
					//Average the new per-second rate with the previous rate
					objDeviceData.dblPacketsRate =
						(objDeviceData.dblPacketsRate + ((double) longDeltaPackets / longDeltaMillis) * 1000.0) / 2;
				}

				objDeviceData.longSampleTimePkt = longCurrSysTime;

				//If packets Overflow has been reset, the lastRecPacketsSample will
				//now have a value less than its self saved original value.
				if (recPacketsOverflow) {
					objDeviceData.longLastRecPacketsSample = longOrgRecPackets;
					recPacketsOverflow = false;
					longOrgRecPackets = 0;
				} else
					objDeviceData.longLastRecPacketsSample = longCurrRecPackets;

				if (txPacketsOverflow) {
					objDeviceData.longLastTxPacketsSample = longOrgTxPackets;
					txPacketsOverflow = false;
					longOrgTxPackets = 0;
				} else
					objDeviceData.longLastTxPacketsSample = longCurrTxPackets;
			}
		}
	}

	public long getReadRecBytes(String strDeviceName) {
		String strLine = readLine(strDeviceName);
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L, "getReadRecBytes(): entry strLine =" + strLine);
		// In /proc/net/dev the fields after the colon start with received bytes; taking the text
		// after the colon also handles names written with no space before the first number.
		int intIndex = strLine.indexOf(":");

		StringTokenizer st;
		if (intIndex > -1) {
			strLine = strLine.substring(intIndex + 1);
			strLine = strLine.trim();
			st = new StringTokenizer(strLine);
			// StringTokenizer skips runs of spaces, so padding between columns yields no empty
			// tokens.
			strLine = st.nextToken(" ");
		}

		// When readLine finds no match it returns an empty string, and parseLong then throws
		// NumberFormatException.
		return Long.parseLong(strLine);
	}

	public long getReadTxBytes(String strDeviceName) {
		String strLine = readLine(strDeviceName);

		int intIndex = strLine.indexOf(":");

		StringTokenizer st;
		if (intIndex > -1) {
			strLine = strLine.substring(intIndex + 1);
			strLine = strLine.trim();
			st = new StringTokenizer(strLine);
			// Nine tokens reach the ninth field after the colon, transmitted bytes, past the eight
			// receive columns.
			for (int i = 0; i < 9; i++) {
				strLine = st.nextToken(" ");
			}
		}

		return Long.parseLong(strLine);
	}

	public long getReadRecPackets(String strDeviceName) {
		String strLine = readLine(strDeviceName);
		// readLine has already trimmed the line, so dropping its first character only shifts the
		// colon index; the text after the colon is unchanged.
		strLine = strLine.substring(1);
		int intIndex = strLine.indexOf(":");

		StringTokenizer st;
		if (intIndex > -1) {
			strLine = strLine.substring(intIndex + 1);
			strLine = strLine.trim();
			st = new StringTokenizer(strLine);
			strLine = st.nextToken(" ");
			// The second token after the colon is the received packet count.
			strLine = st.nextToken(" ");
		}

		return Long.parseLong(strLine);
	}

	public long getReadTxPackets(String strDeviceName) {
		String strLine = readLine(strDeviceName);
		strLine = strLine.substring(1);
		int intIndex = strLine.indexOf(":");

		StringTokenizer st;
		if (intIndex > -1) {
			strLine = strLine.substring(intIndex + 1);
			strLine = strLine.trim();
			st = new StringTokenizer(strLine);
			// Ten tokens reach the transmitted packet count, the column after transmitted bytes.
			for (int i = 0; i < 10; i++) {
				strLine = st.nextToken(" ");
			}
		}

		return Long.parseLong(strLine);
	}

	/**
	 * Returns the text before the first space; when there is no space, or the string starts with
	 * one, the whole string is returned.
	 */
	public String getNextItem(String strString) {
		String strReturn = "";
		int iIndex = strString.indexOf(" ");

		if (iIndex > 0)
			strString = strString.substring(0, iIndex);
		return strString;
	}

	public void getDevices() {

		// A relative path, so it resolves against the process working directory; if it cannot be
		// opened, only an error is logged and strDeviceIgnore keeps its current value.
		String LANMONLET_PROPERTY_FILE = "com/syrerio/twg/monlet/unix/LanMonlet.properties";
		String strLine = "";
		FileInputStream fis = null;

		try {
			fis = new FileInputStream(LANMONLET_PROPERTY_FILE);
		} catch (IOException e) {
			TWGRas.error(512L, "getDevice(): IOException can't open Property file");
		}

		if (fis != null) {
			try {
				Properties cmP = new java.util.Properties();
				cmP.load(fis);

				// The value is matched by substring, so a device is skipped if its name appears
				// anywhere in it, not only as a whole entry.
				strDeviceIgnore = cmP.getProperty("StrIgnoreMonitors", "");

			} catch (IOException e) {
				TWGRas.error(512L, "getDevice(): IOException can't load from Property file");
			}

			try {
				fis.close();
			} catch (IOException e) {
				TWGRas.error(512L, "getDevice(): IOException can't close Property file");
			}
		}

		try {

			BufferedReader devfile = new BufferedReader(new FileReader(PROC_NET_DEV_PATH));
			strLine = devfile.readLine();
			while (strLine != null) {
				strLine = strLine.trim();
				int intIndex = strLine.indexOf(":");
				// The header lines of /proc/net/dev have no colon, so only interface lines pass
				// this test.
				if (intIndex != -1) {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L, "getDevice(): Device name =" + strLine);
					}
					// The line was trimmed above, so the name carries no leading padding.
					strLine = strLine.substring(0, intIndex);
					if (strDeviceIgnore.indexOf(strLine) == -1) {
						DeviceData objDeviceData = new DeviceData();
						objDeviceData.DeviceName = strLine;
						vecDevices.addElement(objDeviceData);
					}
				}
				strLine = devfile.readLine();
			} //end while
			devfile.close();

		} catch (IOException e) {
			strLine = "";
		}

		if (strLine == null)
			strLine = "";

	}

	/**
	 * Returns the first trimmed line that starts with strStart followed by a colon, or "" when
	 * none matches or the file cannot be read.
	 */
	public String readLine(String strStart) {
		String strBuffer = "";
		try {
			BufferedReader devfile = new BufferedReader(new FileReader(PROC_NET_DEV_PATH));
			// The first line goes into strLine and is never tested; matching starts from the
			// second line, which in this file skips part of the header.
			String strLine = devfile.readLine();
			while (strBuffer != null) {
				strBuffer = strBuffer.trim();
				// Requiring the colon right after the name keeps a name such as eth1 from matching
				// eth10.
				if (strBuffer.startsWith(strStart + ":") == true) {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L, "readLine(): Device name =" + strLine);
					}
					break;
				}
				strBuffer = devfile.readLine();
			} // end while
			devfile.close();
		} catch (IOException e) {
			strBuffer = "";
		}
		if (strBuffer == null)
			strBuffer = "";

		return strBuffer;
	}
} // end class UnixProbeLans
