/*
 * Supplies the default display labels for monitor tree nodes as a Java resource bundle:
 * ResourceBundle lookups under this class name read key and text pairs from one static table. Each
 * key begins with monlet.node. and is matched exactly and case-sensitively, so UNIXTcpIP and
 * UNIXTCPIPProtocol are separate entries. Several keys share one label, such as CPUUtilization,
 * cpupercentused and 2872344980, which all map to CPU Utilization, so changing one label leaves
 * the others as they are.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * As the base bundle with no locale suffix, it is also the parent that ResourceBundle falls back
 * to when a locale bundle such as the German one lacks a key. A key missing here and in every
 * matching locale bundle makes getString throw MissingResourceException.
 */
public class MonletUNIXSystemNLS extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key lookup table, and each inner array must hold
	 * a String key first and its value second.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy.
		return contents;
	}

	/**
	 * Each key appears once, and the German bundle holds the same keys, so a key added here needs
	 * a German entry too or German users see this English text. The UNIXDisks entry with a class
	 * name after the bar is a different key from plain UNIXDisks, and a lookup must match the
	 * whole string.
	 */
	private static final Object[][] contents = {
		{"monlet.node.FileSizeBytes", "File Size (Bytes)"},
		{"monlet.node.VirtualMemory", "Virtual Memory (Bytes)"},
		{"monlet.node.UNIXTCPIPProtocol_IPV6", "IPV6"},
		{"monlet.node.UNIXLans", "Network Monitors"},
		{"monlet.node.IPPktsSentMsg", "IP Packets Sent/Second"},
		{"monlet.node.UNIXPagingSpace", "AIX Paging Space Monitors"},
		{"monlet.node.ActiveVirtualMemoryPercent", "AIX Active Virtual Memory (Percent)"},
		{"monlet.node.UsedNCMB", "Used Non-Cached (MBytes)"},
		{"monlet.node.BytesSentPerSecMsg", "Bytes Sent/Second"},
		{"monlet.node.unknown", "Unknown"},
		{"monlet.node.symboliclink", "Symbolic Link"},
		{"monlet.node.UNIXCPUAverageMon", "CPU Monitors"},
		{"monlet.node.FileExists", "File Exists"},
		{"monlet.node.CPUUtilization", "CPU Utilization"},
		{"monlet.node.CPUAverageMon", "CPU Monitors"},
		{"monlet.node.cpu15minqueuelength", "15 Minute Average # of Run Queue Jobs"},
		{"monlet.node.CPUProcesses", "Process Count"},
		{"monlet.node.UNIXSystemRoot", "UNIX System Monitors"},
		{"monlet.node.ioOpsPerSec", "I/O operations/second"},
		{"monlet.node.PktsRcvdPerSecMsg", "Packets Received/Second"},
		{"monlet.node.DirOwnership", "Directory Owner"},
		{"monlet.node.UNIXDisksPerf", "Disk Performance Monitors"},
		{"monlet.node.UNIXDisks", "Disk Monitors"},
		{"monlet.node.Used", "Used (MBytes)"},
		{"monlet.node.FileOwnership", "File Owner"},
		{"monlet.node.diskPercentUsed", "Percentage Space Used"},
		{"monlet.node.TotalPagingSpace", "Total Paging Spaces (4K Pages)"},
		{"monlet.node.diskInodesUsed", "Inodes Used"},
		{"monlet.node.ActiveVirtualMemory", "AIX Active Virtual Memory (4K Pages)"},
		{"monlet.node.DataGramsRcvdMsg", "DataGrams Received/Second"},
		{"monlet.node.FullFileAttribs", "File Attributes"},
		{"monlet.node.diskInodesPercentAvailable", "Percentage Inodes Available"},
		{"monlet.node.DirExists", "Directory Exists"},
		{"monlet.node.UNIXCim", "CIM Monitors"},
		{"monlet.node.IPV6PktsRcvdMsg", "IPV6 Packets Received/Second"},
		{"monlet.node.socket", "Socket"},
		{"monlet.node.UNIXTCPIPInterface", "Network Interface"},
		{"monlet.node.PagingSpaceUsedPercent", "Used Paging Space (Percent)"},
		{"monlet.node.UNIXTCPIPProtocol_UDP", "UDP"},
		{"monlet.node.DataGramsSentMsg", "DataGrams Sent/Second"},
		{"monlet.node.diskBlocksAvailable", "Blocks Available"},
		{"monlet.node.IPV6PktsRcvdErrMsg", "IPV6 Err Packets Received/Second"},
		{"monlet.node.diskInodesAvailable", "Inodes Available"},
		{"monlet.node.FileType", "Object Type"},
		{"monlet.node.PktsSentPerSecMsg", "Packets Sent/Second"},
		{"monlet.node.Checksum", "Checksum"},
		{"monlet.node.2872344981", "Process Count"},
		{"monlet.node.2872344980", "CPU Utilization"},
		{"monlet.node.IPV6PktsSentMsg", "IPV6 Packets Sent/Second"},
		{"monlet.node.PagingSpaceFreePercent", "Free Paging Space (Percent)"},
		{"monlet.node.IPPktsRcvdErrMsg", "IP Err Packets Received/Second"},
		{"monlet.node.RealMemory", "Real Memory (Bytes)"},
		{"monlet.node.diskMbytesUsed", "Space Used (MB)"},
		{"monlet.node.UNIXCPU", "CPU"},
		{"monlet.node.Available", "Available (MBytes)"},
		{"monlet.node.FullDirAttribs", "Directory Attributes"},
		{"monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks", "Disk Monitors"},
		{"monlet.node.processes", "Process Count"},
		{"monlet.node.PacketsPerSecond", "Packets/second"},
		{"monlet.node.UNIXTCPIPProtocol_TCP", "TCP"},
		{"monlet.node.diskInodesPercentUsed", "Percentage Inodes Used"},
		{"monlet.node.diskMbytesAvailable", "Space Available (MB)"},
		{"monlet.node.ActiveRealMemory", "Active Real Memory (Bytes)"},
		{"monlet.node.BytesPerSecond", "Bytes/second"},
		{"monlet.node.diskBlocksPercentUsed", "Percentage Blocks Used"},
		{"monlet.node.cpu1minqueuelength", "1 Minute Average # of Run Queue Jobs"},
		{"monlet.node.characterspecial", "Character Special"},
		{"monlet.node.UNIXMemory", "Memory Monitors"},
		{"monlet.node.FreePagingSpace", "Free Paging Spaces (4K Pages)"},
		{"monlet.node.ReservedPagingSpace", "Reserved Paging Spaces (4K Pages)"},
		{"monlet.node.UNIXTCPIPProtocol_IP", "IP"},
		{"monlet.node.diskBlocksUsed", "Blocks Used"},
		{"monlet.node.UNIXFileSys", "File System Monitors"},
		{"monlet.node.cpupercentused", "CPU Utilization"},
		{"monlet.node.cpu5minqueuelength", "5 Minute Average # of Run Queue Jobs"},
		{"monlet.node.fifo", "FIFO"},
		{"monlet.node.BytesRcvdPerSecMsg", "Bytes Received/Second"},
		{"monlet.node.UNIXTcpIP", "AIX Network Monitors"},
		{"monlet.node.regular", "Regular"},
		{"monlet.node.1653400674", "Total Memory (MBytes)"},
		{"monlet.node.ConnectionsMsg", "Connections Established"},
		{"monlet.node.UNIXTCPIPProtocol", "Network Protocol"},
		{"monlet.node.DirSizeBytes", "Directory Size (Bytes)"},
		{"monlet.node.directory", "Directory"},
		{"monlet.node.diskBlocksPercentAvailable", "Percentage Blocks Available"},
		{"monlet.node.diskPercentAvailable", "Percentage Space Available"},
		{"monlet.node.LastChangeTimestamp", "Last Modified"},
		{"monlet.node.IPPktsRcvdMsg", "IP Packets Received/Second"},
		{"monlet.node.blockspecial", "Block Special"}};
}
