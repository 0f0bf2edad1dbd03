package com.ibm.usmi.services.slp.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.slp.data.Service;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IServiceAgent {
	/**
	 * This is the same name the activator registers the agent under.
	 */
	public static final String SERVICE_NAME = IServiceAgent.class.getName();

	/**
	 * this method can be used to add a service to the local store
	 */
	public void addService(String urlData, List attributeTags, List attributeVaules);
	/**
	 * The service's URL is handed on, or its type when it has no URL. See ServiceAgentImpl.
	 */
	public void addService(Service s);
	
	/**
	 * this method can be used to remove a service from the local store
	 */
	public void removeService(String urlData, String attributeTag, int attributeValue);
	
	
}
