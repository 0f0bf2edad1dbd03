package com.syrerio.twg.libs.adapter;

/**
 * Base class that makes clone public: a subclass is copied field by field (a shallow copy).
 */
public abstract class CloneAdapter implements Cloneable
{
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// cannot happen: this class is Cloneable
			throw new InternalError(e.toString());
		}
	}
}
