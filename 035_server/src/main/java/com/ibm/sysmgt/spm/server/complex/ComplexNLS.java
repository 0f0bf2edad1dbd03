package com.ibm.sysmgt.spm.server.complex;

import java.util.ListResourceBundle;

/**
 * Base bundle of the scalable system (complex) texts: the factory's name and the attribute labels.
 */
public class ComplexNLS extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    private static final Object[][] contents =
    {
        {"complexmof.name", "Scalable Systems"},
        {"Complex.ID", "Scalable system ID"},
        {"Complex.expectedChassis", "Expected scalable nodes"},
        {"Complex.nodeOIDs", "Scalable nodes"}
    };
}
