/*
 * Default status rule: the status is the uncleared event with the highest severity, with the
 * earliest in list order winning ties. The result is null when no event is uncleared.
 */
package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;
import com.ibm.sysmgt.esstatuscommon.ESStatusConst;

import java.util.Enumeration;
import java.util.Vector;

public class ESStatusRulesDefault implements ESStatusRules, ESStatusConst {

    
    public ESEvent getStatus(Vector events) 
    {

        ESEvent retEvent=null;
        Vector removeList=null;
        
        Enumeration eventsEnum = events.elements();
        while(eventsEnum.hasMoreElements()) {
            ESBaseEvent event = (ESBaseEvent) eventsEnum.nextElement();
            
            if(event.isCleared()) {
                if(removeList==null) {
                    removeList = new Vector();
                }
                removeList.addElement(event);
            } else  if (retEvent==null) {
                retEvent = event;
            } else {
	            if (event.getSeverity()>retEvent.getSeverity()) {
			        retEvent = event;
			    }
	        }
        }
        
        // Cleared events are removed from the caller's Vector after the scan rather than during
        // it, so no element is skipped. As a side effect, the caller's list is pruned.
        if(removeList!=null) {
            Enumeration removeEnum = removeList.elements();
            while(removeEnum.hasMoreElements()) {
                ESBaseEvent event = (ESBaseEvent) removeEnum.nextElement();
                events.remove(event);
            }
            return retEvent;
        }
        else {
            return retEvent;
        }
    }
}
