/*
 * Runs as its own process. main creates a local service node named AdvancedSystemManagement,
 * registers one instance as task-activation and default command listener, publishes event types,
 * starts the IP alert listener, reports readiness and then blocks on that instance until
 * serverDeactivated clears keepGoing and notifies it. Accepted activations become
 * ASMTaskActivation entries. Console commands find their entry through the id in their first parm
 * and are forwarded to the client (201, 301) or answered locally (501 alert settings). The alert
 * code 5514154 needs no entry and becomes a base event. The static sn, ipListener and serverFlags
 * are shared between main and the command handler.
 */
package com.ibm.sysmgt.ASM;

import com.syrerio.twg.engine.RemoteTaskActivationListener;
import com.syrerio.twg.engine.TWGRemoteTaskActivation;
import com.syrerio.twg.engine.TWGRemoteTaskClients;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.log.TWGRas;

import java.io.FileOutputStream;
import java.io.PrintStream;

public class ASMServer implements CommandReceivedListener, 
				  RemoteTaskActivationListener, 
				  ASMConstants
{
    // indicator that server is ready to exit
    private static boolean keepGoing = true;
    private static ServiceNode sn;
    /**
     * Non-null only while alerts are enabled; set to null when alerts are disabled or the listener
     * could not be created.
     */
    private static ASMIPListener ipListener = null;
    /**
     * Alert setting reported to the console: 1 once a created IP listener runs, 0 otherwise.
     */
    private static int serverFlags = 0;

    private ASMServer()
    {
	try {
	    // Sends all later console output to ASMServer.out in the working directory; if opening
	    // fails the exception is ignored and output stays where it was.
	    System.setOut(new PrintStream(new FileOutputStream("ASMServer.out")));
	} catch (Exception x) {
	}    
    }
    public boolean CommandReceived(ServiceNode sn, Command cmd)
    {
	System.out.println("ASMServer::CommandReceived()");
	System.out.println(" cmd.CommandCode() = "+cmd.CommandCode());
	System.out.println(" cmd.DestinationAddress() = "+cmd.DestinationAddress());
	System.out.println(" cmd.ReturnAddress() = "+cmd.ReturnAddress());

	System.out.println(" cmd.NumInputParms() = "+cmd.NumInputParms());
	long rc = 0;
	ASMTaskActivation act=null;
	byte[] tmpParm=null; 
	// alert commands carry no activation id
	if (cmd.CommandCode() != 5514154L) {
	    // The first input parm carries the engine activation id as a 64-bit value in Intel byte
	    // order; the 4-byte tmpParm is the buffer for a 501 reply.
	    act = ASMTaskActivation.findActivation(IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0));
	    System.out.println("  act = "+act);
	    tmpParm = new byte[4];
	}
	// A non-alert command whose id matches no registered activation leaves here with no return
	// code set.
	if (!(act != null || cmd.CommandCode() == 5514154L)) {
	    return true;
	}
	switch ((int)cmd.CommandCode()) {
	case 5514154:
	    ASMNFAlert nfalert = new ASMNFAlert(cmd.InputParm(0));
	    nfalert.sendTWGBaseEvent(sn);
	    break;
	case 201:
	case 301:
	    // Forward the request to the client asynchronously; the reply
	    // to the console is sent when the client's command completes.
	    new ASMServerPassthruCommand(act, cmd);
            break;
	case 501:
	    System.out.println("ASMServer::CommandReceived( consoleProcessSettings )");
	    if (cmd.NumInputParms() == 2) {
                // The second parm holds the requested setting. Example: flags 1 while a listener
                // already runs keeps that listener, and the reply is 1.
                int flags = IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0);
		System.out.println(" flags = "+flags);
		switch (flags) {
		case 0: // disable alerts
		    if (ipListener != null) {
			System.out.println("Disabling IP Listener");
			ipListener.stop();
			ipListener = null;
		    }
		    serverFlags = flags;
		    break;
		case 1: // enable alerts
		    if (ipListener == null) {
			System.out.println("consoleProcessSettings- creating New ASMIPListener");
			ipListener = new ASMIPListener(sn);
			System.out.println(" ipListener = "+ipListener);
			// If the listener cannot be created, flags drops to 0, so both serverFlags and the
			// reply show alerts as off.
			if (!ipListener.isCreated()) {
			    System.out.println("consoleProcessSettings- failed to create New ASMIPListener");
			    ipListener = null;
			    flags = 0;
			}
		    }
		    serverFlags = flags;
		    break;
		case 2: // query settings
		    System.out.println("consoleProcessSettings- query request received.");
		    flags = serverFlags;
		    break;
		default:
		    System.out.println("consoleProcessSettings- Invalid flag parm received, treating like a query!");
		    flags = serverFlags;
		    break;
		}
		// The reply holds the resulting setting, not the requested one. A request of 1 with a
		// failed listener returns 0.
		IntelByteBuffer.WriteLONG(tmpParm, flags, 0);
		cmd.AddOutputParm(tmpParm);
		cmd.SetReturnCode(0L);
	    } else {
		// Any parm count other than 2 gets return code 0x3E8 and no output parm.
		rc = 0x3E8;
		cmd.SetReturnCode(rc);
    	    }
	    break;
	default:
	    System.out.println("Unexpected command code received:  "+cmd.CommandCode());
	    rc = 1;
	    cmd.SetReturnCode(rc);
	    break;
	}
	return true;
    }
    
    public void taskActivated(TWGRemoteTaskActivation act)
    {
	// Only this subtask with exactly one target client is accepted. Anything else is deactivated
	// with -2, and no entry is created, so later commands for it are dropped.
	if (act.getSubtaskID().equals("AdvancedSystemManagement")) {
	    System.out.println("AdvancedSystemManagement activation received:");
	    TWGRemoteTaskClients clients = act.getClients();
	    if (clients == null || clients.size() != 1) {
		System.out.println("Error: activation must be targeted for exactly one client");
		act.deactivate(-2);
	    } else {
		new ASMTaskActivation(act);
	    }
	} else {
	    System.out.println("Unrecognized subtask ID.");
	    act.deactivate(-2);
	}
    }

    public void taskDeactivated(TWGRemoteTaskActivation act)
    {
	long engActID = act.getEngActID();
	System.out.println("Subtask deactivation received:");
	System.out.println("toid = "+act.getToid()+", engActID = "+act.getEngActID()+", rmtActID = "+act.getRmtActID());
	System.out.println("taskID = "+act.getTaskID()+", subtaskID = "+act.getSubtaskID());
	System.out.println("Activation count:  total = "+TWGRemoteTaskActivation.getTotal()+", current = "+TWGRemoteTaskManager.getCurrentActivationCount());
	// After removal, commands still carrying this id are dropped by the lookup in CommandReceived.
	ASMTaskActivation.deleteActivation(engActID); // removes references from collections
    }

    public void serverDeactivated()
    {
	System.out.println("Server deactivation received:");
	// keepGoing must be false before the notify, or main would wake, see true and wait again.
	keepGoing = false;
	TWGRemoteTaskManager.unsetServiceNode();
	System.out.println("   keepGoing = "+keepGoing);
	// now wake up waiting thread so we can exit
	synchronized (this) {
	    notifyAll();
	}
	System.out.println("   object notified, main loop should exit now");
    }

    public static void main(String argv[])
    {
	TWGRas.initialize();
	Exception ex=null;
	ASMServer asm = new ASMServer();
	// The factory must be installed before the ServiceNode is constructed below.
	ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
	
	try {
	    sn = new ServiceNode("AdvancedSystemManagement");
	    TWGRemoteTaskManager.setServiceNode(sn, 0x3111, asm);
	    // ASMTaskActivation sends through this node, so it must be set before any activation can
	    // arrive.
	    ASMTaskActivation.setServiceNode(sn);
	    sn.RegisterDefaultCommandListener(asm);
	    
	    // If Create fails, keepGoing is false, so the wait loop below is skipped and main moves
	    // straight to shutdown after reporting ready.
	    keepGoing = sn.Create();
	    if (keepGoing)
		System.out.println("Local service node created, name = "+sn.Name());
	    else
		System.out.println("Local service node create failed.");
	    
	    /////// Publish TWG events
	    ASMBaseEvent.publishEvents(sn);
	} catch (BadServiceNodeImplException x) {
	    // Setup exceptions are recorded here; they are printed below and the process ends.
	    ex = x;
	} catch (ServiceNodeClosedException x) {
	    ex = x;
	} catch (ServiceNodeException x) {
	    ex = x;
	}
	try {
	    TWGRas.debug(4,
			 "ASMEventServer.doASMstuff 1");
	} catch (Exception x) {
	    TWGRas.debug(4,
			 "ASMEventServer.doASMstuff " +
			 " EXCEPTION " + x);
	}

	if (ex != null) {
	    System.out.println("Exception encountered while creating service node");
	    ex.printStackTrace();
	    // Without a service node nothing can reach this process or be sent by it, so it ends.
	    System.exit(1);
	}
	// Always try to start the IP listener, but only say the base
	// alert type is accepted if it is actually created!
	ipListener = new ASMIPListener(sn);
	// serverFlags stays 0 unless the listener was actually created.
	if (ipListener.isCreated()) {
	    serverFlags = 1;
	}
	System.out.println("Indicating ready for subcommands...");
	// Readiness is reported only after the listeners are registered, so activations arriving from
	// then on are handled.
	TWGRemoteTaskManager.taskServerReady("Netfinity|AdvancedSystemManagement");
	System.out.println("Main thread waiting...");
	// The loop waits again after an interrupt or any wake-up that left keepGoing true.
	while (keepGoing) {
	    synchronized (asm) {
		try {
		    asm.wait();
		} catch (InterruptedException x) {
		    System.out.println("run():  InterruptedException encountered during wait.");
		}
	    }
	}
	System.out.println("Main thread wait finished");
	// The listener is deregistered before Close, so no command is dispatched while the node shuts
	// down.
	sn.DeregisterDefaultCommandListener();
	try {
	    sn.Close();
	} catch (ServiceNodeException x) {
	    System.out.println("Exception encountered while closing service node");
	    x.printStackTrace();
	}
	sn = null;
	if (ipListener != null) {
	    ipListener.stop();
	}
	System.out.println("main() exiting.");
    }
}
