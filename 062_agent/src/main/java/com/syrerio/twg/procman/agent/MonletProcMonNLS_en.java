/*
 * Gives the English-locale text for the process monitor's nodes and statistics, which
 * ResourceBundle picks for English locales ahead of the base bundle with no suffix.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_en extends ListResourceBundle {

    public Object[][] getContents() {
    	return contents;
    }
    
    /**
     * Keys and text match the base bundle row for row, so an English lookup returns the same
     * labels as the fallback.
     */
    private static final Object[][] contents = {
	    {"agentext.vendor", "Tivoli"},
	    {"monlet.node.ProcMonSystemRoot", "Process Monitors"},
	    {"NODE_ACTIVE_COUNT", "Current Active Processes" },
	    {"NODE_TIMES_STARTED", "Times started"},
	    {"NODE_TIMES_STOPPED", "Times stopped"},
	    {"NODE_NEW_EXECS", "New executions counted"},
	    {"NODE_TOTAL_EXEC_TIME", "Total execution time"},
	    {"NODE_MAX_CONCURRENT", "Maximum running at once"},
	    {"NODE_PREV_NEW_EXECS", "Yesterday's new executions"},
	    {"NODE_PREV_TOTAL_EXEC_TIME", "Yesterday's execution time"},
	    {"NODE_PREV_MAX_CONCURRENT", "Maximum running yesterday "},
	    {"NODE_TIMES_FAILED_TO_START", "Times failed to start"}
     };
}
