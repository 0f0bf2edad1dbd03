/*
 * Ibm kind of Switch, which Switch.create builds for the IbmType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class IbmSwitch
    extends Switch
{
    public IbmSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.IbmType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "IbmSwitch: " + super.toString();
    }

} // end of class IbmSwitch
