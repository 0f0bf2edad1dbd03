package com.ibm.sysmgmt.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A message held as a bundle key, its bundle and its arguments, and put into words only for the
 * locale that asks for it.
 */
public class GlobalizedMessage
{
    private final String key;
    private final String bundleName;
    private final Object[] args;
    private ClassLoader loader;

    public GlobalizedMessage(String key, String bundleName)
    {
        this(key, bundleName, null);
    }

    public GlobalizedMessage(String key, String bundleName, Object[] args)
    {
        this.key = key;
        this.bundleName = bundleName;
        this.args = args;
    }

    /**
     * Sets the class loader that finds the bundle (by default this class's loader).
     */
    public void setClassLoader(ClassLoader loader)
    {
        this.loader = loader;
    }

    /**
     * Returns the message text for the locale, with the arguments filled in. When the bundle or
     * the key is missing, the key stands for the text.
     */
    public String getStringForLocale(Locale locale)
    {
        String text;
        try
        {
            ClassLoader cl = (loader != null) ? loader : GlobalizedMessage.class.getClassLoader();
            text = ResourceBundle.getBundle(bundleName, locale, cl).getString(key);
        }
        catch (MissingResourceException mre)
        {
            text = key;
        }
        if (args == null || args.length == 0)
            return text;
        return new MessageFormat(text, locale).format(args);
    }
}
