package com.syrerio.twg.monitor;

/**
 * The constants of the resource monitors: the return codes of the monitor subsystem (the texts
 * are rcText.N of TWGMonitorResources), the types of a monitor's data, and the agent's monitor
 * node with its commands.
 */
public interface TWGMonConstants
{
	/** Return codes. */
	public static final int RC_SUCCESS = 0;
	public static final int RC_GENERAL_ERROR = 1;
	public static final int RC_UNKNOWN_COMMAND = 6;
	public static final int RC_PERMANENT_ERROR = 14;
	public static final int RC_SOURCE_OFFLINE = 15;
	public static final int RC_DATA_INVALID = 17;
	public static final int RC_THRESHOLD_NOT_FOUND = 18;
	public static final int RC_INVALID_PATH = 19;
	public static final int RC_INVALID_MOID = 20;
	public static final int RC_NULL_THRESHOLD = 34;
	public static final int RC_SUBSYSTEM_NOT_LOADED = 200;

	/** Data types: no data, a number, a string. */
	public static final int DATA_TYPE_NONE = 0;
	public static final int DATA_TYPE_NUMBER = 1;
	public static final int DATA_TYPE_STRING = 2;

	/**
	 * The agent's monitor node, and its commands. An attribute is named by its path: the probe's
	 * class name, the attribute, then for a table probe the row (or, for a tree probe, the node's
	 * path), separated by "|".
	 */
	public static final String MONITOR_NODE_NAME = "TWGMonitor";
	public static final String PATH_SEPARATOR = "|";
	/** Input: the path (UTF-8), optionally the managed object's ID (Long64); output: TWGMonCurrentData. */
	public static final long CMD_GET_DATA = 0x4001L;
	/** Input: the TWGMonThresholdTargetState of a threshold on one target. */
	public static final long CMD_SET_THRESHOLD = 0x4002L;
	/** Input: the threshold's name (UTF-8) and the target's ID (Long64). */
	public static final long CMD_DELETE_THRESHOLD = 0x4003L;

	public static final String RESOURCE_BUNDLE = "com.syrerio.twg.monitor.TWGMonitorResources";
}
