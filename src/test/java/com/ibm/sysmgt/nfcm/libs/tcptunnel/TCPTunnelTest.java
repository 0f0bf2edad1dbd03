package com.ibm.sysmgt.nfcm.libs.tcptunnel;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

/**
 * The tunnel between a local port and a TCP service on 127.0.0.1 that answers each
 * line with it in upper case.
 */
class TCPTunnelTest
{
	@Test
	void forwardsALocalPortToTheServiceAndBack() throws Exception
	{
		try (ServerSocket service = new ServerSocket(0, 5, InetAddress.getLoopbackAddress()))
		{
			Thread answer = new Thread(() -> {
				try
				{
					while (true)
					{
						try (Socket s = service.accept())
						{
							byte[] request = s.getInputStream().readAllBytes();
							s.getOutputStream().write(new String(request).toUpperCase().getBytes());
						}
					}
				}
				catch (Exception e)
				{
				}
			});
			answer.setDaemon(true);
			answer.start();

			// the service's reply comes back once the client has closed its sending half
			TCPTunnel web = new TCPTunnel("127.0.0.1", service.getLocalPort(), true);
			web.start();
			assertEquals("GET /\n", ask(web.getLocalSocketPort(), "get /\n"));
			assertEquals("GET /2\n", ask(web.getLocalSocketPort(), "get /2\n"));

			// a tunnel for one connection closes its port after the first
			TCPTunnel telnet = new TCPTunnel("127.0.0.1", service.getLocalPort(), false);
			telnet.start();
			assertEquals("LOGIN\n", ask(telnet.getLocalSocketPort(), "login\n"));
			telnet.join(10000);
			assertThrows(ConnectException.class, () -> new Socket(InetAddress.getLoopbackAddress(), telnet.getLocalSocketPort()).close());
		}
	}

	static String ask(int port, String text) throws Exception
	{
		try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port))
		{
			s.getOutputStream().write(text.getBytes());
			s.shutdownOutput();
			return new String(s.getInputStream().readAllBytes());
		}
	}
}
