package com.syrerio.twg.alertmgr;

/**
 * The withdrawal of the publications of an event type: TWGEventRouter.enqueuePublish removes
 * them and tells the listeners.
 */
public class TWGUnpublish extends TWGPublish
{
	static final long serialVersionUID = 3935530402870563617L;

	public TWGUnpublish(String family, String[] qualifiers)
	{
		super(family, qualifiers);
	}
}
