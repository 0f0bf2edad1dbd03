/*
 * Holds the German text of the dircli lsinv inventory command, looked up by key. It covers the man
 * page in pieces (main header, synopsis, description, operands, one paragraph per option, and a
 * trailer with exit codes and examples), four execution error messages, five labels for
 * long-format output, and the short usage screen. Because the class is a ListResourceBundle,
 * ResourceBundle.getBundle picks it for a German locale through its _de suffix. Every lookup then
 * goes through the one table that getContents returns. The Spanish and French bundles carry the
 * same set of keys.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * getBundle forms this class name from the base name plus the locale suffix. It then creates the
 * class reflectively through a public no-argument constructor, which here is the implicit one. The
 * name, the public access and that constructor therefore have to stay for the bundle to be found
 * and loaded.
 */
public class CLIInventoryBundleNLS_de extends ListResourceBundle {

    private static final Object[][] contents = {
        {"manpage.lsinv.header.description",
"\nBeschreibung:\nDer Befehl lsinv listet die Bestandsdaten zu einem verwalteten Objekt\noder einer verwalteten Gruppe auf.\n\nWurden keine Optionen angegeben, listet der Befehl alle Bestandstabellen\nund Spalten auf.\n"},

        {"manpage.lsinv.header.main", 
"\nBefehl lsinv\n\nZweck:\nlsinv - Listet die Bestandswerte auf\n"},

        {"manpage.lsinv.header.operands",
"\nOperanden:\nOptional kann ein Objektlistenoperand verwendet werden. \nDer Objektliste kann die Option -n vorangestellt werden.\n\nOptionen:\n"},

        {"manpage.lsinv.header.synopsis",
"\n\u00DCbersicht:\n" +
"dircli lsinv [-e EntryList]\n\n" +
"dircli lsinv [-l] [-e EntryList]\n\n" + 
"dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
"-N group_list | -f file | -t type | [-n] object_list]\n"},

        {"manpage.lsinv.trailer",
"\nExitstatus:\n" +
"0  = Bestandsauflistung erfolgreich.\n" +
"1  = Ein Syntaxfehler ist aufgetreten.\n" +
"20 = Verwaltetes Objekt nicht gefunden.\n" +
"21 = Gruppe nicht gefunden.\n" +
"60 = Tabelle nicht gefunden.\n" +
"61 = Spalte nicht gefunden.\n" +
"62 = Inaktive Datenbank.\n\n" +
"Beispiele:\n" +
"1. Geben Sie zum Auflisten aller verf\u00FCgbaren Datenbanken, Tabellen und Spalten " +
"Folgendes ein:\n" +
"dircli lsinv\n\n" +
"2. Geben Sie zum Auflisten eines bestimmten Eintrags im langen Format Folgendes ein:\n" +
"dircli lsinv -l -e \"INV.UMS_CACHE\"\n\n" +
"3. Geben Sie zum Auflisten aller Bestandsdaten f\u00FCr ein Objekt Folgendes ein:\n" +
"dircli lsinv -n node1\n\n" +
"4. Geben Sie zum Auflisten eines bestimmten Tabelleneintrags mithilfe eines Zielobjekts Folgendes ein:\n" +
"dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n\n" +
"5. Geben Sie zum Auflisten einer bestimmten Spalte mithilfe eines Zielobjekts Folgendes ein:\n" +
"dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},

        // Manpage option text messages
        {"manpage.option.entry",
"\n" +
"-e | --entry entry_list\n" +
"Zeigt die Liste der angegebenen Eintr\u00E4ge an. Der Operand \"entry_list\" verwendet\n" +
"das Format \"db.table.column\" oder das Format \"INV.table.column\". Wird er mit einem\n" +
"Zielobjekt angegeben, listet er bestimmte Informationen zu Tabellen- und Spaltenwerten\n" +
"auf.\n" },

        {"manpage.option.delimiter",
"\n" +
"-d | --delimiter symbol\n" +
"Gibt das Zeichen oder die Reihe von Zeichen zum Trennen von\n" +
"Datens\u00E4tzen an:\n" +
"\n" +
"o Bei Verwendung ohne Option verwendet IBM Director standardm\u00E4\u00DFig einen Zeilenumbruch\n"  +
"zum Trennen der einzelnen Datens\u00E4tze. Wenn Sie die Option -d verwenden,\n" +
"wird der Zeilenumbruch durch das angegebene\n" +
"Zeichen oder die angegebene Reihe von Zeichen als Trennzeichen ersetzt.\n" +
"\n" +
"o Bei Verwendung der Option -l wird die Option -d ignoriert.\n" },

        {"manpage.option.long",
"\n" +
"-l | --long\n" +
"Zeigt Bestandsdaten im langen Format an. Beim Aufruf ohne Zielobjekt\n" +
"werden nur bestimmte Informationen, wie z. B. Spaltendatentyp\n" +
"ID und unterst\u00FCtzte Operatoren, angezeigt.\n" },


        {"manpage.option.Values",
"\n" +
"-V | --values\n" +
"Zeigt alle einzelnen Spaltenwerte in einem bestimmten Tabelleneintrag an.\n" },

        // Message Catalog text
        {"exec.err.invalidEntry",
            "Ausf\u00FChrungsfehler: Der folgende Bestandseintrag ist ung\u00fcltig: {0}\n"},

        {"exec.err.dbInactive",
            "Ausf\u00FChrungsfehler: Datenbank ist nicht aktiv.\n"},

        {"exec.err.tableNotFound",
            "Ausf\u00FChrungsfehler: Die folgende Tabelle konnte nicht gefunden werden: {0}\n"},

        {"exec.err.colNotFound",
            "Ausf\u00FChrungsfehler: Die folgende Spalte konnte nicht gefunden werden: {0}\n"},

        {"longformat.option.dbname",
            "Datenbankname"},

        {"longformat.option.disname",
            "Name anzeigen"},

        {"longformat.option.colval",
            "Spaltenwert"},

         {"longformat.option.coltype",
            "Spaltentyp"},

         {"longformat.option.supval",
            "Unterst\u00FCtzte Operatoren"},

        // Global help message text rendered by global help  ( dircli lsinv -? )
        {"usage.display.lsinv",
"\nSyntax: dircli lsinv [-h | -? | --help] [-L language]\n\n"                  +
         "dircli lsinv [-e EntryList]\n"                                        +
         "dircli lsinv [-l] [-e EntryList]\n"                                   +
         "dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"       +
         "-N group_list | -f file| -t type | [-n] object_list]\n\n"              +
         
         "-d | --delimiter symbol\n"                                            +
         "Gibt den Begrenzer zum Trennen von Bestandseintr\u00E4gen an\n"        +
         "-e | --entry entry_list\n"                                            +
         "Zeigt die Liste der angegebenen Eintr\u00E4ge an\n"                         +         
         "-f | --file file\n"                                                 +
         "W\u00E4hlt die Objekte als Ziel aus, die in einer Datei oder in der Standardeingabepipe angegeben sind\n" +
         "-h | -?\n"                                                          +
         "Zeigt eine kurze Hilfe an\n"                                        +
         "--help\n"                                                           +
         "Zeigt die vollst\u00E4ndige Hilfe an (entspricht einer Man-Page)\n" +
         "-L | --lang language\n"                                             +
         "Gibt die L\u00E4ndereinstellung f\u00FCr die Ausf\u00FChrung des Befehls an\n"    +
         "-l | --long\n"                                                      +
         "Gibt an, dass die Ausgabe im langen Format angezeigt wird\n"        +
         "-N | --groups list\n"                                               +
         "W\u00E4hlt die Gruppen als Ziel aus, die in einer Liste mit Gruppennamen und -IDs angegeben sind\n" +
         "-n | --names list\n"                                                +
         "W\u00E4hlt die verwalteten Objekte als Ziel aus, die in einer Liste mit\n" +
         "Namen oder IDs von verwalteten Objekten angegeben sind\n"           +
         "-t | --type list\n"                                                 +
         "Filtert die als Ziel ausgew\u00E4hlten verwalteten Objekte nach einem\n"    +
         "bestimmten Typ von verwalteten Objekten\n"                          +
         "-V | --values\n"                                                    +
         "Zeigt bestimmte Werte f\u00FCr einen Eintrag an\n"                      +
         "-v | --verbose\n"                                                   +
         "Schreibt Nachrichten mit ausf\u00FChrlichen Informationen in die Standardausgabe\n"},

         
    };

    /**
     * ListResourceBundle calls this on the first lookup of any key and copies the rows into its
     * own map, which later getString and getObject calls read. A null key or value among the rows
     * throws NullPointerException at that point. A key that no row holds is then sought in the
     * parent bundle, and MissingResourceException results if no bundle in the chain has it.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself, not a copy, so every instance of this bundle reads
        // the same rows.
        return contents;
    }
}
