/*
 * Holds the Spanish strings for the lsinv inventory command in a ListResourceBundle. These cover
 * the man-page header, synopsis, operands, option paragraphs and exit-status trailer, the
 * long-format column labels, the execution error messages with a {0} slot, and the brief usage
 * screen. getBundle selects this class through its _es suffix for a Spanish locale and calls
 * getContents to fill its lookup map. Keys missing here fall back to a parent bundle of the
 * family, if one exists. Callers fetch text only by these dotted keys, so renaming a key here
 * silently breaks the lookup for Spanish users.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Bundle lookup finds this class only through its exact name, the base name plus _es. The class
 * has to remain public and keep a public no-argument constructor, supplied implicitly here, since
 * the loader instantiates it reflectively.
 */
public class CLIInventoryBundleNLS_es extends ListResourceBundle {
    /**
     * Hands back the static array directly. The ListResourceBundle base class walks it when it
     * first needs a key and copies each pair into a map. A null key or value, or a non-String key,
     * makes that first lookup fail. A duplicate key leaves the text of whichever row comes later.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Rows pair a key with its Spanish text. Because every text block starts on the line after its
     * opening quotes, ends with the closing quotes on their own line, and has unindented content,
     * each block value begins and ends with one newline, for example "\nDescripción:". The \s
     * after "lista de objetos." keeps a trailing space that would otherwise be stripped. The
     * escaped quotes in the examples print as ordinary quotes. The usage entry is built from
     * string literals joined with +, which the compiler folds into a single constant.
     */
    private static final Object[][] contents = {
        { "manpage.lsinv.header.description","""

Descripción:
El mandato lsinv lista la información de inventario en un grupo u objeto
gestionado.

Si no se proporciona ninguna opción, el mandato listará todas las tablas
y columnas de inventario.
""" },
	{ "manpage.lsinv.header.main", "\nMandato lsinv\n\n" + "Propósito:\n" + "lsinv - lista los valores de inventario\n"} ,
	{ "manpage.lsinv.header.synopsis","""

Sinopsis:
dircli lsinv [-e ListaEntradas]

dircli lsinv [-l] [-e ListaEntradas]

dircli lsinv -V [-e ListaEntradas] [-d delim] [-w serieselección |
-N lista_grupos | -f archivo | -t tipo | [-n] lista_objetos]
""" },
	{ "manpage.lsinv.header.operands","""

Operandos:
Opcionalmente toma un operando de lista de objetos.\s
La lista de objetos puede ir precedida por la opción -n.

Opciones:
""" },
	{ "manpage.option.entry","""

-e | --entry lista_entradas
Visualiza la lista de entradas especificadas. El operando lista_entradas
sigue un formato INV.tabla o INV.tabla.columna format. Si se proporciona
con un objeto de destino, lista información específica de valores de tablas
y columnas.
""" },
	{ "manpage.option.long","""

-l| --long
Visualiza información de inventario en formato largo. Si se llama
sin un objeto de destino, sólo mostrará información como el tipo de
datos de la columna, el identificador y los operadores admitidos.
""" },
	{ "manpage.option.Values","""

-V | --values
Muestra todos los valores de columnas diferentes de una determinada
entrada de la tabla.
""" },
	{ "manpage.option.delimiter", """

-d | --delimiter símbolo
Especifica el carácter o conjunto de caracteres que separa conjuntos
de datos:

o Se utiliza sin opciones. IBM Director utiliza por omisión un salto
de línea para separar conjuntos de datos individuales. Cuando se emite
la opción -d, el salto de línea se sustituye por el carácter o conjunto
de caracteres como separador.

o Si se utiliza con -l, la opción -d se pasa por alto.
""" },
	{ "manpage.lsinv.trailer", """

Estado de salida:
0  = Inventario listado satisfactoriamente.
1  = Se ha producido un error de uso.
20 = No se ha encontrado el objeto gestionado.
21 = No se ha encontrado el grupo.
60 = No se ha encontrado la tabla.
61 = No se ha encontrado la columna.
62 = Base de datos inactiva.

Ejemplos:
1.  Para listar todas las bases de datos, tablas y columnas disponibles, especifique:
dircli lsinv

2. Para listar una entrada específica en formato largo, especifique:
dircli lsinv -l -e \"INV.UMS_CACHE\"

3. Para listar toda la información de inventario para un objeto,
especifique:
dircli lsinv -n nodo1

4. Para listar una entrada de tabla específica utilizando un
objeto de destino, especifique:
dircli lsinv  -n nodo1 -e \"INV.UMS_CACHE\"

5. Para listar una columna específica utilizando un objeto de destino,
especifique:
dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"
""" },

	{ "longformat.option.disname", "Visualizar nombre" },
	{ "longformat.option.dbname", "Nombre de base de datos" },
	{ "longformat.option.coltype", "Tipo de columna" },
	{ "longformat.option.supval", "Operadores admitidos" },
	{ "longformat.option.colval", "Valor de columna" },
	{ "exec.err.tableNotFound", "Error de ejecución: No se ha encontrado la tabla siguiente: {0}\n" },
	{ "exec.err.colNotFound", "Error de ejecución: No se ha encontrado la columna siguiente: {0}\n" },
	{ "exec.err.dbInactive", "Error de ejecución: la base de datos no está activa.\n" },
        { "exec.err.invalidEntry", "Error de ejecución: La siguiente entrada de inventario no es válida: {0}\n" },

        { "usage.display.lsinv",
"\nUso:   dircli lsinv [-h | -? | --help] [-L idioma]\n" + "\n" +
"dircli lsinv [-e ListaEntradas]\n" +
"dircli lsinv [-l] [-e ListaEntradas]\n" +
"dircli lsinv -V [-e ListaEntradas] [-d delim] [-w serieselección |\n" +
"-N lista_grupos | -f archivo| -t tipo | [-n] lista_objetos]\n" + "\n" +
"-d | --delimiter símbolo\n" +
"Especifica el delimitador utilizado para separar entradas de inventario\n" +
"-e | --entry lista_entradas\n" +
"Muestra la lista de entradas especificada\n" +
"-f | --file archivo\n" +
"Selecciona como destino los objetos especificados en un archivo o \n" +
"redireccionamiento de entrada estándar\n" +
"-h | -?\n" +
"Lista la ayuda resumida\n" +
"--help\n" +
"Lista la ayuda completa (equivalente a una página man)\n" +
"-L | --lang idioma\n" +
"Especifica el entorno local en el que se ejecuta el mandato\n" +
"-l | --long\n" +
"Especifica que la salida se visualice en formato largo\n" +
"-N | --groups lista\n" +
"Selecciona como destino los grupos especificados en la\n" +
"lista de ID o nombres de grupo\n" +
"-n | --names lista\n" +
"Selecciona como destino los objetos gestionados en la\n" +
"lista de ID o nombres de objeto gestionado\n" +
"-t | --type lista\n" +
"Filtra los objetos gestionados de destino para seleccionar\n" +
"sólo un tipo específico de objeto gestionado\n" +
"-V | --values\n" +
"Visualiza valores distintivos de una entrada\n" +
"-v | --verbose\n" +
"Graba mensajes detallados en la salida estándar\n"
        },
};
}
