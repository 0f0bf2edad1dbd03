/*
 * Supplies the Italian texts for the impuapkg command line tool as key/value pairs: short usage
 * help, error and status messages, and the manual page header and exit code list.
 * ResourceBundle.getBundle picks this class for an Italian locale because of its _it suffix, and
 * callers then look each message up by key through getString. Some texts carry MessageFormat
 * placeholders such as {0} and {1}, so callers format them with arguments after the lookup. The
 * other texts are printed as stored. The only state is the static table.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, the class needs no lookup code of its own. The superclass turns the
 * pairs from getContents into a map on first use. getString throws MissingResourceException when a
 * key is absent both here and in every parent bundle.
 */
public class SwPkgEditorCliNLS_it extends ListResourceBundle{
	/**
	 * The ListResourceBundle machinery calls this, not the tool directly. Each inner array must
	 * start with a String key followed by a non-null value, because the superclass reads every row
	 * in that shape when it loads the bundle.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys are matched exactly, so callers must use them as written, including the entries whose
	 * prefix is ibmuapkg rather than impuapkg. In invalidInstallFile and invalidRspFile, {0} is
	 * the file and {1} is the package. The Japanese bundle keeps the same indices, so one argument
	 * order serves both languages. The manual page header uses {0} in several places, all filled
	 * from a single argument. It writes each apostrophe as two quotes, which MessageFormat prints
	 * as one. The usage text has no placeholders. Line breaks inside values are part of the
	 * printed output.
	 */
	private static final Object[][] contents = {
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
				"Specifica la locale in cui viene eseguito il comando\n" +
				"-h | -?\n" +
				"Elenca la guida breve\n" +
				"--help\n" +
				"Elenca la guida completa (equivalente a una pagina man)\n"},
			
			
			{"ibmuapkg.error.noSeverityField",
				"Errore: il package {0} non ha il campo della gravità specificato nel file XML."},
			{"impuapkg.error.invalidTargetOS",
				"Errore: il sistema operativo di destinazione specificato dal package {0} non è valido."},
			{"impuapkg.error.noTargetOS",
				"Errore: il package {0} non specifica il sistema operativo a cui è destinato."},
			{"impuapkg.error.noApplicableMachineTypes",
				"Errore: il package {0} non specifica il tipo di macchina applicabile nel file XML."},
			{"ibmuapkg.error.noRebootField",
				"Errore: il package {0} non ha il campo di riavvio specificato nel file XML."},
			{"ibmuapkg.error.noInstallDirectory",
				"Errore: il package {0} non ha il percorso del payload specificato (installDirectory) nel file XML."},
			{"ibmuapkg.error.noVersion",
				"Errore: il package {0} non ha il campo della versione specificato nel file XML."},
			{"impuapkg.error.duplicatePkg",
				"Errore: il package software {0} è già stato importato.\nI duplicati non sono consentiti."},
			{"impuapkg.error.noSilentInstallCmd",
				"Errore: il package {0} non specifica il comando di installazione non presidiata richiesto per la relativa installazione."},
			{"impuapkg.error.invalidInstallFile",
				"Errore: non è stato possibile trovare il file di installazione {0} per il package {1}."},
			{"impuapkg.error.invalidRspFile",
				"Errore: non è stato possibile trovare il file di risposta {0} per il package {1}."},

			{"impuapkg.status.siPkgNotFound",
				"Il package SI non esiste"},
			{"impuapkg.status.siPkgFound",
				"Package SI trovato"},
			{"impuapkg.status.checkForSIpkg",
				"Verifica dell'esistenza di un package SI"},
			{"impuapkg.status.importingPkg",
				"Importazione package software {0}"},
			{"impuapkg.status.creatingCat",
				"Creazione categoria package software {0}"},
			{"impuapkg.status.validatingInput",
				"Convalida file di input {0}"},
			{"impuapkg.status.done",
				"Operazione eseguita!\n"},
			{"impuapkg.error.categoryCreate",
				"Errore: non è stato possibile creare la categoria {0}."},
			{"impuapkg.error.IOError",
				"Errore: errore I/O nel tentativo di importare il package."},
			{"impuapkg.error.commError",
				"Errore: non è stato possibile comunicare con il server."},
			{"impuapkg.status.pkgImportSuccess",
				"Tutti i package sono stati importati correttamente"},
			{"impuapkg.error.pkgImportFailure",
				"Errore: errore nell'importazione di uno o più package o categorie."},
			{"impuapkg.error.genError",
				"Errore: errore generale nel tentativo di importare il package."},
			
			{"impuapkg.manpage.header",		
				"\n" +
				"Comando impuapkg\n" +
				"\n" +
				"Scopo:\n" +
				"impuapkg - Importa un package di {0} Update Assistant.\n" +
				"\n" +
				"Sommario:\n" +
				"dircli impuapkg [-h | -? | --help] [-v] [-L lingua]\n" +
				"-x | --XML nomefile [-r | --response nomefile]\n" +
				"\n" +
				"Descrizione:\n" +
				"Il comando impuapkg importa un package di {0} Update Assistant.\n" +
				"Un package di {0} Update Assistant è un package di aggiornamento xSeries\n" +
				"o un package SI (Solution Install).\n" +
				"\n" +
				"Operandi:\n" +
				"-x | --XML nomefile\n" +
				"L''input richiesto per questo comando è il nome del file XLM del package di\n" + 
				"aggiornamento xSeries o il nome del descrittore di distribuzione di un package\n" +
				"SI, oppure il nome del file jar/zip comprendente un package\n" +
				"SI.\n" +
				"Questo input può essere il percorso completo del file o il percorso\n" +
				"relativo dell''ubicazione da cui viene eseguito questo\n" + 
				"comando.\n" +
				"\n" +
				"[-r | --response nomefile]\n" +
				"Questo input facoltativo è il file di risposta alternativo che verrà\n" +
				"utilizzato quando viene importato il package.\n" +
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
				"Package non valido = 50\n" +
				"Il package non ha superato le verifiche di sicurezza = 51\n" +
				"File di input non valido = 52\n" +
				"Errori nell'importazione del package = 53\n"}
		};
}
