package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.Locale;
import java.util.Vector;

/**
 * Keeps the event types and details published to the server (TWGEventRouter.enqueuePublish
 * records them here) and localizes events by them.
 */
public class TWGPublishManager
{
	private static final Vector published = new Vector();

	/**
	 * Records a publication; it replaces an earlier one of the same kind and event type.
	 */
	public static void publish(TWGPublish publish)
	{
		synchronized (published)
		{
			for (int i = published.size() - 1; i >= 0; i--)
			{
				TWGPublish p = (TWGPublish) published.elementAt(i);
				if (p.getClass() == publish.getClass() && p.getType().equals(publish.getType()))
					published.removeElementAt(i);
			}
			published.addElement(publish);
		}
	}

	/**
	 * Removes the publications of the event type named.
	 */
	public static void unpublish(TWGUnpublish unpublish)
	{
		synchronized (published)
		{
			for (int i = published.size() - 1; i >= 0; i--)
			{
				if (((TWGPublish) published.elementAt(i)).getType().equals(unpublish.getType()))
					published.removeElementAt(i);
			}
		}
	}

	/**
	 * @return a copy of the list of publications
	 */
	public static Vector getPublishList()
	{
		synchronized (published)
		{
			return (Vector) published.clone();
		}
	}

	/**
	 * A copy of the event in the given locale: its text from its keyword and bundle, when it has
	 * them, and its qualifiers by the names that the publication of its type gives.
	 */
	public static TWGEvent toLocalizedEvent(Locale locale, TWGBaseEvent event)
	{
		TWGEvent e = new TWGEvent(event);
		if (e.getTextKeyword() != null && e.getTextBundleName() != null)
		{
			try
			{
				MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(e.getTextBundleName());
				e.setTextTemplate(mlb.getString(locale, e.getTextKeyword(), e.getTextTemplate()));
				e.setTextLocale(locale);
			}
			catch (RuntimeException x)
			{
			}
		}
		String type = e.getType();
		synchronized (published)
		{
			for (int i = 0; i < published.size(); i++)
			{
				Object p = published.elementAt(i);
				if (p instanceof TWGPublishEventType && ((TWGPublishEventType) p).getType().equals(type))
				{
					String[] names = ((TWGPublishEventType) p).getReplacementQualifiers(locale);
					if (names != null)
						e.setReplacementQualifiers(names);
					break;
				}
			}
		}
		return e;
	}
}
