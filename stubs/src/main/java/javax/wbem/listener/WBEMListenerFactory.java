/*
 * Stand-in for javax.wbem.listener.WBEMListenerFactory of the JSR 48 CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package javax.wbem.listener;

/**
 * Gives the CIM-XML listener of the stand-in (standin.cim.JsrListener).
 */
public class WBEMListenerFactory
{
    /**
     * @param protocol "CIM-XML", the only one served
     */
    public static WBEMListener getListener(String protocol)
    {
        if (!"CIM-XML".equalsIgnoreCase(protocol))
            throw new IllegalArgumentException("protocol not supported: " + protocol);
        return new standin.cim.JsrListener();
    }
}
