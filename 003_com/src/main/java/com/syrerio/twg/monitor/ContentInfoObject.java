package com.syrerio.twg.monitor;

import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGContentInfoObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;

import java.io.UTFDataFormatException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A monitor attached to a managed object in the monitor task's content view (the view's manager
 * is TaskViewMgr): the task that made it (live data when null, Tivoli|TWGMonThreshold,
 * Tivoli|TWGMonRecording) and the subtasks it offers, by their names, with the actions they run.
 */
public class ContentInfoObject extends TWGContentInfoObject
{
	private static final String CLASSNAME = "com.syrerio.twg.monitor.ContentInfoObject";
	private static final int BLOCK_VERSION = 1;

	private String task;
	private Hashtable subtasks = new Hashtable();

	/**
	 * For restore by the object store.
	 */
	public ContentInfoObject()
	{
	}

	/**
	 * @param task the task's ID, or null for live data
	 * @param subtasks subtask name to its action
	 */
	public ContentInfoObject(String task, Hashtable subtasks)
	{
		this.task = task;
		this.subtasks = new Hashtable(subtasks);
		setSaveRequired();
	}

	public String getTask()
	{
		return task;
	}

	public Hashtable getSubtasks()
	{
		return subtasks;
	}

	protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
	{
		TWGByteArrayOutputStream out = new TWGByteArrayOutputStream();
		out.writeInt(BLOCK_VERSION);
		out.writeUTF(task == null ? "" : task);
		out.writeInt(subtasks.size());
		for (Enumeration e = subtasks.keys(); e.hasMoreElements();)
		{
			Object key = e.nextElement();
			out.writeUTF(key.toString());
			out.writeUTF(subtasks.get(key).toString());
		}
		dictionary.put(CLASSNAME, out.toByteArray());
		super.saveData(dictionary);
	}

	protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
		throws TWGPersistentObjectRestoreException
	{
		super.restoreData(dictionary, resolveObjectReferences);
		if (resolveObjectReferences)
			return;
		byte[] buf = dictionary.get(CLASSNAME);
		if (buf == null)
			throw new TWGPersistentObjectRestoreException("no content info data");
		try
		{
			TWGByteArrayInputStream in = new TWGByteArrayInputStream(buf);
			if (in.readInt() != BLOCK_VERSION)
				throw new TWGPersistentObjectRestoreException("unknown content info data version");
			task = in.readUTF();
			if (task.length() == 0)
				task = null;
			for (int n = in.readInt(); n > 0; n--)
				subtasks.put(in.readUTF(), in.readUTF());
		}
		catch (UTFDataFormatException e)
		{
			throw new TWGPersistentObjectRestoreException(e.toString());
		}
	}
}
