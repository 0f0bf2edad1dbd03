package com.ibm.usmi.services.security;

import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.awt.Image;
import java.net.InetAddress;
import java.security.Principal;
import java.util.Date;
import java.util.List;

/**
 * The <code>IUser</code> interface represents a user that is an end user of an
 * application. Each user can be assigned a set of roles. Each user can be a
 * member of zero or more groups.
 */
public interface IUser
	extends IManageableElement, Principal
{
	/**
	 * The IUSER_ELEMENT_TYPE constant defines the element type of a IUser
	 * element.
	 */
	String IUSER_ELEMENT_TYPE =
		"com.ibm.usmi.services.security.IUser";
	
	/**
	 * The IUSER_RESOURCE_TYPE constant defines the resource type of a IUser
	 * element.
	 */
	String IUSER_RESOURCE_TYPE = "User";
	
	/**
	 * The USERCONTACT_RESOURCE_TYPE constant defines the resource type of a
	 * user contact information that may be added to a IUser element.
	 */
	String USERCONTACT_RESOURCE_TYPE = "UserContact";
	
	/**
	 * The PROPID_FULLNAME constant defines the property id for the user's
	 * full name.
	 */
	String PROPID_FULLNAME = "FullName";
	
	/**
	 * The PROPTYPE_FULLNAME constant defines the property type for the user's
	 * full name.
	 */
	int PROPTYPE_FULLNAME = 1;
	
	/**
	 * The PROPID_EMAIL constant defines the property id for the user's email
	 * address.
	 */
	String PROPID_EMAIL = "Email";

	/**
	 * The PROPTYPE_EMAIL constant defines the property type for the user's
	 * email address.
	 */
	int PROPTYPE_EMAIL = 1;
	
	/**
	 * The PROPID_PHONE constant defines the property id for the user's
	 * phone number.
	 */
	String PROPID_PHONE = "TelephoneNumber";
	
	/**
	 * The PROPTYPE_PHONE constant defines the property type for the user's
	 * phone number.
	 */
	int PROPTYPE_PHONE = 1;
	
	/**
	 * The PROPID_CELL_PHONE constant defines the property id for the user's
	 * cell phone number.
	 */
	String PROPID_CELL_PHONE = "Mobile";
	
	/**
	 * The PROPTYPE_CELL_PHONE constant defines the property type for the
	 * user's cell phone number.
	 */
	int PROPTYPE_CELL_PHONE = 1;
	
	/**
	 * The PROPID_HOME_PHONE constant defines the property id for the user's
	 * home phone number.
	 */
	String PROPID_HOME_PHONE = "HomePhone";
	
	/**
	 * The PROPTYPE_HOME_PHONE constant defines the property type for the
	 * user's home phone number.
	 */
	int PROPTYPE_HOME_PHONE = 1;
	
	/**
	 * The PROPID_PAGER constant defines the property id for the user's
	 * pager number.
	 */
	String PROPID_PAGER = "Pager";
	
	/**
	 * The PROPTYPE_PAGER constant defines the property type for the user's
	 * pager number.
	 */
	int PROPTYPE_PAGER = 1;
	
	/**
	 * The PROPID_LAST_LOGIN_DATE constant defines the property id for the
	 * user's last login date.
	 */
	String PROPID_LAST_LOGIN_DATE = "LastLoginDate";
	
	/**
	 * The PROPTYPE_LAST_LOGIN_DATE constant defines the property type for the
	 * user's last login date.
	 */
	int PROPTYPE_LAST_LOGIN_DATE = 3;
	
	/**
	 * The PROPID_LAST_LOGIN_ADDRESS constant defines the property id for the
	 * user's last login address.
	 */
	String PROPID_LAST_LOGIN_ADDRESS = "LastLoginAddress";
	
	/**
	 * The PROPTYPE_LAST_LOGIN_ADDRESS constant defines the property type for
	 * the user's last login address.
	 */
	int PROPTYPE_LAST_LOGIN_ADDRESS = 1;
	
	/**
	 * The PROPID_IS_LOCKED constant defines the property id for the user's
	 * IsLocked flag.
	 */
	String PROPID_IS_LOCKED = "IsLocked";
	
	/**
	 * The PROPTYPE_IS_LOCKED constant defines the property type for the
	 * user's IsLocked flag.
	 */
	int PROPTYPE_IS_LOCKED = 15;
	
	/**
	 * The PROPID_ID constant defines the property id for the user's Id.
	 */
	String PROPID_ID = "Id";
	

	/**
	 * Get the name corresponding to the Principal.
	 * 
	 * @return the name corresponding to the Principal.
	 */
	public String getName();

	/**
	 * Get the description of the user.
	 * 
	 * @return a descriptive text for the user
	 */
	public String getDescription();


	/**
	 * Returns true if this log in is allowed to at least one of the the
	 * specified permissions, otherwise false.
	 * 
	 * @param permission
	 *            the permission to be tested
	 * @param options
	 *            the options to be applied with this operation            
	 * 
	 * @return true if this log in is allowed to access at least one of the
	 *         permissions
	 */
	public boolean hasPermission(IPermission permission, long options);
	
	
	/**
	 * Returns true if this log in is allowed to at least one of the the
	 * specified permissions, otherwise false.
	 * 
	 * @param permission
	 *            the permission to be tested
	 * 
	 * @return true if this log in is allowed to access at least one of the
	 *         permissions
	 */
	public boolean hasPermission(IPermission permission);

	/**
	 * Assigns a role to this user. The assigned role refelct the explicit
	 * roles added to this user, implied roles of which reflect roles due to
	 * user's group membership. A user may have one or more roles assigned.
	 * 
	 * @param role
	 *            an IRole interface
	 * 
	 * @return true if role assigned, true if role already assigned, or false
	 *         if unable to assign role
	 */
	public boolean addRole(IRole role);

	
	/**
	 * Assigns a role to this user. The assigned role refelct the explicit
	 * roles added to this user, implied roles of which reflect roles due to
	 * user's group membership. A user may have one or more roles assigned.
	 * 
	 * @param role 
	 * 				An IRole interface
	 * 
	 * @param isAllGroups
	 * 				true to inherit authority to current group and all
	 * 				descendant groups, false to grant authority only to be
	 * 				applied to the current group.
	 * 
	 * @param groupOIDs
	 * 				the OIDs of all the groups to be associated with this role
	 * 
	 * @return true if role assigned, true if role already assigned, or false
	 *         if unable to assign role
	 */
	public boolean addRole(IRole role, boolean isAllGroups, long[] groupOIDs);
	
	
	/**
	 * Removes the assigned role from the user.
	 * 
	 * @param role
	 *            an IRole interface
	 * 
	 * @return true if role was removed, false if role not assigned or
	 *         unassignable.
	 */
	public boolean removeRole(IRole role);

	
	/**
	 * Determines if the user has been assigned the specified role.
	 * 
	 * @param role
	 *            find if this role was assigned to user.           
	 * 
	 * @return true if the user was assigned this <code>IRole</code>
	 */
	public boolean hasRole(IRole role);

	
	/**
	 * Gets the assigned roles for the user.
	 * 
	 * @return an array of Role elements
	 */
	public IRole[] getAssignedRoles();

	
	/**
	 * Gets the roles implied due to group membership.
	 * 
	 * @return an array of Role elements
	 */
	public IRole[] getImpliedRoles();

	
	/**
	 * Gets a list of groups this user is a member of.
	 * 
	 * @return a list of Group objects.
	 */
	public List<IUserGroup> getGroupMembership();
	
	/**
	 * Checks whether the user is all-groups by role or not.
	 * 
	 * @param roleName role name
	 * 
	 * @return true if the user is all-groups for the specified role
	 */
	public boolean isAllGroupsByRole(String roleName);
	
	
	/**
	 * Gets the groups that this user is a member of for the specified role.
	 * 
	 * @param roleName role name
	 *            
	 * @return the OIDs of the groups for the specified role
	 */
	public long[] getGroupsByRole(String roleName);
	
	
	/**
	 * Set the groups that this user is a member of for the specified role.
	 * 
	 * @param roleName role name
	 * @param isAllGroups
	 *            true to inherit authority to current group and all
	 *            descendant groups, false to grant authority only to be
	 *            applied to the current group.
	 * @param groupOids the OIDs of all the groups to be associated with this user
	 *            
	 * @return true if set successfully, otherwise false.
	 */
	public boolean setGroupsByRole(String roleName, 
			boolean isAllGroups, long[] groupOids);

	
	/**
	 * Gets the fullname for a user.
	 * 
	 * @return a first and last name where the fist name and last name are to
	 *         separated by a space
	 */
	public String getFullName();
	
	
	/**
	 * Gets the email address for a user.
	 * 
	 * @return an email address
	 */
	public String getEmail();
	
	
	/**
	 * Gets the telephone number for a user.
	 * 
	 * @return a telephone number
	 */
	public String getPhoneNumber();
	
	
	/**
	 * Gets the cellular phone number for a user.
	 * 
	 * @return a cellular phone number
	 */
	public String getCellPhoneNumber();
	
	
	/**
	 * Gets the home telephone number for a user.
	 * 
	 * @return a home telephone number
	 */
	public String getHomePhoneNumber();
	
	
	/**
	 * Gets the pager number for a user.
	 * 
	 * @return a pager number
	 */
	public String getPagerNumber();
	
	
	/**
	 * Gets the icon for a user.
	 * 
	 * @return an Image holding the icon
	 */
	public Image getIcon();

	
	/**
	 * Gets the date of the last user login.
	 * 
	 * @return a timestamp for the last user login date
	 */
	public Date getLastLoginDate();
	
	
	/**
	 * Gets the address of the last user login.
	 * 
	 * @return an Address for the last user login
	 */
	public InetAddress getLastLoginAddress();
	
	
	/**
	 * Determines whether the user is a superuser.
	 * 
	 * @return true if user is a superuser
	 */
	public boolean isSuperUser();
	
	
	/**
	 * Get the array of session elements connected to this user.
	 * 
	 * @return an array of session elements
	 */
	public IUserSession[] getUserSessions();

	
	/**
	 * Adds a user session to a user's list of user session elements.
	 * 
	 * @param userSession
	 *            the user session to be added
	 */
	public void addUserSession(IUserSession userSession);
	
	
	/**
	 * Removes a user session from a user's list of user session elements.
	 * 
	 * @param userSession
	 *            the user session to be removed
	 */
	public void removeUserSession(IUserSession userSession);
	
}
