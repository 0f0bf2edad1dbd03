package com.ibm.usmi.services.security;

/**
 * Knows the users and the permissions, and whether a user holds a permission.
 */
public interface IAuthorizationService
{
	/**
	 * @return the user, or null for a name that is no user of the program
	 */
	public IUser getUserByName(String name);

	/**
	 * @return the permission, or null for a name that is no permission of the program
	 */
	public IPermission getPermission(String name);

	public boolean checkPermission(String user, IPermission permission);
}
