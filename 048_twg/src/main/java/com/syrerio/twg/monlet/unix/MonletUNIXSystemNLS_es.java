/*
 * Holds the Spanish labels for the same "monlet.node." keys that the English bundle defines, so
 * the monitor tree can show Spanish text when the requested locale's language is Spanish.
 * ResourceBundle.getBundle picks this class because of the "_es" suffix. The inherited
 * ListResourceBundle machinery then reads the static two-column table on the first lookup and
 * answers getString calls from it. Any key left out of the table would fall through to a parent
 * bundle, if present. Failing that, the lookup throws MissingResourceException. The static table
 * is all the state there is.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * The class has no constructor of its own, so it gets the implicit public no-argument one, which
 * ResourceBundle.getBundle needs in order to create the class by name. The "_es" suffix on the
 * class name, together with the package, forms the lookup name. Changing either would make a
 * Spanish-locale request skip this bundle and fall back to whatever bundle the candidate chain
 * offers next. Callers go through the inherited getString or getObject, not through members
 * declared here.
 */
public class MonletUNIXSystemNLS_es extends ListResourceBundle
{
    /**
     * ListResourceBundle invokes this on the first getString, getObject or key query against an
     * instance. It then loads every row into a private map keyed by the row's first element, so
     * the order of the rows below does not matter. After that load it does not call this method
     * again for the same instance, and each lookup is a single map probe.
     */
    public Object[][] getContents()
    {
        // Hands back the one static array directly, so all instances of this bundle load from the
        // same table. Since the contents are copied into each instance's map when first loaded,
        // editing the array afterwards would not change answers from an instance that had already
        // loaded.
        return contents;
    }

