/*
 * Supplies the Spanish text for the command-line tool's shared usage errors, execution errors and
 * warnings, option man-page sections, prompts and the lsbundle help, each looked up by a dotted
 * string key. The class holds no logic of its own: ResourceBundle.getBundle selects it for a
 * Spanish locale, and ListResourceBundle calls getContents to read the key and value pairs into
 * its lookup table. A key missing from this table falls through to the parent bundle in the usual
 * ResourceBundle chain. Many values carry placeholders {0} and {1}, which the caller must fill in
 * before the text is shown.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name is what lets ResourceBundle.getBundle choose this class for
 * Spanish locales, so renaming it or moving it out of this package breaks that match. Only the key
 * and value pairs that getContents returns define the bundle's messages.
 */
public class CLICommonNLS_es extends ListResourceBundle
{
   /**
    * Returns the shared static array itself rather than a copy, so every call hands back the same
    * rows. ListResourceBundle reads these rows when it builds its lookup map, which means a change
    * to the array made after that first read is not seen by later lookups.
    */
   public Object[][] getContents() { return contents; }

   /**
    * Each row is a two-element pair of a String key and its String message, and the order of the
    * rows has no effect on lookup. Keys must be unique, because ListResourceBundle puts every row
    * into a hash map and a repeated key silently replaces the earlier text. A null key or value
    * makes ListResourceBundle throw NullPointerException when it builds that map. Most messages
    * end in a newline, but the two msg.prompt entries do not, so typed input follows the prompt on
    * the same line. In the Java source, "\\" yields a single backslash in the text the user sees.
    */
   private static final Object[][] contents = {

      {"manpage.option.verbose",
         "\n" +
         "-v | --verbose\n" +
         "Graba mensajes detallados en la salida estándar.\n"},

      {"usage.err.SelstrSpaceNoQuotes",
         "Error de uso: Una serie que contiene espacios no estaba encerrada entre comillas simples: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.OptsNotWithOpts",
         "Error de uso: Las opciones {0} no pueden utilizarse con las opciones siguientes: {1}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.OptsNotWithoutOpts",
         "Error de uso: Las opciones {0} requieren las opciones siguientes: {1}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"exec.err.CommaString",
         "Error de ejecución: Debe utilizarse un carácter de barra inclinada invertida para escapar de las comas del objeto destino.\n"},

      {"usage.err.SelstrAttrWithSpace",
         "Error de uso: La serie de select contiene una palabra clave de atributo con uno o más espacios: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.InvalidTrailingOperands",
         "Error de uso: Se ha especificado una opción después del operando.\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"exec.err.WaitCompletion",
         "Error de ejecución: Se ha excedido el tiempo de espera de la operación.\n"},

      {"usage.err.NoValueGivenToOption",
         "Error de uso: La opción siguiente requiere un argumento: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"manpage.option.names.3",
         "\n" +
         "También puede utilizar la opción -t | --type para seguir filtrando los\n" +
         "objetos gestionados seleccionados como destino.\n"},

      {"manpage.option.names.2",
         "\n" +
         "list debe ser una lista separada por comas de nombres de objetos gestionados\n" +
         "o de ID de objetos exclusivos.\n" +
         "\n" +
         "Si el nombre de objeto gestionado contiene una coma, sitúe una barra inclinada invertida (\\)\n" +
         "como prefijo para la misma. Si el nombre de objeto gestionado contiene espacios,\n" +
         "encierre el nombre entre comillas. No es necesario que los nombres de objetos\n" +
         "gestionados sean exclusivos. Puede utilizar la opción\n" +
         "--verbose para generar mensajes de aviso cuando un mandato smcli selecciona\n" +
         "como destino varios objetos gestionados con el mismo nombre. Para seleccionar como destino un objeto\n" +
         "gestionado que tenga un nombre no exclusivo, identifique el objeto gestionado especificando\n" +
         "el ID de objeto exclusivo.\n" +
         "\n" +
         "Los ID de objetos exclusivos deben especificarse en formato hexadecimal.\n" +
         "Para recuperar los ID de objeto, debe ejecutar el mandato smcli lsmo -o.\n"},

      {"manpage.option.names.1",
         "\n" +
         "-n | --names list\n" +
         "Selecciona como destino los objetos gestionados especificados en una lista.\n"},

      {"exec.err.GRPNotFound",
         "Error de ejecución: No se ha encontrado el grupo siguiente: {0}\n"},
	
      {"usage.err.OptNotWithOpts",
         "Error de uso: La opción {0} no puede utilizarse con las opciones siguientes: {1}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.MissingReqOpt",
         "Error de uso: El mandato requiere la opción siguiente: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"exec.err.MONotFound",
         "Error de ejecución: No se ha encontrado el siguiente objeto gestionado: {0}\n"},

      {"exec.err.SubtaskNotUniqueV",
         "El siguiente ID de serie de subtarea es exclusivo: {0}\n"},

      {"usage.err.ObjTypeNotFound",
         "Error de uso: No se ha encontrado el tipo de objeto siguiente: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"exec.err.GenFailure",
         "Error de ejecución: La operación ha fallado.\n"},

      {"exec.err.SubtaskNotUnique",
         "Error de ejecución: La subtarea siguiente no es exclusiva: {0}\n"},

      {"manpage.option.file",
         "\n" +
         "-f | --file archivo\n" +
		 "Selecciona como destino los objetos especificados en un archivo\n" +
		 "o en la conducción de entrada estándar.\n" +
         "archivo debe ser uno de los siguientes:\n" +
		 "o  El nombre calificado al completo del archivo de entrada.\n" +
		 "o  Un guión (-). Los datos se leen en la conducción de entrada\n" +
		 "estándar.\n" +           
         "Los elementos del archivo de entrada deben estar separados por comas o saltos de línea.\n"},

      {"usage.err.OptsNotWithoutOpt",
         "Error de uso: Las opciones {0} requieren la opción siguiente: {1}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.NoActionSpecified",
         "Error de uso = No se ha especificado ninguna operación de gestión de alimentación.\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"manpage.option.delim",
         "\n" +
         "-d | --delimiter symbol\n" +
         "Especifica el carácter o conjunto de caracteres que separa conjuntos\n" +
         "de datos:\n" +
		 "o  Se utiliza sin opciones, -o u -p: Por omisión, {0} utiliza\n" +
		 "un salto de línea para separar conjuntos de datos individuales, por \n" +
         "ejemplo, los datos que se devuelven para un determinado objeto. Cuando\n" +
		 "se emite la opción -d, el salto de línea se sustituye por\n" +
		 "el carácter o conjunto de caracteres especificado. Los\n" +
		 "elementos individuales de cada conjunto de datos, por ejemplo, el\n" +
		 "nombre del objeto y el ID del objeto, permanecen separados por comas\n" +
		 "seguidas de espacios.\n" +
		 "o  Se usa con -A: Por omisión, {0} utiliza un salto de línea\n" +
		 "para separar conjuntos de datos individuales, por ejemplo, los datos\n" +
		 "que se devuelven para un determinado objeto. Dentro de cada\n" +
		 "conjunto de datos, {0} utiliza una coma seguida de un espacio para \n" +
		 "separar subconjuntos de datos, por ejemplo, los valores que se devuelven\n" +
		 "para los atributos de objeto específicos. Cuando se emite la opción -d,\n" +
		 "la coma seguida por un espacio es sustituida por el carácter o conjunto\n" +
		 "de caracteres especificados. Los elementos individuales de cada subconjunto\n" +
		 "de datos, por ejemplo, los nombres de objeto siguen separados por comas\n" +
		 "seguidas de espacios.\n" +
         "o  Se usa con -l o -F: La opción -d se ignora.\n"},

      {"exec.warn.MultGRPResolvedFromSpecification",
         "Aviso de ejecución: La especificación de destino siguiente se ha resuelto en varios grupos: {0}\n"},

      {"manpage.option.groups.3",
         "\n" +
         "También puede utilizar la opción -t | --type para seguir filtrando los\n" +
         "objetos gestionados seleccionados como destino.\n"},

      {"exec.warn.MultMOResolvedFromSpecification",
         "Aviso de ejecución: La especificación de destino siguiente se ha resuelto en varios objetos gestionados: {0}\n"},

      {"manpage.option.groups.2",
         "\n" +
         "list debe ser una lista separada por comas de nombres de grupos o ID de grupos\n" +
         "exclusivos. Si un objeto gestionado pertenece a más de un grupo,\n" +
         "el objeto gestionado sólo aparece como destino una vez.\n" +
         "\n" +
         "El nombre de grupo debe coincidir con el entorno local. Si el nombre de grupo contiene\n" +
         "una coma, sitúe una barra inclinada invertida (\\) como prefijo de la misma. Si\n" +
         "el nombre de grupo contiene espacios, encierre el nombre entre comillas.\n" +
         "No es necesario que los nombres de grupo sean exclusivos. Puede utilizar\n" +
         "la opción --verbose para generar mensajes de aviso cuando un mandato\n" +
         "smcli selecciona como destino varios grupos con el mismo nombre. Para seleccionar como destino un grupo que tenga un\n" +
         "nombre no exclusivo, identifique el grupo especificando el ID de grupo\n" +
         "exclusivo.\n" +
         "\n" +
         "Los ID de grupos exclusivos deben especificarse en formato hexadecimal. Para\n" +
         "recuperar los ID de grupo, debe ejecutar el mandato smcli lsgp -o.\n"},

      {"manpage.option.groups.1",
         "\n" +
         "-N | --groups list\n" +
         "Selecciona como destino los grupos especificados en una lista.\n"},

      {"manpage.option.lang",
         "\n" +
         "-L | --lang language\n" +
         "Especifica el entorno local bajo el que se ejecuta el mandato. Esta opción\n" +
         "altera temporalmente todos los mecanismos para especificar el entorno local, incluyendo\n" +
         "la variable de entorno DIR_LANG y los valores del sistema operativo.\n" +
         "language debe especificarse utilizando el formato siguiente: \n" +
         "\n" +
         "* <código_iso-639>_<código_iso-3166>\n" +
         "\n" +
         "donde <código_iso-639> es el código de dos letras en minúsculas que\n" +
         "especifica el idioma e <código_iso-3166> es el código de dos letras\n" +
         "en mayúsculas que especifica el país. Para localizar estos códigos ISO,\n" +
         "efectúe una búsqueda en Internet utilizando las palabras clave ISO-639 e ISO-3166.\n"},

      {"exec.warn.MultTasksResolvedFromSpecification",
         "Aviso de ejecución: La especificación de destino siguiente se ha resuelto en varias tareas: {0}\n"},

      {"manpage.option.sort",
         "\n" +
         "-s | --sort\n" +
         "Clasifica la salida basándose en el valor del primer atributo que\n" +
         "se especifique.\n"},

      {"manpage.option.help",
         "\n" +
         "--help\n" +
         "Lista información completa sobre el mandato. Equivale\n" +
         "a una página man de UNIX.\n"},

      {"exec.err.InterruptedException",
         "Error de ejecución: El mandato ha fallado. Vuelva a intentarlo.\n"},

      {"exec.err.NoResWhereString",
         "Error de ejecución: La serie select no se ha resuelto en ningún destino.\n"},

      {"exec.err.IDFormat",
         "Error de ejecución: El valor numérico siguiente no es válido: {0}\n"},

      {"usage.err.SelstrParensNoMatch",
         "Error de uso: El número de paréntesis de apertura y de cierre no coincide: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.SelstrUnescSingleQuote",
         "Error de uso: El valor de atributo contiene una comilla simple que no escapa con una barra inclinada invertida (\\): {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.OptReqNumValue",
         "Error de uso: La opción {0} requiere un valor numérico.\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.NoAttributeSpecified",
         "Error de uso = Debe especificar los atributos obligatorios.\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"manpage.option.type",
         "\n" +
		 "-t | --type type\n" +
		 "Filtra los objetos gestionados seleccionados como destino para seleccionar\n" +
		 "sólo un tipo específico de objeto gestionado. type es una serie sensible\n" + 
		 "a las mayúsculas/minúsculas. Si type incluye espacios, encierre la serie\n" +
		 "entre comillas. Para ver una lista de tipos de objetos\n" +
		 "actuales, emita el siguiente mandato:\n" +
		 "smcli lsmo -i\n" +
		 "\n" +
		 "Si especifica un tipo de objeto gestionado padre, por ejemplo,\n" +
		 "\"Chasis,\" se incluye el hijo \"Chasis BladeCenter\". Para obtener\n" +
		 "más información sobre tipos de objetos gestionados, consulte la\n" +
		 "documentación de {0}\n"},

      {"usage.err.MultiFilesSpecified",
         "Error de uso: Sólo puede especificarse un archivo con este mandato.\n" +
         "Utilice la opción --help para obtener más información.\n"},
			
      {"exec.warn.LongNoDelim",
         "Aviso de ejecución: smcli ignora la opción -d cuando se emite la opción -l.\n"},

      {"exec.err.MKMONoGoodDefs",
         "Error de ejecución: No se han especificado definiciones de objeto válidas.\n"},

      {"msg.prompt.password",
         "Escriba la contraseña:"},

      {"usage.err.NoTargetingOptions",
         "Error de uso = Debe especificar una opción de destino.\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.FileNotFound",
         "Error de uso: No se ha encontrado el archivo siguiente: {0}\n"},

      {"usage.err.FileNotLoaded",
         "Error de uso: No se ha podido cargar el archivo siguiente: {0}\n"},

      {"exec.warn.FormatNoOid",
         "Aviso de ejecución: smcli ignora las opciones -d, -o u -p cuando se emite la opción -F.\n"},

      {"manpage.option.h",
         "\n" +
         "-h     Lista información breve sobre el mandato. Es lo mismo que\n" +
         "la opción -?\n"},

      {"usage.err.ActionNotSupported",
         "Error de uso: Esta operación de gestión de alimentación no está soportada: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.MultTargetingOptions",
         "Error de uso: Sólo puede utilizarse una única opción de destino.\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.display.lsbundle",
         "\n" +
         "Uso: smcli lsbundle [-h | --help] [-L idioma]\n" +
         "\n" +
         "-h | -?\n" +
         "Lista la ayuda resumida\n" +
         "--help\n" +
         "Lista la ayuda completa (equivalente a una página man)\n" +
         "-L | --lang language\n" +
         "Especifica el entorno local bajo el que se ejecuta el mandato.\n"},

      {"manpage.lsbundle.trailer",
         "\n" +
         "Estado de salida:\n" +
         "0 = Los paquetes y mandatos se han listado satisfactoriamente.\n" +
         "1 = Se ha producido un error de uso.\n" +
         "\n" +
         "Ejemplos:\n" +
         "1. Para listar los paquetes y mandatos definidos en {0}:\n" +
         "smcli lsbundle\n"},

      {"usage.err.AttribSpecFormat",
         "Error de uso: La especificación de atributo requiere un formato de atributo=valor.\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"msg.help.listbundle",
         "{0} CLI.\n" +
         "Están disponibles los mandatos siguientes:\n\t"},

      {"usage.err.SelstrParensNoAndOr",
         "Error de uso: Un paréntesis de cierre debe ir seguido de [AND | OR] y una expresión: {0}\n" +
         "De lo contrario, smcli presupone que ha llegado al final de la serie select.\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"msg.prompt.userid",
         "Escriba el ID de usuario:"},

      {"usage.err.InvalidAttr",
         "Error de uso: El atributo siguiente no es válido: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"msg.verbose.RMSuccess",
         "Se ha eliminado el objeto siguiente: {0}\n"},

      {"usage.err.OptNotWithoutOpt",
         "Error de uso: La opción {0} requiere la opción siguiente: {1}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"exec.err.InvalidObject",
         "Error de ejecución: Se ha especificado un ID de objeto no válido.\n"},

      {"usage.err.NoOtherFlags",
         "Error de uso: La opción {0} sólo puede utilizarse con las opciones siguientes: {1}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.InvalidCmdOpt",
         "Error de uso: La opción siguiente no es válida: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.NumberFormatError",
         "Error de uso = Se ha especificado un formato de número no válido.\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"exec.warn.NoMOTargetsResolved",
         "Aviso de ejecución: La especificación de destino no se ha resuelto en un objeto gestionado. No se ha realizado ninguna operación.\n"},

      {"manpage.option.where.2",
         "\n" +
         "3. Para seleccionar como destino los sistemas gestionados de nivel 2 que estén\n" +
         "en línea y tengan arquitectura POWER o IA32:\n" +
         "-w \"MO.MOFID='Level 2: IBM Director Agents' AND\n" +
         "(MO.ArchType=POWER OR MO.ArchType=IA32) AND\n" +
         "MO.state=Online\"\n"},

      {"manpage.option.?",
         "\n" +
         "-?     Lista información breve sobre el mandato. Es lo mismo que\n" +
         "la opción -h.\n"},

      {"manpage.option.where.1",
         "\n" +
         "-w | --where string\n" +
         "Selecciona como destino los objetos gestionados basándose en los atributos\n" +
         "de objeto gestionado que se especifican en string. string es una sentencia select\n" +
         "que utiliza el formato siguiente:\n" +
         "\n" +
         "<clave1>=<valor1> [AND|OR] <clave2>=<valor2> ... [AND|OR] <clave_n>=<valor_n]\n" +
         "\n" +
         "Encierre la sentencia select entre comillas. Si los atributos de objetos\n" +
         "gestionados son series que incluyan espacios, encierre las series entre\n" +
         "comillas simples. Utilice paréntesis para anidar las construcciones\n" +
         "lógicas.\n" +
         "\n" +
		 "No es necesario que los atributos de objetos gestionados sean exclusivos. Consulte\n" +
		 "la documentación de {0} para obtener más información sobre los atributos\n" +
		 "de objetos gestionados.\n" + 
         "\n" +
         "Ejemplos del modo de utilizar esta opción:\n" +
		 "1. Para seleccionar como destino los objetos gestionados que no tengan una licencia {0}:\n" +
		 "-w \"MO.hasLicense=False\"\n" +
		 "\n" +
		 "2. Para seleccionar como destino los objetos gestionados con arquitectura POWER o IA32:\n" +
         "-w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n"},

      {"usage.err.SelstrNoAttrOrValue",
         "Error de uso: La serie select contiene una expresión sin un atributo o valor: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.SelstrSyntaxError",
         "Error de uso: La serie select contiene un error de sintaxis: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.SelstrNoAssignOp",
         "Error de uso: La serie select contiene una expresión que no contiene un símbolo igual (=): {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"usage.err.SelstrNoSpaceAfterAndOr",
         "Error de uso: La serie select contiene un operador AND o bien OR que no está seguido de un espacio: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"exec.err.TaskNotFound",
         "Error de ejecución: No se ha encontrado la tarea siguiente: {0}\n"},

      {"usage.err.SelstrNoExpAfterAndOr",
         "Error de uso: La serie select contiene un operador AND o bien OR que no está seguido de una expresión: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"manpage.lsbundle.header",
         "\n" +
         "mandato lsbundle\n" +
		 "\n" +
		 "Finalidad:\n" +
		 "lsbundle - lista los mandatos y paquetes de interfaz de línea de mandatos\n" +
         "definidos en {0}.\n" +
		 "\n" +
         "Sinopsis:\n" +
		 "smcli lsbundle [-h | --help] [-L <idioma>]\n" +
		 "\n" +
		 "Descripción:\n" +
         "El mandato lsbundle lista los paquetes y mandatos definidos\n" +
		 "actualmente en {0}. Este mandato le permite determinar las\n" +
		 "funciones que en la actualidad están disponibles en la línea de mandatos.\n" +
		 "\n" +
		 "Cada línea de la salida visualiza el nombre de un paquete y un\n" +
		 "mandato que pertenece al paquete, separado por una barra inclinada:\n" +
		 "Nombrepaquete/Nombremandato\n" +
		 "Los mandatos de Director anteriores a IBM Director 5.10 se\n" +
		 "listan en primer lugar, seguidos de una línea en blanco.  Los paquetes y\n" +
		 "mandatos que se listan después de la línea en blanco son los mandatos\n" +
		 "incluidos en IBM Director 5.10, IBM Director 5.20 e IBM Director 6.10.\n" +
		 "\n" +
		 "Se han introducido muchas características nuevas en la CLI de IBM\n" +
		 "Director 5.20 e IBM Director 6.10. Algunas de ellas son:\n" +
		 "o Se ha añadido un nuevo conjunto de mandatos para la gestión de\n" +
		 "actualizaciones en el paquete updatemgr.\n" +
		 "o Se ha añadido un nuevo conjunto de mandatos para la autorización\n" +
		 "de usuarios y grupos de usuarios en el paquete user.\n" +
		 "o Gestión de grupos de usuarios utilizando roles.\n" +
		 "o Autorización de tareas tanto para tareas padre como para subtareas.\n" +
 		 "o Creación de grupos dinámicos mediante el mandato mkgp.\n" +
		 "o Se han añadido nuevos mandatos: rpower para realizar una operación\n" +
		 "de gestión de alimentación, certmgr para crear certificados\n" +
		 "de seguridad y lsinv para listar datos de inventario.\n" +
         "Operandos:\n" +
		 "Ninguno.\n" +
		 "\n" +
         "Opciones:"},

      {"usage.err.OnlyOneFlag",
         "Error de uso: Sólo puede utilizarse una de las opciones siguientes: {0}\n" +
         "Utilice la opción --help para obtener más información.\n"},

      {"exec.err.SubtaskNotFound",
         "Error de ejecución: No se ha encontrado la subtarea siguiente: {0}\n"},

      {"exec.err.NotRenmable",
         "Error de ejecución: No se ha podido renombrar el siguiente objeto gestionado: {0}\n"},
   };
}
