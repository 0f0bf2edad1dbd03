package com.syrerio.twg.snmp;

import com.syrerio.twg.snmputils.VariableBinding;

/**
 * Gets the answers to the requests of an SNMPRemoteRequest.
 */
public interface SNMPRemoteResponse
{
    /**
     * @param requestType 0 get, 1 set
     * @param requestID the ID the send method returned
     * @param vbl the bindings of the response; none when there was no response
     * @param errIdx the error status of the response negated (-2 noSuchName, ...), -100 when
     *        there was none
     */
    public void response(SNMPRemoteRequest caller, long moid, int requestType, long requestID, VariableBinding[] vbl, long errIdx);
}
