package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

/**
 * Asks the server for the IDs of the managed objects that a user may see. Input parameter 0
 * holds the user's object ID (int64); the reply holds the IDs as a LongValueSet in output
 * parameter 0, or return code 1 when the ID names no user. Users are not limited to some objects,
 * so a user sees every managed object.
 */
public class GetAllAllowedMOIDCommand extends Command
{
	static final long CMD_CODE = 0xf006L;

	public GetAllAllowedMOIDCommand(long userid)
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		byte parm[] = new byte[8];
		IntelByteBuffer.WriteLong64(parm,userid,0);
		AttachInputParm(parm);
	}

	/**
	 * @return the IDs of the reply; an empty set before it or after a failure
	 */
	public LongValueSet getAllowedManagedObjectIDs()
	{
		if( NumOutputParms() < 1 ) return(new LongValueSet());
		return(IntelByteBuffer.ReadLongValueSet(OutputParm(0),0));
	}

	static void Process(Command cmd)
	{
		if( !(TWGObject.FindObject(IntelByteBuffer.ReadLong64(cmd.InputParm(0),0)) instanceof TWGUser) )
		{
			cmd.SetReturnCode(1L);
			return;
		}
		cmd.AttachOutputParm(TWGObjectEnumCommand.WriteIDs(
			TWGObjectEnumCommand.IDsOf(TWGObject.AllObjects(TWGManagedObject.class))));
	}
}
