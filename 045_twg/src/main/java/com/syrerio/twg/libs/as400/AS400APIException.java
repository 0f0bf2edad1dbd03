/*
 * Subtype of AS400Exception that every AS400Native API wrapper declares, so callers can catch API
 * failures separately.
 */
package com.syrerio.twg.libs.as400;

public class AS400APIException extends AS400Exception
{
	public AS400APIException()
	{
		super();
	}

	public AS400APIException(String s)
	{
		super(s);
	}
}
