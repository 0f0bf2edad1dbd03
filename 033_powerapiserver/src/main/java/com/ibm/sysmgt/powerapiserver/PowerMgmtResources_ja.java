/*
 * Japanese display strings for the power management extension, selected by
 * ResourceBundle.getBundle for a Japanese locale. Thirteen keys are present; RestartNow is absent,
 * so its lookup continues to the parent bundle and returns the base text instead of a Japanese
 * one.
 */
package com.ibm.sysmgt.powerapiserver;

import java.util.ListResourceBundle;

/**
 * List of resources containing translated strings
 *   for the Power Management extension.
 */

public class PowerMgmtResources_ja extends ListResourceBundle
{

    /**
     * ListResourceBundle builds its lookup map from these pairs on first use; every instance
     * shares the one static array.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every non-ASCII character is a Unicode escape sequence, which javac converts before parsing,
     * so the text survives any source encoding. Only the ASCII parts, such as API in
     * extension.name and the vendor value, appear literally.
     */
    private static final Object[][] contents =
    {
                        { "com.ibm.sysmgt.powerapi.Suspend",    "\u4e2d\u65ad"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOffNow",    "\u4eca\u3059\u3050\u96fb\u6e90\u30aa\u30d5"                         },
                        { "com.ibm.sysmgt.powerapi.Resume",    "\u518d\u958b"                         },
                        { "com.ibm.sysmgt.powerapi.Test",     "\u96fb\u6e90\u30c6\u30b9\u30c8"                      },
                        { "com.ibm.sysmgt.powerapi.PowerOnHold",    "\u96fb\u6e90\u30aa\u30f3\u4fdd\u7559"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOn",    "\u96fb\u6e90\u30aa\u30f3"                         },
                        { "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff",    "\u906e\u65ad\u304a\u3088\u3073\u96fb\u6e90\u30aa\u30d5"    },
                        { "extension.name",            "\u96fb\u6e90 API \u30b5\u30dd\u30fc\u30c8"                     },
                        { "extension.vendor",        "IBM"    },
                        { "com.ibm.sysmgt.powerapi.Restart",    "\u518d\u59cb\u52d5"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOnRelease",    "\u96fb\u6e90\u30aa\u30f3\u89e3\u653e"               },
                        { "com.ibm.sysmgt.powerapi.ShutDown",    "\u906e\u65ad"                         },
                        { "com.ibm.sysmgt.powerapi.PowerMgmt",    "\u96fb\u6e90\u7ba1\u7406"                          }
    };
}
