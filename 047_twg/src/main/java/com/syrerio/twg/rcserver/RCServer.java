package com.syrerio.twg.rcserver;

import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/**
 *  RCServer class for Remote Control.
 */
public class RCServer implements Runnable
{

   //  The following constants are for notifications of state changes
   protected static final int RC_CONSOLE_CONTROL     = 0x03;
   protected static final int RC_CONSOLE_MONITOR     = 0x04;
   protected static final int RC_CONSOLE_SUSPEND     = 0x05;
   protected static final int RC_CONSOLE_TERMINATE   = 0x06;

   //  The following constants are for the refresh rate settings
   protected static final int RC_REFRESH_FASTEST = 1;
   protected static final int RC_REFRESH_FAST    = 2;
   protected static final int RC_REFRESH_MEDIUM  = 3;
   protected static final int RC_REFRESH_SLOW    = 4;

   //  The following constants are for pointer types
   protected static final int RC_POINTER_DEFAULT    = 0;
   protected static final int RC_POINTER_WAIT       = 1;
   protected static final int RC_POINTER_TEXT       = 2;
   protected static final int RC_POINTER_NS         = 3;
   protected static final int RC_POINTER_WE         = 4;
   protected static final int RC_POINTER_NWSE       = 5;
   protected static final int RC_POINTER_NESW       = 6;
   protected static final int RC_POINTER_MOVE       = 7;
   protected static final int RC_POINTER_CROSS      = 8;
   protected static final int RC_POINTER_UPARROW    = 9;
   protected static final int RC_POINTER_NO         = 10;
   protected static final int RC_POINTER_APPSTARTING= 11;
   protected static final int RC_POINTER_HELP       = 12;
   protected static final int RC_POINTER_HAND       = 13;
   protected static final int RC_POINTER_PEN        = 14;
   protected static final int RC_POINTER_UNKNOWN    = 126;

   protected static final int RCCONST_INITDI       = 0;
   protected static final int RCCONST_RECTSDI      = 1;
   protected static final int RCCONST_POINTERDI    = 2;
   protected static final int RCCONST_MULTIBUF     = 11;
   protected static final int RCCONST_SNDPKTLNGTH  = 9;

   //  The following constants are for messages from the consoles
   private static final int RC_CONSOLE_CONNECT        = 0x01;
   private static final int RC_CONSOLE_DATA_FORMAT    = 0x02;
   private static final int RC_CONSOLE_USER           = 0x07;
   private static final int RC_CONSOLE_MOUSEMOVE      = 0x08;
   private static final int RC_CONSOLE_MOUSEBUTTON    = 0x09;
   private static final int RC_CONSOLE_CHAR_PRESSED   = 0x0a;
   private static final int RC_CONSOLE_CHAR_RELEASED  = 0x0b;
   private static final int RC_CONSOLE_KEY_PRESSED    = 0x0c;
   private static final int RC_CONSOLE_KEY_RELEASED   = 0x0d;
   private static final int RC_CONSOLE_CODEPAGE       = 0x0e;
   private static final int RC_CONSOLE_REQUEST        = 0x0f;
   private static final int RC_CONSOLE_REQUEST_BUSY   = 0x10;
   private static final int RC_CONSOLE_SHIFT_PRESSED  = 0x11;
   private static final int RC_CONSOLE_SHIFT_RELEASED = 0x12;
   private static final int RC_CONSOLE_TIMEOUT        = 0x13;
   private static final int RC_CONSOLE_REFRESH        = 0x14;
   private static final int RC_CONSOLE_START_LOG      = 0x15;
   private static final int RC_CONSOLE_STOP_LOG       = 0x16;

   //  The following constants are return codes
   private static final int RC_OK                  = 0;
   private static final int RC_INVALID_CONSOLE     = 1;
   private static final int RC_TERMINATE           = 2;
   private static final int RC_TIMEOUT_EXPIRED     = 3;
   static final int RC_SERVER_TOO_BUSY    = 4;

   private static final byte[] password = new byte[] { (byte)0x0b, (byte)0x00, (byte)0x00,
					   (byte)0x50, (byte)0x41, (byte)0x53,
					   (byte)0x53, (byte)0x57, (byte)0x4f,
					   (byte)0x52, (byte)0x44              };
   // Default refresh rates
   private int fastRefresh = 2000;
   private int mediumRefresh = 10000;
   private int slowRefresh = 30000;

   //  clients are targets in this implementation
   static Vect client_list = new Vect();

   private RCServerToClient server2client;
   private RCServerToConsole server2console;
   private String default_keyboard_layout;
   private RC_KEY_OVERRIDE overrides;
   private boolean stopServer;


   /** Find a client (RCClient) based on the name of the target
    * <P>
    *    This function is called assuming this thread has a lock
    *    on RCServer.client_list
    * </P>
    *
    * @param target Name of the client (target)
    *
    * @return The client (RCClient) object if it exists, otherwise returns null
    */
   private RCClient findClient(String target)
   {
      RCClient client = null;

      Enumeration enumeration = client_list.elements();
      while (client == null && enumeration.hasMoreElements()) {
         client = (RCClient)enumeration.nextElement();
         if (!client.target_system.equals(target)) {
            client = null;
         }
      }
      return(client);
   }


   /** Find a client (RCClient) based on the name of a console attached to that client
    * <P>
    *    This function is called assuming this thread has a lock
    *    on RCServer.client_list
    * </P>
    *
    * @param console Name of the console associated with the client
    *
    * @return The client (RCClient) object if the console is associated with it, otherwise returns null
    */
   static RCClient findClientForConsole(String console)
   {
      boolean found = false;
      RCClient client = null;

      //  Find the requested console
      Enumeration clientEnum = client_list.elements();
      while (!found && clientEnum.hasMoreElements()) {
         client = (RCClient)clientEnum.nextElement();
         Enumeration consoleEnum = client.console_list.elements();
         while (!found && consoleEnum.hasMoreElements()) {
            RCConsole test = (RCConsole)consoleEnum.nextElement();
            if (test.console_name.equals(console)) {
               found = true;
            }
         }
      }
      if (!found) client = null;
      return(client);
   }


   /** Notify all consoles attached to specified client that they are being terminated
    * @param client RCClient which is being terminated
    * @param     rc   [in]  Return code for termination cause
    */
   private void terminateConsoles(RCClient client, int rc)
   {
      RCConsole console;

      //  Send a terminate notification for each console attached to this client
      Enumeration enumeration = client.console_list.elements();
      while (enumeration.hasMoreElements()) {
         console = (RCConsole)enumeration.nextElement();
         console.status = RC_CONSOLE_TERMINATE;
         ChangeConsoleMode(client, console, rc);
      }

      //  Close the client
      closeClient(client);
      return;
   }


   /** Sends a initialize notification to a specified console
    * @param client RCClient that the console is attached to
    * @param     console  [in]  Console to send notification to
    */
   protected static void InitializeConsole(RCClient client, RCConsole console)
   {
      //  For this console, send an initialize notification with image size, operating system and pointer size
      byte[] b = new byte[24];

      IntelByteBuffer.WriteLONG(b, 4, 0);
      IntelByteBuffer.WriteLONG(b, client.image_size.width, 4);
      IntelByteBuffer.WriteLONG(b, client.image_size.height, 8);
      IntelByteBuffer.WriteLONG(b, client.operating_system, 12);
      IntelByteBuffer.WriteLONG(b, client.pointer_size.width, 16);
      IntelByteBuffer.WriteLONG(b, client.pointer_size.height, 20);

      RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, b, b.length);

