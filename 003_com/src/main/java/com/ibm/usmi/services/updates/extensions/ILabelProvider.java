package com.ibm.usmi.services.updates.extensions;

import java.util.Locale;

/**
 * An extension of the update service that has a name to show.
 */
public interface ILabelProvider
{
	public String getLabel(Locale locale);
}
