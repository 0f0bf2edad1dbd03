/*
 * Brocade kind of Switch, which Switch.create builds for the BrocadeType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class BrocadeSwitch
    extends Switch
{
    public BrocadeSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.BrocadeType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "BrocadeSwitch: " + super.toString();
    }

} // end of class BrocadeSwitch
