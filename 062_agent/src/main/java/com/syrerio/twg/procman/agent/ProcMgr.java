package com.syrerio.twg.procman.agent;

import com.syrerio.twg.alertmgr.SendEvent;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.ProcMonAPI;
import com.syrerio.twg.procman.ProcMonPacket;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The process manager subagent (TWGProcMgr.TWGSubagent), which the agent start creates. Its
 * service node "TWGProcMgr" answers the server's process-management commands:
 * <ul>
 * <li>GET_PROCESSES: runs a scan of the process gatherer and answers the processes (a Vector of
 * TWGProcess) in output parameter 0;</li>
 * <li>EXECUTE: runs the command line of input parameter 0 (UTF-8; parameter 1, if given, is the
 * working directory) through a CommandExecutor and answers, once it ended, its exit value (LONG)
 * and its output (UTF-8);</li>
 * <li>KILL: ends the process whose ID input parameter 0 holds (LONG); return code 1 when there is
 * no such process;</li>
 * <li>SET_MONITORS: takes the process monitors of a process monitor task's data (ULONG version,
 * ULONG count, then the ProcMonPackets), replacing those it had.</li>
 * </ul>
 * The process monitor scans the processes every twg.procmon.interval ms (5000) while it has
 * monitors, and sends the server an event when a monitored program starts (its first process
 * appears) or stops (its last process ends), if the monitor asks for that alert.
 * <p>
 * The gatherer is the UNIX native one where the UNIXNativeProcMgr library loads, else the one that
 * reads the output of ps.
 */
public class ProcMgr implements CommandReceivedListener, Closeable
{
	public static final String NODE_NAME = "TWGProcMgr";

	public static final long CMD_GET_PROCESSES = 0x5001L;
	public static final long CMD_EXECUTE = 0x5002L;
	public static final long CMD_KILL = 0x5003L;
	public static final long CMD_SET_MONITORS = 0x5004L;

	private static final String BUNDLE = "com.syrerio.twg.procman.ProcManResources";
	private static final String[] ALERT_GROUPS = { "0000002304", "0000002305" };

	private ServiceNode node;
	private ProcessGatherer gatherer;
	private Thread monitor;
	private volatile boolean running = true;
	/** The monitors by their program, with the count of its processes at the last scan (-1: none yet). */
	private final Hashtable monitors = new Hashtable();

	public ProcMgr() throws ServiceNodeException
	{
		gatherer = newGatherer();
		node = new ServiceNode(NODE_NAME);
		node.RegisterDefaultCommandListener(this);
		TWGRas.debug(32L, "ProcMgr: node " + NODE_NAME + " open, gatherer " + gatherer.getClass().getName());
	}

	/**
	 * @return the UNIX native gatherer where its library loads, else the one that reads ps
	 */
	static ProcessGatherer newGatherer()
	{
		if (TWGEnvironment.getOSType() != TWGEnvironment.OS_TYPE_NT)
		{
			try
			{
				Class.forName("com.syrerio.twg.procman.agent.unix.UNIXNative");
				return (ProcessGatherer) Class.forName("com.syrerio.twg.procman.agent.unix.UNIXProcessGatherer")
					.getDeclaredConstructor().newInstance();
			}
			catch (Exception | LinkageError e)
			{
				TWGRas.debug(32L, "ProcMgr: no native process gatherer: " + e);
			}
		}
		return new com.syrerio.twg.procman.agent.unix.GenericProcessGatherer();
	}

	public ProcessGatherer getGatherer()
	{
		return gatherer;
	}

