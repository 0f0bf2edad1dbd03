package com.ibm.sysmgt.lib.bladecenter;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * Serial over LAN settings of a chassis: the chassis-wide ones and each blade's (by slot).
 */
public interface SOLProviderInterface
{
    public boolean getGlobalEnabled() throws SPException;

    public void setGlobalEnabled(boolean enabled) throws SPException;

    public int getVLANID() throws SPException;

    /**
     * @return    the address of the blade in slot 1; the blade in slot n has this address plus
     *            n - 1
     */
    public byte[] getBladeIPAddressRange() throws SPException;

    public void setBladeIPAddressRange(byte[] address) throws SPException;

    public int getAccumulateTimeOut() throws SPException;

    public void setAccumulateTimeOut(int value) throws SPException;

    public int getSendThreshold() throws SPException;

    public void setSendThreshold(int value) throws SPException;

    public int getRetryCount() throws SPException;

    public void setRetryCount(int value) throws SPException;

    public int getRetryInterval() throws SPException;

    public void setRetryInterval(int value) throws SPException;

    public boolean getBladeEnabled(int slot) throws SPException;

    public void setBladeEnabled(int slot, boolean enabled) throws SPException;

    /**
     * @return    0 not ready, 1 ready, 2 active
     */
    public int getBladeSessionStatus(int slot) throws SPException;
}
