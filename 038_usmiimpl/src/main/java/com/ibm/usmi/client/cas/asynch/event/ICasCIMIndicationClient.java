package com.ibm.usmi.client.cas.asynch.event;

import javax.cim.CIMInstance;

/**
 * The CIM indication service of a management server, which the common agent calls as a web
 * service to forward the indications its CIM listener receives.
 */
public interface ICasCIMIndicationClient
{
	/**
	 * @param url the URL the indication was sent to on the agent
	 * @return the UID of the management server that took the indication
	 */
	public String sendCIMIndication(String url, CIMInstance indication);
}
