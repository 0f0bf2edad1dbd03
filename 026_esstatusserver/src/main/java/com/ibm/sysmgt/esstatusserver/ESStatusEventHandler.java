package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;
import com.ibm.sysmgt.esstatuscommon.ESStatusConst;
import com.ibm.sysmgt.esstatuscommon.ESStatusEvent;
import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.syrerio.twg.engine.GetAllAllowedMOIDCommand;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGUser;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 *  Main Status Event Handler.
 *  This class manages registered listeners where are interested in status
 *  change events.
 */
public class ESStatusEventHandler implements ESStatusConst, ESEventListener{
  private ServiceNode sn;
  private Hashtable  remoteStatusListeners = new Hashtable();
  private Hashtable  remoteEventListeners = new Hashtable();
  private Hashtable  summaryBlinking = new Hashtable(); // blinking state per summary uniqueID
  /** 
   * Creates a handler with internal service node to service all listeners.
   */
  public ESStatusEventHandler() throws BadServiceNodeImplException, ServiceNodeException {
    // Create our service node
    sn = new ServiceNode();
  } // ESStatusEventHandler()

  /** Add a ESStatusListener.
   *  @param hashCode console hashCode
   *  @param moid the managed object id
   *  @param serviceNode the serviceNode returned from console
   *  @param locale the users locale
   *  @param timeZone the users time zone
   */
  public void addStatusListener(int hashCode, long moid, String serviceNode,
                                Locale locale, TimeZone timeZone){
    ESRemoteListener prl = new ESRemoteListener(hashCode,moid, serviceNode,locale, timeZone);
    // Listeners are keyed by service node. A later status or summary registration from the same
    // node replaces the earlier one.
    remoteStatusListeners.put(serviceNode,prl);
  }
  public void addStatusSummaryListener(int hashCode, String uniqueID, String serviceNode,
                                Locale locale, TimeZone timeZone){
    ESRemoteSummaryListener prl = new ESRemoteSummaryListener(hashCode,uniqueID,
                                    serviceNode,locale, timeZone);
    remoteStatusListeners.put(serviceNode,prl);
    // Registering a summary listener resets its blinking state to false.
    summaryBlinking.put(uniqueID,new Boolean(false));
  }
  /** Remove a ESStatusListener.
   *  @param hashCode console hashCode
   *  @param moid the managed object id
   */
  public void removeStatusListener(int hashCode, long moid){
    // Matches on console hash code and moid and removes only the first match. moid 0 must be
    // passed only for summary listeners, because it is cast to ESRemoteSummaryListener.
    Enumeration listeners = remoteStatusListeners.elements();
    while( listeners.hasMoreElements()){
      ESRemoteListener prl = (ESRemoteListener)listeners.nextElement();
      if( (prl.hashCode() == hashCode) && (prl.getMOID() == moid)){
        remoteStatusListeners.remove(prl.getServiceNode());
        if( moid == 0){
	      ESRemoteSummaryListener srl = (ESRemoteSummaryListener)prl;
  		  summaryBlinking.remove(srl.getUniqueID());
        }
		break;
      }
    }
    return;
  }
  /** Add a ESEventListener.
   *  @param hashCode console hashCode
   *  @param moid the managed object id
   *  @param serviceNode the serviceNode returned from console
   *  @param locale the users locale
   *  @param timeZone the users time zone
   */
  public void addEventListener(int hashCode, long moid, String serviceNode,
                               Locale locale, TimeZone timeZone){
    ESRemoteListener erl = new ESRemoteListener(hashCode,moid,serviceNode,locale,timeZone);
    remoteEventListeners.put(serviceNode,erl);
  }
  public void removeEventListener(String serviceNode){
    Enumeration listeners = remoteEventListeners.elements();
    while( listeners.hasMoreElements()){
      ESRemoteListener prl = (ESRemoteListener)listeners.nextElement();
      if( prl.getServiceNode().equals(serviceNode)){
        remoteEventListeners.remove(serviceNode);
		break;
      }
    }
    return;
  }
  public void setBlinking(boolean blinking, String uniqueID){
    Boolean newBlink = null;
    if (blinking)
      newBlink = Boolean.TRUE;
    else
      newBlink = Boolean.FALSE;
    summaryBlinking.put(uniqueID, newBlink);
  }

