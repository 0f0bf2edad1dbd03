/*
 * Supplies the default English message patterns of the kernel's remote interfaces, which
 * ResourceBundle looks up by key and falls back to when a locale bundle lacks a key. The {0} and
 * {1} slots are MessageFormat-style argument places that the caller fills when it formats the
 * message.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * Base bundle of the messages of the kernel's remote interfaces (REST and JMS).
 */
public class RemoteInterfaceResources extends ListResourceBundle
{
	/**
	 * Returns the shared array itself. ListResourceBundle reads it on the first lookup to build
	 * its key table.
	 */
	protected Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a key with its pattern. A key missing here and in every locale bundle makes
	 * getString throw MissingResourceException.
	 */
	static final Object[][] contents = {
		{ "AUTHENTICATION_REQUIRED", "A user ID and password of the server are required." },
		{ "PERMISSION_DENIED", "User {0} does not hold permission {1}." },
		{ "SERVICE_UNAVAILABLE_ERROR", "The service {0} is not available." },
		{ "OBJECTYPE_NOT_FOUND", "The object type {0} does not exist." },
		{ "RESOURCE_NOT_FOUND_404", "No {0} with the object IDs {1} was found." },
		{ "INVALID_OID_ERROR", "{0} is not a valid object ID." },
		{ "QUERY_PARSING_ERROR", "The query cannot be read: {0}" },
		{ "RELATED_SERVICE_NOT_FOUND", "No service answers the sub-resource {0}." },
		{ "SUB_RESOURCE_CREATION_ERROR", "The handler of the sub-resource {0} cannot be made: {1}" },
		{ "SECURITY_SERVICE_NOT_STARTED", "The security service is not started; JMS messages are not delivered." },
		{ "JMS_BAD_USER_WARNING", "A JMS user that the server does not know may not receive messages." },
		{ "JMS_UNKNOWN_PERMISSION", "The permission {0} of a JMS topic is not known." },
	};
}
