/*
 * Stand-in for javax.wbem.listener.IndicationListener of the JSR 48 CIM client API, which no
 * registry serves.
 */
package javax.wbem.listener;

import javax.cim.CIMInstance;

/**
 * Receives the indications that a WBEMListener takes in.
 */
public interface IndicationListener
{
    /**
     * @param url the URL the indication was sent to
     */
    void indicationOccured(String url, CIMInstance indication);
}
