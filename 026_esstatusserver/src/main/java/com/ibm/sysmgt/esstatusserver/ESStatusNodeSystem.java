/*
 * Specializes a status category for the system node. After an ignore change updates the status, it
 * fires the current status to the event provider. On each status change it resets the event's
 * forced-float flag and turns icon blinking on for severity 24 events that brought no status
 * update.
 */
package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

public class ESStatusNodeSystem extends ESStatusCategory {

    private ServiceNode sn;

    public ESStatusNodeSystem(String compID) {
        super(compID);
        try {
            // A creation failure is only logged, which leaves sn null.
            sn = new ServiceNode();
        }catch(Exception e){
            TWGRas.error(549755813888L, "ESStatusNodeSystem()",e);
        }
    }

    public boolean setIgnoreEvents(long moid, boolean ignore, boolean down) {
        boolean update=super.setIgnoreEvents(moid, ignore, down);
        if(update) {
            ESEvent currentStatus = statusNodeEvents.getStatus(moid);
            eventProvider.fireStatusChange(compID, currentStatus, true);
        }
        return update;
    }
     
    
    public boolean statusChange(Object statusSource, ESEvent event, boolean statusUpdated) {
        
        statusUpdated = super.statusChange(statusSource, event, statusUpdated);
        
        if(((ESBaseEvent)event).isForcedFloat()) {
            ((ESBaseEvent)event).setForceFloat(false);
        }
        // recalc icon blinking
        if(!statusUpdated && event.getSeverity()==24) {
            ESStatusService.setBlinking(true);
        }
        
        return statusUpdated;
    }
}
