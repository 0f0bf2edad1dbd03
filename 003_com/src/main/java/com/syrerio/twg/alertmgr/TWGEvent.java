package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * An event as the server routes it: a TWGBaseEvent that event actions and listeners receive, with
 * the expansion of the event substitution variables that action parameters may hold.
 */
public class TWGEvent extends TWGBaseEvent
{
	static final long serialVersionUID = -1254108512318853291L;

	/**
	 * Reads an event written by TWGBaseEvent.toIntelByteBuffer, at the buffer's current offset.
	 */
	public TWGEvent(IntelByteBuffer ntb)
	{
		super(ntb);
	}

	/**
	 * A copy of the given event.
	 */
	public TWGEvent(TWGBaseEvent event)
	{
		super(event);
	}

	/**
	 * Replaces the event substitution variables of input by the event's values. A variable is an
	 * '&' followed by its name: &text, &type, &severity, &category, &system (the managed object
	 * name), &sender, &group, &moid, &date and &time (in timeZone), or the id of an event detail,
	 * which gives the detail's value. A trailing '.' is not part of the name; an unknown name is
	 * left as written.
	 *
	 * @param input text holding variables, such as a parameter of an event action
	 * @param timeZone the time zone of &date and &time
	 * @return the text with the variables replaced
	 */
	public String expandString(String input, TimeZone timeZone)
	{
		if (input == null)
			return null;
		StringBuffer out = new StringBuffer();
		int i = 0;
		int n = input.length();
		while (i < n)
		{
			char c = input.charAt(i);
			int end = i + 1;
			while (c == '&' && end < n && isNameChar(input.charAt(end)))
				end++;
			while (end > i + 1 && input.charAt(end - 1) == '.')
				end--;
			String value = (end > i + 1) ? variable(input.substring(i + 1, end), timeZone) : null;
			if (value != null)
			{
				out.append(value);
				i = end;
			}
			else
			{
				out.append(c);
				i++;
			}
		}
		return out.toString();
	}

	private static boolean isNameChar(char c)
	{
		return Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '-';
	}

	/**
	 * The value of one variable ("" for a variable the event leaves empty), or null if the event
	 * has no variable of that name.
	 */
	private String variable(String name, TimeZone timeZone)
	{
		String n = name.toLowerCase(Locale.ENGLISH);
		String value;
		DateFormat df = null;
		if (n.equals("date"))
			df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
		else if (n.equals("time"))
			df = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
		if (df != null)
		{
			if (timeZone != null)
				df.setTimeZone(timeZone);
			value = df.format(getDate());
		}
		else if (n.equals("text"))
			value = getText();
		else if (n.equals("type"))
			value = getType();
		else if (n.equals("severity"))
			value = toStringSeverity();
		else if (n.equals("category"))
			value = toStringCategory();
		else if (n.equals("system"))
			value = getManagedObjectName();
		else if (n.equals("sender"))
			value = getSenderName();
		else if (n.equals("group"))
			value = getGroupName();
		else if (n.equals("moid"))
			value = String.valueOf(getManagedObjectId());
		else
		{
			TWGEventDetail d = getEventDetail(name);
			if (d == null)
				return null;
			value = detailValue(d);
		}
		return (value != null) ? value : "";
	}

	/**
	 * The value of a detail as text; an octet string is written in hex.
	 */
	static String detailValue(TWGEventDetail d)
	{
		Object data = d.getData();
		if (data instanceof Byte[])
		{
			Byte[] o = (Byte[]) data;
			byte[] b = new byte[o.length];
			for (int i = 0; i < o.length; i++)
				b[i] = o[i].byteValue();
			return IntelByteBuffer.BytesToString(b);
		}
		return String.valueOf(data);
	}
}
