package com.syrerio.twg.alertmgr;

/**
 * How a run of an event action ended, for TWGActionLogManager.actionComplete: the log entry of
 * the run, its status (-1 successful, -2 failed, -3 not performed) and an optional message given
 * by its keyword in a resource bundle and its values.
 */
public class TWGActionEndInfo
{
	long logEntryKey;
	long status;
	TWGMessage message;

	public TWGActionEndInfo(long logEntryKey, long status, String keyword, String bundleName)
	{
		this(logEntryKey, status, keyword, bundleName, null);
	}

	public TWGActionEndInfo(long logEntryKey, long status, String keyword, String bundleName,
		String[] parms)
	{
		this.logEntryKey = logEntryKey;
		this.status = status;
		this.message = (keyword != null) ? new TWGMessage(keyword, bundleName, parms) : null;
	}
}
