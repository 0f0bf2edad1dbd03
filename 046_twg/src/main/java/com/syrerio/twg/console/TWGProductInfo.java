package com.syrerio.twg.console;

/**
 * The product's information for this console: the product's names and window titles, from the
 * console's product bundle (com.syrerio.twg.console.ProductResources).
 */
public class TWGProductInfo
{
    private static final String BUNDLE = "com.syrerio.twg.console.ProductResources";

    /**
     * @param name the name of the product information, e.g. "prodinfo.ITDDefaultProductInfo"
     */
    public TWGProductInfo(String name)
    {
    }

    /**
     * @return the product's text of the key (ProductName, MainConsoleTitle, ...), or the key
     */
    public String getProductString(String key)
    {
        return NLSUtilities.getNLSString(BUNDLE, null, key);
    }
}
