/*
 * Keeps, for each managed object ID (moid), a date-ordered list of events, an ignore flag and a
 * current status event, each in its own LongKeyTable. Events enter through logEvent and leave
 * through setClearedEvent, clearAllEvents or clearComponent. Each of these, like the ignore
 * setters, ends in the private evaluateStatus, which asks the pluggable ESStatusRules for a status
 * over the list and stores it when it differs from the stored one. Ignoring clears bit 0x10 of an
 * event's severity, and un-ignoring sets it. deleteMOID drops all three entries for a moid.
 */
package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;
import com.ibm.sysmgt.esstatuscommon.ESStatusConst;
import com.ibm.sysmgt.esstatuscommon.ESStatusEvent;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class ESStatusNodeEvents implements ESStatusConst {

    private ESStatusNode statusNode;
    private LongKeyTable ignore = new LongKeyTable();
    private LongKeyTable status = new LongKeyTable();
    
    /**
     * Maps a moid to a Vector of events. setClearedEvent, clearAllEvents, setIgnoreEvent and
     * logEvent lock that Vector itself while changing it.
     */
    private LongKeyTable eventVector = new LongKeyTable();
    
    private String statusRulesDefault = "com.ibm.sysmgt.esstatusserver.ESStatusRulesDefault";
	private ESStatusRules statusRules;
	
    public ESStatusNodeEvents(ESStatusNode statusNode) {
        this.statusNode = statusNode;
        try {
            // The rules class is loaded by name through reflection. If that fails, the error is
            // logged and statusRules stays null until setStatusRules supplies one.
            statusRules= (ESStatusRules) Class.forName(statusRulesDefault).newInstance();      
        }catch(Exception e){
            TWGRas.error(549755813888L, "ESStatusNodeProblems()",e);
        }
    }
    
    public void setStatusRules(ESStatusRules statusRules) {
    	this.statusRules = statusRules;
    }
    
    public LongKeyTable getAllStatus() {
        return status;
    }

    public Vector getEvents(long moid) {
        Vector events = (Vector) eventVector.FindObject(moid);
        // For an unknown moid a fresh empty Vector is returned but not stored, so adding to it
        // records nothing.
        if(events==null) {
            events=new Vector();
        }
        return events;
    }
    
    public boolean hasStatus(long moid) {
        return status.FindObject(moid)!=null;
    }
    
    public boolean isIgnore(long moid) {
        Object ignoreObj=null;
        boolean ignoreValue=false;
        ignoreObj = ignore.FindObject(moid);
        // A moid never set through setIgnoreEvents counts as not ignored.
        if(ignoreObj!=null) {
            ignoreValue = ((Boolean)ignoreObj).booleanValue();
        }
        return ignoreValue;
    }
    
    public void deleteMOID(long moid) {
        ignore.RemoveObject(moid);
        status.RemoveObject(moid);
        eventVector.RemoveObject(moid);
    }
    
    public ESEvent getStatus(long moid) {
        
        ESEvent event = (ESEvent) status.FindObject(moid);
        if(event==null) {
            // The fallback is built from this node's component ID, 17 and the moid, and is not
            // stored, so hasStatus stays false.
            event = new ESBaseEvent(statusNode.getCompID(), 17, moid);
        }
        return event;
    }
    
    public boolean setStatus(long moid, ESEvent event) {
        
        // A null event removes the stored status, so getStatus falls back again. Both branches
        // return true, which evaluateStatus passes on as its update flag.
        if(event==null) {
            status.RemoveObject(moid);
        } else {
            status.InsertObject(moid, event);
        }
        return true;
    }

    public boolean setClearedEvent(ESStatusEvent statusEvent) {
            
        boolean statusUpdate=false;
        long moid = statusEvent.getMOID();

	    Vector events = (Vector) eventVector.FindObject(moid);
	    if(events!=null) {
	        synchronized (events) {
	            // The lookup relies on ESBaseEvent equality with a wrapper built from the incoming
	            // event. The stored match is the one that gets marked cleared and removed.
	            int idx = events.indexOf(new ESBaseEvent(statusEvent));
	            if(idx!=-1) {
	                ESBaseEvent event = (ESBaseEvent) events.elementAt(idx);
	                event.setCleared(true);
	                events.removeElementAt(idx);
	                // Status is re-evaluated only when a matching event was removed; otherwise the
	                // result is false.
	                statusUpdate=evaluateStatus(moid, events);
	            }
	        }
	    }
        return statusUpdate;
    }
    

    public boolean clearAllEvents(long moid) {
	    Vector eventsVec = (Vector) eventVector.FindObject(moid);
	    boolean update = false;
	    if(eventsVec!=null) {
	        synchronized(eventsVec) {
	            Enumeration enumeration = eventsVec.elements();
	            while(enumeration.hasMoreElements()) {
	                ESBaseEvent event = (ESBaseEvent) enumeration.nextElement();
	                event.setCleared(true);
	            }
	            // Each event is marked cleared before the list is emptied, and evaluation then
	            // runs on the empty list, where the rules yield null.
	            eventsVec.removeAllElements();
	            update=evaluateStatus(moid, eventsVec);
	            return update;
	        }
	    }
	    return update;
    }
    
    public boolean clearComponent(ESEvent normalEvent) {
        boolean update=false;
	    Vector events = (Vector) eventVector.FindObject(normalEvent.getMOID());
	    Vector updatedVec = new Vector();
	    
	    if(events!=null) {
	        Enumeration enumeration = events.elements();
	        while(enumeration.hasMoreElements()) {
	            ESBaseEvent event = (ESBaseEvent) enumeration.nextElement();
	            // Events from other components are kept; events of normalEvent's component are
	            // marked cleared and dropped.
	            if(!event.getCompID().equals(normalEvent.getCompID())) {
	                updatedVec.addElement(event);
	            } else {
	                event.setCleared(true);
	            }
	        }
	    }
	    // normalEvent is in the list only for the evaluation. The new list is stored, evaluated
	    // with normalEvent in it, and then normalEvent is removed from that same stored list. The
	    // status may therefore come from normalEvent while the list no longer holds it.
	    updatedVec.addElement(normalEvent);
	    eventVector.InsertObject(normalEvent.getMOID(), updatedVec);
	    update=evaluateStatus(normalEvent.getMOID(), updatedVec);
	    updatedVec.removeElement(normalEvent);
        return update;
    }

    
    public boolean setIgnoreEvent(ESStatusEvent statusEvent, boolean ignoreValue) { 

        boolean statusUpdate=false;
        long moid = statusEvent.getMOID();

        // The severity of the current or fallback status is captured first, so a change can still
        // be reported when evaluateStatus stores nothing.
        int beforeSeverity = getStatus(moid).getSeverity();
        if(TWGRas.isTraceHW_STATUS) {
            TWGRas.debug(549755813888L, "ESStatusNodeEvents.setIgnoreEvent() - before "+beforeSeverity);
        }
        Vector events = (Vector) eventVector.FindObject(moid);
        if(events!=null) {
	        synchronized (events) {
	            int idx = events.indexOf(new ESBaseEvent(statusEvent));
	            if ( idx != -1 ) {
	                if(TWGRas.isTraceHW_STATUS) {
	                    TWGRas.debug(549755813888L, "    - found event ");
	                }
	                ESBaseEvent event = (ESBaseEvent) events.elementAt(idx);
	                // Un-ignoring sets bit 0x10 and ignoring clears it; for example, severity 3
	                // becomes 19 and goes back to 3. Severity 17 is left as it is when ignoring.
	                if(!ignoreValue) {
	                    event.setSeverity(event.getSeverity()|0x10);
	                } else {
	                    if(event.getSeverity()!=17) {
	                        event.setSeverity(event.getSeverity() & ~0x10);
	                    }
	                }
	                statusUpdate=evaluateStatus(moid, events);
	                // The stored status may be the very event just changed in place, which
	                // compares equal to itself. In that case evaluateStatus reports false even
	                // though the severity moved, hence the before/after check.
	                if(!statusUpdate) {
			            int afterSeverity = getStatus(moid).getSeverity();
			            statusUpdate = beforeSeverity!=afterSeverity;
	                    if(TWGRas.isTraceHW_STATUS) {
	                        TWGRas.debug(549755813888L, "ESStatusNodeEvents.setIgnoreEvent() - after "+afterSeverity);
	                    }

	                }
	            }
	        }
        }
        return statusUpdate; 
    }

    
    public boolean setIgnoreEvents(long moid, boolean ignoreValue, boolean setVector) { 

        boolean update=false;

        int beforeSeverity = getStatus(moid).getSeverity();
        
        // The flag is recorded even when the moid has no events yet, so later logEvent calls clear
        // 0x10 on arrival.
        Boolean ignoreObj = new Boolean(ignoreValue);
        ignore.InsertObject(moid, ignoreObj);

	    Vector eventsVec = (Vector) eventVector.FindObject(moid);
	    if(eventsVec!=null) {
	        // With setVector false only the flag is stored and the existing events keep their
	        // severities, but the status is still re-evaluated.
	        if(setVector) {
		        synchronized (eventsVec) {
		            Enumeration enumeration = eventsVec.elements();
		            while(enumeration.hasMoreElements()) {
		                ESBaseEvent event = (ESBaseEvent) enumeration.nextElement();
		                setIgnoreEvent(event, ignoreValue);
		            }
		        }
	        }
	        
	        // This is reached only when the moid has an event list; without one the result is
	        // false.
	        update=evaluateStatus(moid, eventsVec);
	        if(!update) {
	            int afterSeverity = getStatus(moid).getSeverity();
	            update = beforeSeverity!=afterSeverity;
	        }
	    }
        return update; 
    }
    
    /**
     * Applies the same bit rule as the public setIgnoreEvent, but to one event with no list lookup
     * or evaluation. It returns whether the severity changed.
     */
    private boolean setIgnoreEvent(ESEvent event, boolean ignoreValue) {
        
        boolean update=false;
        int before= event.getSeverity();
        
        if(event!=null) {
	        if(!ignoreValue) {
	            event.setSeverity(event.getSeverity()|0x10);
	        } else {
	            if(event.getSeverity()!=17) {
	                event.setSeverity(event.getSeverity() & ~0x10);
	            }
	        }
            update=event.getSeverity()!=before;
        }
        return update;
    }
    
    public boolean logEvent(ESEvent statusEvent) {
        boolean update=false;
        long moid = statusEvent.getMOID();

	    Vector events = (Vector) eventVector.FindObject(moid);
	    if(events==null) {
	        events=new Vector();
	        eventVector.InsertObject(moid, events);
	    }
	
        int idx = events.indexOf(statusEvent);
        
        synchronized(events) {
	        // An event already in the list (by equals) is not inserted again, but the status is
	        // still re-evaluated.
	        if ( idx == -1 ) {
	            if(isIgnore(moid)) {
	                statusEvent.setSeverity(statusEvent.getSeverity() & ~0x10);
	            }
	            
	            // keep the list ordered by event date
	            for(idx = events.size(); idx >= 1; --idx) {
	            	Date listDate = ((ESEvent)events.elementAt((idx - 1))).getDate();
	            	if(statusEvent.getDate().after(listDate)) break;
	            }
	            events.insertElementAt(statusEvent, idx);
	        }
	        update=evaluateStatus(moid, events);
        }
        return update;
    }
    
    /**
     * Re-evaluates a moid's stored list from outside; a moid with no list returns false.
     */
    public boolean evaluateStatus(long moid) {
        boolean update=false;
	    Vector events = (Vector) eventVector.FindObject(moid);
	    if ( events != null ) {
	        update=evaluateStatus(moid, events);
	    }
        return update;
    }

    private boolean evaluateStatus(long moid, Vector events) {

        boolean update=false;
        
        // The rules may change the Vector; the default rules remove cleared events from it.
        ESEvent newStatus = statusRules.getStatus(events);
            
        ESBaseEvent currentStatus = (ESBaseEvent) status.FindObject(moid);
        // With no stored status, the computed one is stored as it is, and a null result removes
        // the entry.
        if(currentStatus==null) {
            update=setStatus(moid, newStatus);
        } else if (currentStatus.isCleared()) {
        	if(newStatus==null) {
        	    newStatus = new ESBaseEvent(currentStatus);
        	    newStatus.setSeverity(17);
        	}
        	update=setStatus(moid, newStatus);
        } else  if (newStatus!=null 
        && ((newStatus.hashCode()!=currentStatus.hashCode()) 
        || (newStatus.getSeverity()!=currentStatus.getSeverity()) ))  {
            // Otherwise a non-null new status replaces the stored one only if its hashCode or
            // severity differs. A null result leaves the stored status in place.
            update=setStatus(moid, newStatus);
        }
        return update;
    }
}
