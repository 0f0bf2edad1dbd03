/*
 * CiscoFC kind of Switch, which Switch.create builds for the CiscoFCType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class CiscoFCSwitch
    extends Switch
{
    public CiscoFCSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.CiscoFCType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "CiscoFCSwitch: " + super.toString();
    }

} // end of class CiscoFCSwitch
