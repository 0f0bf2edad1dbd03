package com.syrerio.twg.procman;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.procman.agent.ProcMgr;
import com.syrerio.twg.procman.agent.TWGProcess;

import java.util.Vector;

/**
 * The process monitors of a process monitor task: the layout of the task's data (ULONG version,
 * ULONG count of packets, then the ProcMonPackets, as TWGProcManPublish reads it), the rule by
 * which a process belongs to a monitor, and the command that hands the monitors to an agent's
 * process manager.
 */
public class ProcMonAPI
{
	public static final int DATA_VERSION = 1;

	/**
	 * The name under which a program is monitored: its file name without the directories, e.g.
	 * "sleep" for "/bin/sleep" or "notepad.exe" for "C:\WINNT\notepad.exe", without surrounding
	 * blanks or quotes.
	 */
	public static String normalizeProcessName(String name)
	{
		String n = name.trim();
		if (n.length() > 1 && n.startsWith("\"") && n.endsWith("\""))
			n = n.substring(1, n.length() - 1).trim();
		int slash = Math.max(n.lastIndexOf('/'), n.lastIndexOf('\\'));
		return n.substring(slash + 1);
	}

	/**
	 * @return whether the process is one of the monitor's: for a command-line monitor its command
	 *         line is the monitor's, otherwise its program has the monitor's name
	 */
	public static boolean matches(ProcMonPacket monitor, TWGProcess process)
	{
		if (monitor.isCommandLineAlert())
			return process.getProcessName().trim().equals(monitor.getExecutable().trim());
		return normalizeProcessName(process.getCommand()).equals(normalizeProcessName(monitor.getExecutable()));
	}

	/**
	 * @return the task data that holds the packets
	 */
	public static byte[] writeMonitorData(ProcMonPacket[] packets)
	{
		int len = 8;
		for (int i = 0; i < packets.length; i++)
			len += packets[i].getIntelByteBufferSize();
		IntelByteBuffer ibb = new IntelByteBuffer(len);
		ibb.WriteLONG(DATA_VERSION);
		ibb.WriteLONG(packets.length);
		for (int i = 0; i < packets.length; i++)
			packets[i].writeIntelByteBuffer(ibb);
		return ibb.GetBuffer();
	}

	/**
	 * @exception IndexOutOfBoundsException the data end before the packets they count
	 */
	public static ProcMonPacket[] readMonitorData(byte[] data)
	{
		IntelByteBuffer ibb = new IntelByteBuffer(data);
		ibb.ReadULONG();
		long count = ibb.ReadULONG();
		Vector v = new Vector();
		for (long i = 0; i < count; i++)
			v.addElement(new ProcMonPacket(ibb));
		ProcMonPacket[] packets = new ProcMonPacket[v.size()];
		v.copyInto(packets);
		return packets;
	}

	/**
	 * Hands the monitors to the process manager of the agent at agentPath (its IPC path, or null
	 * for this system's agent), replacing those it has.
	 *
	 * @return the command's return code: 0 when the agent took them
	 */
	public static long setMonitors(ServiceNode node, String agentPath, ProcMonPacket[] packets)
		throws ServiceNodeException, InterruptedException
	{
		Command cmd = new Command(ProcMgr.CMD_SET_MONITORS);
		cmd.SetDestinationAddress((agentPath == null ? "" : agentPath + "::") + ProcMgr.NODE_NAME);
		cmd.AttachInputParm(writeMonitorData(packets));
		node.SendCommand(cmd);
		return cmd.ReturnCode();
	}
}
