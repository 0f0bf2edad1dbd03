package com.syrerio.twg.alertmgr;

/**
 * A parameter of an event action, as its handler describes it in GetInfo: its index, which the
 * handler uses to find it again, and its label and sublabel keys in resource bundles.
 */
public abstract class TWGActionParm
{
	private int index;
	private String labelKey;
	private String labelBundle;
	private String subLabelKey;
	private String subLabelBundle;

	protected TWGActionParm(int index, String labelKey, String labelBundle, String subLabelKey,
		String subLabelBundle)
	{
		this.index = index;
		this.labelKey = labelKey;
		this.labelBundle = labelBundle;
		this.subLabelKey = subLabelKey;
		this.subLabelBundle = subLabelBundle;
	}

	public int getIndex()
	{
		return index;
	}
}
