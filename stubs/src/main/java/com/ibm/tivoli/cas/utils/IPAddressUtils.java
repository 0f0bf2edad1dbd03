/*
 * Stand-in for IPAddressUtils of the common agent services runtime (CAS), which no registry
 * serves. Only the members the program calls.
 */
package com.ibm.tivoli.cas.utils;

public class IPAddressUtils
{
    /**
     * @return whether the host is an IPv6 address written out (it has a colon), not a name
     */
    public static boolean isIPv6LiteralAddress(String host)
    {
        return host != null && host.indexOf(':') >= 0;
    }
}
