package com.syrerio.twg.libs;

/**
 * Checks the user ID and password of a client logging on over an IPC link.
 */
public interface TWGIPCSecurity
{
	public TWGIPCSecurityLogon CheckUserLogon(String uid,String password)
		throws TWGUserIDCountExceededException,TWGLogonCountExceededException,
			TWGExpiredPasswordException,TWGDisabledUserIDException,
			TWGBadPasswordException,TWGBadUserIDException,InterruptedException;

	public void TerminateLogon(TWGIPCSecurityLogon logon);

	public void TerminateSecurity();
}
