package com.ibm.sysmgt.nfcm.libs.tcptunnel;

import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Forwards a local TCP port to a port of another system: each connection made to the local port
 * is joined to a new connection to the target, and the bytes are copied both ways until each side
 * has closed its end. The local port is chosen by the system when the tunnel is made; start()
 * begins accepting.
 */
public class TCPTunnel extends Thread
{
	private String
		host;
	private int
		port;
	/**
	 * True to accept connections until the program ends (a browser opens several); false to
	 * accept one (a telnet session) and then close the local port.
	 */
	private boolean
		multiple;
	private ServerSocket
		local;

	/**
	 * @param host		name or address of the target system
	 * @param port		the target's port
	 * @param multiple	true to accept any number of connections, false for one
	 * @exception IOException	no local port can be opened
	 */
	public TCPTunnel(String host,int port,boolean multiple) throws IOException
	{
		super("TCPTunnel " + host + ":" + port);
		setDaemon(true);
		this.host = host;
		this.port = port;
		this.multiple = multiple;
		local = new ServerSocket(0);
	}

	public int getLocalSocketPort()
	{	return(local.getLocalPort()); }

	public void run()
	{
		try
		{
			do
			{
				Socket client = local.accept();
				Socket target;
				try
				{
					target = new Socket(host,port);
				}
				catch( IOException e )
				{
					TWGRas.error(2199023255552L,"TCPTunnel: " + host + ":" + port + " cannot be reached",e);
					client.close();
					continue;
				}
				int open[] = { 2 };
				new Pipe(client,target,open).start();
				new Pipe(target,client,open).start();
			}
			while( multiple );
		}
		catch( IOException e )
		{
			TWGRas.error(2199023255552L,"TCPTunnel: local port " + local.getLocalPort() + " failed",e);
		}
		finally
		{
			try
			{
				local.close();
			}
			catch( IOException e )
			{ }
		}
	}

	/**
	 * Copies one direction of a connection. At the end of its input it closes the sending half of
	 * the other socket; the last of the connection's two pipes to end closes both sockets, and a
	 * failure on either side closes them at once.
	 */
	private static class Pipe extends Thread
	{
		private Socket
			from,
			to;
		/**
		 * The number of the connection's pipes still copying, shared by both.
		 */
		private int
			open[];

		Pipe(Socket from,Socket to,int open[])
		{
			setDaemon(true);
			this.from = from;
			this.to = to;
			this.open = open;
		}

		public void run()
		{
			byte buf[] = new byte[8192];
			boolean last;
			try
			{
				InputStream in = from.getInputStream();
				OutputStream out = to.getOutputStream();
				for( int n; (n = in.read(buf)) >= 0; )
				{
					out.write(buf,0,n);
					out.flush();
				}
				to.shutdownOutput();
				synchronized( open )
				{
					last = --open[0] == 0;
				}
			}
			catch( IOException e )
			{
				last = true;
			}
			if( last )
			{
				try
				{
					from.close();
					to.close();
				}
				catch( IOException e )
				{ }
			}
		}
	}
}
