package com.ibm.sysmgt.ASM;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * ASMIPListener.java
 *
 * Service provider that listens for incoming Alerts from ASMs over TCPIP.
 * The ASMs send packets to port 13991.
 */
public class ASMIPListener implements ASMConstants, Runnable 
{
  ServiceNode sn;
  Thread ipThread;

  byte ibuf[];
  byte pktIn[], pktOut[], pktAck[];

  DatagramSocket ds;
  DatagramPacket dpIn, dpOut;

  Command cmdIn, cmdOut;

  boolean isOK = false;

  /** 
   * Constructor for ASMIPListener.
   */
  ASMIPListener( ServiceNode sn )
  {
    this.sn = sn;
    ibuf = new byte[2048];
    try {
      ds = new DatagramSocket( 13991 );
      isOK = true;
    }
    catch( SocketException e ) {
      System.out.println( "*** ASMIPListener, exception creating socket, sktex = " + e );
      isOK = false;
    }
    System.out.println( "*** ASMIPListener 01, isOK = " + isOK );

    if( isOK ) {
      dpIn = new DatagramPacket( ibuf, ibuf.length );
      cmdIn = new Command( 0L );
      cmdOut = new Command( 0L );

      pktAck = new byte[3]; 
      pktAck[0] = (byte)24;
             
      // Start receipt thread
      ipThread = new Thread( this );
      ipThread.setPriority( Thread.MAX_PRIORITY );
      ipThread.start();    
    }

    System.out.println( "*** ASMIPListener 02, isOK = " + isOK );
  }

  /**
   * Determines if the object was created correctly.
   *
   * @return boolean true if OK, false if unable to open socket.
   */
  public boolean isCreated()
  {
    return( isOK );
  }

  /**
   * Stops the receipt thread.
   *
   * @return boolean true, success.
   */
  public boolean stop()
  {
    if( ipThread != null ) {
      ipThread.stop();
      ipThread = null;
    }
    if( ds != null ) {
      ds.close();
      ds = null;
    }
    return( true );
  }  
 
  public void run()
  {
    System.out.println( "*** ASMIPListener run()" );

    while( ( ds != null ) && ( dpIn != null ) )
    { // loop
        
      // wait for and receieve packet
      try {
        dpIn.setLength( ibuf.length );
        ds.receive( dpIn );
      }
      catch( IOException e ) {
        System.out.println( "*** ASM, IOException receiving Datagram, ioex= " + e );
        continue;
      }

      pktIn = dpIn.getData();
      if( pktIn != null ) 
      { // if( pktIn != null )
        IntelByteBuffer.ReadUCHAR( pktIn, 0 );
        short commandCode = IntelByteBuffer.ReadUCHAR( pktIn, 0 );

        if( commandCode == (short)'A' ) 
        { // if( alert )
          cmdIn.UseFlatInputBuffer( pktIn, 7 );
          if( ( cmdIn.CommandCode() == 5514154L ) &&
              ( cmdIn.NumInputParms() == 1 ) && 
              ( cmdIn.DestinationAddress().compareTo( "ServiceProcess" ) == 0 ) &&
              ( cmdIn.ReturnAddress().lastIndexOf( "::Alert" ) > 0 ) )
          { // valid alert
           
            // Send ACK to assure packet arrived at port

            // copy bytes 1 and 2 of the received packet into the ACK
                pktAck[1] = pktIn[1];
                pktAck[2] = pktIn[2];
            dpOut = new DatagramPacket( pktAck, pktAck.length, dpIn.getAddress(), dpIn.getPort() );
            try {
              ds.send( dpOut );
            }
            catch( IOException e ) {
              System.out.println( "*** ASM, IOException receiving Datagram, ioex= " + e );
              continue;
            }

            // create TWGBaseEvent from alert and publish it
            new ASMNFAlert( cmdIn.InputParm( 0 ) ).sendTWGBaseEvent( sn );

            if( cmdOut.UseFlatInputBuffer( pktIn, 7 ) )
            { // create response

              cmdOut.ResetInput();
              cmdOut.SetReturnAddress( "Alert" );

              String destination = "TCPIP1::" + cmdIn.RootReturnAddress() + "::ServiceProcess";       
              cmdOut.SetDestinationAddress( destination );
              
              cmdOut.SetReturnCode( 0L );

              pktOut = cmdOut.MakeFlatOutputBuffer( 7 );

              for( int k=0; k<7; k++ ) pktOut[k] = pktIn[k];
              
              dpOut.setData( pktOut );
              dpOut.setLength( pktOut.length );
              try {
                ds.send( dpOut );
              }
              catch( IOException e ) {
                System.out.println( "*** ASM, IOException receiving Datagram, ioex= " + e );
              }
            } // create response
          } // valid alert
        } // if( alert )

      } // if( pktIn != null )

    } // loop
  }

}
