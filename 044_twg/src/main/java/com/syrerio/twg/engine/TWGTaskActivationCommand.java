package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGIPCServerLink;

import java.util.Hashtable;

/**
 * A console's request to start or to end an activation of a subtask on the server. Input
 * parameter 0 holds the request (LONG: 1 start, 0 end). To start: 1 the task ID, 2 the subtask ID
 * (CompUnicode), 3 the target managed objects, 4 the target groups (LongValueSets, empty for
 * none) and 5, when given, the data for the task server; the reply holds the engine's id of the
 * activation (int64) in output parameter 0, or return code 1 for an unknown task or subtask and 2
 * when the activation fails. To end: 1 the engine's id (int64); the activation ends as complete.
 */
public class TWGTaskActivationCommand extends Command
{
	static final long CMD_CODE = 0xf00dL;

	/** The activations started by consoles, by their engine id. */
	private static Hashtable activations = new Hashtable();

	public TWGTaskActivationCommand(String taskID,String subtaskID,LongValueSet moid,LongValueSet foid,byte actData[])
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		AttachInputParm(Long(1L,4));
		AttachInputParm(Text(taskID));
		AttachInputParm(Text(subtaskID));
		AttachInputParm(Set(moid));
		AttachInputParm(Set(foid));
		if( actData != null )
			AttachInputParm(actData);
	}

	public TWGTaskActivationCommand(long engActID)
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		AttachInputParm(Long(0L,4));
		AttachInputParm(Long(engActID,8));
	}

	/**
	 * @return the engine's id of the activation started, 0 before the reply or after a failure
	 */
	public long getEngActID()
	{
		return( NumOutputParms() < 1 ? 0L : IntelByteBuffer.ReadLong64(OutputParm(0),0) );
	}

	static void Process(Command cmd)
	{
		if( IntelByteBuffer.ReadLONG(cmd.InputParm(0),0) == 0 )
		{
			TWGTaskActivation act = (TWGTaskActivation)activations.remove(Long.valueOf(IntelByteBuffer.ReadLong64(cmd.InputParm(1),0)));
			if( act != null )
				act.setStatus(-1);
			return;
		}
		TWGTask task = TWGTask.getTask(IntelByteBuffer.ReadCompUnicode(cmd.InputParm(1),0));
		TWGSubtask subtask = (task == null) ? null : task.getSubtask(IntelByteBuffer.ReadCompUnicode(cmd.InputParm(2),0));
		if( subtask == null )
		{
			cmd.SetReturnCode(1L);
			return;
		}
		String node = cmd.ReturnAddress();
		TWGIPCServerLink link = (node == null) ? null : TWGIPCServerLink.FindIPCServerLinkForServiceNode(node.substring(node.lastIndexOf(':') + 1));
		TWGTaskActivation act = null;
		try
		{
			act = new TWGTaskActivation(subtask,ReadSet(cmd.InputParm(3)),ReadSet(cmd.InputParm(4)),
				cmd.NumInputParms() > 5 ? cmd.InputParm(5) : null,0L,link == null ? null : link.UserID(),
				link == null ? null : link.getHostName());
			long id = act.getServerActID();
			activations.put(Long.valueOf(id),act);
			act.activate();
			cmd.AttachOutputParm(Long(id,8));
		}
		catch( TWGTaskActivationException e )
		{
			if( act != null )
			{
				activations.remove(Long.valueOf(act.getServerActID()));
				act.Delete();
			}
			cmd.SetReturnCode(2L);
		}
	}

	private static byte[] Long(long value,int len)
	{
		byte parm[] = new byte[len];
		if( len == 8 )
			IntelByteBuffer.WriteLong64(parm,value,0);
		else
			IntelByteBuffer.WriteLONG(parm,(int)value,0);
		return(parm);
	}

	private static byte[] Text(String text)
	{
		byte parm[] = new byte[IntelByteBuffer.GetCompUnicodeLength(text)];
		IntelByteBuffer.WriteCompUnicode(parm,text,0);
		return(parm);
	}

	private static byte[] Set(LongValueSet set)
	{
		return( TWGObjectEnumCommand.WriteIDs(set == null ? new LongValueSet() : set) );
	}

	/**
	 * @return the set, or null when it is empty
	 */
	private static LongValueSet ReadSet(byte parm[])
	{
		LongValueSet set = IntelByteBuffer.ReadLongValueSet(parm,0);
		return( set.isEmpty() ? null : set );
	}
}
