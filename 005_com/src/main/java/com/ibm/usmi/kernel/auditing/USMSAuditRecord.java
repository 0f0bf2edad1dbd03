/*
 * Holds one audit entry's text, category, sender, element id and date. Only the getters and
 * toString read them.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.usmi.services.auditing.IAuditRecord;

import java.util.Date;

/**
 * An audit record read back from the event log.
 */
public class USMSAuditRecord implements IAuditRecord
{
	private final String text;

	private final String category;

	private final String sender;

	private final long meid;

	private final Date date;

	public USMSAuditRecord(String text, String category, String sender, long meid, Date date)
	{
		this.text = text;
		this.category = category;
		this.sender = sender;
		this.meid = meid;
		this.date = date;
	}

	public String getText()
	{
		return text;
	}

	public String getCategory()
	{
		return category;
	}

	/**
	 * Formats as date, category, sender, then the text, for example "<date> Audit admin: User x
	 * logged on.".
	 */
	public String toString()
	{
		return date + " " + category + " " + sender + ": " + text;
	}
}
