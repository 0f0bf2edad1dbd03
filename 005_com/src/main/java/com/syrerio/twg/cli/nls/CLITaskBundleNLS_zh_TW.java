/*
 * Supplies the Traditional Chinese (zh_TW) text for the lstask and runtask commands of dircli as a
 * ListResourceBundle. Each row pairs a string key with its localized text. The keys cover usage
 * errors, short usage screens, manual page fragments, execution errors and the runtask success
 * message. ResourceBundle.getBundle picks this class for a zh_TW locale from the _zh_TW suffix on
 * the class name, and uses the public no-argument constructor Java supplies because none is
 * declared. Any key missing here is looked up in the parent bundle in the locale fallback chain.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key lookup, the key set and parent fallback all come from
 * ListResourceBundle. It builds a map from the table the first time a key is requested. Every row
 * must hold a non-null String key and a non-null value, or that first lookup fails with an
 * exception. If a key appeared twice, the later row would replace the earlier one in that map; the
 * table shown has no repeated key.
 */
public class CLITaskBundleNLS_zh_TW extends ListResourceBundle {
    /**
     * The base class declares getContents as protected and this override widens it to public. Code
     * outside the package can therefore read the raw rows directly instead of going through
     * getString or getObject.
     */
    @Override
    public Object[][] getContents() {
        // Returns the single static table itself, so each call and each instance hands back the
        // same array object. ListResourceBundle reads it when it first builds its lookup map.
        // Editing rows after that point would not reach the map already built for that bundle
        // instance.
        return contents;
    }

