/*
 * Serializes a list of manageable components into a JSON array for JAX-RS responses declared as
 * application/json. isWriteable accepts only lists whose declared element type is exactly
 * IManageableComponent. writeTo reads the property names from the response's X-PropertyList header
 * value and writes one object per component: the OID first, then each named property as a JSON
 * string or null. Names with the related-system prefix are looked up on the component's related
 * system, which is fetched lazily and reused within that component.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceURIHandler;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Writes a list of managed resources as JSON: for each its OID and the other properties that the
 * response's X-PropertyList header names (RelatedSystem&lt;name&gt; is the property of the
 * resource's related system), a missing value as null.
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
public class ManagedResourceListWriter implements MessageBodyWriter<List<IManageableComponent>>
{
	/**
	 * Requires a parameterized type, so a raw List, or a List declared with a subtype of
	 * IManageableComponent, is left to other writers.
	 */
	public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
	{
		return List.class.isAssignableFrom(type) && genericType instanceof ParameterizedType
			&& ((ParameterizedType) genericType).getActualTypeArguments()[0] == IManageableComponent.class;
	}

	public long getSize(List<IManageableComponent> list, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
	{
		// -1 tells the runtime that the length is not known in advance, since the JSON is
		// streamed.
		return -1;
	}

	public void writeTo(List<IManageableComponent> list, Class<?> type, Type genericType, Annotation[] annotations,
		MediaType mediaType, MultivaluedMap<String, Object> headers, OutputStream stream) throws IOException
	{
		Object header = headers.getFirst("X-PropertyList");
		@SuppressWarnings("unchecked")
		List<String> names = header instanceof List ? (List<String>) header : Collections.<String>emptyList();
		Writer out = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
		out.write('[');
		for (int i = 0; i < list.size(); i++)
		{
			IManageableComponent c = list.get(i);
			// The comma goes before every object except the first, so an empty list is written as
			// [].
			out.write(i == 0 ? "{" : ",{");
			// The object ID is written without quotes, as a JSON number.
			out.write("\"OID\":" + c.getObjectID());
			// Fetched on the first related-system name and reused for later ones; if the component
			// has none, it stays null and is asked for again on the next related name.
			IManageableEndpoint system = null;
			for (String name : names)
			{
				// OID was already written first, so skipping it avoids a duplicate key.
				if (name.equals("OID"))
					continue;
				Property p;
				if (name.startsWith(ManagedResourceURIHandler.RELATED_SYSTEM))
				{
					if (system == null)
						system = RESTUtilities.getRelatedSystem(c);
					// The part of the name after the prefix is the property asked of the system;
					// with no related system the value becomes null.
					p = system == null ? null : system.getProperty(name.substring(ManagedResourceURIHandler.RELATED_SYSTEM.length()), ThreadContextService.getLocale());
				}
				else
					p = c.getProperty(name, ThreadContextService.getLocale());
				// The key is the requested name as given, escaped; for example, the value He said
				// "hi" is written as "He said \"hi\"".
				out.write(",\"" + escape(name) + "\":" + (p == null || p.getValue() == null ? "null" : "\"" + escape(p.getValue()) + "\""));
			}
			out.write('}');
		}
		out.write(']');
		// Pushes the writer's buffered characters into the stream; the stream itself is not closed
		// here.
		out.flush();
	}

	private static String escape(String s)
	{
		StringBuilder b = new StringBuilder();
		for (char c : s.toCharArray())
		{
			if (c == '"' || c == '\\')
				b.append('\\').append(c);
			else if (c < 0x20)
				b.append(String.format("\\u%04x", (int) c));
			else
				b.append(c);
		}
		return b.toString();
	}
}
