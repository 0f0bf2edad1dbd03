/*
 * French display strings for the power management extension, selected by ResourceBundle.getBundle
 * for a French locale. Thirteen keys are present; RestartNow is absent, so its lookup continues to
 * the parent bundle and returns the base text.
 */
package com.ibm.sysmgt.powerapiserver;

import java.util.ListResourceBundle;

/**
 * List of resources containing translated strings
 *   for the Power Management extension.
 */

public class PowerMgmtResources_fr extends ListResourceBundle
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
     * Accented letters are Unicode escape sequences converted by javac. The backslash-quote in the
     * extension.name value is an ordinary string escape that yields the same apostrophe as the
     * plain ones, so both forms display alike.
     */
    private static final Object[][] contents =
    {
                        { "com.ibm.sysmgt.powerapi.Suspend",    "Interrompre"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOffNow",    "Mettre hors tension imm\u00e9diatement"                         },
                        { "com.ibm.sysmgt.powerapi.Resume",    "Reprendre"                         },
                        { "com.ibm.sysmgt.powerapi.Test",     "Test de l'alimentation"                      },
                        { "com.ibm.sysmgt.powerapi.PowerOnHold",    "Suspendre la mise sous tension"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOn",    "Mettre sous tension"                         },
                        { "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff",    "Arr\u00eater et mettre hors tension"    },
                        { "extension.name",            "Prise en charge de l'API d\'alimentation"                     },
                        { "extension.vendor",        "IBM"    },
                        { "com.ibm.sysmgt.powerapi.Restart",    "Red\u00e9marrer"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOnRelease",    "Lib\u00e9ration de la mise sous tension"               },
                        { "com.ibm.sysmgt.powerapi.ShutDown",    "Arr\u00eater"                         },
                        { "com.ibm.sysmgt.powerapi.PowerMgmt",    "Gestion de l'alimentation"                          }
    };
}
