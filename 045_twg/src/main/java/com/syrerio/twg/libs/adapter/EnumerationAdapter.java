/*
 * Wraps another Enumeration and forwards both methods to it unchanged, so callers see only the
 * Enumeration interface.
 */
package com.syrerio.twg.libs.adapter;

import java.util.Enumeration;

public class EnumerationAdapter implements Enumeration
{
	Enumeration iEnum;

	public EnumerationAdapter(Enumeration toAdapt)
	{
		iEnum = toAdapt;
	}

	public boolean hasMoreElements()
	{
		return iEnum.hasMoreElements();
	}

	public Object nextElement()
	{
		return iEnum.nextElement();
	}
}
