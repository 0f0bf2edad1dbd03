/*
 * SAS kind of Switch, which Switch.create builds for the SASType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class SASSwitch
    extends Switch
{
    public SASSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.SASType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "SASSwitch: " + super.toString();
    }

} // end of class SASSwitch
