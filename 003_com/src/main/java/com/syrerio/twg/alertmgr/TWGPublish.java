package com.syrerio.twg.alertmgr;

import java.io.Serializable;

/**
 * What a part publishes to the event server about the events it sends: an event type
 * (TWGPublishEventType) or the details of an event type (TWGPublishDetail). A publication is
 * named by the event type, a family and its qualifiers, as in the events themselves.
 */
public abstract class TWGPublish implements Serializable
{
	static final long serialVersionUID = -4047396251342207165L;

	private String family;
	private String[] qualifiers;

	protected TWGPublish(String family, String[] qualifiers)
	{
		this.family = family;
		this.qualifiers = (qualifiers != null) ? qualifiers : new String[0];
	}

	public String getTypeFamily()
	{
		return family;
	}

	public String[] getTypeQualifiers()
	{
		return qualifiers;
	}

	/**
	 * The event type, the family and the qualifiers joined by '.', as TWGPartialEvent.getType
	 * gives it for an event of this type.
	 */
	public String getType()
	{
		StringBuffer buf = new StringBuffer(String.valueOf(family));
		for (int i = 0; i < qualifiers.length; i++)
			buf.append(TWGPartialEvent.EVENT_TYPE_DELIMITER).append(qualifiers[i].replace('.', '_'));
		return buf.toString();
	}

	public String toString()
	{
		return getClass().getName() + "[" + getType() + "]";
	}
}
