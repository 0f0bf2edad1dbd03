package com.ibm.sysmgt.lib.libconfig;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * The login profiles of a service processor, by entry number (1-based).
 */
public interface DialinConfigProviderInterface
{
    /**
     * @return    every entry, empty ones (ID "") included; passwords are not returned
     */
    public DialinConfig[] getDialinEntries() throws SPException;

    /**
     * @return    the dial-back number of every entry, in entry order
     */
    public String[] getDialbackNumber() throws SPException;

    public void setID(int entry, String id) throws SPException;

    public void setPassword(int entry, String password) throws SPException;

    public void isReadOnly(int entry, boolean readOnly) throws SPException;

    public void isDialBackEnabled(int entry, boolean enabled) throws SPException;

    public void setDialbackNumber(int entry, String number) throws SPException;
}
