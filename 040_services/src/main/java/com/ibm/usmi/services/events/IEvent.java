package com.ibm.usmi.services.events;

import java.util.Date;

/**
 * An event: where it comes from (component categories, type and instance, sender, manageable
 * element), how severe it is (0 fatal to 5 unknown), when it was generated and its text.
 */
public interface IEvent
{
	public String[] getComponentCategory();

	public String getComponentType();

	public short getSeverity();

	public long getMEID();

	public void setMEID(long meid);

	public String getSender();

	public Date getGeneratedDate();

	/**
	 * @return the text in the default locale, its substitution variables filled in
	 */
	public String getText();
}
