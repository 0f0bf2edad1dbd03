/*
 * Supplies Spanish text for the `lstask` and `runtask` command-line commands: usage summaries,
 * man-page sections, error messages and a success message, each stored under a dotted key. The
 * class extends `ListResourceBundle`, whose lookup machinery calls `getContents` to read the
 * static key/value table and answers later `getString` or `getObject` requests from it. Keys are
 * grouped by prefix: `usage.*` for short help and usage errors, `manpage.*` for full help,
 * `exec.*` for runtime errors and `msg.*` for normal output. Several values carry `{0}` or `{1}`
 * placeholders in `java.text.MessageFormat` syntax, so the caller supplies the inserted values.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The `_es` suffix on the class name is what lets `ResourceBundle.getBundle` pick this class for
 * Spanish locales. For a locale of Spanish in Spain, it tries the `_es_ES` class first and then
 * this one. Keys missing here are looked up in the parent bundle, the base name without a suffix,
 * if one exists. `getBundle` builds the instance through reflection, so the class must stay public
 * with a public no-argument constructor. The implicit default constructor meets that need,
 * provided no other constructor is added.
 */
public class CLITaskBundleNLS_es extends ListResourceBundle {
    /**
     * `ListResourceBundle` declares `getContents` as protected, and Java allows an override to
     * widen access to public. Changing the visibility does not affect how the bundle machinery
     * calls the method.
     */
    @Override
    public Object[][] getContents() {
      // Returns the shared static table itself rather than building a new array on each call.
      // `ListResourceBundle` reads it when it first needs a lookup and copies each pair into its
      // own hash map. Because lookups go through that map, the order of rows has no effect on
      // which text is found.
      return (contents);
    }

