package com.ibm.sysmgt.nfcm.nfobjectapicommon;

/**
 * Constants of the services that provide object APIs on the server.
 */
public interface NFAPIProviderConst
{
}
