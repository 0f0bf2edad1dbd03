package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGString;

import java.util.Locale;

/**
 * Asks the server for every attribute of an object that has a value, in the locale given. Input
 * parameter 0 holds the object ID (int64), 1 the locale (CompUnicode, as a language tag); the
 * reply holds one attribute in each output parameter (see TWGGetAttributeCommand), the last the
 * object's class (CLASS_NAME), or return code 1 for an unknown object.
 */
public class TWGGetAllAttributesCommand extends Command
{
	static final long CMD_CODE = 0xf005L;

	/** the attribute of the reply that names the object's class */
	static final String CLASS_NAME = "Object.className";

	public TWGGetAllAttributesCommand(long moid,Locale locale)
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		byte parm[] = new byte[8];
		IntelByteBuffer.WriteLong64(parm,moid,0);
		AttachInputParm(parm);
		parm = new byte[IntelByteBuffer.GetCompUnicodeLength(locale.toLanguageTag())];
		IntelByteBuffer.WriteCompUnicode(parm,locale.toLanguageTag(),0);
		AttachInputParm(parm);
	}

	public int getNumAttribsReturned()
	{	return(NumOutputParms()); }

	public String getAttributeID(int i)
	{	return(TWGGetAttributeCommand.ReadAttributeID(OutputParm(i))); }

	public DataValue getAttributeValue(int i)
	{	return(TWGGetAttributeCommand.ReadAttributeValue(OutputParm(i))); }

	static void Process(Command cmd)
	{
		long moid = IntelByteBuffer.ReadLong64(cmd.InputParm(0),0);
		Locale locale = Locale.forLanguageTag(IntelByteBuffer.ReadCompUnicode(cmd.InputParm(1),0));
		TWGObject obj = TWGObject.FindObject(moid);
		if( obj == null )
		{
			cmd.SetReturnCode(1L);
			return;
		}
		String ids[] = obj.getAttributeIDList();
		for( int i = 0; i < ids.length; i++ )
		{
			DataValue val = obj.getAttributeValue(ids[i],locale);
			if( val != null )
				cmd.AttachOutputParm(TWGGetAttributeCommand.MakeAttributeParm(moid,ids[i],val));
		}
		// the object's class, which the console keeps as the object's base class name
		cmd.AttachOutputParm(TWGGetAttributeCommand.MakeAttributeParm(moid,CLASS_NAME,new TWGString(obj.getClass().getName())));
	}
}
