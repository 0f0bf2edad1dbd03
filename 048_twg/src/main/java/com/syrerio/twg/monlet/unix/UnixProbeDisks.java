/*
 * Lists disk volumes and reports space, block and inode usage for each one through native calls in
 * UnixNativeMonitors. rowNames fetches the volume names again on every call and turns a
 * UNIXException into a MonletProviderException. Each getter takes a volume name, and test raises
 * any native result of -1 as a UNIXException. Percentages are derived from the available and used
 * figures, except for space on OS type 7, where the native percentages are returned as they are.
 */
package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.TabularDataProbe;

import java.util.Enumeration;
import java.util.Hashtable;

public class UnixProbeDisks extends TabularDataProbe
{

	private int count;
	
	/**
	 * Replaced by each rowNames call, and null until the first one.
	 */
	private String DiskNames[]=null;
	
	//Constructor
	public UnixProbeDisks()
	{
		if(TWGRas.isDebugEnabled(512L))
			TWGRas.debug(512L, "Constructing the UnixProbeDisk");
	}

	public Enumeration rowNames() throws MonletProviderException
	{
		// A new table is built on each call, so the rows follow the current volume list; each name
		// maps to its array index.
		Hashtable rows = new Hashtable();
		try {
			Disk_Setup();//Get Array of Disks from the system
			count=DiskNames.length;//get the length of array
			for(int i = 0; i < count; i++) {
				rows.put(DiskNames[i],new Integer(i));
			}
		} catch (UNIXException e) {
			throw new MonletProviderException(e.toString());
		}

		return rows.keys();
	}

	//Setup the Disks
	private void Disk_Setup() throws UNIXException 
	{		

		DiskNames=UnixNativeMonitors.getdiskvolumes();

	}

	public Long get_diskMbytesAvailable(String index) throws UNIXException
	{
		return new Long(getDiskMbytesAvailable(index));
	}

	private long getDiskMbytesAvailable(String index) throws UNIXException 
	{
		return test(UnixNativeMonitors.getdiskmbytesavail(index));
	}

	/**
	 * -1 is treated as a native failure, and every other value, including 0, is passed through.
	 */
	private static long test(long v) throws UNIXException {
		if (v == -1) {
			throw new UNIXException("access failure");
		}
		return v;
	}

	public Long get_diskMbytesUsed(String index) throws UNIXException
	{
		return new Long(getDiskMbytesUsed(index));
	}

	private long getDiskMbytesUsed(String index) throws UNIXException
	{
		return test(UnixNativeMonitors.getdiskmbytesused(index));
	}

	public Double get_diskPercentUsed(String index) throws UNIXException
	{
		if (TWGEnvironment.getOSType() == 7)
		{
			return new Double(UnixNativeMonitors.getdiskpercentused(index));
		}
		else
		{
			// Percent of the sum of used and available: used 100 MB and available 300 MB give
			// 25.0. If both are 0, the double division yields NaN.
			double avail = getDiskMbytesAvailable(index);
			double used = getDiskMbytesUsed(index);
			return new Double(100.0 * used/(avail+used));
		}
	}

	public Double get_diskPercentAvailable(String index) throws UNIXException
	{
		if (TWGEnvironment.getOSType() == 7)
		{
			return new Double(UnixNativeMonitors.getdiskpercentavail(index));
		}
		else
		{
			double avail = getDiskMbytesAvailable(index);
			double used = getDiskMbytesUsed(index);
			return new Double(100.0 * avail/(avail+used));
		}
	}

	public Long get_diskBlocksUsed(String index) throws UNIXException
	{
		return new Long(getDiskBlocksUsed(index));
	}

	private long getDiskBlocksUsed(String index) throws UNIXException
	{
		return test(UnixNativeMonitors.getdiskblocksused(index));
	}

	public Long get_diskBlocksAvailable(String index) throws UNIXException
	{
		return new Long(getDiskBlocksAvailable(index));
	}

	private long getDiskBlocksAvailable(String index) throws UNIXException
	{
		return test(UnixNativeMonitors.getdiskblocksavail(index));
	}

	public Double get_diskBlocksPercentUsed(String index) throws UNIXException
	{
		// Same formula over blocks instead of megabytes, with no OS-specific native path. The two
		// figures come from separate native calls.
		double avail = getDiskBlocksAvailable(index);
		double used = getDiskBlocksUsed(index);
		return new Double(100.0 * used/(avail+used));
	}

	public Double get_diskBlocksPercentAvailable(String index) throws UNIXException
	{
		double avail = getDiskBlocksAvailable(index);
		double used = getDiskBlocksUsed(index);
		return new Double(100.0 * avail/(avail+used));
	}

	public Long get_diskInodesUsed(String index) throws UNIXException
	{
		return new Long(getDiskInodesUsed(index));
	}

	private long getDiskInodesUsed(String index) throws UNIXException
	{
		return test(UnixNativeMonitors.getdiskinodesused(index));
	}

	public Long get_diskInodesAvailable(String index) throws UNIXException
	{
		return new Long(getDiskInodesAvailable(index));
	}

	private long getDiskInodesAvailable(String index) throws UNIXException
	{
		return test(UnixNativeMonitors.getdiskinodesavail(index));
	}

	public Double get_diskInodesPercentUsed(String index) throws UNIXException
	{
		// Inode counterpart of the block percentages, computed the same way from two separate
		// native calls.
		double avail = getDiskInodesAvailable(index);
		double used = getDiskInodesUsed(index);
		return new Double(100.0 * used/(avail+used));
	}

	public Double get_diskInodesPercentAvailable(String index) throws UNIXException
	{
		double avail = getDiskInodesAvailable(index);
		double used = getDiskInodesUsed(index);
		return new Double(100.0 * avail/(avail+used));
	}

	/**
	 * Empty, because each getter queries the native layer when it is called.
	 */
	public void refresh() throws MonletProviderException
	{
	}

}
