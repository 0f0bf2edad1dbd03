package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Enumeration;

/**
 * Asks the server for the IDs of its objects of one class (subclasses included), such as
 * "com.syrerio.twg.engine.TWGTask". Input parameter 0 holds the class name (CompUnicode); the
 * reply holds the IDs as a LongValueSet in output parameter 0, or return code 1 for a class the
 * server does not know.
 */
public class TWGObjectEnumCommand extends Command
{
	static final long CMD_CODE = 0xf002L;

	public TWGObjectEnumCommand(String classname)
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		byte parm[] = new byte[IntelByteBuffer.GetCompUnicodeLength(classname)];
		IntelByteBuffer.WriteCompUnicode(parm,classname,0);
		AttachInputParm(parm);
	}

	/**
	 * @return the IDs of the reply; an empty set before it or after a failure
	 */
	public LongValueSet getObjectIDs()
	{
		if( NumOutputParms() < 1 ) return(new LongValueSet());
		return(IntelByteBuffer.ReadLongValueSet(OutputParm(0),0));
	}

	/**
	 * Answers the command on the server.
	 */
	static void Process(Command cmd)
	{
		Class cls;
		try
		{
			cls = Class.forName(IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0),0));
		}
		catch( ClassNotFoundException e )
		{
			cmd.SetReturnCode(1L);
			return;
		}
		cmd.AttachOutputParm(WriteIDs(IDsOf(TWGObject.AllObjects(cls))));
	}

	/**
	 * @param objects	an enumeration of TWGObjects
	 */
	static LongValueSet IDsOf(Enumeration objects)
	{
		LongValueSet ids = new LongValueSet();
		while( objects.hasMoreElements() )
		{
			try
			{
				ids.InsertValue(((TWGObject)objects.nextElement()).ObjectID());
			}
			catch( InvalidObjectIDException e )
			{	// an object being destroyed is left out
			}
		}
		return(ids);
	}

	static byte[] WriteIDs(LongValueSet ids)
	{
		byte parm[] = new byte[IntelByteBuffer.GetLongValueSetLength(ids)];
		IntelByteBuffer.WriteLongValueSet(parm,ids,0);
		return(parm);
	}
}
