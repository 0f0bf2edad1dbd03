/*
 * Stand-in for ClassDescriberMarshalFactory of the vendor's web-services runtime (pvcws), which no
 * registry serves.
 */
package com.ibm.pvcws.proxy.wsj2me;

/**
 * A factory of the marshallers of a service's own classes, registered as a service; the
 * stand-in's transport (Java serialization) needs none.
 */
public interface ClassDescriberMarshalFactory
{
}
