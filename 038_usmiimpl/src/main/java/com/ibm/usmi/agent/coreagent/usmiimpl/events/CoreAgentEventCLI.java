package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.tivoli.cas.agent.core.cli.CLIProvider;

/**
 * The core agent's command of the agent's command line, registered under its alias.
 */
public class CoreAgentEventCLI implements CLIProvider
{
	private static final CoreAgentEventCLI self = new CoreAgentEventCLI();

	public static CoreAgentEventCLI getInstance()
	{
		return self;
	}

	public static String getCommandAlias()
	{
		return "coreagentevent";
	}
}
