package com.syrerio.twg.libs;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Locale;

/**
 * A link driver that carries blocks of data between a console and a server (see TWGTCPIPLink).
 * A console link is initialized and opened to a node; a server link is initialized and listens,
 * handing out one link for each caller.
 */
public interface TWGDataLink
{
	public void TWGInitializeConsoleLink(String init_parms)
		throws IOException,TWGInitParmException,TWGLinkNotSupportedException;

	public boolean TWGOpenLink(String node,String fmt,String lang)
		throws UnknownHostException,IOException;

	public boolean TWGOpenLink(String node,long timeout)
		throws UnknownHostException,IOException;

	/**
	 * Sends one block; the other end reads it whole with one TWGReadData.
	 */
	public void TWGWriteData(byte[] buf,int offset,int len) throws IOException;

	/**
	 * Reads one block, at most dlen bytes of it into buf.
	 * @return the size of the block
	 */
	public int TWGReadData(byte[] buf,int offset,int dlen) throws IOException;

	public void TWGCloseLink() throws IOException;

	public void TWGInitializeServerLink(String init_parms)
		throws IOException,TWGInitParmException,TWGLinkNotSupportedException;

	/**
	 * Waits for the next caller of a server link.
	 * @return the link to that caller
	 */
	public TWGDataLink TWGServerListen() throws IOException;

	public String TWGGetHostname();

	public String TWGGetLinkDriverName(Locale locale);
}
