/*
 * Relays a command from a native caller to the AdvancedSystemManagement service node and hands the
 * reply back. The constructor postpones the native command's reply, prefixes the activity ID to
 * the native input parameters and sends asynchronously through the GUI. CommandComplete then
 * copies the return code, and on success the outputs, back to the native command and releases its
 * postponed reply.
 */
package com.ibm.sysmgt.ASM;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;

//Forwards a native command to the ASM service node and relays the reply back
//to the native command.
public class ASMConsolePassthruCommand extends Command implements ASMConstants, CommandCompleteListener {
//-------------------------------------------------------------------------------------------
    ASMGUI gui;
    String path; 
    /**
     * Caller's command whose reply is held until this command completes.
     */
    Command nativeCmd; 
//-------------------------------------------------------------------------------------------
    // command format
    // long actId
    ASMConsolePassthruCommand(long actId,  ASMGUI g, Command native_command) {
	super(native_command.CommandCode());

	gui = g;
	nativeCmd = native_command;
	// Postpones the native reply before sending, so the caller does not get an answer until
	// CommandComplete supplies it.
	nativeCmd.PostponeReply();
	// Registers itself as listener before the send, so the completion cannot arrive with nobody
	// listening.
	setCommandCompleteListener(this);

	SetDestinationAddress(serviceNodeName);

	byte[] buffer = new byte[8];
	IntelByteBuffer.WriteLong64(buffer, actId, 0);
	// Parameter 0 is the 8-byte activity ID, so native input parameter i becomes parameter i+1
	// here.
	AddInputParm(buffer);
	int pi;
	for (pi = 0; pi < native_command.NumInputParms(); pi++) {
	    AddInputParm(native_command.InputParm(pi));
	}
	// Copies the native command's timeout so the relayed command waits just as long.
	SetTimeOut(native_command.TimeOut());
	gui.sendAsynchToServer(this);

	return;
    }
//-------------------------------------------------------------------------------------------
    public void CommandComplete(Command cmd) {
	int pi;
	long rc = cmd.ReturnCode();

	System.out.println("ASM ASMConsolePassthruCommand complete:");
	System.out.println("Command Code= "+cmd.CommandCode()+", rc="+Long.toHexString(rc)+", "+
		"NumOutputParms="+NumOutputParms());

	// The return code is always copied, even when it signals failure.
	nativeCmd.SetReturnCode(rc);
	// Output parameters are relayed only on a zero return code; otherwise the native reply carries
	// just the code.
	if (rc == 0L) {
	    for (pi = 0; pi < cmd.NumOutputParms(); pi++) {
		nativeCmd.AddOutputParm(cmd.OutputParm(pi));
	    }
	}
	// Releases the reply that was postponed in the constructor.
	gui.sendPostponedReply(nativeCmd);

	return;
    }
}
