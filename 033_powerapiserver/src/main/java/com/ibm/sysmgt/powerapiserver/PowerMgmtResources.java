/*
 * Supplies the fallback display strings for the power management extension.
 * ResourceBundle.getBundle uses this class when no locale-specific class matches, and it is the
 * parent that locale classes fall back to for keys they lack. Keys beginning
 * com.ibm.sysmgt.powerapi. are the same task IDs that PowerMgmtServerExtension checks and creates,
 * so each task's label is looked up by its ID.
 */
package com.ibm.sysmgt.powerapiserver;

import java.util.ListResourceBundle;

/**
 * List of resources containing translated strings
 *   for the Power Management extension.
 * This is the default message bundle.
 */

public class PowerMgmtResources extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this on first lookup and builds its key map from the pairs; the
     * shared static array itself is returned.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key/value pair, and a null in either makes the bundle fail to load. Of the
     * locale classes here, only _en also defines RestartNow, so the others show this text for it.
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
