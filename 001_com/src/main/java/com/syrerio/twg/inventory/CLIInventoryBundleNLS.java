/*
 * Supplies the base English texts of the lsinv command as a ListResourceBundle: the sections of
 * its man page (purpose, synopsis, operands, each option, and a trailer with exit statuses and
 * examples), execution error messages, the labels of long-format output, and the short usage text.
 * The locale bundles named with a suffix (_de, _es, ...) hold the same keys, and ResourceBundle
 * lookup falls back to this base bundle for any key a locale bundle does not define. The one
 * static contents array is built when the class loads and is what getContents hands to
 * ListResourceBundle.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The texts of the lsinv command (base, English); the locale bundles (_de, _es, ...) translate
 * them.
 */
public class CLIInventoryBundleNLS extends ListResourceBundle {

    /**
     * Each inner array is one key/value pair; callers look texts up by key, so renaming a key here
     * also needs the same rename in every locale bundle, or those locales lose their translation
     * of it. ListResourceBundle throws NullPointerException on a null key or value when it loads
     * the pairs, and for a repeated key the later pair wins. The {0} in the exec.err texts is a
     * MessageFormat-style placeholder for the entry, table or column that failed. The exit
     * statuses and examples in the trailer are plain text that nothing here checks against the
     * command's real behavior.
     */
    private static final Object[][] contents = {
        {"manpage.lsinv.header.description",
"\nDescription:\nThe lsinv command lists the inventory information of a managed object or\n" +
"a group.\n\nWithout options, the command lists all the inventory tables and\n" +
"columns.\n"},

        {"manpage.lsinv.header.main",
"\nCommand lsinv\n\nPurpose:\nlsinv - lists inventory values\n"},

        {"manpage.lsinv.header.operands",
"\nOperands:\nTakes an optional object list operand. The object list may be\n" +
"preceded by the -n option.\n\nOptions:\n"},

        {"manpage.lsinv.header.synopsis",
"\nSynopsis:\n" +
"dircli lsinv [-e entry_list]\n\n" +
"dircli lsinv [-l] [-e entry_list]\n\n" +
"dircli lsinv -V [-e entry_list] [-d delim] [-w select_string |\n" +
"-N group_list | -f file | -t type | [-n] object_list]\n" },

        {"manpage.lsinv.trailer",
"\nExit status:\n" +
"0  = Inventory listed.\n" +
"1  = Syntax error.\n" +
"20 = Managed object not found.\n" +
"21 = Group not found.\n" +
"60 = Table not found.\n" +
"61 = Column not found.\n" +
"62 = Database not active.\n\n" +
"Examples:\n" +
"1. To list all the available databases, tables and columns, type:\n" +
"dircli lsinv\n\n" +
"2. To show one entry in long format, type:\n" +
"dircli lsinv -l -e \"INV.UMS_CACHE\"\n\n" +
"3. To list all the inventory information of an object, type:\n" +
"dircli lsinv -n node1\n\n" +
"4. To show one table entry of a target object, type:\n" +
"dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n\n" +
"5. To show one column of a target object, type:\n" +
"dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n" },

        {"manpage.option.entry",
"\n" +
"-e | --entry entry_list\n" +
"Shows the list of the entries given. The entry_list operand has the\n" +
"form INV.table or INV.table.column. With a target object it lists the\n" +
"values of the tables and columns.\n" },

        {"manpage.option.delimiter",
"\n" +
"-d | --delimiter symbol\n" +
"Gives the character or characters that separate the data sets:\n" +
"\n" +
"o Without this option, each data set is ended by a line break. With\n" +
"the -d option, the delimiter given replaces the line break.\n" +
"\n" +
"o With -l, the -d option is ignored.\n" },

        {"manpage.option.long",
"\n" +
"-l | --long\n" +
"Shows the inventory information in long format. Without a target\n" +
"object it shows only information such as the data type of the\n" +
"columns, the identifier and the operators supported.\n" },

        {"manpage.option.Values",
"\n" +
"-V | --values\n" +
"Shows all the distinct column values of a table entry.\n" },

        {"exec.err.invalidEntry",
            "Execution error: the following inventory entry is not valid: {0}\n"},

        {"exec.err.dbInactive",
            "Execution error: the database is not active.\n"},

        {"exec.err.tableNotFound",
            "Execution error: the following table was not found: {0}\n"},

        {"exec.err.colNotFound",
            "Execution error: the following column was not found: {0}\n"},

        {"longformat.option.dbname",
            "Database name"},

        {"longformat.option.disname",
            "Display name"},

        {"longformat.option.colval",
            "Column value"},

        {"longformat.option.coltype",
            "Column type"},

        {"longformat.option.supval",
            "Supported operators"},

        {"usage.display.lsinv",
"\nUsage: dircli lsinv [-h | -? | --help] [-L language]\n\n" +
         "dircli lsinv [-e EntryList]\n" +
         "dircli lsinv [-l] [-e EntryList]\n" +
         "dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
         "-N group_list | -f file| -t type | [-n] object_list]\n\n" +
         "-d | --delimiter symbol\n" +
         "Gives the delimiter that separates inventory entries\n" +
         "-e | --entry entry_list\n" +
         "Shows the list of the entries given\n" +
         "-f | --file file\n" +
         "Targets the objects given in a file or on standard input\n" +
         "-h | -?\n" +
         "Shows short help\n" +
         "--help\n" +
         "Shows full help (as a man page)\n" +
         "-L | --lang language\n" +
         "Gives the locale in which the command runs\n" +
         "-l | --long\n" +
         "Shows the output in long format\n" +
         "-N | --groups list\n" +
         "Targets the groups given in a list of group names or IDs\n" +
         "-n | --names list\n" +
         "Targets the managed objects given in a list of managed object\n" +
         "names or IDs\n" +
         "-t | --type list\n" +
         "Keeps only the target managed objects of a given type\n" +
         "-V | --values\n" +
         "Shows the distinct values of an entry\n" +
         "-v | --verbose\n" +
         "Writes verbose messages to standard output\n"},
    };

    /**
     * ListResourceBundle calls this once, when it first builds its lookup table, and copies the
     * pairs into that table; later lookups go through the table, not through this array.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it changes the texts that any bundle instance built afterwards sees.
        return contents;
    }
}
