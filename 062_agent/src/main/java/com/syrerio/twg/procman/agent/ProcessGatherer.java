package com.syrerio.twg.procman.agent;

import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps the list of the system's processes. gatherProcessData() runs one scan: the subclass's
 * gatherProcessDataCallback() hands each process it finds to addProcessData, which adds the new
 * ones and updates the changed ones, then the processes not found again are removed. The list
 * counts change epochs: getMTime() is the epoch of the last addition, change or removal, and
 * processDeleted(epoch) tells whether a process ended after that epoch, so a caller that keeps
 * the epoch of its copy knows whether the copy is still current. Group 1 is the list of all
 * processes, keyed by process ID.
 */
public abstract class ProcessGatherer
{
	private Vector procData = new Vector();
	private LongKeyTable procTable = new LongKeyTable();
	private long mtime;
	private long dtime;
	/** Set by the first addition, change or removal of a scan, so one scan advances the epoch once. */
	private boolean timeAdvanced;
	/** What the current scan has added (the entries) or changed (copies taken before the change). */
	private Vector undo = new Vector();

	/**
	 * Finds the system's processes in an OS dependent fashion and hands each to addProcessData.
	 *
	 * @return false if the scan failed
	 */
	protected abstract boolean gatherProcessDataCallback();

	/**
	 * Runs one scan.
	 *
	 * @return false if the scan failed; the list is then left as it was
	 */
	public synchronized boolean gatherProcessData()
	{
		timeAdvanced = false;
		long startTime = mtime;
		undo.removeAllElements();
		if (!gatherProcessDataCallback())
		{
			undoScan(startTime);
			return false;
		}
		removeDeadProcesses();
		return true;
	}

	/**
	 * Adds a process found in the current scan, or updates the entry with its ID.
	 *
	 * @param proc the process; it is copied
	 * @param groupID the list: 1, the only one
	 */
	protected void addProcessData(TWGProcess proc, int groupID)
	{
		if (groupID != 1)
		{
			TWGRas.error(32L, "ProcessGatherer.addProcessData: unknown group " + groupID);
			return;
		}
		TWGProcess old = (TWGProcess) procTable.FindObject((long) proc.getPid());
		if (old == null)
		{
			advanceTime();
			TWGProcess p = (TWGProcess) proc.clone();
			p.setMTime(mtime);
			p.tag();
			procData.addElement(p);
			procTable.InsertObject((long) p.getPid(), p);
			undo.addElement(p);
		}
		else
		{
			if (!proc.equals(old))
			{
				undo.addElement(old.clone());
				advanceTime();
				old.setProcessName(proc.getProcessName());
				old.setPidOwnerName(proc.getPidOwnerName());
				old.setCommand(proc.getCommand());
				old.setMemoryUsage(proc.getMemoryUsage());
				old.setCpuTime(proc.getCpuTime());
				old.setParentPid(proc.getParentPid());
				old.setProcPriority(proc.getProcPriority());
				old.setMTime(mtime);
			}
			old.tag();
		}
	}

	private void undoScan(long startTime)
	{
		for (int i = undo.size() - 1; i >= 0; i--)
		{
			TWGProcess u = (TWGProcess) undo.elementAt(i);
			TWGProcess cur = (TWGProcess) procTable.FindObject((long) u.getPid());
			int index = 0;
			while (procData.elementAt(index) != cur)
				index++;
			procTable.RemoveObject((long) u.getPid());
			if (u == cur)
				procData.removeElementAt(index);
			else
			{
				procData.setElementAt(u, index);
				procTable.InsertObject((long) u.getPid(), u);
			}
		}
		for (int i = 0; i < procData.size(); i++)
			((TWGProcess) procData.elementAt(i)).untag();
		undo.removeAllElements();
		mtime = startTime;
	}

	private void advanceTime()
	{
		if (!timeAdvanced)
		{
			timeAdvanced = true;
			mtime++;
		}
	}

	private void removeDeadProcesses()
	{
		int size = procData.size();
		for (int i = 0; i < size; i++)
		{
			TWGProcess p = (TWGProcess) procData.firstElement();
			procData.removeElementAt(0);
			if (!p.tagged())
			{
				procTable.RemoveObject((long) p.getPid());
				advanceTime();
				dtime = mtime;
			}
			else
			{
				p.untag();
				procData.addElement(p);
			}
		}
	}

	/**
	 * @return the processes of the last scan (TWGProcess)
	 */
	public Vector getProcessData()
	{
		return procData;
	}

	/**
	 * @return the entries of the group; empty for an unknown group
	 */
	public Enumeration getProcessData(int groupID)
	{
		return (groupID == 1) ? procData.elements() : new Vector().elements();
	}

	/**
	 * @return true if a process was removed from the list after the given epoch
	 */
	public boolean processDeleted(long listItemId)
	{
		return dtime > listItemId;
	}

	/**
	 * @return the current epoch
	 */
	public long getMTime()
	{
		return mtime;
	}

	/**
	 * @param id the process ID, a Long
	 * @return the entry, or null
	 */
	public ProcessListItem getProcess(int groupID, Object id)
	{
		return (groupID == 1) ? (ProcessListItem) procTable.FindObject(((Long) id).longValue()) : null;
	}
}
