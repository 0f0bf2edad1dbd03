/*
 * Keeps listeners per component ID and hands status changes to them through a queue.
 * fireStatusChange calls no listener itself; it enqueues a WorkRequest holding its arguments, and
 * that request's process method passes eventSource, the event and the update flag to each listener
 * registered under a matching component ID.
 */
package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;

/**
   Default implementation of ESEventProvider where the EventSource
   will be this object.
   */
public class ESEventProviderDefault implements ESEventProvider {

  private ESEventListenerList listenerList = new ESEventListenerList();
  /** The event data that will be sent to the listener */
  private Object eventSource; /* default is this object */
  /**
   * Static, so requests from every provider instance share this one queue.
   */
  private static QueueBatch statusChange = new QueueBatch("Status Change",1);
  
  public ESEventProviderDefault(){
     eventSource = this;
  }
  /**
   * Lets another object, rather than this provider, be reported to listeners as the event source.
   */
  public ESEventProviderDefault( Object eventSource){
     this.eventSource = eventSource;
  }

  public void
  addListener(String compID, ESEventListener l) {
     listenerList.remove(compID, l); /* don't want duplicates */
     listenerList.add(compID, l);
  }

  public void
  removeListener(String compID, ESEventListener l) {
     listenerList.remove(compID, l);
  }

  public boolean
  isListener(String compID, ESEventListener l) {
    return listenerList.contains(compID, l);
  }

  public void fireStatusChange(String compID, ESEvent event, boolean statusUpdated) {
    if( TWGRas.isTraceHW_STATUS && TWGRas.isTraceHigh )
      TWGRas.debugH( 549755813888L,
                     "ESStatusProviderDefault.fireStatusChange() - compID "+compID+" "+event );
   statusChange.enqueue( new WorkRequest( compID, event, statusUpdated) );
  }
  class WorkRequest implements QueueElement{
    private String compID;
    private ESEvent event;
    private boolean statusUpdated;
    
    public WorkRequest( String compID, ESEvent event, boolean statusUpdated){
      this.compID = compID;
      this.event = event;
      this.statusUpdated = statusUpdated;
    }
    public final void process(int flags){
      // The array alternates component ID and listener, so it is read in pairs with i at the ID.
      Object[] listeners = listenerList.getListenerList();
      // Process the listeners last to first, notifying
      // those that are interested in this event
      for (int i = listeners.length-2; i>=0; i-=2) {
        // IDs match ignoring case, so "system" reaches a listener registered as "System".
        if (listeners[i].toString().equalsIgnoreCase(compID)){
          try{
              ((ESEventListener)listeners[i+1]).statusChange(eventSource, event, statusUpdated);
          } catch( Exception e){
            // A listener that throws is unregistered so later changes skip it, and the loop
            // continues with the rest.
            removeListener( (String)listeners[i], (ESEventListener)listeners[i+1]);
          }
        }
      }
      return;
   }
  }
}
