/*
 * Supplies the Italian text of the monitor CLI as a ListResourceBundle, so
 * java.util.ResourceBundle returns these strings when the Italian locale is chosen. The keys cover
 * the two field labels, a usage title, seven usage lines, the error messages and the message for
 * an empty threshold list. In the usage lines the command names and option flags stay as they are;
 * only the headings and the oid placeholders are translated.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

/**
 * <p>Title: MonitorCliNLS_it</p>
 * <p>Description: Message bundle definition for the monitor CLI</p>
 */

public class MonitorCliNLS_it extends ListResourceBundle {

    /**
     * ListResourceBundle reads the returned pairs to build its key lookup; the array itself is
     * returned.
     */
    public Object[][] getContents() {
        return contents;
    }


    /**
     * Each row is {key, text}; a key missing here is looked up in the parent bundle of the same
     * base name. ERROR.NO_SYSTEM and ERROR.SYS_NOT_FOUND carry the same text.
     */
    private static final Object[][] contents = {


        {"NAME", "Nome............."},
        {"ID", "Oid-attività....."},

        {"TITLE", "Utilizzo bundle CLI monitoraggio"},
        {"CLI_COMMANDS.1", "Elenco comandi:"},
        {"CLI_COMMANDS.2", "\tHelp"},
        {"CLI_COMMANDS.3", "\tList"},
        {"CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]"},
        {"CLI_COMMANDS.5", "\tApplyThreshold <oid-attività>"},
        {"CLI_COMMANDS.6", "\t               [-s oid-sistema(1)...oid-sistema(N)]"},
        {"CLI_COMMANDS.7", "\t               [-g oid-gruppo(1)...oid-gruppo(N)]"},

        {"ERROR.APPLY_FAILED", "Errore: applicazione soglia non riuscita"},
        {"ERROR.NO_SYSTEM", "Errore: sistema non trovato"},
        {"ERROR.SYS_TYPE_INVALID", "Errore: azione non valida per il sistema"},
        {"ERROR.SYNTAX", "Errore: sintassi del comando non valida"},
        {"ERROR.NOTHING_TO_DO", "Errore: nessuna operazione da eseguire"},
        {"ERROR.SYS_NOT_FOUND", "Errore: sistema non trovato"},
        {"ERROR.NO_GROUP", "Errore: gruppo non trovato"},
        {"ERROR.THRESH_ID", "Errore: id soglia monitoraggio risorse non valido"},
        {"ERROR.NUMFORMAT", "Errore: formato id non valido"},
        {"EMPTY_RTRV.RMT", "Nessuna attività soglia monitoraggio risorse disponibile"},
    };
}
