/*
 * Runs Service Location Protocol lookups for services, attributes, service types and scopes, and
 * returns the results as plain arrays of this package's own data types. Each public method gets
 * the user agent from ServiceLocation, gives it a new listener, and then calls that listener's
 * getter. The getter blocks until the agent's callback has delivered a result or the thread is
 * interrupted. Engine Service and Attribute objects are then copied into data.Service and
 * data.Attribute objects, and sets of strings are copied into String arrays. Each call uses its
 * own listener, so no result state is shared between lookups.
 */
package com.ibm.usmi.services.slp.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.syrerio.twg.engine.slp.LocateAttributesListener;
import com.syrerio.twg.engine.slp.LocateScopesListener;
import com.syrerio.twg.engine.slp.LocateServiceTypesListener;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.ServiceUrl;
import com.syrerio.twg.engine.slp.UserAgent;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * This class wraps com.syrerio.twg.engine.slp.UserAgent, which implements the SLP user agent functionality.
 * </p>
 * 
 * @see IUserAgent
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class UserAgentImpl implements IUserAgent {

	public UserAgentImpl() {
		// Holds no state of its own, so every lookup fetches the user agent anew through
		// ServiceLocation.getUserAgent().
		super();		
	}

		
	/**
	 * Finds services of one type through the agent's three-argument overload, waits for the
	 * callback, and converts each engine service. Every resulting data.Service is labelled with
	 * the serviceType argument that was requested. Its lifetime, URL, converted attributes and
	 * receive address come from the engine object.
	 */
	public com.ibm.usmi.services.slp.data.Service[] locateServices(String serviceType, String searchFilter) {

		UserAgent userAgent = ServiceLocation.getUserAgent();
		ServicesListener servicesListener = new ServicesListener();

		try{
			// A ServiceLocationException is swallowed, and execution still goes on to getServices
			// below. That call returns only after servicesLocated has run or the thread has been
			// interrupted.
			userAgent.locateServices(serviceType, searchFilter, servicesListener);
		}		
		catch(ServiceLocationException sle) { }			

		// Blocks here until the callback has stored the list. The result is null if an interrupt
		// ended the wait before any list arrived.
		List services = servicesListener.getServices();

		// A null list becomes an empty array, so callers never receive null from this method.
		if(services == null) {
			return new Service[0];
		}				
		
		// The output array has one slot per located service and is filled in the list's iteration
		// order. An empty list therefore yields a zero-length array.
		Service[] outservices = new Service[services.size()];
		int index = 0;
		if(!services.isEmpty()){
			Iterator servicesIterator = services.iterator();
			while(servicesIterator.hasNext()){
				com.syrerio.twg.engine.slp.Service eachservice = (com.syrerio.twg.engine.slp.Service)servicesIterator.next();					
				// Each engine attribute is copied into a new data.Attribute with the same tag and
				// value, and the list order is kept. For example, a service with two attributes
				// gives a two-element array.
				List attributes = eachservice.getAttributes();
				com.ibm.usmi.services.slp.data.Attribute[] outattributes = new com.ibm.usmi.services.slp.data.Attribute[attributes.size()];
				int inindex = 0;							
				if(!attributes.isEmpty()){
					Iterator attributesIterator = attributes.iterator();
					while(attributesIterator.hasNext()){
						com.syrerio.twg.engine.slp.Attribute eachattribute = (com.syrerio.twg.engine.slp.Attribute)attributesIterator.next();
						com.ibm.usmi.services.slp.data.Attribute outattribute = new com.ibm.usmi.services.slp.data.Attribute(eachattribute.getTag(), eachattribute.getValue());
						outattributes[inindex++] = outattribute;
					}
				}
				// The service type stored here is the caller's argument for every element, not a
				// value read from the engine service.
				com.ibm.usmi.services.slp.data.Service s = new com.ibm.usmi.services.slp.data.Service(serviceType, 
						eachservice.getLifetime(), eachservice.getUrl(),outattributes);
				// The receive address is not a constructor argument, so it is set on the new
				// object after construction.
				s.setRecvAddress(eachservice.getRecvAddress());
				outservices[index++] = s;
			}
		}
		return outservices;		
	}


	
	/**
	 * Sends the same lookup to one given host. Each resulting data.Service also carries
	 * address.getHostAddress(), the textual IP of the host that was queried, as an extra
	 * constructor argument.
	 */
	public com.ibm.usmi.services.slp.data.Service[] locateServices(InetAddress address, String serviceType, String searchFilter) {
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		ServicesListener servicesListener = new ServicesListener();		
		
		try{
			// Any ServiceLocationException is dropped here, just as in the first overload.
			userAgent.locateServices(address, serviceType, searchFilter, servicesListener);
		}		
		catch(ServiceLocationException sle) { }			
		
		List services = servicesListener.getServices();
		
		if(services == null) {
			return new Service[0];
		}				
		
		Service[] outservices = new Service[services.size()];
		int index = 0;
		if(!services.isEmpty()){
			Iterator servicesIterator = services.iterator();
			while(servicesIterator.hasNext()){
				com.syrerio.twg.engine.slp.Service eachservice = (com.syrerio.twg.engine.slp.Service)servicesIterator.next();					
				List attributes = eachservice.getAttributes();
				com.ibm.usmi.services.slp.data.Attribute[] outattributes = new com.ibm.usmi.services.slp.data.Attribute[attributes.size()];
				int inindex = 0;							
				if(!attributes.isEmpty()){
					Iterator attributesIterator = attributes.iterator();
					while(attributesIterator.hasNext()){
						com.syrerio.twg.engine.slp.Attribute eachattribute = (com.syrerio.twg.engine.slp.Attribute)attributesIterator.next();
						com.ibm.usmi.services.slp.data.Attribute outattribute = new com.ibm.usmi.services.slp.data.Attribute(eachattribute.getTag(), eachattribute.getValue());
						outattributes[inindex++] = outattribute;
					}
				}
				// This is the only service overload that records the queried host's address on
				// each result.
				com.ibm.usmi.services.slp.data.Service s = new com.ibm.usmi.services.slp.data.Service(serviceType, 
						eachservice.getLifetime(), eachservice.getUrl(),outattributes, address.getHostAddress());
				s.setRecvAddress(eachservice.getRecvAddress());
				outservices[index++] = s;
			}
		}
		return outservices;
	}	

	

	/**
	 * Passes target addresses, scopes, maxWait and the multicast and broadcast flags through to
	 * the agent unchanged. The results are converted exactly as in the two-argument overload, with
	 * no host address attached.
	 */
	public com.ibm.usmi.services.slp.data.Service[] locateServices(String serviceType, String searchFilter, InetAddress[] addresses, List scopes,
			long maxWait, boolean useMulticast, boolean useBroadcast) {
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		ServicesListener servicesListener = new ServicesListener();		
		
		try{
			userAgent.locateServices(serviceType, searchFilter, servicesListener, addresses, scopes, maxWait, useMulticast, useBroadcast);
		}	
		catch(ServiceLocationException sle) { }		
		
		List services = servicesListener.getServices();
		
		if(services == null) {
			return new Service[0];
		}				
		
		Service[] outservices = new Service[services.size()];
		int index = 0;
		if(!services.isEmpty()){
			Iterator servicesIterator = services.iterator();
			while(servicesIterator.hasNext()){
				com.syrerio.twg.engine.slp.Service eachservice = (com.syrerio.twg.engine.slp.Service)servicesIterator.next();					
				List attributes = eachservice.getAttributes();
				com.ibm.usmi.services.slp.data.Attribute[] outattributes = new com.ibm.usmi.services.slp.data.Attribute[attributes.size()];
				int inindex = 0;							
				if(!attributes.isEmpty()){
					Iterator attributesIterator = attributes.iterator();
					while(attributesIterator.hasNext()){
						com.syrerio.twg.engine.slp.Attribute eachattribute = (com.syrerio.twg.engine.slp.Attribute)attributesIterator.next();
						com.ibm.usmi.services.slp.data.Attribute outattribute = new com.ibm.usmi.services.slp.data.Attribute(eachattribute.getTag(), eachattribute.getValue());
						outattributes[inindex++] = outattribute;
					}
				}
				com.ibm.usmi.services.slp.data.Service s = new com.ibm.usmi.services.slp.data.Service(serviceType, 
						eachservice.getLifetime(), eachservice.getUrl(),outattributes);						
				s.setRecvAddress(eachservice.getRecvAddress());
				outservices[index++] = s;
			}
		}
		return outservices;		
	}




	
	/**
	 * Runs the full-control single-type lookup once for each non-null entry, one after another, so
	 * each type waits for its own callback. A null array returns an empty array. Duplicate type
	 * entries are queried again, and their results appear twice.
	 */
	public com.ibm.usmi.services.slp.data.Service[] locateServices(String[] serviceType, String searchFilter, InetAddress[] addresses, List scopes,
			long maxWait, boolean useMulticast, boolean useBroadcast) {		
		Service[] outservices = new Service[0];
		
		if(serviceType == null)
			return outservices;
		
		for(int i=0; i< serviceType.length; i++){
			if(serviceType[i] != null){
				// Each call blocks until its own results arrive before the next type is queried.
				Service[] services = this.locateServices(serviceType[i], searchFilter, addresses, scopes, maxWait, useMulticast, useBroadcast);		
				// Copies the results gathered so far aside, because outservices is replaced by a
				// larger array on the next line.
				Service[] tempservices = new Service[outservices.length];
				System.arraycopy(outservices, 0, tempservices, 0, outservices.length);
				outservices = new Service[services.length + tempservices.length];
				// Each new batch is placed ahead of the earlier results. For example, types
				// {"A","B"} where A finds [a1,a2] and B finds [b1] end as [b1,a1,a2]. The final
				// array therefore lists types in reverse order.
				System.arraycopy(services, 0, outservices, 0, services.length);
				System.arraycopy(tempservices, 0, outservices, services.length, tempservices.length);
			}
		}		
		return outservices;	
	}	
	


	

	
	/**
	 * Looks up the attributes of one service URL, limited to attributeTags, and waits for
	 * attributesLocated. Unlike the service methods, there is no null check, because
	 * AttributesListener substitutes an empty list when interrupted before delivery.
	 */
	public com.ibm.usmi.services.slp.data.Attribute[] locateAttributes(ServiceUrl url, List attributeTags) {
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		AttributesListener attributesListener = new AttributesListener();		
		
		try{
			userAgent.locateAttributes(url, attributeTags, attributesListener);
		}		
		catch(ServiceLocationException sle) { }	
		
		// Blocks until the callback has run or the thread is interrupted.
		List attributes = attributesListener.getAttributes();			
				
		// Copies each engine attribute's tag and value into a data.Attribute, keeping list order.
		// An empty list yields a zero-length array.
		com.ibm.usmi.services.slp.data.Attribute[] outattributes = new com.ibm.usmi.services.slp.data.Attribute[attributes.size()];
		int inindex = 0;							
		if(!attributes.isEmpty()){
			Iterator attributesIterator = attributes.iterator();
			while(attributesIterator.hasNext()){
				com.syrerio.twg.engine.slp.Attribute eachattribute = (com.syrerio.twg.engine.slp.Attribute)attributesIterator.next();
				com.ibm.usmi.services.slp.data.Attribute outattribute = new com.ibm.usmi.services.slp.data.Attribute(eachattribute.getTag(), eachattribute.getValue());
				outattributes[inindex++] = outattribute;
			}
		}
		return outattributes;
	}
	
	


	
	/**
	 * Same as the URL lookup, but directed at one host. The queried address is not recorded on the
	 * returned attributes.
	 */
	public com.ibm.usmi.services.slp.data.Attribute[] locateAttributes(InetAddress address, ServiceUrl url, List attributeTags) {
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		AttributesListener attributesListener = new AttributesListener();		
			
		try{
			userAgent.locateAttributes(address, url, attributeTags, attributesListener);
		}		
		catch(ServiceLocationException sle) { }
		
		List attributes = attributesListener.getAttributes();
		
		com.ibm.usmi.services.slp.data.Attribute[] outattributes = new com.ibm.usmi.services.slp.data.Attribute[attributes.size()];
		int inindex = 0;							
		if(!attributes.isEmpty()){
			Iterator attributesIterator = attributes.iterator();
			while(attributesIterator.hasNext()){
				com.syrerio.twg.engine.slp.Attribute eachattribute = (com.syrerio.twg.engine.slp.Attribute)attributesIterator.next();
				com.ibm.usmi.services.slp.data.Attribute outattribute = new com.ibm.usmi.services.slp.data.Attribute(eachattribute.getTag(), eachattribute.getValue());
				outattributes[inindex++] = outattribute;
			}
		}
		return outattributes;		
	}
	

	
	
	/**
	 * The URL attribute lookup with explicit target addresses, scopes, maxWait and the multicast
	 * and broadcast flags, all passed straight to the agent.
	 */
	public com.ibm.usmi.services.slp.data.Attribute[] locateAttributes(ServiceUrl url, List attributeTags, InetAddress[] addresses, List scopes,
			long maxWait, boolean useMulticast, boolean useBroadcast) {
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		AttributesListener attributesListener = new AttributesListener();
		
		try{				
			userAgent.locateAttributes(url, attributeTags, attributesListener, addresses, scopes, maxWait, useMulticast, useBroadcast);
		}		
		catch(ServiceLocationException sle) { }
		
		List attributes = attributesListener.getAttributes();							
		
		com.ibm.usmi.services.slp.data.Attribute[] outattributes = new com.ibm.usmi.services.slp.data.Attribute[attributes.size()];
		int inindex = 0;							
		if(!attributes.isEmpty()){
			Iterator attributesIterator = attributes.iterator();
			while(attributesIterator.hasNext()){
				com.syrerio.twg.engine.slp.Attribute eachattribute = (com.syrerio.twg.engine.slp.Attribute)attributesIterator.next();
				com.ibm.usmi.services.slp.data.Attribute outattribute = new com.ibm.usmi.services.slp.data.Attribute(eachattribute.getTag(), eachattribute.getValue());
				outattributes[inindex++] = outattribute;
			}
		}
		return outattributes;
	}	
	
	

	
	
	/**
	 * Asks for attributes by service type rather than by a specific URL. Collection and conversion
	 * are the same as in the URL overloads.
	 */
	public com.ibm.usmi.services.slp.data.Attribute[] locateAttributes(String serviceType, List attributeTags) {		
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		AttributesListener attributesListener = new AttributesListener();			
		
		try{
			userAgent.locateAttributes(serviceType, attributeTags, attributesListener);
		}		
		catch(ServiceLocationException sle) { }
		
		List attributes = attributesListener.getAttributes();							
		
		com.ibm.usmi.services.slp.data.Attribute[] outattributes = new com.ibm.usmi.services.slp.data.Attribute[attributes.size()];
		int inindex = 0;							
		if(!attributes.isEmpty()){
			Iterator attributesIterator = attributes.iterator();
			while(attributesIterator.hasNext()){
				com.syrerio.twg.engine.slp.Attribute eachattribute = (com.syrerio.twg.engine.slp.Attribute)attributesIterator.next();
				com.ibm.usmi.services.slp.data.Attribute outattribute = new com.ibm.usmi.services.slp.data.Attribute(eachattribute.getTag(), eachattribute.getValue());
				outattributes[inindex++] = outattribute;
			}
		}
		return outattributes;
	}
	

	
	
		
	/**
	 * The service-type attribute lookup sent to a single host. No address is attached to the
	 * results.
	 */
	public com.ibm.usmi.services.slp.data.Attribute[] locateAttributes(InetAddress address, String serviceType, List attributeTags) {		
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		AttributesListener attributesListener = new AttributesListener();		
		
		try{
			userAgent.locateAttributes(address, serviceType, attributeTags, attributesListener);
		}		
		catch(ServiceLocationException sle) { }
		
		List attributes = attributesListener.getAttributes();									
		
		com.ibm.usmi.services.slp.data.Attribute[] outattributes = new com.ibm.usmi.services.slp.data.Attribute[attributes.size()];
		int inindex = 0;						
		if(!attributes.isEmpty()){
			Iterator attributesIterator = attributes.iterator();
			while(attributesIterator.hasNext()){
				com.syrerio.twg.engine.slp.Attribute eachattribute = (com.syrerio.twg.engine.slp.Attribute)attributesIterator.next();
				com.ibm.usmi.services.slp.data.Attribute outattribute = new com.ibm.usmi.services.slp.data.Attribute(eachattribute.getTag(), eachattribute.getValue());
				outattributes[inindex++] = outattribute;
			}
		}
		return outattributes;
	}	
	
	

	
	
	/**
	 * The service-type attribute lookup with every delivery option passed through to the agent
	 * unchanged.
	 */
	public com.ibm.usmi.services.slp.data.Attribute[] locateAttributes(String serviceType, List attributeTags, InetAddress[] addresses, List scopes,
			long maxWait, boolean useMulticast, boolean useBroadcast) {
		
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		AttributesListener attributesListener = new AttributesListener();			
			
		try{
			userAgent.locateAttributes(serviceType, attributeTags, attributesListener, addresses, scopes, maxWait, useMulticast, useBroadcast);
		}		
		catch(ServiceLocationException sle) { }
		
		List attributes = attributesListener.getAttributes();							
		
		com.ibm.usmi.services.slp.data.Attribute[] outattributes = new com.ibm.usmi.services.slp.data.Attribute[attributes.size()];
		int inindex = 0;						
		if(!attributes.isEmpty()){
			Iterator attributesIterator = attributes.iterator();
			while(attributesIterator.hasNext()){
				com.syrerio.twg.engine.slp.Attribute eachattribute = (com.syrerio.twg.engine.slp.Attribute)attributesIterator.next();
				com.ibm.usmi.services.slp.data.Attribute outattribute = new com.ibm.usmi.services.slp.data.Attribute(eachattribute.getTag(), eachattribute.getValue());
				outattributes[inindex++] = outattribute;
			}
		}
		return outattributes;
	}	


	
	
	
	/**
	 * Finds the service types under a naming authority and copies the delivered Set into a String
	 * array. The element order is whatever the set's iterator gives.
	 */
	public String[] locateServiceTypes(String namingAuthority) {		
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		ServiceTypesListener serviceTypesListener = new ServiceTypesListener();			
		
		try{
			userAgent.locateServiceTypes(namingAuthority,serviceTypesListener);
		}		
		catch(ServiceLocationException sle) { }
		
		// Blocks until serviceTypesLocated has run. After an interrupt, an empty set stands in if
		// nothing was delivered.
		Set serviceTypes = serviceTypesListener.getServiceTypes();												
		
		String[] outservices = new String[serviceTypes.size()];
		int index = 0;
		if(!serviceTypes.isEmpty()){
			Iterator iterator = serviceTypes.iterator();
			while(iterator.hasNext()){
				// Each element is cast to String, so a non-String element would raise
				// ClassCastException.
				String serviceType = (String)iterator.next();
				outservices[index++] = serviceType;
			}
		}
		return outservices;		
	}
	


	

	
	/**
	 * The same service-type lookup, sent only to the given address.
	 */
	public String[] locateServiceTypes(InetAddress address, String namingAuthority) {
		
		UserAgent userAgent = ServiceLocation.getUserAgent();		
		ServiceTypesListener serviceTypesListener = new ServiceTypesListener();		
		
		try{
			userAgent.locateServiceTypes(address, namingAuthority, serviceTypesListener);
		}		
		catch(ServiceLocationException sle) { }
		
		Set serviceTypes = serviceTypesListener.getServiceTypes();	
		
		String[] outservices = new String[serviceTypes.size()];
		int index = 0;
		if(!serviceTypes.isEmpty()){
			Iterator iterator = serviceTypes.iterator();
			while(iterator.hasNext()){
				String serviceType = (String)iterator.next();
				outservices[index++] = serviceType;
			}
		}
		return outservices;
	}		
	

	
	
	/**
	 * The service-type lookup with explicit addresses, scopes, maxWait and the multicast and
	 * broadcast flags.
	 */
	public String[] locateServiceTypes(String namingAuthority, InetAddress[] addresses, List scopes, long maxWait,
			boolean useMulticast, boolean useBroadcast) {		
		UserAgent userAgent = ServiceLocation.getUserAgent();				
		ServiceTypesListener serviceTypesListener = new ServiceTypesListener();			
		
		try{
			userAgent.locateServiceTypes(namingAuthority, serviceTypesListener, addresses, scopes, maxWait, useMulticast, useBroadcast);
		}		
		catch(ServiceLocationException sle) { }
		
		Set serviceTypes = serviceTypesListener.getServiceTypes();				
			
		String[] outservices = new String[serviceTypes.size()];
		int index = 0;
		if(!serviceTypes.isEmpty()){
			Iterator iterator = serviceTypes.iterator();
			while(iterator.hasNext()){
				String serviceType = (String)iterator.next();
				outservices[index++] = serviceType;
			}
		}
		return outservices;		
	}
	

	
	
	
	/**
	 * Finds the available scopes with the agent's defaults and copies the delivered Set into a
	 * String array.
	 */
	public String[] locateScopes() {		
		UserAgent userAgent = ServiceLocation.getUserAgent();				
		ScopesListener scopesListener = new ScopesListener();			
		
		try{
			userAgent.locateScopes(scopesListener);
		}		
		catch(ServiceLocationException sle) { }
		
		Set scopes = scopesListener.getScopes();				
		
		
		String[] outscopes = new String[scopes.size()];
		int index = 0;
		if(!scopes.isEmpty()){
			Iterator iterator = scopes.iterator();
			while(iterator.hasNext()){
				String scope = (String)iterator.next();
				outscopes[index++] = scope;
			}
		}
		return outscopes;		
	}	
	

	
	/**
	 * The scope lookup directed at a single host.
	 */
	public String[] locateScopes(InetAddress address) {		
		UserAgent userAgent = ServiceLocation.getUserAgent();					
		ScopesListener scopesListener = new ScopesListener();		
		
		try{
			userAgent.locateScopes(address, scopesListener);
		}		
		catch(ServiceLocationException sle) { }
		
		Set scopes = scopesListener.getScopes();				
		
		String[] outscopes = new String[scopes.size()];
		int index = 0;
		if(!scopes.isEmpty()){
			Iterator iterator = scopes.iterator();
			while(iterator.hasNext()){
				String scope = (String)iterator.next();
				outscopes[index++] = scope;
			}
		}
		return outscopes;
	}
	
	

	/**
	 * Takes no scopes argument, since scopes are what is being sought. The addresses, maxWait and
	 * the two flags go to the agent as given.
	 */
	public String[] locateScopes(InetAddress[] addresses, long maxWait,	boolean useMulticast, boolean useBroadcast) {		
		UserAgent userAgent = ServiceLocation.getUserAgent();					
		ScopesListener scopesListener = new ScopesListener();		
		
		try{
			userAgent.locateScopes(scopesListener, addresses, maxWait, useMulticast, useBroadcast);
		}		
		catch(ServiceLocationException sle) { }
		
		Set scopes = scopesListener.getScopes();				

		String[] outscopes = new String[scopes.size()];
		int index = 0;
		if(!scopes.isEmpty()){
			Iterator iterator = scopes.iterator();
			while(iterator.hasNext()){
				String scope = (String)iterator.next();
				outscopes[index++] = scope;
			}
		}
		return outscopes;		
	}
		
	/**
	 * Turns the agent's asynchronous scopesLocated callback into a blocking getScopes call. Each
	 * instance serves exactly one request.
	 */
	private static class ScopesListener implements LocateScopesListener	{
		/**
		 * This is the lock and condition object that guards dontWait and pairs the callback with
		 * the waiting getter.
		 */
		private Object semaphore = new Object();
		private Set scopes = null;
		/**
		 * Records that the callback has run. Because of this flag, a callback that fires before
		 * getScopes is entered is not missed.
		 */
		private boolean dontWait = false;
		
		ScopesListener(){
			
		}
		
		/**
		 * The set is stored before the lock is taken. The unlock that follows, together with the
		 * waiter's later lock, makes the stored set visible to the thread reading it.
		 */
		public void scopesLocated(final Set scopes) {
			this.scopes = scopes;
			synchronized( semaphore ) {
				dontWait = true;
				semaphore.notifyAll();				
			}	
		}
		
		/**
		 * The while loop rechecks the flag after each wake-up, so a spurious wake-up does not
		 * return early. On interrupt, the interrupt status is restored, and an empty set replaces
		 * a missing result so that callers can call size() safely.
		 */
		public Set getScopes()	{
			synchronized( semaphore ) {
				try {
					while( !dontWait ) {		
						semaphore.wait();
					}
				}
				catch( InterruptedException exception ) {
					// Because the interrupt status is set again, any later lookup on this thread
					// has its wait() throw at once. Those lookups then return empty arrays unless
					// a result had already been delivered.
					Thread.currentThread().interrupt();
					if( scopes == null ) {
						scopes = Collections.EMPTY_SET;
					}
				}
			}
			return scopes;
		}
	}
	
	
	
		
	/**
	 * This is the blocking bridge for serviceTypesLocated. It is built the same way as
	 * ScopesListener, with its own lock, result field and flag.
	 */
	private static class ServiceTypesListener implements LocateServiceTypesListener{
		private Object semaphore = new Object();
		private Set serviceTypes = null;
		private boolean dontWait = false;
		
		ServiceTypesListener(){
			
		}
			
		/**
		 * Stores the set first, then sets the flag and wakes every waiter under the lock.
		 */
		public void serviceTypesLocated(final Set serviceTypes) {
			this.serviceTypes = serviceTypes;
			synchronized( semaphore ) {
				dontWait = true;
				semaphore.notifyAll();
			}	
		}
		
		/**
		 * Returns the delivered set. If an interrupt ended the wait before delivery, it returns an
		 * empty set, with the interrupt status re-asserted for the caller.
		 */
		public Set getServiceTypes()	{
			synchronized( semaphore ) {
				try {
					while( !dontWait ) {		
						semaphore.wait();
					}
				}
				catch( InterruptedException exception ) {
					Thread.currentThread().interrupt();
					if( serviceTypes == null ) {
						serviceTypes = Collections.EMPTY_SET;
					}
				}
			}
			return serviceTypes;
		}		
	}
	
		
	
		
	/**
	 * This is the blocking bridge for attributesLocated. Each attribute lookup creates one of
	 * these and discards it after reading the list.
	 */
	private static class AttributesListener implements LocateAttributesListener	{
		private Object semaphore = new Object();
		private List attributes = null;
		private boolean dontWait = false;
		
		AttributesListener(){
			
		}
			

		/**
		 * Publishes the list through the flag and lock. notifyAll releases the thread blocked in
		 * getAttributes.
		 */
		public void attributesLocated( final List attributes ) {
			this.attributes = attributes;
			synchronized( semaphore ) {
				dontWait = true;
				semaphore.notifyAll();
			}				
		}
		
		/**
		 * Waits until the callback has run. On interrupt, it restores the status and substitutes
		 * an empty list if none arrived, which is why the attribute methods need no null check.
		 */
		public List getAttributes( ) {
			synchronized( semaphore ) {
				try {
					while( !dontWait ) {		
						semaphore.wait();
					}
				}
				catch( InterruptedException exception ) {
					Thread.currentThread().interrupt();
					if( attributes == null ) {
						attributes = Collections.EMPTY_LIST;
					}
				}
			}			
			return attributes;
		}
	}
	
	
	
	/**
	 * This is the blocking bridge for servicesLocated. Unlike the other three listeners, it leaves
	 * the result null after an early interrupt instead of substituting an empty collection.
	 */
	private static class ServicesListener implements LocateServicesListener {
		private Object semaphore = new Object();
		private List services = null;
		private boolean dontWait = false;
		
		ServicesListener(){
			
		}

		/**
		 * Stores the list, then sets the flag under the lock so that a waiter either sees the flag
		 * on entry or is woken by notifyAll.
		 */
		public void servicesLocated( final List services ) {
			this.services = services;
			synchronized( semaphore ) {
				dontWait = true;
				semaphore.notifyAll();
			}			
		}
		
		/**
		 * Blocks until servicesLocated has run. If the callback already ran before this call,
		 * dontWait is already true and the loop is skipped, which is why a flag is kept instead of
		 * relying on notifyAll alone. If an interrupt ends the wait before the callback stores a
		 * list, the field is still null, and the callers treat null as no services.
		 */
		public List getServices( ) {
			synchronized( semaphore ) {
				try {
					while( !dontWait ) {		
						semaphore.wait();
					}
				}
				catch( InterruptedException exception ) {
					// The interrupt is re-asserted but no empty list is substituted. Later waits
					// on this thread will throw immediately.
					Thread.currentThread().interrupt();
				}
			}
			return services;
		}	
	}
	
	
}
