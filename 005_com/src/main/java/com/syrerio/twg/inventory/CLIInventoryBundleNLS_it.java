/*
 * Supplies the Italian text for the lsinv inventory command as a ListResourceBundle: the man-page
 * sections, the option descriptions, the column labels for long-format output, the execution error
 * messages and the short usage screen. ResourceBundle.getBundle picks this class by its _it suffix
 * when the requested locale is Italian, then calls getContents to build its key lookup. A key not
 * found here is looked up in the parent bundle of the same family, if one exists. Each value is a
 * plain string keyed by a dotted name, so callers depend only on the keys staying identical across
 * locales.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The class name must be the family base name followed by _it, or getBundle will not match it to
 * an Italian locale. It must stay public with a public no-argument constructor, here the implicit
 * one, because the bundle loader creates it by reflection.
 */
public class CLIInventoryBundleNLS_it extends ListResourceBundle {
    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle reads it once,
     * when it first builds its lookup map. Every row's first element must therefore be a String
     * key and neither element may be null, or building that map fails with an exception. A key
     * listed twice keeps the later row's text.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row is a key followed by its text. The text blocks open with the quotes alone on a line
     * and close on a line of their own, and their content has no indentation to strip. Each such
     * value therefore starts and ends with a single newline; the description value, for example,
     * begins "\nDescrizione:". The \s escape keeps a trailing space that text blocks would
     * otherwise drop, and \" yields a plain quote, so the examples print "INV.UMS_CACHE" quoted.
     * The {0} slots in the error texts take one argument, such as the missing table name. The
     * usage string is a chain of literals, so it is joined into one constant at compile time.
     */
    private static final Object[][] contents = {
        { "manpage.lsinv.header.description","""

Descrizione:
il comando lsinv elenca le informazioni di inventario su un oggetto gestito
o su un gruppo.

Se non viene fornita alcuna opzione, il comando elencherà tutte le colonne e le
tabelle di inventario.
""" },
	{ "manpage.lsinv.header.main", "\nComando lsinv\n\n" + "Scopo:\n" + "lsinv - elenca i valori di inventario\n"} ,
	{ "manpage.lsinv.header.synopsis","""

Sommario:
dircli lsinv [-e ElencoVoci]

dircli lsinv [-l] [-e ElencoVoci]

dircli lsinv -V [-e ElencoVoci] [-d delim] [-w stringaselect |
-N elenco_gruppi | -f file | -t tipo | [-n] elenco_oggetti]
""" },
	{ "manpage.lsinv.header.operands","""

Operandi:
Assume, facoltativamente, un elenco di oggetti come operando.
L'elenco di oggetti può essere proceduto dall'opzione -n.

Opzioni:
""" },
	{ "manpage.option.entry","""

-e | --entry elenco_voci
Visualizza l'elenco di voci specificato. L'operando elenco_voci segue
un formato INV.table o INV.table.column.  Se fornito con un
oggetto di destinazione, elenca informazioni specifiche sul valore colonna\s
e tabella.
""" },
	{ "manpage.option.long","""

-l | --long
Visualizza informazioni di inventario in formato lungo. Se chiamata senza
un oggetto di destinazione, visualizzerà solo informazioni, quali il tipo di dati
colonna, l'identificativo e gli operatori supportati.
""" },
	{ "manpage.option.Values","""

-V | --values
Visualizza tutti i valori colonna distinti in una data voce di tabella.
""" },
	{ "manpage.option.delimiter", """

-d | --delimiter simbolo
Specifica il carattere o la serie di caratteri che separa
serie di dati:

o Utilizzato senza opzioni, IBM Director, per impostazione predefinita, utilizza
un'interruzione riga per separare singole serie di dati. Quando viene emessa
l'opzione -d, l'interruzione riga viene sostituita dal carattere o dalla serie
di caratteri come separatore.

o Se utilizzato con -l, l'opzione -d viene ignorata.
""" },
	{ "manpage.lsinv.trailer", """

Stato uscita:
0  = Inventario elencato correttamente.
1  = Si è verificato un errore di utilizzo.
20 = Oggetto gestito non trovato.
21 = Gruppo non trovato.
60 = Tabella non trovata.
61 = Colonna non trovata.
62 = Database inattivo.

Esempi:
1.  Per elencare tutti i database, le tabelle e le colonne disponibili, immettere:
dircli lsinv

2. Per elencare una voce specifica in formato lungo, immettere:
dircli lsinv -l -e \"INV.UMS_CACHE\"

3. Per elencare tutte le informazioni di inventario per un oggetto, immettere:
dircli lsinv -n node1

4. Per elencare una voce di tabella specifica utilizzando un oggetto di destinazione, immettere:
dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"

5. Per elencare una colonna specifica utilizzando un oggetto di destinazione, immettere:
dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"
""" },

	{ "longformat.option.disname", "Nome visualizzato" },
	{ "longformat.option.dbname", "Nome database" },
	{ "longformat.option.coltype", "Tipo di colonna" },
	{ "longformat.option.supval", "Operatori supportati" },
	{ "longformat.option.colval", "Valore colonna" },
	{ "exec.err.tableNotFound", "Errore di esecuzione: la seguente tabella non è stata trovata: {0}\n" },
	{ "exec.err.colNotFound", "Errore di esecuzione: la seguente colonna non è stata trovata: {0}\n" },
	{ "exec.err.dbInactive", "Errore di esecuzione: il database non è attivo.\n" },
	{ "exec.err.invalidEntry", "Errore di esecuzione: la seguente voce di inventario non è valida: {0}\n" },
        
        { "usage.display.lsinv",
"\nUtilizzo: dircli lsinv [-h | -? | --help] [-L lingua]\n" + "\n" +
"dircli lsinv [-e ElencoVoci]\n" +
"dircli lsinv [-l] [-e ElencoVoci]\n" +
"dircli lsinv -V [-e ElencoVoci] [-d delim] [-w stringaselect|\n" +
"-N elenco_gruppi | -f file| -t tipo | [-n] elenco_oggetti]\n" + "\n" +
"-d | --delimiter simbolo\n" +
"Specifica il delimitatore utilizzato per separare le voci di inventario\n" +
"-e | --entry elenco_voci\n" +
"Visualizza l'elenco voci specificato\n" +
"-f | --file file\n" +
"È indirizzato agli oggetti specificati in un file o in un pipe di input standard\n" +
"-h | -?\n" +
"Elenca la guida breve\n" +
"--help\n" +
"Elenca la guida completa (equivalente a una pagina man)\n" +
"-L | --lang lingua\n" +
"Specifica la locale in cui viene eseguito il comando\n" +
"-l | --long\n" +
"Specifica che l'output viene visualizzato in formato lungo\n" +
"-N | --groups elenco\n" +
"È indirizzato ai gruppi specificati in un elenco di ID o nomi gruppo\n" +
"-n | --names elenco\n" +
"È indirizzato agli oggetti gestiti specificati in un elenco di\n" +
"ID o nomi di oggetti gestiti\n" +
"-t | --type elenco\n" +
"Filtra gli oggetti gestiti di destinazione per selezionare un solo tipo\n" +
"di oggetto gestito specifico\n" +
"-V | --values\n" +
"Visualizza valori distinti per una voce\n" +
"-v | --verbose\n" +
"Scrive messaggi completi nell'output standard\n" 
        },
};
}
