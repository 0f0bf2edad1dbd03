package com.ibm.usmi.services.slp.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.syrerio.twg.engine.slp.ServiceUrl;

import java.net.InetAddress;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IUserAgent {
	/**
	 * This equals the name the activator registers the user agent under. Use it to find the
	 * service in the OSGi registry.
	 */
	public static final String SERVICE_NAME = IUserAgent.class.getName();

	/**
	 * given a service type, and optionally limit the search scope by 
	 * specifying the scope value return a set of services that match 
	 * that criteria.
	 * @param serviceType
	 * @param scope
	 */
	public Service[] locateServices(String serviceType, String scope);
	
	/**
	 * This takes one InetAddress, whereas the long overload takes an array of addresses. The scope
	 * may be left out, as in the two-argument form.
	 */
	public Service[] locateServices(InetAddress address, String serviceType, String scope);
	
	/**
	 * given a service type, and optionally limit the search scope by 
	 * specifying the scope value and/or the target addresses and or the 
	 * filters and/or timeout return a set of services that match 
	 * that criteria.
	 * @param serviceType
	 * @param scope
	 * @param addresses
	 * @param filters
	 * @param timeout, if set to 0 default is take, use greater than 0 value
	 * @param DAOnly, if set to true, only ask the directory agents
	 * @param SAOnly, if set to true, only ask local service agent
	 */
	public Service[] locateServices(String serviceType, String scope, InetAddress[] addresses, List filters, long timeout, boolean DAOnly, boolean SAOnly);
	
	/**
	 * given a list of service types, and optionally limit the search scope by 
	 * specifying the scope value and/or the target addresses and or the filters
	 * and/or timeout return a set of services that match 
	 * that criteria.
	 * @param serviceType
	 * @param scope
	 * @param addresses
	 * @param filters
	 * @param timeout, if set to 0 default is take, use greater than 0 value
	 * @param DAOnly, if set to true, only ask the directory agents
	 * @param SAOnly, if set to true, only ask local service agent
	 */
	public Service[] locateServices(String[] serviceType, String scope, InetAddress[] addresses, List filters, long timeout, boolean DAOnly, boolean SAOnly);

	
	/**
	 * given a service url, return all the attributes for that service
	 * @param su, a protocol specific url
	 */
	public Attribute[] locateAttributes(ServiceUrl su, List attributeIds);
	
	/**
	 * This takes one InetAddress, whereas the long overload takes an array. The attribute ids list
	 * names which attributes to return for the ServiceUrl.
	 */
	public Attribute[] locateAttributes(InetAddress address, ServiceUrl su, List attributeIds);
	
	/**
	 * given a service url, return all the attributes for that service using
	 * the specified values for scope, addresses, timeout or to include SA or DA
	 * @param su, a protocol specific url
	 * @param attributeIds, a List of attribute ids
	 * @param scopes, a List of Strings of scope names
	 * @param addresses, an InetAddress[] array of list of InetAddress
	 * @param timeout, if set to 0 default is take, use greater than 0 value
	 * @param DAOnly, if set to true, only ask the directory agents
	 * @param SAOnly, if set to true, only ask local service agent
	 */
	public Attribute[] locateAttributes(ServiceUrl su, List attributeIds, InetAddress[] addresses, List scopes, long timeout, boolean DAOnly, boolean SAOnly);

	/**
	 * given a service url, return all the attributes for that service
	 * @param su, a protocol specific url
	 */
	public Attribute[] locateAttributes(String su, List attributeIds);
	
	/**
	 * This is the same as the ServiceUrl variant, but the URL is given as a String and a single
	 * target address is supplied.
	 */
	public Attribute[] locateAttributes(InetAddress address, String su, List attributeIds);
	
	/**
	 * given a service url, return all the attributes for that service using
	 * the specified values for scope, addresses, timeout or to include SA or DA
	 * @param su, a protocol specific url
	 * @param attributeIds, a List of attribute ids
	 * @param scopes, a List of Strings of scope names
	 * @param addresses, an InetAddress[] array of list of InetAddress
	 * @param timeout, if set to 0 default is take, use greater than 0 value
	 * @param DAOnly, if set to true, only ask the directory agents
	 * @param SAOnly, if set to true, only ask local service agent
	 */
	public Attribute[] locateAttributes(String su, List attributeIds, InetAddress[] addresses, List scopes, long timeout, boolean DAOnly, boolean SAOnly);

	/**
	 * this will return all available service types
	 * @param namingAuthority
	 */
	public String[] locateServiceTypes(String namingAuthority);
	
	/**
	 * This takes one InetAddress, whereas the long overload takes an array. The naming authority
	 * may be null, as in the long form.
	 */
	public String[] locateServiceTypes(InetAddress address, String namingAuthority);
	
	/**
	 * this will return all available service types and for the input parameters:
	 * @param namingAuthority - String naming Authority or null
	 * @param addresses, an InetAddress[] array of list of InetAddress to query
	 * @param timeout, if set to 0 default is take, use greater than 0 value
	 * @param DAOnly, if set to true, only ask the directory agents
	 * @param SAOnly, if set to true, only ask local service agent
	 */
	public String[] locateServiceTypes(String namingAuthority, InetAddress[] addresses, List scopes, long timeout, boolean DAOnly, boolean SAOnly);

	/**
	 * this will return all currently defined scopes
	 */
	public String[] locateScopes();
	
	/**
	 * This takes one InetAddress, whereas the long overload takes an array, a timeout and the
	 * DA/SA flags.
	 */
	public String[] locateScopes(InetAddress address);
	
	/**
	 * this will return all currently defined scopes
	 * @param addresses, an InetAddress[] array of list of InetAddress to query
	 * @param timeout, if set to 0 default is take, use greater than 0 value
	 * @param DAOnly, if set to true, only ask the directory agents
	 * @param SAOnly, if set to true, only ask local service agent
	 * @return String scope names
	 */
	public String[] locateScopes(InetAddress[] addresses, long timeout, boolean DAOnly, boolean SAOnly);
}