  /** Set status summary of all nodes to blinking
   *  @param blink whether the consoel is in a blinking stage
   */
  public void setBlinking(boolean blink){
    Enumeration summaries = summaryBlinking.keys();
    while (summaries.hasMoreElements()){
      Boolean newBlink = null;
      if (blink)
        newBlink = Boolean.TRUE;
      else
        newBlink = Boolean.FALSE;
      String uniqueID = (String)summaries.nextElement();
      Boolean summaryBlink = (Boolean)summaryBlinking.get( uniqueID);
      if (!summaryBlink.equals(newBlink))
        summaryBlinking.put(uniqueID, newBlink);
    }
  }
  /** Check if the node is marked to be in blinking mode
   *  @return whether the node is in a blinking stage
   */
  public boolean isBlinking(String uniqueID){
    // An unknown uniqueID is recorded as not blinking as a side effect.
    Boolean blinking = (Boolean)summaryBlinking.get( uniqueID);
    if( blinking == null){
      blinking = Boolean.FALSE;
      setBlinking( false, uniqueID);
    }
    return blinking.booleanValue();
  }


  /** Called when a status change has occured.
      @param statusSource the status node that is the event source
      @param event status event to report
      @param statusUpdated whether the status of the root node changed
      @return whether the caller should tell the RegisteredListeners
      that this even has occured
      */
  public boolean statusChange(Object statusSource, ESEvent event, boolean statusUpdated) {
      if( TWGRas.isTraceHW_STATUS)
        TWGRas.entry(549755813888L,"ESStatusEventHandler.statusChange()");

    // statusSource must be an ESStatusNode.
    ESStatusNode statusNode = (ESStatusNode)statusSource;

    // send to interested remote listeners
    if( statusUpdated)
      sendToRemoteStatusListeners( statusNode,event, 1);

    // send to interested remote event listeners
    sendToRemoteEventListeners( statusNode,event, 2);
    return statusUpdated;
  }

  public void sendToRemoteStatusListeners( Object statusSource, ESEvent event, int reason){
    sendToRemoteListeners( remoteStatusListeners, statusSource,event, reason);
  }
  public void sendToRemoteEventListeners( Object statusSource, ESEvent event, int reason){
    sendToRemoteListeners( remoteEventListeners, statusSource,event, reason);
  }
  private void sendToRemoteListeners( Hashtable list, Object statusSource, ESEvent event, int reason){
    ESStatusNode statusNode = (ESStatusNode)statusSource; 
    Vector removeList = null;
    // Dead listeners are collected and removed after the loop, not while the table is being
    // enumerated.
    if (list.size() == 0) return;
    Enumeration listeners = list.elements();
    while( listeners.hasMoreElements()){
      ESRemoteListener prl = (ESRemoteListener)listeners.nextElement();
      if( !prl.connectionActive() ){
        if( TWGRas.isTraceHW_STATUS)
          TWGRas.debug( 549755813888L,"ESStatusEventHandler.sendToRemoteListeners() - removing remote listener "
                        +prl.getServiceNode());

        if (removeList == null)
          removeList = new Vector();
        removeList.addElement(prl.getServiceNode());
        continue;
      }
      // Plain listeners match on managed object ID. Summary listeners match only the "System"
      // node.
      if( prl.equals( statusNode,event)) {
        if( prl.allowed( event)) {	
          ESStatusEvent sEvent = new ESStatusEvent( statusNode.hashCode(),event,prl.getLocale(),prl.getTimeZone(), reason);
          if( TWGRas.isTraceHW_STATUS) {
            String snID = prl.getServiceNode();
            // When tracing, the service node string must be at least 5 characters long.
            snID =  snID.substring(snID.length()-5);
            TWGRas.debug( 549755813888L,"ESStatusEventHandler.sendToRemoteListeners()"
                          +" SN="+snID+ " compID="+statusNode.getCompID()+" - reason "+sEvent.getReasonStr()
                          +" status "+ESStatusEvent.getSeverityStr(sEvent.getSeverity()));
          }
          sendToRemoteListener( prl,sEvent);
        }
      }
    }
    if (removeList != null){
      Enumeration removals = removeList.elements();
      while( removals.hasMoreElements()){
        list.remove(removals.nextElement());
      }
    }
    return;
  }
  private boolean sendToRemoteListener( ESRemoteListener prl, ESStatusEvent ese){
    boolean rc = false;
    try{
        Command cmd = new Command(130L);
        cmd.SetDestinationAddress( prl.getServiceNode());
        cmd.AddObjectAsInputParm(ese);
        // Summary listeners get the blinking flag as a second parameter.
        if( prl instanceof ESRemoteSummaryListener){
          ESRemoteSummaryListener srl = (ESRemoteSummaryListener)prl;
          Boolean blinking = (Boolean)summaryBlinking.get(srl.getUniqueID());
          // a critical status starts the summary blinking
          if( (ese.getSeverity() == 24) && (blinking.equals(Boolean.FALSE))){
            blinking = Boolean.TRUE;
            summaryBlinking.put( srl.getUniqueID(), blinking);
          }
          cmd.AddObjectAsInputParm(blinking);
        }
        // The command is sent only while the connection is still active. Otherwise the result
        // stays false.
        if(NFServiceNodeFactory.isConnectionActive( sn, cmd.DestinationAddress())){
          sn.SendAsynchCommand(cmd);
          rc = true;
        }
    } catch( Exception e){
          TWGRas.error( 549755813888L, "ESStatusEventHandler.statusChange()",e);
    }
    return rc;
  } // sendToRemoteListener

