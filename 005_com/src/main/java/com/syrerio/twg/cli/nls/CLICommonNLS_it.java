/*
 * Supplies the Italian text for the command-line tool's shared messages as a standard Java
 * ListResourceBundle, mapping string keys to translated strings. The key prefixes group the
 * entries: usage.err for bad command-line input, exec.err and exec.warn for runtime failures and
 * warnings, msg for prompts and verbose notices, and manpage and usage.display for help text.
 * Values are plain strings with {0} and {1} placeholders that callers fill in. Entries with
 * placeholders write an apostrophe as a doubled quote (''), which is the escape
 * java.text.MessageFormat uses for a literal quote. Entries without placeholders, such as
 * usage.err.InvalidTrailingOperands, use a single quote.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for an Italian locale because of the _it suffix on
 * the bundle's base name. Callers then read an entry with getString or getObject, passing one of
 * the keys below. Under standard ResourceBundle rules, a key not found here is looked up in the
 * parent bundle of the same family, if one exists, before a MissingResourceException is thrown. A
 * new message therefore needs its key added under the same name in each locale's class. The text
 * between the translation markers is the only part meant to differ between languages.
 */
public class CLICommonNLS_it extends ListResourceBundle {

   // START OF MATERIAL TO BE TRANSLATED
   static private final Object[][] contents = { 
      {"manpage.option.verbose",
"\n" +
"-v | --verbose\n" +
"Scrive messaggi completi nell'output standard.\n" },
      
      {"usage.err.SelstrSpaceNoQuotes",
"Errore di utilizzo: una stringa che contiene spazi non è stata racchiusa tr" +
"a apici singoli: {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.OptsNotWithOpts",
"Errore di utilizzo: le opzioni {0} non possono essere utilizzate con le seg" +
"uenti opzioni: {1}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.OptsNotWithoutOpts",
"Errore di utilizzo: le opzioni {0} richiedono le seguenti opzioni: {1}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"exec.err.CommaString",
"Errore di esecuzione: le virgole nell'oggetto di destinazione devono essere" +
" precedute da un carattere di escape barra rovesciata.\n" },

      {"usage.err.SelstrAttrWithSpace",
"Errore di utilizzo: la stringa di selezione contiene una parola chiave di a" +
"ttributo con uno o più caratteri spazio: {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.InvalidTrailingOperands",
"Errore di utilizzo: è stata specificata un'opzione dopo l'operando.\n" +
"Utilizzare l'opzione --help per ulteriori informazioni.\n" },

      {"exec.err.WaitCompletion",
"Errore di esecuzione: l'operazione è sottoposta a timeout.\n" },

      {"usage.err.NoValueGivenToOption",
"Errore di utilizzo: la seguente opzione richiede un argomento: {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"manpage.option.names.3",
"\n" +
"È anche possibile utilizzare l'opzione -t | --type per filtrare\n" +
"ulteriormente gli oggetti gestiti di destinazione.\n" },

      {"manpage.option.names.2",
"\n" +
"L'elenco deve essere un elenco separato da virgole di nomi di oggetti gesti" +
"ti\n" +
"o ID oggetti univoci.\n" +
"\n" +
"Se il nome oggetto gestito contiene una virgola, anteporre alla virgola\n" +
"una barra rovesciata (\\). Se il nome oggetto gestito contiene spazi,\n" +
"racchiuderlo tra apici. I nomi di oggetti gestiti potrebbero\n" +
"non essere univoci. È possibile utilizzare l'opzione --verbose per generare" +
"\n" +
"messaggi di avvertenza quando un comando smcli è indirizzato a più oggetti\n" +
"gestiti con lo stesso nome. Per indirizzarla a un oggetto gestito\n" +
"che abbia un nome non univoco, identificare l'oggetto gestito specificando\n" +
"l'ID oggetto univoco.\n" +
"\n" +
"Gli ID oggetto univoci devono essere specificati in formato esadecimale.\n" +
"Per richiamare gli ID oggetto, è necessario eseguire il comando smcli lsmo " +
"-o.\n" },

      {"manpage.option.names.1",
"\n" +
"-n | --names elenco\n" +
"È indirizzato a oggetti gestiti specificati in un elenco.\n" },

      {"exec.err.GRPNotFound",
"Errore di esecuzione: il seguente gruppo non è stato trovato: {0}\n" },

      {"usage.err.OptNotWithOpts",
"Errore di utilizzo: l''opzione {0} non può essere utilizzata con le seguent" +
"i opzioni: {1}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.MissingReqOpt",
"Errore di utilizzo: il comando richiede la seguente opzione: {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"exec.err.MONotFound",
"Errore di esecuzione: il seguente oggetto gestito non è stato trovato: {0}\n" },

      {"exec.err.SubtaskNotUniqueV",
"Il seguente ID stringa attività secondaria è univoco: {0}\n" },

      {"usage.err.ObjTypeNotFound",
"Errore di utilizzo: il seguente tipo di oggetto non è stato trovato: {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"exec.err.GenFailure",
"Errore di esecuzione: l'operazione non è riuscita.\n" },

      {"exec.err.SubtaskNotUnique",
"Errore di esecuzione: la seguente attività secondaria non è univoca: {0}\n" },

      {"manpage.option.file",
"\n" +
"-f | --file file\n" +
"È indirizzato a oggetti specificati in un file o nel pipe di input standard." +
"\n" +
"Il file deve essere uno dei seguenti:\n" +
"o  Il nome completo del file di input.\n" +
"o  Un trattino (-). I dati vengono letti dal pipe di input\n" +
"standard.\n" +
"Gli elementi nel file di input devono essere separati da virgole o interruz" +
"ioni riga.\n" },

      {"usage.err.OptsNotWithoutOpt",
"Errore di utilizzo: le opzioni {0} richiedono la seguente opzione: {1}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.NoActionSpecified",
"Errore di utilizzo: non è stata specificata alcuna operazione di gestione a" +
"limentazione.\n" +
"Utilizzare l'opzione --help per ulteriori informazioni.\n" },

      {"manpage.option.delim",
"\n" +
"-d | --delimiter simbolo\n" +
"Specifica il carattere o la serie di caratteri che separa\n" +
"le serie di dati:\n" +
"o  Utilizzato senza opzioni -o, oppure -p: per impostazione predefinita, {0" +
"}\n" +
"utilizza un''interruzione riga per separare serie di dati singole, ad\n" +
"esempio i dati restituiti per un oggetto specifico. Quando\n" +
"viene emessa l''opzione -d, l''interruzione riga viene sostituita dal\n" +
"carattere o dalla serie di caratteri specificata. I\n" +
"singoli elementi in ogni serie di dati, ad esempio il\n" +
"nome oggetto e l''ID oggetto, rimangono separati da virgole\n" +
"seguite da spazi.\n" +
"o  Utilizzato con -A: per impostazione predefinita, {0} utilizza\n" +
"un''interruzione riga per separare singole serie di dati, ad esempio\n" +
"i dati restituiti per un oggetto specifico. In ogni\n" +
"serie di dati, {0} utilizza una virgola seguita da uno spazio per\n" +
"separare singole serie di dati secondari, ad esempio i valori restituiti\n" +
"per attributi dell''oggetto specifici. Quando viene emessa l''opzione -d,\n" +
"la virgola seguita da uno spazio viene sostituita dal carattere\n" +
"o dalla serie di caratteri specificata. I singoli elementi in\n" +
"ogni serie di dati secondari, ad esempio i nomi oggetto,\n" +
"rimangono separati da virgole seguite da spazi.\n" +
"o  Utilizzato con -l oppure -F: l''opzione -d viene ignorata.\n" },

      {"exec.warn.MultGRPResolvedFromSpecification",
"Avvertenza di esecuzione: la seguente specifica di destinazione si è risolt" +
"a in più gruppi: {0}\n" },

      {"manpage.option.groups.3",
"\n" +
"È anche possibile utilizzare l'opzione -t | --type per filtrare\n" +
"ulteriormente gli oggetti gestiti di destinazione.\n" },

      {"exec.warn.MultMOResolvedFromSpecification",
"Avvertenza di esecuzione: la seguente specifica di destinazione si è risolt" +
"a in più oggetti gestiti: {0}\n" },

      {"manpage.option.groups.2",
"\n" +
"elenco deve essere un elenco separato da virgole di nomi gruppo o ID\n" +
"gruppo univoci. Se un oggetto gestito appartiene a più di un gruppo,\n" +
"solo una volta l'oggetto gestito può essere la destinazione.\n" +
"\n" +
"Il nome del gruppo deve corrispondere alla locale. Se il nome gruppo conti" +
"ene\n" +
"una virgola, anteporre alla virgola una barra rovesciata (\\). Se il nome\n" +
"gruppo contiene spazi, racchiuderlo tra apici.\n" +
"I nomi gruppo potrebbero non essere univoci. È possibile utilizzare l'opzio" +
"ne\n" +
"--verbose per generare messaggi di avvertenza quando un comando dircli\n" +
"è indirizzato a più gruppi con lo stesso nome. Per\n" +
"indirizzarsi ad un gruppo che abbia un nome non univoco, identificare il g" +
"ruppo specificando l'ID\n" +
"gruppo univoco.\n" +
"\n" +
"Gli ID gruppo univoci devono essere specificati in formato esadecimale. Per" +
"\n" +
"richiamare gli ID gruppo, è necessario eseguire il comando smcli lsgp -o.\n" },

      {"manpage.option.groups.1",
"\n" +
"-N | --groups elenco\n" +
"È indirizzato ai gruppi specificati in un elenco.\n" },

      {"manpage.option.lang",
"\n" +
"-L | --lang lingua\n" +
"Specifica la locale in cui viene eseguito il comando. Questa opzione\n" +
"sovrascrive tutti i meccanismi per la specifica della locale, inclusa la\n" +
"variabile di ambiente DIR_LANG e le impostazioni del sistema operativo.\n" +
"La lingua deve essere specificata utilizzando il seguente formato:\n" +
"\n" +
"* <codice_iso-639>_<codice_iso-3166>\n" +
"\n" +
"dove <codice_iso-639>, il codice di due lettere che\n" +
"specifica la lingua, è in minuscole, mentre <codice_iso-3166>, il codice d" +
"i due\n" +
"lettere che specifica il paese, è in maiuscole. Per individuare questi\n" +
"codici ISO, eseguire una ricerca su Internet utilizzando le parole chiave I" +
"SO-639 e ISO-3166.\n" },

      {"exec.warn.MultTasksResolvedFromSpecification",
"Avvertenza di esecuzione: la seguente specifica di attività si è risolta in" +
" più attività: {0}\n" },

      {"manpage.option.sort",
"\n" +
"-s | --sort\n" +
"Ordina l'output in base al valore del primo attributo che\n" +
"viene specificato.\n" },

      {"manpage.option.help",
"\n" +
"--help\n" +
"Elenca informazioni complete sul comando. Corrisponde\n" +
"a una pagina man di UNIX.\n" },

      {"exec.err.InterruptedException",
"Errore di esecuzione: il comando non è riuscito. Eseguire un nuovo tentativ" +
"o.\n" },

      {"exec.err.NoResWhereString",
"Errore di esecuzione: la stringa di selezione non si è risolta in alcuna de" +
"stinazione.\n" },

      {"exec.err.IDFormat",
"Errore di esecuzione: il seguente valore numerico non è valido: {0}\n" },

      {"usage.err.SelstrParensNoMatch",
"Errore di utilizzo: il numero di parentesi di apertura e di chiusura non co" +
"rrisponde: {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.SelstrUnescSingleQuote",
"Errore di utilizzo: il valore dell''attributo contiene un apice singolo che" +
" non è preceduto da un carattere di escape barra rovesciata (\\): {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.OptReqNumValue",
"Errore di utilizzo: l''opzione {0} richiede un valore numerico.\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.NoAttributeSpecified",
"Errore di utilizzo: è necessario specificare gli attributi obbligatori.\n" +
"Utilizzare l'opzione --help per ulteriori informazioni.\n" },

      {"manpage.option.type",
"\n" +
"-t | --type tipo\n" +
"Filtra gli oggetti gestiti di destinazione per selezionare un solo tipo di" +
" oggetto\n" +
"gestito specifico. Il tipo è una stringa sensibile al maiuscolo/minuscolo." +
" Se\n" +
"il tipo include spazi, racchiudere la stringa tra apici. Per un\n" +
"elenco di tipi di oggetti correnti, emettere il seguente comando:\n" +
"smcli lsmo -i\n" +
"\n" +
"Se si specifica un tipo di oggetto gestito parent, ad esempio\n" +
"\"Chassis\", viene incluso l''oggetto child \"Chassis BladeCenter\". Per\n" +
"ulteriori informazioni sui tipi di oggetti gestiti, fare riferimento alla\n" +
"documentazione di {0}.\n" },

      {"usage.err.MultiFilesSpecified",
"Errore di utilizzo: con questo comando è possibile specificare solo un file" +
".\n" +
"Utilizzare l'opzione --help per ulteriori informazioni.\n" },

      {"exec.warn.LongNoDelim",
"Avvertenza di esecuzione: smcli ignora l'opzione -d quando viene emessa l'o" +
"pzione -l.\n" },

      {"exec.err.MKMONoGoodDefs",
"Errore di esecuzione: non è stata specificata alcuna definizione oggetto va" +
"lida.\n" },

      {"msg.prompt.password",
"Immettere la password:" },

      {"usage.err.NoTargetingOptions",
"Errore di utilizzo: è necessario specificare un'opzione di destinazione.\n" +
"Utilizzare l'opzione --help per ulteriori informazioni.\n" },

      {"usage.err.FileNotFound",
"Errore di utilizzo: il seguente file non è stato trovato: {0}\n" },

      {"usage.err.FileNotLoaded",
"Errore di utilizzo: non è stato possibile caricare il seguente file: {0}\n" },

      {"exec.warn.FormatNoOid",
"Avvertenza di esecuzione: smcli ignora le opzioni -d, -o oppure -p quando v" +
"iene emessa l'opzione -F.\n" },

      {"manpage.option.h",
"\n" +
"-h     Elenca informazioni brevi sul comando. Corrisponde\n" +
"all'opzione -?.\n" },

      {"usage.err.ActionNotSupported",
"Errore di utilizzo: questa operazione di gestione alimentazione non è supp" +
"ortata: {0}\n" +
" Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.MultTargetingOptions",
"Errore di utilizzo: è possibile utilizzare una sola opzione di destinazione" +
".\n" +
"Utilizzare l'opzione --help per ulteriori informazioni.\n" },

      {"usage.display.lsbundle",
"\n" +
"Utilizzo: smcli lsbundle [-h | --help] [-L lingua]\n" +
"\n" +
"-h | -?\n" +
"Elenca la guida breve\n" +
"--help\n" +
"Elenca la guida completa (equivalente a una pagina man)\n" +
"-L | --lang lingua\n" +
"Specifica la locale in cui viene eseguito il comando\n" },

      {"manpage.lsbundle.trailer",
"\n" +
"Stato uscita:\n" +
"0 = I bundle e i comandi sono stati elencati correttamente.\n" +
"1 = Si è verificato un errore di utilizzo.\n" +
"\n" +
"Esempi:\n" +
"1. Per elencare i bundle e i comandi definiti in {0}:\n" +
"smcli lsbundle\n" },

      {"usage.err.AttribSpecFormat",
"Errore di utilizzo: la specifica dell'attributo richiede un formato attribu" +
"to=valore.\n" +
"Utilizzare l'opzione --help per ulteriori informazioni.\n" },

      {"msg.help.listbundle",
"{0} CLI.\n" +
"Sono disponibili i seguenti comandi:\n" +
"\t" },

      {"usage.err.SelstrParensNoAndOr",
"Errore di utilizzo: una parentesi di chiusura deve essere seguita da [AND |" +
" OR] e un''espressione: {0}\n" +
"In caso contrario, smcli presuppone che abbia raggiunto la fine della strin" +
"ga di selezione.\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"msg.prompt.userid",
"Immettere l'ID utente:" },

      {"usage.err.InvalidAttr",
"Errore di utilizzo: il seguente attributo non è valido: {0}\n" +
" Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"msg.verbose.RMSuccess",
"Il seguente oggetto è stato rimosso: {0}\n" },

      {"usage.err.OptNotWithoutOpt",
"Errore di utilizzo: l''opzione {0} richiede la seguente opzione: {1}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"exec.err.InvalidObject",
"Errore di esecuzione: è stato specificato un ID oggetto non valido.\n" },

      {"usage.err.NoOtherFlags",
"Errore di utilizzo: l''opzione {0} può essere utilizzata solo con le seguen" +
"ti opzioni: {1}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.InvalidCmdOpt",
"Errore di utilizzo: la seguente opzione non è valida.{0}\n" +
" Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.NumberFormatError",
"Errore di utilizzo: è stato specificato un formato numero non valido.\n" +
"Utilizzare l'opzione --help per ulteriori informazioni.\n" },

      {"exec.warn.NoMOTargetsResolved",
"Avvertenza di esecuzione: la specifica di destinazione non si è risolta in " +
"un oggetto gestito. Non è stata effettuata alcuna operazione.\n" },

      {"manpage.option.where.2",
"\n" +
"3. Per indirizzarla a sistemi gestiti di livello 2 in linea dotati\n" +
"di architettura POWER o IA32:\n" +
"-w \"MO.MOFID='Level 2: IBM Director Agents' AND\n" +
"(MO.ArchType=POWER OR MO.ArchType=IA32) AND\n" +
"MO.state=Online\"\n" },

      {"manpage.option.?",
"\n" +
"-?     Elenca informazioni brevi sul comando. Corrisponde all'opzione\n" +
"-h.\n" },

      {"manpage.option.where.1",
"\n" +
"-w | --where stringa\n" +
"Fa riferimento a oggetti gestiti in base agli attributi di oggetti gestiti" +
"\n" +
"specificati nella stringa. La stringa è un''istruzione select che utilizza" +
"\n" +
"il seguente formato:\n" +
"\n" +
"<chiave1>=<valore1> [AND|OR] <chiave2>=<valore2> ... [AND|OR] <chiave_n>=<" +
"valore_n]\n" +
"\n" +
"Racchiudere l''istruzione select tra apici. Se un attributo di oggetto\n" +
"gestito è una stringa che include spazi, racchiuderla\n" +
"tra singoli apici. Utilizzare le parentesi per nidificare\n" +
"costruzioni logiche.\n" +
"\n" +
"Gli attributi di oggetti gestiti potrebbero non essere univoci. Fare\n" +
"riferimento alla documentazione di {0} per ulteriori informazioni sugli\n" +
"attributi di oggetti gestiti.\n" +
"\n" +
"Esempi di utilizzo di questa opzione:\n" +
"1. Per indirizzarla a oggetti gestiti sprovvisti di licenza di {0}:\n" +
"-w \"MO.hasLicense=False\"\n" +
"\n" +
"2. Per indirizzarla a oggetti gestiti con architettura POWER o IA32:\n" +
"-w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n" },

      {"usage.err.SelstrNoAttrOrValue",
"Errore di utilizzo: la stringa di selezione contiene un''espressione senza " +
"attributo o valore: {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.SelstrSyntaxError",
"Errore di utilizzo: la stringa di selezione contiene un errore di sintassi:" +
" {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.SelstrNoAssignOp",
"Errore di utilizzo: la stringa di selezione contiene un''espressione non in" +
"clude un segno di uguaglianza (=): {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"usage.err.SelstrNoSpaceAfterAndOr",
"Errore di utilizzo: la stringa di selezione contiene un operatore AND o OR " +
"che non è seguito da un carattere spazio: {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"exec.err.TaskNotFound",
"Errore di esecuzione: la seguente attività non è stata trovata: {0}\n" },

      {"usage.err.SelstrNoExpAfterAndOr",
"Errore di utilizzo: la stringa di selezione contiene un operatore AND o OR " +
"che non è seguito da un''espressione: {0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"manpage.lsbundle.header",
"\n" +
"Comando lsbundle\n" +
"\n" +
"Scopo:\n" +
"lsbundle - elenca i comandi e i bundle di interfaccia riga comandi\n" +
"definiti in {0}.\n" +
"\n" +
"Sommario:\n" +
"smcli lsbundle [-h | --help] [-L <lingua>]\n" +
"\n" +
"Descrizione:\n" +
"il comando lsbundle elenca i comandi e i bundle al momento\n" +
"definiti in {0}. Questo comando consente di determinare quali\n" +
"funzioni sono disponibili dalla riga comandi.\n" +
"\n" +
"Ogni riga di output visualizza il nome di un bundle e un\n" +
"comando appartenente al bundle, separato da una barra:\n" +
"nomeBundle/nomeComando\n" +
"I comandi Director esistenti prima di IBM Director 5.10 vengono\n" +
"elencati per primi, seguiti da una riga vuota.  I bundle e i comandi\n" +
"elencati dopo la riga vuota sono i comandi\n" +
"introdotti in IBM Director 5.10,IBM Director 5.20 e IBM Director 6.10.\n" +
"\n" +
"Molte nuove funzioni sono state introdotte in CLI di IBM Director 5.20 e \n" +
"IBM Director 6.10. Alcune di esse sono:\n" +
"o Una nuova serie di comandi per la gestione degli aggiornamenti aggiunta " +
"sotto\n" +
"il bundle updatemgr.\n" +
"o Una nuova serie di comandi per l''autorizzazione utente e gruppi di utent" +
"i \n" +
"aggiunta sotto il bundle user.\n" +
"o La gestione di gruppi di utenti mediante i ruoli.\n" +
"o L''autorizzazione attività per le attività parent e per quelle secondarie" +
".\n" +
"o La creazione di gruppi dinamici tramite il comando mkgp.\n" +
"o Il nuovo comando rpower per eseguire l''operazione di gestione dell''alim" +
"entazione,\n" +
"il comando certmgr per la creazione dei certificati di sicurezza e il coma" +
"ndo lsinv\n" +
"per elencare i dati di inventario.\n" +
"Operandi:\n" +
"Nessuno.\n" +
"\n" +
"Opzioni:" },

      {"usage.err.OnlyOneFlag",
"Errore di utilizzo: è possibile utilizzare una sola delle seguenti opzioni:" +
"{0}\n" +
"Utilizzare l''opzione --help per ulteriori informazioni.\n" },

      {"exec.err.SubtaskNotFound",
"Errore di esecuzione: la seguente attività secondaria non è stata trovata: " +
"{0}\n" },

      {"exec.err.NotRenmable",
"Errore di esecuzione: il seguente oggetto gestito non può essere rimosso: {" +
"0}\n" } };
   // END OF MATERIAL TO BE TRANSLATED
   
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy. ListResourceBundle calls this method
      // when it first needs a lookup and builds its key map from the pairs, so the order of the
      // entries does not matter. Each pair must be a String key followed by a non-null value,
      // because loading throws a NullPointerException on a null key or value.
      return contents;
   }
}
