/*
 * Supplies Traditional-Chinese-locale display labels for the UNIX system monitor nodes through
 * Java's ListResourceBundle mechanism, selected when the requested locale is zh_CN.
 * ResourceBundle.getBundle finds this class by appending the locale suffix to the bundle's base
 * name, creates it, and calls getContents once to fill its key lookup table. Each key is a dotted
 * "monlet.node." identifier, and each value is a string written with Unicode escapes so the source
 * file stays plain ASCII. A key that is missing here is resolved through the parent bundle in the
 * locale fallback chain instead of failing at once.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * The class must stay public, with the implicit no-argument constructor, because getBundle creates
 * it by reflection. The "_zh_CN" suffix on the name is what ties it to the locale; renaming the
 * class or moving its package breaks lookup for that locale without any compile error.
 */
public class MonletUNIXSystemNLS_zh_CN extends ListResourceBundle {

    /**
     * Each row is a two-element {key, value} pair, and every key must be a non-null String or
     * ListResourceBundle throws when it loads the table. Lookup is exact and case-sensitive, so
     * "monlet.node.CPUProcesses", "monlet.node.processes" and the numeric key
     * "monlet.node.2872344981" are three separate entries even though they carry identical text
     * here. If a key appeared twice, the later row would replace the earlier one in the lookup
     * map. The key holding "|" and a class name is simply one longer exact string, because
     * ResourceBundle gives the pipe no meaning. The blank lines and the trailing comma are legal
     * Java and add no entries.
     */
    private static final Object[][] contents = {

		{"monlet.node.FileSizeBytes", "\u6587\u4ef6\u5927\u5c0f\uff08\u5b57\u8282\uff09"},
		{"monlet.node.VirtualMemory", "\u865a\u62df\u5185\u5b58\uff08\u5b57\u8282\uff09"},
		{"monlet.node.UNIXTCPIPProtocol_IPV6", "IPV6"},
		{"monlet.node.UNIXLans", "\u7f51\u7edc\u76d1\u89c6\u5668"},
		{"monlet.node.IPPktsSentMsg", "\u53d1\u9001\u7684 IP \u5305\u6570/\u79d2"},
		{"monlet.node.UNIXPagingSpace", "AIX \u9875\u9762\u8c03\u5ea6\u7a7a\u95f4\u76d1\u89c6\u5668"},
		{"monlet.node.ActiveVirtualMemoryPercent", "AIX \u6d3b\u52a8\u865a\u62df\u5185\u5b58\uff08\u767e\u5206\u6bd4\uff09"},
		{"monlet.node.UsedNCMB", "\u5df2\u4f7f\u7528\u7684\u975e\u9ad8\u901f\u7f13\u5b58\uff08\u5146\u5b57\u8282\uff09"},
		{"monlet.node.BytesSentPerSecMsg", "\u53d1\u9001\u7684\u5b57\u8282\u6570/\u79d2"},
		{"monlet.node.unknown", "\u672a\u77e5"},
		{"monlet.node.symboliclink", "\u7b26\u53f7\u94fe\u63a5"},
		{"monlet.node.UNIXCPUAverageMon", "CPU \u76d1\u89c6\u5668"},
		{"monlet.node.FileExists", "\u6587\u4ef6\u5b58\u5728"},
		{"monlet.node.CPUUtilization", "CPU \u4f7f\u7528\u7387"},
		{"monlet.node.CPUAverageMon", "CPU \u76d1\u89c6\u5668"},
		{"monlet.node.cpu15minqueuelength", "15 \u5206\u949f\u5185\u8fd0\u884c\u961f\u5217\u4f5c\u4e1a\u6570\u7684\u5e73\u5747\u503c"},
		{"monlet.node.CPUProcesses", "\u8fdb\u7a0b\u8ba1\u6570"},
		{"monlet.node.UNIXSystemRoot", "UNIX \u7cfb\u7edf\u76d1\u89c6\u5668"},
		{"monlet.node.ioOpsPerSec", "I/O \u64cd\u4f5c\u6570/\u79d2"},
		{"monlet.node.PktsRcvdPerSecMsg", "\u63a5\u6536\u7684\u5305\u6570/\u79d2"},
		{"monlet.node.DirOwnership", "\u76ee\u5f55\u6240\u6709\u8005"},
		{"monlet.node.UNIXDisksPerf", "\u78c1\u76d8\u6027\u80fd\u76d1\u89c6\u5668"},
		{"monlet.node.UNIXDisks", "\u78c1\u76d8\u76d1\u89c6\u5668"},
		{"monlet.node.Used", "\u5df2\u4f7f\u7528\u7684\uff08\u5146\u5b57\u8282\uff09"},
		{"monlet.node.FileOwnership", "\u6587\u4ef6\u6240\u6709\u8005"},
		{"monlet.node.diskPercentUsed", "\u5df2\u7528\u7a7a\u95f4\u767e\u5206\u6bd4"},
		{"monlet.node.TotalPagingSpace", "\u603b\u9875\u9762\u8c03\u5ea6\u7a7a\u95f4\uff084K \u9875\uff09"},
		{"monlet.node.diskInodesUsed", "\u5df2\u7528 Inode"},
		{"monlet.node.ActiveVirtualMemory", "AIX \u6d3b\u52a8\u865a\u62df\u5185\u5b58\uff084K \u9875\uff09"},
		{"monlet.node.DataGramsRcvdMsg", "\u63a5\u6536\u7684\u6570\u636e\u62a5\u6570/\u79d2"},
		{"monlet.node.FullFileAttribs", "\u6587\u4ef6\u5c5e\u6027"},
		{"monlet.node.diskInodesPercentAvailable", "\u53ef\u7528 Inode \u767e\u5206\u6bd4"},
		{"monlet.node.DirExists", "\u76ee\u5f55\u5b58\u5728"},
		{"monlet.node.UNIXCim", "CIM \u76d1\u89c6\u5668"},
		{"monlet.node.IPV6PktsRcvdMsg", "\u63a5\u6536\u7684 IPV6 \u5305\u6570/\u79d2"},
		{"monlet.node.socket", "\u5957\u63a5\u5b57"},
		{"monlet.node.UNIXTCPIPInterface", "\u7f51\u7edc\u63a5\u53e3"},
		{"monlet.node.PagingSpaceUsedPercent", "\u4f7f\u7528\u7684\u9875\u9762\u8c03\u5ea6\u7a7a\u95f4\uff08\u767e\u5206\u6bd4\uff09"},
		{"monlet.node.UNIXTCPIPProtocol_UDP", "UDP"},
		{"monlet.node.DataGramsSentMsg", "\u53d1\u9001\u7684\u6570\u636e\u62a5\u6570/\u79d2"},
		{"monlet.node.diskBlocksAvailable", "\u53ef\u7528\u5757"},
		{"monlet.node.IPV6PktsRcvdErrMsg", "\u63a5\u6536\u7684 IPV6 \u9519\u8bef\u5305\u6570/\u79d2"},
		{"monlet.node.diskInodesAvailable", "\u53ef\u7528 Inode"},
		{"monlet.node.FileType", "\u5bf9\u8c61\u7c7b\u578b"},
		{"monlet.node.PktsSentPerSecMsg", "\u53d1\u9001\u7684\u5305\u6570/\u79d2"},
		{"monlet.node.Checksum", "\u6821\u9a8c\u548c"},
		{"monlet.node.2872344981", "\u8fdb\u7a0b\u8ba1\u6570"},
		{"monlet.node.2872344980", "CPU \u4f7f\u7528\u7387"},
		{"monlet.node.IPV6PktsSentMsg", "\u53d1\u9001\u7684 IPV6 \u5305\u6570/\u79d2"},
		{"monlet.node.PagingSpaceFreePercent", "\u53ef\u7528\u7684\u9875\u9762\u8c03\u5ea6\u7a7a\u95f4\uff08\u767e\u5206\u6bd4\uff09"},
		{"monlet.node.IPPktsRcvdErrMsg", "\u63a5\u6536\u7684 IP \u9519\u8bef\u5305\u6570/\u79d2"},
		{"monlet.node.RealMemory", "\u5b9e\u5185\u5b58\uff08\u5b57\u8282\uff09"},
		{"monlet.node.diskMbytesUsed", "\u5df2\u7528\u7a7a\u95f4\uff08MB\uff09"},
		{"monlet.node.UNIXCPU", "CPU"},
		{"monlet.node.Available", "\u53ef\u7528\u7684\uff08\u5146\u5b57\u8282\uff09"},
		{"monlet.node.FullDirAttribs", "\u76ee\u5f55\u5c5e\u6027"},
		{"monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks", "\u78c1\u76d8\u76d1\u89c6\u5668"},
		{"monlet.node.processes", "\u8fdb\u7a0b\u8ba1\u6570"},
		{"monlet.node.PacketsPerSecond", "\u5305/\u79d2"},
		{"monlet.node.UNIXTCPIPProtocol_TCP", "TCP"},
		{"monlet.node.diskInodesPercentUsed", "\u5df2\u7528 Inode \u767e\u5206\u6bd4"},
		{"monlet.node.diskMbytesAvailable", "\u53ef\u7528\u7a7a\u95f4\uff08MB\uff09"},
		{"monlet.node.ActiveRealMemory", "\u6d3b\u52a8\u7684\u5b9e\u5185\u5b58\uff08\u5b57\u8282\uff09"},
		{"monlet.node.BytesPerSecond", "\u5b57\u8282/\u79d2"},
		{"monlet.node.diskBlocksPercentUsed", "\u5df2\u7528\u5757\u767e\u5206\u6bd4"},
		{"monlet.node.cpu1minqueuelength", "1 \u5206\u949f\u5185\u8fd0\u884c\u961f\u5217\u4f5c\u4e1a\u6570\u7684\u5e73\u5747\u503c"},
		{"monlet.node.characterspecial", "\u7279\u6b8a\u5b57\u7b26"},
		{"monlet.node.UNIXMemory", "\u5185\u5b58\u76d1\u89c6\u5668"},
		{"monlet.node.FreePagingSpace", "\u53ef\u7528\u9875\u9762\u8c03\u5ea6\u7a7a\u95f4\uff084K \u9875\uff09"},
		{"monlet.node.ReservedPagingSpace", "\u4fdd\u7559\u7684\u9875\u9762\u8c03\u5ea6\u7a7a\u95f4\uff084K \u9875\uff09"},
		{"monlet.node.UNIXTCPIPProtocol_IP", "IP"},
		{"monlet.node.diskBlocksUsed", "\u5df2\u7528\u5757"},
		{"monlet.node.UNIXFileSys", "\u6587\u4ef6\u7cfb\u7edf\u76d1\u89c6\u5668"},
		{"monlet.node.cpupercentused", "CPU \u4f7f\u7528\u7387"},
		{"monlet.node.cpu5minqueuelength", "5 \u5206\u949f\u5185\u8fd0\u884c\u961f\u5217\u4f5c\u4e1a\u6570\u7684\u5e73\u5747\u503c"},
		{"monlet.node.fifo", "FIFO"},
		{"monlet.node.BytesRcvdPerSecMsg", "\u63a5\u6536\u7684\u5b57\u8282\u6570/\u79d2"},
		{"monlet.node.UNIXTcpIP", "AIX \u7f51\u7edc\u76d1\u89c6\u5668"},
		{"monlet.node.regular", "\u5e38\u89c4"},
		{"monlet.node.1653400674", "\u603b\u5185\u5b58\uff08\u5146\u5b57\u8282\uff09"},
		{"monlet.node.ConnectionsMsg", "\u5efa\u7acb\u7684\u8fde\u63a5\u6570"},
		{"monlet.node.UNIXTCPIPProtocol", "\u7f51\u7edc\u534f\u8bae"},
		{"monlet.node.DirSizeBytes", "\u76ee\u5f55\u5927\u5c0f\uff08\u5b57\u8282\uff09"},
		{"monlet.node.directory", "\u76ee\u5f55"},
		{"monlet.node.diskBlocksPercentAvailable", "\u53ef\u7528\u5757\u767e\u5206\u6bd4"},
		{"monlet.node.diskPercentAvailable", "\u53ef\u7528\u7a7a\u95f4\u767e\u5206\u6bd4"},
		{"monlet.node.LastChangeTimestamp", "\u6700\u8fd1\u4e00\u6b21\u4fee\u6539\u7684\u65f6\u95f4"},
		{"monlet.node.IPPktsRcvdMsg", "\u63a5\u6536\u7684 IP \u5305\u6570/\u79d2"},
		{"monlet.node.blockspecial", "\u7279\u6b8a\u5757"},


    };

    /**
     * Returns the static array itself, not a copy, so every instance shares it. ListResourceBundle
     * reads it only when the first lookup builds its internal map, and later edits to the array
     * would not reach that map.
     */
    public Object[][] getContents() {
        return contents;
    } // getContents
}
