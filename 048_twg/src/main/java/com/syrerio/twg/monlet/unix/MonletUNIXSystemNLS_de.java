/*
 * Supplies German display labels for the same monitor tree node keys as the base bundle, used for
 * lookups made with a German locale. ResourceBundle.getBundle finds this class by the _de suffix
 * on the base name and links the base class as its parent, so any key missing here resolves to the
 * English text there. Non-ASCII letters are written as backslash-u escapes, which Java resolves
 * when it reads the source, so the file stays plain ASCII while the strings hold the accented
 * characters.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * Only the locale suffix in its name ties this class to the base bundle, so renaming either class
 * breaks both the lookup and the parent link.
 */
public class MonletUNIXSystemNLS_de extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle to load this bundle's own key table; its entries are not merged
	 * with the parent's, and the parent is asked only for keys missing here.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call.
		return contents;
	}

	/**
	 * Each key matches one in the base bundle, and labels shared there are shared here too, such
	 * as Prozessanzahl for CPUProcesses, processes and 2872344981. Keep keys identical to the base
	 * ones, character for character, because a misspelt German key is never found and the English
	 * text shows instead.
	 */
	private static final Object[][] contents = {
		{"monlet.node.FileSizeBytes", "Dateigr\u00f6\u00dfe (Bytes)"},
		{"monlet.node.VirtualMemory", "Virtueller Speicher (Bytes)"},
		{"monlet.node.UNIXTCPIPProtocol_IPV6", "IPV6"},
		{"monlet.node.UNIXLans", "Netzmonitore"},
		{"monlet.node.IPPktsSentMsg", "IP-Packete gesendet/Sekunde"},
		{"monlet.node.UNIXPagingSpace", "AIX - Monitore f\u00fcr Paging-Bereich"},
		{"monlet.node.ActiveVirtualMemoryPercent", "AIX - aktiver virtueller Speicher (Prozent)"},
		{"monlet.node.UsedNCMB", "Belegt, nicht zwischengespeichert (MB)"},
		{"monlet.node.BytesSentPerSecMsg", "Bytes gesendet/Sekunde"},
		{"monlet.node.unknown", "Unbekannt"},
		{"monlet.node.symboliclink", "Symbolische Verkn\u00fcpfung"},
		{"monlet.node.UNIXCPUAverageMon", "CPU-Monitore"},
		{"monlet.node.FileExists", "Datei vorhanden"},
		{"monlet.node.CPUUtilization", "CPU-Auslastung"},
		{"monlet.node.CPUAverageMon", "CPU-Monitore"},
		{"monlet.node.cpu15minqueuelength", "Durchschnittliche Anzahl Jobs in der Ausf\u00fchrungswarteschlage pro 15 Minuten"},
		{"monlet.node.CPUProcesses", "Prozessanzahl"},
		{"monlet.node.UNIXSystemRoot", "UNIX-Systemmonitore"},
		{"monlet.node.ioOpsPerSec", "E/A-Vorg\u00e4nge/Sekunde"},
		{"monlet.node.PktsRcvdPerSecMsg", "Pakete empfangen/Sekunde"},
		{"monlet.node.DirOwnership", "Verzeichniseigner"},
		{"monlet.node.UNIXDisksPerf", "Monitore f\u00fcr Festplattenleistung"},
		{"monlet.node.UNIXDisks", "Datentr\u00e4ger-Monitore"},
		{"monlet.node.Used", "Belegt (MB)"},
		{"monlet.node.FileOwnership", "Dateieigner"},
		{"monlet.node.diskPercentUsed", "Belegter Speicherbereich (Prozent)"},
		{"monlet.node.TotalPagingSpace", "Gesamte Paging-Bereiche (4-KB-Seiten)"},
		{"monlet.node.diskInodesUsed", "Belegte I-Knoten"},
		{"monlet.node.ActiveVirtualMemory", "AIX - aktiver virtueller Speicher (4-KB-Seiten)"},
		{"monlet.node.DataGramsRcvdMsg", "Datagramme empfangen/Sekunde"},
		{"monlet.node.FullFileAttribs", "Dateiattribute"},
		{"monlet.node.diskInodesPercentAvailable", "Verf\u00fcgbare I-Knoten (Prozent)"},
		{"monlet.node.DirExists", "Verzeichnis vorhanden"},
		{"monlet.node.UNIXCim", "CIM-Monitore"},
		{"monlet.node.IPV6PktsRcvdMsg", "IPV6-Pakete empfangen/Sekunde"},
		{"monlet.node.socket", "Socket"},
		{"monlet.node.UNIXTCPIPInterface", "Netzschnittstelle"},
		{"monlet.node.PagingSpaceUsedPercent", "Verwendeter Paging-Bereich (Prozent)"},
		{"monlet.node.UNIXTCPIPProtocol_UDP", "UDP"},
		{"monlet.node.DataGramsSentMsg", "Datagramme gesendet/Sekunde"},
		{"monlet.node.diskBlocksAvailable", "Verf\u00fcgbare Bl\u00f6cke"},
		{"monlet.node.IPV6PktsRcvdErrMsg", "IPV6-Fehlerpakete empfangen/Sekunde"},
		{"monlet.node.diskInodesAvailable", "Verf\u00fcgbare I-Knoten"},
		{"monlet.node.FileType", "Objekttyp"},
		{"monlet.node.PktsSentPerSecMsg", "Pakete gesendet/Sekunde"},
		{"monlet.node.Checksum", "Kontrollsumme"},
		{"monlet.node.2872344981", "Prozessanzahl"},
		{"monlet.node.2872344980", "CPU-Auslastung"},
		{"monlet.node.IPV6PktsSentMsg", "IPV6-Pakete gesendet/Sekunde"},
		{"monlet.node.PagingSpaceFreePercent", "Freier Paging-Bereich (Prozent)"},
		{"monlet.node.IPPktsRcvdErrMsg", "IP-Fehlerpackete empfangen/Sekunde"},
		{"monlet.node.RealMemory", "Realspeicher (Bytes)"},
		{"monlet.node.diskMbytesUsed", "Belegter Speicherbereich (MB)"},
		{"monlet.node.UNIXCPU", "CPU"},
		{"monlet.node.Available", "Verf\u00fcgbar (MB)"},
		{"monlet.node.FullDirAttribs", "Verzeichnisattribute"},
		{"monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks", "Datentr\u00e4ger-Monitore"},
		{"monlet.node.processes", "Prozessanzahl"},
		{"monlet.node.PacketsPerSecond", "Pakete/Sekunde"},
		{"monlet.node.UNIXTCPIPProtocol_TCP", "TCP"},
		{"monlet.node.diskInodesPercentUsed", "Belegte I-Knoten (Prozent)"},
		{"monlet.node.diskMbytesAvailable", "Verf\u00fcgbarer Speicherbereich (MB)"},
		{"monlet.node.ActiveRealMemory", "Aktiver Realspeicher (Bytes)"},
		{"monlet.node.BytesPerSecond", "Bytes/Sekunde"},
		{"monlet.node.diskBlocksPercentUsed", "Belegte Bl\u00f6cke (Prozent)"},
		{"monlet.node.cpu1minqueuelength", "Durchschnittliche Anzahl Jobs in der Ausf\u00fchrungswarteschlage pro Minute"},
		{"monlet.node.characterspecial", "Zeichenorientiert"},
		{"monlet.node.UNIXMemory", "Speichermonitore"},
		{"monlet.node.FreePagingSpace", "Freie Paging-Bereiche (4-KB-Seiten)"},
		{"monlet.node.ReservedPagingSpace", "Reservierte Paging-Bereiche (4-KB-Seiten)"},
		{"monlet.node.UNIXTCPIPProtocol_IP", "IP"},
		{"monlet.node.diskBlocksUsed", "Belegte Bl\u00f6cke"},
		{"monlet.node.UNIXFileSys", "Dateisystemmonitore"},
		{"monlet.node.cpupercentused", "CPU-Auslastung"},
		{"monlet.node.cpu5minqueuelength", "Durchschnittliche Anzahl Jobs in der Ausf\u00fchrungswarteschlage pro 5 Minuten"},
		{"monlet.node.fifo", "FIFO"},
		{"monlet.node.BytesRcvdPerSecMsg", "Bytes empfangen/Sekunde"},
		{"monlet.node.UNIXTcpIP", "AIX - Netzmonitore"},
		{"monlet.node.regular", "Normal"},
		{"monlet.node.1653400674", "Gesamtspeicher (MB)"},
		{"monlet.node.ConnectionsMsg", "Hergestellte Verbindungen"},
		{"monlet.node.UNIXTCPIPProtocol", "Netzprotokoll"},
		{"monlet.node.DirSizeBytes", "Verzeichnisgr\u00f6\u00dfe (Bytes)"},
		{"monlet.node.directory", "Verzeichnis"},
		{"monlet.node.diskBlocksPercentAvailable", "Verf\u00fcgbare Bl\u00f6cke (Prozent)"},
		{"monlet.node.diskPercentAvailable", "Verf\u00fcgbarer Speicherbereich (Prozent)"},
		{"monlet.node.LastChangeTimestamp", "Letzte \u00c4nderung"},
		{"monlet.node.IPPktsRcvdMsg", "IP-Packete empfangen/Sekunde"},
		{"monlet.node.blockspecial", "Blockorientiert"}};
}
