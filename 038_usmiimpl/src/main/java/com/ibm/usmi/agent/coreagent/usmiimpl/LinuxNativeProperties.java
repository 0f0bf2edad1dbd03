package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.usmi.agent.coreagent.ICoreAgentNativeProperties;

import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TimeZone;

/**
 * The core agent's properties of a Linux system (OS type 36), registered in plugin.xml: the MAC
 * addresses of its interfaces, the kernel version, and the system board's data that the kernel
 * gives under /sys/class/dmi/id (where the system lets it be read).
 */
public class LinuxNativeProperties implements ICoreAgentNativeProperties
{
	private static final String DMI = "/sys/class/dmi/id/";

	public int getOSType()
	{
		return 36;
	}

	/**
	 * @return the MAC addresses, 12 hex digits each, of the interfaces that have one
	 */
	public String[] getMACAddresses()
	{
		List<String> macs = new ArrayList<String>();
		try
		{
			for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements();)
			{
				byte[] mac = e.nextElement().getHardwareAddress();
				if (mac == null || mac.length == 0)
					continue;
				StringBuilder s = new StringBuilder();
				for (byte b : mac)
					s.append(String.format("%02X", b & 0xff));
				if (!macs.contains(s.toString()))
					macs.add(s.toString());
			}
		}
		catch (SocketException e)
		{
			return null;
		}
		return macs.toArray(new String[0]);
	}

	public String getOSVersion()
	{
		return System.getProperty("os.version");
	}

	public String getSystemBoardUUID()
	{
		return dmi("product_uuid");
	}

	public String getManufacturer()
	{
		return dmi("sys_vendor");
	}

	public String getMachineTypeModel()
	{
		return dmi("product_name");
	}

	public String getSerialNumber()
	{
		return dmi("product_serial");
	}

	public String getLPARId()
	{
		return null;
	}

	public Object getMultiNode()
	{
		return Boolean.FALSE;
	}

	public String getArchitecture()
	{
		return System.getProperty("os.arch");
	}

	public String getTimeZone()
	{
		return Integer.toString(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
	}

	private static String dmi(String name)
	{
		try
		{
			String s = new String(Files.readAllBytes(Paths.get(DMI + name))).trim();
			return s.length() == 0 ? null : s;
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
