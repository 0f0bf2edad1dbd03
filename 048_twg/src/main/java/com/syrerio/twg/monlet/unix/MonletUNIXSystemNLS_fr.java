/*
 * Provides the French labels for the "monlet.node." keys used by the monitor tree, mirroring the
 * key set of the English and Spanish bundles. When ResourceBundle.getBundle is asked for the base
 * name with a French locale, it resolves to this class through its "_fr" suffix. The inherited
 * ListResourceBundle code then turns the static table into a lookup map on first use. A getString
 * call returns the value paired with the exact key given. A key absent from the table is sought in
 * a parent bundle, if one exists, and otherwise raises MissingResourceException. No state exists
 * beyond the static table.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates this class reflectively through the implicit public
 * no-argument constructor. The class therefore has to remain public, and any constructor added
 * later must not take parameters. Its fully qualified name, ending in "_fr", is the only link to
 * the French locale. A rename or package move would make French lookups fall back to a more
 * general candidate instead. All lookups use the inherited getString, getObject and keySet methods
 * rather than anything declared here.
 */
public class MonletUNIXSystemNLS_fr extends ListResourceBundle
{
    /**
     * Called by ListResourceBundle the first time a key is looked up on an instance. The base
     * class walks every row and stores element 0 as the key and element 1 as the value in a map.
     * Row order is therefore irrelevant. After that first load, lookups use the map and this
     * method is not consulted again for that instance.
     */
    public Object[][] getContents()
    {
        // The array returned is the shared static table, not a copy, so every instance of this
        // bundle loads identical data. An instance keeps its own map once loaded. Later edits to
        // the array therefore would not reach that instance's lookups.
        return contents;
    }

