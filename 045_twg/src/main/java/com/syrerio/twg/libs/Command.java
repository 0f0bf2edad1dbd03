package com.syrerio.twg.libs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.util.Vector;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * A request that one ServiceNode sends to another, and the reply it gets back: a command code,
 * the destination and return addresses, a return code and lists of input and output parameters
 * (byte arrays). It travels as a CmdPacket: MakeFlatInputBuffer and UseFlatInputBuffer carry the
 * command, MakeFlatOutputBuffer and UseFlatOutputBuffer carry its reply.
 */
public class Command
{
	private static long
		last_cmd_id = 0;

	private long
		cmd_code,
		cmd_id,
		return_code;
	private String
		dest_addr,
		ret_addr,
		reply_addr;
	/**
	 * 0 until set: the factory's global timeout then applies (ServiceNodeImplFactory.GetGlobalTimeout).
	 */
	private int
		timeout,
		session_wait_time;
	private boolean
		first_timeout = true,
		postponed;
	private Vector
		input_parms = new Vector(),
		output_parms = new Vector();
	/**
	 * Index of the output parameter that OutputParm() returns next.
	 */
	private int
		output_next;
	private CommandCompleteListener
		complete_listener;

	public Command(long cmd_code)
	{
		this.cmd_code = cmd_code;
		cmd_id = NewCmdId();
	}

	/**
	 * Ids are unique in this VM; a reply is matched to its command by id.
	 */
	private static synchronized long NewCmdId()
	{
		last_cmd_id = (last_cmd_id + 1) & 0x7FFFFFFFL;
		return(last_cmd_id);
	}

	public long CommandCode()					{ return(cmd_code); }
	public void SetCommandCode(long cmd_code)	{ this.cmd_code = cmd_code; }
	public long CmdId()							{ return(cmd_id); }
	public String DestinationAddress()			{ return(dest_addr); }
	public void SetDestinationAddress(String a)	{ dest_addr = a; }
	public String ReturnAddress()				{ return(ret_addr); }
	public void SetReturnAddress(String a)		{ ret_addr = a; }
	public long ReturnCode()					{ return(return_code); }
	public void SetReturnCode(long rc)			{ return_code = rc; }
	public int TimeOut()						{ return(timeout); }
	public void SetTimeOut(int timeout)			{ this.timeout = timeout; }
	public int SessionWaitTime()				{ return(session_wait_time); }
	public void SetSessionWaitTime(int t)		{ session_wait_time = t; }
	public boolean isFirstTimeout()				{ return(first_timeout); }
	public void clearFirstTimeout()				{ first_timeout = false; }

	/**
	 * The system that a received command came from: the part of its return address before the
	 * node name, less a leading transport ("TCPIP1::host::Alert" gives "host"); "" for a sender on
	 * this system.
	 */
	public String RootReturnAddress()
	{
		String addr = reply_addr != null ? reply_addr : ret_addr;
		int end = addr != null ? addr.lastIndexOf("::") : -1;
		if( end < 0 ) return("");
		int begin = addr.lastIndexOf("::",end - 1);
		return(addr.substring(begin < 0 ? 0 : begin + 2,end));
	}

	/**
	 * Keeps ServiceNode from replying when the listener returns; the reply is sent later through
	 * ServiceNode.SendPostponedReply.
	 */
	public void PostponeReply()					{ postponed = true; }
	public boolean IsPostponedReply()			{ return(postponed); }

	public void setCommandCompleteListener(CommandCompleteListener l)
	{	complete_listener = l; }

	/**
	 * Called by ServiceNode when the reply has arrived or the command has failed or timed out.
	 */
	public void CommandComplete()
	{
		CommandCompleteListener l = complete_listener;
		if( l != null )
			l.CommandComplete(this);
	}

	// Parameters. Add copies the bytes, Attach keeps the array given.
	public void AddInputParm(byte parm[])					{ input_parms.addElement(parm.clone()); }
	public void AddInputParm(byte parm[],int off,int len)	{ input_parms.addElement(Copy(parm,off,len)); }
	public void AttachInputParm(byte parm[])				{ input_parms.addElement(parm); }
	public void AddOutputParm(byte parm[])					{ output_parms.addElement(parm.clone()); }
	public void AddOutputParm(byte parm[],int off,int len)	{ output_parms.addElement(Copy(parm,off,len)); }
	public void AttachOutputParm(byte parm[])				{ output_parms.addElement(parm); }

