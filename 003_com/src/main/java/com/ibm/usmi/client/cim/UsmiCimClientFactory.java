package com.ibm.usmi.client.cim;

import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import javax.cim.CIMObjectPath;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

/**
 * The CIM client factory service, which the kernel plugin registers under the name of
 * IUsmiCimClientFactory. The CIM server of an endpoint (a native managed object) is the
 * one at its first IP address (MO.IPaddrs), spoken to in CIM-XML over HTTP.
 */
public class UsmiCimClientFactory implements IUsmiCimClientFactory {

	private static final String DEFAULT_NAMESPACE = "root/cimv2";

	public IUsmiCimClient getClientByEndpoint(String endpoint) {
		TWGManagedObject mo;
		try {
			mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(Long.parseLong(endpoint)));
		} catch (NumberFormatException e) {
			mo = null;
		}
		StringValueSet addrs = mo instanceof TWGNativeManagedObject ? ((TWGNativeManagedObject)mo).getIPAddressList() : null;
		if (addrs == null || addrs.Length() == 0) {
			TWGRas.error(512L, "UsmiCimClientFactory.getClientByEndpoint() no CIM server known for " + endpoint);
			return null;
		}
		WBEMClient client = WBEMClientFactory.getClient("CIM-XML");
		try {
			client.initialize(new CIMObjectPath("http", addrs.GetValue(0), null, DEFAULT_NAMESPACE, null, null), null, null);
		} catch (WBEMException e) {
			TWGRas.error(512L, "UsmiCimClientFactory.getClientByEndpoint() " + endpoint, e);
			return null;
		}
		return new UsmiCimClient(client);
	}
}
