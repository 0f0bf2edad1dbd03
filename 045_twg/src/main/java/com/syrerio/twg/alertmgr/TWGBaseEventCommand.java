package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.Command;

/** TWGBaseEventCommand is used to create the Command that carries an event.
*/
public class TWGBaseEventCommand extends Command {
	
    /**
     * Constructor, assigns the command type to TWGEvent
     */
    public TWGBaseEventCommand() {
        super(5514155L);        
    }    
       
    /**
     * Constructor, assigns the command type to TWGEvent, addressed to the event service node of
     * this system ("TWGEvent") unless the sender addresses it elsewhere
	 * @param an event object
     */
    public TWGBaseEventCommand(TWGBaseEvent en) {
        super(5514155L);
        SetDestinationAddress("TWGEvent");
        AttachInputParm(en.toIntelByteBuffer().GetBuffer());
    }  
}
