package com.ibm.sysmgmt.core.runtime;

import java.io.File;
import java.util.Locale;

/**
 * The operating system of this system as the program classifies it.
 */
public class SystemEnvironment
{
	/** The system is an appliance (see ProcMgrRestartHandler) when this file exists. */
	static final String APPLIANCE_FILE = "/opt/ibm/vmi/data/appliance.properties";

	SystemEnvironment()
	{
	}

	/**
	 * @return the CIM_OperatingSystem.OSType code of the base operating system: 18 for the Windows
	 *         NT family, 36 Linux, 9 AIX, 11 OS/400, 29 Solaris, 8 HP-UX, 1 any other
	 */
	public int getBaseOSType()
	{
		String os = System.getProperty("os.name").toUpperCase(Locale.ROOT);
		if (os.startsWith("WINDOWS"))
			return 18;
		if (os.contains("LINUX"))
			return 36;
		if (os.contains("AIX"))
			return 9;
		if (os.contains("OS/400"))
			return 11;
		if (os.contains("SUNOS") || os.contains("SOLARIS"))
			return 29;
		if (os.contains("HP-UX"))
			return 8;
		return 1;
	}

	/**
	 * @return the width of the kernel: 64 or 32 bits
	 */
	public int getKernelType()
	{
		return System.getProperty("os.arch").contains("64") ? 64 : 32;
	}

	/**
	 * @return the system's role: "ClosedAppliance" on an appliance, else empty
	 */
	public String getSystemRole()
	{
		return new File(APPLIANCE_FILE).exists() ? "ClosedAppliance" : "";
	}
}
