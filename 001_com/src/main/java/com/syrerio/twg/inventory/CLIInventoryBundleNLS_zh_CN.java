/*
 * Supplies traditional-Chinese text for the lsinv inventory listing command as a key-to-string
 * table. It holds usage and full help-page sections, column headings for long-format output, and
 * execution error messages. ResourceBundle.getBundle chooses this class when the requested locale
 * is zh_CN, and any key missing here falls back to the parent bundle of the same base name. The
 * only state is the static contents array, which is read through getContents.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Lookup is by exact key, so the order of rows in contents has no effect. Keys are case-sensitive:
 * manpage.option.Values, with its capital V, must be requested exactly as spelled.
 */
public class CLIInventoryBundleNLS_zh_CN extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this the first time a key is looked up and copies the rows into its
	 * own lookup table. Changes to the rows after that point are never seen by lookups.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy of it.
		return contents;
	}

	/**
	 * Each row pairs a String key with its String value, and neither may be null. The exec.err
	 * messages contain a {0} slot that the caller fills with the unknown table, column or entry
	 * name. Embedded \n sequences produce the line breaks of the printed help text, and the exit
	 * codes listed in the trailer are only text here.
	 */
	private static final Object[][] contents = {
			
			{"longformat.option.disname","显示名称"},
			{"exec.err.dbInactive","执行错误：数据库不活动。\n"},
			{"manpage.lsinv.header.description","\n" +
					"描述：\n"+
					"lsinv 命令列出有关受管对象或组的库存信息。\n" +
					"\n\n"+
					"如果未给定选项，那么该命令将会列出所有库存表和列。\n"},
			{"exec.err.colNotFound","执行错误：找不到以下列：{0}\n"},
			{"manpage.lsinv.trailer","\n" +
					"退出状态：\n" +
					"0  = 已成功列出库存。\n" +
					"1  = 发生用法错误。\n" +
					"20 = 找不到受管对象。\n" +
					"21 = 找不到组。\n" +
					"60 = 找不到表。\n" +
					"61 = 找不到列。\n" +
					"62 = 数据库不活动。\n" +
					"\n"+
					"示例：\n"+
					"1. 要列出所有可用的数据库、表和列，请输入：\n"+
					"dircli lsinv\n" +
					"\n" +
					"2. 要以长格式列出特定条目，请输入：\n"+
					"dircli lsinv -l -e \"INV.UMS_CACHE\"\n" +
					"\n" +
					"3. 要列出某对象的所有库存信息，请输入：\n"+
					"dircli lsinv -n node1\n" +
					"\n" +
					"4. 要列出某使用目标对象的特定表条目，请输入：\n"+
					"dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n" +
					"\n" +
					"5. 要列出某使用目标对象的特定列，请输入：\n"+
					"dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n" },	
					
			{"manpage.lsinv.header.main","\n" +
					"lsinv 命令\n" +
					"\n" +
					"用途：\n" +
					"lsinv － 列出库存值\n"},
			{"longformat.option.supval","受支持的运算符"},			
			{"manpage.lsinv.header.synopsis","\n" +
					"主要用法：\n" +
					"dircli lsinv [-e EntryList]\n" +
					"\n"+
					"dircli lsinv [-l] [-e EntryList]\n" +
					"\n"+
					"dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n-N group_list | -f file | -t type | [-n] object_list]\n"},
			{"exec.err.tableNotFound","执行错误：找不到以下表：{0}\n"},			
			{"manpage.lsinv.header.operands","\n" +
					"操作数：\n" +
					"可选择采用对象列表操作数。\n" +
					"对象列表前面可使用 -n 选项。\n" +
					"\n" +
					"选项：\n"},
				
					
			{"usage.display.lsinv","\n" +
					"用法： dircli lsinv [-h | -? | --help] [-L language]\n" +
					"\n"+
					"dircli lsinv [-e EntryList]\n"+
					"dircli lsinv [-l] [-e EntryList]\n"+
					"dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
					"-N group_list | -f file| -t type | [-n] object_list]\n"+					
					"\n"+
					"-d | --delimiter symbol\n" +
					"指定用于分隔库存条目的定界符\n" +
					"-e | --entry entry_list\n" +
					"显示指定的条目列表\n" +
					"-f | --file file\n" +
					"以文件或标准输入管道中指定的对象为目标\n" +
					"-h | -?\n" +
					"列出简短帮助\n" +
					"--help\n" +
					"列出完整帮助（相当于联机帮助页）\n" +
					"-L | --lang language\n" +
					"指定运行该命令的语言环境\n" +
					"-l | --long\n" +
					"指定以长格式显示输出\n" +
					"-N | --groups list\n" +
					"以在组名或标识的列表中指定的组为目标\n" +
					"-n | --names list\n" +
					"以在受管对象名称或标识的列表中指定的\n" +
					"受管对象为目标\n" +
					"-t | --type list\n" +
					"过滤目标受管对象以仅选择特定类型的\n" +
					"受管对象\n" +
					"-V | --values\n" +
					"显示某个条目的不同值\n" +
					"-v | --verbose\n" +
					"将详细消息写至标准输出\n"},
					
			{"manpage.option.Values","\n" +
					"-V | --values\n" +
					"显示给定表条目中的所有不同列值。\n"},
					
			{"manpage.option.entry","\n" +
					"-e | --entry entry_list\n" +
					"显示指定的条目列表。entry_list 操作数遵循\n" +
					"INV.table 或 INV.table.column 格式。如果与\n" +
					"目标对象一起提供，那么它列出特定表和列值\n" +
					"信息。\n" },
			
			{"manpage.option.delimiter","\n" +
					"-d | --delimiter symbol\n" +
					"指定分隔数据集的字符或字符集：\n" +
					"\n"+
					"o 不带选项使用时，IBM Director 缺省情况下使用\n" +
					"换行符来分隔单个数据集。当您发出 -d 选项时，\n" +
					"换行符被作为分隔符的字符或字符集替换。\n" +
					"\n"+
					"o 如果与 -l 一起使用，那么会忽略 -d 选项。\n"},
									
			{"longformat.option.coltype","列类型"},
			
			{"exec.err.invalidEntry","执行错误：以下库存条目无效：{0}\n"},
			
			{"longformat.option.colval","列值"},
			
			{"longformat.option.dbname","数据库名称"},
		
			
			{"manpage.option.long","\n" +
					"-l | --long\n" +
					"以长格式显示库存信息。如果不带目标对象进行\n" +
					"调用，那么它将仅显示诸如列数据类型、标识和支持\n" +
					"的运算符之类的信息。\n" }
		

	};
}
