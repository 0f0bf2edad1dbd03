/*
 * Keeps the attribute sets, free of duplicates by equals, that MgmtHardware asks in the order they
 * were added for attributes its own object lacks.
 */
package com.ibm.sysmgt.rsaserver;

import com.ibm.sysmgt.adapters.ObjectAttributes;

import java.util.Vector;

/**
 * Keeps the attribute sets that the management hardware objects show.
 */
public class MgmtHardwareFactory
{
    protected static Vector<ObjectAttributes> attributeSets = new Vector<ObjectAttributes>();

    public static void addAttributes(ObjectAttributes oattr)
    {
        if (!attributeSets.contains(oattr))
            attributeSets.add(oattr);
    }

    static ObjectAttributes[] getAttributeSets()
    {
        // A new array, so later additions do not change it.
        return attributeSets.toArray(new ObjectAttributes[0]);
    }
}
