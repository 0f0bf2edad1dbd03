package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.resource.collection.ResourceQuery;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;

import java.util.List;

/**
 * Turns the condition of a REST query (Query=...; see ResourceQuery: {@code Name == 'x' && OID >
 * 5}) into the JPQL query of the manageable element service, restricted to the object type and
 * its sub-types.
 */
public class ConditionalStatementParser
{
	private static final String ALIAS = "me";

	/**
	 * @throws IllegalArgumentException when the condition cannot be read
	 */
	public static String convertToJPQL(String type, String condition)
	{
		ResourceQuery.matches(condition, name -> null);
		StringBuilder jpql = new StringBuilder("SELECT " + ALIAS + " FROM ManageableElement " + ALIAS + " WHERE " + ALIAS + ".ResourceType IN (");
		List<String> types = RESTUtilities.getAllSubResourceTypes(type);
		for (int i = 0; i < types.size(); i++)
			jpql.append(i == 0 ? "" : ", ").append('\'').append(types.get(i).replace("'", "''")).append('\'');
		jpql.append(") AND (");
		for (String token : ResourceQuery.tokenize(condition))
		{
			char c = token.charAt(0);
			String upper = token.toUpperCase(java.util.Locale.ENGLISH);
			if (token.equals("=="))
				token = "=";
			else if (token.equals("!="))
				token = "<>";
			else if (token.equals("&&"))
				token = "AND";
			else if (token.equals("||"))
				token = "OR";
			else if (token.equals("!"))
				token = "NOT";
			else if (c == '"')
				token = "'" + token.substring(1, token.length() - 1).replace("\"\"", "\"").replace("'", "''") + "'";
			else if ((Character.isLetter(c) || c == '_') && !upper.equals("AND") && !upper.equals("OR") && !upper.equals("NOT")
				&& !upper.equals("IN") && !upper.equals("LIKE"))
				token = ALIAS + "." + token;
			jpql.append(token).append(' ');
		}
		return jpql.append(')').toString();
	}
}
