/*
 * Holds the Italian wording for the same group and filter editor screens, as key and text pairs
 * served through ResourceBundle. A lookup with an Italian locale resolves the base name plus _it
 * to this class, creates it, and asks getContents for the table on first use. Callers look text up
 * by key, so a translation changes only the second element of a row; renaming a key would break
 * every lookup that still uses the old name. The table is fixed when the class is initialised and
 * is never modified here.
 */
package com.syrerio.twg.filters;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class for Italian only if its name is exactly the base name followed by
 * _it, in the same package. Renaming or moving it breaks that match, and lookups then take their
 * text from whichever less specific bundle exists.
 */
public class TWGFilterResources_it extends ListResourceBundle {

/**
 * ListResourceBundle calls this, not application code in normal use. The result is loaded once
 * into an internal map, so changing the array after the first lookup does not change the texts
 * returned.
 */
@Override
public Object[][] getContents() {
   // Hands back the single static table built when the class is initialised. Nothing here computes
   // or filters rows, so the listed pairs are exactly what lookups can return.
   return contents;
}
   
private static final Object[][] contents = {
{"Adding" , "Aggiunta filtri..."},
{"addseed" , "Aggiungi valore seed"},
{"addseedAccessibleDesc" , "Utilizzare questo pannello per immettere un valore seed."},
{"adapter" , "Adattatore"},
{"aix" , "AIX"},
{"all" , "Tutto"},
{"alreadyseeded" , "Seeding gi\u00E0 effettuato"},
{"AddButton" , "Aggiungi"},
{"AddDialogTitle" , "Scegliere l'operazione Aggiungi"},
{"AvailableTreeAccessibleDesc" , "Selezionare i criteri disponibili e premere Aggiungi oppure trascinare e rilasciare i criteri disponibili desiderati nel riquadro Criteri selezionati."},
{"AvailableTreeTitle" , "Criteri disponibili"},
{"AvailableTreeTitleAccessibleDesc" , "Un elenco completo di criteri disponibili."},

{"badentrydouble" , "Valore numerico non valido; immettere un valore double."},
{"badentryreal" , "Valore numerico non valido; immettere un valore real."},
{"badentrystring" , "Stringa non valida; immettere un valore stringa non nullo."},
{"badentrytitle" , "Valore non corretto"},
{"basic" , "Base"},
{"category" , "Categoria"},
{"chassis" , "Chassis"},
{"CancelButton" , "Annulla"},
{"cluster" , "Cluster"},
{"CloseAccessibleDesc" , "Premere per chiudere questo Editor gruppo."},
{"CloseMenuItem" , "Chiudi editor gruppo"},
{"Closing" , "Chiusura console..."},

{"Copying" , "Copia filtri..."},
{"custom" , "Personalizzato"},
{"createseed" , "Crea valore seed..."},

{"device" , "Periferica"},

{"Done" , "Fine"},
{"DeleteMenuItem" , "Elimina filtro selezionato"},

{"external" , "Esterno"},

{"filtermess" , "Questa colonna utilizza valori associati predefiniti; \nselezionare una delle opzioni definite."},
{"FilterNodeAlreadyAtLevelText" , "Questo nodo \u00E8 gi\u00E0 stato aggiunto a questo livello."},
{"FilterIsReadOnlyTitle" , "Impossibile aprire il gruppo"},
{"FilterMainHelpDialogText" , "Guida non ancora implementata."},
{"FilterNodeAlreadyAddedDialogText" , "Questo nodo \u00E8 gi\u00E0 stato aggiunto."},
{"FilterMainHelpDialogTitle" , "Guida"},
{"FilterNodeIsDescendentText" , "Impossibile aggiungere nodi parent ai relativi nodi child."},
{"FilterNodeTypesDifferDialogText" , "Impossibile aggiungere nodi di tipo differente."},
{"FilterIsReadOnlyText" , "Questo \u00E8 un gruppo predefinito e non pu\u00F2 essere aperto nella console."},
{"FilterUnableToAddNodeDialogTitle" , "Impossibile aggiungere un nodo"},
{"FilterSaveConfirmDialogText"        , "Questo gruppo non \u00E8 stato salvato. Si desidera salvarlo ora?"},
{"FilterSaveConfirmDialogTitle"       , "Gruppo non salvato"},
{"FilterSaveInputDialogText"          , "Immettere un nome descrittivo per questo gruppo."},
{"FilterSaveInputDialogTitle"         , "Salva come"},

{"hardware",              "Hardware"},
{"HelpButton",            "Guida"},
{"HelpMenuItem",          "Editor gruppo dinamico"},
{"StaticHelpMenuItem",    "Editor gruppo statico"},
{"TaskHelpMenuItem",    "Editor gruppo basato su attivit\u00E0"},
{"HelpIndexMenuItem",     "Indice"},
{"HelpContentsAccessibleDesc",      "Premere per visualizzare la guida per questa finestra."},

{"image.desc.com.tivoli.twg.filters.images.ggdy16.gif",         "Icona Filtro"},
{"IconNameEntryLabel", "Imposta etichetta icona"},
{"internal",              "Interno"},

{"linux",                 "Linux"},
{"list",                  "Elenco"},
{"Loading",               "Aggiornamento dal server..."},

{"miAdd",                 "Aggiungi"},
{"mEdit",                 "Modifica"},
{"mFile",                 "File"},
{"mHelp",                 "Guida"},
{"memory",                "Memoria"},
{"miExit",                "Esci"},
{"miExpand",              "Espandi"},
{"miRemove",              "Rimuovi"},
{"miStartInv",            "Avvia attivit\u00E0 nuovo inventario"},

{"network",               "Rete"},
{"newseed",               "Nuovo valore seed"},
{"NewFilter",             "Nuovo"},
{"nullstring"      ,      "<null>"},

{"os"      ,              "Sistema operativo specifico"},
{"os400",                 "i5/OS"},
{"OKButton",              "OK"},
{"OpenMenuItem",          "Apri..."},

{"Remove",                "Rimuovi"},
{"RemoveButton"             ,"Rimuovi"},
{"Removing"            ,      "Rimozione filtri..."},
{"SaveAccessibleDesc",           "Premere per salvare le selezioni correnti."},
{"SaveAsMenuItem",             "Salva come..."},
{"SaveAsDialogTitle"              , "Salva come"},
{"SaveAsAccessibleDesc",           "Premere per salvare le selezioni correnti in un'ubicazione specificata."},
{"Save",                       "Salva"},
{"SaveMenuItem",               "Salva"},
{"Saving",                     "Salvataggio..."},
{"SelectedTreeAccessibleDesc",       "Selezionare gli elementi non desiderati e premere Rimuovi."},
{"SelectedTreeTitle",          "Criteri selezionati"},
{"SelectedTreeTitleAccessibleDesc",     "Un elenco di criteri che al momento \u00E8 selezionato."},
{"seedval",                     "Valore seed:"},
{"seedvalAccessibleDesc",        "Immettere il valore seed desiderato."},
{"settings",                  "Impostazioni"},
{"smbios",                  "SMBIOS"},
{"snmp",                  "SNMP"},
{"software",                  "Software"},
{"storage"      ,              "Memorizzazione"},


{"TWGStaticFilterConsoleTitle",   "Editor gruppo statico"},
{"TWGDynamicFilterConsoleTitle",   "Editor gruppo dinamico"},
{"TWGAddFiltersFrameTitle",                     "Aggiungi nuovo gruppo"},
{"TWGEditFiltersFrameTitle",                "Modifica gruppo"},
{"TWGDynamicFilterSelectButtonAccessibleDesc",  "Selezionare questo pulsante se si desidera questa operazione."},
{"TWGDynamicFilterAddButtonAccessibleDesc",  "Premere questo pulsante per aggiungere i criteri selezionati alla definizione del nuovo gruppo."},
{"TWGDynamicFilterRemoveButtonAccessibleDesc",  "Premere questo pulsante per rimuovere i criteri selezionati dalla definizione del nuovo gruppo."},
{"TWGTaskFilterConsoleTitle",   "Editor gruppo basato su attivit\u00E0"},
{"label.avlbltask",   "Attivit\u00E0 disponibili"},
{"label.avlbltaskAccessibleDesc",   "Un elenco completo di attivit\u00E0 disponibili"},
{"label.slctdtask",   "Attivit\u00E0 supportate"},
{"label.slctdtaskAccessibleDesc",   "Un elenco di attivit\u00E0 al momento selezionate."},
{"tree.avlbltaskAccessibleDesc",      "Selezionare attivit\u00E0 disponibili e premere Aggiungi oppure trascinare e rilasciare le attivit\u00E0 disponibili desiderate nel riquadro Attivit\u00E0 supportate."},
{"tree.slctdtaskAccessibleDesc",      "Selezionare gli elementi non desiderati e premere Rimuovi."},
{"TWGTaskFilterAddButtonAccessibleDesc",  "Premere questo pulsante per aggiungere le attivit\u00E0 disponibili selezionate alle attivit\u00E0 supportate del nuovo gruppo."},
{"TWGTaskFilterRemoveButtonAccessibleDesc",  "Premere questo pulsante per rimuovere le attivit\u00E0 selezionate dalle attivit\u00E0 supportate del nuovo gruppo."},


{"type",                  "Tipo"},

{"UnableToAddNonLeafNodesDialogText" , "Impossibile aggiungere oggetti che non siano valori."},
{"UpdateValueMenuAccessibleDesc",
    "Premere per modificare un valore criteri."},
{"UpdateValueMenuItem",       "Modifica valore criteri..."},
{"UpdateValueDialogText", "Modifica criteri"},
{"UpdateValueDialogTextAccessibleDesc", "Utilizzare questa finestra per modificare i criteri selezionati."},
{"UpdateValueDialogTitle",    "Aggiorna valore"},
{"UpdateValueChangeOperatorText", "Modifica operatore:"},
{"UpdateValueChangeOperatorTextAccessibleDesc", "Il seguente operatore pu\u00F2 essere modificato."},
{"UpdateValueChangeOperatorAccessibleDesc", "Selezionare un operatore da applicare."},
{"UpdateValueChangeValueText", "Modifica valore:"},
{"UpdateValueChangeValueTextAccessibleDesc", "Il seguente valore pu\u00F2 essere modificato."},
{"UpdateValueChangeSpinValueAccessibleDesc", "Selezionare un nuovo valore."},
{"UpdateValueChangeTimeValueAccessibleDesc", "Selezionare una nuova ora."},
{"UpdateValueTimeSelectedAccessibleName", "Selezione ora corrente: {0}."},
{"UpdateValueNoTimeSelectedAccessibleName", "Casella selezione ora - non \u00E8 stata selezionata alcuna ora."},

{"view",                    "Visualizza"},

{"windows",               "Windows"},
{"timeComboAccessibleDesc", "Selezionare l'ora desiderata per questo valore seed."},
};
}
