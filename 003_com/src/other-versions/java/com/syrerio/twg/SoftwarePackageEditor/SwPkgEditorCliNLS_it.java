/*
 * Italian text for the impuapkg command line tool, with the same keys as the Spanish bundle in
 * this package: status and error lines, the short usage text, the man page header and the
 * exit-status list. ResourceBundle.getBundle selects this class for an Italian locale from its _it
 * suffix, and any key absent here is resolved from the parent bundle of the same base name.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves getContents as the only method to supply; lookup by key, key
 * enumeration and parent fallback come from the superclass.
 */
public class SwPkgEditorCliNLS_it extends ListResourceBundle {
    /**
     * Returns the shared static array itself rather than a copy; the superclass reads it once to
     * build its lookup table, and no code here changes it afterwards.
     */
    public Object[][] getContents() {  return contents;  }
    /**
     * When a value is formatted with java.text.MessageFormat, {0} and {1} are replaced by the
     * arguments, and a doubled apostrophe, as in L''input and dell''ubicazione in the man page
     * header, prints as one apostrophe. A single apostrophe would instead open a quoted section,
     * so how text such as Verifica dell'esistenza prints depends on whether the caller formats it.
     * Embedded newlines split the usage and man page values into lines, and the exit-status value
     * lists the codes 0, 1 and 50 to 53 as text only.
     */
    private static final Object[][] contents = {
            {"impuapkg.status.validatingInput",	      "Convalida file di input {0}"},
            {"impuapkg.status.checkForSIpkg",	      "Verifica dell'esistenza di un pacchetto SI"},
            {"impuapkg.status.importingPkg",	      "Importazione pacchetto software {0}"},
            {"impuapkg.status.pkgImportSuccess",      "Tutti i pacchetti sono stati importati correttamente"},
            {"impuapkg.status.creatingCat",	      	  "Creazione categoria pacchetto software {0}"},
            {"impuapkg.status.siPkgFound",		      "Pacchetto SI trovato"},
            {"impuapkg.status.siPkgNotFound",	      "Il pacchetto SI non esiste"},
            {"impuapkg.error.duplicatePkg",	          "Errore: il pacchetto software {0} è già stato importato.\nI duplicati non sono consentiti."},
            {"ibmuapkg.error.noVersion",              "Errore: il pacchetto {0} non ha il campo della versione specificato nel file XML."},
            {"ibmuapkg.error.noSeverityField",        "Errore: il pacchetto {0} non ha il campo della gravità specificato nel file XML."},
            {"ibmuapkg.error.noRebootField",          "Errore: il pacchetto {0} non ha il campo di riavvio specificato nel file XML."},
            {"ibmuapkg.error.noInstallDirectory",     "Errore: il pacchetto {0} non ha il percorso del payload specificato (installDirectory) nel file XML."},
            {"impuapkg.error.invalidTargetOS",        "Errore: il sistema operativo di destinazione specificato dal pacchetto {0} non è valido."},
            {"impuapkg.error.noTargetOS",              "Errore: il pacchetto {0} non specifica il sistema operativo a cui è destinato."},
            {"impuapkg.error.noApplicableMachineTypes",  "Errore: il pacchetto {0} non specifica il tipo di macchina applicabile nel file XML."},
            {"impuapkg.error.invalidInstallFile",     "Errore: non è stato possibile trovare il file di installazione {0} per il pacchetto {1}."},
            {"impuapkg.error.invalidRspFile",	      "Errore: non è stato possibile trovare il file di risposta {0} per il pacchetto {1}."},
            {"impuapkg.error.IOError",                "Errore: errore I/O nel tentativo di importare il pacchetto."},
            {"impuapkg.error.genError",	              "Errore: errore generale nel tentativo di importare il pacchetto."},
            {"impuapkg.error.commError",              "Errore: non è stato possibile comunicare con il server."},
            {"impuapkg.error.pkgImportFailure",       "Errore: errore nell'importazione di uno o più pacchetti o categorie."},
            {"impuapkg.error.noSilentInstallCmd",     "Errore: il pacchetto {0} non specifica il comando di installazione non presidiata richiesto per la relativa installazione."},
            {"impuapkg.error.categoryCreate",         "Errore: non è stato possibile creare la categoria {0}."},
            {"impuapkg.status.done",                  "Operazione eseguita!\n"},

            {"impuapkg.usage",
                    "\n" +
                            "Utilizzo: dircli impuapkg [-h | -? | --help] [-v] [-L lingua]\n" +
                            "-x | --XML nomefile [-r | --response nomefile]\n" +
                            "\n" +
                            "-x | --XML\n" +
                            "L'input richiesto, che è un file XML\n" +
                            "-r | --response\n" +
                            "Input facoltativo, che è il file di risposta alternativo\n" +
                            "-v | --verbose\n" +
                            "Scrive messaggi dettagliati nell'output standard\n" +
                            "-L | --lang lingua\n" +
                            "Specifica le impostazioni internazionali in cui viene eseguito il comando\n" +
                            "-h | -?\n" +
                            "Elenca la guida breve\n" +
                            "--help\n" +
                            "Elenca la guida completa (equivalente a una pagina man)\n" },

            {"impuapkg.manpage.header",
                    "\n" +
                            "Comando impuapkg\n" +
                            "\n" +
                            "Scopo:\n" +
                            "impuapkg - Importa un pacchetto di {0} Update Assistant.\n"+
                            "\n" +
                            "Sommario:\n" +
                            "dircli impuapkg [-h | -? | --help] [-v] [-L lingua]\n" +
                            "-x | --XML nomefile [-r | --response nomefile]\n" +
                            "\n" +
                            "Descrizione:\n" +
                            "Il comando impuapkg importa un pacchetto di {0} Update Assistant.\n" +
                            "Un pacchetto di {0} Update Assistant è un pacchetto di aggiornamento xSeries\n" +
                            "o un pacchetto SI (Solution Install).\n" +
                            "\n" +
                            "Operandi:\n" +
                            "-x | --XML nomefile\n" +
                            "L''input richiesto per questo comando è il nome del file XLM del pacchetto di\n" +
                            "aggiornamento xSeries o il nome del descrittore di distribuzione di un pacchetto\n" +
                            "SI, oppure il nome del file jar/zip comprendente un pacchetto\n" +
                            "SI.\n" +
                            "Questo input può essere il percorso completo del file o il percorso\n" +
                            "relativo dell''ubicazione da cui viene eseguito questo\n" +
                            "comando.\n" +
                            "\n" +
                            "[-r | --response nomefile]\n" +
                            "Questo input facoltativo è il file di risposta alternativo che verrà\n" +
                            "utilizzato quando viene importato il pacchetto.\n" +
                            "Questo input può essere il percorso completo del file o il percorso\n" +
                            "relativo dell''ubicazione da cui viene eseguito questo\n" +
                            "comando.\n" +
                            "\n" +
                            "Opzioni:"},

            {"impuapkg.manpage.exitCodes",
                    "\n" +
                            "Stato uscita:\n" +
                            "Riuscito = 0\n" +
                            "Errore di utilizzo = 1\n" +
                            "Pacchetto non valido = 50\n" +
                            "Il pacchetto non ha superato le verifiche di sicurezza = 51\n" +
                            "File di input non valido = 52\n" +
                            "Errori nell'importazione del pacchetto = 53\n" },
    };
}
