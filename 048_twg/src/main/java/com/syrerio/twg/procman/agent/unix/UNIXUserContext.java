package com.syrerio.twg.procman.agent.unix;

import com.syrerio.twg.libs.TWGUserContext;

/**
 * A do nothing base UNIX context switcher.
 */
public class UNIXUserContext extends TWGUserContext {

	/**
	 * @see com.syrerio.twg.libs.TWGUserContext#setContext(java.lang.String,
	 *      java.lang.String)
	 * @param LoginName
	 *            Login name of the user to execute as
	 * @param password
	 *            Password of the user to be switched to, ignored
	 * @return <code>true</code>if execution context seems to have changed
	 */
	
	public boolean setContext(String LoginName, String password) {
		// No switch happens here and the password is not checked, so the call reports failure.
		return false;
	}

	/**
	 * @see com.syrerio.twg.libs.TWGUserContext#setContext(java.lang.String)
	 * @param LoginName
	 *            login id of the user to be executed as
	 * @return <code>true</code>if execution context seems to have changed
	 */
	
	public boolean setContext(String LoginName) {
		// Always true, and the login name is not used.
		return true;
	}

	/**
	 * @see com.syrerio.twg.libs.TWGUserContext#setContext(int, java.lang.String)
	 * @param uid
	 *            native user id
	 * @param password
	 *            password of the user, ignored
	 * @return <code>true</code>if execution context seems to have changed
	 */
	
	public boolean setContext(int uid, String password) {
		// No switch happens here and the password is not checked, so the call reports failure.
		return false;
	}

	/**
	 * @see com.syrerio.twg.libs.TWGUserContext#setContext(int)
	 * @param uid
	 *            Native user id the agent should run as.
	 * @return <code>true</code>if execution context seems to have changed
	 */
	
	public boolean setContext(int uid) {
		return true;
	}

	/**
	 * @see com.syrerio.twg.libs.TWGUserContext#resetContext()
	 * @return <code>true</code> if switching context back to
	 *         previous one was successful
	 */
	
	public boolean resetContext() {
		// Nothing was switched, so there is nothing to restore and the reset always reports
		// success.
		return true;
	}

}
