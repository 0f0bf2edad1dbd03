/*
 * Qlogic kind of Switch, which Switch.create builds for the QlogicType code.
 */
package com.syrerio.twg.softwaredist.ioflash;

public class QlogicSwitch
    extends Switch
{
    public QlogicSwitch(String targetip, String user, String password)
        throws SwitchException
    {
        super(Switch.QlogicType, targetip, user, password);
    }
    
    public String toString()
    {
        // The base string shows the password only as asterisks.
        return "QlogicSwitch: " + super.toString();
    }

} // end of class QlogicSwitch
