package com.syrerio.twg.alertmgr;

import java.util.Locale;
import java.util.Vector;

/**
 * The publication of the details that events of one type carry.
 */
public class TWGPublishDetail extends TWGPublish
{
	static final long serialVersionUID = -2715035283350377434L;

	private Locale locale;
	private Vector details = new Vector();

	/**
	 * @param family the event type family
	 * @param qualifiers the qualifiers of the type
	 * @param locale the locale of the detail labels
	 */
	public TWGPublishDetail(String family, String[] qualifiers, Locale locale)
	{
		super(family, qualifiers);
		this.locale = locale;
	}

	public void addDetail(TWGDetail detail)
	{
		details.addElement(detail);
	}

	public int getNumDetails()
	{
		return details.size();
	}
}
