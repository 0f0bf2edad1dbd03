/*
 * Adapts a WBEMClient to IUsmiCimClient by passing each call straight to it with the same
 * arguments, so results and WBEMExceptions come back unchanged; UsmiCimClientFactory creates one
 * only after initialize on the endpoint's address has succeeded.
 */
package com.ibm.usmi.client.cim;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;

/**
 * An endpoint's CIM client: the calls go to a JSR 48 client initialized on the endpoint's CIM
 * server.
 */
class UsmiCimClient implements IUsmiCimClient {

	/**
	 * Set once in the constructor and never replaced, so every call on this object reaches the
	 * same CIM server session.
	 */
	private final WBEMClient client;

	UsmiCimClient(WBEMClient client) {
		this.client = client;
	}

	public CloseableIterator enumerateInstanceNames(CIMObjectPath path) throws WBEMException {
		return client.enumerateInstanceNames(path);
	}

	public CloseableIterator enumerateClassNames(CIMObjectPath path, boolean deep) throws WBEMException {
		return client.enumerateClassNames(path, deep);
	}

	public CloseableIterator enumerateInstances(CIMObjectPath path, boolean deep, boolean propagated, boolean includeClassOrigin,
		String[] propertyList) throws WBEMException {
		return client.enumerateInstances(path, deep, propagated, includeClassOrigin, propertyList);
	}

	public CIMInstance getInstance(CIMObjectPath path, boolean propagated, boolean includeClassOrigin, String[] propertyList)
		throws WBEMException {
		return client.getInstance(path, propagated, includeClassOrigin, propertyList);
	}

	public CloseableIterator associators(CIMObjectPath path, String assocClass, String resultClass, String role, String resultRole,
		boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws WBEMException {
		// The arguments keep the JSR 48 order, so the filters and the flags reach the server as
		// the caller gave them.
		return client.associators(path, assocClass, resultClass, role, resultRole, includeQualifiers, includeClassOrigin, propertyList);
	}
}
