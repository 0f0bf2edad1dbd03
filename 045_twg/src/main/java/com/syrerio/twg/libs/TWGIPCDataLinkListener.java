package com.syrerio.twg.libs;

/**
 * Told when a client has logged on over an IPC link and when the link has ended.
 */
public interface TWGIPCDataLinkListener
{
	public void TWGIPCLinkStarted(TWGIPCDataLink link);

	public void TWGIPCLinkTerminated(TWGIPCDataLink link);
}
