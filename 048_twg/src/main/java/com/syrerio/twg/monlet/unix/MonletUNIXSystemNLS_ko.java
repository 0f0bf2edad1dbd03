/*
 * Supplies Korean display text for the monitor tree's labels through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle chooses this class for a Korean locale because of its _ko
 * suffix, then reads getContents to build its key table. Each key starts with monlet.node. and
 * maps to one translated string. A key not listed here is looked up in the parent bundle instead.
 * The only state is the static contents array, which every instance shares.
 */
package com.syrerio.twg.monlet.unix;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so key lookup, caching and parent fallback all come from the
 * library; this class only has to hand over the key/value pairs.
 */
public class MonletUNIXSystemNLS_ko extends ListResourceBundle
{
   /**
    * Returns the same static array on every call, not a new copy; ListResourceBundle reads it when
    * the first key is looked up and answers later lookups from its own table.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a two-element {key, value} pair, and a null in either slot makes
    * ListResourceBundle throw NullPointerException while loading. Keys must match exactly and are
    * case-sensitive, including the one that holds a '|' and a class name. Row order does not
    * affect lookup. Several keys share one text: CPUUtilization, cpupercentused and
    * monlet.node.2872344980 all map to CPU 활용.
    */
   private static final Object[][] contents = 
  {

  {"monlet.node.FileSizeBytes","파일 크기(바이트)"},
  {"monlet.node.VirtualMemory","가상 메모리(바이트)"},
  {"monlet.node.UNIXTCPIPProtocol_IPV6","IPV6"},
  {"monlet.node.UNIXLans","네트워크 모니터"},
  {"monlet.node.IPPktsSentMsg","IP 패킷 송신/초"},
  {"monlet.node.UNIXPagingSpace","AIX 페이징 공간 모니터"},
  {"monlet.node.ActiveVirtualMemoryPercent","AIX 활성 가상 메모리(퍼센트)"},
  {"monlet.node.UsedNCMB","사용된 캐시되지 않은 메모리(MB)"},
  {"monlet.node.BytesSentPerSecMsg","바이트 송신/초"},
  {"monlet.node.unknown","알 수 없음"},
  {"monlet.node.symboliclink","기호 링크"},
  {"monlet.node.UNIXCPUAverageMon","CPU 모니터"},
  {"monlet.node.FileExists","파일 존재"},
  {"monlet.node.CPUUtilization","CPU 활용"},
  {"monlet.node.CPUAverageMon","CPU 모니터"},
  {"monlet.node.cpu15minqueuelength","15분간 평균 실행 큐 작업 수"},
  {"monlet.node.CPUProcesses","프로세스 수"},
  {"monlet.node.UNIXSystemRoot","UNIX 시스템 모니터"},
  {"monlet.node.ioOpsPerSec","I/O 조작/초"},
  {"monlet.node.PktsRcvdPerSecMsg","패킷 수신/초"},
  {"monlet.node.DirOwnership","디렉토리 소유자"},
  {"monlet.node.UNIXDisksPerf","디스크 성능 모니터"},
  {"monlet.node.UNIXDisks","디스크 모니터"},
  {"monlet.node.Used","사용된 메모리(MB)"},
  {"monlet.node.FileOwnership","파일 소유자"},
  {"monlet.node.diskPercentUsed","사용된 공간 %"},
  {"monlet.node.TotalPagingSpace","총 페이징 공간(4K 페이지)"},
  {"monlet.node.diskInodesUsed","사용된 Inode"},
  {"monlet.node.ActiveVirtualMemory","AIX 활성 가상 메모리(4K 페이지)"},
  {"monlet.node.DataGramsRcvdMsg","데이터그램 수신/초"},
  {"monlet.node.FullFileAttribs","파일 속성"},
  {"monlet.node.diskInodesPercentAvailable","사용 가능한 Inode %"},
  {"monlet.node.DirExists","디렉토리 존재"},
  {"monlet.node.UNIXCim","CIM 모니터"},
  {"monlet.node.IPV6PktsRcvdMsg","IPV6 패킷 수신/초"},
  {"monlet.node.socket","소켓"},
  {"monlet.node.UNIXTCPIPInterface","네트워크 인터페이스"},
  {"monlet.node.PagingSpaceUsedPercent","사용된 페이징 공간(퍼센트)"},
  {"monlet.node.UNIXTCPIPProtocol_UDP","UDP"},
  {"monlet.node.DataGramsSentMsg","데이터그램 송신/초"},
  {"monlet.node.diskBlocksAvailable","사용 가능한 블록"},
  {"monlet.node.IPV6PktsRcvdErrMsg","IPV6 오류 패킷 수신/초"},
  {"monlet.node.diskInodesAvailable","사용 가능한 Inode"},
  {"monlet.node.FileType","오브젝트 유형"},
  {"monlet.node.PktsSentPerSecMsg","패킷 송신/초"},
  {"monlet.node.Checksum","체크섬"},
  {"monlet.node.2872344981","프로세스 수"},
  {"monlet.node.2872344980","CPU 활용"},
  {"monlet.node.IPV6PktsSentMsg","IPV6 패킷 송신/초"},
  {"monlet.node.PagingSpaceFreePercent","여유 페이징 공간(퍼센트)"},
  {"monlet.node.IPPktsRcvdErrMsg","IP 오류 패킷 수신/초"},
  {"monlet.node.RealMemory","실제 메모리(바이트)"},
  {"monlet.node.diskMbytesUsed","사용된 공간(MB)"},
  {"monlet.node.UNIXCPU","CPU"},
  {"monlet.node.Available","사용 가능 메모리(MB)"},
  {"monlet.node.FullDirAttribs","디렉토리 속성"},
  {"monlet.node.UNIXDisks|com.syrerio.twg.monlet.unix.UnixProbeDisks","디스크 모니터"},
  {"monlet.node.processes","프로세스 수"},
  {"monlet.node.PacketsPerSecond","패킷/초"},
  {"monlet.node.UNIXTCPIPProtocol_TCP","TCP"},
  {"monlet.node.diskInodesPercentUsed","사용된 Inode %"},
  {"monlet.node.diskMbytesAvailable","사용 가능한 공간(MB)"},
  {"monlet.node.ActiveRealMemory","활성 실제 메모리(바이트)"},
  {"monlet.node.BytesPerSecond","바이트/초"},
  {"monlet.node.diskBlocksPercentUsed","사용된 블록 %"},
  {"monlet.node.cpu1minqueuelength","1분간 평균 실행 큐 작업 수"},
  {"monlet.node.characterspecial","특수 문자"},
  {"monlet.node.UNIXMemory","메모리 모니터"},
  {"monlet.node.FreePagingSpace","여유 페이징 공간(4K 페이지)"},
  {"monlet.node.ReservedPagingSpace","예약 페이징 공간(4K 페이지)"},
  {"monlet.node.UNIXTCPIPProtocol_IP","IP"},
  {"monlet.node.diskBlocksUsed","사용된 블록"},
  {"monlet.node.UNIXFileSys","파일 시스템 모니터"},
  {"monlet.node.cpupercentused","CPU 활용"},
  {"monlet.node.cpu5minqueuelength","5분간 평균 실행 큐 작업 수"},
  {"monlet.node.fifo","FIFO"},
  {"monlet.node.BytesRcvdPerSecMsg","바이트 수신/초"},
  {"monlet.node.UNIXTcpIP","AIX 네트워크 모니터"},
  {"monlet.node.regular","일반"},
  {"monlet.node.1653400674","전체 메모리(MB)"},
  {"monlet.node.ConnectionsMsg","연결 설정"},
  {"monlet.node.UNIXTCPIPProtocol","네트워크 프로토콜"},
  {"monlet.node.DirSizeBytes","디렉토리 크기(바이트)"},
  {"monlet.node.directory","디렉토리"},
  {"monlet.node.diskBlocksPercentAvailable","사용 가능한 블록 %"},
  {"monlet.node.diskPercentAvailable","사용 가능한 공간 %"},
  {"monlet.node.LastChangeTimestamp","마지막 수정 날짜"},
  {"monlet.node.IPPktsRcvdMsg","IP 패킷 수신/초"},
  {"monlet.node.blockspecial","특수 블록"}
  
  };
}
