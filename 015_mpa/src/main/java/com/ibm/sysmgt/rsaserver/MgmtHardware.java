package com.ibm.sysmgt.rsaserver;

import com.ibm.sysmgt.adapters.ObjectAttributes;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.DataValue;

import java.util.Locale;

/**
 * A managed object for a stand-alone management processor (hardware family 1). Besides its own
 * attributes it shows those of the attribute sets added to MgmtHardwareFactory.
 */
public class MgmtHardware extends TWGManagedObject
{
    public MgmtHardware()
    {
    }

    public DataValue getAttributeValue(String id, Locale loc)
    {
        DataValue v = super.getAttributeValue(id, loc);
        if (v != null)
            return v;
        try
        {
            long moid = ObjectID();
            ObjectAttributes[] sets = MgmtHardwareFactory.getAttributeSets();
            for (int i = 0; i < sets.length; i++)
            {
                v = sets[i].getAttributeValue(moid, id, loc);
                if (v != null)
                    return v;
            }
        }
        catch (InvalidObjectIDException ioide)
        {
            // a deleted object has only its own attributes
        }
        return null;
    }
}
