package com.syrerio.twg.engine;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The product's names, from the console's product bundle, for the messages that name the product
 * with {0}.
 */
public class BaseOEMProductInfo
{
    private static final String BUNDLE = "com.syrerio.twg.console.ProductResources";

    private BaseOEMProductInfo()
    {
    }

    /**
     * Fills {0} of the message with the product's name in the locale.
     *
     * @param locale the locale of the name
     * @param message the message pattern
     * @param nameType 1 for the full product name, 2 for the short one, other values for the menu
     *        name
     * @return the formatted message, or the message itself when the bundle is missing
     */
    public static String formatMessage(Locale locale, String message, int nameType)
    {
        String key = nameType == 1 ? "FullProductName" : nameType == 2 ? "ProductName" : "ProductMenu";
        try {
            String name = ResourceBundle.getBundle(BUNDLE, locale).getString(key);
            return new MessageFormat(message, locale).format(new Object[] { name });
        } catch (MissingResourceException e) {
            return message;
        }
    }
}
