package com.syrerio.uif.core;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A named group of {@link UFPreference}s, keyed by preference name; it is saved and loaded in
 * serialized form.
 */
public class UFPrefGroup implements Serializable
{
    private static final long serialVersionUID = 7700391245405838592L;

    private String    ivName;
    private Hashtable ivPreferences = new Hashtable();

    public UFPrefGroup(String name)
    {
        ivName = name;
    }

    /**
     * Adds a preference, replacing the one of the same name.
     */
    public void addPreference(UFPreference pref)
    {
        ivPreferences.put(pref.getName(), pref);
    }
}
