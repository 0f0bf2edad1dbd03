package com.ibm.sysmgt.app.mpa.eventserver;

import com.ibm.sysmgt.ASM.ASMBaseEventConstants;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGPartialEvent;

/**
 * Picks the events of the management processors out of the events the server routes: those of
 * the family the MPA server gives the service processors' events, and those the agents send for
 * their management processors.
 */
public class MPAEventFilter
{
    public boolean matchEvent(TWGBaseEvent event)
    {
        String family = ((TWGPartialEvent) event).getTypeFamily();
        return MPASystemHealthProvider.EVENT_FAMILY.equals(family) || ASMBaseEventConstants.ASM_EVENT_FAMILY.equals(family);
    }
}
