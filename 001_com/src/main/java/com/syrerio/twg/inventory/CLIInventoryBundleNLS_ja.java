package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

public class CLIInventoryBundleNLS_ja extends ListResourceBundle {
	/**
	 * Hands ListResourceBundle the key/value table. It returns the same static array on every
	 * call, not a copy. Each row must stay a two-element pair of a String key and its value,
	 * because the base class casts the first element of each row to String when it builds its
	 * lookup map.
	 */
	public Object[][] getContents() { return contents;}
	//translate following strings.
	private static final Object[][] contents = {
		//longform strings
			//  %{Direcory Schema Name}% -> Display Name
			{ "longformat.option.disname",		"\u8868\u793a\u540d" },
			//  %{Direcory Schema ID}% -> Database Name 
			{ "longformat.option.dbname",		"\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d" },
			//  %{Directory Schema Column Type}% -> Column Type
			{ "longformat.option.coltype",		"\u5217\u30bf\u30a4\u30d7" },
			//  %{Directory Schema Column Value}% -> Column Value
			{ "longformat.option.colval",		"\u5217\u306e\u5024" },
			//  %{Directory Schema Operation Arity}%  -> Supported Operator
			{ "longformat.option.supval",		"\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u6f14\u7b97\u5b50" },

		//add erroring strings here.
			//  ${This error indicates that a column was being referenced, but no column by that name could be found. The column name is displayed by this message.}$ -> Execution Error: The following column could not be found: {0}
			{ "exec.err.colNotFound",			"\u5b9f\u884c\u30a8\u30e9\u30fc: \u6b21\u306e\u5217\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f: {0}\n" },
			//  ${This error indicates that a table was being accessed, but no table by that name was found.}$ -> Execution Error: The following table could not be found: {0}
			{ "exec.err.tableNotFound",			"\u5b9f\u884c\u30a8\u30e9\u30fc: \u6b21\u306e\u30c6\u30fc\u30d6\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093: {0}\n" },
			//  ${This error indicates that the entry specified was invalid.}$ -> Execution Error: The following entry is invalid: {0}
			{ "exec.err.invalidEntry",			"\u5b9f\u884c\u30a8\u30e9\u30fc: \u6b21\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u9805\u76ee\u306f\u7121\u52b9\u3067\u3059: {0}\n" },
			//  ${This error indicates that the database being accessed in order to use the auto inventory returned interface is currently marked as inactive.}$ -> Execution Error: The database is marked as inactive.
			{ "exec.err.dbInactive",			"\u5b9f\u884c\u30a8\u30e9\u30fc: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n" },

		//add man page strings

			{ "manpage.lsinv.header.synopsis",		"\n\u69cb\u6587:\ndircli lsinv [-e EntryList]\n\ndircli lsinv [-l] [-e EntryList]\n\ndircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n-N group_list | -f file | -t type | [-n] object_list]\n" },
			{ "manpage.lsinv.header.description",	"\n\u8aac\u660e:\nlsinv \u30b3\u30de\u30f3\u30c9\u306f\u3001\u7ba1\u7406\u5bfe\u8c61\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u307e\u305f\u306f\u30b0\u30eb\u30fc\u30d7\u306b\u95a2\u3059\u308b\n\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u60c5\u5831\u3092\u30ea\u30b9\u30c8\u3057\u307e\u3059\u3002\n\n\u30aa\u30d7\u30b7\u30e7\u30f3\u304c\u6307\u5b9a\u3055\u308c\u306a\u3044\u3068\u3001\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306f\u3059\u3079\u3066\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\n\u30c6\u30fc\u30d6\u30eb\u304a\u3088\u3073\u5217\u3092\u30ea\u30b9\u30c8\u3057\u307e\u3059\u3002\n" },
			{ "manpage.lsinv.header.main",			"\nlsinv \u30b3\u30de\u30f3\u30c9\n\n\u76ee\u7684:\nlsinv - \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u5024\u3092\u30ea\u30b9\u30c8\u3057\u307e\u3059\u3002\n" },
			{ "manpage.lsinv.header.operands",		"\n\u30aa\u30da\u30e9\u30f3\u30c9:\n\u5fc5\u8981\u306b\u5fdc\u3058\u3066\u3001\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30ea\u30b9\u30c8\u30fb\u30aa\u30da\u30e9\u30f3\u30c9\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\n\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30ea\u30b9\u30c8\u306e\u524d\u306b\u306f\u3001-n \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4ed8\u3051\u308b\u3053\u3068\u304c\n\u3067\u304d\u307e\u3059\u3002\n\n\u30aa\u30d7\u30b7\u30e7\u30f3:\n" },

		//add usage strings
			//   -> Usage: dircli lsinv [-h | -? | --help] [-L language]\n\n
			//dircli lsinv [-e EntryList]\n
			//dircli lsinv [-l] [-e EntryList]\n
			//dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring | -N group_list | -f file | -t type | [-n] object_list]\n\n
			//-d | --delimiter symbol\n	Delimiting characters used to separate inventory entry items.\n
			//-e | --entry entry_list\n
			//	List elements within inventory entry to display.\n"
			//-f | --file file\n	Get list of targets from file or standard input pipe.\n
			//-h | -?\n 	List abbreviated help.\n
			//--help\n	List detailed help (same as man pages).\n
			//-L | --lang language\n	Use language to specify locale for running command.\n
			//-l | --long\n	Set output to be formatted in the long format version.\n
			//-N | --groups list\n	Get list of targets from group list of names or IDs.\n
			//-n | --names list\n	Get list of targets from names or IDs.\n
			//-t | --type list\n	Get list of targets from types.\n
			//-V | --values\n 	Display all values for each column.\n
			//-v | --verbose\n	Write detailed messages to stdout\n\n\n
			{ "usage.display.lsinv",				"\n\u4f7f\u7528\u6cd5: dircli lsinv [-h | -? | --help] [-L language]\n\ndircli lsinv [-e EntryList]\ndircli lsinv [-l] [-e EntryList]\ndircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n-N group_list | -f file| -t type | [-n] object_list]\n\n-d | --delimiter symbol\n\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u9805\u76ee\u3092\u533a\u5207\u308b\u305f\u3081\u306e\u533a\u5207\u308a\u6587\u5b57\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\n-e | --entry entry_list\n\u6307\u5b9a\u3055\u308c\u305f\u9805\u76ee\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n-f | --file file\n\u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u6a19\u6e96\u5165\u529b\u30d1\u30a4\u30d7\u306b\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\n\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u3057\u307e\u3059\u3002\n-h | -?\n\u8981\u7d04\u30d8\u30eb\u30d7\u3092\u30ea\u30b9\u30c8\u3057\u307e\u3059\u3002\n--help\n\u8a73\u7d30\u30d8\u30eb\u30d7\u3092\u30ea\u30b9\u30c8\u3057\u307e\u3059\u3002(man \u30da\u30fc\u30b8\u3068\u540c\u7b49)\n-L | --lang language\n\u30b3\u30de\u30f3\u30c9\u306e\u5b9f\u884c\u306b\u4f7f\u7528\u3059\u308b\u30ed\u30b1\u30fc\u30eb\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\n-l | --long\n\u51fa\u529b\u304c\u9577\u5f62\u5f0f\u3067\u8868\u793a\u3055\u308c\u308b\u3088\u3046\u6307\u5b9a\u3057\u307e\u3059\u3002\n-N | --groups list\n\u30b0\u30eb\u30fc\u30d7\u540d\u307e\u305f\u306f ID \u306e\u30ea\u30b9\u30c8\u306b\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u30b0\u30eb\u30fc\u30d7\u3092\n\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u3057\u307e\u3059\u3002\n-n | --names list\n\u7ba1\u7406\u5bfe\u8c61\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u307e\u305f\u306f ID \u306e\u30ea\u30b9\u30c8\u306b\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\n\u7ba1\u7406\u5bfe\u8c61\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u3057\u307e\u3059\u3002\n-t | --type list\n\u30bf\u30fc\u30b2\u30c3\u30c8\u3068\u306a\u308b\u7ba1\u7406\u5bfe\u8c61\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30d5\u30a3\u30eb\u30bf\u30fc\u3057\u3001\u7279\u5b9a\u306e\n\u30bf\u30a4\u30d7\u306e\u7ba1\u7406\u5bfe\u8c61\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u307f\u9078\u629e\u3057\u307e\u3059\u3002\n-V | --values\n\u9805\u76ee\u306e\u7570\u306a\u308b\u5024\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n-v | --verbose\n\u8a73\u7d30\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u6a19\u6e96\u51fa\u529b\u306b\u66f8\u304d\u8fbc\u307f\u307e\u3059\u3002\n" },

		//add trailer text here to model the example of the already translated string.
		{ "manpage.lsinv.trailer",						"\nExit status:\n0  = \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u306f\u6b63\u5e38\u306b\u30ea\u30b9\u30c8\u3055\u308c\u307e\u3057\u305f\u3002\n1  = \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n20 = \u7ba1\u7406\u5bfe\u8c61\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\n21 = \u30b0\u30eb\u30fc\u30d7\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\n60 = \u30c6\u30fc\u30d6\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\n61 = \u5217\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\n62 = \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u975e\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u3059\u3002\n\n\u4f8b:\n1.  \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3001\u30c6\u30fc\u30d6\u30eb\u3001\u304a\u3088\u3073\u5217\u3092\u3059\u3079\u3066\u30ea\u30b9\u30c8\u3059\u308b\u306b\u306f:\ndircli lsinv\n\n2. \u7279\u5b9a\u306e\u9805\u76ee\u3092\u9577\u3044\u5f62\u5f0f\u3067\u8868\u793a\u3059\u308b\u306b\u306f:\ndircli lsinv -l -e \"INV.UMS_CACHE\"\n\n3. \u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u60c5\u5831\u3092\u3059\u3079\u3066\u30ea\u30b9\u30c8\u3059\u308b\u306b\u306f:\ndircli lsinv -n node1\n\n4. \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f7f\u7528\u3057\u3066\u3044\u308b\u7279\u5b9a\u306e\u30c6\u30fc\u30d6\u30eb\u9805\u76ee\u3092\n\u30ea\u30b9\u30c8\u3059\u308b\u306b\u306f:\ndircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n\n5. \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f7f\u7528\u3057\u3066\u3044\u308b\u7279\u5b9a\u306e\u5217\u3092\u30ea\u30b9\u30c8\u3059\u308b\u306b\u306f:\ndircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n" },

		//add additional man page strings below model desired results from the template above. Translate the given English strings accordingly.
			//  ${When this string appears, it indicates that the command can be run against all of the elements in the entry list that are specified. The actual entry list is derived from the object list that is specified as an operand to the command. Note that the object list may be an RC object list or implicit from the target object.}$ -> -e | --entry entry_list\n	List specified entry list.
			{ "manpage.option.entry",				"\n-e | --entry entry_list\n\u6307\u5b9a\u3055\u308c\u305f\u9805\u76ee\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3057\u307e\u3059\u3002 entry_list \u30aa\u30da\u30e9\u30f3\u30c9\u306f\u3001\nINV.table \u307e\u305f\u306f INV.table.column \u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306e\u5f8c\u306b\u7d9a\u304d\u307e\u3059\u3002  \n\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u3068\u3082\u306b\u6307\u5b9a\u3055\u308c\u308b\u3068\u3001\u7279\u5b9a\u306e\u30c6\u30fc\u30d6\u30eb\n\u304a\u3088\u3073\u5217\u306e\u5024\u306e\u60c5\u5831\u304c\u30ea\u30b9\u30c8\u3055\u308c\u307e\u3059\u3002\n" },

			//  ${When this string appears, it indicates that a delimiter can be specified in various circumstances as well as the default behavior if it is not specified.}$ -> -d | --delimiter symbol\nSpecifies a character or set of characters to delimit data sets. When no option is used, IBM Director defaults to separate individual data sets with newline characters. Issuing the -d option substitutes newline characters with specified character or set of characters. The -d option is ignored when used in conjunction with -l. 
			{ "manpage.option.delimiter",			"\n-d | --delimiter symbol\n\u30c7\u30fc\u30bf\u30fb\u30bb\u30c3\u30c8\u3092\u533a\u5207\u308b\u6587\u5b57\u307e\u305f\u306f\u6587\u5b57\u306e\u30bb\u30c3\u30c8\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\n\no \u30aa\u30d7\u30b7\u30e7\u30f3\u306a\u3057\u3067\u4f7f\u7528\u3059\u308b\u3068\u3001IBM Director \u306f\u30c7\u30d5\u30a9\u30eb\u30c8\u3067\u3001\n\u500b\u5225\u306e\u30c7\u30fc\u30bf\u30fb\u30bb\u30c3\u30c8\u3092\u6539\u884c\u3067\u533a\u5207\u308a\u307e\u3059\u3002 -d \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\n\u767a\u884c\u3059\u308b\u3068\u3001\u6539\u884c\u306f\u6307\u5b9a\u3055\u308c\u305f\u6587\u5b57\u307e\u305f\u306f\u6587\u5b57\u306e\u30bb\u30c3\u30c8\u3067\u3001\u533a\u5207\u308a\n\u6587\u5b57\u306b\u7f6e\u304d\u63db\u3048\u3089\u308c\u307e\u3059\u3002\no -l \u3068\u4e00\u7dd2\u306b\u4f7f\u7528\u3057\u305f\u5834\u5408\u3001-d \u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002\n" },

			//  ${When this string appears, it directs the command to generated detailed information about each column in the entry list that is specified. When this is selected against the database information the complete list of tables is displayed along with a brief description of each table.}$ ->  -l | --long\nDirects the output to be presented in long format. Specifies the amount of information that is provided (column data type, ID, and supported operations) when invoked without a target object.
			{ "manpage.option.long",				"\n-l | --long\n\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u60c5\u5831\u3092\u9577\u5f62\u5f0f\u3067\u8868\u793a\u3057\u307e\u3059\u3002 \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\n\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306a\u3057\u3067\u547c\u3073\u51fa\u3055\u308c\u308b\u3068\u3001\u60c5\u5831 (\u5217\u30c7\u30fc\u30bf\u30fb\u30bf\u30a4\u30d7\u3001\nID\u3001\u304a\u3088\u3073\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u64cd\u4f5c\u306a\u3069) \u306e\u307f\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n" },

			//  ${When this string appears, it directs the command to show the value of every column for the specified table entry list.}$ ->  -V | --values\nDisplays all values for each column for the specified table entry list.
			{ "manpage.option.Values",				"\n-V | --values\n\u305d\u308c\u305e\u308c\u306e\u5217\u306e\u5024\u3092\u3059\u3079\u3066\u3001\u6307\u5b9a\u3055\u308c\u305f\u30c6\u30fc\u30d6\u30eb\u9805\u76ee\u306b\u8868\u793a\u3057\u307e\u3059\u3002\n" },
	};
}
