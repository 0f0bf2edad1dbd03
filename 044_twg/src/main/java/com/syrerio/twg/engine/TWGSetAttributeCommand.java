package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Sets attributes of managed objects on the server. Each input parameter holds one attribute
 * (see TWGGetAttributeCommand); the reply has return code 1 when an ID names no managed object
 * and 2 when an object refuses a value.
 */
public class TWGSetAttributeCommand extends Command
{
	static final long CMD_CODE = 0xf004L;

	public TWGSetAttributeCommand(long moid,String attrid,DataValue val)
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		AttachInputParm(TWGGetAttributeCommand.MakeAttributeParm(moid,attrid,val));
	}

	public int getAttributeIDCount()
	{	return(NumInputParms()); }

	public String getAttributeID(int i)
	{	return(TWGGetAttributeCommand.ReadAttributeID(InputParm(i))); }

	static void Process(Command cmd)
	{
		for( int i = 0; i < cmd.NumInputParms(); i++ )
		{
			byte parm[] = cmd.InputParm(i);
			TWGObject obj = TWGObject.FindObject(IntelByteBuffer.ReadLong64(parm,0));
			if( !(obj instanceof TWGManagedObject) )
				cmd.SetReturnCode(1L);
			else if( !((TWGManagedObject)obj).setAttributeValue(TWGGetAttributeCommand.ReadAttributeID(parm),
					TWGGetAttributeCommand.ReadAttributeValue(parm)) )
				cmd.SetReturnCode(2L);
		}
	}
}