      return;
   }


   /** Sends a setmode notification to a specified console
    * @param client RCClient that the console is attached to
    * @param     console  [in]  Console to send notification to
    * @param     rc       [in]  Return code for mode change if termination
    */
   protected static void ChangeConsoleMode(RCClient client, RCConsole console, int rc)
   {
      byte[] b;

      //  Send alert about console mode change to all console attached to the same client
      // If the console is not being terminated and there is no image yet, send status 1
      int status;
      if ((console.status == RC_CONSOLE_TERMINATE) || (client.image_data != null)) {
	 status = console.status;
      }
      else {
	 status = 1;
      }

      // first send a setmode notification
      b = new byte[12];
      IntelByteBuffer.WriteLONG(b, 2, 0);
      IntelByteBuffer.WriteLONG(b, status, 4);
      IntelByteBuffer.WriteLONG(b, rc, 8);
      RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, b, b.length);

      // Then send a notification that the active console has changed
      if (console.user_name != null) {
	 b = new byte[20 + (console.user_name.length()+1)*2];

	 IntelByteBuffer.WriteLONG(b, 3, 0);
	 IntelByteBuffer.WriteLONG(b, 1, 4);
	 IntelByteBuffer.WriteLONG(b, status, 8);
	 IntelByteBuffer.WriteLONG(b, (int)console.timestamp, 12);
	 IntelByteBuffer.WriteLONG(b, console.user_name.length()+1, 16);

	 // Send the user_name as unicode in little endian
	 IntelByteBuffer.WriteUnicodeArray(b, console.user_name.toCharArray(), 20);
	 IntelByteBuffer.WriteUnicode(b, (char)0, 20+console.user_name.length()*2);
	 Enumeration enumeration = client.console_list.elements();
	 while (enumeration.hasMoreElements()) {
	    RCConsole current = (RCConsole) enumeration.nextElement();
	    RCServerToConsole.getServerToConsole().ConsoleTransportSend(current.console_name, b, b.length);
	 }
      }

      return;
   }


   /**   Processes RC_CONSOLE_CONNECT message when a new console starts Remote Control
    *
    * @param console Console starting Remote Control
    * @param target Target to which the console wants to connect
    */
   private long consoleConnect(String console, String target)
   {
      long rc = 0;
      RCClient client;
      RCConsole new_console;
      int consoleListBufferLength;
      int otherConsoles = 0;
      byte[] b;

      //  start a new target IPC session and thread if we don't have one
      //  already for the target on which this console wants to use
      if (TWGRas.isTraceREMOTE_CTL) {
         TWGRas.debug(1024L, "TARGET = " + target);
      }
      synchronized(client_list) {
         client = findClient(target);
         if (client == null) {
            client = new RCClient();
            client.target_system = target;
            client.console_list = new Vect();
            client.thread = new Thread(this, target);
            client.image_size = new Dimension();
            client.state = 1;
            client.pointer_type = RC_POINTER_DEFAULT;
            client.pointer_size = new Dimension(32,32);
            client.key_shift_state = new RC_SNDSHIFTSTATE();
            client.default_keyboard_layout = default_keyboard_layout;
            client.autoTimeoutThread = new AutoTimeoutThread(this,target);
	    client.refreshRate = RC_REFRESH_FASTEST;
	    client.refreshTimer = new Timer(true);
            client_list.addElement(client);

            //  Check to see if this client has a preferred keyboard layout
            RC_KEY_OVERRIDE key_override = overrides;
            while (key_override != null) {
               if (key_override.preferred_ipc_path.equals(target)) {
                  client.keyboard_layout = key_override.keyboard_layout;
                  key_override = null;
               }
               else {
                  key_override = key_override.next;
               }
            }

	    client.thread.start();

            //  Open a IPC connection to the client
            if (rc == 0) rc = server2client.Open(client.target_system);
            if (rc == 0) rc = server2client.Send(client.target_system, password, 0xb);
            if (rc == 0) {
	       TYP_NOTIFY_START pdatabufNotify = new TYP_NOTIFY_START();
	       pdatabufNotify.bDDHook       = 0;
	       pdatabufNotify.bCompression  = 2;
	       pdatabufNotify.bStartBits    = 0;
               rc = server2client.Send(client.target_system, pdatabufNotify.toByteArray(), 10);
            }
         }

         // This console wants to start Remote Control, add it to the console list for the target
         server2console.ConsoleTransportOpen(console);
         new_console = new RCConsole();
         new_console.console_name = console;
         new_console.data_format = new String();
         new_console.user_name = null;
         new_console.graphic_update_needed = false;
         new_console.status = RC_CONSOLE_MONITOR;          //  Assume we will be in monitor mode
         if (client.console_list.size() != 0) {
            //  If there are already consoles connected to this client, then don't allow this
            //  new console to control the client
            new_console.status = RC_CONSOLE_TERMINATE;
            Enumeration enumeration = client.console_list.elements();
            while (enumeration.hasMoreElements()) {
               RCConsole current = (RCConsole)enumeration.nextElement();
               if (current.status != RC_CONSOLE_TERMINATE) {
                  new_console.status = RC_CONSOLE_MONITOR;
               }
            }
         }
         else {
            //  No other consoles are attached, so this one takes control
            new_console.status = RC_CONSOLE_CONTROL;
         }
         client.console_list.addElement(new_console);
         if (client.state != 1 && client.protocol_machine != null) {
            client.protocol_machine.UpdateClientState(client);
         }
         if (client.image_data != null) {
            InitializeConsole(client, new_console);
         }
         ChangeConsoleMode(client, new_console, RC_OK);

         //  Send refresh rate notification
         b = new byte[0x08];
         IntelByteBuffer.WriteLONG(b, 8, 0);
	 IntelByteBuffer.WriteLONG(b, client.refreshRate, 4);
	 server2console.ConsoleTransportSend(console,b,b.length);

	 // Calculate the length of the consolelist notification
	 consoleListBufferLength=8;

	 Enumeration enumeration = client.console_list.elements();
        
	 while (enumeration.hasMoreElements()) {
	    RCConsole current = (RCConsole) enumeration.nextElement();
	    if (current.user_name!=null) {
	       otherConsoles++;
	       consoleListBufferLength += 12 + (current.user_name.length() + 1) * 2;
	    }
	 }
        
	 IntelByteBuffer consoleListBuffer = new IntelByteBuffer(consoleListBufferLength);
	 consoleListBuffer.WriteLONG(3);
	 consoleListBuffer.WriteLONG(otherConsoles);

	 enumeration = client.console_list.elements();
        
	 while (enumeration.hasMoreElements()) {
	    RCConsole current = (RCConsole) enumeration.nextElement();
	    if (current.user_name != null) {
	       if (client.image_data!=null) {
		  consoleListBuffer.WriteLONG(current.status);
	       }
	       else {
		  // No image received yet, so report status 1 for every listed console
		  consoleListBuffer.WriteLONG(1);
	       }
	       consoleListBuffer.WriteLONG((int) current.timestamp);
	       consoleListBuffer.WriteLONG(current.user_name.length() + 1);
	       consoleListBuffer.WriteUnicodeArray(current.user_name.toCharArray());
	       consoleListBuffer.WriteUnicode((char) 0);
	    }
	 }
	 server2console.ConsoleTransportSend(console, consoleListBuffer.GetBuffer(), 
					     consoleListBuffer.GetBuffer().length);

	 TWGRas.error(1024L,"RCServer.consoleConnect: num of open consoles = " + 
		      (otherConsoles + 1));
      }
      return(rc);
   }


   /**   Thread run method - handles listening for client messages
    */
   public void run()
   {
      RCClient client = null;
      RCClientData data = null;

      Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
      synchronized(client_list) {
         Enumeration enumeration = client_list.elements();
         while (client == null && enumeration.hasMoreElements()) {
            client = (RCClient) enumeration.nextElement();
            if (!client.target_system.equals(Thread.currentThread().getName())) {
               client = null;
            }
         }
      }

      while (client != null) {

         data = server2client.Receive(client.target_system);
         boolean more_data = false;
         if (data.rc == -100) {
            more_data = true;
            data.rc = 0;
         }
         synchronized(client) {
            if (data.rc == 0 && !client.close_in_progress) {
               try {
         	  client.more_data = more_data;
		
		  if (client.protocol_machine != null) {
		     client.protocol_machine.ProcessMessage(client, data.data);
		  }
		  else {
		     // The protocol machine is started by the first matching response from the client
		     TYP_RC_RESP resp = new TYP_RC_RESP(data.data,0);
		     if (resp.rc_datatype == 2 && resp.rc_resptype == TYP_RC_RESP.RC_RESP_START) {
			client.protocol_machine = new RCProtocolMachine();
			client.protocol_machine.ProcessMessage(client, data.data);
		     }
		  }
	       }
               catch (Exception e) {
                  TWGRas.error(1024L,"Protocol Machine Exception",e);
		  if (client.sendThread != null) {
		     client.sendThread.stopThread();
		  }
                  terminateConsoles(client, -1);
               }

		
	    }
            else {

	       if (client.sendThread != null) {
		  client.sendThread.stopThread();
	       }

               terminateConsoles(client, (int)data.rc);
            }
         }

         if (data.rc != RC_OK || client.close_in_progress) {
            client = null;
         }
      }
      return;
   }

   /**  Processes RC_CONSOLE_TERMINATE message
    *
    * @param console Console to terminate
    * @param client RCClient that the console is attached to
    */
   private long consoleTerminate(String console, RCClient client)
   {
      long rc = 0;
      RCConsole current = null;

      if (client == null) {
         rc = RC_INVALID_CONSOLE;
      }
      else {
	 consoleStopLog(console,client);
	 server2console.ConsoleTransportClose(console);
         Enumeration enumeration = client.console_list.elements();
         while (current == null && enumeration.hasMoreElements()) {
            current = (RCConsole) enumeration.nextElement();
            if (!current.console_name.equals(console)) {
               current = null;
            }
         }
         if (current != null) {
            client.console_list.removeElement(current);
            int previous_status = current.status;
            current.status = RC_CONSOLE_TERMINATE;
            ChangeConsoleMode(client, current, 0);
            if (client.requesting_console == current) {
               client.requesting_console = null;
            }

            if (previous_status == RC_CONSOLE_CONTROL && client.requesting_console != null) {
               client.requesting_console.status = RC_CONSOLE_CONTROL;
               ChangeConsoleMode(client, client.requesting_console, RC_OK);
               client.requesting_console = null;
            }
            if (client.console_list.size() == 0) {
               rc = closeClient(client);
            }
            else {
               if (client.protocol_machine != null) {
                  client.protocol_machine.UpdateClientState(client);
               }
            }
         }
         else {
            rc = RC_INVALID_CONSOLE;
         }
      }
      if (client_list.size() == 0) rc = RC_TERMINATE;
      return(rc);
   }

   /** Closes a specified client
    * <P>
    *    Note: caller needs to hold a lock on RCServer.client_list
    * </P>
    *
    * @param client RCClient to close
    */
   private long closeClient(RCClient client)
   {
      long rc = 0;

      // For clients with operating system 1, send stop and terminate notifications first
      if (client.operating_system == 1) {
         TYP_RC_NOTIF pdatabufNotify;
         pdatabufNotify = new TYP_RC_NOTIF();
         pdatabufNotify.rc_notiftyp = 23;
         RCServerToClient.getServerToClient().Send(client.target_system, pdatabufNotify.toByteArray(), 7);
         pdatabufNotify.rc_notiftyp = 5;
         RCServerToClient.getServerToClient().Send(client.target_system, pdatabufNotify.toByteArray(), 7);
         RCServerToClient.getServerToClient().WaitForCommands(client.target_system);
         RCServerToClient.getServerToClient().StopService(client.target_system);
      }

      client.close_in_progress = true;
      if (!Thread.currentThread().getName().equals("AutoTimeoutThread")) {
         client.autoTimeoutThread.stopThread();
      }
      client.refreshTimer.cancel();

      synchronized(client_list) {
         client_list.removeElement(client);
      }
      // no more consoles - close the thread connection to the target
      if (TWGRas.isTraceREMOTE_CTL) {
         TWGRas.debug(1024L, "RCServer.closeClient: no more consoles, closing client = " + client.target_system);
      }
      rc = server2client.Close(client.target_system);
      if (client_list.size() == 0) {
         // no more clients - tell master thread to stop
         stopServer = true;
      }
      return(rc);
   }

   /**  Processes RC_CONSOLE_USER message
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    * @param user User to be associated with console
    */
   private long consoleUser(String console, RCClient client, String user)
   {
      long rc = 0;

      if (TWGRas.isTraceREMOTE_CTL) {
         TWGRas.debug(1024L, "USER = " + user);
      }
      if (client == null) {
         rc = RC_INVALID_CONSOLE;
      }
      else {
	 synchronized(client) {
	    Enumeration enumeration = client.console_list.elements();
	    RCConsole tmp = null;

	    while (enumeration.hasMoreElements() && tmp==null) {
	       tmp=(RCConsole)enumeration.nextElement();

	       if (!tmp.console_name.equals(console)) tmp=null;
	    }
	 
	    tmp.user_name = user;
	    ChangeConsoleMode(client, tmp, RC_OK);
	 }
      }
      return(rc);
   }


   /** Processes RC_CONSOLE_CODEPAGE message
    * 
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    * @param codepage Logical codepage for the console
    */
   private long consoleCodepage(String console, RCClient client, int codepage)
   {
      long rc = 0;

      if (TWGRas.isTraceREMOTE_CTL) {
         TWGRas.debug(1024L, "CODEPAGE = " + codepage);
      }
      if (client == null) {
         rc = RC_INVALID_CONSOLE;
      }
      else {
	 synchronized(client) {
	    if (client.codepage_handle == null) {
	       client.codepage = codepage;
	       if (codepage != 0) {
		  client.codepage_handle = new RCCodePage(codepage);
	       }
	    }
	 }
      }
      return(rc);
   }

   /** Processes RC_CONSOLE_DATA_FORMAT message
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    * @param data_format Display format for the console
    */
   private long consoleFormat(String console, RCClient client, String data_format)
   {
      long rc = 0;

      if (client == null) {
         rc = RC_INVALID_CONSOLE;
      }
      else {
	 synchronized(client) {
	    Enumeration enumeration = client.console_list.elements();
	    RCConsole tmp = null;
      
	    while (enumeration.hasMoreElements() && tmp==null) {
	       tmp=(RCConsole)enumeration.nextElement();

	       if (!tmp.console_name.equals(console)) tmp=null;
	    }
	 
	    tmp.data_format = data_format;

	    if (client.bmp_rect != null) {
	       if (client.protocol_machine != null) {
		  client.protocol_machine.InitializeConsoleImage(client, tmp);
	       }
	    }
	 }
      }
      return(rc);
   }

   /** Processes RC_CONSOLE_CONTROL message
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    */
   private long consoleControl(String console, RCClient client)
   {
      long rc = 0;

      if (client == null) {
         rc = RC_INVALID_CONSOLE;
      }
      else {
	 synchronized(client) {
	    RCConsole tmp = null;

	    if (client.requesting_console != null) {
	       // Someone else is already requesting control, find the console in control
	       tmp=null;
	       Enumeration enumeration = client.console_list.elements();
	       while (enumeration.hasMoreElements() && tmp == null) {
		  tmp = (RCConsole)enumeration.nextElement();
	      
		  if (tmp.status != RC_CONSOLE_CONTROL) tmp = null;
	       }
	       if (tmp == null) {
		  // No console is in control any more, so drop the pending request
		  client.requesting_console = null;
	       }
	    }
	    if (tmp != null) {
	       if (tmp.console_name.equals(console)) {
		  // The controlling console sent the request, resend the mode to the requesting console
		  ChangeConsoleMode(client, client.requesting_console, RC_OK);
		  client.requesting_console = null;            
	       }
	       else {
		  // someone else is already requesting - send busy message to this console
		  byte[] b = new byte[8];
            
		  IntelByteBuffer.WriteLONG(b, 2, 0);
		  IntelByteBuffer.WriteLONG(b, RC_CONSOLE_REQUEST_BUSY, 4);
            
		  RCServerToConsole.getServerToConsole().ConsoleTransportSend(console, b, b.length);

		  Enumeration enumeration = client.console_list.elements();
		  RCConsole current = null;
		  while (enumeration.hasMoreElements() && current == null) {
		     current=(RCConsole)enumeration.nextElement();
	      
		     if (!current.console_name.equals(console)) current = null;
		  }
		  ChangeConsoleMode(client, current, RC_OK);
	       }
	    }
	    else {
	       //  No pending request, so check whether another console is in control
	       tmp=null;
	       Enumeration enumeration = client.console_list.elements();
	       while (enumeration.hasMoreElements() && tmp == null) {
		  tmp = (RCConsole)enumeration.nextElement();
	      
		  if (tmp.status != RC_CONSOLE_CONTROL) tmp = null;
	       }
	       if (tmp != null) {
		  if (tmp.console_name.equals(console)) {
		     tmp = null;
		  }
	       }

	       if (tmp != null) {
		  // Another console is in control, so record the request and ask the controlling console
		  enumeration=client.console_list.elements();
		  RCConsole current = null;
		  while (enumeration.hasMoreElements() && current == null) {
		     current=(RCConsole)enumeration.nextElement();
	      
		     if (!current.console_name.equals(console)) current = null;
		  }
		  client.requesting_console = current;
               
		  byte[] b = new byte[8];
		  IntelByteBuffer.WriteLONG(b, 2, 0);
		  IntelByteBuffer.WriteLONG(b, RC_CONSOLE_REQUEST, 4);
               
		  RCServerToConsole.getServerToConsole().ConsoleTransportSend(tmp.console_name, b, b.length);
	       }
	       else {
		  // No other console is in control, so give control to this one
		  enumeration=client.console_list.elements();
		  tmp=null;
		  while (enumeration.hasMoreElements() && tmp == null) {
		     tmp=(RCConsole)enumeration.nextElement();
	      
		     if (!tmp.console_name.equals(console)) tmp = null;
		  }
		  if (tmp.status == RC_CONSOLE_SUSPEND && client.bmp_rect != null) {
		     if (client.protocol_machine != null) {
			client.protocol_machine.InitializeConsoleImage(client, tmp);
		     }
		  }
		  tmp.status = RC_CONSOLE_CONTROL;
		  if (client.protocol_machine != null) {
		     rc = client.protocol_machine.UpdateClientState(client);
		  }
		  ChangeConsoleMode(client, tmp, RC_OK);
	       }
	    }
	 }
      }
      return(rc);
   }

   /** Processes RC_CONSOLE_MONITOR message 
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    */
   private long consoleMonitor(String console, RCClient client)
   {
      long rc = 0;

      if (client == null) {
         rc = RC_INVALID_CONSOLE;
      }
      else {
         synchronized(client) {
            Enumeration enumeration = client.console_list.elements();
            RCConsole tmp = null;

            while (enumeration.hasMoreElements() && tmp == null) {
               tmp=(RCConsole)enumeration.nextElement();

               if (!tmp.console_name.equals(console)) tmp = null;
            }
            if (tmp.status == RC_CONSOLE_CONTROL &&  client.requesting_console != null) {
               // hand control to the console that was waiting for it
               if (client.requesting_console.status == RC_CONSOLE_SUSPEND && client.bmp_rect != null) {
                  if (client.protocol_machine != null) {
                     client.protocol_machine.InitializeConsoleImage(client, client.requesting_console);
                  }
               }
               client.requesting_console.status = RC_CONSOLE_CONTROL;
               ChangeConsoleMode(client, client.requesting_console, RC_OK);
               client.requesting_console = null;
            }
            if (tmp.status == RC_CONSOLE_SUSPEND && client.bmp_rect != null) {
               if (client.protocol_machine != null) {
                  client.protocol_machine.InitializeConsoleImage(client, tmp);
               }
            }
            tmp.status = RC_CONSOLE_MONITOR;
            if (client.protocol_machine != null) {
               rc = client.protocol_machine.UpdateClientState(client);
            }
            ChangeConsoleMode(client, tmp, RC_OK);
            if (client.protocol_machine != null) {
               client.protocol_machine.InitializePointerType(client, tmp);
            }
         }
      }
      return(rc);
   }

   /** Processes RC_CONSOLE_SUSPEND message
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    */
   private long consoleSuspend(String console, RCClient client)
   {
      long rc = 0;

      if (client == null) {
         rc = RC_INVALID_CONSOLE;
      }
      else {
         synchronized(client) {
            Enumeration enumeration = client.console_list.elements();
            RCConsole tmp = null;

            while (enumeration.hasMoreElements() && tmp==null) {
               tmp=(RCConsole)enumeration.nextElement();

               if (!tmp.console_name.equals(console)) tmp=null;
            }
            if (tmp.status == RC_CONSOLE_CONTROL &&  client.requesting_console != null) {
               // hand control to the console that was waiting for it
               client.requesting_console.status = RC_CONSOLE_CONTROL;
               ChangeConsoleMode(client, client.requesting_console, RC_OK);
               client.requesting_console = null;
            }
            tmp.status = RC_CONSOLE_SUSPEND;
            if (client.protocol_machine != null) {
               rc = client.protocol_machine.UpdateClientState(client);
            }
            ChangeConsoleMode(client, tmp, RC_OK);
            if (client.protocol_machine != null) {
               client.protocol_machine.InitializePointerType(client, tmp);
            }
         }
      }

      return(rc);
   }


   /** Processes RC_CONSOLE_MOUSEMOVE message
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    * @param x X position for mouse movement
    * @param y Y position for mouse movement
    */
   private long consoleMouseMove(String console, RCClient client, int x, int y)
   {
      long rc = 0;

      if (client == null) {
         rc = RC_INVALID_CONSOLE;
      }
      else {
         if (client.key_cache != null) {
            rc = RCKey.SendKeyCache(client);
         }
         rc = RCMouse.MouseMoved(client, x, y);
         if (client.autoTimeoutThread.getTimeout() > 0) {
            client.autoTimeoutThread.restartTimer();
         }
      }
      return(rc);
   }


   /** Processes RC_CONSOLE_MOUSEBUTTON message
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    * @param button Button that was clicked
    * @param buttonState 0 if the button was released, otherwise pressed
    */
   private long consoleMouseButton(String console, RCClient client, int button, int buttonState)
   {
      long rc = 0;

      if (client == null)  {
         rc = RC_INVALID_CONSOLE;
      }
      else {
         if (client.key_cache != null) {
            rc = RCKey.SendKeyCache(client);
         }
         if (buttonState == 0) {
            rc = RCMouse.MouseButtonReleased(client, button);
         }
         else {
            rc = RCMouse.MouseButtonPressed(client, button);
         }
         if (client.autoTimeoutThread.getTimeout() > 0) {
            client.autoTimeoutThread.restartTimer();
         }
      }

      return(rc);
   }


   /** Processes RC_CONSOLE_CHAR_PRESSED and RC_CONSOLE_CHAR_RELEASED messages
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    * @param ch Character that was pressed
    * @param down 1 if the key was pressed, 0 if it was released
    */
   private long consoleChar(String console, RCClient client, int ch, int down)
   {
      long rc = 0;

      if (client == null)  {
         rc = RC_INVALID_CONSOLE;
      }
      else {
         if (client.mouse_cache != null) {
            rc = RCMouse.SendMouseCache(client);
         }

         rc = RCKey.ProcessKeyboardCharacter(client, ch, down);
         if (client.autoTimeoutThread.getTimeout() > 0) {
            client.autoTimeoutThread.restartTimer();
         }
      }
      return(rc);
   }


 
   /** Processes RC_CONSOLE_KEY_PRESSED and RC_CONSOLE_KEY_RELEASED messages
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    * @param key Key that was pressed
    * @param down 1 if the key was pressed, 0 if it was released
    */
   private long consoleKey(String console, RCClient client, int key, int down)
   {
      long rc = 0;

      if (client == null) {
         rc = RC_INVALID_CONSOLE;
      }
      else {
         if (client.mouse_cache != null) {
            rc = RCMouse.SendMouseCache(client);
         }
         rc = RCKey.ProcessKeyboardSpecial(client, key, down);
         if (client.autoTimeoutThread.getTimeout() > 0 && key != 0) {
            client.autoTimeoutThread.restartTimer();
         }
      }
      return(rc);
   }


   /** Processes RC_CONSOLE_TIMEOUT message
    *
    * @param timeout Length of timeout in minutes
    */
   private long consoleTimeout(int timeout)
   {
      long rc = 0;
      RCClient client = null;

      if (TWGRas.isTraceREMOTE_CTL) {
         TWGRas.debug(1024L, "consoleTimeout: Got TIMEOUT = " + timeout);
      }
      Enumeration enumeration = client_list.elements();
      while (enumeration.hasMoreElements()) {
         client = (RCClient)enumeration.nextElement();
         synchronized(client) {
	    // Convert minutes to milliseconds
	    if ((timeout*60000) != client.autoTimeoutThread.getTimeout()) {
	       if (TWGRas.isTraceREMOTE_CTL) {
		  TWGRas.debug(1024L, "consoleTimeout: Resetting timer on " + client.target_system);
	       }
	       client.autoTimeoutThread.setTimeout(timeout*60000);  // Convert minutes to milliseconds
	       if (client.state == 3) {
		  if (timeout > 0) {
		     if (TWGRas.isTraceREMOTE_CTL) {
			TWGRas.debug(1024L, "consoleTimeout: Starting timer on " + client.target_system);
		     }
		     if (!client.autoTimeoutThread.isAlive()) {
			client.autoTimeoutThread.startThread();
			client.autoTimeoutThread.startTimer();
		     }
		     else {
			client.autoTimeoutThread.restartTimer();
		     }
		  }
		  else {
		     if (TWGRas.isTraceREMOTE_CTL) {
			TWGRas.debug(1024L, "consoleTimeout: Stopping timer on " + client.target_system);
		     }
		     client.autoTimeoutThread.stopTimer();
		  }
	       }
	    }
	 }
      }

      return(rc);
   }


   /** Processes RC_CONSOLE_REFRESH message
    *
    * @param console Console that is associated with the message
    * @param client RCClient that the console is attached to
    * @param refresh Refresh rate to set
    */
   private long consoleRefresh(String console, RCClient client,int refresh)
   {

      long rc=0;

      if (TWGRas.isTraceREMOTE_CTL) {
         TWGRas.debug(1024L, "GOT REFRESH RATE = " + refresh);
      }

      if (client != null) {
         synchronized(client) {
            // Set the client refresh rate
            client.refreshRate = refresh;

            //  Send out a refresh rate notification to all consoles attached to this client
            byte[] b = new byte[8];
            IntelByteBuffer.WriteLONG(b, 8, 0);
	    IntelByteBuffer.WriteLONG(b, client.refreshRate, 4);

	    Enumeration enumeration = client.console_list.elements();
            while (enumeration.hasMoreElements()) {
               RCConsole current = (RCConsole) enumeration.nextElement();
	       RCServerToConsole.getServerToConsole().ConsoleTransportSend(
		  current.console_name, b, b.length);
	    }

            // Act on the refresh rate
	    switch (client.refreshRate) {
	       case RC_REFRESH_FASTEST:
		  // Fastest - stop automatic refresh completely
		  client.refreshTimer.cancel();
		  break;
	       case RC_REFRESH_FAST:
		  // Fast - reset the timer for fast refresh
		  client.refreshTimer.cancel();
		  client.refreshTimer = new Timer(true);
		  client.refreshTimer.scheduleAtFixedRate(
		     new ScreenRefreshTask(this, client.target_system),
		     fastRefresh, fastRefresh);
		  break;
	       case RC_REFRESH_MEDIUM:  // Medium
		  // Medium - reset the timer for medium refresh
		  client.refreshTimer.cancel();
		  client.refreshTimer = new Timer(true);
		  client.refreshTimer.scheduleAtFixedRate(
		     new ScreenRefreshTask(this, client.target_system),
		     mediumRefresh, mediumRefresh);
		  break;
	       case RC_REFRESH_SLOW: // Slow
		  // Slow - reset the timer for slow refresh
		  client.refreshTimer.cancel();
		  client.refreshTimer = new Timer(true);
		  client.refreshTimer.scheduleAtFixedRate(
		     new ScreenRefreshTask(this, client.target_system),
		     slowRefresh, slowRefresh);
		  break;
            }
         }
      }
      else {
         rc = RC_INVALID_CONSOLE;
      }
      return(rc);
   }

  /** Processes RC_CONSOLE_START_LOG message
   *
   * @param client RCClient that the console is attached to
   * @param fileName filename
   */
  private long consoleStartLog(String console, RCClient client,String fileName)
  {
	  long rc = 0;
	  RCConsole current = null;

	  if (TWGRas.isTraceREMOTE_CTL) {
		  TWGRas.debug(1024L, "GOT LOG FILE = " + fileName);
	  }

	  if (client != null) {
		  Enumeration enumeration = client.console_list.elements();
		  while (enumeration.hasMoreElements()) {
			  current = (RCConsole) enumeration.nextElement();
			  if (current.console_name.equals(console)) {
				try {
					TWGConfigProperties.initialize();
					consoleStopLog(console, client);
					File logPath = new File(TWGEnvironment.getDataDirectory()+File.separator+fileName);
					String dataDir = new File(TWGEnvironment.getDataDirectory()+File.separator).getCanonicalPath();
					if (!logPath.getCanonicalPath().startsWith(dataDir + File.separator)) {
						throw new IOException("Log file outside data directory: " + fileName);
					}
					current.logFile= new RandomAccessFile(logPath,"rw");
					current.logFile.setLength(0);
					
					IntelByteBuffer widthBuffer = new IntelByteBuffer(4);
					IntelByteBuffer heightBuffer = new IntelByteBuffer(4);
					IntelByteBuffer startTimeBuf = new IntelByteBuffer(8);
					IntelByteBuffer endTimeBuf = new IntelByteBuffer(8);
               
					widthBuffer.WriteLONG(client.image_size.width);
					heightBuffer.WriteLONG(client.image_size.height);
					long currentTime=System.currentTimeMillis();
               
					startTimeBuf.WriteLong64(currentTime);
					endTimeBuf.WriteLong64(currentTime);

					current.logFile.write(widthBuffer.GetBuffer(),0,widthBuffer.GetBuffer().length);
					current.logFile.write(heightBuffer.GetBuffer(),0,heightBuffer.GetBuffer().length);
					current.logFile.write(startTimeBuf.GetBuffer(),0,startTimeBuf.GetBuffer().length);
					current.logFile.write(endTimeBuf.GetBuffer(),0,endTimeBuf.GetBuffer().length);

					if (client.protocol_machine != null) {
						client.protocol_machine.InitializeConsoleImage(client,current);
					}
					return(rc);
				} catch (IOException e) {
					if (current.logFile != null) {
						try {
							current.logFile.close();
						} catch (IOException ce) {
							// Nothing more can be done here
						}
						current.logFile = null;
					}
					TWGRas.error(1024L, "Error logging to file:"+fileName);
					IntelByteBuffer buffer = new IntelByteBuffer(4);
					buffer.WriteLONG(9);
					RCServerToConsole.getServerToConsole().ConsoleTransportSend(
									current.console_name, buffer.GetBuffer(), 4);

					return(rc);
				}
			  }
		  }
	  } else {
		  rc = RC_INVALID_CONSOLE;
	  }
	  return(rc);
  }
  
 /** Processes RC_CONSOLE_STOP_LOG message
   *
   * @param client RCClient that the console is attached to
   */
  private long consoleStopLog(String console, RCClient client)
  {
	  long rc = 0;
	  RCConsole current = null;

	  if (client != null) {
		  Enumeration enumeration = client.console_list.elements();
		  while (enumeration.hasMoreElements()) {
			  current = (RCConsole) enumeration.nextElement();
			  if (current.console_name.equals(console)) {
				try {
					if (current.logFile != null) {
						if (TWGRas.isTraceREMOTE_CTL) {
							TWGRas.debug(1024L, "Stopping session logging");
						}
						IntelByteBuffer endBuffer = new IntelByteBuffer(8);
						endBuffer.WriteLong64(System.currentTimeMillis());
						current.logFile.seek(16);
						current.logFile.write(endBuffer.GetBuffer(),0,endBuffer.GetBuffer().length);
						current.logFile.close();
					}
				} catch (IOException e) {
					try {
						current.logFile.close();
					} catch (IOException ce) {
						// Nothing more can be done here
					}
					TWGRas.error(1024L, "Error logging to file");
					IntelByteBuffer buffer = new IntelByteBuffer(4);
					buffer.WriteLONG(9);
					RCServerToConsole.getServerToConsole().ConsoleTransportSend(
						current.console_name, buffer.GetBuffer(), 4);
				}
				current.logFile = null;
				return(rc);
			  }
		  }
	  } else {
		  rc = RC_INVALID_CONSOLE;
	  }
	  return(rc);
  }
   
   public RCServer()
   {
      Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

      Exception excp = null;
      try {
	if (ServiceNode.GetServiceNodeFactory() == null) {
	  Class cls = Class.forName("com.syrerio.twg.libs.ServiceNodeLocalImplFactory"); 
	  ServiceNodeImplFactory fct = (ServiceNodeImplFactory)cls.newInstance();
	  ServiceNode.SetServiceNodeFactory(fct);
	}
      }
      catch (ClassNotFoundException e) {excp = e;}
      catch (IllegalAccessException e) {excp = e;}
      catch (InstantiationException e) {excp = e;}
      if (excp != null){
         TWGRas.error(1024L, "RCServer exception: " + excp);
         return;
      }


      server2client = RCServerToClient.getServerToClient();
      server2console = RCServerToConsole.getServerToConsole();
      server2console.ConsoleTransportInitialize();

      // Load refresh rates from RefreshRate.properties file;
      Properties refreshProperties = new Properties();
      try {
	  InputStream stream = TWGEnvironment.getResourceAsStream(
			"com/syrerio/twg/rcserver/RefreshRate.properties");
	  try {
	     refreshProperties.load(stream);
	  }
	  finally {
	     stream.close();
	  }
	  slowRefresh = Integer.parseInt(refreshProperties.getProperty("refreshrate.slow"));
	  mediumRefresh = Integer.parseInt(refreshProperties.getProperty("refreshrate.medium"));
	  fastRefresh = Integer.parseInt(refreshProperties.getProperty("refreshrate.fast"));
	  if (TWGRas.isTraceREMOTE_CTL) {
	     TWGRas.debug(1024L, "Slow Refresh Rate = " + slowRefresh + " milliseconds");
	     TWGRas.debug(1024L, "Medium Refresh Rate = " + mediumRefresh + " milliseconds");
	     TWGRas.debug(1024L, "Fast Refresh Rate = " + fastRefresh + " milliseconds");
	  }
      }
      catch(Exception e) {
	  TWGRas.error(1024L, "RefreshRate.properties failed to load");
      }

      //  Default keyboard mapping is US101, but check to see if specified by user
      default_keyboard_layout = "US101";
      overrides = null;

      try {
         BufferedReader keyboard = new BufferedReader(new FileReader(TWGEnvironment.getDataDirectory()+File.separator+"keyboard.txt"));
         try {
            String keyboard_buffer = keyboard.readLine();
            while (keyboard_buffer != null) {
               if (keyboard_buffer.length() > 0 && keyboard_buffer.charAt(0) != '#') {
                  int index = keyboard_buffer.indexOf('#');
                  if (index != -1) {
                     keyboard_buffer = keyboard_buffer.substring(0, index);
                  }
                  keyboard_buffer = keyboard_buffer.trim();
                  index = keyboard_buffer.indexOf("=");
                  if (index != -1) {
                     if (keyboard_buffer.startsWith("DEFAULT=")) {
                        default_keyboard_layout = keyboard_buffer.substring(index+1);
                        if (TWGRas.isTraceREMOTE_CTL) {
                           TWGRas.debug(1024L, "Default keyboard = " + default_keyboard_layout);
                        }
                     }
                     else {
                        RC_KEY_OVERRIDE key_override = new RC_KEY_OVERRIDE();
                        key_override.preferred_ipc_path = keyboard_buffer.substring(0, index).trim();
                        key_override.keyboard_layout = keyboard_buffer.substring(index+1);
                        key_override.next = overrides;
                        overrides = key_override;
                        if (TWGRas.isTraceREMOTE_CTL) {
                           TWGRas.debug(1024L, "Keyboard Override " +
                               key_override.preferred_ipc_path + "=" +
                               key_override.keyboard_layout);
                        }
                     }
                  }
               }
               keyboard_buffer = keyboard.readLine();
            }
            keyboard.close();
         }
         catch (IOException e) {
            //  Ignore problems by stopping
            TWGRas.error(1024L, "keyboard.txt could not be read completely");
            try {
               keyboard.close();
            }
            catch (IOException ce) {
               //  Nothing more can be done here
            }
         }
      }
      catch (FileNotFoundException e) {
         TWGRas.error(1024L, "keyboard.txt file not found, using default US101 keyboard mapping");
      }

   }


     /**
      * Set up send thread for each RCClient
      */
   static class ClientSendThread extends Thread
   {
      private RCServer rcserver;
      private boolean stopThread;


      public ClientSendThread(String threadName, RCServer rcserver)
      {
         super(threadName);
         this.rcserver = rcserver;
      }


      void stopThread() {
	stopThread = true;
      }


      /**
       *  Listen for sending messages to console and retrieve messages from other consoles.
       */
      public void run()
      {
         RCConsoleData data = null;
         long rc;
         int msg_id;
         RCClient client = null;

         Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
         synchronized (client_list) {
	    Enumeration enumeration = client_list.elements();
            while (client == null && enumeration.hasMoreElements()) {
               client = (RCClient) enumeration.nextElement();
               if (!client.target_system.equals(Thread.currentThread().getName().substring(5))) {
                  client = null;
               }
            }
         }
         if (client != null) {
            while (!stopThread) {
	       data = rcserver.server2console.ConsoleTransportReceive(client.target_system, 1000);
	       if (data != null) {
		  if (data.rc == 0) {
	      	     rc = RC_OK;
            	     msg_id = IntelByteBuffer.ReadLONG(data.dataBuffer, 0);
                     switch (msg_id) {
	          	  case RC_CONSOLE_CONNECT:
                	     rc = rcserver.consoleConnect(data.consoleBuffer, IntelByteBuffer.ReadASCIIZ(data.dataBuffer, 0x04));
			     break;

            	  	  case RC_CONSOLE_DATA_FORMAT:
                	     rcserver.consoleFormat(data.consoleBuffer, client, IntelByteBuffer.ReadASCIIZ(data.dataBuffer, 4));
			     break;

            	  	  case RC_CONSOLE_CONTROL:
                	     rc = rcserver.consoleControl(data.consoleBuffer, client);
	                     break;

        	          case RC_CONSOLE_MONITOR:
                	     rc = rcserver.consoleMonitor(data.consoleBuffer, client);
			     break;

            	  	  case RC_CONSOLE_SUSPEND:
                	     rc = rcserver.consoleSuspend(data.consoleBuffer, client);
            		     break;

	            	  case RC_CONSOLE_TERMINATE:
        	            rc = rcserver.consoleTerminate(data.consoleBuffer, client);
                	    if (client.console_list.size() == 0) {
                		 synchronized(rcserver.server2console.clientQueues) {
                		    rcserver.server2console.clientQueues.remove(client.target_system);
                		 }
				 stopThread = true;
			    }
                	    if (rc == RC_TERMINATE)  {
                        	rcserver.stopServer = true;
                    	    }
			    break;

	          	  case RC_CONSOLE_USER:
                	     int length = ((data.dataBuffer.length-4)/2)-1;
                	     String user = new String(IntelByteBuffer.ReadUnicodeArray(data.dataBuffer, 4, length));
                	     rcserver.consoleUser(data.consoleBuffer, client, user);
			     break;

            	  	  case RC_CONSOLE_MOUSEMOVE:
                	     rc = rcserver.consoleMouseMove(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer, 4), IntelByteBuffer.ReadLONG(data.dataBuffer, 8));
            		     break;

	            	  case RC_CONSOLE_MOUSEBUTTON:
        	            rc = rcserver.consoleMouseButton(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer, 4), IntelByteBuffer.ReadLONG(data.dataBuffer, 8));
            		     break;

	          	  case RC_CONSOLE_CHAR_PRESSED:
                	     rc = rcserver.consoleChar(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer, 0x04), 1);
            		     break;

            	  	  case RC_CONSOLE_CHAR_RELEASED:
                	     rc = rcserver.consoleChar(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer, 0x04), 0);
			     break;

	          	  case RC_CONSOLE_KEY_PRESSED:
                	     rc = rcserver.consoleKey(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer, 0x04), 1);
			     break;

            	  	  case RC_CONSOLE_KEY_RELEASED:
                	     rc = rcserver.consoleKey(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer, 0x04), 0);
			     break;

	          	  case RC_CONSOLE_CODEPAGE:
                	     rc = rcserver.consoleCodepage(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer, 0x04));
			     break;

	          	  case RC_CONSOLE_SHIFT_PRESSED:
                	     rc = rcserver.consoleKey(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer, 0x04), 1);
			     synchronized (client_list) {
				 client.shift = true;
			     }
			     break;

            	  	  case RC_CONSOLE_SHIFT_RELEASED:
			     synchronized (client_list) {
				 client.shift = false;
			     }
                	     rc = rcserver.consoleKey(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer, 0x04), 0);
			     break;

            	  	  case RC_CONSOLE_TIMEOUT:
                	     rc = rcserver.consoleTimeout(IntelByteBuffer.ReadLONG(data.dataBuffer, 4));
			     break;

			  case RC_CONSOLE_REFRESH:
			     rc = rcserver.consoleRefresh(data.consoleBuffer, client, IntelByteBuffer.ReadLONG(data.dataBuffer,4));
			    break;

		          case RC_CONSOLE_START_LOG:
				 int logLength = ((data.dataBuffer.length - 4) / 2) - 1;
				 String logName = new String(IntelByteBuffer.ReadUnicodeArray(data.dataBuffer, 4, logLength));
				 rc = rcserver.consoleStartLog(data.consoleBuffer, client, logName);
			    break;

		          case RC_CONSOLE_STOP_LOG:
				rc = rcserver.consoleStopLog(data.consoleBuffer,client);
			    break;
		      }

                      if (rc != RC_OK && !stopThread) {
			 if (TWGRas.isTraceREMOTE_CTL) {
			    TWGRas.debug(1024L, "Send thread ended, rc = " + rc);
			 }
        		 rcserver.terminateConsoles(client, (int)rc);
			 stopThread=true;
		      }
		  }  // if (data.rc == 0)
		  else {  // if (data.rc != 0)
		     // The RCServerToConsole queue has been closed, terminate this thread
		     if (TWGRas.isTraceREMOTE_CTL) {
			TWGRas.debug(1024L, "RCServerToConsole service node closed, ended thread.");
		     }
		     stopThread = true;
		  }
	      }   // if (data != null)
	   }  // while (!stopThread)
	} // if (client != null)
	else {
	   if (TWGRas.isTraceREMOTE_CTL) {
	      TWGRas.debug(1024L, "No client!");
	   }
	}

	if (TWGRas.isTraceREMOTE_CTL && client != null) {
	   TWGRas.debug(1024L, "Send thread ended for client " + client.target_system);
	}
      }
   }


   /** Method to process messages from client and console threads.
    * <P>
    *    Note: Locks client_list while looking up clients
    * </P>
    */
   public void runTask()
   {
      RCConsoleData data;
      RCClient client = null;
      int msg_id = 0;
      ObjectQueue commandQueue;

      while (!stopServer)
      {
         data = server2console.ConsoleTransportReceive("Master", 1000);
         if (data != null) {
            if (data.rc == 0) {
               msg_id = IntelByteBuffer.ReadLONG(data.dataBuffer, 0);
               switch (msg_id) {
                  case RC_CONSOLE_CONNECT:
                     String target = IntelByteBuffer.ReadASCIIZ(data.dataBuffer, 0x04);
                     synchronized (client_list) {
                        client = findClient(target);
                     }
                     if (client == null) {
                        //  This is a new client that is connecting for the first time
			// Create a command queue for the client
			commandQueue = new ObjectQueue();
			synchronized(server2console.clientQueues) {
			   server2console.clientQueues.put(target, commandQueue);
			}
			consoleConnect(data.consoleBuffer, target);
			synchronized (client_list) {
			   client = findClient(target);
			}
			client.sendThread = new ClientSendThread("SEND:"+target,this);
		  client.sendThread.start();
                     }
		     else {
			synchronized(server2console.clientQueues) {
			   commandQueue = (ObjectQueue)server2console.clientQueues.get(target);
			   commandQueue.enqueue(data);
			}
                     }
		     break;

               	  default:
               	     synchronized (client_list) {
               		client = findClientForConsole(data.consoleBuffer);
       	       	     }
		     if (client != null) {
			// Put the datastructure into the queue for that client
			synchronized(server2console.clientQueues) {
			   commandQueue = (ObjectQueue)server2console.clientQueues.get
			      (client.target_system);
			   if (commandQueue != null) {
			      commandQueue.enqueue(data);
			   }
			   else {
			      if (TWGRas.isTraceREMOTE_CTL) {
				 TWGRas.debug(1024L, "Couldn't find queue for " +
					      "client " + client.target_system);
			      }
			   }
			}
		     }
		     else {
			if (TWGRas.isTraceREMOTE_CTL) {
			   TWGRas.debug(1024L, "Can't find client to add message to!");
                    }
                     }
		}
	     }
	 }
      }
	 if (TWGRas.isTraceREMOTE_CTL) {
	    TWGRas.debug(1024L, "RCServer.runTask thread ended, calling ConsoleTransportTerminate");
	 }
	 server2console.ConsoleTransportTerminate();
    }


   /** Closes the node "RCServer" and ends runTask; the program calls it at its stop. */
   public void stopTask()
   {
      stopServer = true;
      server2console.ConsoleTransportTerminate();
   }


   static class RC_KEY_OVERRIDE
   {
      public String preferred_ipc_path;
      public String keyboard_layout;
      public RC_KEY_OVERRIDE next;
   }

   /**
    * Class to handle automatic disconnection on timeout
    */
   static class AutoTimeoutThread extends Thread
   {
      private Object semaphore;
      private boolean stopThread;
      private String clientName;
      private int timeout;            //  Timeout interval (in milliseconds)
      private boolean isTimerRunning;
      private final RCServer rcServer;


      AutoTimeoutThread(RCServer rcServer, String clientName) {
         super("AutoTimeoutThread");
         this.rcServer = rcServer;
         semaphore = new Object();

         this.clientName = clientName;

         setDaemon(true);
      }


      public int getTimeout() {
         return timeout;
      }


      public void setTimeout(int timeout) {
         this.timeout = timeout;
      }


      public void startThread() {
         stopThread = false;
         super.start();
      }


      public void stopThread() {
         stopThread = true;
         interrupt();
      }


      public void startTimer() {
         isTimerRunning = true;

         synchronized (semaphore) {
            semaphore.notifyAll();
         }
      }


      public void restartTimer() {
         isTimerRunning = true;

         interrupt();
      }


      public void stopTimer() {
         isTimerRunning = false;

         interrupt();
      }


      public boolean isRunning() {
         return isTimerRunning;
      }


      public void run() {
         while (!stopThread) {
            if (isTimerRunning) {
               try {
                  // The timeout is held in milliseconds; an interrupt restarts the wait
                  sleep(timeout);
                  RCClient thisClient = rcServer.findClient(clientName);
                  if (thisClient != null) {
                     if (TWGRas.isTraceREMOTE_CTL) {
                        TWGRas.debug(1024L, "Timer expired: Terminating connection to client " + clientName);
                     }

            	     thisClient.sendThread.stopThread();

                     rcServer.terminateConsoles(thisClient, RCServer.RC_TIMEOUT_EXPIRED);
                  }
                  stopThread = true;
               }
               catch (InterruptedException e) {
                  //  Do nothing
               }
            }
            else {
               synchronized (semaphore) {
                  try {
                     semaphore.wait();
                  }
                  catch (InterruptedException e) {
                     // Does nothing
                  }
               }
            }
         }
      }
   }

   /**
    * TimerTask to handle client screen refreshes
    */
   private static class ScreenRefreshTask extends TimerTask
   {
      private String clientName;
      private final RCServer rcServer;


      ScreenRefreshTask(RCServer rcServer,String clientName) {
         this.rcServer = rcServer;
         this.clientName = clientName;
      }


      public void run() {
	 RCClient thisClient = rcServer.findClient(clientName);
	 if (thisClient != null && thisClient.protocol_machine != null) {
	    thisClient.protocol_machine.UpdateConsoles(thisClient);
	 }

      }
   }
}
