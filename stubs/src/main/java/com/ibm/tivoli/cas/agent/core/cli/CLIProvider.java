/*
 * Stand-in for CLIProvider of the common agent services runtime (CAS), which no registry serves.
 */
package com.ibm.tivoli.cas.agent.core.cli;

/**
 * A command of the agent's command line, registered as a service under an alias
 * (com.ibm.tivoli.cas.agent.core.cli.CLIProviderAlias).
 */
public interface CLIProvider
{
}
