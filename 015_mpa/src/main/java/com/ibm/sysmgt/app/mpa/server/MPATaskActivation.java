package com.ibm.sysmgt.app.mpa.server;

import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGTaskActivation;

import java.util.Hashtable;

/**
 * An activation of an MPA subtask: the association objects of its targets are made when it
 * starts, for the console to fetch with its activation ID (command 901), and dropped when the
 * subtask ends (AssociationObjectFactory.removeObjectsForActivation).
 */
public class MPATaskActivation
{
    protected static Hashtable<Long, MPATaskActivation> activations = new Hashtable<Long, MPATaskActivation>();

    protected TWGTaskActivation activation;

    public MPATaskActivation(TWGTaskActivation _activation)
    {
        activation = _activation;
        try
        {
            Long id = Long.valueOf(((TWGObject) activation).ObjectID());
            activations.put(id, this);
            AssociationObjectFactory.getAssociationObjectsForActivation(activation);
        }
        catch (InvalidObjectIDException ioide)
        {
            ASMLog.warning.println("SRV - ACTV -- MPATaskActivation: " + ioide);
        }
    }

    /**
     * Forgets the activation of the ID.
     */
    public static void deleteActivation(Long activationID)
    {
        activations.remove(activationID);
    }
}
