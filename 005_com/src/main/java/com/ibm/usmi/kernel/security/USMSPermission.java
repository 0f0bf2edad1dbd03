package com.ibm.usmi.kernel.security;

import com.ibm.usmi.services.security.IPermission;

/**
 * A permission of the program and the users who hold it besides the super users.
 */
public class USMSPermission implements IPermission
{
	private final String name;

	private final String[] users;

	USMSPermission(String name, String[] users)
	{
		this.name = name;
		this.users = users;
	}

	public String getName()
	{
		return name;
	}

	boolean isGrantedTo(String user)
	{
		for (String u : users)
			if (u.equalsIgnoreCase(user))
				return true;
		return false;
	}

	public String toString()
	{
		return name;
	}
}
