package com.syrerio.twg.libs;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * One resource bundle family, with the bundle of each locale asked for loaded once and kept.
 * getSharedBundle hands out one instance per base name.
 */
public class MultiLocaleBundle
{
    private static Hashtable shared = new Hashtable();   // base name -> MultiLocaleBundle

    private String baseName;
    private Hashtable bundles = new Hashtable();         // Locale -> ResourceBundle

    /**
     * Loads the bundle of the default locale.
     * @throws MissingResourceException if no bundle of baseName can be found
     */
    public MultiLocaleBundle(String baseName)
    {
        this.baseName = baseName;
        GetBundleForLocale(Locale.getDefault());
    }

    /**
     * The shared instance for baseName, created on first use.
     * @throws MissingResourceException if no bundle of baseName can be found
     */
    public static MultiLocaleBundle getSharedBundle(String baseName)
    {
        synchronized (shared)
        {
            MultiLocaleBundle mlb = (MultiLocaleBundle) shared.get(baseName);
            if (mlb == null)
            {
                mlb = new MultiLocaleBundle(baseName);
                shared.put(baseName, mlb);
            }
            return mlb;
        }
    }

    /**
     * The bundle for loc, with the usual fallback to less specific locales and the base bundle.
     * @throws MissingResourceException if no bundle of the family can be found
     */
    public ResourceBundle GetBundleForLocale(Locale loc)
    {
        ResourceBundle rb = (ResourceBundle) bundles.get(loc);
        if (rb == null)
        {
            rb = ResourceBundle.getBundle(baseName, loc);
            bundles.put(loc, rb);
        }
        return rb;
    }

    /**
     * The text of key for loc.
     * @throws MissingResourceException if the bundle or the key is missing
     */
    public String getString(Locale loc, String key)
    {
        return GetBundleForLocale(loc).getString(key);
    }

    /**
     * The text of key for loc, or def when the bundle or the key is missing.
     */
    public String getString(Locale loc, String key, String def)
    {
        try
        {
            return getString(loc, key);
        }
        catch (MissingResourceException e)
        {
            return def;
        }
    }
}
