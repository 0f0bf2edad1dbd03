/*
 * Intel kind of Switch, which Switch.create builds for the IntelType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class IntelSwitch
    extends Switch
{
    public IntelSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.IntelType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "IntelSwitch: " + super.toString();
    }

} // end of class IntelSwitch
