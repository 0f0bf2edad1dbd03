package com.ibm.usmi.agent.coreagent;

/**
 * The properties of the system that the core agent takes from the operating system, through the
 * handler of its OS type (extension point com.ibm.usmi.agent.coreagent.usmiimpl.coreagentproperties).
 * A value that the system does not give is null.
 */
public interface ICoreAgentNativeProperties
{
	/**
	 * @return the OS type (CIM_OperatingSystem.OSType) that the handler serves
	 */
	public int getOSType();

	public String[] getMACAddresses();

	public String getOSVersion();

	public String getSystemBoardUUID();

	public String getManufacturer();

	public String getMachineTypeModel();

	public String getSerialNumber();

	public String getLPARId();

	/**
	 * @return a Boolean: whether the system is one of several nodes
	 */
	public Object getMultiNode();

	public String getArchitecture();

	/**
	 * @return the offset of the local time from UTC in minutes, as an integer text
	 */
	public String getTimeZone();
}
