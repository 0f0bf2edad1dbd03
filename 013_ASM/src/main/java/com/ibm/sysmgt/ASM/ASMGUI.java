/*
 * Connects a native ASMGUI.exe console process to a service processor reached over TCP port 6090,
 * on behalf of the task framework. Once setTaskActivator runs pInit, a local passthru ServiceNode
 * is created and this object becomes its default command listener, so console commands arrive in
 * CommandReceived and are dispatched by command code. Command 401 opens the socket and command 402
 * logs in. Only a successful login sets netConnected and starts an ASMIPCommandListener, which
 * sendIP then uses to exchange RCSH packets built in the shared packetBuf. consoleStart launches
 * the native executable with names derived from the engine activation ID, and consoleCancel stops
 * that process and closes the passthru node.
 */
package com.ibm.sysmgt.ASM;

import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGTaskFrameImplementor;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImpl;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Locale;

/**
 * Keeps the connection state that all command cases share. netConnected decides how 201/301 are
 * routed, spSocket and its two streams belong to the current network session, and ipCmdThread is
 * always built around those same socket and streams.
 */
public class ASMGUI implements CommandReceivedListener, TWGTaskFrameImplementor, ASMConstants
   {
      /**
       * Default ServiceNode created in pInit and used by sendToServer and sendAsynchToServer.
       */
      ServiceNode       sn;
      /**
       * Local node named consolePathStr through which the native console talks to this object;
       * asynchronous sends to the console and postponed replies also go through it.
       */
      ServiceNode       passthruSN;
      TWGTaskActivator  ivTaskActivator;
      private Runtime   runTime=Runtime.getRuntime();
      private Process   process;
      String            localNameStr;
      String            serverPathStr;
      String            consolePathStr;
      String            LangStr = ".\\en"; //default
      /**
       * Set true only by a successful 402 login, and cleared by 403 or by a failed 401/402; while
       * it is false, 201/301 take the passthru path instead of sendIP.
       */
      boolean           netConnected = false;
      Socket            spSocket;
      OutputStream      streamOut;
      InputStream       streamIn;
      /**
       * Scratch buffer reused for the RCSH packets in cases 256, 258 and 259; each case rewrites
       * it from offset 0, so a packet must be built right before it is sent.
       */
      byte[]            packetBuf = new byte[2048];
      ASMIPCommandListener ipCmdThread;
      String            daddr;              // Last rcv'd Subagent addr (from console)
      boolean           Connected = false;
      /**
       * True between a successful RCSH init (256) and the close command (258); cases 258 and 259
       * refuse to run unless both this flag and netConnected are set.
       */
      boolean           ConnectedToSP = false;
      /**
       * Sequence counter that RCSH init resets to 0 and InsertANSISeq post-increments.
       */
      long              seqNum;
      TWGHelpContext    helpContext;
      
      /**
       * Redirects all System.out logging of the JVM to ASMGUI.out in the working directory; if the
       * file cannot be opened the exception is ignored and logging stays on the previous stream.
       */
      public ASMGUI()
      {
         try
            {
              System.setOut(new PrintStream(new FileOutputStream("ASMGUI.out")));
            }
          catch(Exception e)
            {
            }
      }

      /**
       * Dispatches every command from the passthru node by its code and reports the outcome only
       * through cmd's return code; the method itself always returns true. Small codes 1 to 4 mark
       * per-case precondition failures, and 0xFFFF0000 marks a missing connection or a failed IP
       * exchange.
       */
      public boolean CommandReceived(ServiceNode sn,Command cmd)
      {
         Command              bannerCmd;
         byte[]               byteBuf = null;

         bannerCmd = null;

         System.out.println("CommandReceived 01");
         System.out.println(" cmd.CommandCode() = " + cmd.CommandCode());
         System.out.println(" cmd.DestinationAddress() = " + cmd.DestinationAddress());
         System.out.println(" cmd.ReturnAddress() = " + cmd.ReturnAddress());
         System.out.println(" cmd.NumInputParms() = " + cmd.NumInputParms());

         switch((int)cmd.CommandCode())
         {
            case 256:     // RCSH init
               System.out.println("Received RCSH_INIT command(256) ");
               if (!netConnected)
               {
                  cmd.SetReturnCode(0xFFFF0000L);
                  break;
               }

               Connected = true;
               seqNum = 0;

               // The daddr captured here is the destination that InsertPOSTMsg and InsertANSISeq
               // use later.
               daddr = cmd.DestinationAddress();
               System.out.println("RCSH_INIT - Setting daddr= " + daddr);

               // Packet layout is a 6-byte header, in which byte 1 and the USHORT at offset 2 hold
               // lengths, followed by subfields. By the rule used in case 404 the total is 6 + 3 +
               // 0 = 9 bytes, which matches the 9 passed to AddInputParm below.
               IntelByteBuffer.WriteCHAR(packetBuf, 0, 0);
               IntelByteBuffer.WriteCHAR(packetBuf, 3, 1);
               IntelByteBuffer.WriteUSHORT(packetBuf, 0, 2);

               IntelByteBuffer.WriteCHAR(packetBuf, 0, 4);                              // ERROR REPORT
               IntelByteBuffer.WriteCHAR(packetBuf, 0, 5);                              // SEQUENCE NUMBER
               IntelByteBuffer.WriteCHAR(packetBuf, 11, 6);                             // RCSH internal, 0x0B
               IntelByteBuffer.WriteCHAR(packetBuf, 4, 7);                              // Len of subfield data
               // The value 1 here and 2 in case 258 is the only difference between the open and
               // close packets.
               IntelByteBuffer.WriteCHAR(packetBuf, 1, 8);                              // Toggles local echo

               bannerCmd = new Command(201L);
               bannerCmd.SetTimeOut(30000);
               bannerCmd.AddInputParm(packetBuf, 0, 9);

               // sendIP reads this trailing 4-byte ULONG as the timeout and overwrites the
               // command's own timeout with it, so it must stay the last parameter.
               byteBuf = new byte[4];
               IntelByteBuffer.WriteULONG(byteBuf, 30000L, 0);
               bannerCmd.AddInputParm(byteBuf, 0,4);

               System.out.println(" Created consoleSPCommandIO for RCSH_INIT.");
               System.out.println(" Framework Timeout= "+bannerCmd.TimeOut());
               System.out.println(" Attaching a timeout of 30000 as the last parameter.");
               System.out.println(" Not setting destination or return addresses for the command.");

               this.sendIP(bannerCmd);

               // On failure only Connected is cleared; ConnectedToSP keeps whatever value it had.
               if (bannerCmd.ReturnCode() == 0)    // Connected!
                  ConnectedToSP = true;
               else
               {
                  Connected = false;
               }
               cmd.SetReturnCode(bannerCmd.ReturnCode());
               break;

            // Accepted with no action and a zero return code.
            case 257:
               cmd.SetReturnCode(0);
               break;

            case 258:
               if (!(netConnected && ConnectedToSP))
               {
                  cmd.SetReturnCode(1L);
                  break;
               }
               // Cleared before sending, so ConnectedToSP is false even if the close packet fails.
               ConnectedToSP = false;

                IntelByteBuffer.WriteCHAR(packetBuf, 0, 0);
                IntelByteBuffer.WriteCHAR(packetBuf, 3, 1);
                IntelByteBuffer.WriteUSHORT(packetBuf, 0, 2);

                IntelByteBuffer.WriteCHAR(packetBuf, 0, 4);                              // ERROR REPORT
                IntelByteBuffer.WriteCHAR(packetBuf, 0, 5);                              // SEQUENCE NUMBER
                IntelByteBuffer.WriteCHAR(packetBuf, 11, 6);                             // RCSH internal, 0x0B
                IntelByteBuffer.WriteCHAR(packetBuf, 4, 7);                              // Len of subfield data
                IntelByteBuffer.WriteCHAR(packetBuf, 2, 8);                              // Toggles local echo

                bannerCmd = new Command(201L);
                // This timeout is replaced by the 30000 in the last parameter as soon as sendIP
                // runs.
                bannerCmd.SetTimeOut(cmd.TimeOut());
                bannerCmd.AddInputParm(packetBuf, 0, 9);

                byteBuf = new byte[4];
                IntelByteBuffer.WriteULONG(byteBuf, 30000L, 0);
                bannerCmd.AddInputParm(byteBuf, 0,4);

                this.sendIP(bannerCmd);
                cmd.SetReturnCode(bannerCmd.ReturnCode());

              // continue with disconnect
              Connected = false;
               break;

            case 259:
               if (netConnected && ConnectedToSP)
               {
                  // Input parameter 1 must hold at least two bytes. They are copied unchanged into
                  // the last two packet bytes, giving 6 + 3 + 2 = 11 bytes in total.
                  byte len1 = IntelByteBuffer.ReadCHAR(cmd.InputParm(1), 0);
                  byte len2 = IntelByteBuffer.ReadCHAR(cmd.InputParm(1), 1);

                  IntelByteBuffer.WriteCHAR(packetBuf, 0, 0);
                  IntelByteBuffer.WriteCHAR(packetBuf, 3, 1);
                  IntelByteBuffer.WriteUSHORT(packetBuf, 2, 2);

                  IntelByteBuffer.WriteCHAR(packetBuf, 0, 4);                              // ERROR REPORT
                  IntelByteBuffer.WriteCHAR(packetBuf, 0, 5);                              // SEQUENCE NUMBER
                  IntelByteBuffer.WriteCHAR(packetBuf, 11, 6);                             // RCSH internal, 0x0B
                  IntelByteBuffer.WriteCHAR(packetBuf, 2, 7);                              // Len of subfield data
                  IntelByteBuffer.WriteCHAR(packetBuf, 3, 8);                              // Data flag, 3 = Card
                  IntelByteBuffer.WriteCHAR(packetBuf, len1, 9);                           // Last 2 bytes are lengths
                  IntelByteBuffer.WriteCHAR(packetBuf, len2, 10);

                  bannerCmd = new Command(201L);
                  bannerCmd.SetTimeOut(cmd.TimeOut());
                  bannerCmd.AddInputParm(packetBuf, 0, 11);

                  byteBuf = new byte[4];
                  IntelByteBuffer.WriteULONG(byteBuf, 30000L, 0);
                  bannerCmd.AddInputParm(byteBuf, 0,4);

                  this.sendIP(bannerCmd);
                  cmd.SetReturnCode(bannerCmd.ReturnCode());
               }
               else
                  cmd.SetReturnCode(0xFFFF0000L);
               break;

            case 201:
            case 301:
               // While the network session is up, the console's own command goes straight out
               // through sendIP, so its last parameter must be a 4-byte timeout. Otherwise the
               // command is handed to ASMConsolePassthruCommand with the engine activation ID.
               if(this.netConnected == true)
               {
                  this.sendIP(cmd);
               }
               else
                  new ASMConsolePassthruCommand( this.ivTaskActivator.getEngActID(), this, cmd);
               break;

            case 401:     // network connect
               System.out.println("*** ASM SP_NETWORK_CONNECT, netConnected = " + netConnected);
               System.out.println("    cmd.NumInputParms() = " + cmd.NumInputParms());

                // Return codes: 1 already logged in, 2 wrong parameter count, 3 unresolvable
                // address, 4 socket or I/O failure. Parameter 0 is the host text and parameter 1
                // holds the bytes written right after connecting.
                if (netConnected == true)
                  cmd.SetReturnCode(1L);
               else if (cmd.NumInputParms() != 2)
                  cmd.SetReturnCode(2L);
               else
               {
                  String addrString = new String(cmd.InputParm(0));
                  InetAddress addr;
                  byte[] byteArray;

                  System.out.println("*** ASM SP_NETWORK_CONNECT, addrString = " + addrString);
                  try
                  {
                     // The lookup only validates the host text; the socket below connects using
                     // the original string.
                     addr = InetAddress.getByName(addrString);
                  }
                  catch (UnknownHostException uhex)
                  {
                     System.out.println("*** ASM bad IP Address in SP_NETWORK_CONNECT, uhex = " + uhex);
                     cmd.SetReturnCode(3L);
                     break;
                  }

                  System.out.println("*** ASM SP_NETWORK_CONNECT, addr = " + addr);

                  try
                  {
                     // Any socket left from an earlier attempt is closed before a new one to port
                     // 6090 replaces it.
                     if (spSocket != null)
                        spSocket.close();
                     spSocket = new Socket(addrString,6090);
                     streamOut = spSocket.getOutputStream();
                     streamIn = spSocket.getInputStream();

                     byteArray = new byte[2];
                     streamOut.write(cmd.InputParm(1));

                     // A single read fills at most 2 bytes and may return fewer; the whole 2-byte
                     // array is appended as an output parameter below either way.
                     streamIn.read(byteArray);
                  }
                  catch(IOException ioex)
                  {
                     System.out.println("*** ASM network connection attempt failed, ioex = " + ioex);
                     cmd.SetReturnCode(4L);
                     try
                        {
                          if (spSocket != null)
                           spSocket.close();
                          netConnected = false;
                        }                        
                     catch(IOException ioex2)
                        {
                          System.out.println("*** ASM socket close failed, ioex2 = " + ioex2);
                        }
         
                     break;
                  }
                  // netConnected is still false here; the session counts as up only after a 402
                  // login succeeds on these streams.
                  cmd.AddOutputParm(byteArray);
                  byteArray = null;
                  cmd.SetReturnCode(0);
               }

               System.out.println("*** ASM SP_NETWORK_CONNECT, cmd.ReturnCode() = " + cmd.ReturnCode());
               break;

            case 402:     // login verification
               System.out.println("*** ASM SP_NETWORK_CONNECT, netConnected = " + netConnected);
               System.out.println("    cmd.NumInputParms() = " + cmd.NumInputParms());

               // Uses the same precondition codes as 401 and writes to the streams 401 opened, so
               // 401 must have succeeded first.
               if (netConnected == true)
                  cmd.SetReturnCode(1L);
               else if (cmd.NumInputParms() != 1)
                  cmd.SetReturnCode(2L);
               else
               {
                  byte[] byteArray;

                  try
                  {
                     byteArray = new byte[9];
                     streamOut.write(cmd.InputParm(0));
                     // One read call takes up to 9 bytes; the login succeeds only if the first 8
                     // spell YOUAREIN.
                     streamIn.read(byteArray);
                  }
                  catch(IOException ioex)
                  {
                     cmd.SetReturnCode(3L);
                     // This break leaves the switch directly, so the failure cleanup below does
                     // not run for an I/O error and the socket stays open.
                     break;
                  }

                  String str = new String(byteArray);
                  byteArray = null;

                  if (str.regionMatches(0,"YOUAREIN",0,8))
                  {
                     netConnected = true;
                     cmd.SetReturnCode(0);
                     // Add ipCmdThread
                     try
                      {
                        // The listener takes the same socket and streams, and sendIP reads replies
                        // through it from now on. A failure to create it is only logged and leaves
                        // the return code at 0.
                        ipCmdThread = new ASMIPCommandListener(this,spSocket,streamOut,streamIn);
                        System.out.println("*** ASM SP_NETWORK_CONNECT, ipCmdThread = " + ipCmdThread);
                      }
                     catch (Exception e)
                      {
                        System.out.println("*** ASM sleep failed, exc = " + e);
                      }
                    }
                  else
                     cmd.SetReturnCode(4L);
               }

              // fail exit
              if(cmd.ReturnCode() != 0)
                {
                  // Any nonzero code ends the session here, including code 1 for an
                  // already-connected session, which closes the current socket and clears
                  // netConnected.
                  try
                    {
                      if (spSocket != null)
                        spSocket.close();
                      netConnected = false;
                    }                        
                  catch(IOException ioex2)
                    {
                      System.out.println("*** ASM socket close failed, ioex2 = " + ioex2);
                    }
                }

               System.out.println("*** ASM SP_NETWORK_CONNECT, cmd.ReturnCode() = " + cmd.ReturnCode());
               System.out.println("    netConnected = " + netConnected);
               break;

            case 403:     // network close
               // Cleared first, so any 201/301 command handled after this point takes the passthru
               // path.
               netConnected = false;
               if (ipCmdThread != null)
                  ipCmdThread.stop();
               try
               {
                  if (spSocket != null)
                     spSocket.close();
               }                        
               catch(IOException ioex)
               {
                  System.out.println("*** ASM socket close failed, ioex = " + ioex);
               }
               // All references are dropped so that the next 401 starts with a fresh socket; the
               // return code is 0 even if the close failed.
               ipCmdThread = null;
               spSocket = null;

               streamOut = null;
               streamIn = null;
 
               cmd.SetReturnCode(0);
               break;

           case 404:     // network interface restart
              System.out.println("***ASMGUI::CommandReceived() SP_NET_INTERFACE_RESTART ");
               // The listener is stopped, and from here this case reads the socket directly.
               if (ipCmdThread != null)
                  ipCmdThread.stop();
               int len;
               try
                   {
                    /* Only the header and the data it describes are written. */
                       len = IntelByteBuffer.ReadUCHAR(cmd.InputParm(0),1);
                       // Example: byte 1 = 3 and a USHORT of 2 give 3 + 2 + 6 = 11 bytes written;
                       // anything in parameter 0 beyond that length is not sent.
                       len += IntelByteBuffer.ReadUSHORT(cmd.InputParm(0),2);
                       len += 6;   // Header size
      // Bytes already waiting on the input are discarded before the write, so the read below sees
      // only what arrives after the restart.
      streamIn.skip(streamIn.available());
                       streamOut.write(cmd.InputParm(0),0, len);
                   }
               catch(Exception iox)
                   {
                      cmd.SetReturnCode(0xFFFF0000L);
                      System.out.println("*** ASMGUI write failed, exc = " + iox); 
                      // After a failed write the listener is rebuilt on the same socket and
                      // streams; on every other path it stays stopped.
                      ipCmdThread = new ASMIPCommandListener(this,spSocket,streamOut,streamIn);
                      break;
                   }
              /* Now try reading an extra byte.  If we get a SocketException, everything
                 is OK.  If we time out, then the streamIn stream was not read and we have a problem.
                 If we read the extra byte, then we have a problem also. */

              try
              {
                  byte[] temp = new byte[2];
         // With a 60-second read timeout, end of stream or a SocketException counts as success (the
         // remote side closed). A timeout gives 0xFFFF0002, and any byte actually read counts as failure.
         spSocket.setSoTimeout(60000);
         if (streamIn.read(temp,0,1) < 0)
         {
            /* End of stream: the remote side closed the connection. */
            cmd.SetReturnCode(0);
            System.out.println("*** ASMGUI- Remote side closed the connection after restart. ");
         }
         else
         {
            System.out.println(" ASMGUI- Unexpected input data after we sent the restart command. ");
            cmd.SetReturnCode(0xFFFF0000L);
         }
              }
             catch (SocketException e)
             {
                 /* This is the good case where the streamIn has been closed. */
                 cmd.SetReturnCode(0);
                 System.out.println("*** ASMGUI- Hopefully Success!  " + e);
             }

             catch (InterruptedIOException e)
             {
                 /* This is a bad case where we timed out when reading from streamIn. */
         System.out.println(" ASMGUI- Timed out on Read of Socket before it was closed on remote side during Restart. ");
                 // SocketTimeoutException from the 60-second setSoTimeout is a subclass of
                 // InterruptedIOException, so an expired read lands here.
                 cmd.SetReturnCode(0xFFFF0002L);
             }
             catch (Exception e)
             {
                 /* This is really a bad case. */
                 System.out.println("******ASMGUI - Unexpected Exception: " + e);
                 cmd.SetReturnCode(0xFFFF0000L);
             }
               // If we get here in any case, we cannot continue. 
               break;

            // Always routed through the passthru command, whatever the state of netConnected.
            case 501:
               new ASMConsolePassthruCommand( this.ivTaskActivator.getEngActID(), this, cmd);
               break;

            case 666:     // help request
               // Parameter 0 carries the help context ID as text; helpContext is created in pInit,
               // so this case needs setTaskActivator to have run first.
               String helpContextStr = new String(cmd.InputParm(0));
               System.out.println("HelpContextID = " +helpContextStr);
               helpContext.launchHelp(".\\com\\ibm\\sysmgt\\Asm\\AsmHelp",helpContextStr);
               cmd.SetReturnCode(0);
               break;

            default:
               // Unknown codes get return code 1, the same value several cases use for a failed
               // precondition.
               System.out.println("*** ASM Unexpected command code received:  " + cmd.CommandCode());
               cmd.SetReturnCode(1L);
               break;
         }

         return true;
      }

      /**
       * Derives the local and console node names from the engine activation ID, creates the help
       * context and builds both ServiceNodes. It returns false if any ServiceNode exception
       * occurred, but nodes created before the failure are kept.
       */
      public boolean pInit()
      {
         StringBuffer tmpBuf;
         boolean initStatus = true;

         tmpBuf = new StringBuffer(Long.toString(this.ivTaskActivator.getEngActID()));

         /*
         ** If the returned string has a leading dash then we'll replace it with an underscore.
         ** The returned value is a signed long, so it may be negative.
         */
         if (tmpBuf.charAt(0) == '-')
            tmpBuf.setCharAt(0,'_');

         // Example: activation ID -42 becomes _42, giving ASMGUI_42 and ASMConsole_42;
         // consoleStart passes these same names to ASMGUI.exe.
         localNameStr = new String("ASMGUI" + tmpBuf.toString());
         consolePathStr = new String("ASMConsole" + tmpBuf.toString());

            String helpTopicsFilePath = ".\\com\\ibm\\sysmgt\\Asm\\AsmHelp";
            // The mapping name from the task is only logged. The help context always uses the
            // fixed path above, so the null/empty check below is always true.
            String helpTopicsFile = ivTaskActivator.getTask().getHelpTopicsMapping();
            System.out.println("HelpTopicsMapping filename from properties name: "+helpTopicsFile);
            System.out.println("Help Topics mapping filename: "+helpTopicsFilePath);


            if ((helpTopicsFilePath != null) && (!helpTopicsFilePath.equals("")))   
                helpContext = new TWGHelpContext(this.ivTaskActivator.getMainConsole(), helpTopicsFilePath);

            System.out.println("Created TWGHelpContext: "+helpContext);

// Create Service Nodes

         ServiceNodeImpl passthruImpl;
         ServiceNodeLocalImplFactory localImplFactory;

         localImplFactory = new ServiceNodeLocalImplFactory();

         try
         {
            sn = new ServiceNode();

            passthruImpl = localImplFactory.CreateServiceNode(consolePathStr);
            // The passthru node wraps the local implementation registered under consolePathStr,
            // which is the name the native console receives through /N.
            passthruSN = new ServiceNode(passthruImpl,false,true);
            System.out.println("ASM GUI:  passthruSN.Create() = " + passthruSN.Create());
            System.out.println("ASM GUI:  passthruSN.Name() = " + passthruSN.Name());
            System.out.println("ASM GUI:  passthruSN.IsActive() = " + passthruSN.IsActive());
         }
         catch (BadServiceNodeImplException e)
         {
            System.out.println("ASM GUI Error:  BadServiceNodeImplException while creating ServiceNode");
            initStatus = false;
         }
         catch (ServiceNodeClosedException e)
         {
            System.out.println("ASM GUI Error:  ServiceNodeClosedException while creating ServiceNode");
            initStatus = false;
         }
         catch (ServiceNodeException e)
         {
            System.out.println("ASM GUI Error:  ServiceNodeException while creating ServiceNode");
            initStatus = false;
         }

         // Only a node whose Create() reports true gets this object as its default listener;
         // without that registration, CommandReceived never sees console commands.
         if (passthruSN != null && passthruSN.Create())
            passthruSN.RegisterDefaultCommandListener(this);

         return initStatus;
      }

      public void setTaskActivator(TWGTaskActivator taskActivator)
      {
         // The activator must be stored before pInit runs, because pInit reads the engine ID, the
         // task and the main console from it.
         this.ivTaskActivator = taskActivator;
         pInit();
      }

      public TWGTaskActivator getTaskActivator()
      {
         return this.ivTaskActivator;
      }

      public void serverTaskEnded(int retcode)
      {
      }

      /**
       * Tells the activator the GUI is exiting, then drops it, kills the native console process
       * and closes the passthru node. The node reference is cleared only if Close succeeded, so a
       * later call tries the close again.
       */
      public void consoleCancel(int retcode)
      {
              /* consoleCancel() -- Cleanup and remove local references before going out of scope */
         if (this.ivTaskActivator != null)
            this.ivTaskActivator.guiExiting();

         this.ivTaskActivator = null;

         if (this.process != null)
         {
            this.process.destroy();
            this.process = null;
         }

         boolean     initStatus;

         if (passthruSN != null)
         {
            initStatus = true;
            try
            {
               passthruSN.Close();
            }
            catch (ServiceNodeException e)
            {
               System.out.println("ASM GUI Error:  ServiceNodeException while creating ServiceNode");
               initStatus = false;
            }

            if (initStatus)
               passthruSN = null;
         }
      }

      public void consoleStart()
      {
         // Any earlier native console is destroyed before a new one starts, so only one process is
         // tracked at a time.
         if (this.process != null)
         {
            this.process.destroy();
            this.process = null;
         }

         if (this.runTime != null)
         {

            // Chinese needs an exact zh_CN or zh_TW match, and a locale that matches no test keeps
            // the previous LangStr. For example en_US equals neither Locale.ENGLISH nor has the
            // language us, so it keeps the current value, initially .\en.
            Locale currLocale=Locale.getDefault();

            if (currLocale.equals(Locale.ENGLISH) || (currLocale.getLanguage().equals("us")))
               LangStr=".\\en";
            else if (currLocale.equals(Locale.GERMAN) || currLocale.getLanguage().equals("de"))
               LangStr=".\\de";
            else if (currLocale.getLanguage().equals("es"))
               LangStr=".\\es";
            else if (currLocale.equals(Locale.FRENCH) || currLocale.getLanguage().equals("fr"))
               LangStr=".\\fr";
            else if (currLocale.equals(Locale.ITALIAN) || currLocale.getLanguage().equals("it"))
               LangStr=".\\it";
            else if (currLocale.equals(Locale.JAPANESE) || currLocale.getLanguage().equals("ja"))
               LangStr=".\\ja";
            else if (currLocale.equals(Locale.KOREAN) || currLocale.getLanguage().equals("ko"))
               LangStr=".\\ko";
            else if (currLocale.equals(Locale.SIMPLIFIED_CHINESE))
               LangStr=".\\zhCN";
             else if (currLocale.equals(Locale.TRADITIONAL_CHINESE))
               LangStr=".\\zhTW";

            System.out.println("Current Locale = " + currLocale);
            System.out.println("ConsoleStart() Current LangStr = " + LangStr);
            // Example with ID 42, target title T and English: ASMGUI.exe /L:"ASMGUI42"
            // /N:"ASMConsole42" /S:"T" /C:".\en". This needs pInit to have set both names and
            // ivTaskActivator to be non-null.
            String cmdLine = new String("ASMGUI.exe /L:\"" + localNameStr + "\" " +
                                        "/N:\"" + consolePathStr + "\" " +
                                        "/S:\"" + this.ivTaskActivator.getTargetTitle() + "\" " +
                                        "/C:\"" + LangStr + "\"");

            try
            {
               // Exec failures are only logged; process then stays null, which the check below
               // reports.
               this.process = this.runTime.exec(cmdLine);
            }
            catch (SecurityException se)
            {
                 System.out.println(se);
            }
            catch (IOException ioe)
            {
                 System.out.println(ioe);
            }
         }

         if (this.process == null)
            System.out.println("ASM GUI: attempt to run ASMGUI.exe failed");
      }

      /**
       * Sends synchronously on sn. It returns false when any of the three ServiceNode exceptions
       * or an InterruptedException occurs, and true otherwise.
       */
      public boolean sendToServer(Command cmd)
      {
         boolean   initStatus;

         initStatus = true;
         try
         {
            sn.SendCommand(cmd);
         }
         catch (BadServiceNodeImplException e)
         {
            System.out.println("ASM GUI Error:  BadServiceNodeImplException while sending command to server");
            initStatus = false;
         }
         catch (ServiceNodeClosedException e)
         {
            System.out.println("ASM GUI Error:  ServiceNodeClosedException while sending command to server");
            initStatus = false;
         }
         catch (ServiceNodeException e)
         {
            System.out.println("ASM GUI Error:  ServiceNodeException while sending command to server");
            initStatus = false;
         }
         catch (java.lang.InterruptedException e)
         {
            System.out.println("ASM GUI Error:  InterruptedException while sending command to server");
            initStatus = false;
         }
         return(initStatus);
      }

      public boolean sendAsynchToServer(Command cmd)
      {
         boolean     initStatus;

         try
         {
            System.out.println("sendAsyncToServer: CommandCode()="+cmd.CommandCode()+" DestinationAddress: "+cmd.DestinationAddress());

           // Unlike sendToServer, the result is whatever SendAsynchCommand reports, or false for
           // any caught exception.
           initStatus = sn.SendAsynchCommand(cmd);
         }
         catch (BadServiceNodeImplException e)
         {
            System.out.println("ASM GUI Error:  BadServiceNodeImplException while sending command to server");
            initStatus = false;
         }
         catch (ServiceNodeClosedException e)
         {
            System.out.println("ASM GUI Error:  ServiceNodeClosedException while sending command to server");
            initStatus = false;
         }
         catch (ServiceNodeException e)
         {
            System.out.println("ASM GUI Error:  ServiceNodeException while sending command to server");
            initStatus = false;
         }
         catch (java.lang.InterruptedException e)
         {
            System.out.println("ASM GUI Error:  InterruptedException while sending command to server");
            initStatus = false;
         }
         return(initStatus);
      }

      public boolean sendAsynchToNative(Command cmd)
      {
         boolean     initStatus;

         try
         {
              System.out.println("sendAsyncToLocal: CommandCode()="+cmd.CommandCode()+" DestinationAddress: "+cmd.DestinationAddress());

           // Works like sendAsynchToServer but through passthruSN, the node the native console is
           // attached to; passthruSN is null after a successful consoleCancel.
           initStatus = passthruSN.SendAsynchCommand(cmd);
         }
         catch (BadServiceNodeImplException e)
         {
            System.out.println("ASM GUI Error:  BadServiceNodeImplException while sending command to server");
            initStatus = false;
         }
         catch (ServiceNodeClosedException e)
         {
            System.out.println("ASM GUI Error:  ServiceNodeClosedException while sending command to server");
            initStatus = false;
         }
         catch (ServiceNodeException e)
         {
            System.out.println("ASM GUI Error:  ServiceNodeException while sending command to server");
            initStatus = false;
         }
         catch (java.lang.InterruptedException e)
         {
            System.out.println("ASM GUI Error:  InterruptedException while sending command to server");
            initStatus = false;
         }
         return(initStatus);
      }

   /*
   ** sendPostponedReply() -- Returns a postponed reply to a command through the
   **                         local ServiceNode.
   */
      public final boolean sendPostponedReply(Command c)
      {
         boolean         status;

         try
         {
            // Returns the node's own result, or false when the node is closed or reports another
            // ServiceNode error.
            status = this.passthruSN.SendPostponedReply(c);
         }
         catch (ServiceNodeClosedException se)
         {
            status = false;
            System.out.println("ServiceNodeClosedException while sending postponed reply to console.");
        }
        catch (ServiceNodeException se)
        {
           status = false;
           System.out.println("ServiceNodeException while sending postponed reply to console.");
        }

        return(status);
      }

   /*
   ** sendIP() -- One line wrapper to do the following:
   **             1) Pull the timeout from the last input parameter.
   **             2) Call the thread implemented for IP commands
   */
      public final boolean sendIP(Command c)
      {
         boolean         status;

         System.out.println("*** ASM sendIP, ipCmdThread = " + ipCmdThread);

         // The last input parameter must be a 4-byte ULONG. Its value, cast to int, replaces any
         // timeout already set on c, for example 30000 for the RCSH packets built above.
         c.SetTimeOut((int)(IntelByteBuffer.ReadULONG(c.InputParm(c.NumInputParms()-1),0)));

         System.out.println("*** ASM sendIP, cmd.NumInputParms() = " + c.NumInputParms());
         System.out.println("    cmd.TimeOut() = " + c.TimeOut());

         // ipCmdThread is created only by a successful 402 login or a failed 404 write, and 403
         // clears it. A false result also sets return code 0xFFFF0000 on c.
         status = ipCmdThread.readCommandReply(c);

         if (status==false)
            c.SetReturnCode(0xFFFF0000L);
         return status;
      }

   void InsertPOSTMsg(byte[] byteBuf)
      {
         // Wraps byteBuf in an ASMRCSHDCommand addressed to daddr, with byte value 41 and a fixed
         // sequence of 0; daddr comes from the last RCSH init.
         new ASMRCSHDCommand(this, daddr,(byte)41, byteBuf, 0L);
      }

   void InsertANSISeq(byte[] byteBuf)
      {
         // Works like InsertPOSTMsg but with byte value 40 and the current seqNum, which is then
         // incremented. RCSH init resets it to 0, so successive calls pass 0, 1, 2 and so on.
         new ASMRCSHDCommand(this, daddr,(byte)40, byteBuf, seqNum++);
      }
}
