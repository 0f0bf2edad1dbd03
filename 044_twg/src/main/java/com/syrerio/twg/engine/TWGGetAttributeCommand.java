package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGDataValue;

import java.util.Locale;

/**
 * Asks the server for one attribute of an object. Input parameter 0 holds the object ID
 * (int64), 1 the attribute ID (CompUnicode); the reply holds the attribute in output parameter 0,
 * or return code 1 for an unknown object and 2 for an attribute without a value.
 * <p>
 * An attribute travels in one parameter: object ID (int64), attribute ID (CompUnicode), value
 * type (LONG, a DataValue type code) and the value as its DataValue writes it.
 */
public class TWGGetAttributeCommand extends Command
{
	static final long CMD_CODE = 0xf003L;

	public TWGGetAttributeCommand(long moid,String attrid)
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		byte parm[] = new byte[8];
		IntelByteBuffer.WriteLong64(parm,moid,0);
		AttachInputParm(parm);
		parm = new byte[IntelByteBuffer.GetCompUnicodeLength(attrid)];
		IntelByteBuffer.WriteCompUnicode(parm,attrid,0);
		AttachInputParm(parm);
	}

	/**
	 * @return the value the reply holds for that object and attribute, or null
	 */
	public DataValue getAttributeValue(long moid,String attrid)
	{
		for( int i = 0; i < NumOutputParms(); i++ )
		{
			byte parm[] = OutputParm(i);
			if( IntelByteBuffer.ReadLong64(parm,0) == moid && ReadAttributeID(parm).equals(attrid) )
				return(ReadAttributeValue(parm));
		}
		return(null);
	}

	static void Process(Command cmd)
	{
		long moid = IntelByteBuffer.ReadLong64(cmd.InputParm(0),0);
		String attrid = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(1),0);
		TWGObject obj = TWGObject.FindObject(moid);
		if( obj == null )
		{
			cmd.SetReturnCode(1L);
			return;
		}
		DataValue val = obj.getAttributeValue(attrid,Locale.getDefault());
		if( val == null )
			cmd.SetReturnCode(2L);
		else
			cmd.AttachOutputParm(MakeAttributeParm(moid,attrid,val));
	}

	static byte[] MakeAttributeParm(long moid,String attrid,DataValue val)
	{
		byte parm[] = new byte[8 + IntelByteBuffer.GetCompUnicodeLength(attrid) + 4 + val.writeDataValueLength()];
		int off = IntelByteBuffer.WriteLong64(parm,moid,0);
		off = IntelByteBuffer.WriteCompUnicode(parm,attrid,off);
		off = IntelByteBuffer.WriteLONG(parm,val.getDataValueType(),off);
		val.writeDataValue(parm,off);
		return(parm);
	}

	static String ReadAttributeID(byte parm[])
	{	return(IntelByteBuffer.ReadCompUnicode(parm,8)); }

	static DataValue ReadAttributeValue(byte parm[])
	{
		int off = IntelByteBuffer.SkipCompUnicode(parm,8);
		return(TWGDataValue.makeAndInitInstanceByType(IntelByteBuffer.ReadLONG(parm,off),parm,off + 4));
	}
}