    /**
     * Rows are {key, text} pairs grouped by key prefix. usage.err.* and exec.err.* hold one error
     * line each, and usage.display.* holds the short option summary for each command. manpage.*
     * holds the pieces of a full manual page: a header, one block per option and a trailer with
     * exit codes and examples. Each manual page piece starts with a newline, so blocks printed one
     * after another stay on separate lines. The {0} and {1} markers follow java.text.MessageFormat
     * syntax. In manpage.lstask.trailer, '{'Sys1, 0x1A'}' is MessageFormat quoting: formatting
     * that text prints the literal {Sys1, 0x1A}, and printing it unformatted shows the quotes. The
     * \' and ' spellings in that trailer are the same character in a Java string.
     */
    private static final Object[][] contents = {
		{ "usage.err.OnlyOneOperand", "用法錯誤：指令作業只有單一運算元。\n如需相關資訊，請使用 --help 選項。\n" },
		{ "usage.display.lstask",
				"\n用法：dircli lstask [-h | --help] [-L language]\n\n"
						+ "dircli lstask [-L language] [-v] [-p | [-i][-o]]\n"
						+ "-s subtask\n"
						+ "[-e ID [-w string |-N list |-f file | [-n] list] [-t type]\n\n"
						+ "dircli lstask [-L language] [-v] [-p | [-o] [-i]] [-l]\n"
						+ "[-f file | [-T] list]]\n\n"
						+ "dircli lstask [-L language] [-v] [-E] [-o] [-i]\n\n"
						+ "-E | --executable\n列示可排程的非互動式作業\n"
						+ "-e | --exec ID\n指定執行 ID\n"
						+ "-f | --file file\n將目標設為檔案或標準輸入\n管線中指定的受管理物件\n"
						+ "-h | -?\n列出簡短說明\n--help\n列出完整說明 (相等於線上指令說明)\n"
						+ "-i | --id\n列出作業名稱之後的作業字串 ID\n"
						+ "-L | --lang language\n指定執行指令的語言環境\n"
						+ "-l | --long\n以長格式顯示作業資訊\n"
						+ "-N | --groups list\n將目標設為群組名稱或 ID 清單 (以逗\n點分隔) 中所指定的群組\n"
						+ "-n | --names list\n將目標設為受管理物件名稱或 ID 清單\n(以逗點區隔) 中所指定的受管理物件\n"
						+ "-o | --oid\n指定除了顯示其他資訊外，也顯示\n物件 ID\n"
						+ "-p | --pipe\n指定僅顯示物件 ID\n"
						+ "-s | --subtask subtask\n藉由指定子作業 ID、作業 ID 字串、子作業\nID 字串或子作業名稱，將目標設為作業上\n"
						+ "-T | --tasks list\n將目標設為以逗點區隔的作業清單\n"
						+ "-t | --type type\n過濾已設定目標的受管理物件，只選取特定類型\n的受管理物件\n"
						+ "-v | --verbose\n將詳細訊息寫入標準輸出\n"
						+ "-w | --where string\n根據 select 陳述式中指定的受管理物\n件屬性，將目標設為受管理物件\n" },

		{ "usage.err.NoSubtask",
				"用法錯誤：未指定子作業。\n如需相關資訊，請使用 --help 選項。\n" },
		{ "manpage.option.option", "\n選項：" },
		{ "usage.err.InteractSubtaskNoActivations",
				"用法錯誤：互動式子作業沒有執行 ID。\n如需相關資訊，請使用 --help 選項。\n" },
		{ "manpage.option.subtask.2",
				"\no  唯一工作物件 ID。這必須以十六進位格式\n指定，而且只適用於非互動式子作業。\n"
						+ "(互動式子作業有 0x0 的作業 ID。)\no  唯一作業 ID 字串。這採取下列格式：\n"
						+ "task_id_string/subtask_id_string。\n"
						+ "作業 ID 字串必須以百分比符號 (%) 開始，\n"
						+ "例如 %bluelight.ON/ BlueLight_ON。task_id_string\n"
						+ "及 subtask_id_string 可能相同；若是如此，\n"
						+ "必須指定這兩者。\no  子作業 ID 字串。子作業 ID 字串可能不是唯一的。\n"
						+ "子作業 ID 字串必須以百分比符號 (%)\n開始。\no  子作業名稱。子作業名稱是語言環境特有的，因此\n"
						+ "有些子作業可能沒有子作業名稱。\n\n"
						+ "如果無法使用指定的子作業值來專門識別子作業，\n"
						+ "則會顯示執行錯誤。請使用 verbose 選項，\n"
						+ "列示唯一的子作業 ID。\n" },

		{ "manpage.option.subtask.1", "\n-s | --subtask sub_task\n指定特定子作業。sub_task 是下列其中\n一項：" },
		{ "manpage.option.names.1", "\n-n | --names list\n將目標設為要顯示執行狀態的特定子作業所屬的\n受管理物件。\n" },
		{ "manpage.option.groups.run.1",
				"\n-N | --groups list\n將目標設為執行子作業的群組。\n" },
		{ "manpage.option.id", "\n-i | --id\n列示唯一作業或子作業 ID 字串。\n" },

		{ "manpage.runtask.header",
				"\nruntask 指令\n\n用途：\nruntask - runs a non-interactive subtask\n\n"
						+ "用法概要：\ndircli runtask [-h | --help] [-L language]\n\n"
						+ "dircli runtask [-L language] [-v] [-t type] [-W seconds]\n"
						+ "{-a | -w string | -n list | -N list | -f file}\n"
						+ "<subtask>\n\n說明：\n在已設定目標的受管理物件上執行非互動式作業。\n\n"
						+ "運算元：\n<subtask>\n\n可使用下列其中一種格式指定子作業：\n"
						+ "o  唯一工作物件 ID。這必須以十六進位格式\n指定，而且只適用於非互動式子作業。\n"
						+ "(互動式子作業有 0x0 的作業 ID。)\no  唯一作業 ID 字串。這採取下列格式：\n"
						+ "task_id_string/subtask_id_string。\n作業 ID 字串必須以百分比符號 (%) 開始，\n"
						+ "例如 %bluelight.ON/ BlueLight_ON。task_id_string\n及 subtask_id_string 可能相同；若是如此，\n"
						+ "必須指定這兩者。\no  子作業 ID 字串。子作業 ID 字串可能不是唯一的。\n"
						+ "子作業 ID 字串必須以百分比符號 (%)\n開始。\no  子作業名稱。子作業名稱是語言環境特有的，因此\n"
						+ "有些子作業可能沒有子作業名稱。\n\n如果無法使用指定的子作業值來專門識別子作業，\n"
						+ "則會顯示執行錯誤。請使用 verbose 選項，\n列示唯一的子作業 ID。\n" },

		{ "manpage.option.oid",
				"\n-o | --oid\n列示作業及受管理物件的物件 ID，\n及子作業的工作 ID。工作 ID 若是 0x0，指出互動式\n子作業。\n" },
		{ "exec.err.NoActivationsFound", "執行錯誤：找不到下列子作業的執行記錄：{0}\n" },
		{ "manpage.runtask.trailer",
				"\n結束狀態：\n0  = 成功啟動作業。\n"
						+ "1  = 發生用法錯誤。\n10 = 找不到檔案。\n"
						+ "20 = 找不到受管理物件。\n21 = 找不到群組。\n"
						+ "25 = 發生數字格式錯誤。\n26 = 指定的物件類型無效。\n"
						+ "50 = 找不到子作業。\n51 = 子作業不是唯一的。\n52 = 子作業是互動式。\n"
						+ "53 = 子作業失敗。有一個以上的物件遭到鎖定。\n"
						+ "54 = 作業無法啟動。\n\n範例：\n"
						+ "1. 下列指令在名稱為 \"websvr\" 的受管理物件上執行具有 ID 字串\n"
						+ "\"%bluelight_ON\" 的子作業：\ndircli runtask -n websvr %bluelight_ON\n" },
		{ "msg.RuntaskSuccess", "執行 ID = {0}\n" },
		{ "manpage.option.execid",
				"\n-e | --exec ID\n列示指定的子作業及\n受管理物件的執行狀態。\n" },
		{ "exec.err.ActivationNotFound",
				"執行錯誤：找不到下列子作業的執行 {0}：{1}\n" },
		{ "manpage.option.all", "\n-a | --all\n在所有受管理物件上執行子作業。\n" },
		{ "exec.err.NoValidTargets", "執行錯誤：未指定有效的目標。\n" },
		{ "exec.err.RunTaskUnsup", "執行錯誤：不支援下列受管理物件：{0}\n" },
		{ "manpage.option.groups.ls.1",
				"\n-N | --groups list\n將目標設為要顯示執行狀態的特定子作業所屬的\n群組。\n" },
		{ "manpage.option.tasklist",
				"\n-T | --tasks list\n將目標設為要顯示\n子作業狀態資訊的作業。list 是以逗點區隔的清單，其中列出物件名稱、唯一作業物件 ID\n或唯一作業字串 ID。記事本事項\n如下：\no  物件 ID (OID) 值必須以十六進位格式\n指定。\no  如果名稱包含空格，請以引號含括\n名稱。如果名稱包含\n逗點，請在逗點前面加上反斜線 (\\)。\no  字串 ID 的前面必須是百分比符號 (%)。\n" },

		{ "usage.err.SubtaskNotTargeted",
				"用法錯誤：無法針對指定的物件設定子作業目標。\n" },

		{
				"exec.err.RunTaskFailed",
				"執行錯誤：無法執行子作業。\n"
		},
		{
				"manpage.option.executable",
				"\n-E | --executable\n列示可排程的非互動式子作業。此\n輸出可以是 runtask 指令的輸入。\n"
		},
		{
				"manpage.option.wait",
				"\n-W | --wait seconds\n設定 {0} 在列出執行結果前\n所等待的秒數。例如，若設為 15 秒，\n則 {0} 會先等待 15 秒再列出\n結果。如果作業尚未完成，則不管如何都會\n顯示結果。若設為 0 秒，{0} 在列出結果前\n會無限期等待。\n"
		},
		{
				"exec.err.SubtaskInteractive",
				"執行錯誤：無法從指令列執行下列子作業：{0}\n"
		},
		{
				"usage.display.runtask",
				"\n用法：dircli runtask [-h | --help] [-L language]\n\n"
						+ "dircli runtask [-L language] [-v] [-t type] [-W seconds]\n"
						+ "{-a | -w string | -N list | -f file | -n list}\n"
						+ "<subtask>\n\n"
						+ "-a | --all\n"
						+ "在所有受管理物件上執行子作業\n"
						+ "-f | --file file\n"
						+ "將目標設為檔案或標準\n"
						+ "輸入管線中指定的受管理物件\n"
						+ "-h | -?\n"
						+ "列出簡短說明\n"
						+ "--help\n"
						+ "列出完整說明 (相等於線上指令說明)\n"
						+ "-L | --lang language\n"
						+ "指定執行指令的語言環境\n"
						+ "-N | --groups list\n"
						+ "將目標設為群組名稱或 ID 清單 (以逗\n"
						+ "點分隔) 中所指定的群組\n"
						+ "-n | --names list\n"
						+ "將目標設為受管理物件名稱或 ID 清單\n"
						+ "(以逗點區隔) 中所指定的受管理物件\n"
						+ "-t | --type type\n"
						+ "過濾已設定目標的受管理物件，只選取特定類型\n"
						+ "的受管理物件\n"
						+ "-v | --verbose\n"
						+ "將詳細訊息寫入標準輸出\n"
						+ "-W | --wait seconds\n"
						+ "指定在顯示執行結果前等待的\n"
						+ "秒數 {0}\n"
						+ "-w | --where string\n"
						+ "根據 select 陳述式中指定的受管理物\n"
						+ "件屬性，將目標設為受管理物件\n"
						+ "<subtask>\n"
						+ "指定執行的子作業\n"
		},
		{
				"manpage.lstask.trailer",
				"\n結束狀態：\n0  = 成功列出作業。\n1  = 發生用法錯誤。\n"
						+ "10 = 找不到檔案。\n"
						+ "20 = 找不到受管理物件。\n"
						+ "22 = 找不到作業。\n"
						+ "25 = 發生數字格式錯誤。\n"
						+ "50 = 找不到子作業。\n"
						+ "51 =「子作業」不是唯一的。\n"
						+ "53 = 找不到執行 ID。\n\n"
						+ "範例：\n"
						+ "1. 下列指令列出所有 {0} 作業：\n\n"
						+ "dircli lstask\n\n"
						+ "得到下列類似輸出：\n\n"
						+ "BladeCenter Assistant/BladeCenter Configuration Manager\n"
						+ "Inventory\n"
						+ "Power Management/Shutdown\n"
						+ "Power Management/Power On\n... \n\n"
						+ "2. 下列指令列出名稱為\n"
						+ "\"BladeCenter Assistant/BladeCenter Configuration Manager\" 的作業的作業 ID：\n\n"
						+ "dircli lstask -oT \"BladeCenter Assistant/BladeCenter\n"
						+ "Configuration Manager\"\n\n"
						+ "輸出如下\n\n"
						+ "BladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n\n"
						+ "3. 下列指令為含 ID \"0x40\" 的作業列出\n"
						+ "長格式資訊：\n\n"
						+ "dircli lstask -olT 0x40\n\n"
						+ "得到下列類似輸出：\n\n"
						+ "Power management/ShutDown, 0x40:\n"
						+ "ST.1.name = Power Management/ShutDown, 0x4A\n"
						+ "ST.1.targeted = true\n"
						+ "ST.1.interactive = false\n"
						+ "ST.1.exec.1.stat = Active\n"
						+ "ST.1.exec.1.stat.client.0 = \'{\'Sys1, 0x1A\'}\', Pending\n"
						+ "ST.1.exec.1.stat.client.1 = \'{\'Sys2, 0x2B\'}\', Failed\n"
						+ "ST.1.exec.2.stat = Complete\n"
						+ "ST.1.exec.2.stat.client.0 = \'{\'ServerA, 0x5F\'}\', Complete\n"
						+ "ST.1.exec.2.stat.client.1 = \'{\'ServerB, 0x6B\'}\', Failed\n\n"
						+ "請注意這個範例中的作業及子作業名稱是相同的。\n\n"
						+ "4. 下列指令列出\n"
						+ "作業 ID 字串 \"%com.ibm.sysmgt.powerapi.ShutDown\" 相關聯子作業的工作執行狀態：\n\n"
						+ "dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n\n"
						+ "得到下列類似輸出：\n\n"
						+ "Power management/ShutDown, 0x4A:\n"
						+ "ST.targeted = true\n"
						+ "ST.interactive = false\n"
						+ "ST.1.exec.1.stat = Active\n"
						+ "ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n"
						+ "ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n"
						+ "ST.1.exec.2.stat = Complete\n"
						+ "ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n"
						+ "ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n\n"
						+ "5. 下列指令列出與工作 ID \"0x15\" 及執行 \"1\"\n"
						+ "相關聯的工作執行狀態：\n\n"
						+ "dircli lstask -s 0x15 -e 1\n\n"
						+ "輸出如下：\n\n"
						+ "ST.1.exec.1.stat = Active\n"
						+ "ST.1.exec.1.stat.client.0 = Sys1, Pending\n"
						+ "ST.1.exec.1.stat.client.1 = Sys2, Failed\n\n"
						+ "6. 下列指令列出\n"
						+ "作業 ID 字串 \"%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.\n"
						+ "sysmgt.powerapi.PowerOn\" 及執行 \"1\" 相關聯的工作執行狀態：\n\n"
						+ "dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n"
						+ "sysmgt.powerapi.PowerOn -e 1\n\n"
						+ "輸出與下列結果類似：\n\n"
						+ "ST.1.exec.1.stat = Active\n"
						+ "ST.1.exec.1.stat.client.0 = Sys1, Pending\n"
						+ "ST.1.exec.1.stat.client.1 = Sys2, Failed\n\n"
						+ "請注意，作業 ID 字串同於子作業 ID 字串。\n"
						+ "此指令會產生與範例 5 相同的結果。\n\n"
						+ "7. 下列指令為\n"
						+ "ID 字串 \"%com.ibm.sysmgt.powerapi.\n"
						+ "ShutDown\"、執行 ID \"1\" 及名為\n"
						+ "\"Sys1\" 的受管理物件相關聯的子作業，列出其特定的工作執行狀態：\n\n"
						+ "dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n"
						+ "-n Sys1\n\n"
						+ "得到下列類似輸出：\n\n"
						+ "Sys1, Pending\n"
		},
		{
				"manpage.option.long",
				"\n-l | --long\n"
						+ "以長格式列示作業及子作業資訊。\n"
						+ "畫面上會顯示下列資訊：\n"
						+ "o  作業名稱\n"
						+ "o  子作業名稱\n"
						+ "o  子作業對準的旗標\n"
						+ "o  子作業互動式旗標\n"
						+ "o  子作業執行狀態\n\n"
						+ "子作業名稱可能不是唯一的。畫面上不會顯示\n"
						+ "互動式子作業的執行結果。\n"
		},
		{
				"manpage.option.pipe",
				"\n-p | --pipe\n"
						+ "僅列示作業及受管理物件的物件 ID，及\n"
						+ "子作業的工作 ID。\n"
		},
		{
				"manpage.lstask.header",
				"\nlstask 指令\n\n"
						+ "用途：\nlstask - lists the {0} tasks\n\n"
						+ "用法概要：\ndircli lstask [-h | --help] [-L language]\n\n"
						+ "dircli lstask [-L language] [-v] [-p | [-i][-o]]\n"
						+ "-s subtask\n"
						+ "[-e ID [-t type |-w string |-N list |-f file | [-n] list]]\n\n"
						+ "dircli lstask [-L language] [-v] [-p | [-i][-o]] [-l]\n"
						+ "[-f file | [-T] list]]\n\n"
						+ "dircli lstask [-L language] [-v] [-E] [-o] [-i]\n\n"
						+ "說明：\nlstask 指令列示 {0} 中定義的作業。\n\n"
						+ "若無明確設定目標的作業，lstask 指令將列示\n"
						+ "全部 {0} 作業。\n\n"
						+ "如果未指定任何顯示選項，只會顯示\n"
						+ "作業名稱。作業名稱可能不是唯一的。請使用 -o | --oid\n"
						+ "或 -i | --id 選項，列出唯一 ID。\n\n"
						+ "運算元：\nlstask 指令會選擇性地採用作業清單作為運算元。\n"
						+ "-T | --tasks 選項也可以位在作業清單前面。\n\n"
						+ "選項："
		}
	};
}
