package com.ibm.sysmgt.ASM;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Copy of a console command that is sent to the target client; its completion relays the result
 * back to the console.
 */
public class ASMServerPassthruCommand extends Command implements ASMConstants,
								 CommandCompleteListener
{
    Command consoleCmd;
    ASMTaskActivation act;
    String path;
    ASMServerPassthruCommand(ASMTaskActivation act, Command cmd)
    {
	super(cmd.CommandCode());
	this.act = act;
	this.consoleCmd = cmd;
	// Keeps the console reply from going out when CommandReceived returns; CommandComplete sends
	// it.
	this.consoleCmd.PostponeReply();
	this.setCommandCompleteListener(this);
	System.out.println("ASM copying ASMServerPassthruCommand parms, consoleCmd.NumInputParms() = "+consoleCmd.NumInputParms());
	if (consoleCmd.NumInputParms() > 0) {
	    System.out.println("ASM consoleCmd.InputParm(0)="+consoleCmd.InputParm(0));
	}
	// first parm is the activation id, last parm is the timeout
	for (int i=1; i<consoleCmd.NumInputParms()-1; i++) {
	    this.AddInputParm(consoleCmd.InputParm(i));
	}
	// The timeout is read as unsigned 32 bits and narrowed to int.
	this.SetTimeOut((int)IntelByteBuffer.ReadULONG(consoleCmd.InputParm(consoleCmd.NumInputParms()-1),0));
	System.out.println("ASM sending ASMServerPassthruCommand to client, NumInputParms="+this.NumInputParms());
	// A send that the node failed has already completed this command with 0xFFFF0000; one that
	// never reached the node is completed here with the same code, so the console gets its reply.
	if (!act.sendAsynchToClient(this) && ReturnCode() != 0xFFFF0000L) {
	    SetReturnCode(0xFFFF0000L);
	    CommandComplete();
	}
    }

    public void CommandComplete(Command cmd)
    {
	long rc = cmd.ReturnCode();
	System.out.println("ASM ASMServerPassthruCommand complete, rc="+Long.toHexString(rc)+", NumOutputParms="+NumOutputParms());
	consoleCmd.SetReturnCode(rc);
	// Output parms are copied only on success; a non-zero rc is relayed alone.
	if (rc == 0) {
	    for (int i=0; i<cmd.NumOutputParms(); i++) {
		consoleCmd.AddOutputParm(cmd.OutputParm(i));
	    }
	}
	act.sendPostponedReply(consoleCmd);
    }
}
