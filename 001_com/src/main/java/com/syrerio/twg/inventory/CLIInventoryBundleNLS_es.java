/*
 * Supplies the Spanish text for the dircli lsinv inventory command, keyed by name. It covers the
 * man page split into headers, per-option paragraphs and a trailer with exit codes and examples,
 * four execution error messages, five long-format labels, and the brief usage screen.
 * ResourceBundle.getBundle selects this ListResourceBundle for a Spanish locale through the _es
 * suffix. It resolves each key against the table from getContents and falls back to the parent
 * bundle for any key not listed. The keys match those of the German and French bundles one for
 * one.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The class is found by name, the base name followed by _es. It is instantiated reflectively
 * through a public no-argument constructor, here the implicit one, so its name, public access and
 * that constructor must remain for getBundle to load it.
 */
public class CLIInventoryBundleNLS_es extends ListResourceBundle {

    private static final Object[][] contents = {
        {"manpage.lsinv.header.description",
"\nDescripci\u00F3n:\nEl mandato lsinv lista la informaci\u00F3n de inventario en un grupo u objeto\ngestionado.\n\nSi no se proporciona ninguna opci\u00F3n, " +
"el mandato listar\u00E1 todas las tablas\ny columnas de inventario.\n"},

        {"manpage.lsinv.header.main", 
"\nMandato lsinv\n\nProp\u00F3sito:\nlsinv - lista los valores de inventario\n" },

        {"manpage.lsinv.header.operands",
"\nOperandos:\nOpcionalmente toma una lista de objetos como operando. \nLa lista de objetos puede ir precedida por la opci\u00F3n -n.\n\nOpciones:\n"},

        {"manpage.lsinv.header.synopsis",
"\nSinopsis:\n" +
"dircli lsinv [-e ListaEntradas]\n\n" +
"dircli lsinv [-l] [-e ListaEntradas]\n\n" + 
"dircli lsinv -V [-e ListaEntradas] [-d delim] [-w serieselecci\u00F3n |\n" +
"-N lista_grupos | -f archivo | -t tipo | [-n] lista_objetos]\n" },

        {"manpage.lsinv.trailer",
"\nEstado de salida:\n" +
"0  = Inventario listado satisfactoriamente.\n" +
"1  = Se ha producido un error de uso.\n" +
"20 = No se ha encontrado el objeto gestionado.\n" +
"21 = No se ha encontrado el grupo.\n" +
"60 = No se ha encontrado la tabla.\n" +
"61 = No se ha encontrado la columna.\n" +
"62 = Base de datos inactiva.\n\n" +
"Ejemplos:\n" +
"1.  Para listar todas las bases de datos, tablas y columnas disponibles, especifique:\n" +
"dircli lsinv\n\n" +
"2. Para listar una entrada espec\u00EDfica en formato largo, especifique:\n" +
"dircli lsinv -l -e \"INV.UMS_CACHE\"\n\n" +
"3. Para listar toda la informaci\u00F3n de inventario para un objeto,\n" +
"especifique:\n" +
"dircli lsinv -n nodo1\n\n" +
"4. Para listar una entrada de tabla espec\u00EDfica utilizando un\n" +
"objeto de destino, especifique:\n" +
"dircli lsinv  -n nodo1 -e \"INV.UMS_CACHE\"\n\n" +
"5. Para listar una columna espec\u00EDfica utilizando un objeto de destino,\n" +
"especifique:\n" +
"dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n" },

        // Manpage option text messages
        {"manpage.option.entry",
"\n" +
"-e | --entry lista_entradas\n" +
"Visualiza la lista de entradas especificadas. El operando lista_entradas\n" +
"sigue un formato INV.tabla o INV.tabla.columna format.  Si se proporciona\n" +
"con un objeto de destino, lista informaci\u00F3n espec\u00EDfica de valores de tablas\n" +
"y columnas.\n" },

        {"manpage.option.delimiter",
"\n" +
"-d | --delimiter s\u00EDmbolo\n" +
"Especifica el car\u00E1cter o conjunto de caracteres que separa conjuntos\n" +
"de datos:\n" +
"\n" +
"o Se utiliza sin opciones. IBM Director utiliza por omisi\u00F3n un salto\n"  +
"de l\u00EDnea para separar conjuntos de datos individuales. Cuando se emite\n" +
"la opci\u00F3n -d, el salto de l\u00EDnea se sustituye por el car\u00E1cter o conjunto\n" +
"de caracteres como separador.\n" +
"\n" +
"o Si se utiliza con -l, la opci\u00F3n -d se pasa por alto.\n" },

        {"manpage.option.long",
"\n" +
"-l| --long\n" +
"Visualiza informaci\u00F3n de inventario en formato largo. Si se llama\n" +
"sin un objeto de destino, s\u00F3lo mostrar\u00E1 informaci\u00F3n como el tipo de\n" +
"datos de la columna, el identificador y los operadores admitidos.\n" },

        {"manpage.option.Values",
"\n" +
"-V | --values\n" +
"Muestra todos los valores de columnas diferentes de una determinada\n" +
"entrada de la tabla.\n" },

        // Message Catalog text
        {"exec.err.invalidEntry",
            "Error de ejecuci\u00F3n: La siguiente entrada de inventario no es v\u00e1lida: {0}\n"},

        {"exec.err.dbInactive",
            "Error de ejecuci\u00F3n: la base de datos no est\u00E1 activa.\n"},

        {"exec.err.tableNotFound",
            "Error de ejecuci\u00F3n: No se ha encontrado la tabla siguiente: {0}\n"},

        {"exec.err.colNotFound",
            "Error de ejecuci\u00F3n: No se ha encontrado la columna siguiente: {0}\n"},

        {"longformat.option.dbname",
            "Nombre de base de datos"},

        {"longformat.option.disname",
            "Visualizar nombre"},

        {"longformat.option.colval",
            "Valor de columna"},

         {"longformat.option.coltype",
            "Tipo de columna"},

         {"longformat.option.supval",
            "Operadores admitidos"},

        // Global help message text rendered by global help  ( dircli lsinv -? )
        {"usage.display.lsinv",
"\nUso:   dircli lsinv [-h | -? | --help] [-L idioma]\n\n"               +
         "dircli lsinv [-e ListaEntradas]\n"                                  +
         "dircli lsinv [-l] [-e ListaEntradas]\n"                             +
         "dircli lsinv -V [-e ListaEntradas] [-d delim] [-w serieselecci\u00f3n |\n" +
         "-N lista_grupos | -f archivo| -t tipo | [-n] lista_objetos]\n\n"    +
         
         
         "-d | --delimiter s\u00EDmbolo\n" +
         "Especifica el delimitador utilizado para separar entradas de inventario\n" +
         "-e | --entry lista_entradas\n" +
         "Muestra la lista de entradas especificada\n"         +
         "-f | --file archivo\n"                                                 +
         "Selecciona como destino los objetos especificados en un archivo o \n"  +
         "redireccionamiento de entrada est\u00E1ndar\n"+
         "-h | -?\n"                                                          +
         "Lista la ayuda resumida\n"                                         +
         "--help\n"                                                           +
         "Lista la ayuda completa (equivalente a una p\u00E1gina man)\n"+
         "-L | --lang idioma\n"                                             +
         "Especifica el entorno local en el que se ejecuta el mandato\n"       +
         "-l | --long\n"                                                      +
         "Especifica que la salida se visualice en formato largo\n"        +
         "-N | --groups lista\n"                                               +
         "Selecciona como destino los grupos especificados en la\n" +
         "lista de ID o nombres de grupo\n" +
         "-n | --names lista\n"                                                +
         "Selecciona como destino los objetos gestionados en la\n"           +
         "lista de los ID o nombres de objeto gestionado\n" +
         "-t | --type lista\n"                                                 +
         "Filtra los objetos gestionados de destino para seleccionar\n"    +
         "s\u00F3lo un tipo espec\u00EDfico de objeto gestionado\n"       +
         "-V | --values\n"                                                    +
         "Visualiza valores distintivos de una entrada\n"                      +
         "-v | --verbose\n"                                                   +
         "Escribe mensajes detallados en la salida est\u00E1ndar\n"},


         
    };

    /**
     * ListResourceBundle invokes this once, on the first key lookup, and loads the rows into an
     * internal map that serves all later lookups. A null key or value raises NullPointerException
     * during that load. Keys absent from the rows go to the parent bundle, and
     * MissingResourceException is thrown if none of the chain has them.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array rather than a copy, so all instances of this bundle see
        // one set of rows.
        return contents;
    }
}
