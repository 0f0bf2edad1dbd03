/*
 * Supplies the Italian display strings for the text-log alert handler's settings panel. These are
 * labels, sub-labels and accessibility names and descriptions for the log file name, maximum size
 * and comment fields, plus three validation messages and the handler's display name.
 * ResourceBundle.getBundle picks this class for Italian locales from the _it suffix on the base
 * name. Lookups by key through the inherited getString go through the single contents table.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public with a public
 * no-argument constructor, here the implicit one, and keep its fully qualified name aligned with
 * the base bundle name plus the _it suffix.
 */
public class TWGTextLogBundle_it extends ListResourceBundle {
	
	/**
	 * This returns the shared static array itself, so callers must not modify it or its rows.
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this on the first key lookup and copies the rows into its own
		// map. Each row must hold a String key at index 0 and a value at index 1. A null key or
		// value makes that load throw NullPointerException, and a non-String key fails with
		// ClassCastException.
		return contents;
	}
	/**
	 * The key set must match the other text log bundles. Order is irrelevant, and a repeated key
	 * keeps its last value. The MyLogFile text describes the rollover: at the size limit the log
	 * becomes MyLogFile.1 and a new MyLogFile is opened.
	 */
	private static final Object[][] contents = {
		{"LogFileNameFieldSubLabel.accessible.description",
			"Specifica il nome del file di log. Il log viene formattato come file di testo non codificato e viene collocato nel server di gestione. Non \u00e8 stata utilizzata alcuna ubicazione predefinita. \u00c8 necessario specificare un percorso file."},
			{"LogFileMaxSizeFieldSubLabel","Dimensione massima, in kilobyte, del file di log e del file eccedente combinati."},
			{"LogFileMaxSizeFieldSubLabel.accessible.description","Specifica la dimensione massima, in kilobyte del file di log e del file eccedente combinati."},
			{"LogFileNameFieldSubLabel","Nome file di log base (l'estensione del file viene modificata in .1 per il file eccedente)"},
			{"LogFileMaxSizeFieldLabel.accessible.name","Dimensione massima log"},
			{"LogFileNameFieldLabel.accessible.name","Nome file di log"},
			{"LogFileCommentFieldLabel","Campo commenti log"},
			{"VALIDATE_INVALID_FILENAME","Il nome file non \u00e8 valido."},
			{"VALIDATE_INVALID_NUMBER","Il numero non \u00e8 valido."},
			{"LogFileMaxSizeFieldSubLabel.accessible.name","Dimensione massima, in kilobyte, del file di log e del file eccedente combinati."},
			{"LogFileCommentFieldLabel.accessible.name","Campo commenti log"},
			{"LogFileCommentFieldLabel.accessible.description","Mostra i commenti che si desidera includere nella voce di log. Nei propri commenti \u00e8 possibile utilizzare variabili di sostituzione dati evento."},
			{"LogFileNameFieldLabel.accessible.description","Specifica il nome del file di log. Il log viene formattato come file di testo non codificato e viene collocato nel server di gestione. Non \u00e8 stata utilizzata alcuna ubicazione predefinita. \u00c8 necessario specificare un percorso file."},
			{"VALIDATE_INPUT_REQUIRED","Input richiesto."},
			{"LogFileCommentFieldSubLabel","Campo facoltativo COMMENTO=valore incluso nella voce di log: macro supportate"},
			{"LogFileMaxSizeFieldLabel.accessible.description","Specifica la dimensione massima del file di log, in kilobyte. Quando il file di log raggiunge la dimensione massima specificata, il file viene ridenominato MyLogFile.1 e viene aperto un nuovo MyLogFile."},
			{"LogFileCommentFieldSubLabel.accessible.name","Campo facoltativo COMMENTO=valore incluso nella voce di log: macro supportate"},
			{"LogFileCommentFieldSubLabel.accessible.description","Mostra i commenti che si desidera includere nella voce di log. Nei propri commenti \u00e8 possibile utilizzare variabili di sostituzione dati evento."},
			{"LogFileNameFieldSubLabel.accessible.name","Nome file di log base (l'estensione del file viene modificata in .1 per il file eccedente)"},
			{"TWGTextLogHandlerName","Accedi a file di log"},
			{"LogFileMaxSizeFieldLabel","Dimensione massima log"},
			{"LogFileNameFieldLabel","Nome file di log"}
      };
}
