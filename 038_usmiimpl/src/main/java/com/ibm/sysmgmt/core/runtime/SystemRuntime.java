package com.ibm.sysmgmt.core.runtime;

/**
 * The runtime of the program on this system, which describes its environment.
 */
public class SystemRuntime
{
	private static SystemRuntime runtime = null;

	private final SystemEnvironment environment = new SystemEnvironment();

	private SystemRuntime()
	{
	}

	/**
	 * @exception SystemRuntimeException the runtime cannot describe this system
	 */
	public static synchronized SystemRuntime getRuntime() throws SystemRuntimeException
	{
		if (System.getProperty("os.name") == null)
			throw new SystemRuntimeException("os.name is not set");
		if (runtime == null)
			runtime = new SystemRuntime();
		return runtime;
	}

	public SystemEnvironment getEnvironment()
	{
		return environment;
	}
}
