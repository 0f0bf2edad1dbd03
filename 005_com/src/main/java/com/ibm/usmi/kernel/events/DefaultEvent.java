package com.ibm.usmi.kernel.events;

import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The event that the kernel's services and the agent build: where it comes from, its condition,
 * severity and flags, and a text given by a keyword of a resource bundle (or a template) with
 * substitution variables {0}, {1}, ...
 */
public class DefaultEvent implements IEvent, Serializable
{
	private static final long serialVersionUID = 1L;

	private final String[] componentCategory;

	private final String componentType;

	private final String componentInstance;

	private short severity;

	private short eventType;

	private short eventSubType;

	private long meid;

	private String sender;

	private String owner;

	private byte[] acl;

	private int flags;

	private Date date;

	private String textKeyword;

	private String bundleName;

	private String textTemplate;

	private String[] subVars;

	private String conditionType;

	private String conditionValue;

	private String typeFamily;

	private String[] typeQualifiers;

	private final List<IEventDetail> details = new ArrayList<IEventDetail>();

	/**
	 * @param mode		the severity the event starts with
	 * @param meid		the manageable element the event is about, -1 for none
	 * @param flags		the event's flags
	 */
	public DefaultEvent(String[] componentCategory, String componentType, String componentInstance, short mode, long meid, int flags)
	{
		this(componentCategory, componentType, componentInstance, mode, (short) 0, (short) 0, meid, System.currentTimeMillis(), null, null, null);
		this.flags = flags;
	}

	/**
	 * @param generated	the time it was generated (milliseconds), 0 for now
	 */
	public DefaultEvent(String[] componentCategory, String componentType, String componentInstance, short severity,
		short eventType, short eventSubType, long meid, long generated, String sender, String owner, byte[] acl)
	{
		this.componentCategory = componentCategory;
		this.componentType = componentType;
		this.componentInstance = componentInstance;
		this.severity = severity;
		this.eventType = eventType;
		this.eventSubType = eventSubType;
		this.meid = meid;
		this.date = new Date(generated != 0L ? generated : System.currentTimeMillis());
		this.sender = sender;
		this.owner = owner;
		this.acl = acl;
	}

	public String[] getComponentCategory()
	{
		return componentCategory;
	}

	public String getComponentType()
	{
		return componentType;
	}

	public short getSeverity()
	{
		return severity;
	}

	public void setSeverity(short severity)
	{
		this.severity = severity;
	}

	public long getMEID()
	{
		return meid;
	}

	public void setMEID(long meid)
	{
		this.meid = meid;
	}

	public String getSender()
	{
		return sender;
	}

	public void setSender(String sender)
	{
		this.sender = sender;
	}

	/**
	 * The same as setSender.
	 */
	public void setSenderName(String sender)
	{
		setSender(sender);
	}

	public Date getGeneratedDate()
	{
		return date;
	}

	public void setDate(Date date)
	{
		this.date = date;
	}

	/**
	 * The same as setDate.
	 */
	public void setGeneratedDate(Date date)
	{
		setDate(date);
	}

	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	public void setConditionType(String conditionType)
	{
		this.conditionType = conditionType;
	}

	public void setConditionValue(String conditionValue)
	{
		this.conditionValue = conditionValue;
	}

	public void setTypeFamily(String typeFamily)
	{
		this.typeFamily = typeFamily;
	}

	public void setTypeQualifiers(String[] typeQualifiers)
	{
		this.typeQualifiers = typeQualifiers;
	}

	/**
	 * The text is the keyword's entry in the bundle.
	 */
	public void setTextKeywordAndBundleName(String textKeyword, String bundleName)
	{
		this.textKeyword = textKeyword;
		this.bundleName = bundleName;
	}

	/**
	 * The text when the bundle or its keyword is missing.
	 */
	public void setTextTemplate(String textTemplate)
	{
		this.textTemplate = textTemplate;
	}

	public void setSubVars(String[] subVars)
	{
		this.subVars = subVars;
	}

	public String getText()
	{
		return getText(Locale.getDefault());
	}

	public String getText(Locale locale)
	{
		String text = textTemplate;
		if (textKeyword != null && bundleName != null)
		{
			try
			{
				text = ResourceBundle.getBundle(bundleName, locale, DefaultEvent.class.getClassLoader()).getString(textKeyword);
			}
			catch (MissingResourceException e)
			{	// the template stands for the text
			}
		}
		if (text == null)
			text = textKeyword;
		if (text == null || subVars == null || subVars.length == 0)
			return text;
		return new MessageFormat(text, locale).format(subVars);
	}

	public void addDetail(IEventDetail detail)
	{
		details.add(detail);
	}

	public void addDetailList(List<IEventDetail> list)
	{
		details.addAll(list);
	}

	public String toString()
	{
		return String.join(".", componentCategory == null ? new String[0] : componentCategory) + "/" + componentType
			+ " severity " + severity + " meid " + meid + ": " + getText();
	}
}
