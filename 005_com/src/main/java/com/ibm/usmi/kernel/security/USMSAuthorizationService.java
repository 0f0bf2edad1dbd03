package com.ibm.usmi.kernel.security;

import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.UserIDSecurity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The users of the program are those of the server (UserIDSecurity: this system's users and the
 * server's own). Super users hold every permission; the others hold those that
 * USMSAuthorization.properties in the data directory gives them, one line for each permission of
 * the program: {@code <permission>=<user> <user> ...}. The file is read at each check.
 */
public class USMSAuthorizationService implements IAuthorizationService
{
	static final String PERMISSIONS_FILE = "USMSAuthorization.properties";

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.security");

	public IUser getUserByName(String name)
	{
		if (name == null)
			return null;
		for (String[] ids : new String[][] { UserIDSecurity.getNativeUserIDs(), UserIDSecurity.getNonNativeUserIDs() })
			if (ids != null)
				for (String id : ids)
					if (id.equalsIgnoreCase(name))
						return new USMSUser(id, this);
		return null;
	}

	public IPermission getPermission(String name)
	{
		String users = permissions().getProperty(name);
		return users == null ? null : new USMSPermission(name, users.trim().length() == 0 ? new String[0] : users.trim().split("\\s+"));
	}

	public boolean checkPermission(String user, IPermission permission)
	{
		if (user == null || permission == null)
			return false;
		if (UserIDSecurity.isSuperUser(user))
			return true;
		IPermission current = getPermission(permission.getName());
		return current instanceof USMSPermission && ((USMSPermission) current).isGrantedTo(user);
	}

	private static Properties permissions()
	{
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(new File(TWGEnvironment.getDataDirectory(), PERMISSIONS_FILE)))
		{
			p.load(in);
		}
		catch (IOException e)
		{
			logger.log(Level.WARNING, "USMSAuthorizationService: " + PERMISSIONS_FILE + " cannot be read", e);
		}
		return p;
	}
}
