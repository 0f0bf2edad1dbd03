/*
 * Reads the resource type tree once, when getInstance first creates the single instance, into a
 * map from each type to its definition. getResourceDefinition looks a type up, and isResourceType
 * walks down from a parent through its sub-types.
 */
package com.ibm.sysmgmt.resource.metadata;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The resource types of the program, read from ResourceDefinitions.properties beside this class:
 * one line for each type, {@code <type>=<sub-type> <sub-type> ...}.
 */
public class BaseResourceMetaDataService implements ResourceMetaDataService
{
	private static final Logger logger = Logger.getLogger("com.ibm.sysmgmt.resource.metadata");

	private static BaseResourceMetaDataService instance = null;

	private final Map<String, ResourceDefinition> definitions = new HashMap<String, ResourceDefinition>();

	private BaseResourceMetaDataService()
	{
		Properties types = new Properties();
		// When the file is not found, getResourceAsStream gives null and load throws
		// NullPointerException; the catch then leaves the service with no types at all.
		try (InputStream in = BaseResourceMetaDataService.class.getResourceAsStream("ResourceDefinitions.properties"))
		{
			types.load(in);
		}
		catch (IOException | NullPointerException e)
		{
			logger.log(Level.SEVERE, "BaseResourceMetaDataService: the resource definitions cannot be read", e);
		}
		for (String type : types.stringPropertyNames())
		{
			String children = types.getProperty(type).trim();
			// A blank value gives no sub-types, because splitting an empty string would give one
			// empty name; a value "B  C" gives B and C.
			definitions.put(type, new ResourceDefinition(type, children.length() == 0 ? new String[0] : children.split("\\s+")));
		}
	}

	public static synchronized BaseResourceMetaDataService getInstance()
	{
		if (instance == null)
			instance = new BaseResourceMetaDataService();
		return instance;
	}

	public ResourceDefinition getResourceDefinition(String resourceType)
	{
		return resourceType == null ? null : definitions.get(resourceType);
	}

	public boolean isResourceType(String type, String parentType)
	{
		if (type == null || parentType == null)
			return false;
		if (type.equals(parentType))
			return true;
		ResourceDefinition parent = definitions.get(parentType);
		if (parent == null)
			return false;
		// Depth-first: with A=B C and B=D, isResourceType("D", "A") fails on A itself, recurses
		// into B, and returns true when it reaches D.
		for (String child : parent.getChildren())
			if (isResourceType(type, child))
				return true;
		return false;
	}
}
