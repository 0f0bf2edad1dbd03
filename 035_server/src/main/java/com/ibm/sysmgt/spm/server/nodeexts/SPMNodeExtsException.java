package com.ibm.sysmgt.spm.server.nodeexts;

/**
 * The node extensions of a platform that is no scalable node were asked for.
 */
public class SPMNodeExtsException extends Exception
{
	public SPMNodeExtsException(String message)
	{
		super(message);
	}
}
