package com.syrerio.twg.libs.as400;

import com.syrerio.twg.libs.NativeUserProvider;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGDisabledUserIDException;
import com.syrerio.twg.libs.TWGExpiredPasswordException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Vector;

/**
 * AS400NativeUserProvider is a wrapper to manage some AS/400 user
 * management, such as whether a userid is valid.
 *
 * The authorization list ITDADM is used to control those user identifiers
 * which are recognized as valid users.  A user listed
 * with *USE authority is treated as an Administrator.  A user listed
 * with *CHANGE (or *ALL) authority is treated as both an Administrator and a SuperUser.
 * Users listed with any other authority level are not recognized.
 *
 */
public class AS400NativeUserProvider implements NativeUserProvider
{

	//The authorization list used to map users.
	private static final String AUTH_LIST = "ITDADM";
	private static final String AUTH_LIST_AGENT = "TIVITDAGT";

	// Admin users and super users
	private static String[] nativeAdminUsers = null;
	private static String[] nativeSuperUsers = null;

	//This is an internal cache for the user list.  It should be updated
	//if the last changed date/time is newer than the last update of the cache.
	private static String lastChanged = null;

	public void validateUserIDPassword(String nativeUserName, String nativePassword, 
	StringValueSet requestedConfidentialityLevels, 
	StringValueSet grantedConfidentialityLevels)
	throws TWGBadPasswordException, TWGBadUserIDException
	{
		// Credentials are checked first, so a failed sign-on throws before any level is granted.
		validateSignon(nativeUserName, nativePassword);

		// A level is granted only when it is both requested and held. $SUPERADMIN$ and $ADMIN$ are
		// checked independently.
		if ((requestedConfidentialityLevels.Find("SecMgr") >= 0) &&
			isSecMgrUser(nativeUserName))
		{
			grantedConfidentialityLevels.InsertValue("SecMgr");
		}
           
		if ((requestedConfidentialityLevels.Find("$SUPERADMIN$") >= 0) &&
			isSuperUser(nativeUserName))
		{
			grantedConfidentialityLevels.InsertValue("$SUPERADMIN$");
		}
        
		if ((requestedConfidentialityLevels.Find("$ADMIN$") >= 0) &&
			isAdminUser(nativeUserName))
		{
			grantedConfidentialityLevels.InsertValue("$ADMIN$");
		}
	}

	private void validateSignon(String nativeUserName, String nativePassword)
	throws TWGBadPasswordException, TWGBadUserIDException
	{
		byte handle[] = null;
		nativeUserName = nativeUserName.toUpperCase().trim();
		// Both user and password are upper-cased and trimmed before being checked.
		nativePassword = nativePassword.toUpperCase().trim();

		try
		{
			// The handle serves only to prove the credentials and is released immediately.
			handle = AS400Native.qsygetph(nativeUserName, nativePassword);
			AS400Native.qsyrlsph(handle);
		}
		catch (AS400APIException e)
		{
			String reason = e.getMessage();
			System.out.println("Exception validating signon: \"" + reason + "\"");
			// The AS/400 message ID in the exception decides which failure is thrown; unlisted IDs
			// count as an invalid userid.
			if (reason.equals("CPF22E2"))
			{
				System.out.println("Bad password");
				throw new TWGBadPasswordException("Bad password for userid=" + nativeUserName);
			}
			else
			if (reason.equals("CPF22E4"))
			{
				System.out.println("Expired password");
				throw new TWGExpiredPasswordException("Expired password for userid=" + nativeUserName);
			}
			else if (reason.equals("CPF22E5"))
			{
				System.out.println("Bad password (no password)");
				throw new TWGBadPasswordException("No password for userid=" + nativeUserName);
			}
                        
			else if (reason.equals("CPF22E3"))
			{
				System.out.println("User disabled");
				throw new TWGDisabledUserIDException("Disabled userid=" + nativeUserName);
			}
			System.out.println("Invalid userid");
			throw new TWGBadUserIDException("Invalid userid=" + nativeUserName + 
			", native exception=" + reason);
		}
		catch (AS400Exception e)
		{
			throw new TWGBadUserIDException("Invalid userid=" + nativeUserName + 
			", native exception=" + e.getMessage());
		}
	}
  
