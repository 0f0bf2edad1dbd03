/*
 * Topspin kind of Switch, which Switch.create builds for the TopspinType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class TopspinSwitch
    extends Switch
{
    public TopspinSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.TopspinType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "TopspinSwitch: " + super.toString();
    }

} // end of class TopspinSwitch
