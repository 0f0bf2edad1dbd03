package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;
import com.ibm.sysmgt.esstatuscommon.ESStatusConst;
import com.ibm.sysmgt.esstatuscommon.ESStatusEvent;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.alertmgr.TWGPublishManager;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
   Internal ESBaseEvent class.
   <p>
   This class is used to generate events for a status node.
*/  
public class ESBaseEvent implements ESStatusConst, ESEvent{
  protected String  compID;         // component ID
  protected TWGBaseEvent event = null;

  protected int mappedSeverity;	 // mapped event severity 
  protected java.util.Date date; // date event created
  protected long moid;		 // managed object id
  /**
   * Defaults to this object's hash code. The copy constructors overwrite it with the source's ID,
   * so a copy compares equal to its source under equals().
   */
  protected long eventID = this.hashCode(); // unique event id
  protected boolean cleared=false;  // will an clearing event be generated
  protected boolean forceFloatUp = false; // find a parent having a clearing event
 
  /* Constructor
     @param compID the component ID
     @param severity the severity of the event
     @param moid the managed object ID
  */
  public ESBaseEvent(String compID, int severity, long moid) {
    this.compID = compID;
    setSeverity( severity);
    this.date=new java.util.Date();
    this.moid = moid;

  } // ESBaseEvent(String, int, long)
  
  /**
   * Copies the ID and the TWG event, so the copy equals the original. The severity is taken as is,
   * without setSeverity's 0 to INFO step. cleared and forceFloatUp are not copied and start false.
   */
  public ESBaseEvent(ESBaseEvent ese){
    compID    = ese.getCompID();
    mappedSeverity = ese.getSeverity();
    date      = ese.getDate();
    moid      = ese.getMOID();			// managed object id
    eventID   = ese.getEventID();
    event     = ese.getTWGBaseEvent();
  }
  
  /**
   * No TWG event is kept, so expandString() answers from the registered status node.
   */
  public ESBaseEvent( ESStatusEvent ese){
    compID    = ese.getCompID();
    mappedSeverity = ese.getSeverity();
    date      = ese.getDate();
    moid      = ese.getMOID();          // managed object id
    eventID   = ese.getEventID();
  }
  /**
   * ese must be a TWGPartialEvent, or the casts below throw ClassCastException.
   */
  public ESBaseEvent( String compID, TWGBaseEvent ese){
    this.compID    = compID;
    event     = ese;
    mappedSeverity = getMappedSeverity(ese);
    date   = ((TWGPartialEvent)ese).getDate();
    moid   = ((TWGPartialEvent)ese).getManagedObjectId();          // managed object id
    eventID   = ((TWGPartialEvent)ese).getKey();
  }
  /** Returns the component ID of the event.
   *  @return the compID
   */
  public String getCompID(){return compID;}
  public com.syrerio.twg.alertmgr.TWGBaseEvent getTWGBaseEvent(){ return event; }
  /**
   * Maps alert severities 0-5 onto status values, for example 2 gives 20 (WARNING). Any other
   * value stays 17. The flag test runs after the switch, so a flagged severity 0 still gives 17.
   */
  private int getMappedSeverity(TWGBaseEvent ese){
    int rc = 17; // NORMAL
    switch( ((TWGPartialEvent)ese).getSeverity()){
    case 0:
    case 1:
        rc = 24; // CRITICAL
        break;
    case 2:
    case 3:
        rc = 20; // WARNING
        break;
    case 4:
        rc = 17; // NORMAL
        break;
    case 5:
        rc = 18; // INFO
        break;
    default:
        break;
    }
    // flagged events always map to normal status
    if( (((TWGPartialEvent)ese).getFlags() & 1) != 0)
      rc = 17; // NORMAL
    return rc;
  }

  /** Returns the event ID of the event.
   *  @return the event ID
   */
  public long getEventID(){return eventID;}
  
   /** Returns the severity of the event.
   *  @return the severity
   */
  public int getSeverity(){return mappedSeverity;}

   /** Sets the severity for an event.
   *  @param severity the severity value to set
   */
  public void setSeverity(int severity) {
    mappedSeverity = severity;
    // Only this setter turns 0 into 18, so the constructor never stores 0. The copy constructors
    // bypass it.
    mappedSeverity= (mappedSeverity == 0) ? 18 : mappedSeverity; // 0 becomes INFO
  } // setSeverity(int)

  /** Returns the date of the event.
   *  @return the date
   */
  public java.util.Date getDate(){return date;}

  /** Returns the managed object ID.
   *  @return the moid
   */
  public long getMOID(){return moid;}
  
  /** This sets the status that will be returned when clearing the status
      or potentially a clear event will have been generated to float up.
	  @param cleared if generating clear event
	  */
  public void  setCleared(boolean cleared) {
  	this.cleared = cleared;
  } // setCleared
  /** Returns if the status is being cleared 
   *  @return the cleared flag value
   */
  public boolean isCleared(){ return cleared; }

  /** Returns if the status is forced to float up.
   *  @return the boolean value
   */
  public boolean isForcedFloat(){ return forceFloatUp; }
  
  /** Sets the event to float status to force the parent nodes to find another
   *  clearing event and potentially to have no status.
   *  @param value the boolean value
   */
  public void setForceFloat( boolean value){ this.forceFloatUp = value; }

  /** Translates a string from the external representation it's internal
      representation
	  @param input the string value to translate
	  @param locale the users locale
	  @param timeZone the users time zone
	  @return the translated string value
	  */
   public String expandString(String input, Locale locale, TimeZone timeZone) {
     // Without a TWG event only "&text" and "&type" expand. Any other input, or a compID with no
     // registered node, returns an empty string.
     String text = "";
     if (event == null){
       ESStatusNode statusNode = ESStatusService.getRegistered(compID);
       if( statusNode != null )
       {
         if (input.equals("&text"))
           text = statusNode.getString("eventText.initial", locale);
         else if (input.equals("&type"))
           text =  statusNode.getName(locale);
       }
     } else {
    	// The event is localized first so that expandString() answers in the caller's locale.
    	TWGEvent e = TWGPublishManager.toLocalizedEvent( locale, event);
     	text = e.expandString( input, timeZone); 
     }
     return text; 
   }
  /** To string method to return the severity string
   *   @return the severity string
   */
  final public String getServerityStr(){
    // 8, 2 and 4 are the IGNORE variants of CRITICAL, INFO and WARNING. Every other value prints
    // as UNKNOWN.
    String sevStr;
    switch(mappedSeverity){
    case 17:
        sevStr = "NORMAL";
        break;
    case 18:
        sevStr = "INFO";
        break;
    case 20:
        sevStr = "WARNING";
        break;
    case 24:
        sevStr = "CRITICAL";
        break;
    case 8:
        sevStr = "CRITICAL_IGNORE";
        break;
    case 2:
        sevStr = "INFO_IGNORE";
        break;
    case 4:
        sevStr = "WARNING_IGNORE";
        break;
    default:
        sevStr = "UNKNOWN";
    }
    return sevStr;
  } // getServerityStr()

  /**
   * Two events are equal only when their event IDs match. No other field is compared.
   */
  public boolean equals( Object o){
    boolean rc = false;
    if( o instanceof ESBaseEvent)
      rc = (((ESBaseEvent)o).getEventID() == this.eventID);
    return rc;
  }
  /** To string method to return our data.
   *   @return the string
   */
  public String toString(){
    return "EventID - "+eventID+" CompID - "+compID
      +" MOID - "+moid+ " Date - "+date+" Status - "
      +this.getServerityStr();
  }
}
