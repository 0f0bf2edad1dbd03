package com.syrerio.twg.log;

import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.LongValueSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's helpers for audit records.
 */
public class TWGAuditLogServer
{
    /**
     * @param moids managed objects, or null
     * @param foids groups, or null
     * @return the names of the managed objects and groups (their IDs where they have no name)
     */
    public static String[] getListOfNames(LongValueSet moids, LongValueSet foids)
    {
        List names = new ArrayList();
        LongValueSet[] sets = { moids, foids };
        for (int s = 0; s < sets.length; s++)
        {
            for (int i = 0; sets[s] != null && i < sets[s].Length(); i++)
            {
                TWGObject o = TWGObject.FindObject(sets[s].GetValue(i));
                String name = (o instanceof TWGManagedObject) ? ((TWGManagedObject) o).getName()
                    : (o instanceof TWGFilter) ? ((TWGFilter) o).getName() : null;
                names.add(name != null ? name : Long.toString(sets[s].GetValue(i)));
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }
}
