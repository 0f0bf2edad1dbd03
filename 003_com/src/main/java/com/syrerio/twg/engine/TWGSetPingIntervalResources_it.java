/*
 * Provides the Italian strings for the ping-interval dialog: its title, prompts, button labels,
 * confirmation question and accessibility descriptions for screen readers.
 * ResourceBundle.getBundle chooses this class from the _it suffix of its name, and any key missing
 * here is looked up in the parent bundle instead.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class TWGSetPingIntervalResources_it extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to load its lookup table; it hands back the static array
     * directly, so nothing is allocated per call.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * Each row is a {key, value} pair, and the key must match the key the dialog code asks for
     * character for character, because a mismatch makes getString throw MissingResourceException
     * unless a parent bundle has that key. Keys and values must be non-null. The comma after the
     * last row is legal in a Java array initializer.
     */
    private static final Object[][] contents =
    {
        {
            "FramePrompt", "Impostare l'intervallo di controllo presenza per i seguenti sistemi:"
        },
        {
            "FramePromptAccessibleDesc", "Utilizzare questa finestra di dialogo per impostare la frequenza con cui viene aggiornato lo stato di rete dei sistemi selezionati."
        },
        {
            "CancelButtonAccessibleDesc", "Attivare il pulsante Annulla per annullare questa finestra di dialogo."
        },
        {
            "NoButtonAccessibleDesc", "Attivare il pulsante No se si desidera annullare questa azione."
        },
        {
            "YesButtonAccessibleDesc", "Attivare il pulsante S\u00EC se si desidera continuare."
        },
        {
            "Disabled", "Disabilitato"
        },
        {
            "NoButton", "No"
        },
        {
            "extension.name", "Supporto Intervallo di ping"
        },
        {
            "QuestionIcon", "Icona Domanda"
        },
        {
            "Default", "Predefinito"
        },
        {
            "ControlsPrompt", "Periodo di controllo presenza (minuti)"
        },
        {
            "ControlsPromptBoxAccessibleDesc", "Impostare l'intervallo di tempo di controllo presenza specificato in minuti."
        },
        {
            "CancelButton", "Annulla"
        },
        {
            "ControlsPromptAccessibleDesc", "L'intervallo di tempo di controllo presenza specificato in minuti."
        },
        {
            "SystemsListAccessibleDesc", "Visualizza i sistemi per cui deve essere impostato l'intervallo di controllo presenza."
        },
        {
            "OKButton", "OK"
        },
        {
            "extension.vendor","IBM"
        },
        {
            "SystemsListAccessibleName", "Sistemi"
        },
        {
            "ConfirmText", "I seguenti sistemi non supportano il controllo presenza e il relativo intervallo di controllo presenza non verr\u00E0 impostato. Si desidera impostare l'intervallo di controllo presenza nei rimanenti sistemi?"
        },
        {
            "OKButtonAccessibleDesc", "Attivare il pulsante OK per accettare queste selezioni."
        },
        {
            "YesButton", "S\u00EC"
        },
        {
            "QuestionIconAccessibleDesc", "Questa icona indica che viene posta una domanda.  "
        },
        {
            "TWGSetPingIntervalTitle", "Impostare l'intervallo di controllo presenza"
        },
    };
}
