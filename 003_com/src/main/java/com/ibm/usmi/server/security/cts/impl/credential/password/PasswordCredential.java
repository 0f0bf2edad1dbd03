/*
 * Holds a password credential as a char array that it copies on the way in and out.
 */
package com.ibm.usmi.server.security.cts.impl.credential.password;

import com.ibm.usmi.server.security.cts.services.ICredential;

/**
 * A credential of type 1: a password.
 */
public class PasswordCredential implements ICredential
{
	private final char[] password;

	public PasswordCredential(char[] password)
	{
		// A null array throws NullPointerException here.
		this.password = password.clone();
	}

	public char[] getPassword()
	{
		return password.clone();
	}
}