	public void AddObjectAsInputParm(Object obj) throws NotSerializableException
	{	input_parms.addElement(CompressObject(obj)); }
	public void AddObjectAsOutputParm(Object obj) throws NotSerializableException
	{	output_parms.addElement(CompressObject(obj)); }
	public Object GetObjectFromInputParm(int i) throws ObjectStreamException,ClassNotFoundException
	{	return(DecompressObject(InputParm(i))); }
	public Object GetObjectFromOutputParm(int i) throws ObjectStreamException,ClassNotFoundException
	{	return(DecompressObject(OutputParm(i))); }

	public int NumInputParms()					{ return(input_parms.size()); }
	public int NumOutputParms()					{ return(output_parms.size()); }
	public byte[] InputParm(int i)				{ return((byte[])input_parms.elementAt(i)); }
	public int InputParmLength(int i)			{ return(InputParm(i).length); }
	public byte[] OutputParm(int i)				{ return((byte[])output_parms.elementAt(i)); }
	/**
	 * Returns the output parameters in turn, from the first after each reply.
	 */
	public byte[] OutputParm()					{ return(OutputParm(output_next++)); }
	public void ResetInput()					{ input_parms.removeAllElements(); }

	private static byte[] Copy(byte src[],int off,int len)
	{
		byte b[] = new byte[len];
		System.arraycopy(src,off,b,0,len);
		return(b);
	}

