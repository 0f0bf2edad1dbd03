/*
 * IBBridge kind of Switch, which Switch.create builds for the IBBridgeType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class IBBridgeSwitch
    extends Switch
{
    public IBBridgeSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.IBBridgeType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "IBBridgeSwitch: " + super.toString();
    }

} // end of class IBBridgeSwitch
