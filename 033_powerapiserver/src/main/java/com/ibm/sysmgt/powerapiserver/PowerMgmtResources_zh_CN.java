/*
 * Simplified Chinese display strings for the power management extension, which getBundle picks for
 * a zh locale with country CN. No plain zh class exists here, so other Chinese locales skip this
 * one. RestartNow is absent and falls back to the base text.
 */
package com.ibm.sysmgt.powerapiserver;

import java.util.ListResourceBundle;

/**
 * List of resources containing translated strings
 *   for the Power Management extension.
 */

public class PowerMgmtResources_zh_CN extends ListResourceBundle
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
     * values differ from the zh_TW table, so the two classes must be edited separately.
     */
    private static final Object[][] contents =
    {
                        { "com.ibm.sysmgt.powerapi.Suspend",    "\u6682\u6302"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOffNow",    "\u73b0\u5728\u65ad\u7535"                         },
                        { "com.ibm.sysmgt.powerapi.Resume",    "\u6062\u590d"                         },
                        { "com.ibm.sysmgt.powerapi.Test",     "\u7535\u6e90\u6d4b\u8bd5"                      },
                        { "com.ibm.sysmgt.powerapi.PowerOnHold",    "\u52a0\u7535\u4fdd\u6301"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOn",    "\u52a0\u7535"                         },
                        { "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff",    "\u5173\u673a\u548c\u65ad\u7535"    },
                        { "extension.name",            "\u7535\u6e90 API \u652f\u6301"                     },
                        { "extension.vendor",        "IBM"    },
                        { "com.ibm.sysmgt.powerapi.Restart",    "\u91cd\u65b0\u542f\u52a8"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOnRelease",    "\u52a0\u7535\u91ca\u653e"               },
                        { "com.ibm.sysmgt.powerapi.ShutDown",    "\u5173\u673a"                         },
                        { "com.ibm.sysmgt.powerapi.PowerMgmt",    "\u7535\u6e90\u7ba1\u7406"                          }
    };
}
