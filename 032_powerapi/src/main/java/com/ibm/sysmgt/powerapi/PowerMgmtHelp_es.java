/*
 * Spanish resource bundle mapping the power_management key to its translated label, served through
 * getContents().
 */
package com.ibm.sysmgt.powerapi;

import java.util.ListResourceBundle;

/**
 * Power Mgmt help spanish bundle<br>
 */
public class PowerMgmtHelp_es extends ListResourceBundle {
    public Object[][] getContents()
    {
        return contents;
    }

    private static final Object[][] contents = {
            {"power_management","Gesti\u00f3n de alimentaci\u00f3n"}
    };
}
