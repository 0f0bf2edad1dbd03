/*
 * Stand-in for javax.wbem.client.WBEMClientFactory of the JSR 48 CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package javax.wbem.client;

/**
 * Gives the CIM-XML client of the stand-in (standin.cim.JsrClient).
 */
public class WBEMClientFactory
{
    /**
     * @param protocol "CIM-XML", the only one served
     */
    public static WBEMClient getClient(String protocol)
    {
        if (!"CIM-XML".equalsIgnoreCase(protocol))
            throw new IllegalArgumentException("protocol not supported: " + protocol);
        return new standin.cim.JsrClient();
    }
}