  /**
   * A nonzero return code or any exception yields an empty set. A filter-limited user then
   * receives no summary events.
   */
  LongValueSet getAllowedMOIDs( TWGUser user){
	LongValueSet allowedMoids = null;
	try {
	  GetAllAllowedMOIDCommand cmd = new GetAllAllowedMOIDCommand(user.ObjectID());
	  sn.SendCommand(cmd);
	  if (cmd.ReturnCode() == 0L)
	    allowedMoids = cmd.getAllowedManagedObjectIDs();
	  else
	    allowedMoids = new LongValueSet();
	} catch (Exception e) {
	  allowedMoids = new LongValueSet();
	}
    return allowedMoids;
  } // getAllowedMOIDs

/**
 * An inner class, so summary listeners can call getAllowedMOIDs() on the enclosing handler.
 */
class ESRemoteListener{
  protected String serviceNode; /* the service node of the remote agent */
  protected Locale locale;      /* the locale of the agent */
  protected TimeZone timeZone;  /* the tiem zone of the agent */
  protected int hashCode;
  protected long moid;
  
  public ESRemoteListener(int hashCode, long moid, String serviceNode,Locale locale, TimeZone timeZone){ 
    this.hashCode = hashCode;
    this.moid = moid;
    this.serviceNode = serviceNode;
    this.locale = locale;
    this.timeZone = timeZone;
  }
  /**
   * Returns the console hash code given at registration, which removeStatusListener() matches
   * against.
   */
  public int hashCode(){ return hashCode; }
  public long getMOID(){ return moid; }
  public String getServiceNode(){ return serviceNode; }
  public Locale getLocale(){ return locale; }
  public TimeZone getTimeZone(){ return timeZone; }
  /**
   * This overloads Object.equals rather than overriding it. statusNode is ignored and only the
   * moid is compared.
   */
  public boolean equals(ESStatusNode statusNode,ESEvent event){
    return (moid == event.getMOID()) ? true : false;
  }
  public boolean connectionActive(){
    TWGActiveConsole ac = TWGActiveConsole.FindConsoleForServiceNode(serviceNode);
    if( ac == null)
      return false;
    else
      return true;
  }
  public boolean allowed(ESEvent event){ return true; }           // general case - allowed
};
class ESRemoteSummaryListener extends ESRemoteListener{
  private String uniqueID; /* the unique ID of the status summary */
  public ESRemoteSummaryListener(int hashCode, String uniqueID, String serviceNode,Locale locale, TimeZone timeZone){ 
    // moid 0 marks a summary listener, which removeStatusListener() relies on.
    super(hashCode,0,serviceNode,locale, timeZone);
    this.uniqueID = uniqueID;
  }
  public String getUniqueID(){ return uniqueID; }
  public boolean equals(ESStatusNode statusNode,ESEvent event){
    return statusNode.getCompID().equals("System") ? true : false;
  }
  /**
   * With no active console the event is denied. Only filter-limited users are checked against
   * their allowed moids.
   */
  public boolean allowed(ESEvent event){ 
    boolean allowed = true;                                                    // allowed unless filter limited

    TWGActiveConsole ac = TWGActiveConsole.FindConsoleForServiceNode(serviceNode);
    if( ac == null){
        TWGRas.error( 549755813888L, "ESStatusEventHandler.ESRemoteSummaryListener.allowed() No ActiveConsole");
        allowed = false;
    } else {
      TWGUser user = ac.getUser();
      if( user.isFilterLimited()){
        LongValueSet moids = getAllowedMOIDs(user);
        allowed = moids.containsValue(event.getMOID());
      }
    }
    return allowed; 
  } 
};  // ESRemoteSummaryListener
}  // ESStatusEventHandler
