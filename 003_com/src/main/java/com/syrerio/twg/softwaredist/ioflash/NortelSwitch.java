/*
 * Nortel kind of Switch, which Switch.create builds for the NortelType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class NortelSwitch
    extends Switch
{
    public NortelSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.NortelType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "NortelSwitch: " + super.toString();
    }

} // end of class NortelSwitch
