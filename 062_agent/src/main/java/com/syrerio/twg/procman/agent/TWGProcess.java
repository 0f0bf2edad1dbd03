package com.syrerio.twg.procman.agent;

import java.io.Serializable;

/**
 * One process of the system, as a process gatherer sees it: its ID, owner, name (the program and
 * its arguments), command (the program's name alone), memory in bytes, CPU time as the system
 * shows it, parent and priority. A gatherer tags each process it finds again in a scan, so the
 * untagged ones are the processes that ended.
 */
public class TWGProcess implements ProcessListItem, Cloneable, Serializable
{
	private static final long serialVersionUID = 1L;

	private int pid;
	private String pidOwnerName = "";
	private String processName = "";
	private String command = "";
	private long memoryUsage;
	private String cpuTime = "";
	private int parentPid;
	private int procPriority;
	private long mtime;
	private transient boolean tagged;

	public TWGProcess()
	{
	}

	public int getPid()						{ return pid; }
	public void setPid(int pid)				{ this.pid = pid; }
	public String getPidOwnerName()			{ return pidOwnerName; }
	public void setPidOwnerName(String s)	{ pidOwnerName = (s == null) ? "" : s; }
	public String getProcessName()			{ return processName; }
	public void setProcessName(String s)	{ processName = (s == null) ? "" : s; }
	public String getCommand()				{ return command; }
	public void setCommand(String s)		{ command = (s == null) ? "" : s; }
	public long getMemoryUsage()			{ return memoryUsage; }
	public void setMemoryUsage(long bytes)	{ memoryUsage = bytes; }
	public String getCpuTime()				{ return cpuTime; }
	public void setCpuTime(String s)		{ cpuTime = (s == null) ? "" : s; }
	public int getParentPid()				{ return parentPid; }
	public void setParentPid(int ppid)		{ parentPid = ppid; }
	public int getProcPriority()			{ return procPriority; }
	public void setProcPriority(int p)		{ procPriority = p; }
	public long getMTime()					{ return mtime; }
	public void setMTime(long mtime)		{ this.mtime = mtime; }

	/** Marks the process as found in the current scan. */
	public void tag()						{ tagged = true; }
	public void untag()						{ tagged = false; }
	public boolean tagged()					{ return tagged; }

	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Two entries are equal when they show the same process in the same state: the same ID, name,
	 * owner, memory, parent and priority. The change epoch and the tag are not compared.
	 */
	public boolean equals(Object o)
	{
		if (!(o instanceof TWGProcess))
			return false;
		TWGProcess p = (TWGProcess) o;
		return pid == p.pid && processName.equals(p.processName) && pidOwnerName.equals(p.pidOwnerName)
			&& memoryUsage == p.memoryUsage && parentPid == p.parentPid && procPriority == p.procPriority;
	}

	public int hashCode()
	{
		return pid;
	}

	public String toString()
	{
		return "TWGProcess[pid=" + pid + ", ppid=" + parentPid + ", owner=" + pidOwnerName + ", command=" + command
			+ ", name=" + processName + ", memory=" + memoryUsage + ", cpu=" + cpuTime + ", priority=" + procPriority + "]";
	}
}
