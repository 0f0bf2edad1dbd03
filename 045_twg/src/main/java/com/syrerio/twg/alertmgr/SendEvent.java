/*
 * Sends one serialized event to every event server the service manager reports, either
 * fire-and-forget (asynch) or waiting for each reply (synch). Each method first sends a command
 * with code 512 to "SvcMgr" and waits for it. Each output parameter of that reply yields one
 * address. The one event command is then re-addressed and sent to each address in turn. The first
 * failure or nonzero return code ends the method with false.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

/** Implements the static methods to send the events
*/
public class SendEvent {
    /** Send event asynch
     * @param node the ServiceNode is registered to the Alert Service Manager    
     * @param event the event to send
     * @return true if successful         
     */    
	public static boolean asynch(ServiceNode node, TWGBaseEvent event) {
		// The event is serialized into the command's input parameter here, once, so every
		// destination receives the same bytes.
		Command eventCommand = new TWGBaseEventCommand(event);
        Command sysmgrCommand = new Command(512);
        String eventAddress = null;

        sysmgrCommand.SetDestinationAddress("SvcMgr");
        
        try {
        	node.SendCommand(sysmgrCommand);
        } catch (ServiceNodeException e) {
            return false;
        }
        catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            return false;
        }
        
        // A nonzero code from the lookup means no event is sent at all.
        if (sysmgrCommand.ReturnCode() != 0) {
            return false;
        }

        int nOutputParms = sysmgrCommand.NumOutputParms();

        // With zero output parameters the loop is skipped and the method returns true without
        // sending the event.
        for (int i = 0; i < nOutputParms; i++) {
            IntelByteBuffer outputParm = new IntelByteBuffer(sysmgrCommand.OutputParm(i));
            // Each reply parameter is parsed in order: skip the first 12 bytes, then a compressed
            // Unicode field, then read the NUL-terminated ASCII address.
            outputParm.SetOffset(12);
            outputParm.SkipCompUnicode();
            eventAddress = outputParm.ReadASCIIZ();

            // A null address leaves the previous destination, which is "TWGEvent" on the first
            // pass; address "hostA" gives "hostA::TWGEvent".
            if (eventAddress != null) {
                eventCommand.SetDestinationAddress(eventAddress + "::" + "TWGEvent");
            }

            try {
            	node.SendAsynchCommand(eventCommand);
            } catch (ServiceNodeException e) {
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                System.out.println("Exception: Sending event to ITD Server at " + eventAddress
                        + " failed");

                return false;
            }

            // A nonzero code stops the loop, so later destinations in the list are not sent the
            // event.
            if (eventCommand.ReturnCode() != 0)
                return false;
        }

        return true;
    }
    /** Send event synch
     * @param node the ServiceNode is registered to the Alert Service Manager    
     * @param event  the event to send
     * @return true if successful
     */
    public static boolean synch(ServiceNode node, TWGBaseEvent event) {
        Command eventCommand = new TWGBaseEventCommand(event);
        Command sysmgrCommand = new Command(512);
        String eventAddress = null;

        sysmgrCommand.SetDestinationAddress("SvcMgr");
        
        try {
        	node.SendCommand(sysmgrCommand);
        } catch (ServiceNodeException e) {
            return false;
        }
        catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            return false;
        }
        
        if (sysmgrCommand.ReturnCode() != 0) {
            return false;
        }

        int nOutputParms = sysmgrCommand.NumOutputParms();

        for (int i = 0; i < nOutputParms; i++) {
            IntelByteBuffer outputParm = new IntelByteBuffer(sysmgrCommand.OutputParm(i));
            outputParm.SetOffset(12);
            outputParm.SkipCompUnicode();
            eventAddress = outputParm.ReadASCIIZ();

            if (eventAddress != null) {
                eventCommand.SetDestinationAddress(eventAddress + "::" + "TWGEvent");
            }

            try {
            	// Unlike asynch, this call waits for each server to answer before the return code
            	// is read.
            	node.SendCommand(eventCommand);
            } catch (ServiceNodeException e) {
                return false;
            } catch (InterruptedException ie) {
                System.out.println("Exception: Sending event to Event Server at " + eventAddress
                        + " failed");

                return false;
            }

            long rc = eventCommand.ReturnCode();
            if (rc != 0)
                return false;
        }

        return true;
    }

}
