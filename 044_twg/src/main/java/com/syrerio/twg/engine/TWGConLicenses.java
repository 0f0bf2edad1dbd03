package com.syrerio.twg.engine;

import java.util.Enumeration;

/**
 * The licences of the server, as the console received them: each attribute is a product
 * functionality attribute, such as exclude_help.N (a help page the licence leaves out).
 */
public class TWGConLicenses extends TWGConObject
{
    public TWGConLicenses(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    /**
     * @return the attribute of the server's licences, or null when the console has no licences or
     *         they do not hold the attribute
     */
    public static String getProductFunctionalityAttribute(String key)
    {
        for (Enumeration e = AllObjects(); e.hasMoreElements();)
        {
            Object o = e.nextElement();
            if (o instanceof TWGConLicenses)
                return ((TWGConLicenses)o).getAttributeString(key);
        }
        return null;
    }
}
