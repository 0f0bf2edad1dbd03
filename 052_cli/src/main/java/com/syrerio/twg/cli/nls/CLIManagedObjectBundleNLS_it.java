/*
 * Supplies the Italian text for a command-line tool's managed-object commands (accessmo, chmo,
 * lsmo, mkmo, pingmo, rmmo, discover) as a key-to-string table. The keys fall into families by
 * prefix: manpage entries (headers, option blocks, trailers with exit codes and examples),
 * usage.display short help, msg.verbose progress messages, and exec.err or exec.warn runtime
 * messages. The standard ResourceBundle lookup chooses this bundle for Italian locales by the _it
 * suffix on the base name. Keys it does not define are looked up in the parent bundle. Values with
 * {0} or {1} are templates the caller fills in. Many values begin and end with a newline, so
 * concatenated manpage fragments come out as separate paragraphs.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Plugs into java.util.ResourceBundle by extending ListResourceBundle, so its only job is to hand
 * back the key/value array. The superclass turns that array into a lookup map the first time any
 * key is requested, and answers getString and getObject from that map. Adding a message means
 * adding one more {key, value} pair to the array. The same key must exist in the base bundle if
 * other locales are to fall back to it. This class cannot add behaviour beyond the text.
 */
public class CLIManagedObjectBundleNLS_it extends ListResourceBundle
{
	/**
	 * Widens the superclass's protected method to public, which Java allows for overrides.
	 * ListResourceBundle calls it when building its lookup table and reads each row as element 0
	 * for the String key and element 1 for the value. A null key or null value in any row makes
	 * that load throw NullPointerException. If a key appeared twice, the later row would replace
	 * the earlier one in the map.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array directly, so every call yields the same object. The
		// superclass's cached map is built from it once, and the array's contents are never
		// changed here.
		return contents;
	}

	
	/**
	 * Each row is a two-element pair: a dotted key string and its Italian text. Row order carries
	 * no meaning for lookup, but related keys are grouped under command comments so maintainers
	 * can find them. Non-ASCII letters are written as Java Unicode escapes, which the compiler
	 * turns into characters, so the source file stays ASCII regardless of its encoding. In values
	 * that contain placeholders such as {0}, apostrophes are written doubled ('') to match
	 * java.text.MessageFormat rules. Under those rules a lone apostrophe starts a quoted section
	 * that would print {0} literally, and '' prints one apostrophe. For example, "dell''attributo"
	 * formats to "dell'attributo". Keep this pattern when editing templated values.
	 */
	private static final Object[][] contents =
	{
		// accessmo
		{
			 "manpage.option.all.accessmo", 
			 "\n -a | --all\n Richiede l'accesso a tutti gli oggetti gestiti bloccati.\n" 
		 },
		
		 //chmo
		 {
		 	"manpage.option.all.chmo",  
		 	"\n -a | --all\n Modifica tutti gli oggetti gestiti che supportano l'attributo.\n"
		 },
		 
		 //lsmo
		 {
		 	"manpage.option.sort",  
		 	"\n -s | --sort\n Ordina l'output in base al valore del primo attributo\n specificato. Ogni riga viene preceduta dal nome dell'oggetto gestito.\n"
		 },
		 
		 {
	   		 "manpage.option.long", 
	   		 "\n -l | --long\n Elenca tutti gli attributi di oggetti gestiti utilizzando il formato lungo.\n" 
	   	 },
	   	 
	   	 {
	   		 "manpage.option.pipe", 
	   		 "\n -p | --pipe\n Elenca solo l'ID oggetto gestito. Ci\u00f2 consente il piping dell'output\n in altri comandi dircli.\n" 
	   	 },
	   	 
	   	 {
	   		 "manpage.option.oid", 
	   		 "\n -o | --oid\n Elenca l'ID oggetto gestito in aggiunta ad altre informazioni.\n" 
	   	 },
	   	 {
	   		 "manpage.option.attrib", 
	   		 "\n -A | --attribute attrKey,attrKey,...\n               Elenca gli attributi oggetto gestito specificati. Gli attributi\n devono essere separati da virgole.\n" 
	   	 },
	   	 
	   	 {
	   		 "manpage.option.expand", 
	   		"\n -e | --expand\n Espande l''output dell''opzione l | long per includere la stringa attributo-valore\n e il nome attributo specifico della locale.\n               La stringa attributo-valore \u00e8 il valore visualizzato nella \n               console di {0}.\n"  
	   	 },
	   	 
	   	 {
	   		 "manpage.option.format", 
	   		 "\n -F | --format\n Elenca l'output in un formato adatto al reindirizzamento. L'output pu\u00f2\n essere salvato come file di definizione o utilizzato come input per il comando\n mkmo.\n\n Determinati tipi di oggetti gestiti non sono supportati con questa\n opzione. Se tali oggetti costituiscono la destinazione, viene visualizzato\n un errore di esecuzione.  Utilizzare l'opzione verbose per elencare gli oggetti\n che non vengono elaborati.\n" 
	   	 },
	   	 
	   	 {
	   		 "manpage.option.listtype", 
	   		 "\n -i | --listtype\n Elenca tutti i tipi di oggetti gestiti. Questa opzione elenca i valori\n per l'opzione -t | --type. Questa opzione non pu\u00f2 essere utilizzata con\n altre opzioni o argomenti.\n" 
	   	 },
	   	 
	   	 {
	   		 "manpage.option.showtype", 
	   		 "\n -T | --showtype\n Elenca il tipo di oggetto gestito dopo il nome dell'oggetto gestito.\n" 
	   	 },
	   	 
	   	 {
	   		 "usage.display.accessmo", 
	   		 "\nUtilizzo: dircli accessmo [-h | --help] [-L lingua]\n\n        dircli accessmo [-L lingua] [-v] [-t tipo] [-u idutente] [-p password]\n  {-a | -w stringa | -N elenco | -f file | [-n] elenco}\n\n        -a | --all\n  Richiede l'accesso a tutti gli oggetti gestiti bloccati\n  Filtra gli oggetti gestiti di destinazione per selezionare un solo tipo di oggetto gestito specifico\n  -f | --file file\n  \u00c8 indirizzato agli oggetti gestiti specificati in un file o in un\n  pipe di input standard\n  -h | -?\n  Elenca la guida breve\n  --help\n  Elenca la guida completa (equivalente a una pagina man)\n  -L | --lang lingua\n  Specifica la locale in cui viene eseguito il comando\n  -N | --groups elenco\n  \u00c8 indirizzato ai gruppi specificati in un elenco separato da virgole di ID\n  o nomi gruppo\n  -n | --names elenco\n  \u00c8 indirizzato agli oggetti gestiti specificati in un elenco separato da virgole\n  di ID o nomi di oggetti gestiti\n  -p | --password\n  Specifica la password\n  -t | --type tipo\n  Tipo di oggetto gestito\n  -u | --user\n  Specifica l'ID utente\n  -v | --verbose\n  Scrive messaggi completi nell'output standard\n  -w | --where stringa\n  \u00c8 indirizzato a oggetti gestiti in base ad attributi di oggetti gestiti\n  specificati in un'istruzione select\n" 
	   	 },
	   	 
	   	 {
	   		 "usage.display.rmmo", 
	   		 "\nUtilizzo: dircli rmmo [-h | --help] [-L lingua]\n\n        dircli rmmo [-L lingua] [-v] [-t tipo]\n {-w stringa | -N elenco | -f file | [-n] elenco}\n\n        -f | --file file\n \u00c8 indirizzato agli oggetti gestiti specificati in un file o in un\n pipe di input standard\n -h | -?\n  Elenca la guida breve\n --help\n Elenca la guida completa (equivalente a una pagina man)\n -L | --lang lingua\n Specifica la locale in cui \u00e8 viene eseguito il comando\n -N | --groups elenco\n \u00c8 indirizzato ai gruppi specificati in un elenco separato da virgole di ID\n o nomi gruppo\n -n | --names elenco\n \u00c8 indirizzato agli oggetti gestiti in un elenco separato da virgole\n di ID o nomi di oggetti gestiti\n -t | --type tipo\n Filtra gli oggetti gestiti di destinazione per selezionare un solo tipo\n di oggetto gestito specifico\n -v | --verbose\n Scrive messaggi completi nell'output standard\n -w | --where stringaselect\n \u00c8 indirizzato a oggetti gestiti in base ad attributi di oggetti gestiti\n specificati in un'istruzione select\n" 
	   	 },

	   	 {
	   		 "usage.display.chmo", 
	   		 "\n  Utilizzo: dircli chmo [-h | --help] [-L lingua]\n\ndircli chmo [-L lingua] [-v] [-t tipo]\n {-a | -w stringa | -N elenco | -f file | -n elenco}\n <chiave1>=<valore1> <chiave2>=<valore2> ...\n\n -a | --all\n Modifica tutti gli oggetti gestiti che supportano l'attributo\n -f | --file file\n \u00c8 indirizzato agli oggetti gestiti specificati in un file o in un pipe\n di input standard\n -h | -?\n  Elenca la guida breve\n --help\n Elenca la guida completa (equivalente a una pagina man)\n -L | --lang lingua\n Specifica la locale in cui \u00e8 in esecuzione il comando\n -N | --groups elenco\n \u00c8 indirizzato ai gruppi specificati in un elenco separato da virgole di ID\n o nomi gruppo\n -n | --names elenco\n \u00c8 indirizzato agli oggetti gestiti specificati in un elenco separato da virgole\n di ID o nomi di oggetti gestiti\n -t | --type tipo\n Filtra gli oggetti gestiti di destinazione per selezionare un solo tipo\n di oggetto gestito specifico\n -v | --verbose\n Scrive messaggi completi nell'output standard\n -w | --where stringa\n \u00c8 indirizzato a oggetti gestiti in base ad attributi di oggetti gestiti\n specificati in un'istruzione select\n <chiave1>=<valore1>,<chiave2>=<valore2> ...\n               Identifica gli attributi da modificare.\n" 
	   	 },
	   	 {
	   		 "usage.display.pingmo", 
	   		 "\nUtilizzo: dircli pingmo [-h | --help] [-L lingua]\n\n        dircli pingmo [-L lingua] [-v] [-t tipo] [-r [-d valore]]\n {-a | -w stringa | -N elenco | -f file | [-n] elenco}\n\n        -a | --all\n \u00c8 indirizzato a tutti gli oggetti gestiti\n -d | --delay valore\n Imposta il tempo atteso da {0} per la restituzione del valore\n dell''attributo MO.state\n -f | --file file\n \u00c8 indirizzato agli oggetti gestiti specificati in un file o in un\n pipe di input standard\n -h | -?\n              Elenca la guida breve\n       --help\n              Elenca la guida completa (equivalente a una pagina man)\n       -L | --lang lingua\n              Specifica la locale in cui \u00e8 viene eseguito il comando\n       -N | --groups list\n              Utilizza come destinazioni i gruppi specificati in un elenco di gruppi separato da virgole\n       -n | --names list\n              Utilizza come destinazioni gli oggetti gestiti in un elenco, separato da virgole,\n              di ID o nomi di oggetti gestiti\n              nomi o ID\n       -r | --return\n              Restituisce il valore dell''attributo MO.state per gli oggetti gestiti\n              di destinazione\n       -t | --type type\n               Filtra gli oggetti gestiti di destinazione per selezionare un solo tipo\n              di oggetto gestito specifico\n       -v | --verbose\n              Scrive messaggi completi nell''output standard\n       -w | --where selectstring\n              Utilizza come destinazioni oggetti gestiti in base ad attributi di oggetti gestiti\n              specificati in un''istruzione select\n" 
	   	 },
	   		 
	   	 {
	   		 "usage.display.lsmo", 
	   		 "\nUtilizzo: dircli lsmo [-h | --help] [-L lingua]\n\n        dircli lsmo -i\n\n        dircli lsmo [-L lingua] [-v] [-t tipo] [-d simbolo] [-o | -p] [-T]\n  [-A chiave1,chiave2,...chiave_n [-s] | -F | -l [-e]]\n  [-w stringa | -N elenco | -f file | [-n] elenco]\n\n        -A | --attribute chiave_1,chiave_2,...chiave_n\n  Specifica gli attributi dell'oggetto gestito che vengono visualizzati.\n -d | --delimiter  simbolo\n Specifica il delimitatore per separare serie di dati.\n  -e | --expand\n  Espande i dati attributo visualizzati con l'indicatore -l.\n  -F | --format\n Specifica che l'output viene visualizzato in un formato adatto\n al reindirizzamento.\n  -f | --file file\n  \u00c8 indirizzato agli oggetti gestiti specificati in un file o in un pipe\n  di input standard.\n -h | -? \n              Elenca la guida breve.\n       --help\n              Elenca la guida completa (equivalente a una pagina man).\n  -i | --listtype\n Elenca i tipi di oggetti gestiti.\n  -L | --lang lingua\n        Specifica la locale in cui viene eseguito il comando.\n       -l | --long\n              Specifica che l'output viene visualizzato in formato esteso.\n       -N | --groups elenco\n              \u00c8 indirizzato ai gruppi specificati in un elenco di ID o nomi gruppo\n              separati da virgole.\n  -n | --names elenco\n  \u00c8 indirizzato agli oggetti gestiti specificati in un elenco separato da virgole\n  di ID o nomi di oggetti gestiti.\n       -o | --oid\n              Specifica che l'ID oggetto viene visualizzato insieme\n              ad altre informazioni.\n       -p | --pipe\n              Specifica che viene visualizzato solo l'ID oggetto.\n       -s | --sort\n              Ordina l'output in base al valore del primo attributo\n              specificato.\n -T | --showtype\n Elenca il tipo di oggetto gestito dopo il nome dell'oggetto gestito.\n  Questa opzione non pu\u00f2 essere utilizzata con l'opzione -p | -- pipe.\n  -t | --type tipo\n  Filtra gli oggetti gestiti di destinazione per selezionare un solo\n  tipo di oggetto gestito specifico.\n  -v | --verbose\n  Scrive messaggi completi nell'output standard.\n  -w | --where stringa\n \u00c8 indirizzato a oggetti gestiti in base agli attributi di oggetti gestiti\n specificati in un'istruzione select.\n" 
	   	 },
	   	 {
	   		 "usage.display.mkmo", 
	   		 "\nUtilizzo: dircli mkmo [-h | --help] [-L lingua]\n\n        dircli mkmo [-L lingua]\n\n        dircli mkmo [-L lingua] [-v]\n  {-f file | type=<tipo> <chiave1>=<valore1> <chiave2>=<valore2> ...}\n\n        -f | --file file\n  Specifica un file che contiene una o pi\u00f9 definizioni di\n  oggetti gestiti\n  -h | -?\n  Elenca la guida breve\n --help\n Elenca la guida completa (equivalente a una pagina man)\n -L | --lang lingua\n Specifica la locale in cui viene eseguito il comando\n -v | --verbose\n Scrive messaggi completi nell'output standard\n type=<tipo> <chiave1>=<valore1> <chiave2>=<valore2> ...\n               Specifica una definizione di oggetto gestito\n" 
	   	 },


   		{
   		 "usage.display.discover", 
   		 "\nUtilizzo: dircli discover [-h | --help] [-L lingua]\n\n        dircli discover [-L lingua] [-v] [-t tipo]\n\n        -h | -?\n  Elenca la guida breve\n --help\n Elenca la guida completa (equivalente a una pagina man)\n -L | --lang lingua\n Specifica la locale in cui viene eseguito il comando\n -t | --type tipo\n Rileva solo un tipo specifico di oggetto gestito\n -v | --verbose\n Scrive messaggi completi nell'output standard\n" 
   		 } ,
   		 
   		 // pingmo 
 		{
   	 		 "msg.verbose.PINGSuccessStop", 
   	 		 "Il controllo presenza \u00e8 stato arrestato nel seguente oggetto gestito: {0}.\n" 
   		 },
   		 {
   	 		 "msg.verbose.PINGSuccessRestart", 
   	 		 "Il controllo presenza \u00e8 stato riavviato nel seguente oggetto gestito: {0}.\n" 
   		 },
   		 
   		{
   		 "msg.verbose.NewObjDisplayDelay", 
   		 "I nuovi oggetti gestiti potrebbero non comparire immediatamente se al momento\nnon sono in linea o non eseguono Director Agent.\n" 
   		 },
   		 
   		 
   		{
   		 "msg.verbose.DefinitionStarted", 
   		 "\u00c8 stato creato il seguente oggetto gestito: {0}.\n" 
   		 },
   		{
   		 "msg.verbose.DiscoveryStarted", 
   		 "L'operazione di rilevamento \u00e8 stata avviata correttamente.\n" 
   		 },
   		 
   		{
   		 "manpage.option.all", 
   		 "\n -a | --all\n \u00c8 indirizzato a tutti gli oggetti gestiti.\n" 
   		 },
   		
   		
   		// pingmo 
 		{
   	 		 "manpage.pingmo.header.main", 
   	 		 "\nComando pingmo\n\nScopo:\n pingmo - Esegue il ping di un oggetto gestito\n" 
   		 },
   		{
   		 "manpage.pingmo.header.synopsis", 
   		 "\nSommario:\n dircli pingmo [-h | --help] [-L lingua]\n\n        dircli pingmo [-L lingua] [-v] [-t tipoOggetto] [-r [-d valore]]\n {-a | -w stringa | -N elenco | -f file | [-n] elenco}\n" 
   		 },
   		{
   		 "manpage.pingmo.header.description", 
   		 "\nDescrizione:\n Il comando pingmo esegue il ping di un oggetto gestito. Quando il ping viene\n completato, i risultati si riflettono nell''attributo dello stato\n dell''oggetto gestito (MO.state). Questo \u00e8 un controllo presenza di {0} e non\n un ping ICMP. Tenere presente che lo stato uscita per il comando pingmo non segnala\n se l''operazione di ping \u00e8 riuscita o meno, ma segnala solo se l''operazione di ping\n \u00e8 stata avviata correttamente o meno.\n\n       Nota: il comando smcli pu\u00f2 essere utilizzato anche al posto di dircli.\n" 
   		 },
   		 
   		 {
   		 	"manpage.mkmo.header", 
   		 	"\nComando mkmo\n\nScopo:\n mkmo - crea un oggetto gestito\n\nSommario:\n dircli mkmo [-h | --help] [-L lingua]\n\n       dircli mkmo [-L lingua]\n\n       dircli mkmo [-L lingua] [-v]\n {-f file | type=<tipo> <chiave1>=<valore1> <chiave2>=<valore2> ...}\n\nDescrizione:\n Il comando mkmo crea un oggetto gestito manualmente. Il comando mkmo\n pu\u00f2 essere chiamato con una o pi\u00f9 definizioni di oggetti gestiti.\n  Le definizioni di oggetti gestiti possono essere collocate in un file o\n specificate dalla riga comandi. Una definizione di oggetto gestito \u00e8 costituita da\n un'istruzione type seguita da coppie chiave=valore applicabili.\n\n Se mkmo viene eseguito senza opzioni n\u00e9 argomenti, vengono visualizzati\n gli oggetti gestiti che \u00e8 possibile creare manualmente e\n le coppie chiave=valore richieste.\n\n       Nota: il comando smcli pu\u00f2 essere utilizzato anche al posto di dircli.\n\nOperandi:\n type=<tipo> <chiave1>=<valore1> <chiave2>=<valore2> ...\n\n Un tipo di oggetto seguito da coppie chiave=valore \u00e8 una singola definizione\n di oggetto gestito.\n  Per determinare i tipi di oggetti gestiti e le coppie chiave=valore, immettere il\n comando mkmo senza opzioni.\n       \u00c8 possibile specificare pi\u00f9 di una definizione di oggetto. Ogni definizione di oggetto\n deve cominciare con la parola chiave type, altrimenti gli esiti del comando\n non sono prevedibili.\n\nOpzioni:" 
   		 },
   		 
   		 
	    	 {
	   		 "manpage.mkmo.option.file", 
	   		 "\n -f | --file file\n Crea gli oggetti gestiti definiti in un file. file contiene una o pi\u00f9\n definizioni di oggetti gestiti. Una definizione di oggetto gestito\n comincia con un'istruzione type, ad esempio type = \"Level 1:\n Core Services Systems\", e continua con le coppie chiave=valore\n necessarie per creare l'oggetto gestito. L'istruzione type e ogni\n coppia chiave=valore devono essere separate da interruzioni riga. Per\n  determinare i tipi di oggetti gestiti e le coppie chiave=valore,\n  immettere il comando mkmo senza opzioni.\n" 
	   	 },
   		 
	    	 {
	   		 "manpage.mkmo.trailer", 
	   		 "\n\nStato uscita:\n 0  = L''oggetto gestito \u00e8 stato creato correttamente.\n       1  = Si \u00e8 verificato un errore di utilizzo.\n       10 = Il file non \u00e8 stato trovato.\n        26 = \u00c8 stata specificata una piattaforma non valida.\n        50 = \u00c8 stata specificata una definizione di oggetto gestito non valida.\n        51 = Operazione di rilevamento sottoposta a timeout.\n        52 = \u00c8 stato specificato un tipo di oggetto non valido.\n        53 = Il tipo di oggetto specificato non \u00e8 supportato.\n        54 = Per la definizione di oggetto non \u00e8 specificato alcun tipo.\n        55 = \u00c8 stata specificata una definizione non valida.\n        56 = Non \u00e8 stato specificato un valore obbligatorio.\n        57 = Si \u00e8 verificata una condizione di errore specifica del provider dell''oggetto gestito.\n\n        Se si verifica un errore nel livello del server di {0},\n  viene restituito il codice di ritorno {0} come stato uscita.\n\nEsempi:\n 1. Il seguente comando elenca le informazioni necessarie per creare\n oggetti gestiti:\n dircli mkmo\n\n        2. Il seguente comando crea un sistema gestito di livello 2:\n dircli mkmo type=\"Systems\" name=WebServer\n network=TCPIP ip=192.168.1.100\n\n        3. Il seguente comando crea gli oggetti gestiti specificati in\n  /tmp/modef:\n               dircli mkmo -f /tmp/modef\n" 
	   		 },
	    	 {
	   		 "manpage.discover.header", 
	   		 "\nComando discover\n\nScopo:\n  discover - rileva oggetti gestiti\n\nSommario:\n  dircli discover [-h | --help] [-L lingua]\n\n        dircli discover [-L lingua] [-v] [-t tipo]\n\nDescrizione:\n Il comando discover fa s\u00ec che {0} rilevi oggetti gestiti\n nelle reti collegate al server di gestione. Pu\u00f2 essere utilizzato per\n rilevare tutti gli oggetti gestiti oppure per rilevare solo\n un tipo di oggetto gestito specificato. Per impostazione predefinita, il comando discover\n rileva tutti gli oggetti gestiti.\n\n       Nota: il comando smcli pu\u00f2 essere utilizzato anche al posto di dircli.\n\nOperandi:\n Nessuno.\n\nOpzioni:" 
	    		 },
	    		 
	    		 
   		{
   		 "manpage.discover.trailer", 
   		 "\nStato uscita:\n 0  = L'operazione di rilevamento \u00e8 stata avviata correttamente.\n       1  = Si \u00e8 verificato un errore di utilizzo.\n       26 = \u00c8 stato specificato un tipo di oggetto non valido.\n       50 = Il tipo di oggetto specificato non supporta il rilevamento.\n\nEsempi:\n 1. Il seguente comando rileva tutti gli oggetti gestiti:\n  dircli discover\n\n        2. Il seguente comando rileva solo chassis BladeCenter:\n dircli discover -t \"Chassis BladeCenter\"\n" 
   		 },

   		 {
   		 "manpage.pingmo.header.operands", 
   		 "\nOperandi:\n Il comando pingmo assume, facoltativamente, un elenco di oggetti come operando.\n      L'elenco di oggetti pu\u00f2 anche essere preceduto dall'opzione  -n.\n\nOpzioni:" 
   		 },
   		{
   		 "manpage.pingmo.trailer", 
   		 "\n\nStato uscita:\n 0  = L'operazione di ping \u00e8 stata avviata correttamente.\n       1  = Si \u00e8 verificato un errore di utilizzo.\n       10 = Il file non \u00e8 stato trovato.\n       20 =  Un oggetto gestito non \u00e8 stato trovato.\n       21 = Un gruppo non \u00e8 stato trovato.\n       25 = Si \u00e8 verificato un errore di formattazione di un numeri.\n       26 = \u00c8 stato specificato un tipo di oggetto non valido.\n\nEsempi:\n 1. Il seguente comando esegue il ping di un oggetto gestito denominato \"svrweb\":\n dircli pingmo svrweb\n\n       2. Il seguente comando esegue il ping degli oggetti gestiti specificati in\n /tmp/mobjects:\n dircli pingmo -f /tmp/mobjects\n" 
   		 },
   		 
   		{
   		 "manpage.option.return", 
   		 "\n -r | --return\n Restituisce il valore dell''attributo MO.state dopo 10 secondi.\n  Per modificare il tempo atteso da {0} prima di restituire il valore di MO.state,\n utilizzare l''opzione -d | --delay.\n" 
   		 },
   		{
   		 "manpage.option.delay", 
   		 "\n -d | --delay\n Modifica il numero di secondi che {0} attende\n prima di restituire il valore di MO.state.\n" 
   		 },
   		 
   		 
   		{
   		 "exec.warn.NotTargetedMONotValidWithFV", 
   		 "Avvertenza di esecuzione: i seguenti tipi di oggetti gestiti non sono supportati e non sono stati elaborati: {0}.\nI seguenti oggetti gestiti non sono stati elaborati: {1}.\n" 
   		 },
   		 
   		{
   		 "exec.err.discValMissing", 
   		 "Errore di esecuzione: parola chiave {0} mancante: {1}.\n" 
   		 },
   		 
   		{
   		 "exec.err.discTimeout", 
   		 "Errore di esecuzione: l''operazione \u00e8 stata sottoposta a timeout durante il tentativo di creare il seguente oggetto: {0}.\n" 
   		 },
   		{
   		 "exec.err.discTypeInvalid", 
   		 "Errore di esecuzione: il tipo specificato non \u00e8 valido: {0}.\n" 
   		 },
   		{
   		 "exec.err.discValInvalid", 
   		 "Errore di esecuzione: il seguente oggetto ha una definizione non valida: {0}.\n" 
   		 },
   		{
   		 "exec.err.discTypeNotSpecified", 
   		 "Errore di esecuzione: parola chiave type mancante: {0}.\n" 
   		 },
   		{
   		 "exec.err.discTypeNotSupported", 
   		 "Errore di esecuzione: il tipo di oggetto gestito specificato non \u00e8 supportato: {0}.\n" 
   		 },
   		{
   		 "exec.err.WaitCompletion", 
   		 "Errore di esecuzione: l'operazione \u00e8 sottoposta a timeout.\n" 
   		 },
   		 
   		//accessmo
   		{
   		 "manpage.accessmo.header.main", 
   		 "\nComando accessmo\n\nScopo:\n accessmo - richiede l'accesso a oggetti gestiti protetti\n" 
   		 },
   		 
   	{
   		 "manpage.accessmo.header.synopsis", 
   		 "\nSommario:\n dircli accessmo [-h | --help] [-L lingua]\n\n        dircli accessmo [-L lingua] [-v] [-t tipo] [-u idutente] [-p password]\n {-a | -w stringa | -N elenco | -f file | [-n] elenco}\n" 
   		 },
   	{
   		 "manpage.accessmo.header.description", 
   		 "\nDescrizione:\n Il comando accessmo richiede l''accesso a un oggetto gestito bloccato.\n        {0} memorizza credenziali valide (ID utente e password) e le utilizza\n        per accedere all''oggetto. Se le credenziali non sono valide, il comando\n non riesce.\n\n Il comando accessmo pu\u00f2 essere indirizzato a pi\u00f9 oggetti contemporaneamente;\n in questo caso, viene utilizzato lo stesso ID utente e le stessa password per\n accedere a tutti gli oggetti gestiti specificati.\n\n Nota: il comando accessmo imposta solo le credenziali che {0}\n utilizza per accedere all''oggetto gestito; non imposta n\u00e9 modifica l''ID utente o\n la password effettivi nell''oggetto gestito.\n\n       Nota: il comando smcli pu\u00f2 essere utilizzato anche al posto di dircli.\n" 
   		 },
   		 
   		{
   		 "manpage.accessmo.header.operands", 
   		 "\nOperandi:\n Il comando accessmo assume un elenco di oggetti come operando.\n      L'elenco di oggetti pu\u00f2 anche essere preceduto dall'opzione  -n.\n\nOpzioni:" 
   		 },
   		 
   		 {
		 "manpage.option.userid", 
		 "\n -u | --userid\n Specifica l'ID utente. Se questa opzione non viene utilizzata,\n accessmo richiede all'utente l'ID utente.\n\n Nota: la specifica di credenziali da un prompt di comandi presenta\n un rischio per la sicurezza, dal momento che potrebbero essere registrate\n nella shell o altre aree del sistema operativo.\n" 
	 },
	 {
		 "manpage.option.password", 
		 "\n -p | --password\n Specifica la password. Se questa opzione non viene utilizzata,\n accessmo richiede un valore all'utente.\n Nota: la specifica di credenziali da un prompt di comandi presenta\n un rischio per la sicurezza, dal momento che potrebbero essere registrate\n nella shell o altre aree del sistema operativo.\n" 
	 },		 
   		 
   		 {
   		 "manpage.accessmo.trailer", 
   		 "\n\nStato uscita:\n 0  = L''accesso all''oggetto gestito \u00e8 avvenuto correttamente.\n       1  = Si \u00e8 verificato un errore di utilizzo.\n       10 = Il file non \u00e8 stato trovato.\n       20 =  Un oggetto gestito non \u00e8 stato trovato.\n       21 = Un gruppo non \u00e8 stato trovato.\n       25 = Si \u00e8 verificato un errore di formattazione di un numeri.\n       26 = \u00c8 stato specificato un tipo di oggetto non valido.\n       51 = Un oggetto gestito non \u00e8 bloccato.\n       60 = La richiesta di accesso non \u00e8 supportata.\n       61 = L''oggetto gestito non \u00e8 disponibile.\n       62 = Non \u00e8 possibile accedere all''oggetto gestito.\n       63 = L''accesso ad una richiesta non \u00e8 autorizzato.\n       64 = L''operazione di richiesta di accesso non \u00e8 riuscita.\n       65 = L''accesso a un oggetto gestito codificato non \u00e8 avvenuto.\n       66 = La richiesta di accesso non \u00e8 terminata.\n\nEsempi:\n 1. Il seguente comando fa s\u00ec che {0} chieda all''utente\n l''ID utente e la password con cui {0} deve\n accedere all''oggetto gestito denominato \"svrweb\":\n dircli accessmo svrweb\n\n       2. Il seguente comando sblocca l''oggetto gestito denominato \"svrweb\":\n dircli accessmo -u utenteA -p passwordA svrweb\n\n        Nota: questo metodo di accesso a un oggetto gestito presenta un\n rischio per la sicurezza, dal momento che le credenziali potrebbero essere\n registrate nella shell o in altre aree del sistema operativo.\n" 
   		 },
   		 
   		{
   		 "exec.warn.UnsupportedAttrib", 
   		 "Avvertenza di esecuzione: attributo non supportato da uno degli oggetti gestiti in questo elenco: {0}.\n " 
   		 },
   		 
   		{
   		 "msg.verbose.ACCESSMOAccessGranted", 
   		 "I seguenti oggetti gestiti sono stati sbloccati: {0}.\n" 
   		 },
   		{
   		 "msg.verbose.ACCESSMOAlreadyAvailable", 
   		 "I seguenti oggetti gestiti sono gi\u00e0 sbloccati: {0}.\n" 
   		 },
		{
   		 "exec.err.StartPingFailed", 
   		 "Errore di esecuzione: l''avvio dell''operazione di ping non \u00e8 riuscito per il seguente oggetto gestito: {0}.\n" 
   		 },
   		 
   		// chmo
   		 {
   		 "manpage.chmo.header", 
   		 "\nComando chmo\n\nScopo:\n chmo - modifica attributi di oggetti gestiti\n\nSommario:\n dircli chmo [-h | --help] [-L lingua]\n\n        dircli chmo [-L lingua] [-v] [-t tipo]\n {-a | -w stringa | -N elenco | -f file | -n elenco}\n <chiave1>=<valore1> <chiave2>=<valore2> ...\n\nDescrizione:\n Il comando chmo modifica attributi di oggetti gestiti. \u00c8 possibile modificare\n solo attributi di oggetti gestiti scrivibili.\n\n       Nota: il comando smcli pu\u00f2 essere utilizzato anche al posto di dircli.\n\nOperandi:\n <chiave1>=<valore1> <chiave2>=<valore2> ...\n\n Imposta i valori per gli attributi di oggetti gestiti. Se il valore \u00e8\n una stringa che contiene spazi, racchiuderla tra apici.\n  Utilizzare il comando lsmo -l per elencare definizioni di oggetti gestiti,comprese\n istruzioni type e coppie chiave=valore.\n\nOpzioni:" 
   		 },
   		 
   		{
   		 "manpage.chmo.trailer", 
   		 "\nStato uscita:\n 0  = L'attributo \u00e8 stato modificato correttamente.\n       1  = Si \u00e8 verificato un errore di utilizzo.\n       10 = Il file non \u00e8 stato trovato.\n       20 =  Un oggetto gestito non \u00e8 stato trovato.\n       21 = Un gruppo non \u00e8 stato trovato.\n       25 = Si \u00e8 verificato un errore di formattazione di un numeri.\n       26 = \u00c8 stato specificato un tipo di oggetto non valido.\n       27 = \u00c8 stato specificato un attributo non valido.\n       28 = Un attributo non era supportato.\n       61 = Un attributo \u00e8 di sola lettura.\n       62 = Non \u00e8 stato specificato alcun attributo.\n       63 = L'oggetto gestito non pu\u00f2 essere ridenominato.\n\nEsempi:\n 1. Il seguente comando modifica il nome dell'oggetto gestito denominato\n \"svrweb\":\n dircli chmo -n svrweb MO.name=svrSMTP\n\n       2. Il seguente comando \u00e8 indirizzato a tutti gli oggetti gestiti con un intervallo\n di ping di 15 minuti e modifica l'intervallo di ping a 30:\n dircli chmo -w MO.ping=15 MO.ping=30\n\n       3. Il seguente comando \u00e8 indirizzato a tutti gli oggetti gestiti specificati in\n /tmp/modef e modifica l'intervallo di ping a 120 minuti:\n dircli chmo -f /tmp/modef MO.ping=120\n" 
   		 },
   		 
   		{
   		 "exec.err.MORequestNotSupported", 
   		 "Errore di esecuzione: il seguente oggetto gestito non supporta richieste di accesso: {0}.\n" 
   		 },
   		 
   		{
   		 "exec.err.MOReadOnly", 
   		 "Errore di esecuzione: il seguente attributo di oggetto gestito \u00e8 di sola lettura: {0}.\n" 
   		 },
   		 
   		{
   		 "msg.verbose.CHMOAttrChangeSuccess", 
   		 "{0} \u00e8 stato modificato correttamente per il seguente oggetto gestito: {1}.\n" 
   		 },
   		 
   		{
   		 "msg.verbose.CHMONameChangeSuccess", 
   		 "Il seguente oggetto gestito \u00e8 stato ridenominato correttamente: {0}.\n" 
   		 },
   		 
   		{
   		 "msg.verbose.CHMOPingChangeSuccess", 
   		 "L''intervallo di ping \u00e8 stato modificato correttamente per il seguente oggetto gestito: {0}.\n" 
   		 },
   		 
   		 //lsmo
		  {
   		 "manpage.lsmo.header", 
   		 "\nComando lsmo\n\nScopo:\n lsmo - elenca oggetti gestiti e relativi attributi\n\nSommario:\n dircli lsmo [-h | --help] [-L lingua]\n\n        dircli lsmo -i\n\n        dircli lsmo [-L lingua] [-v] [-t tipo] [-d simbolo] [-o | -p] [-T]\n [-A chiave_1,chiave_2,...chiave_n [-s] | -F | -l [-e] ]\n [-w stringa | -N elenco | -f file | [-n] elenco]\n\nDescrizione:\n Il comando lsmo elenca attributi di oggetti gestiti. Se non \u00e8 indirizzato ad alcun\n oggetto gestito specifico, il comando lsmo elenca tutti gli oggetti gestiti.\n\n Se non viene specificata alcuna opzione di visualizzazione, viene visualizzato solo\n il nome dell'oggetto gestito. Il nome dell'oggetto gestito potrebbe non essere univoco. Per\n elencare l'ID univoco per l'oggetto gestito, utilizzare l'indicatore -o.\n\n       Nota: il comando smcli pu\u00f2 essere utilizzato anche al posto di dircli.\n\nOperandi:\n Il comando lsmo assume, facoltativamente, un elenco di oggetti come operando.\n      L'elenco di oggetti pu\u00f2 anche essere preceduto dall'opzione -n | --names.\n\nOpzioni:" 
   		 },{
   		 "manpage.lsmo.trailer", 
   		 "\nStato uscita:\n 0  = Gli oggetti gestiti sono stati elencati correttamente.\n       1  = Si \u00e8 verificato un errore di utilizzo.\n       10 = Il file non \u00e8 stato trovato.\n       20 =  Un oggetto gestito non \u00e8 stato trovato.\n       21 = Un gruppo non \u00e8 stato trovato.\n       25 = Si \u00e8 verificato un errore di formattazione di un numeri.\n       26 = \u00c8 stato specificato un tipo di oggetto non valido.\n\nEsempi:\n 1. Il seguente comando elenca i nomi di tutti gli oggetti gestiti:\n  dircli lsmo\n\n          L'output \u00e8 simile al seguente:\n aixServer\n webServer\n mailServer\n\n       2. Il seguente comando elenca tutti gli attributi per l'oggetto gestito\n  denominato \"svrweb\":\n  dircli lsmo -l svrweb\n\n       3. Il seguente comando elenca i nomi di tutti gli oggetti gestiti con\n architettura POWER o IA32:\n dircli lsmo -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n\n       4. Il seguente comando ordina l'output in base al primo attributo che\n viene specificato (MO.name):\n dircli lsmo -sA MO.name,MO.state\n\n          L'output \u00e8 simile al seguente:\n aixServer, Online\n mailServer, Online\n webServer, Offline\n" 
   		} ,
   		{
   		 "exec.err.MKMONoGoodDefs", 
   		 "Errore di esecuzione: la definizione di oggetto gestito non \u00e8 valida.\n" 
   		 },
   		 
   		{
   		 "exec.err.CreateDataValueErr", 
   		 "Errore di esecuzione: {0} non \u00e8 supportato per il seguente oggetto gestito: {1}.\n" 
   		 },
   		{
   		 "exec.err.DiscoveryNotSup", 
   		 "Errore di esecuzione: il rilevamento non \u00e8 supportato per il seguente tipo di oggetto: {0}.\n" 
   		 },
   		{
   		 "manpage.rmmo.trailer", 
   		 "\nStato uscita:\n 0  = L'oggetto gestito \u00e8 stato eliminato correttamente.\n       1  = Si \u00e8 verificato un errore di utilizzo.\n       10 = Il file non \u00e8 stato trovato.\n       20 =  Un oggetto gestito non \u00e8 stato trovato.\n       21 = Un gruppo non \u00e8 stato trovato.\n       25 = Si \u00e8 verificato un errore di formattazione di un numeri.\n       26 = \u00c8 stato specificato un tipo di oggetto non valido.\n       50 = L'oggetto gestito pu\u00f2 non essere eliminato.\n       51 = L'operazione non \u00e8 riuscita.\n\nEsempi:\n 1. Il seguente comando elimina un oggetto gestito denominato svrweb e un\n oggetto gestito con OID 0x9A5:\n dircli rmmo -n svrweb,0x9A5\n\n        2. Il seguente comando elimina gli oggetti gestiti specificati in\n /tmp/mobjects:\n dircli rmmo -f /tmp/mobjects\n" 
   		 },
   		{
   		 "exec.err.MORMFailed", 
   		 "Errore di esecuzione: il seguente oggetto gestito non \u00e8 stato eliminato: {0}.\n" 
   		 },
   		 
   		 
   		{
   		 "manpage.rmmo.header", 
   		 "\nComando rmmo\n\nScopo:\n rmmo - elimina oggetti gestiti\n\nSommario:\n dircli rmmo [-h | --help] [-L lingua]\n\n        dircli rmmo [-L lingua ] [-v] [-t tipo]\n  {-w stringa | -N elenco | -f file | [-n] elenco}\n\nDescrizione:\n Il comando rmmo elimina oggetti gestiti.\n\n       Nota: il comando smcli pu\u00f2 essere utilizzato anche al posto di dircli.\n\nOperandi:\n Il comando rmmo assume facoltativamente un elenco di oggetti come operando.\n        L'elenco_oggetti pu\u00f2 anche essere preceduto dall'indicatore -n.\n\nOpzioni:" 
   		 },
		  {
   		 "exec.err.TargetedMONotValidWithF", 
   		 "Errore di esecuzione: i seguenti tipi di oggetti gestiti contengono oggetti gestiti che non sono supportati e non sono stati elaborati: {0}.\nI seguenti oggetti gestiti non sono stati elaborati: {1}.\n" 
   		 },
	   {
   		 "exec.err.MONotRemovable", 
   		 "Errore di esecuzione: il seguente oggetto gestito non pu\u00f2 essere rimosso: {0}.\n" 
   		 }
};
	

}
