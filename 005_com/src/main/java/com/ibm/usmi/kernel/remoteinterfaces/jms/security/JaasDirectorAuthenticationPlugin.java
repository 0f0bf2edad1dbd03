/*
 * Installs an ActiveMQ authentication broker that checks each connection's user and password. The
 * internal credentials from JMSManager are compared character by character and accepted directly.
 * Any other login goes through a JAAS LoginContext on the plugin's configuration, with answer
 * filling in its name and password callbacks.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms.security;

import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;

import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.activemq.broker.Broker;
import org.apache.activemq.security.JaasAuthenticationBroker;
import org.apache.activemq.security.JaasAuthenticationPlugin;
import org.apache.activemq.security.SecurityContext;

/**
 * Authenticates the broker's connections: the kernel's own producers with the internal user and
 * password of JMSManager, everyone else through the JAAS configuration of the plugin.
 */
public class JaasDirectorAuthenticationPlugin extends JaasAuthenticationPlugin
{
	public Broker installPlugin(Broker broker)
	{
		// Runs before the configuration field is read below by both the broker and the
		// LoginContext.
		initialiseJaas();
		return new JaasAuthenticationBroker(broker, configuration)
		{
			public SecurityContext authenticate(String user, String password, X509Certificate[] certificates) throws SecurityException
			{
				// Both values must be non-null before toCharArray is called; a null user or
				// password skips to the JAAS path, which then receives the null values.
				if (user != null && password != null && Arrays.equals(user.toCharArray(), JMSManager.getInternalUsername())
					&& Arrays.equals(password.toCharArray(), JMSManager.getInternalPassword()))
				{
					return new SecurityContext(user)
					{
						public Set<Principal> getPrincipals()
						{
							// The internal user gets a context with an empty principal set.
							return Collections.emptySet();
						}
					};
				}
				try
				{
					LoginContext login = new LoginContext(configuration, callbacks -> answer(callbacks, user, password));
					login.login();
					Subject subject = login.getSubject();
					return new SecurityContext(user)
					{
						public Set<Principal> getPrincipals()
						{
							// The principals are copied from the logged-in Subject each time they
							// are asked for.
							return new HashSet<Principal>(subject.getPrincipals());
						}
					};
				}
				catch (LoginException e)
				{
					// Any login failure becomes a SecurityException naming the user, with the
					// LoginException as its cause.
					throw new SecurityException("User name [" + user + "] or password is invalid.", e);
				}
			}
		};
	}

	private static void answer(Callback[] callbacks, String user, String password) throws UnsupportedCallbackException
	{
		for (Callback c : callbacks)
		{
			// Only name and password callbacks are answered; any other kind throws
			// UnsupportedCallbackException, which makes the login fail.
			if (c instanceof NameCallback)
				((NameCallback) c).setName(user);
			else if (c instanceof PasswordCallback)
				((PasswordCallback) c).setPassword(password == null ? null : password.toCharArray());
			else
				throw new UnsupportedCallbackException(c);
		}
	}
}