	public String getUserFullName(String nativeUserName)
	{
		nativeUserName = nativeUserName.toUpperCase();

		return nativeUserName;
	}

	public String getUserDescription(String nativeUserName)
	{
		byte[] data = new byte[1024];
		String userDescription = null;

		try
		{
			AS400Native.qsyrusri(data, "USRI0300", nativeUserName);
			// The description is the 50 bytes at offset 198 of the USRI0300 record.
			userDescription = AS400Native.nativeBytesToString(data, 198, 50);
		}
		catch (AS400Exception e)
		{
			//The description stays null on failure.
		}

		return userDescription;
	}

	public boolean isActiveUser(String nativeUserName)
	{
		//If you are an admin or a superuser, you are recognized.
		if (isAdminUser(nativeUserName) || isSuperUser(nativeUserName))
			return true;
		else
			return false;
	}

	public boolean isAdminUser(String nativeUserName)
	{
		String [] users = getNativeAdminUserIDs();

		for (int i = 0; i < users.length; i++)
		{
			if (users[i].equalsIgnoreCase(nativeUserName))
				return true;
		}
		return false;
	}

	public boolean isSuperUser(String nativeUserName)
	{
		String[] users = getNativeSuperUserIDs();
		for (int i = 0; i < users.length; i++)
		{
			if (users[i].equalsIgnoreCase(nativeUserName))
				return true;
		}
		return false;
	}

	public boolean isSecMgrUser(String nativeUserName)
	{
		Enumeration e = getSecMgrUsers();
		while (e.hasMoreElements())
		{
			String users = (String) e.nextElement();
			if (users.equalsIgnoreCase(nativeUserName))
				return true;
		}
		return false;
	}

	public boolean setNativeUserIDActive(String nativeUserName, boolean active)
	{
		//All Administrators are implicitly Active
		return setNativeUserIDAdmin(nativeUserName, active);
	}

	public boolean setNativeUserIDAdmin(String nativeUserName, boolean admin)
	{
		// Granting is skipped when the user is already an administrator, so an existing *CHANGE or
		// *ALL entry is not downgraded.
		if (admin && isAdminUser(nativeUserName))
			return true;

		// The name is inserted into a CL command, so it must pass isSafeProfileName first.
		if (!isSafeProfileName(nativeUserName))
			return false;

		String cmd = null;

		// Append the user to the Authorization list if admin==true; otherwise remove the user.
		if (admin)
			cmd = "ADDAUTLE AUTL(" + AUTH_LIST + ") USER(" + nativeUserName + ") AUT(*USE)";
		else
			cmd = "RMVAUTLE AUTL(" + AUTH_LIST + ") USER("+ nativeUserName + ")";

		try 
		{
			AS400Native.Qp0zSystem(cmd);
			return true;
		} 
		catch (AS400CommandException e) 
		{
			return false;
		}
		catch (AS400Exception e) 
		{
			return false;
		}
	}

	public boolean setNativeUserIDSuper(String nativeUserName, boolean xsuper)
	{
		if (xsuper && isSuperUser(nativeUserName))
			return true;

		if (!isSafeProfileName(nativeUserName))
			return false;

		String cmd = null;

		// Revoking superuser status sets *USE, so the user remains an administrator.
		if (xsuper)
			cmd = "CHGAUTLE AUTL(" + AUTH_LIST + ") USER(" + nativeUserName + ") AUT(*CHANGE)";
		else
			cmd = "CHGAUTLE AUTL(" + AUTH_LIST + ") USER(" + nativeUserName + ") AUT(*USE)";

		try 
		{
			AS400Native.Qp0zSystem(cmd);
			return true;
		} 
		catch (AS400CommandException e) 
		{
			return false;
		}
		catch (AS400Exception e) 
		{
			return false;
		}
	}

