package com.syrerio.twg.libs;

/**
 * Authorizes the sender at the destination node for a time: the destination takes commands of
 * the session from the node that sent this one until the time has passed, and the sender renews
 * it before then. Input parameter 0 holds the time in milliseconds (LONG).
 */
public class SendAuthorizationCommand extends Command
{
	public static final long CMD_CODE = 0xFFEEL;

	/**
	 * @param time milliseconds that the authorization lasts
	 */
	public SendAuthorizationCommand(int time)
	{
		super(CMD_CODE);
		byte parm[] = new byte[4];
		IntelByteBuffer.WriteLONG(parm,time,0);
		AttachInputParm(parm);
	}
}
