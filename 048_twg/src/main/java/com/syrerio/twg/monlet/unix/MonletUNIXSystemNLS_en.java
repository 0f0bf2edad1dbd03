/*
 * Supplies English display text for the monitor tree's node labels, keyed by strings that start
 * with "monlet.node.". The class is a java.util.ListResourceBundle, so code asks
 * ResourceBundle.getBundle for the base name and an English locale and then calls getString with a
 * key. ResourceBundle finds this class by the "_en" suffix on its name. The one table in the
 * static field is the only state, and every instance reads it. Keys absent here fall back to a
 * parent bundle in the chain, if one exists. Otherwise getString throws MissingResourceException.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class by name and creates it through its public no-argument
 * constructor, so the class must stay public and keep an implicit or explicit no-argument
 * constructor. The "_en" suffix is what ties it to the English language. Renaming the class or
 * moving it to another package would break that lookup even though nothing refers to the class
 * directly. Callers use the inherited getString or getObject rather than any method declared here.
 */
public class MonletUNIXSystemNLS_en extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once per instance, on the first key lookup, and copies every
     * row into its own internal map. Later lookups on the same instance go to that map rather than
     * back to the array. The rows can be in any order, because the map is keyed by the first
     * element of each row. Lookups return each row's second element.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself rather than a copy, so every instance of this class
        // loads from the same array. Because the loading happens once, a change made to the array
        // after an instance has loaded would not show through that instance's getString.
        return contents;
    }

    /**
     * Each row must hold a String key at index 0 and a non-null value at index 1.
     * ListResourceBundle casts the key to String and rejects a null key or value with a
     * NullPointerException. Keys match exactly and case-sensitively. The key containing "|" and a
     * class name is a distinct literal and is not parsed, and the keys ending in digits are plain
     * strings too. If a key appeared twice, the later row would overwrite the earlier one in the
     * map. Several keys share one label, and "monlet.node.CPUUtilization",
     * "monlet.node.cpupercentused" and "monlet.node.2872344980" all yield "CPU Utilization". For
     * example, getString("monlet.node.UNIXDisks") returns "Disk Monitors".
     */
    static private final Object contents[][] =
    {
        {   "monlet.node.FileSizeBytes",            "File Size (Bytes)"             },
        {   "monlet.node.VirtualMemory",            "Virtual Memory (Bytes)"        },
        {   "monlet.node.UNIXTCPIPProtocol_IPV6",   "IPV6"                          },
        {   "monlet.node.UNIXLans",                 "Network Monitors"              },
        {   "monlet.node.IPPktsSentMsg",            "IP Packets Sent/Second"        },
        {   "monlet.node.UNIXPagingSpace",          "AIX Paging Space Monitors"     },
        {   "monlet.node.ActiveVirtualMemoryPercent","AIX Active Virtual Memory (Percent)"},
        {   "monlet.node.UsedNCMB",                 "Used Non-Cached (MBytes)"      },
        {   "monlet.node.BytesSentPerSecMsg",       "Bytes Sent/Second"             },
        {   "monlet.node.unknown",                  "Unknown"                       },
        {   "monlet.node.symboliclink",             "Symbolic Link"                 },
        {   "monlet.node.UNIXCPUAverageMon",        "CPU Monitors"                  },
        {   "monlet.node.FileExists",               "File Exists"                   },
        {   "monlet.node.CPUUtilization",           "CPU Utilization"               },
        {   "monlet.node.CPUAverageMon",            "CPU Monitors"                  },
        {   "monlet.node.cpu15minqueuelength",      "15 Minute Average # of Run Queue Jobs"},
        {   "monlet.node.CPUProcesses",             "Process Count"                 },
        {   "monlet.node.UNIXSystemRoot",           "UNIX System Monitors"          },
        {   "monlet.node.ioOpsPerSec",              "I/O operations/second"         },
        {   "monlet.node.PktsRcvdPerSecMsg",        "Packets Received/Second"       },
        {   "monlet.node.DirOwnership",             "Directory Owner"               },
        {   "monlet.node.UNIXDisksPerf",            "Disk Performance Monitors"     },
        {   "monlet.node.UNIXDisks",                "Disk Monitors"                 },
        {   "monlet.node.Used",                     "Used (MBytes)"                 },
        {   "monlet.node.FileOwnership",            "File Owner"                    },
        {   "monlet.node.diskPercentUsed",          "Percentage Space Used"         },
        {   "monlet.node.TotalPagingSpace",         "Total Paging Spaces (4K Pages)"},
        {   "monlet.node.diskInodesUsed",           "Inodes Used"                   },
        {   "monlet.node.ActiveVirtualMemory",      "AIX Active Virtual Memory (4K Pages)"},
        {   "monlet.node.DataGramsRcvdMsg",         "DataGrams Received/Second"     },
        {   "monlet.node.FullFileAttribs",          "File Attributes"               },
        {   "monlet.node.diskInodesPercentAvailable","Percentage Inodes Available"  },
        {   "monlet.node.DirExists",                "Directory Exists"              },
        {   "monlet.node.UNIXCim",                  "CIM Monitors"                  },
        {   "monlet.node.IPV6PktsRcvdMsg",          "IPV6 Packets Received/Second"  },
        {   "monlet.node.socket",                   "Socket"                        },
        {   "monlet.node.UNIXTCPIPInterface",       "Network Interface"             },
        {   "monlet.node.PagingSpaceUsedPercent",   "Used Paging Space (Percent)"   },
        {   "monlet.node.UNIXTCPIPProtocol_UDP",    "UDP"                           },
        {   "monlet.node.DataGramsSentMsg",         "DataGrams Sent/Second"         },
        {   "monlet.node.diskBlocksAvailable",      "Blocks Available"              },
        {   "monlet.node.IPV6PktsRcvdErrMsg",       "IPV6 Err Packets Received/Second"},
        {   "monlet.node.diskInodesAvailable",      "Inodes Available"              },
        {   "monlet.node.FileType",                 "Object Type"                   },
        {   "monlet.node.PktsSentPerSecMsg",        "Packets Sent/Second"           },
        {   "monlet.node.Checksum",                 "Checksum"                      },
        {   "monlet.node.2872344981",               "Process Count"                 },
        {   "monlet.node.2872344980",               "CPU Utilization"               },
        {   "monlet.node.IPV6PktsSentMsg",          "IPV6 Packets Sent/Second"      },
        {   "monlet.node.PagingSpaceFreePercent",   "Free Paging Space (Percent)"   },
        {   "monlet.node.IPPktsRcvdErrMsg",         "IP Err Packets Received/Second"},
        {   "monlet.node.RealMemory",               "Real Memory (Bytes)"           },
        {   "monlet.node.diskMbytesUsed",           "Space Used (MB)"               },
        {   "monlet.node.UNIXCPU",                  "CPU"                           },
        {   "monlet.node.Available",                "Available (MBytes)"            },
        {   "monlet.node.FullDirAttribs",           "Directory Attributes"          },
        {   "monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks",
                                                    "Disk Monitors"                 },
        {   "monlet.node.processes",                "Process Count"                 },
        {   "monlet.node.PacketsPerSecond",         "Packets/second"                },
        {   "monlet.node.UNIXTCPIPProtocol_TCP",    "TCP"                           },
        {   "monlet.node.diskInodesPercentUsed",    "Percentage Inodes Used"        },
        {   "monlet.node.diskMbytesAvailable",      "Space Available (MB)"          },
        {   "monlet.node.ActiveRealMemory",         "Active Real Memory (Bytes)"    },
        {   "monlet.node.BytesPerSecond",           "Bytes/second"                  },
        {   "monlet.node.diskBlocksPercentUsed",    "Percentage Blocks Used"        },
        {   "monlet.node.cpu1minqueuelength",       "1 Minute Average # of Run Queue Jobs"},
        {   "monlet.node.characterspecial",         "Character Special"             },
        {   "monlet.node.UNIXMemory",               "Memory Monitors"               },
        {   "monlet.node.FreePagingSpace",          "Free Paging Spaces (4K Pages)" },
        {   "monlet.node.ReservedPagingSpace",      "Reserved Paging Spaces (4K Pages)"},
        {   "monlet.node.UNIXTCPIPProtocol_IP",     "IP"                            },
        {   "monlet.node.diskBlocksUsed",           "Blocks Used"                   },
        {   "monlet.node.UNIXFileSys",              "File System Monitors"          },
        {   "monlet.node.cpupercentused",                                 "CPU Utilization"                  },
        {   "monlet.node.cpu5minqueuelength",       "5 Minute Average # of Run Queue Jobs"},
        {   "monlet.node.fifo",                     "FIFO"                          },
        {   "monlet.node.BytesRcvdPerSecMsg",       "Bytes Received/Second"         },
        {   "monlet.node.UNIXTcpIP",                "AIX Network Monitors"          },
        {   "monlet.node.regular",                  "Regular"                       },
        {   "monlet.node.1653400674",               "Total Memory (MBytes)"         },
        {   "monlet.node.ConnectionsMsg",           "Connections Established"       },
        {   "monlet.node.UNIXTCPIPProtocol",        "Network Protocol"              },
        {   "monlet.node.DirSizeBytes",             "Directory Size (Bytes)"        },
        {   "monlet.node.directory",                "Directory"                     },
        {   "monlet.node.diskBlocksPercentAvailable","Percentage Blocks Available"  },
        {   "monlet.node.diskPercentAvailable",     "Percentage Space Available"    },
        {   "monlet.node.LastChangeTimestamp",      "Last Modified"                 },
        {   "monlet.node.IPPktsRcvdMsg",            "IP Packets Received/Second"    },
        {   "monlet.node.blockspecial",             "Block Special"                 }
    };
}