    /**
     * Each row must hold exactly two elements: a non-null `String` key, then a non-null value.
     * `ListResourceBundle` throws `NullPointerException` if either is null, and a
     * `ClassCastException` if the key is not a `String`, when it builds its map. If a key appeared
     * twice, the later row would replace the earlier one in that map. Longer help is split over
     * several keys, such as `header`/`trailer` and `.1`/`.2`, so callers join the pieces in their
     * own order. Where a value is formatted with `MessageFormat`, text quoted with single quotes
     * is printed literally rather than treated as a placeholder. For example, `'{'Sys1, 0x1A'}'`
     * prints as `{Sys1, 0x1A}`. In `manpage.option.wait`, all three `{0}` markers receive the same
     * argument. The exit-status numbers in the trailers are plain text only and set no codes.
     * Editing them changes the help output but not the status a command returns.
     */
    private static final Object[][] contents = {

{"usage.err.OnlyOneOperand",
"Error de utilización: El mandato sólo adapta un único operando.\n" +
 "Utilice la opción --help para obtener más información.\n"
},
{"usage.display.lstask",
"\n" +
"Uso: dircli lstask [-h | --help] [-L idioma]\n\n" +
"dircli lstask [-L idioma] [-v] [-p | [-i][-o]]\n" +
"-s subtarea\n" +
"[-e ID [-w serie |-N lista |-f archivo | [-n] lista] [-t tipo]" +
"\n\n" +
"dircli lstask [-L idioma] [-v] [-p | [-o] [-i]] [-l]\n" +
"[-f archivo | [-T] lista]]\n\n" +
"dircli lstask [-L idioma] [-v] [-E] [-o] [-i]\n" +
"\n" +
"-E | --executable\n" +
"Lista tareas no interactivas que pueden planificarse\n" +
"-e | --exec ID\n" +
"Especifica un ID de ejecución\n" +
"-f | --file archivo\n" +
"Selecciona como destino los objetos gestionados especificados\n" +
"en un archivo o redireccionamiento de entrada estándar\n" +
"-h | -?\n" +
"Lista la ayuda resumida\n" +
"--help\n" +
"Lista la ayuda completa (equivalente a una página man)\n" +
"-i | --id\n" +
"Lista el ID de serie de tareas detrás del nombre de tareas\n" +
"-L | --lang idioma\n" +
"Especifica el entorno local bajo el que se ejecuta el mandato\n" +
"-l | --long\n" +
"Visualiza la información de tareas en formato largo\n" +
"-N | --groups lista\n" +
"Selecciona como destino los grupos especificados en una lista separada por comas de\n" +
"nombres de grupos o ID\n" +
"-n | --names lista\n" +
"Selecciona como destino los objetos gestionados especificados en una lista separada por comas\n" +
"de nombres de objetos gestionados o ID\n" +
"-o | --oid\n" +
"Especifica que se visualice el ID de objeto además de\n" +
"otras informaciones\n" +
"-p | --pipe\n" +
"Especifica que sólo se visualice el ID de objeto\n" +
"-s | --subtask subtarea\n" +
"Selecciona como destino una tarea especificando un ID de subtarea, serie de ID de tarea,\n" +
"serie de ID de subtarea o nombre de subtarea\n" +
"-T | --tasks lista\n" +
"Selecciona como destino una lista de tareas separada por comas\n" +
"-t | --type tipo\n" +
"Filtra los objetos gestionados seleccionados como destino para seleccionar únicamente\n" +
"un tipo específico de objeto gestionado\n" +
"-v | --verbose\n" +
"Escribe mensajes detallados en salida estándar\n" +
"-w | --where serie\n" +
"Selecciona como destino los objetos gestionados basados en atributos de objetos gestionados\n" +
"especificados en una sentencia select\n"
},
{"usage.err.NoSubtask",
"Error de utilización: No se ha especificado una subtarea.\n" +
 "Utilice la opción --help para obtener más información.\n"
},
{"manpage.option.option",
"\n" +
"Opciones:"},
{"usage.err.InteractSubtaskNoActivations",
"Error de utilización: Las subtareas interactivas no tienen ID de ejecución.\n" +
 "Utilice la opción --help para obtener más información.\n"
},
{"manpage.option.subtask.2",
"\n" +
"o  ID de objeto de trabajo exclusivo. Debe especificarse en\n" +
"formato hexadecimal y puede aplicarse sólo a las subtareas no interactivas.\n" +
"(Las subtareas interactivas tienen un ID de trabajo de 0x0.)\n" +
"o  Serie de ID de tarea exclusiva. Adopta el formato siguiente:\n" +
"serie_id_tarea/serie_id_subtarea.\n" +
"La serie de ID de tarea debe comenzar por un signo de tanto por ciento (%),\n" +
"por ejemplo, %bluelight.ON/ BlueLight_ON. serie_id_tarea\n" +
"y serie_id_subtarea pueden ser iguales; si es así, deben\n" +
"especificarse ambas.\n" +
"o  Serie de ID de subtarea. No es necesario que las series de ID de subtarea sean exclusivas.\n" +
"La serie de ID de subtarea debe comenzar por un signo de tanto por ciento\n" +
"(%).\n" +
"o  Nombre de subtarea. Los nombres de subtarea son específicos de entorno local\n" +
"y es posible que no existan para cada una de las subtareas.\n" +
"\n" +
"Se visualiza un error de ejecución si el valor de subtarea especificado\n" +
"no se puede utilizar para identificar de modo exclusivo la subtarea. Utilice\n" +
"la opción verbose para listar los identificadores de subtarea exclusivos.\n"
},
{"manpage.option.subtask.1",
"\n" +
"-s | --subtask sub_tarea\n" +
"Especifica una subtarea específica. sub_tarea es una de las\n" +
"siguientes:"
},
{"manpage.option.names.1",
"\n" +
"-n | --names lista\n" +
"Selecciona como destino los objetos gestionados para los que se\n" +
"visualiza el estado de ejecución para una subtarea específica.\n"
},
{"manpage.option.groups.run.1",
"\n" +
"-N | --groups lista\n" +
"Selecciona como destino los grupos en los que se ejecuta la subtarea.\n"
},
{"manpage.option.id",
"\n" +
"-i | --id\n" +
"Lista la tarea exclusiva o serie de ID de subtarea.\n"
},
{"manpage.runtask.header",
"\n" +
"Mandato runtask\n" +
"\n" +
"Finalidad:\n" +
"runtask - ejecuta una subtarea no interactiva\n" +
"\n" +
"Sinopsis:\n" +
"dircli runtask [-h | --help] [-L idioma]\n\n" +
"dircli runtask [-L idioma] [-v] [-t tipo] [-W segundos]\n" +
"{-a | -w serie | -n lista | -N lista | -f archivo}\n" +
"<subtarea>\n" +
"\n" +
"Descripción:\n" +
"Ejecuta una tarea no interactiva en los objetos gestionados\n" +
"seleccionados como destino.\n" +
"\n" +
"Operandos:\n" +
"<subtask>\n\n" +
"La subtarea se puede especificar utilizando uno de los formatos siguientes:\n" +
"o  ID de objeto de trabajo exclusivo. Debe especificarse en\n" +
"formato hexadecimal y puede aplicarse sólo a las subtareas no interactivas.\n" +
"(Las subtareas interactivas tienen un ID de trabajo de 0x0.)\n" +
"o  Serie de ID de tarea exclusiva. Adopta el formato siguiente:\n" +
"serie_id_tarea/serie_id_subtarea.\n" +
"La serie de ID de tarea debe comenzar por un signo de tanto por ciento (%),\n" +
"por ejemplo, %bluelight.ON/ BlueLight_ON. serie_id_tarea\n" +
"y serie_id_subtarea pueden ser iguales; si es así, deben\n" +
"especificarse ambas.\n" +
"o  Serie de ID de subtarea. No es necesario que las series de ID de subtarea sean exclusivas.\n" +
"La serie de ID de subtarea debe comenzar por un signo de tanto por ciento\n" +
"(%).\n" +
"o  Nombre de subtarea. Los nombres de subtarea son específicos de entorno local\n" +
"y es posible que no existan para cada una de las subtareas.\n" +
"\n" +
"Se visualiza un error de ejecución si el valor de subtarea especificado\n" +
"no se puede utilizar para identificar de modo exclusivo la subtarea. Utilice\n" +
"la opción verbose para listar los identificadores de subtarea exclusivos.\n"
},
{"manpage.option.oid",
"\n" +
"-o | --oid\n" +
"Lista los ID de objeto para las tareas y objetos gestionados y los\n" +
"ID de trabajo para las subtareas. Un ID de trabajo de 0x0 indica una\n" +
"subtarea interactiva.\n"
},
{"exec.err.NoActivationsFound",
"Error de ejecución: No se ha encontrado registros de ejecución para la subtarea siguiente: {0}\n"
},
{"manpage.runtask.trailer",
"\n" +
"Estado de salida:\n" +
"0  = La operación de gestión de alimentación se ha iniciado satisfactoriamente.\n" +
"1  = Se ha producido un error de uso.\n" +
"10 = No se ha encontrado el archivo.\n" +
"20 = No se ha encontrado un objeto gestionado.\n" +
"21 = No se ha encontrado un grupo.\n" +
"25 = Se ha producido un error de formato de número.\n" +
"26 = Se ha especificado un tipo de objeto no válido.\n" +
"50 = No se ha encontrado una subtarea.\n" +
"51 = Una subtarea no era exclusiva.\n" +
"52 = La subtarea es interactiva.\n" +
"53 = La subtarea ha fallado. Uno o más objetos estaban bloqueados.\n" +
"54 = La tarea no se ha podido iniciar.\n" +
"\n" +
"Ejemplos:\n" +
"1. El mandato siguiente ejecuta la subtarea con serie de ID \"%bluelight_ON\"\n" +
"en el objeto gestionado llamado \"websvr\":\n" +
"dircli runtask -n websvr %bluelight_ON\n"
},
{"msg.RuntaskSuccess",
"ID de ejecución = {0}\n"
},
{"manpage.option.execid",
"\n" +
"-e | --exec ID\n" +
"Lista el estado de ejecución para las subtareas y\n" +
"objetos gestionados especificados.\n"
},
{"exec.err.ActivationNotFound",
"Error de ejecución: No se ha encontrado la ejecución {0} para la subtarea siguiente: {1}\n"
},
{"manpage.option.all",
"\n" +
"-a | --all\n" +
"Ejecuta la subtarea en todos los objetos gestionados.\n"
},
{"exec.err.NoValidTargets",
"Error de ejecución: No se han especificado destinos válidos.\n"
},
{"exec.err.RunTaskUnsup",
"Error de ejecución: El siguiente objeto gestionado no está soportado: {0}.\n"
},
{"manpage.option.groups.ls.1",
"\n" +
"-N | --groups lista\n" +
"Selecciona como destino los grupos para los que se visualiza\n" +
"el estado de ejecución para una subtarea específica.\n"
},
{"manpage.option.tasklist",
"\n" +
"-T | --tasks lista\n" +
"Selecciona como destino las tareas para las que se visualiza la información\n" +
"de estado de subtarea. lista es una lista separada por comas de nombres de tareas,\n" +
"ID de objetos de tareas exclusivos (OID) o ID de serie de tareas exclusivas. Tenga\n" +
"en cuenta lo siguiente:\n" +
"o  Los valores de ID de objeto (OID) deben especificarse en\n" +
"formato hexadecimal.\n" +
"o  Si un nombre contiene un espacio, encierre el nombre entre\n" +
"comillas. Si un nombre contiene una coma, sitúe una barra\n" +
"inclinada invertida (\\) como prefijo de la misma.\n" +
"o  Los ID de serie deben ir precedidos por un signo de tanto por ciento (%).\n"
},
{"usage.err.SubtaskNotTargeted",
"Error de utilización: La subtarea no puede seleccionarse como destino frente a los objetos especificados.\n"
},
{"exec.err.RunTaskFailed",
"Error de ejecución: La subtarea no se puede ejecutar.\n"
},
{"manpage.option.executable",
"\n" +
"-E | --executable\n" +
"Lista las subtareas no interactivas que pueden planificarse. Esta\n" +
"salida puede ser la entrada para el mandato runtask.\n"
},
{"manpage.option.wait",
"\n" +
"-W | --wait segundos\n" +
"Establece el número de segundos que {0} espera antes de listar el\n" +
"resultado de la ejecución. Si segundos se establece por\n" +
"ejemplo en 15, {0} esperará 15 segundos antes de listar los\n" +
"resultados. Los resultados se visualizarán aunque la tarea no se\n" +
"haya completado todavía. Si segundos se establece en 0, {0}\n" +
"esperará de modo indefinido antes de listar los resultados.\n"
},
{"exec.err.SubtaskInteractive",
"Error de ejecución: No puede ejecutarse la subtarea siguiente en la línea de mandatos: {0}\n"
},
{"usage.display.runtask",
"\n" +
"Uso: dircli runtask [-h | --help] [-L idioma]\n\n" +
"dircli runtask [-L idioma] [-v] [-t tipo] [-W segundos]\n" +
"{-a | -w serie | -N lista | -f archivo | -n lista}\n" +
"<subtask>\n\n" +
"-a | --all\n" +
"Ejecuta la subtarea en todos los objetos gestionados \n" +
"-f | --file archivo\n" +
"Selecciona como destino los objetos gestionados especificados\n" +
"en un archivo o redireccionamiento de entrada estándar\n" +
"-h | -?\n" +
"Lista la ayuda resumida\n" +
"--help\n" +
"Lista la ayuda completa (equivalente a una página man)\n" +
"-L | --lang idioma\n" +
"Especifica el entorno local bajo el que se ejecuta el mandato\n" +
"-N | --groups lista\n" +
"Selecciona como destino los grupos especificados en una lista separada por comas\n" +
"de nombres de grupos o ID\n" +
"-n | --names lista\n" +
"Selecciona como destino los objetos gestionados especificados en una lista separada por comas\n" +
"de nombres de objetos gestionados o ID\n" +
"-t | --type tipo\n" +
"Filtra los objetos gestionados seleccionados como destino para seleccionar sólo un\n" +
"tipo específico de objeto gestionado.\n" +
"-v | --verbose\n" +
"Escribe mensajes detallados en salida estándar\n" +
"-W | --wait segundos\n" +
"Especifica el número de segundos que {0} espera antes de\n" +
"visualizar los resultados de la ejecución\n" +
"-w | --where serie\n" +
"Selecciona como destino los objetos gestionados basados en atributos de objetos gestionados\n" +
"especificados en una sentencia select\n" +
"<subtarea>\n" +
"Especifica la subtarea que se ejecuta\n"
},
{"manpage.lstask.trailer",
"\n" +
"Estado de salida:\n" +
"0  = Las tareas se han listado satisfactoriamente.\n" +
"1  = Se ha producido un error de uso.\n" +
"10 = No se ha encontrado el archivo.\n" +
"20 = No se ha encontrado un objeto gestionado.\n" +
"22 = No se ha encontrado una tarea.\n" +
"25 = Se ha producido un error de formato de número.\n" +
"50 = No se ha encontrado una subtarea.\n" +
"51 = Una subtarea no es exclusiva.\n" +
"53 = No se ha encontrado el ID de ejecución.\n" +
"\n" +
"Ejemplos:\n" +
"1. El mandato siguiente lista todas las tareas {0}:\n\n" +
"dircli lstask\n\n" +
"La salida se parecerá a la siguiente: \n\n" +
"BladeCenter Assistant/BladeCenter Configuration Manager\n" +
"Inventory\n" +
"Power Management/Shutdown\n" +
"Power Management/Power On\n" +
"... \n\n" +
"2. El mandato siguiente lista el ID de tarea para la tarea denominada\n" +
"\"BladeCenter Assistant/BladeCenter Configuration Manager\":\n\n" +
"dircli lstask -oT \"BladeCenter Assistant/BladeCenter\n" +
"Configuration Manager\"\n\n" +
"La salida se parecerá a la siguiente\n\n" +
"BladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n\n" +
"3. Los mandatos siguientes listan información en formato largo para\n" +
"la tarea con ID \"0x40\":\n\n" +
"dircli lstask -olT 0x40\n\n" +
"La salida se parecerá a la siguiente:\n\n" +
"Power management/ShutDown, 0x40:\n" +
"ST.1.name = Power Management/ShutDown, 0x4A\n" +
"ST.1.targeted = true\n" +
"ST.1.interactive = false\n" +
"ST.1.exec.1.stat = Active\n" +
"ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
"ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
"ST.1.exec.2.stat = Complete\n" +
"ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
"ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n\n" +
"Tenga en cuenta que el nombre de tarea y subtarea son iguales en este ejemplo.\n\n" +
"4. El mandato siguiente lista el estado de ejecución de trabajo para la subtarea\n" +
"asociada con la serie de ID de tarea \"%com.ibm.sysmgt.powerapi.ShutDown\":\n\n" +
"dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n\n" +
"La salida se parecerá a la siguiente:\n\n" +
"Power management/ShutDown, 0x4A:\n" +
"ST.targeted = true\n" +
"ST.interactive = false\n" +
"ST.1.exec.1.stat = Active\n" +
"ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
"ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
"ST.1.exec.2.stat = Complete\n" +
"ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
"ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n\n" +
"5. El mandato siguiente lista el estado de ejecución de trabajo asociado\n" +
"con el ID de trabajo \"0x15\" y la ejecución \"1\":\n\n" +
"dircli lstask -s 0x15 -e 1\n\n" +
"La salida se parecerá a la siguiente:\n\n" +
"ST.1.exec.1.stat = Active\n" +
"ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
"ST.1.exec.1.stat.client.1 = Sys2, Failed\n\n" +
"6. El mandato siguiente lista el estado de ejecución de trabajo asociado\n" +
"con la serie de ID de tarea \"%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.\n" +
"sysmgt.powerapi.PowerOn\" y ejecución \"1\":\n\n" +
"dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n" +
"sysmgt.powerapi.PowerOn -e 1\n\n" +
"La salida se parecerá a la siguiente:\n\n" +
"ST.1.exec.1.stat = Active\n" +
"ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
"ST.1.exec.1.stat.client.1 = Sys2, Failed\n\n" +
"Tenga en cuenta que la serie de ID de tareas y la serie de ID de subtareas son iguales.\n" +
"Este mandato produce los mismos resultados que en el ejemplo 5.\n\n" +
"7. El mandato siguiente lista el estado de ejecución de trabajo específico para\n" +
"la subtarea asociada con la serie de ID \"%com.ibm.sysmgt.powerapi.\n" +
"ShutDown\", ID de ejecución \"1,\" y el objeto gestionado llamado\n" +
"\"Sys1\":\n\n" +
"dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n" +
"-n Sys1\n\n" +
"La salida se parecerá a la siguiente: \n\n" +
"Sys1, Pending\n"
},
{"manpage.option.long",
"\n" +
"-l | --long\n" +
"Lista la información de tarea y subtarea en formato largo.\n" +
"Se visualiza la información siguiente:\n" +
"o  Nombre de tarea\n" +
"o  Nombre de subtarea\n" +
"o  Distintivo de selección como destino de subtarea\n" +
"o  Distintivo interactivo de subtarea\n" +
"o  Estado de ejecución de subtarea\n\n" +
"No es necesario que el nombre de subtarea sea exclusivo. No se visualiza\n" +
"ningún resultado de ejecución para las subtareas interactivas.\n"
},
{"manpage.option.pipe",
"\n" +
"-p | --pipe\n" +
"Lista únicamente los ID de objeto para las tareas y objetos\n" +
"gestionados y los ID de trabajo para las subtareas.\n"
},
{"manpage.lstask.header",
"\n" +
"Mandato lstask\n" +
"\n" +
"Finalidad:\n" +
"lstask - lista las tareas de {0}\n" +
"\n" +
"Sinopsis:\n" +
"dircli lstask [-h | --help] [-L idioma]\n\n" +
"dircli lstask [-L idioma] [-v] [-p | [-i][-o]]\n" +
"-s subtarea\n" +
"[-e ID [-t tipo |-w serie |-N lista |-f archivo | [-n] lista]]\n\n" +
"dircli lstask [-L idioma] [-v] [-p | [-i][-o]] [-l]\n" +
"[-f archivo | [-T] lista]]\n\n" +
"dircli lstask [-L idioma] [-v] [-E] [-o] [-i]\n" +
"\n" +
"Descripción:\n" +
"El mandato lstask lista las tareas definidas en {0}. \n" +
"\n" +
"Si no se ha seleccionado como destino ninguna tarea concreta, el\n" +
"mandato lstask listará todas las tareas {0}.\n" +
"\n" +
"Si no se especifica ninguna opción de visualización, sólo se visualiza el\n" +
"nombre de tarea. No es necesario que el nombre de tarea sea exclusivo. Use las opciones -o | --oid\n" +
"o -i | --id para listar identificadores exclusivos.\n" +
"\n" +
"Operandos:\n" +
"El mandato lstask adopta opcionalmente una lista de tareas como operando.\n" +
"La lista de tareas puede ir asimismo precedida por la opción -T | --tasks.\n" +
"\n" +
"Opciones:"}
    };
}
