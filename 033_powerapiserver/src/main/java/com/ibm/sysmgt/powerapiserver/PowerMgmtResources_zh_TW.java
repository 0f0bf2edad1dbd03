/*
 * Traditional Chinese display strings for the power management extension, which getBundle picks
 * for a zh locale with country TW. It is separate from zh_CN and has no shared zh parent here.
 * RestartNow is absent, so its lookup returns the base text.
 */
package com.ibm.sysmgt.powerapiserver;

import java.util.ListResourceBundle;

/**
 * List of resources containing translated strings
 *   for the Power Management extension.
 */

public class PowerMgmtResources_zh_TW extends ListResourceBundle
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
     * The text is written as Unicode escape sequences, which javac converts before parsing. These
     * values differ from the zh_CN table, so the two classes must be edited separately.
     */
    private static final Object[][] contents =
    {
                        { "com.ibm.sysmgt.powerapi.Suspend",    "\u66ab\u505c"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOffNow",    "\u7acb\u5373\u95dc\u9589\u96fb\u6e90"                         },
                        { "com.ibm.sysmgt.powerapi.Resume",    "\u56de\u5fa9"                         },
                        { "com.ibm.sysmgt.powerapi.Test",     "\u96fb\u6e90\u6e2c\u8a66"                      },
                        { "com.ibm.sysmgt.powerapi.PowerOnHold",    "\u958b\u555f\u96fb\u6e90\u4fdd\u7559"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOn",    "\u958b\u555f\u96fb\u6e90"                         },
                        { "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff",    "\u95dc\u6a5f\u4e26\u95dc\u9589\u96fb\u6e90"    },
                        { "extension.name",            "\u96fb\u6e90 API \u652f\u63f4"                     },
                        { "extension.vendor",        "IBM"    },
                        { "com.ibm.sysmgt.powerapi.Restart",    "\u91cd\u65b0\u555f\u52d5"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOnRelease",    "\u958b\u555f\u96fb\u6e90\u89e3\u9664"               },
                        { "com.ibm.sysmgt.powerapi.ShutDown",    "\u95dc\u6a5f"                         },
                        { "com.ibm.sysmgt.powerapi.PowerMgmt",    "\u96fb\u6e90\u7ba1\u7406"                          }
    };
}
