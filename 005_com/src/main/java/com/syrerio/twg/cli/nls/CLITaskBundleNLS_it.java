/*
 * Supplies the Italian text for the command-line task tools: usage errors, short usage screens,
 * man-page sections and execution messages for the lstask and runtask commands. It is a
 * ListResourceBundle whose class name ends in _it, so ResourceBundle.getBundle picks it for an
 * Italian locale of this bundle family and reads its table through getContents. The class has no
 * logic of its own, and every value is a compile-time constant string held in one static table.
 * Values are looked up by exact key string, so renaming a key here breaks any lookup of the old
 * key for this locale.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle reads the pairs from getContents on lookup, and a null key or null value in a
 * row raises NullPointerException at that point. A key missing from this table is searched for in
 * the bundle's parent chain. If no bundle in that chain has the key, getString throws
 * MissingResourceException.
 */
public class CLITaskBundleNLS_it extends ListResourceBundle
{
    /**
     * Each row is a two-element array of String key and value. All values here are Strings, so
     * getString works for every key without a ClassCastException.
     */
    public Object[][] getContents()
    {
        // Returns the static field itself, so every call gets the same array instance and no rows
        // are built per call.
        return contents;
    }

    /**
     * Holds thirty-two distinct keys, each mapped to one String, and row order has no effect on
     * lookup. Values with {0} or {1} follow java.text.MessageFormat quoting: an apostrophe is
     * doubled and a literal brace is written '{' or '}'. Formatted that way, dell''esecuzione
     * prints as dell'esecuzione and '{'Sys1, 0x1A'}' prints as {Sys1, 0x1A}. Values without
     * placeholders keep single apostrophes, so adding a placeholder to one means doubling its
     * apostrophes. exec.err.ActivationNotFound takes two arguments, and each other placeholder key
     * uses only {0}. Exit code 53 is described differently in the runtask and lstask trailers.
     */
    private static final Object[][] contents = {

    { "usage.err.OnlyOneOperand",

    "Errore di utilizzo: il comando assume solo un unico operando.\n" +

    "Utilizzare l'opzione --help per ulteriori informazioni.\n"},

    { "usage.display.lstask",

    "\n" +

            "Utilizzo: dircli lstask [-h | --help] [-L lingua]\n" +

            "\n" +

            "dircli lstask [-L lingua] [-v] [-p | [-i][-o]]\n" +

            "-s attività secondaria\n" +

            "[-e ID [-w stringa |-N elenco |-f file | [-n] elenco] [-t tipo]\n" +

            "\n" +

            "dircli lstask [-L lingua] [-v] [-p | [-o] [-i]] [-l]\n" +

            "[-f file | [-T] elenco]]\n" +

            "\n" +

            "dircli lstask [-L lingua] [-v] [-E] [-o] [-i]\n" +

            "\n" +

            "-E | --executable\n" +

            "Elenca attività non interattive che è possibile pianificare\n" +

            "-e | --exec ID\n" +

            "Specifica un ID esecuzione\n" +

            "-f | --file file\n" +

            "È indirizzato agli oggetti gestiti specificati in un file o in un\n" +

            "pipe di input standard\n" +

            "-h | -?\n" +

            "Elenca la guida breve\n" +

            "--help\n" +

            "Elenca la guida completa (equivalente a una pagina man)\n" +

            "-i | --id\n" +

            "Elenca l'ID stringa attività dopo il nome attività\n" +

            "-L | --lang lingua\n" +

            "Specifica la locale in cui viene eseguito il comando\n" +

            "-l | --long\n" +

            "Visualizza le informazioni sull'attività nel formato lungo\n" +

            "-N | --groups elenco\n" +

            "È indirizzato ai gruppi specificati in un elenco separato da virgole di ID\n" +

            "e nomi gruppo\n" +

            "-n | --names elenco\n" +

            "È indirizzato agli oggetti gestiti specificati in un elenco separato da virgole\n" +

            "di ID o nomi di oggetti gestiti\n" +

            "-o | --oid\n" +

            "Specifica che l'ID oggetto viene visualizzato in aggiunta ad\n" +

            "altre informazioni\n" +

            "-p | --pipe\n" +

            "Specifica che viene visualizzato solo l'ID oggetto\n" +

            "-s | --subtask attività secondaria\n" +

            "È indirizzato a un'attività mediante la specifica di un ID attività secondaria,\n" +

            "una stringa ID attività, una stringa ID attività secondaria o un nome attività secondaria\n" +

            "-T | --tasks elenco\n" +

            "È indirizzato a un elenco di attività separato da virgole\n" +

            "-t | --type tipo\n" +

            "Filtra gli oggetti gestiti di destinazione per selezionare solo un tipo\n" +

            "di oggetto gestito specifico\n" +

            "-v | --verbose\n" +

            "Scrive messaggi completi nell'output standard\n" +

            "-w | --where stringa\n" +

            "È indirizzato a oggetti gestiti in base ad attributi di oggetti gestiti\n" +

            "specificati in un'istruzione select\n"},

    { "usage.err.NoSubtask",

    "Errore di utilizzo: un'attività secondaria non è stata specificata.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"},

    { "manpage.option.option",

    "\n" +

            "Opzioni:"},

    { "usage.err.InteractSubtaskNoActivations",

    "Errore di utilizzo: le attività secondarie interattive non hanno ID di esecuzione.\nUtilizzare l'opzione --help per ulteriori informazioni.\n"},

    { "manpage.option.subtask.2",

    "\n" +

            "o  ID oggetto lavoro univoco. Deve essere specificato in formato esadecimale\n" +

            "e si applica solo ad attività secondarie non interattive.\n" +

            "(Le attività secondarie interattive hanno un ID lavoro 0x0.)\n" +

            "o  Stringa ID attività univoca. Assume il seguente formato:\n" +

            "stringa_id_attività/stringa_id_attività_secondaria\n" +

            "La stringa ID attività deve cominciare con un simbolo di percentuale (%),\n" +

            "ad esempio %bluelight.ON/ BlueLight_ON. La stringa_id_attività\n" +

            "e la stringa_id_attività_secondaria potrebbero coincidere; in tal caso,\n" +

            "è necessario specificare entrambe.\n" +

            "o  Stringa ID attività secondaria. Le stringhe ID attività secondaria potrebbero non essere univoche.\n" +

            "La stringa ID attività secondaria deve cominciare con un simbolo di\n" +

            "percentuale (%).\n" +

            "o  Nome attività secondaria. I nomi attività secondaria sono specifici della\n" +

            "locale e potrebbero non esistere per ogni attività secondaria.\n" +

            "\n" +

            "Se il valore dell'attività secondaria specificato non può essere utilizzato per\n" +

            "identificare in maniera univoca l'attività secondaria, viene visualizzato un errore di esecuzione. Utilizzare l'opzione verbose\n" +

            "per elencare identificativi attività secondaria univoci.\n"},

    { "manpage.option.subtask.1",

    "\n" +

            "-s | --subtask attività_secondaria\n" +

            "Specifica un'attività secondaria specifica. Attività_secondaria è una delle\n" +

            "seguenti:"},

    { "manpage.option.names.1",

    "\n" +

            "-n | --names elenco\n" +

            "È indirizzato agli oggetti gestiti per cui viene visualizzato lo stato di\n" +

            "esecuzione per un'attività secondaria specifica.\n"},

    { "manpage.option.groups.run.1",

    "\n" +

            "-N | --groups elenco\n" +

            "È indirizzato ai gruppi in cui è in esecuzione l'attività secondaria.\n"},

    { "manpage.option.id",

    "\n" +

            "-i | --id\n" +

            "Elenca la stringa ID attività secondaria o l'attività univoca.\n"},

    { "manpage.runtask.header",

    "\n" +

            "Comando runtask\n" +

            "\n" +

            "Scopo:\n" +

            "runtask - esegue un'attività secondaria non interattiva\n" +

            "\n" +

            "Sommario:\n" +

            "dircli runtask [-h | --help] [-L lingua]\n" +

            "\n" +

            "dircli runtask [-L lingua] [-v] [-t tipo] [-W secondi]\n" +

            "{-a | -w stringa | -n elenco | -N elenco | -f file}\n" +

            "<attività secondaria>\n" +

            "\n" +

            "Descrizione:\n" +

            "Esegue un'attività non interattiva negli oggetti gestiti di destinazione.\n" +

            "\n" +

            "Operandi:\n" +

            "<attività secondaria>\n" +

            "\n" +

            "L'attività secondaria può essere specificata utilizzando uno dei seguenti formati:\n" +

            "o  ID oggetto lavoro univoco. Deve essere specificato in formato esadecimale\n" +

            "e si applica solo ad attività secondarie non interattive.\n" +

            "(Le attività secondarie interattive hanno un ID lavoro 0x0.)\n" +

            "o  Stringa ID attività univoca. Assume il seguente formato:\n" +

            "stringa_id_attività/stringa_id_attività_secondaria\n" +

            "La stringa ID attività deve cominciare con un simbolo di percentuale (%),\n" +

            "ad esempio %bluelight.ON/ BlueLight_ON. La stringa_id_attività\n" +

            "e la stringa_id_attività_secondaria potrebbero coincidere; in tal caso,\n" +

            "è necessario specificare entrambe.\n" +

            "o  Stringa ID attività secondaria. Le stringhe ID attività secondaria potrebbero non essere univoche.\n" +

            "La stringa ID attività secondaria deve cominciare con un simbolo di\n" +

            "percentuale (%).\n" +

            "o  Nome attività secondaria. I nomi attività secondaria sono specifici della\n" +

            "locale e potrebbero non esistere per ogni attività secondaria.\n" +

            "\n" +

            "Se il valore dell'attività secondaria specificato non può essere utilizzato per\n" +

            "identificare in maniera univoca l'attività secondaria, viene visualizzato un errore di esecuzione. Utilizzare l'opzione verbose\n" +

            "per elencare identificativi attività secondaria univoci.\n"},

    { "manpage.option.oid",

    "\n" +

            "-o | --oid\n" +

            "Elenca gli ID oggetto per attività e oggetti gestiti e gli ID lavoro\n" +

            "per attività secondarie. Un ID lavoro 0x0 indica un'attività secondaria\n" +

            "interattiva.\n"},

    { "exec.err.NoActivationsFound", "Errore di esecuzione: nessun executionrecord trovato nella seguente attività secondaria: {0}\n"},

    { "manpage.runtask.trailer",

    "\n" +

            "Stato uscita:\n" +

            "0  = L'attività è stata avviata correttamente.\n" +

            "1  = Si è verificato un errore di utilizzo.\n" +

            "10  = Il file non è stato trovato.\n" +

            "20 = Un oggetto gestito non è stato trovato.\n" +

            "21  = Un gruppo non è stato trovato.\n" +

            "25   = Si è verificato un errore di formattazione di un numero.\n" +

            "26 = È stato specificato un tipo di oggetto non valido.\n" +

            "50 = Un'attività secondaria non è stata trovata.\n" +

            "51 = Un'attività secondaria non era univoca.\n" +

            "52 = L'attività secondaria è interattiva.\n" +

            "53 = L'attività secondaria non è riuscita. Uno o più oggetti erano bloccati.\n" +

            "54 = L'avvio dell'attività non è riuscito.\n" +

            "\n" +

            "Esempi:\n" +

            "1. Il seguente comando esegue l'attività secondaria con stringa ID \"%bluelight_ON\"\n" +

            "nell'oggetto gestito denominato \"svrweb\":\n" +

            "dircli runtask -n svrweb %bluelight_ON\n"},

    { "msg.RuntaskSuccess", "ID esecuzione = {0}\n"},

    { "manpage.option.execid",

    "\n" +

            "-e | --exec ID\n" +

            "Elenca lo stato di esecuzione per le attività secondarie e gli oggetti\n" +

            "gestiti specificati.\n"},

    { "exec.err.ActivationNotFound", "Errore di esecuzione: {0} di esecuzione non trovato per la seguente attività secondaria: {1}\n"},

    { "manpage.option.all",

    "\n" +

            "-a | --all\n" +

            "Esegue l'attività secondaria in tutti gli oggetti gestiti.\n"},

    { "exec.err.NoValidTargets", "Errore di esecuzione: non è stata specificata alcuna destinazione valida.\n"},

    { "exec.err.RunTaskUnsup", "Errore di esecuzione: il seguente oggetto gestito non è supportato: {0}\n"},

    { "manpage.option.groups.ls.1",

    "\n" +

            "-N | --groups elenco\n" +

            "È indirizzato ai gruppo per cui viene visualizzato lo stato di esecuzione\n" +

            "per un'attività secondaria specifica.\n"},

    { "manpage.option.tasklist",

    "\n" +

            "-T | --tasks elenco\n" +

            "È indirizzato alle attività per cui vengono visualizzate le informazioni sullo\n" +

            "stato dell'attività secondaria. elenco è un elenco separato da virgole di nomi\n" +

            "attività, ID oggetto attività univoci (OID) o ID stringa attività univoci. Tenere presente\n" +

            "quanto segue:\n" +

            "o  I valori di ID oggetto (OID) devono essere specificati in formato\n" +

            "esadecimale.\n" +

            "o  Se un nome contiene uno spazio, racchiuderlo tra\n" +

            "apici. Se il nome contiene una virgola, anteporre alla virgola\n" +

            "una barra (\\).\n" +

            "o  Gli ID stringa devono essere preceduti da un simbolo di percentuale (%).\n"},

    { "usage.err.SubtaskNotTargeted",

    "Errore di utilizzo: l'attività secondaria non può essere indirizzata per gli oggetti specificati.\n"},

    { "exec.err.RunTaskFailed", "Errore di esecuzione: l'attività secondaria non può essere eseguita.\n"},

    { "manpage.option.executable",

    "\n" +

            "-E | --executable\n" +

            "Elenca le attività secondarie non interattive che è possibile pianificare. Questo\n" +

            "output può essere l'input per il comando runtask.\n"},

    { "manpage.option.wait",

    "\n" +

            "-W | --wait secondi\n" +

            "Imposta il numero di secondi in cui {0} attende\n" +

            "prima di elencare i risultati dell''esecuzione. Se i secondi sono impostati su 15,\n" +

            "ad esempio, {0} attende 15 secondi prima di elencare\n" +

            "i risultati. Se l''attività non è stata ancora completata, i risultati vengono\n" +

            "visualizzati ugualmente. Se i secondi sono impostati su 0, {0} attende\n" +

            "indefinitamente prima di elencare i risultati.\n"},

    { "exec.err.SubtaskInteractive", "Errore di esecuzione: la seguente attività secondaria non può essere eseguita dalla riga comandi: {0}\n"},

    { "usage.display.runtask",

    "\n" +

            "Utilizzo: dircli runtask [-h | --help] [-L lingua]\n" +

            "\n" +

            "dircli runtask [-L lingua] [-v] [-t tipo] [-W secondi]\n" +

            "{-a | -w stringa | -N elenco | -f file | -n elenco}\n" +

            "<attività secondaria>\n" +

            "\n" +

            "-a | --all\n" +

            "Esegue l''attività secondaria in tutti gli oggetti gestiti\n" +

            "-f | --file file\n" +

            "È indirizzato agli oggetti gestiti specificati in un file o in\n" +

            "un pipe di input standard\n" +

            "-h | -?\n" +

            "Elenca la guida breve\n" +

            "--help\n" +

            "Elenca la guida completa (equivalente a una pagina man)\n" +

            "-L | --lang lingua\n" +

            "Specifica la locale in cui viene eseguito il comando\n" +

            "-N | --groups elenco\n" +

            "È indirizzato ai gruppi specificati in un elenco separato da virgole di\n" +

            "ID o nomi gruppo\n" +

            "-n | --names elenco\n" +

            "È indirizzato agli oggetti gestiti specificati in un elenco separato da virgole\n" +

            "di ID o nomi di oggetti gestiti\n" +

            "-t | --type tipo\n" +

            "Filtra gli oggetti gestiti di destinazione per selezionare un solo tipo di\n" +

            "oggetto gestito specifico.\n" +

            "-v | --verbose\n" +

            "Scrive messaggi completi nell''output standard.\n" +

            "-W | --wait secondi\n" +

            "Specifica il numero di secondi che {0} attende prima\n" +

            "di visualizzare i risultati dell''esecuzione\n" +

            "-w | --where stringa\n" +

            "È indirizzato a oggetti gestiti in base ad attributi di oggetti gestiti\n" +

            "specificati in un''istruzione select\n" +

            "<attività secondaria>\n" + "Specifica l''attività secondaria che viene eseguita\n"},

    { "manpage.lstask.trailer",

    "\n" +

            "Stato uscita:\n" +

            "0  = Le attività sono state elencate correttamente.\n" +

            "1  = Si è verificato un errore di utilizzo.\n" +

            "10  = Il file non è stato trovato.\n" +

            "20 = Un oggetto gestito non è stato trovato.\n" +

            "22 = Un''attività non è stata trovata.\n" +

            "25   = Si è verificato un errore di formattazione di un numero.\n" +

            "50 = Un''attività secondaria non è stata trovata.\n" +

            "51 = Un''attività secondaria non è univoca.\n" +

            "53 = L''ID esecuzione non è stato trovato.\n" +

            "\n" +

            "Esempi:\n" +

            "1. Il seguente comando elenca tutte le attività di {0}:\n" +

            "\n" +

            "dircli lstask\n" +

            "\n" +

            "L''output è simile al seguente:\n" +

            "\n" +

            "BladeCenter Assistant/BladeCenter Configuration Manager\n" +

            "Inventory\n" +

            "Power Management/Shutdown\n" +

            "Power Management/Power On\n" +

            "... \n" +

            "\n" +

            "2. Il seguente comando elenca l''ID attività per l''attività denominata\n" +

            "\"BladeCenter Assistant/BladeCenter Configuration Manager\":\n" +

            "\n" +

            "dircli lstask -oT \"BladeCenter Assistant/BladeCenter\n" +

            "Configuration Manager\"\n" +

            "\n" +

            "L''output è simile al seguente:\n" +

            "\n" +

            "BladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n" +

            "\n" +

            "3. Il seguente comando elenca informazioni nel formato lungo per\n" +

            "l''attività con ID \"0x40\":\n" +

            "\n" +

            "dircli lstask -olT 0x40\n" +

            "\n" +

            "L''output è simile al seguente:\n" +

            "\n" +

            "Power management/ShutDown, 0x40:\n" +

            "ST.1.name = Power Management/ShutDown, 0x4A\n" +

            "ST.1.targeted = true\n" +

            "ST.1.interactive = false\n" +

            "ST.1.exec.1.stat = Attivo\n" +

            "ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', In sospeso\n" +

            "ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Non riuscito\n" +

            "ST.1.exec.2.stat = Completato\n" +

            "ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Completato\n" +

            "ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Non riuscito\n" +

            "\n" +

            "Tenere presente che in questo esempio il nome dell''attività e dell''attività secondaria coincidono.\n" +

            "\n" +

            "4. Il seguente comando elenca lo stato di esecuzione lavoro per l''attività secondaria\n" +

            "associata alla stringa ID attività \"%com.ibm.sysmgt.powerapi.ShutDown\":\n" +

            "\n" +

            "dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n" +

            "\n" +

            "L''output è simile al seguente:\n" +

            "\n" +

            "Power management/ShutDown, 0x4A:\n" +

            "ST.targeted = true\n" +

            "ST.interactive = false\n" +

            "ST.1.exec.1.stat = Attivo\n" +

            "ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', In sospeso\n" +

            "ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Non riuscito\n" +

            "ST.1.exec.2.stat = Completato\n" +

            "ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Completato\n" +

            "ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Non riuscito\n" +

            "\n" +

            "5. Il seguente comando elenca lo stato di esecuzione lavoro associato\n" +

            "all''ID lavoro \"0x15\" ed esecuzione \"1\":\n" +

            "\n" +

            "dircli lstask -s 0x15 -e 1\n" +

            "\n" +

            "L''output è simile al seguente:\n" +

            "\n" +

            "ST.1.exec.1.stat = Attivo\n" +

            "ST.1.exec.1.stat.client.0 = Sys1, In sospeso\n" +

            "ST.1.exec.1.stat.client.1 = Sys2, Non riuscito\n" +

            "\n" +

            "6. Il seguente comando elenca lo stato di esecuzione lavoro associato\n" +

            "alla stringa ID attività \"%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.\n" +

            "sysmgt.powerapi.PowerOn\" ed esecuzione \"1\":\n" +

            "\n" +

            "dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n" +

            "sysmgt.powerapi.PowerOn -e 1\n" +

            "\n" +

            "L''output è simile al seguente:\n" +

            "\n" +

            "ST.1.exec.1.stat = Attivo\n" +

            "ST.1.exec.1.stat.client.0 = Sys1, In sospeso\n" +

            "ST.1.exec.1.stat.client.1 = Sys2, Non riuscito\n" +

            "\n" +

            "Tenere presente che la stringa ID attività e la stringa ID attività secondaria coincidono.\n" +

            "Questo comando produce gli stessi risultati dell''esempio 5.\n" +

            "\n" +

            "7. Il seguente comando elenca lo stato di esecuzione lavoro specifico per l''attività\n" +

            "secondaria associata alla stringa ID \"%com.ibm.sysmgt.powerapi.\n" +

            "ShutDown\", ID esecuzione \"1\" e oggetto gestito denominato\n" +

            "\"Sys1\":\n" +

            "\n" +

            "dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n" +

            "-n Sys1\n" +

            "\n" +

            "L''output è simile al seguente:\n" +

            "\n" +

            "Sys1, In sospeso\n"},

    { "manpage.option.long",

    "\n" +

            "-l | --long\n" +

            "Elenca informazioni sull'attività e sull'attività secondaria nel formato lungo.\n" +

            "Vengono visualizzate le seguenti informazioni:\n" +

            "o  Nome attività\n" +

            "o  Nome attività secondaria\n" +

            "o  Indicatore di destinazione attività secondaria\n" +

            "o  Indicatore interattivo attività secondaria\n" +

            "o  Stato di esecuzione attività secondaria\n" +

            "\n" +

            "Il nome dell'attività secondaria potrebbe non essere univoco. Per attività\n" +

            "secondarie interattive non viene visualizzato alcun risultato di esecuzione.\n"},

    { "manpage.option.pipe",

    "\n" +

            "-p | --pipe\n" +

            "Elenca solo gli ID oggetto per attività e oggetti gestiti e gli ID lavoro\n" +

            "per attività secondarie.\n"},

    { "manpage.lstask.header",

    "\n" +

            "Comando lstask\n" +

            "\n" +

            "Scopo:\n" +

            "lstask - elenca le attività di {0}\n" +

            "\n" +

            "Sommario:\n" +

            "dircli lstask [-h | --help] [-L lingua]\n" +

            "\n" +

            "dircli lstask [-L lingua] [-v] [-p | [-i][-o]]\n" +

            "-s attività secondaria\n" +

            "[-e ID [-t tipo |-w stringa |-N elenco |-f file | [-n] elenco]]\n" +

            "\n" +

            "dircli lstask [-L lingua] [-v] [-p | [-i][-o]] [-l]\n" +

            "[-f file | [-T] elenco]]\n" +

            "\n" +

            "dircli lstask [-L lingua] [-v] [-E] [-o] [-i]\n" +

            "\n" +

            "Descrizione:\n" +

            "il comando lstask elenca le attività definite in {0}.\n" +

            "\n" +

            "Se non è indirizzato specificamente ad alcuna attività, il comando lstask elencherà\n" +

            "tutte le attività di {0}.\n" +

            "\n" +

            "Se non viene specificata alcuna opzione di visualizzazione, viene visualizzato solo il nome\n" +

            "attività. Il nome dell''attività potrebbe non essere univoco. Utilizzare le opzioni\n" +

            "-o | --oid oppure -i | --id per elencare identificativi univoci.\n" +

            "\n" +

            "Operandi:\n" +

            "il comando lstask assume, facoltativamente, un elenco attività come operando.\n" +

            "L''elenco attività può anche essere preceduto dall''opzione -T | --tasks.\n" +

            "\n" +

            "Opzioni:"},

};

}
