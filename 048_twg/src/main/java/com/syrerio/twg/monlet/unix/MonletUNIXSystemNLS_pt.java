/*
 * Supplies Portuguese display text for the monitor tree's labels through the standard
 * ResourceBundle mechanism. ResourceBundle.getBundle picks this class for a Portuguese locale by
 * its _pt suffix and reads getContents to fill its key table. The rows use the same monlet.node.
 * keys, in the same order, as the Korean bundle in this package, so a given key resolves in either
 * locale. A key not listed here falls back to the parent bundle. The static contents array is the
 * only state, and every instance shares it.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * Inherits lookup, caching and parent fallback from ListResourceBundle; the only thing this
 * subclass provides is the data table below.
 */
public class MonletUNIXSystemNLS_pt extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it first needs a key, then keeps its own lookup table
    * built from the returned pairs.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself rather than building a copy, so every call and
      // every instance sees the same rows.
      return contents;
   }

   /**
    * Each row is a {key, value} pair; a null key or value makes ListResourceBundle throw
    * NullPointerException when it loads the table. Accented text such as Memória is written
    * directly in the Java source, so the compiler has to read this file in its real encoding or
    * the displayed labels will be garbled. The protocol rows (TCP, UDP, IP, IPV6) keep the same
    * text as their names but are still listed, so those keys are answered here instead of from the
    * parent bundle. Keys differing only in case, such as UNIXTcpIP and UNIXTCPIPProtocol, are
    * separate entries.
    */
   private static final Object[][] contents = 
  {

   {"monlet.node.FileSizeBytes","Tamanho do Arquivo (Bytes)"},
   {"monlet.node.VirtualMemory","Memória Virtual (Bytes)"},
   {"monlet.node.UNIXTCPIPProtocol_IPV6","IPV6"},
   {"monlet.node.UNIXLans","Monitores de Rede"},
   {"monlet.node.IPPktsSentMsg","Pacotes IP Enviados/Segundo"},
   {"monlet.node.UNIXPagingSpace","Monitores do Espaço de Paginação AIX"},
   {"monlet.node.ActiveVirtualMemoryPercent","Memória Virtual Ativa do AIX (Percentual)"},
   {"monlet.node.UsedNCMB","Não em Cache Utilizado (MBytes)"},
   {"monlet.node.BytesSentPerSecMsg","Bytes Enviados/Segundo"},
   {"monlet.node.unknown","Desconhecido"},
   {"monlet.node.symboliclink","Link Simbólico"},
   {"monlet.node.UNIXCPUAverageMon","Monitores de CPU"},
   {"monlet.node.FileExists","Arquivo existe"},
   {"monlet.node.CPUUtilization","Utilização da CPU"},
   {"monlet.node.CPUAverageMon","Monitores de CPU"},
   {"monlet.node.cpu15minqueuelength","Média de 15 Minutos # de Jobs da Fila de Execução"},
   {"monlet.node.CPUProcesses","Contagem do Processo"},
   {"monlet.node.UNIXSystemRoot","Monitores de Sistema UNIX"},
   {"monlet.node.ioOpsPerSec","operações de E/S/segundo"},
   {"monlet.node.PktsRcvdPerSecMsg","Pacotes Recebidos/Segundo"},
   {"monlet.node.DirOwnership","Proprietário do Diretório"},
   {"monlet.node.UNIXDisksPerf","Monitores de Desempenho do Disco"},
   {"monlet.node.UNIXDisks","Monitores de Disco"},
   {"monlet.node.Used","Usado (MBytes)"},
   {"monlet.node.FileOwnership","Proprietário do Arquivo"},
   {"monlet.node.diskPercentUsed","Porcentagem de Espaço Utilizado"},
   {"monlet.node.TotalPagingSpace","Espaços Totais de Paginação (4K de Páginas)"},
   {"monlet.node.diskInodesUsed","Inodes Utilizados"},
   {"monlet.node.ActiveVirtualMemory","Memória Virtual Ativa do AIX (4K de Páginas)"},
   {"monlet.node.DataGramsRcvdMsg","Datagramas Recebidos/Segundo"},
   {"monlet.node.FullFileAttribs","Atributos de Arquivo"},
   {"monlet.node.diskInodesPercentAvailable","Porcentagem de Inodes Disponíveis"},
   {"monlet.node.DirExists","Diretório Existe"},
   {"monlet.node.UNIXCim","Monitores CIM"},
   {"monlet.node.IPV6PktsRcvdMsg","Pacotes IPV6 Recebidos/Segundo"},
   {"monlet.node.socket","Soquete"},
   {"monlet.node.UNIXTCPIPInterface","Interface de Rede"},
   {"monlet.node.PagingSpaceUsedPercent","Espaço Utilizado de Paginação (Percentual)"},
   {"monlet.node.UNIXTCPIPProtocol_UDP","UDP"},
   {"monlet.node.DataGramsSentMsg","Datagramas Enviados/Segundo"},
   {"monlet.node.diskBlocksAvailable","Blocos Disponíveis"},
   {"monlet.node.IPV6PktsRcvdErrMsg","Pacotes IPV6 Err Recebidos/Segundo"},
   {"monlet.node.diskInodesAvailable","Inodes Disponíveis"},
   {"monlet.node.FileType","Tipo de Objeto"},
   {"monlet.node.PktsSentPerSecMsg","Pacotes Enviados/Segundo"},
   {"monlet.node.Checksum","Soma de Verificação"},
   {"monlet.node.2872344981","Contagem do Processo"},
   {"monlet.node.2872344980","Utilização da CPU"},
   {"monlet.node.IPV6PktsSentMsg","Pacotes IPV6 Enviados/Segundo"},
   {"monlet.node.PagingSpaceFreePercent","Espaço Livre de Paginação (Percentual)"},
   {"monlet.node.IPPktsRcvdErrMsg","Pacotes IP Err Recebidos/Segundo"},
   {"monlet.node.RealMemory","Memória Real (Bytes)"},
   {"monlet.node.diskMbytesUsed","Espaço Utilizado (MB)"},
   {"monlet.node.UNIXCPU","CPU"},
   {"monlet.node.Available","Disponível (MBytes)"},
   {"monlet.node.FullDirAttribs","Atributos do Diretório"},
   {"monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks","Monitores de Disco"},
   {"monlet.node.processes","Contagem do Processo"},
   {"monlet.node.PacketsPerSecond","Pacotes/segundo"},
   {"monlet.node.UNIXTCPIPProtocol_TCP","TCP"},
   {"monlet.node.diskInodesPercentUsed","Porcentagem de Inodes Utilizados"},
   {"monlet.node.diskMbytesAvailable","Espaço Disponível (MB)"},
   {"monlet.node.ActiveRealMemory","Memória Real Ativa (Bytes)"},
   {"monlet.node.BytesPerSecond","Bytes/segundo"},
   {"monlet.node.diskBlocksPercentUsed","Porcentagem de Blocos Utilizados"},
   {"monlet.node.cpu1minqueuelength","Média de 1 Minuto # de Jobs da Fila de Execução"},
   {"monlet.node.characterspecial","Caractere Especial"},
   {"monlet.node.UNIXMemory","Monitores de Memória"},
   {"monlet.node.FreePagingSpace","Liberar Espaços de Paginação (4K de Páginas)"},
   {"monlet.node.ReservedPagingSpace","Espaços Reservados de Paginação (4K de Páginas)"},
   {"monlet.node.UNIXTCPIPProtocol_IP","IP"},
   {"monlet.node.diskBlocksUsed","Blocos Utilizados"},
   {"monlet.node.UNIXFileSys","Monitores de Sistema de Arquivo"},
   {"monlet.node.cpupercentused","Utilização da CPU"},
   {"monlet.node.cpu5minqueuelength","Média de 5 Minutos # de Jobs da Fila de Execução"},
   {"monlet.node.fifo","FIFO"},
   {"monlet.node.BytesRcvdPerSecMsg","Bytes Recebidos/Segundo"},
   {"monlet.node.UNIXTcpIP","Monitores de Rede do AIX"},
   {"monlet.node.regular","Regular"},
   {"monlet.node.1653400674","Memória Total (MBytes)"},
   {"monlet.node.ConnectionsMsg","Conexões Estabelecidas"},
   {"monlet.node.UNIXTCPIPProtocol","Protocolo de Rede"},
   {"monlet.node.DirSizeBytes","Tamanho do Diretório (Bytes)"},
   {"monlet.node.directory","Diretório"},
   {"monlet.node.diskBlocksPercentAvailable","Porcentagem de Blocos Disponíveis"},
   {"monlet.node.diskPercentAvailable","Porcentagem de Espaço Disponível"},
   {"monlet.node.LastChangeTimestamp","Última Modificação"},
   {"monlet.node.IPPktsRcvdMsg","Pacotes IP Recebidos/Segundo"},
   {"monlet.node.blockspecial","Bloco Especial"}
    
  };
}
