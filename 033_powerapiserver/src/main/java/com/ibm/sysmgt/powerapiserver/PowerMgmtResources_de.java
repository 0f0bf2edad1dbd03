/*
 * German display strings for the power management extension, selected by ResourceBundle.getBundle
 * for a German locale. It has thirteen of the base bundle's fourteen keys; a lookup of RestartNow,
 * which is absent, continues to the parent bundle and returns the base text.
 */
package com.ibm.sysmgt.powerapiserver;

import java.util.ListResourceBundle;

/**
 * List of resources containing translated strings
 *   for the Power Management extension.
 */

public class PowerMgmtResources_de extends ListResourceBundle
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
     * Umlauts are written as Unicode escape sequences, which javac turns into characters before
     * parsing, so the source file's encoding does not change the text.
     */
    private static final Object[][] contents =
    {
                        { "com.ibm.sysmgt.powerapi.Suspend",    "Aussetzen"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOffNow",    "Jetzt ausschalten"                         },
                        { "com.ibm.sysmgt.powerapi.Resume",    "Wieder aufnehmen"                         },
                        { "com.ibm.sysmgt.powerapi.Test",     "Stromversorgungstest"                      },
                        { "com.ibm.sysmgt.powerapi.PowerOnHold",    "Anhalten"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOn",    "Einschalten"                         },
                        { "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff",    "Herunterfahren und Ausschalten"    },
                        { "extension.name",            "Unterst\u00fctzung f\u00fcr API f\u00fcr Stromversorgung"                     },
                        { "extension.vendor",        "IBM"    },
                        { "com.ibm.sysmgt.powerapi.Restart",    "Neustart"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOnRelease",    "Freigeben"               },
                        { "com.ibm.sysmgt.powerapi.ShutDown",    "Systemabschluss"                         },
                        { "com.ibm.sysmgt.powerapi.PowerMgmt",    "Stromverbrauchssteuerung"                          }
    };
}