    static private final Object contents[][] =
    {
        {   "monlet.node.FileSizeBytes",            "Tama\u00f1o de archivo (Bytes)"     },
        {   "monlet.node.VirtualMemory",            "Memoria virtual (Bytes)"        },
        {   "monlet.node.UNIXTCPIPProtocol_IPV6",   "IPV6"                          },
        {   "monlet.node.UNIXLans",                 "Supervisores de red"              },
        {   "monlet.node.IPPktsSentMsg",            "Paquetes IP enviados/segundo"        },
        {   "monlet.node.UNIXPagingSpace",          "Supervisores de espacio de transferencia de p\u00e1ginas de AIX"     },
        {   "monlet.node.ActiveVirtualMemoryPercent","Memoria virtual activa de AIX (porcentaje)"},
        {   "monlet.node.UsedNCMB",                 "Utilizada no en memoria cach\u00e9 (MBytes)"      },
        {   "monlet.node.BytesSentPerSecMsg",       "Bytes enviados/segundo"             },
        {   "monlet.node.unknown",                  "Desconocido"                       },
        {   "monlet.node.symboliclink",             "Enlace simb\u00f3lico"                 },
        {   "monlet.node.UNIXCPUAverageMon",        "Supervisores de CPU"                  },
        {   "monlet.node.FileExists",               "El archivo existe"                   },
        {   "monlet.node.CPUUtilization",           "Utilizaci\u00f3n de CPU"               },
        {   "monlet.node.CPUAverageMon",            "Supervisores de CPU"                  },
        {   "monlet.node.cpu15minqueuelength",      "Promedio de 15 minutos de trabajos en cola de ejecuci\u00f3n"},
        {   "monlet.node.CPUProcesses",             "N\u00famero total de procesos"                 },
        {   "monlet.node.UNIXSystemRoot",           "Supervisores de sistema UNIX"          },
        {   "monlet.node.ioOpsPerSec",              "Operaciones de E/S/segundo"         },
        {   "monlet.node.PktsRcvdPerSecMsg",        "Paquetes recibidos/segundo"       },
        {   "monlet.node.DirOwnership",             "Propietario de directorio"               },
        {   "monlet.node.UNIXDisksPerf",            "Supervisores de rendimiento de disco"     },
        {   "monlet.node.UNIXDisks",                "Supervisores de disco"                 },
        {   "monlet.node.Used",                     "Utilizada (MBytes)"                 },
        {   "monlet.node.FileOwnership",            "Propietario de archivo"                    },
        {   "monlet.node.diskPercentUsed",          "Porcentaje de espacio utilizado"         },
        {   "monlet.node.TotalPagingSpace",         "Espacios de transferencia de p\u00e1ginas totales (p\u00e1ginas 4K)"},
        {   "monlet.node.diskInodesUsed",           "Inodos utilizados"                   },
        {   "monlet.node.ActiveVirtualMemory",      "Memoria virtual activa de AIX (p\u00e1ginas 4K)"},
        {   "monlet.node.DataGramsRcvdMsg",         "Datagramas recibidos/segundo"     },
        {   "monlet.node.FullFileAttribs",          "Atributos de archivo"               },
        {   "monlet.node.diskInodesPercentAvailable","Porcentaje de inodos disponibles"  },
        {   "monlet.node.DirExists",                "El directorio existe"              },
        {   "monlet.node.UNIXCim",                  "Supervisores CIM"                  },
        {   "monlet.node.IPV6PktsRcvdMsg",          "Paquetes IPV6 recibidos/segundo"  },
        {   "monlet.node.socket",                   "Z\u00f3calo"                        },
        {   "monlet.node.UNIXTCPIPInterface",       "Interfaz de red"             },
        {   "monlet.node.PagingSpaceUsedPercent",   "Espacio de transferencia de p\u00e1ginas utilizado (porcentaje)"   },
        {   "monlet.node.UNIXTCPIPProtocol_UDP",    "UDP"                           },
        {   "monlet.node.DataGramsSentMsg",         "Datagramas enviados/segundo"         },
        {   "monlet.node.diskBlocksAvailable",      "Bloques disponibles"              },
        {   "monlet.node.IPV6PktsRcvdErrMsg",       "Paquetes IPV6 Err recibidos/segundo"},
        {   "monlet.node.diskInodesAvailable",      "Inodos disponibles"              },
        {   "monlet.node.FileType",                 "Tipo de objeto"                   },
        {   "monlet.node.PktsSentPerSecMsg",        "Paquetes enviados/segundo"           },
        {   "monlet.node.Checksum",                 "Suma de comprobaci\u00f3n"                      },
        {   "monlet.node.2872344981",               "N\u00famero total de procesos"                 },
        {   "monlet.node.2872344980",               "Utilizaci\u00f3n de CPU"               },
        {   "monlet.node.IPV6PktsSentMsg",          "Paquetes IPV6 enviados/segundo"      },
        {   "monlet.node.PagingSpaceFreePercent",   "Espacio de transferencia de p\u00e1ginas libre (porcentaje)"   },
        {   "monlet.node.IPPktsRcvdErrMsg",         "Paquetes IP Err recibidos/segundo"},
        {   "monlet.node.RealMemory",               "Memoria real (Bytes)"           },
        {   "monlet.node.diskMbytesUsed",         "Espacio utilizado (MB)"              },
        {   "monlet.node.UNIXCPU",                  "CPU"                           },
        {   "monlet.node.Available",                "Disponible (MBytes)"            },
        {   "monlet.node.FullDirAttribs",           "Atributos de directorio"          },
        {   "monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks",
                                                     "Supervisores de disco"                 },
        {   "monlet.node.processes",                "N\u00famero total de procesos"                 },
        {   "monlet.node.PacketsPerSecond",         "Paquetes/segundo"                },
        {   "monlet.node.UNIXTCPIPProtocol_TCP",    "TCP"                           },
        {   "monlet.node.diskInodesPercentUsed",    "Porcentaje de inodos utilizados"        },
        {   "monlet.node.diskMbytesAvailable",      "Espacio disponible (MB)"          },
        {   "monlet.node.ActiveRealMemory",         "Memoria real activa (Bytes)"    },
        {   "monlet.node.BytesPerSecond",           "Bytes/segundo"                  },
        {   "monlet.node.diskBlocksPercentUsed",    "Porcentaje de bloques utilizados"        },
        {   "monlet.node.cpu1minqueuelength",       "Promedio de 1 minuto # de trabajos en cola de ejecuci\u00f3n"},
        {   "monlet.node.characterspecial",         "Especial de car\u00e1cter"             },
        {   "monlet.node.UNIXMemory",               "Supervisores de memoria"               },
        {   "monlet.node.FreePagingSpace",          "Espacios de transferencia de p\u00e1ginas libres (p\u00e1ginas 4K)" },
        {   "monlet.node.ReservedPagingSpace",      "Espacios de transferencia de p\u00e1ginas reservados (p\u00e1ginas 4K)"},
        {   "monlet.node.UNIXTCPIPProtocol_IP",     "IP"                            },
        {   "monlet.node.diskBlocksUsed",           "Bloques utilizados"                   },
        {   "monlet.node.UNIXFileSys",              "Supervisores de sistema de archivos"              },
        {   "monlet.node.cpupercentused",           "Utilizaci\u00f3n de CPU"               },
        {   "monlet.node.cpu5minqueuelength",       "Promedio de 5 minutos # de trabajos en cola de ejecuci\u00f3n"},
        {   "monlet.node.fifo",                     "FIFO"                          },
        {   "monlet.node.BytesRcvdPerSecMsg",       "Bytes recibidos/segundo"         },
        {   "monlet.node.UNIXTcpIP",                "Supervisores de red de AIX"          },
        {   "monlet.node.regular",                  "Normal"                       },
        {   "monlet.node.1653400674",               "Memoria total (MBytes)"         },
        {   "monlet.node.ConnectionsMsg",           "Conexiones establecidas"       },
        {   "monlet.node.UNIXTCPIPProtocol",        "Protocolo de red"              },
        {   "monlet.node.DirSizeBytes",             "Tama\u00f1o de directorio (Bytes)"        },
        {   "monlet.node.directory",                "Directorio"                     },
        {   "monlet.node.diskBlocksPercentAvailable","Porcentaje de bloques disponibles"  },
        {   "monlet.node.diskPercentAvailable",     "Porcentaje de espacio disponible"    },
        {   "monlet.node.LastChangeTimestamp",      "Modificado por \u00faltima vez"                 },
        {   "monlet.node.IPPktsRcvdMsg",            "Paquetes IP recibidos/segundo"    },
        {   "monlet.node.blockspecial",             "Especial de bloque"                 }
    };
}
