/*
 * Supplies Simplified Chinese text for the lstask and runtask commands of a command-line tool:
 * usage errors, short usage screens, manual-page sections, execution errors and a success message,
 * each stored under a dotted string key. As a ListResourceBundle, ResourceBundle lookup selects it
 * for the zh_CN locale by its _zh_CN suffix, builds its key table from getContents, and falls back
 * to a parent bundle for any key not listed here. Its only state is the static contents array,
 * shared by every instance. The key prefixes usage.err, usage.display, manpage, exec.err and msg
 * group the messages by purpose.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection through the implicit public
 * no-argument constructor, so adding only constructors that take parameters would stop the bundle
 * from loading. Keys must match the caller's requested keys exactly, including case. A key that is
 * misspelled here is looked up in the parent bundle, or causes a MissingResourceException if no
 * bundle has it. Every key must be a String and every key and value non-null, because
 * ListResourceBundle rejects null entries with a NullPointerException when it builds its table.
 */
public class CLITaskBundleNLS_zh_CN extends ListResourceBundle {

	/**
	* Return the contents of this class
	**/
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, and ListResourceBundle reads it when it
		// builds its lookup table. Values containing {0} and {1} are MessageFormat-style patterns.
		// For example, formatting exec.err.ActivationNotFound with 2 and PowerOn makes the text
		// end in 找不到执行2：PowerOn. In the lstask trailer, '{' and '}' become literal braces under
		// MessageFormat, so an example line prints {Sys1, 0x1A}, Pending. If that text is printed
		// without MessageFormat, the quotes appear exactly as written. The exit-status numbers
		// listed in the trailers are only text and affect no behaviour here.
		return contents;
	}

	/**
	* Static array to hold keys and values for <code>ListResourceBundle</code>
	**/
	private static final Object[][] contents = {
		// LOCALIZE THIS

		{"usage.err.OnlyOneOperand" , "用法错误：该命令仅使用一个操作数。\n使用 --help 选项以获取更多信息。\n"},
		{"usage.display.lstask" , 
"\n用法：dircli lstask [-h | --help] [-L language]\n\ndircli lstask [-L language] [-v] [-p | [-i][-o]]\n-s subtask\n[-e ID [-w string |-N list |-f file | [-n] list] [-t type]\n\ndircli lstask [-L language] [-v] [-p | [-o] [-i]] [-l]\n[-f file | [-T] list]]\n\ndircli lstask [-L language] [-v] [-E] [-o] [-i]\n\n" +
"-E | --executable\n列出可调度的非交互式任务\n" + 
"-e | --exec ID\n指定执行标识\n" + 
"-f | --file file\n以文件或标准输入管道中指定的受管对象\n为目标\n" + 
"-h | -?\n列出简短帮助\n" + 
"--help\n列出完整帮助（等同于联机帮助页）\n" + 
"-i | --id\n在任务名之后列出任务字符串标识\n" + 
"-L | --lang language\n指定运行该命令的语言环境\n" + 
"-l | --long\n以长格式显示任务信息\n" + 
"-N | --groups list\n以逗号分隔的组名或标识的列表中指定的组\n为目标\n" + 
"-n | --names list\n以逗号分隔的受管对象名称或标识的列表中指定的受管对象\n为目标\n" + 
"-o | --oid\n指定除了其他信息以外还\n显示对象标识\n" + 
"-p | --pipe\n指定仅显示对象标识\n" + 
"-s | --subtask subtask\n通过指定子任务标识、任务标识字符串、子任务标识\n字符串或子任务名称来以任务为目标\n" + 
"-T | --tasks list\n以逗号分隔的任务列表为目标\n" + 
"-t | --type type\n过滤目标受管对象以仅选择特定类型\n的受管对象\n" + 
"-v | --verbose\n将详细消息写至标准输出\n" + 
"-w | --where string\n基于 SELECT 语句中指定的受管对象属性，\n以受管对象为目标\n"
		},
		{"usage.err.NoSubtask" , "用法错误：未指定子任务。\n使用 --help 选项以获取更多信息。\n"},
		{"manpage.option.option" , "\n选项："},
		{"usage.err.InteractSubtaskNoActivations" , "用法错误：交互式子任务没有执行标识。\n使用 --help 选项以获取更多信息。\n"},
		{"manpage.option.subtask.2" , "\no  唯一作业对象标识。必须以十六进制格式指定它，\n并且它只适用于非交互式子任务。\n（交互式子任务的作业标识是 0x0。）\no  唯一任务标识字符串。该字符串使用以下格式：\ntask_id_string/subtask_id_string。\n任务标识字符串必须以百分比符号（%）开始，\n例如，%bluelight.ON/ BlueLight_ON。task_id_string\n和 subtask_id_string 可能是相同的；如果相同，\n则必须同时指定它们。\no  子任务标识字符串。子任务标识字符串可能不唯一。\n子任务标识字符串必须以百分比符号（%）开始。\n\no  子任务名称。子任务名称是特定于语言环境的，并且\n可能不是每个子任务都有子任务名称。\n\n如果指定的子任务值不能用于唯一地标识子任务，\n则会显示执行错误。使用 verbose 选项列出唯一的子任务\n标识。\n"},
		{"manpage.option.subtask.1" , "\n-s | --subtask sub_task\n指定特定子任务。sub_task 是以下\n其中一项："},
		{"manpage.option.names.1" , "\n-n | --names list\n以受管对象为目标，为该受管对象显示特定子任务的\n执行状态。\n"},
		{"manpage.option.groups.run.1" , "\n-N | --groups list\n以运行子任务的组为目标。\n"},
		{"manpage.option.id" , "\n-i | --id\n列出唯一任务或子任务标识字符串。\n"},
		{"manpage.runtask.header" , 
"\nruntask 命令\n\n用途：\nruntask － 运行非交互式子任务\n\n主要用法：\ndircli runtask [-h | --help] [-L language]\n\ndircli runtask [-L language] [-v] [-t type] [-W seconds]\n{-a | -w string | -n list | -N list | -f file}\n<subtask>\n\n描述：\n对目标受管对象运行非交互式任务。\n\n操作数：\n<subtask>\n\n可使用以下其中一个格式指定子任务：\no  唯一作业对象标识。必须以十六进制格式指定它，\n并且它只适用于非交互式子任务。\n（交互式子任务的作业标识是 0x0。）\no  唯一任务标识字符串。该字符串使用以下格式：\ntask_id_string/subtask_id_string。\n任务标识字符串必须以百分比符号（%）开始，\n例如，%bluelight.ON/ BlueLight_ON。task_id_string\n和 subtask_id_string 可能是相同的；如果相同，\n则必须同时指定它们。\no  子任务标识字符串。子任务标识字符串可能不唯一。\n子任务标识字符串必须以百分比符号（%）开始。\n\no  子任务名称。子任务名称是特定于语言环境的，并且\n可能不是每个子任务都有子任务名称。\n\n如果指定的子任务值不能用于唯一地标识子任务，\n则会显示执行错误。使用 verbose 选项列出唯一的子任务\n标识。\n"
		},
		{"manpage.option.oid" , "\n-o | --oid\n列出任务和受管对象的对象标识以及\n子任务的作业标识。作业标识 0x0 表明是交互式\n子任务。\n"},
		{"exec.err.NoActivationsFound" , "执行错误：对于以下子任务，找不到执行记录：{0}\n"},
		{"manpage.runtask.trailer" , 
"\n退出状态：\n0  = 成功启动了任务。\n1  = 发生用法错误。\n10 = 找不到文件。\n20 = 找不到受管对象。\n21 = 找不到组。\n25 = 发生数字格式化错误。\n26 = 指定了无效的对象类型。\n50 = 找不到子任务。\n51 = 子任务不唯一。\n52 = 子任务是交互式的。\n53 = 子任务失败。锁定了一个或多个对象。\n54 = 任务无法启动。\n\n示例：\n1. 以下命令对名为“websvr”的受管对象\n运行标识字符串为“%bluelight_ON”的子任务：\n dircli runtask -n websvr %bluelight_ON\n"
		},
		{"msg.RuntaskSuccess" , "执行标识 = {0}\n"},
		{"manpage.option.execid" , 
"\n-e | --exec ID\n列出指定子任务和受管对象的执行状态。\n\n"
		},
		{"exec.err.ActivationNotFound" , "执行错误：对于以下子任务，找不到执行{0}：{1}\n"},
		{"manpage.option.all" , "\n-a | --all\n对所有受管对象运行子任务。\n"},
		{"exec.err.NoValidTargets" , "执行错误：指定的目标无效。\n"},
		{"exec.err.RunTaskUnsup" , "执行错误：不支持以下受管对象：{0}\n"},
		{"manpage.option.groups.ls.1" , "\n-N | --groups list\n以组为目标，为该组显示特定子任务\n的执行状态。\n"},
		{"manpage.option.tasklist" , 
"\n-T | --tasks list\n以任务为目标，为该任务显示子任务\n状态信息。list 是逗号分隔的任务名、唯一任务对象标识（OID）\n或唯一任务字符串标识的列表。注意以下各项：\n\no  必须以十六进制格式指定对象标识（OID）\n值。\no  如果名称包含空格，那么将该名称引在\n引号中。如果名称包含逗号，请在逗号\n之前加一个反斜杠（\\）。\no  字符串标识之前必须有一个百分比符号（%）。\n"
		},
		{"usage.err.SubtaskNotTargeted" , "用法错误：针对指定对象，该子任务不能作为目标。\n"},
		{"exec.err.RunTaskFailed" , "执行错误：不能运行子任务。\n"},
		{"manpage.option.executable" , 
"\n-E | --executable\n列出可调度的非交互式子任务。该输出\n可为 runtask 命令输入。\n"
		},
		{"manpage.option.wait" , "\n-W | --wait seconds\n设置在列出执行结果之前 {0}\n所等待的秒数。例如，如果秒数设置为 15，那么在列出结果\n之前，{0}\n等待 15 秒。如果尚未完成任务，\n则不管怎样都会显示结果。如果秒数设置为 0，那么在列出结果之前，{0}\n会无限期等待。\n"},
		{"exec.err.SubtaskInteractive" , "执行错误：不能从命令行运行以下子任务：{0}\n"},
		{"usage.display.runtask" , 
"\n用法：dircli runtask [-h | --help] [-L language]\n\ndircli runtask [-L language] [-v] [-t type] [-W seconds]\n{-a | -w string | -N list | -f file | -n list}\n<subtask>\n\n" +
"-a | --all\n对所有受管对象运行子任务\n" + 
"-f | --file file\n以文件或标准输入管道中指定的受管\n对象为目标\n" + 
"-h | -?\n列出简短帮助\n" + 
"--help\n列出完整帮助（等同于联机帮助页）\n" + 
"-L | --lang language\n指定运行该命令的语言环境\n" + 
"-N | --groups list\n以逗号分隔的组名或标识的列表中指定的组\n为目标\n" + 
"-n | --names list\n以逗号分隔的受管对象或标识的列表中指定的受管对象\n为目标\n" + 
"-t | --type type\n过滤目标受管对象以仅选择特定类型的受管对象。\n\n-v | --verbose\n将详细消息写至标准输出\n" + 
"-W | --wait seconds\n指定显示执行结果之前 {0} 所等待\n的秒数\n" + 
"-w | --where string\n基于 SELECT 语句中指定的受管对象属性，\n以受管对象为目标\n" + 
"<subtask>\n指定运行的子任务\n"
		},
		{"manpage.lstask.trailer" , 
"\n退出状态：\n0  = 成功列出任务。\n1  = 发生用法错误。\n10 = 找不到文件。\n20 = 找不到受管对象。\n22 = 找不到任务。\n25 = 发生数字格式化错误。\n50 = 找不到子任务。\n51 = 子任务不唯一。\n53 = 找不到执行标识。\n\n示例：\n1. 以下命令列出所有 {0} 任务：\n\ndircli lstask\n\n输出类似于以下内容：\n\nBladeCenter Assistant/BladeCenter Configuration Manager\nInventory\nPower Management/Shutdown\nPower Management/Power On\n... \n\n2. 以下命令列出名为“BladeCenter Assistant/BladeCenter Configuration Manager”的\n任务的任务标识：\n\ndircli lstask -oT \"BladeCenter Assistant/BladeCenter\nConfiguration Manager\"\n\n输出类似于以下内容：\n\nBladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n\n3. 以下命令以长格式列出标识为“0x40”的任务的\n信息：\n\ndircli lstask -olT 0x40\n\n输出类似于以下内容：\n\nPower management/ShutDown, 0x40:\nST.1.name = Power Management/ShutDown, 0x4A\nST.1.targeted = true\nST.1.interactive = false\nST.1.exec.1.stat = Active\nST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\nST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\nST.1.exec.2.stat = Complete\nST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\nST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n\n注意，在此示例中，任务与子任务名称相同。\n\n4. 以下命令列出子任务的作业执行状态，该子任务与\n任务标识字符串“%com.ibm.sysmgt.powerapi.ShutDown”关联：\n\ndircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n\n输出类似于以下内容：\n\n Power management/ShutDown, 0x4A:\nST.targeted = true\nST.interactive = false\nST.1.exec.1.stat = Active\nST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\nST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\nST.1.exec.2.stat = Complete\nST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\nST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n\n5. 以下命令列出与作业标识“0x15”和执行“1”\n关联的作业执行状态：\n\ndircli lstask -s 0x15 -e 1\n\n输出类似于以下内容：\n\nST.1.exec.1.stat = Active\nST.1.exec.1.stat.client.0 = Sys1, Pending\nST.1.exec.1.stat.client.1 = Sys2, Failed\n\n6. 以下命令列出与任务标识字符串\n“%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.\nsysmgt.powerapi.PowerOn”和执行“1”关联的作业执行状态：\n\ndircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\nsysmgt.powerapi.PowerOn -e 1\n\n输出类似于以下内容：\n\nST.1.exec.1.stat = Active\nST.1.exec.1.stat.client.0 = Sys1, Pending\nST.1.exec.1.stat.client.1 = Sys2, Failed\n\n注意，任务标识字符串和子任务标识字符串是相同的。\n该命令产生的结果与示例 5 相同。\n\n7. 以下命令列出特定于子任务的作业执行状态，该子任务与\n标识字符串“%com.ibm.sysmgt.powerapi.\nShutDown”、执行标识“1”和名为\n“Sys1”的受管对象关联：\n\ndircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n-n Sys1\n\n输出类似于以下内容：\n\nSys1, Pending\n"
		},
		{"manpage.option.long" , 
"\n-l | --long\n以长格式列出任务和子任务信息。\n显示以下信息：\no  任务名\no  子任务名\no  子任务目标标志\no  子任务交互式标志\no  子任务执行状态\n\n子任务名可能不唯一。不显示交互式子任务\n的执行结果。\n"
		},
		{"manpage.option.pipe" , "\n-p | --pipe\n仅列出任务和受管对象的对象标识以及\n子任务的作业标识。\n"},
		{"manpage.lstask.header" , 
"\nlstask 命令\n\n用途:\nlstask － 列示 {0} 任务\n\n主要用法：\ndircli lstask [-h | --help] [-L language]\n\ndircli lstask [-L language] [-v] [-p | [-i][-o]]\n-s subtask\n[-e ID [-t type |-w string |-N list |-f file | [-n] list]]\n\ndircli lstask [-L language] [-v] [-p | [-i][-o]] [-l]\n[-f file | [-T] list]]\n\ndircli lstask [-L language] [-v] [-E] [-o] [-i]\n\n描述：\nlstask 命令列出 {0} 中定义的任务。\n\n如果未特别地以某些任务为目标，lstask 命令将列出所有\n{0} 任务。\n\n如果未指定任何显示选项，那么仅显示任务\n名称。任务名称可能不唯一。使用 -o | --oid\n或 -i | --id 选项来列出唯一标识。\n\n操作数：\nlstask 命令可以选择使用任务列表作为操作数。\n任务列表前面还可使用 -T | --tasks 选项。\n\n选项：" }
	};

}
