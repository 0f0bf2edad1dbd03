package com.syrerio.uif.core;

import java.io.Serializable;

/**
 * One named user preference value. Preferences are stored in a {@link UFPrefGroup}, which is
 * saved in serialized form, so the value must be serializable.
 */
public class UFPreference implements Serializable
{
    private static final long serialVersionUID = -5139914302516330311L;

    private String ivName;
    private Object ivValue;

    public UFPreference(String name, Object value)
    {
        ivName = name;
        ivValue = value;
    }

    public String getName()
    {
        return ivName;
    }
}
