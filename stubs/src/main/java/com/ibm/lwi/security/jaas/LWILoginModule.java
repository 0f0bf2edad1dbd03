package com.ibm.lwi.security.jaas;

import com.syrerio.twg.libs.UserIDSecurity;

import java.security.Principal;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Stand-in for the JAAS login of the IBM Lightweight Infrastructure runtime (lwi), which no
 * registry serves: the JAAS configuration login.config (entry activemq-domain, the default of the
 * broker's JAAS plugin) names this module. It checks a user ID and password with the server's
 * users (UserIDSecurity) and gives the subject a principal of that name.
 */
public class LWILoginModule implements LoginModule
{
	private Subject subject;

	private CallbackHandler handler;

	private Principal user = null;

	public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options)
	{
		this.subject = subject;
		this.handler = handler;
	}

	public boolean login() throws LoginException
	{
		NameCallback name = new NameCallback("user");
		PasswordCallback password = new PasswordCallback("password", false);
		try
		{
			handler.handle(new Callback[] { name, password });
		}
		catch (Exception e)
		{
			throw new LoginException(e.toString());
		}
		String uid = name.getName();
		char[] pwd = password.getPassword();
		if (uid == null || pwd == null)
			throw new FailedLoginException("no user ID or password");
		try
		{
			UserIDSecurity.validateUserIDPassword(uid, new String(pwd));
		}
		catch (Exception e)
		{
			throw new FailedLoginException(uid + ": " + e.getMessage());
		}
		String id = uid;
		user = new Principal()
		{
			public String getName()
			{
				return id;
			}

			public String toString()
			{
				return id;
			}
		};
		return true;
	}

	public boolean commit()
	{
		if (user == null)
			return false;
		subject.getPrincipals().add(user);
		return true;
	}

	public boolean abort()
	{
		user = null;
		return true;
	}

	public boolean logout()
	{
		if (user != null)
			subject.getPrincipals().remove(user);
		user = null;
		return true;
	}
}
