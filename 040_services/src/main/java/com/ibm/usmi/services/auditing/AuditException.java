package com.ibm.usmi.services.auditing;

/**
 * An audit request that cannot be carried out: 117 names an unknown category, 118 means auditing
 * is off, 119 that the category is off or does not hold the action.
 */
public class AuditException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final int code;

	public AuditException(String message, int code)
	{
		super(message);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
}