	/**
	 * Serializes and deflates an object.
	 */
	public static byte[] CompressObject(Object obj) throws NotSerializableException
	{
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(new DeflaterOutputStream(bos));
			oos.writeObject(obj);
			oos.close();
			return(bos.toByteArray());
		}
		catch( NotSerializableException e )
		{	throw e; }
		catch( IOException e )
		{	throw new NotSerializableException(e.toString()); }
	}

	/**
	 * The classes that DecompressObject builds: those of the objects that the program's senders
	 * put in parameters and in stored data (its own classes, strings, numbers, arrays, collections,
	 * locales, time zones and the network addresses of the wizard's settings); any other is refused.
	 */
	private static final ObjectInputFilter OBJECT_FILTER = ObjectInputFilter.Config.createFilter(
		"java.lang.*;java.util.*;java.net.InetAddress;java.net.Inet4Address;java.net.Inet6Address;sun.util.calendar.ZoneInfo;"
		+ "com.syrerio.**;com.ibm.sysmgt.**;!*");

	/**
	 * Reverses CompressObject; an object of a class that OBJECT_FILTER does not allow is refused
	 * with an InvalidClassException.
	 */
	public static Object DecompressObject(byte buf[]) throws ObjectStreamException,ClassNotFoundException
	{
		try
		{
			ObjectInputStream ois = new ObjectInputStream(new InflaterInputStream(new ByteArrayInputStream(buf)));
			ois.setObjectInputFilter(OBJECT_FILTER);
			Object obj = ois.readObject();
			ois.close();
			return(obj);
		}
		catch( ObjectStreamException e )
		{	throw e; }
		catch( IOException e )
		{	throw new StreamCorruptedException(e.toString()); }
	}

	/**
	 * The command as a packet of type 0, after hdr free bytes: from the return address to the
	 * destination, with the input parameters. Null when there is no destination.
	 */
	public byte[] MakeFlatInputBuffer(int hdr)
	{
		// Each send starts a new timeout, whose first clock tick is not counted.
		first_timeout = true;
		return(MakeFlatBuffer(hdr,(byte)0,dest_addr,input_parms));
	}

	/**
	 * The reply as a packet of type 1: to the address the command came from, with the return code
	 * and the output parameters.
	 */
	public byte[] MakeFlatOutputBuffer(int hdr)
	{	return(MakeFlatBuffer(hdr,(byte)1,reply_addr,output_parms)); }

	private byte[] MakeFlatBuffer(int hdr,byte type,String to,Vector parms)
	{
		if( to == null || to.length() == 0 ) return(null);
		String from = ret_addr != null ? ret_addr : "";
		int from_len = IntelByteBuffer.GetASCIIZLength(from);
		int to_len = IntelByteBuffer.GetASCIIZLength(to);
		int len = CmdPacket.HEADER_LEN + from_len + to_len;
		for( int i = 0; i < parms.size(); i++ )
			len += 4 + ((byte[])parms.elementAt(i)).length;
		CmdPacket pkt = new CmdPacket(len,hdr);
		pkt.SetLength(len);
		pkt.SetHeaderLen(CmdPacket.HEADER_LEN);
		pkt.SetPacketType(type);
		pkt.SetCmdID(cmd_id);
		pkt.SetReturnAddrOff(CmdPacket.HEADER_LEN);
		pkt.SetReturnAddrLen(from_len);
		pkt.SetDestAddrOff(CmdPacket.HEADER_LEN + from_len);
		pkt.SetDestAddrLen(to_len);
		pkt.SetCmdRetCode(return_code);
		pkt.SetCommandCode(cmd_code);
		pkt.SetTimeOut(timeout);
		byte buf[] = pkt.GetBuffer();
		int off = hdr + CmdPacket.HEADER_LEN;
		IntelByteBuffer.WriteASCIIZ(buf,from,off);
		IntelByteBuffer.WriteASCIIZ(buf,to,off + from_len);
		off += from_len + to_len;
		for( int i = 0; i < parms.size(); i++ )
		{
			byte parm[] = (byte[])parms.elementAt(i);
			IntelByteBuffer.WriteLONG(buf,parm.length,off);
			System.arraycopy(parm,0,buf,off + 4,parm.length);
			off += 4 + parm.length;
		}
		return(buf);
	}

	/**
	 * Takes up a received command; its return address is kept as the address of the reply.
	 * @return false if the packet is malformed
	 */
	public boolean UseFlatInputBuffer(byte buf[],int start)
	{
		CmdPacket pkt = new CmdPacket(buf,start);
		Vector parms = ParseFlatBuffer(pkt,buf,start);
		if( parms == null ) return(false);
		cmd_code = pkt.CommandCode();
		cmd_id = pkt.CmdID();
		return_code = pkt.CmdRetCode();
		timeout = pkt.TimeOut();
		dest_addr = pkt.ReadASCIIZ(pkt.DestAddrOff());
		ret_addr = pkt.ReadASCIIZ(pkt.ReturnAddrOff());
		reply_addr = ret_addr;
		postponed = false;
		input_parms = parms;
		output_parms = new Vector();
		output_next = 0;
		return(true);
	}

	/**
	 * Takes up the reply to this command: its return code and output parameters.
	 * @return false if the packet is malformed
	 */
	public boolean UseFlatOutputBuffer(byte buf[],int start)
	{
		CmdPacket pkt = new CmdPacket(buf,start);
		Vector parms = ParseFlatBuffer(pkt,buf,start);
		if( parms == null ) return(false);
		return_code = pkt.CmdRetCode();
		output_parms = parms;
		output_next = 0;
		return(true);
	}

	private static Vector ParseFlatBuffer(CmdPacket pkt,byte buf[],int start)
	{
		if( buf == null || start < 0 || start + CmdPacket.HEADER_LEN > buf.length ) return(null);
		long len = pkt.Length();
		int off = Math.max(pkt.ReturnAddrOff() + pkt.ReturnAddrLen(),pkt.DestAddrOff() + pkt.DestAddrLen());
		if( len > buf.length - start || off > len ) return(null);
		int end = start + (int)len;
		off += start;
		Vector parms = new Vector();
		while( off + 4 <= end )
		{
			int parm_len = IntelByteBuffer.ReadLONG(buf,off);
			if( parm_len < 0 || parm_len > end - off - 4 ) return(null);
			parms.addElement(Copy(buf,off + 4,parm_len));
			off += 4 + parm_len;
		}
		return(parms);
	}

	/**
	 * The return code in hex, with the meaning of those that ServiceNode itself sets.
	 */
	public static String ReturnCodeToString(long rc)
	{
		String hex = Long.toHexString(rc & 0xFFFFFFFFL).toUpperCase();
		hex = "0x" + "00000000".substring(hex.length()) + hex;
		switch( (int)rc )
		{
		case 0:				return(hex + " (OK)");
		case 0xFFFF0000:	return(hex + " (command failed: destination unreachable or closed)");
		case 0xFFFF0001:	return(hex + " (not authorized)");
		case 0xFFFF0002:	return(hex + " (timed out)");
		case 0xFFFF8008:	return(hex + " (session wait expired)");
		default:			return(hex);
		}
	}
}
