/*
 * Cisco kind of Switch, which Switch.create builds for the CiscoType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class CiscoSwitch
    extends Switch
{
    public CiscoSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.CiscoType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "CiscoSwitch: " + super.toString();
    }

} // end of class CiscoSwitch
