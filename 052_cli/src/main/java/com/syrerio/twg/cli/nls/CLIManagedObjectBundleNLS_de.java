/*
 * Supplies the German texts for the managed-object commands of the command-line tool (discover,
 * accessmo, chmo, lsmo, mkmo, pingmo and rmmo) as one static table of key/value pairs.
 * ListResourceBundle calls getContents, reads the pairs, and serves each string under its key.
 * Keys are grouped by prefix: manpage.* for full manual pages and their option paragraphs,
 * usage.display.* for short syntax help, exec.err.* and exec.warn.* for execution errors and
 * warnings, and msg.verbose.* for progress messages shown in verbose mode.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the base name is how ResourceBundle.getBundle picks this class for a German
 * locale. A key that is missing here is looked up in the parent bundles that getBundle links in,
 * ending with the base bundle. The class holds no state of its own beyond the shared static table,
 * so every instance serves the same strings. A new key needs a matching entry in each language
 * variant, or lookups for that language fall back to the parent text.
 */
public class CLIManagedObjectBundleNLS_de extends ListResourceBundle {

  /**
   *  Return the object contents of this bundle.
   *
   *  @return     an array containing the objects the bundle has been
   *              initialized with.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so each call hands ListResourceBundle
    // the same table. The first column of each row is used as the String key and the second as the
    // value. The library rejects a row whose key or value is null. If two rows share a key, the
    // later one replaces the earlier in its lookup map. The field is declared below this method
    // but is set when the class is initialised, so it is filled before any instance can call this.
    return contents;
  }

  private static final Object[][] contents = {

	//-----------------------------------
    //  Common options
	//-----------------------------------
    {"manpage.option.all",
        "\n -a | --all\n W\u00e4hlt alle verwalteten Objekte als Ziel aus.\n"},

	//-----------------------------------
    //  ' dircli accessmo' options
	//-----------------------------------
    {"manpage.option.all.accessmo",
        "\n -a | --all\n Fordert den Zugriff auf alle gesperrten verwalteten Objekte an.\n"},
    {"manpage.option.userid",
        "\n -u | --userid\n Gibt die Benutzer-ID an. Wird diese Option nicht verwendet, fordert\n accessmo den Benutzer zur Eingabe der Benutzer-ID auf.\n\n Hinweis: Die Angabe von Berechtigungsnachweisen von der Befehlszeile aus\n stellt ein Sicherheitsrisiko dar, da die Daten m\u00f6glicherweise in der Shell\n oder anderen Bereichen des Betriebssystems aufgezeichnet werden.\n"},
    {"manpage.option.password",
        "\n -p | --password\n Gibt das Kennwort an. Wird diese Option nicht verwendet, fordert\n accessmo den Benutzer zur Eingabe eines Werts auf.\n Hinweis: Die Angabe von Berechtigungsnachweisen von der Befehlszeile aus\n stellt ein Sicherheitsrisiko dar, da die Daten m\u00f6glicherweise in der Shell\n oder anderen Bereichen des Betriebssystems aufgezeichnet werden.\n"},

    //-----------------------------------
    //  ' dircli chmo' options
	//-----------------------------------
    {"manpage.option.all.chmo",
        "\n -a | --all\n \u00c4ndert alle verwalteten Objekte, die das Attribut unterst\u00fctzen.\n"},

    //-----------------------------------
    //  ' dircli lsmo' options
	//-----------------------------------
    //  -i | --listtype option
    {"manpage.option.listtype",
        "\n -i | --listtype\n Listet alle Typen von verwalteten Objekten auf. Diese Option listet die Werte\n f\u00fcr die Option -t | --type auf. Diese Option kann mit keiner anderen Option\n und keinem anderen Argument verwendet werden.\n"},
    //  -T | --showtype option
    {"manpage.option.showtype",
        "\n -T | --showtype\n Listet den Typ von verwalteten Objekten nach dem Namen von verwalteten Objekten auf.\n"},
    //  -F | --format option
    {"manpage.option.format",
        "\n -F | --format\n Listet die Ausgabe in einem Format, das f\u00fcr eine Umleitung geeignet ist, auf. Die\n Ausgabe kann als eine Definitionsdatei gespeichert oder als Eingabe f\u00fcr den\n Befehl mkmo verwendet werden.\n\n Bestimmte Typen von verwalteten Objekten werden von dieser Option\n nicht unterst\u00fctzt. Werden solche Objekte als Ziel ausgew\u00e4hlt, wird\n ein Ausf\u00fchrungsfehler angezeigt. Verwenden Sie die Option verbose,\n um die nicht verarbeiteten Objekte aufzulisten.\n"},
    //  -A | --attribute option
    {"manpage.option.attrib",
        "\n -A | --attribute attrKey,attrKey,...\n              Listet die angegebenen Attribute von verwalteten Objekten auf. Die\n Attribute m\u00fcssen durch Kommas voneinander getrennt werden.\n"},
    //  -o | --oid option
    {"manpage.option.oid",
        "\n -o | --oid\n Listet die ID von verwalteten Objekten neben anderen Informationen auf.\n"},
    //  -p | --pipe option
    {"manpage.option.pipe",
        "\n -p | --pipe\n Listet nur die ID von verwalteten Objekten auf. Dadurch kann die Ausgabe\n \u00fcber eine Pipe an andere dircli-Befehle geleitet werden.\n"},
    //  -l | --long option
    {"manpage.option.long",
        "\n -l | --long\n Listet alle Attribute von verwalteten Objekten im langen Format auf.\n"},
    //  -e | --expand option
    {"manpage.option.expand",
        "\n -e | --expand\n Erweitert die Ausgabe der Option l | long, sodass der f\u00fcr die jeweilige L\u00e4nder-\n einstellung spezifische Attributname und die Attributwertzeichenfolge enthalten sind.\n              Bei der Attributwertzeichenfolge handelt es sich um den in der\n              {0}-Konsole angezeigten Wert.\n"},
    //  -s | --sort option
    {"manpage.option.sort",
        "\n -s | --sort\n Sortiert die Ausgabe basierend auf dem Wert des ersten angegebenen\n Attributs. Jede Zeile wird vom Namen des jeweiligen verwalteten Objekts eingeleitet.\n"},

    //-----------------------------------
    //  ' dircli pingmo' options
	//-----------------------------------
    {"manpage.option.delay",
        "\n -d | --delay\n \u00c4ndert die Sekundenzahl, die {0} vor der R\u00fcckgabe\n des Wertes von MO.state wartet.\n"},
    {"manpage.option.return",
        "\n -r | --return\n Gibt den Wert des MO.state-Attributs nach 10 Sekunden zur\u00fcck.\n              Um die Zeitdauer zu \u00e4ndern, die {0} vor der R\u00fcckgabe des Wertes von\n MO.state wartet, verwenden Sie die Option -d | --delay.\n"},


    //-----------------------------------
    // ' discover' command
	//-----------------------------------
    {"manpage.discover.header",
        "\nBefehl discover\n\nZweck:\n       discover - Erkennt verwaltete Objekte\n\n\u00dcbersicht:\n       dircli discover [-h | --help] [-L language]\n\n       dircli discover [-L language] [-v] [-t type]\n\nBeschreibung:\n       Der Befehl discover weist {0} an, verwaltete Objekte auf mit\n       dem Management-Server verbundenen Netzen zu erkennen. Der Befehl kann f\u00fcr die\n Erkennung aller verwalteten Objekte oder nur f\u00fcr die Erkennung von einem\n angegebenen Typ von verwalteten Objekten verwendet werden. Standardm\u00e4\u00dfig erkennt\n der Befehl discover alle verwalteten Objekte.\n\n       Hinweis: Anstelle von dircli kann auch der Befehl smcli verwendet werden.\n\nOperanden:\n Keine.\n\nOptionen:"},

    {"manpage.discover.trailer",
        "\nEndstatus:\n 0  = Die Erkennungsoperation wurde erfolgreich gestartet.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       26 = Ein ung\u00fcltiger Objekttyp wurde angegeben.\n       50 = Der angegebene Objekttyp unterst\u00fctzt keine Erkennung.\n\nBeispiele:\n 1. Der folgende Befehl erkennt alle verwalteten Objekte:\n dircli discover\n \n      2. Der folgende Befehl erkennt nur \"BladeCenter Chassis\" (BladeCenter-Geh\u00e4use):\n dircli discover -t \"BladeCenter Chassis\"\n"},

    {"usage.display.discover",
        "\nSyntax: dircli discover [-h | --help] [-L language]\n\n       dircli discover [-L language] [-v] [-t type]\n\n       -h | -?\n              Zeigt eine kurze Hilfe an\n --help\n Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n -L | --lang language\n Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n -t | --type type\n Erkennt nur einen bestimmten Typ von verwalteten Objekten\n -v | --verbose\n Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n"},


    //-----------------------------------
    // ' accessmo' command
	//-----------------------------------
    {"manpage.accessmo.header.main",
        "\nBefehl accessmo\n\nZweck:\n accessmo - Fordert den Zugriff auf gesicherte verwaltete Objekte an\n"},

    {"manpage.accessmo.header.synopsis",
        "\n\u00dcbersicht:\n       dircli accessmo [-h | --help] [-L language]\n\n       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n                       {-a | -w string | -N list | -f file | [-n] list}\n"},

    {"manpage.accessmo.header.description",
        "\nBeschreibung:\n Der Befehl accessmo fordert den Zugriff auf ein gesperrtes verwaltetes Objekt an.\n       {0} speichert g\u00fcltige Berechtigungsnachweise (Benutzer-ID und Kennwort) und verwendet\n       diese f\u00fcr den Zugriff auf Objekte. Ist ein Berechtigungsnachweis ung\u00fcltig,\n schl\u00e4gt der Befehl fehl.\n\n \u00dcber den Befehl accessmo k\u00f6nnen gleichzeitig mehrere verwaltete Objekte als\n Ziel ausgew\u00e4hlt werden; in diesem Fall werden dieselbe Benutzer-ID und dasselbe\n Kennwort f\u00fcr den Zugriff auf alle angegebenen verwalteten Objekte verwendet.\n\n       Hinweis: \u00dcber den Befehl accessmo wird nur der Berechtigungsnachweis bestimmt, den {0}\n       f\u00fcr den Zugriff auf das verwaltete Objekt verwendet; die tats\u00e4chliche Benutzer-ID oder\n       das tats\u00e4chliche Kennwort f\u00fcr das verwaltete Objekt werden nicht festgelegt oder ge\u00e4ndert.\n\n       Hinweis: Anstelle von dircli kann auch der Befehl smcli verwendet werden.\n"},

    {"manpage.accessmo.header.operands",
        "\nOperanden:\n F\u00fcr den Befehl accessmo kann optional eine Objektliste als Operand angegeben werden.\n       Der Objektliste kann auch die Option -n vorangestellt werden.\n\nOptionen:"},

    {"manpage.accessmo.trailer",
        "\n\nEndstatus:\n 0  = Der Zugriff auf das verwaltete Objekt war erfolgreich.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       20 = Ein verwaltetes Objekt wurde nicht gefunden.\n       21 = Eine Gruppe wurde nicht gefunden.\n       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n       26 = Ein ung\u00fcltiger Objekttyp wurde angegeben.\n       51 = Ein verwaltetes Objekt ist nicht gesperrt.\n       60 = Das Anfordern des Zugriffs wird nicht unterst\u00fctzt.\n       61 = Das verwaltete Objekt ist nicht verf\u00fcgbar.\n       62 = Auf das verwaltete Objekt kann nicht zugegriffen werden.\n       63 = Das Anfordern des Zugriffs ist nicht berechtigt.\n       64 = Die Operation zum Anfordern des Zugriffs ist fehlgeschlagen.\n       65 = Auf ein verschl\u00fcsseltes verwaltetes Objekt wurde nicht zugegriffen.\n       66 = Die Zugriffsanforderung ist noch nicht beendet.\n\nBeispiele:\n 1. Durch den folgenden Befehl fordert {0} den Benutzer zur Eingabe\n der Benutzer-ID und des Kennworts auf, damit {0} auf das verwaltete\n Objekt \"websvr\" zugreifen kann:\n dircli accessmo websvr\n\n      2. Der folgende Befehl entsperrt das verwaltete Objekt \"websvr\":\n dircli accessmo -u userA -p passwordA websvr\n\n        Hinweis: Diese Methode f\u00fcr den Zugriff auf ein verwaltetes Objekt stellt\n ein Sicherheitsrisiko dar, da der Berechtigungsnachweis m\u00f6glicherweise\n in der Shell oder anderen Bereichen des Betriebssystems aufgezeichnet wird.\n"},

    {"usage.display.accessmo",
        "\nSyntax: dircli accessmo [-h | --help] [-L language]\n\n       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n {-a | -w string | -N list | -f file | [-n] list}\n\n       -a | --all\n Fordert den Zugriff auf alle gesperrten verwalteten Objekten an\n Filtert die als Ziel ausgew\u00e4hlten verwalteten Objekte, um nur ein bestimmtes auszuw\u00e4hlen\n -f | --file file\n W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer Datei oder\n in der Standardeingabepipe angegeben sind\n -h | -?\n              Zeigt eine kurze Hilfe an\n --help\n Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n -L | --lang language\n Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n -N | --groups list\n W\u00e4hlt die Gruppen als Ziel aus, die in einer durch Kommas getrennten\n Liste von Gruppennamen oder -IDs angegeben sind.\n -n | --names list\n W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer durch Kommas\n getrennten Liste von Namen oder IDs verwalteter Objekte angegeben sind\n       -p | --password\n              Gibt das Kennwort an\n       -t | --type type\n              Typ des verwalteten Objekts\n       -u | --user\n              Gibt die Benutzer-ID an\n -v | --verbose\n Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n -w | --where string\n W\u00e4hlt verwaltete Objekte basierend auf Attributen verwalteter Objekte aus, die\n              in einer SELECT-Anweisung angegeben sind\n"},


    //-----------------------------------
    // ' chmo' command
	//-----------------------------------
    {"manpage.chmo.header",
        "\nBefehl chmo\n\nZweck:\n chmo - \u00c4ndert die Attribute von verwalteten Objekten\n\n\u00dcbersicht:\n dircli chmo [-h | --help] [-L language]\n\n       dircli chmo [-L language] [-v] [-t type]\n {-a | -w string | -N list | -f file | -n list}\n <key1>=<value1> <key2>=<value2> ...\n\nBeschreibung:\n Der Befehl chmo \u00e4ndert Attribute von verwalteten Objekten. Nur beschreibbare\n Attribute von verwalteten Objekten k\u00f6nnen ge\u00e4ndert werden.\n\n       Hinweis: Anstelle von dircli kann auch der Befehl smcli verwendet werden.\n\nOperanden:\n <key1>=<value1> <key2>=<value2> ...\n\n Dies bestimmt die Werte f\u00fcr die Attribute von verwalteten Objekten. Handelt es sich bei dem\n Wert um eine Zeichenfolge mit Leerzeichen, schlie\u00dfen Sie die Zeichenfolge in Anf\u00fchrungszeichen ein.\n       Verwenden Sie den Befehl lsmo -l, um Definitionen von verwalteten Objekten aufzulisten,\n einschlie\u00dflich Typanweisungen und Schl\u00fcsselwort/Wert-Paaren (key=value).\n\nOptionen:"},

    {"manpage.chmo.trailer",
         "\nEndstatus:\n 0  = Das Attribut wurde erfolgreich ge\u00e4ndert.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       20 = Ein verwaltetes Objekt wurde nicht gefunden.\n       21 = Eine Gruppe wurde nicht gefunden.\n       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n       26 = Ein ung\u00fcltiger Objekttyp wurde angegeben.\n       27 = Ein ung\u00fcltiges Attribut wurde angegeben.\n       28 = Ein Attribut wurde nicht unterst\u00fctzt.\n       61 = Ein Attribut ist schreibgesch\u00fctzt.\n       62 = Es wurde kein Attribut angegeben.\n       63 = Das verwaltete Objekt kann nicht umbenannt werden.\n\nBeispiele:\n 1. Der folgende Befehl \u00e4ndert den Namen des verwalteten Objekts\n \"websvr\":\n dircli chmo -n websvr MO.name=SMTPsvr\n\n      2. Der folgende Befehl w\u00e4hlt alle verwalteten Objekte mit einem Ping-Intervall\n von 15 Minuten als Ziel aus und \u00e4ndert das Intervall auf 30 Minuten:\n dircli chmo -w MO.ping=15 MO.ping=30\n\n      3. Der folgende Befehl w\u00e4hlt alle verwalteten Objekte als Ziel aus, die in\n /tmp/modef angegeben sind, und \u00e4ndert das Ping-Intervall auf 120 Minuten:\n dircli chmo -f /tmp/modef MO.ping=120\n"},

    {"usage.display.chmo",
        "\nSyntax: dircli chmo [-h | --help] [-L language]\n\n       dircli chmo [-L language] [-v] [-t type]\n {-a | -w string | -N list | -f file | -n list}\n <key1>=<value1> <key2>=<value2> ...\n\n -a | --all\n \u00c4ndert alle verwalteten Objekte, die das Attribut unterst\u00fctzen\n -f | --file file\n W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer Datei oder\n in der Standardeingabepipe angegeben sind\n -h | -?\n              Zeigt eine kurze Hilfe an\n --help\n Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n -L | --lang language\n Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n -N | --groups list\n W\u00e4hlt die Gruppen als Ziel aus, die in einer durch Kommas getrennten\n Liste von Gruppennamen oder -IDs angegeben sind.\n -n | --names list\n W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer durch Kommas\n getrennten Liste von Namen oder IDs verwalteter Objekte angegeben sind\n -t | --type type\n Filtert die als Ziel ausgew\u00e4hlten verwalteten Objekte, um nur einen bestimmten Typ von\n verwalteten Objekten auszuw\u00e4hlen\n -v | --verbose\n Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n -w | --where string\n W\u00e4hlt basierend auf in einer Zeichenfolge angegebenen Attributen\n von verwalteten Objekten verwaltete Objekte als Ziel aus\n <key1>=<value1>,<key2>=<value2> ...\n              Bestimmt die zu \u00e4ndernden Attribute.\n"},


    //-----------------------------------
    // ' lsmo' command
	//-----------------------------------
    {"manpage.lsmo.header",
        "\nBefehl lsmo\n\nZweck:\n lsmo - Listet verwaltete Objekte und die zugeh\u00f6rigen Attribute auf\n\n\u00dcbersicht:\n dircli lsmo [-h | --help] [-L language]\n\n       dircli lsmo -i\n\n       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n [-A key_1,key_2,...key_n [-s] | -F | -l [-e] ]\n [-w string | -N list | -f file | [-n] list]\n\nBeschreibung:\n Der Befehl lsmo listet Attribute von verwalteten Objekten auf. Werden keine bestimmten\n verwalteten Objekte als Ziel ausgew\u00e4hlt, listet der Befehl lsmo alle verwalteten Objekte auf.\n\n Wenn keine Anzeigeoptionen angegeben werden, wird nur der Name des jeweiligen verwalteten\n Objekts angezeigt. Der Name des verwalteten Objekts ist m\u00f6glicherweise nicht eindeutig. Ver-\n wenden Sie das Flag -o, um die eindeutige ID f\u00fcr das verwaltete Objekt aufzulisten.\n\n       Hinweis: Anstelle von dircli kann auch der Befehl smcli verwendet werden.\n\nOperanden:\n F\u00fcr den Befehl lsmo kann optional eine Objektliste als Operand angegeben werden.\n       Der Objektliste kann auch die Option -n | --names vorangestellt werden.\n\nOptionen:"},

    {"manpage.lsmo.trailer",
        "\nEndstatus:\n 0  = Die verwalteten Objekte wurden erfolgreich aufgelistet.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       20 = Ein verwaltetes Objekt wurde nicht gefunden.\n       21 = Eine Gruppe wurde nicht gefunden.\n       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n       26 = Ein ung\u00fcltiger Objekttyp wurde angegeben.\n\nBeispiele:\n 1. Der folgende Befehl listet die Namen von allen verwalteten Objekten auf:\n dircli lsmo\n\n         Die Ausgabe \u00e4hnelt der folgenden:\n aixServer\n webServer\n mailServer\n\n      2. Der folgende Befehl listet alle Attribute f\u00fcr das verwaltete Objekt\n \"websvr\" auf:\n dircli lsmo -l websvr\n \n      3. Der folgende Befehl listet die Namen aller verwalteten Systeme mit\n POWER- oder IA32-Architektur auf:\n dircli lsmo -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n\n      4. Der folgende Befehl sortiert die Ausgabe nach dem ersten angegebenen\n         Attribut (MO.name):\n             dircli lsmo -sA MO.name,MO.state\n\n         Die Ausgabe \u00e4hnelt der folgenden:\n             aixServer, Online\n             mailServer, Online\n             webServer, Offline\n"},

    {"usage.display.lsmo",
        "\nSyntax: dircli lsmo [-h | --help] [-L language]\n\n      dircli lsmo -i\n\n      dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n [-A key_1,key_2,...key_n [-s] | -F | -l [-e]]\n [-w string | -N list | -f file | [-n] list]\n\n      -A | --attribute key_1,key_2,...key_n\n Gibt die angezeigten Attribute von verwalteten Objekten an.\n -d | --delimiter  symbol\n Gibt das Begrenzungszeichen zum Trennen von Datens\u00e4tzen an.\n      -e | --expand\n Erweitert die Attributdaten, die mit dem Flag -l angezeigt werden.\n      -F | --format\n Gibt an, dass die Ausgabe in einem Format, das f\u00fcr eine Umleitung\n geeignet ist, angezeigt wird.\n      -f | --file file\n W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer Datei oder\n in der Standardeingabepipe angegeben sind.\n -h | -?\n              Zeigt eine kurze Hilfe an.\n       --help\n              Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page).\n       -i | --listtype\n Listet die Typen von verwalteten Objekten auf.\n       -L | --lang language\n              Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an.\n       -l | --long\n              Gibt an, dass die Ausgabe im Langformat angezeigt wird.\n       -N | --groups list\n              W\u00e4hlt die Gruppen als Ziel aus, die in einer durch Kommas getrennten Liste von\n              Gruppennamen oder -IDs angegeben sind.\n       -n | --names list\n              W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer durch Kommas getrennten Liste\n              mit Namen oder IDs verwalteter Objekte angegeben sind.\n       -o | --oid\n              Gibt an, dass die Objekt-ID neben anderen Informationen\n              angezeigt wird.\n       -p | --pipe\n              Gibt an, dass nur die Objekt-ID angezeigt wird.\n       -s | --sort\n              Sortiert die Ausgabe basierend auf dem Wert des ersten angegebenen\n              Attributs.\n -T | --showtype\n Listet den Typ von verwalteten Objekten nach dem Namen von verwalteten Objekten auf.\n             Diese Option kann nicht mit der Option -p | --pipe verwendet werden.\n       -t | --type type\n              Filtert die verwalteten Zielobjekte, um nur einen bestimmten\n              Typ verwalteter Objekte auszuw\u00e4hlen.\n              -v | --verbose\n              Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe.\n       -w | --where string\n              W\u00e4hlt verwaltete Objekte basierend auf Attributen verwalteter Objekte aus, die\n              in einer SELECT-Anweisung angegeben sind.\n"},


    //-----------------------------------
    // ' mkmo' command
	//-----------------------------------
    {"manpage.mkmo.header",
        "\nBefehl mkmo\n\nZweck:\n mkmo - Erstellt ein verwaltetes Objekt\n\n\u00dcbersicht:\n dircli mkmo [-h | --help] [-L language]\n\n      dircli mkmo [-L language]\n\n      dircli mkmo [-L language] [-v]\n {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n\nBeschreibung:\n Mit dem Befehl mkmo wird ein verwaltetes Objekt manuell erstellt. Der Befehl mkmo\n kann mit einer oder mehreren Definitionen von verwalteten Objekten aufgerufen werden.\n      Die Definitionen von verwalteten Objekten k\u00f6nnen sich in einer Datei befinden oder in\n der Befehlszeile angegeben werden. Eine Definition eines verwalteten Objekts besteht\n aus einer Typanweisung gefolgt von den g\u00fcltigen Schl\u00fcsselwort/Wert-Paaren (key=value).\n\n Wenn mkmo ohne Optionen oder Argumente ausgef\u00fchrt wird, werden die verwalteten\n Objekte, die manuell erstellt werden k\u00f6nnen, und die erforderlichen \"key=value\"-\n Paare angezeigt.\n\n       Hinweis: Anstelle von dircli kann auch der Befehl smcli verwendet werden.\n\nOperanden:\n type=<type> <key1>=<value1> <key2>=<value2> ...\n\n Ein Objekttyp, dem Schl\u00fcsselwort/Wert-Paare (key=value) folgen, ist eine Definition f\u00fcr ein\n einzelnes verwaltetes Objekt. \n      Um die Typen von verwalteten Objekten und die Schl\u00fcsselwort/Wert-Paare\n zu bestimmen, f\u00fchren Sie den Befehl mkmo ohne Optionen aus.\n      Es k\u00f6nnen mehrere Objektdefinitionen angegeben werden. Jede Objektdefinition\n muss mit dem Typenschl\u00fcsselwort beginnen, da andernfalls das Befehlergebnis\n nicht vorhersehbar ist. \n\nOptionen:"},

    {"manpage.mkmo.option.file",
        "\n -f | --file file\n Erstellt die in file definierten verwalteten Objekte. file enth\u00e4lt eine\n oder mehrere Definitionen von verwalteten Objekten. Eine Definition eines\n verwalteten Objekts beginnt mit einer Typanweisung, wie z. B. type = \"Level 1:\n Core Services Systems\". Dahinter folgen die Schl\u00fcsselwort/Wert-Paare (key=value), die f\u00fcr die\n Erstellung des verwalteten Objekts erforderlich sind. Die Typanweisung und die\n einzelnen Schl\u00fcsselwort/Wert-Paare (key=value) m\u00fcssen durch Zeilenumbr\u00fcche voneinander getrennt sein. Um\n die Typen von verwalteten Objekten und die Schl\u00fcsselwort/Wert-Paare zu bestimmen, f\u00fchren\n Sie den Befehl mkmo ohne Optionen aus.\n"},

    {"manpage.mkmo.trailer",
        "\n\nEndstatus:\n 0  = Das verwaltete Objekt wurde erfolgreich erstellt.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       26 = Eine ung\u00fcltige Plattform wurde angegeben.\n       50 = Eine ung\u00fcltige Definition von verwalteten Objekten wurde angegeben.\n       51 = Eine Erkennungsoperation hat das Zeitlimit \u00fcberschritten.\n       52 = Ein ung\u00fcltiger Objekttyp wurde angegeben.\n       53 = Der angegebene Objekttyp wird nicht unterst\u00fctzt.\n       54 = F\u00fcr die Objektdefinition wurde kein Typ angegeben.\n       55 = Eine ung\u00fcltige Definition wurde angegeben.\n       56 = Ein erforderlicher Wert wurde nicht angegeben.\n       57 = Eine f\u00fcr den Provider eines verwalteten Objekts spezifische Fehlerbedingung ist aufgetreten.\n\n       Tritt in der {0} Serverebene ein Fehler auf, wird als\n       Exitstatus der R\u00fcckkehrcode {0} zur\u00fcckgegeben.\n\nBeispiele:\n 1. Der folgende Befehl listet die erforderlichen Informationen zum Erstellen\n von verwalteten Objekten auf:\n dircli mkmo\n\n       2. Der folgende Befehl erstellt ein verwaltetes System der Stufe 2:\n dircli mkmo type=Systems name=WebServer\n network=TCPIP ip=192.168.1.100\n\n       3. Der folgende Befehl erstellt die verwalteten Objekte, die in\n /tmp/modef angegeben sind:\n dircli mkmo -f /tmp/modef\n"},

    {"usage.display.mkmo",
        "\nSyntax: dircli mkmo [-h | --help] [-L language]\n\n       dircli mkmo [-L language]\n\n       dircli mkmo [-L language] [-v]\n {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n\n       -f | --file file\n Gibt eine Datei mit mindestens einer Definition von verwalteten\n Objekten an\n -h | -?\n             Zeigt eine kurze Hilfe an\n --help\n Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n -L | --lang language\n Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n -v | --verbose\n Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n type=<type> <key1>=<value1> <key2>=<value2> ...\n              Gibt eine Definition von verwalteten Objekten an\n"},


    //-----------------------------------
    // ' pingmo' command
	//-----------------------------------
    {"manpage.pingmo.header.main",
        "\nBefehl pingmo\n\nZweck:\n pingmo - \u00dcberpr\u00fcft mit Ping ein verwaltetes Objekt\n"},

    {"manpage.pingmo.header.synopsis",
        "\n\u00dcbersicht:\n       dircli pingmo [-h | --help] [-L language]\n\n       dircli pingmo [-L language] [-v] [-t objectType] [-r [-d value]]\n                     {-a | -w string | -N list | -f file | [-n] list}\n"},

    {"manpage.pingmo.header.description",
        "\nBeschreibung:\n Der Befehl pingmo \u00fcberpr\u00fcft mit Ping ein verwaltetes Objekt. Wenn die \u00dcber-\n pr\u00fcfung abgeschlossen ist, werden die Ergebnisse im Statusattribut des verwalteten\n Objekts (MO.state) widergespiegelt. Hierbei handelt es sich um eine {0} Statuspr\u00fcfung\n und nicht um einen ICMP-Ping. Beachten Sie, dass der Endstatus des Befehls pingmo\n nicht den Erfolg oder Misserfolg der Ping-Operation angibt; der Endstatus\n gibt nur an, ob die Ping-Operation erfolgreich gestartet wurde.\n\n       Hinweis: Anstelle von dircli kann auch der Befehl smcli verwendet werden.\n"},

    {"manpage.pingmo.header.operands",
        "\nOperanden:\n F\u00fcr den Befehl pingmo kann optional eine Objektliste als Operand angegeben werden.\n       Der Objektliste kann auch die Option -n vorangestellt werden.\n\nOptionen:"},

    {"manpage.pingmo.trailer",
        "\n\nEndstatus:\n 0  = Die Ping-Operation wurde erfolgreich gestartet.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       20 = Ein verwaltetes Objekt wurde nicht gefunden.\n       21 = Eine Gruppe wurde nicht gefunden.\n       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n       26 = Ein ung\u00fcltiger Objekttyp wurde angegeben.\n\nBeispiele:\n 1. Der folgende Befehl \u00fcberpr\u00fcft mit Ping das verwaltete Objekt \"websvr\":\n dircli pingmo websvr\n\n      2. Der folgende Befehl \u00fcberpr\u00fcft mit Ping die verwalteten Objekte, die\n in /tmp/mobjects angegeben sind:\n dircli pingmo -f /tmp/mobjects\n"},

    {"usage.display.pingmo",
        "\nSyntax: dircli pingmo [-h | --help] [-L language]\n\n       dircli pingmo [-L language] [-v] [-t type] [-r [-d value]]\n {-a | -w string | -N list | -f file | [-n] list}\n\n       -a | --all\n W\u00e4hlt alle verwalteten Objekte als Ziel aus\n -d | --delay value\n Gibt die Zeitdauer an, die {0} vor der Zur\u00fcckgabe des Werts des\n MO.state-Attributs wartet\n -f | --file file\n W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer Datei oder\n in der Standardeingabepipe angegeben sind\n -h | -?\n              Zeigt eine kurze Hilfe an\n --help\n Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n -L | --lang language\n Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n -N | --groups list\n W\u00e4hlt die Gruppen als Ziel aus, die in einer durch Kommas getrennten\n Liste von Gruppennamen oder -IDs angegeben sind\n -n | --names list\n W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer durch Kommas\n getrennten Liste von Namen oder IDs verwalteter Objekte angegeben sind\n -r | --return\n Gibt den Wert des MO.state-Attributs f\u00fcr die als Ziel ausgew\u00e4hlten\n verwalteten Objekte zur\u00fcck\n -t | --type type\n Filtert die als Ziel ausgew\u00e4hlten verwalteten Objekte, um nur einen bestimmten Typ von\n verwalteten Objekten auszuw\u00e4hlen\n -v | --verbose\n Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n -w | --where selectstring\n W\u00e4hlt basierend auf in einer bestimmten Anweisung angegebenen Attributen\n von verwalteten Objekten verwaltete Objekte als Ziel aus\n"},


    //-----------------------------------
    // ' rmmo' command
	//-----------------------------------
    {"manpage.rmmo.header",
        "\nBefehl rmmo\n\nZweck:\n rmmo - L\u00f6scht verwaltete Objekte\n\n\u00dcbersicht:\n dircli rmmo [-h | --help] [-L language]\n\n       dircli rmmo [-L language] [-v] [-t type]\n {-w string | -N list | -f file | [-n] list}\n\nBeschreibung:\n Mit dem Befehl rmmo werden verwaltete Objekte gel\u00f6scht.\n\n       Hinweis: Anstelle von dircli kann auch der Befehl smcli verwendet werden.\n\nOperanden:\n F\u00fcr den Befehl rmmo kann optional eine Objektliste als Operand angegeben werden.\n       Der Objektliste kann auch das Flag -n vorangestellt sein.\n\nOptionen:"},

    {"manpage.rmmo.trailer",
        "\nEndstatus:\n 0  = Das verwaltete Objekt wurde erfolgreich gel\u00f6scht.\n       1  = Ein Syntaxfehler ist aufgetreten.\n       10 = Die Datei wurde nicht gefunden.\n       20 = Ein verwaltetes Objekt wurde nicht gefunden.\n       21 = Eine Gruppe wurde nicht gefunden.\n       25 = Ein Nummernformatierungsfehler ist aufgetreten.\n       26 = Ein ung\u00fcltiger Objekttyp wurde angegeben.\n       50 = Das verwaltete Objekt kann nicht entfernt werden.\n       51 = Die Operation ist fehlgeschlagen.\n\nBeispiele:\n 1. Der folgende Befehl l\u00f6scht das verwaltete Objekte websvr und ein\n verwaltetes Objekt mit der OID 0x9A5:\n dircli rmmo -n websvr,0x9A5\n\n      2. Der folgende Befehl l\u00f6scht die verwalteten Objekte, die in\n /tmp/mobjects angegeben sind:\n dircli rmmo -f /tmp/mobjects\n"},

    {"usage.display.rmmo",
        "\nSyntax: dircli rmmo [-h | --help] [-L language]\n\n       dircli rmmo [-L language] [-v] [-t type]\n {-w string | -N list | -f file | [-n] list}\n\n       -f | --file file\n W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer Datei oder\n in der Standardeingabepipe angegeben sind\n -h | -?\n              Zeigt eine kurze Hilfe an\n --help\n Zeigt die vollst\u00e4ndige Hilfe an (entspricht einer Man-Page)\n -L | --lang language\n Gibt die L\u00e4ndereinstellung f\u00fcr die Ausf\u00fchrung des Befehls an\n -N | --groups list\n W\u00e4hlt die Gruppen als Ziel aus, die in einer durch Kommas getrennten\n Liste von Gruppennamen oder -IDs angegeben sind.\n -n | --names list\n W\u00e4hlt die verwalteten Objekte als Ziel aus, die in einer durch Kommas\n getrennten Liste von Namen oder IDs verwalteter Objekte angegeben sind\n -t | --type type\n Filtert die als Ziel ausgew\u00e4hlten verwalteten Objekte, um nur einen bestimmten Typ von\n verwalteten Objekten auszuw\u00e4hlen\n -v | --verbose\n Schreibt Nachrichten mit ausf\u00fchrlichen Informationen in die Standardausgabe\n -w | --where selectstring\n W\u00e4hlt basierend auf in einer Zeichenfolge angegebenen Attributen\n von verwalteten Objekten verwaltete Objekte als Ziel aus\n"},

    // Execution error and warning messages
    //-----------------------------------

    {"exec.err.MORequestNotSupported",
        "Ausf\u00fchrungsfehler: Das folgende verwaltete Objekt unterst\u00fctzt keine Zugriffsanforderungen: {0}.\n"},

    {"exec.err.TargetedMONotValidWithF",
        "Ausf\u00fchrungsfehler: Die folgenden Typen von verwalteten Objekten enthalten verwaltete Objekte, die nicht unterst\u00fctzt werden und nicht verarbeitet wurden: {0}.\nDie folgenden verwalteten Objekte wurden nicht verarbeitet: {1}.\n"},

    {"exec.warn.NotTargetedMONotValidWithFV",
        "Ausf\u00fchrungswarnung: Die folgenden Typen von verwalteten Objekten enthalten verwaltete Objekte, die nicht unterst\u00fctzt werden und nicht verarbeitet wurden: {0}.\nDie folgenden verwalteten Objekte wurden nicht verarbeitet: {1}.\n"},

    {"exec.warn.UnsupportedAttrib",
        "Ausf\u00fchrungswarnung: Das Attribut wird von keinem der verwalteten Objekte in der folgenden Liste unterst\u00fctzt: {0}.\n "},

    {"exec.err.MONotRemovable",
        "Ausf\u00fchrungsfehler: Das folgende verwaltete Objekt kann nicht entfernt werden: {0}.\n"},

    {"exec.err.MORMFailed",
        "Ausf\u00fchrungsfehler: Das folgende verwaltete Objekt wurde nicht gel\u00f6scht: {0}.\n"},

    {"exec.err.discTypeNotSupported",
       "Ausf\u00fchrungsfehler: Der angegebene Typ von verwalteten Objekten wird nicht unterst\u00fctzt: {0}.\n"},

    {"exec.err.discTypeNotSpecified",
        "Ausf\u00fchrungsfehler: Der Typ des Schl\u00fcsselwortes fehlt: {0}.\n"},

    {"exec.err.discTypeInvalid",
        "Ausf\u00fchrungsfehler: Der angegebene Typ ist ung\u00fcltig: {0}.\n"},

    {"exec.err.discValInvalid",
        "Ausf\u00fchrungsfehler: Die Definition des folgenden Objekts ist ung\u00fcltig: {0}.\n"},

    {"exec.err.discValMissing",
        "Ausf\u00fchrungsfehler: Das Schl\u00fcsselwort {0} fehlt: {1}.\n"},

    {"exec.err.discTimeout",
        "Ausf\u00fchrungsfehler: Die Operation hat das Zeitlimit f\u00fcr das Erstellen des folgenden Objekts \u00fcberschritten: {0}.\n"},

    {"exec.err.StartPingFailed",
        "Ausf\u00fchrungsfehler: Die Ping-Operation konnte f\u00fcr das folgende verwaltete Objekt nicht gestartet werden: {0}.\n"},

    {"exec.err.MOReadOnly",
        "Ausf\u00fchrungsfehler: Das folgende Attribut von verwalteten Objekten ist schreibgesch\u00fctzt: {0}.\n"},

    {"exec.err.CreateDataValueErr",
        "Ausf\u00fchrungsfehler: {0} wird f\u00fcr das folgende verwaltete Objekt nicht unterst\u00fctzt: {1}.\n"},

    {"exec.err.MKMONoGoodDefs",
        "Ausf\u00fchrungsfehler: Die Definition f\u00fcr verwaltete Objekte ist ung\u00fcltig.\n"},

    {"exec.err.WaitCompletion",
        "Ausf\u00fchrungsfehler: Die Operation hat das Zeitlimit \u00fcberschritten.\n"},

    {"exec.err.DiscoveryNotSup",
        "Ausf\u00fchrungsfehler: Erkennung wird f\u00fcr den folgenden Objekttyp nicht unterst\u00fctzt: {0}.\n"},


    //------------------------------
    //   Verbose message texts
    //------------------------------
    // Used to inform the user what is being tried

    {"msg.verbose.DiscoveryStarted",
        "Die Erkennungsoperation wurde erfolgreich gestartet.\n" },


    {"msg.verbose.NewObjDisplayDelay",
        "Wenn neue verwaltete Objekt derzeit nicht online sind oder den Director-Agenten\nnicht ausf\u00fchren, werden Sie m\u00f6glicherweise nicht sofort angezeigt. \n"},

    {"msg.verbose.DefinitionStarted",
        "Das folgende verwaltete Objekt wurde erstellt: {0}.\n" },


    {"msg.verbose.ACCESSMOAccessGranted",
        "Die folgenden verwalteten Objekte wurden entsperrt: {0}.\n" },


    {"msg.verbose.ACCESSMOAlreadyAvailable",
        "Die folgenden verwalteten Objekte sind bereits entsperrt: {0}.\n" },


    {"msg.verbose.CHMONameChangeSuccess",
        "Das folgende verwaltete Objekt wurde erfolgreich umbenannt: {0}.\n" },


    {"msg.verbose.CHMOAttrChangeSuccess",
        "{0} wurde erfolgreich f\u00fcr das folgende verwaltete Objekt ge\u00e4ndert: {1}.\n" },


    {"msg.verbose.CHMOPingChangeSuccess",
        "Das Ping-Intervall wurde f\u00fcr das folgende verwaltete Objekt erfolgreich ge\u00e4ndert: {0}.\n" },


    {"msg.verbose.PINGSuccessStop",
        "Die Statuspr\u00fcfung wurde f\u00fcr das folgende verwaltete Objekt gestoppt: {0}.\n" },


    {"msg.verbose.PINGSuccessRestart",
        "Die Statuspr\u00fcfung wurde f\u00fcr das folgende verwaltete Objekt erneut gestartet: {0}.\n" }

  };


}
