/*
 * Korean display strings for the power management extension, selected by ResourceBundle.getBundle
 * for a Korean locale. Thirteen keys are present; RestartNow is absent, so its lookup continues to
 * the parent bundle and returns the base text instead of a Korean one.
 */
package com.ibm.sysmgt.powerapiserver;

import java.util.ListResourceBundle;

/**
 * List of resources containing translated strings
 *   for the Power Management extension.
 */

public class PowerMgmtResources_ko extends ListResourceBundle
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
     * The Korean text is written entirely as Unicode escape sequences, with ordinary spaces
     * between words. Javac converts the escapes before parsing, so the values do not depend on the
     * encoding the source file is saved in.
     */
    private static final Object[][] contents =
    {
                        { "com.ibm.sysmgt.powerapi.Suspend",    "\uc77c\uc2dc \uc911\ub2e8"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOffNow",    "\uc9c0\uae08 \uc804\uc6d0 \ub044\uae30"                         },
                        { "com.ibm.sysmgt.powerapi.Resume",    "\uc7ac\uac1c"                         },
                        { "com.ibm.sysmgt.powerapi.Test",     "\uc804\uc6d0 \ud14c\uc2a4\ud2b8"                      },
                        { "com.ibm.sysmgt.powerapi.PowerOnHold",    "\ubcf4\ub958 \uc0c1\ud0dc\ub85c \uc804\uc6d0 \ucf1c\uae30"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOn",    "\uc804\uc6d0 \ucf1c\uae30"                         },
                        { "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff",    "\uc2dc\uc2a4\ud15c \uc885\ub8cc \ubc0f \uc804\uc6d0 \ub044\uae30"    },
                        { "extension.name",            "\uc804\uc6d0 API \uc9c0\uc6d0"                     },
                        { "extension.vendor",        "IBM"    },
                        { "com.ibm.sysmgt.powerapi.Restart",    "\uc7ac\uc2dc\uc791"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOnRelease",    "\uc804\uc6d0 \ucf1c\uc9d0 \ub9b4\ub9ac\uc2a4"               },
                        { "com.ibm.sysmgt.powerapi.ShutDown",    "\uc2dc\uc2a4\ud15c \uc885\ub8cc"                         },
                        { "com.ibm.sysmgt.powerapi.PowerMgmt",    "\uc804\uc6d0 \uad00\ub9ac"                          }
    };
}