	//Rejects names that could break out of the USER() parameter of a CL command.
	private static boolean isSafeProfileName(String nativeUserName)
	{
		// Null and empty names are rejected as well.
		if (nativeUserName == null || nativeUserName.length() == 0)
			return false;
		for (int i = 0; i < nativeUserName.length(); i++)
		{
			char c = nativeUserName.charAt(i);
			if (c == '(' || c == ')' || c == '\'' || Character.isWhitespace(c))
				return false;
		}
		return true;
	}
        
	public String[] getActiveNativeUserIDs()
	{
		//Active users are the same as administrator users
		return getNativeAdminUserIDs();
	}

	/**
	 * All users minus administrators. Vector.removeElement matches exact case, unlike isAdminUser.
	 */
	public String[] getInactiveNativeUserIDs()
	{
		String [] allList = getNativeUserIDs();
		String [] activeList = getActiveNativeUserIDs();

		if (allList == null)
			return new String[0];

		Vector v = new Vector();

		for (int i = 0; i < allList.length; i++)
			v.addElement(allList[i]);

		for (int i = 0; i < activeList.length; i++)
			v.removeElement(activeList[i]);
        
		String[] inactiveList = new String[v.size()];
		v.copyInto(inactiveList);
		return inactiveList;
	}

	public String[] getUnrevokableNativeUserIDs()
	{
		//Every possible user may be revoked
		return new String[0];
	}

	/**
	 * Tries a 64-byte buffer first. If the header's second word (bytes available) exceeds its
	 * first (bytes returned), it retries once at that size. Returns null if both attempts throw.
	 */
	public String[] getNativeUserIDs()
	{
		byte buf[];
		byte header[];
		int status;
		int listSize;
		int resultSize;
		int listCount;
		int alreadyExecuted;
		String result[] = null; 
        
		listSize = 64;
		for (alreadyExecuted = 0; alreadyExecuted < 2; alreadyExecuted++)
		{
			buf = new byte[listSize];
			header = new byte[16];
			try 
			{
				AS400Native.qsyrautu(buf, header, "AUTU0100", "*ALL", "*FIRST", "1", "*NONE");
                
				status = AS400Native.bin4ToInt(header, 0);
                
				// If this is the first execution, the user list returned
				// may be truncated.  The correct size is returned in the resultSize
				// argument of the header.  Reformat the buffer and try again
				resultSize = AS400Native.bin4ToInt(header, 4);
				// The second pass accepts whatever came back, even if it is still truncated.
				if (status < resultSize && alreadyExecuted < 1)
				{
					listSize = resultSize;
				}
				else
				{
					listCount = AS400Native.bin4ToInt(header, 8);
					result = new String[listCount];
					for (int i = 0; i < listCount; i++)
						result[i] = AS400Native.nativeBytesToString(buf, 12 * i, 10).trim();
					return result;
				}
			} catch (AS400Exception e) {System.out.println(e);}
		}
		return result;
	}

	public synchronized String[] getNativeAdminUserIDs()
	{
		updateUserCache();
		// Callers receive the cached array itself, which is replaced on every reload.
		return nativeAdminUsers;
	}

	public synchronized String[] getNativeSuperUserIDs()
	{
		updateUserCache();
		return nativeSuperUsers;
	}