	public boolean CommandReceived(ServiceNode sn, Command cmd)
	{
		long code = cmd.CommandCode();
		try
		{
			if (code == CMD_GET_PROCESSES)
			{
				synchronized (gatherer)
				{
					if (!gatherer.gatherProcessData())
						cmd.SetReturnCode(1L);
					cmd.AddObjectAsOutputParm(new Vector(gatherer.getProcessData()));
				}
			}
			else if (code == CMD_EXECUTE)
			{
				cmd.PostponeReply();
				Thread t = new Thread(newExecutor(sn, cmd), "ProcMgr command");
				t.setDaemon(true);
				t.start();
			}
			else if (code == CMD_KILL)
			{
				long pid = IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0) & 0xffffffffL;
				if (!ProcessHandle.of(pid).map(ProcessHandle::destroy).orElse(Boolean.FALSE).booleanValue())
					cmd.SetReturnCode(1L);
			}
			else if (code == CMD_SET_MONITORS)
				setMonitors(ProcMonAPI.readMonitorData(cmd.InputParm(0)));
			else
				cmd.SetReturnCode(6L);
		}
		catch (Exception e)
		{
			TWGRas.error(32L, "ProcMgr: command " + code + " failed", e);
			cmd.SetReturnCode(1L);
		}
		return true;
	}

	private CommandExecutor newExecutor(ServiceNode sn, Command cmd)
	{
		if (!TWGEnvironment.isWindows())
			return new com.syrerio.twg.procman.agent.unix.UNIXCommandExecutor(sn, cmd);
		return new CommandExecutor(sn, cmd);
	}

	/**
	 * Replaces the monitors and starts the monitor thread if it is not running.
	 */
	synchronized void setMonitors(ProcMonPacket[] packets)
	{
		monitors.clear();
		for (int i = 0; i < packets.length; i++)
			monitors.put(packets[i], Integer.valueOf(-1));
		TWGRas.debug(32L, "ProcMgr: " + packets.length + " process monitors");
		if (monitor == null && running)
		{
			monitor = new Thread(this::monitorLoop, "ProcMgr monitor");
			monitor.setDaemon(true);
			monitor.start();
		}
	}

	private void monitorLoop()
	{
		long interval = Long.getLong("twg.procmon.interval", 5000L).longValue();
		while (running)
		{
			try
			{
				checkMonitors();
				Thread.sleep(interval);
			}
			catch (InterruptedException e)
			{
				return;
			}
			catch (RuntimeException e)
			{
				TWGRas.error(32L, "ProcMgr: process monitor", e);
			}
		}
	}

	/**
	 * One scan: counts the processes of each monitored program and sends the alerts of the
	 * programs that started or stopped since the last scan. The first scan of a monitor only counts.
	 */
	synchronized void checkMonitors()
	{
		Vector procs;
		synchronized (gatherer)
		{
			if (!gatherer.gatherProcessData())
				return;
			procs = new Vector(gatherer.getProcessData());
		}
		for (Enumeration e = monitors.keys(); e.hasMoreElements();)
		{
			ProcMonPacket p = (ProcMonPacket) e.nextElement();
			int count = 0;
			for (int i = 0; i < procs.size(); i++)
				if (ProcMonAPI.matches(p, (TWGProcess) procs.elementAt(i)))
					count++;
			int last = ((Integer) monitors.get(p)).intValue();
			monitors.put(p, Integer.valueOf(count));
			if (last == 0 && count > 0 && p.isStartAlert())
				sendAlert(p, 0);
			else if (last > 0 && count == 0 && p.isStopAlert())
				sendAlert(p, 1);
		}
	}

	/**
	 * Sends the START (0) or STOP (1) event of the monitored program, of the type that
	 * TWGProcManPublish publishes for it, about this system: its unique ID is the event's
	 * managed-object and sender unique ID.
	 */
	private void sendAlert(ProcMonPacket p, int which)
	{
		String name = p.isCommandLineAlert() ? p.getExecutable() : ProcMonAPI.normalizeProcessName(p.getExecutable());
		String[] qualifiers = { "Director Agent", "MONPROC", "1093223018", ALERT_GROUPS[which], name };
		String text = MessageFormat.format(ResourceBundle.getBundle(BUNDLE, Locale.getDefault())
			.getString(which == 0 ? "process.started" : "process.stopped"), new Object[] { name });
		try
		{
			byte[] sender = ServiceNode.LocalUniqueID();
			TWGBaseEvent event = new TWGBaseEvent("Director", qualifiers,
				which == 0 ? TWGPartialEvent.EVENT_SEVERITY_HARMLESS : TWGPartialEvent.EVENT_SEVERITY_CRITICAL,
				sender, sender, text, Locale.getDefault(), (String[]) null, null, 0);
			boolean sent = SendEvent.asynch(node, event);
			TWGRas.debug(32L, "ProcMgr: " + text + (sent ? " sent" : " not sent"));
		}
		catch (ServiceNodeException e)
		{
			TWGRas.error(32L, "ProcMgr: " + text + " not sent", e);
		}
	}

	public void close()
	{
		running = false;
		if (monitor != null)
			monitor.interrupt();
		try
		{
			node.Close();
		}
		catch (ServiceNodeException e)
		{
		}
	}

	/**
	 * Runs one command line for the EXECUTE command and sends its postponed reply: return code 0
	 * with the exit value and the output, or 1 when the command cannot be started. A command line
	 * runs through the system's shell.
	 */
	public static class CommandExecutor implements Runnable
	{
		protected ServiceNode serviceNode;
		protected Command cmd;

		public CommandExecutor(ServiceNode serviceNode, Command cmd)
		{
			this.serviceNode = serviceNode;
			this.cmd = cmd;
		}

		public void run()
		{
			String line = new String(cmd.InputParm(0), StandardCharsets.UTF_8);
			ProcessBuilder pb = TWGEnvironment.isWindows() ? new ProcessBuilder("cmd", "/c", line)
				: new ProcessBuilder("/bin/sh", "-c", line);
			if (cmd.NumInputParms() > 1)
				pb.directory(new File(new String(cmd.InputParm(1), StandardCharsets.UTF_8)));
			pb.redirectErrorStream(true);
			try
			{
				Process p = pb.start();
				p.getOutputStream().close();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				try (InputStream in = p.getInputStream())
				{
					in.transferTo(out);
				}
				byte[] rc = new byte[4];
				IntelByteBuffer.WriteLONG(rc, p.waitFor(), 0);
				cmd.AttachOutputParm(rc);
				cmd.AttachOutputParm(out.toByteArray());
			}
			catch (Exception e)
			{
				TWGRas.error(32L, "ProcMgr.CommandExecutor: " + line, e);
				cmd.SetReturnCode(1L);
			}
			try
			{
				serviceNode.SendPostponedReply(cmd);
			}
			catch (ServiceNodeException e)
			{
				TWGRas.error(32L, "ProcMgr.CommandExecutor: reply not sent", e);
			}
		}
	}
}
