/*
 * Holds the localized help, usage, verbose, error and warning texts for the group commands as a
 * fixed table of key/value pairs that the Java resource-bundle machinery serves to callers.
 * ListResourceBundle calls getContents to obtain that table and answers each key lookup from it,
 * so the static array is the only state here. Keys follow a dotted scheme: usage.display.<command>
 * for short help; manpage.* for the long help, split into header, option and trailer pieces; and
 * msg.verbose.*, usage.err.*, exec.err.* and exec.warn.* for runtime messages. The class only
 * supplies strings; choosing the pieces, their order and the values that fill {0} or {1} is left
 * to the code that looks them up.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) texts for the group commands lsgp, mkgp, chgp and rmgp. The _zh_TW
 * suffix is what lets ResourceBundle.getBundle pick this class for the zh_TW locale under the base
 * name com.syrerio.twg.cli.nls.CLIGroupBundleNLS, so the class name must keep that exact form. A
 * key not found here is looked up in the bundle's parent chain, so it is not reported as missing
 * from this class.
 */
public class CLIGroupBundleNLS_zh_TW extends ListResourceBundle
{
    /**
     * Returns the shared static table itself rather than building a new one, so every call yields
     * the same array. ListResourceBundle calls this when it builds its key lookup and requires
     * each row to be a two-element {String key, Object value} pair. A null key or value in any row
     * makes that lookup fail with a NullPointerException, so every entry added below needs both
     * parts. Keys are matched exactly and case-sensitively, so a key whose spelling differs from
     * the caller's is treated as absent here and is looked up in the parent bundles instead.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Each row pairs a key with one String built by concatenating literals at compile time, so a
     * long multi-line text is still a single constant value, with line breaks coming only from the
     * embedded newline escapes. Most values begin with a newline so that pieces printed one after
     * another, such as a manpage header followed by its options, are separated by a line break.
     * The lsgp-only option texts (pipe, oid, format, attrib, long, names.1, groups.1) carry no
     * command suffix, unlike the mkgp, chgp and rmgp option keys. The exit codes listed in the
     * trailers are plain text and nothing in this class checks them. The {0} and {1} markers use
     * java.text.MessageFormat syntax; if such a text goes through MessageFormat, a single quote
     * acts as an escape character, so quotes added to a value with placeholders must be doubled to
     * print.
     */
    private static final Object[][] contents = {

      // LSGP Usage/Help
      {"usage.display.lsgp",
      "\n用法：dircli lsgp [-h | --help] [-L language]\n\n" +
      "dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n" +
      "[-A key_1,key_2,...key_n [-s] | -F | -l ]\n" +
      "[-f file | -n list | [-N] list]\n\n" +
      "-A | --attribute key_1,key_2,...key_n\n" +
      "指定顯示的群組屬性\n" +
      "-d | --delimiter symbol\n" +
      "指定用來分隔資料集的定界字元\n" +
      "-F | --format\n" +
      "指定以適合重新導向的格式顯示\n" +
      "輸出\n" +
      "-f | --file file\n" +
      "將目標設為檔案或標準輸入管線中指定的物件\n"+
      "-h | -?\n" +
      "列出簡短說明\n"+
      "--help\n" +
      "列出完整說明 (相等於線上指令說明)\n" +
      "-L | --lang language\n" +
      "指定執行指令的語言環境\n" +
      "-l | --long\n" +
      "指定以長格式顯示輸出\n"+
      "-N | --groups list\n" +
      "將目標設為群組名稱或 ID 清單中所指定的群組\n" +
      "-n | --names list\n" +
      "將目標設為受管理物件名稱或 ID 清單中所指定\n" +
      "的受管理物件\n" +
      "-o | --oid\n" +
      "指定除了顯示其他資訊外，\n" +
      "也顯示物件 ID\n" +
      "-p | --pipe\n" +
      "指定僅顯示物件 ID\n" +
      "-s | --sort\n" +
      "根據第一個指定的屬性值\n" +
      "排序輸出\n" +
      "-v | --verbose\n" +
      "將詳細訊息寫入標準輸出\n" },


    // RMGP Usage/Help
    {"usage.display.rmgp",
    "\n用法：dircli rmgp [-h | --help] [-L language]\n\n"+
    "dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n\n" +
    "-f | --file file\n" +
    "指定使用輸入檔或標準輸入管線來\n" +
    "提供群組的相關資料\n" +
    "-h | -?\n" +
    "列出簡短說明\n" +
    "--help\n" +
    "列出完整說明 (相等於線上指令說明)\n" +
    "-L | --lang language\n" +
    "指定執行指令的語言環境\n" +
    "-N | --groups group_list\n" +
    "指定利用以逗點區隔的清單，提供群\n"+
    "組的相關資料\n" +
    "-v | --verbose\n" +
    "將詳細訊息寫入標準輸出\n" },


    // MKGP Usage/Help
    {"usage.display.mkgp",
    "\n用法：dircli mkgp [-h | --help] [-L language]\n\n" +
    "dircli mkgp [-L language] [-v] [-c]\n"+
    "{-f file | {-n list | -T list | -N list | -D criterialist}\n" +
    "<group_name>}\n\n" +
    "-c | --force\n" +
    "強制根據先前未探索到的配備盤點值來\n" +
    "建立群組。只能與 -D 選項搭配使用。\n" +
    "-D | --dynamic\n" +
    "根據可用的配備盤點準則來\n" +
    "建立受管理物件的群組\n" +
    "-f | --file file\n" +
    "建立在檔案或標準輸入管線中\n" +
    "指定的群組\n" +
    "-h | -?\n" +
    "列出簡短說明\n" +
    "--help\n" +
    "列出完整說明 (相等於線上指令說明)\n" +
    "-L | --lang language\n" +
    "指定執行指令的語言環境\n" +
    "-N | --groups list\n" +
    "建立群組種類，該種類包含在清單中\n" +
    "所指定的群組\n" +
    "-n | --names list\n" +
    "建立靜態群組，該群組包含受管理物\n"+
    "件名稱或 ID 清單中所指定的受管理\n"+
    "物件\n" +
    "-T | --tasks list\n" +
    "建立受管理物件的動態群組，該群組\n"+
    "支援在清單中指定的作業\n" +
    "-v | --verbose\n" +
    "將詳細訊息寫入標準輸出\n" +
    "group_name\n" +
    "指定已建立的群組名稱\n" },


    // CHGP Usage/Help
    {"usage.display.chgp",
    "\n用法：dircli chgp [-h | --help] [-L language]\n\n" +
    "dircli chgp [-L language] [-v]\n" +
    "{-f file | {-e list | -r list | -m new_name} <group>}\n\n" +
    "-e | --extend list\n" +
    "指定要新增的受管理物件\n" +
    "-f | --file file\n" +
    "指定包含要變更之群組清單的檔案\n" +
    "-h | -?\n" +
    "列出簡短說明\n" +
    "--help\n" +
    "列出完整說明 (相等於線上指令說明)\n" +
    "-L | --lang language\n" +
    "指定執行指令的語言環境\n" +
    "-m | --move new_name\n" +
    "指定新群組名稱\n" +
    "-r | --remove list\n" +
    "指定要移除的受管理物件\n" +
    "-v | --verbose\n" +
    "將詳細訊息寫入標準輸出\n" +
    "<group>\n" +
    "識別要修改的群組\n" },


    // RMGP Man page-style help
    {"manpage.rmgp.header.main", "\nrmgp 指令\n\n" +
    "用途：\n" +
    "rmgp - 刪除 {0} 群組\n" },


    {"manpage.rmgp.header.synopsis", "\n" +
    "用法概要：\n" +
    "dircli rmgp [-h | --help] [-L language]\n\n" +
    "dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n" },


    {"manpage.rmgp.header.description", "\n" +
    "說明：\n" +
    "rmgp 指令會刪除 {0} 群組。並非所有群組都能\n" +
    "刪除。\n" },


    {"manpage.rmgp.header.operands", "\n" +
    "運算元：\n" +
    "rmgp 指令會將輸入清單當成運算元使用。可能是\n" +
    "-f 或 -N 選項的引數。\n\n" +
    "選項：" },


    {"manpage.option.file.rmgp", "\n" +
    "-f | --file list\n" +
    "刪除檔案或標準輸入\n" +
    "管線中指定的群組。群組必須以逗點或換行區隔。\n" },


    {"manpage.option.groups.rmgp", "\n" +
    "-N | --groups group_list\n" +
    "刪除以逗點區隔清單中指定的群組。\n" },


    {"manpage.rmgp.trailer", "\n" +
    "結束狀態：\n" +
    "0  = 成功刪除群組。\n" +
    "1  = 發生用法錯誤。\n" +
    "10 = 找不到檔案。\n" +
    "21 = 找不到群組。\n" +
    "25 = 發生數字格式錯誤。\n" +
    "50 = 群組是唯讀的。\n" +
    "52 = 無法刪除群組。\n\n" +
    "範例：\n" +
    "1. 下列指令會刪除 group1 及 group2：\n" +
    "dircli rmgp group1,group2\n\n" +
    "2.  下列指令可刪除在 file.txt 中指\n" +
    "定的群組：\n" +
    "dircli rmgp -f file.txt\n" },


    // MKGP Man page-style help
    {"manpage.mkgp.header.main", "\nmkgp 指令\n\n" +
    "用途：\n" +
    "mkgp - 建立 {0} 群組\n" },


    {"manpage.mkgp.header.synopsis", "\n" +
    "用法概要：\n" +
    "dircli mkgp [-h | --help] [-L language]\n\n" +
    "dircli mkgp [-L language] [-v][-c]\n" +
    "{-f file | {-n list | -T list | -N list | -D criterialist}\n" +
    "<group_name>}\n" },


    {"manpage.mkgp.header.description", "\n" +
    "說明：\n" +
    "mkgp 指令會建立 {0} 群組。您可以建立\n" +
    "下列類型的群組：\n" +
    "o 靜態 (Static)\n" +
    "o 作業類型 (Task)\n" +
    "o 群組種類 (GroupCategory)\n" +
    "o 動態群組 (Dynamic)\n" +
    "建立的群組類型取決於\n" +
    "mkgp 指令發出的選項。\n" },


    {"manpage.mkgp.header.operands", "\n" +
    "運算元：\n" +
    "mkgp 指令可將群組名稱當成運算元使用。若未發出\n" +
    "-f | --file 選項，則需要群組名稱。\n\n" +
    "選項：\n" },


    {"manpage.option.file.1.mkgp", "\n" +
    "-f | --file filename\n" +
    "根據檔案或\n" +
    "標準輸入管線中指定的定義來建立群組。filename 必須是下列其中一項：\n" +
    "o  輸入檔的完整名稱。\n" +
    "o  橫線 (-)。會從標準輸入管線讀取資\n" +
    "料，且能做為 lsgp -F 指令的輸出。\n\n" +
    "輸入資料必須使用下列格式：\n\n" +
    "<group_name>:<group_type>:<list>\n\n" +
    "其中：\n" +
    "o <groupname> 是建立之群組的名稱\n" +
    "o <group_type> 是下列其中一個字串：\n" +
    "- Static\n" +
    "- Task\n" +
    "- GroupCategory\n" +
    "- Dynamic\n" +
    "o <list> 視建立的群組類型而定：\n" +
    "- (Static)         以逗點區隔的受管理物件名稱\n" +
    "或 ID 清單\n" +
    "- (Task)           以逗點區隔的作業名稱、作業\n" +
    "ID 或作業 ID 字串清單\n" +
    "- (Group category) 以逗點區隔的群組名稱或群組\n" +
    "ID 清單\n" +
    "- (Dynamic)        配備盤點準則清單，或以括弧\n" +
    "分隔的準則關係清單\n\n" +
    "輸入檔中的每個群組定義都必須以換行符號分隔。\n\n" },


    {"manpage.option.file.2.mkgp", "\n" +
    "範例：\n" +
    "group1:Static:mo_id1,mo_id2,...\n" +
    "group2:Task:task_id1,task_id2,..\n" +
    "group3:GroupCategory:group_id1,group_id2,...\n" +
    "group4:Dynamic:((criteria_id1 op value) rel \n" +
    "(criteria_id2 op value)...)\n" },


    {"manpage.option.dynamic.mkgp", "\n" +
    "-D | --dynamic criterialist\n" +
    "根據配備盤點準則建立動態群組。\n" +
    "可執行 lsinv 指令來取得準則資訊。\n" +
    "準則格式：\n" +
    "INV.table.column op value\n\n" +
    "容許準則之間的巢狀關係，但必須\n" +
    "以括弧分隔。\n" +
    "ff 是一般的關係格式：\n" +
    "((INV.table.column1 op value) rel (INV.table.column2 op value)...)\n" },


    {"manpage.option.tasks.mkgp", "\n" +
    "-T | --tasks list\n" +
    "建立作業類型的群組。清單是以逗點區隔的作業名稱、\n" +
    "作業 ID 或作業 ID 字串清單。\n" },


    {"manpage.option.groups.mkgp", "\n" +
    "-N | --groups list\n" +
    "建立群組種類。清單是以逗點區隔的群組名稱或唯一群組 ID\n" +
    "清單。\n" },


    {"manpage.option.names.mkgp", "\n" +
    "-n | --names list\n" +
    "建立靜態群組。清單是以逗點區隔的受管理物件名稱或唯一物件 ID\n" +
    "清單。\n" },


    {"manpage.option.force.mkgp", "\n" +
    "-c | --force\n" +
    "強制使用未探索到的\n" +
    "配備盤點值建立動態群組。\n" },


    {"manpage.mkgp.trailer", "\n" +
    "結束狀態：\n" +
    "0  = 成功建立群組。\n" +
    "1  = 發生用法錯誤。\n" +
    "10 = 找不到檔案。\n" +
    "20 = 找不到受管理物件。\n" +
    "21 = 找不到群組。\n" +
    "22 = 找不到作業。\n" +
    "25 = 發生數字格式錯誤。\n" +
    "50 = 指定的群組定義無效。\n" +
    "51 = 未指定有效的群組定義。\n" +
    "52 = 動態群組準則無效。\n\n" +
    "範例：\n" +
    "1. 下列指令會建立內含兩個受管理物件的\n" +
    "靜態群組：\n" +
    "dircli mkgp -n node1,node2 groupname1\n\n" +
    "2. 下列指令會建立支援「CIM 瀏覽器」作業的\n" +
    "動態群組：\n" +
    "dircli mkgp -T \"CIM Browser\" CIM\n\n" +
    "3. 下列指令使用\n" +
    "輸入檔中的資料來建立群組：\n" +
    "dircli mkgp -f filename1\n\n" +
    "4.  下列指令使用準則\n" +
    "清單來建立動態群組：\n" +
    "dircli mkgp -D \"((INV.TWG_NETWORK_ADAPTER.ADAPTER_INDEX=1)\n" +
    "AND (INV.TWG_WINDOWS_NETWORK_ID.COMPUTER_NAME=mypc))\"\n" +
    "dynamicname1\n" },


    // CHGP Man page-style help
    {"manpage.chgp.header.main", "\nchgp 指令\n\n" +
    "用途：\n" +
    "chgp - 修改群組\n" },


    {"manpage.chgp.header.synopsis", "\n" +
    "用法概要：\n" +
    "dircli chgp [-h | --help] [-L language]\n\n" +
    "dircli chgp [-v] [-L language]\n" +
    "{-f file | {-e list | -r list | -m new_name} <group>}\n" },


    {"manpage.chgp.header.description", "\n" +
    "說明：\n" +
    "chgp 指令會修改 {0} 群組。您可以新增或移除\n" +
    "受管理物件；也可以重新命名群組。\n" },


    {"manpage.chgp.header.operands", "\n" +
    "運算元：\n" +
    "chgp 指令可以採用群組名稱或 ID 作為運算元。若未發出\n" +
    "-f | --file 選項，則需要這個指令。\n\n" +
    "選項：" },


    {"manpage.option.file.chgp", "\n" +
    "-f | --file filename\n" +
    "根據檔案或\n" +
    "標準輸入管線中指定的定義來修改群組。filename 必須是下列其中一項：\n" +
    "o  輸入檔的完整名稱。\n" +
    "o  橫線 (-)。會從標準輸入管線讀取資\n" +
    "料，且能做為 lsgp -F 指令的輸出。\n\n" +
    "輸入資料必須使用下列格式：\n\n" +
    "<group>:<operation>:<list>\n\n" +
    "其中：\n" +
    "o <group> 是群組名稱或唯一 ID。\n" +
    "o <operation> 是下列其中一個字串：\n" +
    "- extend\n" +
    "- move\n" +
    "- remove\n" +
    "o <list> 視修改的群組類型而定：\n" +
    "- (Static)         以逗點區隔的受管理物件名稱\n" +
    "或 ID清單\n" +
    "- (Task)           以逗點區隔的作業名稱、作業\n" +
    "ID 或作業 ID 字串清單\n" +
    "- (Group category) 以逗點區隔的群組名稱或群組\n" +
    "ID 清單\n" +
    "輸入檔中的每個變更定義都必須以換行符號分隔。\n\n\n" +
    "範例：\n" +
    "group1:extend:mo_id1,mo_id2,...\n" +
    "group2:remove:task_id1,task_id2,...\n" +
    "0x300A:extend:group_id1,group_id2,...\n" +
    "OldName:move:NewName\n" },


    {"manpage.option.extend.chgp", "\n" +
    "-e | --extend list\n" +
    "將物件新增至群組。清單是以逗點區隔的物件清單，\n" +
    "並且取決於目標群組的類型：\n" +
    "o (Static) 以逗點區隔的受管理物件名稱或 ID\n" +
    "清單\n" +
    "o (Task) 以逗點區隔的作業名稱、作業 ID 或作業 ID 字串\n" +
    "清單\n" +
    "o (Group category) 以逗點區隔的群組名稱或群組 ID\n" +
    "清單\n" },


    {"manpage.option.remove.chgp", "\n" +
    "-r | --remove list\n" +
    "從群組移除物件。清單是以逗點區隔的物件清單，\n" +
    "並且取決於目標群組的類型：\n" +
    "o (Static) 以逗點區隔的受管理物件名稱或 ID\n" +
    "清單\n" +
    "o (Task) 以逗點區隔的作業名稱、作業 ID 或作業 ID 字串\n" +
    "清單\n" +
    "o (Group category) 以逗點區隔的群組名稱或群組 ID\n" +
    "清單\n" },


    {"manpage.option.rename.chgp", "\n" +
    "-m | --move new_name\n" +
    "將目標群組重新命名為 new_name。\n" },


    {"manpage.chgp.trailer", "\n" +
    "結束狀態：\n" +
    "0  = 成功修改群組。\n" +
    "1  = 發生用法錯誤。\n" +
    "10 = 找不到檔案。\n" +
    "21 = 找不到群組。\n" +
    "25 = 發生 OID 格式化錯誤。\n" +
    "50 = 群組是唯讀的。\n" +
    "51 = 無法修改群組。\n\n" +
    "範例：\n" +
    "1. 下列指令可從靜態群組 \"webgrp\" 中移除\n" +
    "受管理物件 \"websrv1\"：\n" +
    "dircli chgp -r websrv1 webgrp\n\n" +
    "2. 下列指令會將 \"Remote Control\" 及 \"Remote\n" +
    "Session\" 作業新增至作業類型的群組 \"RemoteGroup\"：\n" +
    "dircli chgp -e \"Remote Control\",\"Remote Session\" RemoteGroup\n\n" +
    "3. 下列指令可將 \"RemoteGroup\" 的名稱變為\n" +
    "\"RemoteTaskGroup\"：\n" +
    "dircli chgp -m RemoteTaskGroup RemoteGroup\n" },


    // LSGP Man page-style help
    {"manpage.lsgp.header", "\nlsgp 指令\n\n" +
    "用途：\n" +
    "lsgp - lists the {0} groups\n\n"+
    "用法概要：\n" +
    "dircli lsgp [-h | --help] [-L language]\n\n" +
    "dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n" +
    "[-A key_1,key_2,...key_n [-s] | -F | -l ]\n" +
    "[-f file | -n list | [-N] list]\n\n" +
    "說明：\n" +
    "lsgp 指令列出 {0} 個群組。若未發出選項或運算元，\n" +
    "指令會列出目前定義的所有群組。\n" +
    "若未指定顯示選項，則只會顯示\n" +
    "群組名稱。請注意，群組名稱可能不是唯一的。\n" +
    "請使用 -o 旗標，確保顯示唯一的\n" +
    "群組 ID。\n\n" +
    "運算元：\n" +
    "lsgp 指令會選擇性地採用群組清單作為運算元。\n" +
    "-N 旗標也能放在群組清單前面。\n\n" +
    "選項：\n" },


    {"manpage.option.pipe", "\n" +
    "-p | --pipe\n" +
    "僅列出物件 ID (OID)。未顯示\n" +
    "物件名稱。-p 選項可與 -l\n" +
    "及 -A 選項搭配使用；也\n" +
    "能單獨與 lsgp 指令搭配使用。\n" },


    {"manpage.option.oid", "\n" +
    "-o | --oid\n" +
    "除了列出其他資訊外，也列出物件 ID (OID)。\n" +
    "-o 選項可與 -l 及 -A 選項搭配使用；也\n" +
    "能單獨與 lsgp 指令搭配使用。\n" },


    {"manpage.option.format", "\n" +
    "-F | --format\n" +
    "指定以下列格式顯示輸出：\n\n" +
    "GP.name:GP.type:GP.definition\n\n" +
    "可將輸出另存為群組定義檔案，或用作\n" +
    "mkgp 指令的輸入。除了一個例外，\n" +
    "群組屬性鍵的值與 -A 選項列出的值\n" +
    "完全相同。這裡的 GP.definition 值為\n" +
    "作業字串 ID。\n\n" +
    "您無法將此選項與動態或受管理物件\n" +
    "群組搭配使用。使用 verbose 選項，確保顯示\n" +
    "未處理的群組清單。\n\n" +
    "如果靜態或群組種類群組包含的受管理物件具有非唯一名稱，{0}\n" +
    "會產生錯誤。請使用\n" +
    "verbose 選項，確保顯示含非唯一名稱的\n" +
    "受管理物件清單。\n" },


    {"manpage.option.attrib", "\n" +
    "-A | --attribute attrKey,attrKey,...\n" +
    "指定顯示的群組-屬性值。群組\n" +
    "屬性必須以逗點區隔。有效的群組屬性\n" +
    "包括下列各項：\n\n" +
    "GP.name         群組名稱\n" +
    "GP.type         群組類型\n" +
    "GP.readonly     True 或 false\n" +
    "GP.deletable    True 或 false\n" +
    "GP.members      列出屬於目標群組的\n" +
    "所有受管理物件\n" +
    "GP.definition   顯示的資訊隨著\n" +
    "GP.type 值而改變：\n" +
    "o (GP.type = Static) 列出屬於目標群組的\n" +
    "所有受管理物件\n" +
    "o (GP.type = Task) 列出針對目標群組定義\n" +
    "的作業\n" +
    "o (GP.type = GroupCategory) 列出屬於群組\n" +
    "種類的群組\n" +
    "o (GP.type = ManagedObject) 列出目標群組\n" +
    "的受管理物件類型\n" +
    "不支援其他群組類型。\n" },


    {"manpage.option.long", "\n" +
    "-l | --long\n" +
    "指定以下列格式顯示輸出：\n\n" +
    "<group_name>\n" +
    "GP.name =<string>\n" +
    "GP.type = ManagedObject | Static | GroupCategory | Task\n" +
    "GP.readonly = true | false\n" +
    "GP.deletable = true | false\n" +
    "GP.members = {'mo_name1', 'mo_name2'...}\n" +
    "GP.definition = {'obj_name1','obj_name2',...}\n" },


    {"manpage.option.names.1", "\n" +
    "-n | --names list\n" +
    "列出指定的受管理物件所屬的群組。\n" },


    {"manpage.option.groups.1", "\n" +
    "-N | --groups list\n" +
    "列出指定群組的資訊。\n" },


    {"manpage.lsgp.trailer", "\n" +
    "結束狀態：\n" +
    "0  = 成功列出群組。\n" +
    "1  = 發生用法錯誤。\n" +
    "10 = 找不到檔案。\n" +
    "20 = 找不到受管理物件。\n" +
    "21 = 找不到群組。\n" +
    "25 = 發生數字格式錯誤。\n\n" +
    "範例：\n" +
    "1. 下列指令列出\n{0} 個群組的名稱及唯一物件 ID：\n" +
    "dircli lsgp -o\n\n" +
    "2. 下列指令列出\n/tmp/groups 檔中指定的群組之所有屬性：\n" +
    "dircli lsgp -l -f /tmp/groups\n" },
      {"msg.verbose.MKGPSuccess",
      "已順利建立下列群組：{0}\n" },

      {"msg.verbose.CHGPChanged",
      "已順利變更下列群組：{0}\n" },
      {"msg.verbose.CHGPReduced",
      "已順利減少下列群組：{0}\n" },
      {"msg.verbose.CHGPExtended",
      "已順利延伸下列群組：{0}\n" },
      {"msg.verbose.RMGPGrpCatSuccess",
      "已順利移除下列群組種類：{0}\n" },
      {"msg.verbose.RMGPGrpSuccess",
      "已順利移除下列群組：{0}\n" },
      {"msg.verbose.MKGPForceValue",
      "強制未探索到的配備盤點準則。\n" },

      {"exec.err.FormatDupDefinitionV",
      "下列物件不是唯一的：{0}\n" },
      {"exec.err.FormatDupDefinition",
      "執行錯誤：下列群組包含不含唯一名稱的物件：{0}\n" },

      //** CHGP **
      {"usage.err.TargetGroupCannotBeChanged",
      "用法錯誤：您無法從動態群組新增或移除受管理物件。\n" +
      "如需相關資訊，請使用 --help 選項。\n" },

      {"usage.err.CHGPCInvalidNumberOfGroups",
      "用法錯誤：使用 -f 選項，一次修改多個群組。\n" +
      "如需相關資訊，請使用 --help 選項。\n" },

      {"usage.err.CHGPFInvalidNumberOfGroups",
      "用法錯誤：指定的兩個以上群組會解析成相同群組。\n" +
      "如需相關資訊，請使用 --help 選項。\n" },

      {"usage.err.ActionNotChosen",
      "用法錯誤：您必須指定作業。\n" +
      "如需相關資訊，請使用 --help 選項。\n" },

      {"exec.err.TargetedGrpNotValidWithF",
      "執行錯誤：不支援且不處理下列群組類型：{0}\n" +
      "不處理下列群組：{1}\n" },

      {"exec.warn.NotTargetedGrpNotValidWithFV",
      "執行警告：不支援且不處理下列群組類型：{0}\n" +
      "不處理下列群組：{1}\n" },

      {"exec.err.ChgpDefInvalid",
      "執行錯誤：下列輸入資料格式無效：{0}\n" },

      {"usage.err.GroupIsReadOnly",
      "用法錯誤：群組是唯讀的且無法變更。\n" +
      "如需相關資訊，請使用 --help 選項。\n" },

      {"exec.warn.MKGPTaskInvisible",
      "您已建立作業類型的群組，該群組使用不含圖示的作業。\n" +
      "您無法使用「IBM Director 主控台」來檢視群組定義：{0}\n" },

      {"exec.err.MkgpTypeInvalid",
      "執行錯誤：下列群組類型無效：{0}\n" },

      {"usage.err.NoGrpName",
      "用法錯誤：未指定群組名稱。\n" +
      "如需相關資訊，請使用 --help 選項。\n" },

      {"exec.err.GrpNotCreated",
      "執行錯誤：未建立下列群組，因為未指定有效的定義：{0}\n" },

      {"exec.err.MkgpInvalidConditional",
      "執行錯誤：下列準則無效：{0}\n" },

      {"exec.err.MkgpDynamicInvalidColVal",
      "執行錯誤：下列直欄值無效：{0}\n" },

      {"exec.err.MkmoDefInvalid", "執行錯誤：下列群組無效：{0}\n" },

      {"exec.err.GrpCatFailure", "執行錯誤：dircli 無法建立群組種類並產生下列錯誤：{0}\n" },

      {"exec.err.GroupNotContain",
      "執行錯誤：群組不包含要移除的所有已設定目標的物件。\n" +
      "只移除群組中的物件。\n" },
      {"exec.err.GrpUndeletable",
      "執行錯誤：無法刪除下列群組：{0}\n" },

      //** RMGP **
      {"usage.err.NoOperandsSupportedWithFileOption",
      "用法錯誤：運算元不能與 -f 選項搭配使用。\n" +
      "下列引數無效：{0}\n" +
      "如需相關資訊，請使用 --help 選項。\n" },


      {"usage.err.CHGPFInvalidGroup",
      "用法錯誤：找不到下列群組：{0}\n" +
      "請檢查您的輸入檔。\n" +
      "如需相關資訊，請使用 --help 選項。\n" }

    };

}
