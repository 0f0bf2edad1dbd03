/*
 * McData kind of Switch, which Switch.create builds for the McDataType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class McDataSwitch
    extends Switch
{
    public McDataSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.McDataType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "McDataSwitch: " + super.toString();
    }

} // end of class McDataSwitch
