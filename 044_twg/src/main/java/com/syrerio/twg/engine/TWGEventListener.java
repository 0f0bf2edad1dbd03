package com.syrerio.twg.engine;

import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGUnpublish;

import java.util.Vector;

/**
 * A receiver of the events and event-type publications that TWGEventRouter routes. A listener is
 * added with TWGEventRouter.addListener; it is then handed the publications made so far and every
 * event and publication that follows, in the order they were enqueued.
 */
public interface TWGEventListener
{
	/**
	 * An event routed by the server.
	 */
	public void receiveEvent(TWGEventEvent event);

	/**
	 * The publications (TWGPublish) made before the listener was added.
	 */
	public void receivePublishList(Vector publishList);

	/**
	 * An event type or event detail that a part has published.
	 */
	public void receivePublish(TWGPublish publish);

	/**
	 * A publication that has been withdrawn.
	 */
	public void receiveUnpublish(TWGUnpublish unpublish);
}
