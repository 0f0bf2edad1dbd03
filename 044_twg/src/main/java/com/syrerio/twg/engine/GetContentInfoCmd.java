package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Asks the server for the content information that an extension registered under a content ID
 * (TWGContentInfoBeans). Input parameter 0 holds the ID (CompUnicode); the reply holds the object
 * ID of the TWGContentInfoBeans (int64) in output parameter 0, whose attributes the console then
 * reads, or return code 1 for an unknown content ID.
 */
public class GetContentInfoCmd extends Command
{
	static final long CMD_CODE = 0xf00aL;

	public GetContentInfoCmd(String contentid)
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		byte parm[] = new byte[IntelByteBuffer.GetCompUnicodeLength(contentid)];
		IntelByteBuffer.WriteCompUnicode(parm,contentid,0);
		AttachInputParm(parm);
	}

	static void Process(Command cmd) throws InvalidObjectIDException
	{
		TWGContentInfoBeans cib = TWGContentInfoBeans.getContentInfoBeans(IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0),0));
		if( cib == null )
		{
			cmd.SetReturnCode(1L);
			return;
		}
		byte parm[] = new byte[8];
		IntelByteBuffer.WriteLong64(parm,cib.ObjectID(),0);
		cmd.AttachOutputParm(parm);
	}
}
