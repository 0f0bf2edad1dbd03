/*
 * Base checked exception that every AS400Native method declares; both constructors simply forward
 * to Exception.
 */
package com.syrerio.twg.libs.as400;

public class AS400Exception extends Exception
{
	public AS400Exception()
	{
		super();
	}

	public AS400Exception(String s)
	{
		super(s);
	}
}
