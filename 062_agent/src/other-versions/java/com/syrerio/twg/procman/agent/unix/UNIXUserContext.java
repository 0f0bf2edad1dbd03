/*
 * Gives a TWGUserContext whose context switches change nothing: a call with a password reports
 * failure, while one with only a login name or uid, or resetContext, reports success.
 */
package com.syrerio.twg.procman.agent.unix;

import com.syrerio.twg.libs.TWGUserContext;

public class UNIXUserContext extends TWGUserContext {

/* --------------
* public methods
*---------------*/
	public boolean setContext( String LoginName, String password ) {
		return false;
	}

	public boolean setContext( String LoginName ) {
		return true;
	}

	public boolean setContext( int uid, String password ) {
		return false;
	}

	public boolean setContext( int uid ) {
		return true;
	}

	public boolean resetContext() {
		return true;
	}

} //end class UNIXUserContext
