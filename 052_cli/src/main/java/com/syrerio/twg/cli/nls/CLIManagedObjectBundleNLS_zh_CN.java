/*
 * Supplies Simplified Chinese text for the managed-object commands of the command-line tool:
 * error, warning and verbose messages, full help pages and short usage screens. It does this as a
 * java.util.ListResourceBundle. ResourceBundle lookup picks the class by the _zh_CN suffix on its
 * base name when that locale is asked for. The single static table is handed to the bundle
 * machinery through getContents, which ListResourceBundle calls when it loads its key map. Callers
 * then read strings by key, and a key missing here is looked up in the parent bundle if one is
 * set.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * CLI NLS Bundles
 */
public class CLIManagedObjectBundleNLS_zh_CN extends ListResourceBundle{
    /**
     * ListResourceBundle calls this to build its lookup map the first time a key is read, not on
     * each lookup. Every row must be a two-element array holding a String key and a non-null
     * value, or that load fails with an exception. If a key appears twice, the later row
     * overwrites the earlier one in the map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Any change a caller makes to
        // its rows would reach the same table.
        return contents;
    }

    /**
     * Each row is a { key, text } pair. Keys are grouped by prefix: exec.err and exec.warn for
     * failures, msg.verbose for progress lines, manpage for help-page pieces such as header,
     * option and trailer, and usage.display for the short usage screen. Row order does not affect
     * lookup because the rows are loaded into a map. Texts with {0} or {1} use
     * java.text.MessageFormat placeholder syntax. For example, exec.err.discValMissing formatted
     * with "ip" and "host1" puts "ip" at {0} and "host1" at {1}. The + joins between string
     * literals are folded into one constant at compile time, so each multi-line page is a single
     * String.
     */
    private static final Object[][] contents = {

        // For CLIManageMO class

        //Discover strings
       { "exec.err.discTypeNotSupported",
       "执行错误：指定的受管对象类型不受支持：{0}。\n"},

       { "exec.err.discTypeNotSpecified",
       "执行错误：关键字类型丢失：{0}。\n"},

       { "exec.err.discValInvalid",
       "执行错误：以下对象有无效定义：{0}。\n"},

       { "exec.err.discTypeInvalid",
       "执行错误：指定的类型无效：{0}。\n"},

       { "exec.err.discValMissing",
       "执行错误：关键字 {0} 丢失：{1}。\n"},

       { "exec.err.CreateDataValueErr",
       "执行错误：对于以下受管对象，不支持 {0}：{1}。\n"},

       { "exec.err.MKMONoGoodDefs",
       "执行错误：受管对象定义无效。\n"},

       { "exec.err.DiscoveryNotSup",
       "执行错误：对于以下对象类型，不支持发现：{0}。\n"},

       { "exec.err.discTimeout",
       "执行错误：尝试创建以下对象时操作超时：{0}。\n"},

       { "exec.err.WaitCompletion",
       "执行错误：操作超时。\n"},

       { "exec.warn.UnsupportedAttrib",
        "执行警告：此列表中的任何一个受管对象不支持属性：{0}。\n "},

       { "exec.err.TargetedMONotValidWithF",
        "执行错误：以下受管对象类型包含不受支持且未进行处理的受管对象：{0}。\n未处理以下受管对象：{1}。\n"},

       { "exec.warn.NotTargetedMONotValidWithFV",
        "执行警告：以下受管对象类型包含不受支持且未进行处理的受管对象：{0}。\n未处理以下受管对象：{1}。\n"},

       { "msg.verbose.DefinitionStarted",
        "已创建以下受管对象：{0}。\n"},

       { "msg.verbose.DiscoveryStarted",
        "成功启动发现操作。\n"},

       //Rmmo strings

       { "exec.err.MORMFailed",
        "执行错误：未删除以下受管对象：{0}。\n"},

       { "exec.err.MONotRemovable",
        "执行错误：不能除去以下受管对象：{0}。\n"},

       //Chmo strings

       { "exec.err.MORequestNotSupported",
        "执行错误：以下受管对象不支持访问请求：{0}。\n"},

       { "msg.verbose.CHMOAttrChangeSuccess",
        "对于以下受管对象，已成功更改 {0}：{1}。\n"},

       { "exec.err.MOReadOnly",
        "执行错误：以下受管对象属性是只读的：{0}。\n"},

       { "msg.verbose.CHMONameChangeSuccess",
        "已成功重命名以下受管对象：{0}。\n"},

       { "msg.verbose.CHMOPingChangeSuccess",
        "对于以下受管对象，已成功更改 ping 时间间隔：{0}。\n"},

       //Accessmo strings

       { "msg.verbose.ACCESSMOAccessGranted",
        "已解锁以下受管对象：{0}。\n"},

       { "msg.verbose.ACCESSMOAlreadyAvailable",
        "已解锁以下受管对象：{0}。\n"},

       //Ping strings

       { "msg.verbose.PINGSuccessRestart",
        "对以下受管对象重新启动了存在检查：{0}。\n"},

       { "msg.verbose.PINGSuccessStop",
        "对以下受管对象停止了存在检查：{0}。\n"},

       { "exec.err.StartPingFailed",
        "执行错误：无法对以下受管对象启动 ping 操作：{0}。\n"},

       //Chmo strings
       
       { "msg.verbose.NewObjDisplayDelay",
        "如果新的受管对象当前未联机或未在运行 Director Agent，\n"+
        "那么它们可能不会立即出现。\n"},

       { "manpage.chmo.header",
        "\n" +
        "chmo 命令\n"+
        "\n" +
        "用途：\n"+
        " chmo － 更改受管对象属性\n"+
        "\n"+
        "主要用法：\n"+
        "        dircli chmo [-h | --help] [-L language]\n" +
        "\n"+
        "       dircli chmo [-L language] [-v] [-t type]\n" +
        "                   {-a | -w string | -N list | -f file | -n list}\n" +
        "                   <key1>=<value1> <key2>=<value2> ...\n" +
        "\n"+
        "描述：\n"+
        "      chmo 命令更改受管对象属性。仅可更改\n" +
        " 可写受管对象属性。\n"+
        "\n"+
        "       注意：还可以使用 smcli 命令来替代 dircli 命令。\n"+
        "\n"+
        "操作数：\n"+
        " <key1>=<value1> <key2>=<value2> ...\n"+
        "\n"+
        " 它设置受管对象属性的值。如果值是\n"+ 
        " 包含空格的字符串，请将该字符串括在引号中。\n"+
        "      使用 lsmo -l 命令列示受管对象定义，\n" +
        "      其中包括 type 语句和“键=值”对。\n"+
        "\n"+
        "选项：" },

       { "manpage.option.all.chmo",
        "\n" +
        " -a | --all\n"+ 
        " 更改支持该属性的所有受管对象。\n"+
        ""},

       { "usage.display.chmo",
        "\n" +
        "用法： dircli chmo [-h | --help] [-L language]\n" +
        "\n" +
        "       dircli chmo [-L language] [-v] [-t type]\n" +
        "                   {-a | -w string | -N list | -f file | -n list}\n" +
        "                   <key1>=<value1> <key2>=<value2> ...\n" +
        "\n" +
        "       -a | --all\n" +
        "              更改支持该属性的所有受管对象\n" +
        "       -f | --file file\n" +
        "              将在文件或标准输入管道中指定的受管对象作为目标\n" +
        "              \n" +
        "       -h | -?\n" +
        "              列出简短帮助\n" +
        "       --help\n" +
        "              列出完整帮助（相当于联机帮助页）\n" +
        "       -L | --lang language\n" +
        "              指定用于运行该命令的语言环境\n" +
        "       -N | --groups list\n" +
        "              将在用逗号分隔的组名或标识列表中指定的组作为目标\n" +
        "              \n" +
        "       -n | --names list\n" +
        "              将在用逗号分隔的受管对象名称或标识列表中指定的受管对象作为目标\n" +
        "              \n" +
        "       -t | --type type\n" +
        "              对目标受管对象进行过滤，以仅选择特定类型的受管对象\n" +
        "              \n" +
        "       -v | --verbose\n" +
        "              将详细消息写至标准输出\n" +
        "       -w | --where string\n" +
        "              将基于在 SELECT 语句中所指定的受管对象属性的受管对象作为目标\n" +
        "              \n" +
        "       <key1>=<value1>,<key2>=<value2> ...\n" +
        "              标识要修改的属性。\n"},

       { "manpage.chmo.trailer",
        "\n" +
        "退出状态：\n" +
        "       0  = 成功更改属性。\n" +
        "       1  = 发生用法错误。\n" +
        "       10 = 找不到文件。\n" +
        "       20 = 找不到受管对象。\n" +
        "       21 = 找不到组。\n" +
        "       25 = 发生了数字格式错误。\n" +
        "       26 = 指定了无效的对象类型。\n" +
        "       27 = 指定了无效属性。\n" +
        "       28 = 不支持属性。\n" +
        "       61 = 属性是只读的。\n" +
        "       62 = 未指定属性。\n" +
        "       63 = 无法重命名受管对象。\n" +
        "\n" +
        "示例：\n" +
        " 1.  以下命令将更改名为“websvr”的受管对象的名称：\n" +
        "     \n" +
        "              dircli chmo -n websvr MO.name=SMTPsvr\n" +
        "\n" +
        "      2. 以下命令将 ping 时间间隔为 15 分钟的所有受管\n" +
        " 对象作为目标，并将 ping 时间间隔更改为 30 分钟：\n" +
        "              dircli chmo -w MO.ping=15 MO.ping=30\n" +
        "\n" +
        "      3. 以下命令将 /tmp/modef 中指定的所有受管对象作为\n" +
        " 目标并将 ping 时间间隔更改为 120 分钟：\n" +
        " dircli chmo -f /tmp/modef MO.ping=120\n"},

       { "manpage.option.userid",
        "\n" +
        " -u | --userid\n" +
        " 指定用户标识。如果未使用该选项，\n" +
        " 那么 accessmo 会提示用户输入用户标识。\n" +
        "\n" +
        " 注意：从命令提示符指定凭证存在安\n" +
        " 全性风险。因为它们可能被记录在 shell\n" +
        " 或其他操作系统区域中。\n" +
        ""},

       { "manpage.option.password",
        "\n"+
        "       -p | --password\n" +
        "              指定密码。如果未使用该选项，\n" +
        " 那么 accessmo 会提示用户输入值。\n" +
        " 注意：从命令提示符指定凭证存在安\n" +
        " 全性风险。因为它们可能被记录在 shell\n" +
        " 或其他操作系统区域中。\n" +
        ""},

       { "manpage.option.all",
        "\n" +
        " -a | --all\n" +
        " 以所有受管对象为目标。\n" +
        ""},

       { "manpage.option.all.accessmo",
        "\n" +
        " -a | --all\n" +
        " 请求访问所有锁定受管对象。\n" +
        ""},

       { "manpage.option.listtype",
        "\n" +
        " -i | --listtype\n" +
        " 列示所有受管对象类型。该选项列示\n" +
        " -t | --type 选项的值。该选项不能与\n" +
        " 任何其他选项或自变量一起使用。\n" +
        ""},

       { "manpage.option.format",
        "\n" +
        " -F | --format\n" +
        " 以适合于重定向的格式列示输出。输出可\n" +
        " 另存为定义文件或用作 mkmo 命令的\n" +
        " 输入。\n" +
        "\n" +
        " 该选项不支持某些类型的受管对\n" +
        " 象。如果以此类对象为目标，那么显示\n" +
        " 执行错误。使用 verbose 选项以列示未处理\n" +
        " 的对象。\n" +
        ""},

       { "manpage.option.long",
        "\n" +
        " -l | --long\n" +
        " 使用长格式列示所有受管对象属性。\n" +
        ""},

       { "manpage.option.expand",
        "\n" +
        " -e | --expand\n" +
        " 扩展 l | long 选项的输出以包含特定于语言环境的\n" +
        " 属性名和属性值字符串。\n" +
        "             属性值字符串是 {0} 控制台中显示的值。\n" +
        "              \n"+
        ""},

       { "manpage.option.pipe",
        "\n" +
        " -p | --pipe\n" +
        " 仅列出受管对象标识。这使输出能够\n" +
        " 通过管道传送至其他 dircli 命令。\n" +
        ""},

       { "manpage.option.oid",
        "\n" +
        " -o | --oid\n" +
        " 除了其他信息之外还列出受管对象标识。\n" +
        ""},

       { "manpage.option.showtype",
        "\n" +
        " -T | --showtype\n" +
        " 在受管对象名称之后列示受管对象类型。\n" +
        ""},

       { "manpage.option.attrib",
        "\n" +
        "       -A | --attribute attrKey,attrKey,...\n" +
        "              列示所指定受管对象的属性。属性必须由逗号分隔。\n" +
        "               \n"+
        ""},

       { "manpage.option.sort",
        "\n" +
        " -s | --sort\n" +
        " 基于指定的第一个属性的值来对输出进行\n" +
        " 排序。每行的前面都有一个受管对象名称。\n" +
        ""},

       { "manpage.option.return",
        "\n" +
        " -r | --return\n" +
        " 在 10 秒之后返回 MO.state 属性的值。\n" +
        "             要更改在返回 MO.state 值之前 {0} 所等待的时间，\n" +
        "             请使用 -d | --delay 选项。\n" +
        ""},

       { "manpage.option.delay",
        "\n" +
        " -d | --delay\n" +
        " 更改在返回 MO.state 的值之\n"+
        "前 {0} 所等待的秒数。\n"+ 
        " " },

       { "manpage.pingmo.header.main",
        "\n" +
        "pingmo 命令\n" +
        "\n" +
        "用途：\n" +
        " pingmo － 对受管对象执行 ping 操作\n" },

       { "manpage.pingmo.header.synopsis",
        "\n" +
        "主要用法：\n" +
        "       dircli pingmo [-h | --help] [-L language]\n" +
        "\n" +
        "       dircli pingmo [-L language] [-v] [-t objectType] [-r [-d value]]\n" +
        "                     {-a | -w string | -N list | -f file | [-n] list}\n"},

       { "manpage.pingmo.header.description",
       "\n" +
       "描述：\n" +
       " pingmo 命令对受管对象执行 ping 操作。在完成该 ping\n" +
       " 操作时，结果会反映在受管对象状态属性\n" +
       " （MO.state）中。这是 {0} 存在检查而不是\n" +
       " ICMP ping。注意 pingmo 命令的退出状态不报告\n" +
       " ping 操作是否成功；它仅报告 ping 操作是否\n" +
       " 成功启动。\n" +
       "\n" +
       "       注意：还可以使用 smcli 命令来替代 dircli 命令。\n"},

       { "manpage.pingmo.header.operands",
        "\n" +
        "操作数：\n" +
        " pingmo 命令可以选择将对象列表用作操作数。\n" +
        "      对象列表前面还可使用 -n 选项。\n" +
        "\n" +
        "选项：" },

       { "manpage.pingmo.trailer",
        "\n" +
        "\n" +
        "退出状态：\n" +
        " 0  = 成功启动 ping 操作。\n" +
        "       1  = 发生用法错误。\n" +
        "       10 = 找不到文件。\n" +
        "       20 = 找不到受管对象。\n" +
        "       21 = 找不到组。\n" +
        "       25 = 发生了数字格式错误。\n" +
        "       26 = 指定了无效的对象类型。\n" +
        "\n"+
        "示例：\n"+
        " 1.  以下命令将对名为“websvr”的受管对象执行 ping 操作：\n" +
        "             dircli pingmo websvr\n" +
        "\n" +
        "      2. 以下命令对在 /tmp/mobjects 中\n" +
        " 指定的受管对象执行 ping 操作：\n" +
        " dircli pingmo -f /tmp/mobjects\n"},

       { "usage.display.pingmo",
       "\n" +
       "用法： dircli pingmo [-h | --help] [-L language]\n" +
    "\n"+
    "       dircli pingmo [-L language] [-v] [-t type] [-r [-d value]]\n"+
    "                     {-a | -w string | -N list | -f file | [-n] list}\n"+
    "\n"+
    "       -a | --all\n"+
    "              将所有受管对象作为目标\n"+
    "       -d | --delay value\n"+
    "              设置 {0} 等待返回 MO.state 属性值的时间长度\n"+
    "              \n" +
    "       -f | --file file\n"+
    "              将在文件或标准输入管道中指定的受管对象作为目标\n"+
    "              \n"+
    "       -h | -?\n"+
    "              列出简短帮助\n"+
    "       --help\n"+
    "              列出完整帮助（相当于联机帮助页）\n"+
    "       -L | --lang language\n"+
    "              指定用于运行该命令的语言环境\n"+
    "       -N | --groups list\n"+
    "              将在用逗号分隔的组名或标识列表中指定的组作为目标\n"+
    "       -n | --names list\n"+
    "              将在用逗号分隔的受管对象名称或标识列表中指定的受管对象作为目标\n"+
    "              \n"+
    "       -t | --type type\n"+
    "              对目标受管对象进行过滤，以仅选择特定类型的受管对象\n"+
    "              \n"+
    "       -v | --verbose\n"+
    "              将详细消息写至标准输出\n"+
    "       -w | --where selectstring\n"+
    "              将基于在 SELECT 语句中所指定的受管对象属性的受管对象作为目标\n"+
    "              \n"},

       { "manpage.lsmo.header",     
       "\n" +
       "lsmo 命令\n" +
       "\n" +
       "用途：\n" +
       "       lsmo － 列出受管对象及其属性\n" +
       "\n" +
       "主要用法：\n" +
       "       dircli lsmo [-h | --help] [-L language]\n" +
       "\n" +
       "       dircli lsmo -i\n" +
       "\n" +
       "       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
       "                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e] ]\n" +
       "                   [-w string | -N list | -f file | [-n] list]\n" +
       "\n" +
       "描述：\n" +
       "       lsmo 命令将列出受管对象的属性。如果未将特定\n" +
       " 受管对象作为目标，lsmo 命令会列示所有受管对象。\n" +
       "\n" +
       " 如果未指定显示选项，那么仅显示受管对象\n" +
       " 名称。受管对象名称可能不唯一。要\n" +
       " 列示受管对象的唯一标识，使用 -o 标志。\n" +
       "\n" +
       "       注意：还可以使用 smcli 命令来替代 dircli 命令。\n" +
       "\n" +
       "操作数：\n" +
       " lsmo 命令可以选择将对象列表作为操作数。\n" +
       "      还可以在对象列表前面使用 -n | --names 选项。\n" +
       "\n" +
       "选项："
    },

       { "usage.display.lsmo",    
       "\n" +
       "用法： dircli lsmo [-h | --help] [-L language]\n" +
       "\n" +
       "       dircli lsmo -i\n" +
       "\n" +
       "       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
       "                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e]]\n" +
       "                   [-w string | -N list | -f file | [-n] list]\n" +
       "\n" +
       "       -A | --attribute key_1,key_2,...key_n\n" +
       "              指定所显示的受管对象属性。\n" +
       "       -d | --delimiter  symbol\n" +
       "              指定用于分隔数据集的定界符。\n" +
       "       -e | --expand\n" +
       "              扩展所显示的带有 -l 标志的属性数据。\n" +
       "       -F | --format\n" +
       "              指定按适合于重定向的格式来显示输出。\n" +
       "              \n"+
       "       -f | --file file\n" +
       "              将文件或标准输入管道中指定的受管对象作为目标。\n" +
       "              \n" +
       "       -h | -?\n" +
       "              列出简短帮助。\n" +
       "       --help\n" +
       "              列出完整帮助（相当于联机帮助页）。\n" +
       "       -i | --listtype\n" +
       "              列示受管对象类型。\n" +
       "       -L | --lang language\n" +
       "              指定运行该命令的语言环境。\n" +
       "       -l | --long\n" +
       "              指定按长格式显示输出。\n" +
       "       -N | --groups list\n" +
       "              将用逗号分隔的组名或标识列表中指定的组作为目标。\n" +
       "              \n" +
       "       -n | --names list\n" +
       "              将在用逗号分隔的受管对象名或标识列表中所指定的受管对象作为目标。\n" +
       "              \n" +
       "       -o | --oid\n" +
       "              指定除了显示其他信息以外还显示对象标识。\n" +
       "              \n" +
       "       -p | --pipe\n" +
       "              指定仅显示对象标识。\n" +
       "       -s | --sort\n" +
       "              根据所指定的第一个属性的值对输出进行排序。\n" +
       "              \n" +
       "       -T | --showtype\n" +
       "              在受管对象名称之后列示受管对象类型。\n" +
       "              此选项不能与 -p | -- pipe 选项配合使用。\n" +
       "       -t | --type type\n" +
       "              对目标受管对象进行过滤，以仅选择特定类型的受管对象。\n" +
       "              \n" +
       "       -v | --verbose\n" +
       "          将详细消息写至标准输出。\n" +
       "       -w | --where string\n" +
       "              将基于在 SELECT 语句中所指定受管对象属性的受管对象作为目标。\n" +
       "              \n" +
       ""},

       { "manpage.lsmo.trailer",
        "\n" +
"退出状态：\n" +
" 0  = 成功列示受管对象。\n" +
"       1  = 发生用法错误。\n" +
"       10 = 找不到文件。\n" +
"       20 = 找不到受管对象。\n" +
"       21 = 找不到组。\n" +
"       25 = 发生了数字格式错误。\n" +
"       26 = 指定了无效的对象类型。\n" +
"\n" +
"示例：\n" +
" 1.  以下命令列示所有受管对象的名称：\n" +
"            dircli lsmo\n" +
"\n" +
"          输出类似于以下内容：\n" +
"            aixServer\n" +
"            webServer\n" +
"            mailServer\n" +
"\n" +
"      2. 以下命令列示名为“websvr”的受管对象的所有属性：\n" +
"          \n" +
"             dircli lsmo -l websvr\n" +
"\n" +
"      3. 以下命令列出使用 POWER 或 IA32 体系结构的所有受管系统的名称：\n" +
"           \n" +
"             dircli lsmo -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n" +
"\n" +
"      4. 以下命令通过所指定的第一个属性（MO.name）对输出进行排序：\n" +
"           \n" +
"           dircli lsmo -sA MO.name,MO.state\n" +
"\n" +
"         输出类似于以下内容：\n" +
"            aixServer, Online\n" +
"            mailServer, Online\n" +
"            webServer, Offline\n"},

       { "manpage.mkmo.header",     
       "\n" +
       "mkmo 命令\n" +
       "\n" +
       "用途：\n" +
       "      mkmo - creates a managed object\n" +
       "\n" +
       "主要用法：\n" +
       "      dircli mkmo [-h | --help] [-L language]\n" +
       "\n" +
       "      dircli mkmo [-L language]\n" +
       "\n" +
       "      dircli mkmo [-L language] [-v]\n" +
       "                  {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n" +
       "\n" +
       "描述：\n" +
       "      mkmo 命令手动创建受管对象。可将 mkmo\n" +
       " 命令与一个或多个受管对象定义一起调用。\n" +
       "      可在文件中找到受管对象定义，或者从命令行指定受管对象定义。\n" +
       "      受管对象定义包含 type 语句，\n" +
       " 后跟适用的“键=值”对。\n" +
       "\n" +
       " 如果运行 mkmo 而不使用选项或自变量，那么显示\n" +
       " 可手动创建的受管对象和必需的“键=值”\n" +
       " 对。\n" +
       "\n" +
       "       注意：还可以使用 smcli 命令来替代 dircli 命令。\n" +
       "\n" +
       "操作数：\n" +
       " type=<type> <key1>=<value1> <key2>=<value2> ...\n" +
       "\n" +
       " 后跟“键=值”对的对象类型是单个受管对象\n" +
       " 定义。\n" +
       "     要确定受管对象类型和“键=值”对，\n" +
       "     不带任何选项的 mkmo 命令。\n" +
       "     可以指定多个对象定义。每个对象定义都必须以\n" +
       " 类型关键字开头，否则，命令结果\n" +
       " 将是不可预测的。\n" +
       "\n" +
       "选项："
    },

       { "usage.display.mkmo",
       "\n" +
       "用法： dircli mkmo [-h | --help] [-L language]\n" +
       "\n" +
       "       dircli mkmo [-L language]\n" +
       "\n" +
       "       dircli mkmo [-L language] [-v]\n" +
       "                   {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n" +
       "\n" +
       "       -f | --file file\n" +
       "              指定包含一个或多个受管对象定义的文件\n" +
       "              \n" +
       "       -h | -?\n" +
       "              列出简短帮助\n" +
       "       --help\n" +
       "              列出完整帮助（相当于联机帮助页）\n" +
       "       -L | --lang language\n" +
       "              指定运行该命令的语言环境\n" +
       "       -v | --verbose\n" +
       "              将详细消息写至标准输出\n" +
       "       type=<type> <key1>=<value1> <key2>=<value2> ...\n" +
       "              指定受管对象定义\n" +
       ""},

       { "manpage.mkmo.option.file",
       "\n" +
       " -f | --file file\n" +
       " 创建 file 中定义的受管对象。file 包含一个或\n" +
       " 多个受管对象定义。受管对象定义以 type 语句开始，\n" +
       " 例如，type = \"Level 1: Core Services Systems\"，\n" +
       " 接下来是创建受管对象所需的“键=值”对。\n" +
       " type 语句和每个“键=值”对都必须由换行符分隔。\n" +
       " \n" +
       "              要确定受管对象类型和“键/值”对，\n" +
       "              请发出 mkmo 命令并且不带任何选项。\n"},

       { "manpage.mkmo.trailer",    
        "\n" +
"\n" +
"退出状态：\n" +
"       0  = 成功创建受管对象。\n" +
"       1  = 发生用法错误。\n" +
"       10 = 找不到文件。\n" +
"       26 = 指定了无效平台。\n" +
"       50 = 指定了无效受管对象定义。\n" +
"       51 = 发现操作超时。\n" +
"       52 = 指定了无效对象类型。\n" +
"       53 = 不支持所指定的对象类型。\n" +
"       54 = 对象定义尚未指定类型。\n" +
"       55 = 指定了无效定义。\n" +
"       56 = 未指定必需的值。\n" +
"       57 = 发生了特定于受管对象提供程序的错误情况。\n" +
"\n" +
  "       如果错误发生于 {0} 服务器层，那么 {0} 返回码将作为退出状态返回。\n" +
"       \n" +
"\n" +
"示例：\n" +
" 1.  以下命令将列示创建受管对象时所需的信息：\n" +
"          \n" +
"              dircli mkmo\n" +
"\n" +
"       2. 以下命令将创建级别 2 受管系统：\n" +
"              dircli mkmo type=Systems name=WebServer\n" +
"                          network=TCPIP ip=192.168.1.100\n" +
"\n" +
"       3. 以下命令将创建在 /tmp/modef 中指定的受管对象：\n" +
"          \n" +
"              dircli mkmo -f /tmp/modef\n"},

       { "manpage.rmmo.header",     
       "\n" +
       "rmmo 命令\n" +
       "\n" +
       "用途：\n" +
       "       rmmo - deletes managed objects\n" +
       "\n" +
       "主要用法：\n" +
       "       dircli rmmo [-h | --help] [-L language]\n" +
       "\n" +
       "       dircli rmmo [-L language] [-v] [-t type]\n" +
       "                   {-w string | -N list | -f file | [-n] list}\n" +
       "\n" +
       "描述：\n" +
       "       rmmo 命令将删除受管对象。\n" +
       "\n" +
       "       注意：还可以使用 smcli 命令来替代 dircli 命令。\n" +
       "\n" +
       "操作数：\n" +
       " rmmo 命令可以选择将对象列表用作操作数。\n" +
       "       还可以在 object_list 前面添加 -n 标志。\n" +
       "\n" +
       "选项："
    },

       { "usage.display.rmmo",     
       "\n" +
       "用法： dircli rmmo [-h | --help] [-L language]\n" +
       "\n" +
       "       dircli rmmo [-L language] [-v] [-t type]\n" +
       "                   {-w string | -N list | -f file | [-n] list}\n" +
       "\n" +
       "       -f | --file file\n" +
       "              将在文件或标准输入管道中指定的受管对象作为目标\n" +
       "              \n" +
       "       -h | -?\n" +
       "              列出简短帮助\n" +
       "       --help\n" +
       "              列出完整帮助（相当于联机帮助页）\n" +
       "       -L | --lang language\n" +
       "              指定用于运行该命令的语言环境\n" +
       "       -N | --groups list\n" +
       "              将在用逗号分隔的组名或标识列表中指定的组作为目标\n" +
       "              \n" +
       "       -n | --names list\n" +
       "              将在用逗号分隔的受管对象名称或标识列表中指定的受管对象作为目标\n" +
       "              \n" +
       "       -t | --type type\n" +
       "              对目标受管对象进行过滤，以仅选择特定类型的受管对象\n" +
       "              \n" +
       "       -v | --verbose\n" +
       "              将详细消息写至标准输出\n" +
       "       -w | --where selectstring\n" +
       "              将基于在 SELECT 语句中所指定的受管对象属性的受管对象作为目标\n" +
       "              \n" +
       ""},

       { "manpage.rmmo.trailer",   
        "\n" +
"退出状态：\n" +
"       0  = 成功删除受管对象。\n" +
"       1  = 发生用法错误。\n" +
"       10 = 找不到文件。\n" +
"       20 = 找不到受管对象。\n" +
"       21 = 找不到组。\n" +
"       25 = 发生了数字格式错误。\n" +
"       26 = 指定了无效的对象类型。\n" +
"       50 = 无法除去受管对象。\n" +
"       51 = 操作失败。\n" +
"\n" +
"示例：\n" +
" 1.  以下命令将删除名为 websvr 的受管对象和具有 OID 0x9A5 的受管对象：\n" +
"          \n" +
"              dircli rmmo -n websvr,0x9A5\n" +
"\n" +
"       2. 以下命令删除了在 /tmp/mobjects 中指定的\n" +
" 受管对象：\n" +
" dircli rmmo -f /tmp/mobjects\n"},

       {"manpage.discover.header",
        "\n" +
        "discover 命令\n" +
        "\n" +
        "用途：\n" +
        "       discover － 发现受管对象\n" +
        "\n" +
        "主要用法：\n" +
        "       dircli discover [-h | --help] [-L language]\n" +
        "\n" +
        "       dircli discover [-L language] [-v] [-t type]\n" +
        "\n" +
        "描述：\n" +
        "       discover 命令指示 {0} 在连接至管理服务器的网络上发现受管对象。\n" +
        "       它可用于发现所有受管\n" +
        " 对象，或它可用于仅发现指定的受管对象类\n" +
        " 型。缺省情况下，discover 命令会发现所有\n" +
        " 受管对象。\n" +
        "\n" +
        "       注意：还可以使用 smcli 命令来替代 dircli 命令。\n" +
        "\n" +
        "操作数：\n" +
        " 无。\n" +
        "\n" +
        "选项：" },

       {"manpage.discover.trailer", 
        "\n" +
        "退出状态：\n" +
        " 0  = 成功启动发现操作。\n" +
        "       1  = 发生用法错误。\n" +
        "       26 = 指定了无效的对象类型。\n" +
        "       50 = 所指定的对象类型不支持发现功能。\n" +
        "\n" +
        "示例：\n" +
        " 1.  以下命令将发现所有受管对象：\n" +
        "              dircli discover\n" +
        "\n" +
        "       2. 以下命令仅发现 BladeCenter 机架：\n" +
        " dircli discover -t \"BladeCenter Chassis\"\n"},

       {"usage.display.discover", 
        "\n" +
        "用法： dircli discover [-h | --help] [-L language]\n" +
        "\n" +
        "       dircli discover [-L language] [-v] [-t type]\n" +
        "\n" +
        "       -h | -?\n" +
        "              列出简短帮助\n" +
        "       --help\n" +
        "              列出完整帮助（相当于联机帮助页）\n" +
        "       -L | --lang language\n" +
        "              指定用于运行该命令的语言环境\n" +
        "       -t | --type type\n" +
        "              仅发现特定类型的受管对象\n" +
        "       -v | --verbose\n" +
        "              将详细消息写至标准输出\n"},

       {"manpage.accessmo.header.main", 
        "\n" +
        "accessmo 命令\n" +
        "\n" +
        "用途：\n" +
        " accessmo － 请求对被保护的受管对象的访问。\n" +
        "" },

       {"manpage.accessmo.header.synopsis",
        "\n" +
        "主要用法：\n" +
        "       dircli accessmo [-h | --help] [-L language]\n" +
        "\n" +
       "       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n" +
    "                       {-a | -w string | -N list | -f file | [-n] list}\n"},

       {"manpage.accessmo.header.description", 
        "\n" +
        "描述：\n" +
        " accessmo 命令请求访问锁定的受管对象。\n" +
        "       {0} 将存储有效凭证（用户标识和密码），并使用它们来访问对象。\n" +
        "       如果这些凭证无效，那么该命令会失败。\n" +
        "        \n" +
        "\n" +
        " accessmo 命令可同时将多个受管对象作为目\n" +
        " 标；在该情况下，使用相同的用户标识和密码\n" +
        " 以访问所有指定的受管对象。\n" +
        "\n" +
       "      注意：accessmo 命令仅设置 {0} 用于访问\n" +
        "      受管对象的凭证，它不设置或更改受管对象上\n" +
        "      的实际用户标识或密码。\n" +
        "\n" +
        "       注意：还可以使用 smcli 命令来替代 dircli 命令。\n"},

       {"manpage.accessmo.header.operands",
        "\n" +
        "操作数：\n" +
        " accessmo 命令可以选择将对象列表用作操作数。\n" +
        "      对象列表前面还可使用 -n 选项。\n" +
        "\n" +
        "选项："},

       {"manpage.accessmo.trailer",     
        "\n"+
        "\n" +
        "退出状态：\n" +
        "       0  = 成功访问受管对象。\n" +
        "       1  = 发生用法错误。\n" +
        "       10 = 找不到文件。\n" +
        "       20 = 找不到受管对象。\n" +
        "       21 = 找不到组。\n" +
        "       25 = 发生了数字格式错误。\n" +
        "       26 = 指定了无效的对象类型。\n" +
        "       51 = 未锁定受管对象。\n" +
        "       60 = 不支持请求访问。\n" +
        "       61 = 受管对象不可用。\n" +
        "       62 = 无法访问受管对象。\n" +
        "       63 = 未授权请求访问。\n" +
        "       64 = 请求访问操作失败。\n" +
        "       65 = 访问加密的受管对象。\n" +
        "       66 = 未完成访问请求。\n" +
        "\n" +
        "示例：\n" +
        "      1. 以下命令使 {0} 提示用户输入 \n"+
        "         {0} 在访问名为“websvr”的受管对象时应使用的用户标识和密码：\n" +
        "         \n" +
        "             dircli accessmo websvr\n" +
        "\n" +
        "      2. 以下命令解锁名为“websvr”的受管对象：\n" +
        " dircli accessmo -u userA -p passwordA websvr\n" +
        "\n" +
        "        注意：该访问受管对象的方法存在安全性\n" +
        " 风险，因为这些凭证可能被记录在\n" +
        " shell 或其他操作系统区域中。\n"},

       {"usage.display.accessmo",
        "\n" +
        "用法： dircli accessmo [-h | --help] [-L language]\n" +
        "\n" +
        "       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n" +
        "                       {-a | -w string | -N list | -f file | [-n] list}\n" +
        "\n" +
        "       -a | --all\n" +
        "              请求访问所有被锁定的受管对象\n" +
        "              对目标受管对象进行过滤以仅选择特定类型的受管对象\n" +
        "       -f | --file file\n" +
        "              将在文件或标准输入管道中指定的受管对象作为目标\n" +
        "              \n" +
        "       -h | -?\n" +
        "              列出简短帮助\n" +
        "       --help\n" +
        "              列出完整帮助（相当于联机帮助页）\n" +
        "       -L | --lang language\n" +
        "              指定用于运行该命令的语言环境\n" +
        "       -N | --groups list\n" +
        "              将在用逗号分隔的组名或标识列表中指定的组作为目标\n" +
        "              \n" +
        "       -n | --names list\n" +
        "              将在用逗号分隔的受管对象名称或标识列表中指定的受管对象作为目标\n" +
        "              \n" +
        "       -p | --password\n" +
        "              指定密码\n" +
        "       -t | --type type\n" +
        "              受管对象的对象\n" +
        "       -u | --user\n" +
        "              指定用户标识\n" +
        "       -v | --verbose\n" +
        "              将详细消息写至标准输出\n" +
        "       -w | --where string\n" +
        "              将基于在 SELECT 语句中所指定的受管对象属性的受管对象作为目标\n" +
        "              \n"}
   };
   
}
