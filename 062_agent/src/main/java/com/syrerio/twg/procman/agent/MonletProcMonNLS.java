/*
 * Holds the default display text for the process monitor's nodes and statistics as a
 * ListResourceBundle, used when no locale-specific bundle of this family matches.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS extends ListResourceBundle {

    public Object[][] getContents() {
    	return contents;
    }
    
    /**
     * Rows are key and text pairs that ResourceBundle reads through getContents; looking up a key
     * missing here throws MissingResourceException.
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
