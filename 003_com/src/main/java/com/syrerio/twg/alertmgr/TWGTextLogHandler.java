package com.syrerio.twg.alertmgr;

import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.util.TimeZone;

/**
 * The event action "Log to a text log file": it appends each event to a plain text file on the
 * server, one KEY=value line per field (the date and time, type, text, severity, category, system
 * and sender, then each event detail as id=value, and the COMMENT=value field when the action has
 * a comment, whose event substitution variables are expanded), with an empty line after each
 * entry. The log file and its overflow file (the name with the extension .1) together stay within
 * the maximum size: when the log file would pass half of it, it becomes the overflow file and a
 * new log file is begun.
 */
public class TWGTextLogHandler implements TWGEventHandler
{
	public static final int LOG_FILE_NAME = 0;
	public static final int LOG_FILE_MAX_SIZE = 1;
	public static final int LOG_FILE_COMMENT = 2;

	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGTextLogBundle";

	public boolean GetInfo(TWGActionInfo info)
	{
		info.setTitle("TWGTextLogHandlerName", BUNDLE_NAME);
		info.addParm(new TWGActionParmTextBox(LOG_FILE_NAME, "LogFileNameFieldLabel", BUNDLE_NAME,
			"LogFileNameFieldSubLabel", BUNDLE_NAME, ""));
		info.addParm(new TWGActionParmTextBox(LOG_FILE_MAX_SIZE, "LogFileMaxSizeFieldLabel", BUNDLE_NAME,
			"LogFileMaxSizeFieldSubLabel", BUNDLE_NAME, "1024"));
		info.addParm(new TWGActionParmTextBox(LOG_FILE_COMMENT, "LogFileCommentFieldLabel", BUNDLE_NAME,
			"LogFileCommentFieldSubLabel", BUNDLE_NAME, ""));
		return true;
	}

	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info)
	{
		String name = ((TWGActionParmTextBox) info.getParm(LOG_FILE_NAME)).getValue();
		long maxBytes = Long.parseLong(((TWGActionParmTextBox) info.getParm(LOG_FILE_MAX_SIZE)).getValue().trim()) * 1024L;
		String comment = ((TWGActionParmTextBox) info.getParm(LOG_FILE_COMMENT)).getValue();
		TimeZone tz = info.getTargetTimeZone();

		StringBuffer entry = new StringBuffer();
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, info.getTargetLocale());
		DateFormat tf = DateFormat.getTimeInstance(DateFormat.MEDIUM, info.getTargetLocale());
		df.setTimeZone(tz);
		tf.setTimeZone(tz);
		line(entry, "DATE", df.format(event.getDate()));
		line(entry, "TIME", tf.format(event.getDate()));
		line(entry, "TYPE", event.getType());
		line(entry, "TEXT", event.getText());
		line(entry, "SEVERITY", event.toStringSeverity());
		line(entry, "CATEGORY", event.toStringCategory());
		line(entry, "SYSTEM", event.getManagedObjectName());
		line(entry, "SENDER", event.getSenderName());
		for (int i = 0; i < event.getNumDetails(); i++)
		{
			TWGEventDetail d = event.getEventDetail(i);
			line(entry, d.getId(), TWGEvent.detailValue(d));
		}
		if (comment != null && comment.length() > 0)
			line(entry, "COMMENT", event.expandString(comment, tz));
		entry.append(System.lineSeparator());
		byte[] bytes = entry.toString().getBytes(StandardCharsets.UTF_8);

		File log = new File(name);
		synchronized (TWGTextLogHandler.class)
		{
			try
			{
				if (log.length() > 0 && log.length() + bytes.length > maxBytes / 2)
				{
					File overflow = overflowFile(log);
					overflow.delete();
					if (!log.renameTo(overflow))
						TWGRas.error(128L, "TWGTextLogHandler: cannot rename " + log + " to " + overflow);
				}
				File dir = log.getAbsoluteFile().getParentFile();
				if (dir != null)
					dir.mkdirs();
				try (FileOutputStream out = new FileOutputStream(log, true))
				{
					out.write(bytes);
				}
			}
			catch (IOException e)
			{
				TWGRas.error(128L, "TWGTextLogHandler: cannot write " + log, e);
				return false;
			}
		}
		return true;
	}

	private static void line(StringBuffer entry, String key, String value)
	{
		entry.append(key).append('=').append(value != null ? value : "").append(System.lineSeparator());
	}

	/**
	 * The overflow file: the log file's name with its extension replaced by, or without one
	 * followed by, ".1".
	 */
	static File overflowFile(File log)
	{
		String n = log.getName();
		int dot = n.lastIndexOf('.');
		n = (dot > 0 ? n.substring(0, dot) : n) + ".1";
		return new File(log.getAbsoluteFile().getParentFile(), n);
	}

	public TWGMessage ValidateParm(TWGActionParm ap)
	{
		String value = ((TWGActionParmTextBox) ap).getValue();
		switch (ap.getIndex())
		{
		case LOG_FILE_NAME:
			if (value == null || value.trim().length() == 0)
				return new TWGMessage("VALIDATE_INPUT_REQUIRED", BUNDLE_NAME);
			try
			{
				if (new File(Paths.get(value).toString()).isDirectory())
					return new TWGMessage("VALIDATE_INVALID_FILENAME", BUNDLE_NAME);
			}
			catch (InvalidPathException e)
			{
				return new TWGMessage("VALIDATE_INVALID_FILENAME", BUNDLE_NAME);
			}
			break;
		case LOG_FILE_MAX_SIZE:
			try
			{
				if (value != null && Integer.parseInt(value.trim()) > 0)
					break;
			}
			catch (NumberFormatException e)
			{
			}
			return new TWGMessage("VALIDATE_INVALID_NUMBER", BUNDLE_NAME);
		default:
			break;
		}
		return null;
	}

	public boolean Init()
	{
		return true;
	}

	public boolean Term()
	{
		return true;
	}
}
