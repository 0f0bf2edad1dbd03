/*
 * English display strings for the power management extension, selected by ResourceBundle.getBundle
 * for English locales. Its fourteen pairs match the base PowerMgmtResources key for key and value
 * for value, so a change to one needs the same change in the other, or English users and the
 * fallback will show different text.
 */
package com.ibm.sysmgt.powerapiserver;

import java.util.ListResourceBundle;

/**
 * List of resources containing translated strings
 *   for the Power Management extension.
 */

public class PowerMgmtResources_en extends ListResourceBundle
{

    /**
     * ListResourceBundle builds its lookup map from these pairs on first use; the static array is
     * shared, not copied.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Unlike the other locale classes here, this table includes RestartNow, so English lookups of
     * that key never reach the parent bundle.
     */
    private static final Object[][] contents =
    {
                        { "com.ibm.sysmgt.powerapi.Suspend",    "Suspend"                         },
                        { "com.ibm.sysmgt.powerapi.RestartNow",    "Restart Now"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOffNow",    "Power Off Now"                         },
                        { "com.ibm.sysmgt.powerapi.Resume",    "Resume"                         },
                        { "com.ibm.sysmgt.powerapi.Test",     "Power Test"                      },
                        { "com.ibm.sysmgt.powerapi.PowerOnHold",    "Power On Hold"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOn",    "Power On"                         },
                        { "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff",    "Shutdown and Power Off"    },
                        { "extension.name",            "Power API Support"                     },
                        { "extension.vendor",        "IBM"    },
                        { "com.ibm.sysmgt.powerapi.Restart",    "Restart"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOnRelease",    "Power On Release"               },
                        { "com.ibm.sysmgt.powerapi.ShutDown",    "Shutdown"                         },
                        { "com.ibm.sysmgt.powerapi.PowerMgmt",    "Power Management"                          }
    };
}
