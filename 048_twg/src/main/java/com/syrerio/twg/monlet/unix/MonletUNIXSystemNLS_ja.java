package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class reflectively, so it must remain public and keep an
 * accessible no-argument constructor, which here is the implicit default one. A Japanese-locale
 * lookup reaches it only through the exact name MonletUNIXSystemNLS_ja in this package. If the
 * name changes, lookups fall back to the default locale's bundle or the base bundle.
 */
public class MonletUNIXSystemNLS_ja extends ListResourceBundle
{
    /**
     * Hands ListResourceBundle the shared static table, not a copy. It is read once into a hash
     * map, with index 0 of each row as the key and index 1 as the value. The keys are plain ASCII
     * and must equal the lookup string character for character. Only the values use escapes, so a
     * reader can compare keys with the Italian bundle directly. A null key or value makes that
     * load fail with NullPointerException, and a non-String key fails with ClassCastException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    private static final Object[][] contents =
    {
        {   "monlet.node.FileSizeBytes",
            "\u30d5\u30a1\u30a4\u30eb\u30fb\u30b5\u30a4\u30ba (\u30d0\u30a4\u30c8)"
        },
        {
            "monlet.node.VirtualMemory", 
            "\u4eee\u60f3\u30e1\u30e2\u30ea\u30fc (\u30d0\u30a4\u30c8)"
        },
        {
            "monlet.node.UNIXTCPIPProtocol_IPV6", 
            "IPV6"
        },
        {
            "monlet.node.UNIXLans", 
            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.IPPktsSentMsg", 
            "\u9001\u4fe1 IP \u30d1\u30b1\u30c3\u30c8\u6570/\u79d2"
        },
        {
            "monlet.node.UNIXPagingSpace", 
            "AIX \u30da\u30fc\u30b8\u30f3\u30b0\u30fb\u30b9\u30da\u30fc\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.ActiveVirtualMemoryPercent", 
            "AIX \u30a2\u30af\u30c6\u30a3\u30d6\u4eee\u60f3\u30e1\u30e2\u30ea\u30fc (\u30d1\u30fc\u30bb\u30f3\u30c8)"
        },
        {   "monlet.node.UsedNCMB",
            "\u4f7f\u7528\u975e\u30ad\u30e3\u30c3\u30b7\u30e5 (M \u30d0\u30a4\u30c8)"
        },
        {
            "monlet.node.BytesSentPerSecMsg", 
            "\u9001\u4fe1\u30d0\u30a4\u30c8\u6570/\u79d2"
        },
        {
            "monlet.node.unknown", 
            "\u4e0d\u660e"
        },
        {
            "monlet.node.symboliclink", 
            "\u30b7\u30f3\u30dc\u30ea\u30c3\u30af\u30fb\u30ea\u30f3\u30af"
        },
        {
            "monlet.node.UNIXCPUAverageMon", 
            "CPU \u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.FileExists", 
            "\u5b58\u5728\u3059\u308b\u30d5\u30a1\u30a4\u30eb"
        },
        {
            "monlet.node.CPUUtilization", 
            "CPU \u4f7f\u7528\u7387"
        },
        {
            "monlet.node.CPUAverageMon", 
            "CPU \u30e2\u30cb\u30bf\u30fc"
        },
        {   "monlet.node.cpu15minqueuelength",
            "\u5b9f\u884c\u30ad\u30e5\u30fc\u30fb\u30b8\u30e7\u30d6\u306e\u5e73\u5747\u6570 (15 \u5206)"
        },
        {
            "monlet.node.CPUProcesses", 
            "\u30d7\u30ed\u30bb\u30b9\u30fb\u30ab\u30a6\u30f3\u30c8"
        },
        {
            "monlet.node.UNIXSystemRoot", 
            "UNIX \u30b7\u30b9\u30c6\u30e0\u30fb\u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.ioOpsPerSec", 
            "\u5165\u51fa\u529b\u64cd\u4f5c/\u79d2"
        },
        {
            "monlet.node.PktsRcvdPerSecMsg", 
            "\u53d7\u4fe1\u30d1\u30b1\u30c3\u30c8\u6570/\u79d2"
        },
        {
            "monlet.node.DirOwnership", 
            "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u6240\u6709\u8005"
        },
        {
            "monlet.node.UNIXDisksPerf", 
            "\u30c7\u30a3\u30b9\u30af\u30fb\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.UNIXDisks", 
            "\u30c7\u30a3\u30b9\u30af\u30fb\u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.Used", 
            "\u4f7f\u7528\u6e08\u307f (M \u30d0\u30a4\u30c8)"
        },
        {
            "monlet.node.FileOwnership", 
            "\u30d5\u30a1\u30a4\u30eb\u6240\u6709\u8005"
        },
        {   "monlet.node.diskPercentUsed",
            "\u4f7f\u7528\u30b9\u30da\u30fc\u30b9\u30fb\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8"
        },
        {
            "monlet.node.TotalPagingSpace", 
            "\u5408\u8a08\u30da\u30fc\u30b8\u30f3\u30b0\u30fb\u30b9\u30da\u30fc\u30b9 (4K \u30da\u30fc\u30b8)"
        },
        {
            "monlet.node.diskInodesUsed", 
            "\u4f7f\u7528 I \u30ce\u30fc\u30c9"
        },
        {
            "monlet.node.ActiveVirtualMemory", 
            "AIX \u30a2\u30af\u30c6\u30a3\u30d6\u4eee\u60f3\u30e1\u30e2\u30ea\u30fc (4K \u30da\u30fc\u30b8)"
        },
        {
            "monlet.node.DataGramsRcvdMsg", 
            "\u53d7\u4fe1\u30c7\u30fc\u30bf\u30b0\u30e9\u30e0\u6570/\u79d2"
        },
        {
            "monlet.node.FullFileAttribs", 
            "\u30d5\u30a1\u30a4\u30eb\u5c5e\u6027"
        },
        {   "monlet.node.diskInodesPercentAvailable",
            "\u4f7f\u7528\u53ef\u80fd I \u30ce\u30fc\u30c9\u30fb\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8"
        },
        {
            "monlet.node.DirExists", 
            "\u5b58\u5728\u3059\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc"
        },
        {
            "monlet.node.UNIXCim", 
            "CIM \u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.IPV6PktsRcvdMsg", 
            "\u53d7\u4fe1 IPV6 \u30d1\u30b1\u30c3\u30c8\u6570/\u79d2"
        },
        {   "monlet.node.socket",
            "\u30bd\u30b1\u30c3\u30c8"
        },
        {
            "monlet.node.UNIXTCPIPInterface", 
            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9"
        },
        {
            "monlet.node.PagingSpaceUsedPercent", 
            "\u4f7f\u7528\u6e08\u307f\u30da\u30fc\u30b8\u30f3\u30b0\u30fb\u30b9\u30da\u30fc\u30b9 (\u30d1\u30fc\u30bb\u30f3\u30c8)"
        },
        {
            "monlet.node.UNIXTCPIPProtocol_UDP", 
            "UDP"
        },
        {
            "monlet.node.DataGramsSentMsg", 
            "\u9001\u4fe1\u30c7\u30fc\u30bf\u30b0\u30e9\u30e0\u6570/\u79d2"
        },
        {   "monlet.node.diskBlocksAvailable",
            "\u4f7f\u7528\u53ef\u80fd\u30d6\u30ed\u30c3\u30af"
        },
        {
            "monlet.node.IPV6PktsRcvdErrMsg", 
            "\u53d7\u4fe1 IPV6 \u30a8\u30e9\u30fc\u30fb\u30d1\u30b1\u30c3\u30c8\u6570/\u79d2"
        },
        {
            "monlet.node.diskInodesAvailable", 
            "\u4f7f\u7528\u53ef\u80fd I \u30ce\u30fc\u30c9"
        },
        {
            "monlet.node.FileType", 
            "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7"
        },
        {
            "monlet.node.PktsSentPerSecMsg", 
            "\u9001\u4fe1\u30d1\u30b1\u30c3\u30c8\u6570/\u79d2"
        },
        {
            "monlet.node.Checksum", 
            "\u30c1\u30a7\u30c3\u30af\u30b5\u30e0"
        },
        {
            "monlet.node.2872344981", 
            "\u30d7\u30ed\u30bb\u30b9\u30fb\u30ab\u30a6\u30f3\u30c8"
        },
        {
            "monlet.node.2872344980", 
            "CPU \u4f7f\u7528\u7387"
        },
        {
            "monlet.node.IPV6PktsSentMsg", 
            "\u9001\u4fe1 IPV6 \u30d1\u30b1\u30c3\u30c8\u6570/\u79d2"
        },
        {
            "monlet.node.PagingSpaceFreePercent", 
            "\u7a7a\u304d\u30da\u30fc\u30b8\u30f3\u30b0\u30fb\u30b9\u30da\u30fc\u30b9 (\u30d1\u30fc\u30bb\u30f3\u30c8)"
        },
        {
            "monlet.node.IPPktsRcvdErrMsg", 
            "\u53d7\u4fe1 IP \u30a8\u30e9\u30fc\u30fb\u30d1\u30b1\u30c3\u30c8\u6570/\u79d2"
        },
        {
            "monlet.node.RealMemory", 
            "\u5b9f\u30e1\u30e2\u30ea\u30fc (\u30d0\u30a4\u30c8)"
        },
        {   "monlet.node.diskMbytesUsed",
            "\u4f7f\u7528\u30b9\u30da\u30fc\u30b9 (MB)"
        },
        {
            "monlet.node.UNIXCPU", 
            "CPU"
        },
        {
            "monlet.node.Available", 
            "\u4f7f\u7528\u53ef\u80fd (M \u30d0\u30a4\u30c8)"
        },
        {
            "monlet.node.FullDirAttribs", 
            "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u5c5e\u6027"
        },
        {
            "monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks", 
            "\u30c7\u30a3\u30b9\u30af\u30fb\u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.processes", 
            "\u30d7\u30ed\u30bb\u30b9\u30fb\u30ab\u30a6\u30f3\u30c8"
        },
        {
            "monlet.node.PacketsPerSecond", 
            "\u30d1\u30b1\u30c3\u30c8/\u79d2"
        },
        {
            "monlet.node.UNIXTCPIPProtocol_TCP", 
            "TCP"
        },
        {
            "monlet.node.diskInodesPercentUsed", 
            "\u4f7f\u7528 I \u30ce\u30fc\u30c9\u30fb\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8"
        },
        {   "monlet.node.diskMbytesAvailable",
            "\u4f7f\u7528\u53ef\u80fd\u30b9\u30da\u30fc\u30b9 (MB)"
        },
        {
            "monlet.node.ActiveRealMemory", 
            "\u30a2\u30af\u30c6\u30a3\u30d6\u5b9f\u30e1\u30e2\u30ea\u30fc (\u30d0\u30a4\u30c8)"
        },
        {
            "monlet.node.BytesPerSecond", 
            "\u30d0\u30a4\u30c8/\u79d2"
        },
        {   "monlet.node.diskBlocksPercentUsed",
            "\u4f7f\u7528\u30d6\u30ed\u30c3\u30af\u30fb\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8"
        },
        {
            "monlet.node.cpu1minqueuelength", 
            "\u5b9f\u884c\u30ad\u30e5\u30fc\u30fb\u30b8\u30e7\u30d6\u306e\u5e73\u5747\u6570 (1 \u5206)"
        },
        {
            "monlet.node.characterspecial", 
            "\u6587\u5b57\u7279\u6b8a"
        },
        {
            "monlet.node.UNIXMemory", 
            "\u30e1\u30e2\u30ea\u30fc\u30fb\u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.FreePagingSpace", 
            "\u7a7a\u304d\u30da\u30fc\u30b8\u30f3\u30b0\u30fb\u30b9\u30da\u30fc\u30b9 (4K \u30da\u30fc\u30b8)"
        },
        {
            "monlet.node.ReservedPagingSpace", 
            "\u4e88\u7d04\u6e08\u307f\u30da\u30fc\u30b8\u30f3\u30b0\u30fb\u30b9\u30da\u30fc\u30b9 (4K \u30da\u30fc\u30b8)"
        },
        {
            "monlet.node.UNIXTCPIPProtocol_IP", 
            "IP"
        },
        {
            "monlet.node.diskBlocksUsed", 
            "\u4f7f\u7528\u30d6\u30ed\u30c3\u30af"
        },
        {
            "monlet.node.UNIXFileSys", 
            "\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u30fb\u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.cpupercentused", 
            "CPU \u4f7f\u7528\u7387"
        },
        {   "monlet.node.cpu5minqueuelength",
            "\u5b9f\u884c\u30ad\u30e5\u30fc\u30fb\u30b8\u30e7\u30d6\u306e\u5e73\u5747\u6570 (5 \u5206)"
        },
        {
            "monlet.node.fifo", 
            "FIFO"
        },
        {
            "monlet.node.BytesRcvdPerSecMsg", 
            "\u53d7\u4fe1\u30d0\u30a4\u30c8\u6570/\u79d2"
        },
        {
            "monlet.node.UNIXTcpIP", 
            "AIX \u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30e2\u30cb\u30bf\u30fc"
        },
        {
            "monlet.node.regular", 
            "\u6a19\u6e96"
        },
        {
            "monlet.node.1653400674", 
            "\u5408\u8a08\u30e1\u30e2\u30ea\u30fc (M \u30d0\u30a4\u30c8)"
        },
        {
            "monlet.node.ConnectionsMsg", 
            "\u78ba\u7acb\u3055\u308c\u305f\u63a5\u7d9a"
        },
        {
            "monlet.node.UNIXTCPIPProtocol", 
            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30fb\u30d7\u30ed\u30c8\u30b3\u30eb"
        },
        {   "monlet.node.DirSizeBytes",
            "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30b5\u30a4\u30ba (\u30d0\u30a4\u30c8)"
        },
        {   "monlet.node.directory",
            "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc"
        },
        {    "monlet.node.diskBlocksPercentAvailable",
            "\u4f7f\u7528\u53ef\u80fd\u30d6\u30ed\u30c3\u30af\u30fb\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8"
        },
        {
            "monlet.node.diskPercentAvailable", 
            "\u4f7f\u7528\u53ef\u80fd\u30b9\u30da\u30fc\u30b9\u30fb\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8"
        },
        {
            "monlet.node.LastChangeTimestamp", 
            "\u6700\u7d42\u5909\u66f4\u65e5\u6642"
        },
        {
            "monlet.node.IPPktsRcvdMsg", 
            "\u53d7\u4fe1 IP \u30d1\u30b1\u30c3\u30c8\u6570/\u79d2"
        },
        {
            "monlet.node.blockspecial", 
            "\u30d6\u30ed\u30c3\u30af\u7279\u6b8a"
        }
    }; 
}
