package com.ibm.sysmgmt.utils;

import java.net.InetAddress;

/**
 * Helpers for IP addresses.
 */
public class IpAddrUtil
{
    /**
     * True when the address is the unspecified address (0.0.0.0 or ::). The text is the
     * address as the caller prints it, without a scope suffix.
     */
    public static boolean isAllZeroIP(InetAddress address, String text)
    {
        return address.isAnyLocalAddress();
    }
}
