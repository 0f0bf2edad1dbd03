/*
 * Represents a server user by name. Descriptions, full name and super-user status come from
 * UserIDSecurity, and permission checks are delegated to USMSAuthorizationService. Access covers
 * every manageable element. Role, group and session queries give empty results, and the methods
 * that would change roles or sessions throw UnsupportedOperationException.
 */
package com.ibm.usmi.kernel.security;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.security.IUserSession;
import com.syrerio.twg.libs.UserIDSecurity;

import java.awt.Image;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A user of the server (UserIDSecurity). Roles, groups and sessions are not kept by the server:
 * a user has none, and they cannot be changed.
 */
public class USMSUser implements IUser
{
	private final String name;

	private final USMSAuthorizationService authorization;

	USMSUser(String name, USMSAuthorizationService authorization)
	{
		this.name = name;
		this.authorization = authorization;
	}

	/**
	 * @return the object IDs of the manageable elements the user may see: all of them, as the
	 *         server's users see every managed object
	 */
	public List<Long> getAccessOIDList()
	{
		// A new list is built on each call from the element service's getAll, so its cost grows
		// with the number of elements.
		List<Long> oids = new ArrayList<Long>();
		for (IManageableElement e : USMSManageableElementService.getInstance().getAll())
			oids.add(e.getObjectID());
		return oids;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return UserIDSecurity.getUserDescription(name);
	}

	public String getFullName()
	{
		return UserIDSecurity.getUserFullName(name);
	}

	public boolean isSuperUser()
	{
		return UserIDSecurity.isSuperUser(name);
	}

	/**
	 * The options are ignored; the check is the same as the one without them.
	 */
	public boolean hasPermission(IPermission permission, long options)
	{
		return hasPermission(permission);
	}

	public boolean hasPermission(IPermission permission)
	{
		// Super users pass at once; for any other user, the authorization service reads its
		// permissions file again on each call, so edits to the file apply to the next check.
		return authorization.checkPermission(name, permission);
	}

	public long getObjectID()
	{
		// Users carry no object ID here, so every user gives -1.
		return -1L;
	}

	public String getElementType()
	{
		return IUSER_ELEMENT_TYPE;
	}

	public Property getProperty(String property, Locale locale)
	{
		// PROPID_ID always yields the name; PROPID_FULLNAME yields a property only when
		// UserIDSecurity has a full name, and otherwise gives null like any other name.
		if (PROPID_ID.equals(property))
			return new Property(property, name);
		if (PROPID_FULLNAME.equals(property) && getFullName() != null)
			return new Property(property, getFullName());
		return null;
	}

	public List<Property> getProperties(List<String> names, Locale locale)
	{
		List<Property> list = new ArrayList<Property>();
		// Gives one entry per requested name, in order, with null where getProperty supplies
		// nothing; for example, PROPID_ID followed by an unknown name gives the ID property, then
		// null.
		for (String n : names)
			list.add(getProperty(n, locale));
		return list;
	}

	public boolean addRole(IRole role)
	{
		// Throws rather than returning false, because no role can be stored for a server user.
		throw new UnsupportedOperationException("the server keeps no roles");
	}

	public boolean addRole(IRole role, boolean isAllGroups, long[] groupOIDs)
	{
		throw new UnsupportedOperationException("the server keeps no roles");
	}

	public boolean removeRole(IRole role)
	{
		throw new UnsupportedOperationException("the server keeps no roles");
	}

	public boolean hasRole(IRole role)
	{
		return false;
	}

	public IRole[] getAssignedRoles()
	{
		return new IRole[0];
	}

	public IRole[] getImpliedRoles()
	{
		return new IRole[0];
	}

	public List<IUserGroup> getGroupMembership()
	{
		return Collections.emptyList();
	}

	public boolean isAllGroupsByRole(String roleName)
	{
		return false;
	}

	public long[] getGroupsByRole(String roleName)
	{
		return new long[0];
	}

	public boolean setGroupsByRole(String roleName, boolean isAllGroups, long[] groupOids)
	{
		throw new UnsupportedOperationException("the server keeps no roles");
	}

	/**
	 * Contact details, icon and login history are not known for server users and are always null.
	 */
	public String getEmail()
	{
		return null;
	}

	public String getPhoneNumber()
	{
		return null;
	}

	public String getCellPhoneNumber()
	{
		return null;
	}

	public String getHomePhoneNumber()
	{
		return null;
	}

	public String getPagerNumber()
	{
		return null;
	}

	public Image getIcon()
	{
		return null;
	}

	public Date getLastLoginDate()
	{
		return null;
	}

	public InetAddress getLastLoginAddress()
	{
		return null;
	}

	public IUserSession[] getUserSessions()
	{
		return new IUserSession[0];
	}

	public void addUserSession(IUserSession userSession)
	{
		throw new UnsupportedOperationException("the server keeps no user sessions");
	}

	public void removeUserSession(IUserSession userSession)
	{
		throw new UnsupportedOperationException("the server keeps no user sessions");
	}

	public String toString()
	{
		return name;
	}
}
