/*
 * Supplies the Spanish text for the group commands chgp, mkgp, rmgp and lsgp as a
 * ListResourceBundle: execution and usage errors, warnings, verbose success messages, the man page
 * sections and the short usage displays. Because the class name ends in _es,
 * ResourceBundle.getBundle picks it for Spanish locales when the base name is CLIGroupBundleNLS.
 * Callers then fetch each text by its key through getString or getObject. ListResourceBundle
 * builds its key lookup from the array that getContents returns, and the array is one static table
 * shared by every instance. Any key not found here is looked up in the parent bundle that
 * ResourceBundle links to this one.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Contains all the Spanish messages for the classes that
 * pertain to Group collections.
 */
public class CLIGroupBundleNLS_es extends ListResourceBundle
{

   /**
    * Returns the bundle contents.
    *
    * @return  a two dimensional object array with key/value pairs.
    */
   public Object[][] getContents()
   {
      // Returns the static table itself rather than a copy, so every instance reads the same rows.
      // ListResourceBundle calls this to fill its key-to-value lookup before the first key is
      // read. If a row had a null key or a null value, that lookup step would throw
      // NullPointerException. If two rows shared a key, the later row would win.
      return contents;
   }

   private static final Object[][] contents =
   {

   // spanish

   /*
   ********************
   Messages
   ********************
   */

      //
      //CHGPCollection
      //
      // {0} Group Name
      {"exec.err.ChgpDefInvalid",
      "Error de ejecuci\u00f3n: El siguiente formato de datos de entrada " +
      "no es v\u00e1lido: {0}\n"},

      // {0} Group name.
      {"msg.verbose.CHGPChanged",
      "El siguiente grupo se ha modificado satisfactoriamente: {0}\n"},

      // {0}  Group name.
      {"msg.verbose.CHGPReduced",
      "El siguiente grupo se ha reducido satisfactoriamente: {0}\n"},

      // {0} Group name
      {"msg.verbose.CHGPExtended",
      "El siguiente grupo se ha ampliado satisfactoriamente: {0}\n"},

      //
      //Common stuff
      //
      // {0} List of non unique names
      {"exec.err.FormatDupDefinitionV",
      "Los objetos siguientes no son exclusivos: {0}\n"},

      {"exec.err.FormatDupDefinition",
      "Error de ejecuci\u00f3n: El siguiente grupo contiene objetos sin " +
      "nombres exclusivos: {0}\n"},

      // {0} Unsupport targeted Typename, {1} Unprocessed group list
      {"exec.err.TargetedGrpNotValidWithF",
      "Error de ejecuci\u00f3n: Los tipos de grupo siguientes no est\u00E1n " +
      "soportados y no se han procesado: {0}\nLos grupos siguientes no se han " +
      "procesado: {1}\n"},

      // {0} Unsupport non-targeted Typename, {1} Unprocessed group list
      {"exec.warn.NotTargetedGrpNotValidWithFV",
      "Error de ejecuci\u00f3n: Los tipos de grupo siguientes no est\u00E1n soportados " +
      "y no se han procesado: {0}\nLos grupos siguientes no se han procesado: {1}\n"},

      //
      //MKGPCollection
      //

      // {0} invalid arguments
      {"usage.err.NoOperandsSupportedWithFileOption",
      "Error de utilizaci\u00f3n: Los operandos no pueden utilizarse con la " +
      "opci\u00f3n -f.\nLos argumentos siguientes no son v\u00E1lidos: {0}\n" +
      "Utilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n"},

      {"usage.err.NoGrpName",
      "Error de utilizaci\u00f3n: No se ha especificado el nombre de grupo.\n" +
      "Utilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n"},

      //
      // Exceptions
      //

      // {0} group type
      {"exec.err.MkgpTypeInvalid",
      "Error de ejecuci\u00f3n: El tipo de grupo siguiente no es v\u00E1lido: {0}\n"},

      // {0} column value
      {"exec.err.MkgpDynamicInvalidColVal",
      "Error de ejecuci\u00f3n: El valor de columna siguiente no es " +
      "v\u00E1lido: {0}\n"},

      // {0} criteria
      {"exec.err.MkgpInvalidConditional",
      "Error de ejecuci\u00f3n: Los criterios siguientes no son v\u00E1lidos: {0}\n"},

      // {0} group name
      {"exec.err.GrpNotCreated",
      "Error de ejecuci\u00f3n: No se ha creado el grupo siguiente, ya que no se ha " +
      "especificado ninguna definici\u00f3n v\u00e1lida: {0}\n"},

      // {0} error message
      {"exec.err.GrpCatFailure",
      "Error de ejecuci\u00f3n: dircli no ha podido crear una categor\u00eda de grupo " +
      "y ha generado el error siguiente: {0}\n"},

      // {0} group
      {"exec.err.MkmoDefInvalid",
      "Error de ejecuci\u00f3n: El grupo siguiente no es v\u00e1lido: {0}\n"},

      //
      // Verbose
      //

      // {0} group name
      {"msg.verbose.MKGPSuccess",
      "El siguiente grupo se ha creado satisfactoriamente: {0}\n"},

      {"msg.verbose.MKGPForceValue",
      "Forzando un criterio de inventario no descubierto.\n"},

      // {0} group name
      {"exec.warn.MKGPTaskInvisible",
      "Ha creado un grupo basado en la tarea que utiliza la tarea sin un icono.\n" +
      "No puede visualizar la definici\u00f3n de grupo utilizando la Consola de IBM Director: {0}\n"},

      //
      //RMGPCollection
      //

      //
      // Exceptions
      //
      // {0} group name
      {"exec.err.GrpUndeletable",
      "Error de ejecuci\u00f3n: No se ha podido suprimir el siguiente grupo: {0}\n"},

      {"exec.err.GroupNotContain",
      "Error de ejecuci\u00f3n: El grupo no contiene todos los objetos que se ha " +
      "previsto eliminar.\n" + "S\u00F3lo se eliminar\u00E1n los objetos que " +
      "est\u00E9n en el grupo.\n"},

      //
      // Verbose
      //
      {"msg.verbose.RMGPGrpSuccess",
      "El siguiente grupo se ha eliminado satisfactoriamente: {0}\n"},

      {"msg.verbose.RMGPGrpCatSuccess",
      "La siguiente categor\u00eda de grupo se ha eliminado satisfactoriamente: {0}\n"},

   //
   //Common stuff
   //

   //
   // Usage
   //
      {"usage.err.ActionNotChosen",
      "Error de utilizaci\u00f3n: Debe especificar una operaci\u00f3n.\n" +
      "Utilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n"},


   //
   //CHGPCollection
   //
   // {0} invalid group name in a file
      {"usage.err.CHGPFInvalidGroup",
      "Error de utilizaci\u00f3n: No se ha podido encontrar el grupo siguiente: {0}\n" +
      "Consulte el archivo de entrada.\nUtilice la opci\u00f3n --help para " +
      "obtener m\u00e1s informaci\u00f3n.\n"},

      {"usage.err.CHGPCInvalidNumberOfGroups",
      "Error de utilizaci\u00f3n: Utilice la opci\u00f3n -f para modificar " +
      "m\u00e1s de un grupo a la vez.\n" +
      "Utilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n"},

      {"usage.err.CHGPFInvalidNumberOfGroups",
      "Error de utilizaci\u00f3n: La resoluci\u00f3n de dos o m\u00e1s grupos " +
      "especificados da lugar al mismo grupo.\n" +
      "Utilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n"},

      {"usage.err.GroupIsReadOnly",
      "Error de utilizaci\u00f3n: El grupo es de s\u00f3lo lectura y no puede " +
      "modificarse.\nUtilice la opci\u00f3n --help para obtener m\u00e1s " +
      "informaci\u00f3n.\n"},

   {"usage.err.TargetGroupCannotBeChanged",
   "Error de utilizaci\u00F3n: No pueden a\u00f1adirse ni eliminarse objetos " +
      "gestionados de un grupo din\u00e1mico.\n" +
      "Utilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n"},

      // Usage and Man Page stuff

      {"manpage.chgp.header.main",
      "\nMandato chgp\n\nFinalidad:\nchgp - modifica grupos\n"},

      {"manpage.chgp.header.synopsis",
      "\nSinopsis:\ndircli chgp [-h | --help] [-L idioma]\n\ndircli chgp [-v] [-L idioma]\n" +
      "{-f archivo | {-e lista | -r lista | -m nombre_nuevo} <grupo>}\n"},

      // {0} dircli long name
      {"manpage.chgp.header.description",
      "\nDescripci\u00f3n:\nEl mandato chgp modifica grupos {0}. Puede a\u00f1adir o " +
      "eliminar\nobjetos gestionados; tambi\u00e9n puede renombrar grupos.\n"},

      {"manpage.chgp.header.operands",
      "\nOperandos:\nEl mandato chgp puede asumir un nombre de grupo o ID " +
      "como operando. Esto\nes obligatorio en el caso de que no se emita la " +
      "opci\u00f3n -f | --file.\n\nOpciones:"},

      {"manpage.option.file.chgp",
      "\n-f | --file nombre_archivo\nModifica grupos basados en la definici\u00f3n " +
      "especificada en un archivo o\nredireccionamiento de entrada est\u00e1ndar. " +
      "nombre_archivo debe ser uno de lo siguiente:\n" +
      "o  El nombre calificado al completo del archivo de entrada.\n" +
      "o  Un gui\u00f3n (-). Los datos se leen del redireccionamiento de entrada\n" +
      "est\u00e1ndar y pueden ser la salida del mandato lsgp -F.\n\n" +
      "Los datos de entrada debe usar el formato siguiente:\n\n" +
      "<grupo>:<operaci\u00f3n>:<lista>\n\ndonde:\n" +
      "o <grupo> es el nombre del grupo o ID exclusivo.\n" +
      "o <operaci\u00f3n> es una de las series siguientes:\n" +
      "- extend\n- move\n- remove\n" +
      "o  <lista> depende del tipo de grupo a modificar:\n" +
      "- (Static) Lista separada por comas de los ID o\n" +
      "nombres de objetos gestionados\n" +
      "- (Task)   Lista separada por comas de los nombres de\n" +
      "tareas, ID de tareas o series de ID de tareas\n" +
      "- (Group category)  Lista separada por comas de los\n" +
      "nombres de grupos o ID de grupo\n" +
      "Cada definici\u00f3n de grupo del archivo de entrada debe estar\n" +
      "separada por un salto de l\u00ednea.\n\n" +
      "Ejemplo: \n" +
      "group1:extend:mo_id1,mo_id2,...\n" +
      "group2:remove:tarea_id1,tarea_id2,...\n" +
      "0x300A:extend:grupo_id1,grupo_id2,...\n" +
      "OldName:move:NuevoNombre\n"},

      {"manpage.option.extend.chgp",
      "\n-e | --extend lista\nA\u00f1ade objetos al grupo. lista es una " +
      "lista separada por comas de\nobjetos y depende del tipo de grupo que " +
      "se selecciona como destino:\n" +
      "o (Static) Una lista separada por comas de los ID o nombres de objetos\n" +
      "gestionados\n" +
      "o (Task)   Una lista separada por comas de los nombres de tareas, " + 
      "ID de tareas\n" +
      "o series de ID de tareas\n" +
      "o (Group category) Una lista separada por comas de los nombres de " +
      "grupos\n" + "o ID de grupos\n"},

      {"manpage.option.remove.chgp",
      "\n-r | --remove lista\nElimina objetos del grupo. lista es una lista " +
      "separada por comas de\nobjetos y depende el tipo de grupo que se " +
      "selecciona como destino:\n" +
      "o (Static) Una lista separada por comas de los ID o nombres de objetos\n" +
      "gestionados\n" +
      "o (Task)   Una lista separada por comas de los nombres de tareas, " + 
      "ID de tareas\n" +
      "o series de ID de tareas\n" +
      "o (Group category) Una lista separada por comas de los nombres de " +
      "grupos\n" + "o ID de grupos\n"},

      {"manpage.option.rename.chgp",
      "\n-m | --move nombre_nuevo\nRenombra el grupo de destino como nombre_nuevo.\n"},

      {"manpage.chgp.trailer",
      "\nEstado de salida:\n" + "0  = El grupo se ha modificado satisfactoriamente.\n" +
      "1  = Se ha producido un error de uso.\n" + "10 = No se ha encontrado " +
      "el archivo.\n" + "21 = No se ha encontrado un grupo.\n" +
      "25 = Se ha producido un error de formato de OID.\n" +
      "50 = Un grupo es de s\u00f3lo lectura.\n" +
      "51 = Un grupo no puede modificarse.\n\n" + "Ejemplos:\n1. " +
      "El mandato siguiente elimina un objeto gestionado llamado \"websrv1\"\n" +
      "del grupo est\u00e1tico llamado \"webgrp\":\n" +
      "dircli chgp -r websrv1 webgrp\n\n" + "2. El mandato siguiente a\u00f1ade" +
      " las tareas \"Remote Control\" y \"Remote\n" + "Session\" al grupo basado " +
      "en la tarea llamado \"RemoteGroup\":\n" +
      "dircli chgp -e \"Remote Control\",\"Remote Session\" RemoteGroup\n\n" +
      "3. El mandato siguiente cambia el nombre de \"RemoteGroup\" por\n" +
      "\"RemoteTaskGroup\":\n" +
      "dircli chgp -m RemoteTaskGroup RemoteGroup\n"},


      // {0} dircli long name
      {"manpage.option.format",
      "\n-F | --format\nEspecifica que la salida se visualice en el siguiente formato:\n\n" +
      "GP.nombre:GP.tipo:GP.definici\u00f3n\n\n" +
      "La salida puede guardarse como archivo de definici\u00f3n de grupo o\n" +
      "utilizarse como entrada para el mandato mkgp. Los valores para\n" +
      "las claves de atributos de grupo son, con una excepci\u00f3n, las\n" +
      "mismas que se listan para la opci\u00f3n -A.\n" +
      " Aqu\u00ed el valor de GP.definition es el ID de serie de tarea.  \n\n" +
      "No se puede utilizar esta opci\u00f3n con grupos din\u00e1micos ni de\n" +
      "objeto gestionado. Utilice la opci\u00f3n verbose para asegurarse de que\n" +
      "se visualiza una lista de grupos que no se procesan.\n\n" +
      "{0} genera un error si los grupos de categor\u00eda de grupo contienen\n" +
      "objetos gestionados con nombres que no sean exclusivos. Utilice\n" +
      "la opci\u00f3n verbose para asegurarse de que se visualiza una lista\n" +
      "de objetos gestionados con nombres no exclusivos.\n"},

      // {0} dircli long name
      {"manpage.mkgp.header.main",
      "\nMandato mkgp\n\nFinalidad:\nmkgp - crea un grupo {0}\n"},

      {"manpage.mkgp.header.synopsis",
      "\nSinopsis:\ndircli mkgp [-h | --help] [-L idioma]\n\ndircli mkgp [-L idioma] [-v]" +
      "[-c]\n{-f archivo | {-n lista | -T lista | -N lista | -D listacriterios}\n" +
      "<nombre_grupo>}\n"},

      // {0} dircli long name
      {"manpage.mkgp.header.description",
      "\nDescripci\u00f3n:\nEl mandato mkgp crea un grupo {0}. Puede crear los\n" +
      "tipos de grupos siguientes:\no Est\u00e1tico (Static)\no Basado en tareas (Task)\n" +
      "o Categor\u00eda de grupos (GroupCategory)\no Grupos din\u00e1micos (Dynamic)\n" +
      "El tipo de grupo creado est\u00e1 determinado por\n" +
      "las opciones emitidas con el mandato mkgp.\n"},

      {"manpage.mkgp.header.operands",
      "\nOperandos:\nEl mandato mkgp puede asumir un nombre de grupo como operando. El\n" +
      "nombre de grupo es obligatorio en el caso de que no se emita la\n" +
      "opci\u00f3n -f | --file.\n\nOpciones:\n"},

      {"manpage.option.file.1.mkgp",
      "\n-f | --file nombre_archivo\nCrea grupos basados en la definici\u00f3n especificada en " +
      "un archivo o\nredireccionamiento de entrada est\u00e1ndar. nombre_archivo debe ser " +
      "uno de lo siguiente:\n" +
      "o  El nombre calificado al completo del archivo de entrada.\n" +
      "o  Un gui\u00f3n (-). Los datos se leen del redireccionamiento de entrada\n" +
      "est\u00e1ndar y pueden ser la salida del mandato lsgp -F.\n\n" +
      "Los datos de entrada deben utilizar el formato siguiente:\n\n" +
      "<nombre_grupo>:<tipo_grupo>:<lista>\n\n" +
      "donde:\no <nombre_grupo> es el nombre del grupo creado\n" +
      "o <tipo_grupo> es una de las series siguientes:\n- Static\n- Task\n" +
      "- GroupCategory\n- Dynamic\no <lista> depende del tipo de grupo creado:\n" +
      "- (Static)         Lista separada por comas de nombres o ID\n" +
      "de objeto gestionado\n- (Task)           Lista separada por comas de " +
      "nombres de tarea, \nID de tarea o series de ID de tarea\n" +
      "- (Group category) Lista separada por comas de nombres de\n" +
      "grupo o ID de grupo\n- (Dynamic)        Lista de criterios de inventario o \n"+
      "relaciones de criterios separados por\n"+
      "par\u00e9ntesis\nCada definici\u00f3n de grupo en el archivo de entrada debe estar\n" +
      "separada por un salto de l\u00ednea.\n"},

      {"manpage.option.dynamic.mkgp",
      "\n-D | --dynamic listacriterios\nCrea un grupo din\u00e1mico en base a los criterios de inventario.\n" +
      "La informaci\u00f3n de los criterios est\u00e1 disponible ejecutando el\n" +
      "mandato lsinv.\n" +
      "Formato de los criterios:\n"+
      "bd.tabla.columna op valor\n\n" +
      "Se permiten las relaciones anidadas, pero\n" +
      "deben estar separadas por par\u00e9ntesis.\n"+
      "ff es un formato de relaci\u00f3n general:\n" +
      "((INV.tabla.columna1 op valor) rel (INV.tabla.columna2 op valor)...)\n"},


      {"manpage.option.file.2.mkgp",
      "\nEjemplo:\n"+
      "group1:Static:mo_id1,mo_id2,...\n"+
      "group2:Task:tarea_id1,tarea_id2,..\n"+
      "group3:GroupCategory:grupo_id1,grupo_id2,...\n"+
      "group4:Dynamic:((criterio_id1 op valor) rel \n"+
      "(criterio_id2 op valor)...)\n"},

      {"manpage.option.names.mkgp",
      "\n-n | --names lista\nCrea un grupo est\u00e1tico. lista es una lista separada por comas\n" +
      "de nombres de objetos gestionados o ID de objetos exclusivos.\n"},

      {"manpage.option.tasks.mkgp",
      "\n-T | --tasks lista\nCrea un grupo basado en tarea. lista es una lista separada por\n" +
      "comas de nombres de tarea, ID de tarea o series de ID de tarea.\n"},

      {"manpage.option.force.mkgp",
      "\n-c | --force\nFuerza la creaci\u00f3n de un grupo din\u00e1mico utilizando valores de\n" +
      "inventario no descubiertos.\n"},

      {"manpage.option.groups.mkgp",
      "\n-N | --groups lista\nCrea una categor\u00eda de grupo. lista es una lista separada por\n" +
      "comas de nombres de grupos o ID de grupos exclusivos.\n"},

      {"manpage.mkgp.trailer",
      "\nEstado de salida:\n" + "0  = El grupo se ha creado satisfactoriamente.\n" +
      "1  = Se ha producido un error de uso.\n" + "10 = No se ha encontrado el archivo.\n" +
      "20 = No se ha encontrado un objeto gestionado.\n" +
      "21 = No se ha encontrado un grupo.\n" +
      "22 = No se ha encontrado una tarea.\n" +
      "25 = Se ha producido un error de formato de n\u00famero.\n" +
      "50 = Una definici\u00f3n de grupo especificada no era v\u00e1lida.\n" +
      "51 = No se han especificado definiciones de grupo v\u00e1lidas.\n" +
      "52 = Los criterios de grupo din\u00e1mico no eran v\u00e1lidos.\n\n" +
      "Ejemplos:\n" + "1. El mandato siguiente crea un grupo est\u00e1tico que contiene dos\n" +
      "objetos gestionados:\n" + "dircli mkgp -n nodo1,nodo2 nombregrupo1\n\n" +
      "2. El mandato siguiente ha creado un grupo din\u00e1mico que da soporte a\n" +
      "la tarea de Navegador CIM:\n" + "dircli mkgp -T \"Navegador CIM\" CIM\n\n" +
      "3. El mandato siguiente crear un grupo que utiliza los datos de un\n" +
      "archivo de entrada\n" + "dircli mkgp -f nombrearchivo1\n\n" +
      "4.  El mandato siguiente crea un grupo din\u00e1mico que utiliza una lista\n" +
      "de criterios:\n" +
      "dircli mkgp -D \"((INV.TWG_NETWORK_ADAPTER.ADAPTER_INDEX=1)\nAND (INV.TWG_WINDOWS_NETWORK_ID.COMPUTER_NAME=mypc))\"\ndynamicname1\n"},

   //
   //RMGPCollection
   //

      // {0} dircli long name
      {"manpage.rmgp.header.main",
      "\nMandato rmgp\n\nFinalidad:\nrmgp - Suprime grupos {0}\n"},

      {"manpage.rmgp.header.operands",
      "\nOperandos:\nEl mandato rmgp adopta una lista de entrada como operando. \u00c9sta puede\n" +
      "ser un argumento para la opci\u00f3n -f o -N.\n\nOpciones:"},

      {"manpage.rmgp.header.synopsis",
      "\nSinopsis:\ndircli rmgp [-h | --help] [-L idioma]\n\ndircli rmgp [-L idioma] [-v] " +
      "{-f archivo | [-N] lista_grupos}\n"},

      // {0} dircli long name
      {"manpage.rmgp.header.description",
      "\nDescripci\u00f3n:\nEl mandato rmgp suprime un grupo {0}. No se pueden suprimir todo los\n" +
      "grupos.\n"},

      {"manpage.option.file.rmgp",
      "\n-f | --file lista\nSuprime los grupos especificados en un archivo o redireccionamiento\n" +
      "de entrada est\u00e1ndar. Los grupos deben estar separados por comas o\n" +
      "saltos de l\u00ednea.\n"},

      {"manpage.option.groups.rmgp",
      "\n-N | --groups lista_grupos\nSuprime los grupos especificados en una lista separada por comas.\n"},

      {"manpage.rmgp.trailer",
      "\nEstado de salida:\n" + "0  = El grupo se ha suprimido satisfactoriamente.\n" +
      "1  = Se ha producido un error de uso.\n" + "10 = No se ha encontrado el archivo.\n" +
      "21 = No se ha encontrado un grupo.\n" +
      "25 = Se ha producido un error de formato de n\u00famero.\n" +
      "50 = El grupo es de s\u00f3lo lectura.\n" +
      "52 = El grupo no se puede suprimir.\n\n" + "Ejemplos:\n" +
      "1.  El mandato siguiente suprime grupo1 y grupo2:\n" +
      "dircli rmgp grupo1,grupo2\n\n" + "2.  El mandato siguiente suprime los grupos especificados en\n" +
      "file.txt :\n" + "dircli rmgp -f file.txt\n"},


      {"usage.display.rmgp",
      "\nUso: dircli rmgp [-h | --help] [-L idioma]\n\ndircli rmgp [-L idioma] [-v] " +
      "{-f archivo | [-N] lista_grupos}\n\n" +
      "-f | --file archivo\nEspecifica que los datos sobre los grupos se proporcionan en\n" +
      "un archivo de entrada o redireccionamiento de entrada est\u00e1ndar\n" +
      "-h | -?\nLista la ayuda resumida\n" +
      "--help\nLista la ayuda completa (equivalente a una p\u00e1gina man)\n" +
      "-L | --lang idioma\nEspecifica el entorno local bajo el que se ejecuta el mandato\n" +
      "-N | --groups lista_grupos\nEspecifica que los datos sobre los grupos se facilitan usando\n" +
      "una lista separada por comas\n-v | --verbose\nEscribe mensajes detallados en la salida est\u00e1ndar\n"},

      {"usage.display.chgp",
      "\nUso: dircli chgp [-h | --help] [-L idioma]\n\ndircli chgp [-L idioma] [-v]\n" +
      "{-f archivo | {-e lista | -r lista | -m nombre_nuevo} <grupo>}\n\n" +
      "-e | --extend lista\nEspecifica los objetos gestionados a a\u00f1adir\n"+
      "-f | --file archivo\nEspecifica el archivo que contiene la lista de grupos a cambiar\n"+
      "-h | -?\nLista la ayuda resumida\n" +
      "--help\nLista la ayuda completa (equivalente a una p\u00e1gina man)\n" +
      "-L | --lang idioma\nEspecifica el entorno local bajo el que se ejecuta el mandato\n" +
      "-m | --move nombre_nuevo\nEspecifica el nombre de grupo nuevo\n"+
      "-r | --remove lista\nEspecifica los objetos gestionados a eliminar\n"+
      "-v | --verbose\nEscribe mensajes detallados en la salida est\u00e1ndar\n"+
      "<grupo>\nIdentifica el grupo a modificar\n"},

      {"usage.display.mkgp",
      "\nUso:   dircli mkgp [-h | --help] [-L idioma]\n\ndircli mkgp [-L idioma] [-v] [-c]\n" +
      "{-f archivo | {-n lista | -T lista | -N lista | -D listacriterios}\n" +
      "<nombre_grupo>}\n\n" +
      "-c | --force\nFuerza la creaci\u00f3n de un grupo en base a un valor de inventario no\n" +
      "descubierto anteriormente. Se utiliza s\u00f3lo con la opci\u00f3n -D.\n" +
      "-D | --dynamic\nCrea un grupo de objetos gestionados bas\u00e1ndose\n" +
      "en los criterios de inventario disponibles\n" +
      "-f | --file archivo\nCrea los grupos que est\u00e1n especificados en el\n" +
      "archivo o redireccionamiento de entrada est\u00e1ndar\n" +
      "-h | -?\nLista la ayuda resumida\n" +
      "--help\nLista la ayuda completa (equivalente a una p\u00e1gina man)\n" +
      "-L | --lang idioma\nEspecifica el entorno local bajo el que se ejecuta el mandato\n" +
      "-N | --groups lista\nCrea una categor\u00eda de grupos que contiene los grupos especificados\n" +
      "en la lista\n" +
      "-n | --names lista\nCrea un grupo est\u00e1tico que contiene los objetos gestionados\n" +
      "especificados en la lista\nnombres de objetos gestionados o ID\n" +
      "-T | --tasks lista\nCrea un grupo din\u00e1mico de objetos gestionados que da soporte a las\n" +
      "tareas especificadas en la lista\n" +
      "-v | --verbose\nEscribe mensajes detallados en salida est\u00e1ndar\n" +
      "nombre_grupo\nEspecifica el nombre del grupo creado\n"},

      {"usage.display.lsgp",
      "\nUso:   dircli lsgp [-h | --help] [-L idioma]\n\ndircli lsgp [-L idioma] [-v] [-d s\u00EDmbolo] " +
      "[-o | -p]\n[-A clave_1,clave_2,...clave_n [-s] | -F | -l ]\n" +
      "[-f archivo | -n lista | [-N] lista]\n\n-A | --attribute clave_1,clave_2,...clave_n\n" +
      "Especifica los atributos de grupo que se visualizan\n" +
      "-d | --delimiter s\u00EDmbolo\nEspecifica el delimitador utilizado para separar conjuntos\n" +
      "de datos\n-F | --format\nEspecifica que la salida se visualiza en formato adecuado\n" +
      "para la redirecci\u00f3n\n-f | --file archivo\nSelecciona los objetos especificados en un archivo\n" +
      "o redireccionamiento de entrada est\u00e1ndar\n-h | -?\nLista la ayuda resumida\n" +
      "--help\nLista la ayuda completa (equivalente a una p\u00e1gina man)\n" +
      "-L | --lang idioma\nEspecifica el entorno local bajo el que se ejecuta el mandato\n" +
      "-l | --long\nEspecifica que la salida se visualice en formato largo\n" +
      "-N | --groups lista\nSelecciona como destino los grupos especificados en la lista de nombres de grupo o ID\n" +
      "-n | --names lista\nSelecciona como destino los objetos gestionados especificados en la lista de\n" +
      "nombres de objetos gestionados o ID\n" +
      "-o | --oid\nEspecifica que se visualice el ID de objeto adem\u00e1s de\n" +
      "otra informaci\u00f3n\n-p | --pipe\nEspecifica que s\u00f3lo se visualice el ID de objeto\n" +
      "-s | --sort\nClasifica la salida bas\u00e1ndose en el valor del primer atributo\n" +
      "especificado\n-v | --verbose\nEscribe mensajes detallados en la salida est\u00e1ndar\n"},

   //
   //LSGPCollection
   //

        {"manpage.option.attrib",
      "\n-A | --attribute Claveatrib,Claveatrib,...\nEspecifica los valores de atributo de grupo que se muestran. Los\n" +
      "atributos de grupo deben estar separados por comas. Los atributos\n" +
      "de grupo v\u00e1lidos son los siguientes:\n\n" +
      "GP.name         El nombre de grupo\n" +
      "GP.type         El tipo de grupo\n" +
      "GP.readonly     Verdadero o falso\n" +
      "GP.deletable    Verdadero o falso\n" +
      "GP.members      Lista todos los objetos gestionados que pertenecen\n" +
      "a los grupos seleccionados como destino\n" +
      "GP.definition   La informaci\u00f3n que se muestra var\u00EDa en funci\u00f3n\n" +
      "del valor de GP.type:\n" +
      "o (GP.type = Static) Lista todos los objetos gestionados\n" +
      "que pertenecen a los grupos seleccionados como destino\n" +
      "o (GP.type = Task) Lista las tareas definidas\n" +
      "para los grupos seleccionados como destino\n" +
      "o (GP.type = GroupCategory) Lista los grupos\n" +
      "que pertenecen a la categor\u00EDa de grupo\n" +
      "o (GP.type = ManagedObject) Lista los tipos de\n" +
      "de objeto gestionado para los grupos seleccionados\n" +
      "Otros tipos de grupo no est\u00e1n soportados.\n"},

      {"manpage.option.long",
      "\n-l | --long\nEspecifica que la salida se visualice con el formato siguiente:\n\n" +
       "<nombre_grupo>\nGP.name =<serie>\n" +
      "GP.type = ManagedObject | Static | GroupCategory | Task\n" +
      "GP.readonly = true | false\n" +
      "GP.deletable = true | false\n" +
      "GP.members = {'mo_name1', 'mo_name2'...}\n" +
      "GP.definition = {'obj_name1','obj_name2',...}\n"},

      {"manpage.option.names.1",
      "\n-n | --names lista\nLista los grupos a los que pertenecen los objetos gestionados\n" +
      "especificados.\n"},

      {"manpage.option.groups.1",
      "\n-N | --groups lista\nLista informaci\u00f3n para los grupos especificados.\n"},

      {"manpage.option.pipe",
      "\n-p | --pipe\nLista \u00fanicamente los ID de objeto (OID). El nombre de objeto\n" +
      "no se visualiza. La opci\u00f3n -p puede combinarse con las opciones -l\n" +
      "y -A; tambi\u00e9n puede utilizarse \u00fanicamente con el mandato\n" +
      "lsgp.\n"},

      {"manpage.option.oid",
      "\n-o | --oid\nLista los ID de objeto (OID) adem\u00e1s de otra informaci\u00f3n.\n" +
      "La opci\u00f3n -o puede utilizarse con las opciones -l y -A; tambi\u00e9n\n" +
      "puede utilizarse s\u00f3lo con el mandato lsgp.\n"},

      // {0} -- dircli long name
      {"manpage.lsgp.header",
      "\nMandato lsgp\n\nFinalidad:\nlsgp - lista los grupos de {0}\n\nSinopsis:\n" +
      "dircli lsgp [-h | --help] [-L idioma]\n\ndircli lsgp [-L idioma] [-v] [-d s\u00EDmbolo] " +
      "[-o | -p]\n[-A clave_1,clave_2,...clave_n [-s] | -F | -l ]\n" +
      "[-f archivo | -n lista | [-N] lista]\n\n" + "Descripci\u00f3n:\n" +
      "El mandato lsgp lista los grupos {0}. Si no se emiten opciones u\n" +
      "operandos, el mandato lista todos los grupos definidos en la actualidad.\n" +
      "Si no se especifica ninguna opci\u00f3n de visualizaci\u00f3n, s\u00f3lo se visualiza el\n" +
      "nombre de grupo. Tenga en cuenta que es posible que el nombre de grupo\n" +
      "no sea exclusivo.\nUtilice el distintivo -o para asegurarse de que se visualiza el ID de\n" +
      "grupo exclusivo.\n\n" + "Operandos:\nEl mandato lsgp adopta opcionalmente una lista de grupos como operando.\n" +
      "La lista de grupos tambi\u00e9n puede ir precedida del distintivo -N.\n\nOpciones:\n"},

      // {0} --dircli long name
      {"manpage.lsgp.trailer",
      "\nEstado de salida:\n" + "0  = Los grupos se han listado satisfactoriamente.\n" +
      "1  = Se ha producido un error de uso.\n" + "10 = No se ha encontrado el archivo.\n" +
      "20 = No se ha encontrado un objeto gestionado.\n" +
      "21 = No se ha encontrado un grupo.\n" +
      "25 = Se ha producido un error de formato de n\u00famero.\n\n" + "Ejemplos:\n" +
      "1. El mandato siguiente lista los nombres e ID de objeto exclusivos\n" +
      "para los grupos {0}:\ndircli lsgp -o\n\n" +
      "2. El mandato siguiente lista todos los atributos para los grupos especificados\n" +
      "en el archivo /tmp/groups:\n" + "dircli lsgp -l -f /tmp/groups\n"},

};


}
