package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * A threshold as the server keeps it: its name, the monitor it watches (an attribute path, see
 * TWGMonConstants), its limits, whether it is enabled, and the managed objects (by persist ID)
 * on whose agents it runs. A limit left null is not checked. A value at or above the error high
 * limit (or at or below the error low limit) is an error, one at or above the warning high limit
 * (or at or below the warning low limit) a warning.
 */
public class TWGMonThresholdStateRecord implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;
	private final String attributePath;
	private Double errorHigh, warningHigh, warningLow, errorLow;
	private boolean enabled = true;
	private IntValueSet targets = new IntValueSet();

	public TWGMonThresholdStateRecord(String name, String attributePath)
	{
		this.name = name;
		this.attributePath = attributePath;
	}

	public String getName()
	{
		return name;
	}

	public String getAttributePath()
	{
		return attributePath;
	}

	/**
	 * Sets the limits; a null limit is not checked.
	 */
	public void setLimits(Double errorHigh, Double warningHigh, Double warningLow, Double errorLow)
	{
		this.errorHigh = errorHigh;
		this.warningHigh = warningHigh;
		this.warningLow = warningLow;
		this.errorLow = errorLow;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * @return a copy of the targets' persist IDs
	 */
	public synchronized IntValueSet getTargets()
	{
		return new IntValueSet(targets);
	}

	/** Adds targets. */
	public synchronized void systemsAdded(IntValueSet ids)
	{
		targets.InsertSet(ids);
	}

	/** Removes targets. */
	public synchronized void systemsRemoved(IntValueSet ids)
	{
		targets.DifferenceSet(ids);
	}

	/**
	 * The source of the targets (a group) is gone. Its policy removed its systems with
	 * systemsRemoved before, so no target of it is left.
	 */
	public void policySourceDeleted()
	{
		TWGRas.debug(512L, "TWGMonThresholdStateRecord.policySourceDeleted: " + name);
	}

	/**
	 * @return the level of the value: TWGMonThresholdTargetState.LEVEL_NORMAL, LEVEL_WARNING_LOW,
	 *         LEVEL_ERROR_LOW, LEVEL_WARNING_HIGH or LEVEL_ERROR_HIGH
	 */
	public int levelOf(double value)
	{
		if (errorHigh != null && value >= errorHigh.doubleValue())
			return TWGMonThresholdTargetState.LEVEL_ERROR_HIGH;
		if (errorLow != null && value <= errorLow.doubleValue())
			return TWGMonThresholdTargetState.LEVEL_ERROR_LOW;
		if (warningHigh != null && value >= warningHigh.doubleValue())
			return TWGMonThresholdTargetState.LEVEL_WARNING_HIGH;
		if (warningLow != null && value <= warningLow.doubleValue())
			return TWGMonThresholdTargetState.LEVEL_WARNING_LOW;
		return TWGMonThresholdTargetState.LEVEL_NORMAL;
	}

	/**
	 * @return the limit that the level crosses, or null for the normal level
	 */
	public Double limitOf(int level)
	{
		switch (level)
		{
		case TWGMonThresholdTargetState.LEVEL_ERROR_HIGH:	return errorHigh;
		case TWGMonThresholdTargetState.LEVEL_ERROR_LOW:	return errorLow;
		case TWGMonThresholdTargetState.LEVEL_WARNING_HIGH:	return warningHigh;
		case TWGMonThresholdTargetState.LEVEL_WARNING_LOW:	return warningLow;
		default:											return null;
		}
	}

	public String toString()
	{
		return name + " on " + attributePath + " [" + errorLow + ", " + warningLow + ", " + warningHigh + ", " + errorHigh
			+ "]" + (enabled ? "" : " disabled") + " targets " + targets;
	}
}
