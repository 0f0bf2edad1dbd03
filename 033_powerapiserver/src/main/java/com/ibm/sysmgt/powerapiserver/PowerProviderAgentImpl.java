/*
 * Records, per provider class and task, whether that task is supported. hasSupportedTaskResults
 * tells whether a value has been set at all, and isSupportedTask returns that value or throws
 * PowerException when none has been set.
 */
package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.powerapi.PowerException;

import java.util.Hashtable;

public class PowerProviderAgentImpl implements PowerProviderAgent
{

	private Hashtable supportedMap = new Hashtable();

	public void setSupportedTask( PowerProvider powerProvider, String task, boolean supported )
	{
		// The key joins the provider's class name and the task with a dot, so every instance of
		// one provider class shares the same entry; a later call for the same pair replaces the
		// earlier value.
		String key = ""+powerProvider.getClass().getName()+"."+task+"";
		supportedMap.put( key, new Boolean( supported ) );

	}

	public boolean hasSupportedTaskResults( PowerProvider powerProvider, String task )
	{
		String key = ""+powerProvider.getClass().getName()+"."+task+"";
		Object result = supportedMap.get( key );
		if (result != null) {
			return true;
		} else {
			return false;
		}

	}

	public boolean isSupportedTask( PowerProvider powerProvider, String task ) throws PowerException
	{
		String key = ""+powerProvider.getClass().getName()+"."+task+"";
		Boolean supported = (Boolean) supportedMap.get( key );
		if (supported == null) {
			throw new PowerException( "no results have been set for "+key+"" );
		} else {
			return supported.booleanValue();
		}

	}
}
