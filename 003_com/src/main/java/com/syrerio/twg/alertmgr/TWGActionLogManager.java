package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The action log: a text file, TWGActionLog.log in the log directory, with a line when an event
 * action plan starts an action for an event, one with the launch status when ProcessEvent has
 * returned, and one with the end status when the run ends (actionComplete). Each run has a key,
 * which the handler reads with TWGActionInfo.getLogKey.
 */
public class TWGActionLogManager
{
	public static final String LOG_FILE_NAME = "TWGActionLog.log";

	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";

	private static long lastKey = System.currentTimeMillis();

	/**
	 * The runs not yet ended, by key, with whether their end message is logged (extended logging).
	 */
	private static final Hashtable running = new Hashtable();

	/**
	 * Opens the log entry of a run.
	 *
	 * @return the key of the entry
	 */
	static long actionStarted(String planName, TWGActionInfo info, TWGEvent event)
	{
		long key;
		synchronized (TWGActionLogManager.class)
		{
			key = ++lastKey;
		}
		running.put(Long.valueOf(key), Boolean.valueOf(info.isExtendedLogging()));
		write(key, planName + ": " + info.getTitle() + ": event " + event.getType() + " (" + event.getText() + ")");
		return key;
	}

	/**
	 * Logs whether ProcessEvent ran (or started) the action.
	 */
	static void actionLaunched(long key, boolean launched)
	{
		write(key, "launch: " + status(launched ? "ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL" : "ACTION_LOG_LAUNCH_STATUS_FAILED"));
	}

	/**
	 * Ends the log entry of a run. An entry is ended once; a key that is not running is ignored.
	 */
	public static void actionComplete(TWGActionEndInfo endInfo)
	{
		Boolean extended = (Boolean) running.remove(Long.valueOf(endInfo.logEntryKey));
		if (extended == null)
		{
			TWGRas.debug(128L, "TWGActionLogManager.actionComplete: no running action " + endInfo.logEntryKey);
			return;
		}
		String s;
		if (endInfo.status == -1L)
			s = "ACTION_LOG_END_STATUS_SUCCESSFUL";
		else if (endInfo.status == -2L)
			s = "ACTION_LOG_END_STATUS_FAILED";
		else if (endInfo.status == -3L)
			s = "ACTION_LOG_END_STATUS_NOT_PERFORMED";
		else
			s = "ACTION_LOG_END_STATUS_UNKNOWN";
		String line = "end: " + status(s);
		if (extended.booleanValue() && endInfo.message != null)
			line += ": " + endInfo.message.getText(Locale.getDefault());
		write(endInfo.logEntryKey, line);
	}

	/**
	 * @return the action log file
	 */
	public static File getLogFile()
	{
		return new File(TWGEnvironment.getLogDirectory(), LOG_FILE_NAME);
	}

	private static String status(String key)
	{
		try
		{
			return MultiLocaleBundle.getSharedBundle(BUNDLE_NAME).getString(Locale.getDefault(), key, key);
		}
		catch (RuntimeException e)
		{
			return key;
		}
	}

	private static synchronized void write(long key, String text)
	{
		String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " [" + key + "] " + text;
		TWGRas.debug(128L, "TWGActionLogManager: " + line);
		File f = getLogFile();
		f.getParentFile().mkdirs();
		try (Writer w = new OutputStreamWriter(new FileOutputStream(f, true), "UTF-8"))
		{
			w.write(line + System.lineSeparator());
		}
		catch (IOException e)
		{
			TWGRas.error(128L, "TWGActionLogManager: cannot write " + f, e);
		}
	}
}