    static private final Object contents[][] =
    {
        {   "monlet.node.FileSizeBytes",            "Taille du fichier (Octets)"             },
        {   "monlet.node.VirtualMemory",            "M\u00e9moire virtuelle (Octets)"        },
        {   "monlet.node.UNIXTCPIPProtocol_IPV6",   "IPV6"                          },
        {   "monlet.node.UNIXLans",                 "Contr\u00f4leurs de r\u00e9seaux"              },
        {   "monlet.node.IPPktsSentMsg",            "Paquets IP envoi/seconde"        },
        {   "monlet.node.UNIXPagingSpace",          "Contr\u00f4leurs d'espace de pagination AIX"     },
        {   "monlet.node.ActiveVirtualMemoryPercent","M\u00e9moire virtuelle active AIX (pourcentage)"},
        {   "monlet.node.UsedNCMB",                 "El\u00e9ments non plac\u00e9s en cache utilis\u00e9s (Mo)"      },
        {   "monlet.node.BytesSentPerSecMsg",       "Octets envoi/seconde"             },
        {   "monlet.node.unknown",                  "Inconnu"                       },
        {   "monlet.node.symboliclink",             "Lien symbolique"                 },
        {   "monlet.node.UNIXCPUAverageMon",        "Contr\u00f4leurs d'unit\u00e9s centrales"                  },
        {   "monlet.node.FileExists",               "Le fichier existe"                   },
        {   "monlet.node.CPUUtilization",           "Utilisation de l'unit\u00e9 centrale"               },
        {   "monlet.node.CPUAverageMon",            "Contr\u00f4leurs d'unit\u00e9s centrales"                  },
        {   "monlet.node.cpu15minqueuelength",      "Nombre moyen de travaux en file d'attente d'ex\u00e9cution pendant 15 minutes"},
        {   "monlet.node.CPUProcesses",             "Nombre de processus"                 },
        {   "monlet.node.UNIXSystemRoot",           "Moniteurs de syst\u00e8me UNIX"          },
        {   "monlet.node.ioOpsPerSec",              "Op\u00e9rations E-S/seconde"         },
        {   "monlet.node.PktsRcvdPerSecMsg",        "Paquets r\u00e9ception/seconde"       },
        {   "monlet.node.DirOwnership",             "Propri\u00e9taire du r\u00e9pertoire"               },
        {   "monlet.node.UNIXDisksPerf",            "Moniteurs de performance de disque"     },
        {   "monlet.node.UNIXDisks",                "Contr\u00f4leurs de disques"                 },
        {   "monlet.node.Used",                     "Utilisation (Mo)"                 },
        {   "monlet.node.FileOwnership",            "Propri\u00e9taire du fichier"                    },
        {   "monlet.node.diskPercentUsed",          "Pourcentage d'espace utilis\u00e9"         },
        {   "monlet.node.TotalPagingSpace",         "Total des espaces de pagination (4K pages)"},
        {   "monlet.node.diskInodesUsed",           "Inodes utilis\u00e9es"                   },
        {   "monlet.node.ActiveVirtualMemory",      "M\u00e9moire virtuelle active AIX (4K pages)"},
        {   "monlet.node.DataGramsRcvdMsg",         "Datagrammes r\u00e9ception/seconde"     },
        {   "monlet.node.FullFileAttribs",          "Attributs de fichier"               },
        {   "monlet.node.diskInodesPercentAvailable","Pourcentage d'inodes disponibles"  },
        {   "monlet.node.DirExists",                "Le r\u00e9pertoire existe"              },
        {   "monlet.node.UNIXCim",                  "Contr\u00f4leurs CIM"                  },
        {   "monlet.node.IPV6PktsRcvdMsg",          "Paquets IPV6 r\u00e9ception/seconde"  },
        {   "monlet.node.socket",                   "Socket"                        },
        {   "monlet.node.UNIXTCPIPInterface",       "Interface de r\u00e9seau"             },
        {   "monlet.node.PagingSpaceUsedPercent",   "Espace de pagination utilis\u00e9 (pourcentage)" },
        {   "monlet.node.UNIXTCPIPProtocol_UDP",    "UDP"                           },
        {   "monlet.node.DataGramsSentMsg",         "Datagrammes envoi/seconde"         },
        {   "monlet.node.diskBlocksAvailable",      "Blocs disponibles"              },
        {   "monlet.node.IPV6PktsRcvdErrMsg",       "Paquets Err IPV6 r\u00e9ception/seconde"},
        {   "monlet.node.diskInodesAvailable",      "Inodes disponibles"              },
        {   "monlet.node.FileType",                 "Type d'objet"                   },
        {   "monlet.node.PktsSentPerSecMsg",        "Paquets envoi/seconde"           },
        {   "monlet.node.Checksum",                 "Total de contr\u00f4le"                      },
        {   "monlet.node.2872344981",               "Nombre de processus"                 },
        {   "monlet.node.2872344980",               "Utilisation de l'unit\u00e9 centrale"               },
        {   "monlet.node.IPV6PktsSentMsg",          "Paquets IPV6 envoi/seconde"      },
        {   "monlet.node.PagingSpaceFreePercent",   "Espace de pagination libre (pourcentage)"   },
        {   "monlet.node.IPPktsRcvdErrMsg",         "Paquets Err IP r\u00e9ception/seconde"},
        {   "monlet.node.RealMemory",               "M\u00e9moire r\u00e9elle (Octets)"           },
        {   "monlet.node.diskMbytesUsed",           "Espace utilis\u00e9 (Mo)"               },
        {   "monlet.node.UNIXCPU",                  "Unit\u00e9 centrale"                           },
        {   "monlet.node.Available",                "Disponible (Mo)"            },
        {   "monlet.node.FullDirAttribs",           "Attributs du r\u00e9pertoire"          },
        {   "monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks",
                                                    "Contr\u00f4leurs de disques"                 },
        {   "monlet.node.processes",                "Nombre de processus"                 },
        {   "monlet.node.PacketsPerSecond",         "Paquets/seconde"                },
        {   "monlet.node.UNIXTCPIPProtocol_TCP",    "TCP"                           },
        {   "monlet.node.diskInodesPercentUsed",    "Pourcentage d'inodes utilis\u00e9s"        },
        {   "monlet.node.diskMbytesAvailable",      "Espace disponible (Mo)"          },
        {   "monlet.node.ActiveRealMemory",         "M\u00e9moire r\u00e9elle active (Octets)"    },
        {   "monlet.node.BytesPerSecond",           "Octets/seconde"                  },
        {   "monlet.node.diskBlocksPercentUsed",    "Pourcentage de blocs utilis\u00e9s"        },
        {   "monlet.node.cpu1minqueuelength",       "Nombre moyen de travaux en file d'attente d'ex\u00e9cution pendant 1 minute"},
        {   "monlet.node.characterspecial",         "Caract\u00e8re sp\u00e9cial"             },
        {   "monlet.node.UNIXMemory",               "Contr\u00f4leurs de m\u00e9moire"               },
        {   "monlet.node.FreePagingSpace",          "Espaces de pagination libres (4K pages)" },
        {   "monlet.node.ReservedPagingSpace",      "Espaces de pagination r\u00e9serv\u00e9s (4K pages)"},
        {   "monlet.node.UNIXTCPIPProtocol_IP",     "IP"                            },
        {   "monlet.node.diskBlocksUsed",           "Blocs utilis\u00e9s"                   },
        {   "monlet.node.UNIXFileSys",              "Moniteurs de syst\u00e8me de fichiers"              },
        {   "monlet.node.cpupercentused",           "Utilisation de l'unit\u00e9 centrale"               },
        {   "monlet.node.cpu5minqueuelength",       "Nombre moyen de travaux en file d'attente d'ex\u00e9cution pendant 5 minutes"},
        {   "monlet.node.fifo",                     "FIFO"                          },
        {   "monlet.node.BytesRcvdPerSecMsg",       "Octets r\u00e9ception/seconde"         },
        {   "monlet.node.UNIXTcpIP",                "Contr\u00f4leurs de r\u00e9seau AIX"          },
        {   "monlet.node.regular",                  "Ordinaire"                       },
        {   "monlet.node.1653400674",               "M\u00e9moire totale (Mo)"         },
        {   "monlet.node.ConnectionsMsg",           "Connexions \u00e9tablies"       },
        {   "monlet.node.UNIXTCPIPProtocol",        "Protocole de r\u00e9seau"              },
        {   "monlet.node.DirSizeBytes",             "Taille du r\u00e9pertoire (Octets)"        },
        {   "monlet.node.directory",                "R\u00e9pertoire"                     },
        {   "monlet.node.diskBlocksPercentAvailable","Pourcentage de blocs disponibles"  },
        {   "monlet.node.diskPercentAvailable",     "Pourcentage d'espace disponible"    },
        {   "monlet.node.LastChangeTimestamp",      "Derni\u00e8re mise \u00e0 jour"                 },
        {   "monlet.node.IPPktsRcvdMsg",            "Paquets IP r\u00e9ception/seconde"    },
        {   "monlet.node.blockspecial",             "Bloc Sp\u00e9cial"                 }
    };
}
