package com.syrerio.twg.console;

import com.syrerio.twg.log.TWGRas;

import java.awt.Font;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.UIManager;

/**
 * National language helpers of the console: text from resource bundles, and the plain and bold
 * fonts that the console components use.
 */
public class NLSUtilities
{
    /**
     * Returns the text of a key from a bundle. When the bundle is null it is loaded by its name.
     * A key or bundle that cannot be found is traced and the key itself is returned, so the
     * caller always gets a string to show.
     *
     * @param bundleName the base name of the bundle, used when bundle is null and in the trace.
     * @param bundle     the bundle, or null.
     * @param key        the key.
     * @return the text of the key, or the key when it cannot be found.
     */
    public static String getNLSString(String bundleName, ResourceBundle bundle, String key)
    {
        try
        {
            if (bundle == null)
                bundle = ResourceBundle.getBundle(bundleName);
            return bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            TWGRas.error(1L, "NLSUtilities: no text for key " + key + " in bundle " + bundleName);
            return key;
        }
    }

    /**
     * @return the console's plain font: the label font of the current look and feel.
     */
    public static Font getPlainFont()
    {
        return getPlainFont(UIManager.getFont("Label.font"));
    }

    /**
     * @return the font in plain style, at the same face and size.
     */
    public static Font getPlainFont(Font f)
    {
        return f.deriveFont(Font.PLAIN);
    }

    /**
     * @return the console's bold font: the label font of the current look and feel, in bold.
     */
    public static Font getBoldFont()
    {
        return getBoldFont(UIManager.getFont("Label.font"));
    }

    /**
     * @return the font in bold style, at the same face and size.
     */
    public static Font getBoldFont(Font f)
    {
        return f.deriveFont(Font.BOLD);
    }

    /**
     * @return the character encoding of the HTML files that the console writes.
     */
    public static String getHTMLEncodingString()
    {
        return "UTF-8";
    }
}
