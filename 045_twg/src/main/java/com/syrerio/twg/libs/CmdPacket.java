package com.syrerio.twg.libs;

/**
 * View of the packet that service nodes exchange, at a start offset in a byte buffer. All offsets
 * are relative to that start, and values are little-endian:
 * <pre>
 *  0 ULONG  Length         whole packet: header, addresses and parameters
 *  4 UCHAR  HeaderLen      32
 *  5 UCHAR  PacketType     0 command, 1 reply, 2 and 4 probe, 3 and 5 probe answer
 *  6 UCHAR  StepNum
 *  7 UCHAR  SessionMode    bit 2: session notification (reply postponed, resend)
 *  8 ULONG  CmdID
 * 12 USHORT ReturnAddrOff
 * 14 USHORT DestAddrOff
 * 16 USHORT ReturnAddrLen  ASCIIZ, the length counts the zero
 * 18 USHORT DestAddrLen
 * 20 ULONG  CmdRetCode
 * 24 ULONG  CommandCode
 * 28 ULONG  TimeOut        milliseconds
 * </pre>
 * The addresses follow the header, and the parameters follow the addresses, each as a ULONG
 * length and its bytes: the input parameters in a command, the output parameters in a reply.
 */
public class CmdPacket
{
	public static final int HEADER_LEN = 32;

	private byte buf[];
	private int start;

	public CmdPacket(byte buf[],int start)
	{	this.buf = buf; this.start = start; }

	/**
	 * A new zeroed buffer of start + len bytes, with the packet at start.
	 */
	public CmdPacket(int len,int start)
	{	this(new byte[start + len],start); }

	public byte[] GetBuffer()
	{	return(buf); }

	private int UShort(int off)
	{	return(IntelByteBuffer.ReadSHORT(buf,start + off) & 0xFFFF); }

	private long ULong(int off)
	{	return(IntelByteBuffer.ReadLONG(buf,start + off) & 0xFFFFFFFFL); }

	public long Length()			{ return(ULong(0)); }
	public int HeaderLen()			{ return(buf[start + 4] & 0xFF); }
	public byte PacketType()		{ return(buf[start + 5]); }
	public int StepNum()			{ return(buf[start + 6] & 0xFF); }
	public int SessionMode()		{ return(buf[start + 7] & 0xFF); }
	public long CmdID()				{ return(ULong(8)); }
	public int ReturnAddrOff()		{ return(UShort(12)); }
	public int DestAddrOff()		{ return(UShort(14)); }
	public int ReturnAddrLen()		{ return(UShort(16)); }
	public int DestAddrLen()		{ return(UShort(18)); }
	public long CmdRetCode()		{ return(ULong(20)); }
	public long CommandCode()		{ return(ULong(24)); }
	public int TimeOut()			{ return(IntelByteBuffer.ReadLONG(buf,start + 28)); }

	public void SetLength(long len)			{ IntelByteBuffer.WriteLONG(buf,(int)len,start); }
	public void SetHeaderLen(int len)		{ buf[start + 4] = (byte)len; }
	public void SetPacketType(byte type)	{ buf[start + 5] = type; }
	public void SetStepNum(int step)		{ buf[start + 6] = (byte)step; }
	public void SetSessionMode(int mode)	{ buf[start + 7] = (byte)mode; }
	public void SetCmdID(long id)			{ IntelByteBuffer.WriteLONG(buf,(int)id,start + 8); }
	public void SetReturnAddrOff(int off)	{ IntelByteBuffer.WriteSHORT(buf,off,start + 12); }
	public void SetDestAddrOff(int off)		{ IntelByteBuffer.WriteSHORT(buf,off,start + 14); }
	public void SetReturnAddrLen(int len)	{ IntelByteBuffer.WriteSHORT(buf,len,start + 16); }
	public void SetDestAddrLen(int len)		{ IntelByteBuffer.WriteSHORT(buf,len,start + 18); }
	public void SetCmdRetCode(long rc)		{ IntelByteBuffer.WriteLONG(buf,(int)rc,start + 20); }
	public void SetCommandCode(long code)	{ IntelByteBuffer.WriteLONG(buf,(int)code,start + 24); }
	public void SetTimeOut(int timeout)		{ IntelByteBuffer.WriteLONG(buf,timeout,start + 28); }

	/**
	 * Reads the zero-terminated string at an offset relative to the packet start.
	 */
	public String ReadASCIIZ(int off)
	{	return(IntelByteBuffer.ReadASCIIZ(buf,start + off)); }
}
