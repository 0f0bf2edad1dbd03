/*
 * Serves one client connection. The constructor starts a reader thread that pulls messages from a
 * multiplexer over the data link and routes each one, by its first byte, to logon handling,
 * command requests or data-packet forwarding. A successful logon stores the security logon and the
 * user id, and command requests and data packets are refused until that logon exists. Service
 * nodes opened through command 5 go into a table shared by all instances and keyed by name, so
 * data packets and FindIPCServerLinkForServiceNode can reach them. When the reader stops, it
 * closes and removes the nodes that belong to this link, and Shutdown, also run from finalize,
 * stops the multiplexer and ends the logon.
 */
package com.syrerio.twg.libs;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TWGIPCServerLink extends TWGIPCDataLink
   implements Runnable
{
   /**
    * The reader thread, started by the constructor, so a link begins receiving as soon as it is
    * built.
    */
   private Thread		read_thrd;
   private TWGIPCSecurity	secmgr;
   /**
    * Set only by a successful logon; while it is null, command requests and data packets get error
    * replies.
    */
   private TWGIPCSecurityLogon	logon_inst;
   private boolean		logon_success = false;
   private String		uid;

   /**
    * Lowest console version accepted at logon; a client reporting a lower value gets response code
    * 7 and is not logged on.
    */
   public static int		REQUIRED_CONSOLE_VERSION
				   = 210000000;

   private static ServiceNodeLocalImplFactory
				snlif = new ServiceNodeLocalImplFactory();
   /**
    * Static, so nodes from every link share one name space; each entry maps a node name to its
    * IPCServerRawConnection.
    */
   private static Hashtable	svcnode_list = new Hashtable();

   public TWGIPCServerLink(TWGDataLink link, TWGIPCSecurity secmgr)
   {
      this(link, secmgr, null);
   }

   public TWGIPCServerLink(TWGDataLink link, TWGIPCSecurity secmgr,
			   TWGIPCDataLinkListener link_listener)
   {
      this.link = link;
      this.link_mux = new TWGDataLinkMultiplexer(this.link);
      this.secmgr = secmgr;
      this.link_listener = link_listener;
      // The thread starts only after every field is set, because run reads link_mux and
      // link_listener straight away.
      read_thrd = new Thread(this);
      read_thrd.setName(
	 new StringBuffer("TWGIPCServerLink.read_thrd.").append(
	    link.getClass().getName()).toString());
      try
      {
         // A security manager may refuse the priority change; the exception is ignored and the
         // thread runs at its default priority.
         read_thrd.setPriority(Thread.MAX_PRIORITY);
      }
      catch (SecurityException se)
      {
      }
      read_thrd.start();
   }

   /**
    * Nulling the fields does not affect run, which works on its own copy of the multiplexer
    * reference.
    */
   public void Shutdown()
   {
      if (link_mux != null)
      {
	 try
	 {
	    if (!link_mux.IsShutdown())
	       link_mux.Shutdown();
	 }
	 catch (InterruptedException ie)
	 {
	 }
	 link_mux = null;
      }
      link = null;
      read_thrd = null;

      // The logon goes back to the security manager only when both are set; both are then dropped,
      // so a second call does nothing more.
      if ((secmgr != null) && (logon_inst != null))
	 secmgr.TerminateLogon(logon_inst);
      logon_inst = null;
      secmgr = null;
   }

   public void run()
   {
      IntelByteBuffer   msg_buf = new IntelByteBuffer(null);
      byte[]	        msg;
      // Local copy, because Shutdown may set the field to null while this loop is still using it.
      TWGDataLinkMultiplexer
			link_mux = this.link_mux;

      try
      {
	 while (true)
	 {
	    // Each received message is placed in one reused buffer and read from offset 0.
	    msg_buf.SetBuffer(link_mux.ReceiveMessage().MessageBuffer());
	    msg_buf.SetOffset(0);

	    ProcessServerReceive(msg_buf);

	    msg = null;
	    msg_buf.SetBuffer(null);

	    // The loop ends once the multiplexer is shut down, or when receiving throws an
	    // IOException.
	    if (link_mux.IsShutdown())
	       break;
	 }
      }
      catch (IOException ioe)
      {
      }
      finally
      {
	 // The listener is told once and then dropped, so it cannot be notified twice.
	 if (link_listener != null)
	 {
	    link_listener.TWGIPCLinkTerminated(this);
	    link_listener = null;
	 }
	 try
	 {
	    if (!link_mux.IsShutdown())
	       link_mux.Shutdown();
	 }
	 catch (InterruptedException ie)
	 {
	 }

	 // Closes every node in the shared table that was opened through this link. Names are
	 // collected first and removed after the walk, so the table is not changed during enumeration;
	 // a name is added before Close, so it is removed even if closing throws.
	 Enumeration		sn_elems = svcnode_list.elements();
	 IPCServerRawConnection	isrc;
	 Vector			del_list = new Vector();

	 while (sn_elems.hasMoreElements())
	 {
	    isrc = (IPCServerRawConnection)sn_elems.nextElement();
	    if (isrc.GetIPCServerLink() == this)
	    {
	       try
	       {
	          del_list.addElement(isrc.Name());
		  isrc.Close();
	       }
	       catch (ServiceNodeException sne)
	       {
	       }
	    }
	 }

	 for (int i = 0; i < del_list.size(); i++)
	    svcnode_list.remove((String)del_list.elementAt(i));
      }
   }

   /**
    * Routes on the first byte: 1 is a logon, 4 a command request, 3 a data packet; any other type
    * is dropped with no reply.
    */
   private void ProcessServerReceive(IntelByteBuffer msg_buf)
      throws IOException
   {
      byte[] msg = msg_buf.GetBuffer();
      // type 1: logon request
      if (msg[0] == 1)
      {
	 // After unmasking, the user name and password are read as CompUnicode strings from offset 5,
	 // followed by an optional 4-byte console version.
	 msg = DecryptLogonMessage(msg);
	 msg_buf.SetBuffer(msg);
	   
	 msg_buf.SetOffset(5);
	 String username = msg_buf.ReadCompUnicode();
	 String password = msg_buf.ReadCompUnicode();
	 // A client that sends no version gets this default, which is below the minimum: a message
	 // that ends right after the password fails offset + 4 <= length, and 120000000 < 210000000
	 // gives reply code 7.
	 int console_version = 120000000;
	 if (msg_buf.GetOffset() + 4 <= msg.length)
	    console_version = msg_buf.ReadLONG();

	 if (console_version < REQUIRED_CONSOLE_VERSION)
	 {
	    // logon acknowledge: console out of date
	    msg = new byte[6];
	    msg[0] = 2;
	    msg[1] = 7;
	    IntelByteBuffer.WriteLONG(msg, TWGVersion.getVersion(), 2);
	    link_mux.EnqueueTransmitMessage(msg, 0, msg.length);
	    return;
	 }

	 byte resp_code;
	 // Each security exception maps to one response byte, and an InterruptedException is reported
	 // like a bad user id (1). On success the user id is stored and the listener is told the link
	 // has started.
	 try
	 {
	    logon_inst = secmgr.CheckUserLogon(username, password);
	    resp_code = 0;
	    uid = username;
	    if (link_listener != null)
	    {	
	       link_listener.TWGIPCLinkStarted(this);
	    }
	 }
	 catch (TWGUserIDCountExceededException te)
	 {
	    resp_code = 3;
	 }
	 catch (TWGLogonCountExceededException e)
	 {
	    resp_code = 4;
	 }
	 catch (TWGExpiredPasswordException e)
	 {
	    resp_code = 5;
	 }
	 catch (TWGDisabledUserIDException e)
	 {
	    resp_code = 6;
	 }
	 catch (TWGBadPasswordException e)
	 {
	    resp_code = 2;
	 }
	 catch (TWGBadUserIDException e)
	 {
	    resp_code = 1;
	 }
	 catch (InterruptedException e)
	 {
	    resp_code = 1;
	 }

	 // logon acknowledge: result code and server version
	 msg = new byte[6];
	 // Sent for success and failure alike; a failed attempt leaves logon_inst as it was.
	 msg[0] = 2;
	 msg[1] = resp_code;
	 IntelByteBuffer.WriteLONG(msg, TWGVersion.getVersion(), 2);
	 link_mux.EnqueueTransmitMessage(msg, 0, msg.length);
      }
      // type 4: command request
      else if (msg[0] == 4)
      {
	 // Without a logon, the reply echoes the request id from offset 1 with result code 2, so the
	 // client can match it to its request.
	 if (logon_inst != null)
	 {
	    ProcessCommandRequest(msg_buf);
	 }
	 else
	 {
	    // command acknowledge: invalid parameter (no logon yet)
	    byte[]	cmd_hdr = new byte[9];
	    cmd_hdr[0] = 5;
	    IntelByteBuffer.WriteLONG(cmd_hdr, msg_buf.ReadLONG(1), 1);
	    IntelByteBuffer.WriteLONG(cmd_hdr, 2, 5);
	    link_mux.EnqueueTransmitMessage(cmd_hdr, 0, cmd_hdr.length);
	 }
      }
      // type 3: data packet
      else if (msg[0] == 3)
      {
	 // The 2-byte value at offset 1 is handed to CmdPacket as the header length and to SendBuffer
	 // together with the packet's Length().
	 short		len = IntelByteBuffer.ReadSHORT(msg, 1);
	 CmdPacket	cpkt = new CmdPacket(msg, len);
	 String		dest_addr;
	 ServiceNode	svcnode;

	 // Packets with bit 0 of their type set skip the destination check; all others need the logon
	 // to authorize the ASCIIZ destination address. Without a logon, every packet is refused and
	 // an error goes to its return address.
	 if ((logon_inst == null) ||
	     (((cpkt.PacketType() & 1) == 0) &&
	      (!logon_inst.IsDestinationAuthorized(
		        cpkt.ReadASCIIZ(cpkt.DestAddrOff())))))
	 {
	    TWGIPCServerLink.this.EnqueueDataSendError(
				  cpkt.ReadASCIIZ(cpkt.ReturnAddrOff()),
				  cpkt.CmdID(),
				  4294901761l);
	 }
	 else
	 {
	    // The node is looked up by the string at the return-address offset; if no node has that
	    // name, an error reply is sent.
	    dest_addr = cpkt.ReadASCIIZ(cpkt.ReturnAddrOff());
	    svcnode = (IPCServerRawConnection)svcnode_list.get(dest_addr);
	    if (svcnode == null)
	    {
	       TWGIPCServerLink.this.EnqueueDataSendError(
				     cpkt.ReadASCIIZ(cpkt.ReturnAddrOff()),
				     cpkt.CmdID(),
				     4294901760l);
	    }
	    else
	    {
	       try
	       {
		  svcnode.SendBuffer(msg, len, (int)cpkt.Length());
	       }
	       catch (ServiceNodeClosedException sce)
	       {
		  // A closed node is reported, closed again with errors ignored, and removed from the
		  // shared table, so later packets get the missing-node error.
		  TWGIPCServerLink.this.EnqueueDataSendError(
				     cpkt.ReadASCIIZ(cpkt.ReturnAddrOff()),
				     cpkt.CmdID(),
				     4294901760l);
		  try
		  {
		     svcnode.Close();
		  }
		  catch (ServiceNodeException sne)
		  {
		  }
		  svcnode_list.remove(dest_addr);
	       }
	       catch (ServiceNodeException sne)
	       {
		  TWGIPCServerLink.this.EnqueueDataSendError(
				     cpkt.ReadASCIIZ(cpkt.ReturnAddrOff()),
				     cpkt.CmdID(),
				     4294901760l);
	       }
	    }
	 }
      }
   }

   /**
    * Returns a copy in which each byte from index 5 on is XORed with one of bytes 1 to 4, picked
    * by i % 4: index 5 uses byte 2, 6 byte 3, 7 byte 4, 8 byte 1. The first five bytes stay as
    * they are, and input not of type 1 gives null.
    */
   private static byte[] DecryptLogonMessage(byte[] msg)
   {
      if (msg[0] != 1)
	 return null;

      byte[]	new_msg = new byte[msg.length];
      System.arraycopy(msg, 0, new_msg, 0, msg.length);
      for (int i = 5; i < new_msg.length; i++)
      {
	 new_msg[i] ^= new_msg[1 + (i % 4)];
      }

      return new_msg;
   }

   /**
    * Reads the command byte at offset 5 and the request id at offset 1; string arguments are
    * ASCIIZ from offset 6. Every path ends in one 9-byte acknowledge, followed by resp_body when
    * one was built.
    */
   private void ProcessCommandRequest(IntelByteBuffer msg_buf)
      throws IOException
   {
      byte		cmd;
      String		str;
      String		str2;
      byte[]		resp_body;
      int		reqid;
      byte		resp_cmd;
      int		result_code;

      cmd = msg_buf.ReadCHAR(5);
      reqid = msg_buf.ReadLONG(1);
      resp_body = null;
      result_code = 0;
      
      // result codes: 0 ok, 1 unknown command, 2 invalid parameter,
      // 3 service connected, 4 service not connected
      switch (cmd)
      {
      case 0:
	 try
	 {
	    resp_body = ServiceNode.LocalUniqueID();
	 }
	 catch (ServiceNodeException sne)
	 {
	    resp_body = null;
	    result_code = 2;
	 }
	 break;
      case 1:
	 str = msg_buf.ReadASCIIZ(6);
	 try
	 {
	    if (ServiceNode.ConnectionActive(str))
	    {
	       result_code = 3;
	    }
	    else
	    {
	       result_code = 4;
	    }
	 }
	 catch (ServiceNodeException sne)
	 {
	    result_code = 2;
	 }
	 break;
      case 2:
	 try
	 {
	    str2 = ServiceNode.LocalSystemName();
	    CompUnicodeString	cus = new CompUnicodeString(str2);
	    resp_body = cus.getCompUnicode();
	 }
	 catch (ServiceNodeException sne)
	 {
	    resp_body = null;
	    result_code = 2;
	 }
	 break;
      case 3:
	 try
	 {
	    resp_body = ServiceNode.LocalMACAddress();
	 }
	 catch (ServiceNodeException sne)
	 {
	    resp_body = null;
	    result_code = 2;
	 }
	 break;
      case 4:
	 try
	 {
	    // Replies with the factory's global timeout for "", with 15000 passed in as the default,
	    // as a 4-byte value.
	    int		timeout = ServiceNode.GetServiceNodeFactory()
					      .GetGlobalTimeout("", 15000);
	    resp_body = new byte[4];
	    IntelByteBuffer.WriteLONG(resp_body, timeout, 0);
	 }
	 catch (ServiceNodeException sne)
	 {
	    resp_body = null;
	    result_code = 2;
	 }
	 break;
      case 5:
	 try
	 {
	    str = msg_buf.ReadASCIIZ(6);
	    // "*" is passed on as null. The name the new node reports is what gets returned and used
	    // as the table key, so the client learns the name actually chosen.
	    if (str.equals("*"))
	       str = null;

	    ServiceNode	svcnode = new IPCServerRawConnection(str, this);

	    str = svcnode.Name();
	    resp_body = new byte[IntelByteBuffer.GetASCIIZLength(str)];
	    IntelByteBuffer.WriteASCIIZ(resp_body, str, 0);
	    svcnode_list.put(str, svcnode);
	 }
	 catch (ServiceNodeException sne)
	 {
	    resp_body = null;
	    result_code = 2;
	 }
	 break;
      case 6:
	 try
	 {
	    str = msg_buf.ReadASCIIZ(6);
	    ServiceNode svcnode = (IPCServerRawConnection)svcnode_list.get(str);

	    // A name missing from the table gives result 2 rather than an exception.
	    if (svcnode != null)
	    {
	       svcnode.Close();
	       svcnode_list.remove(str);
	    }
	    else
	    {
	       result_code = 2;
	    }
	 }
	 catch (ServiceNodeException sne)
	 {
	    resp_body = null;
	    result_code = 2;
	 }
	 break;
      case 7:
	 try
	 {
	    int		vflags = ServiceNode.GetFeatureFlags();
	    resp_body = new byte[4];
	    IntelByteBuffer.WriteLONG(resp_body, vflags, 0);
	 }
	 catch (ServiceNodeException sne)
	 {
	    resp_body = null;
	    result_code = 2;
	 }
	 break;
      default:
	 result_code = 1;
	 break;
      }

      // type 5: command acknowledge
      resp_cmd = 5;
      byte[]	cmd_hdr = new byte[9];
      cmd_hdr[0] = resp_cmd;
      IntelByteBuffer.WriteLONG(cmd_hdr, reqid, 1);
      IntelByteBuffer.WriteLONG(cmd_hdr, result_code, 5);

      if (resp_body == null)
      {
	 link_mux.EnqueueTransmitMessage(cmd_hdr, 0, cmd_hdr.length);
      }
      else
      {
	 link_mux.EnqueueTransmitMessage(cmd_hdr, 0, cmd_hdr.length,
 				         resp_body, 0, resp_body.length);
      }
   }

   /**
    * Null until a logon succeeds.
    */
   public String UserID()
   {
      return uid;
   }

   public String getHostName()
   {
      if (link != null)
         return link.TWGGetHostname();
      return "";
   }

   /**
    * Returns null when no node of that name is in the shared table.
    */
   public static TWGIPCServerLink FindIPCServerLinkForServiceNode(String name)
   {
      IPCServerRawConnection isrc
	 = (IPCServerRawConnection)svcnode_list.get(name);

      return (isrc != null) ? isrc.GetIPCServerLink() : null;
   }

   public void finalize() throws Throwable
   {   
      Shutdown();  
      super.finalize();
   } 
   
   public TWGIPCSecurityLogon getLogon()
   {
     return logon_inst;
   }
   
}
