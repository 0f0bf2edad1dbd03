package com.syrerio.twg.alertmgr;

import java.io.Serializable;

/**
 * The description of an event detail that a part publishes with TWGPublishDetail: the id that
 * the events' TWGEventDetails carry, its label, a reference text and its data type (the
 * TWGEventDetail data type numbers, 9 for a string).
 */
public class TWGDetail implements Serializable
{
	static final long serialVersionUID = 6002387615201740522L;

	private String id;
	private String label;
	private String referenceInfo;
	private int dataType;

	/**
	 * A string detail.
	 */
	public TWGDetail(String id, String label, String referenceInfo)
	{
		this(id, label, referenceInfo, 9);
	}

	public TWGDetail(String id, String label, String referenceInfo, int dataType)
	{
		this.id = id;
		this.label = label;
		this.referenceInfo = referenceInfo;
		this.dataType = dataType;
	}

	public String getId()
	{
		return id;
	}

	public String toString()
	{
		return id + " (" + label + ") [" + TWGEventDetail.DataTypeToString(dataType) + "]";
	}
}
