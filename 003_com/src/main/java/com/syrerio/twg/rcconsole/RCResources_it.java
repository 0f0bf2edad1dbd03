/*
 * Supplies the Italian texts for the remote control console: menu and button labels, accessible
 * names and descriptions, error and status messages, and image descriptions, each looked up by a
 * string key. ResourceBundle.getBundle selects this class through its _it suffix when the base
 * name com.syrerio.twg.rcconsole.RCResources is requested for an Italian locale. A key absent here
 * is then looked up in the parent bundle, if one exists. Non-ASCII characters are written as
 * Unicode escapes so the source stays plain ASCII.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents once, on the first lookup, and copies the pairs into a map,
 * so the order of rows has no effect on lookup. A key listed twice keeps the later value, and a
 * null key or value makes that first lookup throw NullPointerException. Asking for a key that no
 * bundle in the chain holds throws MissingResourceException.
 */
public class RCResources_it extends ListResourceBundle  {
    /**
     * Each row is a two-element array of key and text. Keys starting with RC are the console's own
     * strings, image.desc keys are named after image file paths and describe that image, and the
     * extension keys name the extension. Rows containing {0} or {1} are MessageFormat patterns
     * that the caller fills in. Under MessageFormat a single quote opens quoted text, so
     * RCImagePanelAccessibleDesc writes its apostrophe twice to show one. RCKeyboard1 ends with an
     * opening parenthesis and RCKeyboard2 begins with the closing one, so the two read as one
     * sentence only when shown with text placed between them.
     */
    private static final Object[][] contents = {
        {"RCFastAccessibleDesc",
            "Fare clic su Rapida per selezionare questa frequenza di aggiornamento."},
        {"RCKnockTimeout", "Timeout autorizzazione accesso schermo."},
        {"RCStopLog", "Arresta registrazione sessione"},
        {"RCConsoleTimeoutSpinnerAccessibleName",
            "Configurazione timeout automatico in minuti."},
        {"RCRequestControl", "Richiesta controllo..."},
        {"RCSession", "Sessione"},
        {"RCMedium", "Media"},
        {"RCMinutes", "minuto/i"},
        {"RCMonitor", "Monitoraggio"},
        {"RCRequestBusy", "Al momento un'altra console sta richiedendo il controllo."},
        {"RCPauseAccessibleDesc", "Premere pausa per sospendere la registrazione."},
        {"RCStop", "Arresta"},
        {"RCAltEscAccessibleDesc", "Premere Alt+Esc per inviare questa combinazione di tasti alla sessione di controllo remoto"},
        {"RCAbout", "Informazioni"},
        {"RCTimeout", "Timeout automatico"},
        {"RCDefaultStateTitleComboAccessibleName",
            "Impostazioni stato avvio sessione."},
        {"RCConnectError", "Il servizio di controllo remoto non \u00e8 stato in grado di eseguire il collegamento."},
        {"RCDefaultState", "Stato sessione predefinito quando viene eseguito il collegamento a un agente"},
        {"RCClientEnded", "La sessione di controllo remoto \u00e8 stata terminata."},
        {"RCConsolesAccessibleDesc", "Premere Elenco console per visualizzare un elenco di console che hanno sessioni remote con questo sistema."},
        {"RCFastestAccessibleDesc",
            "Fare clic su Pi\u00f9 rapida possibile per selezionare questa frequenza di aggiornamento."},
        {"RCEdit", "Modifica"},
        {"RCConsoleTimeout", "Termina la connessione quando la console di controllo remoto non \u00e8 attiva"},
        {"RCRequestDenied", "La richiesta per il controllo \u00e8 stata rifiutata oppure il sistema di destinazione ha forzato un cambio di sessione."},
        {"RCStartLogAccessibleDesc",
            "Premere Avvia registrazione sessione... per avviare la registrazione delle immagini dello schermo per questa sessione."},
        {"RCDelete", "Elimina"},
        {"RCTransportError", "Si \u00e8 verificato un errore di comunicazione."},
        {"RCSuspendAccessibleDesc",
            "Premere Sospendi per richiamare lo stato di controllo di sospensione."},
        {"RCCtrlEscAccessibleDesc",
            "Premere Ctrl+Esc per inviare questa combinazione di tasti alla sessione di controllo remoto"},
        {"RCAltTab", "Alt+Tab"},
        {"RCRefresh", "Frequenza di aggiornamento"},
        {"RCAltTabAccessibleDesc",
            "Premere Alt+Tab per inviare questa combinazione di tasti alla sessione di controllo remoto"},
        {"RCCorruptFileError", "Il file di log \u00e8 danneggiato."},
        {"RCTimeoutExpired", "Timeout automatico scaduto."},
        {"RCStateComboBoxAccessibleName",
            "Selettore stato sessione."},
        {"RCConsoles", "Elenco console"},
        {"RCFastest", "Pi\u00f9 rapida possibile"},
        {"RCSlow", "Lenta"},
        {"RCActiveAccessibleDesc",
            "Premere Attivo per richiedere il controllo attivo."},
        {"RCSaveSessionMessage",
            "Immettere un nome descrittivo per il file di log sessione."},
        {"RCTimeoutAccessibleDesc",
            "Utilizzato per configurare impostazioni di timeout automatico."},
        {"image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif",
            "Icona Controllo remoto"},
        {"RCContents", "Contenuto"},
        {"RCKeyboard2", ") non sono state trovate nel server.\nVerranno utilizzate le informazioni sulla tastiera US101 predefinite."},
        {"RCKeyboard1", "Le informazioni sulla tastiera client ("},
        {"RCDefaultStateTitleAccessibleDesc",
            "Utilizzato per configurare le impostazioni dello stato di avvio della sessione."},
        {"RCDuplicateError", "Esiste gi\u00e0 un log con questo nome."},
        {"RCConnect", "Connessione..."},
        {"RCPlayAccessibleDesc", "Premere Riproduci per avviare la registrazione."},
        {"RCErrorTitle", "Errore"},
        {"RCDefaultStateTitle", "Stato avvio sessione"},
        {"RCLogSessionError", "Registrazione sessione terminata a causa di un errore di scrittura disco nel server.\nAccertarsi che lo spazio disponibile del disco fisso del server sia sufficiente."},
        {"RCConsoleTimeoutAccessibleDesc",
            "Selezionare questa casella per terminare la connessione quando la console di controllo remoto non \u00e8 attiva."},
        {"RCDescription", "Stabilisce un accesso a schermo intero ad un sistema remoto."},
        {"RCCtrlAltDelAccessibleDesc",
            "Premere Ctrl+Alt+Del per inviare questa combinazione di tasti alla sessione di controllo remoto"},
        {"RCConsoleListTableAccessibleDesc",
            "Mostra un elenco di tutte le console di {0} che hanno sessioni remote con {1}."},
        {"RCPlay", "Riproduci"},
        {"RCSlowAccessibleDesc", "Fare clic su Lenta per selezionare questa frequenza di aggiornamento."},
        {"RCPause", "Pausa"},
        {"RCClientFailed", "Il servizio di controllo remoto non \u00e8 stato in grado di avviarsi nel sistema di destinazione."},
        {"RCLogCreationError", "Errore di creazione log."},
        {"RCActions", "Azioni"},
        {"RCCtrlAltDel", "Ctrl+Alt+Del"},
        {"RCMediumAccessibleDesc",
            "Fare clic su Media per selezionare questa frequenza di aggiornamento."},
        {"RCExit", "Chiudi"},
        {"RCStopLogAccessibleDesc",
            "Premere Arresta registrazione sessione... per arrestare la registrazione delle immagini dello schermo per questa sessione."},
        {"RCKnockReject", "Autorizzazione accesso schermo rifiutata."},
        {"RCConnectMaxSessionsError",
            "Il servizio di controllo remoto non \u00e8 stato in grado di eseguire il collegamento poich\u00e9 il numero massimo di sessioni consentito \u00e8 stato superato."},
        {"RCTimeoutError", "Comunicazione sottoposta a timeout."},
        {"RCSeconds", "secondo/i."},
        {"RCStartLog", "Avvia registrazione sessione..."},
        {"RCRequestMessage", "Un altro utente sta richiedendo il controllo. Accettare la richiesta?"},
        {"RCImagePanelAccessibleDesc",
            "Visualizza un''immagine del desktop dal sistema gestito: {0}."},
        {"extension.vendor", "Example Vendor"},
        {"RCFile", "File"},
        {"RCSessionPlayerTitle",
            "Riproduttore sessione controllo remoto"},
        {"RCFast", "Rapida"},
        {"RCStopAccessibleDesc", "Premere Arresta per arrestare la registrazione."},
        {"RCJavaError", "La console di controllo remoto non \u00e8 stata in grado di assegnare una risorsa Java richiesta."},
        {"RCConsoleTitle", "Controllo remoto"},
        {"RCConsoleTimeoutSpinnerAccessibleDesc",
            "Selezionare o immettere il valore del timeout in minuti."},
        {"extension.name", "Supporto Controllo remoto"},
        {"RCKeys", "Sequenze di tasti"},
        {"RCSaveSessionTitle", "Salva sessione come..."},
        {"RCHelp", "Guida"},
        {"RCAgentInUseError", "L'agente richiesto \u00e8 gi\u00e0 utilizzato da un altro server."},
        {"RCDeleteError", "Impossibile eliminare il log."},
        {"RCUser", "Utente"},
        {"RCAltEsc", "Alt+Esc"},
        {"RCConsoleList", "Elenco console controllo remoto"},
        {"RCDefaultStateTitleComboAccessibleDesc",
            "Selezionare lo stato di avvio della sessione desiderato."},
        {"RCTransferAccessibleDesc",
            "Premere Trasferisci appunti per eseguire la copia dalla console di gestione al sistema gestito."},
        {"image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif",
            "Icona Controllo remoto"},
        {"RCDeleteConfirm", "Si \u00e8 certi di voler eliminare il log selezionato?"},
        {"RCSelfControl", "Il servizio di controllo remoto non supporta il controllo di se stesso."},
        {"RCSuspend", "Sospendi"},
        {"RCIndex", "Indice"},
        {"RCActive", "Attivo"},
        {"RCCtrlEsc", "Ctrl+Esc"},
        {"RCImproperChars", "Alcuni caratteri nel nome log sono in conflitto con il file system."},
        {"RCRefreshSettings", "Impostazioni intervallo frequenza di aggiornamento"},
        {"image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif",
            "Icona Controllo remoto"},
        {"RCTransfer", "Trasferisci appunti"},
        {"RCMonitorAccessibleDesc",
            "Premere Monitoraggio per richiamare lo stato di controllo monitoraggio."},
        {"RCMinutesAccessibleDesc",
            "Le unit\u00e0 di misura del timeout sono specificate in minuti."},
        {"RCConfirmTitle", "Conferma"},
        {"RCStateComboBoxAccessibleDesc",
            "Selezionare lo stato predefinito dell'avvio sessione."},
        {"RCUnknown", "Sconosciuto"},
        {"RCDefaultStateAccessibleDesc",
            "Lo stato sessione predefinito da utilizzare quando viene eseguito il collegamento a un agente."}
    };

        /**
         * Returns the contents of this ResourceBundle.
         * This is a read-only data structure.
         * @return the current resource values for this object.
         * Array of String objects to use for resource values.
         */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so writing into it changes the texts
        // for every instance of this bundle. The lookup map is built from it on first use, so a
        // change made after that is not seen by an instance that has already been queried.
        return contents;
    }

}
