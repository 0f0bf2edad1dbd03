package com.ibm.usmi.services.slp.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.syrerio.twg.engine.slp.ServiceLocation;

import java.util.List;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ServiceAgentImpl implements IServiceAgent {

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.slp.service.IServiceAgent#addService(java.lang.String, java.util.List, java.util.List)
	 */
	@Override
	public void addService(String URL, List attributeTags, List attributeVaules){
		ServiceLocation.addService(URL, attributeTags, attributeVaules);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.slp.service.IServiceAgent#addService(com.ibm.usmi.services.slp.data.Service)
	 */
	@Override
	public void addService(Service s){
		
		// The service's URL is registered; a service built without one registers its type, which
		// the service agent turns into a URL of this host.
		String URL = (s.getUrl() != null) ? s.getUrl() : s.getServiceType();
		
		// parse out the attributes
		Vector ids = new Vector();
		Vector values = new Vector();

		Attribute[] attributes = s.getAttributes();
		if (attributes != null){
			for (int i=0; i<attributes.length; i++){
				if(attributes[i]!=null){
					// Tags and values are appended together, so the two lists stay paired entry by
					// entry.
					ids.addElement(attributes[i].getTag());
					values.addElement(attributes[i].getValue());
				}
			}
		}
		// An empty or null attribute array still registers the service, with empty tag and value
		// lists.
		ServiceLocation.addService(URL, ids, values);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.slp.service.IServiceAgent#removeService(java.lang.String, java.lang.String, int)
	 */
	@Override
	public void removeService(String URL, String keyAttribute, int keyAttributeValue) {
		// Unlike add, removal goes through the ServiceLocation service agent object rather than a
		// static call.
		ServiceLocation.getServiceAgent().removeService(URL, keyAttribute, keyAttributeValue) ;
	}
}
