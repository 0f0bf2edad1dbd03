/*
 * Checked exception that SystemRuntime.getRuntime throws when os.name is unset.
 */
package com.ibm.sysmgmt.core.runtime;

public class SystemRuntimeException extends Exception
{
	public SystemRuntimeException(String message)
	{
		super(message);
	}
}
