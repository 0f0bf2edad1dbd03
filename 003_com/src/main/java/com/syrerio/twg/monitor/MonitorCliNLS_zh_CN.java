/*
 * Supplies the Simplified Chinese text of the monitor CLI as a ListResourceBundle, which
 * java.util.ResourceBundle selects for the zh_CN locale. It uses the same keys as the other
 * language bundles: field labels, usage lines, error messages and the empty-result message.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

/**
 * <p>Title: MonitorCliNLS_zh_CN</p>
 * <p>Description: Message bundle definition for the monitor CLI</p>
 */

public class MonitorCliNLS_zh_CN extends ListResourceBundle {

    /**
     * The array is handed straight to ListResourceBundle, which builds its key lookup from it.
     */
    public Object[][] getContents() {
        return contents;
    }


    /**
     * Rows are {key, text}. The usage lines keep the command names, flags and oid placeholders
     * unchanged, and only the heading is translated. The two labels are padded with dots.
     */
    private static final Object[][] contents = {


        {"NAME", "名称........."},
        {"ID", "任务 oid....."},

        {"TITLE", "监视器 CLI 捆绑软件用法"},
        {"CLI_COMMANDS.1", "命令列表："},
        {"CLI_COMMANDS.2", "\tHelp"},
        {"CLI_COMMANDS.3", "\tList"},
        {"CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]"},
        {"CLI_COMMANDS.5", "\tApplyThreshold <task-oid>"},
        {"CLI_COMMANDS.6", "\t               [-s system-oid(1)...system-oid(N)]"},
        {"CLI_COMMANDS.7", "\t               [-g group-oid(1)...group-oid(N)]"},

        {"ERROR.APPLY_FAILED", "错误：阈值应用失败"},
        {"ERROR.NO_SYSTEM", "错误：找不到系统"},
        {"ERROR.SYS_TYPE_INVALID", "错误：操作对于系统无效"},
        {"ERROR.SYNTAX", "错误：无效的命令语法"},
        {"ERROR.NOTHING_TO_DO", "错误：没有要执行的操作"},
        {"ERROR.SYS_NOT_FOUND", "错误：找不到系统"},
        {"ERROR.NO_GROUP", "错误：找不到组"},
        {"ERROR.THRESH_ID", "错误：无效的资源监视器阈值标识"},
        {"ERROR.NUMFORMAT", "错误：标识格式无效"},
        {"EMPTY_RTRV.RMT", "没有可用的资源监视器阈值任务"},
    };
}
