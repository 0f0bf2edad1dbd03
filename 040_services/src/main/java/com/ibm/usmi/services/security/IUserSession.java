package com.ibm.usmi.services.security;

import com.ibm.usmi.services.element.IElement;

import java.net.InetAddress;
import java.util.Date;

/**
 * The IUserSession interface represents  session information related to
 * a connected interactive client.  IUserSession elements are created and
 * destroyed as needed by the security service whenever a user session is
 * initiated or discontinued.
 */
public interface IUserSession
	extends IElement
{
	/**
	 * The IUSER_SESSION_ELEMENT_TYPE constant defines the element type of
	 * an IUserSession element.
	 */
	String IUSER_SESSION_ELEMENT_TYPE =
		"com.ibm.usmi.services.security.IUserSession";

	/**
	 * The PROPID_USER_SESSION_ID constant defins the property id for the
	 * user session id.
	 */
	String PROPID_USER_SESSION_ID = "UserSessionId";
	
	/**
	 * The PROPTYPE_IS_LOCKED constant defines the property type for a user
	 * session id.
	 */
	int PROPTYPE_IS_LOCKED = 1;
	
	/**
	 * The PROPID_LAST_LOGIN_DATE constant defines the property id for a
	 * user session's login date.
	 */
	String PROPID_LAST_LOGIN_DATE = "LoginDate";
	
	/**
	 * The PROPTYPE_LAST_LOGIN_DATE constant defines the property type for a
	 * user session's login date.
	 */
	int PROPTYPE_LAST_LOGIN_DATE = 3;
	
	/**
	 * The PROPID_LAST_LOGIN_ADDRESS constant defines the property id for the
	 * user's last login address.
	 */
	String PROPID_LAST_LOGIN_ADDRESS = "LoginAddress";
	
	/**
	 * The PROPTYPE_LAST_LOGIN_ADDRESS constant defines the property type for
	 * the user's last login address.
	 */
	int PROPTYPE_LAST_LOGIN_ADDRESS = 1;

	
	/**
	 * Get the larger session identifier which this IUserSession element is
	 * a part of.
	 * 
	 * @return session id
	 */
	public String getId();
	
	/**
	 * Gets the user session's login date.
	 * 
	 * @return a timestamp for the last user login date
	 */
	public Date getLoginDate();
	
	/**
	 * Gets the address of the client that has established the session.
	 * 
	 * @return an Address for the user session
	 */
	public InetAddress getLoginAddress();
	
	/**
	 * Ends the user session.
	 */
	public void endSession();
	
}
