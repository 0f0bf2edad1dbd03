/*
 * Subtype of AS400Exception declared by AS400Native's command runners: system, Qp0zSystem and
 * qcapcmd.
 */
package com.syrerio.twg.libs.as400;

public class AS400CommandException extends AS400Exception
{
	public AS400CommandException()
	{
		super();
	}

	public AS400CommandException(String s)
	{
		super(s);
	}
}
