/*
 * Provides the Italian strings for the text-log alert handler's configuration fields and its input
 * validation messages, as a ListResourceBundle whose whole content is one static two-column table.
 * ResourceBundle.getBundle selects it for an Italian locale, and ListResourceBundle turns the
 * table into a key-to-string map on first use.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The locale binding comes from the "_it" suffix on the shared base name and package, so both must
 * stay unchanged for Italian lookups to find this class.
 */
public class TWGTextLogBundle_it extends ListResourceBundle {
    /**
     * Questo metodo restituisce una tabella nella forma Object[][] dove ciascuna riga consiste di due elementi. Per ciascuna riga, l'elemento 0 è il nome o la stringa della chiave e l'elemento 1 è il valore o la stringa.
     *
     * @return Object[][] che contiene stringhe.
     */
    @Override
    public Object[][] getContents()	{
        // Each row must be a two-element array with a String key at index 0; the values here are
        // all Strings, so getString can cast them without a ClassCastException.
        return contents;
    }

    /**
     * The 22 rows use the same keys as the Spanish, Japanese and Traditional Chinese tables, each
     * field appearing as a plain label key plus ".accessible.name" and ".accessible.description"
     * variants. For example getString("LogFileMaxSizeFieldLabel") returns "Dimensione massima
     * log".
     */
    private static final Object[][] contents = {
    	{"LogFileNameFieldSubLabel.accessible.description", "Specifica il nome del file di log. Il log viene formattato come file di testo non codificato e viene collocato nel server di gestione. Non è stata utilizzata alcuna ubicazione predefinita. È necessario specificare un percorso file."}, 
		{"LogFileMaxSizeFieldSubLabel", "Dimensione massima, in kilobyte, del file di log e del file eccedente combinati."}, 
		{"LogFileMaxSizeFieldSubLabel.accessible.description", "Specifica la dimensione massima, in kilobyte del file di log e del file eccedente combinati."}, 
		{"LogFileNameFieldSubLabel", "Nome file di log base (l'estensione del file viene modificata in .1 per il file eccedente)"}, 
		{"LogFileMaxSizeFieldLabel.accessible.name", "Dimensione massima log"}, 
		{"LogFileNameFieldLabel.accessible.name", "Nome file di log"}, 
		{"LogFileCommentFieldLabel", "Campo commenti log"}, 
		{"VALIDATE_INVALID_FILENAME", "Il nome file non è valido."}, 
		{"VALIDATE_INVALID_NUMBER", "Il numero non è valido."}, 
		{"LogFileMaxSizeFieldSubLabel.accessible.name", "Dimensione massima, in kilobyte, del file di log e del file eccedente combinati."}, 
		{"LogFileCommentFieldLabel.accessible.name", "Campo commenti log"}, 
		{"LogFileCommentFieldLabel.accessible.description", "Mostra i commenti che si desidera includere nella voce di log. Nei propri commenti è possibile utilizzare variabili di sostituzione dati evento."}, 
		{"LogFileNameFieldLabel.accessible.description", "Specifica il nome del file di log. Il log viene formattato come file di testo non codificato e viene collocato nel server di gestione. Non è stata utilizzata alcuna ubicazione predefinita. È necessario specificare un percorso file."}, 
		{"VALIDATE_INPUT_REQUIRED", "Input richiesto."}, 
		{"LogFileCommentFieldSubLabel", "Campo facoltativo COMMENTO=valore incluso nella voce di log: macro supportate"}, 
		{"LogFileMaxSizeFieldLabel.accessible.description", "Specifica la dimensione massima del file di log, in kilobyte. Quando il file di log raggiunge la dimensione massima specificata, il file viene ridenominato MyLogFile.1 e viene aperto un nuovo MyLogFile."}, 
		{"LogFileCommentFieldSubLabel.accessible.name", "Campo facoltativo COMMENTO=valore incluso nella voce di log: macro supportate"}, 
		{"LogFileCommentFieldSubLabel.accessible.description", "Mostra i commenti che si desidera includere nella voce di log. Nei propri commenti è possibile utilizzare variabili di sostituzione dati evento."}, 
		{"LogFileNameFieldSubLabel.accessible.name", "Nome file di log base (l'estensione del file viene modificata in .1 per il file eccedente)"}, 
		{"TWGTextLogHandlerName", "Accedi a file di log"}, 
		{"LogFileMaxSizeFieldLabel", "Dimensione massima log"}, 
		{"LogFileNameFieldLabel", "Nome file di log"}	};
}
