package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * The base bundle of the process manager's texts: the keys that the process monitor's event types
 * (TWGProcManPublish) and its events (the agent's ProcMgr) read.
 */
public class ProcManResources extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		{"PMMonAttrPath", "Agent {0}"},
		{"PMDllCooked", "Process Monitors"},
		{"PMIndepName", "Process Alert"},
		{"PMAlertSTART", "Process started"},
		{"PMAlertSTOP", "Process ended"},
		{"PMAlertFAIL", "Process failed to start"},
		{"process.started", "The process \"{0}\" started."},
		{"process.stopped", "The process \"{0}\" ended."},
		{"process.failed", "The process \"{0}\" failed to start."},
	};
}
