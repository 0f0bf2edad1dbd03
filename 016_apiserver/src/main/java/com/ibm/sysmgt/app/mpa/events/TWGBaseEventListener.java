package com.ibm.sysmgt.app.mpa.events;

import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.engine.TWGManagedObject;

/**
 * Receives the events of the management processors and the changes of the MPA server's
 * connections to them.
 */
public interface TWGBaseEventListener
{
    public void receiveEvent(TWGBaseEvent event);

    /**
     * The MPA server's connection to the object's management processor changed.
     */
    public void commChanged(TWGManagedObject mo);
}
