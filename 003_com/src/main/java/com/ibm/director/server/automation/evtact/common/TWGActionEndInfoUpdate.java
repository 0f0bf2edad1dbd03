/*
 * Holds the details of a finished event action (log entry key, status, keyword, bundle name and
 * parameters) and reports them to TWGActionLogManager as one TWGActionEndInfo. A caller builds it
 * with the constructor, may change fields through the setters, then calls
 * updateEventActionCompletionStatus. Each accessor only writes FINER trace records around reading
 * or writing its field.
 */
package com.ibm.director.server.automation.evtact.common;

import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TWGActionEndInfoUpdate {

	/**
	 * Identifies the action log entry being completed; a value of 0 makes
	 * updateEventActionCompletionStatus send nothing.
	 */
	private long logEntryKey;
	private String bundleName = null;
	private long status;
	private String keyword = null;
	/**
	 * The array is kept by reference, so later changes the caller makes to it show up in the
	 * record that is sent.
	 */
	private String[] params;

	/**
	 * All trace output goes through this logger; the isLoggable(Level.FINER) checks avoid building
	 * argument arrays when tracing is off.
	 */
	private Logger mLogger = EventActLogger.getLogger(TWGActionEndInfoUpdate.class);
	private String mClassName = TWGActionEndInfoUpdate.class.getName();

	/**
	 * Stores the five values without checks, so a null keyword, bundle name or params is kept and
	 * passed on as null.
	 */
	public TWGActionEndInfoUpdate(long logEntryKey, long status, String keyword,
                                      String bundleName, String[] params)
	{
		this.logEntryKey = logEntryKey;
		this.status = status;
		this.keyword = keyword;
		this.bundleName = bundleName;
		this.params = params;
	}

	public long getLogEntryKey()
	{
		if (mLogger.isLoggable(Level.FINER))
				mLogger.entering(mClassName, "getLogEntryKey");

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "getLogEntryKey");

		return logEntryKey;
	}

	public void setLogEntryKey(long logKey)
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setLogEntryKey", new Object[] {logKey});

		logEntryKey = logKey;

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "setLogEntryKey");
	}

	public long getStatus()
	{
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "getStatus");

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "getStatus");

		return status;
	}

	public void setStatus(long status)
	{
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "setStatus", new Object[] {status});

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "setStatus");

		this.status = status;
	}

	public String getKeyword()
	{
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "getKeyword");

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "getKeyword");

		return keyword;
	}

	public void setKeyword(String keyword)
	{
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "setKeyword", new Object[] {keyword});

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "setKeyword");

		this.keyword = keyword;
	}

	public String getBundleName()
	{
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "getBundleName");

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "getBundleName");

		return bundleName;
	}

	public void setBundleName(String bname)
	{
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "setBundleName", new Object[] {bname});

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "setBundleName");

		bundleName = bname;
	}

	public String[] getParams()
	{
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "getParams");

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "getParams");

		return params;
	}

	public void setParams(String[] params)
	{
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "setParams", new Object[] {params});

		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, "setParams");

		this.params = params;
	}

	/**
	 * Builds the completion record from the current field values at call time, so any setter calls
	 * made before this point are included.
	 */
	public void updateEventActionCompletionStatus()
	{
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, " updateEventActionCompletionStatus");

		// With a key of 0 the method only traces and returns; no record is built or sent.
		if (logEntryKey != 0)
		{

			TWGActionEndInfo actionInfo = new TWGActionEndInfo(logEntryKey,
					                                           status,
					                                           keyword,
					                                           bundleName,
					                                           params);
			TWGActionLogManager.actionComplete(actionInfo);
			// Logged only after actionComplete returns normally; an exception from it reaches the
			// caller and skips this line and the closing trace.
			mLogger.finest("The event action for running a task has been updated with " + keyword);
			}
		if (mLogger.isLoggable(Level.FINER))
					mLogger.entering(mClassName, " updateEventActionCompletionStatus");
		}
	}
