package com.ibm.sysmgt.ASM;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * ASMIPCommandListener.java
 *
 * This is a class used to process commands send from TWG to the Remote Supervisor Adapter through the IP connection.
 */
public class ASMIPCommandListener implements ASMConstants, Runnable {

  ASMGUI gui;

  Thread readThread;
  Socket spSocket;
  OutputStream streamOut;
  InputStream streamIn;
  byte[] packetBuf = new byte[2048];
  Command cmdOut;

  byte SPC_ANSI_SEQ[];
  byte SPC_SYSTEM_STATE[]; 
  boolean endOfStream;

  /**
   * Stores the connection to the ASM device and starts the read thread.
   */
  ASMIPCommandListener( ASMGUI gui, Socket spSocket, OutputStream streamOut, InputStream streamIn )
  {
    this.gui = gui;
    this.spSocket = spSocket;
    this.streamOut = streamOut;
    this.streamIn = streamIn;

    SPC_ANSI_SEQ = new byte[4]; // the command that ASM always uses to send characters to display
    SPC_ANSI_SEQ[0] = 0xb;
    SPC_ANSI_SEQ[1] = 0x3;
    SPC_ANSI_SEQ[2] = 0x1;
    SPC_ANSI_SEQ[3] = 0x0;

    SPC_SYSTEM_STATE = new byte[4]; 
    SPC_SYSTEM_STATE[0] = 0x4;
    SPC_SYSTEM_STATE[1] = 0x3;
    SPC_SYSTEM_STATE[2] = 0x1;
    SPC_SYSTEM_STATE[3] = 0x0;   

    readThread = new Thread( this );
    readThread.start();
    System.out.println( "*** ASMIPCommandListener, read thread started" );

  }


  /**
   * Function which reads a response from the ASM device.
   * This function blocks until the read thread has processed the command.
   *
   * @return boolean - false if waiting failed
   */
  public synchronized boolean readCommandReply(Command cmdOut )
  {
    boolean result = true;

    System.out.println( "*** ASMIPCommandListener::readCommandReply 01" );

    this.cmdOut = cmdOut;
    this.cmdOut.SetReturnCode( 0L );

    try {
      System.out.println( "*** ASMIPCommandListener::readCommandReply 02" );
      readThread.interrupt();
      this.wait();
    }
    catch( Exception e ) {
      result = false;
      System.out.println( "*** ASM wait failed, exc = " + e );
    }

    return( result );
  }


  /**
   * Stops the read thread.
   *
   * @return boolean - true, success
   */
  public boolean stop()
  {
    if( readThread != null ) {
      readThread.stop();
      readThread = null;
    }
    return( true );
  }


  /**
   * This method compares two byte arrays.
   */
  public static boolean compareBytes( byte[] a, int offA, byte[] b, int offB, int len )
  {
    if( ( a.length - offA ) < len )
      return( false );

    if( ( b.length - offB ) < len )
      return( false );

    for( int k = 0; k < len; k++ ) {
      if( a[k+offA] != b[k+offB] )
        return( false );
    }

    return( true );
  }


  /**
   * This method compares two SP Commands.
   */
  public static boolean sameSPCmd( byte[] a, byte[] b )
  {
    if( ( a.length < 6 ) || ( b.length < 6 ) )
      return( false );

    short len = IntelByteBuffer.ReadUCHAR( a, 1 );
    if( len != IntelByteBuffer.ReadUCHAR( b, 1 ) )
      return( false );

    return( compareBytes( a, 6, b, 6, len ) );
  }


