/*
 * Supplies the Traditional Chinese (Taiwan) text for the command-line tool's managed-object
 * commands: full manual pages, short usage screens, verbose progress messages, and execution
 * errors and warnings. ResourceBundle picks this class by its _zh_TW name suffix when that locale
 * is requested, and callers then fetch each string by key. Keys share prefixes by role: manpage.*
 * for help sections and options, usage.display.* for short help, msg.verbose.* for progress
 * output, and exec.err.* and exec.warn.* for failures. Placeholders such as {0} and {1} are left
 * in the text for the caller to fill; this table substitutes nothing itself.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means this class only has to supply the key/value table. Lookup,
 * key enumeration and fallback to parent bundles are inherited, and ResourceBundle creates the
 * instance by reflection when the bundle is requested. For that reason the class needs a public
 * no-argument constructor, which the implicit default constructor provides.
 */
public class CLIManagedObjectBundleNLS_zh_TW extends ListResourceBundle {

	/**
	 * The base class calls getContents to build its lookup table, which it does once, on the first
	 * lookup or key enumeration. Edits made to the returned array after that point are not seen by
	 * later lookups.
	 */
	public Object[][] getContents(){
		// This returns the shared static table itself, so every caller receives the same array
		// instance.
		return contents;
	}

	/**
	 * Each row is a pair of key and text. ListResourceBundle copies the rows into a hash map, so a
	 * repeated key is not rejected: the later row silently replaces the earlier one. A null key or
	 * null value makes that first load throw a NullPointerException. Each text is one compile-time
	 * constant joined from its + pieces, with line breaks written as \n, so the screen layout is
	 * fixed here. For example, getString("exec.err.WaitCompletion") returns the one-line timeout
	 * message including its final newline.
	 */
	private static final Object[][] contents = {

		{"manpage.option.all.chmo",
			"\n" +
			"-a | --all\n" +
			"變更支援屬性的所有受管理物件。\n"},

		{"exec.warn.NotTargetedMONotValidWithFV",
			"執行警告：下列受管理物件類型包含不支援且不處理的受管理物件：{0}。\n" +
			"不會處理下列受管理物件：{1}。\n"},

		{"manpage.option.listtype",
			"\n" +
			"-i | --listtype\n" +
			"列示全部受管理物件類型。此選項列出\n" +
			"-t | --type 選項的值。這個選項不能與\n" +
			"其他任何選項或引數搭配使用。\n"},

		{"manpage.option.return",
			"\n" +
			"-r | --return\n" +
			"10 秒後傳回 MO.state 屬性值。\n" +
			"若要變更傳回 MO.state 值之前所等待的時間 {0}，\n" +
			"請使用 -d | --delay 選項。\n"},

		{"msg.verbose.PINGSuccessStop",
			"已在下列受管理物件上停止存在檢查：{0}。\n"},

		{"exec.err.discValMissing",
			"執行錯誤：遺漏關鍵字 {0}：{1}。\n"},

		{"exec.err.StartPingFailed",
			"執行錯誤：無法為下列受管理物件啟動連線測試作業：{0}。\n"},

		{"manpage.accessmo.header.operands",
			"\n運算元：\n" +
			"accessmo 指令會選擇性地採用物件清單作為運算元。\n" +
			"-n 選項也能放在物件清單前面。\n" +
			"\n選項："},

		{"manpage.option.userid",
			"\n" +
			"-u | --userid\n" +
			"指定使用者 ID。如果未使用這個選項，\n" +
			"accessmo 會請使用者指定使用者 ID。\n" +
			"\n" +
			"附註：從指令提示指定認證可能有安全\n" +
			"上的風險，因為系統可能會將它們記錄\n" +
			"在 Shell 或其他作業系統區域中。\n"},

		{"exec.err.WaitCompletion",
			"執行錯誤：作業逾時。\n"},

		{"manpage.discover.header",
			"\n" +
			"discover 指令\n" +
			"\n" +
			"用途：\n" +
			"discover - 探索受管理物件\n" +
			"\n" +
			"用法概要：\n" +
			"dircli discover [-h | --help] [-L language]\n" +
			"\n" +
			"dircli discover [-L language] [-v] [-t type]\n" +
			"\n" +
			"說明：\n" +
			"discover 指令會指示 {0} 來探索連接至管理伺服器\n" +
			"之網路上的受管理物件。它也能用來探\n" +
			"查所有受管理物件，或僅探索指定的受管理物\n" +
			"件類型。根據預設值，discover 指令會探索\n" +
			"所有受管理物件。\n" +
			"\n" +
			"運算元：\n" +
			"無。\n" +
			"\n" +
			"選項："},

		{"usage.display.accessmo",
			"\n" +
			"用法：dircli accessmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n" +
			"{-a | -w string | -N list | -f file | [-n] list}\n" +
			"\n" +
			"-a | --all\n" +
			"要求存取所有已鎖定的受管理物件\n" +
			"過濾目標受管理物件，僅選取特定的受管理物件\n" +
			"-f | --file file\n" +
			"將目標設為檔案或標準輸入管線中指定的\n" +
			"受管理物件\n" +
			"-h | -?\n" +
			"列出簡短說明\n" +
			"--help\n" +
			"列出完整說明 (相等於線上指令說明)\n" +
			"-L | --lang language\n" +
			"指定執行指令的語言環境\n" +
			"-N | --groups list\n" +
			"將目標設為群組名稱或 ID 清單 (以逗\n" +
			"點分隔) 中所指定的群組\n" +
			"-n | --names list\n" +
			"將目標設為受管理物件名稱或 ID 清單\n" +
			"(以逗點區隔) 中所指定的受管理物件\n" +
			"-p | --password\n" +
			"指定密碼\n" +
			"-t | --type type\n" +
			"受管理物件的類型\n" +
			"-u | --user\n" +
			"指定使用者 ID\n" +
			"-v | --verbose\n" +
			"將詳細訊息寫入標準輸出\n" +
			"-w | --where string\n" +
			"根據 select 陳述式中指定的受管理物\n" +
			"件屬性，將目標設為受管理物件\n"},

		{"msg.verbose.ACCESSMOAlreadyAvailable",
			"已解除鎖定下列受管理物件：{0}。\n"},

		{"manpage.pingmo.header.synopsis",
			"\n" +
			"用法概要：\n" +
			"dircli pingmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli pingmo [-L language] [-v] [-t objectType] [-r [-d value]]\n" +
			"{-a | -w string | -N list | -f file | [-n] list}\n"},

		{"manpage.pingmo.trailer",
			"\n" +
			"\n" +
			"結束狀態：\n" +
			"0  = 成功啟動連線測試作業。\n" +
			"1  = 發生用法錯誤。\n" +
			"10 = 找不到檔案。\n" +
			"20 = 找不到受管理物件。\n" +
			"21 = 找不到群組。\n" +
			"25 = 發生數字格式錯誤。\n" +
			"26 = 指定的物件類型無效。\n" +
			"\n" +
			"範例：\n" +
			"1. 下列指令會連線測試名為 \"websvr\" 的受管理物件：\n" +
			"dircli pingmo websvr\n" +
			"\n" +
			"2. 下列指令可連線測試\n" +
			"/tmp/mobjects 中指定的受管理物件：\n" +
			"dircli pingmo -f /tmp/mobjects\n"},

		{"msg.verbose.DefinitionStarted",
			"已建立下列受管理物件：{0}。\n"},

		{"exec.err.DiscoveryNotSup",
			"執行錯誤：不支援下列物件類型的探索：{0}。\n"},

		{"manpage.accessmo.header.description",
			"\n" +
			"說明：\n" +
			"accessmo 指令會要求存取已鎖定的受管理物件。\n" +
			"{0} 會儲存有效的認證 (使用者 ID 及密碼)，並使用它們\n" +
			"來存取物件。若認證無效，指令即\n" +
			"失敗。\n" +
			"\n" +
			"accessmo 指令能一次將目標設為多個受管理物件上；\n" +
			"在此情況下，會使用相同的使用者 ID 及密碼來\n" +
			"存取所有指定的受管理物件。\n" +
			"\n" +
			"附註：accessmo 指令只會設定 {0}\n" +
			"用來存取受管理物件的認證；它不會設定或變更\n" +
			"受管理物件上的實際使用者 ID 或密碼。\n"},

		{"manpage.chmo.header",
			"\n" +
			"chmo 指令\n" +
			"\n" +
			"用途：\n" +
			"chmo - 變更受管理物件屬性\n" +
			"\n" +
			"用法概要：\n" +
			"dircli chmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli chmo [-L language] [-v] [-t type]\n" +
			"{-a | -w string | -N list | -f file | -n list}\n" +
			"<key1>=<value1> <key2>=<value2> ...\n" +
			"\n" +
			"說明：\n" +
			"chmo 指令會變更受管理物件屬性。只能變更可寫入的\n" +
			"受管理物件屬性。\n" +
			"\n" +
			"運算元：\n" +
			"<key1>=<value1> <key2>=<value2> ...\n" +
			"\n" +
			"這個選項可設定受管理物件屬性的值。如果值是\n" +
			"包含空格的字串，請以引號含括字串。\n" +
			"使用 lsmo -l 指令可列出受管理物件定義，包括\n" +
			"type 陳述式及鍵=值配對。\n" +
			"\n" +
			"選項："},

		{"msg.verbose.PINGSuccessRestart",
			"已在下列受管理物件上重新啟動存在檢查：{0}。\n"},

		{"manpage.option.attrib",
			"\n" +
			"-A | --attribute attrKey,attrKey,...\n" +
			"列出指定的受管理物件屬性。屬性\n" +
			"必須以逗點區隔。\n"},

		{"manpage.discover.trailer",
			"\n" +
			"結束狀態：\n" +
			"0  = 成功啟動探索作業。\n" +
			"1  = 發生用法錯誤。\n" +
			"26 = 指定的物件類型無效。\n" +
			"50 = 指定的物件類型不支援探索。\n" +
			"\n" +
			"範例：\n" +
			"1. 下列指令可探索所有受管理物件：\n" +
			"dircli discover\n" +
			"\n" +
			"2. 下列指令只會探索 BladeCenter 機座：\n" +
			"dircli discover -t \"BladeCenter Chassis\"\n"},

		{"exec.err.discValInvalid",
			"執行錯誤：下列物件有無效的定義：{0}。\n"},

		{"exec.err.CreateDataValueErr",
			"執行錯誤：不支援下列受管理物件的 {0}：{1}。\n"},

		{"manpage.option.format",
			"\n" +
			"-F | --format\n" +
			"以適合重新導向的格式列示輸出。可將輸出\n" +
			"另存為定義檔，或當做 mkmo\n" +
			"指令的輸入。\n" +
			"\n" +
			"這個選項不支援某些\n" +
			"受管理物件類型。若將目標設為此類物件，\n" +
			"則會顯示執行錯誤。使用 verbose 選項可列出\n" +
			"未處理的物件。\n"},

		{"manpage.option.showtype",
			"\n" +
			"-T | --showtype\n" +
			"在受管理物件名稱後列出受管理物件類型。\n"},

		{"manpage.pingmo.header.description",
			"\n" +
			"說明：\n" +
			"pingmo 指令會連線測試受管理物件。完成連線測試後，\n" +
			"會在受管理物件狀態屬性中反映\n" +
			"結果 (MO.state)。這是 {0} 存在檢查而非 ICMP\n" +
			"連線測試。請注意，pingmo 指令的結束狀態不會報告\n" +
			"連線測試作業成功或失敗；它只會報告是否已順利啟動\n" +
			"連線測試作業。\n"},

		{"msg.verbose.CHMONameChangeSuccess",
			"已順利重新命名下列受管理物件：{0}。\n"},

		{"manpage.lsmo.trailer",
			"\n" +
			"結束狀態：\n" +
			"0  = 成功列出受管理物件。\n" +
			"1  = 發生用法錯誤。\n" +
			"10 = 找不到檔案。\n" +
			"20 = 找不到受管理物件。\n" +
			"21 = 找不到群組。\n" +
			"25 = 發生數字格式錯誤。\n" +
			"26 = 指定的物件類型無效。\n" +
			"\n" +
			"範例：\n" +
			"1. 下列指令清單可列出所有受管理物件名稱：\n" +
			"dircli lsmo\n" +
			"\n" +
			"得到下列類似輸出：\n" +
			"aixServer\n" +
			"webServer\n" +
			"mailServer\n" +
			"\n" +
			"2. 下列指令列出名為 websvr 的受管理物件之\n" +
			"所有屬性：\n" +
			"dircli lsmo -l websvr\n" +
			"\n" +
			"3. 下列指令列示所有具有 POWER 或\n" +
			"IA32 架構之受管理系統的名稱：\n" +
			"dircli lsmo -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n" +
			"\n" +
			"4. 下列指令會按指定的第一個屬性\n" +
			"排序輸出 (MO.name)：\n" +
			"dircli lsmo -sA MO.name,MO.status\n" +
			"\n" +
			"得到下列類似輸出：\n" +
			"aixServer, Online\n" +
			"mailServer, Online\n" +
			"webServer, Offline\n"},

		{"msg.verbose.CHMOAttrChangeSuccess",
			"已為下列受管理物件順利變更 {0}：{1}。\n"},

		{"manpage.option.all",
			"\n" +
			"-a | --all\n" +
			"將目標設為所有受管理物件。\n"},

		{"usage.display.lsmo",
			"\n" +
			"用法：dircli lsmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli lsmo -i\n" +
			"\n" +
			"dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
			"[-A key_1,key_2,...key_n [-s] | -F | -l [-e]]\n" +
			"[-w string | -N list | -f file | [-n] list]\n" +
			"\n" +
			"-A | --attribute key_1,key_2,...key_n\n" +
			"指定顯示的受管理物件屬性。\n" +
			"-d | --delimiter symbol\n" +
			"指定用來區隔資料集的定界字元。\n" +
			"-e | --expand\n" +
			"展開以 -l 旗標顯示的屬性資料。\n" +
			"-F | --format\n" +
			"指定以適合重新導向的格式\n" +
			"顯示輸出。\n" +
			"-f | --file file\n" +
			"將目標設為檔案或標準輸入管線中指定的\n" +
			"受管理物件。\n" +
			"-h | -?\n" +
			"列出簡短說明。\n" +
			"--help\n" +
			"列出完整說明 (相等於線上指令說明)。\n" +
			"-i | --listtype\n" +
			"列出受管理物件類型。\n" +
			"-L | --lang language\n" +
			"指定執行指令的語言環境。\n" +
			"-l | --long\n" +
			"指定以長格式顯示輸出。\n" +
			"-N | --groups list\n" +
			"將目標設為以逗點區隔的群組名稱或 ID 清單\n" +
			"中指定的群組。\n" +
			"-n | --names list\n" +
			"將目標設為以逗點區隔的受管理物件名稱或 ID 清單\n" +
			"所指定的受管理物件。\n" +
			"-o | --oid\n" +
			"指定除了顯示其他資訊外，\n" +
			"也顯示物件 ID。\n" +
			"-p | --pipe\n" +
			"指定只顯示物件 ID。\n" +
			"-s | --sort\n" +
			"根據指定的第一個屬性值來\n" +
			"排序輸出。\n" +
			"-T | --showtype\n" +
			"在受管理物件名稱後列出受管理物件類型。\n" +
			"這個選項不能與 -p | -- pipe 選項搭配使用。\n" +
			"-t | --type type\n" +
			"過濾已設定目標的受管理物件，只選取特定\n" +
			"類型的受管理物件。\n" +
			"-v | --verbose\n" +
			"將詳細訊息寫入標準輸出。\n" +
			"-w | --where string\n" +
			"根據 select 陳述式中指定的受管理物件屬性，\n" +
			"選取所要的受管理物件。\n"},

		{"manpage.mkmo.trailer",
			"\n" +
			"\n" +
			"結束狀態：\n" +
			"0  = 成功建立受管理物件。\n" +
			"1  = 發生用法錯誤。\n" +
			"10 = 找不到檔案。\n" +
			"26 = 指定的平台無效。\n" +
			"50 = 指定的受管理物件定義無效。\n" +
			"51 = 探索作業逾時。\n" +
			"52 = 指定的物件類型無效。\n" +
			"53 = 不支援指定的物件類型。\n" +
			"54 = 物件定義沒有指定的類型。\n" +
			"55 = 指定的定義無效。\n" +
			"56 = 未指定必要值。\n" +
			"57 = 發生受管理物件提供者的特定錯誤狀況。\n" +
			"\n" +
			"如果「{0} 伺服器」層中發生錯誤，就會傳回 {0}\n" +
			"回覆碼來代表結束狀態。\n" +
			"\n" +
			"範例：\n" +
			"1. 下列指令列出建立受管理物件時\n" +
			"所需的資訊：\n" +
			"dircli mkmo\n" +
			"\n" +
			"2. 下列指令會建立層次 2 受管理系統：\n" +
			"dircli mkmo type=\"Systems\" name=WebServer\n" +
			"network=TCPIP ip=192.168.1.100\n" +
			"\n" +
			"3. 下列指令可建立\n" +
			"/tmp/modef 中指定的受管理物件：\n" +
			"dircli mkmo -f /tmp/modef\n"},

		{"usage.display.discover",
			"\n" +
			"用法：dircli discover [-h | --help] [-L language]\n" +
			"\n" +
			"dircli discover [-L language] [-v] [-t type]\n" +
			"\n" +
			"-h | -?\n" +
			"列出簡短說明\n" +
			"--help\n" +
			"列出完整說明 (相等於線上指令說明)\n" +
			"-L | --lang language\n" +
			"指定執行指令的語言環境\n" +
			"-t | --type type\n" +
			"只探索特定類型的受管理物件\n" +
			"-v | --verbose\n" +
			"將詳細訊息寫入標準輸出\n"},

		{"manpage.option.sort",
			"\n" +
			"-s | --sort\n" +
			"根據指定的第一個屬性值來\n" +
			"排序輸出。每一列皆以受管理物件名稱開頭。\n"},

		{"manpage.accessmo.header.main",
			"\n" +
			"accessmo 指令\n" +
			"\n" +
			"用途：\n" +
			"accessmo - 要求存取安全的受管理物件\n"},

		{"manpage.option.oid",
			"\n" +
			"-o | --oid\n" +
			"除了列出其他資訊外，也列出受管理物件 ID。\n"},

		{"exec.err.discTypeInvalid",
			"執行錯誤：指定的類型無效：{0}。\n"},

		{"exec.err.discTimeout",
			"執行錯誤：嘗試建立下列物件時作業逾時：{0}。\n"},

		{"manpage.rmmo.trailer",
			"\n" +
			"結束狀態：\n" +
			"0  = 成功刪除受管理物件。\n" +
			"1  = 發生用法錯誤。\n" +
			"10 = 找不到檔案。\n" +
			"20 = 找不到受管理物件。\n" +
			"21 = 找不到群組。\n" +
			"25 = 發生數字格式錯誤。\n" +
			"26 = 指定的物件類型無效。\n" +
			"50 = 無法移除受管理物件。\n" +
			"51 = 作業失敗。\n" +
			"\n" +
			"範例：\n" +
			"1. 下列指令會刪除受管理物件 websvr，並刪除\n" +
			"內含 OID 0x9A5 的受管理物件：\n" +
			"dircli rmmo -n websvr,0x9A5\n" +
			"\n" +
			"2. 下列指令可刪除\n" +
			"/tmp/mobjects 中指定的受管理物件：\n" +
			"dircli rmmo -f /tmp/mobjects\n"},

		{"exec.warn.UnsupportedAttrib",
			"執行警告：這份清單中的任何受管理物件都不支援屬性：{0}。\n "},

		{"msg.verbose.ACCESSMOAccessGranted",
			"已解除鎖定下列受管理物件：{0}。\n"},

		{"manpage.pingmo.header.operands",
			"\n" +
			"運算元：\n" +
			"pingmo 指令會選擇性地採用物件清單作為運算元。\n" +
			"-n 選項也能放在物件清單前面。\n" +
			"\n" +
			"選項："},

		{"usage.display.chmo",
			"\n" +
			"用法：dircli chmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli chmo [-L language] [-v] [-t type]\n" +
			"{-a | -w string | -N list | -f file | -n list}\n" +
			"<key1>=<value1> <key2>=<value2> ...\n" +
			"\n" +
			"-a | --all\n" +
			"變更支援屬性的所有受管理物件\n" +
			"-f | --file file\n" +
			"將目標設為檔案或標準輸入管線中所指\n" +
			"定的受管理物件\n" +
			"-h | -?\n" +
			"列出簡短說明\n" +
			"--help\n" +
			"列出完整說明 (相等於線上指令說明)\n" +
			"-L | --lang language\n" +
			"指定執行指令的語言環境\n" +
			"-N | --groups list\n" +
			"將目標設為群組名稱或 ID 清單 (以逗\n" +
			"點分隔) 中所指定的群組\n" +
			"-n | --names list\n" +
			"將目標設為受管理物件名稱或 ID 清單\n" +
			"(以逗點區隔) 中所指定的受管理物件\n" +
			"-t | --type type\n" +
			"過濾已設定目標的受管理物件，只選取特定類型\n" +
			"的受管理物件\n" +
			"-v | --verbose\n" +
			"將詳細訊息寫入標準輸出\n" +
			"-w | --where string\n" +
			"根據 select 陳述式中指定的受管理物\n" +
			"件屬性，將目標設為受管理物件\n" +
			"<key1>=<value1>,<key2>=<value2> ...\n" +
			"識別要修改的屬性。\n"},

		{"manpage.option.password",
			"\n" +
			"-p | --password\n" +
			"指定密碼。若未使用此選項，\n" +
			"accessmo 就會提示使用者指定值。\n" +
			"附註：從指令提示指定認證可能有安全上的風險，\n" +
			"因為系統可能會將它們記錄在 Shell\n" +
			"或其他作業系統區域中。\n"},

		{"exec.err.MONotRemovable",
			"執行錯誤：無法移除下列受管理物件：{0}。\n"},

		{"exec.err.MORMFailed",
			"執行錯誤：未刪除下列受管理物件：{0}。\n"},

		{"exec.err.MKMONoGoodDefs",
			"執行錯誤：受管理物件定義無效。\n"},

		{"manpage.option.delay",
			"\n" +
			"-d | --delay\n" +
			"變更傳回 MO.state 的值之前所\n" +
			"等待的秒數 {0}。\n"},

		{"manpage.pingmo.header.main",
			"\n" +
			"pingmo 指令\n" +
			"\n" +
			"用途：\n" +
			"pingmo - 連線測試受管理物件\n"},

		{"manpage.mkmo.option.file",
			"\n" +
			"-f | --file file\n" +
			"建立檔案中定義的受管理物件。檔案包含一個以上的\n" +
			"受管理物件定義。受管理物件定義\n" +
			"會以 type 陳述式開頭，例如，type = \"Level 1:\n" +
			"Core Services Systems\"，後面接著建立受管理物件時\n" +
			"所需的鍵=值配對。type 陳述式及\n" +
			"每一個鍵=值配對必須利用換行隔開。若要決定\n" +
			"受管理物件類型及鍵=值配對，請發出 mkmo 指令\n" +
			"而不發出任何選項。\n"},

		{"manpage.lsmo.header",
			"\n" +
			"lsmo 指令\n" +
			"\n" +
			"用途：\n" +
			"lsmo - 列出受管理物件及其屬性\n" +
			"\n" +
			"用法概要：\n" +
			"dircli lsmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli lsmo -i\n" +
			"\n" +
			"dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
			"[-A key_1,key_2,...key_n [-s] | -F | -l [-e] ]\n" +
			"[-w string | -N list | -f file | [-n] list]\n" +
			"\n" +
			"說明：\n" +
			"lsmo 指令會列出受管理物件屬性。若未將目標設為特定的受管理物件，\n" +
			"lsmo 指令就會列出所有受管理物件。\n" +
			"\n" +
			"若未指定顯示選項，則只會顯示受管理物件\n" +
			"名稱。受管理物件名稱可能不是唯一的。若要\n" +
			"列出唯一的受管理物件 ID，請使用 -o 旗標。\n" +
			"\n" +
			"運算元：\n" +
			"lsmo 指令會選擇性地採用物件清單作為運算元。\n" +
			"-n | --names 選項也能放在物件清單前面。\n" +
			"\n" +
			"選項："},

		{"usage.display.mkmo",
			"\n" +
			"用法：dircli mkmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli mkmo [-L language]\n" +
			"\n" +
			"dircli mkmo [-L language] [-v]\n" +
			"{-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n" +
			"\n" +
			"-f | --file file\n" +
			"指定包含一個以上受管理物件\n" +
			"定義的檔案\n" +
			"-h | -?\n" +
			"列出簡短說明\n" +
			"--help\n" +
			"列出完整說明 (相等於線上指令說明)\n" +
			"-L | --lang language\n" +
			"指定要在哪一個語言環境下執行指令\n" +
			"-v | --verbose\n" +
			"將詳細訊息寫入標準輸出\n" +
			"type=<type> <key1>=<value1> <key2>=<value2> ...\n" +
			"指定受管理物件定義\n"},

		{"msg.verbose.NewObjDisplayDelay",
			"若目前未連線\n" +
			"或執行 Director 代理站，則可能不會立即出現新的受管理物件。\n"},

		{"exec.err.discTypeNotSpecified",
			"執行錯誤：遺漏關鍵字類型：{0}。\n"},

		{"manpage.accessmo.header.synopsis",
			"\n" +
			"用法概要：\n" +
			"dircli accessmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n" +
			"{-a | -w string | -N list | -f file | [-n] list}\n"},

		{"usage.display.rmmo",
			"\n" +
			"用法：dircli rmmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli rmmo [-L language] [-v] [-t type]\n" +
			"{-w string | -N list | -f file | [-n] list}\n" +
			"\n" +
			"-f | --file file\n" +
			"將目標設為檔案或標準\n" +
			"輸入管線中指定的受管理物件\n" +
			"-h | -?\n" +
			"列出簡短說明\n" +
			"--help\n" +
			"列出完整說明 (相等於線上指令說明)\n" +
			"-L | --lang language\n" +
			"指定執行指令的語言環境\n" +
			"-N | --groups list\n" +
			"將目標設為群組名稱或 ID 清單 (以逗\n" +
			"點分隔) 中所指定的群組\n" +
			"-n | --names list\n" +
			"將目標設為受管理物件名稱或 ID 清單\n" +
			"(以逗點區隔) 中所指定的受管理物件\n" +
			"-t | --type type\n" +
			"過濾已設定目標的受管理物件，只選取特定類型\n" +
			"的受管理物件\n" +
			"-v | --verbose\n" +
			"將詳細訊息寫入標準輸出\n" +
			"-w | --where selectstring\n" +
			"根據 select 陳述式中指定的受管理物\n" +
			"件屬性，將目標設為受管理物件\n"},

		{"manpage.option.expand",
			"\n" +
			"-e | --expand\n" +
			"展開 l | 長選項的輸出以包括\n" +
			"語言環境特有的屬性名稱及屬性值字串。\n" +
			"屬性值字串是在\n" +
			"「{0} 主控台」中顯示的值。\n"},

		{"msg.verbose.CHMOPingChangeSuccess",
			"已為下列受管理物件順利變更連線測試間隔：{0}。\n"},

		{"manpage.rmmo.header",
			"\n" +
			"rmmo 指令\n" +
			"\n" +
			"用途：\n" +
			"rmmo - 刪除受管理物件\n" +
			"\n" +
			"用法概要：\n" +
			"dircli rmmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli rmmo [-L language] [-v] [-t type]\n" +
			"{-w string | -N list | -f file | [-n] list}\n" +
			"\n" +
			"說明：\n" +
			"rmmo 指令會刪除受管理物件。\n" +
			"\n" +
			"運算元：\n" +
			"rmmo 指令會選擇性地採用物件清單作為運算元。\n" +
			"-n 旗標也能放在物件清單前面。\n" +
			"\n" +
			"選項："},

		{"manpage.option.all.accessmo",
			"\n" +
			"-a | --all\n" +
			"要求存取所有已鎖定的受管理物件。\n"},

		{"manpage.mkmo.header",
			"\n" +
			"mkmo 指令\n" +
			"\n" +
			"用途：\n" +
			"mkmo - 建立受管理物件\n" +
			"\n" +
			"用法概要：\n" +
			"dircli mkmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli mkmo [-L language]\n" +
			"\n" +
			"dircli mkmo [-L language] [-v]\n" +
			"{-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n" +
			"\n" +
			"說明：\n" +
			"mkmo 指令會手動建立受管理物件。您可利用一個以上的受管理物件定義呼叫\n" +
			"mkmo 指令。\n" +
			"受管理物件定義可在檔案中，或\n" +
			"從指令行中指定。受管理物件定義由\n" +
			"後面接著適用鍵=值配對的 type 陳述式組成。\n" +
			"\n" +
			"若單獨執行 mkmo 而不搭配使用選項或引數，則會顯示可\n" +
			"手動建立的受管理物件及必要的鍵=值\n" +
			"配對。\n" +
			"\n" +
			"運算元：\n" +
			"type=<type> <key1>=<value1> <key2>=<value2> ...\n" +
			"\n" +
			"後面有鍵=值配對的物件類型是單一受管理物件\n" +
			"定義。\n" +
			"若要決定受管理物件類型及及鍵=值配對，請發出\n" +
			"mkmo 指令不需要任何選項。\n" +
			"可以指定多個物件定義。每一個物件定義\n" +
			"都必須以 type 關鍵字開始，否則將無法預測\n" +
			"指令結果。\n" +
			"\n" +
			"選項："},

		{"manpage.chmo.trailer",
			"\n" +
			"結束狀態：\n" +
			"0  = 成功變更屬性。\n" +
			"1  = 發生用法錯誤。\n" +
			"10 = 找不到檔案。\n" +
			"20 = 找不到受管理物件。\n" +
			"21 = 找不到群組。\n" +
			"25 = 發生數字格式錯誤。\n" +
			"26 = 指定的物件類型無效。\n" +
			"27 = 指定的屬性無效。\n" +
			"28 = 不支援的屬性。\n" +
			"61 = 屬性是唯讀的。\n" +
			"62 = 未指定屬性。\n" +
			"63 = 無法重新命名受管理物件。\n" +
			"\n" +
			"範例：\n" +
			"1. 下列指令會變更名為\n" +
			"\"websvr\" 的受管理物件名稱：\n" +
			"dircli chmo -n websvr MO.name=SMTPsvr\n" +
			"\n" +
			"2. 下列指令會以 15 分鐘連線測試間隔來尋找所有受管理物件目標，\n" +
			"並將連線測試間隔變為 30 分鐘：\n" +
			"dircli chmo -w MO.ping=15 MO.ping=30\n" +
			"\n" +
			"3. 下列指令會將目標設為\n" +
			"/tmp/modef 所指定的所有受管理物件，並將連線測試間隔變為 120 分鐘：\n" +
			"dircli chmo -f /tmp/modef MO.ping=120\n"},

		{"exec.err.MORequestNotSupported",
			"執行錯誤：下列受管理物件不支援存取要求：{0}。\n"},

		{"exec.err.MOReadOnly",
			"執行錯誤：下列受管理物件屬性是唯讀的：{0}。\n"},

		{"exec.err.discTypeNotSupported",
			"執行錯誤：不支援指定的受管理物件類型：{0}。\n"},

		{"exec.err.TargetedMONotValidWithF",
			"執行錯誤：下列受管理物件類型包含不支援且不處理的受管理物件：{0}。\n" +
			"不會處理下列受管理物件：{1}。\n"},

		{"usage.display.pingmo",
			"\n" +
			"用法：dircli pingmo [-h | --help] [-L language]\n" +
			"\n" +
			"dircli pingmo [-L language] [-v] [-t type] [-r [-d value]]\n" +
			"{-a | -w string | -N list | -f file | [-n] list}\n" +
			"\n" +
			"-a | --all\n" +
			"將目標設為所有受管理物件\n" +
			"-d | --delay value\n" +
			"設定在傳回\n" +
			"MO.state 屬性值之前等待的時間長度 {0}\n" +
			"-f | --file file\n" +
			"將目標設為檔案或標準\n" +
			"輸入管線中指定的受管理物件\n" +
			"-h | -?\n" +
			"列出簡短說明\n" +
			"--help\n" +
			"列出完整說明 (相等於線上指令說明)\n" +
			"-L | --lang language\n" +
			"指定執行指令的語言環境\n" +
			"-N | --groups list\n" +
			"將目標設為群組清單 (以逗點區隔) 中指定的群組\n" +
			"-n | --names list\n" +
			"將目標設為受管理物件名稱或 ID 清單\n" +
			"(以逗點區隔) 中所指定的受管理物件\n" +
			"-r | --return\n" +
			"傳回目標受管理物件的 MO.state 屬性\n" +
			"值\n" +
			"-t | --type type\n" +
			"過濾已設定目標的受管理物件，只選取特定類型\n" +
			"的受管理物件\n" +
			"-v | --verbose\n" +
			"將詳細訊息寫入標準輸出\n" +
			"-w | --where selectstring\n" +
			"根據 select 陳述式中指定的受管理物\n" +
			"件屬性，將目標受管理物件\n"},

		{"manpage.accessmo.trailer",
			"\n" +
			"\n" +
			"結束狀態：\n" +
			"0  = 成功存取受管理物件。\n" +
			"1  = 發生用法錯誤。\n" +
			"10 = 找不到檔案。\n" +
			"20 = 找不到受管理物件。\n" +
			"21 = 找不到群組。\n" +
			"25 = 發生數字格式錯誤。\n" +
			"26 = 指定的物件類型無效。\n" +
			"51 = 未鎖定受管理物件。\n" +
			"60 = 不支援要求的存取。\n" +
			"61 = 無法使用受管理物件。\n" +
			"62 = 無法存取受管理物件。\n" +
			"63 = 要求的存取未獲授權。\n" +
			"64 = 要求的存取作業失敗。\n" +
			"65 = 未存取加密的受管理物件。\n" +
			"66 = 未完成存取要求。\n" +
			"\n" +
			"範例：\n" +
			"1. 下列指令會指示 {0}，\n" +
			"提示使用者出示使用者 ID 及密碼，讓 {0} 可以\n" +
			"存取名為 \"websvr\" 的受管理物件：\n" +
			"dircli accessmo websvr\n" +
			"\n" +
			"2. 下列指令會對名為 \"websvr\" 的受管理物件解除鎖定：\n" +
			"dircli accessmo -u userA -p passwordA websvr\n" +
			"\n" +
			"        附註：這個存取受管理物件的方法會有\n" +
			"安全上的風險，因為認證可能記錄在\n" +
			"Shell 或其他作業系統區域。\n"},

		{"msg.verbose.DiscoveryStarted",
			"已順利啟動探索作業。\n"},

		{"manpage.option.pipe",
			"\n" +
			"-p | --pipe\n" +
			"僅列出受管理物件 ID。這能將輸出\n" +
			"以管線送至其他 dircli 指令。\n"},

		{"manpage.option.long",
			"\n" +
			"-l | --long\n" +
			"使用長格式列示全部受管理物件屬性。\n"}

	};
}
