/*
 * Supplies Simplified Chinese text for the lsinv inventory listing command. This includes the
 * manual page sections (header, description, synopsis, operands and the trailer with exit codes
 * and examples), per-option help, the short usage screen, execution error messages and the column
 * labels used in long format. The class is a ListResourceBundle, so all text is reached by string
 * key through the standard ResourceBundle lookup, which obtains the whole key-value table from
 * getContents. The error texts keep a {0} slot where the name of the missing table or column, or
 * the invalid entry, is meant to go.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The base name is followed by the suffix _zh_CN, so ResourceBundle.getBundle selects this class
 * for the zh_CN locale when asked for com.syrerio.twg.inventory.CLIInventoryBundleNLS. Any key
 * absent here is then looked up in the parent bundle chain. The class is public and has only the
 * implicit no-argument constructor, both of which getBundle needs to create it by reflection. Keys
 * are matched exactly and case-sensitively, so a key renamed here but not in the caller is simply
 * not found in this bundle.
 */
public class CLIInventoryBundleNLS_zh_CN extends ListResourceBundle {
   
	/**
	 * ListResourceBundle calls this on the first lookup and copies the rows into its own map, so
	 * each row must be a two-element {key, value} pair. A null key or value makes that load throw
	 * NullPointerException. If a key is repeated, the later row replaces the earlier one. This
	 * method returns the shared static array itself rather than a copy.
	 */
	public Object[][] getContents() { return contents; }
    
   // This is a ResourceBundle as a List -
   // Each element in the list is a name-value pair - itself a list!
   static final private Object[][] contents = {
      {"manpage.lsinv.header.main", "\nlsinv 命令\n\n用途：\nlsinv － 列出清单值\n"},
      {"manpage.lsinv.header.description",
			"\n描述：\n" +
                        "lsinv 命令列出有关受管对象或组的清单信息。\n" +
                        "\n\n" +
                        "如果未给定选项，那么该命令将会列出所有清单表和列。\n"},
      {"manpage.lsinv.header.synopsis",
			"\n主要用法：\n" +
                        "dircli lsinv [-e EntryList]\n" +
                        "\n" +
                        "dircli lsinv [-l] [-e EntryList]\n" +
                        "\n" +
                        "dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
                        "-N group_list | -f file | -t type | [-n] object_list]\n"},
      {"manpage.lsinv.header.operands",
			"\n操作数：\n" +
                        "可选择采用对象列表操作数。\n" +
                        "对象列表前面可使用 -n 选项。\n" +
                        "\n" +
                        "选项：\n" },
      {"manpage.lsinv.trailer",
			"\n退出状态：\n" +
                        "0  = 已成功列出清单。\n" +
                        "1  = 发生用法错误。\n" +
                        "20 = 找不到受管对象。\n" +
                        "21 = 找不到组。\n" +
                        "60 = 找不到表。\n" +
                        "61 = 找不到列。\n" +
                        "62 = 数据库不活动。\n" +
                        "\n" +
                        "示例：\n" +
                        "1. 要列出所有可用的数据库、表和列，请输入：\n" +
                        "dircli lsinv\n" +
                        "\n" +
                        "2. 要以长格式列出特定条目，请输入：\n" +
                        "dircli lsinv -l -e \"INV.UMS_CACHE\"\n" +
                        "\n" +
                        "3. 要列出某对象的所有清单信息，请输入：\n" +
                        "dircli lsinv -n node1\n" +
                        "\n" +
                        "4. 要列出某使用目标对象的特定表条目，请输入：\n" +
                        "dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n" +
                        "\n" +
                        "5. 要列出某使用目标对象的特定列，请输入：\n" +
                        "dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"
                        },
      {"manpage.option.long",
			"\n-l | --long\n" +
			"以长格式显示清单信息。如果不带目标对象进行\n" +
			"调用，那么它将仅显示诸如列数据类型、标识和支持\n" +
			"的运算符之类的信息。\n"},
      {"manpage.option.Values",
			"\n-V | --values\n" +
			"显示给定表条目中的所有不同列值。\n"},
      {"manpage.option.delimiter",
			"\n-d | --delimiter symbol\n" +
			"指定分隔数据集的字符或字符集：\n" +
                        "\n" +
                        "o 不带选项使用时，IBM Director 缺省情况下使用\n" +
                        "换行符来分隔单个数据集。当您发出 -d 选项时，\n" +
			"换行符被作为分隔符的字符或字符集替换。\n" +
                        "\n" +
			"o 如果与 -l 一起使用，那么会忽略 -d 选项。\n"},
      {"manpage.option.entry",
			"\n-e | --entry entry_list\n" +
			"显示指定的条目列表。entry_list 操作数遵循\n"  +
                        "INV.table 或 INV.table.column 格式。如果与\n" +
                        "目标对象一起提供，那么它列出特定表和列值\n" +
                        "信息。\n"},
      {"usage.display.lsinv",
			"\n用法： dircli lsinv [-h | -? | --help] [-L language]\n" +
                        "\n" +
                        "dircli lsinv [-e EntryList]\n" +
                        "dircli lsinv [-l] [-e EntryList]\n" +
                        "dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
                        "-N group_list | -f file| -t type | [-n] object_list]\n" +
                        "\n" +
                        "-d | --delimiter symbol\n" +
                        "指定用于分隔清单条目的定界符\n" +
                        "-e | --entry entry_list\n" +
                        "显示指定的条目列表\n" +
                        "-f | --file file\n" +
                        "以文件或标准输入管道中指定的对象为目标\n" +
                        "-h | -?\n" +
                        "列出简短帮助\n" +
                        "--help\n" +
                        "列出完整帮助（等同于联机帮助页）\n" +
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
        {"exec.err.dbInactive",
                        "执行错误：数据库不活动。\n"},
        {"exec.err.tableNotFound",
                        "执行错误：找不到以下表：{0}\n"},
        {"exec.err.colNotFound",
                        "执行错误：找不到以下列：{0}\n"},
        {"exec.err.invalidEntry",
                        "执行错误：以下清单条目无效：{0}\n"},
        {"longformat.option.dbname",
                        "数据库名称"},
        {"longformat.option.coltype",
                        "列类型"},
        {"longformat.option.disname",
                        "显示名称"},
        {"longformat.option.supval",
                        "受支持的运算符"},
        {"longformat.option.colval",
                        "列值"}
    };
}
