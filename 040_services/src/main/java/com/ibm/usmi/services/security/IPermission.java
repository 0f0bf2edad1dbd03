package com.ibm.usmi.services.security;

/**
 * A named right to use a part of the program.
 */
public interface IPermission
{
	public String getName();
}
