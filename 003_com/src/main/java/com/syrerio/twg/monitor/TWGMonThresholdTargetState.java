package com.syrerio.twg.monitor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * A threshold on one target: what the server hands to the target's agent, which checks the
 * threshold's monitor and keeps here the level it last reported. The server keeps here whether
 * the agent took the threshold.
 */
public class TWGMonThresholdTargetState implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final int LEVEL_NORMAL = 0;
	public static final int LEVEL_WARNING_LOW = 1;
	public static final int LEVEL_ERROR_LOW = 2;
	public static final int LEVEL_WARNING_HIGH = 3;
	public static final int LEVEL_ERROR_HIGH = 4;

	/** The level-name suffixes of the event texts (threshold.event.template.numeric.&lt;suffix&gt;). */
	public static final String[] LEVEL_KEYS = { "normal", "low.warning", "low.error", "high.warning", "high.error" };

	private final TWGMonThresholdStateRecord record;
	private final int moid;
	private int level = LEVEL_NORMAL;
	private transient long agentRC = -1;

	public TWGMonThresholdTargetState(TWGMonThresholdStateRecord record, int moid)
	{
		this.record = record;
		this.moid = moid;
	}

	public TWGMonThresholdStateRecord getRecord()
	{
		return record;
	}

	/**
	 * @return the target's persist ID
	 */
	public int getMoid()
	{
		return moid;
	}

	public int getLevel()
	{
		return level;
	}

	/**
	 * Takes a new value.
	 *
	 * @return true if the value is at another level than the last one, which is then the value's
	 */
	public boolean update(double value)
	{
		int l = record.levelOf(value);
		if (l == level)
			return false;
		level = l;
		return true;
	}

	/**
	 * @return the return code of the agent's last answer for the threshold, -1 before one came
	 */
	public long getAgentRC()
	{
		return agentRC;
	}

	void setAgentRC(long rc)
	{
		agentRC = rc;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		agentRC = -1;
	}

	/**
	 * @return the key of the target in the threshold manager and in the agent
	 */
	public String getKey()
	{
		return record.getName() + "@" + moid;
	}

	public String toString()
	{
		return getKey() + " level " + LEVEL_KEYS[level] + " rc " + agentRC;
	}
}
