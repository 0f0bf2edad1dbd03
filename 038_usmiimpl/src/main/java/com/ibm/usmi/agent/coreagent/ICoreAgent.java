package com.ibm.usmi.agent.coreagent;

import com.ibm.sysmgmt.utils.PropertyHintList;

import java.util.List;

/**
 * The common agent's core service, registered in the agent's OSGi host and exported as a web
 * service to the management servers: the agent's properties, the management servers it reports
 * to (each "url@meid@uid[@CIMSUB]"), the interval of its lite query, role mapping, migration to
 * another agent manager and the free space of a path.
 */
public interface ICoreAgent
{
	public String getName();

	/**
	 * @return the list given, with the values of the properties it names that the agent knows
	 */
	public PropertyHintList query(PropertyHintList propertyList);

	public void addManagementServer(String[] serverURL);

	/**
	 * @param serverURL "url@uid": every entry of the server with that UID is removed
	 */
	public void removeManagementServer(String serverURL);

	public List<String> getManagementServers();

	public long getLiteQueryInterval();

	public void setLiteQueryInterval(long interval);

	public boolean addRole(String role, String user);

	public boolean removeRole(String role, String user);

	public void migrate(String newAM, String agentregpassword);

	public long getFreespace(String path);
}
