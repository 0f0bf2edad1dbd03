package com.ibm.usmi.client.cim;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * A CIM client for one managed endpoint, as IUsmiCimClientFactory gives it out. A path that
 * names no namespace is taken in the endpoint's default namespace, root/cimv2.
 */
public interface IUsmiCimClient {

	/**
	 * @return the instance names (CIMObjectPath) of the class and its subclasses
	 */
	CloseableIterator enumerateInstanceNames(CIMObjectPath path) throws WBEMException;

	/**
	 * @param path an empty class name lists from the top of the namespace
	 * @param deep true for all subclasses, false for the direct ones
	 * @return the class names (CIMObjectPath)
	 */
	CloseableIterator enumerateClassNames(CIMObjectPath path, boolean deep) throws WBEMException;

	/**
	 * @return the instances (CIMInstance) of the class and its subclasses
	 */
	CloseableIterator enumerateInstances(CIMObjectPath path, boolean deep, boolean propagated, boolean includeClassOrigin,
		String[] propertyList) throws WBEMException;

	CIMInstance getInstance(CIMObjectPath path, boolean propagated, boolean includeClassOrigin, String[] propertyList)
		throws WBEMException;

	/**
	 * @return the instances (CIMInstance) associated with the instance at path
	 */
	CloseableIterator associators(CIMObjectPath path, String assocClass, String resultClass, String role, String resultRole,
		boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws WBEMException;
}
