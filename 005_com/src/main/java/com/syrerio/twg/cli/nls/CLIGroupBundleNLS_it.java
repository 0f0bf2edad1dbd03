/*
 * Supplies the Italian text for the command-line group commands lsgp, mkgp, rmgp and chgp as a
 * java.util.ListResourceBundle. The JDK's ResourceBundle lookup picks this class for an Italian
 * locale from the "_it" suffix on the base bundle name. It then reads the key/value table through
 * getContents and answers getString calls from it. Keys are grouped by prefix: exec.warn,
 * msg.verbose, exec.err, usage.err, usage.display, and manpage.* entries that each hold one piece
 * of a help page. Any key that is absent here is looked up in the parent bundle, if one is set.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * This CLIGroupBundleNLS_it class contains Strings for the following CLI
 * commands: lsgp, mkgp, rmgp and chgp
 */

public class CLIGroupBundleNLS_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method when it first needs a lookup, not on every getString
   * call, and loads each row's first element as the key and second as the value. Every request
   * made through this bundle is served from that loaded lookup. The method hands back the static
   * table itself, so the same array is used by every instance of this class.
   */
  @Override
  public Object[][] getContents()
  {
    // The array is returned as is, with no filtering or copying, so any entry added to the static
    // table becomes visible under its key. Any removed entry is then resolved only through the
    // parent bundle, if one exists.
    return contents;
  }

  private static final Object[][] contents = {
    /**
     * Warnings
     */
    {"exec.warn.MKGPTaskInvisible",
      "\u00c8 stato creato un gruppo basato su attivit\u00e0 che utilizza un''attivit\u00e0 senza un''icona.\n" +
      "Non \u00e8 possibile visualizzare la definizione gruppo utilizzando la console di IBM Director: {0}\n"},

    {"exec.warn.NotTargetedGrpNotValidWithFV",
      "Avvertenza di esecuzione: i seguenti tipi di gruppo non sono supportati e non sono stati elaborati: {0}\n" +
      "I seguenti gruppi non sono stati elaborati: {1}\n"},

    /**
     * Verbose messages
     */
    {"msg.verbose.MKGPForceValue", "Forzatura criteri di inventario non rilevati.\n"},

    {"msg.verbose.MKGPSuccess",
      "Il seguente gruppo \u00e8 stato creato correttamente: {0}\n"},
    {"msg.verbose.CHGPExtended",
      "Il seguente gruppo \u00e8 stato esteso correttamente: {0}\n"},
    {"msg.verbose.CHGPReduced",
      "Il seguente gruppo \u00e8 stato ridotto correttamente: {0}\n"},
    {"msg.verbose.CHGPChanged",
      "Il seguente gruppo \u00e8 stato modificato correttamente: {0}\n"},
    {"msg.verbose.RMGPGrpSuccess",
      "Il seguente gruppo \u00e8 stato rimosso correttamente: {0}\n"},
    {"msg.verbose.RMGPGrpCatSuccess",
      "La seguente categoria di gruppi \u00e8 stata rimossa correttamente: {0}\n"},

    /**
     * Execution errors
     */
    {"exec.err.ChgpDefInvalid",
      "Errore di esecuzione: il seguente formato dei dati di input non \u00e8 valido: {0}\n"},
    {"exec.err.FormatDupDefinition",
      "Errore di esecuzione: il seguente gruppo contiene oggetti senza nomi univoci: {0}\n"},
    {"exec.err.FormatDupDefinitionV", "I seguenti oggetti non sono univoci: {0}\n"},
    {"exec.err.MkgpTypeInvalid",
      "Errore di esecuzione: il seguente tipo di gruppo non \u00e8 valido: {0}\n"},
    {"exec.err.GrpCatFailure",
      "Errore di esecuzione: dircli non \u00e8 riuscito a creare una categoria di gruppi e ha generato il seguente errore: {0}\n"},
    {"exec.err.GrpUndeletable",
      "Errore di esecuzione: il seguente gruppo non pu\u00f2 essere eliminato: {0}\n"},
    {"exec.err.TargetedGrpNotValidWithF",
      "Errore di esecuzione: i seguenti tipi di gruppo non sono supportati e non sono stati elaborati: {0}\n" +
      "I seguenti gruppi non sono stati elaborati: {1}\n"},
    {"exec.err.GrpNotCreated",
      "Errore di esecuzione: il seguente gruppo non \u00e8 stato creato, poich\u00e9 non \u00e8 stata specificata alcuna definizione valida: {0}\n"},
    {"exec.err.GroupNotContain",
      "Errore di esecuzione: il gruppo non contiene tutti gli oggetti destinati alla rimozione.\n" +
      "Solo gli oggetti che si trovano nel gruppo verranno rimossi.\n"},

    {"exec.err.MkgpDynamicInvalidColVal",
      "Errore di esecuzione: il seguente valore di colonna non \u00e8 valido: {0}\n"},

    {"exec.err.MkgpInvalidConditional",
      "Errore di esecuzione: i seguenti criteri non sono validi: {0}\n"},
    {"exec.err.MkmoDefInvalid", "Errore di esecuzione: il seguente gruppo non \u00e8 valido: {0}\n"},

    /**
     * CAUTION: Be careful when you change the translation of any of the hard
     * returns (\n). These denote the end of a line that is to be printed out.
     */
    /*
     * Usage errors are stored with the key: usage.err.<errorName> Display
     * messages are stored with the key: usage.display.<commandName>
     */
    {"usage.err.TargetGroupCannotBeChanged",
      "Errore di utilizzo: non \u00e8 possibile aggiungere o rimuovere oggetti gestiti da un gruppo dinamico.\n" +
      "Utilizzare l'opzione --help per ulteriori informazioni.\n"},

    {"usage.err.CHGPFInvalidNumberOfGroups",
      "Errore di utilizzo: due o pi\u00f9 gruppi specificati si risolvono nello stesso gruppo.\n" +
      "Utilizzare l'opzione --help per ulteriori informazioni.\n"},

    {"usage.err.CHGPCInvalidNumberOfGroups",
      "Errore di utilizzo: utilizzare l'opzione -f per modificare pi\u00f9 di un gruppo alla volta.\n" +
      "Utilizzare l'opzione --help per ulteriori informazioni.\n"},

    {"usage.err.GroupIsReadOnly",
      "Errore di utilizzo: il gruppo \u00e8 di sola lettura e non pu\u00f2 essere modificato.\n" +
      "Utilizzare l'opzione --help per ulteriori informazioni.\n"},

    {"usage.err.CHGPFInvalidGroup",
      "Errore di utilizzo: impossibile trovare il seguente gruppo: {0}\n" +
      "Verificare il proprio file di input.\n" +
      "Utilizzare l''opzione --help per ulteriori informazioni.\n"},

    {"usage.err.NoGrpName",
      "Errore di utilizzo: il nome gruppo non \u00e8 stato specificato.\n" +
      "Utilizzare l'opzione --help per ulteriori informazioni.\n"},

    {"usage.err.NoOperandsSupportedWithFileOption",
      "Errore di utilizzo: gli operandi non possono essere utilizzati con l''opzione -f.\n" +
      "I seguenti argomenti non sono validi: {0}\n" +
      "Utilizzare l''opzione --help per ulteriori informazioni.\n"},

    {"usage.err.ActionNotChosen",
      "Errore di utilizzo: \u00e8 necessario specificare un'operazione.\n" +
      "Utilizzare l'opzione --help per ulteriori informazioni.\n"},

    /**
     * chgp
     */
    {"usage.display.chgp",
      "\n" +
      "Utilizzo: dircli chgp [-h | --help] [-L lingua]\n" +
      "\n" +
      "dircli chgp [-L lingua] [-v]\n" +
      "{-f file | {-e elenco | -r elenco | -m nuovo_nome} <gruppo>}\n" +
      "\n" +
      "-e | --extend elenco\n" +
      "Specifica gli oggetti gestiti da aggiungere\n" +
      "-f | --file file\n" +
      "Specifica il file contenente l'elenco di gruppi da modificare\n" +
      "-h | -?\n" +
      "Elenca la guida breve\n" +
      "--help\n" +
      "Elenca la guida completa (equivalente a una pagina man)\n" +
      "-L | --lang lingua\n" +
      "Specifica la locale in cui viene eseguito il comando\n" +
      "-m | --move nuovo_nome\n" +
      "Specifica il nuovo nome gruppo\n" +
      "-r | --remove elenco\n" +
      "Specifica gli oggetti gestiti da rimuovere\n" +
      "-v | --verbose\n" +
      "Scrive messaggi completi nell'output standard\n" +
      "<gruppo>\n" +
      "Identifica il gruppo da modificare\n"},

    /**
     * lsgp
     */
    {"usage.display.lsgp",
      "\n" +
      "Utilizzo: dircli lsgp [-h | --help] [-L lingua]\n" +
      "\n" +
      "dircli lsgp [-L lingua] [-v] [-d simbolo] [-o | -p]\n" +
      "[-A chiave_1,chiave_2,...chiave_n [-s] | -F | -l ]\n" +
      "[-f file | -n elenco | [-N] elenco]\n" +
      "\n" +
      "-A | --attribute chiave_1,chiave_2,...chiave_n\n" +
      "Specifica gli attributi gruppo che vengono visualizzati\n" +
      "-d | --delimiter simbolo\n" +
      "Specifica il delimitatore utilizzato per separare serie di dati\n" +
      "-F | --format\n" +
      "Specifica che l'output viene visualizzato in un formato adatto\n" +
      "al reindirizzamento\n" +
      "-f | --file file\n" +
      "\u00c8 indirizzato agli oggetti specificati in un file o in un pipe di input standard\n" +
      "-h | -?\n" +
      "Elenca la guida breve\n" +
      "--help\n" +
      "Elenca la guida completa (equivalente a una pagina man)\n" +
      "-L | --lang lingua\n" +
      "Specifica la locale in cui viene eseguito il comando\n" +
      "-l | --long\n" +
      "Specifica che l'output viene visualizzato in formato lungo\n" +
      "-N | --groups elenco\n" +
      "\u00c8 indirizzato ai gruppi specificati in un elenco di ID o nomi gruppo\n" +
      "-n | --names elenco\n" +
      "\u00c8 indirizzato agli oggetti gestiti specificati in un elenco di\n" +
      "ID o nomi di oggetti gestiti\n" +
      "-o | --oid\n" +
      "Specifica che l'ID oggetto viene visualizzato in aggiunta ad\n" +
      "altre informazioni\n" +
      "-p | --pipe\n" +
      "Specifica che viene visualizzato solo l'ID oggetto\n" +
      "-s | --sort\n" +
      "Ordina l'output in base al valore del primo attributo\n" +
      "specificato\n" +
      "-v | --verbose\n" +
      "Scrive messaggi completi nell'output standard\n"},

    /**
     * mkgp
     */
    {"usage.display.mkgp",
      "\n" +
      "Utilizzo: dircli mkgp [-h | --help] [-L lingua]\n" +
      "\n" +
      "dircli mkgp [-L lingua] [-v] [-c]\n" +
      "{-f file | {-n elenco | -T elenco | -N elenco | -D elencocriteri\n" +
      "<nome_gruppo>}\n" +
      "\n" +
      "-c | --force\n" +
      "Forza la creazione di un gruppo in base a un valore di inventario\n" +
      "precedentemente non rilevato. Da utilizzare solo con l'opzione -D.\n" +
      "-D | --dynamic\n" +
      "Crea un gruppo di oggetti gestiti in base ai criteri di\n" +
      "inventario disponibili\n" +
      "-f | --file file\n" +
      "Crea i gruppi che sono specificati nel file\n" +
      "o in un pipe di input standard\n" +
      "-h | -?\n" +
      "Elenca la guida breve\n" +
      "--help\n" +
      "Elenca la guida completa (equivalente a una pagina man)\n" +
      "-L | --lang lingua\n" +
      "Specifica la locale in cui viene eseguito il comando\n" +
      "-N | --groups elenco\n" +
      "Crea una categoria di gruppi contenente i gruppi specificati\n" +
      "nell'elenco\n" +
      "-n | --names elenco\n" +
      "Crea un gruppo statico contenente gli oggetti gestiti\n" +
      "specificati negli ID o nomi di oggetti gestiti\n" +
      "dell'elenco\n" +
      "-T | --tasks elenco\n" +
      "Crea un gruppo dinamico di oggetti gestiti che supportano le\n" +
      "attivit\u00e0 specificate nell'elenco\n" +
      "-v | --verbose\n" +
      "Scrive messaggi completi nell'output standard\n" +
      "nome_gruppo\n" +
      "Specifica il nome del gruppo che viene creato\n"},

    /**
     * rmgp
     */
    {"usage.display.rmgp",
      "\n" +
      "Utilizzo: dircli rmgp [-h | --help] [-L lingua]\n" +
      "\n" +
      "dircli rmgp [-L lingua] [-v] {-f file | [-N] elenco_gruppi}\n" +
      "\n" +
      "-f | --file file\n" +
      "Specifica che i dati sui gruppi sono forniti utilizzando\n" +
      "un file di input o il pipe di input standard\n" +
      "-h | -?\n" +
      "Elenca la guida breve\n" +
      "--help\n" +
      "Elenca la guida completa (equivalente a una pagina man)\n" +
      "-L | --lang lingua\n" +
      "Specifica la locale in cui viene eseguito il comando\n" +
      "-N | --groups elenco_gruppi\n" +
      "Specifica che i dati sui gruppi sono forniti utilizzando un\n" +
      "elenco separato da virgole\n" +
      "-v | --verbose\n" +
      "Scrive messaggi completi nell'output standard\n"},

    /**
     * lsgp
     */
    {"manpage.lsgp.header",
      "\n" +
      "Comando lsgp\n" +
      "\n" +
      "Scopo:\n" +
      "lsgp - elenca i gruppi {0}\n" +
      "\n" +
      "Sommario:\n" +
      "dircli lsgp [-h | --help] [-L lingua]\n" +
      "\n" +
      "dircli lsgp [-L lingua] [-v] [-d simbolo] [-o | -p]\n" +
      "[-A chiave_1,chiave_2,...chiave_n [-s] | -F | -l ]\n" +
      "[-f file | -n elenco | [-N] elenco]\n" +
      "\n" +
      "Descrizione:\n" +
      "il comando lsgp elenca i gruppi {0}. Se non viene emessa alcuna opzione\n" +
      "n\u00e9 alcun operando, il comando elenca tutti i gruppi al momento definiti.\n" +
      "Se non viene specificata alcuna opzione di visualizzazione, viene visualizzato solo\n" +
      "il nome gruppo. Tenere presente che il nome gruppo potrebbe non essere univoco.\n" +
      "Utilizzare l''indicatore -o per accertarsi che venga visualizzato l''ID gruppo\n" +
      "univoco.\n" +
      "\n" +
      "Operandi:\n" +
      "il comando lsgp assume, facoltativamente, un elenco di gruppi come operando.\n" +
      "L''elenco di gruppi pu\u00f2 essere anche preceduto dall''indicatore -N.\n" +
      "\n" +
      "Opzioni:\n"},
    {"manpage.option.attrib",
      "\n" +
      "-A | --attribute attrKey,attrKey,...\n" +
      "Specifica i valori attributo gruppo che vengono visualizzati. Gli attributi\n" +
      "gruppo devono essere separati da virgole. Gli attributi gruppo validi\n" +
      "includono i seguenti:\n" +
      "\n" +
      "GP.name         Il nome gruppo\n" +
      "GP.type         Il tipo di gruppo\n" +
      "GP.readonly     True o false\n" +
      "GP.deletable    True o false\n" +
      "GP.members      Elenca tutti gli oggetti gestiti che appartengono\n" +
      "ai gruppi di destinazione\n" +
      "GP.definition   Le informazioni che vengono visualizzate variano\n" +
      "a seconda del valore di GP.type:\n" +
      "o (GP.type = Static) Elenca tutti gli oggetti gestiti\n" +
      "che appartengono ai gruppi di destinazione\n" +
      "o (GP.type = Task) Elenca le attivit\u00e0 definite\n" +
      "per i gruppi di destinazione\n" +
      "o (GP.type = GroupCategory) Elenca i gruppi\n" +
      "che appartengono alla categoria di gruppi\n" +
      "o (GP.type = ManagedObject) Elenca i\n" +
      "tipi di oggetti gestiti per i gruppi di destinazione\n" +
      "Altri tipi di gruppi non sono supportati.\n"},
    {"manpage.option.names.1",
      "\n" +
      "-n | --names elenco\n" +
      "Elenca i gruppi a cui appartengono gli oggetti gestiti specificati.\n"},
    {"manpage.option.file.chgp",
      "\n" +
      "-f | --file nomefile\n" +
      "Modifica gruppi in base alla definizione specificata in un file o\n" +
      "nel pipe di input standard. Il nomefile deve essere uno dei seguenti:\n" +
      "o  Il nome completo del file di input.\n" +
      "o  Un trattino (-). I dati vengono letti dal pipe di input standard\n" +
      "e possono essere l'output del comando lsgp -F.\n" +
      "\n" +
      "I dati di input devono utilizzare il seguente formato:\n" +
      "\n" +
      "<gruppo>:<operazione>:<elenco>\n" +
      "\n" +
      "dove:\n" +
      "o <gruppo> \u00e8 il nome gruppo o ID univoco.\n" +
      "o <operazione> \u00e8 una delle seguenti stringhe:\n" +
      "- extend\n" +
      "- move\n" +
      "- remove\n" +
      "o <elenco> dipende dal tipo di gruppo da modificare:\n" +
      "- (Statico)             Un elenco separato da virgole di ID o nomi di\n" +
      "oggetti gestiti\n" +
      "- (Attivit\u00e0)            Un elenco separato da virgole di nomi attivit\u00e0,\n" +
      "ID attivit\u00e0 o stringhe ID attivit\u00e0\n" +
      "- (Categoria di gruppi) Un elenco separato da virgole di nomi gruppo\n" +
      "o ID gruppo\n" +
      "Ogni definizione di modifica nel file di input deve essere separata da\n" +
      "un'interruzione riga.\n" +
      "\n" +
      "Esempio:\n" +
      "group1:extend:id_ogg_gest1,id_ogg_gest2,...\n" +
      "group2:remove:id_attivit\u00e01,id_attivit\u00e02,...\n" +
      "0x300A:extend:id_gruppo1,id_gruppo2,...\n" +
      "OldName:move:NuovoNome\n"},
    {"manpage.option.force.mkgp",
      "\n" +
      "-c | --force\n" +
      "Fora la creazione di un gruppo dinamico utilizzando valori di inventario\n" +
      "non rilevati.\n"},
    {"manpage.option.dynamic.mkgp",
      "\n" +
      "-D | --dynamic elencocriteri\n" +
      "Crea un gruppo dinamico in base ai criteri di inventario.\n" +
      "Le informazioni sui criteri sono disponibili eseguendo il comando lsinv.\n" +
      "Il formato criteri:\n" +
      "INV.table.column op value\n" +
      "\n" +
      "Le relazioni nidificate tra i criteri sono consentite, ma devono essere\n" +
      "separate da parentesi.\n" +
      "ff \u00e8 un formato relazione generale:\n" +
      "((INV.table.column1 op value) rel (INV.table.column2 op value)...)\n"},
    {"manpage.option.file.rmgp",
      "\n" +
      "-f | --file elenco\n" +
      "Elimina i gruppi specificati in un file o nel pipe di input\n" +
      "standard. I gruppi devono essere separati da virgole o interruzioni riga.\n"},
    {"manpage.option.file.1.mkgp",
      "\n" +
      "-f | --file nomefile\n" +
      "Crea gruppi in base alla definizione specificata in un file o\n" +
      "in un pipe di input standard. Il nomefile deve essere uno dei seguenti:\n" +
      "o  Il nome completo del file di input.\n" +
      "o  Un trattino (-). I dati vengono letti dal pipe di input standard\n" +
      "e possono essere l'output del comando lsgp -F.\n" +
      "\n" +
      "I dati di input devono utilizzare il seguente formato:\n" +
      "\n" +
      "<nome_gruppo>:<tipo_gruppo>:<elenco>\n" +
      "\n" +
      "dove:\n" +
      "o <nome_gruppo> \u00e8 il nome del gruppo creato\n" +
      "o <tipo_gruppo> \u00e8 una delle seguenti stringhe:\n" +
      "- Static\n" +
      "- Task\n" +
      "- GroupCategory\n" +
      "- Dynamic\n" +
      "o <elenco> dipende dal tipo di gruppo creato:\n" +
      "- (Statico)             Un elenco separato da virgole di ID o nomi\n" +
      "di oggetti gestiti\n" +
      "- (Attivit\u00e0)            Un elenco separato da virgole di nomi attivit\u00e0, \n" +
      "ID attivit\u00e0 o stringhe ID attivit\u00e0\n" +
      "- (Categoria di gruppi) Un elenco separato da virgole di nomi gruppo\n" +
      "o ID gruppo\n" +
      "- (Dinamico)            Un elenco di criteri inventario o\n" +
      "relazioni di criteri separate da\n" +
      "parentesi\n" +
      "Ogni definizione gruppo nel file di input deve essere separata da\n" +
      "un'interruzione riga.\n"},
    {"manpage.option.file.2.mkgp",
      "\n" +
      "Esempio:\n" +
      "group1:Static:id_ogg_gest1,id_ogg_gest2,...\n" +
      "group2:Task:id_attivit\u00e01,id_attivit\u00e02,..\n" +
      "group3:GroupCategory:id_gruppo1,id_gruppo2,...\n" +
      "group4:Dynamic:((id_criteri1 op value) rel \n" +
      "(id_criteri2 op value)...)\n"},
    {"manpage.option.format",
      "\n" +
      "-F | --format\n" +
      "Specifica che l''output viene visualizzato nel seguente formato:\n" +
      "\n" +
      "GP.name:GP.type:GP.definition\n" +
      "\n" +
      "L''output pu\u00f2 essere salvato come file di definizione gruppo o utilizzato come\n" +
      "input per il comando mkgp. I valori per le chiavi di attributi\n" +
      "gruppo sono, con un''unica eccezione, gli stessi di quelli\n" +
      "elencati per l''opzione -A. Qui il valore di GP.definition \u00e8\n" +
      "l''ID stringa attivit\u00e0.     \n" +
      "\n" +
      "Non \u00e8 possibile utilizzare questa opzione con gruppi di oggetti gestiti o\n" +
      "dinamici. Utilizzare l''opzione verbose per accertarsi che venga visualizzato\n" +
      "un elenco di gruppi che non vengono elaborati.\n" +
      "\n" +
      "{0} genera un errore se gruppi di categoria di gruppi o statici\n" +
      "contengono oggetti gestiti con nomi che non sono univoci. Utilizzare l''opzione\n" +
      "verbose per accertarsi che venga visualizzato un elenco di oggetti gestiti con\n" +
      "nomi non univoci.\n"},
    {"manpage.option.groups.1",
      "\n" +
      "-N | --groups elenco\n" +
      "Elenca informazioni per i gruppi specificati.\n"},
    {"manpage.option.long",
      "\n" +
      "-l | --long\n" +
      "Specifica che l'output viene visualizzato nel seguente formato:\n" +
      "\n" +
      "<nome_gruppo>\n" +
      "GP.name =<stringa>\n" +
      "GP.type = ManagedObject | Static | GroupCategory | Task\n" +
      "GP.readonly = true | false\n" +
      "GP.deletable = true | false\n" +
      "GP.members = {'nome_ogg_gest1', 'nome_ogg_gest2'...}\n" +
      "GP.definition = {'nome_ogg1','nome_ogg2',...}\n"},
    {"manpage.option.pipe",
      "\n" +
      "-p | --pipe\n" +
      "Elenca solo gli ID oggetto (OID). Il nome oggetto\n" +
      "non viene visualizzato. L'opzione -p pu\u00f2 essere combinata con le opzioni -l\n" +
      "e -A; pu\u00f2 essere utilizzata anche con il comando lsgp\n" +
      "da solo.\n"},
    {"manpage.lsgp.trailer",
      "\n" +
      "Stato uscita:\n" +
      "0  = I gruppi sono stati elencati correttamente.\n" +
      "1  = Si \u00e8 verificato un errore di utilizzo.\n" +
      "10  = Il file non \u00e8 stato trovato.\n" +
      "20 = Un oggetto gestito non \u00e8 stato trovato.\n" +
      "21  = Un gruppo non \u00e8 stato trovato.\n" +
      "25   = Si \u00e8 verificato un errore di formattazione di un numero.\n" +
      "\n" +
      "Esempi:\n" +
      "1. Il seguente comando elenca i nomi e gli ID oggetto univoci per i\n" +
      "gruppi {0}:\n" +
      "dircli lsgp -o\n" +
      "\n" +
      "2. Il seguente comando elenca tutti gli attributi per i gruppi specificati\n" +
      "nel file /tmp/groups:\n" +
      "dircli lsgp -l -f /tmp/groups\n"},
    {"manpage.option.oid",
      "\n" +
      "-o | --oid\n" +
      "Elenca gli ID oggetto (OID) in aggiunta ad altre informazioni.\n" +
      "L'opzione -o pu\u00f2 essere utilizzata con le opzioni -l e -A;\n" +
      "pu\u00f2 essere utilizzata anche con il comando lsgp da solo.\n"},

    /* mkgp */
    {"manpage.mkgp.header.main", "\nComando mkgp\n\nScopo:\nmkgp - crea un gruppo {0}\n"},
    {"manpage.mkgp.header.synopsis",
      "\n" +
      "Sommario:\n" +
      "dircli mkgp [-h | --help] [-L lingua]\n" +
      "\n" +
      "dircli mkgp [-L lingua] [-v][-c]\n" +
      "{-f file | {-n elenco | -T elenco | -N elenco | -D elencocriteri}\n" +
      "<nome_gruppo>}\n"},
    {"manpage.mkgp.header.description",
      "\n" +
      "Descrizione:\n" +
      "il comando mkgp crea un gruppo {0}. \u00c8 possibile creare i\n" +
      "seguenti tipi di gruppi:\n" +
      "o Statico (Static)\n" +
      "o Basato su attivit\u00e0 (Task)\n" +
      "o Categoria di gruppi (GroupCategory)\n" +
      "o Gruppi dinamici (Dynamic)\n" +
      "Il tipo di gruppo creato \u00e8 determinato dalle opzioni emesse\n" +
      "con il comando mkgp.\n"},
    {"manpage.mkgp.header.operands",
      "\n" +
      "Operandi:\n" +
      "il comando mkgp pu\u00f2 assumere un nome gruppo come operando. Il nome gruppo\n" +
      "\u00e8 obbligatorio se l'opzione -f | --file non viene emessa.\n" +
      "\n" +
      "Opzioni:\n"},
    {"manpage.option.names.mkgp",
      "\n" +
      "-n | --names elenco\n" +
      "Crea un gruppo statico. Elenco \u00e8 un elenco separato da virgole di nomi di\n" +
      "oggetti gestiti o ID oggetti univoci.\n"},
    {"manpage.option.tasks.mkgp",
      "\n" +
      "-T | --tasks elenco\n" +
      "Crea un gruppo basato su attivit\u00e0. Elenco \u00e8 un elenco separato da virgole di\n" +
      "nomi attivit\u00e0, ID attivit\u00e0 o stringhe ID attivit\u00e0.\n"},
    {"manpage.option.groups.mkgp",
      "\n" +
      "-N | --groups elenco\n" +
      "Crea una categoria di gruppi. Elenco \u00e8 un elenco separato da virgole di nomi\n" +
      "gruppo o ID gruppo univoci.\n"},
    {"manpage.mkgp.trailer",
      "\n" +
      "Stato uscita:\n" +
      "0  = Il gruppo \u00e8 stato creato correttamente.\n" +
      "1  = Si \u00e8 verificato un errore di utilizzo.\n" +
      "10  = Il file non \u00e8 stato trovato.\n" +
      "20 = Un oggetto gestito non \u00e8 stato trovato.\n" +
      "21  = Un gruppo non \u00e8 stato trovato.\n" +
      "22 = Un'attivit\u00e0 non \u00e8 stata trovata.\n" +
      "25   = Si \u00e8 verificato un errore di formattazione di un numero.\n" +
      "50 = Una definizione gruppo specificata non era valida.\n" +
      "51 = Non \u00e8 stata specificata alcuna definizione gruppo valida.\n" +
      "52 = I criteri del gruppo dinamico non erano validi.\n" +
      "\n" +
      "Esempi:\n" +
      "1. Il seguente comando crea un gruppo statico che contiene due\n" +
      "oggetti gestiti:\n" +
      "dircli mkgp -n nodo1,nodo2 nomegruppo1\n" +
      "\n" +
      "2. Il seguente comando crea un gruppo dinamico che supporta\n" +
      "l'attivit\u00e0 Browser CIM:\n" +
      "dircli mkgp -T \"Browser CIM\" CIM\n" +
      "\n" +
      "3. Il seguente comando crea un gruppo che utilizza i dati in un\n" +
      "file di input:\n" +
      "dircli mkgp -f nomefile1\n" +
      "\n" +
      "4.  Il seguente comando crea un gruppo dinamico che utilizza un elenco\n" +
      "di criteri:\n" +
      "dircli mkgp -D \"((INV.TWG_NETWORK_ADAPTER.ADAPTER_INDEX=1)\n" +
      "AND (INV.TWG_WINDOWS_NETWORK_ID.COMPUTER_NAME=mypc))\"\n" +
      "nomedinamico1\n"},

    /* rmgp */
    {"manpage.rmgp.header.main", "\nComando rmgp\n\nScopo:\nrmgp - Elimina gruppi {0}\n"},
    {"manpage.rmgp.header.synopsis",
      "\n" +
      "Sommario:\n" +
      "dircli rmgp [-h | --help] [-L guida]\n" +
      "\n" +
      "dircli rmgp [-L lingua] [-v] {-f file | [-N] elenco_gruppi}\n"},
    {"manpage.rmgp.header.description",
      "\n" +
      "Descrizione:\n" +
      "il comando rmgp elimina un gruppo {0}. Non tutti i gruppi possono essere\n" +
      "eliminati.\n"},
    {"manpage.rmgp.header.operands",
      "\n" +
      "Operandi:\n" +
      "il comando rmgp assume un elenco di input come operando. Ci\u00f2 pu\u00f2 essere\n" +
      "un argomento per l'opzione -f o -N.\n" +
      "\n" +
      "Opzioni:"},
    {"manpage.option.groups.rmgp",
      "\n" +
      "-N | --groups elenco_gruppi\n" +
      "Elimina i gruppi specificati in un elenco separato da virgole.\n"},
    {"manpage.rmgp.trailer",
      "\n" +
      "Stato uscita:\n" +
      "0  = Il gruppo \u00e8 stato eliminato correttamente.\n" +
      "1  = Si \u00e8 verificato un errore di utilizzo.\n" +
      "10  = Il file non \u00e8 stato trovato.\n" +
      "21  = Un gruppo non \u00e8 stato trovato.\n" +
      "25   = Si \u00e8 verificato un errore di formattazione di un numero.\n" +
      "50 = Il gruppo \u00e8 di sola lettura.\n" +
      "52 = Il gruppo non pu\u00f2 essere eliminato.\n" +
      "\n" +
      "Esempi:\n" +
      "1.  Il seguente comando elimina il gruppo1 e il gruppo2:\n" +
      "dircli rmgp gruppo1,gruppo2\n" +
      "\n" +
      "2.  Il seguente comando elimina i gruppi specificati in\n" +
      "file.txt:\n" +
      "dircli rmgp -f file.txt\n"},

    /* chgp */
    {"manpage.chgp.header.main", "\nComando chgp\n\nScopo:\nchgp - modifica gruppi\n"},
    {"manpage.chgp.header.synopsis",
      "\n" +
      "Riassunto:\n" +
      "dircli chgp [-h | --help] [-L lingua]\n" +
      "\n" +
      "dircli chgp [-v] [-L lingua]\n" +
      "{-f file | {-e elenco | -r elenco | -m nuovo_nome} <gruppo>}\n"},
    {"manpage.chgp.header.description",
      "\n" +
      "Descrizione:\n" +
      "il comando chgp modifica gruppi {0}. \u00c8 possibile aggiungere o rimuovere\n" +
      "oggetti gestiti; \u00e8 possibile anche ridenominare gruppi.\n"},
    {"manpage.chgp.header.operands",
      "\n" +
      "Operandi:\n" +
      "il comando chgp pu\u00f2 assumere un ID o nome gruppo come operando. Ci\u00f2 \u00e8\n" +
      "obbligatorio se non viene emessa l'opzione -f | --file.\n" +
      "\n" +
      "Opzioni:"},
    {"manpage.option.extend.chgp",
      "\n" +
      "-e | --extend elenco\n" +
      "Aggiunge oggetti al gruppo. Elenco \u00e8 un elenco separato da virgole di\n" +
      "oggetti e dipende dal tipo di gruppo di destinazione:\n" +
      "o (Statico)             Un elenco separato da virgole di ID o nomi di\n" +
      "oggetti gestiti\n" +
      "o (Attivit\u00e0)            Un elenco separato da virgole di nomi attivit\u00e0, ID attivit\u00e0,\n" +
      "o stringhe ID attivit\u00e0\n" +
      "o (Categoria di gruppi) Un elenco separato da virgole di nomi gruppo\n" +
      "o ID gruppo\n"},
    {"manpage.option.rename.chgp",
      "\n" +
      "-m | --move nuovo_nome\n" +
      "Ridenomina il gruppo di destinazione in nuovo_nome.\n"},
    {"manpage.option.remove.chgp",
      "\n" +
      "-r | --remove elenco\n" +
      "Rimuove oggetti dal gruppo. Elenco \u00e8 un elenco separato da virgole\n" +
      "di oggetti e dipende dal tipo di gruppo di destinazione:\n" +
      "o (Statico)             Un elenco separato da virgole di ID o nomi di\n" +
      "oggetti gestiti\n" +
      "o (Attivit\u00e0)            Un elenco separato da virgole di nomi attivit\u00e0, ID\n" +
      "attivit\u00e0 o stringhe ID attivit\u00e0\n" +
      "o (Categoria di gruppi) Un elenco separato da virgole di nomi gruppo\n" +
      "o ID gruppo\n"},
    {"manpage.chgp.trailer",
      "\n" +
      "Stato uscita:\n" +
      "0  = Il gruppo \u00e8 stato modificato correttamente.\n" +
      "1  = Si \u00e8 verificato un errore di utilizzo.\n" +
      "10  = Il file non \u00e8 stato trovato.\n" +
      "21  = Un gruppo non \u00e8 stato trovato.\n" +
      "25 = Si \u00e8 verificato un errore di formattazione OID.\n" +
      "50 = Un gruppo \u00e8 di sola lettura.\n" +
      "51 = Un gruppo non pu\u00f2 essere modificato.\n" +
      "\n" +
      "Esempi:\n" +
      "1. Il seguente comando rimuove un oggetto gestito denominato \"servweb1\"\n" +
      "dal gruppo statico denominato \"grpweb\":\n" +
      "dircli chgp -r svrweb1 grpweb\n" +
      "\n" +
      "2. Il seguente comando aggiunge le attivit\u00e0 \"Controllo remoto\" e \"Sessione\n" +
      "remota\" al gruppo basato su attivit\u00e0 denominato \"GruppoRemoto\":\n" +
      "dircli chgp -e \"Controllo remoto\",\"Sessione remota\" GruppoRemoto\n" +
      "\n" +
      "3. Il seguente comando modifica il nome di \"GruppoRemoto\" in\n" +
      "\"GruppoAttivit\u00e0Remote\":\n" +
      "dircli chgp -m GruppoAttivit\u00e0Remote GruppoRemoto\n"},
  };
}
