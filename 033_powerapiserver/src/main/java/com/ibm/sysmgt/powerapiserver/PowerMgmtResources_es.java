/*
 * Spanish display strings for the power management extension, selected by ResourceBundle.getBundle
 * for a Spanish locale. Thirteen keys are present; RestartNow is absent, so its lookup continues
 * to the parent bundle and returns the base text.
 */
package com.ibm.sysmgt.powerapiserver;

import java.util.ListResourceBundle;

/**
 * List of resources containing translated strings
 *   for the Power Management extension.
 */

public class PowerMgmtResources_es extends ListResourceBundle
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
     * Accented letters are written as Unicode escape sequences, which javac converts before
     * parsing, so the result does not depend on the source file encoding. Key order does not
     * matter, because lookups go through a map.
     */
    private static final Object[][] contents =
    {
                        { "com.ibm.sysmgt.powerapi.Suspend",    "Suspender"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOffNow",    "Apagar ahora"                         },
                        { "com.ibm.sysmgt.powerapi.Resume",    "Reanudar"                         },
                        { "com.ibm.sysmgt.powerapi.Test",     "Prueba de alimentaci\u00f3n"                      },
                        { "com.ibm.sysmgt.powerapi.PowerOnHold",    "Mantener pulsado encendido"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOn",    "Encender"                         },
                        { "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff",    "Concluir y apagar"    },
                        { "extension.name",            "Soporte de la API de alimentaci\u00f3n"                     },
                        { "extension.vendor",        "IBM"    },
                        { "com.ibm.sysmgt.powerapi.Restart",    "Reiniciar"                         },
                        { "com.ibm.sysmgt.powerapi.PowerOnRelease",    "Liberar encendido"               },
                        { "com.ibm.sysmgt.powerapi.ShutDown",    "Concluir"                         },
                        { "com.ibm.sysmgt.powerapi.PowerMgmt",    "Gesti\u00f3n de alimentaci\u00f3n"                          }
    };
}
