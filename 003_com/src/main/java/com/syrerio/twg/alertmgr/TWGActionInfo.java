package com.syrerio.twg.alertmgr;

import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * One event action as its handler sees it: the title and parameters that the handler's GetInfo
 * sets, the values the action was given, its mode, and, while it runs for an event, the key of
 * its entry in the action log.
 */
public class TWGActionInfo
{
	private String titleKey;
	private String titleBundle;
	private Vector parms = new Vector();
	private boolean persistent;
	private boolean extendedLogging;
	private boolean testing = true;
	private long logKey;

	public void setTitle(String key, String bundleName)
	{
		titleKey = key;
		titleBundle = bundleName;
	}

	/**
	 * @return the title in the server's locale, or null if GetInfo set none
	 */
	public String getTitle()
	{
		return (titleKey != null) ? new TWGMessage(titleKey, titleBundle).getText(Locale.getDefault()) : null;
	}

	public void addParm(TWGActionParm parm)
	{
		parms.addElement(parm);
	}

	/**
	 * @return the parameter of the given index, or null
	 */
	public TWGActionParm getParm(int index)
	{
		for (int i = 0; i < parms.size(); i++)
		{
			TWGActionParm p = (TWGActionParm) parms.elementAt(i);
			if (p.getIndex() == index)
				return p;
		}
		return null;
	}

	Vector getParms()
	{
		return parms;
	}

	/**
	 * Makes the action asynchronous: ProcessEvent only starts it, and the handler ends its log
	 * entry with TWGActionLogManager.actionComplete when it has finished.
	 */
	public void setPersistent()
	{
		persistent = true;
	}

	boolean isPersistent()
	{
		return persistent;
	}

	/**
	 * The action log then records the message with which the handler ends a run.
	 */
	public void setExtendedLogging()
	{
		extendedLogging = true;
	}

	boolean isExtendedLogging()
	{
		return extendedLogging;
	}

	/**
	 * The action is not to be run with a test event.
	 */
	public void disableTesting()
	{
		testing = false;
	}

	/**
	 * @return the key of the action log entry of this run, 0 when the action is not running
	 */
	public long getLogKey()
	{
		return logKey;
	}

	void setLogKey(long key)
	{
		logKey = key;
	}

	/**
	 * @return the persistent object id of the console user the action is described for; 0, as the
	 *         server runs the actions
	 */
	public long getConsoleUserId()
	{
		return 0L;
	}

	public Locale getConsoleLocale()
	{
		return Locale.getDefault();
	}

	/**
	 * @return the locale in which the action's output is written: the server's
	 */
	public Locale getTargetLocale()
	{
		return Locale.getDefault();
	}

	/**
	 * @return the time zone of the times in the action's output: the server's
	 */
	public TimeZone getTargetTimeZone()
	{
		return TimeZone.getDefault();
	}
}
