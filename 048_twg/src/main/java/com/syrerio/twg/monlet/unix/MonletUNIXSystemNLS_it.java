/*
 * Supplies Italian display text for the UNIX system monitor labels as a Java resource bundle,
 * mapping each "monlet.node." key to one localized string. The keys cover monitor group names,
 * CPU, memory, paging space, disk and file system figures, file and directory attributes, file
 * type names and network counters. ResourceBundle.getBundle picks this class for an Italian locale
 * because of the _it suffix, and ListResourceBundle then calls getContents to build its
 * key-to-text lookup. A key missing here is searched for in the parent bundle chain, and getObject
 * throws MissingResourceException if no bundle in that chain has it.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class by name through reflection, so it must stay public and
 * keep an accessible no-argument constructor, which here is the implicit default one. Renaming the
 * class or its package, or changing the _it suffix, means an Italian lookup no longer finds it and
 * falls back to the default locale's bundle or the base bundle.
 */
public class MonletUNIXSystemNLS_it extends ListResourceBundle
{
    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it when it
     * builds its lookup map, taking element 0 of each row as the key and element 1 as the value.
     * Every row must have that shape. A key that is not a String fails with ClassCastException,
     * and a null key or value fails with NullPointerException during that load.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Row order has no effect on lookup because the rows go into a hash map; if a key appeared
     * twice, the later row would replace the earlier one. Several keys carry identical text.
     * CPUUtilization, cpupercentused and 2872344980 all read "Utilizzo della CPU", and
     * CPUProcesses, processes and 2872344981 all read "Conteggio dei processi". A wording change
     * therefore has to be made in each of those rows. The key containing "|" and a class name is
     * matched as one whole string, separate from plain UNIXDisks. Units such as Byte, MByte and 4
     * K pages are written into the text itself.
     */
    private static final Object[][] contents =
    {
        {   "monlet.node.FileSizeBytes",
            "Dimensione file (Byte)"
        },
        {
            "monlet.node.VirtualMemory", 
            "Memoria virtuale (Byte)"
        },
        {
            "monlet.node.UNIXTCPIPProtocol_IPV6", 
            "IPV6"
        },
        {
            "monlet.node.UNIXLans", 
            "Monitoraggi rete"
        },
        {
            "monlet.node.IPPktsSentMsg", 
            "Pacchetti IP inviati al secondo"
        },
        {
            "monlet.node.UNIXPagingSpace", 
            "Monitoraggi spazio di paginazione AIX"
        },
        {
            "monlet.node.ActiveVirtualMemoryPercent", 
            "Memoria virtuale attiva AIX (percentuale)"
        },
        {   "monlet.node.UsedNCMB",
            "Utilizzato non memorizzato nella cache (MByte)"
        },
        {
            "monlet.node.BytesSentPerSecMsg", 
            "Byte inviati al secondo"
        },
        {
            "monlet.node.unknown", 
            "Sconosciuto"
        },
        {
            "monlet.node.symboliclink", 
            "Link simbolico"
        },
        {
            "monlet.node.UNIXCPUAverageMon", 
            "Monitoraggi CPU"
        },
        {
            "monlet.node.FileExists", 
            "Il file esiste"
        },
        {
            "monlet.node.CPUUtilization", 
            "Utilizzo della CPU"
        },
        {
            "monlet.node.CPUAverageMon", 
            "Monitoraggi CPU"
        },
        {   "monlet.node.cpu15minqueuelength",
            "Numero medio di lavori coda eseguiti ogni 15 minuti"
        },
        {
            "monlet.node.CPUProcesses", 
            "Conteggio dei processi"
        },
        {
            "monlet.node.UNIXSystemRoot", 
            "Monitoraggi sistema UNIX"
        },
        {
            "monlet.node.ioOpsPerSec", 
            "Operazioni I/O al secondo"
        },
        {
            "monlet.node.PktsRcvdPerSecMsg", 
            "Pacchetti ricevuti al secondo"
        },
        {
            "monlet.node.DirOwnership", 
            "Proprietario directory"
        },
        {
            "monlet.node.UNIXDisksPerf", 
            "Monitoraggi prestazioni disco"
        },
        {
            "monlet.node.UNIXDisks", 
            "Monitoraggi disco"
        },
        {
            "monlet.node.Used", 
            "Utilizzato (MByte)"
        },
        {
            "monlet.node.FileOwnership", 
            "Proprietario file"
        },
        {   "monlet.node.diskPercentUsed",
            "Percentuale di spazio utilizzato"
        },
        {
            "monlet.node.TotalPagingSpace", 
            "Spazi di paginazione totali (pagine di 4 K)"
        },
        {
            "monlet.node.diskInodesUsed", 
            "Inode utilizzati"
        },
        {
            "monlet.node.ActiveVirtualMemory", 
            "Memoria virtuale attiva AIX (pagine di 4 K)"
        },
        {
            "monlet.node.DataGramsRcvdMsg", 
            "Datagrammi ricevuti al secondo"
        },
        {
            "monlet.node.FullFileAttribs", 
            "Attributi file"
        },
        {   "monlet.node.diskInodesPercentAvailable",
            "Percentuale di inode disponibili"
        },
        {
            "monlet.node.DirExists", 
            "La directory esiste"
        },
        {
            "monlet.node.UNIXCim", 
            "Monitoraggi CIM"
        },
        {
            "monlet.node.IPV6PktsRcvdMsg", 
            "Pacchetti IPV6 ricevuti al secondo"
        },
        {   "monlet.node.socket",
            "Socket"
        },
        {
            "monlet.node.UNIXTCPIPInterface", 
            "Interfaccia di rete"
        },
        {
            "monlet.node.PagingSpaceUsedPercent", 
            "Spazio di paginazione utilizzato (percentuale)"
        },
        {
            "monlet.node.UNIXTCPIPProtocol_UDP", 
            "UDP"
        },
        {
            "monlet.node.DataGramsSentMsg", 
            "Datagrammi inviati al secondo"
        },
        {   "monlet.node.diskBlocksAvailable",
            "Blocchi disponibili"
        },
        {
            "monlet.node.IPV6PktsRcvdErrMsg", 
            "Pacchetti di errori IPV6 ricevuti al secondo"
        },
        {
            "monlet.node.diskInodesAvailable", 
            "Inode disponibili"
        },
        {
            "monlet.node.FileType", 
            "Tipo di oggetto"
        },
        {
            "monlet.node.PktsSentPerSecMsg", 
            "Pacchetti inviati al secondo"
        },
        {
            "monlet.node.Checksum", 
            "Checksum"
        },
        {
            "monlet.node.2872344981", 
            "Conteggio dei processi"
        },
        {
            "monlet.node.2872344980", 
            "Utilizzo della CPU"
        },
        {
            "monlet.node.IPV6PktsSentMsg", 
            "Pacchetti IPV6 inviati al secondo"
        },
        {
            "monlet.node.PagingSpaceFreePercent", 
            "Spazio di paginazione libero (percentuale)"
        },
        {
            "monlet.node.IPPktsRcvdErrMsg", 
            "Pacchetti di errori IP ricevuti al secondo"
        },
        {
            "monlet.node.RealMemory", 
            "Memoria reale (Byte)"
        },
        {   "monlet.node.diskMbytesUsed",
            "Spazio utilizzato (MB)"
        },
        {
            "monlet.node.UNIXCPU", 
            "CPU"
        },
        {
            "monlet.node.Available", 
            "Disponibile (MByte)"
        },
        {
            "monlet.node.FullDirAttribs", 
            "Attributi directory"
        },
        {
            "monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks", 
            "Monitoraggi disco"
        },
        {
            "monlet.node.processes", 
            "Conteggio dei processi"
        },
        {
            "monlet.node.PacketsPerSecond", 
            "Pacchetti/secondo"
        },
        {
            "monlet.node.UNIXTCPIPProtocol_TCP", 
            "TCP"
        },
        {
            "monlet.node.diskInodesPercentUsed", 
            "Percentuale di inode utilizzati"
        },
        {   "monlet.node.diskMbytesAvailable",
            "Spazio disponibile (MB)"
        },
        {
            "monlet.node.ActiveRealMemory", 
            "Memoria reale attiva (Byte)"
        },
        {
            "monlet.node.BytesPerSecond", 
            "Byte/secondo"
        },
        {   "monlet.node.diskBlocksPercentUsed",
            "Percentuale di blocchi utilizzati"
        },
        {
            "monlet.node.cpu1minqueuelength", 
            "Numero medio di lavori coda eseguiti ogni minuto"
        },
        {
            "monlet.node.characterspecial", 
            "Carattere speciale"
        },
        {
            "monlet.node.UNIXMemory", 
            "Monitoraggi memoria"
        },
        {
            "monlet.node.FreePagingSpace", 
            "Spazi di paginazione liberi (pagine di 4 K)"
        },
        {
            "monlet.node.ReservedPagingSpace", 
            "Spazi di paginazione riservati (pagine di 4 K)"
        },
        {
            "monlet.node.UNIXTCPIPProtocol_IP", 
            "IP"
        },
        {
            "monlet.node.diskBlocksUsed", 
            "Blocchi utilizzati"
        },
        {
            "monlet.node.UNIXFileSys", 
            "Monitoraggi file system"
        },
        {
            "monlet.node.cpupercentused", 
            "Utilizzo della CPU"
        },
        {   "monlet.node.cpu5minqueuelength",
            "Numero medio di lavori coda eseguiti ogni 5 minuti"
        },
        {
            "monlet.node.fifo", 
            "FIFO"
        },
        {
            "monlet.node.BytesRcvdPerSecMsg", 
            "Byte ricevuti al secondo"
        },
        {
            "monlet.node.UNIXTcpIP", 
            "Monitoraggi rete AIX"
        },
        {
            "monlet.node.regular", 
            "Regolare"
        },
        {
            "monlet.node.1653400674", 
            "Memoria totale (MByte)"
        },
        {
            "monlet.node.ConnectionsMsg", 
            "Connessioni impostate"
        },
        {
            "monlet.node.UNIXTCPIPProtocol", 
            "Protocollo di rete"
        },
        {   "monlet.node.DirSizeBytes",
            "Dimensione directory (Byte)"
        },
        {   "monlet.node.directory",
            "Directory"
        },
        {    "monlet.node.diskBlocksPercentAvailable",
            "Percentuale di blocchi disponibili"
        },
        {
            "monlet.node.diskPercentAvailable", 
            "Percentuale di spazio disponibile"
        },
        {
            "monlet.node.LastChangeTimestamp", 
            "Ultima modifica"
        },
        {
            "monlet.node.IPPktsRcvdMsg", 
            "Pacchetti IP ricevuti al secondo"
        },
        {
            "monlet.node.blockspecial", 
            "Blocco speciale"
        }
    }; 
}
