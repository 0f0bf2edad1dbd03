/*
 * Provides the zh_TW counterpart of the UNIX system monitor node labels as a ListResourceBundle,
 * using Traditional Chinese wording. When getBundle is asked for the zh_TW locale, it pairs the
 * base name with this suffix, creates the class, and turns the rows from getContents into its
 * lookup map the first time a key is requested. Values are written with Unicode escapes, and some
 * are plain ASCII such as "IPV6", "TCP" and "FIFO", so those labels look the same as in other
 * locales. A key that is absent here is looked up in the parent bundles of the fallback chain.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * The public class with its default constructor is needed for reflective creation by getBundle.
 * The class name, including the "_zh_TW" suffix, is the only link to its locale, so a rename
 * breaks resolution without any compiler warning.
 */
public class MonletUNIXSystemNLS_zh_TW extends ListResourceBundle {

    /**
     * Rows are {String key, String value} pairs matched by exact, case-sensitive key. Several keys
     * share the same label, for example "monlet.node.cpupercentused", "monlet.node.CPUUtilization"
     * and "monlet.node.2872344980", and changing one label leaves the others as they were. Keys
     * such as "monlet.node.UNIXDisks" and the longer one ending in
     * "|com.syrerio.twg.monlet.unix.UnixProbeDisks" are unrelated strings to the bundle, so each
     * must be kept in sync by hand. A repeated key would let the later row win when the map is
     * built.
     */
    private static final Object[][] contents = {

		{"monlet.node.FileSizeBytes", "\u6a94\u6848\u5927\u5c0f (\u4f4d\u5143\u7d44)"},
		{"monlet.node.VirtualMemory", "\u865b\u64ec\u8a18\u61b6\u9ad4 (\u4f4d\u5143\u7d44)"},
		{"monlet.node.UNIXTCPIPProtocol_IPV6", "IPV6"},
		{"monlet.node.UNIXLans", "\u7db2\u8def\u76e3\u8996\u5668"},
		{"monlet.node.IPPktsSentMsg", "\u50b3\u9001 IP \u5c01\u5305\u6578/\u79d2"},
		{"monlet.node.UNIXPagingSpace", "AIX \u5206\u9801\u7a7a\u9593\u76e3\u8996\u5668"},
		{"monlet.node.ActiveVirtualMemoryPercent", "AIX \u4f5c\u7528\u4e2d\u865b\u64ec\u8a18\u61b6\u9ad4 (\u767e\u5206\u6bd4)"},
		{"monlet.node.UsedNCMB", "\u5df2\u4f7f\u7528\u7684\u975e\u5feb\u53d6 (MB)"},
		{"monlet.node.BytesSentPerSecMsg", "\u50b3\u9001\u4f4d\u5143\u7d44\u6578/\u79d2"},
		{"monlet.node.unknown", "\u4e0d\u660e"},
		{"monlet.node.symboliclink", "\u7b26\u865f\u5f0f\u93c8\u7d50"},
		{"monlet.node.UNIXCPUAverageMon", "CPU \u76e3\u8996\u5668"},
		{"monlet.node.FileExists", "\u6a94\u6848\u5df2\u5b58\u5728"},
		{"monlet.node.CPUUtilization", "CPU \u4f7f\u7528\u7387"},
		{"monlet.node.CPUAverageMon", "CPU \u76e3\u8996\u5668"},
		{"monlet.node.cpu15minqueuelength", "15 \u5206\u9418\u5e73\u5747\u57f7\u884c\u7684\u4f47\u5217\u5de5\u4f5c\u6578"},
		{"monlet.node.CPUProcesses", "\u8655\u7406\u7a0b\u5e8f\u6578\u76ee"},
		{"monlet.node.UNIXSystemRoot", "UNIX \u7cfb\u7d71\u76e3\u8996\u5668"},
		{"monlet.node.ioOpsPerSec", "I/O \u4f5c\u696d/\u79d2"},
		{"monlet.node.PktsRcvdPerSecMsg", "\u63a5\u6536\u5c01\u5305\u6578/\u79d2"},
		{"monlet.node.DirOwnership", "\u76ee\u9304\u64c1\u6709\u8005"},
		{"monlet.node.UNIXDisksPerf", "\u78c1\u789f\u6548\u80fd\u76e3\u8996\u5668"},
		{"monlet.node.UNIXDisks", "\u78c1\u789f\u76e3\u8996\u5668"},
		{"monlet.node.Used", "\u5df2\u4f7f\u7528 (MB)"},
		{"monlet.node.FileOwnership", "\u6a94\u6848\u64c1\u6709\u4eba"},
		{"monlet.node.diskPercentUsed", "\u5df2\u4f7f\u7528\u7a7a\u9593\u767e\u5206\u6bd4"},
		{"monlet.node.TotalPagingSpace", "\u7e3d\u5206\u9801\u7a7a\u9593 (4K \u9801)"},
		{"monlet.node.diskInodesUsed", "\u5df2\u4f7f\u7528\u7684 Inode"},
		{"monlet.node.ActiveVirtualMemory", "AIX \u4f5c\u7528\u4e2d\u865b\u64ec\u8a18\u61b6\u9ad4 (4K \u9801)"},
		{"monlet.node.DataGramsRcvdMsg", "\u63a5\u6536\u8cc7\u6599\u5305\u6578/\u79d2"},
		{"monlet.node.FullFileAttribs", "\u6a94\u6848\u5c6c\u6027"},
		{"monlet.node.diskInodesPercentAvailable", "\u53ef\u7528\u7684 Inode \u767e\u5206\u6bd4"},
		{"monlet.node.DirExists", "\u76ee\u9304\u5df2\u5b58\u5728"},
		{"monlet.node.UNIXCim", "CIM \u76e3\u8996\u5668"},
		{"monlet.node.IPV6PktsRcvdMsg", "\u63a5\u6536 IPV6 \u5c01\u5305\u6578/\u79d2"},
		{"monlet.node.socket", "Socket"},
		{"monlet.node.UNIXTCPIPInterface", "\u7db2\u8def\u4ecb\u9762"},
		{"monlet.node.PagingSpaceUsedPercent", "\u4f7f\u7528\u7684\u5206\u9801\u7a7a\u9593 (\u767e\u5206\u6bd4)"},
		{"monlet.node.UNIXTCPIPProtocol_UDP", "UDP"},
		{"monlet.node.DataGramsSentMsg", "\u50b3\u9001\u8cc7\u6599\u5305\u6578/\u79d2"},
		{"monlet.node.diskBlocksAvailable", "\u53ef\u7528\u5340\u584a"},
		{"monlet.node.IPV6PktsRcvdErrMsg", "\u63a5\u6536 IPV6 \u932f\u8aa4\u5c01\u5305\u6578/\u79d2"},
		{"monlet.node.diskInodesAvailable", "\u53ef\u7528\u7684 Inode"},
		{"monlet.node.FileType", "\u7269\u4ef6\u985e\u578b"},
		{"monlet.node.PktsSentPerSecMsg", "\u50b3\u9001\u5c01\u5305\u6578/\u79d2"},
		{"monlet.node.Checksum", "\u7e3d\u548c\u6aa2\u67e5"},
		{"monlet.node.2872344981", "\u8655\u7406\u7a0b\u5e8f\u6578\u76ee"},
		{"monlet.node.2872344980", "CPU \u4f7f\u7528\u7387"},
		{"monlet.node.IPV6PktsSentMsg", "\u50b3\u9001 IPV6 \u5c01\u5305\u6578/\u79d2"},
		{"monlet.node.PagingSpaceFreePercent", "\u53ef\u7528\u7684\u5206\u9801\u7a7a\u9593 (\u767e\u5206\u6bd4)"},
		{"monlet.node.IPPktsRcvdErrMsg", "\u63a5\u6536 IP \u932f\u8aa4\u5c01\u5305\u6578/\u79d2"},
		{"monlet.node.RealMemory", "\u5be6\u969b\u8a18\u61b6\u9ad4 (\u4f4d\u5143\u7d44)"},
		{"monlet.node.diskMbytesUsed", "\u5df2\u4f7f\u7528\u7a7a\u9593 (MB)"},
		{"monlet.node.UNIXCPU", "CPU"},
		{"monlet.node.Available", "\u53ef\u7528 (MB)"},
		{"monlet.node.FullDirAttribs", "\u76ee\u9304\u5c6c\u6027"},
		{"monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks", "\u78c1\u789f\u76e3\u8996\u5668"},
		{"monlet.node.processes", "\u8655\u7406\u7a0b\u5e8f\u6578\u76ee"},
		{"monlet.node.PacketsPerSecond", "\u5c01\u5305\u6578/\u79d2"},
		{"monlet.node.UNIXTCPIPProtocol_TCP", "TCP"},
		{"monlet.node.diskInodesPercentUsed", "\u5df2\u4f7f\u7528\u7684 Inode \u767e\u5206\u6bd4"},
		{"monlet.node.diskMbytesAvailable", "\u53ef\u7528\u7a7a\u9593 (MB)"},
		{"monlet.node.ActiveRealMemory", "\u4f5c\u7528\u4e2d\u5be6\u969b\u8a18\u61b6\u9ad4 (\u4f4d\u5143\u7d44)"},
		{"monlet.node.BytesPerSecond", "\u4f4d\u5143\u7d44/\u79d2"},
		{"monlet.node.diskBlocksPercentUsed", "\u5df2\u4f7f\u7528\u5340\u584a\u767e\u5206\u6bd4"},
		{"monlet.node.cpu1minqueuelength", "1 \u5206\u9418\u5e73\u5747\u57f7\u884c\u7684\u4f47\u5217\u5de5\u4f5c\u6578"},
		{"monlet.node.characterspecial", "\u7279\u6b8a\u5b57\u5143"},
		{"monlet.node.UNIXMemory", "\u8a18\u61b6\u9ad4\u76e3\u8996\u5668"},
		{"monlet.node.FreePagingSpace", "\u53ef\u7528\u7684\u5206\u9801\u7a7a\u9593 (4K \u9801)"},
		{"monlet.node.ReservedPagingSpace", "\u4fdd\u7559\u7684\u5206\u9801\u7a7a\u9593 (4K \u9801)"},
		{"monlet.node.UNIXTCPIPProtocol_IP", "IP"},
		{"monlet.node.diskBlocksUsed", "\u5df2\u4f7f\u7528\u5340\u584a"},
		{"monlet.node.UNIXFileSys", "\u6a94\u6848\u7cfb\u7d71\u76e3\u8996\u5668"},
		{"monlet.node.cpupercentused", "CPU \u4f7f\u7528\u7387"},
		{"monlet.node.cpu5minqueuelength", "5 \u5206\u9418\u5e73\u5747\u57f7\u884c\u7684\u4f47\u5217\u5de5\u4f5c\u6578"},
		{"monlet.node.fifo", "FIFO"},
		{"monlet.node.BytesRcvdPerSecMsg", "\u63a5\u6536\u4f4d\u5143\u7d44\u6578/\u79d2"},
		{"monlet.node.UNIXTcpIP", "AIX \u7db2\u8def\u76e3\u8996\u5668"},
		{"monlet.node.regular", "\u4e00\u822c"},
		{"monlet.node.1653400674", "\u7e3d\u8a18\u61b6\u9ad4 (MB)"},
		{"monlet.node.ConnectionsMsg", "\u5df2\u5efa\u7acb\u9023\u7dda"},
		{"monlet.node.UNIXTCPIPProtocol", "\u7db2\u8def\u901a\u8a0a\u5354\u5b9a"},
		{"monlet.node.DirSizeBytes", "\u76ee\u9304\u5927\u5c0f (\u4f4d\u5143\u7d44)"},
		{"monlet.node.directory", "\u76ee\u9304"},
		{"monlet.node.diskBlocksPercentAvailable", "\u53ef\u7528\u5340\u584a\u767e\u5206\u6bd4"},
		{"monlet.node.diskPercentAvailable", "\u53ef\u7528\u7a7a\u9593\u767e\u5206\u6bd4"},
		{"monlet.node.LastChangeTimestamp", "\u524d\u6b21\u4fee\u6539\u6642\u9593"},
		{"monlet.node.IPPktsRcvdMsg", "\u63a5\u6536 IP \u5c01\u5305\u6578/\u79d2"},
		{"monlet.node.blockspecial", "\u7279\u6b8a\u5340\u584a"},

    };

    /**
     * Hands back the shared static table, not a copy. ListResourceBundle calls this while building
     * its lookup map on first access, so what the array holds at that moment decides every later
     * getString result for this locale.
     */
    public Object[][] getContents() {
        return contents;
    } // getContents

}
