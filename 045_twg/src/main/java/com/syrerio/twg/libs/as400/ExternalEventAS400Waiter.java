package com.syrerio.twg.libs.as400;

import com.syrerio.twg.libs.extevent.ExternalEvent;
import com.syrerio.twg.libs.extevent.ExternalEventWaiter;
import com.syrerio.twg.libs.extevent.ExternalEventWaiterException;

/**
 *  Provide the class <code>ExternalEventAS400Waiter</code> that monitors for
 *  external events for the Tivoli AS/400 Agent. 
 */
public class ExternalEventAS400Waiter implements ExternalEventWaiter, AS400DataQueueListener{

  /**
   * Read once at class load. Later changes to the property are not seen.
   */
  private static String           libName   = System.getProperty("twg.as400lib","TIVITDSVR");
  /**
   * Static, so start(qName) changes the queue for every instance and for generateEvent.
   */
  private static String           queueName = "EVT0000000";
  private static AS400DataQueueWaiter dqWaiter;

  /***************************************************
   * Instantiate data queue waiter thread running for the specified queueName.
   * If a queue name is not specified, the default queue EVT0000000 is used.
   */
  public void start(String qName) throws ExternalEventWaiterException
  {
    // A null name keeps whatever queue name is already set.
    if( qName != null )
      queueName = qName;
    
    // Only the first start creates a waiter. A later start with another name redirects
    // generateEvent but not the existing waiter.
    if( dqWaiter == null )
    {
      // start waiting and announce the start on the queue
      dqWaiter = new AS400DataQueueWaiter( queueName, libName, this);
      try{
        // The marker is padded to 10 bytes to match the event-type field. A failed send is
        // ignored, and the waiter keeps running.
        AS400Native.qsnddtaq(queueName, libName, "STARTED   ".getBytes());
      } catch( AS400Exception e ){ /* ignore */ }
    }
  }

  /***************************************************/
  /*
   * Stop the data queue waiter.
   */
  public void terminate()
  {
    if( dqWaiter  != null )
    {
      dqWaiter.end();
      dqWaiter = null;
    }
  }
  /***************************************************/

  /***************************************************/
  // This method will be called by the queue when an event (new message) has arrived.
  // The first 10 bytes hold the event type.
  //
  public void receiveDataQueueEntry(byte[] data, int length)
  {
    // Entries shorter than 10 bytes are dropped. For length 25, the type is bytes 0-9 and the 15
    // payload bytes start at offset 10.
    if(length >= 10)
      ExternalEvent.receiveEvent(new String(data, 0, 10), data, 10, length - 10);
  }

  // This method is called when an exception is thrown during dataqueue processing
  //
  public void receiveDataQueueException(Exception e){
     // The error type is padded to 10 characters like the other types. The exception itself is not
     // passed on.
     ExternalEvent.receiveEvent("ERROR     ", null, 0, 0);
  }

  /***************************************************/
  /* 
   * Generate an external event to the appropriate data queue
   * specified by the "queueName".
   */
  public static void generateEvent(String msg) throws AS400Exception{
    AS400Native.qsnddtaq(queueName, libName, msg.getBytes());
  }
}