	/**
	 * Reloads only when the list's change stamp differs from the cached one; a null stamp forces a
	 * reload. Each reload rebuilds both arrays even on failure, leaving them empty or partial, and
	 * lastChanged is updated only after a successful listing, so the next call retries.
	 */
	private static synchronized void updateUserCache()
	{
		Vector tempAdmins = new Vector();
		Vector tempSupers = new Vector();

		AS400UserSpace myUS = new AS400UserSpace(AUTH_LIST, "TIVITDSVR");

		String myAuthLink = getDateTimeChanged(AUTH_LIST, "QSYS", "*AUTL");

		//If we've cached the last change time for the list, and it hasn't changed,
		//keep the cached user lists.
		if (lastChanged != null &&
			myAuthLink != null &&
			lastChanged.equals(myAuthLink))
			return;

		try
		{
			myUS.create();
			if (AS400Native.qsylusra(AUTH_LIST, "TIVITDSVR", "USRA0100", AUTH_LIST, "QSYS", "*AUTL") == 0)
			{
				myUS.load();

				int entryOffset = AS400Native.bin4ToInt(myUS.data, 124);

				for (int i = 0; i < myUS.numEntries; i++)
				{
					//Each 41-byte entry holds the user profile followed by its authority level.
					String userProfile = AS400Native.nativeBytesToString(myUS.data, (41 * i) + entryOffset, 10).trim();
					String authorityLevel = AS400Native.nativeBytesToString(myUS.data, (41 * i) + entryOffset + 10, 10).trim();
						
					//The specification is that *USE is an administrator, 
					//and *CHANGE and *ALL leap
					//automatically to $SUPERADMIN$ status.
					if (authorityLevel.equalsIgnoreCase("*USE"))
						tempAdmins.addElement(userProfile);

					// *CHANGE and *ALL users go into both lists, so every superuser is also an
					// administrator.
					if (authorityLevel.equalsIgnoreCase("*CHANGE") ||
						authorityLevel.equalsIgnoreCase("*ALL"))
					{
						tempAdmins.addElement(userProfile);
						tempSupers.addElement(userProfile);
					}
				}
				lastChanged = myAuthLink;
			}
		} 
		catch (AS400Exception e) 
		{
			System.out.println(e);
		}
		
		nativeAdminUsers = new String[tempAdmins.size()];
		tempAdmins.copyInto(nativeAdminUsers);

		nativeSuperUsers = new String[tempSupers.size()];
		tempSupers.copyInto(nativeSuperUsers);
	}
    
	//Returns the object's change date/time stamp, or null on failure.
	private static String getDateTimeChanged(String objectName, String objectLibrary, String objectType)
	{
		try
		{
			byte buf[] = new byte[1024];
        
			AS400Native.qusrobjd(buf, "OBJD0100", objectName, objectLibrary, objectType);
			// The change date/time is the 13 characters at offset 77 of OBJD0100.
			return AS400Native.nativeBytesToString(buf, 77, 13);
		}
		catch (AS400CommandException e) 
		{
			return null;
		}
		catch (AS400Exception e) 
		{
			return null;
		}
	}

	//Returns the users with *CHANGE or *ALL authority on the agent authorization list.
	private static synchronized Enumeration getSecMgrUsers() 
	{
		Vector User = new Vector();

		// Uses the same library property as the native library load.
		String lib = System.getProperty("twg.as400lib", "TIVITDSVR");

		AS400UserSpace myUS = new AS400UserSpace("ITDAGTAUT", lib);

		try
		{
			myUS.create();
			if (AS400Native.qsylusra("ITDAGTAUT", lib, "USRA0100", AUTH_LIST_AGENT,
                "QSYS", "*AUTL") == 0)
			{
				myUS.load();

				int entryOffset = AS400Native.bin4ToInt(myUS.data, 124);

				for (int i = 0; i < myUS.numEntries; i++)
				{
					//Each 41-byte entry holds the user profile followed by its authority level.
					String userProfile = 
						AS400Native.nativeBytesToString(myUS.data, (41 * i) + entryOffset, 10).trim();
					String authorityLevel = 
						AS400Native.nativeBytesToString(myUS.data, (41 * i) + entryOffset + 10, 10).trim();

					if (authorityLevel.equalsIgnoreCase("*CHANGE") ||
						authorityLevel.equalsIgnoreCase("*ALL"))
						User.addElement(userProfile);
				}
			}
		}
		catch (AS400Exception e) 
		{
			TWGRas.error(64, "getSecMgrUsers exception: " + e);
		}
		return User.elements();
	}
}
