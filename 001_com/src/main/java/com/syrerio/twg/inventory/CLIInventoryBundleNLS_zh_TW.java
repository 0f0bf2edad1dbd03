/*
 * Supplies traditional-Chinese text for the lsinv inventory listing command as a key-to-string
 * table. It covers usage text, help-page sections, long-format column headings and execution error
 * messages. ResourceBundle.getBundle selects this class for the zh_TW locale and falls back to the
 * parent bundle of the same base name for any key not defined here. It uses the same nineteen
 * keys, in the same order, as the simplified-Chinese bundle, so the two translations can be
 * compared row by row.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Callers ask for strings by key, so adding, removing or reordering rows changes nothing for other
 * keys. A key spelled differently from the caller's request, including a difference in case, is
 * simply not found here and is looked up in the parent bundle instead.
 */
public class CLIInventoryBundleNLS_zh_TW extends ListResourceBundle {

	/**
	 * ListResourceBundle reads these rows once, on the first lookup, and builds its own map from
	 * them. Later lookups go to that map rather than back to this method.
	 */
	public Object[][] getContents() {
		// Hands back the single static array rather than a fresh copy.
		return contents;
	}

	/**
	 * Rows are key-value pairs of non-null Strings. In the exec.err entries, {0} is filled by the
	 * caller with the missing table, column or invalid entry name. In the help texts, \n sequences
	 * mark where printed lines break.
	 */
	private static final Object[][] contents = {
			
			{"longformat.option.disname","顯示名稱"},
			{"exec.err.dbInactive","執行錯誤：資料庫非作用中。\n"},
			{"manpage.lsinv.header.description","\n" +
					"說明：\n"+
					"lsinv 指令可列示受管理物件或群組上的\n" +
					"配備盤點資訊。\n" +
					"\n"+
					"如果未給定選項，指令將列示全部配備盤點表格\n" +
					"及直欄。\n"},
			{"exec.err.colNotFound","執行錯誤：找不到下列直欄：{0}\n"},
			{"manpage.lsinv.trailer","\n" +
					"結束狀態：\n" +
					"0  = 成功列示配備盤點。\n" +
					"1  = 發生用法錯誤。\n" +
					"20 = 找不到受管理物件。\n" +
					"21 = 找不到群組。\n" +
					"60 = 找不到表格。\n" +
					"61 = 找不到直欄。\n" +
					"62 = 非作用中資料庫。\n" +
					"\n"+
					"範例：\n"+
					"1. 若要列示全部可用的資料庫、表格及直欄，" +
					"請輸入：\n" +
					"dircli lsinv\n" +
					"\n" +
					"2. 若要以長格式列出特定的項目，請輸入：\n"+
					"dircli lsinv -l -e \"INV.UMS_CACHE\"\n" +
					"\n" +
					"3. 若要列示一個物件的所有配備盤點資訊，請輸入：\n"+
					"dircli lsinv -n node1\n" +
					"\n" +
					"4. 若要使用目標物件列出特定的表格項目，請輸入：\n"+
					"dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n" +
					"\n" +
					"5. 若要使用目標物件列出特定的直欄，請輸入：\n"+
					"dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n" },	
					
			{"manpage.lsinv.header.main","\n" +
					"lsinv 指令：\n" +
					"\n" +
					"用途：\n" +
					"lsinv - 列示配備盤點值\n"},
			{"longformat.option.supval","支援的運算子"},			
			{"manpage.lsinv.header.synopsis","\n" +
					"用法概要：\n" +
					"dircli lsinv [-e EntryList]\n" +
					"\n"+
					"dircli lsinv [-l] [-e EntryList]\n" +
					"\n"+
					"dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n-N group_list | -f file | -t type | [-n] object_list]\n"},
			{"exec.err.tableNotFound","執行錯誤：找不到下列表格：{0}\n"},			
			{"manpage.lsinv.header.operands","\n" +
					"運算元：\n" +
					"選擇性地取得物件清單運算元。\n" +
					"-n 選項可以放在物件清單前面。\n" +
					"\n" +
					"選項：\n"},
				
					
			{"usage.display.lsinv","\n" +
					"用法：dircli lsinv [-h | -? | --help] [-L language]\n" +
					"\n"+
					"dircli lsinv [-e EntryList]\n"+
					"dircli lsinv [-l] [-e EntryList]\n"+
					"dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
					"-N group_list | -f file| -t type | [-n] object_list]\n"+					
					"\n"+
					"-d | --delimiter symbol\n" +
					"指定用來分隔配備盤點項目的分隔符號\n" +
					"-e | --entry entry_list\n" +
					"顯示指定的項目清單\n" +
					"-f | --file file\n" +
					"以檔案或標準輸入管線中指定的物件為目標\n" +
					"-h | -?\n" +
					"列出簡短說明\n" +
					"--help\n" +
					"列出完整說明 (相當於線上協助頁)\n" +
					"-L | --lang language\n" +
					"指定執行指令的語言環境\n" +
					"-l | --long\n" +
					"指定以長格式顯示輸出\n" +
					"-N | --groups list\n" +
					"以群組名稱或 ID 清單中所指定的群組為目標\n" +
					"-n | --names list\n" +
					"以受管理物件名稱或 ID 清單中所指定\n" +
					"的受管理物件為目標\n" +
					"-t | --type list\n" +
					"過濾目標受管理物件，僅選取特定類型的\n" +
					"受管理物件\n" +
					"-V | --values\n" +
					"顯示項目的特殊值\n" +
					"-v | --verbose\n" +
					"將詳細訊息寫入標準輸出\n"},
					
			{"manpage.option.Values","\n" +
					"-V | --values\n" +
					"顯示給定的表格項目中所有的特殊直欄值。\n"},
					
			{"manpage.option.entry","\n" +
					"-e | --entry entry_list\n" +
					"顯示指定的項目清單。entry_list 運算元會遵循\n" +
					"INV.table 或 INV.table.column 格式。如果與目標物件\n" +
					"一起提供，它會列出特定的表格及直欄值\n" +
					"資訊。\n" },
			
			{"manpage.option.delimiter","\n" +
					"-d | --delimiter symbol\n" +
					"指定可分隔資料集的字元或\n" +
					"字元集：\n" +
					"\n"+
					"o 不與任何選項搭配使用時，IBM Director 依預設會使用換行，\n" +
					"以分隔個別資料集。發出 -d 選項時，\n" +
					"會以字元或字元集取代換行，\n" +
					"作為分隔符號。\n" +
					"\n"+
					"o 如果與 -l 搭配使用，將忽略 -d 選項。\n"},
									
			{"longformat.option.coltype","直欄類型"},
			
			{"exec.err.invalidEntry","執行錯誤：下列配備盤點項目無效：{0}\n"},
			
			{"longformat.option.colval","直欄值"},
			
			{"longformat.option.dbname","資料庫名稱"},
		
			
			{"manpage.option.long","\n" +
					"-l| --long\n" +
					"以長格式顯示配備盤點資訊。如果以不含\n" +
					"目標物件的方式呼叫，則它只會顯示如直欄資料類型、\n" +
					"ID 及支援的運算子等資訊。\n" }
		

	};
}