  /**
   * Function which reads a command from the ASM device.
   * This function blocks for the given timeout
   * or until a response is received.
   * The response is placed into the packetBuf, which is a class
   * member data item.
   *
   * @return boolean - false on timeout or read failure
   * 
   * @param timeout read timeout in milliseconds
   * @param cmdIn the command sent, or null when waiting for out-of-band data
   */
  public boolean readSPCmd(long timeout, byte[] cmdIn )
  {
    boolean result = true;
    System.out.println( "*** ASMIPCommandListener::readSPCmd, timeout = " + timeout );

    int timeTransferred = 0;
    int len = 0;

    try {
      spSocket.setSoTimeout( (int)timeout );

      // read the 6 byte SP command header
      int offset = 0;
      while (timeTransferred < 6 ) {
        len = streamIn.read( packetBuf, offset, 1 );
        if (len < 0) { endOfStream = true; throw new IOException( "SP connection closed" ); }
        if (len == 0) return false;
        timeTransferred += len;
        offset++;
      }
  
      int responseLength = IntelByteBuffer.ReadUCHAR( packetBuf, 1 );
          responseLength += IntelByteBuffer.ReadUSHORT( packetBuf, 2 );
      if( responseLength > packetBuf.length - 6 )
        throw new IOException( "SP response length " + responseLength + " exceeds buffer size" );
      timeTransferred = 0;
      len = 0;
      offset = 0;
      while (timeTransferred < responseLength) {
        len = streamIn.read(packetBuf, 6 + offset, 1);
        if (len < 0) { endOfStream = true; throw new IOException( "SP connection closed" ); }
        if (len == 0) return false;
        timeTransferred += len;
        offset++;
      }
     
      System.out.println( "*** ASMIPCommandListener::readSPCmd 01" );

      if( ( cmdIn != null ) && sameSPCmd( cmdIn, packetBuf ) ) {
        System.out.println( "*** ASMIPCommandListener::readSPCmd 02, cmdOut = " + cmdOut );
        cmdOut.AddOutputParm( packetBuf );
      }
      else {
        if( compareBytes ( packetBuf, 6, SPC_ANSI_SEQ, 0, 3 ) ) {
          System.out.println( "*** ASMIPCommandListener::readSPCmd 03" );
          gui.InsertANSISeq( packetBuf );
        } else 
        if ( compareBytes( packetBuf, 6, SPC_SYSTEM_STATE, 0, 3 ) ) {
          System.out.println( "*** ASMIPCommandListener::readSPCmd 04" );
          gui.InsertPOSTMsg( packetBuf );
        }
      }
    }
    catch( InterruptedIOException e ) {
      if( cmdIn != null ) cmdOut.SetReturnCode( 0xFFFF0002L );
      if( cmdIn != null ) System.out.println( "*** ASM read timeout, cmdOut.CommandCode() = " + cmdOut.CommandCode() );
      result = false;
    }
    catch( Exception e ) {
      if( cmdIn != null ) cmdOut.SetReturnCode( 0xFFFF0000L );
      System.out.println( "*** ASM read failed, exc = " + e );
      result = false;
    }

    System.out.println( "*** ASMIPCommandListener::readSPCmd 05" );

    return( result );
  }


  /**
   * Infinite loop containing read routine calls.
   */
  public void run()
  {
    boolean successful;

    try {
      streamIn.skip( streamIn.available() );
    }
    catch( Exception e ) {
      System.out.println( "*** ASM streamIn.skip exception, exc =" + e );
    }

    while( streamIn != null )
    { // loop

      if( cmdOut != null ) {
        System.out.println( "*** ASMIPCommandListener::run, cmdOut = " + cmdOut );
        successful = true;
        for( int i=0; i<cmdOut.NumInputParms()-1; i++ ) {

          System.out.println( "*** ASMIPCommandListener::run, i = " + i );

          long timeout = 0L;
          int endOffset = 6+IntelByteBuffer.ReadUCHAR( cmdOut.InputParm(i), 1 )+ IntelByteBuffer.ReadUSHORT( cmdOut.InputParm(i), 2 );

          if( cmdOut.InputParmLength(i) - endOffset == 4 )
            timeout = IntelByteBuffer.ReadULONG( cmdOut.InputParm(i), endOffset );
          else
            timeout = cmdOut.TimeOut();
          if( timeout < cmdOut.TimeOut() ) timeout = cmdOut.TimeOut();

          System.out.println( "*** ASMIPCommandListener::run, timeout = " + timeout );

          try {
            streamIn.skip( streamIn.available() );
            streamOut.write( cmdOut.InputParm(i), 0, endOffset );
          }
          catch( Exception e ) { // write failure
            cmdOut.SetReturnCode( 0xFFFF0000L );
            System.out.println( "*** ASM write failed, exc = " + e );
            break;
          }

          successful = readSPCmd( timeout, cmdOut.InputParm(i) );

          if( !successful )
            break;
        }

        synchronized( this )
        {
          System.out.println( "*** ASMIPCommandListener::run, deregistering request" );
          cmdOut = null;
          try {
            this.notifyAll();
          }
          catch( Exception e ) {
            System.out.println( "*** ASM readCommandReply notifyAll, exc = " + e );
          }
        }
      }
      else
      {
        System.out.println( "*** ASMIPCommandListener::run, waiting for out-of-band" );
        if( !readSPCmd(15000L, null) && endOfStream ) {
          synchronized( this ) {
            try { if( cmdOut == null ) this.wait(); } catch( InterruptedException e ) {}
          }
        }
        System.out.println( "*** ASMIPCommandListener::run, wait for out-of-band interrupted" );
      }
      System.out.println( "*** ASMIPCommandListener::run, end of loop" );
    } //while
  }
}
