package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.Locale;

/**
 * The publication of an event type, with the names under which its qualifiers are shown: either
 * the names themselves, in one locale, or their keys in a resource bundle.
 */
public class TWGPublishEventType extends TWGPublish
{
	static final long serialVersionUID = 1640278360946436781L;

	private int version;
	private Locale locale;
	private String[] names;
	private String[] keys;
	private String bundleName;
	private int level;

	/**
	 * @param family the event type family
	 * @param qualifiers the qualifiers of the type
	 * @param version the publication version
	 * @param locale the locale of the names
	 * @param replacementQualifiers the shown name of each qualifier
	 * @exception TWGPublishException if the type has no family or qualifiers, or the names do not
	 *            match the qualifiers one to one
	 */
	public TWGPublishEventType(String family, String[] qualifiers, int version, Locale locale,
		String[] replacementQualifiers) throws TWGPublishException
	{
		super(family, qualifiers);
		check(family, qualifiers, replacementQualifiers);
		this.version = version;
		this.locale = locale;
		this.names = replacementQualifiers;
	}

	/**
	 * @param family the event type family
	 * @param qualifiers the qualifiers of the type
	 * @param version the publication version
	 * @param keys the key in bundleName of each qualifier's shown name
	 * @param bundleName the resource bundle of the names
	 * @param level the level given by the publisher
	 * @exception TWGPublishException if the type has no family or qualifiers, or the keys do not
	 *            match the qualifiers one to one
	 */
	public TWGPublishEventType(String family, String[] qualifiers, int version, String[] keys,
		String bundleName, int level) throws TWGPublishException
	{
		super(family, qualifiers);
		check(family, qualifiers, keys);
		this.version = version;
		this.keys = keys;
		this.bundleName = bundleName;
		this.level = level;
	}

	private static void check(String family, String[] qualifiers, String[] names) throws TWGPublishException
	{
		if (family == null || qualifiers == null || qualifiers.length == 0)
			throw new TWGPublishException("An event type needs a family and qualifiers");
		if (names != null && names.length != qualifiers.length)
			throw new TWGPublishException("Event type " + family + ": " + names.length
				+ " names for " + qualifiers.length + " qualifiers");
	}

	/**
	 * The shown names of the qualifiers in loc: the keys looked up in the bundle (a missing key
	 * gives the qualifier itself), or the names given, or null when there are none.
	 */
	public String[] getReplacementQualifiers(Locale loc)
	{
		if (keys == null)
			return names;
		String[] q = getTypeQualifiers();
		String[] r = new String[keys.length];
		MultiLocaleBundle mlb = null;
		try
		{
			mlb = MultiLocaleBundle.getSharedBundle(bundleName);
		}
		catch (RuntimeException e)
		{
		}
		for (int i = 0; i < keys.length; i++)
			r[i] = (mlb != null) ? mlb.getString(loc, keys[i], q[i]) : q[i];
		return r;
	}
}
