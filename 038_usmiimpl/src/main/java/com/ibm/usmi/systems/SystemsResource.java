package com.ibm.usmi.systems;

import java.util.ListResourceBundle;

/**
 * The base bundle of the systems' texts: the keys of the common agent's state events.
 */
public class SystemsResource extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		{"CoreAgentStartupState.label", "The common agent started."},
		{"CoreAgentShutdownState.label", "The common agent stopped."},
		{"CoreAgentUninstalled.label", "The common agent was uninstalled."},
	};
}
