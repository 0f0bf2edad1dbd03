package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * Texts of the command tasks: the title of their root task "CmdTask", which is also the parent
 * title that the External Application Launch Wizard writes into each task's bundle.
 */
public class CmdTaskResources extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    private static final Object[][] contents = {
        { "ParentTaskTitle", "External Application Launch" },
    };
}
