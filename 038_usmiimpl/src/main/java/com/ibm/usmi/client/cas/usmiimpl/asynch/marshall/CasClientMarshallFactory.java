package com.ibm.usmi.client.cas.usmiimpl.asynch.marshall;

import com.ibm.pvcws.proxy.wsj2me.ClassDescriberMarshalFactory;

/**
 * The marshallers of the classes that the agent's web-service calls to the management servers
 * carry (events, CIM instances), which the core agent plugin registers with the web-services
 * runtime.
 */
public class CasClientMarshallFactory implements ClassDescriberMarshalFactory
{
}
