package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

/**
 * Asks the server for the managed objects that a group (filter) selects. Input parameter 0
 * holds the filter's object ID (int64); the reply holds the member IDs as a LongValueSet in
 * output parameter 0, or return code 1 when the ID names no filter.
 */
public class ResolveFilterMembersCommand extends Command
{
	static final long CMD_CODE = 0xf007L;

	public ResolveFilterMembersCommand(long foid)
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		byte parm[] = new byte[8];
		IntelByteBuffer.WriteLong64(parm,foid,0);
		AttachInputParm(parm);
	}

	/**
	 * @return the member IDs of the reply; an empty set before it or after a failure
	 */
	public LongValueSet getMemberManagedObjectIDs()
	{
		if( NumOutputParms() < 1 ) return(new LongValueSet());
		return(IntelByteBuffer.ReadLongValueSet(OutputParm(0),0));
	}

	static void Process(Command cmd)
	{
		TWGObject obj = TWGObject.FindObject(IntelByteBuffer.ReadLong64(cmd.InputParm(0),0));
		if( !(obj instanceof TWGFilter) )
		{
			cmd.SetReturnCode(1L);
			return;
		}
		cmd.AttachOutputParm(TWGObjectEnumCommand.WriteIDs(((TWGFilter)obj).getMembers()));
	}
}
