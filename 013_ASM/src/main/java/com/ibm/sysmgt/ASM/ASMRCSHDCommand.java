package com.ibm.sysmgt.ASM;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Builds a native command from spCmd and listens for its own completion.
 */
public class ASMRCSHDCommand extends Command implements ASMConstants, CommandCompleteListener
{
	ASMGUI  gui;
	byte    cmdType;
	byte[]  spCmd;
	long    seqNum;

	/**
	 * Create a new HDD command and hand it to the native layer.
	 * 
	 * <p> Command type 40:
	 * <pre>
	 * input parm 0: byte[0] = command, byte[3..] = command data taken from spCmd
	 * input parm 1: sequence number as unsigned long
	 * </pre>
	 * 
	 * <p> Command type 41:
	 * <pre>
	 * input parm 0: byte[0] = command, byte[1] = code to execute
	 * </pre>
	 * @param gui - reference to the graphical user interface
	 * @param destAddress - destination address of the target system
	 * @param cmdType - command type
	 * @param spCmd - commands from user interface
	 * @param seqNum - sequence number to identify command on return from native
	 */
	ASMRCSHDCommand(ASMGUI gui, String destAddress, byte cmdType, byte[] spCmd, long seqNum)
	{
		super(260L);

		this.gui = gui;
		this.cmdType = cmdType;
		this.spCmd = spCmd;
		this.seqNum = seqNum;

		// Listener and fields must be set before the send at the end, because completion can
		// arrive as soon as the command is sent and CommandComplete reads seqNum.
		setCommandCompleteListener(this);
		SetDestinationAddress(destAddress);

		System.out.println("Created New ASMRCSHDCCommand"); //$NON-NLS-1$
		System.out.println("DestinationAddress="+destAddress); //$NON-NLS-1$
		System.out.println("cmdType="+cmdType); //$NON-NLS-1$
		System.out.println("seqNum="+seqNum); //$NON-NLS-1$

		switch(cmdType)
		{
		case 40:
		{
			// extract some info and then put buffer into correct format
			// to pass to sp via RCSP commands

			short offset = IntelByteBuffer.ReadUCHAR(spCmd, 1);
			// offset is byte 1, read unsigned (0..255); buflen comes from bytes 2-3. spCmd needs
			// at least four bytes.
			int   buflen = IntelByteBuffer.ReadUSHORT(spCmd, 2);
			// Java zero-fills the array, so bytes 1 and 2 stay zero and data starts at byte 3. For
			// buflen 10, parm0 is 13 bytes.
			byte[] parm0 = new byte[buflen+3];
			parm0[0] = 40;
			// Data is taken from spCmd starting at 6+offset; offset 2 starts at index 8.
			IntelByteBuffer.WriteCHARArray(parm0, spCmd, 6+offset, buflen, 3);

			AttachInputParm(parm0);

			// Four bytes, so seqNum must fit in 0..4294967295.
			byte[] parm1 = new byte[4];

			//unsigned long seq num (externally generated)
			IntelByteBuffer.WriteULONG(parm1, seqNum, 0);
			AttachInputParm(parm1);

			break;
		}
		case 41:
		{
			byte[] parm0 = new byte[2];

			//code to execute
			parm0[0] = 41;
			// Reads index 9, so spCmd must be at least 10 bytes long.
			parm0[1] = IntelByteBuffer.ReadCHAR(spCmd, 9);

			AttachInputParm(parm0);
			break;
		}
		// Any other cmdType is sent with no input parameters.
		default:
		{
			break;
		}
		}

		System.out.println("ASM sending ASMRCSHDCommand to client, NumInputParms="+NumInputParms()); //$NON-NLS-1$

		gui.sendAsynchToNative(this);
	}

	/**
	 * Only logs the return code in hex; nothing is passed back to gui.
	 */
	public void CommandComplete(Command command)
	{
		long rc = command.ReturnCode();

		System.out.println("ASM ASMRCSHDCommand complete, SeqNum= "+seqNum+", rc="+Long.toHexString(rc)+", NumOutputParms="+NumOutputParms()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		System.out.println("RETURN_OKAY= "+0); //$NON-NLS-1$
	}
}
