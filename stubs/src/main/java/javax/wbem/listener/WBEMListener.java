/*
 * Stand-in for javax.wbem.listener.WBEMListener of the JSR 48 CIM client API, which no registry
 * serves. Only the members the program calls.
 */
package javax.wbem.listener;

import java.io.IOException;

/**
 * Takes in CIM-XML ExportIndication requests on a port and hands each indication to its
 * IndicationListener.
 */
public interface WBEMListener
{
    /**
     * @param transport "http", the only one served
     * @param localAddr the address to listen on; null: 127.0.0.1
     * @return the port, which removeListener takes
     */
    int addListener(IndicationListener listener, int port, String transport, String localAddr) throws IOException;

    void removeListener(int port);
}
