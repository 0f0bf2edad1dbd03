/*
 * Builds a command carrying one Connection's data as five input parms in a fixed order: moid,
 * instance count, state, last-used value and tokens, so a receiver must read them by that
 * position. The one-argument constructor uses command code 930.
 */
package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;

import java.io.NotSerializableException;

public class ConnectionMonitorCommand extends Command 
{

    public ConnectionMonitorCommand( Connection cnct )
    {
        this( cnct, 930L );
    }
    
    public ConnectionMonitorCommand( Connection cnct, long commandId )
    {
        super( commandId );
        Long moid            = new Long( cnct.getMoid() );
        Integer id           = new Integer( cnct.getInstanceCount() );
        Byte state           = new Byte( cnct.getState() );
        Long lastUsed        = new Long( cnct.getLastUsed() );
        LongValueSet tokens  = cnct.getTokens();
        // If a parm is not serializable, the exception is ignored and the parms after it are not
        // added.
        try
        {
            this.AddObjectAsInputParm( moid );
            this.AddObjectAsInputParm( id );
            this.AddObjectAsInputParm( state );
            this.AddObjectAsInputParm( lastUsed );
            this.AddObjectAsInputParm( tokens );
        }
        catch( NotSerializableException nse )
        {
        }
    }
}
